/*
 * Binds PayInfoActivity's recyclerView field to the view with id list and its nodata layout to id
 * nodata, and nulls both on unbind. The messages say 'recyclerView' while looking up R.id.list
 * because they name the field, not the id.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class PayInfoActivity$$ViewBinder<T extends PayInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.nodata = null;
  }
}
