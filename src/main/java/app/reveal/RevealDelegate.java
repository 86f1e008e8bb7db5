/*
 * Callback a reveal helper uses to draw the view's real content and to query its opacity.
 */
package app.reveal;

import android.graphics.Canvas;

public interface RevealDelegate {
    boolean isContentOpaque();

    void drawContent(Canvas canvas);
}
