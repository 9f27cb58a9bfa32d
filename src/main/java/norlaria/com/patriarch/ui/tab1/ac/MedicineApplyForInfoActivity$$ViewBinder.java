/*
 * Looks up the five views the detail screen fills and stores them on the target activity, casting
 * each one to its field type. findRequiredView reports the given field description if an id is
 * absent from the layout. No click listeners are set, and unbind clears the same five fields.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class MedicineApplyForInfoActivity$$ViewBinder<T extends MedicineApplyForInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.img_list, "field 'img_list'");
    target.img_list = finder.castView(view, R.id.img_list, "field 'img_list'");
    // img_list_reply is bound next to img_list; the activity gives the two lists different layout
    // managers.
    view = finder.findRequiredView(source, R.id.img_list_reply, "field 'img_list_reply'");
    target.img_list_reply = finder.castView(view, R.id.img_list_reply, "field 'img_list_reply'");
    view = finder.findRequiredView(source, R.id.eat_time, "field 'eat_time'");
    target.eat_time = finder.castView(view, R.id.eat_time, "field 'eat_time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.scrollView = null;
    target.img_list = null;
    target.img_list_reply = null;
    target.eat_time = null;
    target.content = null;
  }
}
