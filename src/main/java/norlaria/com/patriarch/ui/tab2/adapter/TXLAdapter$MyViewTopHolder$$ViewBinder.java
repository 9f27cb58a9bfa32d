/*
 * Binds the top holder's search `EditText` by id into its `search` field, and `unbind` clears it
 * again.
 */
package norlaria.com.patriarch.ui.tab2.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class TXLAdapter$MyViewTopHolder$$ViewBinder<T extends norlaria.com.patriarch.ui.tab2.adapter.TXLAdapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override
  public void unbind(T target) {
    target.search = null;
  }
}
