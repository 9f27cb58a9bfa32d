/*
 * Carries the parameters that a WeChat payment request needs, and the trade number to confirm once
 * payment returns. The fields are plain strings read and written by getters and setters. The field
 * names keep the reply's snake_case keys, such as mch_id and prepay_id, as written.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * WeChat pay request parameters and the trade number (digits) to confirm afterwards.
 */
public class WXBean {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String noncestr;
    /**
     * Kept as a string rather than a number, so it is passed on exactly as received.
     */
    private String timestamp;
    private String sign;
    /**
     * Digits held as a String, so leading zeros are kept and no numeric limit applies.
     */
    private String tradeNo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
