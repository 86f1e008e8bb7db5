/*
 * Defers building a descriptor until first needed. Constructing one does not call the producer, so
 * the producer may refer to descriptors that do not exist yet. Every forwarding member reads the
 * descriptor property, which runs the producer once and reuses the result. Three properties are
 * constants and never trigger it: isNullable, annotations and isInline.
 */
package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
internal class LazyDescriptor(producer: () -> SerialDescriptor): SerialDescriptor {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still run the producer
     * once. If the producer throws, the next access runs it again.
     */
    private val lazyDescriptor = lazy(producer)

    @OptIn(ExperimentalSerializationApi::class)
    val descriptor: SerialDescriptor get() = lazyDescriptor.value

    @ExperimentalSerializationApi
    override val serialName: String
        get() = descriptor.serialName

    /**
     * This reports false even when the produced descriptor is nullable.
     */
    @ExperimentalSerializationApi
    override val isNullable: Boolean get() = false

    @ExperimentalSerializationApi
    override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

    @ExperimentalSerializationApi
    override val kind: SerialKind get() = descriptor.kind

    @ExperimentalSerializationApi
    override val elementsCount: Int get() = descriptor.elementsCount

    @ExperimentalSerializationApi
    override fun getElementName(index: Int): String = descriptor.getElementName(index)

    /**
     * This returns an empty list regardless of what the produced descriptor carries, while
     * per-element annotations are still forwarded.
     */
    @ExperimentalSerializationApi
    override val annotations: List<Annotation> get() = emptyList()

    @ExperimentalSerializationApi
    override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)

    @ExperimentalSerializationApi
    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)

    /**
     * This is fixed at false, so the wrapper is never treated as inline.
     */
    @ExperimentalSerializationApi
    override val isInline: Boolean get() = false

    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

}
