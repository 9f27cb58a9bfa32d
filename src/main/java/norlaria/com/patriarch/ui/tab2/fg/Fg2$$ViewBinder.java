/*
 * Wires an Fg2 instance to its layout. Each field step looks up a required view by resource id in
 * the source and casts it into the matching field, and the home view gets a debounced click
 * listener that calls target.log. unbind nulls the four view fields, but the listener stays on the
 * home view.
 */
package norlaria.com.patriarch.ui.tab2.fg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class Fg2$$ViewBinder<T extends Fg2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent instead of returning null, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tab2_lin, "field 'tab2_lin'");
    target.tab2_lin = finder.castView(view, R.id.tab2_lin, "field 'tab2_lin'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.home, "method 'log'");
    // DebouncingOnClickListener drops further clicks until the one it is handling has been
    // delivered, so rapid taps reach log once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.log(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tab2_lin = null;
    target.recyclerView = null;
    target.search = null;
    target.twinklingRefreshLayout = null;
  }
}
