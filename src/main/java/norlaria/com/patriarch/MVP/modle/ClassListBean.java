/*
 * Carries one week's plan for a class in one of two shapes, chosen by scheduleType: a single
 * picture in schedule, or dated day entries in scheduleList. Readers should branch on scheduleType
 * first and then null-check the chosen field.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.List;

/**
 * The class's teaching plan for one week: scheduleType 1 is one picture (schedule), 2 is one
 * entry per day (scheduleList). Both are null when there is no plan.
 */
public class ClassListBean {

    private String className;
    /**
     * Defaults to 0 until set, which matches neither 1 nor 2, so a reader that branches on those
     * two values shows nothing.
     */
    private long scheduleType;
    private ScheduleBean schedule;
    /**
     * Unlike the list fields of the other beans, this one starts as null, so callers must check
     * for null before iterating.
     */
    private List<ScheduleListBean> scheduleList;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(long scheduleType) {
        this.scheduleType = scheduleType;
    }

    public ScheduleBean getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleBean schedule) {
        this.schedule = schedule;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * Holds the address of the single plan picture used when scheduleType is 1.
     */
    public static class ScheduleBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * schoolTime is "yyyy-MM-dd...".
     */
    public static class ScheduleListBean {
        /**
         * To find the entry for a given day, compare the yyyy-MM-dd prefix of schoolTime, not the
         * whole string.
         */
        private String schoolTime;
        /**
         * Free text of that day's plan.
         */
        private String content;

        public String getSchoolTime() {
            return schoolTime;
        }

        public void setSchoolTime(String schoolTime) {
            this.schoolTime = schoolTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
