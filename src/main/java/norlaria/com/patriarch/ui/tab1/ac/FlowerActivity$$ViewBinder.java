/*
 * Binds FlowerActivity's two tab labels and its ViewPager to fields through ButterKnife. Each tab
 * label is both stored in a field and given a debounced click listener that forwards to mClick, so
 * one lookup serves both. unbind clears the three fields.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class FlowerActivity$$ViewBinder<T extends FlowerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flower_ranking, "field 'tab1' and method 'mClick'");
    target.tab1 = finder.castView(view, R.id.flower_ranking, "field 'tab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flower_record, "field 'tab2' and method 'mClick'");
    target.tab2 = finder.castView(view, R.id.flower_record, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.mClick(p0);
      }
    });
    // The pager is only stored; it gets no click handler.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.tab1 = null;
    target.tab2 = null;
    target.pager = null;
  }
}
