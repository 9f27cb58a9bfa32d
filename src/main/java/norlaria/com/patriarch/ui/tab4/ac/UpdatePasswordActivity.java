/*
 * Screen for changing the login password: it sets up a title bar with a back action and, when
 * commit is tapped, hands the old password and the new password (entered twice) to the presenter.
 * Errors reported back appear as toasts through showError.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.UpdatePasswordPresenter;
import norlaria.com.patriarch.MVP.view.UpdatePasswordContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

/**
 * 修改登录密码
 */

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.UpdatePasswordView {
    @Bind(R.id.pass_old)
    ClearableEditText pass_old;
    @Bind(R.id.pass_new)
    ClearableEditText pass_new;
    @Bind(R.id.pass_new2)
    ClearableEditText pass_new2;

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        return new UpdatePasswordPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData() {
        // Only the title bar is set up here; the three fields start with whatever the layout
        // defines.
        initTitle();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("修改登录密码");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdatePasswordActivity.this.finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
    @OnClick(R.id.commite)
    public void mClick(View view){
        // The three widgets themselves are passed instead of their text, so their contents are
        // read on the presenter side at tap time.
        mPresenter.updatePassword(this,pass_old,pass_new,pass_new2);
    }
}
