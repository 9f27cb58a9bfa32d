/*
 * Connects an Fg4 fragment to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching field of the target, and attaches click listeners that all
 * forward to target.mClick. unbind later clears the nine view fields. bind must run before the
 * fragment touches any of those fields, since they stay null until then.
 */
package norlaria.com.patriarch.ui.tab4.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T, so the same binder serves Fg4 and its subclasses. It keeps no fields of its own
 * and writes everything into the target passed to each call.
 */
public class Fg4$$ViewBinder<T extends Fg4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. findRequiredView fails on a missing id,
    // and the quoted text names the field or method in the error, so a layout lacking any of these
    // ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.top_lin2, "field 'top_lin'");
    target.top_lin = finder.castView(view, R.id.top_lin2, "field 'top_lin'");
    view = finder.findRequiredView(source, R.id.set_img, "field 'set_img' and method 'mClick'");
    target.set_img = finder.castView(view, R.id.set_img, "field 'set_img'");
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a quick double tap reaches mClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'mClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'twinklingRefreshLayout'");
    target.twinklingRefreshLayout = finder.castView(view, R.id.refresh, "field 'twinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'class_name'");
    target.class_name = finder.castView(view, R.id.class_name, "field 'class_name'");
    view = finder.findRequiredView(source, R.id.allergy, "field 'allergy'");
    target.allergy = finder.castView(view, R.id.allergy, "field 'allergy'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // The four rows from here on are looked up only to attach click listeners. No field keeps
    // them, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.allergy_re, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_re, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.patriarch_re, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.applyfoy_into_re, "method 'mClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.mClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls only the nine fields that bind assigned; the click listeners set on the views are left
    // in place.
    target.top_lin = null;
    target.set_img = null;
    target.head = null;
    target.type = null;
    target.twinklingRefreshLayout = null;
    target.name = null;
    target.class_name = null;
    target.allergy = null;
    target.phone = null;
  }
}
