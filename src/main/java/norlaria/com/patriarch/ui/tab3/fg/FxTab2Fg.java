/*
 * Shows a paged list fetched through FxTab2Presenter with id 2 inside a TwinklingRefreshLayout,
 * laid out from fx_tab2_layout: a pull-down asks for page 1 and replaces the content, and a
 * pull-up asks for the page after pager and appends it. Results arrive through showData, noMore or
 * showError, which use isRefresh to pick whether to clear the lists and which spinner to finish.
 * Headline entries are kept apart from the rest and both go to FxTab2Adapter; nodata shows while
 * nothing is held.
 */
package norlaria.com.patriarch.ui.tab3.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.presenter.FxTab2Presenter;
import norlaria.com.patriarch.MVP.view.FxTab2Contract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab3.adapter.FxTab2Adapter;
import norlaria.com.patriarch.ui.tab3.inter.ItemClickListener;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FxTab2Fg extends BaseFragment<FxTab2Presenter> implements FxTab2Contract.FxTab2View {

    /**
     * Sent as the second argument of every goFaXian request; FxTab1Fg sends 1 instead.
     */
    private final int id =2;
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * While it is still 0, no callback clears the lists or stops a spinner.
     */
    private int isRefresh = 0;//0初加载  1下拉刷新  2上拉加载
    FxTab2Adapter adapter;
    /**
     * Last page shown: set back to 1 on pull-down and advanced only in showData after a load-more.
     */
    int pager=1;
    int rows=10;

    /**
     * imgs, titless and titleList grow together from headline entries, so one index refers to one
     * item across all three; list keeps the non-headline entries.
     */
    private List<String> imgs = new ArrayList<>();
    private List<String> titless = new ArrayList<>();
    private List<FaXianBean> list = new ArrayList<>();
    private List<FaXianBean> titleList = new ArrayList<>();
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    /**
     * The held lists are untouched, so earlier content stays visible; only the spinner named by
     * isRefresh is stopped.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        if(list.size()==0&&imgs.size()==0&&titless.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else {
            nodata.setVisibility(View.GONE);
        }
        if(isRefresh==1){
            twinklingRefreshLayout.finishRefreshing();
        }else if(isRefresh==2){
            twinklingRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected FxTab2Presenter createPresenter() {
        return new FxTab2Presenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.fx_tab2_layout;
    }

    @Override
    protected void initData() {
        initRefresh();
    }

    //初始化下拉刷新
    private void initRefresh() {
        //布局管理器(这里传递的是垂直布局，布局中的属性用vertical即可，如果是水平布局 用horizontal)
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        // 如果可以确保每个item的高度是固定的，设置这个选项可以提高性能
        recyclerView.setHasFixedSize(true);

        // Created once here; later pages reach it through the setters in showData.
        adapter  = new FxTab2Adapter(mActivity);

        recyclerView.setAdapter(adapter);

        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);

        FootRefreshView loadingView = new FootRefreshView(mActivity);
        twinklingRefreshLayout.setBottomView(loadingView);

        //刚进来先刷新一次
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Load-more is switched back on with each pull-down because noMore switches it
                // off; without this, paging would stay dead after the first empty page.
                twinklingRefreshLayout.setEnableLoadmore(true);
                isRefresh = 1;
                twinklingRefreshLayout.setEnableLoadmore(true);
                pager=1;
                mPresenter.goFaXian(mActivity,id,pager, rows);
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = 2;
                // pager moves on in showData, once the page has come; a failed request (or a failed
                // goArticle, which reports to the same showError) leaves it on the last page loaded.
                mPresenter.goFaXian(mActivity,id,pager + 1, rows);
            }
        });
    }

    @Override
    public void showData(List<FaXianBean> model) {

        // Mode 1 clears all four lists so the answer replaces them; mode 2 keeps them and appends.
        // Example: pager 3, a pull-up requests page 4, and on arrival pager becomes 4.
        if(isRefresh==1){
            imgs.clear();
            titless.clear();
            list.clear();
            titleList.clear();
            twinklingRefreshLayout.finishRefreshing();
        }else if(isRefresh==2){
            pager++;
            twinklingRefreshLayout.finishLoadmore();
        }
        // Each entry goes to one side only: headline 1 adds image, name and bean to the headline
        // lists, any other value adds the bean to list.
        for(FaXianBean m :model){
            if (m.getHeadline()==1) {
                imgs.add(m.getImage());
                titless.add(m.getName());
                titleList.add(m);
            }else {
                list.add(m);
            }
        }
        // dip2px(mActivity,15) padding on all four sides is applied only while a headline image is
        // held, otherwise none.
        if(imgs.size()==0){
            recyclerView.setPadding(0,0,0,0);
        }else {
            recyclerView.setPadding(CommomUtils.dip2px(mActivity,15), CommomUtils.dip2px(mActivity,15),CommomUtils.dip2px(mActivity,15), CommomUtils.dip2px(mActivity,15));
        }
        adapter.setList(list);
        adapter.setImgs(imgs);
        adapter.setTitless(titless);
        adapter.setTitleList(titleList);
        // A new handler is set on every call; its parameter id hides the field, so goArticle
        // receives the tapped item's id rather than 2.
        adapter.setClickListener(new ItemClickListener() {
            @Override
            public void ItemClick(long id) {
                mPresenter.goArticle(mActivity,id);
            }
        });
        if(list.size()==0&&imgs.size()==0&&titless.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else {
            nodata.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void noMore() {
        // An empty answer to a pull-down wipes everything shown; after a load-more the loaded
        // pages stay and pager is not advanced.
        if(isRefresh==1){
            imgs.clear();
            titless.clear();
            list.clear();
            titleList.clear();
            adapter.notifyDataSetChanged();
        }
        if(imgs.size()==0){
            recyclerView.setPadding(0,0,0,0);
        }else {
            recyclerView.setPadding(CommomUtils.dip2px(mActivity,15), CommomUtils.dip2px(mActivity,15),CommomUtils.dip2px(mActivity,15), CommomUtils.dip2px(mActivity,15));
        }
        ToastUtils.showToast(getResources().getString(R.string.no_more));
        if(isRefresh==1){
            twinklingRefreshLayout.finishRefreshing();
        }else if(isRefresh==2){
            twinklingRefreshLayout.finishLoadmore();
        }
        // Pull-up loading stays off until the next onRefresh re-enables it.
        twinklingRefreshLayout.setEnableLoadmore(false);
        if(list.size()==0&&imgs.size()==0&&titless.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else {
            nodata.setVisibility(View.GONE);
        }
    }
}
