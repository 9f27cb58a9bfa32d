/*
 * Shows a teacher contact list in a RecyclerView, with a search box and pull-to-refresh. The
 * presenter reloads teachers through goTeacherList on a pull-down, on an UPDATE_TXL bus event, or
 * when the fragment is shown again. The result arrives in showData, which turns each TeacherBean
 * into a labelled CityBean, runs initSourceDatas on the list and gives it to the adapter. Search
 * text goes to the presenter together with the full list, and a result shown through selectData is
 * never stored. The adapter is created in initRefresh, which initData calls, so every data
 * callback depends on initData having run first.
 */
package norlaria.com.patriarch.ui.tab2.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.LoginBean;
import norlaria.com.patriarch.MVP.modle.TeacherBean;
import norlaria.com.patriarch.MVP.presenter.Tab2FgPresenter;
import norlaria.com.patriarch.MVP.view.Tab2FgContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.TXL.CityBean;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.tab2.adapter.TXLAdapter;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.FootRefreshView;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Fg2 extends BaseFragment<Tab2FgPresenter> implements Tab2FgContract.Tab2View{
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.tab2_lin)
    LinearLayout tab2_lin;
    /**
     * Created in initRefresh. Until then it is null, and the text watcher, selectData and showData
     * would all fail.
     */
    private TXLAdapter adapter;
    /**
     * allCityBeens is the full list handed to the adapter and to the search. After setCityBean or
     * showData it refers to the same object as cityBeens, so changes to either show in both.
     */
    private List<CityBean> cityBeens = new ArrayList<>();
    private List<CityBean> allCityBeens = new ArrayList<>();
    private List<CityBean> cityBeens2 = new ArrayList<>();
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;

    @Override
    protected Tab2FgPresenter createPresenter() {
        return new Tab2FgPresenter(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.tab2_fg_layout;
    }

    @Override
    protected void initData() {
        initRXbus();
        // The top padding equals the status bar height, which keeps the header row from sitting
        // under the status bar.
        tab2_lin.setPadding(0, CommomUtils.getStatusBarHeight(mActivity),0,0);
        initTitle();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text restores the full list, re-run through initSourceDatas. Any other text
            // goes to the presenter together with the full list, and allCityBeens itself is not
            // replaced.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(str == null || "".equals(str)){
                    CommomUtils.initSourceDatas(allCityBeens);
                    adapter.setCityBeens(allCityBeens);
                    adapter.notifyDataSetChanged();
                }else {
                    // allCityBeens is passed whole on every change, so each query searches the
                    // full list rather than the previous result.
                    mPresenter.selectData(str,allCityBeens);
                }
            }
        });
        // Runs after the watcher is registered. This is harmless because the watcher touches the
        // adapter only when the text actually changes.
        initRefresh();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list is reloaded, unless App's
        // isReview holds -1111.
        if(!hidden){
            if(App.getInstance().isReview != -1111l){
                mPresenter.goTeacherList(mActivity);
            }
        }
    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // This reload happens on the event whether or not the fragment is currently visible.
        if(type == RXBusUtils.UPDATE_TXL){
            mPresenter.goTeacherList(mActivity);
        }
    }

    private void initRefresh() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full layout pass for them.
        recyclerView.setHasFixedSize(true);
        adapter = new TXLAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        FootRefreshView loadingView = new FootRefreshView(mActivity);
        twinklingRefreshLayout.setBottomView(loadingView);
        // Only the pull-down gesture is active, and it reloads the entire list through the
        // presenter; there is no paging.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.goTeacherList(mActivity);
            }
        });
    }

    /**
     * Fills eight fixed entries. allCityBeens then becomes the same list as cityBeens, so
     * initSourceDatas acts on both.
     */
    private void setCityBean() {
        CityBean cityBean1 = new CityBean();
        cityBean1.setCity("张三");
        CityBean cityBean2 = new CityBean();
        cityBean2.setCity("李四");
        CityBean cityBean3 = new CityBean();
        cityBean3.setCity("王五");
        CityBean cityBean4 = new CityBean();
        cityBean4.setCity("赵六");
        CityBean cityBean5 = new CityBean();
        cityBean5.setCity("B");
        CityBean cityBean6 = new CityBean();
        cityBean6.setCity("gasd");
        CityBean cityBean7 = new CityBean();
        cityBean7.setCity("lh");
        CityBean cityBean8 = new CityBean();
        cityBean8.setCity("qw");

        cityBeens.add(cityBean1);
        cityBeens.add(cityBean2);
        cityBeens.add(cityBean3);
        cityBeens.add(cityBean4);
        cityBeens.add(cityBean5);
        cityBeens.add(cityBean6);
        cityBeens.add(cityBean7);
        cityBeens.add(cityBean8);

        //先排序
        allCityBeens = cityBeens;
        CommomUtils.initSourceDatas(allCityBeens);

    }

    private void initTitle() {
        getTopbar()
                .setTitle("通讯录");
    }

    @Override
    public void loadData(LoginBean loginBean) {
        ToastUtils.showToast(loginBean.toString());
    }

    @Override
    public void loadBindData(LoginBean loginBean) {

    }

    /**
     * Shows a search result without storing it. allCityBeens still holds the full list, so clearing
     * the search box brings every entry back.
     */
    @Override
    public void selectData(List<CityBean> cityBeens) {
            CommomUtils.initSourceDatas(cityBeens);
            adapter.setCityBeens(cityBeens);
            adapter.notifyDataSetChanged();
    }

    /**
     * Once an earlier call has made allCityBeens and cityBeens the same object, this clear also
     * empties the list the loop appends to. The refresh animation is stopped before the list is
     * rebuilt.
     */
    @Override
    public void showData(List<TeacherBean> model) {
        allCityBeens.clear();
        twinklingRefreshLayout.finishRefreshing();
        for(TeacherBean t : model){
            CityBean cityBean = new CityBean();
            // Each label is the user name followed by the class name in brackets. For example, a
            // name of Li with class 3A gives "Li(3A)".
            cityBean.setCity(t.getUserName()+"("+t.getUserClassName()+")");
            cityBean.setTeacherBean(t);
            // Appends to cityBeens, not to the list cleared above. These are the same list only
            // after an earlier setCityBean or showData has joined them.
            cityBeens.add(cityBean);
        }
        allCityBeens = cityBeens;
        CommomUtils.initSourceDatas(allCityBeens);
        adapter.setCityBeens(allCityBeens);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.home)
    public void log(View view) {
        // This is the click target bound as method 'log' on the home view. It only asks the
        // presenter for getData2.
        mPresenter.getData2(mActivity);
    }



}
