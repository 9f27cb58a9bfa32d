/*
 * Binds an AllergyView to BasePresenter through attachView and does nothing else: it sends no
 * requests and keeps no state.
 */
package norlaria.com.patriarch.MVP.presenter;

import norlaria.com.patriarch.MVP.view.AllergyContract;
import norlaria.com.patriarch.base.BasePresenter;

public class AllergyPresenter extends BasePresenter<AllergyContract.AllergyView> {
    public AllergyPresenter(AllergyContract.AllergyView mView) {
        attachView(mView);
    }
}
