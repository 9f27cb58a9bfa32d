/*
 * Drives the home tab of MainActivity against the test server. It checks the member header, the
 * unread-notice badge, the banner, the unpaid-fee list and the entry buttons, each opening its own
 * screen. It also checks that RxBus events make the tab reload each part from the server state the
 * test has just changed. Finally, it checks that an update prompt declined once is not shown
 * again. The helpers read the hosted fragment's views through `main`, so each test must build the
 * activity before calling them.
 */
package norlaria.com.patriarch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.live.GardenCameraLiveActivity;
import norlaria.com.patriarch.ui.tab1.ac.CheckingActivity;
import norlaria.com.patriarch.ui.tab1.ac.ChildCheckinginActivity;
import norlaria.com.patriarch.ui.tab1.ac.ChildWorkActivity;
import norlaria.com.patriarch.ui.tab1.ac.ClassPhotoActivity;
import norlaria.com.patriarch.ui.tab1.ac.CookBookActivity;
import norlaria.com.patriarch.ui.tab1.ac.EatMedicineActivity;
import norlaria.com.patriarch.ui.tab1.ac.FlowerActivity;
import norlaria.com.patriarch.ui.tab1.ac.HomePayActivity;
import norlaria.com.patriarch.ui.tab1.ac.LeaderEmailActivity;
import norlaria.com.patriarch.ui.tab1.ac.NotificationActivity;
import norlaria.com.patriarch.ui.tab1.ac.PayInfoActivity;
import norlaria.com.patriarch.ui.tab1.ac.TeachPlanActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;
import norlaria.com.patriarch.ui.web.WebActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {
    /**
     * Assigned in each test; home(), text() and fees() all go through it.
     */
    private MainActivity main;

    private View home() {
        // The root view of the Fg1 fragment hosted by main. It is looked up again on every call,
        // so a reload that replaces views is still seen.
        return main.findFragment(Fg1.class).getView();
    }

    private String text(int id) {
        TextView view = home().findViewById(id);
        // A hidden view counts as empty, so a wait on a non-empty text only ends once that view is
        // both filled and visible.
        return view.isShown() ? view.getText().toString() : "";
    }

    private int fees() {
        // The number of unpaid fee rows currently in the home list.
        return ((RecyclerView) home().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsMemberBadgeBannerAndUnpaidFeesAndOpensEachScreen() throws Exception {
        login("13800000001", "abc123");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fee list, the notice badge and the banner load independently, so the test waits for
        // all three before reading any of them.
        idleUntil(() -> fees() == 2 && !text(R.id.notice_num).isEmpty() && home().findViewById(R.id.banner).isShown());
        assertEquals("张小明", text(R.id.name));
        assertEquals("阳光幼儿园-大一班", text(R.id.class_name));
        assertEquals("3", text(R.id.notice_num));
        List<String> texts = texts(home().findViewById(R.id.list));
        // Only two of the seeded orders show up; the "上月保教费" order is not listed.
        assertTrue(texts.contains("本月保教费") && texts.contains("兴趣班费用") && !texts.contains("上月保教费"));
        assertNull("no update dialog while the app is current", ShadowDialog.getLatestDialog());

        assertTrue(texts(home().findViewById(R.id.banner)).contains("秋季开学通知"));
        ViewPager banner = (ViewPager) ((ViewGroup) home().findViewById(R.id.banner)).getChildAt(0);
        // Tapping the first banner page opens WebActivity with the article's page under the
        // server's patriarch-oss path. It also leads to the server's readNum for that article
        // reaching 121.
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "patriarch-oss/seed/article-1.html", web.getStringExtra("web_url"));
        idleUntil(() -> server.state().articles.get(0).n("readNum") == 121);

        RecyclerView list = home().findViewById(R.id.list);
        // The pay button on the first fee row passes the order id as the String "1" and type 0.
        // The default of -1 would reveal a missing type extra.
        list.getChildAt(0).findViewById(R.id.goto_pay).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayInfoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("id"));
        assertEquals(0, pay.getIntExtra("type", -1));

        // Parallel arrays: entries[i] must open screens[i], so an entry is added or removed at the
        // same index in both.
        int[] entries = {R.id.notification, R.id.checking, R.id.eat_medicine, R.id.cook_book, R.id.teach_plan,
                R.id.child_work, R.id.class_photo, R.id.flower, R.id.child_checkingin, R.id.leader_email,
                R.id.home_pay, R.id.garden_live};
        Class<?>[] screens = {NotificationActivity.class, CheckingActivity.class, EatMedicineActivity.class,
                CookBookActivity.class, TeachPlanActivity.class, ChildWorkActivity.class, ClassPhotoActivity.class,
                FlowerActivity.class, ChildCheckinginActivity.class, LeaderEmailActivity.class,
                HomePayActivity.class, GardenCameraLiveActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Flushes pending main-thread work before each tap; getNextStartedActivity then takes
            // exactly the intent that this tap started.
            shadowOf(Looper.getMainLooper()).idle();
            home().findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void busEventsReloadAllTheBadgeTheFeesAndTheMemberBeforeReportingSuccess() {
        // Built before any login, so the header first shows "未登录".
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> text(R.id.name).equals("未登录"));
        login("13800000001", "abc123");
        // LOGIN_REFRESH after logging in reloads the member, the badge and the fees together.
        RxBus.getDefault().post(RXBusUtils.LOGIN_REFRESH);
        idleUntil(() -> text(R.id.name).equals("张小明") && text(R.id.notice_num).equals("3") && fees() == 2);

        // Marks notice 1 as read by member 1, so after UPDATE_NOTIFICATION_NUM the badge drops
        // from 3 to 2.
        server.state().notices.get(1).list("readBy").add(1L);
        RxBus.getDefault().post(RXBusUtils.UPDATE_NOTIFICATION_NUM);
        idleUntil(() -> text(R.id.notice_num).equals("2"));
        // Order 0 with payStatus 2 drops out, so after UPDATE_PAY_NOTIFICATION two fee rows become
        // one.
        server.state().orders.get(0).put("payStatus", 2L);
        RxBus.getDefault().post(RXBusUtils.UPDATE_PAY_NOTIFICATION);
        idleUntil(() -> fees() == 1);

        server.state().member("13800000001").put("childName", "张小明明");
        List<String> namesAtSuccess = new ArrayList<>();
        // Records the App's child name at the moment UPDATE_MUNBER_SUCCESS is posted. Seeing the
        // new name proves the member is stored before success is announced.
        Subscription success = RxBus.getDefault().toObservable(RXBusUtils.class).subscribe(type -> {
            if (type == RXBusUtils.UPDATE_MUNBER_SUCCESS) {
                namesAtSuccess.add(App.getInstance().getMemberBean().getChildName());
            }
        });
        RxBus.getDefault().post(RXBusUtils.UPDATE_MUNBER);
        idleUntil(() -> text(R.id.name).equals("张小明明"));
        // Unsubscribing keeps this listener from reacting to later bus posts.
        success.unsubscribe();
        assertEquals("张小明明", namesAtSuccess.get(0));
    }

    @Test
    public void updateDialogShowsAtMostOnceAfterLater() {
        // The server reports a newer Android version, which makes MainActivity show the update
        // dialog.
        server.state().version.put("androidVersion", "1.0.1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).get(0).startsWith("有新版本上线"));
        find(dialog.getWindow().getDecorView(), "以后再说").performClick();
        assertFalse(dialog.isShowing());
        // Choosing "以后再说" closes the dialog and sets isCanUpdate to -1.
        assertEquals(-1, App.getInstance().isCanUpdate);

        login("13800000001", "abc123");
        // A second MainActivity in the same App. Waiting for its fees means its startup load has
        // finished, and the shown-dialog count staying at 1 means the prompt was not repeated.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> fees() == 2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
