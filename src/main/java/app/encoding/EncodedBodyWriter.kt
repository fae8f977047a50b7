/*
 * Writes each element of a collected flow to the channel as text encoded in the given charset,
 * preceded by the charset's comma bytes for all but the first, and flushes after every element so
 * each reaches the reader as soon as it is written.
 */
package app.encoding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.ByteChannel
import java.nio.charset.Charset
import io.ktor.utils.io.core.toByteArray

class EncodedBodyWriter(
    val output: ByteWriteChannel,
    val buffer: CharsetDelimiters,
    val converter: ContentConverter,
    val typeInfo: KSerializer<*>,
    val charset: Charset
) : FlowCollector<Any?> {
    var writtenCount = 0

    override suspend fun emit(value: Any?) {
        // Post-increment gives the first element index 0, which gets no separator; if the counter
        // wraps past Int.MAX_VALUE the index turns negative and emit throws instead of writing.
        val index = writtenCount++
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        if (index > 0) {
            val separator = buffer.comma
            output.writeFully(separator, 0, separator.size)
        }

        @Suppress("UNCHECKED_CAST")
        val serializedString = converter.format.a(typeInfo as KSerializer<Any?>, value)

        val serializedBytes = serializedString.toByteArray(charset)
        output.writeFully(serializedBytes, 0, serializedBytes.size)
        (output as ByteChannel).flush()
    }
}
