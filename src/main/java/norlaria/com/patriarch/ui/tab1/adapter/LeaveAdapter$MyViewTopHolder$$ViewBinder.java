/*
 * Binds the total and pend text views of the leave list's header row to
 * LeaveAdapter.MyViewTopHolder, failing if either id is missing, and nulls both on unbind.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class LeaveAdapter$MyViewTopHolder$$ViewBinder<T extends LeaveAdapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.pend, "field 'pend'");
    target.pend = finder.castView(view, R.id.pend, "field 'pend'");
  }

  /**
   * Releases both header views.
   */
  @Override public void unbind(T target) {
    target.total = null;
    target.pend = null;
  }
}
