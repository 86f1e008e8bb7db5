/*
 * Growable UShortArray builder that counts the given data as already written, keeps room for at
 * least 10 elements and trims to the written length in toArray.
 */
package app.serial

class ShortArrayBuilder(
    bufferWithData: UShortArray,
) : BulkSessionListener() {
    internal var buffer: UShortArray = bufferWithData
    private var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun toArray(): Any {
        return buffer.copyOf(position)
    }

    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            // Grows to the larger of double the size and minCapacity: size 3 asked for 10 gets 10,
            // and size 10 asked for 11 gets 20.
            val doubled = buffer.size * 2
            buffer = buffer.copyOf(if (minCapacity < doubled) doubled else minCapacity)
        }
    }

    override fun getPosition(): Int = position
}
