/*
 * Binds the start time, end time and content views of LeaveApplyForActivity. Clicks on the start,
 * end and commite views go to the same mClick method.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class LeaveApplyForActivity$$ViewBinder<T extends LeaveApplyForActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The start, end and commite views are looked up only to attach debouncing click listeners,
    // and none of them is kept in a field.
    view = finder.findRequiredView(source, R.id.start, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commite, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
  }

  /**
   * Only the three stored views are cleared. The three click-only views need no cleanup here.
   */
  @Override public void unbind(T target) {
    target.startTime = null;
    target.endTime = null;
    target.content = null;
  }
}
