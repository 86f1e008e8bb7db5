package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the shared mediaPlayer and its progress-loop state in static fields.
 */
public final class AudioPlayerManager {
    public static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    public static MediaPlayer mediaPlayer = null;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Runnable progressRunnable = null;
    public static boolean isPlaying = false;

    /**
     * Stops, resets and frees the mediaPlayer, then cancels the pending tick. It does nothing when no
     * mediaPlayer is set. An exception partway through skips the remaining steps.
     */
    public static void release() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                }
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = null;

                // removeCallbacks matches the exact runnable instance, which is why each tick
                // stores itself in progressRunnable.
                if (progressRunnable != null)
                    handler.removeCallbacks(progressRunnable);

                isPlaying = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
