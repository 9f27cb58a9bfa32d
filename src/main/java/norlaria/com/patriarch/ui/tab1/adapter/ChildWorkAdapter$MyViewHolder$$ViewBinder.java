/*
 * Connects ChildWorkAdapter.MyViewHolder to its row views. bind looks up cook_book_img, name and
 * time by id in source and casts each to its field type. unbind sets all three fields to null so
 * the holder releases the views.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.RoundImageView;

public class ChildWorkAdapter$MyViewHolder$$ViewBinder<T extends ChildWorkAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.cook_book_img, "field 'cook_book_img'");
    target.cook_book_img = finder.castView(view, R.id.cook_book_img, "field 'cook_book_img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override
  public void unbind(T target) {
    target.cook_book_img = null;
    target.name = null;
    target.time = null;
  }
}
