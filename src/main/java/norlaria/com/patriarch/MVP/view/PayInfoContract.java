/*
 * Declares a view that gets a PayInfoBean through showData and a separate argument-free paySuccess
 * callback.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.PayInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface PayInfoContract {

    interface PayInfoView extends BaseView {
        void showData(PayInfoBean payInfoBean);

        void paySuccess();

    }
}
