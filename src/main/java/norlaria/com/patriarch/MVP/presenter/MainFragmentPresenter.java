/*
 * Requests the banner data for the main fragment and only logs the returned HomePageBean at info
 * level; the view receives none of the data.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.HomePageBean;
import norlaria.com.patriarch.MVP.view.MainFgContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.LogUtil;

public class MainFragmentPresenter extends BasePresenter<MainFgContract.MainFgView> implements MainFgContract.MainFgPre {
    public MainFragmentPresenter(MainFgContract.MainFgView view) {
        this.attachView(view);
    }

    @Override
    public void getData2(Context context, String str) {
        // The subscription is registered with getSubscription(), and the callback gets the view
        // and the true flag; onFinish does nothing here.
        getSubscription().add(apiHelper.queryBanner().compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<HomePageBean>(context, mView, true) {
            @Override
            public void onSuccess(HomePageBean model) {
                LogUtil.i("aaa", model.toString());
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
