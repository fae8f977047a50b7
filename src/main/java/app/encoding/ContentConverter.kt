package app.encoding

import app.http.ContentParseException
import c9.a_2
import h9.d_2
import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import io.ktor.utils.io.u_2
import java.nio.charset.Charset
import P8.i_2
import S8.g_2
import W8.e_2

class ContentConverter(val format: d_2) {

    // Array delimiter bytes, cached per charset
    val cache = mutableMapOf<Charset, CharsetDelimiters>()

    suspend fun deserialize(charset: Charset, typeInfo: j8.a_2, input: u_2): Any? {

        // Anything but UTF-8 with target type L8.j returns null without reading the input.
        if (charset != Charsets.UTF_8|| (typeInfo.a != L8.j::class)) return null

        val jsonFormat = format

        return try {
            val json= i_2.f(e_2.f, ApiConfig(input, typeInfo, jsonFormat, null))
            json
        } catch (cause: Throwable) {
            // Any Throwable, including Errors, is rethrown as ContentParseException with the
            // original as cause.
            throw ContentParseException("Illegal input: ${cause.message}", cause)
        }
    }

    companion object {
        suspend fun readBody(
            converter: ContentConverter,
            body: g_2<*>,
            typeInfo: a_2,
            charset: Charset,
            output: I_2
        ) {
            // Delimiter bytes are built once per charset and reused across calls.
            val buffer = converter.cache.getOrPut(charset) { CharsetDelimiters(charset) }
            val openBracket = buffer.openBracket
            // An empty body writes only the opening and closing delimiters, with no separator.
            O_2.b(output, openBracket, 0, openBracket.size)
            EncodedBodyWriter(output, buffer, converter, typeInfo, charset)
                .also { encodedBodyWriter ->
                    body.b(encodedBodyWriter)
                }
            val closeBracket = buffer.closeBracket
            O_2.b(output, closeBracket, 0, closeBracket.size)
        }
    }

}
