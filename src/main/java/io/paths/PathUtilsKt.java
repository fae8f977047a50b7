package io.paths;

import app.onboarding.FormTextUtils;

import labels.LabelFormatter;

import A9.I_2;

import java.util.ArrayList;

public abstract class PathUtilsKt {
    static {
        A9.o_2 empty = A9.o_2.g;
    }

    public static final A9.o_2 SLASH = A9.n_2.c("/");
    public static final A9.o_2 BACKSLASH = A9.n_2.c("\\");
    public static final A9.o_2 DIRECTORY_SEPARATORS = A9.n_2.c("/\\");
    public static final A9.o_2 DOT = A9.n_2.c(".");
    public static final A9.o_2 DOT_DOT = A9.n_2.c("..");

    // Length of the root prefix ("/", "\\server", "C:\"), or -1 for a relative path.
    public static final int rootPrefixLength(I_2 path) {
        int size = path.d.d();
        int length = -1;
        if (size != 0) {
            A9.o_2 bytes = path.d;
            // Bytes 47, 92 and 58 are '/', '\\' and ':'. A leading '/' or a lone '\\' gives 1; an
            // empty path gives -1.
            if (bytes.i(0) != 47) {
                if (bytes.i(0) != 92) {
                    // A drive letter counts only with a backslash after the colon: "C:\\" gives 3,
                    // while "C:/" and "C:" give -1.
                    if (bytes.d() > 2 && bytes.i(1) == 58 && bytes.i(2) == 92) {
                        char c = (char) bytes.i(0);
                        if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                            return 3;
                        }
                    }
                    return length;
                }
                // UNC root ends at the next backslash after index 2: "\\\\srv\\x" gives 5. If
                // there is none, the whole path is the root.
                if (bytes.d() > 2 && bytes.i(1) == 92) {
                    A9.o_2 backslash = BACKSLASH;
                    int index = bytes.f(2, backslash.d);
                    return index == -1 ? bytes.d() : index;
                }
            }
            length = 1;
        }
        return length;
    }

    public static final I_2 resolvePath(I_2 parent, I_2 child, boolean resolveParents) {
        E8.n_2.e(parent, "<this>");
        E8.n_2.e(child, "child");
        // An absolute child, or one with a non-null g(), replaces the parent entirely.
        if (rootPrefixLength(child) != -1 || child.g() != null) {
            return child;
        }
        // Separator order is the parent's, then the child's, then the one derived from I_2.e.
        A9.o_2 separator = detectSeparator(parent);
        if (separator == null) {
            separator = detectSeparator(child);
            if (separator == null) {
                separator = separatorOf(I_2.e);
            }
        }
        A9.k_2 buffer = new A9.k_2();
        buffer.j0(parent.d);
        if (buffer.e > 0L) {
            buffer.j0(separator);
        }
        buffer.j0(child.d);
        return normalizeBuffer(buffer, resolveParents);
    }

    public static final A9.o_2 detectSeparator(I_2 path) {
        A9.o_2 bytes = path.d;
        A9.o_2 separator = SLASH;
        // Slash is checked first, so it wins when both kinds appear; null when neither is found.
        if (A9.o_2.g(bytes, separator) == -1) {
            separator = BACKSLASH;
            if (A9.o_2.g(path.d, separator) == -1) {
                separator = null;
            }
        }
        return separator;
    }

    public static final I_2 normalizeBuffer(A9.k_2 buffer, boolean resolveParents) {
        A9.k_2 result = new A9.k_2();
        A9.o_2 separator = null;
        int leadingSeparators = 0;
        // Consumes every leading separator; the first one read fixes the separator used for the
        // output.
        while (buffer.q(0L, SLASH, 0, SLASH.d.length) || buffer.q(0L, BACKSLASH, 0, BACKSLASH.d.length)) {
            byte readByte = buffer.readByte();
            if (separator == null) {
                separator = separatorFor(readByte);
            }
            leadingSeparators++;
        }
        // Two or more leading backslashes mark a UNC path.
        boolean unc = leadingSeparators >= 2 && E8.n_2.a(separator, BACKSLASH);
        if (unc) {
            result.j0(separator);
            result.j0(separator);
        } else if (leadingSeparators > 0) {
            result.j0(separator);
        } else {
            long n = buffer.n(DIRECTORY_SEPARATORS);
            if (separator == null) {
                // In a relative path, the first separator found later decides; with none, the one
                // from I_2.e is used.
                separator = n == -1L ? separatorOf(I_2.e) : separatorFor(buffer.d(n));
            }
            // A drive prefix "C:" is copied as is. When a backslash follows at index 2 it is kept
            // too, giving "C:\\".
            if (E8.n_2.a(separator, BACKSLASH) && buffer.e >= 2L && buffer.d(1L) == 58) {
                char d = (char) buffer.d(0L);
                if (('a' <= d && d < '{') || ('A' <= d && d < '[')) {
                    if (n == 2L) {
                        result.p(buffer, 3L);
                    } else {
                        result.p(buffer, 2L);
                    }
                }
            }
        }
        // Any root, UNC pair or drive written so far makes the path absolute, and that changes how
        // ".." is handled.
        boolean absolute = result.e > 0L;
        ArrayList<A9.o_2> segments = new ArrayList<>();
        while (!buffer.c0()) {
            long n2 = buffer.n(DIRECTORY_SEPARATORS);
            A9.o_2 segment;
            if (n2 == -1L) {
                segment = buffer.u(buffer.e);
            } else {
                segment = buffer.u(n2);
                buffer.readByte();
            }
            if (E8.n_2.a(segment, DOT_DOT)) {
                // ".." at the root of an absolute path is dropped: "/../a" becomes "/a".
                if (absolute && segments.isEmpty()) {
                    continue;
                }
                // With resolveParents, ".." removes the previous segment unless that is ".."
                // itself. Leading ".." in relative paths are kept: "a/../../b" becomes "../b".
                if (resolveParents && (absolute || (!segments.isEmpty() && !E8.n_2.a(q8.q_2.x(segments), DOT_DOT)))) {
                    // In a UNC path the first segment, the server, is never removed.
                    if ((unc && segments.size() == 1) || segments.isEmpty()) {
                        continue;
                    }
                    segments.remove(q8.r_2.d(segments));
                    continue;
                }
                segments.add(segment);
            } else if (!E8.n_2.a(segment, DOT) && !E8.n_2.a(segment, A9.o_2.g)) {
                segments.add(segment);
            }
        }
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.j0(separator);
            }
            result.j0(segments.get(i));
        }
        // An empty result becomes ".", so resolving "a/.." yields ".".
        if (result.e == 0L) {
            result.j0(DOT);
        }
        return new I_2(result.u(result.e));
    }

    /**
     * Only bytes 47 ('/') and 92 ('\\') are separators; any other byte throws.
     */
    public static final A9.o_2 separatorFor(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(FormTextUtils.concatWithInt(b, "not a directory separator: "));
    }

    /**
     * Only the exact strings "/" and "\\" are accepted; anything else throws.
     */
    public static final A9.o_2 separatorOf(String str) {
        if (E8.n_2.a(str, "/")) {
            return SLASH;
        }
        if (E8.n_2.a(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(LabelFormatter.concat("not a directory separator: ", str));
    }
}
