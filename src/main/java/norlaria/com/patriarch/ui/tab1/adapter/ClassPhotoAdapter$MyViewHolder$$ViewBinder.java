/*
 * Fills the img, photo_size and name fields of ClassPhotoAdapter.MyViewHolder. bind finds each
 * required view by id in source and casts it to the field's type, and unbind sets the same three
 * fields to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.RoundImageView;

public class ClassPhotoAdapter$MyViewHolder$$ViewBinder<T extends ClassPhotoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.photo_size, "field 'photo_size'");
    target.photo_size = finder.castView(view, R.id.photo_size, "field 'photo_size'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.img = null;
    target.photo_size = null;
    target.name = null;
  }
}
