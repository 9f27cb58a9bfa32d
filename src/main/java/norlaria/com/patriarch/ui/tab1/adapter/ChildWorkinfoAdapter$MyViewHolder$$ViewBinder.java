/*
 * Binds the single img field of ChildWorkinfoAdapter.MyViewHolder from the row view by id, casting
 * it to the field's type, and clears it to null in unbind.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.RoundImageView;

public class ChildWorkinfoAdapter$MyViewHolder$$ViewBinder<T extends ChildWorkinfoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
