/*
 * Handles the end of chat-audio playback. It fills the seek bar at once, then 500 ms later on the
 * main thread releases the shared player through AudioPlayerManager.release. That same delayed
 * step restores the play icon, zeroes the bar and puts the stored uri string into the duration
 * text.
 */
package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.binding.LayoutChatTypeAudioBinding;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LayoutChatTypeAudioBinding viewHolder;
    public final MediaPlayer player;
    public final String uri;

    public AudioCompletionListener(LayoutChatTypeAudioBinding viewHolder, MediaPlayer player, String uri) {
        this.viewHolder = viewHolder;
        this.player = player;
        this.uri = uri;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        LayoutChatTypeAudioBinding viewHolder = this.viewHolder;
        MediaPlayer player = this.player;
        String uri = this.uri;

        // The bar stays full during the 500 ms wait, until the delayed step below zeroes it.
        viewHolder.seekBarAudio.setProgress(100);

        // The handler uses the main looper, so the delayed view updates run on the UI thread
        // whichever thread delivered the completion.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> { AudioPlayerManager.release(); viewHolder.ivPlayPause.setImageResource(com.papa888.R.drawable.ic_voice_msg_play_arrow); viewHolder.seekBarAudio.setProgress(0); viewHolder.tvDuration.setText(uri); }, 500);
    }

}
