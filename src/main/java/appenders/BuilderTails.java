package appenders;

/**
 * Appends the last two parts to a URL builder and returns the finished text.
 */
public final class BuilderTails {
    private BuilderTails() {
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
