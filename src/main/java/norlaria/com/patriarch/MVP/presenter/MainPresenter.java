/*
 * Runs the main screen's two requests: getData logs in with credentials from system properties
 * plus a device description, and getData2 fetches banner data. Both results are only written to
 * the log under the tag "aaa", and neither is passed to the view.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.HomePageBean;
import norlaria.com.patriarch.MVP.modle.LoginBean;
import norlaria.com.patriarch.MVP.view.MainContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.LogUtil;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPre {
    public MainPresenter(MainContract.MainView view) {
        this.attachView(view);
    }

    /**
     * cityId is unused. The login sends the account and password of the settings
     * patriarch.login.account and patriarch.login.password.
     */
    @Override
    public void getData(String cityId, Context context) {
        // System.getProperty returns null for a key that is not set, so either credential can be
        // null when its property is missing.
        final String userName = System.getProperty("patriarch.login.account");
        final String ps = System.getProperty("patriarch.login.password");
        // The device string joins brand and model with a single space, and strVer holds the OS
        // version. Both are passed to goToLogin along with the credentials.
        final String strModel = CommomUtils.getDeviceBrand() + " " + CommomUtils.getPhoneModel();
        final String strVer = CommomUtils.getPhoneSystemVersion();
        getSubscription().add(apiHelper.goToLogin(userName, ps, strModel, strVer).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<LoginBean>(context, mView, true) {
            @Override
            public void onSuccess(LoginBean model) {
                LogUtil.i("aaa", model.toString());
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    @Override
    public void getData2(Context context,String str) {
        // This is the same banner request and logging as MainFragmentPresenter.getData2,
        // registered with getSubscription() and passing true to ApiCallback.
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
