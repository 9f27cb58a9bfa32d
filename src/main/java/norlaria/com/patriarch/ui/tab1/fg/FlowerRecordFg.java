/*
 * Shows the sent-flower records as a paged list. A pull-down refresh sets pager to 1 and replaces
 * the contents of list. Load-more raises pager and appends the next page. isRefresh records which
 * of the two is in progress, so showData, showError and noMore know which spinner to stop and
 * whether to replace or keep rows. list holds every row loaded so far and is what the adapter is
 * given.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.SendFlowerBean;
import norlaria.com.patriarch.MVP.presenter.FlowerRecordPresenter;
import norlaria.com.patriarch.MVP.view.FlowerRecordContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab1.adapter.FlowerFg2AdapterAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowerRecordFg extends BaseFragment<FlowerRecordPresenter> implements FlowerRecordContract.FlowerRecordView {


    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;


    private FlowerFg2AdapterAdapter adapter;

    /**
     * One-based page number sent to the presenter; it is reset to 1 on refresh and raised by one
     * on each load-more.
     */
    int pager = 1;
    /**
     * Page size; each request asks for at most 10 rows.
     */
    int rows = 10;

    private int pos = -1;
    /**
     * 0 before any request, 1 while a refresh is in progress, 2 while a load-more is in progress;
     * callbacks branch on it.
     */
    private int isRefresh = 0;
    /**
     * Accumulates all pages loaded since the last refresh.
     */
    private List<SendFlowerBean> list = new ArrayList<>();

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Undoes the increment from onLoadMore, so the failed page is asked for again. For
            // example, if page 3 fails, pager goes from 3 back to 2 and the next load-more
            // requests 3.
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }
        // The overlay reflects the rows already shown, so a failed load-more keeps earlier pages
        // visible.
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected FlowerRecordPresenter createPresenter() {
        return new FlowerRecordPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.flower_record_fg_layout;
    }

    @Override
    protected void initData() {
        initRefresh();
    }

    /**
     * 开始刷新
     */
    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new FlowerFg2AdapterAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        FootRefreshView loadingView = new FootRefreshView(mActivity);
        // Footer shown while a load-more request runs.
        twinklingRefreshLayout.setBottomView(loadingView);
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Re-enables load-more here because noMore turns it off; a new refresh may reveal
                // further pages.
                twinklingRefreshLayout.setEnableLoadmore(true);
                isRefresh = 1;
                twinklingRefreshLayout.setEnableLoadmore(true);
                // Resetting pager before the request makes a refresh always fetch the first page.
                pager = 1;
                mPresenter.goSendFlowerList(mActivity, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // The page number is raised before the request; showError lowers it again if the
                // request fails.
                pager = pager + 1;
                mPresenter.goSendFlowerList(mActivity, pager, rows);
            }
        });


    }

    /**
     * 显示数据
     */
    @Override
    public void showData(List<SendFlowerBean> model) {
        // A refresh replaces the rows and a load-more appends them. For example, two pages of 10
        // followed by a load-more returning 4 grows list from 20 to 24. With isRefresh still 0,
        // the model is dropped.
        if (isRefresh == 1) {
            list.clear();
            list.addAll(model);
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(model);
            twinklingRefreshLayout.finishLoadmore();
        }
        // The adapter is handed the accumulated list, not just the new page.
        adapter.setModel(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    /**
     * 没有更多了
     */
    @Override
    public void noMore() {
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            twinklingRefreshLayout.finishLoadmore();
        }
        // Stops further load-more until the next pull-down refresh turns it back on.
        twinklingRefreshLayout.setEnableLoadmore(false);
        // On a refresh, no more data means page 1 is empty, so the old rows are cleared; on a
        // load-more, the loaded rows stay.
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
}
