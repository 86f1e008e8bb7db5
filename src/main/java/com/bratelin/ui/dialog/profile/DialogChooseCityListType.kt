/*
 * Captures the full generic type of a wrapped ProfileDataModel of ChooseStateCityModel, so Gson
 * can parse it despite type erasure.
 */
package com.bratelin.ui.dialog.profile

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel

class DialogChooseCityListType : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseStateCityModel?>?>?>()
