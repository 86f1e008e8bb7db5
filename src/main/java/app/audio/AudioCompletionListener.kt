/*
 * When a recorded note finishes replaying, this puts the replay controls back to their idle state.
 */
package app.audio

import android.media.MediaPlayer
import app.binding.AudioRecorderAndReplayBinding
import com.papa888.R

/** The replay reached its end: stop the progress ticks and show the recording's length again. */
class AudioCompletionListener(
    private val binding: AudioRecorderAndReplayBinding,
    private val playerState: AudioPlayerState,
    private val player: MediaPlayer,
    private val label: String,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Removes the pending progress tick so it stops moving the seek bar after the end.
        playerState.progressTask?.let { playerState.handler.removeCallbacks(it) }
        // Releases the shared player only while it is still the one this listener was made for, so
        // a player started later keeps running.
        if (playerState.player === player) playerState.release()
        binding.ivPlayPauseAudio.setImageResource(R.drawable.ic_audio_play)
        binding.sbPlayAudioTime.setProgressInPercentage(0f)
        binding.tvPlayAudioTime.text = label
    }
}
