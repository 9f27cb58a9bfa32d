/*
 * Home tab fragment driven by Tab1FgPresenter. initData sets up the views, the list and the
 * refresh header, then asks the presenter for the member, an update check and the banner articles;
 * the presenter answers through the Tab1View callbacks in this class. The member is read from
 * App's shared MemberBean rather than from a callback argument, so setView shows whatever App
 * holds when it runs. Bus events from other screens start the same loads without a pull, and taps
 * on the twelve home entries all reach mClick, which picks the activity to open by view id.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.MVP.modle.MsgNumBean;
import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.presenter.Tab1FgPresenter;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.MVP.view.Tab1FgContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.live.GardenCameraLiveActivity;
import norlaria.com.patriarch.ui.tab1.ac.CheckingActivity;
import norlaria.com.patriarch.ui.tab1.ac.ChildCheckinginActivity;
import norlaria.com.patriarch.ui.tab1.ac.ChildWorkActivity;
import norlaria.com.patriarch.ui.tab1.ac.ClassPhotoActivity;
import norlaria.com.patriarch.ui.tab1.ac.CookBookActivity;
import norlaria.com.patriarch.ui.tab1.ac.EatMedicineActivity;
import norlaria.com.patriarch.ui.tab1.ac.FlowerActivity;
import norlaria.com.patriarch.ui.tab1.ac.HomePayActivity;
import norlaria.com.patriarch.ui.tab1.ac.LeaderEmailActivity;
import norlaria.com.patriarch.ui.tab1.ac.NotificationActivity;
import norlaria.com.patriarch.ui.tab1.ac.PayInfoActivity;
import norlaria.com.patriarch.ui.tab1.ac.TeachPlanActivity;
import norlaria.com.patriarch.ui.tab1.adapter.HomePayNotificationAdapter;
import norlaria.com.patriarch.ui.web.WebActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.GlideImageLoader;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the member's child, the headline banner, an entry to each home screen with the unread
 * notice count, and the unpaid fees. It also answers the member reloads other screens ask for on
 * the bus.
 */
