/*
 * Receives a Bitmap loaded by Glide and posts it as a big-picture notification, using the builder,
 * manager and notification ID given at construction. When the load finishes, the bitmap goes into
 * both the expanded style and the collapsed large icon. The builder is then rebuilt and posted
 * under the stored ID, so it replaces any notification already shown with that ID.
 */
package app.broadcast;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapNotificationTarget extends CustomTarget {
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public BitmapNotificationTarget(NotificationCompat.Builder builder, NotificationManager notificationManager, int notificationId) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was made for a Bitmap; any other resource type throws
        // ClassCastException here.
        final Bitmap imageBitmap = (Bitmap) resource;
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(imageBitmap);

        // The same bitmap goes into the style and into the large icon.
        builder.setStyle(style);
        builder.setLargeIcon(imageBitmap);
        // Posting under the stored ID updates the existing notification instead of adding a second
        // one.
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * The target keeps no reference to the bitmap after posting, so there is nothing to release
     * when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable errorDrawable) {
    }
}
