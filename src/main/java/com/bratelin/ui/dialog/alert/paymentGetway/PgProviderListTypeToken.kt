/*
 * Captures the full generic type of a wrapped provider-list response so Gson can deserialize it
 * despite type erasure.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseArrayWrapper
import com.bratelin.model.paymentGetway.PgProviderListingModel

class PgProviderListTypeToken : TypeToken<ResponseArrayWrapper<PgProviderListingModel>>()
