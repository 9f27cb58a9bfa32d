/*
 * Checks the two tabs of CheckingActivity and the fixed calendar of Main2Activity. The first tab
 * lists leave requests under a header giving the total and pending counts. Its apply screen
 * validates the start, end and reason in that order, and rejects an end before the start. A list
 * page that fails to load is requested again. The second tab summarises this month's attendance
 * and colours each day of the calendar; expected values come from counting the server's attendance
 * records, through days() and cell().
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import norlaria.com.patriarch.ui.tab1.ac.CheckingActivity;
import norlaria.com.patriarch.ui.tab1.ac.Main2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import schoolserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveAttendanceTest extends AppTestCase {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveApplicationHeadsTheListWithThePendingCount() throws Exception {
        login("13800000001", "abc123");
        CheckingActivity checking = start(CheckingActivity.class, null);
        // Waits for the header line, which shows that the seeded leave list has loaded.
        idleUntil(() -> texts(checking.findViewById(R.id.list)).contains("共提交1条请假申请"));
        checking.findViewById(R.id.titlebar_rightimage).performClick();
        Activity apply = next(checking);
        // Picked years are based on the current year, so the chosen dates lie in the future.
        int year = LocalDate.now().getYear();

        // Each tap fails on the first missing field, giving a different toast for start, end and
        // reason in turn.
        click(apply.findViewById(R.id.commite));
        assertEquals("请选择请假开始时间", toast());
        pick(apply.findViewById(R.id.start), 0, year + 1);
        click(apply.findViewById(R.id.commite));
        assertEquals("请选择请假结束时间", toast());
        pick(apply.findViewById(R.id.end));
        click(apply.findViewById(R.id.commite));
        assertEquals("请输入请假原因", toast());
        ((EditText) apply.findViewById(R.id.content)).setText("感冒，在家休息");
        click(apply.findViewById(R.id.commite));
        // The end picked with the picker's defaults lies before a start one year ahead. The
        // rejection is awaited, not read at once, and the screen stays open.
        idleUntil(() -> "结束时间不能早于开始时间".equals(toast()));
        assertFalse(apply.isFinishing());

        // An end two years ahead is after the start, so this submission goes through.
        pick(apply.findViewById(R.id.end), 0, year + 2);
        click(apply.findViewById(R.id.commite));
        idleUntil(apply::isFinishing);
        // The new leave is stored after the seeded one. Its times equal exactly what the apply
        // screen displays.
        Rec leave = server.state().leaves.get(1);
        assertEquals(text(apply, R.id.start_time), leave.s("startTime"));
        assertEquals(text(apply, R.id.end_time), leave.s("endTime"));
        idleUntil(() -> texts(checking.findViewById(R.id.list)).contains("共提交2条请假申请"));
        List<String> texts = texts(checking.findViewById(R.id.list));
        assertTrue(texts.contains("其中1条待审核"));
        // The new request is listed above the seeded "发烧在家休息".
        assertTrue(texts.indexOf("感冒，在家休息") < texts.indexOf("发烧在家休息"));
    }

    @Test
    public void aPageOfLeaveRecordsThatFailedToLoadIsAskedForAgain() throws Exception {
        login("13800000001", "abc123");
        // Ten old leaves plus the seeded one make eleven records. The first load shows the header
        // plus ten (11 items), and the retried page adds the last one (12).
        for (long id = 100; id < 110; id++) {
            server.state().leaves.add(server.state().leaves.get(0).with("id", id, "sendTime", "2000-01-01 08:00:00"));
        }
        CheckingActivity checking = start(CheckingActivity.class, null);
        RecyclerView list = checking.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        pullUpAfterFailure(checking.getWindow().getDecorView());
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    private long days(LocalDate month, long absent) {
        // The first eight characters of the ISO date, the year and month with the trailing hyphen,
        // match every absentTime in that month.
        String prefix = month.toString().substring(0, 8);
        // Counts child 1's attendance records in that month whose absent field equals the given
        // flag. Flag 1 is what the screen reports as 已出勤 and flag 0 as 未出勤.
        return server.state().attendance.stream()
                .filter(a -> a.n("childId") == 1 && a.s("absentTime").startsWith(prefix) && a.n("absent") == absent).count();
    }

    /**
     * Row 0 of the calendar is skipped because the real rows start at 1. Returns the resource id
     * that the matching day's background was created from, and fails if no cell shows that day.
     */
    private static int cell(Activity activity, int day) {
        ViewGroup calendar = activity.findViewById(R.id.calendar_lin);
        for (int row = 1; row < calendar.getChildCount(); row++) {
            View found = find(calendar.getChildAt(row), String.valueOf(day));
            if (found != null) {
                return shadowOf(found.getBackground()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void attendanceShowsThisMonthTodayAndAMonthFromThePicker() {
        login("13800000001", "abc123");
        CheckingActivity checking = start(CheckingActivity.class, null);
        click(checking.findViewById(R.id.tab2));
        LocalDate today = LocalDate.now();
        idleUntil(() -> text(checking, R.id.month_check).length() > 0);
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日出勤情况", text(checking, R.id.title_day));
        assertEquals(days(today, 1) + "天", text(checking, R.id.month_check));
        assertEquals("已出勤" + days(today, 1) + "天", text(checking, R.id.already));
        assertEquals("未出勤" + days(today, 0) + "天", text(checking, R.id.un_check_tv));
        Rec todays = server.state().attendance.stream()
                .filter(a -> a.n("childId") == 1 && a.s("absentTime").startsWith(today.toString())).findFirst().orElse(null);
        // No record today gives the nosend icon, absent 1 the returnwork icon, and any other value
        // the unreturnwork icon.
        int icon = todays == null ? R.mipmap.icon_returnwork_nosend : todays.n("absent") == 1 ? R.mipmap.icon_returnwork : R.mipmap.icon_unreturnwork;
        assertEquals(icon, shadowOf(((ImageView) checking.findViewById(R.id.check_img)).getDrawable()).getCreatedFromResId());
        for (Rec a : server.state().attendance) {
            if (a.n("childId") == 1 && a.s("absentTime").startsWith(today.toString().substring(0, 8))) {
                // Characters 8 and 9 of absentTime are the day of the month.
                int day = Integer.parseInt(a.s("absentTime").substring(8, 10));
                // Every recorded day this month must be green when the flag is 1 and orange
                // otherwise.
                assertEquals(a.n("absent") == 1 ? R.mipmap.icon_cook_book_round_green2 : R.mipmap.icon_round_org, cell(checking, day));
            }
        }

        LocalDate last = today.minusMonths(1);
        // Picks last month's year and month in the date picker, which makes the tab reload for
        // that month.
        pick(checking.findViewById(R.id.select_date), 0, last.getYear(), 1, last.getMonthValue());
        idleUntil(() -> text(checking, R.id.already).equals("已出勤" + days(last, 1) + "天"));
        assertEquals(last.toString().substring(0, 7), text(checking, R.id.start_date));
        // The seeded data gives last month no unattended days.
        assertEquals("未出勤0天", text(checking, R.id.un_check_tv));
        LocalDate weekday = last.withDayOfMonth(1);
        // getValue() runs from 1 (Monday) to 7 (Sunday), so values 6 and 7 are skipped until the
        // first weekday of the month; that day is expected green.
        while (weekday.getDayOfWeek().getValue() > 5) {
            weekday = weekday.plusDays(1);
        }
        assertEquals(R.mipmap.icon_cook_book_round_green2, cell(checking, weekday.getDayOfMonth()));
    }

    @Test
    public void calendarScreenShowsItsFixedMonthWithItsMarkedDays() {
        // The calendar screen needs no login and no extras beyond its component.
        Activity calendar = start(Main2Activity.class, new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class));
        ViewGroup grid = calendar.findViewById(R.id.calendar_lin);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= 30; day++) {
            days.add(String.valueOf(day));
        }
        List<String> texts = texts(grid);
        // The first seven texts are the column headers; after them come the days 1..30 in order.
        assertEquals(days, texts.subList(7, texts.size()));
        // November 2017 began on a Wednesday, the third column.
        assertEquals("1", ((TextView) ((ViewGroup) grid.getChildAt(1)).getChildAt(2)).getText().toString());
        // Days 2, 14 and 1 carry the orange, green and grey marks that this screen fixes.
        assertEquals(R.mipmap.icon_round_org, cell(calendar, 2));
        assertEquals(R.mipmap.icon_cook_book_round_green2, cell(calendar, 14));
        assertEquals(R.mipmap.icon_cook_book_round_grary, cell(calendar, 1));
    }
}
