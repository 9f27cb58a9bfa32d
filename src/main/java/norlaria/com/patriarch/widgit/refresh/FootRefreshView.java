/*
 * A fixed footer built once in the constructor. All IBottomView callbacks are empty, so it looks
 * the same while pulling, loading and finishing.
 */
package norlaria.com.patriarch.widgit.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Load-more footer: a spinner and the text 正在加载....
 */
public class FootRefreshView extends LinearLayout implements IBottomView {

    public FootRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10dp in pixels, used for the vertical padding and the gap before the text.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // The small progress style is indeterminate and animates by itself, so no callback has to
        // start or stop it.
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        text.setText("正在加载...");
        addView(text);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Empty: the footer has no state to update while it is pulled.
     */
    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    /**
     * Empty: nothing needs stopping or resetting after loading.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
    }
}
