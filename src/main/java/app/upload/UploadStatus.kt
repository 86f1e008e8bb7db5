package app.upload

/** A chat message's delivery state as the server names it. */
enum class UploadStatus(val message: String, val code: Int) {
    STATUS_SENDING("sending", 0),
    STATUS_SENT("sent", 1),
    STATUS_DELIVERED("delivered", 2),
    STATUS_SEEN("seen", 3)
}
