/*
 * Offers a grid of media sources (camera, gallery, video, audio) in a bottom sheet and passes the
 * tapped choice to a callback. The list is rebuilt each time the view is created and shown four
 * per row. When the sheet is opened from a media preview, two predicate filters drop entries
 * before the adapter sees the list. The adapter's click lambda forwards the tapped ChatMediaModel
 * to callBack, which is invoked directly as a function.
 */
package com.bratelin.ui.dialog.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseMediaViewBinding
import app.callback2.ValueConverter
import app.dialog.thanks.MediaFilterPredicate
import app.money.ActivityHelper
import app.placeholder.ChooseMediaSource
import app.upload.ChatMediaType
import listener.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import com.bratelin.ui.adapter.home.bottomMenu.support.ChatChooseMediaAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import callback.ActionCallback
import app.defaults.DefaultSelectionCallback

class DialogChatChooseMediaView(
    private val whereFromChooseMedia: ChooseMediaSource = ChooseMediaSource.FROM_PROFILE_PIC,
    private val callBack: ActionCallback = DefaultSelectionCallback(1),
) : BaseBottomSheetDialogFragment() {

    companion object {}

    private lateinit var binding: ChooseMediaViewBinding
    /**
     * Lives on the fragment rather than the view, so it survives view recreation and must be
     * cleared before refilling.
     */
    private val mediaList = ArrayList<ChatMediaModel>()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChooseMediaViewBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        // Lays the choices out in a grid of four columns, which fits all four entries on one row
        // when none are filtered.
        ActivityHelper.setGridLayoutManager(context, binding.rvChooseMediaView, 4)
        // Without this clear, each recreation of the view would append the four entries again and
        // show duplicates.
        mediaList.clear()
        mediaList.add(ChatMediaModel(ChatMediaType.MEDIA_CAMERA, R.drawable.ic_profile_take_photo))
        mediaList.add(ChatMediaModel(ChatMediaType.MEDIA_GALLERY, R.drawable.ic_chat_gallery))
        mediaList.add(ChatMediaModel(ChatMediaType.MEDIA_VIDEO, R.drawable.ic_chat_video))
        mediaList.add(ChatMediaModel(ChatMediaType.MEDIA_AUDIO, R.drawable.ic_chat_headphones))
         // The filters run only for FROM_MEDIA_PREVIEW; every other source keeps all four entries.
         if (whereFromChooseMedia == ChooseMediaSource.FROM_MEDIA_PREVIEW){
             mediaList.removeIf(MediaFilterPredicate(0, ValueConverter(1)))
             mediaList.removeIf(MediaFilterPredicate(1, ValueConverter(2)))
        }
        // The adapter's second click argument is ignored; only the tapped model reaches the
        // callback, and the sheet is not dismissed here.
        val adapter =
            ChatChooseMediaAdapter(context, mediaList) { model, _ -> callBack(model) }
        binding.rvChooseMediaView.adapter = adapter
    }

}
