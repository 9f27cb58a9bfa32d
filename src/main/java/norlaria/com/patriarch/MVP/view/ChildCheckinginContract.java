/*
 * Declares a view callback that receives a list of AllChild entries through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.AllChild;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface ChildCheckinginContract {

    interface ChildCheckinginView extends BaseView {
        /**
         * The list comes in one call, and the signature sets no rule for an empty or null list.
         */
        void showData(List<AllChild> list);
    }
}
