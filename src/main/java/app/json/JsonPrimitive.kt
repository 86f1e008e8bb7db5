/*
 * Holds one JSON scalar as text plus a flag saying whether it is written quoted. Equality and
 * hashing use only the flag and the text. For example, JsonPrimitive(42, false) equals
 * JsonPrimitive("42", false), because both contents are "42", but it does not equal
 * JsonPrimitive("42", true).
 */
package app.json

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * JSON value kept in the form of a [String], available through [content].
 */
@Suppress("RedundantVisibilityModifier", "CanBePrimaryConstructorProperty")
public class JsonPrimitive internal constructor(
    body: Any,
    public val quoted: Boolean,
    private val descriptor: SerialDescriptor? = null
) : JsonLiteral() {
    /**
     * Computed once at construction, so later changes to a mutable body are not seen.
     */
    override val content: String = body.toString()

    init {
        // A non-null descriptor that is not inline makes construction throw
        // IllegalArgumentException.
        require(descriptor == null || descriptor.isInline) { "Failed requirement." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this exact-class check also rules out other JsonLiteral kinds
        // with the same content.
        if (other == null || this::class != other::class) return false

        other as JsonPrimitive

        if (quoted != other.quoted) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing combines the same two fields that equals compares, so equal primitives always
        // hash alike.
        var result = quoted.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // Quoted content is written through the quoting helper into a fresh builder. Unquoted
        // content is returned unchanged, which is how numbers and booleans appear.
        if (quoted) {
            val sb = StringBuilder()
            cj.f0_2.a(content, sb)
            return sb.toString()
        }
        return content
    }

}
