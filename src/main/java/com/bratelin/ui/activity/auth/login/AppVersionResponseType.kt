/*
 * Gson TypeToken subclass that keeps ResponseObjectWrapper<AppUpdateModel> available at runtime
 * for deserialization.
 */
package com.bratelin.ui.activity.auth.login

import com.google.gson.reflect.TypeToken
import com.bratelin.model.appUpdate.AppUpdateModel
import com.bratelin.model.base.ResponseObjectWrapper

class AppVersionResponseType : TypeToken<ResponseObjectWrapper<AppUpdateModel>>() {

}
