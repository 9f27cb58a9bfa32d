/*
 * Shows an album's ClassPhotoBean photos in a RecyclerView, one image per row. setPhotos stores
 * the list and builds two parallel arrays of image URLs and creation times. Tapping any image
 * opens ImgActivity2 with both arrays and the tapped index, so the viewer can page through the
 * album alongside each photo's time.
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

import norlaria.com.patriarch.MVP.modle.ClassPhotoBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity2;

import java.util.ArrayList;
import java.util.List;

public class ClassPhotoInfoAdapter extends RecyclerView.Adapter<ClassPhotoInfoAdapter.MyViewHolder> {
    private List<ClassPhotoBean> photos;
    private Context context;
    private LayoutInflater layoutInflater;

    private ItemClick itemClick;

    public List<ClassPhotoBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ClassPhotoBean> photos) {
        this.photos = photos;
        // Both arrays are sized to the list and filled at the same index, so mUrls[i] and times[i]
        // describe photos.get(i); three photos give two 3-entry arrays.
        mUrls = new String[photos.size()];
        times = new String[photos.size()];
        for (int i = 0, n = photos.size(); i < n; i++) {
            mUrls[i] = photos.get(i).getImgUrl();
            times[i] = photos.get(i).getCreateTime();
        }
    }

    public ClassPhotoInfoAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        photos = new ArrayList<>();
    }

    /**
     * Set only in setPhotos; before that, the list from the constructor is empty, so there is no
     * row whose click could send them.
     */
    String[] mUrls;
    String[] times;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.class_photo_info_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //加载圆行图
        ImageLoader.loadAllPlaceholder2(context, photos.get(position).getImgUrl(), holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ImgActivity2.class);
                intent.putExtra("image_urls", mUrls);
                intent.putExtra("image_times", times);
                // The adapter position doubles as the array index because both arrays follow the
                // list order.
                intent.putExtra("image_index", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    //创建ViewHolder，这一步是必须的
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        RoundImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
