/*
 * Draws a view clipped to a circle, with an optional scrim color and an overlay drawable centered
 * on the circle. The delegate must also be a View: the constructor casts it and turns drawing on,
 * and draw calls back into the delegate's drawContent for the actual content. setRevealInfo stores
 * a private copy of the circle and snaps a radius that covers the whole view to Float.MAX_VALUE.
 * draw treats that value as unclipped, and getRevealInfoCopy converts it back to the real covering
 * radius. Each setter invalidates the view so the next draw uses the new state.
 */
package app.reveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.math.MathUtils;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class CircularRevealHelper {

    public final RevealDelegate delegate;
    public final View view;
    public final Paint scrimPaint;
    public RevealInfo revealInfo;
    public Drawable overlayDrawable;
    public CircularRevealHelper(@NonNull RevealDelegate delegate) {
        this.delegate = delegate;
        view = (View) delegate;
        // A view flagged to not draw skips its own drawing pass; clearing the flag lets the reveal
        // drawing run.
        view.setWillNotDraw(false);

        final Path revealPath = new Path();
        final Paint revealPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The scrim starts transparent, and draw skips its rectangle while the color's alpha is
        // zero.
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    public final void draw(Canvas canvas) {
        // A radius of Float.MAX_VALUE marks a fully revealed view
        boolean revealInfoIsInvalidOrFilled =
                revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
        Paint paint = scrimPaint;
        RevealDelegate delegate = this.delegate;
        View view = this.view;

        if (revealInfoIsInvalidOrFilled) {
            delegate.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            // Restoring to this save count removes the circular clip, so the overlay and later
            // drawing are not clipped.
            int saveCount = canvas.save();
            Path clip = new Path();
            clip.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
            canvas.clipPath(clip);
            delegate.drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
            }
            canvas.restoreToCount(saveCount);
        }
        // The overlay is drawn whenever reveal info exists, even at full reveal, centered on the
        // circle; e.g. a 40x40 drawable with center (100, 200) is drawn at offset (80, 180), then
        // the translation is undone.
        if (overlayDrawable != null && revealInfo != null) {
            Rect bounds = overlayDrawable.getBounds();
            float left = revealInfo.centerX - bounds.width() / 2f;
            float top = revealInfo.centerY - bounds.height() / 2f;
            canvas.translate(left, top);
            overlayDrawable.draw(canvas);
            canvas.translate(-left, -top);
        }
    }

    public final RevealInfo getRevealInfoCopy() {
        if (revealInfo == null) {
            return null;
        }
        RevealInfo revealInfo = new RevealInfo(this.revealInfo);
        // A stored Float.MAX_VALUE is replaced in the copy by the distance from the center to the
        // furthest corner, so callers get a usable radius.
        if (revealInfo.radius == Float.MAX_VALUE) {
            revealInfo.radius =
                    MathUtils.distanceToFurthestCorner(
                            revealInfo.centerX, revealInfo.centerY, 0, 0, view.getWidth(), view.getHeight());
        }
        return revealInfo;
    }

    public final boolean isRevealing() {
        // True when the content is opaque and no circular clip applies, either because no reveal
        // info is set or the radius is full.
        return delegate.isContentOpaque()
                && (revealInfo == null || revealInfo.radius == Float.MAX_VALUE);
    }

    public final void setOverlayDrawable(Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
        view.invalidate();
    }

    public final void setScrimColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    public final void setRevealInfo(@Nullable RevealInfo revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            // Fields are copied into an owned RevealInfo so later changes to the caller's object
            // do not affect drawing.
            if (this.revealInfo == null) {
                this.revealInfo = new RevealInfo(revealInfo);
            } else {
                this.revealInfo.centerX = revealInfo.centerX;
                this.revealInfo.centerY = revealInfo.centerY;
                this.revealInfo.radius = revealInfo.radius;
            }

            // A radius that covers the whole view counts as fully revealed
            if (revealInfo.radius + 0.0001F >= MathUtils.distanceToFurthestCorner(
                            revealInfo.centerX, revealInfo.centerY, 0, 0, view.getWidth(), view.getHeight())) {
                // The 0.0001 tolerance absorbs float error; e.g. in a 300x400 view centered at (0,
                // 0) the furthest corner is 500 away, so a radius of 499.9999 or more becomes
                // full.
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }

        view.invalidate();
    }

}
