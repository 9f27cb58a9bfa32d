/*
 * Runs the first registration step: checking phone and captcha input, requesting an SMS code,
 * counting down before another send, and verifying the code to move on to RegisterActivity2. A
 * java.util.Timer ticks once a second on its own thread and posts to handler, which updates
 * sendMess and resets time when the count ends. The rule that time == TIME means no countdown is
 * running gates every send. A voice-code path runs through showRemindDialog, goYuYinCode and
 * showYuYinDialog and ends in the same goVerifyCode.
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
import norlaria.com.patriarch.MVP.view.RegisterContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.loging.RegisterActivity2;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;
import norlaria.com.patriarch.widgit.CustomBaseDialog2;
import norlaria.com.patriarch.widgit.CustomBaseDialog3;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPre {


    public RegisterPresenter(RegisterContract.RegisterView view) {
        super();
        attachView(view);

    }

    @Override
    public void detachView() {
        super.detachView();
        // Both must stop: a live timer would keep posting ticks, and queued messages would touch a
        // view that is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Countdown label captured by the last getSMSCode call; the handler skips all label work while
     * it is null.
     */
    TextView sendMess;
    final int TIME = 60;
    /**
     * Seconds left; equal to TIME only while idle, which getSMSCode checks before sending.
     */
    int time = TIME;
    Timer timer;

    public void sendCheckCode() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // The timer thread only posts a message; all counting and UI changes happen in
                // handler.
                handler.sendEmptyMessage(0);

            }
        };
        // Two sends before the first answer came would otherwise leave two countdowns running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Zero delay means the first tick lands at once, so the label reads 59s right after a
        // send.
        timer.schedule(task, 0, 1000);
    }

    // 每秒倒计时一次，归零后恢复可重新发送
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace from 60: ticks show 59 down to 1, the 60th tick reaches 0, resets time to 60,
            // offers the voice option and stops the timer, so sending is allowed again about 59
            // seconds after the first tick.
            time--;
            if (time > 0) {
                if (sendMess != null) {
                    sendMess.setText(time + "s");

                }
            } else {
                time = TIME;

                if (sendMess != null) {
                    // The voice prompt is shown only when a label was captured, which ties it to
                    // the SMS path.
                    mView.showYuYin();
                    sendMess.setText("重新发送");
                }
                timer.cancel();
            }
        }
    };

    public void getSMSCode(Context context, ClearableEditText phone, ClearableEditText picCode, TextView send) {

        sendMess = send;
        String phoneNum = phone.getText().toString().trim();
        String codeNum = picCode.getText().toString().trim();


        // Checks run in order and stop at the first failure: empty phone, empty captcha, then
        // phone format.
        if (EmptyUtils.isNullStr(phoneNum)) {
            ToastUtils.showToast("请输入手机号码");
        } else if (EmptyUtils.isNullStr(codeNum)) {
            ToastUtils.showToast("请输入图片验证码");
        } else if (!CommomUtils.isMobile(phone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码不正确");
        } else {

            // The countdown starts only after the server accepts the send, so a failed request
            // leaves time at TIME and allows an immediate retry.
            if (time == TIME) {
                goSMSCode(context, phoneNum, codeNum);
            } else {
                ToastUtils.showToast(time + "s之后才能再次发送");
            }

        }

    }

    private void goSMSCode(Context context, final String phone, final String code) {

        getSubscription().add(apiHelper
                .goSMSCode(phone, code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView, true) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(EmptyBean model) {
                        ToastUtils.showToast("发送成功");
                        sendCheckCode();
                    }

                }));

    }

    CustomBaseDialog2 yuYinDialog;

    /**
     * Same phone checks as getSMSCode, then the agreement box must be ticked before the code goes
     * to the server.
     */
    public void verifyCode(Context context, ClearableEditText phone, ClearableEditText checkCode, boolean isCheck) {
        String phoneNum = phone.getText().toString().trim();
        String codeNum = checkCode.getText().toString().trim();


        if (EmptyUtils.isNullStr(phoneNum)) {
            ToastUtils.showToast("请输入手机号码");
        } else if (EmptyUtils.isNullStr(codeNum)) {
            ToastUtils.showToast("请输入短信验证码");
        } else if (!CommomUtils.isMobile(phone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码不正确");
        } else {
            if (!isCheck) {
                ToastUtils.showToast("请阅读并同意《晨光家园用户注册协议》");
            } else {
                goVerifyCode(context, phoneNum, codeNum);
            }

        }

    }

    private void goVerifyCode(Context context, final String phone, final String code) {

        getSubscription().add(apiHelper
                .goVerifyCode(phone, code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView, true) {
                    @Override
                    public void onFinish() {
                        // Closes the voice-code dialog from the finish callback, if the voice path
                        // opened one.
                        if (yuYinDialog != null) yuYinDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(EmptyBean model) {

                        // Passes the verified phone forward under the extra key phone, then closes
                        // this screen; context must be an Activity for the cast.
                        Intent intent = new Intent(context, RegisterActivity2.class);
                        intent.putExtra("phone", phone);
                        context.startActivity(intent);
                        Activity activity = (Activity) context;
                        activity.finish();
                    }

                }));

    }

    CustomBaseDialog3 eRemindDialog;

    /**
     * Requests a voice call using the captcha typed in the remind dialog; the finish callback
     * swaps the remind dialog for the code-entry dialog.
     */
    public void goYuYinCode(Context context, final String phone, String codeNum, final boolean isCheck) {

        getSubscription().add(apiHelper
                .goYuYinCode(phone, codeNum)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView, true) {
                    @Override
                    public void onFinish() {
                        if (eRemindDialog != null) eRemindDialog.dismiss();

                        showYuYinDialog(context, phone, isCheck);
                    }

                    @Override
                    public void onSuccess(EmptyBean model) {
                        ToastUtils.showToast("您将收到000-00000000的来电，请注意接听");
                    }

                }));

    }

    public void showRemindDialog(final Context context, ClearableEditText phone, final boolean isCheck) {

        // Only the phone is checked here; the captcha is typed in the dialog and handed to
        // goYuYinCode by its OK listener.
        final String phoneNum = phone.getText().toString().trim();

        if (EmptyUtils.isNullStr(phoneNum)) {
            ToastUtils.showToast("请输入手机号码");
        } else if (!CommomUtils.isMobile(phone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码不正确");
        } else {
            View view = View.inflate(context, R.layout.new_register_dialog_layout, null);
            eRemindDialog = new CustomBaseDialog3(context, view);
            eRemindDialog.setOnCertainlyListener(new CustomBaseDialog3.OnCertainlyListener() {
                @Override
                public void goToOK(String code) {

                    goYuYinCode(context, phoneNum, code, isCheck);

                }
            });
            eRemindDialog.show();

        }

    }

    public void showYuYinDialog(final Context context, final String phone, final boolean isCheck) {
        View view = View.inflate(context, R.layout.ed_dialog_layout, null);
        // Each call replaces yuYinDialog, the reference that goVerifyCode dismisses; the agreement
        // flag is the one captured when the dialog opens.
        yuYinDialog = new CustomBaseDialog2(context, view);
        yuYinDialog.setOnCertainlyListener(new CustomBaseDialog2.OnCertainlyListener() {
            @Override
            public void goToOK(String code) {

                if (!isCheck) {
                    ToastUtils.showToast("请阅读并同意《晨光家园用户注册协议》");
                } else {
                    goVerifyCode(context, phone, code);
                }

            }
        });
        yuYinDialog.show();
    }

}
