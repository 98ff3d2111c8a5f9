/*
 * Robolectric tests that drive register, log in, log out and password reset through the real
 * screens of the me tab. Each test calls Ui.server() and opens MainActivity on the me tab. It then
 * clicks views, fills EditTexts, and waits for the toast each step should give, so a wrong step
 * shows as the wrong or a missing toast. Helpers return the screen they used, so a test can assert
 * whether it is finishing, which is how success is told apart from a refusal that leaves the
 * screen open.
 */
package com.zq.lovers_tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.basic.Information;
import com.zq.lovers_tally.tools.other.AppSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private MainActivity main;

    @Before
    public void openMeTab() throws Exception {
        // Ui.server() runs before MainActivity starts, so account requests made by the screens
        // have a server to reach.
        Ui.server();
        main = Ui.main();
        // pager4 selects the me tab. Its name view opens the login screen while nobody is logged
        // in.
        main.findViewById(R.id.pager4).performClick();
    }

    private Activity loginScreen() {
        main.findViewById(R.id.name).performClick();
        return Ui.next(main);
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Activity submit(Activity screen, int button, String toast) throws InterruptedException {
        screen.findViewById(button).performClick();
        // Requests answer off the main thread, so the test polls until the expected toast appears
        // instead of checking right after the click.
        Ui.waitFor(() -> toast.equals(Ui.toast()));
        return screen;
    }

    private Activity register(String phone, String password, String password2, boolean agree, String toast)
            throws InterruptedException {
        Activity login = loginScreen();
        login.findViewById(R.id.zc).performClick();
        Activity logon = Ui.next(login);
        assertEquals("注册", Ui.text(logon.findViewById(R.id.title_text)));
        fill(logon, R.id.phone, phone);
        fill(logon, R.id.password, password);
        fill(logon, R.id.password2, password2);
        ((CheckBox) logon.findViewById(R.id.agr)).setChecked(agree);
        return submit(logon, R.id.button, toast);
    }

    private Activity login(String phone, String password, String toast) throws InterruptedException {
        Activity login = loginScreen();
        fill(login, R.id.phone, phone);
        fill(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        // A successful login closes the screen without a set toast, so waiting also ends on
        // isFinishing. Callers pass "" when they expect success and then assert isFinishing.
        Ui.waitFor(() -> login.isFinishing() || toast.equals(Ui.toast()));
        return login;
    }

    @Test
    public void registerThenLogInThenLogOut() throws Exception {
        // Registering alone does not log in: the test still has to log in afterwards before a user
        // name and token exist.
        assertTrue(register("13800000001", "pw1", "pw1", true, "注册成功").isFinishing());
        assertTrue(login("13800000001", "pw1", "").isFinishing());
        assertEquals("用户0001", Information.getUserName());
        assertEquals("13800000001", Information.getPhonenumber());
        assertTrue(AppSharedUtil.contains(main, "token"));
        Ui.back(main);
        assertEquals("用户0001", Ui.text(main.findViewById(R.id.name)));

        main.findViewById(R.id.name).performClick();
        // While logged in, clicking the name asks to confirm logout instead of opening the login
        // screen.
        AlertDialog confirm = (AlertDialog) Ui.dialog();
        assertEquals("确定退出登录?", shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the logout work queued on the main looper before the token and title are
        // checked.
        Ui.idle();
        assertFalse(AppSharedUtil.contains(main, "token"));
        assertEquals("个人中心", Ui.text(main.findViewById(R.id.name)));
        // the server knew the token and dropped it
        Ui.waitFor(() -> "退出登录成功".equals(Ui.toast()));
    }

    @Test
    public void registerChecksInOrderAndServerRefusals() throws Exception {
        // A ten-digit phone is refused first. Each later call fixes one field, so the order of the
        // checks is pinned: phone, empty password, password mismatch, agreement box, then the
        // server.
        register("1380000000", "pw", "pw", true, "请正确填写手机号");
        Activity logon = register("13800000002", "", "", true, "请填写密码");
        fill(logon, R.id.password, "pw");
        fill(logon, R.id.password2, "other");
        submit(logon, R.id.button, "再次输入密码不正确");
        fill(logon, R.id.password2, "pw");
        ((CheckBox) logon.findViewById(R.id.agr)).setChecked(false);
        submit(logon, R.id.button, "请勾选 同意用户协议和隐私条约");
        ((CheckBox) logon.findViewById(R.id.agr)).setChecked(true);
        submit(logon, R.id.button, "注册成功");
        // The server refuses a phone already registered, its message follows "注册失败:", and the
        // screen stays open.
        assertFalse(register("13800000002", "pw", "pw", true, "注册失败:  该手机号已注册").isFinishing());
    }

    @Test
    public void resetPasswordWithTheSmsCodeThenLogIn() throws Exception {
        register("13800000003", "old", "old", true, "注册成功");
        Activity login = loginScreen();
        login.findViewById(R.id.wjmm).performClick();
        Activity reset = Ui.next(login);
        assertEquals("忘记密码", Ui.text(reset.findViewById(R.id.title_text)));
        fill(reset, R.id.phone, "13800000003");

        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // The reset code appears only as a line printed to System.out in this JVM, so output is
        // captured while the code is sent and read back with a regex.
        System.setOut(new PrintStream(sms, true, "UTF-8"));
        try {
            submit(reset, R.id.codeBut, "发送成功");
        } finally {
            // System.out is restored in finally, so a failed send does not leave later output
            // captured.
            System.setOut(console);
        }
        Matcher code = Pattern.compile("SMS to 13800000003: code (\\d{6})").matcher(sms.toString(StandardCharsets.UTF_8));
        assertTrue(code.find());
        assertFalse(reset.findViewById(R.id.codeBut).isEnabled());
        // Moving the main looper 1.5 s forward shows a countdown on the disabled send button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59", Ui.text(reset.findViewById(R.id.codeBut)));

        fill(reset, R.id.password, "new");
        submit(reset, R.id.button, "验证码不得为空");
        // The wrong code is chosen to differ from the real one: if the real code is "000000",
        // "111111" is used.
        fill(reset, R.id.code, "000000".equals(code.group(1)) ? "111111" : "000000");
        submit(reset, R.id.button, "修改失败验证码错误");
        fill(reset, R.id.code, code.group(1));
        assertTrue(submit(reset, R.id.button, "修改成功").isFinishing());

        // After the reset, the old password is refused and the new one logs in.
        assertFalse(login("13800000003", "old", "手机号或密码错误").isFinishing());
        assertTrue(login("13800000003", "new", "").isFinishing());
    }
}
