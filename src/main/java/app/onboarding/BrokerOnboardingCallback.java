/*
 * Handles both outcomes of a Volley request. onResponse parses a country list into the fragment's
 * parallel code and name arrays and feeds its dropdowns. onErrorResponse closes the NSE activity's
 * loader and passes the error to AppUtils.handleVolleyError. Both handlers cast the single owner
 * object, so an instance works only for the handler whose type it was given. The response handler
 * first restores the fragment's progress bar, country spinner, cancel and submit buttons, then
 * branches on the status field.
 */
package app.onboarding;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.databinding.FormBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Shared callback: the response handler serves the broker fragment, the error handler the NSE onboarding activity.
public final class BrokerOnboardingCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Set once by the constructor. It must be a FatcaDetailsFragment when this object is the
     * response listener and a BrokerNseOnBoardingActivity when it is the error listener, or the
     * cast in the matching handler throws ClassCastException.
     */
    public final Object owner;

    @Override 
    public final void onResponse(Object obj) {
        FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.owner;
        FormBindingBase fragmentBrokerOnBoardingBinding = fragment.binding;
        // Every binding read is null-checked. A response arriving while the fragment's binding is
        // unset throws UninitializedPropertyAccessException before any control is touched.
        if (fragmentBrokerOnBoardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Controls are restored before parsing, so they come back even when the body is not valid
        // JSON and the JSONException is swallowed below.
        fragmentBrokerOnBoardingBinding.progressBar.setVisibility(8);
        FormBindingBase fragmentBrokerOnBoardingBinding2 = fragment.binding;
        if (fragmentBrokerOnBoardingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBrokerOnBoardingBinding2.countrySpinner.setEnabled(true);
        FormBindingBase fragmentBrokerOnBoardingBinding3 = fragment.binding;
        if (fragmentBrokerOnBoardingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBrokerOnBoardingBinding3.cancelButton.setEnabled(true);
        FormBindingBase fragmentBrokerOnBoardingBinding4 = fragment.binding;
        if (fragmentBrokerOnBoardingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBrokerOnBoardingBinding4.submitButton.setEnabled(true);
        try {
            ArrayList list = new ArrayList();
            // The spinner list always starts with "India", and each parsed name is appended after
            // it; e.g. result [{"countryCode":"FR","countryName":"France"}] gives ["India",
            // "France"].
            list.add("India");
            JSONObject jSONObject = new JSONObject((String) obj);
            // Status 0 is the success path. Any other status restores the controls again and shows
            // the server's message as a toast.
            if (jSONObject.optInt("status") == 0) {
                new JSONArray();
                JSONArray optJSONArray = null;
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                // The country list is either nested under result.data or is the result array itself
                if (StringsKt.contains(jSONObject2, "data", false) && jSONObject.optJSONObject("result") != null) {
                    // The "data" test is a substring match over the whole serialized object, so
                    // that text appearing in any key or value selects this branch whenever result
                    // is an object.
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    if (optJSONObject != null) {
                        optJSONArray = optJSONObject.optJSONArray("data");
                    }
                    // Throws NullPointerException when result has no data array; that is not a
                    // JSONException, so it escapes the catch.
                    Intrinsics.checkNotNull(optJSONArray);
                } else {
                    optJSONArray = jSONObject.optJSONArray("result");
                    // The fallback needs result to be an array; otherwise this check throws
                    // NullPointerException, also outside the catch.
                    Intrinsics.checkNotNullExpressionValue(optJSONArray, "optJSONArray(...)");
                }
                // Both arrays are sized to the response and filled in step, so placeOfBirthCode[i]
                // is the code for countryNames[i]. A row missing either key makes getString throw,
                // which ends the loop through the catch, leaves later slots null and skips the
                // dropdown setup.
                fragment.placeOfBirthCode = new String[optJSONArray.length()];
                fragment.countryNames = new String[optJSONArray.length()];
                int length = optJSONArray.length();
                int i = 0;
                while (i < length) {
                    JSONObject jSONObject3 = optJSONArray.getJSONObject(i);
                    String[] strArr = fragment.placeOfBirthCode;
                    if (strArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                        throw null;
                    }
                    strArr[i] = jSONObject3.getString("countryCode");
                    String[] strArr2 = fragment.countryNames;
                    if (strArr2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    strArr2[i] = jSONObject3.getString("countryName");
                    String[] strArr3 = fragment.countryNames;
                    if (strArr3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    String countryName = strArr3[i];
                    if (countryName != null) {
                        list.add(countryName);
                    }
                    String[] strArr4 = fragment.countryNames;
                    if (strArr4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    if (StringsKt.equals(strArr4[i], "India", true)) {
                        // The code of a row named India, in any letter case, is handed to
                        // setPendingValue.
                        fragment.setPendingValue(optJSONArray.optJSONObject(i).optString("countryCode"));
                    }
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fragment.getBrokerActivity();
                    Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                    // R.layout.countryspinnertxt
                    ArrayAdapter arrayAdapter = new ArrayAdapter(brokerBseOnBoardingActivity, 2131559127, list);
                    // R.layout.spinner_style
                    arrayAdapter.setDropDownViewResource(2131559130);
                    FormBindingBase fragmentBrokerOnBoardingBinding5 = fragment.binding;
                    if (fragmentBrokerOnBoardingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The adapter is replaced on every pass, and the one set on the last pass
                    // covers the full list.
                    fragmentBrokerOnBoardingBinding5.countrySpinner.setAdapter(arrayAdapter);
                    i++;
                }
                // Reached only when every row parsed; the same list, India first, feeds all four
                // setup methods.
                fragment.setupCountryDropdown(list);
                fragment.setupWealthDropdown(list);
                fragment.setupOccupationDropdown(list);
                fragment.setupPlaceOfBirthDropdown(list);
                return;
            }
            FormBindingBase fragmentBrokerOnBoardingBinding6 = fragment.binding;
            if (fragmentBrokerOnBoardingBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentBrokerOnBoardingBinding6.progressBar.setVisibility(8);
            FormBindingBase fragmentBrokerOnBoardingBinding7 = fragment.binding;
            if (fragmentBrokerOnBoardingBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentBrokerOnBoardingBinding7.countrySpinner.setEnabled(true);
            FormBindingBase fragmentBrokerOnBoardingBinding8 = fragment.binding;
            if (fragmentBrokerOnBoardingBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentBrokerOnBoardingBinding8.cancelButton.setEnabled(true);
            FormBindingBase fragmentBrokerOnBoardingBinding9 = fragment.binding;
            if (fragmentBrokerOnBoardingBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentBrokerOnBoardingBinding9.submitButton.setEnabled(true);
            // optString yields an empty string when the response has no message.
            Toast.makeText(fragment.getBrokerActivity(), jSONObject.optString("message"), 1).show();
        } catch (JSONException unused) {
        }
    }

    @Override 
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.owner;
        // The loader and window flag 16 are reset first. The checks below throw
        // NullPointerException on a null error or a null userSession, which would otherwise leave
        // them set.
        brokerNseOnBoardingActivity.loader.getDialog().dismiss();
        brokerNseOnBoardingActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Reporting is delegated to AppUtils.handleVolleyError, with an empty string as its last
        // argument.
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    public BrokerOnboardingCallback(Object obj) {
        this.owner = obj;
    }
}
