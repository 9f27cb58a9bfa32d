/*
 * Binds the six widgets of a payment-record row to HomePayRecordAdapter.MyViewHolder and clears
 * them on unbind. Each lookup uses findRequiredView, which fails when the id is missing from the
 * row, and castView, which converts the view to the field's type.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class HomePayRecordAdapter$MyViewHolder$$ViewBinder<T extends HomePayRecordAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from ButterKnife.bind in the holder's constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topLin, "field 'topLin'");
    target.topLin = finder.castView(view, R.id.topLin, "field 'topLin'");
    view = finder.findRequiredView(source, R.id.left_img, "field 'left_img'");
    target.left_img = finder.castView(view, R.id.left_img, "field 'left_img'");
    view = finder.findRequiredView(source, R.id.rela, "field 'rela'");
    target.rela = finder.castView(view, R.id.rela, "field 'rela'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
  }

  /**
   * Nulls each bound field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.topLin = null;
    target.left_img = null;
    target.rela = null;
    target.name = null;
    target.time = null;
    target.money = null;
  }
}
