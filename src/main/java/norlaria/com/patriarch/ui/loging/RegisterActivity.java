/*
 * Runs the first registration screen. It loads an image code from the server, and its buttons hand
 * the phone, image-code, code and get_code views to RegisterPresenter for an SMS request, a yuyin
 * request or verification on next. The isCheck flag holds the agreement tick; check_img flips it,
 * and it goes to the presenter with each yuyin or next request. The presenter calls back through
 * RegisterContract.RegisterView with showError and showYuYin.
 */
package norlaria.com.patriarch.ui.loging;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.RegisterPresenter;
import norlaria.com.patriarch.MVP.view.RegisterContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.web.WebActivity;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    @Bind(R.id.get_img_code)
    ImageView get_img_code;
    @Bind(R.id.log_name)
    ClearableEditText log_name;
    @Bind(R.id.img_code)
    ClearableEditText img_code;
    @Bind(R.id.get_code)
    TextView get_code;
    @Bind(R.id.yuyin_lin)
    LinearLayout yuyin_lin;
    @Bind(R.id.check_img)
    ImageView check_img;
    @Bind(R.id.code)
    ClearableEditText code;
    /**
     * Starts true, so the agreement shows as ticked when the screen opens.
     */
    private boolean isCheck = true;

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    /**
     * Besides the top bar, this loads the first image code and draws the tick once, so both views
     * must already be bound.
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("注册");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });

        showCheckCode();
        setCheck(isCheck);
    }

    /**
     * The parameter shadows the field; the only callers pass the field.
     */
    private void setCheck(boolean isCheck) {
        if (isCheck) {
            check_img.setImageResource(R.mipmap.icon_check);
        } else {
            check_img.setImageResource(R.mipmap.icon_uncheck);
        }
    }

    private void showCheckCode() {
        // The current time in milliseconds makes every URL different, e.g. timestamp=1000 then
        // timestamp=1500. With both Glide caches off, each call fetches a new image instead of
        // showing the old one. The placeholder also stands in when loading fails.
        Glide.with(this)
                .load(AppClient.getServerUrl() + "member/verification/code?timestamp=" + System.currentTimeMillis())
                .skipMemoryCache(true)  //不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)  //不使用磁盘缓存
                .placeholder(R.mipmap.checkcode_holder)
                .error(R.mipmap.checkcode_holder)
                .into(get_img_code);
    }

    @OnClick({R.id.get_img_code, R.id.get_code, R.id.yuyin, R.id.next, R.id.check_img, R.id.xieyi})
    public void nextClick(View view) {
        // Any id not listed falls through and nothing happens.
        switch (view.getId()) {
            case R.id.get_img_code://更换验证码
                showCheckCode();
                break;
            case R.id.get_code://请求短信验证码
                // The views themselves, not their text, are handed over, together with get_code.
                mPresenter.getSMSCode(this, log_name, img_code, get_code);
                break;
            case R.id.yuyin: //语音验证
                mPresenter.showRemindDialog(this, log_name, isCheck);
                break;
            case R.id.next:
                mPresenter.verifyCode(this, log_name, code, isCheck);
                break;
            case R.id.check_img:
                // Only the flag and its icon change here; yuyin and next read the flag on their
                // next click.
                isCheck = !isCheck;
                setCheck(isCheck);
                break;
            case R.id.xieyi:
                // The agreement opens in WebActivity with a title, cookie true, the page address
                // and share false.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("tittle_name", "示例用户注册协议");
                intent.putExtra("cookie", true);
                intent.putExtra("web_url", "https://www.app.example/#/agreement");
                intent.putExtra("share", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showYuYin() {
        yuyin_lin.setVisibility(View.VISIBLE);
    }

}
