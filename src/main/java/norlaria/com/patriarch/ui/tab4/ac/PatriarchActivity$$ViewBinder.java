/*
 * Connects PatriarchActivity's annotated fields and its mClick handler to views in the inflated
 * layout. bind looks up each required id through the finder and casts it into the matching target
 * field. For add, commite and address_re it also attaches a DebouncingOnClickListener that
 * forwards the tapped view to target.mClick, where the view id picks the branch. unbind clears the
 * six view fields so the activity keeps no references to the old hierarchy.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

// Generated code 
public class PatriarchActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab4.ac.PatriarchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when an id is absent, so a layout
        // missing any of these ids fails at bind time rather than on first use.
        view = finder.findRequiredView(source, R.id.peoples_lin, "field 'peoples_lin'");
        target.peoples_lin = finder.castView(view, R.id.peoples_lin, "field 'peoples_lin'");
        view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'mClick'");
        target.add = finder.castView(view, R.id.add, "field 'add'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commite, "field 'commite' and method 'mClick'");
        target.commite = finder.castView(view, R.id.commite, "field 'commite'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
        target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
        // address_re has a click handler but no field, so it is only looked up here, and unbind
        // has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.address_re, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.peoples_lin = null;
        target.add = null;
        target.commite = null;
        target.address = null;
        target.scrollView = null;
        target.address_tv = null;
    }
}
