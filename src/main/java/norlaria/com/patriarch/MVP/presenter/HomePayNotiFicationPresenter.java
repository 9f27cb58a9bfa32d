/*
 * Pages through payment notifications for the home screen. Each non-empty page goes to showData,
 * and an empty page calls noMore.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.view.HomePayNotificationContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class HomePayNotiFicationPresenter extends BasePresenter<HomePayNotificationContract.HomePayNotificationView> {
    public HomePayNotiFicationPresenter(HomePayNotificationContract.HomePayNotificationView view) {
        attachView(view);
    }

    public void goPayNotificationList(final Context context, Integer page, Integer rows) {
        // The third argument is fixed at 0 here, while HomePayRecordPresenter calls the same
        // method with 2. page and rows come from the caller unchanged.
        getSubscription().add(apiHelper.goPayNotificationList(page,rows,0)
                .compose(RxUtil.<List<PayNotificationBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<PayNotificationBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<PayNotificationBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(List<PayNotificationBean> model) {
                        // An empty result signals the end of the list instead of drawing an empty
                        // page. For example, page 3 when only two pages exist comes back empty.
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
