/*
 * The refresh layout drives this header through its callbacks. The pull callbacks switch the text
 * at fraction 1, startAnim shows the refreshing text and starts the image if it is animated, and
 * onFinish resets before reporting the end. The image is supplied from outside through
 * setArrowResource.
 */
package norlaria.com.patriarch.widgit.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-to-refresh header: an image and a text that reads 下拉刷新, then 释放刷新 once pulled far
 * enough, then 正在刷新... while the image's animation runs.
 */
public class HeadRefreshView extends LinearLayout implements IHeaderView {

    /**
     * Empty until setArrowResource. Only an AnimationDrawable here is animated while refreshing.
     */
    private ImageView arrow;
    private TextView text;

    public HeadRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        arrow = new ImageView(context);
        addView(arrow);
        text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        text.setText("下拉刷新");
        addView(text);
    }

    /**
     * Should be called before refreshing starts, since startAnim reads the drawable only when it
     * begins.
     */
    public void setArrowResource(@DrawableRes int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(@ColorInt int color) {
        text.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // fraction 1 is the threshold: 0.8 shows 下拉刷新 and 1.0 or more shows 释放刷新.
        text.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // The same rule applies while the header springs back, so the text follows the height back
        // down.
        text.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        text.setText("正在刷新...");
        Drawable drawable = arrow.getDrawable();
        // A non-animated drawable just stays still during the refresh.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Reset runs before onAnimEnd, so the header is back in its pull state when the layout
        // continues.
        reset();
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        Drawable drawable = arrow.getDrawable();
        // Stopping the animation here means a reset without a finished refresh leaves no animation
        // running.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        text.setText("下拉刷新");
    }
}
