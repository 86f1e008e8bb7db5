/*
 * Runs one of four jobs chosen by kind, with the four Any fields cast to that job's types inside
 * run, so each kind must be paired with matching arguments or run fails at run time. Kind 0 looks
 * up a backend for a transport context, posts the decorated event and reports to a callback. Kind
 * 1 hands its four values to a static UserMetadata call. Kind 2 calls e on each r_2 in a list and
 * then t_2.b. Every other kind resets an audio player and its views.
 */
package app.tasks

import android.media.MediaPlayer
import androidx.work.impl.WorkDatabase
import app.audio.AudioPlayerState
import app.binding.AudioRecorderAndReplayBinding
import app.tasks.b_2
import app.tasks.c_2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.papa888.R
import d8.p_2
import worker.r_2
import worker.t_2
import t7.k_2
import w7.w_2
import y5.n_2
import java.util.logging.Logger

class PendingTask(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = first as c_2
                val transportContext = second as w_2
                val callback = third as k_2
                val event = fourth as w7.k_2
                val logger: Logger = c_2.f
                try {
                    // A null lookup is answered with an IllegalArgumentException through the
                    // callback; otherwise the decorated event is posted via scheduler.e and the
                    // callback gets null. Any Exception in between is logged and passed to the
                    // callback, so failures reach it instead of escaping run.
                    val backend = (scheduler.c as x7.k_2).a(transportContext.a())
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.a() + "' is not registered"
                        logger.warning(message)
                        callback.a(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = (backend as u7.c_2).a(event)
                        (scheduler.e as p_2).y(b_2(scheduler, transportContext, decoratedEvent, 0))
                        callback.a(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    callback.a(ex)
                }
            }

            1 -> {
                val instance = first as UserMetadata
                val name = second as String
                val connectedDevices = third as MutableMap<*, *>
                val devices = fourth as MutableList<*>
                UserMetadata.c(instance, name, connectedDevices, devices)
            }

            2 -> {
                val schedulers = first as List<r_2>
                val state = second as n_2
                val configuration = third as androidx.work.a_2
                val workDatabase = fourth as WorkDatabase
                // Every element gets e(state.a) before t_2.b runs with the same list.
                for (workSpec in schedulers) {
                    workSpec.e(state.a)
                }
                t_2.b(configuration, workDatabase, schedulers)
            }

            else -> {
                val cuePlayerState = first as AudioPlayerState
                val mp = second as MediaPlayer
                val rootView = third as AudioRecorderAndReplayBinding
                val audioTime = fourth as String
                try {
                    // The progress task is removed first so it can't move the seek bar after the
                    // reset; a null progressTask throws inside the try, which skips the remaining
                    // resets.
                    cuePlayerState.handler.removeCallbacks(cuePlayerState.progressTask!!)
                    cuePlayerState.isPlaying = false

                    mp.seekTo(0)
                    rootView.sbPlayAudioTime.setProgressInPercentage(0f)
                    rootView.ivPlayPauseAudio.setImageResource(R.drawable.ic_audio_play)
                    rootView.tvPlayAudioTime.text = audioTime
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
