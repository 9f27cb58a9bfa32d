/*
 * Declares a view callback that receives one ClassListBean through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.ClassListBean;
import norlaria.com.patriarch.base.BaseView;

public interface TeachPlanContract {

    interface TeachPlanView extends BaseView {
        /**
         * It gets a single bean, not a list, so any item collection must come from inside
         * ClassListBean.
         */
        void showData(ClassListBean classListBean);
    }
}
