/*
 * Robolectric tests of bills: adding them through the add screen's category pages and popup
 * keypad, the main screen's month list, viewing, deleting and editing one. Bills are either
 * created through the UI or saved straight through LitePal with bill(). Results are checked in
 * both the database and the views. Ui.main(), Ui.next and Ui.row drive the screens, and keys()
 * reaches the keypad, which lives in the latest PopupWindow rather than in the activity's views.
 * Dates mostly use the current month, MONTH, so the bills appear in the month the main screen
 * opens on.
 */
package com.zq.lovers_tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.activity.bill.AddActivity;
import com.zq.lovers_tally.activity.bill.BillActivity;
import com.zq.lovers_tally.adapter.BillAdapter;
import com.zq.lovers_tally.sql.Bill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillTest {
    /**
     * "yyyy-MM" of the current date, e.g. "2027-03". Prefixed to "-02 09:00:00" it makes a bill in
     * the month the main screen shows by default.
     */
    static final String MONTH = new SimpleDateFormat("yyyy-MM").format(new Date());

    /**
     * Saves a bill directly through LitePal, bypassing the UI. The assert stops the test at once
     * if save fails.
     */
    static Bill bill(int type, int species, double money, String date, String note) {
        Bill bill = new Bill();
        bill.setType(type);
        bill.setSpecies(species);
        bill.setMoney(money);
        bill.setDate(date);
        bill.setNote(note);
        assertTrue(bill.save());
        return bill;
    }

    /**
     * Opens the add screen from the main screen and taps a category on the given tab.
     */
    static AddActivity addScreen(MainActivity main, int tab, int category) {
        main.findViewById(R.id.add).performClick();
        AddActivity add = Ui.next(main);
        // Tab 0 is the spending page and tab 1 the income page: bills added on them get type 2 and
        // 1.
        return category(add, tab, category);
    }

    static AddActivity category(AddActivity add, int tab, int category) {
        ((TabLayout) add.findViewById(R.id.tab)).getTabAt(tab).select();
        Ui.idle();
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so "f0" is the spending page.
        Fragment page = add.getSupportFragmentManager().findFragmentByTag("f" + tab);
        // Tapping a category row opens the keypad popup that keys() returns.
        Ui.row(page.getView().findViewById(R.id.recy), category).performClick();
        Ui.idle();
        return add;
    }

    static View keys() {
        // The keypad is a PopupWindow, so it is found through the application shadow's latest
        // popup and must be showing.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    static void type(String keys) {
        View pad = keys();
        for (char c : keys.toCharArray()) {
            // Only digits, '+', '-' and '.' are allowed. Any other character falls to digit, where
            // c - '0' lands outside the array.
            int id = c == '+' ? R.id.num_add : c == '-' ? R.id.num_minus : c == '.' ? R.id.num_point
                    : digit(c);
            pad.findViewById(id).performClick();
        }
        Ui.idle();
    }

    private static int digit(char c) {
        int[] ids = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6,
                R.id.num_7, R.id.num_8, R.id.num_9};
        // The character's distance from '0' indexes the ids, e.g. '7' - '0' = 7 gives num_7.
        return ids[c - '0'];
    }

    @Test
    public void addSpendingWithCalculatorNoteAndDate() {
        AddActivity add = addScreen(Ui.main(), 0, 2);
        ((EditText) keys().findViewById(R.id.note)).setText("房租");
        keys().findViewById(R.id.time).performClick();
        Ui.idle();
        // Only the date is picked, so the saved time is midnight of 5 March 2027, while the keypad
        // shows it as month-day.
        Ui.pickDate(2027, 3, 5);
        assertEquals("3-5", Ui.text(keys().findViewById(R.id.time_text)));
        // The expression is worked left to right on OK: 12.5 - 3 + 1 = 10.5.
        type("12.5-3+1");
        assertEquals("12.5-3+1", Ui.text(keys().findViewById(R.id.num)));
        keys().findViewById(R.id.num_ok).performClick();

        List<Bill> bills = LitePal.findAll(Bill.class);
        assertEquals(1, bills.size());
        Bill bill = bills.get(0);
        assertEquals(2, bill.getType());
        assertEquals(2, bill.getSpecies());
        assertEquals(10.5, bill.getMoney(), 0);
        assertEquals("2027-03-05 00:00:00", bill.getDate());
        assertEquals("房租", bill.getNote());
        assertEquals("保存成功", Ui.toast());
        // After saving, the add screen stays open with its pages, ready for another bill.
        assertTrue(add.findViewById(R.id.vp2).isShown());
    }

    @Test
    public void addIncomeOnTheIncomeTabWithToday() {
        addScreen(Ui.main(), 1, 0);
        type("8");
        keys().findViewById(R.id.num_ok).performClick();
        Bill bill = LitePal.findAll(Bill.class).get(0);
        assertEquals(1, bill.getType());
        assertEquals(0, bill.getSpecies());
        assertEquals(8, bill.getMoney(), 0);
        // With no date picked, the bill takes today, so its date starts with the current month.
        assertTrue(bill.getDate().startsWith(MONTH));
    }

    @Test
    public void calculatorRefusesSeventhDigitEmptyOkAndTrailingOperator() {
        addScreen(Ui.main(), 0, 0);
        // OK with nothing typed saves nothing.
        keys().findViewById(R.id.num_ok).performClick();
        assertEquals(0, LitePal.findAll(Bill.class).size());

        type("1234567");
        // A seventh digit is refused with "长度过大", so an operand holds at most six digits.
        assertEquals("123456", Ui.text(keys().findViewById(R.id.num)));
        assertEquals("长度过大", Ui.toast());
        // after the point the digits are not limited; a leading point becomes "0."
        keys().findViewById(R.id.num_del).performClick();
        type(".25+1234567");
        // The limit restarts after an operator: "1234567" after '+' again keeps six digits.
        assertEquals("0.25+123456", Ui.text(keys().findViewById(R.id.num)));

        // OK after a trailing operator saves nothing, and the expression can still be finished
        keys().findViewById(R.id.num_del).performClick();
        type("12+");
        keys().findViewById(R.id.num_ok).performClick();
        assertEquals("12+", Ui.text(keys().findViewById(R.id.num)));
        type("3");
        keys().findViewById(R.id.num_ok).performClick();
        // OK after a trailing '+' saves nothing. Adding "3" makes 12 + 3 = 15, which is saved.
        assertEquals(15, LitePal.findAll(Bill.class).get(0).getMoney(), 0);
    }

    static BillActivity openFirstBill(MainActivity main) {
        RecyclerView days = main.findViewById(R.id.recycler);
        // The main list nests a RecyclerView of bills inside each day row, so the first bill is
        // row 0 inside day row 0.
        Ui.row(Ui.row(days, 0).findViewById(R.id.recycler), 0).performClick();
        return Ui.next(main);
    }

    @Test
    public void monthListGroupsByDayNewestFirstAndPicksAnotherMonth() {
        bill(1, 0, 100, MONTH + "-02 09:00:00", "");
        bill(2, 0, 30.5, MONTH + "-02 12:00:00", "");
        bill(2, 1, 20, MONTH + "-11 08:00:00", "");
        // This bill falls in March 2030, outside the current month, so it is left out until that
        // month is picked.
        bill(2, 3, 7, "2030-03-05 10:00:00", "");
        MainActivity main = Ui.main();
        assertEquals("100.0", Ui.text(main.findViewById(R.id.income)));
        assertEquals("50.5", Ui.text(main.findViewById(R.id.spending)));
        // 49.5 equals income minus spending for the month: 100 - 50.5.
        assertEquals("49.5", Ui.text(main.findViewById(R.id.budget_num)));
        RecyclerView days = main.findViewById(R.id.recycler);
        assertEquals(2, days.getAdapter().getItemCount());
        View day = Ui.row(days, 0);
        // Days run newest first: the 11th comes before the 2nd.
        assertTrue(Ui.text(day.findViewById(R.id.time)).startsWith(MONTH + "-11"));
        assertEquals("支出: 20.0", Ui.text(day.findViewById(R.id.sum)));
        day = Ui.row(days, 1);
        assertTrue(Ui.text(day.findViewById(R.id.time)).startsWith(MONTH + "-02"));
        // A day's sum is income minus spending: 100 - 30.5 = 69.5. Because it is positive it is
        // labelled 收入, while the 11th, with only 20 of spending, is labelled 支出.
        assertEquals("收入: 69.5", Ui.text(day.findViewById(R.id.sum)));
        RecyclerView bills = day.findViewById(R.id.recycler);
        // Income rows carry "+" and spending rows "-" before the amount.
        assertEquals("+100.0", Ui.text(Ui.row(bills, 0).findViewById(R.id.num)));
        assertEquals("-30.5", Ui.text(Ui.row(bills, 1).findViewById(R.id.num)));

        main.findViewById(R.id.month).performClick();
        // Only year and month are used from the picked date, and the list reloads for that month.
        Ui.pickDate(2030, 3, 1);
        assertEquals("2030-03", Ui.text(main.findViewById(R.id.month)));
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals("7.0", Ui.text(main.findViewById(R.id.spending)));
        // Spending species 3 is named 美容 in the bill row's title.
        assertEquals("美容", Ui.text(Ui.row(Ui.row(days, 0).findViewById(R.id.recycler), 0).findViewById(R.id.title)));
    }

    @Test
    public void viewBillAndItsEmptyNote() {
        bill(2, 0, 12.5, MONTH + "-03 10:00:00", "");
        BillActivity view = openFirstBill(Ui.main());
        assertEquals("支出", Ui.text(view.findViewById(R.id.title)));
        assertEquals("餐饮", Ui.text(view.findViewById(R.id.species)));
        assertEquals("12.5", Ui.text(view.findViewById(R.id.money)));
        assertEquals(MONTH + "-03 10:00:00", Ui.text(view.findViewById(R.id.time)));
        // An empty note is shown as "暂无备注" instead of a blank field.
        assertEquals("暂无备注", Ui.text(view.findViewById(R.id.note)));
    }

    @Test
    public void missingBillClosesTheScreen() {
        // No bill is saved in this test, so id 99 finds nothing and the screen reports it and
        // closes.
        Activity view = Ui.start(new Intent(RuntimeEnvironment.getApplication(), BillActivity.class).putExtra("id", 99));
        assertEquals("账单获取异常", Ui.toast());
        assertTrue(view.isFinishing());
    }

    @Test
    public void deleteBillAfterConfirming() {
        bill(1, 1, 50, MONTH + "-03 10:00:00", "兼职");
        MainActivity main = Ui.main();
        BillActivity view = openFirstBill(main);
        view.findViewById(R.id.del).performClick();
        // The delete dialog's 确定 button is found by its text under the dialog's root view.
        Ui.click(Ui.dialog().findViewById(R.id.confirm).getRootView(), "确定");
        assertEquals(0, LitePal.findAll(Bill.class).size());
        assertTrue(view.isFinishing());
        Ui.back(main);
        // Going back to main shows the deletion, with no day rows and income back to 0.0.
        assertEquals(0, ((BillAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter()).getData().size());
        assertEquals("0.0", Ui.text(main.findViewById(R.id.income)));
    }

    @Test
    public void editBillThenSaveReloadsIt() {
        bill(2, 0, 12.5, MONTH + "-03 10:00:00", "午饭");
        BillActivity view = openFirstBill(Ui.main());
        view.findViewById(R.id.but).performClick();
        // The started intent is kept so the edit result can be delivered back later, since
        // Robolectric does not return results between activities by itself.
        Intent request = shadowOf(view).peekNextStartedActivityForResult().intent;
        AddActivity edit = Ui.next(view);
        assertTrue(edit.findViewById(R.id.edit_layout).isShown());
        // In edit mode the add screen shows the bill's current amount and prefills the note.
        assertEquals("12.5", Ui.text(edit.findViewById(R.id.edit_money)));

        category(edit, 0, 4);
        assertEquals("服饰", Ui.text(edit.findViewById(R.id.edit_text)));
        keys().findViewById(R.id.time).performClick();
        Ui.idle();
        Ui.pickDate(2030, 3, 20);
        assertEquals("午饭", Ui.text(keys().findViewById(R.id.note)));
        ((EditText) keys().findViewById(R.id.note)).setText("衬衫");
        type("20");
        keys().findViewById(R.id.num_ok).performClick();
        // The edit screen shows money with two decimals, while BillActivity later shows 20.0.
        assertEquals("20.00", Ui.text(edit.findViewById(R.id.edit_money)));
        Ui.click(edit.findViewById(R.id.exit).getRootView(), "保存");
        assertTrue(edit.isFinishing());

        // Delivering RESULT_OK makes the bill screen reload the bill from the database.
        shadowOf(view).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("服饰", Ui.text(view.findViewById(R.id.species)));
        assertEquals("20.0", Ui.text(view.findViewById(R.id.money)));
        assertEquals("2030-03-20 00:00:00", Ui.text(view.findViewById(R.id.time)));
        assertEquals("衬衫", Ui.text(view.findViewById(R.id.note)));
        // Still one bill: saving an edit updates the existing row instead of adding a new one.
        assertEquals(1, LitePal.findAll(Bill.class).size());
    }
}
