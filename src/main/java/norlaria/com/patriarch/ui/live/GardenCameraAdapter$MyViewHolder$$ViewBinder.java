/*
 * Binds the four views of one camera row: the class name and online-count text views, the
 * clickable RelativeLayout and the preview ImageView. Each is found by id in the source view and
 * cast to its field's type. findRequiredView fails if an id is missing from the item layout, and
 * unbind sets all four fields back to null.
 */
package norlaria.com.patriarch.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import norlaria.com.patriarch.R;

public class GardenCameraAdapter$MyViewHolder$$ViewBinder<T extends GardenCameraAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_class_name, "field 'item_className'");
    target.item_className = (TextView) finder.castView(view, R.id.item_class_name, "field 'item_className'");
    view = finder.findRequiredView(source, R.id.tv_online_people, "field 'tv_online_people'");
    target.tv_online_people = (TextView) finder.castView(view, R.id.tv_online_people, "field 'tv_online_people'");
    view = finder.findRequiredView(source, R.id.rl_item_camera, "field 'rl_item_camera'");
    target.rl_item_camera = (RelativeLayout) finder.castView(view, R.id.rl_item_camera, "field 'rl_item_camera'");
    view = finder.findRequiredView(source, R.id.iv_camera_pic, "field 'iv_camera_pic'");
    target.iv_camera_pic = (ImageView) finder.castView(view, R.id.iv_camera_pic, "field 'iv_camera_pic'");
  }

  @Override public void unbind(T target) {
    target.item_className = null;
    target.tv_online_people = null;
    target.rl_item_camera = null;
    target.iv_camera_pic = null;
  }
}
