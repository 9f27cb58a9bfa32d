/*
 * Inflates layout_topbar once per screen and keeps its four child views. SimpleBaseActivity calls
 * wrap to stack the bar above the content and calls show to reveal it. The public setters change
 * the title, the background colour and the left and right slots, each one separately. Visibility
 * arguments are View constants such as View.VISIBLE or View.GONE.
 */
package norlaria.com.patriarch.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import norlaria.com.patriarch.R;

/**
 * The title bar of a screen (layout_topbar). It is put above the screen's own layout and stays
 * hidden until a screen asks for it; its back arrow, right text and right image stay hidden until
 * set visible.
 */
public class TopBar {
    private View topBar;
    private ImageView leftImage;
    private TextView title;
    private TextView rightText;
    private ImageView rightImage;

    TopBar(Context context) {
        topBar = View.inflate(context, R.layout.layout_topbar, null);
        // GONE rather than INVISIBLE, so a screen that never asks for the bar gives its content
        // the full height.
        topBar.setVisibility(View.GONE);
        leftImage = topBar.findViewById(R.id.titlebar_leftimage);
        title = topBar.findViewById(R.id.titlebar_title);
        rightText = topBar.findViewById(R.id.titlebar_righttext);
        rightImage = topBar.findViewById(R.id.titlebar_rightimage);
    }

    /**
     * Returns the screen's content wrapped under this bar, so the bar spans the full width and the
     * screen's padding stays around its own content.
     */
    View wrap(View content) {
        LinearLayout root = new LinearLayout(content.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the content all the height left below the bar,
        // whatever the bar's own height.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * Returns this, so a caller can chain setters right after getTopbar().
     */
    TopBar show() {
        topBar.setVisibility(View.VISIBLE);
        return this;
    }

    public View getTopBar() {
        return topBar;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * colorRes is a colour resource id, not a colour value; it is resolved through the bar's
     * resources.
     */
    public void setTittleBg(int colorRes) {
        topBar.setBackgroundColor(topBar.getResources().getColor(colorRes));
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant; the arrow starts hidden, so a screen must pass
     * View.VISIBLE to show it.
     */
    public void setLeftImageVisibility(int visibility) {
        leftImage.setVisibility(visibility);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextVisibility(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void setRightTextListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightImageVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    public void setRightImageListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
