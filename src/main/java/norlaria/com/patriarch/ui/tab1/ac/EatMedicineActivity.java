/*
 * Shows a paged list of medicine-feeding requests with pull-to-refresh and load-more. Each gesture
 * sets isRefresh and pager and then asks the presenter for one page of rows. The results come back
 * through showData, noMore or showError, which use isRefresh to decide whether to replace or
 * extend allList and which refresh animation to finish. An RxBus UPDATE_MEDICINE_LIST event
 * restarts the refresh, and item taps read the record id from allList.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.EatMedicineBean;
import norlaria.com.patriarch.MVP.presenter.EatMedicinePresenter;
import norlaria.com.patriarch.MVP.view.EatMedicineContract;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.EatMedicineAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EatMedicineActivity extends BaseActivity<EatMedicinePresenter> implements EatMedicineContract.EatMedicineView, ItemClick {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    EatMedicineAdapter adapter;
    /**
     * pager is the 1-based page currently requested; rows is the page size sent with every
     * request.
     */
    int pager = 1;
    int rows = 10;
    /**
     * Records the last gesture: 0 before any gesture, 1 for pull-to-refresh, 2 for load-more.
     * While it is 0 the callbacks neither change allList nor finish an animation.
     */
    private int isRefresh = 0;
    /**
     * Accumulates every loaded page. The same list is handed to the adapter, so adapter positions
     * equal allList indices.
     */
    private List<EatMedicineBean> allList = new ArrayList<>();

    @Override
    protected EatMedicinePresenter createPresenter() {
        return new EatMedicinePresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_eat_medicine;
    }

    @Override
    protected void initData() {
        initRXbus();
        initTitle();
        initRefresh();
    }

    private void initRefresh() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new EatMedicineAdapter(this, this);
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
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh starts again from page 1 and re-enables load-more, which noMore
                // switches off.
                isRefresh = 1;
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager = 1;
                mPresenter.goEatMedicineList(EatMedicineActivity.this, pager, rows);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // The page number is raised before the request. If the request fails, showError
                // steps it back, so a retry asks for the same page: for example, 3 becomes 4, the
                // failure returns it to 3, and the next load-more asks for 4 again.
                pager++;
                mPresenter.goEatMedicineList(EatMedicineActivity.this, pager, rows);
            }
        });

    }
    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Any other event type is only passed to the superclass.
        if(type==RXBusUtils.UPDATE_MEDICINE_LIST){
            twinklingRefreshLayout.startRefresh();
        }
    }
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightImageVisibility(View.VISIBLE);
        getTopbar().setRightImage(R.mipmap.icon_add);
        getTopbar().setTitle("喂药申请");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getTopbar().setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(EatMedicineActivity.this,MedicineApplyForActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        if (isRefresh == 1) {
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            pager--;
            twinklingRefreshLayout.finishLoadmore();
        }
        // The empty-state view follows allList, whatever happened to the request.
        if (allList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(int pos) {
        Intent intent=new Intent(this,MedicineApplyForInfoActivity.class);
        // pos indexes allList, the same list the adapter shows. The record id is passed to the
        // detail screen under the key "id".
        intent.putExtra("id",allList.get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void itemClick2(int pos) {

    }

    @Override
    public void showData(List<EatMedicineBean> eatMedicineBeens) {
        // A refresh replaces the list and a load-more appends to it. For example, 10 records plus
        // a load-more page of 10 gives 20.
        if (isRefresh == 1) {
            allList.clear();
            allList.addAll(eatMedicineBeens);
            twinklingRefreshLayout.finishRefreshing();
        } else if (isRefresh == 2) {
            allList.addAll(eatMedicineBeens);
            twinklingRefreshLayout.finishLoadmore();
        }
        adapter.setAllList(allList);
        adapter.notifyDataSetChanged();
        if (allList.size() == 0) {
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
        // Load-more stays off until the next pull-to-refresh turns it back on.
        twinklingRefreshLayout.setEnableLoadmore(false);
        // After a refresh with no results the shown list is emptied. After a load-more, the
        // records already loaded are kept.
        if (isRefresh == 1) {
            allList.clear();
            adapter.setAllList(allList);
            adapter.notifyDataSetChanged();
        }
        if (allList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }
}