public class Fg1 extends BaseFragment<Tab1FgPresenter> implements Tab1FgContract.Tab1View, ItemClick {
    @Bind(R.id.tab1_lin)
    LinearLayout tab1_lin;
    /**
     * Pull-to-refresh container with load-more off; updateMunberSuccess and showError close its
     * header.
     */
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.class_name)
    TextView class_name;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Unread notice badge; showData hides it when the count is not above zero.
     */
    @Bind(R.id.notice_num)
    TextView notice_num;
    /**
     * Unpaid-fee list, placed inside the refresh layout with its own nested scrolling off.
     */
    @Bind(R.id.list)
    RecyclerView recyclerView;

    /**
     * Adapter of the unpaid fees; itemClick reads the fee id from its model.
     */
    private HomePayNotificationAdapter adapter;
    /**
     * The headline articles shown in the banner, in banner order.
     */
    private List<FaXianBean> titleList = new ArrayList<>();

    @Override
    protected Tab1FgPresenter createPresenter() {
        // The presenter gets this fragment as its view when it is built.
        return new Tab1FgPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.tab1_fg_layout;
    }

    @Override
    protected void initData() {
        initRXbus();
        // Top padding equal to the status bar height keeps the content below the status bar.
        tab1_lin.setPadding(0, CommomUtils.getStatusBarHeight(mActivity), 0, 0);
        getTopbar().setTitle("首页");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is off, so the list moves with the refresh layout instead of scrolling
        // by itself.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HomePayNotificationAdapter(mActivity, this);
        recyclerView.setAdapter(adapter);
        initRefresh();
        // Renders whatever member App already holds, so the header has text before goGetMember
        // answers.
        setView();
        // The first load passes false, while a pull refresh passes true.
        mPresenter.goGetMember(mActivity, false);
        // -1 means the user put the update off in this run of the app.
        if (App.getInstance().isCanUpdate != -1) {
            mPresenter.goUpdate(mActivity);
        }
        // Every banner load goes through getBanner, so initData, a pull refresh and LOGIN_REFRESH
        // all ask with the same arguments.
        getBanner();
    }

    /**
     * Uses a custom header with the refresh arrow animation and text colour; a pull reloads both
     * the member and the banner.
     */
    private void initRefresh() {
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        // With load-more off, only a pull from the top starts a reload.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header closes in updateMunberSuccess, which runs however the load ends.
                mPresenter.goGetMember(mActivity, true);
                // The banner reloads with the member, so one pull updates both parts of the tab.
                getBanner();
            }
        });
    }

    private void getBanner() {
        mPresenter.goFaXian(mActivity, 1, 1, 10);
    }

    @Override
    protected void getRXBusData(RXBusUtils type) {
        // The base class sees every event first; the chain below then reloads only the part that
        // the event names, and other event types do nothing here.
        super.getRXBusData(type);
        if (type == RXBusUtils.UPDATE_MUNBER) {
            // A member change requested from another screen goes through goGetMember2 with true,
            // not through the first-load call.
            mPresenter.goGetMember2(mActivity, true);
        } else if (type == RXBusUtils.UPDATE_NOTIFICATION_NUM) {
            mPresenter.goNotificationNum(mActivity);
        } else if (type == RXBusUtils.LOGIN_REFRESH) {
            // After a login, the same pair of loads as on first display runs, so the tab shows the
            // newly logged-in member and a fresh banner.
            mPresenter.goGetMember(mActivity, false);
            getBanner();
        } else if (type == RXBusUtils.UPDATE_PAY_NOTIFICATION) {
            // showPayNotificationList then replaces the adapter's list whole.
            mPresenter.goPayNotificationList(mActivity, 1, 10);
        }
    }

    /**
     * Renders the child from App's member data, or 未登录 when there is none.
     */
    private void setView() {
        MemberBean memberBean = App.getInstance().getMemberBean();
        // An isReview value of -1111 is handled like having no member, so the header shows 未登录
        // even when a member is stored.
        if (memberBean == null || App.getInstance().isReview == -1111) {
            name.setText("未登录");
            class_name.setText("");
        } else {
            name.setText(memberBean.getChildName());
            // Park and class are joined with a dash only when both are present; for example
            // parkName A and className B give A-B, and if either is missing the text is 暂无信息.
            if (memberBean.getParkName() != null && memberBean.getClassName() != null) {
                class_name.setText(memberBean.getParkName() + "-" + memberBean.getClassName());
            } else {
                class_name.setText("暂无信息");
            }
        }
    }

    @Override
    public void getMemberSuccess() {
        // The callback carries no data; the view is redrawn from App's member.
        setView();
    }

    /**
     * Ends this tab's refresh and tells Fg4, which waits for this event to end its own.
     */
    @Override
    public void updateMunberSuccess() {
        twinklingRefreshLayout.finishRefreshing();
        sendRXBus(RXBusUtils.UPDATE_MUNBER_SUCCESS);
    }

    @Override
    public void showData(MsgNumBean msgNumBean) {
        // The badge shows only for a count above zero; for example 3 shows 3, while 0 hides the
        // badge.
        if (msgNumBean.getNoticeNum() > 0) {
            // The empty-string prefix makes setText show the count as text.
            notice_num.setText("" + msgNumBean.getNoticeNum());
            notice_num.setVisibility(View.VISIBLE);
        } else {
            notice_num.setVisibility(View.GONE);
        }
    }

    /**
     * Only headline articles go to the banner; the banner hides when there are none.
     */
    @Override
    public void showBaner(List<FaXianBean> faXianBeanList) {
        // titleList is cleared first because it must stay index-aligned with imgs and titles; the
        // banner click reads it by page position.
        titleList.clear();
        List<String> imgs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (FaXianBean f : faXianBeanList) {
            // A headline value of 1 marks an article for the banner; for example five articles
            // with two headlines make a two-page banner.
            if (f.getHeadline() == 1) {
                titleList.add(f);
                imgs.add(f.getImage());
                titles.add(f.getName());
            }
        }
        if (titleList.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setBannerStyle(5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgs);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        // Pages change every 3000 ms, that is every three seconds, while auto play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The page position equals the index in titleList, because both were filled in the
                // same loop.
                FaXianBean f = titleList.get(position);
                String url = f.getArticleUrl();
                // A usable articleUrl is opened and its reading counted; any other value opens the
                // portal details page for the article's id.
                if (url != null && !TextUtils.isEmpty(url.trim()) && !"undefined".equals(url) && CommomUtils.UrlIsOk(url)) {
                    mPresenter.goArticle(mActivity, f.getId());
                } else {
                    url = "https://www.portal.example/#/new-details?id=" + f.getId();
                }
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("tittle_name", f.getName());
                // The cookie and share flags are true for both kinds of url, so the fallback page
                // opens the same way an external article does.
                intent.putExtra("cookie", true);
                intent.putExtra("web_url", url);
                intent.putExtra("share", true);
                intent.putExtra("img_url", f.getImage());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showPayNotificationList(List<PayNotificationBean> payNotificationBeanList) {
        // The whole list is replaced and redrawn; itemClick later reads ids from this same list
        // through getModel.
        adapter.setModel(payNotificationBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // Any failed request shows a toast and closes the refresh header, whether or not a refresh
        // was running.
        ToastUtils.showToast(msg);
        twinklingRefreshLayout.finishRefreshing();
    }

    /**
     * The pay button of an unpaid fee opens its details, ready to pay.
     */
    @Override
    public void itemClick(int pos) {
        Intent intent = new Intent(mActivity, PayInfoActivity.class);
        // PayInfoActivity gets type 0 and the id of the fee at the tapped position in the
        // adapter's list.
        intent.putExtra("type", 0);
        intent.putExtra("id", adapter.getModel().get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void itemClick2(int pos) {

    }

    @OnClick({R.id.notification, R.id.checking, R.id.eat_medicine, R.id.cook_book, R.id.teach_plan, R.id.child_work,
            R.id.class_photo, R.id.flower, R.id.child_checkingin, R.id.leader_email, R.id.home_pay, R.id.garden_live})
    public void mClick(View v) {
        // Each id in the annotation has a case below, so every entry opens its own screen.
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.notification:
                cls = NotificationActivity.class;
                break;
            case R.id.checking:
                cls = CheckingActivity.class;
                break;
            case R.id.eat_medicine:
                cls = EatMedicineActivity.class;
                break;
            case R.id.cook_book:
                cls = CookBookActivity.class;
                break;
            case R.id.teach_plan:
                cls = TeachPlanActivity.class;
                break;
            case R.id.child_work:
                cls = ChildWorkActivity.class;
                break;
            case R.id.class_photo:
                cls = ClassPhotoActivity.class;
                break;
            case R.id.flower:
                cls = FlowerActivity.class;
                break;
            case R.id.child_checkingin:
                cls = ChildCheckinginActivity.class;
                break;
            case R.id.leader_email:
                cls = LeaderEmailActivity.class;
                break;
            case R.id.home_pay:
                cls = HomePayActivity.class;
                break;
            case R.id.garden_live:
                cls = GardenCameraLiveActivity.class;
                break;
        }
        // Each entry opens its screen with a plain Intent that carries no extras.
        startActivity(new Intent(mActivity, cls));
    }
}
