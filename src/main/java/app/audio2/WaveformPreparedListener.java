/*
 * When a chat voice message is ready, this shows its length, starts playback, sets the shared
 * playing flag and starts a progress updater on the UI thread.
 */
package app.audio2;

import android.app.Activity;
import android.media.MediaPlayer;

import com.papa888.R;

import app.audio.FileSizeFormatter;
import app.binding.VoiceMessageChatTypeBinding;

/** A voice message is ready: show its length, start it and move its waveform. */
public final class WaveformPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoiceMessageChatTypeBinding viewHolder;
    public final Activity activity;

    public WaveformPreparedListener(VoiceMessageChatTypeBinding viewHolder, Activity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The duration is read from the prepared player and formatted by FileSizeFormatter.
        viewHolder.tvDuration.setText(FileSizeFormatter.Companion.formatDuration(mediaPlayer.getDuration()));
        mediaPlayer.start();
        viewHolder.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_pause);
        // A static flag shared through AudioPlayerManager rather than state held per message.
        AudioPlayerManager.isPlaying = true;
        // No updater is started for a screen that is closing, so nothing keeps ticking against its
        // views.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new WaveformProgressUpdater(viewHolder.tvDuration, mediaPlayer, viewHolder.sbPlayAudioTime, activity));
        }
    }
}
