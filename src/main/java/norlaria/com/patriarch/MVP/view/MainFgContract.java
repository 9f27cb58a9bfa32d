/*
 * Pairs a view that receives a MainModel through getDataSuccess with MainFgPre, whose one method
 * loads data from a Context and a uuid String.
 */
package norlaria.com.patriarch.MVP.view;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.MainModel;
import norlaria.com.patriarch.base.BaseView;

public interface MainFgContract {

    /**
     * Unlike MainContract.MainView, it declares no failure callback, only the success one.
     */
    interface MainFgView extends BaseView {

        //根据uuid获取数据成功
        void getDataSuccess(MainModel mainModel);

    }

    interface MainFgPre {
        /**
         * Has the same signature as MainContract.MainPre.getData2: the Context comes first, then
         * uuid.
         */
        void getData2(Context context, String uuid);
    }
}
