/*
 * Returns a suspend block that waits until the channel holds at least one byte.
 */
package app.network.channel

import kotlinx.coroutines.CoroutineScope

import io.ktor.utils.io.ByteReadChannel

internal fun awaitContentBlock(channel: ByteReadChannel): suspend CoroutineScope.() -> Boolean = {
    channel.awaitContent(1)
}
