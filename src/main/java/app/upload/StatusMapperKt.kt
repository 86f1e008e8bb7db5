package app.upload

// Maps a status message to its code; unknown messages give the sending status's code
fun getStatusCode(messageFromStatus: String): Int {
    // Matching is exact and case-sensitive; unmatched text gives STATUS_SENDING's code.
    return UploadStatus.entries
        .find { it.message == messageFromStatus }
        ?.code
        ?: UploadStatus.STATUS_SENDING.code
}
