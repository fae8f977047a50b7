package app.http

import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

internal class ContentDecodingInterceptor(private val delegate: FlowCollector<Any?>, private val charset: Charset, private val contentConverter: TypeInfo, private val content: ByteReadChannel) : FlowCollector<Any?> {
    override suspend fun emit(subject: Any?) {
        // subject must be a ContentConverter; its converted result, not subject itself, is passed to delegate.
        val decoded = (subject as ContentConverter).deserialize(charset, contentConverter, content)
        delegate.emit(decoded)
    }
}
