package network

/** Follows ApiClient.downloadAppUpdate: the loader shows at the start; the path is null when the download failed. */
interface DownloadCompletionCallback {
    fun onDisplayLoader()
    fun onDownloadComplete(path: String?)
}
