/*
 * Finds the tv_class_name text view and the recyclerView in the source, casts each to its field
 * type and assigns it to GardenCameraLiveActivity, and unbind clears both. A missing id makes
 * findRequiredView fail.
 */
package norlaria.com.patriarch.ui.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class GardenCameraLiveActivity$$ViewBinder<T extends GardenCameraLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tv_class_name'");
    target.tv_class_name = (TextView) finder.castView(view, R.id.tv_class_name, "field 'tv_class_name'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tv_class_name = null;
    target.recyclerView = null;
  }
}
