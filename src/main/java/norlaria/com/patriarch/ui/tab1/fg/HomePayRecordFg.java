/*
 * Shows a paged list of payment notifications with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initData registers for bus events, builds the list and the
 * refresh header and footer, and starts a refresh. The refresh and load-more callbacks set
 * isRefresh and pager, then ask the presenter for one page of rows items. The presenter answers
 * through showData, noMore or showError. Each of these reads isRefresh to decide whether to
 * replace or extend list, which animation to finish, and whether the empty-state view is shown. An
 * UPDATE_PAY_NOTIFICATION bus event starts a new refresh.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.presenter.HomePayRecordPresenter;
import norlaria.com.patriarch.MVP.view.HomePayRecordContract;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab1.ac.PayInfoActivity;
import norlaria.com.patriarch.ui.tab1.adapter.HomePayRecordAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePayRecordFg extends BaseFragment<HomePayRecordPresenter> implements HomePayRecordContract.HomePayRecordView, ItemClick {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    private HomePayRecordAdapter adapter;


    /**
     * pager is the 1-based page number sent to the presenter. Refresh resets it to 1 and load-more
     * increments it. A failed load-more steps it back, so with pages 1 and 2 loaded a failed
     * request for page 3 leaves pager at 2 and the next load-more asks for 3 again.
     */
    int pager = 1;
    int rows = 10;
    // 1 = pull-to-refresh in progress, 2 = load-more in progress
    private int isRefresh = 0;
    /**
     * Holds every row loaded so far in display order. It is handed to the adapter, and itemClick
     * indexes into it by position, so its order must match the adapter's.
     */
    private List<PayNotificationBean> list = new ArrayList<>();

    @Override
    public void showError(String msg) {
        // Rows already on screen are kept on error. Only the running animation is stopped, and the
        // empty state is recomputed from list.
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Only load-more undoes its increment, because refresh always restarts from page 1.
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }

        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected HomePayRecordPresenter createPresenter() {
        return new HomePayRecordPresenter(this);
    }


    @Override
    protected Integer getLayout() {
        return R.layout.home_pay_record_fg_layout;

    }

    @Override
    protected void initData() {
        initRXbus();
        initRefresh();
        // Shows the empty state until the first response arrives. Each presenter callback then
        // sets it from list size.
        nodata.setVisibility(View.VISIBLE);
    }


    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new HomePayRecordAdapter(mActivity, this);
        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        FootRefreshView loadingView = new FootRefreshView(mActivity);
        twinklingRefreshLayout.setBottomView(loadingView);

        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Re-enables load-more, which noMore switches off, so a new pull-to-refresh can
                // page again after the end was reached.
                twinklingRefreshLayout.setEnableLoadmore(true);
                isRefresh = 1;
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager = 1;
                mPresenter.goPayNotificationList(mActivity, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                pager++;
                mPresenter.goPayNotificationList(mActivity, pager, rows);
            }
        });
    }


    @Override
    public void itemClick2(int pos) {

    }

    @Override
    public void itemClick(int pos) {
        Intent intent = new Intent(mActivity, PayInfoActivity.class);
        intent.putExtra("type", 1);
        // pos must be a valid index into list. Type 1 and the row id tell the detail screen what
        // to load.
        intent.putExtra("id", list.get(pos).getId());
        startActivity(intent);

    }

    @Override
    public void noMore() {
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            twinklingRefreshLayout.finishLoadmore();
        }
        // Load-more stays off until the next pull-to-refresh turns it back on.
        twinklingRefreshLayout.setEnableLoadmore(false);
        // On refresh, an empty first page means the old rows are stale, so they are cleared. After
        // load-more the rows already shown are kept.
        if (isRefresh == 1) {
            list.clear();
            adapter.setList(list);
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
        // Refresh replaces the rows and load-more appends them. For example, 20 rows plus a
        // load-more page of 4 gives 24. If neither mode is set, model is ignored but the adapter
        // is still re-bound to list.
        if (isRefresh == 1) {
            list.clear();
            list.addAll(model);
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(model);
            twinklingRefreshLayout.finishLoadmore();
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Another screen signals changed notifications, and restarting the refresh reloads from
        // page 1.
        if (type == RXBusUtils.UPDATE_PAY_NOTIFICATION) {
            twinklingRefreshLayout.startRefresh();
        }
    }
}
