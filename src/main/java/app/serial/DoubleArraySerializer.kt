/*
 * Serializes DoubleArray values through the BulkItemClickListener base. collectionSize reports the
 * length, and toBuilder wraps an existing array in a growable DoubleArrayBuffer that readElement
 * fills with each decoded element. serialize writes the first size elements in index order.
 */
package app.serial

class DoubleArraySerializer(
    serializer: wi.a_2,
) : BulkItemClickListener(serializer) {

    companion object {
        val instance = DoubleArraySerializer(Lifecycle)
    }

    override fun collectionSize(value: Any): Int = (value as DoubleArray).size

    override fun readElement(decoder: zi.c_2, index: Int, builder: Any) {
        val b = builder as DoubleArrayBuffer
        val element = decoder.C(descriptor, index)
        // Grows the buffer first so that the write at size++ stays in bounds.
        BulkSessionListener.ensureAdditionalCapacity(b)
        b.buffer[b.size++] = element
    }

    override fun toBuilder(value: Any): Any = DoubleArrayBuffer((value as DoubleArray))

    override fun empty(): Any = DoubleArray(0)

    override fun serialize(encoder: zi.d_2, value: Any, size: Int) {
        val arr = value as DoubleArray
        for (i in 0 until size) {
            val element = arr[i]
            val out = encoder as zi.b_2
            out.r(descriptor, i)
            out.e(element)
        }
    }
}
