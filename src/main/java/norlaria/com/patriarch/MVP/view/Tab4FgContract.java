/*
 * Declares a view with two argument-free callbacks, setDefault and updateSuccess, plus an empty
 * Tab4PrIner interface.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface Tab4FgContract {

    interface Tab4View extends BaseView {
        void setDefault();

        void updateSuccess();
    }

    interface Tab4PrIner {
    }
}
