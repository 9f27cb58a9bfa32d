/*
 * Binds the admission-application form's views to IntoApplyActivity's fields and routes four
 * clickable views to myClick, which switches on the view id. Eight fields are bound: the three
 * arrow images, the sex, birthday and relation text views, and the name and phone inputs. unbind
 * nulls exactly those eight. Listeners are debounced, so a fast double tap on submit is filtered
 * before it reaches myClick.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.ClearableEditText;

public class IntoApplyActivity$$ViewBinder<T extends IntoApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The arrow images are bound as fields so the activity can pass them to CommomUtils.goToUp
    // when a picker opens or closes.
    view = finder.findRequiredView(source, R.id.down1, "field 'down1'");
    target.down1 = finder.castView(view, R.id.down1, "field 'down1'");
    view = finder.findRequiredView(source, R.id.down2, "field 'down2'");
    target.down2 = finder.castView(view, R.id.down2, "field 'down2'");
    view = finder.findRequiredView(source, R.id.down3, "field 'down3'");
    target.down3 = finder.castView(view, R.id.down3, "field 'down3'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    // relation is both a displayed value and a click target, so it gets a field and a listener.
    view = finder.findRequiredView(source, R.id.relation, "field 'relation' and method 'myClick'");
    target.relation = finder.castView(view, R.id.relation, "field 'relation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // The clickable row sex_re is separate from the sex TextView bound above. Only the row gets a
    // listener, and it has no field.
    view = finder.findRequiredView(source, R.id.sex_re, "method 'myClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // Like sex_re, birthday_re is click-only. The date picker itself is opened and managed in the
    // activity.
    view = finder.findRequiredView(source, R.id.birthday_re, "method 'myClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // commite triggers submission of the form. It is click-only, so unbind has no field to clear
    // for it.
    view = finder.findRequiredView(source, R.id.commite, "method 'myClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared. Listeners on the clickable rows stay attached to their views.
    target.down1 = null;
    target.down2 = null;
    target.down3 = null;
    target.birthday = null;
    target.sex = null;
    target.relation = null;
    target.name = null;
    target.phone = null;
  }
}
