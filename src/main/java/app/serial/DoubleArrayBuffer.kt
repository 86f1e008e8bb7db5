/*
 * Holds a growable double array whose logical size starts as the wrapped array's length;
 * construction grows it to at least ten slots, and toArray copies back only size elements.
 */
package app.serial

class DoubleArrayBuffer(bufferWithData: DoubleArray) : PrimitiveBuffer() {
    var buffer: DoubleArray = bufferWithData
    var size = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun elementCount(): Int = size

    override fun toArray(): Any {
        return buffer.copyOf(size)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grow to at least twice the current length
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
