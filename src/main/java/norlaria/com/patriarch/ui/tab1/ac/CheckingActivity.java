/*
 * Hosts a two-page ViewPager of leave records and attendance, with two tab labels kept in step
 * with the visible page. A tab click goes through mClick, which passes the tab's index to the
 * presenter's leavsSelectTab and moves the pager. A swipe reaches onPageSelected, which reports
 * the new position to the presenter in the same way. The top bar offers a back button and an add
 * button that opens LeaveApplyForActivity. initData relies on tab1, tab2 and pager already being
 * bound.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.CommonPresenter;
import norlaria.com.patriarch.MVP.view.CommonContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.PagerFragmentAdapter;
import norlaria.com.patriarch.ui.tab1.fg.AttendanceFg;
import norlaria.com.patriarch.ui.tab1.fg.LeaveRecordsFg;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤请假
 */

public class CheckingActivity extends BaseActivity<CommonPresenter> implements CommonContract.CommonView,ViewPager.OnPageChangeListener {
    @Bind(R.id.tab1)
    TextView tab1;
    @Bind(R.id.tab2)
    TextView tab2;
    @Bind(R.id.pager)
    ViewPager pager;

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_checking;
    }

    @Override
    protected void initData() {
        initTitle();
        // Marks tab 0 as selected before the adapter is set, which matches the page a new
        // ViewPager shows first.
        mPresenter.leavsSelectTab(this,tab1,tab2,0);
        setData();
    }

    /**
     * The order of this list sets the page indexes: LeaveRecordsFg is page 0 and AttendanceFg is
     * page 1. mClick and onPageSelected rely on this order to pair pages with tab1 and tab2.
     */
    private void setData(){
        List<Fragment> mFragments = new ArrayList<>();
        LeaveRecordsFg tabfg1 = new LeaveRecordsFg();
        mFragments.add(tabfg1);
        AttendanceFg tabfg2 = new AttendanceFg();
        mFragments.add(tabfg2);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(),mFragments);
        pager.setAdapter(adapter);
        // Registers this activity so that a swipe also updates the tabs through onPageSelected,
        // not only a tap.
        pager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightImageVisibility(View.VISIBLE);
        getTopbar().setRightImage(R.mipmap.icon_add);
        getTopbar().setTitle("考勤请假");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getTopbar().setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add icon opens the leave application screen on top of this one.
                Intent intent = new Intent(CheckingActivity.this, LeaveApplyForActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Both tab ids share this handler, and the index passed to the presenter must match the
     * fragment order in setData. When the page actually changes, setCurrentItem also fires
     * onPageSelected, so leavsSelectTab can run twice for one tap with the same index.
     */
    @OnClick({R.id.tab1, R.id.tab2})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                mPresenter.leavsSelectTab(this,tab1,tab2,0);
                pager.setCurrentItem(0);
                break;
            case R.id.tab2:
                mPresenter.leavsSelectTab(this,tab1,tab2,1);
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With two fragments, position is 0 or 1, the same indexes that mClick uses.
        mPresenter.leavsSelectTab(this,tab1,tab2,position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
