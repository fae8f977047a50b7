/*
 * Handles a failed Volley request for a product grid fragment. It always stops and hides the
 * shimmer and shows the footer first, then shows one long toast chosen from the error: the "error"
 * field of a JSON response body, the something_wrong message for a body that is not JSON, or, with
 * no body, the no-internet message for a NoConnectionError, which also reveals the empty view, and
 * something_wrong otherwise.
 */
package app.goal;

import android.widget.Toast;

import app.databinding.ProductGridBinding;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseHandler implements Function1 {
    /**
     * Bridges the untyped Function1 call to the typed overload; an argument that is not a
     * VolleyError fails the cast.
     */
    @Override
    public final Object invoke(Object o) {
        invoke((VolleyError) o);
        return Unit.INSTANCE;
    }

    public final ProductGridFragment schemeFragment;

    public ErrorResponseHandler(ProductGridFragment schemeFragment) {
        this.schemeFragment = schemeFragment;
    }

    public final void invoke(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "it");
        ProductGridFragment fragment = this.schemeFragment;
        ((ProductGridBinding) fragment.getBinding()).shimmerLayout.stopShimmer();
        ((ProductGridBinding) fragment.getBinding()).shimmerLayout.setVisibility(8);
        ((ProductGridBinding) fragment.getBinding()).footerLayout.setVisibility(0);
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            // Decodes the body as UTF-8 and wraps it so the error message is the raw body text.
            Throwable error = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                JSONObject jSONObject = null;
                String message = error.getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                }
                // optString yields "" when the key is absent, so a body of {} shows an empty
                // toast.
                Toast.makeText(fragment.getContext(), (jSONObject != null ? jSONObject.optString("error") : null), 1).show();
            } catch (JSONException e) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.something_wrong), 1).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            ((ProductGridBinding) fragment.getBinding()).emptyView.setVisibility(0);
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.no_internet_connection), 1).show();
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.something_wrong), 1).show();
        }
    }
}
