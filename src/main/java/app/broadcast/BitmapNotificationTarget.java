package app.broadcast;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import r2.h0_2;
import r2.z_2;

public final class BitmapNotificationTarget extends k7.c_2 {
    public final h0_2 builder;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public BitmapNotificationTarget(h0_2 builder, NotificationManager notificationManager, int notificationId) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void b(Object resource) {
        // The loaded resource must be a Bitmap, or this cast throws.
        final Bitmap imageBitmap = (Bitmap) resource;
        z_2 style = new z_2();
        IconCompat bigIcon = new IconCompat(1);
        bigIcon.b = imageBitmap;
        style.e = bigIcon;

        // The same bitmap goes into the style and into builder.e.
        builder.f(style);
        builder.e(imageBitmap);
        // Notifying with the same id replaces the earlier notification rather than adding another.
        notificationManager.notify(notificationId, builder.a());
    }

    @Override
    public void h(Drawable errorDrawable) {
    }
}
