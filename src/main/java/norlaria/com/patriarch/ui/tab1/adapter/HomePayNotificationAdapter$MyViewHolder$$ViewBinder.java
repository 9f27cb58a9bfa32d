/*
 * Binds the seven widgets of a pay-notification row to the fields of
 * HomePayNotificationAdapter.MyViewHolder, and clears them again on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by its name and calls bind. unbind drops the
 * references so the holder no longer points at the row's views.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class HomePayNotificationAdapter$MyViewHolder$$ViewBinder<T extends HomePayNotificationAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps. findRequiredView looks the id up under source and fails if it
   * is absent, then castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'goto_pay'");
    target.goto_pay = finder.castView(view, R.id.goto_pay, "field 'goto_pay'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Sets every field bound above back to null.
   */
  @Override public void unbind(T target) {
    target.goto_pay = null;
    target.time = null;
    target.name = null;
    target.class_name = null;
    target.money = null;
    target.content = null;
    target.title = null;
  }
}
