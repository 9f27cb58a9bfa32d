/*
 * Binds UpdatePasswordActivity's three password fields to their layout views and forwards taps on
 * commite, through a DebouncingOnClickListener, to mClick. Any missing id makes findRequiredView
 * throw during bind. unbind clears the three fields; commite has no field, so nothing of it needs
 * clearing.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

// Generated code 
public class UpdatePasswordActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab4.ac.UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pass_old, "field 'pass_old'");
        target.pass_old = finder.castView(view, R.id.pass_old, "field 'pass_old'");
        view = finder.findRequiredView(source, R.id.pass_new, "field 'pass_new'");
        target.pass_new = finder.castView(view, R.id.pass_new, "field 'pass_new'");
        view = finder.findRequiredView(source, R.id.pass_new2, "field 'pass_new2'");
        target.pass_new2 = finder.castView(view, R.id.pass_new2, "field 'pass_new2'");
        // commite is only wired for clicks and never stored, so the activity has no handle to
        // change the button itself.
        view = finder.findRequiredView(source, R.id.commite, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.pass_old = null;
        target.pass_new = null;
        target.pass_new2 = null;
    }
}
