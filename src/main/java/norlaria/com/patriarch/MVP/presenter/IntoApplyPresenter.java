/*
 * Runs a child-registration form: two action-sheet pickers fill in the sex and relation fields,
 * and applyInfo checks all five fields and submits them. Each picker sends the chosen text to
 * mView.showSex or mView.showRelation. It also reports its own closing through mView.dialogDismiss
 * with a tag, so the view can tell which sheet closed. applyInfo sends a request only when every
 * field is filled in, turns the sex text into a number, and calls mView.applyforSuccess when the
 * server call succeeds.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.IntoApplyContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.Constants;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public class IntoApplyPresenter extends BasePresenter<IntoApplyContract.IntoApplyView> implements IntoApplyContract.IntoApplyPre {
    public IntoApplyPresenter(IntoApplyContract.IntoApplyView view) {
        this.attachView(view);
    }

    public void showSexDialog(Context context) {
        // The item order sets the index the click handler receives: position 0 is "男" and position
        // 1 is "女", and onOperItemClick reads from this same array.
        final String[] stringItems = {"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every close, including the dismiss() after a pick, so the view gets
                // showSex first and then dialogDismiss("sex").
                mView.dialogDismiss("sex");
            }
        });
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mView.showSex(stringItems[position]);
                dialog.dismiss();
            }
        });
    }

    public void showRelationDialog(Context context) {
        // The items come from Constants.patriarchs, and the clicked position indexes that same
        // array, so the text shown and the text sent back always match.
        final ActionSheetDialog dialog = new ActionSheetDialog(context, Constants.patriarchs, null);
        dialog.isTitleShow(false).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mView.dialogDismiss("relation");
            }
        });
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mView.showRelation(Constants.patriarchs[position]);
                dialog.dismiss();
            }
        });
    }

    public void applyInfo(Context context, String name, String childSex, String childBirthday, String childRelation, String teacherPhone) {
        // The checks run in field order and stop at the first missing value, so only one toast
        // appears per attempt; the request is sent only when all five pass.
        if (EmptyUtils.isNullStr(name)) {
            ToastUtils.showToast("请输入幼儿姓名");
        } else if (EmptyUtils.isNullStr(childSex)) {
            ToastUtils.showToast("请选择幼儿性别");
        } else if (EmptyUtils.isNullStr(childBirthday)) {
            ToastUtils.showToast("请选择幼儿生日");
        } else if (EmptyUtils.isNullStr(childRelation)) {
            ToastUtils.showToast("请选择与幼儿关系");
        } else if (EmptyUtils.isNullStr(teacherPhone)) {
            ToastUtils.showToast("请输入幼儿所在班级管理老师手机");
        } else {
            int sex;
            // Any value other than "男" maps to 2, so "女" gives 2 and "男" gives 1.
            if ("男".equals(childSex)) {
                sex = 1;
            } else {
                sex = 2;
            }
            // The subscription is registered through getSubscription(), and the callback receives
            // the view, the true flag and the progress text "提交中...".
            getSubscription().add(apiHelper.goApplyFor(name, sex, childBirthday, childRelation, teacherPhone).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<EmptyBean>(context, mView, true, "提交中...") {
                @Override
                public void onSuccess(EmptyBean model) {
                    mView.applyforSuccess();
                }

                @Override
                public void onFinish() {

                }
            }));

        }
    }
}
