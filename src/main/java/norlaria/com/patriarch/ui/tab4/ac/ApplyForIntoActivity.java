/*
 * Lists IntoApplyFor records in a pull-to-refresh list. initData builds the title bar, then calls
 * initRefresh, which wires a vertical list to an adapter, installs a custom header, disables
 * load-more and starts a refresh. Each refresh asks the presenter for the list. The presenter
 * answers through showData, which ends the refresh, toggles the empty-state panel and hands the
 * list to the adapter. On failure it calls showError, which shows a toast and ends the refresh.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.IntoApplyFor;
import norlaria.com.patriarch.MVP.presenter.ApplyForIntoPresenter;
import norlaria.com.patriarch.MVP.view.ApplyForIntoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab4.adapter.ApplyForIntoAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 入园申请
 */
public class ApplyForIntoActivity extends BaseActivity<ApplyForIntoPresenter> implements ApplyForIntoContract.ApplyForIntoView{
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    /**
     * Created once in initRefresh and reused; showData swaps its model instead of building a new
     * adapter.
     */
    private ApplyForIntoAdapter adapter;
    @Override
    protected ApplyForIntoPresenter createPresenter() {
        return new ApplyForIntoPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_apply_for_into;
    }

    @Override
    protected void initData() {
        initTitle();
        initRefresh();
    }

    private void initTitle(){
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("入园申请");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh(){
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        // Declaring a fixed size tells RecyclerView that adapter changes do not alter the list's
        // own dimensions, so it can skip remeasuring itself.
        recyclerView.setHasFixedSize(true);
        adapter = new ApplyForIntoAdapter(this);

        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        // With load-more off, the whole list comes from a single refresh request.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Each pull fetches the full list again; the activity is passed to the presenter
                // as its context.
                mPresenter.goIntoApplyForList(ApplyForIntoActivity.this);
            }


        });

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        // The refresh is ended here as well, so the header does not keep spinning after a failed
        // request.
        twinklingRefreshLayout.finishRefreshing();
    }

    @Override
    public void showData(List<IntoApplyFor> model) {
        twinklingRefreshLayout.finishRefreshing();
        // An empty list shows the no-data panel and any entries hide it. The list is still handed
        // to the adapter, so rows from an earlier load are replaced.
        if(model.size() == 0){
            nodata.setVisibility(View.VISIBLE);
        }else {
            nodata.setVisibility(View.GONE);
        }
        adapter.setModel(model);
        // The whole data set is reported as changed after the model is swapped, so every visible
        // row is rebound.
        adapter.notifyDataSetChanged();
    }
}
