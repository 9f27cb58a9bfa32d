/*
 * Runs the sign-in screen. goLoging checks the phone number and password, logs in, stores the
 * review flag on App and moves to MainActivity. goUpdate asks the server for the current version
 * and may show an update prompt, which updateDialog builds. Both network calls pass through the
 * same scheduler and result transformers and are registered with getSubscription().
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.LogingBean;
import norlaria.com.patriarch.MVP.modle.VersionBean;
import norlaria.com.patriarch.MVP.view.LogingContract;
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

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;

public class LogingPresenter extends BasePresenter<LogingContract.LogingView> {
    public LogingPresenter(LogingContract.LogingView view) {
        this.attachView(view);
    }

    public void goLoging(final Context context, ClearableEditText phone, ClearableEditText password, final boolean MainActivityShow) {
        // Both inputs are trimmed first, so leading and trailing spaces are neither checked nor
        // sent.
        String phStr = phone.getText().toString().trim();
        String psStr = password.getText().toString().trim();
        if (EmptyUtils.isNullStr(phStr)) {
            ToastUtils.showToast("请输入手机号");
        } else if (EmptyUtils.isNullStr(psStr)) {
            ToastUtils.showToast("请输入密码");
        } else {

            getSubscription().add(apiHelper.goLoging(phStr, psStr).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<LogingBean>(context, mView, true, "登陆中...") {
                @Override
                public void onSuccess(LogingBean model) {
                    Log.v("Hg", "登录接口---" + model.toString());
                    // The review flag is stored on the App singleton before the next screen is
                    // started.
                    App.getInstance().isReview = model.getIsReview();
                    Intent intent = new Intent(context, MainActivity.class);
                    // When MainActivityShow is true, a LOGIN_REFRESH event is posted on the RxBus
                    // before the new MainActivity starts. The login screen then finishes, so
                    // context must be an Activity.
                    if (MainActivityShow) {
                        RxBus.getDefault().post(RXBusUtils.LOGIN_REFRESH);
                    }
                    context.startActivity(intent);
                    Activity activity = (Activity) context;
                    activity.finish();
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }

    public void goUpdate(final Context context) {
        getSubscription().add(apiHelper.goVersion().compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<VersionBean>(context, mView, false) {
            @Override
            public void onSuccess(VersionBean model) {
                // The server version becomes a number once its dots are removed, for example
                // "2.1.0" becomes 210. The prompt appears only when the local code from
                // CommomUtils.getVersionCode is strictly lower, so 209 prompts and 210 does not.
                int verCode = Integer.parseInt(model.getAndroidVersion().replace(".", ""));
                int myVerCode = CommomUtils.getVersionCode(context);
                if (myVerCode < verCode) {
                    updateDialog(context, model.getAndroidVersionDesc());
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void updateDialog(final Context mContext, String str) {
        // Semicolons in the server's description become line breaks, so "a;b" shows as two lines
        // under the fixed header text.
        String msg = str.replace(";", "\n");
        Swing swing = new Swing();
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog
                .content("有新版本上线，请前往应用宝进行更新！！！\n" + msg)
                .btnText("以后再说", "确定")
                .showAnim(swing)
                .dismissAnim(null)
                .show();
        // The dismiss listener and the first button both set isCanUpdate to -1, and the second
        // button's dismiss() also triggers this listener. The flag therefore ends at -1 however
        // the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                App.getInstance().isCanUpdate = -1;
            }
        });
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      App.getInstance().isCanUpdate = -1;
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The confirm button opens the store page for the package
                        // norlaria.com.patriarch through CommomUtils.goToMarket, then closes the
                        // dialog.
                        CommomUtils.goToMarket(mContext, "norlaria.com.patriarch");
                        dialog.dismiss();
                    }
                });
    }
}
