/*
 * A document reference whose document string defaults to empty, not null.
 */
package com.bratelin.model.auth

data class DocumentIds(
    var _id: String? = null,
    var document: String = "",
    var documentType: String? = null
)
