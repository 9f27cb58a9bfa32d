/*
 * Base class for the Robolectric tests. Before each test it starts the local server, publishes its
 * URL in a system property and resets static state that would otherwise carry over between tests;
 * after each test it drains the main looper and stops the server. The helpers log in through the
 * app's real API client, build started activities, click and type into views, run dialogs and
 * pickers, pull lists up to ask for their next page, and read the visible texts of a view tree.
 * Tests call login before starting any screen that needs a session.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.util.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server with its seed for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Not final: pullUpAfterFailure replaces it with the restarted instance, and tests read
     * server.state() to check what the app changed.
     */
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start(0, Paths.get("stubs/server/seed.json"));
        // The replacement URL is only valid while this server runs, and stopServer clears it
        // again.
        System.setProperty("patriarch.server.url", server.url());
        // A new event bus, so the screens of earlier tests, still subscribed to the old one, stay out.
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the storage folders of the first test that used it; each test has its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, such as ButterKnife's re-enabling of clicks, which is
        // static and would otherwise swallow the next test's first click.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("patriarch.server.url");
    }

    /** Runs the main looper until the condition holds (results of requests arrive there). */
    protected static void idleUntil(BooleanSupplier condition) {
        // A real-time deadline of ten seconds, because the results come from other threads and not
        // from the looper's own clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" instead of letting it hang when the condition never
            // holds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives background threads a moment to post their results before the looper is run
                // again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the app's own client, as LogingActivity does, and loads the member. */
    protected MemberBean login(String phone, String password) {
        // toBlocking().first() waits on the test thread, so both the login and the member load
        // finish before any screen starts. isReview comes from the login reply and the member from
        // a second request.
        App.getInstance().isReview = AppClient.getApiHelper().goLoging(phone, password).toBlocking().first().getData().getIsReview();
        MemberBean member = AppClient.getApiHelper().goGetMember().toBlocking().first().getData();
        App.getInstance().setMemberBean(member);
        return member;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the given one has just started, as the system would. */
    protected static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each start can be taken only
        // once; code that only waits uses peekNextStartedActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks, then runs the main looper once: ButterKnife's click listeners ignore a second click until then. */
    protected static void click(View view) {
        // performClick returns false when the view has no click listener, and that makes the
        // assertion fail.
        assertTrue("not clicked", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The first view under root (in layout order) showing exactly this text. */
    protected static View find(View root, String text) {
        // contentEquals compares by characters, because getText returns a CharSequence that may be
        // a Spannable and not a String.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Depth-first and in child order; the view itself is tested before its children, and the first
     * match found is returned. Returns null when nothing matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks an item of the action sheet shown last. */
    protected static void pick(int position) {
        ((ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker dialog behind view, turns the given wheels (wheel, value, wheel, value ...) and confirms. */
    protected static void pick(View view, int... wheelAndValue) {
        click(view);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        for (int i = 0; i < wheelAndValue.length; i += 2) {
            NumberPicker wheel = wheels.get(wheelAndValue[i]);
            int old = wheel.getValue();
            // NumberPicker.setValue does not call the change listener, so the listener is called
            // by hand with the old and new values. This keeps wheels that depend on each other in
            // step.
            wheel.setValue(wheelAndValue[i + 1]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, wheelAndValue[i + 1]);
            }
        }
        click(find(picker, "确定"));
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The row at pos of a list, laid out tall enough to hold every row. */
    protected static View row(RecyclerView list, int pos) {
        // A fixed 1000 by 20000 pixel layout, so every row gets a view holder;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // would fail here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls to the end of the list under root and pulls it up, as a user asks for the next page. */
    protected static void pullUp(View root) {
        RecyclerView list = root.findViewById(R.id.list);
        // With an empty adapter this asks for position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until the list can scroll no further down, so the drag below starts from the end
        // of the list.
        idleUntil(() -> !list.canScrollVertically(1));
        View refresh = root.findViewById(R.id.refresh);
        // A 300 pixel upward drag on the refresh layout (down at y 400, move and up at y 100) is
        // what makes it load more.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Asks for the next page while the server is down, then again once it is back. */
    protected void pullUpAfterFailure(View root) throws IOException {
        // Stops the server, waits for a new toast after the pull, checks it is the network failure
        // message, then restarts the server and pulls again. The caller then checks that the page
        // which failed is fetched.
        server.stop();
        // The count taken before the pull lets the wait below see a new toast even when its text
        // is the same as the last one.
        int toasts = ShadowToast.shownToastCount();
        pullUp(root);
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("网络连接失败，请检查网络", toast());
        server = server.restart();
        pullUp(root);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts on screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown is skipped along with all its children, so hidden rows and
        // labels never appear in the list.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are left out, so the list holds only texts a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
