/*
 * Fills the four view fields of ChildCheckinginAdapter.MyViewHolder from a row view and clears
 * them again. bind finds each required view by id in source and casts it to the field's type.
 * unbind sets the same fields back to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildCheckinginAdapter$MyViewHolder$$ViewBinder<T extends ChildCheckinginAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The field mClass is filled from the view with id _class, not from an id of its own name; the
    // quoted text names the field in any lookup failure message.
    view = finder.findRequiredView(source, R.id._class, "field 'mClass'");
    target.mClass = finder.castView(view, R.id._class, "field 'mClass'");
    view = finder.findRequiredView(source, R.id.item_lin, "field 'item_lin'");
    target.item_lin = finder.castView(view, R.id.item_lin, "field 'item_lin'");
  }

  @Override
  public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.mClass = null;
    target.item_lin = null;
  }
}
