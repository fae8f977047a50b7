package app.hex

private const val HEX_DIGITS = "0123456789abcdef"

/**
 * For each byte value 0..255 its two lower-case hex digits, the first in bits 8..15 and the second
 * in bits 0..7; 0xAB gives ('a' shl 8) or 'b'.
 */
val ENCODE_TABLE: IntArray = IntArray(256) { (HEX_DIGITS[it shr 4].code shl 8) or HEX_DIGITS[it and 0xF].code }
