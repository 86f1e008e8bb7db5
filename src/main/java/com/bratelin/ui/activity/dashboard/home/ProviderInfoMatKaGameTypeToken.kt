/*
 * Gson type token for deserializing a nullable HomeGameListModel.
 */
package com.bratelin.ui.activity.dashboard.home

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

class ProviderInfoMatKaGameTypeToken : TypeToken<HomeGameListModel?>() {}
