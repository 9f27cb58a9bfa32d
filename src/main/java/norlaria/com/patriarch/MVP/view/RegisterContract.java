/*
 * Pairs a view with one argument-free callback, showYuYin, with an empty RegisterPre interface.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface RegisterContract {

    interface RegisterView extends BaseView {
        void showYuYin();
    }

    interface RegisterPre {

    }
}
