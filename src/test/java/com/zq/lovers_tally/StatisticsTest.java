/*
 * Robolectric tests of the statistics screens. They check the year summary, both on the third tab
 * and on the screen opened from the me tab, and the per-category breakdown opened from the main
 * tab's spending or income figure. The bills each test seeds are checked against totals, balances,
 * month rows and category shares traced from those bills.
 */
package com.zq.lovers_tally;

import static com.zq.lovers_tally.BillTest.bill;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.lovers_tally.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * In 2030: income 100 in March, spending 30 in March and 5 in December. The 9 spent on
     * 2031-01-01 must stay out of the 2030 figures.
     */
    private static void seedYear() {
        bill(1, 0, 100, "2030-03-05 10:00:00", "");
        bill(2, 0, 30, "2030-03-06 10:00:00", "");
        bill(2, 1, 5, "2030-12-01 10:00:00", "");
        bill(2, 1, 9, "2031-01-01 10:00:00", "");
    }

    private static void assertYear2030(View screen) {
        screen.findViewById(R.id.year).performClick();
        // Only the year wheel matters for this screen; the month and day are set just to fill the
        // picker.
        Ui.pickDate(2030, 1, 1);
        assertEquals("2030年", Ui.text(screen.findViewById(R.id.year)));
        assertEquals("100.0", Ui.text(screen.findViewById(R.id.income)));
        assertEquals("35.0", Ui.text(screen.findViewById(R.id.spending)));
        // Balance is 100 income − 35 spending = 65.
        assertEquals("65.0", Ui.text(screen.findViewById(R.id.num)));
        RecyclerView months = screen.findViewById(R.id.recy);
        // One header row plus twelve month rows makes 13.
        assertEquals(13, months.getAdapter().getItemCount());
        assertRow(months, 0, "月份", "收入", "支出", "结余");
        // Months run from December down, so December sits at position 1 and March at 12 − 3 + 1 =
        // 10.
        assertRow(months, 1, "12月", "0.0", "5.0", "-5.0");
        assertRow(months, 10, "3月", "100.0", "30.0", "70.0");
    }

    private static void assertRow(RecyclerView list, int position, String... texts) {
        View row = Ui.row(list, position);
        int[] ids = {R.id.item1, R.id.item2, R.id.item3, R.id.item4};
        for (int i = 0; i < 4; i++) {
            assertEquals(texts[i], Ui.text(row.findViewById(ids[i])));
        }
    }

    @Test
    public void yearStatisticsTab() {
        seedYear();
        MainActivity main = Ui.main();
        main.findViewById(R.id.pager3).performClick();
        // The third fragment held by the manager is taken as the statistics tab.
        assertYear2030(main.getSupportFragmentManager().getFragments().get(2).requireView());
    }

    @Test
    public void yearStatisticsScreenFromTheMeTab() {
        seedYear();
        MainActivity main = Ui.main();
        main.findViewById(R.id.pager4).performClick();
        main.findViewById(R.id.bill_img).performClick();
        assertYear2030(Ui.next(main).getWindow().getDecorView());
    }

    @Test
    public void marchSpendingByCategoryLargestFirst() {
        bill(2, 0, 10, "2030-03-01 10:00:00", "");
        bill(2, 0, 20, "2030-03-02 10:00:00", "");
        bill(2, 1, 60, "2030-03-02 11:00:00", "");
        // Spending sums to 100 over three categories, 60, 30 and 10, giving the 60%, 30% and 10%
        // shares. The 500 income is left out of the spending screen.
        bill(2, 12, 10, "2030-03-09 10:00:00", "");
        bill(1, 0, 500, "2030-03-10 10:00:00", "");
        MainActivity main = Ui.main();
        // The month picked on the main tab carries over to the breakdown screen opened from its
        // spending figure.
        main.findViewById(R.id.month).performClick();
        Ui.pickDate(2030, 3, 1);
        main.findViewById(R.id.spending).performClick();
        Activity screen = Ui.next(main);
        assertEquals("2030年3月", Ui.text(screen.findViewById(R.id.time)));
        assertEquals("本月总支出", Ui.text(screen.findViewById(R.id.textView2)));
        assertEquals("100.0", Ui.text(screen.findViewById(R.id.money)));
        RecyclerView list = screen.findViewById(R.id.recycler);
        String[][] rows = {{"交通  60.0%", "60.0"}, {"餐饮  30.0%", "30.0"}, {"购物  10.0%", "10.0"}};
        for (int i = 0; i < rows.length; i++) {
            View row = Ui.row(list, i);
            assertEquals(rows[i][0], Ui.text(row.findViewById(R.id.text)));
            assertEquals(rows[i][1], Ui.text(row.findViewById(R.id.sum)));
        }
    }

    @Test
    public void oneSpendingBillShowsItsCentsAndNoIncomeData() {
        bill(2, 0, 45.67, BillTest.MONTH + "-01 10:00:00", "");
        MainActivity main = Ui.main();
        main.findViewById(R.id.spending).performClick();
        // The total keeps both decimals (45.67) rather than one.
        assertEquals("45.67", Ui.text(Ui.next(main).findViewById(R.id.money)));
        main.findViewById(R.id.income).performClick();
        Activity screen = Ui.next(main);
        assertEquals("本月总收入", Ui.text(screen.findViewById(R.id.textView2)));
        assertEquals("0.0", Ui.text(screen.findViewById(R.id.money)));
        // With no income bills the list still shows one row, carrying the no-data text.
        assertEquals("暂无数据哦", Ui.text(Ui.row(screen.findViewById(R.id.recycler), 0).findViewById(R.id.text)));
    }
}
