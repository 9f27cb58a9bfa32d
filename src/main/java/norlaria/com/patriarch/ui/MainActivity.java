/*
 * Hosts four bottom tabs, each backed by a fragment kept in mFragments at the same index as its
 * tab. initData registers a connectivity receiver, fills the tab bar from the parallel title and
 * icon arrays, then creates or reuses the fragments and attaches the tab listener. Each switch
 * shows the target fragment, hides the one recorded in hideFragment and then records the new one,
 * so hideFragment names the visible fragment. Tabs 1 and 3 open only when a CommomUtils check
 * returns true, and bus events in getRXBusData switch tabs the same way.
 */
package norlaria.com.patriarch.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.MainModel;
import norlaria.com.patriarch.MVP.modle.TabEntity;
import norlaria.com.patriarch.MVP.presenter.MainPresenter;
import norlaria.com.patriarch.MVP.view.MainContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;
import norlaria.com.patriarch.ui.tab2.fg.Fg2;
import norlaria.com.patriarch.ui.tab3.fg.Fg3;
import norlaria.com.patriarch.ui.tab4.fg.Fg4;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.NetUtil;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView {
    @Bind(R.id.bottom_tab)

    public CommonTabLayout tabLayout;
    /**
     * setTab reads the titles and both icon arrays by the same index, so entry i of each describes
     * tab i. The loop runs over mTitles.length, so the icon arrays need at least that many
     * entries.
     */
    private String[] mTitles = {"首页", "通讯录", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab0_unselect, R.mipmap.tab1_unselect,  R.mipmap.tab2_unselect,
            R.mipmap.tab3_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.tab0_select, R.mipmap.tab1_select, R.mipmap.tab2_select,
            R.mipmap.tab3_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the fragment currently shown. After each switch it equals showFragment, and the
     * next switch hides it. Both start at 0 to match the fragment that loadMultipleRootFragment
     * shows first.
     */
    public int hideFragment = 0;
    public int showFragment = 0;

    private SupportFragment[] mFragments = new SupportFragment[4];

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        //网络状态改变广播
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mReceiver, mFilter);

        initRXbus();
        // setTab runs before initFg, so the tab bar already has its four entries when the
        // selection listener is attached.
        setTab();
        initFg();

        setStatusBarFullTransparent(R.color.titleBarBg, true);

    }

    private void initFg() {
        SupportFragment homeFragment = findFragment(Fg1.class);
        // A non-null Fg1 means the fragments already exist in the fragment manager, so the other
        // three are looked up instead of created; creating fresh ones here would load a second set
        // into home_fg. The 0 passed to loadMultipleRootFragment picks the fragment shown first.
        if (homeFragment == null) {
            mFragments[0] = new Fg1();
            mFragments[1] = new Fg2();
            mFragments[2] = new Fg3();
            mFragments[3] = new Fg4();

            // 一个 fragment 对应一个 container ，就不需要返回栈
            loadMultipleRootFragment(R.id.home_fg, 0, mFragments[0], mFragments[1], mFragments[2],
                    mFragments[3]);
        } else {
            // 复用已恢复的 fragment 实例
            mFragments[0] = homeFragment;
            mFragments[1] = findFragment(Fg2.class);
            mFragments[2] = findFragment(Fg3.class);
            mFragments[3] = findFragment(Fg4.class);
        }

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        showFragment = 0;
                        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
                        hideFragment = showFragment;
                        break;
                    case 1:
                        // If the check fails, the highlight is put back on the tab still shown.
                        // Example: with tab 2 visible, tapping tab 1 while goToNoPermission
                        // returns false calls setCurrentTab(2), and the fragments stay as they
                        // were.
                        if (CommomUtils.goToNoPermission(MainActivity.this)) {
                            showFragment = 1;
                            showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
                            hideFragment = showFragment;
                        }else {
                            tabLayout.setCurrentTab(showFragment);
                        }


                        break;
                    case 2:
                        showFragment = 2;
                        showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
                        hideFragment = showFragment;
                        break;
                    case 3:
                        // Same pattern as tab 1, gated by goToNoLogin instead.
                        if (CommomUtils.goToNoLogin(MainActivity.this)) {
                            showFragment = 3;
                            showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
                            hideFragment = showFragment;
                        } else {
                            tabLayout.setCurrentTab(showFragment);
                        }

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the fragment in slot 3, whatever its requestCode. This relies on
        // initFg having filled that slot with an Fg4.
        Fg4 fg4 = (Fg4) mFragments[3];
        fg4.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps a tab index to its fragment. Any index outside 0 to 3 falls back to slot 0, so
     * getTargetFragment(7) returns the home fragment.
     */
    public SupportFragment getTargetFragment(int item) {
        SupportFragment fragment;
        switch (item) {
            case 0:
                fragment = mFragments[0];
                break;
            case 1:
                fragment = mFragments[1];
                break;
            case 2:
                fragment = mFragments[2];
                break;
            case 3:
                fragment = mFragments[3];
                break;
            default:
                fragment = mFragments[0];
                break;
        }
        return fragment;
    }

    private void setTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Fg3 is taken from slot 2 before the event type is checked, and only the two branches
        // that open tab 2 use it.
        Fg3 fg3 = (Fg3) mFragments[2];
        // NEWMSG and HOME_EDUCATION both switch to tab 2 with no permission or login check, and
        // differ only in the pager page then set on Fg3 (0 or 1). setCurrentTab moves the
        // highlight, showHideFragment swaps the fragments, and hideFragment is updated as in
        // onTabSelect.
        if (type == RXBusUtils.NEWMSG) {
            tabLayout.setCurrentTab(2);
            showFragment = 2;
            showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
            hideFragment = showFragment;

            fg3.setPager(0);


        } else if (type == RXBusUtils.HOME_EDUCATION) {

            tabLayout.setCurrentTab(2);
            showFragment = 2;
            showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
            hideFragment = showFragment;

            fg3.setPager(1);


        } else if (type == RXBusUtils.HIDE_MINE) {
            tabLayout.setCurrentTab(0);
            showFragment = 0;
            showHideFragment(getTargetFragment(showFragment), getTargetFragment(hideFragment));
            hideFragment = showFragment;
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish this activity. moveTaskToBack sends the whole task to the
        // background, so the fragments and their state survive, and true is returned to consume
        // the key. Other keys get the default handling.
        boolean isBack = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                break;
            default:
                isBack = super.onKeyDown(keyCode, event);
                break;
        }
        return isBack;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Starts as NETWORK_NONE, so nothing is posted unless the action matches and
            // getNetWorkState reports a connection.
            int networkType = NetUtil.NETWORK_NONE;

            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                Log.v("Hg", "网络状态已经改变");
                networkType = NetUtil.getNetWorkState(context);

                // 有网络连接时通知刷新
                if (networkType != NetUtil.NETWORK_NONE) {
                    sendRXBus(RXBusUtils.UPDATE_MUNBER);

                    Log.v("Hg", "MainActivity----sendRXBus(RXBusUtils.UPDATE_MUNBER)");
                }
            }
        }
    };


}
