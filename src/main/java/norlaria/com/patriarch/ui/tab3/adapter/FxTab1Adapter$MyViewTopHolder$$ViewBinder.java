/*
 * Binds the single banner view of FxTab1Adapter's top row into MyViewTopHolder.mBanner, throwing
 * if the layout lacks it. unbind clears that field again.
 */
package norlaria.com.patriarch.ui.tab3.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class FxTab1Adapter$MyViewTopHolder$$ViewBinder<T extends FxTab1Adapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override
  public void unbind(T target) {
    target.mBanner = null;
  }
}
