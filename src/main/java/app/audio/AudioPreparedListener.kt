package app.audio

import android.app.Activity
import android.media.MediaPlayer
import app.binding.AudioRecorderAndReplayBinding
import com.papa888.R

/** The recorded voice note is ready to replay: start it and move its waveform and time. */
class AudioPreparedListener(
    private val binding: AudioRecorderAndReplayBinding,
    private val playerState: AudioPlayerState,
    private val player: MediaPlayer,
    private val activity: Activity,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.start()
        playerState.isPlaying = true
        binding.ivPlayPauseAudio.setImageResource(R.drawable.ic_audio_pause)
        if (!activity.isFinishing) {
            activity.runOnUiThread(ProgressRunnable(player, playerState, binding.sbPlayAudioTime, binding.tvPlayAudioTime, activity, 0))
        }
    }
}
