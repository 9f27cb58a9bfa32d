/*
 * Pages through payment records with the same API method as HomePayNotiFicationPresenter, but with
 * 2 as the third argument. Each page is passed to the view.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.view.HomePayRecordContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class HomePayRecordPresenter extends BasePresenter<HomePayRecordContract.HomePayRecordView> {

    public HomePayRecordPresenter(HomePayRecordContract.HomePayRecordView view) {
        attachView(view);
    }

    public void goPayNotificationList(final Context context, Integer page, Integer rows) {
        // Only page and rows vary per call. The presenter keeps no page counter, so the caller
        // must increase page after each loaded page.
        getSubscription().add(apiHelper.goPayNotificationList(page,rows,2)
                .compose(RxUtil.<List<PayNotificationBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<PayNotificationBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<PayNotificationBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(List<PayNotificationBean> model) {
                        // An empty list calls noMore so the view stops loading pages. Any
                        // non-empty list goes to showData, even a short one.
                        if(model.size()==0){
                            mView.noMore();
                        }else {
                            mView.showData(model);
                        }
                    }
                    @Override
                    public void onFinish() {
                    }
                })
        );
    }
}
