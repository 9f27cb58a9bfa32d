/*
 * Passes null as the view to ApiCallback, so onError builds its message but shows nothing; the
 * view argument given here is ignored.
 */
package norlaria.com.patriarch.retrofit;

import android.content.Context;

import norlaria.com.patriarch.base.BaseView;

/**
 * ApiCallback for the loads a logged-out home tab makes too: a failure is not shown, onFinish
 * still runs.
 */
public abstract class ApiCallback2<T> extends ApiCallback<T> {
    public ApiCallback2(Context context, BaseView view, boolean showLoading) {
        super(context, null, showLoading);
    }
}
