package app.encoding;

import checks.NullChecks;

import text.StringBytes;

import java.nio.charset.Charset;

/**
 * Holds the bytes of "[", "]" and "," in one charset. In a charset such as UTF-16 each can take
 * more than one byte.
 */
public final class CharsetDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public CharsetDelimiters(Charset charset) {
        NullChecks.checkNotNullParameter(charset, "charset");
        this.openBracket = StringBytes.encode("[", charset);
        this.closeBracket = StringBytes.encode("]", charset);
        this.comma = StringBytes.encode(",", charset);
    }
}
