/*
 * Holds an empty view interface and an empty WebPrIner, nested in a class rather than an
 * interface.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.base.BaseView;

public class WebContract {

    /**
     * Code that also imports android.webkit.WebView must refer to this one as WebContract.WebView.
     */
    public interface WebView extends BaseView {

    }

    public interface WebPrIner {

    }
}
