/*
 * One Volley error callback shared by three screens. The screen is chosen by an integer type, and
 * the target object is cast to match it. Type 0 treats the target as a NomineeAuthBseActivity and
 * shows a toast built from the error body, a no-connection string, or the generic API problem
 * text. Type 1 passes the error to AppUtils.handleVolleyError for a HomeFragment that is still
 * added. Every other type treats the target as a MandateListActivity: it shows the empty-state
 * label and container, hides the list and shimmer, and then hands the error on.
 */
package app.callbacks3;

import android.content.Context;
import android.widget.Toast;

import app.client.profile.HomeFragment;
import app.databinding.AppBarBinding5;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.nio.charset.Charset;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;
import kotlin.text.Charsets;

public final class ErrorListener implements Response.ErrorListener {
    public final int type;
    public final Object target;

    /**
     * The type must match the target's class, or the cast in onErrorResponse throws
     * ClassCastException.
     */
    public ErrorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                NetworkResponse networkResponse = volleyError.networkResponse;
                NomineeAuthBseActivity nomineeAuthBseActivity = (NomineeAuthBseActivity) obj;
                // A response body takes precedence over the error's class when choosing the
                // message.
                if (networkResponse != null && networkResponse.data != null) {
                    byte[] data = volleyError.networkResponse.data;
                    Charset charset = Charsets.UTF_8;
                    // The body bytes are decoded as UTF-8 and wrapped in a VolleyError, so its
                    // message is the raw body text.
                    String body = new String(data, charset);
                    Throwable parsedError = new VolleyError(body);
                    try {
                        String message = parsedError.getMessage();
                        // A non-JSON body shows the generic API problem text. A JSON body without
                        // "error" shows an empty toast.
                        Toast.makeText(nomineeAuthBseActivity, new JSONObject(message).optString("error"), 1).show();
                    } catch (JSONException unused) {
                        Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    // With no body, a NoConnectionError shows the resource string with this id.
                    Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(2131953208), 1).show();
                } else {
                    // Other errors show the generic API problem text.
                    Toast.makeText(nomineeAuthBseActivity, nomineeAuthBseActivity.getResources().getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // A fragment that is no longer added gets no error handling at all.
                if (homeFragment.isAdded()) {
                    Objects.requireNonNull(volleyError);
                    UserSession userSession = homeFragment.clientSession;
                    Objects.requireNonNull(userSession);
                    androidx.fragment.app.FragmentActivity fragmentActivity = homeFragment.hostActivity;
                    Objects.requireNonNull(fragmentActivity);
                    AppUtils.handleVolleyError(volleyError, userSession, fragmentActivity, "");
                }
                return;
            }
            default: {
                MandateListActivity mandateListActivity = (MandateListActivity) obj;
                AppBarBinding5 binding = mandateListActivity.binding;
                // A visibility of 0 is View.VISIBLE and 8 is View.GONE, so the label and container
                // appear while the list and shimmer hide.
                binding.label.setVisibility(0);
                mandateListActivity.binding.list.setVisibility(8);
                mandateListActivity.binding.container.setVisibility(0);
                mandateListActivity.binding.shimmer.setVisibility(8);
                // The shimmer animation is also stopped, not only hidden.
                mandateListActivity.binding.shimmer.stopShimmer();
                Objects.requireNonNull(volleyError);
                UserSession userSession = mandateListActivity.getSession();
                Context applicationContext = mandateListActivity.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }
}
