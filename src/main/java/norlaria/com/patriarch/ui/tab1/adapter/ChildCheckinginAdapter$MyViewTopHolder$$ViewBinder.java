/*
 * Binds the single top_tv text view of ChildCheckinginAdapter.MyViewTopHolder, the header row's
 * holder, by id from source, and sets it back to null in unbind so the holder no longer holds the
 * view.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class ChildCheckinginAdapter$MyViewTopHolder$$ViewBinder<T extends ChildCheckinginAdapter.MyViewTopHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  @Override
  public void unbind(T target) {
    target.top_tv = null;
  }
}
