package app.network;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ResultCallback;

public final class HostResponseHandler implements ResultCallback {
    public final ReportFragment host;

    public HostResponseHandler(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only the true case changes views. Hiding the loader and showing a list is left to the
        // coroutine that handles the response.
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
            // The response is handed to FetchRequestCoroutine. An exception while launching it is
            // caught here and does not reach the caller.
            P8.i_2.c(u4.b_2.a(host), null, null, new FetchRequestCoroutine(host, response, null), 3);
        } catch (Exception e) {
            String message = e.getMessage();
            H9.a_2.b(new Object[0]);
        }
    }
}
