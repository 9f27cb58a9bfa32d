/*
 * Attaches the views of AttendanceFg's layout to the fragment's fields and routes clicks on the
 * date selector to its mClick method. bind runs once per inflated view and must finish before the
 * fragment touches its fields; unbind later drops the same views again.
 */
package norlaria.com.patriarch.ui.tab1.fg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class AttendanceFg$$ViewBinder<T extends AttendanceFg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails here with the quoted field name instead of
    // leaving the field null; castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.calendar_lin, "field 'calendarLinearlayout'");
    target.calendarLinearlayout = finder.castView(view, R.id.calendar_lin, "field 'calendarLinearlayout'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'start_date'");
    target.start_date = finder.castView(view, R.id.start_date, "field 'start_date'");
    view = finder.findRequiredView(source, R.id.title_day, "field 'title_day'");
    target.title_day = finder.castView(view, R.id.title_day, "field 'title_day'");
    view = finder.findRequiredView(source, R.id.week_check, "field 'week_check'");
    target.week_check = finder.castView(view, R.id.week_check, "field 'week_check'");
    view = finder.findRequiredView(source, R.id.month_check, "field 'month_check'");
    target.month_check = finder.castView(view, R.id.month_check, "field 'month_check'");
    view = finder.findRequiredView(source, R.id.check_img, "field 'check_img'");
    target.check_img = finder.castView(view, R.id.check_img, "field 'check_img'");
    view = finder.findRequiredView(source, R.id.un_check_tv, "field 'un_check_tv'");
    target.un_check_tv = finder.castView(view, R.id.un_check_tv, "field 'un_check_tv'");
    view = finder.findRequiredView(source, R.id.already, "field 'already'");
    target.already = finder.castView(view, R.id.already, "field 'already'");
    // The select_date view gets a listener only and is not kept in any field. The debouncing
    // listener ignores rapid repeat taps before it calls mClick.
    view = finder.findRequiredView(source, R.id.select_date, "method 'mClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the eight stored fields are cleared; the click listener stays on select_date.
    target.calendarLinearlayout = null;
    target.start_date = null;
    target.title_day = null;
    target.week_check = null;
    target.month_check = null;
    target.check_img = null;
    target.un_check_tv = null;
    target.already = null;
  }
}
