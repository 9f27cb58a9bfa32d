/*
 * Declares a list view with two callbacks: showData delivers EatMedicineBean items, and noMore
 * reports, with no data, a case kept apart from a delivery.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.EatMedicineBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface EatMedicineContract {

    interface EatMedicineView extends BaseView {
        void showData(List<EatMedicineBean> eatMedicineBean);
        /**
         * Takes no arguments, so the implementer decides from its own state how to react.
         */
        void noMore();
    }
}
