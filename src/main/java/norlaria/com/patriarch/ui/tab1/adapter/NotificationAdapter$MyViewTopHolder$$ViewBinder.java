/*
 * Binds the top_tv text view of NotificationAdapter's header holder by id, throwing if the layout
 * lacks it, and clears the field again in unbind.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class NotificationAdapter$MyViewTopHolder$$ViewBinder<T extends NotificationAdapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  @Override public void unbind(T target) {
    target.top_tv = null;
  }
}
