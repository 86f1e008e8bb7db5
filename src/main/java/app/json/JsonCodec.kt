/*
 * Central entry point for turning strings into values and values into strings, configured by a
 * JsonConfig and a serializers module. Decoding picks a lexer source from the config, reads one
 * value through a reader, and then requires the input to be fully consumed. Encoding writes into a
 * builder, which is always released in a finally block.
 */
package app.json

import kotlinx.serialization.KSerializer

sealed class JsonCodec(
    val config: JsonConfig,
    val serializersModule: dj.c_2
) {

    /**
     * Created once per codec instance and kept internal, so readers and writers of this codec can
     * share it.
     */
    internal val pool =
        cj.k_2()


    /**
     * The companion is itself a codec with default config, so calls can be written directly on
     * JsonCodec.
     */
    companion object Default : JsonCodec(JsonConfig(), dj.d_2.a)

    @Suppress("UNCHECKED_CAST")
    fun <T> decodeFromString(
        string: String,
        deserializer: KSerializer<T>
    ): T {

        // Setting useExtendedLexer picks the alternate source type. Both are built from the same
        // full string.
        val source =
            if (!config.useExtendedLexer) cj.d0_2(string) else cj.e0_2(string)

        val result =
            cj.a0_2(
                this,
                cj.g0_2.OBJ,
                source,
                deserializer.descriptor,
                null
            ).j(deserializer) as T

        // 10 marks the end of the input
        if (source.e() != 10) {
            // The message quotes the last character the source consumed, which points the user at
            // the trailing content.
            cj.a_2.n(
                source, "Expected EOF after parsing, but had ${source.e[source.a - 1]} instead", 0, null, 6
            )
        }

        return result
    }

    fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        val result = cj.t_2()
        // The finally block runs after toString has produced the output, and also when encoding
        // throws. The builder is therefore released exactly once either way.
        try {
            val encoder = cj.b0_2(result, this, cj.g0_2.OBJ, arrayOfNulls(cj.g0_2.p.a()))
            encoder.m(serializer, value)
            return result.toString()
        } finally {
            result.b()
        }
    }
}
