/*
 * Loads the home tab's data. goGetMember fetches the member record and stores it and its review
 * status on App. It may send an unreviewed user to the apply screen, tells the view, then starts
 * the notification counter and the first page of payment notifications. goGetMember2 fetches the
 * member once before running that same chain. goUpdate checks the server version and shows a
 * dialog only when a newer one exists. goFaXian, goNotificationNum, goPayNotificationList and
 * goArticle each make one request and either hand the result to the view or log it.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.MVP.modle.MsgNumBean;
import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.modle.VersionBean;
import norlaria.com.patriarch.MVP.view.Tab1FgContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.ApiCallback2;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.loging.IntoApplyActivity;
import norlaria.com.patriarch.util.CommomUtils;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;

import java.util.List;

public class Tab1FgPresenter extends BasePresenter<Tab1FgContract.Tab1View> implements Tab1FgContract.Tab1PrIner {

    public Tab1FgPresenter(Tab1FgContract.Tab1View view) {
        attachView(view);
    }


    //获取会员信息
    public void goGetMember(final Context context, final boolean isRefresh) {
        getSubscription().add(apiHelper.goGetMember()
                .compose(RxUtil.<MemberBean>rxSchedulerHelper())
                .compose(RxUtil.<MemberBean>handleMyResult())
                .subscribe(new ApiCallback2<MemberBean>(context, mView, false) {
                    @Override
                    public void onSuccess(MemberBean model) {
                        // The review status and member are stored globally before any branch, so
                        // the screens opened next, including the apply screen, can read them.
                        App.getInstance().isReview = model.getIsReview();
                        App.getInstance().setMemberBean(model);
                        // Only review values 1 and 2 count as reviewed; any other value opens
                        // IntoApplyActivity. When isRefresh is true the redirect is skipped, so a
                        // refresh does not reopen that screen.
                        if (model.getIsReview() != 1 && model.getIsReview() != 2 && !isRefresh) {
                            Intent intent = new Intent(context, IntoApplyActivity.class);
                            context.startActivity(intent);
                        }
                        // The view hears of the loaded member before the two follow-up requests
                        // start. Those run as separate subscriptions and report through showData
                        // and showPayNotificationList in whatever order they finish.
                        mView.getMemberSuccess();
                        goNotificationNum(context);//（通知，消息）
                        // Always asks for page 1 with 10 rows; any later page needs a direct call
                        // with another pager value.
                        goPayNotificationList(context,1,10);//（缴费通知分页查询）
                    }

                    @Override
                    public void onFinish() {
                        // The view's refresh hook is called from onFinish, kept apart from
                        // getMemberSuccess in onSuccess.
                        mView.updateMunberSuccess();
                    }
                })
        );
    }


    //更新
    public void goUpdate(final Context context) {
        getSubscription().add(apiHelper
                .goVersion()
                .compose(RxUtil.<VersionBean>rxSchedulerHelper())
                .compose(RxUtil.<VersionBean>handleMyResult())
                .subscribe(new ApiCallback<VersionBean>(context,mView,false) {
                    @Override
                    public void onSuccess(VersionBean model) {
                        Log.v("Hg","更新接口---"+model.toString());
                        // Same dot-dropping conversion as in settings, so "3.0.1" becomes 301
                        // before it is compared with the installed code.
                        int verCode = Integer.parseInt(model.getAndroidVersion().replace(".", ""));//最新版本
                        int myVerCode = CommomUtils.getVersionCode(context);//自己的版本
                        // Unlike the settings check, an up-to-date install shows nothing here;
                        // only a lower installed code opens the dialog.
                        if (myVerCode < verCode)
                            updateDialog(context, model.getAndroidVersionDesc());
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    //获取Banner
    public void goFaXian(Context context, Integer id, Integer pager, Integer rows) {
        // The id, page and row count go straight to the endpoint, and handleMyResultList unwraps a
        // list response instead of a single object.
        getSubscription().add(apiHelper.goFaXian(id, pager, rows)
                .compose(RxUtil.<List<FaXianBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<FaXianBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<FaXianBean>>(context,mView,false) {
                    @Override
                    public void onSuccess(List<FaXianBean> faXianBeans) {
                        mView.showBaner(faXianBeans);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    //获取会员信息后再调用goGetMember
    public void goGetMember2(final Context context, final boolean isRefresh) {
        getSubscription().add(apiHelper.goGetMember()
                .compose(RxUtil.<MemberBean>rxSchedulerHelper())
                .compose(RxUtil.<MemberBean>handleMyResult())
                .subscribe(new ApiCallback2<MemberBean>(context,mView,false) {
                    @Override
                    public void onSuccess(MemberBean model) {
                        Log.v("Hg", "个人信息---" + model.toString());
                        App.getInstance().isReview = model.getIsReview();
                        App.getInstance().setMemberBean(model);
                        // The member is stored once here, then goGetMember fetches it again and
                        // runs the redirect and the follow-up requests. As a result,
                        // updateMunberSuccess is reached from both requests' onFinish.
                        goGetMember(context, isRefresh);

                    }

                    @Override
                    public void onFinish() {
                        mView.updateMunberSuccess();
                    }
                })
        );
    }

    //版本更新对话框
    private void updateDialog(final Context mContext, String msgTxt) {
        // The ";" separators in the description become line breaks, e.g. "a;b" is shown as two
        // lines.
        final String msg = msgTxt.replace(";", "\n");
        final Swing swing = new Swing();
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("有新版本上线，请前往应用宝进行更新！！！\n" + msg)
                .btnText("以后再说", "确定")
                .showAnim(swing)
                .dismissAnim(null)
                .show();
        // A tap outside the dialog does not close it; one of the buttons has to be chosen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // "Later" records -1 in App.isCanUpdate; the confirm button instead opens
                        // the store page for this package.
                        App.getInstance().isCanUpdate = -1;
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        CommomUtils.goToMarket(mContext, "norlaria.com.patriarch");
                        dialog.dismiss();
                    }
                }
        );

    }

    public void goNotificationNum(Context context) {
        Log.i("msg", "msg");
        // Fetches the notification and message counts and passes the MsgNumBean to showData
        // unchanged.
        getSubscription().add(apiHelper.goNotificationNum()
                .compose(RxUtil.<MsgNumBean>rxSchedulerHelper())
                .compose(RxUtil.<MsgNumBean>handleMyResult())
                .subscribe(new ApiCallback2<MsgNumBean>(context,mView,false) {
                    @Override
                    public void onSuccess(MsgNumBean model) {
                        mView.showData(model);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    public void goPayNotificationList(Context context, Integer pager, Integer rows) {
        // The third endpoint argument is fixed at 0 for every call made through this method.
        getSubscription().add(apiHelper.goPayNotificationList(pager,rows,0)
                .compose(RxUtil.<List<PayNotificationBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<PayNotificationBean>>handleMyResultList())
                .subscribe(new ApiCallback2<List<PayNotificationBean>>(context,mView,false) {
                    @Override
                    public void onSuccess(List<PayNotificationBean> payNotificationList) {
                        mView.showPayNotificationList(payNotificationList);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    public void goArticle(Context context,long id) {
        // Reports the given article id to the server. The EmptyBean reply is not used, and success
        // is only logged.
        getSubscription().add(apiHelper.goArticle(id)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,true) {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        Log.v("article","统计文章");
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }
}
