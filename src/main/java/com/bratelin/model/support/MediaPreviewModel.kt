/*
 * A picked file for preview: text name, caption, path, size and extension, an int media type and
 * page count, a Long timestamp and a selection flag, all empty, zero or false by default.
 */
package com.bratelin.model.support

data class MediaPreviewModel(
    var fileName: String = "",
    var caption: String = "",
    var mediaType: Int = 0,
    var duration: String = "",
    var filePath: String = "",
    var pageCount: Int = 0,
    var fileSize: String = "",
    var fileExtension: String = "",
    var isSelected: Boolean = false,
    var unixTimestamp: Long = 0,
    var messageChatId: String = ""
)
