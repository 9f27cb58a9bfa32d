/*
 * Binds the three views of ApplyForIntoActivity: the list, the pull-to-refresh layout and the
 * empty-state panel. Each is looked up as required by id, cast to its field type and stored on the
 * target. unbind sets all three fields back to null.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ApplyForIntoActivity$$ViewBinder<T extends ApplyForIntoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws at bind time when the layout has no view with this id, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (RelativeLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
