/*
 * Checks a leave request's start time, end time and reason, submits them, and calls
 * mView.applyForSuccess when the server accepts the request.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.LeaveApplyForBean;
import norlaria.com.patriarch.MVP.view.LeaveApplyForContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

public class LeaveApplyForPresenter extends BasePresenter<LeaveApplyForContract.LeaveApplyForView> {

    public LeaveApplyForPresenter(LeaveApplyForContract.LeaveApplyForView view) {
        this.attachView(view);
    }

    public void leaveApplyFor(Context context, String start, String end, String con) {
        // The start and end times are compared with the placeholder text "请选择" rather than tested
        // for emptiness, so a null or empty time passes these two checks. Only the reason goes
        // through EmptyUtils.isNullStr.
        if ("请选择".equals(start)) {
            ToastUtils.showToast("请选择请假开始时间");
        } else if ("请选择".equals(end)) {
            ToastUtils.showToast("请选择请假结束时间");
        } else if (EmptyUtils.isNullStr(con)) {
            ToastUtils.showToast("请输入请假原因");
        } else {
            // The returned LeaveApplyForBean is not read; a successful response alone triggers the
            // view callback.
            getSubscription().add(apiHelper.goLeaveAppayFor(start, end, con).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<LeaveApplyForBean>(context, mView, true, "提交中...  ") {
                @Override
                public void onSuccess(LeaveApplyForBean model) {
                    mView.applyForSuccess();
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }
}
