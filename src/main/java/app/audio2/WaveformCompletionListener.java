package app.audio2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.l_2;

import app.binding.VoiceMessageChatTypeBinding;

/**
 * Completion handler for the waveform voice-message view.
 */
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

        // Marks the bar finished, then hands the binding and uri to a task that runs 500 ms later
        // on the main thread.
        viewHolder.sbPlayAudioTime.setProgressInPercentage(100);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new l_2(20, viewHolder, uri), 500);
    }

}
