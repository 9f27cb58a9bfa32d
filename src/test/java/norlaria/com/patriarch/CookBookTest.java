/*
 * Checks the weekly menu screen. Day buttons load each day's meals and images from the server, and
 * the previous and next week buttons move the shown Monday by seven days within two weeks either
 * way. Without a login the load fails and the meals keep their placeholder.
 */
package norlaria.com.patriarch;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import norlaria.com.patriarch.ui.tab1.ac.CookBookActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class CookBookTest extends AppTestCase {
    @Test
    public void dayButtonsShowMealsAndWeeksMoveWithinTwoWeeks() {
        login("13800000001", "abc123");
        CookBookActivity menu = start(CookBookActivity.class, null);
        ViewGroup week = menu.findViewById(R.id.week);
        assertEquals("[周一, 周二, 周三, 周四, 周五, 周六, 周日]", texts(week).toString());
        TextView day = menu.findViewById(R.id.now_day), breakfast = menu.findViewById(R.id.breakfast);
        RecyclerView images = menu.findViewById(R.id.img_list);
        // The screen opens on today's date.
        assertEquals(LocalDate.now().toString(), day.getText().toString());
        // The Monday of the current week, from which every button's date is counted.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);

        // Child 0 of the week row is Monday. Child 5, Saturday, has no meals in the seed, so all
        // fields show the placeholder and no images appear.
        click(week.getChildAt(0));
        idleUntil(() -> breakfast.getText().toString().equals("牛奶、鸡蛋"));
        assertEquals(monday.toString(), day.getText().toString());
        assertEquals("米饭、番茄炒蛋、青菜", ((TextView) menu.findViewById(R.id.lunch)).getText().toString());
        idleUntil(() -> images.getChildCount() == 1);
        click(week.getChildAt(5));
        idleUntil(() -> breakfast.getText().toString().equals("暂未上传"));
        assertEquals("暂未上传", ((TextView) menu.findViewById(R.id.dinner)).getText().toString());
        idleUntil(() -> images.getChildCount() == 0);

        click(week.getChildAt(0));
        click(menu.findViewById(R.id.later_lin));
        // Each press of later_lin moves seven days: first the following Monday, then the one
        // after.
        assertEquals(monday.plusDays(7).toString(), day.getText().toString());
        idleUntil(() -> breakfast.getText().toString().equals("牛奶、蛋糕"));
        click(menu.findViewById(R.id.later_lin));
        assertEquals(monday.plusDays(14).toString(), day.getText().toString());
        // A third step forward is refused with a toast and the date stays fourteen days ahead.
        click(menu.findViewById(R.id.later_lin));
        assertEquals("只能显示后两周的食谱", toast());
        assertEquals(monday.plusDays(14).toString(), day.getText().toString());
        // Four steps back go from +14 days to -14 days; a fifth is refused in the same way.
        for (int i = 0; i < 4; i++) {
            click(menu.findViewById(R.id.ago_lin));
        }
        assertEquals(monday.minusDays(14).toString(), day.getText().toString());
        click(menu.findViewById(R.id.ago_lin));
        assertEquals("只能显示前两周的食谱", toast());
        // The week row still has seven buttons after all this moving.
        assertEquals(7, week.getChildCount());
    }

    @Test
    public void aFailedLoadShowsNoMeals() {
        // Starts without logging in, so the server refuses the load.
        CookBookActivity menu = start(CookBookActivity.class, null);
        idleUntil(() -> "请先登录".equals(toast()));
        assertEquals("暂未上传", ((TextView) menu.findViewById(R.id.lunch)).getText().toString());
    }
}
