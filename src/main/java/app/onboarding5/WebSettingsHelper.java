/*
 * Turns on Safe Browsing for the given WebView settings object.
 */
package app.onboarding5;

import android.webkit.WebSettings;

public abstract class WebSettingsHelper {
    public static void enableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(true);
    }
}
