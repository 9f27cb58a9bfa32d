/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), the client of a billing service that
 * can't be had here: the served SDK reaches out to Alipay's servers and can never answer paid. This
 * one answers unpaid; only a test's own call to payNext() makes a payment answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string (key=value pairs joined by &) and answers with resultStatus, result and memo,
 * as Alipay does: "9000" with the paid trade in result, or "4000" when nothing was paid.
 */
public class PayTask {
    private static boolean paysNext;

    /**
     * The activity is ignored, whereas the Alipay SDK shows its payment screens over it.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Makes the next payment answer paid. For tests only: the app never calls it.
     */
    public static synchronized void payNext() {
        paysNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = paysNext;
        paysNext = false;
        return paid;
    }

    /**
     * showPayLoading is ignored and this returns at once, whereas Alipay's payV2 blocks until the
     * user leaves its payment screens.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        if (takePaid()) {
            Uri order = Uri.parse("?" + orderInfo);
            try {
                JSONObject response = new JSONObject().put("out_trade_no", order.getQueryParameter("out_trade_no"));
                result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            result.put("resultStatus", "9000");
            result.put("memo", "");
        }
        return result;
    }
}
