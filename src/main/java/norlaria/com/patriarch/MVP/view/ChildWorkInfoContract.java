/*
 * Declares a detail view that gets one ChildWorkInfoBean through showData and a separate
 * argument-free zanSuccess callback.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.ChildWorkInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface ChildWorkInfoContract {

    interface ChildWorkInfoView extends BaseView {
        void showData(ChildWorkInfoBean childWorkInfoBean);
        /**
         * Carries no data, so any change it shows must come from state the implementer already
         * holds.
         */
        void zanSuccess();
    }
}
