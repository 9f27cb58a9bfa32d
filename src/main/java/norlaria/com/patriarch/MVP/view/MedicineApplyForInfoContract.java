/*
 * Declares a view callback that receives one MedicineInfoBean through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.MedicineInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface MedicineApplyForInfoContract {

    interface MedicineApplyForInfoView extends BaseView {
        void showData(MedicineInfoBean medicineInfoBean);
    }
}
