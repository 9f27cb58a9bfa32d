/*
 * Binds TeachPlanActivity's recyclerView, topView, img and nodata fields to the views with ids
 * list, top_tv, img and nodata, and clears all four on unbind. The img view also gets a click
 * listener that forwards to target.mClick.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class TeachPlanActivity$$ViewBinder<T extends TeachPlanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_tv, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_tv, "field 'topView'");
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'mClick'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap calls mClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Only the field references are cleared here; the click listener set on the img view stays
   * attached to that view.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.topView = null;
    target.img = null;
    target.nodata = null;
  }
}
