/*
 * Gson type token for decoding a bid-history response wrapper holding a MyBidsModel.
 */
package com.bratelin.ui.activity.dashboard.myBids

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.myBids.MyBidsModel

class MyBidsHistoryResponseType : TypeToken<ResponseObjectWrapper<MyBidsModel>>() {


}
