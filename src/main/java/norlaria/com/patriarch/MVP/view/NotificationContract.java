/*
 * Declares a view that gets one NotificationBean through showData, rather than a list, plus a
 * separate argument-free noMore callback.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.NotificationBean;
import norlaria.com.patriarch.base.BaseView;

public interface NotificationContract {

    interface NotificationView extends BaseView {
        void showData(NotificationBean notificationBean);
        void noMore();
    }
}
