/*
 * Doubles a 16-byte block in the 128-bit binary field by shifting it left one bit and reducing
 * when the top bit falls off, the step used to derive CMAC subkeys.
 */
package app.crypto.cmac;

public abstract class CmacUtil {

  /** Returns {@code value * x}, where {@code x^128 + x^7 + x^2 + x + 1 = 0}. */
  public static byte[] doubleBlock(byte[] value) {
    // Only full 16-byte blocks are accepted.
    if (value.length != 16) {
      throw new IllegalArgumentException("value must be a block.");
    }

    byte[] result = new byte[value.length];
    for (int i = 0; i < result.length; i++) {
      // Shifts each byte left, and the mask drops bits that sign extension moved past bit 7.
      result[i] = (byte) ((value[i] << 1) & 0xFE);
      if (i < result.length - 1) {
        // Carries the next byte's top bit into this byte's low bit; the last byte has no carry in.
        result[i] = (byte) (result[i] | ((value[i + 1] >> 7) & 0x01));
      }
    }

    final byte polynomial = (byte) (0xFF & 0x87);
    // A signed shift of value[0] gives all ones when its top bit is set, so 0x80 gives -1 and the
    // XOR applies 0x87; otherwise it gives 0 and nothing changes.
    result[result.length - 1] =
        (byte) (result[result.length - 1] ^ ((value[0] >> 7) & polynomial));

    return result;
  }
}
