/*
 * Pairs a view with a second interface: MainView receives either a MainModel on success or a
 * String message on failure, and MainPre declares two loading methods that both need an Android
 * Context.
 */
package norlaria.com.patriarch.MVP.view;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.MainModel;
import norlaria.com.patriarch.base.BaseView;

public interface MainContract {

    interface MainView extends BaseView {
        void getDataSuccess(MainModel mainModel);
        /**
         * Success and failure come through separate methods, so an implementer must handle both.
         */
        void getDataFail(String msg);


    }

    interface MainPre {
        /**
         * Here the String comes before the Context, while getData2 takes the Context first, so
         * callers must match each order.
         */
        void getData(String parent_student, Context context);
        //获取主页数据
        void getData2(Context context, String uuid);
    }
}
