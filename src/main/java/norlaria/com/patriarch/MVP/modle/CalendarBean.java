/*
 * Holds one calendar cell as plain long values: a day, two position values named row and line, and
 * three colour codes. Nothing links the fields, and each setter only stores its argument, so
 * callers must keep row and line consistent themselves.
 */
package norlaria.com.patriarch.MVP.modle;

public class CalendarBean {
    //日
    private long day;
    //周，行
    private long row;
    //第几行
    private long line;
    //背景颜色
    private long bgColor = 2;
    //字体颜色
    private long textColor = 1;
    //字体颜色
    private long color;


    /**
     * A fresh cell reports bgColor 2, textColor 1 and color 0 until the setters change them,
     * because only the first two fields have initialisers.
     */
    public long getDay() {
        return day;
    }

    public long getRow() {
        return row;
    }


    public long getBgColor() {
        return bgColor;
    }

    public void setBgColor(long bgColor) {
        this.bgColor = bgColor;
    }

    public long getTextColor() {
        return textColor;
    }

    public void setTextColor(long textColor) {
        this.textColor = textColor;
    }

    public void setRow(long row) {
        this.row = row;
    }

    public long getLine() {
        return line;
    }

    public void setLine(long line) {
        this.line = line;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getColor() {
        return color;
    }

    public void setColor(long color) {
        this.color = color;
    }
}
