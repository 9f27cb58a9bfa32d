/*
 * Shows the member's profile card: avatar, child name, park and class, and review status, all read
 * from App.getInstance() in setView. It also routes taps on its rows to other screens. setView
 * repaints on init, on resume, when the fragment is shown again and after the refresh success
 * event. Pull-to-refresh posts UPDATE_MUNBER on the RX bus, and the spinner is stopped only when
 * UPDATE_MUNBER_SUCCESS arrives. Tapping the avatar hands permissions and picking to
 * Tab4FgPresenter, whose camera or gallery result returns through onActivityResult and goes to
 * goOss.
 */
package norlaria.com.patriarch.ui.tab4.fg;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.MVP.presenter.Tab4FgPresenter;
import norlaria.com.patriarch.MVP.view.Tab4FgContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.ui.loging.IntoApplyActivity;
import norlaria.com.patriarch.ui.loging.WaiteAuditActivity;
import norlaria.com.patriarch.ui.tab4.ac.Allergy2Activity;
import norlaria.com.patriarch.ui.tab4.ac.AllergyActivity;
import norlaria.com.patriarch.ui.tab4.ac.ApplyForIntoActivity;
import norlaria.com.patriarch.ui.tab4.ac.PatriarchActivity;
import norlaria.com.patriarch.ui.tab4.ac.SetActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 关于我的界面
 */
public class Fg4 extends BaseFragment<Tab4FgPresenter> implements Tab4FgContract.Tab4View {


