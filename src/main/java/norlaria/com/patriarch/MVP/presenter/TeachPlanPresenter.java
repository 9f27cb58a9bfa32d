/*
 * Loads a weekly class timetable for the view. Each public entry point works out a Monday date
 * string, and goClassList requests the timetable for that date and hands the result to the view's
 * showData. The current week uses the Monday found from today's date, and the next week adds seven
 * days to that Monday.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ClassListBean;
import norlaria.com.patriarch.MVP.view.TeachPlanContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;

public class TeachPlanPresenter extends BasePresenter<TeachPlanContract.TeachPlanView> {

    public TeachPlanPresenter(TeachPlanContract.TeachPlanView view) {
        this.attachView(view);
    }

    /**
     * 本周课程
     */
    public void nowWeek(Context context){
        String nowWeekDay = getShowMonday(CommomUtils.getNowDay());
        goClassList(context,nowWeekDay);
    }

    /**
     * 下周课程
     */
    public void nextWeek(Context context){
        // The Monday from getShowMonday is moved forward by 7 days, so the request asks for the
        // following week's timetable.
        String nextWeekDay = CommomUtils.getDayAgoAndLater(getShowMonday(CommomUtils.getNowDay()),7);
        goClassList(context,nextWeekDay);
    }

    /**
     * 查看课表
     * @param context
     * @param monday  周一
     */
    private void goClassList(Context context,String monday){
        // The request is added to the base presenter's subscription container and passed through
        // the scheduler and result-handling transformers. Only a successful result reaches
        // showData, and onFinish does nothing here.
        getSubscription().add(apiHelper.goClassList(monday).compose(RxUtil.<ClassListBean>rxSchedulerHelper()).compose(RxUtil.<ClassListBean>handleMyResult())
                .subscribe(new ApiCallback<ClassListBean>(context,mView,true) {
                    @Override
                    public void onSuccess(ClassListBean model) {
                        mView.showData(model);
                    }

                    @Override
                    public void onFinish() {
                    }
                }));
    }

    /**
     * 返回本周周一,从当天往前推算
     * @return
     */
    public  String getShowMonday(String date){
        String monday ;
        // The weekday is read from the date argument, but both branches shift today's date. For
        // week 3 the result is today moved back by 2 days, and for week 1 it is today unchanged.
        int week = CommomUtils.getWeekByDateStr(date); //判断是周几
        if (week == 1){
            monday = CommomUtils.getNowDay();
        }else {
            monday = CommomUtils.getDayAgoAndLater(CommomUtils.getNowDay(),-(week - 1));
        }
        return monday;
    }
}
