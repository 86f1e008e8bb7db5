package app.callback

/** A code or PIN field: each change, and the full-length entry. */
interface MPinCallback {
    fun onPinChanged(pin: String)
    fun onPinEntered(pin: String)
}
