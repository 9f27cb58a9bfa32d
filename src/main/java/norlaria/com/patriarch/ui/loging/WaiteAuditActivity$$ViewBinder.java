/*
 * Attaches a debounced listener to go_home that calls target.mClicl. There are no bound fields, so
 * unbind has nothing to clear.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class WaiteAuditActivity$$ViewBinder<T extends WaiteAuditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
