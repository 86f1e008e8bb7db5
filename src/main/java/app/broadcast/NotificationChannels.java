/*
 * Static helpers that build and configure notification channels, set JobInfo constraints, register
 * an SMS receiver and create vibration effects. The channel factories return channels that are not
 * yet registered. Callers apply the setters and then pass the channel to NotificationManager
 * themselves, because nothing here registers it. Sound, lights and vibration only take effect if
 * they are set before the channel is first created with the system, since Android ignores later
 * changes to those settings on an existing channel. Three setters write the same description
 * field, so whichever runs last wins.
 */
package app.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.os.VibrationEffect;
import android.provider.Settings;

import com.bratelin.ui.activity.auth.VerificationOtpActivity;

public abstract class NotificationChannels {
    /**
     * The fixed ID means repeated calls describe the same system channel. IMPORTANCE_HIGH lets its
     * notifications make sound and appear as heads-up.
     */
    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(
                "com.bratelin",
                "General Notifications",
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    /**
     * The caller supplies the ID, so channels with different IDs still share the "App Alerts" name
     * and high importance.
     */
    public static NotificationChannel createAlertChannel(String id) {
        return new NotificationChannel(
                id,
                "App Alerts",
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static void setChannelDescription(NotificationChannel ch) {
        ch.setDescription("App general notification channel");
    }

    public static void setChannelSound(NotificationChannel ch, AudioAttributes a) {
        // Always uses the system default notification sound; only the audio attributes come from
        // the caller.
        ch.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, a);
    }

    public static void enableChannelLights(NotificationChannel ch) {
        ch.enableLights(true);
    }

    public static void setRedLightColor(NotificationChannel ch) {
        // 0xFFFF0000 is opaque red in ARGB. It shows only if lights are enabled and the device has
        // a notification LED.
        ch.setLightColor(0xFFFF0000);
    }

    public static void enableChannelVibration(NotificationChannel ch) {
        ch.enableVibration(true);
    }

    public static void setPublicLockscreenVisibility(NotificationChannel ch) {
        ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Passing true makes the job wait until device storage is not low; false removes that
     * constraint.
     */
    public static void setStorageNotLowRequired(JobInfo.Builder b, boolean val) {
        b.setRequiresStorageNotLow(val);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder b, boolean val) {
        b.setRequiresBatteryNotLow(val);
    }

    /**
     * The receiver is exported so broadcasts from other processes can reach it, but only from
     * senders holding the named permission. The null scheduler delivers onReceive on the main
     * thread. The caller must unregister it before the activity is destroyed.
     */
    public static void registerSmsReceiver(VerificationOtpActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(
                receiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
        );
    }

    /**
     * This overwrites any description set earlier, for example by setChannelDescription.
     */
    public static void setDefaultDescription(NotificationChannel channel) {
        channel.setDescription("Default notification channel");
    }

    public static void setCustomDescription(NotificationChannel channel) {
        channel.setDescription("Custom alerts");
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static VibrationEffect createShortVibration() {
        // This is a 50 ms one-shot at the device default amplitude; createLongVibration below is
        // the same at 500 ms.
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static VibrationEffect createLongVibration() {
        return VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void ignoreChannelSetup() {
    }
}
