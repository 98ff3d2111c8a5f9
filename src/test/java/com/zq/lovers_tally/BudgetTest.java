/*
 * Robolectric tests that drive the budget screen as a user would. Each test seeds bills through
 * BillTest.bill, then opens the budget tab or the budget screen from the me tab, and sets an
 * amount through the edit dialog. It then compares the spending, budget, left and percentage texts
 * and the Budget rows stored in LitePal. The navigation helper must run before setBudget, and
 * assertBudget reads the views only after setBudget has let the main looper run.
 */
package com.zq.lovers_tally;

import static com.zq.lovers_tally.BillTest.bill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.sql.Budget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BudgetTest {

    /**
     * Clicking pager2 switches the bottom bar, and the second fragment the manager holds is taken
     * as the budget tab.
     */
    private static View budgetTab(MainActivity main) {
        main.findViewById(R.id.pager2).performClick();
        Ui.idle();
        return main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    /**
     * Types the amount into the budget dialog and confirms; returns the dialog.
     */
    private static Dialog setBudget(View screen, String amount) {
        screen.findViewById(R.id.edit).performClick();
        Dialog dialog = Ui.dialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(amount);
        dialog.findViewById(R.id.confirm).performClick();
        // Advances the main looper's clock by three seconds, so work posted with a delay after
        // confirming (the toast and the refreshed texts) runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return dialog;
    }

    private static void assertBudget(View screen, String spending, String budget, String left, String percentage) {
        assertEquals(spending, Ui.text(screen.findViewById(R.id.spending)));
        assertEquals(budget, Ui.text(screen.findViewById(R.id.budget)));
        assertEquals(left, Ui.text(screen.findViewById(R.id.sum)));
        assertEquals(percentage, Ui.text(screen.findViewById(R.id.percentage)));
    }

    @Test
    public void budgetTabSavesAndUpdatesTheMonthsBudget() {
        bill(2, 0, 500, BillTest.MONTH + "-05 10:00:00", "");
        View tab = budgetTab(Ui.main());
        // With 500 spent and no budget saved, budget and left read 0.00 and the percentage reads a
        // full 100%.
        assertBudget(tab, "500.0", "0.00", "0.00", "剩余100%");

        setBudget(tab, "2000");
        assertEquals("保存成功", Ui.toast());
        // Left is 2000 − 500 = 1500, which is 75% of 2000.
        assertBudget(tab, "500.0", "2000.0", "1500.0", "剩余75%");
        setBudget(tab, "1000");
        assertBudget(tab, "500.0", "1000.0", "500.0", "剩余50%");
        // A second amount for the same month replaces the saved one instead of adding a row.
        assertEquals(1, LitePal.findAll(Budget.class).size());
    }

    @Test
    public void budgetDialogRefusesTextAndZero() {
        View tab = budgetTab(Ui.main());
        // Text that is not a number closes the dialog with a format toast, while zero keeps it
        // open. Neither input stores a Budget.
        assertFalse(setBudget(tab, "abc").isShowing());
        assertEquals("格式错误", Ui.toast());
        assertTrue(setBudget(tab, "0").isShowing());
        assertEquals("不允许为0", Ui.toast());
        assertEquals(0, LitePal.findAll(Budget.class).size());
    }

    @Test
    public void budgetTabShowsThePickedMonth() {
        bill(2, 0, 100, "2030-03-05 10:00:00", "");
        Budget march = new Budget();
        // The month key is written without a zero pad, the form under which the tab finds this
        // budget once March 2030 is picked.
        march.setDate("2030-3");
        march.setMoney(400);
        march.save();
        View tab = budgetTab(Ui.main());
        tab.findViewById(R.id.month).performClick();
        Ui.pickDate(2030, 3, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2030年3月总预算", Ui.text(tab.findViewById(R.id.edit_text)));
        // 400 − 100 = 300, shown without decimals after picking a month, unlike "1500.0" after
        // saving. 300 is 75% of 400.
        assertBudget(tab, "100.0", "400.0", "300", "剩余75%");
    }

    @Test
    public void budgetScreenFromTheMeTab() {
        bill(2, 0, 500, BillTest.MONTH + "-05 10:00:00", "");
        MainActivity main = Ui.main();
        // The me tab's budget image opens a separate activity; its decor view holds the same ids,
        // so setBudget and assertBudget work on it unchanged.
        main.findViewById(R.id.pager4).performClick();
        main.findViewById(R.id.budget_img).performClick();
        View screen = Ui.next(main).getWindow().getDecorView();
        setBudget(screen, "2000");
        assertBudget(screen, "500.0", "2000.0", "1500.0", "剩余75%");
    }
}
