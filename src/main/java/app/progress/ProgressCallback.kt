package app.progress

/** A request callback that shows progress while the request runs. */
interface ProgressCallback {
    fun onStart()

    fun onFinish()
}
