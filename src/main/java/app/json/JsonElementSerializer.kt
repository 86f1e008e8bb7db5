/*
 * Serializes any JsonElement by dispatching on its runtime type to the literal, object or array
 * serializer. Decoding instead asks the decoder for an element directly. The descriptor is built
 * once under the JsonElement serial name with no element descriptors.
 */
package app.json

import androidx.datastore.preferences.protobuf.t1_2
import app.callback2.ValueConverter
import ui.pointer.ProgressHelper
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [JsonElement] that hands each value to the serializer of its concrete type.
 */
public object JsonElementSerializer : KSerializer<JsonElement> {

    override val descriptor: SerialDescriptor = ProgressHelper.buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement",
        yi.c_2.a,
        emptyArray<SerialDescriptor>(),
        ValueConverter(3)
    )

    override fun deserialize(decoder: Decoder): JsonElement {
        // The element is produced by the object returned for this decoder, not by choosing a
        // sub-serializer here.
        return t1_2.g(decoder).f()
    }

    override fun serialize(encoder: Encoder, value: JsonElement) {
        t1_2.d(encoder)
        // The literal branch is tested first, so JsonPrimitive, a JsonLiteral subclass, goes to
        // JsonLiteralSerializer. A value of none of the three types writes nothing.
        when (value) {
            is JsonLiteral -> encoder.m(JsonLiteralSerializer, value)
            is JsonObject -> encoder.m(JsonObjectSerializer, value)
            is JsonArray -> encoder.m(JsonArraySerializer.instance, value)
        }
    }
}
