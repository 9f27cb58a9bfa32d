/*
 * Binds the AllergyActivity layout. bind finds the required view with id allergy_con and assigns
 * it to the target's allergy_con field. unbind sets that field back to null.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class AllergyActivity$$ViewBinder<T extends AllergyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.allergy_con, "field 'allergy_con'");
    target.allergy_con = finder.castView(view, R.id.allergy_con, "field 'allergy_con'");
  }

  @Override
  public void unbind(T target) {
    target.allergy_con = null;
  }
}
