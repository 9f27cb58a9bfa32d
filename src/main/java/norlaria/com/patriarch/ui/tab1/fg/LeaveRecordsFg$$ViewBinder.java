/*
 * Binds the leave-record fragment's list, refresh layout and empty-state views from the inflated
 * layout onto its fields by id, and releases them again. bind finds each required view through the
 * finder and casts it to the field's type. unbind nulls all three so the fragment no longer holds
 * its views.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LeaveRecordsFg$$ViewBinder<T extends LeaveRecordsFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what the library reports if this id is absent from the layout or
    // has the wrong type.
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
