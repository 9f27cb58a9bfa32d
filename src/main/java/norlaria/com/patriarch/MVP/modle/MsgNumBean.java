/*
 * Carries one notice count, which reads 0 until setNoticeNum is called.
 */
package norlaria.com.patriarch.MVP.modle;

public class MsgNumBean {

    /**
     * noticeNum : 0
     */

    private long noticeNum;

    public long getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(long noticeNum) {
        this.noticeNum = noticeNum;
    }
}
