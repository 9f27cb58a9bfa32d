/*
 * Binds the list, refresh layout and empty-state view of ChildWorkActivity by id and nulls them on
 * unbind. No listeners are attached.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;

public class ChildWorkActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab1.ac.ChildWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is recyclerView while the layout id is list. If the id is missing, binding fails
    // with the quoted description.
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, norlaria.com.patriarch.R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, norlaria.com.patriarch.R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, norlaria.com.patriarch.R.id.nodata, "field 'nodata'");
  }

  /**
   * Unbinding clears each of the three view references set in bind.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
