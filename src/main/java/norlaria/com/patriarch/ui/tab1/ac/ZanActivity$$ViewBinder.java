/*
 * Binds ZanActivity's recyclerView, twinklingRefreshLayout and nodata fields to the views with ids
 * list, refresh and nodata, and sets all three back to null on unbind. castView casts each found
 * view to the type of its field: RecyclerView, TwinklingRefreshLayout and RelativeLayout.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ZanActivity$$ViewBinder<T extends ZanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * After unbind these fields are null, so the activity must not touch them.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;
    target.nodata = null;
  }
}
