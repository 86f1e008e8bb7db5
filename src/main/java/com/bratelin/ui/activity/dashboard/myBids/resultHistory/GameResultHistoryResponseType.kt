/*
 * Gson type token for decoding a result-history response wrapper that holds a GameResultModel.
 */
package com.bratelin.ui.activity.dashboard.myBids.resultHistory

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultModel

class GameResultHistoryResponseType : TypeToken<ResponseObjectWrapper<GameResultModel>>() {


}
