/*
 * A support channel whose key string is empty by default, with optional name and description.
 */
package com.bratelin.model.support

data class SupportChannelModel(var _id: String? = null, var key: String = "", var name: String? = null, var description: String? = null)
