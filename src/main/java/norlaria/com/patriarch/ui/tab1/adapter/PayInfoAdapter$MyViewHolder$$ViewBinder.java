/*
 * Connects the pay_name and money text views of a PayInfoAdapter fee row to its holder by id in
 * source. bind must run before the fields are read, and unbind clears both fields to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class PayInfoAdapter$MyViewHolder$$ViewBinder<T extends PayInfoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_name, "field 'pay_name'");
    target.pay_name = finder.castView(view, R.id.pay_name, "field 'pay_name'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
  }

  @Override
  public void unbind(T target) {
    target.pay_name = null;
    target.money = null;
  }
}
