package app.http

import S8.i_2
import S8.k_2
import a8.b_2
import lorvabex.network.body.l_2
import io.ktor.utils.io.u_2
import app.types.a_2
import java.nio.charset.Charset

abstract class BodyConverter {
    companion object {
        @JvmStatic
        suspend fun convertBody(filters: ArrayList<l_2>, rawByteReadChannelContent: u_2, typeInfo: a_2, charset: Charset): Any {
            val body = k_2(filters)
                    .run {
                        i_2.f(DecodingSubject(this, charset, typeInfo, rawByteReadChannelContent)) { it != null || rawByteReadChannelContent.c() }
                    }.also {
                        // With no value and c() true, typeInfo.b?.b() being true yields b_2.a;
                        // otherwise this throws.
                        if (it == null && rawByteReadChannelContent.c()) {
                            if (typeInfo.b?.b() == true) {
                                return b_2.a
                            }

                            throw ConverterNotFoundException("No suitable converter found for $typeInfo", null)
                        }
                    } ?: rawByteReadChannelContent
            return body

        }
    }
}
