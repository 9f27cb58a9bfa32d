/*
 * Connects CookBookActivity's layout views to its fields and click handler through ButterKnife.
 * bind finds each required view by id in the source, casts it to the field's type and stores it on
 * the target. It then attaches debounced click listeners to the two week-navigation containers,
 * and both forward to target.mClick. unbind clears the nine view fields only; the listeners set in
 * bind are left on their views.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class CookBookActivity$$ViewBinder<T extends CookBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is not found in the source. The description
    // string names the field in that error, so a missing view can be traced to its field.
    view = finder.findRequiredView(source, R.id.week, "field 'week'");
    target.week = finder.castView(view, R.id.week, "field 'week'");
    view = finder.findRequiredView(source, R.id.now_day, "field 'now_day'");
    target.now_day = finder.castView(view, R.id.now_day, "field 'now_day'");
    view = finder.findRequiredView(source, R.id.img_list, "field 'img_list'");
    target.img_list = finder.castView(view, R.id.img_list, "field 'img_list'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.breakfast, "field 'breakfast'");
    target.breakfast = finder.castView(view, R.id.breakfast, "field 'breakfast'");
    view = finder.findRequiredView(source, R.id.breakfastPlus, "field 'breakfastPlus'");
    target.breakfastPlus = finder.castView(view, R.id.breakfastPlus, "field 'breakfastPlus'");
    view = finder.findRequiredView(source, R.id.dinner, "field 'dinner'");
    target.dinner = finder.castView(view, R.id.dinner, "field 'dinner'");
    view = finder.findRequiredView(source, R.id.lunch, "field 'lunch'");
    target.lunch = finder.castView(view, R.id.lunch, "field 'lunch'");
    view = finder.findRequiredView(source, R.id.lunchPlus, "field 'lunchPlus'");
    target.lunchPlus = finder.castView(view, R.id.lunchPlus, "field 'lunchPlus'");
    // ago_lin and later_lin are only click sources and are not stored in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ago_lin, "method 'mClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // mClick once. Both containers share the one mClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.later_lin, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.mClick(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are nulled here.
   */
  @Override public void unbind(T target) {
    target.week = null;
    target.now_day = null;
    target.img_list = null;
    target.scrollView = null;
    target.breakfast = null;
    target.breakfastPlus = null;
    target.dinner = null;
    target.lunch = null;
    target.lunchPlus = null;
  }
}
