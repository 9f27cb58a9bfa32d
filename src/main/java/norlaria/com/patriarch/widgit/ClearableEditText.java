/*
 * Both focus changes and text changes call updateClearIcon, which shows the clear icon only while
 * both conditions hold. onTouchEvent treats a release over that icon as a clear. The icon is
 * compared by identity, so another right-hand drawable never clears the field.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText that shows a clear (×) icon on its right while it has focus and text. Tapping the
 * icon empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * Created on first need and reused after that. onTouchEvent depends on this single instance
     * for its identity check.
     */
    private Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs after super, so hasFocus() already reflects the new focus state.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = null;
        if (hasFocus() && length() > 0) {
            if (clearIcon == null) {
                clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
                // The icon is sized from the text: a 40px text size gives a 48px square icon.
                int size = (int) (getTextSize() * 1.2f);
                clearIcon.setBounds(0, 0, size, size);
            }
            right = clearIcon;
        }
        // The drawables are replaced only when the right one changes, to avoid needless relayouts.
        // The other three sides are always kept.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The touch is a hit when it lies at or right of the icon's left edge. For example, width
        // 600, right padding 20 and icon 48 make x >= 532 a hit.
        if (right != null && right == clearIcon && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            // Clearing the text triggers onTextChanged, which then removes the icon.
            setText("");
            // Consuming the release keeps the tap from moving the cursor or opening the keyboard.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
