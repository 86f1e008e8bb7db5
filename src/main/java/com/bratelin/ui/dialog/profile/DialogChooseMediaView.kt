/*
 * A media source sheet whose list always holds two entries, camera first and gallery second, built
 * again each time the view is created. Taps go to ItemActionCallback with this dialog and index 1,
 * the same class DialogChooseLanguage uses with index 0. The whereFromChooseMedia constructor
 * value is stored but is not read in this class.
 */
package com.bratelin.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseMediaViewBinding
import app.money.ActivityHelper
import app.placeholder.ChooseMediaSource
import callback.ActionCallback
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.model.home.sideMenu.profile.ProfileMediaType
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseMediaAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import dialog.profile.callbacks.ItemActionCallback
import app.defaults.DefaultSelectionCallback

/**
 * Camera or gallery chooser for a profile photo or a document; the tapped entry reaches
 * [onMediaSelected] as a ChooseMediaModel, and the caller dismisses the sheet.
 */
class DialogChooseMediaView(
    private val whereFromChooseMedia: ChooseMediaSource = ChooseMediaSource.FROM_PROFILE_PIC,
    val onMediaSelected: ActionCallback = DefaultSelectionCallback(1),
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ChooseMediaViewBinding
    /**
     * This list belongs to the fragment instance, so it outlives a destroyed view.
     */
    private val mediaList = ArrayList<ChooseMediaModel>()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseMediaViewBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvChooseMediaView)
        // Clearing first stops a recreated view from showing the two entries twice.
        mediaList.clear()
        // The order here sets each entry's adapter position: camera at 0 and gallery at 1.
        mediaList.add(ChooseMediaModel(ProfileMediaType.MEDIA_CAMERA, R.drawable.ic_profile_take_photo))
        mediaList.add(ChooseMediaModel(ProfileMediaType.MEDIA_GALLERY, R.drawable.ic_chat_gallery))
        // The adapter holds mediaList itself, so later changes to the list reach the bound rows.
        binding.rvChooseMediaView.adapter = ChooseMediaAdapter(requireActivity(), mediaList, ItemActionCallback(this, 1))
    }
}
