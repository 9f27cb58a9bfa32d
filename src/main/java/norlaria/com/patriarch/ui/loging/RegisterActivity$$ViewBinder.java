/*
 * Wires RegisterActivity's layout views to its fields and click handler for the Butter Knife
 * library. bind looks up each view by id in source and stores it, cast, in the matching field. It
 * routes clicks on get_img_code, get_code, check_img, next, yuyin and xieyi to target.nextClick,
 * which tells them apart by view id. unbind clears the seven fields again.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener goes onto the view found just before it.
    View view;
    // findRequiredView throws, quoting this description, when the id is absent, so a layout
    // lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.get_img_code, "field 'get_img_code' and method 'nextClick'");
    // castView checks that the view fits the field's declared type and fails with this description
    // if it does not.
    target.get_img_code = finder.castView(view, R.id.get_img_code, "field 'get_img_code'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released on the main thread, so a double tap triggers nextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_name, "field 'log_name'");
    target.log_name = finder.castView(view, R.id.log_name, "field 'log_name'");
    view = finder.findRequiredView(source, R.id.img_code, "field 'img_code'");
    target.img_code = finder.castView(view, R.id.img_code, "field 'img_code'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'nextClick'");
    target.get_code = finder.castView(view, R.id.get_code, "field 'get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yuyin_lin, "field 'yuyin_lin'");
    target.yuyin_lin = finder.castView(view, R.id.yuyin_lin, "field 'yuyin_lin'");
    view = finder.findRequiredView(source, R.id.check_img, "field 'check_img' and method 'nextClick'");
    target.check_img = finder.castView(view, R.id.check_img, "field 'check_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // next, yuyin and xieyi have no field and are looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yuyin, "method 'nextClick'");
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
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.get_img_code = null;
    target.log_name = null;
    target.img_code = null;
    target.get_code = null;
    target.yuyin_lin = null;
    target.check_img = null;
    target.code = null;
  }
}
