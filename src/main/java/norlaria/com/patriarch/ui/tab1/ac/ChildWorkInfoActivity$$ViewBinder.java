/*
 * Wires the views of a ChildWorkInfoActivity to its fields and clears them again. bind looks up
 * each view id in the source, casts it to the field's type and stores it on the target, and unbind
 * nulls the same eight fields. bind also routes clicks on the like image to target.mClick through
 * a debouncing listener.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class ChildWorkInfoActivity$$ViewBinder<T extends ChildWorkInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every listed id
    // must exist in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.work_name, "field 'work_name'");
    target.work_name = finder.castView(view, R.id.work_name, "field 'work_name'");
    view = finder.findRequiredView(source, R.id.author, "field 'author'");
    target.author = finder.castView(view, R.id.author, "field 'author'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.zan, "field 'zan' and method 'mClick'");
    target.zan = finder.castView(view, R.id.zan, "field 'zan'");
    // The debouncing wrapper drops a click that comes right after another, so a quick double tap
    // on the like image reaches mClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zan_tv, "field 'zanTv'");
    target.zanTv = finder.castView(view, R.id.zan_tv, "field 'zanTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views go; any use of these fields after unbind sees null.
    target.recyclerView = null;
    target.scrollView = null;
    target.work_name = null;
    target.author = null;
    target.con = null;
    target.time = null;
    target.zan = null;
    target.zanTv = null;
  }
}
