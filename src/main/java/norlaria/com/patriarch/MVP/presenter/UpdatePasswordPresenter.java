/*
 * Validates a password change typed into three fields and, if every check passes, sends the old
 * and new password to the server. On success it shows a confirmation and closes the screen. The
 * checks run in a fixed order, and the first one that fails shows a toast and returns without
 * making any request.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.UpdatePasswordContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.UpdatePasswordView> {

    public UpdatePasswordPresenter(UpdatePasswordContract.UpdatePasswordView view) {
        attachView(view);
    }

    public void updatePassword(final Context context,ClearableEditText oldPawId,ClearableEditText newPsawId1,ClearableEditText newPawId2) {
        // Surrounding whitespace is trimmed, so a field holding only spaces counts as empty in the
        // checks below.
        String oldPasword = oldPawId.getText().toString().trim();
        String newPasword1 = newPsawId1.getText().toString().trim();
        String newPasword2 = newPawId2.getText().toString().trim();
        if (EmptyUtils.isNullStr(oldPasword)){
            ToastUtils.showToast("请输入旧密码");
            return;
        }
        if (EmptyUtils.isNullStr(newPasword1) || EmptyUtils.isNullStr(newPasword2)){
            ToastUtils.showToast("请输入新密码");
            return;
        }
        if (!newPasword1.equals(newPasword2)){
            ToastUtils.showToast("两次输入密码不一致");
            return;
        }
        // This runs after the match check. With old "abc123" and both new fields "abc123", the
        // user sees the same-password message, not the format one.
        if (oldPasword.equals(newPasword1)){
            ToastUtils.showToast("新密码不能跟旧密码一致");
            return;
        }
        // The length bounds are inclusive: 6 and 16 characters pass, while "ab12c" (5 characters)
        // or a 17-character entry is rejected.
        if (!CommomUtils.isNumAndStr(newPasword1) || newPasword1.length() < 6 || newPasword1.length() > 16){
            ToastUtils.showToast("密码必须为6-16位数字和字母组合");
            return;
        }
        getSubscription().add(apiHelper.goUpdatePassword(oldPasword,newPasword1).compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult()).subscribe(new ApiCallback<EmptyBean>(context,mView,true,"修改中...") {
            @Override
            public void onSuccess(EmptyBean model) {
                ToastUtils.showToast("修改密码成功,请您牢记您的密码");
                ((Activity)context).finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
