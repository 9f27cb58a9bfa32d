/*
 * Mirrors the nesting of the Alipay result JSON. The trade number sits one level down, inside the
 * nested response object. If that object is missing, the getter returns null and there is no trade
 * number to read.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * The "result" JSON of an Alipay payment; out_trade_no is the trade number to confirm.
 */
public class ZFBResultBean {

    private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;

    public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    /**
     * A static nested class, so it can be created without an outer ZFBResultBean instance.
     */
    public static class Alipay_trade_app_pay_responseBean {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
