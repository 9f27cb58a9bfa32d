/*
 * Covers the settings screens of a logged-in member: version and cache, the update check, logout,
 * password change and phone change. Each test first logs in as 13800000001 with abc123, then
 * drives one screen. It checks the toasts, the values left in App's fields and which screen starts
 * next. Server-side effects are proven by calling the API client directly. server.state() is
 * changed where a test needs a different answer.
 */
package norlaria.com.patriarch;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.ui.tab4.ac.SetActivity;
import norlaria.com.patriarch.ui.tab4.ac.UpdatePasswordActivity;
import norlaria.com.patriarch.ui.tab4.ac.UpdatePhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import schoolserver.SchoolState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {
    @Test
    public void versionUpdateCheckAndCache() throws Exception {
        login("13800000001", "abc123");
        // Writes exactly 2048 bytes into the cache directory; 2048 / 1024 gives the 2.00K shown
        // below.
        File cached = new File(App.getInstance().getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[2048]);
        SetActivity set = start(SetActivity.class, null);
        assertEquals("1.0.0", ((TextView) set.findViewById(R.id.version)).getText().toString());
        assertEquals("2.00K", ((TextView) set.findViewById(R.id.mCache)).getText().toString());
        // Clearing deletes the file and replaces the size with a cleared message.
        click(set.findViewById(R.id.cache_re));
        assertEquals("清除缓存成功", toast());
        assertFalse(cached.exists());
        assertEquals("当前缓存已清除", ((TextView) set.findViewById(R.id.mCache)).getText().toString());

        // The server's androidVersion is not yet newer than the app's 1.0.0, so only a toast
        // comes.
        click(set.findViewById(R.id.update_re));
        idleUntil(() -> "已是最新版本!".equals(toast()));
        // Raising the server's version to 1.0.1 makes the same click open the update dialog.
        server.state().version.put("androidVersion", "1.0.1");
        click(set.findViewById(R.id.update_re));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("有新版本上线，请前往应用宝进行更新！！！\n1.修复已知问题\n2.优化使用体验"));
        // Declining closes the dialog and sets isCanUpdate to -1.
        click(find(update.getWindow().getDecorView(), "以后再说"));
        assertFalse(update.isShowing());
        assertEquals(-1, App.getInstance().isCanUpdate);
    }

    @Test
    public void logOutEndsTheSessionAndClosesTheScreens() throws Exception {
        login("13800000001", "abc123");
        // The main screen is started as well, so the test can see logout finish it.
        MainActivity main = start(MainActivity.class, null);
        SetActivity set = start(SetActivity.class, null);
        click(set.findViewById(R.id.loging_out));
        // The logout click needs its first choice picked before anything happens.
        pick(0);
        idleUntil(set::isFinishing);
        assertTrue(main.isFinishing());
        // isReview takes -1111 on logout, while sign-up leaves it at 0.
        assertEquals(-1111, App.getInstance().isReview);
        assertEquals(LogingActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // The server no longer accepts the session, so the member call gets 401.
        assertEquals(401, AppClient.getApiHelper().goGetMember().toBlocking().first().getCode());
        // Push is stopped, and the JPush stub records this as "stopped" in the "jpush"
        // preferences.
        assertTrue(set.getSharedPreferences("jpush", Context.MODE_PRIVATE).getBoolean("stopped", false));
    }

    @Test
    public void changePasswordChecksThenOnlyTheNewOneLogsIn() throws Exception {
        login("13800000001", "abc123");
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class, null);
        // Each row is the old, new and repeated password plus the expected toast, in the order the
        // screen checks them. The cases are: old empty, new empty, repeat differs, new equals old,
        // and abcdefg with no digit.
        String[][] steps = {{"", "", "", "请输入旧密码"}, {"abc123", "", "", "请输入新密码"}, {"abc123", "abc1234", "abc1235", "两次输入密码不一致"},
                {"abc123", "abc123", "abc123", "新密码不能跟旧密码一致"}, {"abc123", "abcdefg", "abcdefg", "密码必须为6-16位数字和字母组合"}};
        for (String[] step : steps) {
            type(update, R.id.pass_old, step[0]);
            type(update, R.id.pass_new, step[1]);
            type(update, R.id.pass_new2, step[2]);
            click(update.findViewById(R.id.commite));
            assertEquals(step[3], toast());
        }
        // A wrong old password passes every client check and is refused by the server.
        type(update, R.id.pass_old, "abc999");
        type(update, R.id.pass_new, "new1234");
        type(update, R.id.pass_new2, "new1234");
        click(update.findViewById(R.id.commite));
        idleUntil(() -> "原密码错误".equals(toast()));
        // Only the old field is corrected, and the new fields still hold new1234.
        type(update, R.id.pass_old, "abc123");
        click(update.findViewById(R.id.commite));
        idleUntil(update::isFinishing);
        assertEquals("修改密码成功,请您牢记您的密码", toast());
        assertEquals(400, AppClient.getApiHelper().goLoging("13800000001", "abc123").toBlocking().first().getCode());
        assertEquals(200, AppClient.getApiHelper().goLoging("13800000001", "new1234").toBlocking().first().getCode());
    }

    @Test
    public void changePhoneWithSmsCodeThenLoggedOutAndTheNewPhoneLogsIn() throws Exception {
        login("13800000001", "abc123");
        UpdatePhoneActivity update = start(UpdatePhoneActivity.class, null);
        // The current number is shown from the logged-in member.
        assertEquals("13800000001", ((TextView) update.findViewById(R.id.old_phone)).getText().toString());
        idleUntil(() -> server.state().lastCaptcha() != null);
        // Commit first needs a new phone number.
        click(update.findViewById(R.id.commite));
        assertEquals("请输入新手机号码", toast());
        click(update.findViewById(R.id.getcode));
        assertEquals("请输入手机号码", toast());
        // 13800000002 is already in use, so the server refuses to send it a code.
        type(update, R.id.new_phone, "13800000002");
        click(update.findViewById(R.id.getcode));
        assertEquals("请输入图片验证码", toast());
        type(update, R.id.img_code, server.state().lastCaptcha());
        click(update.findViewById(R.id.getcode));
        idleUntil(() -> "该手机号已被使用".equals(toast()));
        // Nine digits pass the empty checks but fail the format check, so no server call is made
        // and the toast is asserted at once.
        type(update, R.id.new_phone, "138000000");
        click(update.findViewById(R.id.getcode));
        assertEquals("手机号码不正确", toast());
        // An unknown number, so the server sends a code.
        type(update, R.id.new_phone, "13800000077");
        click(update.findViewById(R.id.getcode));
        idleUntil(() -> "发送成功".equals(toast()));

        click(update.findViewById(R.id.commite));
        assertEquals("请输入短信验证码", toast());
        // Phone-change codes are read under CHANGE, for the new number.
        String code = server.state().smsCode(SchoolState.CHANGE, "13800000077");
        // Six digits that are surely wrong: 111111 when the real code is 000000, otherwise 000000.
        type(update, R.id.sms_code, code.equals("000000") ? "111111" : "000000");
        click(update.findViewById(R.id.commite));
        idleUntil(() -> "验证码错误".equals(toast()));
        type(update, R.id.sms_code, code);
        click(update.findViewById(R.id.commite));
        idleUntil(update::isFinishing);
        assertEquals("修改登录号码成功...", toast());
        // A phone change logs the member out: isReview is back to -1111 and the login screen
        // opens.
        assertEquals(-1111, App.getInstance().isReview);
        assertEquals(LogingActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        // The old number no longer logs in, and the new number logs in with the unchanged
        // password.
        assertEquals(400, AppClient.getApiHelper().goLoging("13800000001", "abc123").toBlocking().first().getCode());
        assertEquals(200, AppClient.getApiHelper().goLoging("13800000077", "abc123").toBlocking().first().getCode());
    }
}
