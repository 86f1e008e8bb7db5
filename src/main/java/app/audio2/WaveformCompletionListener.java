/*
 * Handles the end of waveform voice-message playback. It fills the waveform bar, then 500 ms later
 * on the main thread calls AudioPlayerManager.release. That delayed step also restores the play
 * icon, sets the bar to 0 percent and shows the stored uri string in the duration text.
 */
package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;


import app.binding.VoiceMessageChatTypeBinding;

public final class WaveformCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VoiceMessageChatTypeBinding viewHolder;
    public final String uri;

    public WaveformCompletionListener(VoiceMessageChatTypeBinding viewHolder, String uri) {
        this.viewHolder = viewHolder;
        this.uri = uri;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        VoiceMessageChatTypeBinding viewHolder = this.viewHolder;
        String uri = this.uri;

        // The bar takes a percentage, so 100 marks it full until the delayed reset.
        viewHolder.sbPlayAudioTime.setProgressInPercentage(100);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> { AudioPlayerManager.release(); viewHolder.ivPlayPause.setImageResource(com.papa888.R.drawable.ic_voice_msg_play_arrow); viewHolder.sbPlayAudioTime.setProgressInPercentage(0f); viewHolder.tvDuration.setText(uri); }, 500);
    }

}
