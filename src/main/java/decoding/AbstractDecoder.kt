/*
 * Base decoder that throws SerializationException for every primitive read, so a subclass
 * overrides only the reads its format supports. Element-level primitive reads forward to those
 * primitive methods and ignore descriptor and index. beginStructure returns the same instance, so
 * one object acts as both Decoder and CompositeDecoder. Serializable values go through
 * ProgressHelper.decode with this decoder.
 */
package decoding

import descriptors.SerialDescriptor
import ui.pointer.ProgressHelper
import internals.BulkBackPressHandler
import kotlinx.serialization.SerializationException
import strategies.DeserializationStrategy

/**
 * Base class for all [Decoder] implementations which throws [SerializationException] on all primitive types.
 */
public abstract class AbstractDecoder : Decoder, CompositeDecoder {

    override fun boolean(): Boolean = unsupported()

    override fun long(): Long = unsupported()

    override fun char(): Char = unsupported()

    override fun string(): String = unsupported()

    override fun float(): Float = unsupported()

    /**
     * Defaults to true, so decodeNullableSerializableElement decodes the value unless a subclass
     * reports that no not-null mark is present.
     */
    override fun notNullMark(): Boolean = true

    override fun endStructure(descriptor: SerialDescriptor) { }

    /**
     * Nested structures are read from this same decoder state, and endStructure does nothing, so
     * there is no per-structure setup or cleanup.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun int(): Int = unsupported()

    override fun double(): Double = unsupported()

    override fun short(): Short = unsupported()

    override fun byte(): Byte = unsupported()

    override fun serializable(deserializer: DeserializationStrategy<*>): Any? =
        ProgressHelper.decode(this, deserializer)

    /**
     * These element reads are final and call the matching primitive read, so a subclass changes
     * them by overriding the primitive, for example int().
     */
    final override fun decodeBooleanElement(descriptor: BulkBackPressHandler, index: Int): Boolean = boolean()

    final override fun decodeByteElement(descriptor: BulkBackPressHandler, index: Int): Byte = byte()

    final override fun decodeShortElement(descriptor: BulkBackPressHandler, index: Int): Short = short()

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = int()

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = long()

    final override fun decodeFloatElement(descriptor: BulkBackPressHandler, index: Int): Float = float()

    final override fun decodeDoubleElement(descriptor: BulkBackPressHandler, index: Int): Double = double()

    final override fun decodeCharElement(descriptor: BulkBackPressHandler, index: Int): Char = char()

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = string()

    /**
     * Looks up the element's descriptor by index and passes it to decodeInlineDescriptor, which by
     * default returns this decoder.
     */
    final override fun decodeInlineElement(descriptor: BulkBackPressHandler, index: Int): Decoder =
        decodeInlineDescriptor(descriptor.getElementDescriptor(index))

    /**
     * previousValue is ignored, so the element is always decoded fresh through serializable().
     */
    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?
    ): Any? = serializable(deserializer)

    // Gives null when the value may not be null and no not-null mark follows
    final override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?
    ): Any? {
        // Because of ||, notNullMark() is called only when the descriptor is not nullable. With a
        // non-nullable descriptor and notNullMark() false, the result is null and serializable()
        // is never called.
        val isNullabilitySupported = deserializer.descriptor.isNullable || notNullMark()
        return if (isNullabilitySupported) serializable(deserializer)
        else null
    }

    override fun decodeInlineDescriptor(descriptor: SerialDescriptor): Decoder = this

    /**
     * The Nothing return type lets this stand in for any primitive return type, and the message
     * names the runtime class.
     */
    fun unsupported(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")
}
