/*
 * Subclassing TypeToken keeps the generic ResponsePaymentWrapper<WelcomeBonusPgModel> type
 * available at runtime for Gson parsing.
 */
package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.payment.ResponsePaymentWrapper
import com.bratelin.model.home.bottomMenu.welcomeBonus.WelcomeBonusPgModel

class WelcomeBonusPaymentResponseType : TypeToken<ResponsePaymentWrapper<WelcomeBonusPgModel>>()
