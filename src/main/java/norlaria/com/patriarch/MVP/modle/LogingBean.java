/*
 * Holds one numeric review flag from a login reply; toString puts it after a fixed label.
 */
package norlaria.com.patriarch.MVP.modle;

public class LogingBean {
    /**
     * {"isReview":1}
     * isReview	是	number	// 是否是蹭课审核人员 1,是 0,否
     */
    private long isReview;

    @Override
    public String toString() {
        return "登录状态----" + isReview;
    }

    public long getIsReview() {
        return isReview;
    }

    public void setIsReview(long isReview) {
        this.isReview = isReview;
    }
}
