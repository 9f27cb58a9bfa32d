/*
 * Binds EatMedicineActivity's list, refresh layout and empty-state view to its fields through
 * ButterKnife, failing if any of the ids is missing. unbind clears those three fields. No click
 * handlers are bound here.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class EatMedicineActivity$$ViewBinder<T extends EatMedicineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name recyclerView differs from the layout id list. The description string names
    // the field so a lookup failure points to it.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
