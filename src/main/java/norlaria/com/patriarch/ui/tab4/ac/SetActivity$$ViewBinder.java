/*
 * Connects SetActivity's version and mCache fields and its mClick handler to the settings layout.
 * bind looks up each required id and casts the two text fields into the target. It also gives
 * cache_re, update_password, update_phone, loging_out and update_re a DebouncingOnClickListener
 * that forwards the tapped view to mClick. unbind clears only the two fields, since the five
 * clickable rows are never stored.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

// Generated code 
public class SetActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab4.ac.SetActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw during bind, so every id used here must exist
        // in the settings layout.
        view = finder.findRequiredView(source, R.id.version, "field 'version'");
        target.version = finder.castView(view, R.id.version, "field 'version'");
        view = finder.findRequiredView(source, R.id.mCache, "field 'mCache'");
        target.mCache = finder.castView(view, R.id.mCache, "field 'mCache'");
        view = finder.findRequiredView(source, R.id.cache_re, "method 'mClick'");
        // DebouncingOnClickListener ignores clicks that arrive in the brief window after one it
        // has handled, so a quick double tap triggers mClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.update_password, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.update_phone, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.loging_out, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.update_re, "method 'mClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0) {
                target.mClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.version = null;
        target.mCache = null;
    }
}
