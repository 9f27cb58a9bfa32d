/*
 * Loads images into ImageViews through Glide, caching both the original and the resized image on
 * disk. The variants differ only in their placeholder and error images, and most go through
 * loadPic, which uses one resource for both. A color resource given as the image shows a solid
 * block.
 */
package norlaria.com.patriarch.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import norlaria.com.patriarch.R;

/**
 * Glide 图片加载。目标常是 CircleImageView，所以都不用渐变动画。
 * 没有专门的图时，占位和失败显示灰色色块。
 */
public class ImageLoader {

    //只有失败图
    public static void loadAll(Context context, String url, ImageView imageView) {
        // With no placeholder, the view keeps its earlier content while the load runs.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.color.grayTextColor).dontAnimate().into(imageView);
    }

    //启动页：没有占位图和失败图
    public static void loadAllNoPlaceholderError(Context context, String url, ImageView imageView) {
        // Nothing is shown on failure either, so the view keeps what it had.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    public static void loadAllPlaceholder(Context context, String url, ImageView imageView) {
        loadPic(context, url, imageView, R.color.grayTextColor);
    }

    //加载圆行图（RoundImageView）
    public static void loadAllPlaceholder2(Context context, String url, ImageView imageView) {
        loadPic(context, url, imageView, R.color.grayTextColor);
    }

    public static void loadBoy(Context context, String url, ImageView imageView) {
        loadPic(context, url, imageView, R.mipmap.icon_head_boy);
    }

    public static void loadGirl(Context context, String url, ImageView imageView) {
        loadPic(context, url, imageView, R.mipmap.icon_head_girl);
    }

    //占位图和失败图都是 placeholder
    public static void loadPic(Context context, String url, ImageView imageView, int placeholder) {
        // placeholder must be a drawable or color resource id, since it is used as the image both
        // while loading and on failure.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
    }

    //本地文件（相册或拍照）
    public static void loadFileHolder(Context context, String path, ImageView imageView) {
        // A local path works because Glide accepts a file path string as the model.
        loadPic(context, path, imageView, R.color.grayTextColor);
    }
}
