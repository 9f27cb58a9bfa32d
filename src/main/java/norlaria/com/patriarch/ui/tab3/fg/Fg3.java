/*
 * Hosts a two-page ViewPager under a pair of tab labels and keeps the highlighted tab in step with
 * the visible page. initData pads the container below the status bar, sets the title, starts the
 * RX bus, highlights tab 0 and then builds the pager. Tab clicks, setPager and page swipes all
 * pass the same index to the presenter's fxSelectTab.
 */
package norlaria.com.patriarch.ui.tab3.fg;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.Tab3FgPresenter;
import norlaria.com.patriarch.MVP.view.Tab3FgContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.PagerFragmentAdapter;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class Fg3 extends BaseFragment<Tab3FgPresenter> implements Tab3FgContract.Tab3View, ViewPager.OnPageChangeListener {


    @Bind(R.id.tab3_lin)
    LinearLayout tab3_lin;
    @Bind(R.id.tab1)
    TextView tab1;
    @Bind(R.id.tab2)
    TextView tab2;
    @Bind(R.id.pager)
    ViewPager pager;

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected Tab3FgPresenter createPresenter() {
        return new Tab3FgPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.tab3_fg_layout;
    }


    @Override
    protected void initData() {
        // Top padding equal to the status bar height keeps the header from sitting under the
        // status bar.
        tab3_lin.setPadding(0, CommomUtils.getStatusBarHeight(mActivity), 0, 0);
        initTitle();
        initRXbus();
        // Highlights the first tab before the pager is built, matching the pager's starting page
        // 0.
        mPresenter.fxSelectTab(mActivity, tab1, tab2, 0);
        setData();
    }

    /**
     * 设置viewPager数据
     */
    private void setData() {
        // The order of pages here fixes their indexes: FxTab1Fg is 0 and FxTab2Fg is 1, the same
        // values used by the tab clicks and setPager.
        List<Fragment> mFragments = new ArrayList<>();

        FxTab1Fg tabfg1 = new FxTab1Fg();
        mFragments.add(tabfg1);

        FxTab2Fg tabfg2 = new FxTab2Fg();
        mFragments.add(tabfg2);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
    }


    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // After the base handling, only RED and BLUE show a toast; other types do nothing here.
        if (type == RXBusUtils.RED) {
            ToastUtils.showToast("红");
        } else if (type == RXBusUtils.BLUE) {
            ToastUtils.showToast("蓝");
        }
    }

    public void setPager(int fg) {
        // Zero selects the first page; any other value, negative ones included, selects the
        // second.
        if (fg == 0) {
            mPresenter.fxSelectTab(mActivity, tab1, tab2, 0);
            pager.setCurrentItem(0);
        } else {
            mPresenter.fxSelectTab(mActivity, tab1, tab2, 1);
            pager.setCurrentItem(1);
        }
    }

    private void initTitle() {
        getTopbar().setTitle("发现");

    }

    @OnClick({R.id.tab1, R.id.tab2})
    public void mClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                mPresenter.fxSelectTab(mActivity, tab1, tab2, 0);
                pager.setCurrentItem(0);
                break;
            case R.id.tab2:
                mPresenter.fxSelectTab(mActivity, tab1, tab2, 1);
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Keeps the tab highlight matched to a page reached by swiping.
        mPresenter.fxSelectTab(mActivity, tab1, tab2, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
