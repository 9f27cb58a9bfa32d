/*
 * Declares one argument-free callback, showYuYin, on a view interface that extends BaseView.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface ForgetPasswordContract {

    interface ForgetPasswordView extends BaseView {
        void showYuYin();
    }
}
