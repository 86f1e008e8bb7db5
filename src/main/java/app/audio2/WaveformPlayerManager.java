package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Same shape as AudioPlayerManager, but with its own static fields. The waveform mediaPlayer and its
 * loop are therefore tracked and released separately.
 */
public final class WaveformPlayerManager {

    public static final WaveformPlayerManager INSTANCE = new WaveformPlayerManager();
    public static MediaPlayer mediaPlayer = null;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static WaveformProgressUpdater progressRunnable = null;
    public static boolean isPlaying = false;

    /**
     * Stops, resets and frees the mediaPlayer, then cancels the pending tick. It does nothing when no
     * mediaPlayer is set.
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

                if (progressRunnable != null)
                    handler.removeCallbacks(progressRunnable);

                isPlaying = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
