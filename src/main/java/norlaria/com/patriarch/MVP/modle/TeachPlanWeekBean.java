/*
 * Holds one day's plan entry: a schoolTime label and its content. content starts as a fixed
 * placeholder string, so an entry never given content still shows that text, while schoolTime
 * starts as null.
 */
package norlaria.com.patriarch.MVP.modle;

public class TeachPlanWeekBean {
    /**
     * schoolTime : 星期
     * content :
     */

    private String schoolTime;
    private String content = "待添加内容";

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
