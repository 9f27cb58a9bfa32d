/*
 * Keeps one screen's view and a lazily made CompositeSubscription, to which subclasses add their
 * request subscriptions through getSubscription. attachView must run before any callback uses
 * mView, and after detachView the next getSubscription starts a fresh, empty container.
 */
package norlaria.com.patriarch.base;

import norlaria.com.patriarch.retrofit.ApiHelper;
import norlaria.com.patriarch.retrofit.AppClient;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the requests of one screen. detachView drops the view and cancels every
 * request still running, so no callback reaches a closed screen.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;
    /**
     * Fetched once when the presenter is built, so a presenter made before the server address
     * changed keeps the earlier ApiHelper.
     */
    protected ApiHelper apiHelper = AppClient.getApiHelper();
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter() {
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    protected CompositeSubscription getSubscription() {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        return mCompositeSubscription;
    }
}
