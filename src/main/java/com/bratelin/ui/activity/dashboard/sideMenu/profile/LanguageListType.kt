/*
 * Gives Gson the full generic type of the language list reply, a wrapper around a ProfileDataModel
 * of ChooseLanguageModel, which a plain class literal cannot express.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.profile

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel

class LanguageListType : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>()
