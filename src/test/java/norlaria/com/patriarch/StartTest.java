/*
 * Checks the launch sequence and the main screen's tabs. The splash screen moves on by itself
 * after a delay, or at once when skipped, and must not start the main screen twice. The main
 * screen shows four tabs that switch fragments by hiding and showing them, so each tab keeps its
 * state. Time is moved by idling the main looper for a set duration.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.WelcomeActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;
import norlaria.com.patriarch.ui.tab3.fg.Fg3;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {
    @Test
    public void splashOpensMainScreenWithFourTabsAndHomeTab() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Nothing has started during setup, because the splash waits.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Two seconds on the main looper's clock are enough for the splash to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = (MainActivity) next(welcome);
        assertTrue(welcome.isFinishing());

        List<String> texts = texts(main.tabLayout);
        assertEquals(4, texts.size());
        assertEquals("首页", texts.get(0));
        assertEquals("通讯录", texts.get(1));
        assertEquals("发现", texts.get(2));
        assertEquals("我的", texts.get(3));
        // Home is the fragment shown first, and its notices section is on screen.
        Fg1 home = main.findFragment(Fg1.class);
        assertTrue(home != null && home.isVisible());
        assertTrue(texts(main.getWindow().getDecorView()).contains("园所通知"));
    }

    @Test
    public void tappingSkipGoesOnAtOnce() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip starts the main screen at once.
        welcome.findViewById(R.id.pass).performClick();
        assertTrue(next(welcome) instanceof MainActivity);
        // When the splash's own delay passes afterwards, it must not start a second main screen;
        // next() has already taken the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void tabsKeepTheirStateAndBackSendsTheAppToTheBackground() {
        // Built directly, without the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fg1 home = main.findFragment(Fg1.class);
        Fg3 discover = main.findFragment(Fg3.class);
        // Child 2 is the third tab, and idle() lets the fragment transaction run.
        main.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(discover.isVisible() && home.isHidden());
        // Selects the second page inside this tab, to see whether it survives a tab switch.
        discover.getView().findViewById(R.id.tab2).performClick();
        ViewPager pages = discover.getView().findViewById(R.id.pager);
        assertEquals(1, pages.getCurrentItem());

        main.tabLayout.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible() && discover.isHidden());
        main.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same fragment instance, with its pager still on page 1: tabs are hidden and shown,
        // not recreated.
        assertTrue(discover.isVisible() && discover == main.findFragment(Fg3.class));
        assertEquals(1, pages.getCurrentItem());

        // A full back press, down then up, leaves the main screen unfinished.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
    }
}
