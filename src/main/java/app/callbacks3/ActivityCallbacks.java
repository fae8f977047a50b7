/*
 * Adapts one host object to two callback roles. As a FileCallback, it shows or dismisses a
 * progress indicator while a file downloads, then passes the finished PDF to the host activity's
 * share routine. As a Volley RetryPolicy, it makes every failure final and raises a
 * session-expired dialog on HTTP 401. The host is cast for each role, so it must be a
 * PortfolioFragment for the file callbacks and a ClientActivity for retry, or the cast throws
 * ClassCastException.
 */
package app.callbacks3;

import app.R;
import android.net.Uri;

import app.portfolio.PortfolioFragment;
import app.progress.ProgressHelper;
import app.util2.FileCallback;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.io.File;

public final class ActivityCallbacks implements RetryPolicy, FileCallback {
    public final Object host;

    public ActivityCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

        if (isLoading) {
            PortfolioFragment md = (PortfolioFragment) this.host;
            ProgressHelper.show(md.requireActivity(), md.getString(R.string.capital_gain_downloading));
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public final void onFileReady(File file, Uri uri) {
        PortfolioFragment md = (PortfolioFragment) this.host;

        ClientActivity clientActivity = md.activity;
        // The file goes to shareFile with its Uri and the type "pdf". The two numbered strings are
        // looked up on the fragment first.
        clientActivity.shareFile(clientActivity, md.getString(2131954547), md.getString(2131954539), "pdf", file, uri);
    }

    @Override
    public final int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // A 401 response means the session has expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ClientActivity clientActivity = (ClientActivity) this.host;
            ((AppApplication) clientActivity.getApplication()).showAlertDialog(clientActivity, clientActivity.getString(2131954519), clientActivity.getString(2131954467), "sessionExpired");
        }
        // Volley stops retrying when retry throws, so rethrowing ends the request at once. This
        // happens for every error, not only a 401.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 500000;
    }
}
