/*
 * Handles the reply to a country-list request for a KraDetailsFragment. On any reply it first
 * hides the three loaders and re-enables the dropdowns and buttons, then parses the JSON. With
 * status 0 and a result array, it rebuilds the fragment's parallel country code and name lists and
 * records the code of the entry named India as lastCountry. It then fills the list views and
 * tax-country views with the names. Any other status shows the server message as a toast, a JSON
 * error shows the API-problem string, and request errors go to AppUtils.handleVolleyError.
 */
package app.callbacks2;

import android.view.View;

import app.databinding.RegistrationBindingBase;

import app.onboarding4.KraDetailsFragment;

import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One instance serves as both success and error listener, and each path casts the held fragment
 * differently: replies need a KraDetailsFragment and errors need a SearchFragment.
 */
public final class CountriesCallback implements Response.ErrorListener, Response.Listener {

    public final BaseFragment fragment;

    public CountriesCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // volley.ResponseListener
    public void onResponse(Object obj) {
        // The reply is cast to String, so the request must deliver string bodies.
        String fullJson = (String) obj;
        KraDetailsFragment kraDetailsFragment = (KraDetailsFragment) this.fragment;
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderAddress.setVisibility(View.GONE);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderPersonal.setVisibility(View.GONE);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderBank.setVisibility(View.GONE);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).incomeDropdown.setEnabled(true);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cityDropdown.setEnabled(true);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).genderDropdown.setEnabled(true);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cancelButton.setEnabled(true);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).nextButton.setEnabled(true);
        try {
            // Holds only the country names, in reply order; it is what the list views receive,
            // separate from the fragment's own lists.
            ArrayList arrayList = new ArrayList();
            JSONObject jSONObject = new JSONObject(fullJson);
            if (jSONObject.optInt("status") == 0) {
                JSONArray resultArray = jSONObject.optJSONArray("result");
                if (resultArray != null) {
                    // Both lists are replaced rather than appended to, so a repeated reply does
                    // not duplicate entries. Index i in mCountryCode and mCountryNameList
                    // describes the same country.
                    kraDetailsFragment.mCountryCode = new ArrayList();
                    kraDetailsFragment.mCountryNameList = new ArrayList();
                    int length = resultArray.length();
                    int i2 = 0;
                    while (i2 < length) {
                        // getJSONObject and getString throw JSONException when an item or its
                        // countryCode or countryName key is missing. That ends the loop with the
                        // lists partly filled and only the API-problem toast shown.
                        JSONObject item = resultArray.getJSONObject(i2);
                        ArrayList<String> arrayList2 = kraDetailsFragment.mCountryCode;
                        if (arrayList2 != null) {
                            String string = item.getString("countryCode");
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            arrayList2.add(string);
                            ArrayList<String> arrayList3 = kraDetailsFragment.mCountryNameList;
                            if (arrayList3 != null) {
                                String string2 = item.getString("countryName");
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                arrayList3.add(string2);
                                ArrayList<String> arrayList4 = kraDetailsFragment.mCountryNameList;
                                if (arrayList4 != null) {
                                    // Reads back the name just appended at index i2. This holds
                                    // because both lists start empty above and grow by one per
                                    // item.
                                    arrayList.add(arrayList4.get(i2));
                                    ArrayList<String> arrayList5 = kraDetailsFragment.mCountryNameList;
                                    if (arrayList5 != null) {
                                        // The match ignores case, so "INDIA" also matches, and if
                                        // several entries match the last one wins. The code is
                                        // read again from the raw reply item at the same index.
                                        if (StringUtils.equalsIgnoreCase(arrayList5.get(i2), "India", true)) {
                                            kraDetailsFragment.lastCountry = resultArray.optJSONObject(i2).optString("countryCode");
                                        }
                                        i2++;
                                    } else {
                                        // The lists were assigned non-null just above, so these
                                        // branches only guard Kotlin's lateinit contract; the
                                        // Intrinsics call itself throws, so throw null never runs.
                                        Intrinsics.throwUninitializedPropertyAccessException("mCountryNameList");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryNameList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mCountryNameList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                            throw null;
                        }
                    }
                    // Both the list views and the tax-country views receive the same name list.
                    kraDetailsFragment.populateListViews(arrayList);
                    kraDetailsFragment.populateTaxCountryViews(arrayList);
                    // the holders' details read these lists: asked for now that they are in
                    kraDetailsFragment.fetchHolderDetails(kraDetailsFragment.canId);
                }
            } else {
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderAddress.setVisibility(View.GONE);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderPersonal.setVisibility(View.GONE);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderBank.setVisibility(View.GONE);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).incomeDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cityDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).genderDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cancelButton.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).nextButton.setEnabled(true);
                // optString yields an empty string when the reply has no message field. The UI
                // reset above repeats the one done at entry, so the screen ends enabled on either
                // branch.
                AppUtils2.showToastIfAttached(kraDetailsFragment, jSONObject.optString("message"));
            }

        } catch (JSONException e) {
            // Reached for malformed JSON or a missing item field; by then the fragment's lists may
            // already hold some countries.
            AppUtils2.showToastIfAttached(kraDetailsFragment, kraDetailsFragment.getString(R.string.apiProblem));
        }
    }

    @Override // volley.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        // Errors are reported with the SearchFragment's session and app context and an empty
        // string as the last argument; a null error or session fails checkNotNull.
        Intrinsics.checkNotNull(volleyError);
        SearchFragment searchFragment = (SearchFragment) this.fragment;
        UserSession userSession = searchFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, searchFragment.getAppContext(), "");
    }
}
