/*
 * Shows a paged list of leave applications with pull-to-refresh and load-more. initData registers
 * for bus events, then builds the list and refresh views and starts a refresh. The refresh and
 * load-more callbacks record the mode in isRefresh, adjust pager and request one page of rows
 * items from the presenter. The presenter replies through showData, noMore or showError, which use
 * isRefresh to replace or append rows, finish the matching animation and toggle the empty-state
 * view. An UPDATE_LEAVELIST bus event triggers a new refresh.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.LeaveApplyForListBean;
import norlaria.com.patriarch.MVP.presenter.LeaveRecordsPresenter;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.MVP.view.LeaveRecordsContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab1.adapter.LeaveAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LeaveRecordsFg extends BaseFragment<LeaveRecordsPresenter> implements LeaveRecordsContract.LeaveRecordsView, ItemClick {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    private LeaveAdapter adapter;


    /**
     * 1-based page index. Refresh sets it to 1, load-more adds one, and showError subtracts one
     * after a failed load-more so that page is retried.
     */
    int pager = 1;
    int rows = 10;
    // 1 = pull-to-refresh in progress, 2 = load-more in progress
    private int isRefresh = 0;
    /**
     * Accumulates the rows of every page loaded so far. The adapter is handed this same list after
     * each response.
     */
    private List<LeaveApplyForListBean.ListBean> list = new ArrayList<>();

    @Override
    public void showError(String msg) {
        // Existing rows stay visible on error. Only the running animation ends and the empty state
        // is re-evaluated.
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Undoes the load-more increment. Refresh needs no undo since it always starts at page
            // 1.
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
    protected LeaveRecordsPresenter createPresenter() {
        return new LeaveRecordsPresenter(this);
    }


    @Override
    protected Integer getLayout() {
        return R.layout.leave_records_fg_layout;

    }

    @Override
    protected void initData() {
        initRXbus();
        initRefresh();
    }


    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new LeaveAdapter(mActivity, this);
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
                isRefresh = 1;
                // Turns load-more back on after noMore disabled it.
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager = 1;
                mPresenter.leaveApplyForList(mActivity, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // Advances to the next page before requesting it. For example, after page 1,
                // load-more asks for page 2 with 10 rows.
                pager++;
                mPresenter.leaveApplyForList(mActivity, pager, rows);
            }
        });
    }


    @Override
    public void itemClick2(int pos) {

    }

    @Override
    public void itemClick(int pos) {


    }

    @Override
    public void showData(LeaveApplyForListBean model) {
        if (isRefresh == 1) {
            list.clear();
            // model.getList() supplies this page's rows. Refresh discards the previous pages
            // first.
            list.addAll(model.getList());
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(model.getList());
            twinklingRefreshLayout.finishLoadmore();
        }
        // The adapter receives both the whole response and the accumulated rows. The rows list
        // drives what is displayed.
        adapter.setLeaveApplyForListBean(model);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void noMore() {
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        // Stops further paging until the next pull-to-refresh re-enables it.
        twinklingRefreshLayout.setEnableLoadmore(false);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            twinklingRefreshLayout.finishLoadmore();
        }
        // An empty refresh clears stale rows, while an empty load-more keeps those already shown.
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
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Restarting the refresh reloads the list from page 1 after leave data changes elsewhere.
        if (type == RXBusUtils.UPDATE_LEAVELIST) {
            twinklingRefreshLayout.startRefresh();
        }
    }
}
