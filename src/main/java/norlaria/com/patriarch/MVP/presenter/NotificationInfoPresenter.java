/*
 * Loads one notification's details by its id and hands the result to the view's showData. The
 * request is added to getSubscription() and runs with RxUtil's scheduler and result handling.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.NotificationInfoBean;
import norlaria.com.patriarch.MVP.view.NotificationInfoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class NotificationInfoPresenter extends BasePresenter<NotificationInfoContract.NotificationInfoView> {
    public NotificationInfoPresenter(NotificationInfoContract.NotificationInfoView view) {
        attachView(view);
    }

    /**
     * id is passed to goNotificationInfo unchanged.
     */
    public void goNitificationInfo(Context context, String id) {
        getSubscription().add(apiHelper.goNotificationInfo(id).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<NotificationInfoBean>(context, mView, true) {
            @Override
            public void onSuccess(NotificationInfoBean model) {
                // Reached only when the request succeeds; onFinish below does nothing, so there is
                // no extra step after either outcome.
                mView.showData(model);
            }

            @Override
            public void onFinish() {
            }
        }));
    }
}
