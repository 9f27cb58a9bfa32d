/*
 * Attaches the tab bar views to a Fg3 instance. bind looks up the container, both tab labels and
 * the pager by id and stores each on the target, and it routes clicks on either tab to
 * target.mClick. unbind clears the four fields.
 */
package norlaria.com.patriarch.ui.tab3.fg;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class Fg3$$ViewBinder<T extends Fg3> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tab3_lin, "field 'tab3_lin'");
		target.tab3_lin = (LinearLayout) finder.castView(view, R.id.tab3_lin, "field 'tab3_lin'");
		view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'mClick'");
		target.tab1 = (TextView) finder.castView(view, R.id.tab1, "field 'tab1'");
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
		// double tap reaches mClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'mClick'");
		target.tab2 = (TextView) finder.castView(view, R.id.tab2, "field 'tab2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mClick(p0);
			}
		});
		// If any of these ids is missing from the layout, findRequiredView fails and names the
		// field in its message.
		view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
		target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
	}

	@Override
	public void unbind(T target) {
		target.tab3_lin = null;
		target.tab1 = null;
		target.tab2 = null;
		target.pager = null;
	}
}
