/*
 * Assigns the single top_tv text view of a ZanAdapter header holder from source, failing in bind
 * if the id is missing, and clears it to null in unbind.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class ZanAdapter$MyViewTopHolder$$ViewBinder<T extends ZanAdapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  @Override
  public void unbind(T target) {
    target.top_tv = null;
  }
}
