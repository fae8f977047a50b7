/*
 * Reports WebView load errors to the user with a long toast showing the p2_web_error string, using
 * the HelpFragment it was built with for context and text.
 */
package app.help;

import app.R;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastWebViewClient extends WebViewClient {

    public final HelpFragment fragment;

    public ErrorToastWebViewClient(final HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");

        final Fragment fragment = this.fragment;
        // Needs the fragment to be attached, since getString reads its resources.
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.p2_web_error), Toast.LENGTH_LONG).show();
    }
}
