/*
 * Drives a week-by-week menu screen. It fetches one day's menu from the server, keeps the Monday
 * being shown inside a window running from two weeks before to two weeks after the anchor week,
 * and builds seven day entries whose type is 0 for earlier days, 1 for the selected day and 2 for
 * later days. getMonday must run first, because it fills the dates that agoWeek and laterWeek
 * read. getShowDays must run before actionWeek, since actionWeek edits the entries getShowDays
 * built. showWeek and showDay hold the selected day's position and date, and every method below
 * shares them.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.modle.StateBean;
import norlaria.com.patriarch.MVP.view.CookBookContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CookBookPresenter extends BasePresenter<CookBookContract.CookBookView> {
    public CookBookPresenter(CookBookContract.CookBookView mView) {
        attachView(mView);
    }


    int step = 0;
    String nowWeekDay;//当前星期的星期一
    String showWeekDay;//展示页的星期一
    String twoAgoWeekDay;//两周前的星期一
    String twoLaterWeekDay;//两周后的星期一
    String showDay;//显示的日期
    /**
     * This field is used as the selected day's 1-based position within the shown week. getMonday
     * sets it to today's week value, and showWeekDays.get(showWeek - 1) is the selected entry.
     */
    int showWeek;//显示哪一周
    /**
     * Holds seven entries, Monday first. It is rebuilt on each getShowDays call, and actionWeek
     * changes the entries' types in place.
     */
    List<StateBean> showWeekDays = new ArrayList<>();
    /**
     * Records the type a tapped day had before actionWeek marked it selected.
     */
    int actionAgoTextBg = -1;
    int agoTextBg = -1;

    //获取食谱信息信息
    public void goCookBookInfo(Context context, String date) {
        getSubscription().add(apiHelper.goCookBookInfo(date)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribe(new ApiCallback<CookBookBean>(context, mView, true) {
                            @Override
                            public void onSuccess(CookBookBean model) {
                                mView.showData(model);
                            }

                            // super.onError runs first so that ApiCallback's own error handling
                            // still happens. showData then receives an empty CookBookBean, so the
                            // view is updated on failure as well as on success.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.showData(new CookBookBean());
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }

    public String getShowWeekDay() {
        return showWeekDay;
    }

    /**
     * Resets the screen to today: the shown Monday becomes this week's Monday and the selected day
     * becomes today. The window edges are set 14 days either side of that Monday. agoWeek and
     * laterWeek never move these edges, so the window stays anchored to the week of the latest
     * getMonday call.
     */
    public void getMonday() {
        nowWeekDay = getShowMonday(CommomUtils.getNowDay());
        showWeek = CommomUtils.getWeekByDateStr(CommomUtils.getNowDay());
        showDay = CommomUtils.getNowDay();
        twoAgoWeekDay = CommomUtils.getDayAgoAndLater(nowWeekDay, -2 * 7);
        twoLaterWeekDay = CommomUtils.getDayAgoAndLater(nowWeekDay, 2 * 7);
        showWeekDay = nowWeekDay;

        mView.getMonday(nowWeekDay, twoAgoWeekDay, twoLaterWeekDay, showWeekDay);
    }

    /**
     * 点击上一周
     *
     * @param lin
     */
    public void agoWeek(LinearLayout lin, List<TextView> tvs, TextView now_day) {

        // The limit check compares the previous Monday with twoAgoWeekDay. Starting from the
        // anchor week, two taps reach twoAgoWeekDay (diff 0, allowed). A third tap would give a
        // Monday 21 days back, so diff drops below zero and only the toast and log appear, with no
        // state changed.
        String agoWeek = CommomUtils.getDayAgoAndLater(showWeekDay, -7);//选中的这周的前一周
        long diff = CommomUtils.getStringToDate(agoWeek) - CommomUtils.getStringToDate(twoAgoWeekDay);//这周大于前两周的时间
        if (diff < 0) {
            ToastUtils.showToast("只能显示前两周的食谱");
            Log.i("aaa", "只能显示前两周的食谱");
        } else {
            nowWeekDay = CommomUtils.getDayAgoAndLater(showWeekDay, -7);
            showWeekDay = nowWeekDay;
            // The old day cells are removed from lin and tvs before the view receives the new
            // Monday, so both start empty for the new week.
            lin.removeAllViews();
            tvs.clear();
            mView.getMonday(nowWeekDay, twoAgoWeekDay, twoLaterWeekDay, showWeekDay);
            now_day.setText(showDay);//控件显示的日期
            mView.weekClick(showDay);
        }
    }


    /**
     * 点击下一周
     *
     * @param lin
     */
    public void laterWeek(LinearLayout lin, List<TextView> tvs, TextView now_day) {
        // This mirrors agoWeek. A Monday beyond twoLaterWeekDay gives diff above zero and is
        // refused, while landing exactly on twoLaterWeekDay is still allowed.
        String laterWeek = CommomUtils.getDayAgoAndLater(showWeekDay, 7);//选中的这周的后一周
        long diff = CommomUtils.getStringToDate(laterWeek) - CommomUtils.getStringToDate(twoLaterWeekDay);//这周超出后两周的时间
        if (diff > 0) {
            ToastUtils.showToast("只能显示后两周的食谱");
            Log.i("aaa", "只能显示后两周的食谱");
        } else {
            nowWeekDay = CommomUtils.getDayAgoAndLater(showWeekDay, 7);
            showWeekDay = nowWeekDay;
            lin.removeAllViews();
            tvs.clear();
            mView.getMonday(nowWeekDay, twoAgoWeekDay, twoLaterWeekDay, showWeekDay);
            now_day.setText(showDay);//控件显示的日期
            mView.weekClick(showDay);
        }
    }

    /**
     * 根据时间获取该周的周一
     */
    public String getShowMonday(String date) {
        // week == 1 is treated as Monday, and the date is returned unchanged. For any other week
        // value the result lies week - 1 days earlier; for example, a value of 4 gives time 3, so
        // the Monday is three days before date.
        int week = CommomUtils.getWeekByDateStr(date);
        String monday;
        if (week == 1) {
            monday = date;
            return monday;
        }
        int time = week - 1;
        monday = CommomUtils.getDayAgoAndLater(date, -time);
        return monday;
    }

    /**
     * Rebuilds the seven entries from the given Monday. The week is classed first: a Monday after
     * today gives weekType 2. A Monday before today gives 0 if its Sunday (Monday plus 6 days) is
     * also before today, and 1 otherwise. A Monday equal to today keeps 1. For example, if today
     * is Wednesday, the Monday is two days back and the Sunday four days ahead, so weekType is 1.
     */
    public void getShowDays(String time) {
        // The list is a field reused across calls. Clearing it keeps exactly seven entries, so the
        // indexes actionWeek uses point at the current week.
        showWeekDays.clear();
        StateBean stateBean = null;
        String dayTo = time;//这一周的周一！
        int weekType = 1;  //type=0为过去周，weekType=1为当前周，weekType=2为将来周
        long mondayDiff = CommomUtils.getStringToDate(dayTo) - CommomUtils.getStringToDate(CommomUtils.getNowDay());//x<0表示过去时间
        if (mondayDiff < 0) {//此时间在今天之前
            String sunday = CommomUtils.getDayAgoAndLater(dayTo, 6);
            long sundayDiff = CommomUtils.getStringToDate(sunday) - CommomUtils.getStringToDate(CommomUtils.getNowDay());//x<0表示过去时间
            if (sundayDiff < 0) {
                weekType = 0;
            } else {
                weekType = 1;
            }
        } else if (mondayDiff > 0) {//此时间在今天之后
            weekType = 2;
        }
        int days = 7;

        for (int i = 0; i < days; i++) {
            if (weekType == 1) {//说明选择的这周包括今天在内
                stateBean = new StateBean();
                String date = CommomUtils.getDayAgoAndLater(dayTo, i);
                long dayDiff = CommomUtils.getStringToDate(date) - CommomUtils.getStringToDate(CommomUtils.getNowDay());//x<0表示过去时间
                stateBean.setStateStr(date);
                // When showWeek still equals today's week value, today itself becomes the selected
                // entry. Otherwise the selection follows showWeek, and today gets type 0 like the
                // earlier days.
                if (showWeek == CommomUtils.getWeekByDateStr(CommomUtils.getNowDay())) {//说明选择的是当前一周

                    if (dayDiff < 0) {//当前周在今天之前
                        stateBean.setType(0);
                    } else if (dayDiff == 0) {//当前周在今天之当前周的今天
                        stateBean.setType(1);
                        showDay = stateBean.getStateStr();
                    } else {//当前周在今天之后
                        stateBean.setType(2);
                    }

                } else {//说明选择的不是当前一周而是上一周或下一周
                    if (dayDiff <= 0) {//此时间在今天之前
                        stateBean.setType(0);
                    } else {//此时间在今天之后
                        stateBean.setType(2);
                    }
                    // This runs after the date-based type is set, so the entry at position
                    // showWeek - 1 ends up selected even if its date is past or future.
                    if (i == showWeek - 1) {
                        stateBean.setType(1);
                        showDay = stateBean.getStateStr();
                    }
                }
            } else if (weekType == 0) {//选择的周在今天之前
                stateBean = new StateBean();
                String date = CommomUtils.getDayAgoAndLater(dayTo, i);
                stateBean.setStateStr(date);
                // Past and future weeks need no per-day date test. Each day gets the week's own
                // type except position showWeek - 1, so the chosen weekday carries over between
                // weeks; for example, showWeek 3 selects the third day after Monday is counted as
                // the first.
                if (i == showWeek - 1) {
                    stateBean.setType(1);
                    showDay = stateBean.getStateStr();
                } else {
                    stateBean.setType(0);
                }

            } else if (weekType == 2) {//选择的周在今天之后
                stateBean = new StateBean();
                String date = CommomUtils.getDayAgoAndLater(dayTo, i);
                long dayDiff = CommomUtils.getStringToDate(date) - CommomUtils.getStringToDate(CommomUtils.getNowDay());//x<0表示过去时间
                stateBean.setStateStr(date);
                if (i == showWeek - 1) {
                    stateBean.setType(1);
                    showDay = stateBean.getStateStr();
                } else {
                    stateBean.setType(2);
                }
            }
            showWeekDays.add(stateBean);
        }

        // The view receives the same list object that actionWeek later edits in place.
        mView.getShowWeekDays(showWeekDays);
    }


    /**
     * 点击控件
     *
     * @param index 点击第几个控件  这个控件大于今天或为今天（灰色或绿色） 小于今天（白色）
     */
    public void actionWeek(int index, List<TextView> tvs, Context context) {

        // index counts from 0 into showWeekDays and tvs, which must both hold the seven
        // entries from getShowDays. Tapping the day that is already selected does nothing.
        if (index != showWeek - 1) {//点击的不是当前选中的那一天
            // The tapped day's old type is saved in actionAgoTextBg before it is overwritten with
            // 1.
            actionAgoTextBg = (int) showWeekDays.get(index).getType();//选择的这一个控件的背景颜色
            showWeekDays.get(index).setType(1);//选中点击的这一天
            showWeekDays.get(index).setType(1);//选中点击的这一天
            if (showWeekDays.get(index).getType() == 0) {
                tvs.get(index).setBackgroundResource(R.mipmap.icon_cook_book_round_green1);
            } else if (showWeekDays.get(index).getType() == 2) {
                tvs.get(index).setBackgroundResource(R.mipmap.icon_cook_book_round_grary);
            } else {
                tvs.get(index).setBackgroundResource(R.mipmap.icon_cook_book_round_green2);
            }

            // Text colour comes from getTextColor, a separate StateBean value from the type: 0
            // gives white, and anything else gives grayTextColor.
            if (showWeekDays.get(index).getTextColor() == 0) {
                tvs.get(index).setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvs.get(index).setTextColor(context.getResources().getColor(R.color.grayTextColor));
            }

            //恢复先前选中的那个控件：过去或今天为0，将来为2
            long showDayDiff = CommomUtils.getStringToDate(showDay) - CommomUtils.getStringToDate(CommomUtils.getNowDay());//x<0表示过去时间
            // showDay and showWeek still describe the previously selected day at this point. They
            // move to the tapped day only in the last two steps, so the restore must come before
            // them.
            if (showDayDiff <= 0) {//先前选中的那天不晚于今天
                showWeekDays.get(showWeek - 1).setType(0);
            } else {//先前选中的那天在今天之后
                showWeekDays.get(showWeek - 1).setType(2);
            }

            // The background uses the same mapping as for the tapped day: type 0 gets
            // round_green1, type 2 gets round_grary, and any other type gets round_green2.
            if (showWeekDays.get(showWeek - 1).getType() == 0) {
                tvs.get(showWeek - 1).setBackgroundResource(R.mipmap.icon_cook_book_round_green1);
            } else if (showWeekDays.get(showWeek - 1).getType() == 2) {
                tvs.get(showWeek - 1).setBackgroundResource(R.mipmap.icon_cook_book_round_grary);
            } else {
                tvs.get(showWeek - 1).setBackgroundResource(R.mipmap.icon_cook_book_round_green2);
            }

            if (showWeekDays.get(showWeek - 1).getTextColor() == 0) {
                tvs.get(showWeek - 1).setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvs.get(showWeek - 1).setTextColor(context.getResources().getColor(R.color.grayTextColor));
            }

            // For example, tapping the fourth cell (index 3) sets showWeek to 4 and showDay to
            // that entry's date.
            showWeek = index + 1;
            showDay = showWeekDays.get(index).getStateStr();
        }

    }
}
