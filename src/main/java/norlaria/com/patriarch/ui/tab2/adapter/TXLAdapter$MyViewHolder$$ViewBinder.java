/*
 * Binds a contact row holder: the group title text, the content text and the `title_lin` container
 * go into the holder's fields by id, and `unbind` clears all three.
 */
package norlaria.com.patriarch.ui.tab2.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class TXLAdapter$MyViewHolder$$ViewBinder<T extends norlaria.com.patriarch.ui.tab2.adapter.TXLAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    // The id `title_lin` fills the field `linearLayout`, so the error text names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.title_lin, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.title_lin, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.content_tv = null;
    target.linearLayout = null;
  }
}
