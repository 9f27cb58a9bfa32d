/*
 * Shows a pull-to-refresh list of AllChild records. Load more is switched off, so every refresh
 * replaces the whole list. initData sets up the list and the refresh header, and a pull-down calls
 * the presenter's goAllChild. The reply arrives in showData or showError; each one ends the
 * refresh animation and toggles the empty view. The model field keeps the last list received so
 * that a later error can tell whether anything is already shown.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.AllChild;
import norlaria.com.patriarch.MVP.presenter.ChildCheckinginPresenter;
import norlaria.com.patriarch.MVP.view.ChildCheckinginContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ChildCheckinginAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全勤宝宝
 */

public class ChildCheckinginActivity extends BaseActivity<ChildCheckinginPresenter> implements ChildCheckinginContract.ChildCheckinginView {
    @Bind(R.id.list) public RecyclerView recyclerView;
    @Bind(R.id.refresh) public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    private ChildCheckinginAdapter adapter;
    /**
     * Starts empty, so an error before any data arrives shows the empty view. showData replaces
     * this reference rather than copying into it.
     */
    private List<AllChild> model = new ArrayList<>();

    @Override
    protected ChildCheckinginPresenter createPresenter() {
        return new ChildCheckinginPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_child_checkingin;
    }

    @Override
    protected void initData() {
        initTitle();
        initRefresh();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("全勤宝宝");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Tells the RecyclerView that changes to its items will not change its own size.
        recyclerView.setHasFixedSize(true);

        adapter = new ChildCheckinginAdapter(this);
        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.startRefresh();
        // Only pull-down refresh is used; there is no paging on this screen.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Each pull-down reloads the full set of records; no page or size arguments are
                // sent.
                mPresenter.goAllChild(ChildCheckinginActivity.this);
            }
        });
    }

    /**
     * The previously shown list stays on screen. The empty view appears only if nothing has loaded
     * yet: for example, if the first request fails, model.size() is 0 and nodata becomes visible.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        twinklingRefreshLayout.finishRefreshing();
        if (model.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<AllChild> model) {
        // Keeps the presenter's list reference for later emptiness checks in showError. The list
        // must not be null, because size() is called on it below.
        this.model = model;
        twinklingRefreshLayout.finishRefreshing();
        if (model.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
        // The adapter receives the same list instance, and the full-data notify redraws every row.
        adapter.setModel(model);
        adapter.notifyDataSetChanged();
    }
}
