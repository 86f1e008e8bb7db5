/*
 * Starts playback once a chat-audio player is prepared. It shows the total length, starts the
 * stored player, switches to the pause icon and sets AudioPlayerManager.isPlaying. Unless the
 * activity is finishing, it then starts the ProgressUpdater loop on the UI thread.
 */
package app.audio2;

import android.app.Activity;
import android.media.MediaPlayer;

import com.papa888.R;

import app.binding.LayoutChatTypeAudioBinding;

import app.audio.FileSizeFormatter;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final LayoutChatTypeAudioBinding viewHolder;
    public final MediaPlayer player;
    public final Activity activity;

    public AudioPreparedListener(LayoutChatTypeAudioBinding viewHolder, MediaPlayer player, Activity activity) {
        this.viewHolder = viewHolder;
        this.player = player;
        this.activity = activity;
    }



    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LayoutChatTypeAudioBinding viewHolder = this.viewHolder;
        MediaPlayer player = this.player;
        Activity activity = this.activity;

        // An exception at any step prints its trace and skips the later steps. For example, a
        // failing start leaves the icon, the flag and the progress loop untouched.
        try {
            viewHolder.tvDuration.setText(FileSizeFormatter.Companion.formatDuration(mediaPlayer.getDuration()));
            player.start(); // Start playout as soon as prepared
            viewHolder.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_pause);
            AudioPlayerManager.isPlaying = true;
            if (!activity.isFinishing()) {
                // The TextView-first constructor selects mode 0, so the first tick updates the
                // views right away and schedules the rest.
                activity.runOnUiThread(new ProgressUpdater(
                        viewHolder.tvDuration,
                        player,
                        viewHolder.seekBarAudio,
                        activity
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
