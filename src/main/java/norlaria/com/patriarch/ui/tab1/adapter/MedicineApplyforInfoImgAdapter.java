/*
 * Displays a read-only row of remote images and opens a full-screen viewer on tap. setUrls stores
 * the list that drives the row count and copies it into an array. Clicking a bound image starts
 * ImgActivity with that array under image_urls and the image's position under image_index. The
 * viewer can thus page through the same set, starting at the tapped picture.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

import java.util.ArrayList;
import java.util.List;

public class MedicineApplyforInfoImgAdapter extends RecyclerView.Adapter<MedicineApplyforInfoImgAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClick itemClick;
    List<String> urls;
    String[] mUrls;

    public MedicineApplyforInfoImgAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        urls = new ArrayList<>();
    }

    /**
     * The list is kept by reference, while mUrls is a copy made now, so the viewer gets the paths
     * as they were at this call. Before any call, urls is empty and mUrls is null, so there is no
     * row to click.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
        mUrls = new String[urls.size()];
        for (int i = 0, n = urls.size(); i < n; i++) {
            mUrls[i] = urls.get(i);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.medicine_applyfor_info_img_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MedicineApplyforInfoImgAdapter.MyViewHolder holder, final int position) {
        // For example, tapping position 2 of five images sends all five paths and index 2.
        ImageLoader.loadAllPlaceholder2(context, urls.get(position), holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImgActivity.class);
                intent.putExtra("image_urls", mUrls);
                intent.putExtra("image_index", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        RoundImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
