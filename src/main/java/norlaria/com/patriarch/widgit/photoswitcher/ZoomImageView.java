/*
 * matrix is the single source of the picture's scale and position. Fitting, pinching,
 * double-tapping and dragging all change it and then go through applyMatrix, which pulls the
 * picture back into the view. getScale measures zoom against fitScale, so all limits are relative
 * to the fitted size.
 */
package norlaria.com.patriarch.widgit.photoswitcher;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image page that fits its picture to the view and zooms it with a pinch (up to 4x) or a double
 * tap (2x, and back). A zoomed picture is dragged inside the view; a ViewPager gets the swipe only
 * once the picture's edge is reached.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Holds the current transform; scale and position are read back from it, not stored
     * separately.
     */
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    /**
     * Scale at which the whole picture fits the view; zoom 1 means this scale.
     */
    private float fitScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        // MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the last event, so it multiplies the
                // current zoom. zoomTo then clamps the result.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 1.01 leaves room for float error: any noticeable zoom returns to fit, and a
                // fitted picture goes to 2x.
                zoomTo(getScale() > 1.01f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The drag moves freely here. applyMatrix then undoes any move past an edge or
                // off-centre.
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Scales the picture to fit the view and centres it. setImageDrawable runs once from the
     * super constructor, before the fields exist.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // A missing size or a drawable without intrinsic size, such as a plain colour, leaves the
        // matrix unchanged.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1080x1920 view and a 2000x1000 picture give min(0.54, 1.92) = 0.54. The
        // picture becomes 1080x540, and applyMatrix moves it down by (1920-540)/2 = 690.
        fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        // setScale drops any previous zoom and translation, so a new image or size always starts
        // fitted.
        matrix.setScale(fitScale, fitScale);
        applyMatrix();
    }

    /** The zoom relative to the fitted picture: 1 is fitted. */
    private float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] / fitScale;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Example: at zoom 3, a pinch factor of 2 asks for 6. That is clamped to 4, so the matrix
        // is scaled by 4/3 around the focus point.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        float factor = scale / getScale();
        matrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the picture centred along an axis where it is smaller than the view, and with no gap
     * at the view's edges where it is larger, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Maps the picture's bounds to where it now sits on screen.
            matrix.mapRect(rect);
            matrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    /**
     * Returns the shift for one axis. Example: start -100, end 900, size 1080. The picture is 1000
     * <= 1080, so the shift is 80/2 + 100 = 140, which centres it. A larger picture starting at 50
     * gets -50 to close the gap.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    /** Lets a ViewPager take the swipe only once the picture cannot move further that way. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // The 1px margin stops float error from keeping the swipe away from the ViewPager.
        return direction > 0 ? rect.right > getWidth() + 1 : rect.left < -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Two or more fingers mean a pinch, so the parent is told not to take the gesture as a
        // page swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        // Gestures are skipped during a pinch, so a pinch does not also scroll or count as a
        // double tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
