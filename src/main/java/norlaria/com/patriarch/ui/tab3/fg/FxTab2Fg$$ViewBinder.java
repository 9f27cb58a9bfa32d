/*
 * Copies the three views FxTab2Fg needs from its bound layout into its fields, found by id, and
 * clears those fields again on unbind.
 */
package norlaria.com.patriarch.ui.tab3.fg;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class FxTab2Fg$$ViewBinder<T extends norlaria.com.patriarch.ui.tab3.fg.FxTab2Fg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with a message naming the quoted field if the layout has no view with that
    // id.
    View view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // The fields stay null until the next bind.
    target.nodata = null;
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
  }
}
