/*
 * Declares a view that gets one LeaveApplyForListBean through showData, rather than a list of
 * items, plus a separate argument-free noMore callback.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.LeaveApplyForListBean;
import norlaria.com.patriarch.base.BaseView;

public interface LeaveRecordsContract {

    interface LeaveRecordsView extends BaseView {
        void showData(LeaveApplyForListBean applyForListBean);
        /**
         * Takes no arguments, so the implementer decides from its own state how to react.
         */
        void noMore();


    }
}
