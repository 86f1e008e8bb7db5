/*
 * Captures the same ResponseObjectWrapper<GameTypeModel> type as AddBankDetailsTypeToken, as a
 * separate TypeToken subclass for Gson.
 */
package com.bratelin.ui.activity.dashboard.fund.bank

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.jackpot.subGame.GameTypeModel

class SetDefaultBankDetailsTypeToken : TypeToken<ResponseObjectWrapper<GameTypeModel>>()
