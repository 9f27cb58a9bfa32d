/*
 * Looks up the title, name_class and type views of a PayInfoAdapter header holder by id in source
 * and casts each to its field's type, so a missing id makes bind fail at once. unbind sets the
 * same three fields back to null.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class PayInfoAdapter$MyViewHolderTop$$ViewBinder<T extends PayInfoAdapter.MyViewHolderTop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.name_class, "field 'name_class'");
    target.name_class = finder.castView(view, R.id.name_class, "field 'name_class'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.name_class = null;
    target.type = null;
  }
}
