package app.http

import lorvabex.network.body.l_2
import io.ktor.utils.io.u_2
import app.types.a_2
import java.nio.charset.Charset
import S8.h_2

internal class ContentDecodingInterceptor(private val delegate: h_2<Any?>, private val charset: Charset, private val contentConverter: a_2, private val content: u_2) : h_2<Any?> {
    override suspend fun i(subject: Any?) {
        // subject must be an l_2; its converted result, not subject itself, is passed to delegate.
        val decoded = (subject as l_2).a(charset, contentConverter, content)
        delegate.i(decoded)
    }
}
