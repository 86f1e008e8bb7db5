package com.bratelin.model.home.sideMenu.profile

import androidx.annotation.StringRes
import com.papa888.R

/** Where a profile or document image comes from: code/value 1 is the camera, 2 the photo picker. */
enum class ProfileMediaType(@StringRes val titleRes: Int, val type: Int, val code: Int, val value: Int) {
    MEDIA_CAMERA(R.string.media_take_photo, 1, 1, 1),
    MEDIA_GALLERY(R.string.media_choose_from_gallery, 2, 2, 2)
}
