/*
 * Reads and writes JsonArray by delegating to the list serializer built over
 * JsonElementSerializer. Decoding wraps the resulting list in a JsonArray. Encoding passes the
 * array straight through, since it is handled as a list of elements.
 */
package app.json

import androidx.datastore.preferences.protobuf.t1_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal class JsonArraySerializer : KSerializer<JsonArray> {
    // JsonArray stores JsonElement and its descendants, so we can use JsonElementSerializer here
    override val descriptor: SerialDescriptor = JsonArrayDescriptor.instance

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): JsonArray {
        // The return value is discarded, so this call matters only for its effect on the decoder
        // or for an exception it throws.
        t1_2.g(decoder)
        // The decoded list is cast unchecked. Its elements come from JsonElementSerializer, which
        // produces JsonElement values.
        return JsonArray(aj.d_2(JsonElementSerializer).e(decoder) as List<JsonElement>)
    }

    /**
     * The same encoder step runs first, mirroring deserialize, before the list serializer writes
     * the value.
     */
    override fun serialize(encoder: Encoder, value: JsonArray) {
        t1_2.d(encoder)
        aj.d_2(JsonElementSerializer).serialize(encoder, value)
    }

    companion object {
        val instance = JsonArraySerializer()
    }

}
