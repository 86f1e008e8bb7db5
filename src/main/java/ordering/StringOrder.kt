package ordering

/** Natural order of two values with null first, as the bid lists sort their digits. */
object StringOrder {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
