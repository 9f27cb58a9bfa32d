/*
 * Binds the notification screen's list, refresh layout and empty-state view onto the target
 * activity. The field names differ from the ids (list becomes recyclerView, refresh becomes
 * twinklingRefreshLayout), and each description names its field so a missing view reports it.
 * unbind clears all three.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
