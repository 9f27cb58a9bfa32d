/*
 * Login screen. It forwards the phone and password inputs to LogingPresenter, or opens the
 * forgot-password or registration screen, and finishes itself when the CANCLE_LOGING bus event
 * arrives. MainActivityShow is read from the launching intent and passed unchanged into goLoging.
 */
package norlaria.com.patriarch.ui.loging;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.LogingPresenter;
import norlaria.com.patriarch.MVP.view.LogingContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

/**
 * 登录
 */
public class LogingActivity extends BaseActivity<LogingPresenter> implements LogingContract.LogingView {


    @Bind(R.id.log_name)
    ClearableEditText phone;
    @Bind(R.id.code)
    ClearableEditText password;
    /**
     * Overwritten in initData from the intent extra of the same name. It defaults to false when
     * the launcher did not set it.
     */
    private boolean MainActivityShow = false;

    @Override
    protected LogingPresenter createPresenter() {
        return new LogingPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_loging;
    }

    @Override
    protected void initData() {
        initRXbus();
        setStatusBarFullTransparent(R.color.backgroundColor, false);
        initTitle();
        MainActivityShow = getIntent().getBooleanExtra("MainActivityShow", false);
    }

    private void initTitle() {
        getTopbar().setTitle("");
        getTopbar().setTittleBg(R.color.backgroundColor);
    }

    /**
     * super runs first so the base class still handles every event. This screen only reacts to
     * CANCLE_LOGING by closing; other types pass through untouched.
     */
    @Override
    protected void getRXBusData(RXBusUtils type) {
        super.getRXBusData(type);
        if (type == RXBusUtils.CANCLE_LOGING) {
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }


    @OnClick({R.id.forget, R.id.loging, R.id.register})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.forget:
                // Forget and register are started on top without finishing this screen, so
                // pressing back returns to login.
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.loging:
                // Views, not strings, are passed, so reading and checking the credentials happens
                // in the presenter.
                mPresenter.goLoging(this, phone, password,MainActivityShow);
                break;
            case R.id.register:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
