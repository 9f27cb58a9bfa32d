/*
 * Binds a NotificationInfoActivity's two TextView fields, mClass and con, to the views with the
 * same ids in the given source, and sets both fields back to null on unbind.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class NotificationInfoActivity$$ViewBinder<T extends NotificationInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error that findRequiredView raises when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.mClass, "field 'mClass'");
    target.mClass = finder.castView(view, R.id.mClass, "field 'mClass'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
  }

  @Override public void unbind(T target) {
    target.mClass = null;
    target.con = null;
  }
}
