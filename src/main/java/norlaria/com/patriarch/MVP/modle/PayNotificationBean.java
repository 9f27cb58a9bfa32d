/*
 * Holds one fee order as plain data with no logic of its own. Every field is set and read only
 * through its getter and setter. A field left unset keeps the Java default: null for the strings
 * and 0 for thisMonthFee and payment.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One fee order in the lists. thisMonthFee is in fen; payment 1 WeChat, 2 Alipay, other offline.
 */
public class PayNotificationBean {

    private String id;
    private String className;
    private String paySubject;
    private String customName;
    private String remark;
    /**
     * Whole fen in a long, so no fractions are kept; 12345 fen is 123.45 yuan once divided by 100.
     */
    private long thisMonthFee;
    /**
     * Kept as the text received; nothing here parses or checks its format.
     */
    private String sendTime;
    /**
     * The default 0 is neither 1 nor 2, so an unset payment counts as offline.
     */
    private int payment;
    private String payTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPaySubject() {
        return paySubject;
    }

    public void setPaySubject(String paySubject) {
        this.paySubject = paySubject;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getThisMonthFee() {
        return thisMonthFee;
    }

    public void setThisMonthFee(long thisMonthFee) {
        this.thisMonthFee = thisMonthFee;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
