/*
 * Drives payment for one order through WeChat Pay or Alipay: showPayDialog offers the two
 * channels, goWX or goZFB fetch the order data from the server, and the matching SDK is launched.
 * Each channel reports back by a different path. WeChat results arrive as WXUtils events on RxBus,
 * subscribed in the constructor. Alipay results come from a worker thread through mHandler. Both
 * end in goPaySuccess with trade type 1 for WeChat or 2 for Alipay. mModel carries the last WeChat
 * order from goWX to the RxBus event, since the event holds only a status code.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import norlaria.com.patriarch.MVP.modle.PayInfoBean;
import norlaria.com.patriarch.MVP.modle.WXBean;
import norlaria.com.patriarch.MVP.modle.ZFBResultBean;
import norlaria.com.patriarch.MVP.view.PayInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.RxBus;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.util.WXUtils;
import norlaria.com.patriarch.widgit.ActionSheetWithImageDialog;
import norlaria.com.patriarch.zfb.PayResult;

import com.alipay.sdk.app.PayTask;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PayInfoPresenter extends BasePresenter<PayInfoContract.PayInfoView> {

    /**
     * 商户私钥
     */
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";

    /**
     * msg.what tag that mHandler matches to recognise an Alipay result posted by ZFBPay's worker
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Menu rows for the channel sheet; their order fixes the click positions read in
     * showPayDialog.
     */
    ArrayList<DialogMenuItem> baseItems;

    /**
     * Kept for WeChat API creation and for the Alipay failure toast in mHandler, which has no
     * context of its own.
     */
    Context context;
    /**
     * Last WeChat order from goWX; the RxBus success branch reads its trade number, and if it is
     * unset or not numeric the exception is caught and only printed.
     */
    private WXBean mModel;
    private IWXAPI api;

    public PayInfoPresenter(PayInfoContract.PayInfoView view, Context context) {
        super();
        attachView(view);
        this.context = context;
        //微信或者支付宝
        baseItems = new ArrayList<DialogMenuItem>();
        baseItems.add(new DialogMenuItem("微信", R.mipmap.icon_wx_pay));
        baseItems.add(new DialogMenuItem("支付宝", R.mipmap.icon_zfb_pay));

        // Events are delivered on the main thread, so the toasts and the follow-up request run
        // there; the subscription lives until detachView.
        subscription = RxBus.getDefault().toObservable(WXUtils.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WXUtils>() {
                    @Override
                    public void call(WXUtils code) {
                        ToastUtils.showToast("" + code.getCode());
                        if (code.getCode() == 0) {//成功
                            //通知后台成功
                            try {
                                // Trade type 1 marks the WeChat channel, matching the type goWX
                                // sends.
                                goPaySuccess(context, Long.parseLong(mModel.getTradeNo()), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (code.getCode() == -2) {//用户取消
                            ToastUtils.showToast("取消支付");
                        } else {//失败
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });

    }

    private Subscription subscription;

    @Override
    public void detachView() {
        super.detachView();
        // This RxBus subscription is held apart from getSubscription(), so it has to be released
        // here or events would keep reaching a detached presenter.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Requests WeChat pay parameters with type 1, then stores the result in mModel before
     * launching the SDK, because the later RxBus event carries only a code and needs mModel for
     * the trade number.
     */
    public void goWX(Context context, long tradeNo) {
        getSubscription().add(apiHelper
                .goWX(tradeNo, 1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<WXBean>(context, mView, true, "获取订单中...") {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(WXBean model) {//调起支付

                        mModel = model;
                        WXPay(model);
                    }
                }));
    }

    /**
     * Same flow for Alipay with type 2; the server returns a single order string that ZFBPay hands
     * to the SDK unchanged.
     */
    public void goZFB(Context context, long tradeNo) {
        getSubscription().add(apiHelper
                .goZFB(tradeNo, 2)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<String>(context, mView, true, "获取订单中...") {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String model) {//调起支付
                        ZFBPay(context, model);
                    }
                }));
    }

    /**
     * Reports a completed payment to the server; only a reply of exactly "2" notifies the view and
     * shows the success toast, and any other reply is silently ignored.
     */
    public void goPaySuccess(Context context, long tradeNo, int tradeType) {
        getSubscription().add(apiHelper
                .goPaySuccess(tradeNo, tradeType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<String>(context, mView, true, "提交订单中...") {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String model) {
                        if ("2".equals(model)) {
                            mView.paySuccess();
                            ToastUtils.showToast("支付成功");
                        }
                    }
                }));
    }

    /**
     * 获取支付信息
     */
    public void goPayInfo(Context context, String orderid) {
        // Loads the order details by id and passes the bean straight to the view.
        getSubscription().add(apiHelper
                .goPayInfo(orderid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<PayInfoBean>(context, mView, true) {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(PayInfoBean model) {
                        mView.showData(model);
                    }
                }));
    }

    private void initWXPay() {
        // A new API object is created and registered on every WXPay call rather than once.
        api = WXAPIFactory.createWXAPI(context, null);

        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Copies the server's prepay fields one to one into a PayReq, with packageValue the only fixed
     * field; sendReq only hands off, and the outcome returns later as a WXUtils event.
     */
    private void WXPay(WXBean model) {
        initWXPay();

        PayReq request = new PayReq();
        request.appId = model.getAppid();
        request.partnerId = model.getMch_id();
        request.prepayId = model.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = model.getNoncestr();
        request.timeStamp = model.getTimestamp();
        request.sign = model.getSign();
        api.sendReq(request);

    }

    public void showPayDialog(final Context context, final long orderId) {
        // A new sheet is built per call from the shared baseItems.
        final ActionSheetWithImageDialog dialog = new ActionSheetWithImageDialog(context, baseItems, null);

        dialog.isTitleShow(false).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is WeChat; every other position falls to Alipay, so the order of
                // baseItems must match.
                if (position == 0) {//微信
                    goWX(context, orderId);
                } else {//支付宝
                    goZFB(context, orderId);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Created at field initialisation without a looper argument, so it is bound to the thread that
     * builds the presenter; ZFBPay's worker posts here to get back onto that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        String vre = ((Map<String, String>) msg.obj).get("result");
                        Gson gson = new Gson();
                        // The success payload's result entry is parsed as JSON for the merchant
                        // trade number that goPaySuccess needs with type 2; a missing or
                        // non-numeric number is caught and only printed.
                        ZFBResultBean bean = gson.fromJson(vre, ZFBResultBean.class);
                        try {
                            goPaySuccess(context, Long.parseLong(bean.getAlipay_trade_app_pay_response().getOut_trade_no()), 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 支付失败
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 判断微信是否安装
     */
    private boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled();
    }

    private void ZFBPay(final Context context, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // context must be an Activity for this cast to succeed.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 returns only once the payment flow ends, which is why it runs on its own
                // thread; the result map is then forwarded to mHandler tagged SDK_PAY_FLAG.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
