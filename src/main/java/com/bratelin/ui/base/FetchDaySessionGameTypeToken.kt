/*
 * Gson type token capturing a nullable response wrapper around a nullable GameTypeModel.
 */
package com.bratelin.ui.base

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.jackpot.subGame.GameTypeModel

class FetchDaySessionGameTypeToken : TypeToken<ResponseObjectWrapper<GameTypeModel?>?>()
