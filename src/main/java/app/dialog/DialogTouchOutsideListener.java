/*
 * Detects touches that land outside a dialog's content and forwards them to the dialog as outside
 * touches, leaving the dialog's own outside-touch handling to decide whether to cancel. The
 * content rectangle is rebuilt on every touch from the content view's position plus the left and
 * top insets captured at construction. Touches inside return false and pass through unchanged.
 * Touches outside are copied, rewritten and handed to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        insetLeft = insets.left;
        insetTop = insets.top;
        // Window touch slop scales with screen density. It is used below to place the synthetic
        // point clearly beyond the window edge.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Content view of the dialog window
        View decorView = view.findViewById(android.R.id.content);
        // Only the origin is shifted by the insets, while width and height come straight from the
        // view. For example, content at left 0 with width 300 and insetLeft 16 spans 16 to 316.
        final int left = decorView.getLeft() + insetLeft;
        final int right = left + decorView.getWidth();
        final int top = decorView.getTop() + insetTop;
        final int bottom = top + decorView.getHeight();
        final RectF dialogBounds = new RectF(left, top, right, bottom);

        if (dialogBounds.contains(motionEvent.getX(), motionEvent.getY())) {
            // We didn't click outside the dialog
            return false;
        }

        // We clicked outside the dialog, tell the window to perform the outside touched action
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // Only a lift becomes ACTION_OUTSIDE; down and move events keep their original action.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before P, the copy is instead turned into ACTION_DOWN at a point just past the slop
        // above and to the left of the origin, overriding the action set above. For example, a
        // slop of 16 gives the point (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // This runs on every outside touch, before the dialog handles the event, and its return
        // value is ignored.
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
