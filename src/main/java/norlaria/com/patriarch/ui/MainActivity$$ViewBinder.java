/*
 * Looks up the view with id bottom_tab in the source, casts it to CommonTabLayout and stores it in
 * MainActivity.tabLayout, and unbind clears that field again. findRequiredView fails when the id
 * is absent.
 */
package norlaria.com.patriarch.ui;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_tab, "field 'tabLayout'");
    target.tabLayout = (CommonTabLayout) finder.castView(view, R.id.bottom_tab, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
  }
}
