/*
 * Handles a bank list request and its failure for two different screens, chosen by which method
 * runs. onResponse treats the target as a BrokerAccountDetailsFragment: it parses the JSON body,
 * fills the fragment's parallel bank code and name arrays and its bankItems list, then hands
 * bankItems to setupBankList. Its finally block hides the progress bar on every outcome of the
 * try. onErrorResponse instead treats the same target as a BseProfileActivity, ends its shimmer
 * and passes the error to AppUtils.handleVolleyError. A target of the other type makes either cast
 * throw ClassCastException.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.BrokerAccountDetailsFragment;

import android.content.Context;
import android.widget.Toast;

import app.databinding.AbstractBankDetailBinding;
import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.BseProfileActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class BseProfileCallback2 implements Response.ErrorListener, Response.Listener {
    public final Object target;

    public BseProfileCallback2(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        BrokerAccountDetailsFragment bankDetailsFragment = (BrokerAccountDetailsFragment) target;
        String str = (String) obj;
        AbstractBankDetailBinding binding;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Any nonzero status shows the server's message as a long toast and leaves the arrays
            // and list untouched; a missing status reads as 0 and goes on to the result array.
            if (jSONObject.optInt("status") != 0) {
                String string = jSONObject.optString("message");
                Toast.makeText(bankDetailsFragment.hostActivity, string, Toast.LENGTH_LONG).show();
            } else {
                // getJSONArray throws JSONException when result is absent or not an array, which
                // lands in the catch and shows the generic failure toast.
                JSONArray jSONArray = jSONObject.getJSONArray("result");
                // Both arrays are sized to the result count, so entry i's code and name share
                // index i; an empty result gives length-0 arrays, and setupBankList gets bankItems
                // as it already was.
                bankDetailsFragment.mBankCodeArray = new String[jSONArray.length()];
                bankDetailsFragment.mBankNameArray = new String[jSONArray.length()];
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jSONArray.getJSONObject(i);
                    String[] bankCodes = bankDetailsFragment.mBankCodeArray;
                    if (bankCodes != null) {
                        bankCodes[i] = jsonObject.getString("bankCode");
                        String[] bankNames = bankDetailsFragment.mBankNameArray;
                        if (bankNames != null) {
                            bankNames[i] = jsonObject.getString("bankName");
                            String[] bankNames2 = bankDetailsFragment.mBankNameArray;
                            if (bankNames2 != null) {
                                String bankName = bankNames2[i];
                                if (bankName != null) {
                                    // bankItems is appended to and never cleared here, so names
                                    // from an earlier response stay ahead of these; if a later
                                    // entry lacks bankCode or bankName, getString throws, the
                                    // names added so far remain and setupBankList is skipped.
                                    bankDetailsFragment.bankItems.add(bankName);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                        throw null;
                    }
                }
                bankDetailsFragment.setupBankList(bankDetailsFragment.bankItems);
            }
        } catch (JSONException e) {
            // The failure toast is shown only while the fragment is added, since getString needs
            // an attached fragment; the nonzero-status toast above has no such check.
            if (bankDetailsFragment.isAdded()) {
                Toast.makeText(bankDetailsFragment.hostActivity, bankDetailsFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } finally {
            binding = bankDetailsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE; this runs after the toast, after setupBankList or after the caught
            // parse error alike, and throws instead if binding is unset.
            binding.progressBar.setVisibility(8);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        BseProfileActivity bseProfileActivity = (BseProfileActivity) target;
        BaseListBinding baseListBinding = bseProfileActivity.binding;
        if (baseListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shimmer is stopped and hidden (8 is View.GONE) before the error is handled, so the
        // placeholder goes away whatever handleVolleyError does.
        baseListBinding.shimmerContainer.stopShimmer();
        BaseListBinding baseListBinding2 = bseProfileActivity.binding;
        if (baseListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseListBinding2.shimmerContainer.setVisibility(8);
        // checkNotNull throws NullPointerException for a null error or an unset session before
        // handleVolleyError is reached.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = bseProfileActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = bseProfileActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
