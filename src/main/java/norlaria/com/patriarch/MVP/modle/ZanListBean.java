/*
 * Holds who liked a child's work and when, as two plain strings; either one stays null if unset.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One like of a child's work.
 */
public class ZanListBean {

    private String operatorName;
    private String laudTime;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getLaudTime() {
        return laudTime;
    }

    public void setLaudTime(String laudTime) {
        this.laudTime = laudTime;
    }
}
