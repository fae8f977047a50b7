package app.network;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ResultCallback;

public final class HostRoutingResponseHandler implements ResultCallback {
    public final ReportFragment host;

    public HostRoutingResponseHandler(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Sets the same loading state as HostResponseHandler; a false value leaves the views as
        // they are.
        if (visible) {
            host.initComponentContext().loadingView.show();
            host.initComponentContext().loadingView.setVisibility(View.VISIBLE);
            host.initComponentContext().reportListView.setVisibility(View.GONE);
            host.initComponentContext().schemeListView.setVisibility(View.GONE);
            host.initComponentContext().emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Only the exact string "MF" takes the progress path. Any other report type goes to
            // FetchSummaryCoroutine.
            if (Intrinsics.areEqual(host.reportType, "MF")) {
                P8.i_2.c(u4.b_2.a(host), null, null, new FetchWithProgressCoroutine(host, response, null), 3);
            } else {
                P8.i_2.c(u4.b_2.a(host), null, null, new FetchSummaryCoroutine(host, response, null), 3);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            H9.a_2.b(new Object[0]);
        }
    }
}
