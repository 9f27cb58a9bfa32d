/*
 * Fills the five view fields of one FxTab1Adapter article row from that row's view, failing on any
 * id the row layout lacks. unbind sets all five back to null. MyViewHolder's constructor reaches
 * this through ButterKnife.bind.
 */
package norlaria.com.patriarch.ui.tab3.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class FxTab1Adapter$MyViewHolder$$ViewBinder<T extends FxTab1Adapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // line_lin is the divider that onBindViewHolder hides on the last row and shows on every other
    // row.
    view = finder.findRequiredView(source, R.id.line_lin, "field 'line_lin'");
    target.line_lin = finder.castView(view, R.id.line_lin, "field 'line_lin'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time_read, "field 'time_read'");
    target.time_read = finder.castView(view, R.id.time_read, "field 'time_read'");
    view = finder.findRequiredView(source, R.id.item_lin, "field 'item_lin'");
    target.item_lin = finder.castView(view, R.id.item_lin, "field 'item_lin'");
  }

  @Override
  public void unbind(T target) {
    target.line_lin = null;
    target.img = null;
    target.name = null;
    target.time_read = null;
    target.item_lin = null;
  }
}
