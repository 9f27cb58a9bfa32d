/*
 * Shows a two-page screen, a ranking page and a record page, switched by tapping the tab labels or
 * by swiping the ViewPager. Both paths call the presenter's flowerSelectTab with the page index,
 * so the tab styling follows the visible page. A tap also moves the pager, while a swipe reports
 * the new page through onPageSelected. initData styles tab 0 before building the pages so the tabs
 * match the pager's first page.
 */
package norlaria.com.patriarch.ui.tab1.ac;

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
import norlaria.com.patriarch.ui.tab1.fg.FlowerRankingFg;
import norlaria.com.patriarch.ui.tab1.fg.FlowerRecordFg;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowerActivity extends BaseActivity<CommonPresenter> implements CommonContract.CommonView, ViewPager.OnPageChangeListener {

    @Bind(R.id.flower_ranking)
    TextView tab1;
    @Bind(R.id.flower_record)
    TextView tab2;
    @Bind(R.id.pager)
    ViewPager pager;

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_flower;
    }

    @Override
    protected void initData() {
        setStatusBarFullTransparent(R.color.org,false);
        initTitle();
        mPresenter.flowerSelectTab(this,tab1, tab2, 0);
        setData();
    }

    private void setData() {
        // The order in which fragments are added fixes the page indices: 0 is the ranking page and
        // 1 is the record page. These are the same indices that mClick passes.
        List<Fragment> mFragments = new ArrayList<>();
        FlowerRankingFg tabfg1 = new FlowerRankingFg();
        mFragments.add(tabfg1);
        FlowerRecordFg tabfg2 = new FlowerRecordFg();
        mFragments.add(tabfg2);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        pager.setAdapter(adapter);
        // Registering the activity sends swipes to onPageSelected.
        pager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setTittleBg(R.color.org);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("奖励红花");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({R.id.flower_ranking, R.id.flower_record})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.flower_ranking:
                mPresenter.flowerSelectTab(this,tab1, tab2, 0);
                // When this changes the page, the ViewPager also calls onPageSelected, so
                // flowerSelectTab runs again with the same index.
                pager.setCurrentItem(0);
                break;
            case R.id.flower_record:
                mPresenter.flowerSelectTab(this,tab1, tab2, 1);
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Only onPageSelected is used for tab syncing; the scroll callbacks are left empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPresenter.flowerSelectTab(this,tab1, tab2, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
