/*
 * Screen for changing the signed-in member's login phone number. On start it fills in the current
 * number from the app's member record and loads a captcha image from the server. Clicks on the
 * image, the send-code button and the submit button all arrive in nextClick, which either reloads
 * the image or hands input to the presenter. The presenter reports back through showError and
 * updateSuccess, and success ends with a call to the presenter's logingOut.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.presenter.UpdatePhonePresenter;
import norlaria.com.patriarch.MVP.view.UpdatePhoneContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.UpdatePhoneView {

    @Bind(R.id.get_img_code)
    ImageView get_img_code;
    @Bind(R.id.old_phone)
    TextView old_phone;
    @Bind(R.id.new_phone)
    EditText new_phone;
    @Bind(R.id.img_code)
    EditText img_code;
    @Bind(R.id.sms_code)
    EditText sms_code;
    @Bind(R.id.getcode)
    TextView getcode;
    
    @Override
    protected UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        initTitle();
        old_phone.setText(App.getInstance().getMemberBean().getPhone());
        showCheckCode();
    }
    /**
     * A current millisecond timestamp in the query and both caches turned off make every call
     * fetch a new image instead of reusing the last one. The holder image shows while loading and
     * on failure.
     */
    private void showCheckCode(){
        Glide.with(this)
                .load(AppClient.getServerUrl() + "member/verification/code?timestamp=" + System.currentTimeMillis())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.checkcode_holder)
                .error(R.mipmap.checkcode_holder)
                .into(get_img_code);
    }
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("修改登录手机号");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }
    @OnClick({R.id.get_img_code,R.id.getcode,R.id.commite})
    public void nextClick(View view){
        // commite sends the trimmed new number and SMS code as strings. getcode hands over the
        // widgets themselves, which leaves reading them and any change to the button to the
        // presenter. Any other id does nothing.
        switch (view.getId()){
            case R.id.commite:
                mPresenter.goUpdatePhone(this,new_phone.getText().toString().trim(),sms_code.getText().toString().trim());
                break;
            case R.id.get_img_code:
                showCheckCode();
                break;
            case R.id.getcode:
                mPresenter.getSMSCode(this,new_phone,img_code,getcode);
                break;
        }
    }
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The success toast is shown first, then the presenter's logingOut runs with this activity.
     */
    @Override
    public void updateSuccess() {
        ToastUtils.showToast("修改登录号码成功...");
        mPresenter.logingOut(this);
    }
}
