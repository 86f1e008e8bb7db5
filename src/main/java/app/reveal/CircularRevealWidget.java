/*
 * Contract for views that support a circular reveal: they draw content through RevealDelegate and
 * expose the reveal circle, scrim color and overlay drawable, plus a reveal cache to build and
 * destroy, so the two Property classes can animate them.
 */
package app.reveal;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public interface CircularRevealWidget extends RevealDelegate {

    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    void setRevealInfo(@Nullable RevealInfo revealInfo);

    RevealInfo getRevealInfo();


    void setCircularRevealOverlayDrawable(@Nullable Drawable drawable);

    void setCircularRevealScrimColor(@ColorInt int color);

    @ColorInt
    int getCircularRevealScrimColor();

}
