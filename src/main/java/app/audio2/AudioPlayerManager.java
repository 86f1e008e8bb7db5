package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the shared player and its progress-loop state in static fields.
 */
public final class AudioPlayerManager {
    public static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    public static MediaPlayer player = null;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static ProgressUpdater progressUpdater = null;
    public static boolean prepared = false;

    /**
     * Stops, resets and frees the player, then cancels the pending tick. It does nothing when no
     * player is set. An exception partway through skips the remaining steps.
     */
    public static void release() {
        if (player != null) {
            try {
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
                player = null;

                // removeCallbacks matches the exact runnable instance, which is why each tick
                // stores itself in progressUpdater.
                if (progressUpdater != null)
                    handler.removeCallbacks(progressUpdater);

                prepared = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
