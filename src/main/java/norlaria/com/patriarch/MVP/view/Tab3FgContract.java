/*
 * Nests an empty view interface and an empty Tab3PrIner interface, and neither declares methods.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public interface Tab3FgContract {

    interface Tab3View extends BaseView {

    }

    interface Tab3PrIner {

    }
}
