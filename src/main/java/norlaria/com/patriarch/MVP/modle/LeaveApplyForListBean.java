/*
 * Holds one page of a member's leave requests, plus two counts. Each ListBean carries the child on
 * the request, the period from startTime to endTime, the reason and send time, and the handling
 * outcome: teacher, handling time and refusal reason.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of leave requests, with the member's total count and the count still pending.
 */
public class LeaveApplyForListBean {

    /**
     * These counts are for all the member's requests, not this page, so total minus pend gives
     * those already handled: for example, total 5 and pend 2 leave 3 approved or refused.
     */
    private long total;
    private long pend;
    /**
     * Empty by default, so a page with no entries can be iterated, unless setList passes null.
     */
    private List<ListBean> list = new ArrayList<>();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getPend() {
        return pend;
    }

    public void setPend(long pend) {
        this.pend = pend;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * childSex 1 is a boy; status 0 pending, 1 approved, other refused.
     */
    public static class ListBean {
        /**
         * Any value other than 1, including the default 0, is treated as not a boy.
         */
        private long childSex;
        private String childAvatar;
        private String childName;
        private String childRelation;
        /**
         * Start and end of the leave period as raw strings; nothing here checks that startTime
         * comes before endTime.
         */
        private String startTime;
        private String endTime;
        private String reason;
        /**
         * The default 0 reads as pending. Values such as 2 or -1 both count as refused, since
         * every value other than 0 and 1 does.
         */
        private long status;
        private String sendTime;
        /**
         * Name of the teacher recorded on the request.
         */
        private String teacherName;
        /**
         * handleTime and refuseReason describe the handled outcome; refuseReason matches the
         * refused case, meaning status other than 0 and 1.
         */
        private String handleTime;
        private String refuseReason;

        public long getChildSex() {
            return childSex;
        }

        public void setChildSex(long childSex) {
            this.childSex = childSex;
        }

        public String getChildAvatar() {
            return childAvatar;
        }

        public void setChildAvatar(String childAvatar) {
            this.childAvatar = childAvatar;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChildRelation() {
            return childRelation;
        }

        public void setChildRelation(String childRelation) {
            this.childRelation = childRelation;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
