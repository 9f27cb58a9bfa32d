/*
 * Binds the checkbox image and the message input of LeaderEmailActivity, and routes clicks on the
 * checkbox and the send view to mClick.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class LeaderEmailActivity$$ViewBinder<T extends LeaderEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check, "field 'check' and method 'mClick'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    // The send view is looked up only to attach the click listener, and is never stored in a
    // field.
    view = finder.findRequiredView(source, R.id.send, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  /**
   * Only check and con are cleared, since they are the only fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.check = null;
    target.con = null;
  }
}
