/*
 * Shared Volley error callback that uses kind to run the error handling of one of three fragments:
 * the scheme list, the paged transaction list or the order screen. The scheme-list branch reports
 * through the shared Volley handler only while its fragment is attached. The transaction-list
 * branch first clears its loading flag and loader, then picks a toast from the response body or
 * the error type. The order branch hands the error straight to the shared handler and returns null
 * instead of Unit.
 */
package app.melrovia;

import app.databinding.FdBinding;
import app.fd.TransactionListFragment2;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import app.network3.OrderFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NoConnectionError;

/**
 * Volley error callbacks of three fragments in one class; {@code kind} picks the one to run.
 */
public final class ErrorHandler implements Function1<Object, Object> {

    public final int kind;
    public final Fragment fragment;

    public ErrorHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        VolleyError error = (VolleyError) p;
        switch (kind) {
            case 0: {
                // Scheme list request failed.
                Intrinsics.checkNotNullParameter(error, "it");
                // The progress dialog is dismissed before the attached check, so it closes even
                // when the fragment has gone.
                ProgressHelper.dismiss();
                SchemeListFragment f = (SchemeListFragment) this.fragment;
                UserSession session = f.session;
                // A null session fails here rather than inside the shared handler.
                Intrinsics.checkNotNull(session);
                if (f.isAdded()) {
                    AppUtils.handleVolleyError(error, session, f.requireActivity(), "");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Transaction list request failed: show the server's error text when there is one.
                Intrinsics.checkNotNullParameter(error, "it");
                TransactionListFragment2 f = (TransactionListFragment2) this.fragment;
                // The loading flag and the loader are cleared together, so both show that the
                // request has ended.
                f.isLoading = false;
                ((FdBinding) f.getBinding()).listLayout.loader.setVisibility(8);
                ((FdBinding) f.getBinding()).listLayout.loader.hide();
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    byte[] data = response.data;
                    // The raw body is decoded as UTF-8 and carried as the message of a new
                    // VolleyError, which is then parsed as JSON. For example, a body
                    // {"error":"Invalid page"} toasts Invalid page, and a body with no error key
                    // passes an empty string.
                    VolleyError perror = new VolleyError(new String(data, Charsets.UTF_8));

                    try {
                        JSONObject parsedResponse = null;
                        String message = perror.getMessage();
                        if (message != null) {
                            // A body that is not JSON throws here before the toast, so nothing is
                            // shown.
                            parsedResponse = new JSONObject(message);
                        }
                        AppUtils2.showToastIfAttached(f, parsedResponse != null ? parsedResponse.optString("error") : null);
                    } catch (JSONException e) {
                    }
                } else if (error instanceof NoConnectionError && f.isAdded()) {
                    // With no response body, a connection failure gets the no-internet text and
                    // any other error gets the generic text, each only while the fragment is
                    // attached.
                    AppUtils2.showToastIfAttached(f, f.getResources().getString(R.string.no_internet_error));
                } else if (f.isAdded()) {
                    AppUtils2.showToastIfAttached(f, f.getString(R.string.something_wrong));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Order request failed.
                OrderFragment f = (OrderFragment) this.fragment;
                // requireContext throws IllegalStateException when the fragment has no context.
                AppUtils.handleVolleyError(error, f.session, f.requireContext(), "");
                return null;
            }
        }
    }
}
