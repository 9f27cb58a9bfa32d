/*
 * Checks the notice list and notice detail screens against the test server. Reading a notice must
 * be recorded on the server and shown in the open list. The home tab's unread badge must drop once
 * the list screen is destroyed. Paging must ask again for a failed page and stop at an empty one,
 * and refusals must show as toasts.
 */
package norlaria.com.patriarch;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.tab1.ac.NotificationActivity;
import norlaria.com.patriarch.ui.tab1.ac.NotificationInfoActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTestCase {
    private static RecyclerView list(NotificationActivity notices) {
        return notices.findViewById(R.id.list);
    }

    @Test
    public void openingNoticeMarksItReadInListAndOnServerAndBadgeDrops() {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findFragment(Fg1.class).getView().findViewById(R.id.notice_num);
        idleUntil(() -> badge.getText().toString().equals("3"));
        main.findViewById(R.id.notification).performClick();
        ActivityController<NotificationActivity> listScreen = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        NotificationActivity notices = listScreen.get();
        // Five adapter items: the unread-count header at position 0 plus four notices.
        idleUntil(() -> list(notices).getAdapter().getItemCount() == 5);
        List<String> texts = texts(list(notices));
        assertEquals("共3条未读通知", texts.get(0));
        assertEquals("未读", texts.get(1));
        assertEquals("本周作品展将在周五举行，欢迎家长参观。", texts.get(4));

        // Child 1 is the first notice under the header. Its intent carries id "4", and after the
        // detail loads, the server's fourth notice must contain 1L in readBy.
        list(notices).getChildAt(1).findViewById(R.id.item_re).performClick();
        Intent intent = shadowOf(notices).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("id"));
        NotificationInfoActivity info = Robolectric.buildActivity(NotificationInfoActivity.class, intent).setup().get();
        idleUntil(() -> ((TextView) info.findViewById(R.id.con)).getText().length() > 0);
        assertEquals("本周作品展将在周五举行，欢迎家长参观。", ((TextView) info.findViewById(R.id.con)).getText().toString());
        assertEquals("大一班", ((TextView) info.findViewById(R.id.mClass)).getText().toString());
        assertTrue(server.state().notices.get(3).list("readBy").contains(1L));
        // The list still open behind the detail switches that row to 已读 without the test reloading
        // it.
        idleUntil(() -> texts(list(notices)).get(1).equals("已读"));

        // The badge is expected to fall from 3 to 2 only after the list screen is destroyed.
        listScreen.destroy();
        idleUntil(() -> badge.getText().toString().equals("2"));
    }

    @Test
    public void emptyPagesEndTheListAFailedPageIsAskedAgainAndRefusalsAreShown() throws Exception {
        // Started before any login, the list shows the server's refusal as a toast and reveals the
        // nodata view.
        NotificationActivity loggedOut = start(NotificationActivity.class, null);
        idleUntil(() -> "请先登录".equals(toast()));
        assertTrue(loggedOut.findViewById(R.id.nodata).isShown());

        login("13800000001", "abc123");
        // Adds seven notices, ids 100 to 106, making eleven in all. The first page fills ten rows
        // plus the header (11 items), leaving one for the next page.
        for (long id = 100; id < 107; id++) {
            server.state().notices.add(new Rec("noticeId", id, "classId", 0L, "sendName", "园务办公室", "orgName", "阳光幼儿园",
                    "sendTime", "2000-01-01 08:00:00", "content", "旧通知" + id, "readBy", new ArrayList<>()));
        }
        NotificationActivity notices = start(NotificationActivity.class, null);
        idleUntil(() -> list(notices).getAdapter().getItemCount() == 11);
        View screen = notices.getWindow().getDecorView();
        // The first pull-up fails and is asked again, bringing the last notice (12 items). The
        // next pull-up gets an empty page, which toasts and adds no rows.
        pullUpAfterFailure(screen);
        idleUntil(() -> list(notices).getAdapter().getItemCount() == 12);
        pullUp(screen);
        idleUntil(() -> "没有更多数据了".equals(toast()));
        assertEquals(12, list(notices).getAdapter().getItemCount());

        // With every notice removed, a refresh leaves only the header (count 1) and shows nodata.
        server.state().notices.clear();
        notices.twinklingRefreshLayout.startRefresh();
        idleUntil(() -> list(notices).getAdapter().getItemCount() == 1);
        assertTrue(notices.findViewById(R.id.nodata).isShown());

        // Notice 4 no longer exists after the clear, so the detail screen toasts the refusal.
        start(NotificationInfoActivity.class, new Intent().putExtra("id", "4"));
        idleUntil(() -> "通知不存在".equals(toast()));
    }
}
