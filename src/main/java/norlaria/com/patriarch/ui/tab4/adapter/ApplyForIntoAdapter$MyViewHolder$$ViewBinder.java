/*
 * Connects one row holder of ApplyForIntoAdapter to its item view. bind finds fifteen required
 * views and stores each, cast to its field's type, in the holder, and unbind clears those same
 * fields. The holder reaches this through ButterKnife.bind in its constructor, so every field is
 * set before onBindViewHolder uses it.
 */
package norlaria.com.patriarch.ui.tab4.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class ApplyForIntoAdapter$MyViewHolder$$ViewBinder<T extends ApplyForIntoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is missing, with the quoted field name in the message, so an item
   * layout lacking any of these ids fails while the holder is being built. A view whose type does
   * not match its field fails at castView in the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.applyfor_people, "field 'applyfor_people'");
    target.applyfor_people = finder.castView(view, R.id.applyfor_people, "field 'applyfor_people'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.bottom_lin, "field 'bottom_lin'");
    target.bottom_lin = finder.castView(view, R.id.bottom_lin, "field 'bottom_lin'");
    view = finder.findRequiredView(source, R.id.teacher_tv, "field 'teacher_tv'");
    target.teacher_tv = finder.castView(view, R.id.teacher_tv, "field 'teacher_tv'");
    // The layout id is teacher while the field is named teachr, and the message quotes the field
    // name, so an error here mentions teachr.
    view = finder.findRequiredView(source, R.id.teacher, "field 'teachr'");
    target.teachr = finder.castView(view, R.id.teacher, "field 'teachr'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.con_lin, "field 'con_lin'");
    target.con_lin = finder.castView(view, R.id.con_lin, "field 'con_lin'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  /**
   * Clearing drops the holder's references to its views; nothing here changes the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.sex = null;
    target.birthday = null;
    target.class_name = null;
    target.applyfor_people = null;
    target.phone = null;
    target.bottom_lin = null;
    target.teacher_tv = null;
    target.teachr = null;
    target.time_tv = null;
    target.time = null;
    target.con_lin = null;
    target.con = null;
    target.img = null;
  }
}
