/*
 * Runs the password reset screen. The phone number comes from the starting intent, and tapping
 * commite hands it with the two entries p1 and p2 to ResetPresenter.goRegister. Errors from the
 * presenter reach the user as toasts through showError.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.ResetPresenter;
import norlaria.com.patriarch.MVP.view.ResetContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class ResetActivity extends BaseActivity<ResetPresenter> implements ResetContract.ResetView {

    @Bind(R.id.p1)
    ClearableEditText p1;
    @Bind(R.id.p2)
    ClearableEditText p2;
    private String phone;

    @Override
    protected ResetPresenter createPresenter() {
        return new ResetPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initData() {
        initTitle();
        // Read after initTitle; the order does no harm because phone is first used on a click.
        phone = getIntent().getStringExtra("phone");
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("重置密码");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetActivity.this.finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick(R.id.commite)
    public void mClick(View view){
        // phone is null if the intent carried no "phone" extra, and it is passed on unchanged.
        mPresenter.goRegister(this,phone,p1,p2);
    }
}
