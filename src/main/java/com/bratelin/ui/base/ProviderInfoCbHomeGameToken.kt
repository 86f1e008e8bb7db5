/*
 * Gson type token that captures the nullable HomeGameListModel type for parsing.
 */
package com.bratelin.ui.base

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

class ProviderInfoCbHomeGameToken : TypeToken<HomeGameListModel?>()
