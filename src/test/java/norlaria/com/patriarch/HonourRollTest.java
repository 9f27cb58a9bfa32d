package norlaria.com.patriarch;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import norlaria.com.patriarch.ui.tab1.ac.ChildCheckinginActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class HonourRollTest extends AppTestCase {
    @Test
    public void lastMonthsFullAttendanceWithTheMembersOwnChildHighlighted() {
        login("13800000001", "abc123");
        ChildCheckinginActivity roll = start(ChildCheckinginActivity.class, null);
        RecyclerView list = roll.recyclerView;
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList(LocalDate.now().minusMonths(1).getMonthValue() + "月全勤宝宝光荣榜(排名不分先后)",
                "全勤宝宝:张小明", "大一班", "全勤宝宝:王小刚", "小二班"), texts(list));
        assertEquals(roll.getResources().getColor(R.color.org), background(list.getChildAt(1)));
        assertEquals(roll.getResources().getColor(R.color.backgroundColor), background(list.getChildAt(2)));
    }

    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.item_lin).getBackground()).getColor();
    }
}
