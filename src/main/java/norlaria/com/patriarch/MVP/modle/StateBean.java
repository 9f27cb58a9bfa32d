/*
 * Holds a status text, a numeric type and a text colour code that setType derives from the type.
 */
package norlaria.com.patriarch.MVP.modle;

public class StateBean {
    private String stateStr;
    private long type;
    //字体颜色//0白色//1灰色
    private long textColor;

    public long getTextColor() {
        return textColor;
    }

    public void setTextColor(long textColor) {
        this.textColor = textColor;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public long getType() {
        return type;
    }

    /**
     * Types 0 and 1 set textColor to 0, and every other value, such as 2 or -1, sets it to 1. A
     * later setTextColor call overrides the result.
     */
    public void setType(long type) {
        this.type = type;
        if (type == 0 || type == 1) {
            //0白色//1灰色
            setTextColor(0);
        } else {
            //0白色//1灰色
            setTextColor(1);
        }
    }
}
