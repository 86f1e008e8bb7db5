/*
 * Names the generic Gson type of the state list response so that it can still be read despite type
 * erasure.
 */
package com.bratelin.ui.dialog.profile

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel

class DialogChooseStateOnSuccessType : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseStateCityModel>>>()
