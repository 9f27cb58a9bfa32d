/*
 * Connects the banner-row holder to its layout: bind finds the view with the banner id, casts it
 * to Banner and stores it in mBanner, and unbind sets that field back to null.
 */
package norlaria.com.patriarch.ui.tab3.adapter;

import android.view.View;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

import com.youth.banner.Banner;

public class FxTab2Adapter$MyViewTopHolder$$ViewBinder<T extends FxTab2Adapter.MyViewTopHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
		target.mBanner = (Banner) finder.castView(view, R.id.banner, "field 'mBanner'");
	}

	@Override
	public void unbind(T target) {
		target.mBanner = null;
	}
}
