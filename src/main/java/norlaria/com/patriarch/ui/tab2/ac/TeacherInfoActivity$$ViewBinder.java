/*
 * Binds the teacher-detail activity's views. `bind` finds each required view in `source` by
 * resource id and casts it into the matching `target` field. It puts debounced click listeners on
 * the phone and sms views, and both forward to `target.mClick`. `unbind` clears the eight view
 * fields but leaves those listeners on the views. `bind` must run before the activity reads any of
 * these fields.
 */
package norlaria.com.patriarch.ui.tab2.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class TeacherInfoActivity$$ViewBinder<T extends norlaria.com.patriarch.ui.tab2.ac.TeacherInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.school, "field 'school'");
    target.school = finder.castView(view, R.id.school, "field 'school'");
    view = finder.findRequiredView(source, R.id.teach_year, "field 'teach_year'");
    target.teach_year = finder.castView(view, R.id.teach_year, "field 'teach_year'");
    view = finder.findRequiredView(source, R.id.car_time, "field 'car_time'");
    target.car_time = finder.castView(view, R.id.car_time, "field 'car_time'");
    view = finder.findRequiredView(source, R.id.teach_class, "field 'teach_class'");
    target.teach_class = finder.castView(view, R.id.teach_class, "field 'teach_class'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'");
    target.phone_tv = finder.castView(view, R.id.phone_tv, "field 'phone_tv'");
    view = finder.findRequiredView(source, R.id.card_num, "field 'card_num'");
    target.card_num = finder.castView(view, R.id.card_num, "field 'card_num'");
    // The phone and sms views get only a listener and no field, so `unbind` has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.phone, "method 'mClick'");
    // `DebouncingOnClickListener` ignores rapid repeat clicks, so one tap cannot start two
    // permission requests in `mClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sms, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding views after teardown.
    target.head = null;
    target.name = null;
    target.school = null;
    target.teach_year = null;
    target.car_time = null;
    target.teach_class = null;
    target.phone_tv = null;
    target.card_num = null;
  }
}
