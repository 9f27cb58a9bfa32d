/*
 * Shows the images of one work as a RecyclerView of ChildWorkInfoBean.ImgListBean, one image per
 * row. setImgList stores the list and copies every image URL into mUrls. Tapping any image opens
 * ImgActivity with that whole URL array plus the tapped index, so the viewer can page across all
 * images.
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

import norlaria.com.patriarch.MVP.modle.ChildWorkInfoBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

import java.util.ArrayList;
import java.util.List;

public class ChildWorkinfoAdapter extends RecyclerView.Adapter<ChildWorkinfoAdapter.MyViewHolder> {
    private List<ChildWorkInfoBean.ImgListBean> imgList;
    private Context context;
    private LayoutInflater layoutInflater;

    private ItemClick itemClick;
    List<String> urls = new ArrayList<>();
    /**
     * Filled only by setImgList; before that, the list from the constructor is empty, so no row
     * exists whose click could send it.
     */
    String[] mUrls;

    public List<ChildWorkInfoBean.ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ChildWorkInfoBean.ImgListBean> imgList) {
        this.imgList = imgList;
        // The array is sized to the list, and index i holds the URL of item i, so the adapter
        // position sent as "image_index" points at the same image. For example, tapping row 2 of 5
        // sends index 2 into a 5-entry array.
        mUrls = new String[imgList.size()];
        for (int i = 0, n = imgList.size(); i < n; i++) {
            mUrls[i] = imgList.get(i).getImgUrl();
        }
    }

    public ChildWorkinfoAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        imgList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.child_work_info_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //加载圆行图
        ImageLoader.loadAllPlaceholder2(context, imgList.get(position).getImgUrl(), holder.img);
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
        return imgList.size();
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
