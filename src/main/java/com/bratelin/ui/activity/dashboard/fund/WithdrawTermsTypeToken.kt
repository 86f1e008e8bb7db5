/*
 * Subclassing TypeToken records ResponseObjectWrapper<WithdrawTermsAndConditionsModel> so Gson can
 * deserialize that generic type despite runtime erasure.
 */
package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel

class WithdrawTermsTypeToken : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>()
