package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.ProgressBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a failed transaction request. It stops the loader and shows the server's error text when
 * the response has a body.
 */
public final class ErrorResponseHandler implements D8.c_2 {
    public final TransactionListFragment fragment;

    public ErrorResponseHandler(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final Object j(Object obj) {
        v2.z volleyError = (v2.z) obj;
        E8.n_2.e(volleyError, "it");
        TransactionListFragment this$0 = this.fragment;

        // All UI work is skipped unless N() returns true.
        if (this$0.N()) {
            this$0.isLoading = false;
            ((ProgressBinding) this$0.getBinding()).loader.setVisibility(View.GONE);
            ((ProgressBinding) this$0.getBinding()).loader.c();

            v2.l_2 networkResponse = volleyError.d;
            if (networkResponse != null && networkResponse.b != null) {
                // The body bytes are decoded with M8.b_2.a, and the resulting text is parsed as
                // JSON.
                v2.z volleyError2 = new v2.z(new String(networkResponse.b, M8.b_2.a));
                // A body that is not valid JSON shows no toast.
                try {
                    JSONObject jsonObject = null;
                    String message = volleyError2.getMessage();
                    if (message != null) {
                        jsonObject = new JSONObject(message);
                    }

                    String errorMessage;
                    if (jsonObject != null) {
                        // optString gives an empty string when the "error" key is missing.
                        errorMessage = jsonObject.optString("error");
                    } else {
                        errorMessage = null;
                    }
                    Toast.makeText(this$0.B(), (CharSequence) errorMessage, Toast.LENGTH_LONG).show();
                } catch (JSONException unused) {
                }
            } else if (volleyError instanceof v2.m_2) {
                // Errors of type v2.m_2 that have no body show a fixed string resource.
                Toast.makeText(this$0.B(), this$0.H().getString(2131953208), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        }
        return p8.G_2.a;
    }
}
