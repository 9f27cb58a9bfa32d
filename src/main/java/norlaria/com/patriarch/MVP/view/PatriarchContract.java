package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface PatriarchContract {

    interface PatriarchView extends BaseView {

        void showCon(String con, String addId, String certificate);

        void updateSuccess();

        /**
         * Unlike IntoApplyView.showRelation, this one takes an extra int type.
         */
        void showRelation(String names, int type);
    }
}
