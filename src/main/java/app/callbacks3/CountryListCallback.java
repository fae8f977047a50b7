/*
 * Fills the country pickers of Nse2FatchaActivity from a server reply and locks the form while the
 * request runs. onVisibilityChanged is the loading hook: it shows the progress bar and disables
 * the spinner and both buttons, then reverses all of that. onSubmit parses the JSON, writes
 * parallel code and name arrays into the activity and records the code of the India entry as
 * pendingTitle. It then hands one shared list of names to the country spinner and four bind
 * helpers. Parse failures and non-zero statuses end in a toast instead of bound dropdowns.
 */
package app.callbacks3;

import android.view.View;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.databinding.FormBindingBase;
import app.util2.AppUtils2;
import app.util2.ResultCallback;
import lorvabex.client.activity.Nse2FatchaActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryListCallback implements ResultCallback {
    /**
     * Every view, array and field this callback changes belongs to this activity.
     */
    public final Nse2FatchaActivity activity;

    public CountryListCallback(Nse2FatchaActivity nse2FatchaActivity) {
        this.activity = nse2FatchaActivity;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean isVisible) {
        Nse2FatchaActivity nse2FatchaActivity = this.activity;
        if (isVisible) {
            // A null binding at any of these steps reaches
            // throwUninitializedPropertyAccessException, which always throws, so the throw null
            // after it is never reached.
            FormBindingBase formBindingBase = nse2FatchaActivity.binding;
            if (formBindingBase != null) {
                formBindingBase.progressBar.setVisibility(View.VISIBLE);
                FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                if (formBindingBase2 != null) {
                    // isShown is true only when the bar and all its ancestors are visible and the
                    // view is attached, so the spinner stays enabled when the bar is set visible
                    // but cannot actually be seen.
                    boolean enabled = !formBindingBase2.progressBar.isShown();
                    formBindingBase2.countrySpinner.setEnabled(enabled);
                    FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                    if (formBindingBase3 != null) {
                        formBindingBase3.cancelButton.setEnabled(false);
                        FormBindingBase formBindingBase4 = nse2FatchaActivity.binding;
                        if (formBindingBase4 != null) {
                            formBindingBase4.submitButton.setEnabled(false);
                            return;
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the progress bar re-enables the spinner and both buttons unconditionally, undoing
        // the loading state set above.
        FormBindingBase formBindingBase5 = nse2FatchaActivity.binding;
        if (formBindingBase5 != null) {
            formBindingBase5.progressBar.setVisibility(View.GONE);
            FormBindingBase formBindingBase6 = nse2FatchaActivity.binding;
            if (formBindingBase6 != null) {
                formBindingBase6.countrySpinner.setEnabled(true);
                FormBindingBase formBindingBase7 = nse2FatchaActivity.binding;
                if (formBindingBase7 != null) {
                    formBindingBase7.cancelButton.setEnabled(true);
                    FormBindingBase formBindingBase8 = nse2FatchaActivity.binding;
                    if (formBindingBase8 != null) {
                        formBindingBase8.submitButton.setEnabled(true);
                        return;
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String result) {
        try {
            ArrayList arrayList = new ArrayList();
            // The list starts with a fixed "India" entry, so adapter position 0 is always that
            // entry and, when every name is added, server country i sits at position i + 1.
            arrayList.add("India");
            // String.valueOf turns a null result into the text "null", which does not parse as an
            // object, so a null reply ends in the apiProblem toast.
            JSONObject jSONObject = new JSONObject(String.valueOf(result));
            // optInt returns 0 when "status" is missing or not numeric, so such a reply is handled
            // as a success.
            int status = jSONObject.optInt("status");
            Nse2FatchaActivity nse2FatchaActivity = this.activity;
            if (status == 0) {
                JSONArray jSONArray = new JSONArray();
                // When "result" is an object, its "data" array is used. If that array is then
                // missing, checkNotNull throws a NullPointerException, which the JSONException
                // catch does not handle.
                if (jSONObject.optJSONObject("result") != null) {
                    JSONObject jSONObject2 = jSONObject.optJSONObject("result");
                    jSONArray = jSONObject2 != null ? jSONObject2.optJSONArray("data") : null;
                    Intrinsics.checkNotNull(jSONArray);
                } else {
                    // When "result" is not an object it must be an array; if it is absent,
                    // checkNotNullExpressionValue throws a NullPointerException that the
                    // JSONException catch does not handle.
                    JSONArray resultArray = jSONObject.optJSONArray("result");
                    Intrinsics.checkNotNullExpressionValue(resultArray, "optJSONArray(...)");
                    jSONArray = resultArray;
                }
                // Both arrays are replaced on every successful reply and sized to the server list.
                // For example, 3 entries give two arrays of length 3 that stay parallel by index.
                nse2FatchaActivity.mCountryCode = new String[jSONArray.length()];
                nse2FatchaActivity.mCountryName = new String[jSONArray.length()];
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject countryObject = jSONArray.getJSONObject(i);
                    String[] countryCodes = nse2FatchaActivity.mCountryCode;
                    if (countryCodes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                        throw null;
                    }
                    // getString throws a JSONException on a missing key. The loop then stops with
                    // the arrays partly filled, the dropdowns below are never bound, and a message
                    // is shown.
                    countryCodes[i] = countryObject.getString("countryCode");
                    String[] countryNames = nse2FatchaActivity.mCountryName;
                    if (countryNames == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    countryNames[i] = countryObject.getString("countryName");
                    String[] countryNames2 = nse2FatchaActivity.mCountryName;
                    if (countryNames2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    String str = countryNames2[i];
                    if (str != null) {
                        arrayList.add(str);
                    }
                    String[] countryNames3 = nse2FatchaActivity.mCountryName;
                    if (countryNames3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        throw null;
                    }
                    // The match ignores case. If several entries are named India the last one's
                    // code is kept, and if none matches pendingTitle keeps its earlier value.
                    if (StringsKt.equals(countryNames3[i], "India", true)) {
                        nse2FatchaActivity.pendingTitle = jSONArray.optJSONObject(i).optString("countryCode");
                    }
                    // Each adapter wraps the same growing list, so the spinner ends up showing the
                    // fixed entry plus every name read. With an empty server array the loop never
                    // runs and the spinner keeps whatever adapter it had.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(nse2FatchaActivity, R.layout.dropdown_item, arrayList);
                    arrayAdapter.setDropDownViewResource(R.layout.sppiner_dropdown_item);
                    FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                    if (formBindingBase != null) {
                        formBindingBase.countrySpinner.setAdapter(arrayAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // All four helpers receive the same list object, even when the server array is
                // empty and the list holds only the fixed "India" entry.
                Nse2FatchaActivity.bindPrimaryDropdown(nse2FatchaActivity, arrayList);
                Nse2FatchaActivity.bindSecondaryDropdown(nse2FatchaActivity, arrayList);
                Nse2FatchaActivity.bindTertiaryDropdown(nse2FatchaActivity, arrayList);
                Nse2FatchaActivity.bindQuaternaryDropdown(nse2FatchaActivity, arrayList);
            } else {
                // A non-zero status shows the server's message as is, and an absent message gives
                // an empty toast because optString returns "".
                AppUtils2.showToast(nse2FatchaActivity, jSONObject.optString("message"));
            }
        } catch (JSONException unused) {
            AppUtils2.showToast(this.activity, this.activity.getString(R.string.apiProblem));
        }
    }
}
