/*
 * Forgotten-password screen: it shows an image captcha and hands the phone, captcha and SMS code
 * inputs to ForgetPasswordPresenter. initData sets up the title bar and loads the first captcha.
 * nextClick dispatches on view id to reload the captcha, request an SMS code, show the reminder
 * dialog, or verify the code. The presenter answers through showError, which shows a toast, and
 * showYuYin, which reveals yuyin_lin.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.ForgetPasswordPresenter;
import norlaria.com.patriarch.MVP.view.ForgetPasswordContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 忘记密码界面
 */

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordView {

    @Bind(R.id.get_img_code)
    ImageView get_img_code;
    @Bind(R.id.log_name)
    ClearableEditText log_name;
    @Bind(R.id.img_code)
    ClearableEditText img_code;
    @Bind(R.id.get_code)
    TextView get_code;
    /**
     * This class only ever makes this row visible, in showYuYin; it never hides it again.
     */
    @Bind(R.id.yuyin_lin)
    LinearLayout yuyin_lin;
    @Bind(R.id.code)
    ClearableEditText code;

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        initTitle();
        showCheckCode();
    }

    /**
     * The back arrow only finishes this screen and returns to whichever activity opened it.
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("忘记密码");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Memory and disk caching are both turned off, so every call fetches a new image, for example
     * after the user taps the captcha to refresh it. The placeholder shows while the image loads
     * and stays if the load fails.
     */
    private void showCheckCode() {
        // timestamp keeps each captcha request uncached
        Glide.with(this).load(AppClient.getServerUrl() + "member/verification/code?timestamp=" + System.currentTimeMillis()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.checkcode_holder).error(R.mipmap.checkcode_holder).into(get_img_code);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }


    @OnClick({R.id.get_img_code, R.id.get_code, R.id.next, R.id.yuyin})
    public void nextClick(View view) {
        switch (view.getId()) {
            case R.id.get_img_code:
                showCheckCode();
                break;
            case R.id.get_code:
                // The views are passed instead of their text, so the presenter reads and checks
                // the phone and captcha inputs itself. It also receives the get_code button.
                mPresenter.getSMSCode(this, log_name, img_code, get_code);
                break;
            case R.id.yuyin:
                // Only the phone input goes with the reminder dialog request. Whether yuyin_lin
                // later shows depends on the presenter calling showYuYin.
                mPresenter.showRemindDialog(this, log_name);
                break;
            case R.id.next:
                // Verification uses the phone and the SMS code field. The image captcha is not
                // passed on this step.
                mPresenter.verifyCode(this, log_name, code);
                break;
        }
    }


    @Override
    public void showYuYin() {
        yuyin_lin.setVisibility(View.VISIBLE);
    }
}
