/*
 * Lists notifications page by page, with pull-to-refresh and load-more. The refresh listener sets
 * isRefresh and pager and asks the presenter for a page of rows items. The answer comes back
 * through showData, noMore or showError, which use isRefresh to decide whether to replace or
 * extend list and which animation to stop. Tapping an item opens the detail screen and remembers
 * its position, so an UPDATE_NOTIFICATION bus event can set that entry's status to 1. Closing the
 * screen broadcasts UPDATE_NOTIFICATION_NUM.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.NotificationBean;
import norlaria.com.patriarch.MVP.presenter.NotificationPresenter;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.MVP.view.NotificationContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.NotificationAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.NotificationView, ItemClick {


    @Bind(R.id.list)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    NotificationAdapter adapter;

    /**
     * pager is the 1-based page number and rows the page size sent with each request.
     */
    int pager = 1;
    int rows = 10;
    /**
     * pos is the index of the last tapped item, and -1 until one is tapped.
     */
    private int pos = -1;
    /**
     * Records which request is in flight: 0 before any request, 1 for a refresh (replace the
     * list), 2 for a load-more (append to it).
     */
    private int isRefresh = 0;
    private List<NotificationBean.ListBean> list = new ArrayList<>();


    @Override
    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_notifivation;
    }

    @Override
    protected void initData() {
        initRXbus();
        initTitle();
        initRefresh();

    }

    private void initRefresh() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new NotificationAdapter(this, this);
        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        FootRefreshView loadingView = new FootRefreshView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = 1;
                // A refresh resets to page 1 and turns load-more back on after noMore has turned
                // it off.
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager = 1;
                mPresenter.goNotificationList(NotificationActivity.this, pager, rows);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // pager advances before the request is sent, and showError steps it back if that
                // page fails.
                pager++;
                mPresenter.goNotificationList(NotificationActivity.this, pager, rows);

            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendRXBus(RXBusUtils.UPDATE_NOTIFICATION_NUM);

    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园所通知");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            // Undoing the increment makes the next load-more ask for the same page. A failed
            // request for page 3 leaves pager at 2, and the retry asks for 3 again.
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }
        // Here the empty view follows the whole list, so earlier pages stay visible after an
        // error.
        if (list.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(NotificationBean modle) {
        if (isRefresh == 1) {
            // A refresh replaces the list and a load-more appends to it. When isRefresh is 0 the
            // list is left as it is, but the adapter still gets the bean and a redraw.
            list.clear();
            list.addAll(modle.getList());
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            list.addAll(modle.getList());
            twinklingRefreshLayout.finishLoadmore();
        }
        adapter.setNotificationBean(modle);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // Here the empty view depends only on the page just received, not on the accumulated list.
        if (modle.getList().size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void noMore() {
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            twinklingRefreshLayout.finishLoadmore();
        }
        // Load-more stays off until the next pull-to-refresh turns it on again.
        twinklingRefreshLayout.setEnableLoadmore(false);
        // A refresh that returns nothing clears the old entries, so no earlier items stay on
        // screen.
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
    public void itemClick(int pos) {
        this.pos = pos;
        Intent intent = new Intent(this, NotificationInfoActivity.class);
        // The tapped position is saved for getRXBusData, and the item's notice id goes to the
        // detail screen as the "id" extra.
        intent.putExtra("id", list.get(pos).getNoticeId());
        startActivity(intent);
    }

    @Override
    public void itemClick2(int pos) {

    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        if (type == RXBusUtils.UPDATE_NOTIFICATION) {
            // Nothing is updated if no item has been tapped yet.
            if (pos == -1) {
                return;
            }
            list.get(pos).setStatus(1L);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
}
