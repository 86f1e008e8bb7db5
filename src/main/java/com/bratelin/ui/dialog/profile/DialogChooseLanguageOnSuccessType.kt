/*
 * Captures the full generic response type so Gson can parse the profile language data despite type
 * erasure.
 */
package com.bratelin.ui.dialog.profile

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel

class DialogChooseLanguageOnSuccessType : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>()
