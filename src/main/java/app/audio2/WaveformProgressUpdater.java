/*
 * Drives the waveform progress display with the same two-mode loop as ProgressUpdater, but writes
 * a percentage to a WaveformSeekBar. Mode 0 shows the position and posts a mode-1 instance 500 ms
 * later on a fresh main-looper handler. Mode 1 checks the player and passes a mode-0 instance to
 * runOnUiThread. The handler and pending instance are stored in AudioPlayerManager's fields rather
 * than WaveformPlayerManager's, so AudioPlayerManager.release is what cancels this loop.
 */
package app.audio2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.bratelin.views.audio.WaveformSeekBar;

import app.audio.FileSizeFormatter;

public final class WaveformProgressUpdater implements Runnable {

    /**
     * Set only by constructor choice: 1 for the MediaPlayer-first constructor, 0 for the
     * TextView-first one.
     */
    public final int mode;
    public final MediaPlayer player;
    public final WaveformSeekBar waveformSeekBar;
    public final TextView positionText;
    public final Activity activity;

    /**
     * Mode 1 only checks and hands off; it touches no views itself.
     */
    public WaveformProgressUpdater(MediaPlayer player, WaveformSeekBar waveformSeekBar, TextView positionText, Activity activity) {
        this.mode = 1;
        this.player = player;
        this.waveformSeekBar = waveformSeekBar;
        this.positionText = positionText;
        this.activity = activity;
    }

    /**
     * Mode 0 updates the views and schedules the following tick.
     */
    public WaveformProgressUpdater(TextView positionText, MediaPlayer player, WaveformSeekBar waveformSeekBar, Activity activity) {
        this.mode = 0;
        this.positionText = positionText;
        this.player = player;
        this.waveformSeekBar = waveformSeekBar;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        WaveformProgressUpdater progressUpdater = this;
        Activity activity = progressUpdater.activity;
        TextView textView = progressUpdater.positionText;
        MediaPlayer mediaPlayer = progressUpdater.player;
        WaveformSeekBar waveformSeekBar = progressUpdater.waveformSeekBar;

        switch (progressUpdater.mode) {
            case 0: {
                // Shows the current position and schedules the next tick
                textView.setText(FileSizeFormatter.Companion.formatDuration(mediaPlayer.getCurrentPosition()));
                // Passes a percentage. For example, 15000 / 60000 ms gives 25, and the float cast
                // keeps it from truncating to 0.
                waveformSeekBar.setProgressInPercentage((float) mediaPlayer.getCurrentPosition() * 100f / mediaPlayer.getDuration());
                // Each tick replaces AudioPlayerManager.handler and posts to that same object,
                // keeping the stored handler matched to the pending post.
                Handler handler = AudioPlayerManager.handler = new Handler(Looper.getMainLooper());
                try {
                    // The new instance is stored in AudioPlayerManager.progressRunnable so that
                    // manager's release can remove it by identity.
                    handler.postDelayed(AudioPlayerManager.progressRunnable = new WaveformProgressUpdater(mediaPlayer, waveformSeekBar, textView, activity), 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Hands the update back to the UI thread while the player reports a position
                try {
                    // A throwing getCurrentPosition is caught by the outer block, and no further
                    // tick is posted.
                    if (mediaPlayer.getCurrentPosition() > -1) {
                        try {
                            // Skipping while finishing stops the loop, since only mode 0 schedules
                            // again.
                            if (!activity.isFinishing()) {
                                // Called on the main-looper handler, so this runs immediately
                                // rather than being queued.
                                activity.runOnUiThread(new WaveformProgressUpdater(
                                        textView,
                                        mediaPlayer,
                                        waveformSeekBar,
                                        activity
                                ));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
        }
    }
}
