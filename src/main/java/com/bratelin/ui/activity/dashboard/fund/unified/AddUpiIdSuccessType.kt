/*
 * Gson type token that tells ApiClient.apiRequest to read a reply as ResponseObjectWrapper of
 * UserLoginModel.
 */
package com.bratelin.ui.activity.dashboard.fund.unified

import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.mPinLogin.UserLoginModel
import com.bratelin.model.base.ResponseObjectWrapper

class AddUpiIdSuccessType : TypeToken<ResponseObjectWrapper<UserLoginModel>>()
