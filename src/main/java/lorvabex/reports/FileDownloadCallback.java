/*
 * Shares a downloaded PDF from ActivityFragment through the broker activity if one is set,
 * otherwise through the client activity. Both paths use the same title and message strings and
 * type "pdf". While loading, it shows the shared ProgressHelper dialog on the fragment's activity,
 * and it hides the dialog once loading ends.
 */
package lorvabex.reports;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.util2.FileCallback;

import app.progress.ProgressHelper;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.io.File;

public final class FileDownloadCallback implements FileCallback {
    public final ActivityFragment fragment;

    public FileDownloadCallback(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFileReady(File file, Uri uri) {
        ActivityFragment fragment = this.fragment;
        BrokerActivity brokerActivity = fragment.brokerActivity;
        // brokerActivity takes priority; clientActivity is read only when it is null.
        if (brokerActivity != null) {
            // The broker path passes the fragment's activity as the context; the client path
            // passes the client activity itself.
            Context context = fragment.getActivity();
            String string = fragment.getString(2131954547);
            String string2 = fragment.getString(2131954540);
            String string3 = "pdf";
            brokerActivity.shareFile(context, string, string2, string3, file, uri);
        } else {
            ClientActivity outer = fragment.clientActivity;
            String string = fragment.getString(2131954547);
            String string2 = fragment.getString(2131954540);
            String string3 = "pdf";
            outer.shareFile(outer, string, string2, string3, file, uri);
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        ActivityFragment fragment = this.fragment;
        if (isLoading) {
            // requireActivity throws if the fragment is no longer attached when loading begins.
            Activity activity = fragment.requireActivity();
            String string = fragment.getString(2131954287);
            ProgressHelper.show(activity, string);
        } else {
            ProgressHelper.hide();
        }
    }
}
