/*
 * Joins and normalizes okio Path bytes, accepting slash and backslash separators, drive prefixes
 * such as C: and UNC prefixes that start with two backslashes. resolvePath returns an absolute
 * child unchanged; otherwise it picks a separator, concatenates parent and child into a Buffer and
 * hands it to normalizeBuffer. normalizeBuffer consumes that Buffer: it writes the root, splits
 * the rest into segments, drops . and empty segments, resolves .. and joins what is left with one
 * separator.
 */
package io.paths;

import app.onboarding.FormTextUtils;

import labels.LabelFormatter;

import okio.Path;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ByteString;

public abstract class PathUtilsKt {
    static {
        ByteString empty = ByteString.EMPTY;
    }

    public static final ByteString SLASH = ByteString.Companion.encodeUtf8("/");
    public static final ByteString BACKSLASH = ByteString.Companion.encodeUtf8("\\");
    /**
     * Searched with indexOfElement so the first separator of either kind is found.
     */
    public static final ByteString DIRECTORY_SEPARATORS = ByteString.Companion.encodeUtf8("/\\");
    public static final ByteString DOT = ByteString.Companion.encodeUtf8(".");
    public static final ByteString DOT_DOT = ByteString.Companion.encodeUtf8("..");

    // Length of the root prefix ("/", "\\server", "C:\"), or -1 for a relative path.
    public static final int rootPrefixLength(Path path) {
        int size = path.bytes.d();
        int length = -1;
        if (size != 0) {
            ByteString bytes = path.bytes;
            // A leading slash, or a single leading backslash, gives 1.
            if (bytes.getByte(0) != 47) {
                if (bytes.getByte(0) != 92) {
                    // Otherwise only a letter, a colon and a backslash give 3; C:/ or a bare C:
                    // count as relative and give -1.
                    if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
                        char c = (char) bytes.getByte(0);
                        if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                            return 3;
                        }
                    }
                    return length;
                }
                // For a UNC path the prefix runs to the next backslash from index 2, so two
                // backslashes, server and a backslash then share gives 8; with no further
                // backslash the whole path is the prefix.
                if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                    ByteString backslash = BACKSLASH;
                    int index = bytes.indexOf(2, backslash.toByteArray());
                    return index == -1 ? bytes.size() : index;
                }
            }
            length = 1;
        }
        return length;
    }

    public static final Path resolvePath(Path parent, Path child, boolean resolveParents) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // A child with a root prefix or a volume letter replaces the parent entirely.
        if (rootPrefixLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // Separator order is the parent's, then the child's, then the one derived from Path.DIRECTORY_SEPARATOR.
        ByteString separator = detectSeparator(parent);
        if (separator == null) {
            separator = detectSeparator(child);
            if (separator == null) {
                separator = separatorOf(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(parent.bytes);
        // An empty parent adds no separator, so the child is normalized on its own.
        if (buffer.size > 0L) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        // For parent a/b, child ../c and resolveParents true, the buffer a/b/../c normalizes to
        // a/c.
        return normalizeBuffer(buffer, resolveParents);
    }

    public static final ByteString detectSeparator(Path path) {
        ByteString bytes = path.bytes;
        ByteString separator = SLASH;
        // Slash is checked first, so a path holding both kinds reports SLASH; a path with neither
        // gives null.
        if (ByteString.lastIndexOf(bytes, separator) == -1) {
            separator = BACKSLASH;
            if (ByteString.lastIndexOf(path.bytes, separator) == -1) {
                separator = null;
            }
        }
        return separator;
    }

    public static final Path normalizeBuffer(Buffer buffer, boolean resolveParents) {
        Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSeparators = 0;
        // Every leading separator is consumed and counted, but only the first decides the
        // separator, so //a normalizes to /a rather than a UNC root.
        while (buffer.rangeEquals(0L, SLASH, 0, SLASH.toByteArray().length) || buffer.rangeEquals(0L, BACKSLASH, 0, BACKSLASH.toByteArray().length)) {
            byte readByte = buffer.readByte();
            if (separator == null) {
                separator = separatorFor(readByte);
            }
            leadingSeparators++;
        }
        // Two or more leading backslashes mark a UNC path.
        boolean unc = leadingSeparators >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
        if (unc) {
            result.write(separator);
            result.write(separator);
        } else if (leadingSeparators > 0) {
            result.write(separator);
        } else {
            // n is the index of the first remaining separator, or -1 if there is none.
            long n = buffer.indexOfElement(DIRECTORY_SEPARATORS);
            if (separator == null) {
                // In a relative path, the first separator found later decides; with none, the one
                // from Path.DIRECTORY_SEPARATOR is used.
                separator = n == -1L ? separatorOf(Path.DIRECTORY_SEPARATOR) : separatorFor(buffer.getByte(n));
            }
            // A drive prefix is recognized only with backslash separators; n == 2 means a
            // separator right after the colon, as in C:\x, so p is called with 3 rather than 2.
            if (Intrinsics.areEqual(separator, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                char d = (char) buffer.getByte(0L);
                if (('a' <= d && d < '{') || ('A' <= d && d < '[')) {
                    if (n == 2L) {
                        result.p(buffer, 3L);
                    } else {
                        result.p(buffer, 2L);
                    }
                }
            }
        }
        // absolute is true whenever something was already written to result, such as the leading
        // separators above.
        boolean absolute = result.size > 0L;
        ArrayList<ByteString> segments = new ArrayList<>();
        // Each pass takes the bytes up to the next separator as one segment and consumes that
        // separator.
        while (!buffer.exhausted()) {
            long n2 = buffer.indexOfElement(DIRECTORY_SEPARATORS);
            ByteString segment;
            if (n2 == -1L) {
                segment = buffer.readByteString(buffer.size);
            } else {
                segment = buffer.readByteString(n2);
                buffer.readByte();
            }
            if (Intrinsics.areEqual(segment, DOT_DOT)) {
                // A .. right after a root is dropped even when resolveParents is false, so /../a
                // gives /a.
                if (absolute && segments.isEmpty()) {
                    continue;
                }
                // With resolveParents, .. pops the last segment when the path is absolute or the
                // last segment is a name; on a relative path with nothing or only .. before it, it
                // is kept, so ../../a stays as it is.
                if (resolveParents && (absolute || (!segments.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(segments), DOT_DOT)))) {
                    // In a UNC path the first segment, the server name, is never popped.
                    if ((unc && segments.size() == 1) || segments.isEmpty()) {
                        continue;
                    }
                    segments.remove(CollectionsKt.getLastIndex(segments));
                    continue;
                }
                segments.add(segment);
            } else if (!Intrinsics.areEqual(segment, DOT) && !Intrinsics.areEqual(segment, ByteString.EMPTY)) {
                segments.add(segment);
            }
        }
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.write(separator);
            }
            result.write(segments.get(i));
        }
        // A path that normalizes to nothing, such as an empty buffer or a/.. with resolveParents,
        // becomes a single dot.
        if (result.size == 0L) {
            result.write(DOT);
        }
        return new Path(result.readByteString(result.size));
    }

    /**
     * Maps a slash or backslash byte to its separator; any other byte throws
     * IllegalArgumentException.
     */
    public static final ByteString separatorFor(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(FormTextUtils.concatWithInt(b, "not a directory separator: "));
    }

    /**
     * Does the same for a one-character string such as Path.DIRECTORY_SEPARATOR.
     */
    public static final ByteString separatorOf(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(LabelFormatter.concat("not a directory separator: ", str));
    }
}
