/*
 * Lists the like records for one item, whose id comes in the intent extra "id", inside a
 * pull-to-refresh layout. initRefresh sets up the list and header view, starts a refresh and
 * registers a listener; its onRefresh asks the presenter for the list. The presenter answers
 * through showData or showError, and both end the refresh animation. showData replaces the
 * adapter's list and shows the empty-state layout when there are no items.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.ZanListBean;
import norlaria.com.patriarch.MVP.presenter.ZanPresenter;
import norlaria.com.patriarch.MVP.view.ZanContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ZanAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 点赞详情
 */
public class ZanActivity extends BaseActivity<ZanPresenter> implements ZanContract.ZanView{
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    ZanAdapter adapter;
    private  String id;

    @Override
    protected ZanPresenter createPresenter() {
        return new ZanPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_zan;
    }

    @Override
    protected void initData() {
        // id must be read before initRefresh, because the refresh listener passes it to the
        // presenter.
        id=getIntent().getStringExtra("id");
        initTitle();
        initRefresh();
    }

    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter=new ZanAdapter(this);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView = new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        // The presenter is called only from onRefresh below, so the first load goes through this
        // refresh, not a direct call.
        twinklingRefreshLayout.startRefresh();
        // Load-more is turned off, so each pull fetches the whole list again.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.goZanList(ZanActivity.this,id);
            }
        });
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        // The right text is made visible but gets no text or listener here.
        getTopbar().setRightTextVisibility(View.VISIBLE);
        getTopbar().setTitle("点赞记录");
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
        // Ending the refresh here too stops the header animation after a failed load. The previous
        // list and the nodata state stay as they were.
        twinklingRefreshLayout.finishRefreshing();
    }

    @Override
    public void showData(List<ZanListBean> model) {
        twinklingRefreshLayout.finishRefreshing();
        adapter.setModel(model);
        adapter.notifyDataSetChanged();
        // An empty list shows the empty-state layout in place of the list.
        if(model.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }
}
