package app.clientlist;

/**
 * Callback with a single action, onShare, taking two strings.
 */
public interface OnSchemeActionListener {
    void onShare(String str, String str2);
}
