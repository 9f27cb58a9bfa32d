/*
 * Follows the same sequence as BaseActivity, but tied to the fragment's view rather than to the
 * fragment itself. onAttach records the host activity. onCreateView inflates, binds, wraps the
 * view in a TopBar, creates the presenter and runs initData. onDestroyView releases the bus
 * subscription, the bindings and the presenter. Because setup happens per view, a fragment whose
 * view is rebuilt gets a new presenter each time.
 */
package norlaria.com.patriarch.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;

import me.yokeyword.fragmentation.SupportFragment;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Base of the fragments with a presenter, the same as BaseActivity: getLayout() under the title
 * bar, bound views, the presenter, then initData; all released when the view is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment {
    protected Activity mActivity;
    protected P mPresenter;
    private TopBar topBar;
    private Subscription rxSubscription;

    protected abstract P createPresenter();

    protected abstract Integer getLayout();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity; any other context throws ClassCastException at this
        // cast.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Binding is done on the inflated layout before wrapping, so the view lookups cover only
        // that layout.
        ButterKnife.bind(this, view);
        // The TopBar needs mActivity, which onAttach set before onCreateView runs.
        topBar = new TopBar(mActivity);
        view = topBar.wrap(view);
        // A new presenter is created every time the view is created.
        mPresenter = createPresenter();
        initData();
        return view;
    }

    public TopBar getTopbar() {
        return topBar.show();
    }

    protected void initRXbus() {
        rxSubscription = RxBus.getDefault().toObservable(RXBusUtils.class)
                .subscribe(new Action1<RXBusUtils>() {
                    @Override
                    public void call(RXBusUtils type) {
                        getRXBusData(type);
                    }
                });
    }

    protected void getRXBusData(RXBusUtils type) {
    }

    public void sendRXBus(RXBusUtils type) {
        RxBus.getDefault().post(type);
    }

    @Override
    public void onDestroyView() {
        // Released with the view, not the fragment, matching the per-view setup in onCreateView.
        super.onDestroyView();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
