/*
 * Wires the phone-change screen's widgets and clicks into an UpdatePhoneActivity. bind looks up
 * each required view in the source and casts it into the matching activity field. It attaches
 * debounced listeners that all forward to nextClick, which tells the three clickable views apart
 * by id. unbind clears the same six fields.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the source, and the quoted text names the
   * field or method in that error. A layout without any of these seven ids therefore fails here
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.get_img_code, "field 'get_img_code' and method 'nextClick'");
    target.get_img_code = finder.castView(view, R.id.get_img_code, "field 'get_img_code'");
    // The debouncing listener drops a click that follows too closely on one just handled, so a
    // fast double tap reaches nextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.old_phone, "field 'old_phone'");
    target.old_phone = finder.castView(view, R.id.old_phone, "field 'old_phone'");
    view = finder.findRequiredView(source, R.id.new_phone, "field 'new_phone'");
    target.new_phone = finder.castView(view, R.id.new_phone, "field 'new_phone'");
    view = finder.findRequiredView(source, R.id.img_code, "field 'img_code'");
    target.img_code = finder.castView(view, R.id.img_code, "field 'img_code'");
    view = finder.findRequiredView(source, R.id.sms_code, "field 'sms_code'");
    target.sms_code = finder.castView(view, R.id.sms_code, "field 'sms_code'");
    view = finder.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'nextClick'");
    target.getcode = finder.castView(view, R.id.getcode, "field 'getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    // commite has a click handler but no field, so it is neither stored here nor cleared in
    // unbind.
    view = finder.findRequiredView(source, R.id.commite, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.get_img_code = null;
    target.old_phone = null;
    target.new_phone = null;
    target.img_code = null;
    target.sms_code = null;
    target.getcode = null;
  }
}
