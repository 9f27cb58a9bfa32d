/*
 * Binds the login layout's two input views to LogingActivity's phone and password fields and
 * routes the register, loging and forget clicks to mClick. unbind clears both fields.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class LogingActivity$$ViewBinder<T extends LogingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names differ from the ids. phone comes from R.id.log_name and password from
    // R.id.code, the same ids the forget-password layout uses for its phone and code inputs.
    view = finder.findRequiredView(source, R.id.log_name, "field 'phone'");
    target.phone = finder.castView(view, R.id.log_name, "field 'phone'");
    view = finder.findRequiredView(source, R.id.code, "field 'password'");
    target.password = finder.castView(view, R.id.code, "field 'password'");
    // These three views are click-only. mClick separates them by id, and each listener debounces
    // repeat taps.
    view = finder.findRequiredView(source, R.id.register, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loging, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.password = null;
  }
}
