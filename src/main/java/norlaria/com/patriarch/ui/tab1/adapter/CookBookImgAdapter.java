/*
 * Shows a recipe's images in a RecyclerView. Each row is a RoundImageView that ImageLoader fills
 * from the item's image url, and a tap hands the row position to the ItemClick given at
 * construction. The list starts empty and setImgList replaces it whole; the caller then calls
 * notifyDataSetChanged itself.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one day's recipe; a tap reports the position to ItemClick.
 */
public class CookBookImgAdapter extends RecyclerView.Adapter<CookBookImgAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClick itemClick;
    private List<CookBookBean.ImgListBean> imgList;

    public CookBookImgAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        imgList = new ArrayList<>();
    }

    /**
     * null, as in the empty recipe shown after an error, clears the grid.
     */
    public void setImgList(List<CookBookBean.ImgListBean> imgList) {
        // Storing an empty list instead of null keeps getItemCount and onBindViewHolder from
        // reading a null list.
        this.imgList = imgList == null ? new ArrayList<CookBookBean.ImgListBean>() : imgList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.cook_book_img_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ImageLoader.loadAllPlaceholder2(context, imgList.get(position).getImgUrl(), holder.cook_book_img);
        // The listener is set again on every bind, so a recycled holder reports the position of
        // the row it now shows.
        holder.cook_book_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equal to the list size, since there is no header row.
        return imgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView cook_book_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            // findViewById is generic here, so no cast to RoundImageView is needed.
            cook_book_img = itemView.findViewById(R.id.cook_book_img);
        }
    }
}
