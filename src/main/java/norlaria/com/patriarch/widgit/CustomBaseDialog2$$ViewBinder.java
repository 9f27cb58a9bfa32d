/*
 * Butter Knife binder that finds the close button, input field and next button in the dialog's
 * inflated layout and stores them in CustomBaseDialog2's fields; unbind sets the same three fields
 * back to null.
 */
package norlaria.com.patriarch.widgit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

// Generated code from Butter Knife. Do not modify!
public class CustomBaseDialog2$$ViewBinder<T extends CustomBaseDialog2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found, so the layout handed to the dialog must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.ed_input, "field 'ed_input'");
    target.ed_input = finder.castView(view, R.id.ed_input, "field 'ed_input'");
    view = finder.findRequiredView(source, R.id.input_next, "field 'input_next'");
    target.input_next = finder.castView(view, R.id.input_next, "field 'input_next'");
  }

  @Override public void unbind(T target) {
    target.close = null;
    target.ed_input = null;
    target.input_next = null;
  }
}
