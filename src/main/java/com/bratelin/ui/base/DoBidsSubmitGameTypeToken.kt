/*
 * Gson type token for a nullable response wrapper holding a nullable GameTypeModel.
 */
package com.bratelin.ui.base

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.jackpot.subGame.GameTypeModel

class DoBidsSubmitGameTypeToken : TypeToken<ResponseObjectWrapper<GameTypeModel?>?>()
