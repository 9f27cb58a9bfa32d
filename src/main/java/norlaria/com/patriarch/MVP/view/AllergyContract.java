/*
 * Nests an empty view interface that adds nothing beyond what BaseView declares.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface AllergyContract {

    interface AllergyView extends BaseView {

    }
}
