/*
 * Shows payment notifications as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. A refresh asks the presenter for page 1 and replaces list;
 * load-more asks for the next page and appends. isRefresh tells showData, showError and noMore
 * which spinner to stop and whether to keep rows. An UPDATE_PAY_NOTIFICATION bus event restarts
 * the refresh, so the list reloads from page 1.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.presenter.HomePayNotiFicationPresenter;
import norlaria.com.patriarch.MVP.view.HomePayNotificationContract;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab1.ac.PayInfoActivity;
import norlaria.com.patriarch.ui.tab1.adapter.HomePayNotificationAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePayNotificationFg extends BaseFragment<HomePayNotiFicationPresenter> implements HomePayNotificationContract.HomePayNotificationView, ItemClick {

    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;


    private HomePayNotificationAdapter adapter;

    /**
     * One-based page sent to the presenter, with rows as the page size of 10.
     */
    int pager = 1;
    int rows = 10;


    /**
     * 0 before any request, 1 during a refresh, 2 during a load-more.
     */
    private int isRefresh = 0;
    /**
     * All rows loaded since the last refresh; itemClick looks up positions in this list, so it
     * must match what the adapter shows.
     */
    private List<PayNotificationBean> list = new ArrayList<>();

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Rolls back the page raised in onLoadMore, so the next load-more retries the failed
            // page; for example, 4 goes back to 3.
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }
        // Decided from the rows already held, so a failed load-more keeps earlier pages on screen.
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected HomePayNotiFicationPresenter createPresenter() {
        return new HomePayNotiFicationPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.home_pay_notification_fg_layout;
    }

    @Override
    protected void initData() {
        // Subscribes to bus events before the list is set up; getRXBusData uses the refresh layout
        // when an update event arrives.
        initRXbus();
        initRefresh();
    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Only this event type is handled here; others go only to the base class, and startRefresh
        // reloads from page 1 through onRefresh.
        if (type == RXBusUtils.UPDATE_PAY_NOTIFICATION) {
            twinklingRefreshLayout.startRefresh();
        }
    }

    /**
     * 开始刷新
     */
    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Passes this fragment as the item click handler, so taps arrive at itemClick with the row
        // position.
        adapter = new HomePayNotificationAdapter(mActivity, this);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        FootRefreshView loadingView = new FootRefreshView(mActivity);
        twinklingRefreshLayout.setBottomView(loadingView);
        // Starts the first load at once, without waiting for a user pull.
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = 1;
                // Load-more is turned back on because noMore disables it once the last page is
                // reached.
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager = 1;
                mPresenter.goPayNotificationList(mActivity, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // The page is raised before the request; showError undoes it on failure.
                pager = pager + 1;
                mPresenter.goPayNotificationList(mActivity, pager, rows);
            }
        });
    }


    @Override
    public void itemClick(int pos) {
        Intent intent = new Intent(mActivity, PayInfoActivity.class);
        // Opens the detail screen with type 0 and the id of the row at pos in list.
        intent.putExtra("type", 0);
        intent.putExtra("id", list.get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void itemClick2(int pos) {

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
        // Load-more stays off until a pull-down refresh re-enables it.
        twinklingRefreshLayout.setEnableLoadmore(false);
        // Only a refresh clears the rows, since an empty first page means no notifications; an
        // exhausted load-more keeps the pages already loaded.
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
    public void showData(List<PayNotificationBean> model) {
        // Refresh replaces and load-more appends; for example, 10 rows plus a load-more of 3 gives
        // 13. When isRefresh is 0 the model is dropped.
        if (isRefresh == 1) {
            list.clear();
            list.addAll(model);
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(model);
            twinklingRefreshLayout.finishLoadmore();
        }
        // The adapter always gets the whole accumulated list, so positions match list for
        // itemClick.
        adapter.setModel(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }
}
