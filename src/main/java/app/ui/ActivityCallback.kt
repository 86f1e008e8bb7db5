package app.ui

/** What a screen's list callbacks do for the shared empty-state binder: show the list once it has rows. */
interface ActivityCallback {
    fun showContent()
}
