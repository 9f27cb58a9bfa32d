/*
 * Wires the single img view of MedicineApplyforInfoImgAdapter's holder: bind requires it by id in
 * source, casts it to RoundImageView and stores it, and unbind clears the field.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.RoundImageView;

public class MedicineApplyforInfoImgAdapter$MyViewHolder$$ViewBinder<T extends MedicineApplyforInfoImgAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
