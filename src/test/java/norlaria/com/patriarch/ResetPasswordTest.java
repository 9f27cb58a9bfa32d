/*
 * Drives the forgotten-password flow. The forget screen checks the phone and captcha, asks the
 * server for a reset code, and hands over to the reset screen, where the new password is set.
 * Codes and captchas are read from server.state(). Success is proven by logging in through the API
 * client directly, without the screens. The second test reaches the reset screen through the
 * voice-code dialogs instead of SMS.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.ui.loging.ForgetPasswordActivity;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.ui.loging.ResetActivity;
import norlaria.com.patriarch.widgit.CustomBaseDialog2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ResetPasswordTest extends AppTestCase {
    /**
     * A member whose password starts as abc123.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void resetWithSmsCodeThenOnlyTheNewPasswordLogsIn() throws Exception {
        LogingActivity login = start(LogingActivity.class, null);
        click(login.findViewById(R.id.forget));
        Activity forget = next(login);
        idleUntil(() -> server.state().lastCaptcha() != null);
        // An empty phone is refused before any server call.
        click(forget.findViewById(R.id.get_code));
        assertEquals("请输入手机号码", toast());
        // An unknown number passes the client checks, and the server refuses a reset for it.
        type(forget, R.id.log_name, "13800000099");
        type(forget, R.id.img_code, server.state().lastCaptcha());
        click(forget.findViewById(R.id.get_code));
        idleUntil(() -> "该手机号未注册".equals(toast()));
        type(forget, R.id.log_name, PHONE);
        click(forget.findViewById(R.id.get_code));
        idleUntil(() -> "发送成功".equals(toast()));
        // Next needs the SMS code field filled.
        click(forget.findViewById(R.id.next));
        assertEquals("请输入短信验证码", toast());
        // The code is read under RESET, not REGISTER, since smsCode takes the purpose as well as
        // the phone.
        type(forget, R.id.code, server.state().smsCode(SchoolState.RESET, PHONE));
        click(forget.findViewById(R.id.next));
        idleUntil(forget::isFinishing);
        Activity reset = next(forget);

        // The same rule table as sign-up, with the reset screen's ids; it leaves new1234 in both
        // fields for the click below.
        RegisterTest.passwordChecks(reset, R.id.p1, R.id.p2, R.id.commite, "new1234");
        click(reset.findViewById(R.id.commite));
        idleUntil(reset::isFinishing);
        assertEquals("修改密码成功，请牢记新密码", toast());
        // Straight through the API client, the old password now fails with 400 and the new one
        // succeeds with 200.
        assertEquals(400, AppClient.getApiHelper().goLoging(PHONE, "abc123").toBlocking().first().getCode());
        assertEquals(200, AppClient.getApiHelper().goLoging(PHONE, "new1234").toBlocking().first().getCode());
    }

    @Test
    public void voiceCodeOpensTheResetScreen() throws Exception {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, null);
        // Shows the voice row without waiting out an SMS countdown.
        forget.showYuYin();
        // A voice code also needs a phone number first.
        click(forget.findViewById(R.id.yuyin));
        assertEquals("请输入手机号码", toast());
        type(forget, R.id.log_name, PHONE);
        click(forget.findViewById(R.id.yuyin));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The dialog loads its captcha after it opens, so both the captcha and the dialog must be
        // ready before submitting.
        idleUntil(() -> server.state().lastCaptcha() != null && captcha.isShowing());
        // An empty captcha is refused.
        click(captcha.findViewById(R.id.input_next));
        assertEquals("请输入图片验证码", toast());
        ((TextView) captcha.findViewById(R.id.ed_input)).setText(server.state().lastCaptcha());
        click(captcha.findViewById(R.id.input_next));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomBaseDialog2);
        assertEquals("您将收到010-55550100的来电，请注意接听", toast());
        Dialog voice = ShadowDialog.getLatestDialog();
        ((TextView) voice.findViewById(R.id.ed_input)).setText(server.state().smsCode(SchoolState.RESET, PHONE));
        click(voice.findViewById(R.id.input_next));
        idleUntil(forget::isFinishing);
        assertTrue(next(forget) instanceof ResetActivity);
    }
}
