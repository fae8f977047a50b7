/*
 * Holds the bytes of "[", "]" and "," encoded once in a single charset, so callers can reuse them
 * without encoding those delimiters again each time.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public final class CharsetDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public CharsetDelimiters(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.openBracket = "[".getBytes(charset);
        this.closeBracket = "]".getBytes(charset);
        this.comma = ",".getBytes(charset);
    }
}
