/*
 * Fills the eight view fields of a PayInfoAdapter footer holder from source by id, and clears them
 * again in unbind. Each lookup uses ButterKnife's required-view lookup, so a layout lacking any of
 * the ids fails inside bind instead of leaving a null field. castView then casts the found view to
 * the field's declared type, such as Button for pay.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class PayInfoAdapter$MyViewHolderBottom$$ViewBinder<T extends PayInfoAdapter.MyViewHolderBottom> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only describes the view in the error raised when the id is absent or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.bottom_lin, "field 'bottom_lin'");
    target.bottom_lin = finder.castView(view, R.id.bottom_lin, "field 'bottom_lin'");
    view = finder.findRequiredView(source, R.id.pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    view = finder.findRequiredView(source, R.id.pay_time_re, "field 'pay_time_re'");
    target.pay_time_re = finder.castView(view, R.id.pay_time_re, "field 'pay_time_re'");
    view = finder.findRequiredView(source, R.id.month_pay, "field 'month_pay'");
    target.month_pay = finder.castView(view, R.id.month_pay, "field 'month_pay'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
    target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'pay_time'");
    target.pay_time = finder.castView(view, R.id.pay_time, "field 'pay_time'");
    view = finder.findRequiredView(source, R.id.pay_name_re, "field 'pay_name_re'");
    target.pay_name_re = finder.castView(view, R.id.pay_name_re, "field 'pay_name_re'");
    view = finder.findRequiredView(source, R.id.pay_type_re, "field 'pay_type_re'");
    target.pay_type_re = finder.castView(view, R.id.pay_type_re, "field 'pay_type_re'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null drops the holder's references to the views once they are
    // unbound.
    target.bottom_lin = null;
    target.pay = null;
    target.pay_time_re = null;
    target.month_pay = null;
    target.pay_type = null;
    target.pay_time = null;
    target.pay_name_re = null;
    target.pay_type_re = null;
  }
}
