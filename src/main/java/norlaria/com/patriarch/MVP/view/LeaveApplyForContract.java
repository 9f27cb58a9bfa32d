/*
 * Declares one argument-free callback, applyForSuccess, on a view interface that extends BaseView.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface LeaveApplyForContract {

    interface LeaveApplyForView extends BaseView {
        void applyForSuccess();
    }
}
