package app.http

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.asFlow
import io.ktor.http.content.NullBody
import lorvabex.network.body.l_2
import io.ktor.utils.io.u_2
import app.types.a_2
import java.nio.charset.Charset

abstract class BodyConverter {
    companion object {
        @JvmStatic
        suspend fun convertBody(filters: ArrayList<l_2>, rawByteReadChannelContent: u_2, typeInfo: a_2, charset: Charset): Any {
            val body = filters.asFlow()
                    .run {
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
