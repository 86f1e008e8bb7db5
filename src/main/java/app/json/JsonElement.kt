package app.json

import kotlinx.serialization.KSerializer

/**
 * Sealed class representing a JSON element.
 */
public sealed class JsonElement {

    public companion object {
        /**
         * Always returns the same object, JsonElementSerializer.
         */
        public fun serializer(): KSerializer<JsonElement> = JsonElementSerializer
    }
}
