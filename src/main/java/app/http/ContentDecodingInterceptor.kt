package app.http

import lorvabex.network.body.l_2
import io.ktor.utils.io.u_2
import app.types.a_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

internal class ContentDecodingInterceptor(private val delegate: FlowCollector<Any?>, private val charset: Charset, private val contentConverter: a_2, private val content: u_2) : FlowCollector<Any?> {
    override suspend fun emit(subject: Any?) {
        // subject must be an l_2; its converted result, not subject itself, is passed to delegate.
        val decoded = (subject as l_2).a(charset, contentConverter, content)
        delegate.emit(decoded)
    }
}
