/*
 * Rebuilds a rounded-rectangle path from the current size on every draw and clips the canvas to it
 * before ImageView draws. Any image or scale type is cut to the same corners.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose content is clipped to rounded corners (5dp).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp converted to pixels, used as both corner radii.
        radius = 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw, because only drawing done after it is clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
