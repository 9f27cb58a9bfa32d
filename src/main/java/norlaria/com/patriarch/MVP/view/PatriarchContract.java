package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface PatriarchContract {

    interface PatriarchView extends BaseView {

        void showCon(String province, String city, String district);

        void updateSuccess();

        /**
         * Unlike IntoApplyView.showRelation, this one takes an extra int rowIndex.
         */
        void showRelation(String relation, int rowIndex);
    }
}
