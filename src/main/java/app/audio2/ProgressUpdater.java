/*
 * Drives the chat-audio progress display as a loop of two alternating runnables, chosen by
 * constructor argument order. Mode 0 writes the position text and seek bar, then posts a mode-1
 * instance 500 ms later. It posts on a fresh main-looper handler and records both that handler and
 * the instance in AudioPlayerManager, so release can cancel the pending tick. Mode 1 checks the
 * player and hands a new mode-0 instance to runOnUiThread. The loop ends when release removes the
 * pending tick, the activity is finishing, or a player call throws.
 */
package app.audio2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.FileSizeFormatter;

public final class ProgressUpdater implements Runnable {
    /**
     * Only the constructors set this: 1 for the MediaPlayer-first one, 0 for the TextView-first
     * one.
     */
    public final int mode;
    public final MediaPlayer player;
    public final SeekBar seekBar;
    public final TextView positionText;
    public final Activity activity;

    public ProgressUpdater(MediaPlayer player, SeekBar seekBar, TextView positionText, Activity activity) {
        this.mode = 1;
        this.player = player;
        this.seekBar = seekBar;
        this.positionText = positionText;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        TextView textView = this.positionText;
        SeekBar seekBar = this.seekBar;
        MediaPlayer mediaPlayer = this.player;

        switch (this.mode) {
            case 0: {
                // Shows the current position and schedules the next tick
                textView.setText(FileSizeFormatter.Companion.formatDuration(mediaPlayer.getCurrentPosition()));
                // Float division keeps the fraction. For example, 15000 of 60000 ms with a max of
                // 100 gives 0.25 × 100 = 25, where integer division would give 0.
                seekBar.setProgress((int) ((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * seekBar.getMax()));
                // AudioPlayerManager.handler is replaced on each tick, and the next tick is posted
                // to that same object, so release cancels through the handler that holds it.
                Handler handler = AudioPlayerManager.handler = new Handler(Looper.getMainLooper());
                try {
                    // progressRunnable is overwritten with each newly scheduled tick, so it names
                    // the pending one.
                    handler.postDelayed(AudioPlayerManager.progressRunnable = new ProgressUpdater(mediaPlayer, seekBar, textView, activity), 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Hands the update back to the UI thread while the player reports a position
                try {
                    // If getCurrentPosition throws, the outer catch prints it and nothing further
                    // is posted, ending the loop.
                    if (mediaPlayer.getCurrentPosition() > -1) {
                        try {
                            // Skipping here also ends the loop, because only the mode-0 instance
                            // schedules another tick.
                            if (!activity.isFinishing()) {
                                // Mode 1 runs on the main-looper handler, so runOnUiThread runs
                                // the mode-0 instance at once instead of queuing it.
                                activity.runOnUiThread(new ProgressUpdater(textView, mediaPlayer, seekBar, activity));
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

    public ProgressUpdater(TextView positionText, MediaPlayer player, SeekBar seekBar, Activity activity) {
        this.mode = 0;
        this.positionText = positionText;
        this.player = player;
        this.seekBar = seekBar;
        this.activity = activity;
    }
}
