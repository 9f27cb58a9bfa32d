/*
 * Subclasses supply createPresenter, getLayout and initData. onCreate runs them in an order that
 * lets initData use both the bound views and mPresenter. The activity is registered in App's
 * activity list on create and removed at the end of onDestroy. Bus events are opt-in: initRXbus
 * subscribes, and subclasses override getRXBusData to handle them.
 */
package norlaria.com.patriarch.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;

import me.yokeyword.fragmentation.SupportActivity;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Base of the screens with a presenter: it shows getLayout() under the title bar, binds the views,
 * creates the presenter and then calls initData. On destroy the bus subscription, the bindings and
 * the presenter's requests are released.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SupportActivity {
    protected P mPresenter;
    private TopBar topBar;
    private Subscription rxSubscription;

    protected abstract P createPresenter();

    protected abstract Integer getLayout();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity at the end of onDestroy.
        App.getInstance().addActivity(this);
        topBar = new TopBar(this);
        // The inflated layout is wrapped by the TopBar, and the wrapped view becomes the content.
        setContentView(topBar.wrap(View.inflate(this, getLayout(), null)));
        // Binding runs after setContentView, because ButterKnife looks the views up in the content
        // just set.
        ButterKnife.bind(this);
        // The presenter is created before initData, so initData can start requests through
        // mPresenter.
        mPresenter = createPresenter();
        initData();
    }

    public TopBar getTopbar() {
        // Each call goes through topBar.show() and returns what that call returns.
        return topBar.show();
    }

    /**
     * Every RXBusUtils event posted while this screen lives is handed to getRXBusData.
     */
    protected void initRXbus() {
        // The base class never calls this; the subscription is kept so that onDestroy can release
        // it.
        rxSubscription = RxBus.getDefault().toObservable(RXBusUtils.class)
                .subscribe(new Action1<RXBusUtils>() {
                    @Override
                    public void call(RXBusUtils type) {
                        getRXBusData(type);
                    }
                });
    }

    /**
     * By default events are ignored; subclasses override this to act on them.
     */
    protected void getRXBusData(RXBusUtils type) {
    }

    public void sendRXBus(RXBusUtils type) {
        // The event goes to every current subscriber, including this screen if it has called
        // initRXbus.
        RxBus.getDefault().post(type);
    }

    /**
     * Colours the status bar with colorRes. With fullTransparent true the content is laid out
     * under the status bar too, and the screen pads its own header by the status bar height.
     */
    public void setStatusBarFullTransparent(int colorRes, boolean fullTransparent) {
        // Below Lollipop, this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
            // for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(fullTransparent ? Color.TRANSPARENT : getResources().getColor(colorRes));
            if (fullTransparent) {
                // LAYOUT_FULLSCREEN lays the content out under the status bar, and LAYOUT_STABLE
                // keeps the insets from changing as the bars show or hide.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rxSubscription is null when initRXbus was never called.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
        // The null check guards against createPresenter having returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        App.getInstance().removeActivity(this);
    }
}
