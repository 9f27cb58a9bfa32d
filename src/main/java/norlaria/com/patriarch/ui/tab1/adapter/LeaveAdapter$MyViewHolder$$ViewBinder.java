/*
 * Binds the fourteen widgets of a leave-request row to LeaveAdapter.MyViewHolder and clears them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by its name. bind
 * resolves each id under source with findRequiredView, which fails when the row layout lacks that
 * id. It then uses castView to convert the view to the field's declared type, such as
 * CircleImageView for img or LinearLayout for bottom_lin. The fields cover the child, the request,
 * its status and the handling section (bottom_lin, teacher, time, content, tv1 to tv3).
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class LeaveAdapter$MyViewHolder$$ViewBinder<T extends LeaveAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent. The first id missing from the layout aborts the bind, which leaves
   * the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.leave_person, "field 'leave_person'");
    target.leave_person = finder.castView(view, R.id.leave_person, "field 'leave_person'");
    view = finder.findRequiredView(source, R.id.leave_time, "field 'leave_time'");
    target.leave_time = finder.castView(view, R.id.leave_time, "field 'leave_time'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.leave_msg, "field 'leave_msg'");
    target.leave_msg = finder.castView(view, R.id.leave_msg, "field 'leave_msg'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'send_time'");
    target.send_time = finder.castView(view, R.id.send_time, "field 'send_time'");
    view = finder.findRequiredView(source, R.id.bottom_lin, "field 'bottom_lin'");
    target.bottom_lin = finder.castView(view, R.id.bottom_lin, "field 'bottom_lin'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
  }

  /**
   * Sets all fourteen fields back to null so the holder releases its views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.leave_person = null;
    target.leave_time = null;
    target.status = null;
    target.leave_msg = null;
    target.send_time = null;
    target.bottom_lin = null;
    target.teacher = null;
    target.time = null;
    target.content = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
