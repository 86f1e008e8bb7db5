/*
 * Captures the generic type of a wrapped DocumentIds response so Gson can parse it despite
 * erasure.
 */
package com.bratelin.ui.dialog.profile

import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.DocumentIds
import com.bratelin.model.base.ResponseObjectWrapper

class DialogChooseDocumentUploadType : TypeToken<ResponseObjectWrapper<DocumentIds?>?>()
