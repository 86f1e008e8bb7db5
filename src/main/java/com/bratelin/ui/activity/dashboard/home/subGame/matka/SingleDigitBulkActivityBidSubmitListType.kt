/*
 * Declares a Gson type token that keeps the ArrayList<BidSubmitGameModel> element type available
 * at runtime.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

private class SingleDigitBulkActivityBidSubmitListType : TypeToken<ArrayList<BidSubmitGameModel>>()
