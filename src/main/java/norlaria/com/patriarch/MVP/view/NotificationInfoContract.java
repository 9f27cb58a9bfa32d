/*
 * Declares a detail view callback that receives one NotificationInfoBean through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.NotificationInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface NotificationInfoContract {

    interface NotificationInfoView extends BaseView {
        void showData(NotificationInfoBean notificationInfoBean);
    }
}
