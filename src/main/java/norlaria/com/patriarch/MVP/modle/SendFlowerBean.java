/*
 * Holds one flower record as plain data, read and written only through its getters and setters.
 * Every field is independent of the others. Unset strings stay null and unset numbers stay 0.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One flower record: who received how many flowers, from whom, when and why.
 */
public class SendFlowerBean {

    private String id_;
    private String receiveName;
    private String receiveAvatar;
    /**
     * A numeric code held as a long; its meaning is not defined in this class.
     */
    private long receiveSex;
    /**
     * The count of flowers given in this record, held as a long.
     */
    private long number;
    private String sendName;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String createTime;
    private String remark;

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }

    public void setReceiveAvatar(String receiveAvatar) {
        this.receiveAvatar = receiveAvatar;
    }

    public long getReceiveSex() {
        return receiveSex;
    }

    public void setReceiveSex(long receiveSex) {
        this.receiveSex = receiveSex;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
