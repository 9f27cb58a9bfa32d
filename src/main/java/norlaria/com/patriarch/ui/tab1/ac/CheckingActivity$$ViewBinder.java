/*
 * Binds CheckingActivity's two tab labels and its ViewPager to their layout ids. Clicks on either
 * tab are routed to the activity's shared mClick handler, and unbind clears the same three fields.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CheckingActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab1.ac.CheckingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain tab1, tab2 and pager for binding to succeed.
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.tab1, "field 'tab1' and method 'mClick'");
    target.tab1 = finder.castView(view, norlaria.com.patriarch.R.id.tab1, "field 'tab1'");
    // The debouncing listener ignores a quick second tap, so mClick runs once per tap rather than
    // for each rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.tab2, "field 'tab2' and method 'mClick'");
    target.tab2 = finder.castView(view, norlaria.com.patriarch.R.id.tab2, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, norlaria.com.patriarch.R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, norlaria.com.patriarch.R.id.pager, "field 'pager'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tab1 = null;
    target.tab2 = null;
    target.pager = null;
  }
}
