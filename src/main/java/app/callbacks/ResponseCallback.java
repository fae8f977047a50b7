/*
 * Callback whose kind picks one of three jobs and target types. Kind 0 handles a Volley error for
 * a broadcast fragment by hiding progress and showing a toast. Kind 1 takes a String response,
 * fills an FD form's investorList and arnList, and enables the field that depends on them. Any
 * other kind takes a Boolean and shows or hides the payment sheet's loading spinner.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.databinding.BaseFormBinding3;
import app.databinding.BaseLoginFormBinding;
import app.fd.FdFormFragment;
import app.payment.PaymentBottomSheet;
import app.progress.ProgressHelper;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ResponseCallback implements Function1 {
    /**
     * 0, 1 and every other value select the error, investor-list and spinner branches.
     */
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                ProgressHelper.hide();
                BroadcastFragment broadcastFragment = (BroadcastFragment) this.target;
                NetworkResponse networkResponse = volleyError.networkResponse;
                byte[] body;
                // Only a response with a body is parsed. With no response, only NoConnectionError
                // shows a message, and any other error ends after progress is hidden.
                if (networkResponse != null && (body = networkResponse.data) != null) {
                    // The body bytes become a String, which is wrapped in a new VolleyError. Its message
                    // is then parsed as JSON.
                    VolleyError bodyError = new VolleyError(new String(body, Charsets.UTF_8));
                    try {
                        String message = bodyError.getMessage();
                        // Only the "error" field is shown. A body that is not JSON shows the
                        // status code instead, and a missing field shows an empty toast.
                        Toast.makeText(broadcastFragment.getActivity(), message != null ? new JSONObject(message).optString("error") : null, Toast.LENGTH_LONG).show();
                    } catch (JSONException unused) {
                        // For example, a 500 response whose body is plain text shows "Request
                        // failed (500)".
                        Toast.makeText(broadcastFragment.getActivity(), "Request failed (" + networkResponse.statusCode + ")", Toast.LENGTH_LONG).show();
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(broadcastFragment.getActivity(), broadcastFragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 1:
                FdFormFragment fdFormFragment = (FdFormFragment) this.target;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                try {
                    ((BaseFormBinding3) fdFormFragment.getBinding()).firstProgress.setVisibility(View.GONE);
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        JSONArray data = result != null ? result.optJSONArray("data") : null;
                        // A missing result, missing data or an empty array adds nothing and does
                        // not re-enable fieldLayout5.
                        if (data != null && data.length() != 0) {
                            int length = data.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = data.optJSONObject(i);
                                // Both lists are appended to and never cleared here. They grow in
                                // step, so for the items added, arnList entry i is the arnNo of
                                // investorList entry i; a missing arnNo adds an empty string.
                                ArrayList arrayList = fdFormFragment.investorList;
                                Intrinsics.checkNotNull(item);
                                arrayList.add(item);
                                ArrayList arrayList2 = fdFormFragment.arnList;
                                String optString = item.optString("arnNo");
                                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                arrayList2.add(optString);
                            }
                            ((BaseFormBinding3) fdFormFragment.getBinding()).fieldLayout5.setEnabled(true);
                            // Called only after both lists hold the new entries.
                            fdFormFragment.setupDropdowns();
                        }
                    } else {
                        // requireContext throws if the fragment is detached, and that throw is
                        // caught below like a parse error.
                        Toast.makeText(fdFormFragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused2) {
                    // The fallback toast is skipped when the fragment has no context, so a late
                    // response after detaching shows nothing.
                    if (fdFormFragment.getContext() != null) {
                        Toast.makeText(fdFormFragment.getContext(), "Could not load investor list", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean isLoading = ((Boolean) obj).booleanValue();
                PaymentBottomSheet paymentBottomSheet = (PaymentBottomSheet) this.target;
                BaseLoginFormBinding baseLoginFormBinding = paymentBottomSheet.binding;
                // A binding that is not yet set throws UninitializedPropertyAccessException, so
                // the throw null is never reached.
                if (baseLoginFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AVLoadingIndicatorView avLoadingIndicatorView = baseLoginFormBinding.loadingSpinner;
                Intrinsics.checkNotNullExpressionValue(avLoadingIndicatorView, "loadingSpinner");
                // The view's visibility and the indicator's own show or hide call both follow the
                // same flag, where true means loading.
                avLoadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                if (isLoading) {
                    baseLoginFormBinding.loadingSpinner.show();
                } else {
                    baseLoginFormBinding.loadingSpinner.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
