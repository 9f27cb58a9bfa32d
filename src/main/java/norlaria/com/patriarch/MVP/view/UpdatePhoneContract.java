/*
 * Declares one argument-free callback, updateSuccess, on a view interface that extends BaseView.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface UpdatePhoneContract {

    interface UpdatePhoneView extends BaseView {
        void updateSuccess();
    }
}
