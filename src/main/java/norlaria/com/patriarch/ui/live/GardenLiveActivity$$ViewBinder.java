/*
 * Wires the live-streaming screen's layout views into GardenLiveActivity's fields and routes two
 * tap targets to its methods. bind fills the fields, and unbind clears them when the screen is
 * torn down.
 */
package norlaria.com.patriarch.ui.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import norlaria.com.patriarch.R;

public class GardenLiveActivity$$ViewBinder<T extends GardenLiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted field name in the message. castView then converts the view to the declared type of that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surfaceView, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.surfaceView, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.tv_live_class_name, "field 'tv_live_class_name'");
    target.tv_live_class_name = finder.castView(view, R.id.tv_live_class_name, "field 'tv_live_class_name'");
    view = finder.findRequiredView(source, R.id.tv_live_online, "field 'tv_live_online'");
    target.tv_live_online = finder.castView(view, R.id.tv_live_online, "field 'tv_live_online'");
    view = finder.findRequiredView(source, R.id.tv_live_detail, "field 'tv_live_detail'");
    target.tv_live_detail = finder.castView(view, R.id.tv_live_detail, "field 'tv_live_detail'");
    view = finder.findRequiredView(source, R.id.iv_live_progress, "field 'mLiveProgress'");
    target.mLiveProgress = finder.castView(view, R.id.iv_live_progress, "field 'mLiveProgress'");
    view = finder.findRequiredView(source, R.id.rl_m_contro, "field 'rl_m_contro'");
    target.rl_m_contro = finder.castView(view, R.id.rl_m_contro, "field 'rl_m_contro'");
    // This one view both fills a field and gets a click handler, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.fl_sv_content, "field 'fl_sv_content' and method 'showMediaController'");
    target.fl_sv_content = finder.castView(view, R.id.fl_sv_content, "field 'fl_sv_content'");
    // A DebouncingOnClickListener drops rapid repeat taps. Each tap on the video frame calls
    // showMediaController once, which toggles the control bar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showMediaController();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_switch_screen, "field 'iv_switch_screen' and method 'switchScreen'");
    target.iv_switch_screen = finder.castView(view, R.id.iv_switch_screen, "field 'iv_switch_screen'");
    // Tapping the switch icon calls switchScreen, which flips between portrait and landscape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.switchScreen();
      }
    });
  }

  /**
   * Nulls all eight fields set in bind. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mSurfaceView = null;
    target.tv_live_class_name = null;
    target.tv_live_online = null;
    target.tv_live_detail = null;
    target.mLiveProgress = null;
    target.rl_m_contro = null;
    target.fl_sv_content = null;
    target.iv_switch_screen = null;
  }
}
