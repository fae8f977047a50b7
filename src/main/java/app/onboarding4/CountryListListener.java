/*
 * Handles Volley callbacks for two screens, and the kind value picks the screen for errors only. A
 * successful string response is always treated as a country list for a FATCA details fragment. It
 * releases the loading UI, parses status and result, fills the fragment's parallel code and name
 * arrays, records the code of the entry named India, and passes the collected names to four
 * dropdown setup methods. On errors, kind 0 casts the held object to the MFU onboarding activity
 * and any other kind casts it to the STP fragment; both then delegate reporting to
 * AppUtils.handleVolleyError.
 */
package app.onboarding4;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.FatcaHolderFormBinding;
import app.listeners.FatcaDetailsFragment;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;
import app.network3.StpFragment;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryListListener implements Response.ErrorListener, Response.Listener {
    /**
     * Chooses the error path in onErrorResponse: 0 for the MFU onboarding activity, any other
     * value for the STP fragment. onResponse does not consult it.
     */
    public final int kind;
    /**
     * Held as Object because its runtime type depends on kind and on which callback fires. Each
     * use casts it, and a mismatched pairing throws ClassCastException.
     */
    public final Object fragment;

    public CountryListListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.fragment;
        FatcaHolderFormBinding fatcaHolderFormBinding = fatcaDetailsFragment.binding;
        // Kotlin lateinit check: a binding that was never assigned throws
        // UninitializedPropertyAccessException here rather than a NullPointerException further
        // down.
        if (fatcaHolderFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fatcaHolderFormBinding = null;
        }
        // The loading bar is hidden and the state spinner re-enabled before any parsing, so the UI
        // is released even when the response turns out to be malformed JSON.
        fatcaHolderFormBinding.loadingBar.setVisibility(8);
        FatcaHolderFormBinding fatcaHolderFormBinding2 = fatcaDetailsFragment.binding;
        if (fatcaHolderFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fatcaHolderFormBinding2 = null;
        }
        fatcaHolderFormBinding2.stateSpinner.setEnabled(true);
        try {
            // India is always the first name collected, so it is the spinner's first item; names
            // from the response follow in response order.
            ArrayList arrayList = new ArrayList();
            arrayList.add("India");
            JSONObject jSONObject = new JSONObject(response);
            // Only status 0 counts as success. optInt also yields 0 when status is missing, so
            // such a response takes the success branch too.
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = null;
                new JSONArray();
                String jsonObject = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jsonObject, "toString(...)");
                // The shape of "result" decides: an object selects the nested result.data array;
                // otherwise "result" itself must be the array. A missing array throws instead of
                // falling back.
                if (jSONObject.optJSONObject("result") != null) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    if (optJSONObject != null) {
                        jSONArray = optJSONObject.optJSONArray("data");
                    }
                    Intrinsics.checkNotNull(jSONArray);
                } else {
                    JSONArray optJSONArray = jSONObject.optJSONArray("result");
                    Intrinsics.checkNotNullExpressionValue(optJSONArray, "optJSONArray(...)");
                    jSONArray = optJSONArray;
                }
                // Both arrays are sized from the same response array, so index i in each refers to
                // the same entry; a 3-entry array fills codes[0..2] and names[0..2].
                fatcaDetailsFragment.mCountryCode = new String[jSONArray.length()];
                fatcaDetailsFragment.mCountryName = new String[jSONArray.length()];
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String[] strArr = fatcaDetailsFragment.mCountryCode;
                    if (strArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                        strArr = null;
                    }
                    // getString throws JSONException when countryCode or countryName is absent,
                    // which abandons the loop and ends in the catch block with the generic
                    // message.
                    strArr[i] = jSONObject2.getString("countryCode");
                    String[] strArr2 = fatcaDetailsFragment.mCountryName;
                    if (strArr2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        strArr2 = null;
                    }
                    strArr2[i] = jSONObject2.getString("countryName");
                    String[] strArr3 = fatcaDetailsFragment.mCountryName;
                    if (strArr3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        strArr3 = null;
                    }
                    if (strArr3[i] != null) {
                        arrayList.add(strArr3[i]);
                    }
                    String[] strArr4 = fatcaDetailsFragment.mCountryName;
                    if (strArr4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                        strArr4 = null;
                    }
                    // The match ignores case, so INDIA or india also sets pendingValue. If several
                    // entries match, the last one wins.
                    if (StringsKt.equals(strArr4[i], "India", true)) {
                        fatcaDetailsFragment.pendingValue = jSONArray.optJSONObject(i).optString("countryCode");
                    }
                    BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = fatcaDetailsFragment.onboardingActivity;
                    Intrinsics.checkNotNull(brokerNseOnBoardingActivity);
                    // A new adapter is built from the names collected so far on each pass and set
                    // on the spinner. The one set after the final entry holds the full list.
                    // checkNotNull throws if the fragment has no onboarding activity.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(brokerNseOnBoardingActivity, 2131559127, arrayList);
                    arrayAdapter.setDropDownViewResource(2131559132);
                    FatcaHolderFormBinding fatcaHolderFormBinding3 = fatcaDetailsFragment.binding;
                    if (fatcaHolderFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fatcaHolderFormBinding3 = null;
                    }
                    fatcaHolderFormBinding3.stateSpinner.setAdapter(arrayAdapter);
                }
                // All four setup methods receive the same list after the loop. With an empty
                // response array it holds only India.
                fatcaDetailsFragment.bindOccupationSpinner(arrayList);
                fatcaDetailsFragment.setupStateDropdown(arrayList);
                fatcaDetailsFragment.setupCityDropdown(arrayList);
                fatcaDetailsFragment.setupPinDropdown(arrayList);
                return;
            }
            // Non-zero status: the loading UI is released again and the server's message text is
            // shown in a toast.
            FatcaHolderFormBinding fatcaHolderFormBinding4 = fatcaDetailsFragment.binding;
            if (fatcaHolderFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fatcaHolderFormBinding4 = null;
            }
            fatcaHolderFormBinding4.loadingBar.setVisibility(8);
            FatcaHolderFormBinding fatcaHolderFormBinding5 = fatcaDetailsFragment.binding;
            if (fatcaHolderFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fatcaHolderFormBinding5 = null;
            }
            fatcaHolderFormBinding5.stateSpinner.setEnabled(true);
            Toast.makeText(fatcaDetailsFragment.onboardingActivity, jSONObject.optString("message"), 1).show();
        } catch (JSONException e) {
            // getString needs an attached fragment, so a detached fragment drops the parse error
            // without any message.
            if (fatcaDetailsFragment.isAdded()) {
                AppUtils2.showToastIfAttached(fatcaDetailsFragment, fatcaDetailsFragment.getString(R.string.something_wrong));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) this.fragment;
                // The progress dialog is dismissed and window flag 16 is cleared before the error
                // is reported.
                mfuOnboardingActivity.progressDialog.getDialog().dismiss();
                mfuOnboardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = mfuOnboardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = mfuOnboardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            default:
                StpFragment stpFragment = (StpFragment) this.fragment;
                // A detached fragment's error is dropped, so its session and activity are not
                // touched.
                if (stpFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = stpFragment.userSession;
                    Intrinsics.checkNotNull(userSession2);
                    FragmentActivity activity = stpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity, "");
                    return;
                }
                return;
        }
    }
}
