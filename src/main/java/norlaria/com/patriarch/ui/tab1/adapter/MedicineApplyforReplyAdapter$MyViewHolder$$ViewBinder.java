/*
 * Connects MedicineApplyforReplyAdapter's reply row holder to its layout. bind looks up the name,
 * time, con and head views by id in source, casts each to its field type and stores it. unbind
 * sets all four fields back to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedicineApplyforReplyAdapter$MyViewHolder$$ViewBinder<T extends MedicineApplyforReplyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids makes bind throw with the
    // field's name.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.time = null;
    target.con = null;
    target.head = null;
  }
}
