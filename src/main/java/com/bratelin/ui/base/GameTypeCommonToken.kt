/*
 * Gson type token for reading or writing a non-null GameTypeModel.
 */
package com.bratelin.ui.base

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.GameTypeModel

class GameTypeCommonToken : TypeToken<GameTypeModel>()
