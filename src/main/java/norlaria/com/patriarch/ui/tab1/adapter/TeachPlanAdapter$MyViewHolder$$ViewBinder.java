/*
 * Binds the time, con and wait_con text views of a TeachPlanAdapter row holder to its fields by
 * id, and bind fails if any id is missing from source or has the wrong type. unbind releases all
 * three by setting them to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class TeachPlanAdapter$MyViewHolder$$ViewBinder<T extends TeachPlanAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.wait_con, "field 'wait_con'");
    target.wait_con = finder.castView(view, R.id.wait_con, "field 'wait_con'");
  }

  @Override
  public void unbind(T target) {
    target.time = null;
    target.con = null;
    target.wait_con = null;
  }
}
