/*
 * Holds one notice's full content and the sender's name, filled by setters and read through
 * getters.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * The text of one notice and the name of who sent it.
 */
public class NotificationInfoBean {

    private String content;
    private String orgName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
