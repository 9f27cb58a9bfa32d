/*
 * Shows a student's attendance: today's check-in status, week and month day counts, and a calendar
 * that marks attended and missed days for one month. initData sets up the month picker and then
 * asks the presenter for the current month with type 1. Each month picked later sends a new
 * request with type 2. The presenter answers through showData, and setCal always redraws the
 * calendar. It reads the year and month back from the start_date label, so that label must already
 * show the requested month when the data arrives.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.modle.CheckOnInfoBean;
import norlaria.com.patriarch.MVP.presenter.AttendancePresenter;
import norlaria.com.patriarch.MVP.view.AttendanceContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseFragment;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.CalendarLinearlayout;
import norlaria.com.patriarch.widgit.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 学生考勤日历
 */
public class AttendanceFg extends BaseFragment<AttendancePresenter> implements AttendanceContract.AttendanceView {
    @Bind(R.id.calendar_lin)
    CalendarLinearlayout calendarLinearlayout;
    /*日期切换头*/
    @Bind(R.id.start_date)
    TextView start_date;
    /**
     * Holds the current time as "yyyy-MM-dd HH:mm". It is set in initDatePicker and used both as
     * the picker's latest bound and as its starting value.
     */
    String now;

    /*标题，周出勤天数，月出勤天数，打卡状态*/
    @Bind(R.id.title_day)
    TextView title_day;
    @Bind(R.id.week_check)
    TextView week_check;
    @Bind(R.id.month_check)
    TextView month_check;
    @Bind(R.id.check_img)
    ImageView check_img;

    /*本月出勤图例*/
    @Bind(R.id.un_check_tv)
    TextView un_check_tv;
    @Bind(R.id.already)
    TextView already;

    /**
     * Built in initDatePicker, so mClick depends on initData having run first.
     */
    private CustomDatePicker startPicker;
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected AttendancePresenter createPresenter() {
        return new AttendancePresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.attendance_fglayout;
    }

    @Override
    protected void initData() {
       // Must come before the request, because it fills start_date, and setCal parses that label.
       initDatePicker();
        mPresenter.getCheckOnINfo(mActivity,CommomUtils.getYearAndDay(),1);
    }

    private void initCalendar( int year, int month,List<Integer> reds,List<Integer> greens) {
        calendarLinearlayout.setData(year, month,reds,greens);
    }

    @OnClick({R.id.select_date})
    public void mClick(View v) {
        switch (v.getId()) {
            case R.id.select_date:
                startPicker.show(now,"选择月份");
                break;
        }
    }
    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // The first seven characters of the formatted time are "yyyy-MM", which is the month shown
        // in the header.
        start_date.setText(now.substring(0, 7));
        startPicker = new CustomDatePicker(mActivity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String s=time.substring(0, 7);
                start_date.setText(s);
                // Integer.parseInt drops leading zeros, so a picked month of "03" is sent as
                // year-3 instead of year-03.
                mPresenter.getCheckOnINfo(mActivity,Integer.parseInt(s.substring(0, 4))+"-"+Integer.parseInt(s.substring(5, 7)),2);
            }

            @Override
            public void dismiss() {

            }

            @Override
            public void show() {

            }
        },  "2017-01-01 00:00",now); // 日期格式：yyyy-MM-dd HH:mm
        startPicker.onlyShowDate(false);
        startPicker.setIsLoop(true);
    }

    @Override
    public void showData(CheckOnInfoBean model, int type) {
        // Type 1 answers the first load and also fills the today header. Any other type only
        // redraws the calendar for the month picked.
        if(type==1){
            /*获取当前日期的打卡情况*/
            title_day.setText(CommomUtils.getMonth()+"月"+CommomUtils.getDay()+"日出勤情况");
            /*出勤天数*/
            week_check.setText(model.getWeekDay()+"天");
            month_check.setText(model.getMonthDay()+"天");
            /*根据今日打卡状态显示图标*/
            if(model.getToday()==0){
                check_img.setImageResource(R.mipmap.icon_unreturnwork);
            }else if(model.getToday()==1){
                check_img.setImageResource(R.mipmap.icon_returnwork);
            }else{
                check_img.setImageResource(R.mipmap.icon_returnwork_nosend);
            }
            setCal(model);
        }else{
            /*获取所选月份出勤*/
            setCal(model);
        }
    }

    private void setCal( CheckOnInfoBean model) {
        // The attended and missed lists hold day-of-month numbers, so a date like "yyyy-MM-15..."
        // adds 15.
        List<Integer> checks=new ArrayList<>();/*是否出勤，未出勤默认红色*/
        List<Integer> unChecks=new ArrayList<>();
        for (CheckOnInfoBean.ListBean liseBean : model.getList()) {
            // Characters 8 to 10 of absentTime are the day part of a "yyyy-MM-dd" date.
            int day=Integer.parseInt(liseBean.getAbsentTime().substring(8,10));
            // Absent 0 counts as a missed day and 1 as an attended day; any other value is left
            // out of both lists and both counts.
            if(liseBean.getAbsent()==0){
                unChecks.add(day);
            }else if(liseBean.getAbsent()==1){
                checks.add(day);
            }
        }
        already.setText("已出勤"+checks.size()+"天");
        un_check_tv.setText("未出勤"+unChecks.size()+"天");
        /*切换月份，初始化日历*/
        int year=0;
        int month=0;
        try {
            // If the label can't be parsed, a toast is shown, year and month stay 0, and the
            // calendar is still drawn with those zeros.
            year=Integer.parseInt(start_date.getText().toString().substring(0, 4));
            month=Integer.parseInt(start_date.getText().toString().substring(5, 7));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("日历解析失败");
        }
        // Missed days go in as the reds list and attended days as the greens list.
        initCalendar(year,month,unChecks,checks);
    }
}
