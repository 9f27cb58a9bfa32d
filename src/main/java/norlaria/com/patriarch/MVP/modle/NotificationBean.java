/*
 * Holds one page of notices and an unread count. Each ListBean gives the notice's String id,
 * sender name, send time, content and read state.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of notices; total is the member's unread count.
 */
public class NotificationBean {

    /**
     * The unread count for the member as a whole, not for this page, so it can exceed the number
     * of status-0 entries on the page.
     */
    private long total;
    private List<ListBean> list = new ArrayList<>();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * status 0 is unread.
     */
    public static class ListBean {
        /**
         * String id of the notice.
         */
        private String noticeId;
        private String sendName;
        private String sendTime;
        private String content;
        /**
         * The default 0 reads as unread, so an entry whose status was never set shows as unread;
         * any other value reads as read.
         */
        private long status;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }
    }
}
