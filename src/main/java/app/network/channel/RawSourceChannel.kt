package app.network.channel

import Z8.a_2
import Z8.b_2

import O1.r_2

import P8.D0_2
import P8.G0_2
import P8.N_2
import P8.i_2
import P8.t0_2

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.Q
import io.ktor.utils.io.S_2

import java.io.IOException

import t8.j

public class RawSourceChannel(private val channelDelegate: b_2, parent: j) : ByteReadChannel {

    private val buffer: a_2 = a_2()

    private val errorHandler: G0_2

    private val scope: j

    private var closeToken: S_2? = null

    init {
        val root = G0_2(parent.j(D0_2.d))
        this.errorHandler = root

        // Reads run in a child scope of parent, with errorHandler added and named
        // "RawSourceChannel".
        this.scope = parent.t(root).t(N_2("RawSourceChannel"))
    }

    override val readBuffer: a_2
        get() = buffer

    override val closedCause: Throwable?
        get() = closeToken?.a(Q.l)

    /**
     * True only after cancel and once buffered bytes are consumed.
     */
    override val isClosedForRead: Boolean
        get() = closeToken != null && buffer.c0()

    override suspend fun awaitContent(min: Int): Boolean {
        // After cancel this returns true without reading, even when the buffer is empty.
        if (closeToken != null) return true

        i_2.f(scope) {
            // fill the buffer from the source until it holds at least min bytes
            while (r_2.c(buffer) < min.toLong()) {
                // A negative count means the source is exhausted, so the result may be false.
                if (channelDelegate.readAtMostTo(buffer, Long.MAX_VALUE) < 0L) break
            }
        }

        return r_2.c(buffer) >= min.toLong()
    }

    override fun cancel(cause: Throwable) {
        // A second cancel is ignored; the first cause is kept, wrapped in IOException.
        if (closeToken != null) return

        errorHandler.c(t0_2.a(cause.message ?: "Channel was cancelled", cause))

        channelDelegate.close()
        closeToken = S_2(IOException(cause.message ?: "Channel was cancelled", cause))
    }

}
