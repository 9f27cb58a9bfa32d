/*
 * Runs the second registration step. It takes the phone passed in the starting intent and sends it
 * with the two ClearableEditText entries to RegisterPresenter2.goRegister when next is tapped with
 * the agreement ticked. The tick lives in isCheck and is toggled by the ischeck image, while xieyi
 * opens the agreement page in WebActivity. When the presenter reports success, a CANCLE_LOGING
 * event goes out through sendRXBus.
 */
package norlaria.com.patriarch.ui.loging;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.RegisterPresenter2;
import norlaria.com.patriarch.MVP.view.RegisterContract2;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.web.WebActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class RegisterActivity2 extends BaseActivity<RegisterPresenter2> implements RegisterContract2.RegisterView2 {

    @Bind(R.id.ischeck)
    ImageView check;
    @Bind(R.id.ps1)
    ClearableEditText ps1Ed;
    @Bind(R.id.ps2)
    ClearableEditText ps2Ed;
    private boolean isCheck = true;
    /**
     * Null if the starting intent carried no "phone" extra; it is passed on as is.
     */
    private String phone;

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected RegisterPresenter2 createPresenter() {
        return new RegisterPresenter2(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_register2;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    private void initTitle() {
        // Read during initialisation, before any next click can pass it to the presenter.
        phone = getIntent().getStringExtra("phone");
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("注册");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity2.this.finish();
            }
        });

        setCheck();
    }

    private void setCheck() {
        if (isCheck) {
            check.setImageResource(R.mipmap.icon_check);
        } else {
            check.setImageResource(R.mipmap.icon_uncheck);
        }
    }

    @OnClick({R.id.next, R.id.xieyi, R.id.ischeck})
    public void nextClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Without the tick, a toast asks the user to agree and nothing is sent.
                if (!isCheck) {
                    ToastUtils.showToast("请阅读并同意《示例用户注册协议》");
                    return;
                }
                mPresenter.goRegister(this, phone, ps1Ed, ps2Ed);
                break;
            case R.id.xieyi:
                // Same agreement page and extras as on the first registration screen.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("tittle_name", "示例用户注册协议");
                intent.putExtra("cookie", true);
                intent.putExtra("web_url", "https://www.app.example/#/agreement");
                intent.putExtra("share", false);
                startActivity(intent);
                break;
            case R.id.ischeck:
                isCheck = !isCheck;
                setCheck();
                break;
        }
    }

    @Override
    public void success() {
        // Called through RegisterContract2.RegisterView2; it only sends the event and does not
        // finish this screen.
        sendRXBus(RXBusUtils.CANCLE_LOGING);
    }
}
