/*
 * Draws the image through two matrices. baseMatrix is set by fit() to centre the drawable in the
 * padded area. zoomMatrix accumulates pinch and double-tap scaling and drag translation. Every
 * change goes through apply(), which combines the two into drawMatrix, measures where the drawable
 * lands and shifts both zoomMatrix and drawMatrix to keep the edges clamped. zoom holds the scale
 * in zoomMatrix and is read by the gestures and by the parent-interception rule. A new drawable or
 * a new size resets everything to 1x.
 */
package com.bratelin.views.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that starts fitted to its bounds. Pinch zooms between 1x and 4x around the fingers,
 * a drag pans while zoomed, and a double tap toggles between 1x and 2.5x at the tapped point.
 * The image is never panned past its own edges.
 */
public class ZoomImageViewClass extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    /**
     * A double tap from any zoom above 1x, for example 3x, returns to 1x rather than to this
     * value.
     */
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The scale currently held in zoomMatrix, kept between 1 and MAX_ZOOM by zoomBy and reset to 1
     * by fit.
     */
    private float zoom = 1f;

    public ZoomImageViewClass(Context context) {
        this(context, null);
    }

    public ZoomImageViewClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix set in apply only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scrolls and double
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoom > 1f) {
                    // GestureDetector gives each distance as previous minus current position, so
                    // it is negated to move the image with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The factor is chosen so that the result is exact: at 1x it is 2.5/1, reaching
                // 2.5, and at 3x it is 1/3, reaching 1.
                zoomBy((zoom > 1f ? 1f : DOUBLE_TAP_ZOOM) / zoom, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The parent constructor may set a drawable before the matrices exist.
        if (baseMatrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change also discards the current zoom and pan.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Lets a pager or list take over horizontal swipes only while the image is not zoomed.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        }
        // Every event is consumed while a drawable is set, so both detectors see whole gestures.
        return true;
    }

    private void fit() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        zoom = 1f;
        zoomMatrix.reset();
        baseMatrix.reset();
        // A zero-sized view, or a drawable without an intrinsic size such as a ColorDrawable
        // (which reports -1), leaves baseMatrix as the identity.
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // CENTER keeps the aspect ratio. For example, a 1000x500 image in a 400x400 area is
            // scaled by 0.4 to 400x200 and placed 100 pixels down.
            baseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height),
                    Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // Scaling by target/zoom around the focus brings the total scale to target. For example,
        // zoom 3.5 with factor 1.5 is capped at 4, so the post-scale is 4/3.5.
        zoomMatrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        apply();
    }

    /** Keeps the image covering the view where it can, and centred on an axis where it is smaller. */
    private void apply() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null) {
            bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = correction(bounds.left, bounds.right, getWidth());
            float dy = correction(bounds.top, bounds.bottom, getHeight());
            // The correction is also written into zoomMatrix, so later gestures start from the
            // clamped position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float size) {
        // An image no larger than the view is centred. For example, a span of 50..250 in a
        // 400-wide view shifts by 100-50=50, to 100..300.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        // When the image is larger but leaves a gap before its start, that edge is pulled back to
        // 0.
        if (start > 0) {
            return -start;
        }
        // A gap after the end is closed. For example, a span of -300..350 in a 400-wide view
        // shifts by 50, to -250..400.
        return end < size ? size - end : 0f;
    }
}
