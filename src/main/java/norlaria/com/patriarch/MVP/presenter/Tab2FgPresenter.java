/*
 * Serves the contacts tab. goTeacherList fetches teachers for the view, and selectData filters an
 * in-memory CityBean list by search text without any request. getData logs in with an account and
 * password read from JVM system properties plus device details, then passes the LoginBean to the
 * view. getData2 queries banner data but only logs it.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.HomePageBean;
import norlaria.com.patriarch.MVP.modle.LoginBean;
import norlaria.com.patriarch.MVP.modle.TeacherBean;
import norlaria.com.patriarch.MVP.view.Tab2FgContract;
import norlaria.com.patriarch.TXL.CityBean;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tab2FgPresenter extends BasePresenter<Tab2FgContract.Tab2View> implements Tab2FgContract.Tab2PrIner {

    public Tab2FgPresenter(Tab2FgContract.Tab2View view) {
        attachView(view);
    }

    //通讯录

    public void goTeacherList(Context context) {
        getSubscription().add(apiHelper.goTeacherList()
                .compose(RxUtil.<List<TeacherBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<TeacherBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<TeacherBean>>(context,mView,false) {
                    @Override
                    public void onSuccess(List<TeacherBean> teacherBeans) {
                        mView.showData(teacherBeans);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }


    //搜索框查询数据
    public void selectData(String msg, List<CityBean> cityBeens) {
        List<CityBean> cList = new ArrayList<>();
        // Pattern.quote makes the search text literal, so "." or "(" match only themselves.
        // CASE_INSENSITIVE lets "zh" match "Zhang", and an empty msg matches every entry.
        Pattern pattern = Pattern.compile(Pattern.quote(msg), Pattern.CASE_INSENSITIVE);
        // The size is read once, and the result keeps the input order.
        for (int i = 0, length = cityBeens.size(); i < length; i++) {
            Matcher matcherValue = pattern.matcher(cityBeens.get(i).getCity());
            if (matcherValue.find()) {
                cList.add(cityBeens.get(i));
            } else {
                // The index tag is checked only when the city text missed, so each bean is added
                // at most once even if both fields match.
                Matcher matcherValue2 = pattern.matcher(cityBeens.get(i).getBaseIndexTag());
                if (matcherValue2.find())
                    cList.add(cityBeens.get(i));
            }
        }
        // A new list is passed on every call, including an empty one when nothing matched.
        mView.selectData(cList);
    }

    @Override
    public void getData(Context context) {
        // System.getProperty returns null for an unset key, and such a null is passed to goToLogin
        // as is.
        String acount = System.getProperty("patriarch.login.account");
        String ps = System.getProperty("patriarch.login.password");
        // The device label is the brand and the model joined by a single space.
        String strModel = CommomUtils.getDeviceBrand() + " " + CommomUtils.getPhoneModel();
        String strVer = CommomUtils.getPhoneSystemVersion();
        getSubscription().add(apiHelper.goToLogin(acount, ps, strModel, strVer)
                .compose(RxUtil.<LoginBean>rxSchedulerHelper())
                .compose(RxUtil.<LoginBean>handleMyResult())
                .subscribe(new ApiCallback<LoginBean>(context,mView,true) {
                    @Override
                    public void onSuccess(LoginBean model) {
                        mView.loadData(model);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }


    @Override
    public void getData2(Context context) {
        getSubscription().add(apiHelper.queryBanner()
                .compose(RxUtil.<HomePageBean>rxSchedulerHelper())
                .compose(RxUtil.<HomePageBean>handleMyResult())
                .subscribe(new ApiCallback<HomePageBean>(context,mView,true) {
                    @Override
                    public void onSuccess(HomePageBean model) {

                        // The banner response is only logged; the view is not updated.
                        LogUtil.i("aaa", model.toString());
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }


}
