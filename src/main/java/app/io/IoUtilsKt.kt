/*
 * Small helpers: a hyphen check at a string position, closing a Closeable without losing a pending
 * exception, table-based encoding of selected bytes of a Long, and reading a Ktor response body
 * fully into a byte array.
 */
package app.io

import app.hex.ENCODE_TABLE
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray
import java.io.Closeable

fun requireHyphenAt(index: Int, value: String) {
  // value[index] is evaluated first, so an out-of-range index throws
  // StringIndexOutOfBoundsException rather than failing require.
  require(value[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${value[index]}'" }
}

fun Closeable?.closeWithCause(cause: Throwable?) {
  if (this == null) return

  // With no cause, a close failure propagates. With a cause, the failure is added to it as
  // suppressed, so the original error stays primary.
  if (cause == null) {
    close()
  } else {
    try {
      close()
    } catch (closeException: Throwable) {
      cause.addSuppressed(closeException)
    }
  }
}

// Writes each selected byte of value as two encoded characters, most significant byte first.
fun encodeLongBytes(value: Long, dst: ByteArray, offset: Int, startGroup: Int, endGroup: Int) {
    var dstIndex = offset
    // Groups count bytes from the most significant. For example, startGroup 0 and endGroup 2 visit
    // groups 7 and 6, the top two bytes, writing 4 bytes to dst, which must have room.
    for (group in 7 - startGroup downTo 8 - endGroup) {
      val groupIndex = ((value shr (group shl 3)) and 0xffL).toInt()
      val enc = ENCODE_TABLE[groupIndex].toInt()

      // Each table entry packs two output bytes, and the high one is written first.
      dst[dstIndex++] = (enc shr 8).toByte()
      dst[dstIndex++] = enc.toByte()
    }
  }

@OptIn(InternalAPI::class)
suspend fun HttpResponse.readPacket(): ByteArray =
  rawContent.readRemaining().readByteArray()
