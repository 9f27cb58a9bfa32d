/*
 * Completes registration with a password and then signs the new account in. goRegister checks the
 * two password fields locally, registers with the server, and on success chains into goLoging with
 * the same phone and password. goLoging records the review flag on the App singleton, opens
 * MainActivity, closes the current screen and posts LOGIN_REFRESH on RxBus.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.LogingBean;
import norlaria.com.patriarch.MVP.modle.RegisterBean;
import norlaria.com.patriarch.MVP.view.RegisterContract2;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class RegisterPresenter2 extends BasePresenter<RegisterContract2.RegisterView2> implements RegisterContract2.RegisterPre2 {


    public RegisterPresenter2(RegisterContract2.RegisterView2 view) {
        super();
        attachView(view);

    }

    public void goRegister(final Context context, final String phone, final ClearableEditText password1, ClearableEditText password2) {

        final String ps1 = password1.getText().toString().trim();
        final String ps2 = password2.getText().toString().trim();

        // Rules apply in order: both fields filled, fields equal, then letters and digits with a
        // length from 6 to 16 inclusive; for example abc12 fails on its length of 5.
        if (EmptyUtils.isNullStr(ps1) || EmptyUtils.isNullStr(ps2)) {
            ToastUtils.showToast("请输入密码");
        }else if (!ps1.equals(ps2))  {
            ToastUtils.showToast("两次密码不一致");
        } else if (!CommomUtils.isNumAndStr(ps1)|| ps1.length()<6 || ps1.length()>16) {
            ToastUtils.showToast("密码必须为6-16位数字和字母组合");
        } else {
            // ps2 is sent, which equals ps1 once the checks have passed.
            getSubscription().add(apiHelper
                    .goRegister(phone, ps2)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleMyResult())
                    .subscribe(new ApiCallback<RegisterBean>(context, mView, true) {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(RegisterBean model) {
                            ToastUtils.showToast("注册成功");
                            mView.success();
                            // The new account is signed in at once with the same phone and
                            // password.
                            goLoging(context, phone, ps1);
                        }

                    }));
        }

    }

    public void goLoging(final Context context, final String phone, String password) {
        getSubscription().add(apiHelper
                .goLoging(phone, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<LogingBean>(context, mView,false,"登陆中...") {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(LogingBean model) {
                        Log.v("Hg", "登录接口---" + model.toString());

                        // The review flag is stored on the App singleton before MainActivity is
                        // started.
                        App.getInstance().isReview = model.getIsReview();
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        // context must be an Activity for this cast to succeed.
                        Activity activity = (Activity) context;
                        activity.finish();
                        RxBus.getDefault().post(RXBusUtils.LOGIN_REFRESH);
                    }
                }));
    }
}
