/*
 * Routes every click on the media preview screen through one listener whose type picks the action.
 * The actions are returning the media list, adding more media after a permission check, going
 * back, toggling the emoji panel, playing or pausing, toggling the control overlay, and switching
 * the selected item between HD and default quality. Playback and controls share the activity's
 * controlsHandler. It is cleared and re-armed with an ActivityRunnable of type 23 after 2000 ms.
 */
package app.support.chat

import android.content.Intent
import android.view.View
import app.callback2.CallbackDispatcher
import com.google.gson.Gson
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import com.papa888.R
import common.CommonUtils
import app.placeholder.ChooseMediaSource
import permission.PermissionDialogs
import runnables.ActivityRunnable
import util.Utils

class MediaPreviewClickListener(val activity: MediaPreviewActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val type = this.type
        val activity = this.activity
        when (type) {
            0 -> {
                // The whole mediaList is serialized with Gson under KEY_MEDIA_FILE_SELECTED. It is
                // returned with result code -1, which equals Activity.RESULT_OK, before the screen
                // closes.
                val intent = Intent()
                val list = activity.mediaList
                val json = Gson().toJson(list)
                val resultIntent = intent.putExtra("KEY_MEDIA_FILE_SELECTED", json)
                activity.setResult(-1, resultIntent)
                activity.finish()
            }
            1 -> {
                val host = activity.permissionRequester.hostActivity
                val permissionChecker = host.permissionChecker
                if (permissionChecker.hasPermission(host.activityMy, 1)) {
                    // pendingMedia is replaced with a new list before choosing, so entries added
                    // later by MediaPreviewInvoker and MediaPreviewResultListener start from
                    // empty. The type 1 invoker receives the chosen source and launches the camera
                    // or a picker.
                    host.pendingMedia = ArrayList()
                    host.chooseMedia(ChooseMediaSource.FROM_MEDIA_PREVIEW, MediaPreviewInvoker(host, 1))
                } else {
                    // Without permission 1, a dialog is shown with a CallbackDispatcher of type 22
                    // as its callback, and nothing is chosen on this click.
                    val requester = host.permissionRequester
                    val requesterHost = requester.hostActivity
                    val callback = CallbackDispatcher(requesterHost, 22)
                    PermissionDialogs.showPermissionDialog(requesterHost, callback)
                }
            }
            2 -> {
                activity.onBackPressedDispatcher.b()
            }
            3 -> {
                // Type 3 always closes the emoji panel, while type 4 toggles it based on
                // isEmojiVisible.
                activity.binding.inputLayout.emojiContainer.visibility = View.GONE
                activity.hideEmojiLayout()
            }
            4 -> {
                if (activity.isEmojiVisible) {
                    activity.binding.inputLayout.emojiContainer.visibility = View.GONE
                    activity.hideEmojiLayout()
                } else {
                    // The flag is set before the emojis are shown; KeyboardBackCallback reads it
                    // to decide whether back closes the panel.
                    activity.isEmojiVisible = true
                    activity.emojiActions.showEmojis()
                    activity.binding.inputLayout.emojiContainer.visibility = View.VISIBLE
                }
            }
            5 -> {
                if (activity.videoView.isPlaying) {
                    activity.pauseVideo()
                } else {
                    // Playback resumes from the stored videoPosition, then progress updates start
                    // and the play button is hidden.
                    activity.videoView.seekTo(activity.videoPosition)
                    activity.videoView.start()
                    activity.isVideoPlaying = true
                    activity.startProgressUpdates()
                    val handler = activity.controlsHandler
                    // Clearing all pending messages before posting restarts the 2000 ms countdown,
                    // so repeated taps never leave several delayed tasks queued.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(ActivityRunnable(activity, 23), 2000L)
                    activity.showPlayButton(false)
                }
            }
            6 -> {
                // A tap while the controls are visible hides them at once. Otherwise they are
                // shown and the same delayed task is rescheduled.
                if (activity.binding.controlsLayout.visibility == View.VISIBLE) {
                    activity.binding.controlsLayout.visibility = View.GONE
                } else {
                    activity.showControls()
                    val handler = activity.controlsHandler
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(ActivityRunnable(activity, 23), 2000L)
                }
            }
            else -> {
                // Any other type toggles HD quality on the first selected item. With an empty
                // list, nothing is changed or logged.
                val tag = activity.logTag
                if (!activity.mediaList.isEmpty()) {
                    val list = activity.mediaList
                    val size = list.size
                    // selectedIndex grows only for unselected items, so it holds the matching
                    // index when the loop breaks. With [unselected, selected], position goes 1
                    // then 2, selectedIndex goes 1 then stops, and the result is 1.
                    var selectedIndex = 0
                    var position = 0
                    // Find the index of the first selected item, or -1 if none is selected
                    while (true) {
                        if (position >= size) {
                            selectedIndex = -1
                            break
                        }
                        val item = list[position]
                        position++
                        if (item.isSelected) {
                            break
                        }
                        selectedIndex++
                    }
                    if (selectedIndex != -1) {
                        val model = activity.mediaList[selectedIndex]
                        // The flag is flipped, a toast names the new quality, and updateMediaItem
                        // then receives the same model instance.
                        if (model.isHdMediaFile) {
                            model.isHdMediaFile = false
                            CommonUtils.showToast(activity, activity.getString(R.string.chat_media_quality_default))
                        } else {
                            model.isHdMediaFile = true
                            CommonUtils.showToast(activity, activity.getString(R.string.chat_media_quality_hd))
                        }
                        activity.updateMediaItem(model)
                        Utils.logInfo(tag, "Updated item at position: " + selectedIndex)
                        return
                    }
                    // Reached only when the list has items but none is selected.
                    Utils.logInfo(tag, "No item is currently selected")
                }
            }
        }
    }
}
