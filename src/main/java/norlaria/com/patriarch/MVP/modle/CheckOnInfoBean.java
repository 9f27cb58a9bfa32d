/*
 * Holds the child's attendance summary plus a list of days, each pairing a date string with a 0/1
 * state, so every recorded day of the month can be marked.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendance of the child: attended days this week and month, today's state (0 absent, 1
 * present, other not recorded) and one entry per recorded day of the month.
 */
public class CheckOnInfoBean {

    /**
     * Attended-day counts for the week and the month; both are 0 until set.
     */
    private long weekDay;
    private long monthDay;
    /**
     * Defaults to 0, which reads as absent, so an unset value cannot be told apart from a recorded
     * absence.
     */
    private long today;
    private List<ListBean> list = new ArrayList<>();

    public long getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(long weekDay) {
        this.weekDay = weekDay;
    }

    public long getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(long monthDay) {
        this.monthDay = monthDay;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * absentTime is "yyyy-MM-dd..."; absent 0 means absent and 1 present.
     */
    public static class ListBean {
        /**
         * To get the day, take the yyyy-MM-dd prefix; nothing here fixes what follows it.
         */
        private String absentTime;
        /**
         * Defaults to 0, the absent value, until set.
         */
        private long absent;

        public String getAbsentTime() {
            return absentTime;
        }

        public void setAbsentTime(String absentTime) {
            this.absentTime = absentTime;
        }

        public long getAbsent() {
            return absent;
        }

        public void setAbsent(long absent) {
            this.absent = absent;
        }
    }
}
