/*
 * Decodes raw channel content by passing the converters through DecodingSubject and keeping the
 * first emission that is non-null, or any emission once c() on the channel is true. A null outcome
 * falls back to the raw channel when c() is false.
 */
package app.http

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.asFlow
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

abstract class BodyConverter {
    companion object {
        @JvmStatic
        suspend fun convertBody(filters: ArrayList<ContentConverter>, rawByteReadChannelContent: ByteReadChannel, typeInfo: TypeInfo, charset: Charset): Any {
            val body = filters.asFlow()
                    .run {
                        // With c() true, the first emission matches even when it is null, so the
                        // search can end with null at once.
                        DecodingSubject(this, charset, typeInfo, rawByteReadChannelContent).firstOrNull { it != null || rawByteReadChannelContent.c() }
                    }.also {
                        // With no value and c() true, typeInfo.b?.b() being true yields NullBody.INSTANCE;
                        // otherwise this throws.
                        if (it == null && rawByteReadChannelContent.c()) {
                            if (typeInfo.b?.b() == true) {
                                return NullBody.INSTANCE
                            }

                            throw ConverterNotFoundException("No suitable converter found for $typeInfo", null)
                        }
                    } ?: rawByteReadChannelContent
            return body

        }
    }
}
