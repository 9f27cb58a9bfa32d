/*
 * Drives the settings screen's logout and update check. Logout first asks for confirmation in an
 * action sheet. It then calls the logout endpoint, and on success resets the App review flag,
 * opens the login screen and stops push delivery. goUpdate fetches the latest version record and
 * compares it with the installed version code, then either shows a toast or opens an update dialog
 * whose buttons set a global flag or open the store page. Each request joins the presenter's
 * subscription container, and ApiCallback built with mView reports the result.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.VersionBean;
import norlaria.com.patriarch.MVP.view.SetContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ToastUtils;

import cn.jpush.android.api.JPushInterface;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.MaterialDialog;

public class SetPresenter extends BasePresenter<SetContract.SetView> {
    public SetPresenter(SetContract.SetView view) {
        attachView(view);
    }

    /**
     * Shows a one-item action sheet with its title hidden. Tapping that item starts logingOut, and
     * the sheet is dismissed right after the request starts, not after it completes.
     */
    public void logingOutDialog(final Context context) {

        final String[] stringItems = {"确定退出"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                logingOut(context);
                dialog.dismiss();
            }
        });
    }

    //退出登陆
    public void logingOut(Context context) {
        // rxSchedulerHelper sets the threads, and handleMyResult unwraps the response so the
        // callback receives only the EmptyBean payload.
        getSubscription().add(apiHelper
                .goLogingOut()
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,false) {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        // Overwrites the global review state held on App so the logged-out
                        // member's value does not remain. Tab1FgPresenter sets it again from the
                        // next member record it loads.
                        App.getInstance().isReview = -1111;
                        Intent intent = new Intent(context, LogingActivity.class);
                        context.startActivity(intent);
                        // Runs after the login activity has already been started, so the new
                        // screen is launched before the App-level exit runs.
                        App.getInstance().exitAppToLoging();
                        // Push is stopped only on a successful logout; a failed request leaves
                        // push delivery running.
                        unBindForApp(context);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    /**
     * Stops the JPush service for this app so the logged-out device no longer receives pushes.
     */
    private void unBindForApp(Context context) {
        JPushInterface.stopPush(context);
    }

    public void goUpdate(final Context context) {
        getSubscription().add(apiHelper
                .goVersion()
                .compose(RxUtil.<VersionBean>rxSchedulerHelper())
                .compose(RxUtil.<VersionBean>handleMyResult())
                .subscribe(new ApiCallback<VersionBean>(context,mView,false) {
                    @Override
                    public void onSuccess(VersionBean model) {
                        // The dotted version string becomes an integer by dropping its dots, so
                        // "2.1.3" becomes 213, which is then compared with the installed version
                        // code. A non-digit part makes parseInt throw.
                        int verCode = Integer.parseInt(model.getAndroidVersion().replace(".", ""));//最新版本
                        int myVerCode = CommomUtils.getVersionCode(context);//自己的版本
                        // An equal or higher installed code counts as up to date and only shows a
                        // toast; a lower one opens the update dialog.
                        if (myVerCode >= verCode) {
                            ToastUtils.showToast("已是最新版本!");
                        } else {
                            updateDialog(context, model.getAndroidVersionDesc());
                        }

                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    private void updateDialog(final Context mContext, String msgTxt) {
        // The server description uses ";" as a line separator, so "Fix A;Fix B" is shown on two
        // lines.
        final String msg = msgTxt.replace(";", "\n");
        final Swing swing = new Swing();
        final MaterialDialog dialog = new MaterialDialog(mContext);

        dialog.content("有新版本上线，请前往应用宝进行更新！！！\n" + msg)
                .btnText("以后再说", "确定")
                .showAnim(swing)
                .dismissAnim(null)
                .show();
        // A tap outside the dialog does not close it, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The left "later" button records the refusal as -1 in App.isCanUpdate
                        // before closing.
                        App.getInstance().isCanUpdate = -1;
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The right button opens the store listing for this app's package name.
                        CommomUtils.goToMarket(mContext, "norlaria.com.patriarch");
                        dialog.dismiss();
                    }
                }
        );

    }

}
