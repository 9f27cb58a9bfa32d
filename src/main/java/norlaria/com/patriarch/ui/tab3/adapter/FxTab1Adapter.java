/*
 * Feeds a RecyclerView an optional auto-playing banner row, followed by one row per FaXianBean
 * article. Callers fill the banner through setImgs, setTitless and setTitleList, and the rows
 * through setList. imgs alone decides whether the banner row exists, so article positions shift
 * down by one whenever it is non-empty. A tap on a row or a banner page chooses the bean's
 * articleUrl when it is usable, and otherwise a portal detail address built from the bean's id. It
 * then opens that address in WebActivity, and it notifies the ItemClickListener only for a usable
 * articleUrl.
 */
package norlaria.com.patriarch.ui.tab3.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.ui.tab3.inter.ItemClickListener;
import norlaria.com.patriarch.ui.web.WebActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.GlideImageLoader;
import norlaria.com.patriarch.util.ImageLoader;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FxTab1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Banner image strings. The banner shows them, they decide whether row 0 is the banner, and a
     * banner tap passes the matching entry on as img_url.
     */
    private List<String> imgs;
    private List<FaXianBean> list;
    private List<String> titless;
    /**
     * Scratch value used only in onBindViewHolder. The click listener captures the final copy
     * index instead, because this field changes with every bind.
     */
    private int pos;
    private ItemClickListener itemClickListener;
    /**
     * Beans behind the banner pages. A banner tap reads the entry at the page position, so this
     * list needs at least as many entries as imgs.
     */
    private List<FaXianBean> titleList;

    public FxTab1Adapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.imgs = new ArrayList<>();
        this.list = new ArrayList<>();
        this.titless = new ArrayList<>();
        this.titleList = new ArrayList<>();
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getTitless() {
        return titless;
    }

    public void setTitless(List<String> titless) {
        this.titless = titless;
    }

    /**
     * Type 0 is the banner row, which is there only with banner images, and type 1 an article row.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 images and 5 articles, position 0 is type 0 and positions 1 to 5 are
        // type 1. With no images, every position is type 1.
        return position == 0 && imgs.size() > 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder vh = null;
        if(viewType == 0){
            view = layoutInflater.inflate(R.layout.fx_top_layout,parent,false);
            vh = new MyViewTopHolder(view);
        }else{
            view = layoutInflater.inflate(R.layout.fx_tab1_item_layout,parent,false);
            vh = new MyViewHolder(view);
        }
        return vh;
    }

    public List<FaXianBean> getList() {
        return list;
    }

    public void setList(List<FaXianBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position) == 0){
            MyViewTopHolder myViewTopHolder = (MyViewTopHolder) holder;
            initPager(myViewTopHolder.mBanner);
        }else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Holders are recycled, so the divider must be set back to visible on rows other than
            // the last one.
            if (position == getItemCount() - 1) {
                myViewHolder.line_lin.setVisibility(View.GONE);
            } else {
                myViewHolder.line_lin.setVisibility(View.VISIBLE);
            }
            // the banner takes the first row when there are banner images
            pos = position;
            if (imgs.size() > 0) {
                pos = pos - 1;
            }
            // Example: with banner images present, adapter position 3 maps to list index 2.
            // Without banner images, it maps to index 3.
            final int index = pos;
            ImageLoader.loadAllPlaceholder(context,list.get(pos).getImage(), myViewHolder.img);
            myViewHolder.name.setText(list.get(pos).getName());
            // Takes characters 5–6 and 8–9 of publicTime, which is the month and day when the text
            // starts with a four-digit year, month and day. Text shorter than 10 characters makes
            // substring throw.
            String time = list.get(pos).getPublicTime().substring(5, 7) + "月" + list.get(pos).getPublicTime().substring(8, 10) + "日";
            myViewHolder.time_read.setText(time + " " + list.get(pos).getReadNum() + "人阅读");
            myViewHolder.item_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = list.get(index).getArticleUrl();
                    Log.v("clickUrl","articleUrl---"+url);
                    if(url != null){
                        // A url counts as usable only when it is non-null, not blank after
                        // trimming, not the text "undefined", and accepted by UrlIsOk. Only then
                        // is the listener notified.
                        if(!TextUtils.isEmpty(url.trim()) && !"undefined".equals(url) && CommomUtils.UrlIsOk(url)){
                            if(itemClickListener != null){
                                itemClickListener.ItemClick(list.get(index).getId());
                            }
                            Log.v("clickUrl","articleUrl不空，---"+url);
                        }else{
                            // Fallback address built from the bean id, used whenever the
                            // articleUrl is not usable.
                            url = "https://www.portal.example/#/new-details?id="+list.get(index).getId();
                            Log.v("clickUrl","articleUrl--trim为空，---"+url);
                        }
                    }else{
                        url = "https://www.portal.example/#/new-details?id="+list.get(index).getId();
                        Log.v("clickUrl","articleUrl空---"+url);
                    }
                    // The activity opens in every case, with whichever url was chosen above, plus
                    // the bean's name and image.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("tittle_name",list.get(index).getName());
                    intent.putExtra("cookie",true);
                    intent.putExtra("web_url", url);
                    intent.putExtra("share",true);
                    intent.putExtra("img_url",list.get(index).getImage());
                    context.startActivity(intent);
                }
            });
        }
    }

    public List<FaXianBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<FaXianBean> titleList) {
        this.titleList = titleList;
    }

    public void setClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called on every bind of row 0, so each bind sets up and restarts the banner with the current
     * imgs and titless.
     */
    private void initPager(Banner banner) {
        banner.setBannerStyle(5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgs);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(titless);
        banner.isAutoPlay(true);
        // Pages advance automatically every 3000 milliseconds.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The page position indexes both titleList and imgs. A banner with more images
                // than titleList entries throws here on a tap.
                String url = titleList.get(position).getArticleUrl();
                if(url != null){
                    if(!TextUtils.isEmpty(url.trim()) && !"undefined".equals(url) && CommomUtils.UrlIsOk(url)){
                        if(itemClickListener != null){
                            itemClickListener.ItemClick(titleList.get(position).getId());
                        }
                        Log.v("clickUrl","articleUrl不空，---"+url);
                    }else{
                        url = "https://www.portal.example/#/new-details?id="+titleList.get(position).getId();
                        Log.v("clickUrl","articleUrl--trim为空，---"+url);
                    }
                }else{
                    url = "https://www.portal.example/#/new-details?id="+titleList.get(position).getId();
                    Log.v("clickUrl","articleUrl空---"+url);
                }
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("tittle_name",titleList.get(position).getName());
                intent.putExtra("cookie",true);
                intent.putExtra("web_url", url);
                intent.putExtra("share",true);
                // Unlike article rows, the image extra comes from imgs rather than from the bean.
                intent.putExtra("img_url",imgs.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 banner images and 5 articles give 6 rows. No images give 5 rows.
        return imgs.size() == 0? list.size() : list.size() + 1;
    }

    /**
     * Holder for the banner row. Its constructor binds mBanner from the inflated fx_top_layout.
     */
    class MyViewTopHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.banner)
        Banner mBanner;

        public MyViewTopHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }

    /**
     * Holder for one article row. Its constructor binds the divider, image, name, time and
     * read-count text, and the clickable item container.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.line_lin)
        LinearLayout line_lin;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time_read)
        TextView time_read;
        @Bind(R.id.item_lin)
        RelativeLayout item_lin;

        public MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }
}
