/*
 * Checks that a free-text message is not empty, sends it to the server, and closes the screen once
 * the server accepts it.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.LeaderEmailContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

public class LeaderEmailPresenter extends BasePresenter<LeaderEmailContract.LeaderEmailView> {
    public LeaderEmailPresenter(LeaderEmailContract.LeaderEmailView view) {
        this.attachView(view);
    }

    public void goSendMsg(final Context context, String con) {
        // An empty message only shows a toast and sends nothing.
        if (EmptyUtils.isNullStr(con)) {
            ToastUtils.showToast("请输入反馈意见");
        } else {
            getSubscription().add(apiHelper.goSendMsg(con).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<EmptyBean>(context, mView, true, "提交中...") {
                @Override
                public void onSuccess(EmptyBean model) {
                    ToastUtils.showToast("信息提交成功");
                    // The context given to goSendMsg must be an Activity, because it is cast here
                    // so the screen can be finished after the success toast.
                    Activity activity = (Activity) context;
                    activity.finish();
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }
}
