/*
 * Checks the two article catalogues on the Discover tab: row texts, the banner, opening an article
 * page, and the read count the server keeps. Further tests remove headline articles, retry a page
 * of either catalogue after a failed load, and refresh to an empty result. openDiscover must run
 * first; it logs in, selects the tab and fills the three fields shared by the tests.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.tab3.fg.Fg3;
import norlaria.com.patriarch.ui.tab3.fg.FxTab1Fg;
import norlaria.com.patriarch.ui.tab3.fg.FxTab2Fg;
import norlaria.com.patriarch.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import schoolserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class DiscoverTest extends AppTestCase {
    private MainActivity main;
    private FxTab1Fg tab1;
    private FxTab2Fg tab2;

    /**
     * The tab's child fragments are taken by position, index 0 and 1, and both lists are awaited
     * at three items before the looper runs once more for layout.
     */
    private void openDiscover() {
        login("13800000001", "abc123");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabLayout.getChildAt(2).performClick();
        idleMainLooper();
        tab1 = (FxTab1Fg) main.findFragment(Fg3.class).getChildFragmentManager().getFragments().get(0);
        tab2 = (FxTab2Fg) main.findFragment(Fg3.class).getChildFragmentManager().getFragments().get(1);
        idleUntil(() -> tab1.recyclerView.getAdapter().getItemCount() == 3 && tab2.recyclerView.getAdapter().getItemCount() == 3);
        idleMainLooper();
    }

    private Rec article(long id) {
        // get() throws when no article has this id.
        return server.state().articles.stream().filter(a -> a.n("id") == id).findFirst().get();
    }

    @Test
    public void cataloguesWithBannerAndArticlePageThatCountsTheRead() throws Exception {
        openDiscover();
        List<String> rows = texts(tab1.recyclerView);
        // Text index 2 is the read count line belonging to the second row, so titles sit at 0, 1
        // and 3.
        assertEquals(Arrays.asList("秋季开学通知", "幼儿秋季饮食建议", "如何培养孩子的好习惯"), Arrays.asList(rows.get(0), rows.get(1), rows.get(3)));
        assertTrue(rows.get(2).endsWith(" 56人阅读"));
        assertEquals(Arrays.asList("亲子运动会精彩回顾", "亲子阅读的好处"), texts(tab2.recyclerView).subList(0, 2));

        tab1.recyclerView.getChildAt(1).findViewById(R.id.item_lin).performClick();
        Activity web = next(main);
        assertEquals(Arrays.asList("幼儿秋季饮食建议", "分享"), texts(web.getWindow().getDecorView()));
        String url = web.getIntent().getStringExtra("web_url");
        // The page URL is the server's URL followed by the article's own path.
        assertEquals(server.url() + "patriarch-oss/seed/article-2.html", url);
        // The page must be loaded with a session cookie for its URL.
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("SESSION="));
        // Opening the page counts one read on the server, 56 becoming 57.
        idleUntil(() -> article(2).n("readNum") == 57);

        // An article without a page of its own opens the portal's page for it, and is not counted here.
        ViewPager banner = (ViewPager) ((ViewGroup) tab2.recyclerView.getChildAt(0).findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("亲子运动会精彩回顾", intent.getStringExtra("tittle_name"));
        assertTrue(intent.getStringExtra("web_url").endsWith("/#/new-details?id=4"));
        idleMainLooper();
        // The read count stays at its seeded 210, so opening the portal page counts nothing here.
        assertEquals(210, article(4).n("readNum"));
    }

    @Test
    public void withoutHeadlinesTheFirstArticleShowsAndEachRowOpensItsOwn() {
        openDiscover();
        // Removes the headline articles and refreshes both catalogues; the list's first row is
        // then the first ordinary article.
        server.state().articles.removeIf(a -> a.n("headline") == 1);
        tab1.twinklingRefreshLayout.startRefresh();
        tab2.twinklingRefreshLayout.startRefresh();
        idleUntil(() -> tab1.recyclerView.getAdapter().getItemCount() == 2 && tab2.recyclerView.getAdapter().getItemCount() == 2);
        idleMainLooper();
        assertEquals("幼儿秋季饮食建议", texts(tab1.recyclerView).get(0));
        assertEquals("亲子阅读的好处", texts(tab2.recyclerView).get(0));
        tab2.recyclerView.getChildAt(1).findViewById(R.id.item_lin).performClick();
        // Row 1 opens its own article, not the one the first row shows.
        assertEquals("冬季如何预防感冒", shadowOf(main).getNextStartedActivity().getStringExtra("tittle_name"));
    }

    @Test
    public void aPageOfEitherCatalogueThatFailedToLoadIsAskedForAgain() throws Exception {
        openDiscover();
        // Adds ten old copies to each catalogue, so each has thirteen items. A refresh shows the
        // first ten, and the other three can only come from the next page.
        for (long id = 100; id < 110; id++) {
            server.state().articles.add(article(2).with("id", id, "publicTime", "2000-01-01 08:00:00"));
            server.state().articles.add(article(5).with("id", id + 100, "publicTime", "2000-01-01 08:00:00"));
        }
        tab1.twinklingRefreshLayout.startRefresh();
        tab2.twinklingRefreshLayout.startRefresh();
        idleUntil(() -> tab1.recyclerView.getAdapter().getItemCount() == 10 && tab2.recyclerView.getAdapter().getItemCount() == 10);
        pullUpAfterFailure(tab1.getView());
        // Thirteen items means the page that failed was requested again once the server was back.
        idleUntil(() -> tab1.recyclerView.getAdapter().getItemCount() == 13);
        pullUpAfterFailure(tab2.getView());
        idleUntil(() -> tab2.recyclerView.getAdapter().getItemCount() == 13);
    }

    @Test
    public void refreshThatFindsNothingShowsNoData() {
        openDiscover();
        // With no articles left, a refresh empties the list, shows a toast and makes the no-data
        // view visible.
        server.state().articles.clear();
        tab1.twinklingRefreshLayout.startRefresh();
        idleUntil(() -> tab1.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals("没有更多数据了", toast());
        assertEquals(View.VISIBLE, tab1.getView().findViewById(R.id.nodata).getVisibility());
    }
}
