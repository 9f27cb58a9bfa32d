/*
 * Pairs a view with one argument-free callback, success, with an empty RegisterPre2 interface.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface RegisterContract2 {

    interface RegisterView2 extends BaseView {
        void success();
    }

    interface RegisterPre2 {

    }
}
