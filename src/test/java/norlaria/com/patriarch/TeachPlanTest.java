/*
 * Checks the teaching-plan screen of a logged-in member against the server's seeded plans. This
 * week shows as a list of seven days from Monday, each with its entry or a placeholder. The
 * title-bar button switches to next week, which is a picture that opens in ImgActivity. With no
 * plans at all, the empty view replaces the list.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import norlaria.com.patriarch.ui.tab1.ac.TeachPlanActivity;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TeachPlanTest extends AppTestCase {
    @Test
    public void thisWeekShowsSevenDaysAndNextWeekItsPicture() throws Exception {
        login("13800000001", "abc123");
        TeachPlanActivity plan = start(TeachPlanActivity.class, null);
        TextView className = plan.findViewById(R.id.top_tv);
        // The class name and the list arrive asynchronously, so each is waited for.
        idleUntil(() -> className.getText().toString().equals("大一班"));
        idleUntil(() -> plan.recyclerView.getChildCount() > 0);
        assertEquals(7, plan.recyclerView.getAdapter().getItemCount());
        // with(MONDAY) stays inside the ISO week, so on a Sunday it goes back six days rather than
        // forward one, matching a list that ends on Sunday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM月dd日");
        // Row 0 holds the day label with its date and the seeded entry for Monday.
        assertEquals("[星期一(" + monday.format(day) + "), 语言：儿歌《秋天》]", texts(plan.recyclerView.getChildAt(0)).toString());
        // Only rows on screen are laid out, so the list is scrolled to the seventh row before its
        // text can be read.
        plan.recyclerView.scrollToPosition(6);
        idleUntil(() -> texts(plan.recyclerView).contains("星期日(" + monday.plusDays(6).format(day) + ")"));
        List<String> texts = texts(plan.recyclerView);
        // Sunday has no entry, so its row ends with the placeholder text.
        assertEquals("待添加内容", texts.get(texts.size() - 1));

        // Switching to next week retitles the screen and shows the picture instead of the list.
        click(plan.findViewById(R.id.titlebar_righttext));
        assertEquals("下周计划表", ((TextView) plan.findViewById(R.id.titlebar_title)).getText().toString());
        View picture = plan.findViewById(R.id.img);
        idleUntil(() -> picture.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plan.recyclerView.getVisibility());
        click(picture);
        Activity viewer = next(plan);
        assertTrue(viewer instanceof ImgActivity);
        // The viewer gets one URL: the server address plus the seeded picture path.
        assertArrayEquals(new String[]{server.url() + "patriarch-oss/seed/plan.png"}, viewer.getIntent().getStringArrayExtra("image_urls"));
    }

    @Test
    public void aWeekWithoutPlanShowsTheEmptyView() {
        login("13800000001", "abc123");
        // Clearing the server's plans before the screen opens makes it answer with none.
        server.state().plans.clear();
        TeachPlanActivity plan = start(TeachPlanActivity.class, null);
        View nodata = plan.findViewById(R.id.nodata);
        idleUntil(() -> nodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plan.recyclerView.getVisibility());
    }
}
