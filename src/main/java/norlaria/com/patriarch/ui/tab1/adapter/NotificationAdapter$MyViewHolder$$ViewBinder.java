/*
 * Attaches NotificationAdapter's notification row holder to its layout. bind finds the item_re
 * container and the name, time, con and status text views by id in source, casts them to the field
 * types and stores them. Each lookup is required, so a missing id throws. unbind nulls all five
 * fields.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class NotificationAdapter$MyViewHolder$$ViewBinder<T extends NotificationAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // item_re is the row container that NotificationAdapter gives its click listener.
    view = finder.findRequiredView(source, R.id.item_re, "field 'item_re'");
    target.item_re = finder.castView(view, R.id.item_re, "field 'item_re'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
  }

  @Override public void unbind(T target) {
    target.item_re = null;
    target.name = null;
    target.time = null;
    target.con = null;
    target.status = null;
  }
}
