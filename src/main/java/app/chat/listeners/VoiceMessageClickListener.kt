/*
 * Serves three kinds of click, picked by mode. Modes 0 and 1 play the audio at path for one chat
 * row: a tap on a row whose isVoiceMessagePlay flag is off first stops both adapter players, then
 * the mediaPlayer kept in the player manager is either toggled between pause and resume or, when
 * absent, replaced by a new MediaPlayer that is prepared asynchronously. WaveformPlayerManager is
 * an import alias of AudioPlayerManager, so both modes read and write the same mediaPlayer,
 * isPlaying and progressRunnable. Mode 2 builds a payment provider label and reports the selection
 * to PgProviderSelectAdapter.
 */
package app.chat.listeners

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import app.audio2.AudioCompletionListener
import app.audio2.AudioPlayerManager
import app.audio2.AudioPreparedListener
import app.audio2.ProgressUpdater
import app.audio2.WaveformCompletionListener
import app.audio2.AudioPlayerManager as WaveformPlayerManager
import app.audio2.WaveformPreparedListener
import app.audio2.WaveformProgressUpdater
import app.binding.LayoutChatTypeAudioBinding
import app.binding.VoiceMessageChatTypeBinding
import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PgProviderSelectAdapter
import com.bratelin.ui.adapter.support.ChatAdapter
import com.papa888.R

/**
 * The untyped fields hold different things per mode and are cast back in onClick; in mode 2, path
 * is the main label and target the optional suffix.
 */
class VoiceMessageClickListener : View.OnClickListener {
    val mode: Int
    val target: Any
    val position: Int
    val extra: Any
    val path: String
    val data: Any

    /**
     * Only modes 0 and 1 are handled for this constructor: mode 0 needs a
     * VoiceMessageChatTypeBinding and mode 1 a LayoutChatTypeAudioBinding as binding. Any other
     * value falls to the mode-2 branch, whose casts expect the second constructor's types.
     */
    constructor(
        adapter: ChatAdapter,
        position: Int,
        binding: Any,
        path: String,
        data: MessageSupportModelNew,
        mode: Int
    ) {
        this.mode = mode
        this.target = adapter
        this.position = position
        this.extra = binding
        this.path = path
        this.data = data
    }

    constructor(
        path: String,
        target: String,
        extra: PgProviderSelectAdapter,
        data: PgProviderListingModel,
        position: Int
    ) {
        // Always mode 2; no chat adapter is involved.
        this.mode = 2
        this.path = path
        this.target = target
        this.extra = extra
        this.data = data
        this.position = position
    }

