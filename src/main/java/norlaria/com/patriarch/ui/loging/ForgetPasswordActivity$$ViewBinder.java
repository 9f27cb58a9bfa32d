/*
 * Binds the forget-password layout's views to ForgetPasswordActivity's fields and sends clicks on
 * four views to the single nextClick handler, which tells them apart by view id. bind must run
 * before the activity touches its fields. unbind clears the six fields so the activity no longer
 * holds the views. Each listener is a DebouncingOnClickListener, which filters rapid repeat taps
 * before they reach nextClick.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no such id, so a
    // renamed or removed id breaks here at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.get_img_code, "field 'get_img_code' and method 'nextClick'");
    // castView converts the view to the field's declared type, ImageView here; a layout that uses
    // another widget type for this id fails at this point.
    target.get_img_code = finder.castView(view, R.id.get_img_code, "field 'get_img_code'");
    // Tapping the captcha image is also routed to nextClick, where its id selects a captcha
    // reload.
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
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    // next and yuyin have click handlers but no fields, which is why unbind has nothing to clear
    // for them.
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
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.get_img_code = null;
    target.log_name = null;
    target.img_code = null;
    target.get_code = null;
    target.yuyin_lin = null;
    target.code = null;
  }
}
