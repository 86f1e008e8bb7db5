/*
 * Keeps a shared waveform player, its handler, its progress updater and a prepared flag in static
 * fields. release does nothing without a player. Otherwise it stops the player if playing, then
 * resets it, releases it and clears it. It also cancels the updater's pending post and clears
 * prepared. An exception partway through prints and skips the remaining steps.
 */
package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class WaveformPlayerManager {

    public static final WaveformPlayerManager INSTANCE = new WaveformPlayerManager();
    public static MediaPlayer player = null;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static WaveformProgressUpdater progressUpdater = null;
    public static boolean prepared = false;

    public static void release() {
        if (player != null) {
            try {
                // stop runs only while playing, but reset and release run in either case.
                if (player.isPlaying()) {
                    if (player != null) {
                        player.stop();
                    }
                }
                if (player != null) {
                    player.reset();
                }
                if (player != null) {
                    player.release();
                }
                // The field is cleared before the cancel step, so a repeat call returns at once
                // even if a later step throws.
                player = null;

                if (progressUpdater != null)
                    handler.removeCallbacks(progressUpdater);

                prepared = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
