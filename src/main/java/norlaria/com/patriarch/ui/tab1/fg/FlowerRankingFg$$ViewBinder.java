/*
 * Binds the list, refresh layout and empty-state views of a FlowerRankingFg to its fields by
 * resource id, and clears those fields again on unbind.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class FlowerRankingFg$$ViewBinder<T extends norlaria.com.patriarch.ui.tab1.fg.FlowerRankingFg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and the quoted field name
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    // castView converts the found View to the field's declared type, so a layout whose view has a
    // different type fails here rather than later.
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Nulling every field stops the fragment from holding its views once they are released.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
