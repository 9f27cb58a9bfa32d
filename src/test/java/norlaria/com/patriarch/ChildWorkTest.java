/*
 * Checks children's works against the local server: the list, a work's detail page with its image
 * viewer, liking it once, and the list of likes. Further tests make the server refuse a like the
 * screen did not know about, fail one page of the list and retry it, and refresh the list to an
 * empty result. Changes made by the app are read back from server.state().works.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.ui.tab1.ac.ChildWorkActivity;
import norlaria.com.patriarch.ui.tab1.ac.ChildWorkInfoActivity;
import norlaria.com.patriarch.ui.tab1.ac.ZanActivity;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChildWorkTest extends AppTestCase {
    @Test
    public void aWorkIsLikedOnceAndItsLikesAreListed() throws Exception {
        login("13800000001", "abc123");
        ChildWorkActivity works = start(ChildWorkActivity.class, null);
        // The seed holds two works, so two rows are expected.
        idleUntil(() -> works.recyclerView.getChildCount() == 2);
        assertTrue(texts(works.recyclerView.getChildAt(0)).contains("张小明-秋天的树叶"));
        assertTrue(texts(works.recyclerView.getChildAt(1)).contains("张小明-我的家"));
        click(works.recyclerView.getChildAt(1).findViewById(R.id.cook_book_img));
        ChildWorkInfoActivity info = (ChildWorkInfoActivity) next(works);
        TextView likeText = info.findViewById(R.id.zan_tv);
        // The like label is filled in only when the detail request returns; waiting for it shows
        // the page has loaded.
        idleUntil(() -> likeText.getText().toString().equals("您还未赞该作品"));
        List<String> texts = texts(info.findViewById(R.id.scrollView));
        assertTrue(texts.toString(), texts.containsAll(List.of("我的家", "张小明(大一班)", "色彩搭配大胆，画面很有想象力。")));
        RecyclerView images = info.recyclerView;
        idleUntil(() -> images.getChildCount() == 2);
        click(images.getChildAt(1).findViewById(R.id.img));
        Activity viewer = next(info);
        assertTrue(viewer instanceof ImgActivity);
        // Tapping the second image passes its index, 1, to the viewer.
        assertEquals(1, viewer.getIntent().getIntExtra("image_index", -1));

        click(info.findViewById(R.id.zan));
        idleUntil(() -> likeText.getText().toString().equals("您已赞过该作品"));
        // The seeded work already has one like, so a single like makes two.
        assertEquals(2, server.state().works.get(0).list("likes").size());
        // A second tap is refused by the screen itself with a toast, and no like is added on the
        // server.
        click(info.findViewById(R.id.zan));
        assertEquals("您已赞过该作品", toast());
        assertEquals(2, server.state().works.get(0).list("likes").size());

        click(info.findViewById(R.id.titlebar_righttext));
        ZanActivity likes = (ZanActivity) next(info);
        // One header row plus one row per like gives three children.
        idleUntil(() -> likes.recyclerView.getChildCount() == 3);
        assertEquals("[共2人赞过该作品]", texts(likes.recyclerView.getChildAt(0)).toString());
        assertEquals("张小明妈妈", texts(likes.recyclerView.getChildAt(1)).get(0));
        assertEquals("李小红爸爸", texts(likes.recyclerView.getChildAt(2)).get(0));
    }

    @Test
    public void theServerRefusesASecondLike() throws Exception {
        login("13800000001", "abc123");
        Activity info = start(ChildWorkInfoActivity.class, new Intent().putExtra("id", "1"));
        TextView likeText = info.findViewById(R.id.zan_tv);
        idleUntil(() -> likeText.getText().length() > 0);
        // Likes the work through the API directly, so the server has the like while the screen
        // still shows the work as not liked.
        AppClient.getApiHelper().goZan("1").toBlocking().first();
        click(info.findViewById(R.id.zan));
        idleUntil(() -> "您已赞过该作品".equals(toast()));
        // The refusal comes back from the server as a toast, and the label stays unchanged.
        assertEquals("您还未赞该作品", likeText.getText().toString());
        assertEquals(2, server.state().works.get(0).list("likes").size());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        login("13800000001", "abc123");
        // Adds nine copies of the first work, with ids 100 to 108 and an old creation time, so
        // there are eleven in all. The first page shows ten and the eleventh can only come from
        // the next page.
        for (long id = 100; id < 109; id++) {
            server.state().works.add(server.state().works.get(0).with("id", id, "createTime", "2000-01-01 08:00:00"));
        }
        ChildWorkActivity works = start(ChildWorkActivity.class, null);
        idleUntil(() -> works.recyclerView.getAdapter().getItemCount() == 10);
        pullUpAfterFailure(works.getWindow().getDecorView());
        // Eleven items means the page that failed while the server was down was requested again
        // after the restart.
        idleUntil(() -> works.recyclerView.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aRefreshThatFindsNothingShowsTheEmptyView() {
        login("13800000001", "abc123");
        ChildWorkActivity works = start(ChildWorkActivity.class, null);
        idleUntil(() -> works.recyclerView.getChildCount() == 2);
        View nodata = works.findViewById(R.id.nodata);
        assertEquals(View.GONE, nodata.getVisibility());
        // Emptying the server's list and refreshing must clear the rows and show the no-data view.
        server.state().works.clear();
        works.twinklingRefreshLayout.startRefresh();
        idleUntil(() -> works.recyclerView.getChildCount() == 0);
        assertEquals(View.VISIBLE, nodata.getVisibility());
    }
}
