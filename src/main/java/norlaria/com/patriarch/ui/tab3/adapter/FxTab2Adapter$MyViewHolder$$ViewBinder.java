/*
 * Connects an article-row holder to its layout. bind looks up each of the five views by id in the
 * given source, casts each to its field's widget type and stores it on the holder, and unbind
 * clears the same five fields. bind must run before any of the holder's view fields are read.
 */
package norlaria.com.patriarch.ui.tab3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class FxTab2Adapter$MyViewHolder$$ViewBinder<T extends FxTab2Adapter.MyViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description in its message when the id is
		// absent, so each of these views must exist in the row layout.
		view = finder.findRequiredView(source, R.id.line_lin, "field 'line_lin'");
		target.line_lin = (LinearLayout) finder.castView(view, R.id.line_lin, "field 'line_lin'");
		view = finder.findRequiredView(source, R.id.img, "field 'img'");
		target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
		view = finder.findRequiredView(source, R.id.time_read, "field 'time_read'");
		target.time_read = (TextView) finder.castView(view, R.id.time_read, "field 'time_read'");
		view = finder.findRequiredView(source, R.id.item_lin, "field 'item_lin'");
		target.item_lin = (RelativeLayout) finder.castView(view, R.id.item_lin, "field 'item_lin'");
	}

	@Override
	public void unbind(T target) {
		target.line_lin = null;
		target.img = null;
		target.name = null;
		target.time_read = null;
		target.item_lin = null;
	}
}
