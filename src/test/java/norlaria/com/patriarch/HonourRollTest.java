/*
 * Checks the full-attendance honour roll for the previous month. It checks the heading text, the
 * listed children with their classes, and that only the member's own child is highlighted. A
 * second test pins the month through CommomUtils.getMonth to check that January looks back to
 * December.
 */
package norlaria.com.patriarch;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import norlaria.com.patriarch.ui.tab1.ac.ChildCheckinginActivity;
import norlaria.com.patriarch.util.CommomUtils;

import org.junit.Test;
import org.mockito.MockedStatic;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

public class HonourRollTest extends AppTestCase {
    @Test
    public void lastMonthsFullAttendanceWithTheMembersOwnChildHighlighted() {
        login("13800000001", "abc123");
        ChildCheckinginActivity roll = start(ChildCheckinginActivity.class, null);
        RecyclerView list = roll.recyclerView;
        // Three rows: the heading plus the two children with full attendance.
        idleUntil(() -> list.getChildCount() == 3);
        // The heading month is derived from today; in March, for example, minusMonths(1) gives 2
        // and the heading starts "2月".
        assertEquals(Arrays.asList(LocalDate.now().minusMonths(1).getMonthValue() + "月全勤宝宝光荣榜(排名不分先后)",
                "全勤宝宝:张小明", "大一班", "全勤宝宝:王小刚", "小二班"), texts(list));
        // Row 1 is the member's own child, drawn in R.color.org; row 2 keeps
        // R.color.backgroundColor.
        assertEquals(roll.getResources().getColor(R.color.org), background(list.getChildAt(1)));
        assertEquals(roll.getResources().getColor(R.color.backgroundColor), background(list.getChildAt(2)));
    }

    @Test
    public void inJanuaryTheRollIsDecembers() {
        login("13800000001", "abc123");
        // CALLS_REAL_METHODS leaves every other CommomUtils method real while getMonth is stubbed.
        // The stub lasts only inside the try block.
        try (MockedStatic<CommomUtils> clock = mockStatic(CommomUtils.class, CALLS_REAL_METHODS)) {
            // With getMonth returning 1, the previous month must wrap to 12 rather than become 0.
            clock.when(CommomUtils::getMonth).thenReturn(1);
            RecyclerView list = start(ChildCheckinginActivity.class, null).recyclerView;
            idleUntil(() -> list.getChildCount() > 0);
            assertEquals("12月全勤宝宝光荣榜(排名不分先后)", texts(list.getChildAt(0)).get(0));
        }
    }

    private static int background(View row) {
        // The row's item_lin background must be a ColorDrawable; any other drawable makes this
        // cast throw.
        return ((ColorDrawable) row.findViewById(R.id.item_lin).getBackground()).getColor();
    }
}
