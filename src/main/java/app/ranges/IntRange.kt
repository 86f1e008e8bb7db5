package app.ranges

class IntRange(val first: Int, val last: Int, val step: Int = 1) {

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal whatever their bounds, so IntRange(5, 2) equals EMPTY;
        // step is never compared.
        return other is IntRange &&
                (isEmpty() && other.isEmpty() ||
                    first == other.first &&
                    last == other.last)
    }

    /**
     * All empty ranges hash to -1 to match equals; 2..5 hashes to 31*2+5 = 67.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * first + last

    fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
