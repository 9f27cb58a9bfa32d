/*
 * Checks the live camera flow. The camera list opens GardenLiveActivity. The player hides its
 * spinner and loading dialog, a tap on the video toggles the controls, and the switch button swaps
 * between fullscreen landscape and portrait. A second test starts the player on Wi-Fi, then drops
 * the network and moves to mobile data through network(). It expects a toast, then a dialog whose
 * negative button closes the player.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import norlaria.com.patriarch.ui.live.GardenCameraLiveActivity;
import norlaria.com.patriarch.ui.live.GardenLiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveTest extends AppTestCase {
    @Test
    public void aCameraOpensThePlayerWhichStopsTheSpinnerTogglesControlsAndTurns() {
        login("13800000001", "abc123");
        GardenCameraLiveActivity cameras = start(GardenCameraLiveActivity.class, new Intent());
        RecyclerView list = cameras.findViewById(R.id.recyclerView);
        // Two cameras are listed for the member's class.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(asList("大一班"), texts(cameras.findViewById(R.id.tv_class_name)));
        assertEquals(asList("大一班教室", "0人在线观看"), texts(row(list, 0)));
        assertEquals(asList("操场", "0人在线观看"), texts(row(list, 1)));

        row(list, 0).performClick();
        // The click starts the player asynchronously, so the test waits until an intent has been
        // recorded.
        idleUntil(() -> shadowOf(cameras).peekNextStartedActivity() != null);
        // Built through an ActivityController so that a configuration change can be delivered to
        // it later.
        ActivityController<GardenLiveActivity> screen = Robolectric.buildActivity(GardenLiveActivity.class, shadowOf(cameras).getNextStartedActivity()).setup();
        GardenLiveActivity live = screen.get();
        // The player shows "1人" where the list showed 0 viewers for the same camera.
        assertEquals(asList("园所直播", "大一班教室", "1人", "大一班教室全景"), texts(live.getWindow().getDecorView()));
        idleUntil(() -> live.mLiveProgress.getVisibility() == View.GONE);
        // The loading dialog is closed by the time the spinner is gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Each tap on the video surface flips the controls between VISIBLE and GONE.
        click(live.fl_sv_content);
        assertEquals(View.VISIBLE, live.rl_m_contro.getVisibility());
        click(live.fl_sv_content);
        assertEquals(View.GONE, live.rl_m_contro.getVisibility());

        // The first tap asks for landscape and sets FLAG_FULLSCREEN.
        click(live.iv_switch_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Robolectric does not rotate on request, so the landscape configuration is delivered by
        // hand before the second tap.
        Configuration landscape = new Configuration(live.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(landscape);
        click(live.iv_switch_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertEquals(0, live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void losingTheNetworkToastsAndMovingToMobileDataAsksWhetherToGoOn() {
        // Starting on Wi-Fi keeps the mobile-data question from appearing at start.
        network(ConnectivityManager.TYPE_WIFI);
        Activity live = start(GardenLiveActivity.class, new Intent().putExtra("url", server.url() + "live/1.m3u8")
                .putExtra("videoName", "大一班教室").putExtra("number", 3));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // -1 leaves no active network.
        network(-1);
        idleUntil(() -> live.getString(R.string.net_disconnect).equals(toast()));
        network(ConnectivityManager.TYPE_MOBILE);
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(live.getString(R.string.net_change_to_4g)));
        // button2 is the dialog's negative button; declining to go on over mobile data finishes
        // the player.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        assertTrue(live.isFinishing());
    }

    /** The device's connection becomes one of the given type (-1: none), and the system tells the apps. */
    private static void network(int type) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The arguments are: connected detailed state, the given type, subtype 0, available, and
        // connected state.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
