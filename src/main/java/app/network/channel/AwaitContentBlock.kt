package app.network.channel

import P8.O_2

import io.ktor.utils.io.ByteReadChannel

/**
 * Block that suspends until the channel holds at least one byte or is closed.
 */
internal fun awaitContentBlock(channel: ByteReadChannel): suspend O_2.() -> Boolean = {
    channel.awaitContent(1)
}
