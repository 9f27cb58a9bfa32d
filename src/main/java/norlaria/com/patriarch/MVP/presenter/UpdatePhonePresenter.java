/*
 * Handles changing the account phone number, sending an SMS verification code with a 60-second
 * resend countdown, and logging out. getSMSCode checks the inputs and the countdown, goSMSCode
 * asks the server to send the code, and on success sendCheckCode starts a timer whose ticks are
 * posted to the handler. The handler counts time down and updates the send label. The time field
 * is shared state: it equals TIME only when no countdown is running, which is what allows a new
 * send. detachView stops the timer and drops pending messages, so no tick reaches the view after
 * it is detached.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.UpdatePhoneContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.UpdatePhoneView> {

    public UpdatePhonePresenter(UpdatePhoneContract.UpdatePhoneView view) {
        attachView(view);
    }

    /**
     * Only emptiness of the phone and code is checked here. The view's updateSuccess is called
     * once the server accepts the change.
     */
    public void goUpdatePhone(Context context,String phone,String code){
        if (EmptyUtils.isNullStr(phone)){
            ToastUtils.showToast("请输入新手机号码");
            return;
        }
        if (EmptyUtils.isNullStr(code)){
            ToastUtils.showToast("请输入短信验证码");
            return;
        }
        getSubscription().add(apiHelper.goUpdatePhone(phone,code).compose(RxUtil.<EmptyBean>rxSchedulerHelper()).compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,true,"修改中...") {
                    @Override
                    public void onSuccess(EmptyBean model) {
                       mView.updateSuccess();
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    final int TIME = 60;  //倒计时60秒
    /**
     * Counts down from TIME. Any value other than TIME means a countdown is in progress and blocks
     * getSMSCode.
     */
    int time = TIME;

    TextView sendMess;
    Timer timer;
    /**
     * Built with no Looper argument, the Handler uses the Looper of the thread that creates the
     * presenter, so ticks sent from the Timer thread run there. Each message is one second. The
     * first tick turns 60 into 59 and shows "59s", and the tick that reaches 0 resets time to
     * TIME, restores the resend label and cancels the timer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time--;
            if (time > 0) {
                if (sendMess != null)
                    sendMess.setText(time+"s");
            } else {
                time = TIME;
                if (sendMess != null)
                    sendMess.setText("重新发送");
                timer.cancel();
            }
        }
    };

    @Override
    public void detachView() {
        super.detachView();
        if (timer != null)
            timer.cancel();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * 验证码发送
     * @param context
     */
    public void getSMSCode(Context context,EditText phone,EditText code,TextView sendMess) {
        this.sendMess = sendMess;
        String phoneStr = phone.getText().toString().trim();
        String codeStr = code.getText().toString().trim();
        if (EmptyUtils.isNullStr(phoneStr)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        if (EmptyUtils.isNullStr(codeStr)){
            ToastUtils.showToast("请输入图片验证码");
            return;
        }
        if (!CommomUtils.isMobile(phone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码不正确");
            return;
        }
        // The first tick fires at once after a successful send, so time is already below TIME. A
        // later tap then shows the remaining seconds instead of sending.
        if (time != TIME) {
            ToastUtils.showToast(time + "s之后才能再次发送");
            return;
        } else
            goSMSCode(context,phoneStr,codeStr);
    }

    /**
     * 发送短信验证码
     * @param context
     * @param phone
     */
    private void goSMSCode(Context context,final String phone,String code) {
        getSubscription().add(apiHelper.goUserAccountSMSCode(phone,code).compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult()).subscribe(new ApiCallback<EmptyBean>(context,mView,true) {
            @Override
            public void onSuccess(EmptyBean model) {
                ToastUtils.showToast("发送成功");
                sendCheckCode();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * 开始倒计时
     */
    public void sendCheckCode() {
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
        // With a delay of 0 and a period of 1000 ms, the first tick comes immediately and one
        // follows each second until the handler cancels the timer.
        timer.schedule(task, 0, 1000);
    }


    /**
     * 登出
     * @param context
     */
    public void logingOut(final Context context){
        getSubscription().add(apiHelper.goLogingOut().compose(RxUtil.<EmptyBean>rxSchedulerHelper()).compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,false) {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        App.getInstance().isReview = -1111L;
                        // The login screen is started before exitAppToLoging runs, and push is
                        // stopped last, after that call returns.
                        Intent intent = new Intent(context,LogingActivity.class);
                        context.startActivity(intent);
                        App.getInstance().exitAppToLoging(); //杀掉所打开的所有
                        unBindForApp(context);
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    /**
     * 停止推送
     * @param context
     */
    private void unBindForApp(final Context context){
        JPushInterface.stopPush(context);  //停止推送
    }
}
