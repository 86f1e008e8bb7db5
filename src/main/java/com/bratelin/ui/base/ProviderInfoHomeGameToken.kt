/*
 * Gson type token describing a nullable HomeGameListModel for JSON deserialization.
 */
package com.bratelin.ui.base

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

class ProviderInfoHomeGameToken : TypeToken<HomeGameListModel?>()
