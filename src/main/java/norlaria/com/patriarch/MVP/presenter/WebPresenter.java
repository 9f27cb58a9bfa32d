/*
 * Binds a WebContract view to the base presenter on construction; it adds no requests or state of
 * its own.
 */
package norlaria.com.patriarch.MVP.presenter;

import norlaria.com.patriarch.MVP.view.WebContract;
import norlaria.com.patriarch.base.BasePresenter;

public class WebPresenter extends BasePresenter<WebContract.WebView> implements WebContract.WebPrIner{


    public WebPresenter(WebContract.WebView view) {
        this.attachView(view);
    }
}
