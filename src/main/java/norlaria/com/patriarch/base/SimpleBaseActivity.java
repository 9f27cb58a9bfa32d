/*
 * Builds a screen without a presenter in a fixed order: it registers with App, wraps the layout
 * under a hidden TopBar, binds ButterKnife views, then calls initData, so initData can use both
 * the bound views and getTopbar.
 */
package norlaria.com.patriarch.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.App;

/**
 * Base of the screens without a presenter: getLayout() under the title bar, bound views, then
 * initData.
 */
public abstract class SimpleBaseActivity extends AppCompatActivity {
    private TopBar topBar;

    protected abstract Integer getLayout();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        topBar = new TopBar(this);
        // The layout from getLayout is inflated with no parent, then TopBar.wrap places it under
        // the bar in the view that becomes the content.
        setContentView(topBar.wrap(View.inflate(this, getLayout(), null)));
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Calling this is what makes the bar visible; a screen that never calls it keeps the bar
     * hidden.
     */
    public TopBar getTopbar() {
        return topBar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and leaving App's list undo the binding and registering done in onCreate.
        ButterKnife.unbind(this);
        App.getInstance().removeActivity(this);
    }
}
