/*
 * Declares a view with four callbacks, one argument-free and three taking a single String, plus an
 * empty IntoApplyPre interface that declares no methods.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface IntoApplyContract {

    interface IntoApplyView extends BaseView {
        void applyforSuccess();

        void showSex(String value);

        void showRelation(String value);

        /**
         * The String parameter here is named type, while showSex and showRelation name theirs
         * value.
         */
        void dialogDismiss(String type);
    }

    /**
     * Declares no methods, so any class can implement it without adding code.
     */
    interface IntoApplyPre {


    }
}
