/*
 * Binds the layout's views into the activity's fields and wires its click handlers. bind looks up
 * each required view by id, casts it to the field's type and stores it on the target. The eat and
 * commite views both send clicks to the same target.mClick, which tells them apart by view id.
 * unbind nulls the five fields so the activity stops holding its views; commite has no field, so
 * nothing is cleared for it.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class MedicineApplyForActivity$$ViewBinder<T extends MedicineApplyForActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eat, "field 'eat' and method 'mClick'");
    target.eat = finder.castView(view, R.id.eat, "field 'eat'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // mClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eat_time, "field 'eat_time'");
    target.eat_time = finder.castView(view, R.id.eat_time, "field 'eat_time'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.img_list, "field 'img_list'");
    target.img_list = finder.castView(view, R.id.img_list, "field 'img_list'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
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
    target.eat = null;
    target.eat_time = null;
    target.scrollView = null;
    target.img_list = null;
    target.content = null;
  }
}
