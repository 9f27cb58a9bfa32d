/*
 * Loads one page of the notification list at a time and reports it to the view. The request runs
 * with RxUtil's scheduler and result handling, and is added to getSubscription().
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.NotificationBean;
import norlaria.com.patriarch.MVP.view.NotificationContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class NotificationPresenter extends BasePresenter<NotificationContract.NotificationView> {
    public NotificationPresenter(NotificationContract.NotificationView view) {
        attachView(view);
    }

    /**
     * An empty page means the end was reached, so the view gets noMore instead of empty data.
     */
    public void goNotificationList(Context context, Integer pager, Integer rows) {
        getSubscription().add(apiHelper.goNotificationList(pager, rows).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<NotificationBean>(context, mView, false) {
            @Override
            public void onSuccess(NotificationBean model) {
                // getList() must not be null here. For example, asking for a page beyond the last
                // returns 0 items, so noMore is called and showData is not.
                if (model.getList().size() == 0) {
                    mView.noMore();
                } else {
                    mView.showData(model);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
