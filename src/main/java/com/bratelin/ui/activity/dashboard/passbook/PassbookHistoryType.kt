/*
 * A Gson type token that names the full generic wrapper type used to parse a passbook response.
 */
package com.bratelin.ui.activity.dashboard.passbook

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.PassbookModel

class PassbookHistoryType : TypeToken<ResponseObjectWrapper<PassbookModel>>()
