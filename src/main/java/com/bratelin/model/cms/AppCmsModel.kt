/*
 * A content type and title, with an optional list of content strings.
 */
package com.bratelin.model.cms

data class AppCmsModel(var contentType: String? = null, var title: String? = null, var content: ArrayList<String>? = null)
