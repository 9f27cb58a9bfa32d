/*
 * Shows picked images plus a camera tile for adding more, up to nine pictures. setUrls rebuilds
 * the item list from plain path strings, wrapping each path in an AddImgBean and appending a
 * camera entry while there are fewer than nine. onBindViewHolder then draws either the camera icon
 * or the loaded image with a delete badge. Clicks go to the ItemClick passed to the constructor:
 * itemClick2 for the camera tile and itemClick for a delete badge, each with the bound position.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.AddImgBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MedicineApplyforImgAdapter extends RecyclerView.Adapter<MedicineApplyforImgAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClick itemClick;
    List<AddImgBean> urls;

    public MedicineApplyforImgAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        urls = new ArrayList<>();
    }

    /**
     * Clears the list first, so the camera entry is never duplicated. For example, three paths
     * give four items with the camera at position 3, an empty list gives the camera alone, and
     * nine or more paths give only images. A null argument throws NullPointerException at
     * urls.size().
     */
    public void setUrls(List<String> urls) {
        this.urls.clear();
        if (urls.size() < 9) {
            for (int i = 0, n = urls.size(); i < n; i++) {
                AddImgBean addImgBean = new AddImgBean();
                addImgBean.setUrl(urls.get(i));
                this.urls.add(addImgBean);
            }

            // Below nine images, a trailing camera tile lets the user add more
            AddImgBean addImgBean = new AddImgBean();
            addImgBean.setCamera(true);
            addImgBean.setShowDelete(false);
            addImgBean.setImgId(R.mipmap.icon_camera);
            this.urls.add(addImgBean);
        }else{
            // At nine or more paths every tile is an image, so no row can report itemClick2.
            for (int i = 0, n = urls.size(); i < n; i++) {
                AddImgBean addImgBean = new AddImgBean();
                addImgBean.setUrl(urls.get(i));
                this.urls.add(addImgBean);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.medicine_applyfor_img_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MedicineApplyforImgAdapter.MyViewHolder holder, final int position) {

        // Camera entries show their mipmap icon by resource id and hide the delete badge; other
        // entries load their url through ImageLoader.
        if (urls.get(position).isCamera()) {
            holder.img.setImageResource(urls.get(position).getImgId());
            holder.delete.setVisibility(View.GONE);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, so the listener checks again
                    // that the entry there is still the camera before calling itemClick2.
                    if(urls.get(position).isCamera()){
                        if(itemClick!=null){
                            itemClick.itemClick2(position);
                        }
                    }
                }
            });
        } else {
            ImageLoader.loadFileHolder(context, urls.get(position).getUrl(), holder.img);
            // A row bound as the camera tile before keeps that tile's listener otherwise.
            holder.img.setOnClickListener(null);
            holder.delete.setVisibility(View.VISIBLE);
            // The badge only reports the bound position through itemClick; the adapter's own list
            // is left unchanged here.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClick != null) {
                        itemClick.itemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        RoundImageView img;
        @Bind(R.id.delete)
        ImageView delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
