/*
 * Drives the sign-up screens against the test server and checks each refusal by its toast. The
 * tests type into views, click, and use idleUntil to wait for asynchronous server answers.
 * Captchas and SMS codes are read back from server.state(), so no code is guessed. The first test
 * runs from the login screen through both sign-up steps to the main screen. The second covers
 * server refusals and the voice-code dialogs, and the third checks that two overlapping code
 * requests give one countdown. ResetPasswordTest reuses passwordChecks.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.ui.loging.RegisterActivity;
import norlaria.com.patriarch.ui.loging.RegisterActivity2;
import norlaria.com.patriarch.widgit.CustomBaseDialog2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestCase {
    /**
     * An eleven-digit number the server does not know yet, so it can be registered; 13800000001 is
     * already taken.
     */
    private static final String PHONE = "13800000009";

    @Test
    public void registerWithSmsCodeThenLoggedIn() throws Exception {
        LogingActivity login = start(LogingActivity.class, null);
        click(login.findViewById(R.id.register));
        Activity reg = next(login);
        // The screen asks for its first captcha as it opens, and typing the captcha before it
        // arrives would fail.
        idleUntil(() -> server.state().lastCaptcha() != null);

        // The client checks run in a fixed order: empty phone, then empty captcha, then phone
        // format. Their toasts come without a server call, so they are asserted at once.
        click(reg.findViewById(R.id.get_code));
        assertEquals("请输入手机号码", toast());
        // Ten digits, one short of the eleven in PHONE, so only the format check can refuse it.
        type(reg, R.id.log_name, "1380000000");
        click(reg.findViewById(R.id.get_code));
        assertEquals("请输入图片验证码", toast());
        type(reg, R.id.img_code, server.state().lastCaptcha());
        click(reg.findViewById(R.id.get_code));
        assertEquals("手机号码不正确", toast());
        type(reg, R.id.log_name, PHONE);
        click(reg.findViewById(R.id.get_code));
        idleUntil(() -> "发送成功".equals(toast()));
        TextView countdown = reg.findViewById(R.id.get_code);
        // The label turns into the seconds left, and "5\ds" matches 50s to 59s, so the countdown
        // has started.
        idleUntil(() -> countdown.getText().toString().matches("5\\ds"));
        click(countdown);
        // A click during the countdown is refused with the seconds still to wait.
        assertTrue(toast().matches("5\\ds之后才能再次发送"));

        // Next first checks that the SMS code field is filled.
        click(reg.findViewById(R.id.next));
        assertEquals("请输入短信验证码", toast());
        String code = server.state().smsCode(SchoolState.REGISTER, PHONE);
        // Six digits that are surely wrong: 111111 when the real code is 000000, otherwise 000000.
        type(reg, R.id.code, code.equals("000000") ? "111111" : "000000");
        click(reg.findViewById(R.id.next));
        idleUntil(() -> "验证码错误".equals(toast()));
        type(reg, R.id.code, code);
        // The agreement box starts ticked, so this click unticks it and next is refused; the click
        // below ticks it again.
        click(reg.findViewById(R.id.check_img));
        click(reg.findViewById(R.id.next));
        assertEquals("请阅读并同意《晨光家园用户注册协议》", toast());
        click(reg.findViewById(R.id.check_img));
        click(reg.findViewById(R.id.next));
        idleUntil(reg::isFinishing);
        // The second step receives the verified number as the "phone" extra.
        Activity reg2 = next(reg);
        assertEquals(PHONE, reg2.getIntent().getStringExtra("phone"));

        // Leaves abc1234 in both fields after the refused cases; the same agreement-box toggle
        // follows.
        passwordChecks(reg2, R.id.ps1, R.id.ps2, R.id.next, "abc1234");
        click(reg2.findViewById(R.id.ischeck));
        click(reg2.findViewById(R.id.next));
        assertEquals("请阅读并同意《示例用户注册协议》", toast());
        click(reg2.findViewById(R.id.ischeck));
        click(reg2.findViewById(R.id.next));
        idleUntil(reg2::isFinishing);
        // The server stored the chosen password for the new member.
        assertEquals("abc1234", server.state().member(PHONE).s("password"));
        // Finishing sign-up also finishes the login screen that began it and leaves isReview at 0.
        // Logging out sets -1111, as SettingsTest checks.
        assertTrue(login.isFinishing());
        assertEquals(0, App.getInstance().isReview);
        assertEquals(MainActivity.class.getName(), shadowOf(reg2).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceCodePathAndServerRefusals() throws Exception {
        // Starts the first step directly, without the login screen.
        RegisterActivity reg = start(RegisterActivity.class, null);
        idleUntil(() -> server.state().lastCaptcha() != null);
        type(reg, R.id.log_name, "13800000001");
        // A wrong captcha passes the client checks and is refused by the server.
        type(reg, R.id.img_code, "XXXX");
        click(reg.findViewById(R.id.get_code));
        idleUntil(() -> "图片验证码错误".equals(toast()));
        type(reg, R.id.img_code, server.state().lastCaptcha());
        click(reg.findViewById(R.id.get_code));
        // 13800000001 is already a member, so the server refuses to send it a code.
        idleUntil(() -> "该手机号已注册".equals(toast()));

        // The voice row shows once the SMS countdown has ended.
        reg.showYuYin();
        // Switches to the unregistered number before asking for the voice code.
        type(reg, R.id.log_name, PHONE);
        Dialog voice = voiceCode(reg);
        // An empty code is refused on the client.
        click(voice.findViewById(R.id.input_next));
        assertEquals("请输入语音验证码", toast());
        // Moves the server's clock on six minutes, so the server reports the issued code as
        // expired.
        server.state().passTime(6 * 60 * 1000);
        ((TextView) voice.findViewById(R.id.ed_input)).setText(server.state().smsCode(SchoolState.REGISTER, PHONE));
        click(voice.findViewById(R.id.input_next));
        idleUntil(() -> "验证码已过期，请重新获取".equals(toast()));
        // A new request issues a fresh code, which is read back and accepted.
        voice = voiceCode(reg);
        ((TextView) voice.findViewById(R.id.ed_input)).setText(server.state().smsCode(SchoolState.REGISTER, PHONE));
        click(voice.findViewById(R.id.input_next));
        idleUntil(reg::isFinishing);
        assertTrue(next(reg) instanceof RegisterActivity2);
    }

    @Test
    public void aCodeAskedForAgainBeforeTheFirstAnswerCameCountsDownOnce() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class, null);
        idleUntil(() -> server.state().lastCaptcha() != null);
        // Refreshing the picture makes a second captcha. The first captcha goes with the first
        // request, the new one with the second.
        String first = server.state().lastCaptcha();
        click(reg.findViewById(R.id.get_img_code));
        idleUntil(() -> !first.equals(server.state().lastCaptcha()));
        type(reg, R.id.log_name, PHONE);
        TextView send = reg.findViewById(R.id.get_code);
        // The toasts shown so far are counted, so the wait below ends exactly when both answers
        // have arrived.
        int toasts = ShadowToast.shownToastCount();
        // The server answers neither request before both are sent; back closes the first one's loading dialog.
        synchronized (server.state()) {
            type(reg, R.id.img_code, first);
            click(send);
            ShadowDialog.getLatestDialog().cancel();
            type(reg, R.id.img_code, server.state().lastCaptcha());
            click(send);
        }
        idleUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("发送成功", toast());
        // The sleeps are real time, and idle() then runs what has reached the main looper, so the
        // label is read after the ticks have landed.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The label reads like "57s", and dropping the s leaves the seconds.
        int before = Integer.parseInt(send.getText().toString().replace("s", ""));
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        int after = Integer.parseInt(send.getText().toString().replace("s", ""));
        // One countdown loses about 3 in 3 seconds, and the limit of 4 leaves a second of slack
        // for tick timing.
        assertTrue(before + "s to " + after + "s in 3 seconds", before - after <= 4);
    }

    /** The password rules of a screen with two password fields, then the given valid password typed in both. */
    static void passwordChecks(Activity screen, int first, int second, int submit, String valid) {
        // Each row is the first field, the second field and the expected toast: empty fields, a
        // mismatch by an extra 9, seven digits with no letter, and abc12 with only five
        // characters. The last row has no toast, so it is typed but not submitted, and the caller
        // submits it.
        String[][] steps = {{"", "", "请输入密码"}, {valid, valid + "9", "两次密码不一致"}, {"1234567", "1234567", "密码必须为6-16位数字和字母组合"},
                {"abc12", "abc12", "密码必须为6-16位数字和字母组合"}, {valid, valid, null}};
        for (String[] step : steps) {
            type(screen, first, step[0]);
            type(screen, second, step[1]);
            if (step[2] != null) {
                click(screen.findViewById(submit));
                assertEquals(step[2], toast());
            }
        }
    }

    /** Asks for a voice code through the captcha dialog; returns the dialog that takes the code. */
    private Dialog voiceCode(Activity reg) {
        // The captcha dialog loads a new picture, so the old value is kept to tell when the new
        // one has arrived.
        String used = server.state().lastCaptcha();
        click(reg.findViewById(R.id.yuyin));
        Dialog captcha = ShadowDialog.getLatestDialog();
        idleUntil(() -> !used.equals(server.state().lastCaptcha()));
        ((TextView) captcha.findViewById(R.id.ed_input)).setText(server.state().lastCaptcha());
        click(captcha.findViewById(R.id.input_next));
        // The code-entry dialog takes over once the call has been placed, and the captcha dialog
        // is closed.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomBaseDialog2);
        assertEquals("您将收到000-00000000的来电，请注意接听", toast());
        assertFalse(captcha.isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
