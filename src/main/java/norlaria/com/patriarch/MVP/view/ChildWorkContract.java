/*
 * Declares a list view with two callbacks: showData delivers ChildWorkListBean items, and noMore
 * reports, with no data, a case kept apart from a delivery.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.ChildWorkListBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface ChildWorkContract {

    interface ChildWorkView extends BaseView {
        void showData(List<ChildWorkListBean> childWorkListBean);
        /**
         * Takes no arguments, so the implementer decides from its own state how to react.
         */
        void noMore();
    }
}
