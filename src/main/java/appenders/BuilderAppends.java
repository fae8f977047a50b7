package appenders;

/**
 * Appends four more parts to a URL builder, in order.
 */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
