package app.defaults

import logging.ViewFinder

/** What a chooser does when its host gives no callback: the choice is only logged. */
class DefaultSelectionCallback(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(choice: Any?): Any? {
        ViewFinder.i("DefaultSelection", "mode $mode: $choice")
        return choice
    }
}
