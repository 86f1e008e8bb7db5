/*
 * A content entry whose displayText depends on its content type.
 */
package com.bratelin.model.cms

data class AppAllCMSDataModel(
    var _id: String? = null,
    var contentType: String = "",
    var title: String? = null,
    var content: String = "",
    var isDisabled: Boolean = false
) {
    /**
     * Deposit and withdraw entries show title, or contentType when title is null; every other type
     * shows content.
     */
    val displayText: String
        get() = if (contentType == "deposit" || contentType == "withdraw") title ?: contentType else content
}
