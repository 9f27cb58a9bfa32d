/*
 * Holds three strings from a payment reply: the raw response text in alipayReponse, a record id in
 * id_, and a trade number. Each stays null until its setter runs, and nothing here parses or
 * checks them.
 */
package norlaria.com.patriarch.MVP.modle;

public class ZFBBean {

    /**
     * alipayReponse :
     * id_ :
     * tradeNo :
     */

    private String alipayReponse;
    private String id_;
    private String tradeNo;

    public String getAlipayReponse() {
        return alipayReponse;
    }

    public void setAlipayReponse(String alipayReponse) {
        this.alipayReponse = alipayReponse;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
