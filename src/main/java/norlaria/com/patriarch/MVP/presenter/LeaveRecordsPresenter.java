/*
 * Loads one page of leave records and tells the view either to show that page or that no more
 * records remain.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.LeaveApplyForListBean;
import norlaria.com.patriarch.MVP.view.LeaveRecordsContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class LeaveRecordsPresenter extends BasePresenter<LeaveRecordsContract.LeaveRecordsView> {
    public LeaveRecordsPresenter(LeaveRecordsContract.LeaveRecordsView view) {
        attachView(view);
    }

    public void leaveApplyForList(Context context, Integer pager, Integer rows) {
        // This uses the three-argument ApiCallback with false and no progress text, while the
        // submit presenters pass true and a message.
        getSubscription().add(apiHelper.goLeaveAppayForList(pager, rows).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<LeaveApplyForListBean>(context, mView, false) {
            @Override
            public void onSuccess(LeaveApplyForListBean model) {
                // An empty list ends paging through noMore, and only a non-empty page reaches
                // showData, so the view never gets an empty list from here.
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
