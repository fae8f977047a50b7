package app.network.channel

import kotlinx.io.Buffer
import kotlinx.io.RawSource

import io.ktor.utils.io.core.remaining

import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.CloseToken

import java.io.IOException

import kotlin.coroutines.CoroutineContext

public class RawSourceChannel(private val channelDelegate: RawSource, parent: CoroutineContext) : ByteReadChannel {

    private val buffer: Buffer = Buffer()

    private val errorHandler: CompletableJob

    private val scope: CoroutineContext

    private var closeToken: CloseToken? = null

    init {
        val root = Job(parent.get(Job))
        this.errorHandler = root

        // Reads run in a child scope of parent, with errorHandler added and named
        // "RawSourceChannel".
        this.scope = parent.plus(root).plus(CoroutineName("RawSourceChannel"))
    }

    override val readBuffer: Buffer
        get() = buffer

    override val closedCause: Throwable?
        get() = closeToken?.wrapCause()

    /**
     * True only after cancel or end of data, and once buffered bytes are consumed.
     */
    override val isClosedForRead: Boolean
        get() = closeToken != null && buffer.exhausted()

    override suspend fun awaitContent(min: Int): Boolean {
        // After cancel or end of data this returns true without reading, even when the buffer is empty.
        if (closeToken != null) return true

        withContext(scope) {
            // fill the buffer from the source until it holds at least min bytes
            while (buffer.remaining < min.toLong()) {
                // A negative count means the source is exhausted, so the result may be false.
                if (channelDelegate.readAtMostTo(buffer, Long.MAX_VALUE) < 0L) {
                    channelDelegate.close()
                    closeToken = CloseToken(null)
                    break
                }
            }
        }

        return buffer.remaining >= min.toLong()
    }

    override fun cancel(cause: Throwable) {
        // A second cancel is ignored; the first cause is kept, wrapped in IOException.
        if (closeToken != null) return

        errorHandler.cancel(CancellationException(cause.message ?: "Channel was cancelled", cause))

        channelDelegate.close()
        closeToken = CloseToken(IOException(cause.message ?: "Channel was cancelled", cause))
    }

}