    override fun onClick(v: View) {
        val mode = this.mode
        val position = this.position
        val data = this.data
        val extra = this.extra
        val target = this.target
        val path = this.path
        when (mode) {
            0 -> {
                val adapter = target as ChatAdapter
                val binding = extra as VoiceMessageChatTypeBinding
                val message = data as MessageSupportModelNew
                val messageList = adapter.messageList
                val activity = adapter.activityHome
                // A row not marked as playing means the tap moves to a different message, so
                // playback is stopped and this row's seek bar and icon are reset before the check
                // below chooses between toggling and starting fresh.
                if (!messageList[position].isVoiceMessagePlay) {
                    adapter.audioPlayerManager.stopPlayer()
                    adapter.waveformPlayerManager.stopPlayer()
                    binding.sbPlayAudioTime.setProgressInPercentage(0.0f)
                    binding.ivPlayPause.setImageResource(R.drawable.ic_audio_play)
                    adapter.notifyDataSetChanged()
                }
                // With a player already in the manager the tap only toggles pause and resume;
                // otherwise a new player is built for path.
                if (WaveformPlayerManager.mediaPlayer != null) {
                    // Toggle pause/resume of the already prepared player
                    val playButton = binding.ivPlayPause
                    val player = WaveformPlayerManager.mediaPlayer
                    if (player != null) {
                        // The manager's isPlaying flag is tracked apart from
                        // MediaPlayer.isPlaying: pausing clears it and removes the pending
                        // progress callback even when the player was not actually running, for
                        // example while it is still preparing.
                        if (WaveformPlayerManager.isPlaying) {
                            if (player.isPlaying) {
                                WaveformPlayerManager.mediaPlayer?.pause()
                                val progressRunnable = WaveformPlayerManager.progressRunnable
                                if (progressRunnable != null) {
                                    WaveformPlayerManager.handler.removeCallbacks(progressRunnable)
                                }
                            }
                            WaveformPlayerManager.isPlaying = false
                            playButton.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                        } else {
                            // Resuming sets the flag first, then restarts from the current
                            // position and posts the progress updater on the UI thread unless the
                            // activity is finishing, so the seek bar and duration text move again.
                            WaveformPlayerManager.isPlaying = true
                            if (!player.isPlaying) {
                                WaveformPlayerManager.mediaPlayer?.let { it.seekTo(it.currentPosition) }
                                WaveformPlayerManager.mediaPlayer?.start()
                                val currentPlayer = WaveformPlayerManager.mediaPlayer!!
                                val seekBar = binding.sbPlayAudioTime
                                val durationText = binding.tvDuration
                                if (!activity.isFinishing) {
                                    activity.runOnUiThread(WaveformProgressUpdater(durationText, currentPlayer, seekBar, activity))
                                }
                                playButton.setImageResource(R.drawable.ic_voice_msg_pause)
                            }
                        }
                    }
                } else {
                    // Clearing every row's flag and then setting this one keeps at most one row
                    // marked as playing; notifyDataSetChanged rebinds all rows with the new flags.
                    messageList.forEachIndexed { index, _ ->
                        messageList[index].isVoiceMessagePlay = false
                    }
                    messageList[position].isVoiceMessagePlay = true
                    adapter.notifyDataSetChanged()
                    val duration = message.duration.toString()
                    try {
                        // The previous player is stopped only if running, then reset and released
                        // to free its native resources before a new one replaces it in the
                        // manager.
                        val oldPlayer = WaveformPlayerManager.mediaPlayer
                        if (oldPlayer != null) {
                            if (oldPlayer.isPlaying) {
                                WaveformPlayerManager.mediaPlayer?.stop()
                            }
                            WaveformPlayerManager.mediaPlayer?.reset()
                            WaveformPlayerManager.mediaPlayer?.release()
                            WaveformPlayerManager.mediaPlayer = null
                        }
                        WaveformPlayerManager.isPlaying = false
                        val newPlayer = MediaPlayer()
                        // The new player is published to the manager at once, so the toggle branch
                        // finds it on the next tap even before preparation finishes.
                        WaveformPlayerManager.mediaPlayer = newPlayer
                        // Errors from the path or from preparing are caught below, where the
                        // player is released and this row's playing flag is cleared.
                        newPlayer.setDataSource(path)
                        WaveformPlayerManager.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        // prepareAsync returns immediately; the prepared and completion listeners
                        // set next receive the later events, the completion one with the message
                        // duration as text.
                        WaveformPlayerManager.mediaPlayer?.prepareAsync()
                        WaveformPlayerManager.mediaPlayer?.setOnPreparedListener(WaveformPreparedListener(binding, activity))
                        WaveformPlayerManager.mediaPlayer?.setOnCompletionListener(WaveformCompletionListener(binding, duration))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        WaveformPlayerManager.mediaPlayer?.release()
                        WaveformPlayerManager.mediaPlayer = null
                        messageList[position].isVoiceMessagePlay = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Same flow as mode 0, with LayoutChatTypeAudioBinding, an integer seek bar,
            // ProgressUpdater and the Audio listeners; the manager state is the same one mode 0
            // uses.
            1 -> {
                val adapter = target as ChatAdapter
                val binding = extra as LayoutChatTypeAudioBinding
                val message = data as MessageSupportModelNew
                val messageList = adapter.messageList
                val activity = adapter.activityHome
                val audioPlayerManager = adapter.audioPlayerManager
                if (!messageList[position].isVoiceMessagePlay) {
                    audioPlayerManager.stopPlayer()
                    adapter.waveformPlayerManager.stopPlayer()
                    binding.seekBarAudio.progress = 0
                    binding.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                    adapter.notifyDataSetChanged()
                }
                if (AudioPlayerManager.mediaPlayer != null) {
                    // Toggle pause/resume of the already prepared player
                    val playButton = binding.ivPlayPause
                    val player = AudioPlayerManager.mediaPlayer
                    if (player != null) {
                        if (AudioPlayerManager.isPlaying) {
                            if (player.isPlaying) {
                                AudioPlayerManager.mediaPlayer?.pause()
                                val progressRunnable = AudioPlayerManager.progressRunnable
                                if (progressRunnable != null) {
                                    AudioPlayerManager.handler.removeCallbacks(progressRunnable)
                                }
                            }
                            AudioPlayerManager.isPlaying = false
                            playButton.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                        } else {
                            AudioPlayerManager.isPlaying = true
                            if (!player.isPlaying) {
                                AudioPlayerManager.mediaPlayer?.let { it.seekTo(it.currentPosition) }
                                AudioPlayerManager.mediaPlayer?.start()
                                val currentPlayer = AudioPlayerManager.mediaPlayer!!
                                val seekBar = binding.seekBarAudio
                                val durationText = binding.tvDuration
                                if (!activity.isFinishing) {
                                    activity.runOnUiThread(ProgressUpdater(durationText, currentPlayer, seekBar, activity))
                                }
                                playButton.setImageResource(R.drawable.ic_voice_msg_pause)
                            }
                        }
                    }
                } else {
                    messageList.forEachIndexed { index, _ ->
                        messageList[index].isVoiceMessagePlay = false
                    }
                    messageList[position].isVoiceMessagePlay = true
                    adapter.notifyDataSetChanged()
                    val duration = message.duration.toString()
                    try {
                        val oldPlayer = AudioPlayerManager.mediaPlayer
                        if (oldPlayer != null) {
                            if (oldPlayer.isPlaying) {
                                AudioPlayerManager.mediaPlayer?.stop()
                            }
                            AudioPlayerManager.mediaPlayer?.reset()
                            AudioPlayerManager.mediaPlayer?.release()
                            AudioPlayerManager.mediaPlayer = null
                        }
                        AudioPlayerManager.isPlaying = false
                        val player = MediaPlayer()
                        AudioPlayerManager.mediaPlayer = player
                        player.reset()
                        player.setDataSource(path)
                        // AudioAttributes mark this as media usage with speech content, set before
                        // prepareAsync so they take effect for playback.
                        player.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                        )
                        player.prepareAsync()
                        // Unlike mode 0, the player instance is passed to both listeners.
                        player.setOnPreparedListener(AudioPreparedListener(binding, player, activity))
                        player.setOnCompletionListener(AudioCompletionListener(binding, player, duration))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // The label is path alone or path with the suffix in parentheses: path Bank with
                // suffix UPI gives Bank (UPI), and an empty suffix gives Bank.
                val suffix = target as String
                val adapter = extra as PgProviderSelectAdapter
                val model = data as PgProviderListingModel
                val builder = StringBuilder().append(path)
                if (!TextUtils.isEmpty(suffix)) {
                    builder.append(" (")
                    builder.append(suffix)
                    builder.append(")")
                }
                // The selected model, its row position and the built label go to the adapter's
                // onItemSelected callback.
                adapter.onItemSelected.invoke(model, position, builder.toString())
            }
        }
    }
}
