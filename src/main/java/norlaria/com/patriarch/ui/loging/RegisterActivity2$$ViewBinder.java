/*
 * Binds RegisterActivity2's ps1, ps2 and ischeck views to ps1Ed, ps2Ed and check. It routes
 * debounced clicks on ischeck, next and xieyi to target.nextClick. Each id must exist in the
 * layout or findRequiredView throws, and unbind clears the three fields but leaves the listeners.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class RegisterActivity2$$ViewBinder<T extends RegisterActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ps1, "field 'ps1Ed'");
    target.ps1Ed = finder.castView(view, R.id.ps1, "field 'ps1Ed'");
    view = finder.findRequiredView(source, R.id.ps2, "field 'ps2Ed'");
    target.ps2Ed = finder.castView(view, R.id.ps2, "field 'ps2Ed'");
    // The field is named check while the id is ischeck; the description carries the field name for
    // error messages.
    view = finder.findRequiredView(source, R.id.ischeck, "field 'check' and method 'nextClick'");
    target.check = finder.castView(view, R.id.ischeck, "field 'check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xieyi, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ps1Ed = null;
    target.ps2Ed = null;
    target.check = null;
  }
}
