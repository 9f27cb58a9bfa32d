/*
 * Feeds camera entries to a RecyclerView. Each row shows the entry's name, its viewer count and
 * its screen image, and a tap on the row reports the position and the entry id to an optional
 * listener. GardenCameraLiveActivity supplies the list and the listener, and setData swaps the
 * list and redraws every row.
 */
package norlaria.com.patriarch.ui.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;

import java.util.List;

/**
 * Lists camera entries. It keeps the list reference it is given, so the caller's list and this one
 * are the same object until setData replaces it.
 */
public class GardenCameraAdapter extends RecyclerView.Adapter<GardenCameraAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemOnClickListener itemOnClickListener;
    private List<LiveListMode.LiveListBean> cameraList;

    public GardenCameraAdapter(Context context, List<LiveListMode.LiveListBean> cameraList) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.cameraList = cameraList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.ac_item_live_camera, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.item_className.setText(cameraList.get(position).getName());
        // The count is joined with a fixed suffix, so a number of 12 shows as 12人在线观看.
        holder.tv_online_people.setText(cameraList.get(position).getNumber() + "人在线观看");
        ImageLoader.loadAll(context, cameraList.get(position).getScreenImage(), holder.iv_camera_pic);
        // Each bind sets a new listener, replacing the one left from the row's previous item. The
        // position is the one captured at bind time, while the id is read from cameraList when the
        // tap happens. With no listener set, taps do nothing.
        holder.rl_item_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemOnClickListener != null)
                    itemOnClickListener.onItemClick(position,cameraList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // cameraList must not be null, because its size is read directly.
        return cameraList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_camera_pic)
        public ImageView iv_camera_pic;
        @Bind(R.id.item_class_name)
        public TextView item_className;
        @Bind(R.id.tv_online_people)
        public TextView tv_online_people;
        @Bind(R.id.rl_item_camera)
        public RelativeLayout rl_item_camera;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView, so onBindViewHolder can use them on every
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<LiveListMode.LiveListBean> data) {
        this.cameraList = data;
        // Every row is rebound, even when data is the list already held.
        notifyDataSetChanged();
    }

    interface ItemOnClickListener {
        void onItemClick(int position, Long id);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
