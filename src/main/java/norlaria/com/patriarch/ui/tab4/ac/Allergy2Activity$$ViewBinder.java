/*
 * Binds the views of an Allergy2Activity. bind looks up the required edit field and stores it in
 * con. It then attaches a debounced click listener to the submit view, which forwards each click
 * to mClick. unbind clears only con; the click listener stays on its view.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class Allergy2Activity$$ViewBinder<T extends Allergy2Activity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.commite, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.mClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.con = null;
  }
}
