/*
 * Declares a view callback that receives a list of IntoApplyFor entries through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.IntoApplyFor;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface ApplyForIntoContract {

    interface ApplyForIntoView extends BaseView {
        /**
         * The whole list arrives in one call, and the signature sets no rule for an empty or null
         * list.
         */
        void showData(List<IntoApplyFor> datas);
    }
}
