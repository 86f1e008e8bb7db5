/*
 * Subclassing TypeToken keeps ResponseObjectWrapper<BaseEmptyModel> available to Gson despite
 * generic erasure at runtime.
 */
package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.BaseEmptyModel
import com.bratelin.model.base.ResponseObjectWrapper

class WithdrawalRequestTypeToken : TypeToken<ResponseObjectWrapper<BaseEmptyModel>>()
