/*
 * Attaches HomePayActivity's two tab text views and its pager to the views found in the source by
 * id, and sends clicks on both tabs to the same mClick method through debouncing listeners. unbind
 * clears the three fields again.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class HomePayActivity$$ViewBinder<T extends HomePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists, and the string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.notification, "field 'tab1' and method 'mClick'");
    target.tab1 = finder.castView(view, R.id.notification, "field 'tab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record, "field 'tab2' and method 'mClick'");
    target.tab2 = finder.castView(view, R.id.record, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    // The pager gets no click listener here, because the activity sets its page change listener
    // itself.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  /**
   * Only the fields are cleared, and the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tab1 = null;
    target.tab2 = null;
    target.pager = null;
  }
}
