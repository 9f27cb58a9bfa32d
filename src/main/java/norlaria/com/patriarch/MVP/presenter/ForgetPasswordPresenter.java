/*
 * Drives the forgot-password screen. It checks the phone number and picture code, requests an SMS
 * code and runs a resend countdown on a TextView; a voice-call route runs through two dialogs. A
 * Timer posts one message per second to a Handler, which updates the button text and allows
 * sending again by resetting time to TIME. Both the SMS route (verifyCode) and the voice route
 * (showRemindDialog, goYuYinCode, showYuYinDialog) end in goVerifyCode. On success, goVerifyCode
 * opens ResetActivity with the phone number and finishes the current Activity.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.ForgetPasswordContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.loging.ResetActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;
import norlaria.com.patriarch.widgit.CustomBaseDialog2;
import norlaria.com.patriarch.widgit.CustomBaseDialog3;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.ForgetPasswordView> {
    /**
     * Replaced by sendCheckCode for each countdown, and cancelled by the handler at zero or by
     * detachView.
     */
    Timer timer;
    final int TIME = 60;
    /**
     * Seconds left in the countdown. A value equal to TIME means no countdown is running and a new
     * SMS may be requested.
     */
    int time = TIME;
    /**
     * Target for the countdown text, set on each getSMSCode call and read by the handler on every
     * tick. It stays null if getSMSCode was never called.
     */
    TextView sendMess;
    /**
     * Held as fields so the network callbacks can dismiss the dialog that started them.
     */
    CustomBaseDialog2 yuYinDialog;
    CustomBaseDialog3 eRemindDialog;
    public ForgetPasswordPresenter(ForgetPasswordContract.ForgetPasswordView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (null != timer) {
            timer.cancel();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks run in this order, and the first one that fails shows its own toast: phone present,
     * picture code present, phone format valid, no countdown running. The SMS code is requested
     * only when all four pass.
     */
    public void getSMSCode(final Context context, ClearableEditText phone, ClearableEditText code, TextView sendMess) {
        this.sendMess = sendMess;
        final String phoneStr = phone.getText().toString().trim();
        final String codeStr = code.getText().toString().trim();
        if (!EmptyUtils.isNullStr(phoneStr)) {
            if(!EmptyUtils.isNullStr(codeStr)){
                if(CommomUtils.isMobile(phone.getText().toString().trim())) {
                    // During a countdown, time is below TIME, so the toast reports the seconds
                    // left instead of sending. For example, after 18 ticks time is 42.
                    if (time == TIME) {
                        goSMSCode(context,phoneStr,codeStr);
                    } else {
                        ToastUtils.showToast(time + "s之后才能再次发送");
                    }
                }else {
                    ToastUtils.showToast("手机号码不正确");
                }
            }else {
                ToastUtils.showToast("请输入图片验证码");
            }
        }else {
            ToastUtils.showToast("请输入手机号码");
        }
    }

    private void goSMSCode(final Context context, String phone, String code){
        getSubscription().add(apiHelper.goForgetSMSCode(phone,code)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,true) {
                    @Override
                    public void onSuccess(EmptyBean value) {
                        ToastUtils.showToast("发送成功");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable at once.
                        sendCheckCode();
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    /**
     * The first tick runs immediately and the rest follow every 1000 ms. Each tick only posts
     * message 0, so the countdown work runs in the handler rather than on the Timer thread.
     */
    public void sendCheckCode(){
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // Two sends before the first answer came would otherwise leave two countdowns running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(task, 0, 1000);
    }

    /**
     * Each message lowers time by one. Starting from 60, the first tick shows 59s. The 60th tick,
     * about 59 seconds later, brings time to 0, restores TIME, offers the voice option, shows the
     * resend text and cancels the timer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time--;
            if (time > 0) {
                if (null != sendMess){
                    sendMess.setText(time + "s");
                }
            }
            else {
                time = TIME;
                if (null != sendMess){
                    // showYuYin is called only when sendMess is set, so a countdown started
                    // without getSMSCode ends without offering the voice route.
                    mView.showYuYin();
                    sendMess.setText("重新发送");
                }
                timer.cancel();
            }
        }
    };

    /**
     * Needs only a valid phone number. The picture code is typed into the dialog and passed to
     * goYuYinCode when the user confirms.
     */
    public void showRemindDialog(final Context context, ClearableEditText phone) {
        final String phoneStr = phone.getText().toString().trim();
        if(!EmptyUtils.isNullStr(phoneStr)){
            if(CommomUtils.isMobile(phone.getText().toString().trim())) {
                //电话提醒
                View eRemindView = View.inflate(context, R.layout.new_register_dialog_layout, null);
                eRemindDialog = new CustomBaseDialog3(context, eRemindView);
                eRemindDialog.setOnCertainlyListener(new CustomBaseDialog3.OnCertainlyListener() {
                    @Override
                    public void goToOK(String code) {
                        goYuYinCode(context,phoneStr,code);
                    }
                });
                eRemindDialog.show();
            }
            else {
                ToastUtils.showToast("手机号码不正确");
            }
        }
        else {
            ToastUtils.showToast("请输入手机号码");
        }
    }

    public void goYuYinCode(final Context context,final String phone , String code){
        getSubscription().add(apiHelper.goForgetYuYinCode(phone, code)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView,true) {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        ToastUtils.showToast("您将收到010-55550100的来电，请注意接听");
                    }

                    @Override
                    public void onFinish() {
                        if(null!=eRemindDialog) {
                            eRemindDialog.dismiss();
                        }
                        showYuYinDialog(context,phone);
                    }
                })
        );
    }

    /**
     * Each call builds a new dialog and replaces yuYinDialog, so goVerifyCode's onFinish dismisses
     * the most recent one.
     */
    public void showYuYinDialog(final Context context, final String phone) {
        View yuYinView = View.inflate(context, R.layout.ed_dialog_layout, null);
        yuYinDialog = new CustomBaseDialog2(context,yuYinView );
        yuYinDialog.setOnCertainlyListener(new CustomBaseDialog2.OnCertainlyListener() {
            @Override
            public void goToOK(String code) {
                goVerifyCode(context,phone,code);
            }
        });
        yuYinDialog.show();
    }
    /**
     * Final step of both routes. On success, phone is passed to ResetActivity as the "phone"
     * extra, and context is cast to Activity and finished, so context must be an Activity.
     * onFinish closes the voice dialog if one exists.
     */
    private void goVerifyCode(final Context context,final String phone,String code){
        getSubscription().add(apiHelper.goForgetVerifyCode(phone, code)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,true) {
                    @Override
                    public void onSuccess(EmptyBean value) {
                        Intent intent = new Intent(context, ResetActivity.class);
                        intent.putExtra("phone", phone);
                        context.startActivity(intent);
                        Activity activity = (Activity) context;
                        activity.finish();
                    }

                    @Override
                    public void onFinish() {
                        if(null!=yuYinDialog) {
                            yuYinDialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * SMS route to verification. It runs the same order of checks as getSMSCode, but the second
     * field holds the SMS code and no countdown check applies.
     */
    public void verifyCode(Context context, ClearableEditText phone, ClearableEditText code) {
        final String phoneStr = phone.getText().toString().trim();
        String codeStr = code.getText().toString().trim();
        if(!EmptyUtils.isNullStr(phoneStr)){
            if(!EmptyUtils.isNullStr(codeStr)){
                if(CommomUtils.isMobile(phone.getText().toString().trim())) {
                    goVerifyCode(context,phoneStr,codeStr);
                }else {
                    ToastUtils.showToast("手机号码不正确");
                }
            }else {
                ToastUtils.showToast("请输入短信验证码");
            }
        }else {
            ToastUtils.showToast("请输入手机号码");
        }
    }
}
