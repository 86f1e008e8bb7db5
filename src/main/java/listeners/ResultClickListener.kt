package listeners

import logging.ViewFinder

/** Row taps of the history lists: kind 2 is a result-history row, logged with its position. */
class ResultClickListener(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, position: Any?): Any? {
        ViewFinder.i("tagResultHistory", "kind $kind row $position: $item")
        return item
    }
}
