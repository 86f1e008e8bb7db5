/*
 * Subclassing TypeToken keeps the generic ResponseObjectWrapper<WithdrawTermsAndConditionsModel>
 * type available at runtime for Gson parsing.
 */
package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel

class WithdrawTermsResponseType : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>()
