/*
 * Converts between a serialization format and byte channels. deserialize reads a body only when
 * the charset is UTF-8 and the target type is Sequence, and rethrows any failure as
 * ContentParseException. readBody streams a Flow as an array: it writes the open bracket, lets an
 * EncodedBodyWriter write separators and encoded elements as the flow emits, then writes the close
 * bracket. Both readBody and each writer take their delimiter bytes from the cache, keyed by
 * charset.
 */
package app.encoding

import app.http.ContentParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers

class ContentConverter(val format: SerialFormat) {

    // Array delimiter bytes, cached per charset
    val cache = mutableMapOf<Charset, CharsetDelimiters>()

    suspend fun deserialize(charset: Charset, typeInfo: io.ktor.util.reflect.TypeInfo, input: ByteReadChannel): Any? {

        // Anything but UTF-8 with target type kotlin.sequences.Sequence returns null without reading the input.
        if (charset != Charsets.UTF_8|| (typeInfo.type != kotlin.sequences.Sequence::class)) return null

        val jsonFormat = format

        return try {
            // The read runs on the IO dispatcher with input, type, format and a null fourth
            // argument; its result is returned unchanged, including null.
            val json= withContext(Dispatchers.IO, ApiConfig(input, typeInfo, jsonFormat, null))
            json
        } catch (cause: Throwable) {
            // Every Throwable from the read is wrapped, with the original kept as the cause so its
            // stack trace survives.
            throw ContentParseException("Illegal input: ${cause.message}", cause)
        }
    }

    companion object {
        suspend fun readBody(
            converter: ContentConverter,
            body: Flow<*>,
            typeInfo: KSerializer<*>,
            charset: Charset,
            output: ByteWriteChannel
        ) {
            // getOrPut builds CharsetDelimiters for a charset only on its first use by this
            // converter; later calls reuse those bytes.
            val buffer = converter.cache.getOrPut(charset) { CharsetDelimiters(charset) }
            val openBracket = buffer.openBracket
            output.writeFully(openBracket, 0, openBracket.size)
            // collect suspends until the flow completes, so the close bracket follows every
            // element; an empty flow yields only the two brackets.
            EncodedBodyWriter(output, buffer, converter, typeInfo, charset)
                .also { encodedBodyWriter ->
                    body.collect(encodedBodyWriter)
                }
            val closeBracket = buffer.closeBracket
            output.writeFully(closeBracket, 0, closeBracket.size)
        }
    }

}
