/*
 * Checks the flower screen against the test server. The first page of its pager ranks the class
 * and the second lists the member's flower records, newest first. Both fill in asynchronously, so
 * each check first waits for the adapter to reach the size it expects. The second test seeds old
 * records so that the record list needs a second page, makes that page fail once, and expects it
 * to be requested again.
 */
package norlaria.com.patriarch;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import norlaria.com.patriarch.ui.tab1.ac.FlowerActivity;
import norlaria.com.patriarch.ui.tab1.fg.FlowerRankingFg;
import norlaria.com.patriarch.ui.tab1.fg.FlowerRecordFg;

import org.junit.Test;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FlowerTest extends AppTestCase {
    @Test
    public void rankingShowsOwnRankTodayAndTheClassThenTheRecordsNewestFirst() {
        login("13800000001", "abc123");
        FlowerActivity flowers = start(FlowerActivity.class, new Intent());
        List<Fragment> pages = flowers.getSupportFragmentManager().getFragments();
        // The fragment manager lists the pages in pager order (ranking at 0, records at 1). Both
        // exist before the record tab is tapped, so these recycler views can be captured up front.
        RecyclerView ranking = ((FlowerRankingFg) pages.get(0)).recyclerView;
        // Three items: the summary header row, then the two ranked children.
        idleUntil(() -> ranking.getAdapter().getItemCount() == 3);
        assertEquals(asList("我的排名：第2名", "今日获得红花：1朵"), texts(row(ranking, 0)));
        assertEquals(asList("1", "李小红", "5朵"), texts(row(ranking, 1)));
        assertEquals(asList("2", "张小明", "4朵"), texts(row(ranking, 2)));
        int org = ContextCompat.getColor(flowers, R.color.org);
        // Only the member's own child (rank 2, in row 2) is painted with R.color.org; row 1 has
        // some other colour.
        assertEquals(org, ((ColorDrawable) row(ranking, 2).getBackground()).getColor());
        assertTrue(org != ((ColorDrawable) row(ranking, 1).getBackground()).getColor());

        flowers.findViewById(R.id.flower_record).performClick();
        assertEquals(1, ((ViewPager) flowers.findViewById(R.id.pager)).getCurrentItem());
        RecyclerView records = ((FlowerRecordFg) pages.get(1)).recyclerView;
        idleUntil(() -> records.getAdapter().getItemCount() == 3);
        // Newest first, so row 0 matches seeded flower 2 and row 2 matches flower 0. The expected
        // times are read back from the server state rather than written out.
        assertEquals(asList("张小明", "王芳：认真画画", server.state().flowers.get(2).s("createTime"), "+1朵"), texts(row(records, 0)));
        assertEquals(asList("张小明", "王芳：主动帮助同学", server.state().flowers.get(0).s("createTime"), "+2朵"), texts(row(records, 2)));
    }

    @Test
    public void aPageOfRecordsThatFailedToLoadIsAskedForAgain() throws Exception {
        login("13800000001", "abc123");
        // Eight copies of flower 0 (ids 100..107) with an old createTime sort last. With the
        // member's three seeded records that makes eleven: ten on the first page and one more once
        // the failed page is retried.
        for (long id = 100; id < 108; id++) {
            server.state().flowers.add(server.state().flowers.get(0).with("id", id, "createTime", "2000-01-01 08:00:00"));
        }
        FlowerActivity flowers = start(FlowerActivity.class, new Intent());
        FlowerRecordFg records = (FlowerRecordFg) flowers.getSupportFragmentManager().getFragments().get(1);
        flowers.findViewById(R.id.flower_record).performClick();
        idleUntil(() -> records.recyclerView.getAdapter().getItemCount() == 10);
        pullUpAfterFailure(records.getView());
        idleUntil(() -> records.recyclerView.getAdapter().getItemCount() == 11);
    }
}
