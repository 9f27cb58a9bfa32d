/*
 * Declares a list view with noMore and a showData callback that receives PayNotificationBean
 * items.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface HomePayRecordContract {

    interface HomePayRecordView extends BaseView {

        /**
         * HomePayNotificationView declares this same pair of methods with identical types.
         */
        void noMore();

        void showData(List<PayNotificationBean> payNotificationBeanList);
    }
}
