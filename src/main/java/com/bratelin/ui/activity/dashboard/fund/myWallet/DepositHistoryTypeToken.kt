/*
 * Subclassing TypeToken keeps ResponseObjectWrapper<DepositHistoryNewModel> available at runtime
 * despite erasure, so Gson can parse into it.
 */
package com.bratelin.ui.activity.dashboard.fund.myWallet

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel

class DepositHistoryTypeToken : TypeToken<ResponseObjectWrapper<DepositHistoryNewModel>>() {
}
