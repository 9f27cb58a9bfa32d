/*
 * Runs the fee screens against the test server: the unpaid and paid lists in HomePayActivity and
 * the order detail PayInfoActivity. It covers both the WeChat and the Alipay flow. Each test logs
 * in first, and every activity built through open is destroyed after the test. A payment goes
 * through pay, which taps the detail's pay button and picks a method from the dialog sheet.
 * awaitTrade then polls until the server has recorded the trade, and the test confirms it or not
 * on server.state(). For WeChat, weChatReturns delivers the result code through
 * WXPayEntryActivity. The detail finishes only for a trade the server confirmed.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import norlaria.com.patriarch.ui.tab1.ac.HomePayActivity;
import norlaria.com.patriarch.ui.tab1.ac.PayInfoActivity;
import norlaria.com.patriarch.ui.tab1.fg.HomePayNotificationFg;
import norlaria.com.patriarch.ui.tab1.fg.HomePayRecordFg;
import norlaria.com.patriarch.wxapi.WXPayEntryActivity;

import com.alipay.sdk.app.PayTask;
import com.flyco.dialog.entity.DialogMenuItem;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Rec;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends AppTestCase {
    /**
     * Every controller built by open, so closeScreens can destroy them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void logIn() {
        login("13800000001", "abc123");
    }

    /** A detail screen left open would still hear the WeChat results of the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    @Test
    public void weChatPaymentTheServerConfirmedClosesTheDetailAndRefreshesBothLists() throws Exception {
        // The first fragment holds the unpaid list and the second the paid one; this member is
        // seeded with two unpaid orders and one paid.
        HomePayActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomePayActivity.class));
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        RecyclerView unpaid = ((HomePayNotificationFg) pages.get(0)).recyclerView;
        RecyclerView paid = ((HomePayRecordFg) pages.get(1)).recyclerView;
        idleUntil(() -> unpaid.getAdapter().getItemCount() == 2 && paid.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(unpaid, 0)).containsAll(asList("本月保教费", "张小明", "大一班", "¥1500.00", "请于月底前缴纳", "去缴费")));
        assertTrue(texts(row(paid, 0)).containsAll(asList("上月保教费", "¥1500.00")));

        row(unpaid, 0).findViewById(R.id.goto_pay).performClick();
        PayInfoActivity info = open(shadowOf(home).getNextStartedActivity());
        idleUntil(() -> info.recyclerView.getAdapter().getItemCount() == 12);
        // Row 11 is the twelfth and last item, the one holding 立即缴费; it is fetched before the
        // texts are read.
        row(info.recyclerView, 11);
        assertTrue(texts(info.recyclerView).containsAll(asList("本月保教费", "张小明-大一班", "缴费状态：未支付",
                "托费", "¥ 1200.00", "餐费", "¥ 300.00", "本月应缴", "¥ 1500.00", "立即缴费")));

        pay(info, "微信");
        // The server has made the trade, but the app has not heard back. Confirming it here,
        // before WeChat's success reply, is what lets the detail finish.
        String tradeNo = awaitTrade(1);
        server.state().confirmPayment(tradeNo);
        // errCode 0 is the WeChat SDK's success code. The detail closes with 支付成功, and order 1's
        // payment field becomes 1.
        weChatReturns(0);
        idleUntil(info::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(1L, order("1").n("payment"));
        // Order 1 moves between lists: unpaid goes from 2 to 1, paid from 1 to 2.
        idleUntil(() -> unpaid.getAdapter().getItemCount() == 1 && paid.getAdapter().getItemCount() == 2);

        row(paid, 0).findViewById(R.id.rela).performClick();
        PayInfoActivity record = open(shadowOf(home).getNextStartedActivity());
        idleUntil(() -> record.recyclerView.getAdapter().getItemCount() == 12);
        row(record.recyclerView, 11);
        List<String> texts = texts(record.recyclerView);
        // The paid detail shows the server's payTime and has no pay button.
        assertTrue(texts.containsAll(asList("本月保教费", "缴费状态：支付成功", "微信支付", order("1").s("payTime"))));
        assertFalse(texts.contains("立即缴费"));
    }

    @Test
    public void alipayEndsUnpaidUntilItPaysAndTheServerConfirms() throws Exception {
        PayInfoActivity info = detail("2");
        // The first Alipay attempt ends in 支付失败 with payStatus still 0. After PayTask.payNext, the
        // second attempt (trade 2) is confirmed and closes the detail with payment 2.
        pay(info, "支付宝");
        awaitTrade(1);
        idleUntil(() -> "支付失败".equals(toast()));
        assertEquals(0L, order("2").n("payStatus"));
        assertFalse(info.isFinishing());

        PayTask.payNext();
        pay(info, "支付宝");
        server.state().confirmPayment(awaitTrade(2));
        idleUntil(info::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(2L, order("2").n("payment"));
    }

    @Test
    public void weChatCancelFailureOrAnUnconfirmedSuccessLeaveTheOrderUnpaid() throws Exception {
        PayInfoActivity info = detail("1");
        pay(info, "微信");
        awaitTrade(1);
        // Trade 1 is made and the loading dialog has closed before any WeChat reply is sent.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The SDK codes -2 (user cancel) and -1 (error) each toast without finishing the detail.
        weChatReturns(-2);
        idleUntil(() -> "取消支付".equals(toast()));
        weChatReturns(-1);
        idleUntil(() -> "支付失败".equals(toast()));
        Dialog loading = ShadowDialog.getLatestDialog();
        weChatReturns(0);
        // A latest dialog other than the captured one, and already closed, shows that the
        // unconfirmed success reply was handled. Only then are the detail and payStatus 0 checked.
        idleUntil(() -> ShadowDialog.getLatestDialog() != loading && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(info.isFinishing());
        assertEquals(0L, order("1").n("payStatus"));
    }

    @Test
    public void theServerRefusesAPaidOrderAndAnotherMembersOrder() throws Exception {
        PayInfoActivity info = detail("1");
        // Held like every other access to the server state in this class.
        synchronized (server.state()) {
            // payStatus 2 makes the server refuse the pay request before it makes any trade, so
            // trades stays empty.
            order("1").put("payStatus", 2L);
        }
        pay(info, "微信");
        idleUntil(() -> "该订单已支付".equals(toast()));
        assertTrue(server.state().trades.isEmpty());

        // Order 4 belongs to another member, so the detail toasts and shows the nodata view.
        PayInfoActivity other = detail("4");
        idleUntil(() -> "订单不存在".equals(toast()));
        assertEquals(View.VISIBLE, other.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void aPageOfEitherListThatFailedToLoadIsAskedForAgain() throws Exception {
        // Ten copies of order 1 (ids 100 to 109) and ten of order 3 (ids 200 to 209) give 12
        // unpaid and 11 paid orders. Each list's first page holds 10, and the page asked again
        // brings the rest.
        for (long id = 100; id < 110; id++) {
            server.state().orders.add(order("1").with("id", id));
            server.state().orders.add(order("3").with("id", id + 100));
        }
        HomePayActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomePayActivity.class));
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        RecyclerView unpaid = ((HomePayNotificationFg) pages.get(0)).recyclerView;
        RecyclerView paid = ((HomePayRecordFg) pages.get(1)).recyclerView;
        idleUntil(() -> unpaid.getAdapter().getItemCount() == 10 && paid.getAdapter().getItemCount() == 10);
        pullUpAfterFailure(pages.get(0).getView());
        idleUntil(() -> unpaid.getAdapter().getItemCount() == 12);
        // Switches to the paid tab before pulling up its list.
        home.findViewById(R.id.record).performClick();
        pullUpAfterFailure(pages.get(1).getView());
        idleUntil(() -> paid.getAdapter().getItemCount() == 11);
    }

    /**
     * Builds whichever activity class the intent's component names, so intents captured from
     * getNextStartedActivity can be opened directly. The cast trusts the caller's declared type.
     */
    private <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The detail of an unpaid order, opened as the unpaid list opens it. */
    private PayInfoActivity detail(String id) throws Exception {
        PayInfoActivity info = open(new Intent(RuntimeEnvironment.getApplication(), PayInfoActivity.class).putExtra("type", 0).putExtra("id", id));
        // Stops on either twelve rows or a toast, so refused orders return too.
        idleUntil(() -> info.recyclerView.getAdapter().getItemCount() == 12 || toast() != null);
        return info;
    }

    /** Taps 立即缴费 and picks a way to pay from the sheet. */
    private static void pay(PayInfoActivity info, String way) {
        row(info.recyclerView, 11).findViewById(R.id.pay).performClick();
        ListView ways = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Clicks every sheet item whose mOperName equals way; if none matches, nothing is clicked.
        for (int i = 0; i < ways.getAdapter().getCount(); i++) {
            if (((DialogMenuItem) ways.getAdapter().getItem(i)).mOperName.equals(way)) {
                ways.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Depth-first search for the first ListView under view. Returns null when there is none or
     * view is not a ViewGroup.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits, without running the app's main looper, until the server has made the count-th trade,
     * and returns its number: the app has not heard the answer yet.
     */
    private String awaitTrade(int count) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds of wall-clock time, reading under the state's
        // lock. The size must equal count exactly, and the count-th trade sits at index count - 1.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            synchronized (server.state()) {
                if (server.state().trades.size() == count) {
                    return server.state().trades.get(count - 1).s("tradeNo");
                }
            }
        }
        throw new AssertionError("no trade");
    }

    /**
     * Linear search on the string id. The record returned is live, so put on it changes what the
     * server answers.
     */
    private Rec order(String id) {
        synchronized (server.state()) {
            for (Rec order : server.state().orders) {
                if (order.s("id").equals(id)) {
                    return order;
                }
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** What the WeChat app does after a payment: it hands its result to the app's WXPayEntryActivity. */
    private static void weChatReturns(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the token key alongside the PayResp fields before the bundle is sent through the
        // SDK.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send must report that it dispatched the message; the started intent is then taken from
        // the application.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WXPayEntryActivity must finish during setup after passing the result on.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }
}
