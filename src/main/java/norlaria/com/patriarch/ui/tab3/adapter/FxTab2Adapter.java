/*
 * Feeds a RecyclerView with an optional banner row followed by article rows. When imgs holds any
 * image, row 0 shows a carousel built from imgs and titless, and each later row maps to list at
 * its position minus one; with no images, each row maps straight to list. Clicking a banner slide
 * or an article row opens WebActivity. The article's own URL is used when CommomUtils.UrlIsOk
 * accepts it; otherwise a details page built from the item's id is used. The lists are supplied
 * through setters, and the banner reads imgs and titleList with the same index.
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

public class FxTab2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * imgs both supplies the carousel images and decides whether a banner row exists at all; an
     * empty list removes row 0 and shifts every article index down by one.
     */
    private List<String> imgs;
    /**
     * Banner caption text, handed to the carousel alongside imgs.
     */
    private List<String> titless;

    private List<FaXianBean> list;      ////已经去掉了轮播图的list
    private List<FaXianBean> titleList;   ///轮播图的list数据
    /**
     * Scratch list index computed on each bind and overwritten by the next one, so it only holds
     * the right value inside the onBindViewHolder call that set it.
     */
    private int pos;

    public FxTab2Adapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.imgs = new ArrayList<>();
        this.list = new ArrayList<>();
        this.titless = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    public List<FaXianBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<FaXianBean> titleList) {
        this.titleList = titleList;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Replaces the reference without notifying the RecyclerView; since imgs decides both the row
     * count and row 0's type, a notify call is needed after changing it.
     */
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
     * Optional callback that receives the item id only when a click opens the article's own URL; a
     * null listener is skipped.
     */
    private ItemClickListener itemClickListener;

    public void setClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Position 0 is type 0, the banner row, when there are banner images; every other row is type 1,
     * an article row.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 && imgs.size() > 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        // Type 0 inflates the banner layout, and any other type inflates the article row layout.
        if (viewType == 0) {
            v = layoutInflater.inflate(R.layout.fx_top_layout, parent, false);
            holder = new MyViewTopHolder(v);
        } else {
            v = layoutInflater.inflate(R.layout.fx_tab1_item_layout, parent, false);
            holder = new MyViewHolder(v);
        }
        return holder;

    }

    public List<FaXianBean> getList() {
        return list;
    }

    /**
     * Replaces the article list reference; the row count follows list.size(), plus one when imgs
     * is non-empty.
     */
    public void setList(List<FaXianBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The banner is configured afresh on every bind of row 0.
        if (getItemViewType(position) == 0) {
            MyViewTopHolder myViewTopHolder = (MyViewTopHolder) holder;
            initPager(myViewTopHolder.mBanner);

        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The last row hides its divider line_lin, and the else branch restores it because
            // recycled holders may still carry the hidden state.
            if (position == getItemCount() - 1) {
                myViewHolder.line_lin.setVisibility(View.GONE);
            } else {
                myViewHolder.line_lin.setVisibility(View.VISIBLE);
            }
            // Example: with 3 banner images and 5 articles there are 6 rows, and row 4 reads list
            // index 3; without images, row 4 reads list index 4.
            if (imgs.size() > 0) {
                pos = position - 1;
            } else {
                pos = position;
            }
            // The click reads the index shown here, since pos holds another row's value by then.
            final int index = pos;
            ImageLoader.loadAllPlaceholder(context,
                    list.get(pos).getImage(), myViewHolder.img);
            myViewHolder.name.setText(list.get(pos).getName());
            // publicTime must be at least 10 characters long, or substring throws; for text shaped
            // like YYYY-MM-DD…, characters 5–6 give the month and 8–9 the day, joined as MM月DD日.
            String time = list.get(pos).getPublicTime().substring(5, 7)
                    + "月"
                    + list.get(pos).getPublicTime().substring(8, 10)
                    + "日";
            // Shows the formatted date, a space, then the read count followed by 人阅读.
            myViewHolder.time_read.setText(time + " " + list.get(pos).getReadNum() + "人阅读");
            myViewHolder.item_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String articleUrl = list.get(index).getArticleUrl();
                    String web_url;
                    // A null or blank articleUrl, the literal text undefined, and any URL that
                    // UrlIsOk rejects all fall back to the id-based details page; only an accepted
                    // URL is kept and reported to the listener.
                    if (articleUrl != null) {
                        //articleUrl不为空
                        if (TextUtils.isEmpty(articleUrl.trim())) {
                            //articleUrl--trim为空
                            web_url = "https://www.site.example/#/new-details?id=" + list.get(index).getId();
                            Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                        } else if ("undefined".equals(articleUrl)) {
                            //articleUrl--undefined
                            web_url = "https://www.site.example/#/new-details?id=" + list.get(index).getId();
                            Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                        } else {
                            //articleUrl--判断是否合法
                            if (CommomUtils.UrlIsOk(articleUrl)) {
                                web_url = articleUrl;
                                // The listener is called before WebActivity starts, and only on
                                // this branch.
                                if (itemClickListener != null)
                                    itemClickListener.ItemClick(list.get(index).getId());
                                Log.v("clickUrl", "articleUrl不空，---" + web_url);
                            } else {
                                web_url = "https://www.site.example/#/new-details?id=" + list.get(index).getId();
                                Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                            }
                        }
                    } else {
                        //articleUrl为空
                        web_url = "https://www.site.example/#/new-details?id=" + list.get(index).getId();
                        Log.v("clickUrl", "articleUrl空---" + web_url);
                    }
                    // WebActivity receives the title, the chosen URL and the article image, plus
                    // true flags under the cookie and share keys.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("tittle_name", list.get(index).getName());
                    intent.putExtra("cookie", true);
                    intent.putExtra("web_url", web_url);
                    intent.putExtra("share", true);
                    intent.putExtra("img_url", list.get(index).getImage());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Runs on each bind of the banner row; the images, titles and click data are read from the
     * adapter's fields at that moment.
     */
    private void initPager(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titless);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Logs the image count and then each image URL under the web tag.
        Log.v("web", "图片大小---" + imgs.size() + "");
        for (String imgurl : imgs) {
            Log.v("web", imgurl);
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes titleList for the id, name and URL but indexes imgs for the
                // image extra, so both lists must share the same order and cover every slide.
                String articleUrl = titleList.get(position).getArticleUrl();
                String web_url;
                if (articleUrl != null) {
                    //articleUrl不为空
                    if (TextUtils.isEmpty(articleUrl.trim())) {
                        //articleUrl--trim为空
                        web_url = "https://www.site.example/#/new-details?id=" + titleList.get(position).getId();
                        Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                    } else if ("undefined".equals(articleUrl)) {
                        //articleUrl--undefined
                        web_url = "https://www.site.example/#/new-details?id=" + titleList.get(position).getId();
                        Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                    } else {
                        //articleUrl--判断是否合法
                        if (CommomUtils.UrlIsOk(articleUrl)) {
                            web_url = articleUrl;
                            if (itemClickListener != null)
                                itemClickListener.ItemClick(titleList.get(position).getId());
                            Log.v("clickUrl", "articleUrl不空，---" + web_url);
                        } else {
                            web_url = "https://www.site.example/#/new-details?id=" + titleList.get(position).getId();
                            Log.v("clickUrl", "articleUrl--trim为空，---" + web_url);
                        }
                    }
                } else {
                    //articleUrl为空
                    web_url = "https://www.site.example/#/new-details?id=" + titleList.get(position).getId();
                    Log.v("clickUrl", "articleUrl空---" + web_url);
                }
                // Same launch as an article row, except that img_url comes from imgs rather than
                // from the bean.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("tittle_name", titleList.get(position).getName());
                intent.putExtra("cookie", true);
                intent.putExtra("web_url", web_url);
                intent.putExtra("share", true);
                intent.putExtra("img_url", imgs.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 images and 5 articles give 6 rows; no images and 5 articles give 5; 2 images
        // and no articles give 1, the banner alone.
        return imgs.size() == 0 ? list.size() : list.size() + 1;
    }

    /**
     * Holder for an article row; ButterKnife fills its five view fields from the row layout in the
     * constructor.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the banner row, whose single field is the carousel.
     */
    class MyViewTopHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner)
        Banner mBanner;

        public MyViewTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