    /**
     * Assigned by Fg4$$ViewBinder, so these views are null until binding has run and again after
     * unbind.
     */
    @Bind(R.id.top_lin2)
    LinearLayout top_lin;
    @Bind(R.id.set_img)
    ImageView set_img;
    @Bind(R.id.head)
    CircleImageView head;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.class_name)
    TextView class_name;
    @Bind(R.id.allergy)
    TextView allergy;
    @Bind(R.id.phone)
    TextView phone;

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);

    }

    /**
     * Request codes handed to the presenter when the avatar is tapped; onActivityResult uses them
     * to tell a camera capture from a gallery pick.
     */
    private static final int REQUEST_CODE = 0x11;     //请求码
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x22;     //请求码-拍照

    @Override
    protected Tab4FgPresenter createPresenter() {
        return new Tab4FgPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.tab4_fg_layout;
    }

    @Override
    protected void initData() {
        // initRXbus runs first so that bus events, including the refresh success, reach
        // getRXBusData once refreshing is set up.
        initRXbus();
        phone.setText("4001234567");
        // Top padding is the status bar height plus 35 dp, so the header content starts below the
        // status bar; the bottom gets a plain 35 dp.
        top_lin.setPadding(0, CommomUtils.getStatusBarHeight(mActivity) + CommomUtils.dip2px(mActivity, 35), 0, CommomUtils.dip2px(mActivity, 35));
        // The cast assumes set_img sits inside a RelativeLayout; any other parent makes this line
        // throw ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) set_img.getLayoutParams();
        // 15 dp on every side, with the status bar height added to the top so the icon also clears
        // the status bar.
        lp.setMargins(CommomUtils.dip2px(mActivity, 15), CommomUtils.dip2px(mActivity, 15) + CommomUtils.getStatusBarHeight(mActivity), CommomUtils.dip2px(mActivity, 15), CommomUtils.dip2px(mActivity, 15));
        set_img.setLayoutParams(lp);
        initRefresh();
        setView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repainting on every resume picks up changes made to App's MemberBean while another
        // screen was on top.
        setView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again the fragment repaints, except while isReview equals -1111; in that
            // case the views keep their last content.
            if (App.getInstance().isReview != -1111) {
                setView();
                Log.v("Hg", "Fg4-----onHiddenChanged");
            }
        }
    }

    private void initRefresh() {
        HeadRefreshView headerView = new HeadRefreshView(mActivity);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.setEnableLoadmore(false);
        // Load-more is off, so only a pull-down fires. It fetches nothing itself: it posts
        // UPDATE_MUNBER and leaves the spinner running until getRXBusData sees the success event.
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                sendRXBus(RXBusUtils.UPDATE_MUNBER);
            }
        });
    }


    @Override

    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        // Only UPDATE_MUNBER_SUCCESS is acted on here: it stops the spinner and repaints from the
        // current MemberBean. Other event types only reach the base class.
        if (type == RXBusUtils.UPDATE_MUNBER_SUCCESS) {
            twinklingRefreshLayout.finishRefreshing();
            setView();
        }
    }

    private void setView() {
        MemberBean memberBean = App.getInstance().getMemberBean();
        // With no MemberBean loaded, nothing is touched and the views keep their earlier text.
        if (memberBean != null) {
            // A childSex of 1 picks the boy placeholder, and any other value, including 0, picks
            // the girl one. The avatar URL passes through imgZoom with 20 before loading.
            if (memberBean.getChildSex() == 1) {
                ImageLoader.loadPic(mActivity, CommomUtils.imgZoom(memberBean.getAvatar(), 20), head, R.mipmap.icon_head_boy);
            } else {
                ImageLoader.loadPic(mActivity, CommomUtils.imgZoom(memberBean.getAvatar(), 20), head, R.mipmap.icon_head_girl);
            }


            name.setText(memberBean.getChildName());
            // The fallback text is shown unless both the park name and the class name are known.
            if (memberBean.getParkName() != null && memberBean.getClassName() != null) {
                class_name.setText(memberBean.getParkName() + "-" + memberBean.getClassName());
            } else {
                class_name.setText("暂无信息");
            }

            // The status label follows isReview: -2, 0, 1 and 2 each set their own text, and any
            // other value leaves the label unchanged. Case 0 also replaces the child name with a
            // prompt saying no entry application has been filled in, and case 1 writes the child
            // name back.
            switch ((int) App.getInstance().isReview) {
                case -2:
                    type.setText("拒绝");
                    break;
                case 0:
                    type.setText("未提交");
                    name.setText("您还没有填写入园申请");
                    break;
                case 1:
                    type.setText("待审核");
                    name.setText(memberBean.getChildName());
                    break;
                case 2:
                    type.setText("已审核");
                    break;
            }
        }
    }


    @OnClick({R.id.head, R.id.set_img, R.id.applyfoy_into_re, R.id.allergy_re, R.id.patriarch_re, R.id.phone_re})
    public void mClick(final View view) {
        // One handler for all six clickable ids, chosen by view id.
        switch (view.getId()) {
            case R.id.head:
                // The presenter handles permissions and the photo source; its result comes back in
                // onActivityResult under one of the two request codes.
                mPresenter.setPermissions(mActivity, REQUEST_CODE, REQUEST_CODE_TAKE_PHOTO);
                break;
            case R.id.set_img:
                Intent intent = new Intent(mActivity, SetActivity.class);
                startActivity(intent);
                break;
            case R.id.applyfoy_into_re:
                // 1 opens WaiteAuditActivity with ActivityFrom set to Fg4, 2 opens
                // ApplyForIntoActivity, and every other value, such as 0 or -2, opens
                // IntoApplyActivity.
                int isReview = (int) App.getInstance().isReview;
                if (isReview == 1) {
                    Intent intent1 = new Intent(mActivity, WaiteAuditActivity.class);
                    intent1.putExtra("ActivityFrom", "Fg4");
                    mActivity.startActivity(intent1);
                } else if (isReview == 2) {
                    intent = new Intent(mActivity, ApplyForIntoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(mActivity, IntoApplyActivity.class);
                    mActivity.startActivity(intent2);
                }
                break;
            case R.id.allergy_re:
                // This row and patriarch_re both need a loaded MemberBean; without one they show a
                // retry toast and return.
                if (App.getInstance().getMemberBean() == null) {
                    ToastUtils.showToast("信息未加载成功，请刷新重试...");
                    return;
                }
                String allergy = App.getInstance().getMemberBean().getAllergy();
                // An empty allergy value, as judged by EmptyUtils.isNullStr, opens
                // Allergy2Activity with no extras; otherwise AllergyActivity gets the stored text
                // under the key allergy.
                if (EmptyUtils.isNullStr(allergy)) {
                    intent = new Intent(mActivity, Allergy2Activity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, AllergyActivity.class);
                    intent.putExtra("allergy", allergy);
                    startActivity(intent);
                }
                break;

            case R.id.patriarch_re:
                if (App.getInstance().getMemberBean() == null) {
                    ToastUtils.showToast("信息未加载成功，请刷新重试...");
                    return;
                }

                // Only a non-empty parent list opens PatriarchActivity read-only with
                // haveParentsInfo true. A null list and an empty list are handled alike: editable,
                // with haveParentsInfo false.
                if (App.getInstance().getMemberBean().getMemberParents() != null) {
                    if (App.getInstance().getMemberBean().getMemberParents().size() > 0) {
                        intent = new Intent(mActivity, PatriarchActivity.class);
                        intent.putExtra("canUpdate", false);    //有家长数据是不可更改的
                        intent.putExtra("haveParentsInfo", true);
                        startActivity(intent);
                    } else {
                        intent = new Intent(mActivity, PatriarchActivity.class);
                        intent.putExtra("canUpdate", true);    //无家长数据是可以更改的
                        intent.putExtra("haveParentsInfo", false);
                        startActivity(intent);

                    }
                } else {
                    intent = new Intent(mActivity, PatriarchActivity.class);
                    intent.putExtra("canUpdate", true);    //无家长数据是可以更改的
                    intent.putExtra("haveParentsInfo", false);
                    startActivity(intent);
                }

                break;

            case R.id.phone_re:
                // CALL_PHONE is requested at tap time. The callback dials the fixed number only if
                // the permission is granted; otherwise a toast tells the user where in the
                // settings to enable it.
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    CommomUtils.startPhone(mActivity, "4001234567");
                                } else {
                                    ToastUtils.showToast("该功能需要拨打电话权限，请到“设置”->“应用程序”->“权限”中设置");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相机拍摄返回结果，暂不裁剪。
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // A null mCurrentPhotoPath gives a failure toast instead of an upload; otherwise the
            // single path is wrapped in a one-item list for goOss.
            if (mPresenter.mCurrentPhotoPath == null) {
                ToastUtils.showToast("拍照失败");
            } else {
                List<String> images = new ArrayList<>();
                images.add(mPresenter.mCurrentPhotoPath);
                mPresenter.goOss(mActivity, images);
            }
        } else if (requestCode == REQUEST_CODE && data != null) {//相册选择返回结果，暂不裁剪。
            // A gallery result is used only when data is present; the chosen paths come from the
            // select_result string list and go to goOss as they are.
            final ArrayList<String> images = data.getStringArrayListExtra("select_result");
            mPresenter.goOss(mActivity, images);
        }
    }

    @Override
    public void setDefault() {

    }

    @Override
    public void updateSuccess() {
        // Posts the same UPDATE_MUNBER request that a pull-to-refresh sends.
        sendRXBus(RXBusUtils.UPDATE_MUNBER);
    }
}
