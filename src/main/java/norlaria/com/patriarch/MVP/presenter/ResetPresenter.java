/*
 * Sets a new password for a phone during password recovery, with the same local rules as
 * registration; on server success it shows a reminder and closes the screen without signing in.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.ResetContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class ResetPresenter extends BasePresenter<ResetContract.ResetView>{


    public ResetPresenter(ResetContract.ResetView view) {
        super();
        attachView(view);

    }

    public void goRegister(final Context context, final String phone, final ClearableEditText password1, ClearableEditText password2) {

        final String ps1 = password1.getText().toString().trim();
        final String ps2 = password2.getText().toString().trim();

        // Same order of checks as RegisterPresenter2: empty, mismatch, then letters and digits of
        // 6 to 16 characters, so a 5-character password is rejected before any request.
        if (EmptyUtils.isNullStr(ps1) || EmptyUtils.isNullStr(ps2)) {
            ToastUtils.showToast("请输入密码");
        }else if (!ps1.equals(ps2))  {
            ToastUtils.showToast("两次密码不一致");
        } else if (!CommomUtils.isNumAndStr(ps1)|| ps1.length()<6 || ps1.length()>16) {
            ToastUtils.showToast("密码必须为6-16位数字和字母组合");
        } else {
            // Only ps2 is sent; it equals ps1 after the match check.
            getSubscription().add(apiHelper
                    .goForgetPasswordRegister(phone, ps2)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleMyResult())
                    .subscribe(new ApiCallback<EmptyBean>(context, mView, true) {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(EmptyBean model) {
                            ToastUtils.showToast("修改密码成功，请牢记新密码");
                            // context must be an Activity for this cast; closing the screen is the
                            // only follow-up.
                            Activity activity = (Activity) context;
                            activity.finish();
                        }

                    }));
        }

    }

}
