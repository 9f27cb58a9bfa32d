/*
 * Row data for one medicine request, with a String id. MedicineInfoBean carries the same eatTime
 * and explanation, plus the photos and replies.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One medicine request in the list: when to give it, the note, when it was sent and how many
 * teacher replies it has.
 */
public class EatMedicineBean {

    private String id;
    private String eatTime;
    private String explanation;
    private String createTime;
    /**
     * A long that is 0 until set, so a request with no replies and one not yet filled in look the
     * same.
     */
    private long replyNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }
}
