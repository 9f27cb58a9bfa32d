/*
 * Binds Fg1's annotated fields and its click handler for ButterKnife. bind looks up each required
 * view in source and casts it into the matching field of target, then gives all twelve home entry
 * views one shared debouncing listener that calls mClick. unbind nulls the same seven fields so
 * the fragment keeps no views after ButterKnife.unbind; the listeners stay on the views.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

/**
 * Binds Fg1's views; each home entry forwards its click to mClick.
 */
public class Fg1$$ViewBinder<T extends Fg1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, when the id is not in the layout, so
    // every listed id must exist in Fg1's layout.
    view = finder.findRequiredView(source, R.id.tab1_lin, "field 'tab1_lin'");
    target.tab1_lin = finder.castView(view, R.id.tab1_lin, "field 'tab1_lin'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.notice_num, "field 'notice_num'");
    target.notice_num = finder.castView(view, R.id.notice_num, "field 'notice_num'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    // One listener serves all twelve entries and passes the tapped view on, so mClick tells the
    // entries apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    };
    // Same ids, in the same order, as the @OnClick annotation on Fg1.mClick; each one has a case
    // there.
    int[] entries = {R.id.notification, R.id.checking, R.id.eat_medicine, R.id.cook_book, R.id.teach_plan, R.id.child_work,
        R.id.class_photo, R.id.flower, R.id.child_checkingin, R.id.leader_email, R.id.home_pay, R.id.garden_live};
    for (int id : entries) {
      view = finder.findRequiredView(source, id, "method 'mClick'");
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind(T target) {
    target.tab1_lin = null;
    target.twinklingRefreshLayout = null;
    target.name = null;
    target.class_name = null;
    target.banner = null;
    target.notice_num = null;
    target.recyclerView = null;
  }
}
