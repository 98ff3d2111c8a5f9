/*
 * Robolectric tests of the fourth bottom tab. They cover the count of days with bills, the row
 * titles, the support row (which copies the mail or opens a page, depending on the member flag),
 * the agreement web pages, feedback sent to the account server, and logout in settings. The member
 * flag in Information is static and outlives a test, so any test that sets it restores "0" in a
 * finally block.
 */
package com.zq.lovers_tally;

import static com.zq.lovers_tally.BillTest.bill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.tools.other.AppSharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Support address the row shows and copies; the tests compare both the displayed text and the
     * clipboard against it.
     */
    private static final String MAIL = "service@tally.example";

    private static MainActivity meTab() {
        MainActivity main = Ui.main();
        main.findViewById(R.id.pager4).performClick();
        Ui.idle();
        return main;
    }

    private static View row(MainActivity main, int position) {
        // The fourth fragment in the manager is taken as the me tab, and its recycler holds the
        // rows.
        RecyclerView rows = main.getSupportFragmentManager().getFragments().get(3).requireView().findViewById(R.id.recycler);
        return Ui.row(rows, position);
    }

    /**
     * Taps the row and returns the page it opens.
     */
    private static Activity page(MainActivity main, int position, String title) {
        row(main, position).performClick();
        Activity page = Ui.next(main);
        assertEquals(title, Ui.text(page.findViewById(R.id.title_text)));
        return page;
    }

    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so this throws instead of returning
        // when a copy did not happen.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void meTabCountsDaysWithBillsAndListsTheRows() {
        bill(2, 0, 1, "2030-03-01 08:00:00", "");
        bill(2, 0, 2, "2030-03-01 20:00:00", "");
        bill(1, 0, 3, "2030-04-01 08:00:00", "");
        MainActivity main = meTab();
        // Three bills fall on two calendar days (March 1 twice, April 1), and the income bill
        // counts too, so the tab shows days rather than bills.
        assertEquals("2", Ui.text(main.findViewById(R.id.bill_num)));
        // Without a stored token the name field shows the login prompt.
        assertEquals("登录/注册", Ui.text(main.findViewById(R.id.name)));
        String[] titles = {"隐私条款", "用户协议", "帮助反馈", "联系客服", "系统设置"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], Ui.text(row(main, i).findViewById(R.id.title)));
        }
    }

    @Test
    public void nonMemberCopiesTheSupportMail() {
        MainActivity main = meTab();
        // For a non-member, the fourth row shows the mail and copies it on click instead of
        // opening a page.
        assertEquals(MAIL, Ui.text(row(main, 3).findViewById(R.id.text)));
        row(main, 3).performClick();
        Ui.idle();
        assertEquals("成功复制至剪贴板", Ui.toast());
        assertEquals(MAIL, clipboard(main));
    }

    @Test
    public void memberOpensTheSupportPage() {
        Information.setMemberFlag("1");
        try {
            MainActivity main = meTab();
            Activity page = page(main, 3, "联系客服");
            assertEquals(MAIL, Ui.text(page.findViewById(R.id.tips)));
            // The support page shows the mail in its tips and keeps its web view hidden.
            assertFalse(page.findViewById(R.id.web).isShown());
            Ui.click(page.findViewById(R.id.kf_layout), "复制邮箱");
            assertEquals(MAIL, clipboard(page));
        } finally {
            Information.setMemberFlag("0");
        }
    }

    @Test
    public void agreementPagesShowTheirShippedPage() {
        MainActivity main = meTab();
        WebView web = page(main, 0, "隐私条款").findViewById(R.id.web);
        assertTrue(web.isShown());
        // The privacy row loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());

        // The user agreement is reached here through the login screen: the name opens login, and
        // its yhxy link opens the page.
        main.findViewById(R.id.name).performClick();
        Activity login = Ui.next(main);
        login.findViewById(R.id.yhxy).performClick();
        Activity page = Ui.next(login);
        assertEquals("用户协议", Ui.text(page.findViewById(R.id.title_text)));
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyTextThenSends() throws Exception {
        // Starts the account server on the port the lovers_tally.host property names, before
        // feedback is posted. The instance is created once and reused.
        Ui.server();
        Activity page = page(meTab(), 2, "帮助反馈");
        assertFalse(page.findViewById(R.id.set).isShown());
        // Empty feedback is refused with a toast before any request is made.
        Ui.click(page.findViewById(R.id.bz_layout), "提交");
        assertEquals("请填写反馈内容", Ui.toast());
        ((EditText) page.findViewById(R.id.bz_edit)).setText("希望增加导出");
        ((EditText) page.findViewById(R.id.bz_email)).setText("me@home.example");
        Ui.click(page.findViewById(R.id.bz_layout), "提交");
        // The page finishes only after the server's answer arrives on another thread, so the
        // looper is polled until then.
        Ui.waitFor(page::isFinishing);
        assertEquals("提交成功", Ui.toast());
    }

    @Test
    public void settingsShowTheVersionAndLogOut() {
        MainActivity main = meTab();
        Activity page = page(main, 4, "系统设置");
        assertEquals("当前版本 1.1.0", Ui.text(page.findViewById(R.id.version)));
        // Without a token the logout button stays hidden.
        assertFalse(page.findViewById(R.id.logout).isShown());

        // With a token stored, reopening settings shows logout. Clicking it removes the token key
        // and hides the button again.
        AppSharedUtil.put(main, "token", "t");
        page = page(main, 4, "系统设置");
        page.findViewById(R.id.logout).performClick();
        assertFalse(AppSharedUtil.contains(main, "token"));
        assertFalse(page.findViewById(R.id.logout).isShown());
    }
}
