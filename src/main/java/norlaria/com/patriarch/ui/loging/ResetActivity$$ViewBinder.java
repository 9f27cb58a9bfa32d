/*
 * Binds ResetActivity's p1 and p2 input views to its fields and sends debounced clicks on commite
 * to target.mClick. A missing id makes findRequiredView throw, and unbind nulls both fields.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class ResetActivity$$ViewBinder<T extends ResetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.p1, "field 'p1'");
    target.p1 = finder.castView(view, R.id.p1, "field 'p1'");
    view = finder.findRequiredView(source, R.id.p2, "field 'p2'");
    target.p2 = finder.castView(view, R.id.p2, "field 'p2'");
    // commite gets only a listener, no field.
    view = finder.findRequiredView(source, R.id.commite, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.p1 = null;
    target.p2 = null;
  }
}
