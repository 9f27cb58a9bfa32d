/*
 * Shows children's works in a two-column grid with pull-to-refresh and paged load-more. The page
 * number pager and the page size rows go to the presenter's goChildWorkList. isRefresh records
 * which gesture started the request, so showData, noMore and showError know whether to replace or
 * append, which animation to finish, and whether to roll the page back. list is the single backing
 * list handed to the adapter after every result.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.ChildWorkListBean;
import norlaria.com.patriarch.MVP.presenter.ChildWorkPresenter;
import norlaria.com.patriarch.MVP.view.ChildWorkContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ChildWorkAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 幼儿作品
 */

public class ChildWorkActivity extends BaseActivity<ChildWorkPresenter> implements ChildWorkContract.ChildWorkView {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    /**
     * A 1-based number for the last page requested. It is reset to 1 on refresh, incremented on
     * load more, and decremented again if a load more fails.
     */
    int pager = 1;
    /**
     * The page size sent with every request.
     */
    int rows = 10;

    private int pos = -1;

    private ChildWorkAdapter adapter;

    // 0: idle, 1: refreshing, 2: loading more
    private int isRefresh = 0;
    /**
     * Holds every page loaded since the last refresh; the same instance is passed to the adapter
     * each time.
     */
    private List<ChildWorkListBean> list = new ArrayList<>();

    @Override
    protected ChildWorkPresenter createPresenter() {
        return new ChildWorkPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_child_work;
    }

    @Override
    protected void initData() {
        initTitle();
        initRefresh();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("幼儿作品");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        // Lays the works out two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        adapter = new ChildWorkAdapter(this);
        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);

        // The footer view gives load more its visible progress indicator at the bottom of the
        // grid.
        FootRefreshView loadingView = new FootRefreshView(this);
        twinklingRefreshLayout.setBottomView(loadingView);

        twinklingRefreshLayout.startRefresh();

        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Re-enables load more, because noMore turns it off once the last page has been
                // reached.
                twinklingRefreshLayout.setEnableLoadmore(true);
                isRefresh = 1;
                twinklingRefreshLayout.setEnableLoadmore(true);
                // Restarts at the first page. For example, after pages 1 to 3 have loaded, a
                // refresh requests page 1 with 10 rows, and showData then replaces the whole list.
                pager = 1;
                mPresenter.goChildWorkList(ChildWorkActivity.this, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // Advances before the request. For example, with pager at 2, this asks for page 3
                // with 10 rows, and showData appends the result.
                pager++;
                mPresenter.goChildWorkList(ChildWorkActivity.this, pager, rows);
            }

        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);

        // Finishes the animation that matches the request type; with isRefresh at 0, neither
        // animation is finished.
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Undoes the increment made in onLoadMore, so the next attempt asks for the same page
            // again. For example, if page 3 fails, pager goes back to 2 and the retry requests 3.
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the current animation and disables load more until the next pull-down refresh
     * re-enables it.
     */
    @Override
    public void noMore() {
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            twinklingRefreshLayout.finishLoadmore();
        }
        twinklingRefreshLayout.setEnableLoadmore(false);
        // On a refresh, having no more results means even page 1 is empty. The old items are
        // therefore cleared so that the empty view shows.
        if (isRefresh == 1) {
            list.clear();
            adapter.setModel(list);
            adapter.notifyDataSetChanged();
        }
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<ChildWorkListBean> model) {

        // A refresh replaces the contents and a load more appends to them. With isRefresh still at
        // 0, neither branch runs, so the list is unchanged and only redrawn.
        if (isRefresh == 1) {
            list.clear();
            list.addAll(model);
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(model);
            twinklingRefreshLayout.finishLoadmore();
        }
        adapter.setModel(list);
        adapter.notifyDataSetChanged();
        // The empty view depends on the accumulated list, not just the latest page. An empty page
        // appended to earlier items therefore keeps the grid visible.
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }


}
