/*
 * Attaches NoPermissionActivity.mClicl to the go_home view. No fields are bound, so unbind has
 * nothing to clear.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class NoPermissionActivity$$ViewBinder<T extends NoPermissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // go_home is required; a layout without it fails here at bind time.
    view = finder.findRequiredView(source, R.id.go_home, "method 'mClicl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClicl(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
