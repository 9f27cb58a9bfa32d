/*
 * Declares a view that takes CityBean and TeacherBean lists and two LoginBean callbacks, plus
 * Tab2PrIner. Both of Tab2PrIner's loading methods need only an Android Context.
 */
package norlaria.com.patriarch.MVP.view;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.LoginBean;
import norlaria.com.patriarch.MVP.modle.TeacherBean;
import norlaria.com.patriarch.TXL.CityBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface Tab2FgContract {

    interface Tab2View extends BaseView {
        /**
         * CityBean comes from the TXL package, not from MVP.modle like the other beans here.
         */
        void selectData(List<CityBean> cityBeans);

        void showData(List<TeacherBean> teacherBeans);

        /**
         * Both this and loadData take a LoginBean, so the method chosen, not the argument type,
         * tells the implementer which case it is.
         */
        void loadBindData(LoginBean loginBean);

        void loadData(LoginBean loginBean);
    }

    interface Tab2PrIner {
        /**
         * getData and getData2 have identical signatures, so a caller picks between them by name
         * alone.
         */
        void getData(Context context);

        void getData2(Context context);
    }
}
