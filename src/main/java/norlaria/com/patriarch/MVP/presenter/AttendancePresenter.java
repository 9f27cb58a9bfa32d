/*
 * Fetches attendance details for one date and returns them to the view, together with a
 * caller-chosen type that never leaves the device.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.CheckOnInfoBean;
import norlaria.com.patriarch.MVP.view.AttendanceContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class AttendancePresenter extends BasePresenter<AttendanceContract.AttendanceView> {
    public AttendancePresenter(AttendanceContract.AttendanceView mView) {
        attachView(mView);
    }

    /**
     * 获取考勤信息
     * @param context
     * @param date
     */
    public void getCheckOnINfo(Context context,String date,int type) {
        // Only date is sent to the server. type is captured by the callback and handed back
        // through showData(model, type), so the view can tell which call a reply answers. The
        // callback is built with true, unlike the list loaders.
        getSubscription().add(apiHelper.goGetCheckOnInfo(date)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribe(new ApiCallback<CheckOnInfoBean>(context, mView,true) {
                            @Override
                            public void onSuccess(CheckOnInfoBean model) {
                                mView.showData(model,type);
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );

    }
}
