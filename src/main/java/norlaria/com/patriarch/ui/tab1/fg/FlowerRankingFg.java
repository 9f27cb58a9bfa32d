/*
 * Shows the flower ranking as one unpaged list with pull-to-refresh. initData builds the
 * RecyclerView with its adapter and the refresh header, then starts a refresh. Each refresh asks
 * the presenter for the whole list. The presenter answers through showData, which stops the
 * spinner and hands the result to the adapter, or through showError.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.FlowerListBean;
import norlaria.com.patriarch.MVP.presenter.FlowerRankingPresenter;
import norlaria.com.patriarch.MVP.view.FlowerRankingContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab1.adapter.FlowerFg1AdapterAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FlowerRankingFg extends BaseFragment<FlowerRankingPresenter> implements FlowerRankingContract.FlowerRankingView {


    /**
     * Filled by the view binder from R.id.list; it must stay non-private so the binder can assign
     * it.
     */
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Empty-state overlay, shown only when the ranking has no entries.
     */
    @Bind(R.id.nodata)
    RelativeLayout nodata;




    /**
     * Created in initRefresh, so showData must not run before initData.
     */
    private FlowerFg1AdapterAdapter adapter;



    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected FlowerRankingPresenter createPresenter() {
        return new FlowerRankingPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.flower_ranking_fg_layout;
    }

    @Override
    protected void initData() {
        // All list and refresh setup happens here, after the views are bound.
        initRefresh();
    }

    /**
     * 开始刷新
     */
    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        recyclerView.setHasFixedSize(true);
        adapter = new FlowerFg1AdapterAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        // Starts the first refresh, so the list loads as soon as the fragment is set up, with no
        // user pull needed.
        twinklingRefreshLayout.startRefresh();
        // Load-more is off, so only pull-down refreshes reach the presenter; the whole ranking
        // comes back in one response.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Requests the full ranking with no page number; each result replaces what the
                // adapter shows.
                mPresenter.goFlowerList(mActivity);
            }

        });
    }

    /**
     * 显示数据
     */
    @Override
    public void showData(FlowerListBean model) {
        // Stops the spinner before the empty check, so it ends whether or not there is data.
        twinklingRefreshLayout.finishRefreshing();
        // An empty rank list shows the overlay, but the model is still given to the adapter, so
        // old rows are replaced too.
        if (model.getRankList().size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        adapter.setModel(model);
        adapter.notifyDataSetChanged();

    }
}
