/*
 * Shows a fee-payment screen with two tabs over a ViewPager that holds a notification fragment and
 * a record fragment. Tab taps and page swipes both go to the presenter's selectTab with a tab
 * index, so the tab highlight and the page stay in step. Clicks reach mClick through the bound
 * listeners. Swipes reach onPageSelected because setData registers the activity as the pager's
 * listener. Index 0 is the notification tab and index 1 is the record tab, which matches the order
 * in which the fragments are added.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.HomePayPresenter;
import norlaria.com.patriarch.MVP.view.HomePayContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.PagerFragmentAdapter;
import norlaria.com.patriarch.ui.tab1.fg.HomePayNotificationFg;
import norlaria.com.patriarch.ui.tab1.fg.HomePayRecordFg;

import java.util.ArrayList;
import java.util.List;

/**
 * 园所缴费
 */

public class HomePayActivity extends BaseActivity<HomePayPresenter>
        implements HomePayContract.HomePayView, ViewPager.OnPageChangeListener {

    @Bind(R.id.notification)
    TextView tab1;
    @Bind(R.id.record)
    TextView tab2;
    @Bind(R.id.pager)
    ViewPager pager;

    @Override
    protected HomePayPresenter createPresenter() {
        return new HomePayPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_home_pay;
    }

    @Override
    protected void initData() {
        initTitle();
        // Highlights the first tab before the pager has an adapter, so the first page and the
        // first tab agree when the screen opens.
        mPresenter.selectTab(this, tab1, tab2, 0);
        setData();
    }

    /**
     * The order of the adds fixes the page indices: index 0 is the notification fragment and index
     * 1 is the record fragment. mClick and selectTab rely on these indices.
     */
    private void setData() {
        List<Fragment> mFragments = new ArrayList<>();
        HomePayNotificationFg tabfg1 = new HomePayNotificationFg();
        mFragments.add(tabfg1);
        HomePayRecordFg tabfg2 = new HomePayRecordFg();
        mFragments.add(tabfg2);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        pager.setAdapter(adapter);
        // Without this listener, swiping would change the page but leave the old tab highlighted.
        pager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园所缴费");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Each case updates the tab highlight and then moves the pager. If the page actually changes,
     * onPageSelected calls selectTab a second time with the same index.
     */
    @OnClick({R.id.notification, R.id.record})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.notification:
                mPresenter.selectTab(this, tab1, tab2, 0);
                pager.setCurrentItem(0);
                break;
            case R.id.record:
                mPresenter.selectTab(this, tab1, tab2, 1);
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager position is passed straight through as the tab index, so a third page would
        // need a matching index in selectTab.
        mPresenter.selectTab(this, tab1, tab2, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
