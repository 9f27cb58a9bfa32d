/*
 * Declares one argument-free callback, success, on a view interface that extends BaseView.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface MedicineApplyForContract {

    interface MedicineApplyForView extends BaseView {
        void success();

    }
}
