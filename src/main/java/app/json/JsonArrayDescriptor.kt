/*
 * Describes JsonArray values for the serialization framework. It reports its own serial name and
 * forwards every other descriptor property to a delegate taken from the list serializer built over
 * JsonElementSerializer. The result is that JsonArray has a distinct name but the shape of a list
 * of elements.
 */
package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
internal class JsonArrayDescriptor : SerialDescriptor {
    /**
     * This is the only property not forwarded, so the name stays fixed whatever the delegate
     * reports.
     */
    override val serialName: String = "kotlinx.serialization.json.JsonArray"

    /**
     * The delegate is built once, when the descriptor is created, and is then reused by every
     * forwarding member.
     */
    private val delegate: SerialDescriptor = aj.d_2(JsonElementSerializer).b

    override val isNullable: Boolean get() = delegate.isNullable

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override val kind: SerialKind get() = delegate.kind

    override val elementsCount: Int get() = delegate.elementsCount

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override val annotations: List<Annotation> get() = delegate.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

    override val isInline: Boolean get() = delegate.isInline

    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    @OptIn(ExperimentalSerializationApi::class)
    companion object {
        // JsonArraySerializer uses this shared instance as its descriptor, so no second descriptor
        // is built.
        val instance = JsonArrayDescriptor()
    }
}
