/*
 * Month calendar view that lays out a weekday header and a grid of day cells, colouring chosen
 * days. setData is the entry point: it resets the child views, re-adds the header through getWeek,
 * has getView build rowNum rows of seven square TextViews into textViews, builds one CalendarBean
 * per day with the red or green marks, then has setLocation give each bean a row and column and
 * paint its cell. getView must run before setLocation, since setLocation reads rowNum and writes
 * into the textViews grid that getView creates.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.CalendarBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.CommomUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarLinearlayout extends LinearLayout {
    /**
     * One bean per day of the month shown, cleared and refilled by each setData call; index i
     * holds day i+1.
     */
    private List<CalendarBean> monthDayList=new ArrayList<>();
    /**
     * Cell grid indexed [row][column], rebuilt by getView with rowNum rows of seven.
     */
    private TextView[][] textViews;
    private List<Integer> reds;
    private List<Integer> greens;
    /**
     * Row count set in getView and read by setLocation to decide whether rows 4 and 5 are filled.
     */
    int rowNum=0;
    Context context ;
    /**
     * Only this constructor adds the weekday header at once; the two attribute constructors leave
     * the layout empty until setData runs.
     */
    public CalendarLinearlayout(Context context) {
        super(context);
        this.context = context;
        getWeek();
    }

    public CalendarLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CalendarLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    private void getWeek(){
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_week_layout,null,false);
        this.addView(view);
    }
    /**
     * one and end are treated as the 1-based columns of the first and last days, so the first row
     * holds 7-one+1 days, the last row holds end days, and the rest fill full rows. Example: a
     * 31-day month with one=3 and end=5 has 5 leading and 5 trailing days, 21 middle days, and
     * 21/7+2 = 5 rows.
     */
    private void getView(int one,int end,int monthDay){
        // Square cell side: window width minus 60dp, split over seven columns.
        int widthAndHeight = (CommomUtils.getWindowWidth()- CommomUtils.dip2px(context,60))/7;

        int oneNum = 7-one+1;
        int endNum = end;
        int margins = CommomUtils.dip2px(context,3);
        int oneMonthNum = monthDay-oneNum-endNum;
        rowNum = oneMonthNum/7+2;
        textViews = new TextView[rowNum][7];
        for(int i=0;i<rowNum;i++){
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity= Gravity.CENTER_HORIZONTAL;
            linearLayout.setLayoutParams(layoutParams2);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for(int y=0;y<7;y++){
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthAndHeight,widthAndHeight);
                layoutParams.setMargins(margins,margins,margins,margins);//设置外边距
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);//设置文字居中
                textView.setTextSize(15);
                linearLayout.addView(textView);
                textViews[i][y] = textView;
            }
            this.addView(linearLayout);
        }
    }
    public void setData(int year,int month,List<Integer> reds,List<Integer> greens){
        // Null mark lists are replaced with empty ones so the matching loops below can run.
        if(reds==null){
            this.reds =new ArrayList<>();
        }else{
            this.reds=reds;
        }
        if(greens==null){
            this.greens =new ArrayList<>();
        }else{
            this.greens=greens;
        }
        monthDayList.clear();
        // Removing all children drops the old header and grid, so getWeek re-adds the header
        // before the new rows are appended below it.
        this.removeAllViews();
        getWeek();
        int monthDay = CommomUtils.getMonthLastDay(year,month);
        String monthStr ;
        // Zero-pads single-digit months, so 3 becomes "03", to build the year-MM-dd strings given
        // to getWeekByDateStr.
        if(month<10){
            monthStr = "0"+month;
        }else{
            monthStr =month+"";
        }
        getView(CommomUtils.getWeekByDateStr(year+"-"+monthStr+"-01"),CommomUtils.getWeekByDateStr(year+"-"+monthStr+"-"+monthDay),monthDay);
        for(int i=0;i<monthDay;i++){
            CalendarBean calendarBean = new CalendarBean();
            calendarBean.setDay(i+1);
            for(int y=0;y<this.reds.size();y++){
                if(this.reds.get(y)==(i+1)){
                    calendarBean.setTextColor(0);
                    calendarBean.setBgColor(0);
                }
            }
            // Greens are checked after reds, so a day listed in both ends with background code 1
            // (green); days in neither list keep the bean's own default colour values.
            for(int y=0;y<this.greens.size();y++){
                if(this.greens.get(y)==(i+1)){
                    calendarBean.setTextColor(0);
                    calendarBean.setBgColor(1);
                }
            }
            monthDayList.add(calendarBean);
        }
        setLocation(CommomUtils.getWeekByDateStr(year+"-"+monthStr+"-01"),CommomUtils.getWeekByDateStr(year+"-"+monthStr+"-"+monthDay),monthDay);
        this.invalidate();
    }

    /**
     * Row 0 starts at column one-1; each later row takes the next seven days while at least seven
     * remain, and a short final row takes exactly end days from column 0.
     */
    private void setLocation(int one,int end,int monthDay){
        int oneNum = 7-one+1;
        for(int i=0;i<oneNum;i++){
            monthDayList.get(i).setRow(0);
            monthDayList.get(i).setLine(one+i-1);
        }
        if(monthDayList.size()-oneNum>=7){
            for(int i=0;i<7;i++){
                monthDayList.get(oneNum+i).setRow(1);
                monthDayList.get(oneNum+i).setLine(i);
            }
        }
        if(monthDayList.size()-oneNum-7>=7){
            for(int i=0;i<7;i++){
                monthDayList.get(oneNum+7+i).setRow(2);
                monthDayList.get(oneNum+7+i).setLine(i);
            }
        }
        if(monthDayList.size()-oneNum-7-7>=7){
            for(int i=0;i<7;i++){
                monthDayList.get(oneNum+7+7+i).setRow(3);
                monthDayList.get(oneNum+7+7+i).setLine(i);
            }
        }
        // Rows 4 and 5 are placed only when getView built that many rows.
        if(rowNum>=5){
            if(monthDayList.size()-oneNum-7-7-7>=7){
                for(int i=0;i<7;i++){
                    monthDayList.get(oneNum+7+7+7+i).setRow(4);
                    monthDayList.get(oneNum+7+7+7+i).setLine(i);
                }
            }else {
                for(int i=0;i<end;i++){
                    monthDayList.get(oneNum+7+7+7+i).setRow(4);
                    monthDayList.get(oneNum+7+7+7+i).setLine(i);
                }
            }

        }
        if(rowNum>=6){
            if(monthDayList.size()-oneNum-7-7-7-7>=7){
                for(int i=0;i<7;i++){
                    monthDayList.get(oneNum+7+7+7+7+i).setRow(5);
                    monthDayList.get(oneNum+7+7+7+7+i).setLine(i);
                }
            }else {
                for(int i=0;i<end;i++){
                    monthDayList.get(oneNum+7+7+7+7+i).setRow(5);
                    monthDayList.get(oneNum+7+7+7+7+i).setLine(i);
                }
            }

        }
        // Text colour code 0 gives white text, any other gray; background code 0 gives the orange
        // round icon, 1 the green one, any other the gray one. Cells that get no day keep empty
        // text and no background.
        for(int i=0;i<monthDayList.size();i++){
            textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setText(monthDayList.get(i).getDay()+"");
            if(monthDayList.get(i).getTextColor()==0){
                textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setTextColor(context.getResources().getColor(R.color.white));
            }else {
                textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setTextColor(context.getResources().getColor(R.color.grayTextColor));
            }
            if(monthDayList.get(i).getBgColor()==0){
                textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setBackgroundResource(R.mipmap.icon_round_org);
            }else if(monthDayList.get(i).getBgColor()==1){
                textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setBackgroundResource(R.mipmap.icon_cook_book_round_green2);
            }else {
                textViews[(int)monthDayList.get(i).getRow()][(int)monthDayList.get(i).getLine()].setBackgroundResource(R.mipmap.icon_cook_book_round_grary);
            }

        }
    }
}
