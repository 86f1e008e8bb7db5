/*
 * Joins several files into one output file by reading each one fully into memory, then reports the
 * result through the callback's activity. On page 2 the outcome goes to SupportChatSocketTask on
 * the UI thread. On other pages a success either toggles the player already held in the shared
 * AudioPlayerState or builds and prepares a new MediaPlayer for the merged file. concatBytes does
 * the byte joining.
 */
package app.audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.text.TextUtils
import app.support.chat.LoadMoreHistoryCallback
import app.support.chat.SupportChatSocketTask
import logging.ViewFinder
import com.papa888.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class AudioMerger {

     /**
      * Runs blocking file I/O and holds every input in memory at once before writing. An empty
      * list writes a zero-byte file and still counts as success.
      */
     fun merge(fileCountList:ArrayList<String>,outputFilePath: String, callback: LoadMoreHistoryCallback) {
        var srcFile: File
        var desFile: File
        var finalMergeFile = ""
        var statusMessage = ""
        try {
            desFile = File(outputFilePath)
            val parentDir = desFile.parentFile
            // createNewFile throws IOException when the parent directory is missing, so the
            // folders are created first.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs()
            }
            // An existing file is not an error: createNewFile just returns false, and the
            // FileOutputStream below truncates it.
            desFile.createNewFile()
            val arrayList: ArrayList<ByteArray> = ArrayList<ByteArray>()
            val outputStream = ByteArrayOutputStream()
            for (i in 0 until fileCountList.size) {
                srcFile = File(fileCountList[i])
                var size = srcFile.length().toInt()
                val buffer = ByteArray(size)
                val inputStream: InputStream = FileInputStream(srcFile)
                inputStream.use {
                    var offset = 0
                    // read may return fewer bytes than asked, so it loops until the buffer is
                    // full. If the stream ends early, the remaining bytes stay zero and are still
                    // written.
                    while (offset < size) {
                        val count = it.read(buffer, offset, size - offset)
                        if (count < 0) break
                        offset += count
                    }
                }
                arrayList.add(buffer)

            }
            // Files are joined end to end in list order, and their contents are not changed.
            outputStream.write(concatBytes(arrayList))
            val mFinalBytes: ByteArray = outputStream.toByteArray()
            val out: OutputStream = FileOutputStream(outputFilePath)
            out.use { it.write(mFinalBytes) }
            finalMergeFile = outputFilePath
            statusMessage = "Success"
        } catch (e: IOException) {
            // Only IOException is caught here. Clearing finalMergeFile sends control to the error
            // branch below, with the exception message as the status.
            finalMergeFile = ""
            statusMessage = e.message.toString()
            ViewFinder.i("tagAudioMerge", "scanMediaPath " + e.message)
            e.printStackTrace()
        }
        // Both values are non-empty only after the try block finishes, so this test separates
        // success from failure.
        if (!TextUtils.isEmpty(statusMessage) && !TextUtils.isEmpty(finalMergeFile)) {
            when (callback.page) {
                // Page 2 passes the merged path to SupportChatSocketTask with 11 on the UI thread,
                // while failures pass 10 with the status text.
                2 -> {
                    val supportChatActivity = callback.activity
                    supportChatActivity.runOnUiThread(
                        SupportChatSocketTask(
                            supportChatActivity,
                            finalMergeFile,
                            11
                        )
                    )
                }

                else -> {
                    val chatActivity = callback.activity
                    ViewFinder.i(chatActivity.logTag, "onSuccessAudioMerge $finalMergeFile")
                    val audioFile = File(finalMergeFile)
                    val playerState = chatActivity.audioPlayerState

                    // When a player already exists, the merged file is not loaded. The call
                    // toggles playback instead, and the toggle follows playerState.isPlaying
                    // rather than the player's own state.
                    if (playerState.player != null) {
                        val activity = chatActivity.activityMy
                        val audioBinding = chatActivity.recordingBinding()
                        val playPauseButton = audioBinding.ivPlayPauseAudio
                        playerState.player?.apply {
                            if (playerState.isPlaying) {
                                if (isPlaying) {
                                    pause()
                                    val mHandler = playerState.handler
                                    // progressTask must be set here because it is dereferenced
                                    // with !!. Removing it from the stored handler ends the 500 ms
                                    // progress loop.
                                    mHandler.removeCallbacks(playerState.progressTask!!)
                                }
                                playerState.isPlaying = false
                                playPauseButton.setImageResource(R.drawable.ic_audio_play)
                            } else {
                                playerState.isPlaying = true
                                if (!isPlaying) {
                                    // Seeking to the current position resumes from where the pause
                                    // left off, and the task-0 ProgressRunnable posted next
                                    // restarts the progress loop.
                                    seekTo(currentPosition)
                                    start()
                                    val seekBar = audioBinding.sbPlayAudioTime
                                    val label = audioBinding.tvPlayAudioTime
                                    if (!activity.isFinishing) {
                                        activity.runOnUiThread(
                                            ProgressRunnable(
                                                this,
                                                playerState,
                                                seekBar,
                                                label,
                                                activity,
                                                0
                                            )
                                        )
                                    }
                                    playPauseButton.setImageResource(R.drawable.ic_audio_pause)
                                }
                            }
                        }
                    } else {
                        val activity = chatActivity.activityMy
                        val audioBinding = chatActivity.recordingBinding()
                        val label = chatActivity.recordedDuration
                        audioBinding.tvPlayAudioTime.text = label
                        try {
                            // Any earlier player is stopped and released before a new one is
                            // created and stored in playerState.
                            playerState.release()
                            val audioPlayer = MediaPlayer().also { playerState.player = it }
                            audioPlayer.reset()
                            audioPlayer.setDataSource(audioFile.absolutePath)
                            audioPlayer.setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build()
                            )
                            audioPlayer.setOnPreparedListener(
                                AudioPreparedListener(
                                    audioBinding,
                                    playerState,
                                    audioPlayer,
                                    activity
                                )
                            )
                            audioPlayer.setOnCompletionListener(
                                AudioCompletionListener(
                                    audioBinding,
                                    playerState,
                                    audioPlayer,
                                    label
                                )
                            )
                            // prepareAsync returns at once. The prepared and completion listeners
                            // get the binding, the state and the player, so they can act when
                            // preparation ends or playback finishes. Any setup exception is only
                            // logged.
                            audioPlayer.prepareAsync()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // On other pages a failure is only logged with the status message.
            when (callback.page) {
                2 -> {
                    val supportChatActivity3 = callback.activity
                    supportChatActivity3.runOnUiThread(
                        SupportChatSocketTask(
                            supportChatActivity3,
                            statusMessage,
                            10
                        )
                    )
                }

                else -> ViewFinder.i(
                    callback.activity.logTag,
                    "onErrorAudioMerge $statusMessage"
                )
            }
        }
    }

    // Combines byte arrays
    fun concatBytes(arrList: ArrayList<ByteArray>): ByteArray {
        // Sums all lengths first, then copies each array at a running offset. For example, arrays
        // of 3 and 5 bytes give 8 bytes, with the second array starting at index 3. An empty list
        // gives an empty array.
        var len = 0
        for (i in 0 until arrList.size) {
            len += arrList.get(i).size
        }
        val rv = ByteArray(len)
        var currLen = 0
        for (i in 0 until arrList.size) {
            System.arraycopy(arrList.get(i), 0, rv, currLen, arrList.get(i).size)
            currLen += arrList.get(i).size
        }
        return rv
    }
}
