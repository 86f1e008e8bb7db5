/*
 * Runs one of several recording jobs, chosen by task, using shared state from the AudioRecorder
 * and the listener's activity. Task 0 starts or resumes the on-screen chronometer. Task 1 loops
 * while recording is set: it reads samples, encodes them into mp3buffer, writes the encoded bytes
 * to the output stream and posts each chunk's peak amplitude to the main handler. Any other task
 * handles states 3 to 6 by stopping the chronometer and updating the activity's views and file
 * list. The pausedTime written on pause is read back on resume.
 */
package app.audio

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import app.backcallback.setOnClick
import app.support.chat.ChronometerTickListener
import app.support.chat.SupportChatClickListener
import app.support.chat.SupportChatRunnable
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class RecordingRunnable(
    private val audioRecorder: AudioRecorder,
    private val task: Int
) : Runnable {

    override fun run() {
           when(task){
               0->{
                   val listener = audioRecorder.listener
                   listener?.let { l->
                       val state = l.state
                       // State 1 starts from zero: setting the base to now makes the chronometer
                       // show 00:00, and the recorded duration is cleared.
                       if (state == 1) {
                           l.activity.recordedDuration = "";
                           with(l.activity) {
                               getBinding().chronometerRecord.base = SystemClock.elapsedRealtime()
                               getBinding().chronometerRecord.start()
                               getBinding().chronometerRecord.onChronometerTickListener = ChronometerTickListener()
                           }
                       } else if (state == 3 || state == 4) {
                           // Resume: continue the chronometer from the stored pause offset
                           if (state == 3) {
                               // pausedTime is negative (base minus now at pause time), so adding
                               // it puts the base in the past. A pause at 12 s stores -12000, and
                               // the resumed chronometer shows 00:12 again. State 4 enters the
                               // outer branch but changes nothing here.
                               with(l.activity) {
                                   getBinding().chronometerRecord.base = SystemClock.elapsedRealtime() + pausedTime
                                   getBinding().chronometerRecord.start()
                               }
                           }
                       }
                   }
               }
               1->{
                   // A minBufferSize of 4096 gives a 2048-element buffer. The loop ends only when
                   // recording turns false. A null recorder or encoder yields 0, so that chunk is
                   // skipped.
                   val buffer = ShortArray(audioRecorder.minBufferSize / 2)
                   while (audioRecorder.recording) {
                       var samplesRead = audioRecorder.recorder?.read(buffer, 0, buffer.size)?:0
                       if (samplesRead > 0) {
                           val encodedBytes = audioRecorder.encoder?.encode(buffer, buffer, samplesRead, audioRecorder.mp3buffer)?:0
                           if (encodedBytes > 0) {
                               try {
                                   // A failed write is logged and the loop keeps reading, so that
                                   // chunk's encoded bytes are dropped.
                                   audioRecorder.outputStream?.write(audioRecorder.mp3buffer, 0, encodedBytes)
                               } catch (e: IOException) {
                                   e.printStackTrace()
                               }
                           }
                           // Calculate the peak amplitude of this chunk
                           val maxAmplitude = Ref.IntRef()
                           // The peak starts at 0, so a silent chunk posts 0.
                           for (i in 0 until samplesRead) {
                               // Converting before abs turns -32768 into 32768. The scan covers
                               // only the samplesRead samples of this read.
                               val amplitude = abs(buffer[i].toDouble()).toInt()
                               if (amplitude > maxAmplitude.element) {
                                   maxAmplitude.element = amplitude
                               }
                           }
                           // Update amplitude view on the main thread
                           audioRecorder.mainHandler.post(androidx.appcompat.app.l_2(18, audioRecorder, maxAmplitude))
                       }
                   }
               }
               else->{
                   val listener = audioRecorder.listener
                   listener?.let { l->
                       val filePath = audioRecorder.outputPath
                       val state = l.state
                       val replayViewBinder = l.activity.audioPlayerState
                       // States 3 and 4 share the replay handling below, but only state 4 records
                       // pausedTime and stops the chronometer.
                       if (state == 3 || state == 4) {
                           // Pause: remember the elapsed offset and stop the chronometer
                           if (state == 4) {
                               with(l.activity) {
                                   pausedTime = getBinding().chronometerRecord.base - SystemClock.elapsedRealtime()
                                   getBinding().chronometerRecord.stop()
                               }
                           }
                           // With replay enabled, the current output file joins recordedFiles
                           // here. The replay panel is then reset to the default waveform at 0
                           // percent, with the chronometer text as the duration.
                           if (l.activity.isReplayEnabled) {
                               l.activity.recordedFiles.add(filePath)
                           }
                           if (l.activity.isReplayEnabled) {
                               with(l.activity) {
                                   getBinding().layoutReplay.visibility = View.VISIBLE
                                   getBinding().sbPlayAudioTime.setWaveform(SupportChatActivity.defaultWaveform, true)
                                   getBinding().sbPlayAudioTime.setProgressInPercentage(0f)
                                   recordedDuration = getBinding().chronometerRecord.text.toString()
                                   getBinding().tvPlayAudioTime.text = recordedDuration
                                   getBinding().ivPlayPauseAudio.setOnClick(
                                       SupportChatClickListener(
                                           12, l.activity
                                       )
                                   )
                               }
                           } else {
                               l.activity.getBinding().layoutReplay.visibility = View.GONE
                           }
                       } else if (state == 5) {
                           // State 5 stops the chronometer, releases any replay player, hides the
                           // recording layout, clears the record view and calls
                           // onRecordingStopped. It adds no file.
                           with(l.activity) {
                               getBinding().chronometerRecord.stop()
                               recordedDuration = getBinding().chronometerRecord.text.toString()
                               replayViewBinder.release()
                               getBinding().layoutRecord.visibility = View.GONE
                               val recordView = getBinding().audioRecordView
                               recordView.n = 0.0f
                               recordView.p.clear()
                               recordView.o.clear()
                               recordView.invalidate()
                               SupportChatActivity.onRecordingStopped(l.activity)
                           }
                       } else if (state == 6) {
                           // State 6 saves the duration text before the view is cleared, because
                           // the check below compares that text.
                           with(l.activity) {
                               getBinding().chronometerRecord.stop()
                               recordedDuration = getBinding().chronometerRecord.text.toString()
                               val recordView = getBinding().audioRecordView
                               recordView.n = 0.0f
                               recordView.p.clear()
                               recordView.o.clear()
                               recordView.invalidate()
                           }
                           // With the chronometer's default MM:SS format, a recording under one
                           // second reads "00:00". In that case only showToast(5, false) runs, and
                           // no thread is started.
                           if (TextUtils.equals(l.activity.recordedDuration, "00:00")) {
                               l.activity.showToast(
                                   5,
                                   false
                               )
                           } else {
                               // When replay is enabled, files are added in the pause branch
                               // instead, so the path is added here only when replay is disabled.
                               if (!l.activity.isReplayEnabled) {
                                   l.activity.recordedFiles.add(filePath)
                               }
                               // The replay player is released before SupportChatRunnable(2)
                               // starts on a new thread, and this method returns without waiting
                               // for that thread.
                               replayViewBinder.release()
                               val audioMerger =
                                   Thread(SupportChatRunnable(2, l.activity))
                               audioMerger.start()
                           }
                       }
                   }
               }
           }
    }
}
