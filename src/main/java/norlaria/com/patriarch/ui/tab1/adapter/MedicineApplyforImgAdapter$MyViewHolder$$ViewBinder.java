/*
 * Wires the image tile holder of MedicineApplyforImgAdapter to its layout: bind finds img and
 * delete by id in source, casts each to its field type and stores it, and unbind clears both.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.RoundImageView;

public class MedicineApplyforImgAdapter$MyViewHolder$$ViewBinder<T extends MedicineApplyforImgAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so bind throws, naming the field, if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.delete = null;
  }
}
