/*
 * Follows a login that starts from the home screen. Tapping the fourth tab opens LogingActivity
 * while the home tab stays visible behind it. The login form checks the phone and then the
 * password before sending anything. A wrong password leaves App.isReview at -1111, while a correct
 * one sets it to 2, starts MainActivity and finishes the login screen. The home tab behind it then
 * shows the member's name.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.widget.EditText;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {
    @Test
    public void mineTabGateOpensLoginWhoseSuccessReloadsTheHomeTab() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("未登录"));
        // Tab index 3 is gated while logged out, so tapping it opens the login screen instead of
        // switching tabs.
        click(main.tabLayout.getChildAt(3));
        Activity login = next(main);
        assertTrue(login instanceof LogingActivity);
        assertTrue(main.findFragment(Fg1.class).isVisible());

        // An empty form stops at the phone check and sends nothing.
        click(login.findViewById(R.id.loging));
        assertEquals("请输入手机号", toast());
        ((EditText) login.findViewById(R.id.log_name)).setText("13800000001");
        click(login.findViewById(R.id.loging));
        assertEquals("请输入密码", toast());
        ((EditText) login.findViewById(R.id.code)).setText("wrong1");
        click(login.findViewById(R.id.loging));
        idleUntil(() -> "账号或密码错误".equals(toast()));
        // A failed login leaves isReview at -1111; the successful one below sets it to 2.
        assertEquals(-1111, App.getInstance().isReview);

        ((EditText) login.findViewById(R.id.code)).setText("abc123");
        click(login.findViewById(R.id.loging));
        idleUntil(login::isFinishing);
        assertEquals(2, App.getInstance().isReview);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // LOGIN_REFRESH: the home tab that was open behind the login reloads the member.
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("张小明"));
    }
}
