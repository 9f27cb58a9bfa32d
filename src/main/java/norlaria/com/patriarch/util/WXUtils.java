/*
 * Value object set only in the constructor. Subscribers get it through toObservable(WXUtils.class)
 * and read getCode.
 */
package norlaria.com.patriarch.util;

/**
 * 微信支付结果，经 RxBus 发出：0 成功，-2 取消，其他失败。
 */
public class WXUtils {
    private int code;

    public WXUtils(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
