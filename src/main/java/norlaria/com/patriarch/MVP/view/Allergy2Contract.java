/*
 * Groups one view interface whose only callback, updateSuccess, reports a completed update with no
 * data.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface Allergy2Contract {

    interface Allergy2View extends BaseView {
        void updateSuccess();

    }
}
