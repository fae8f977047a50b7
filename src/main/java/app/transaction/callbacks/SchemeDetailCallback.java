/*
 * Handles the scheme-detail response for Nse2TransactionActivity and reshapes the form from it.
 * onVisibilityChanged maps loading to the ProgressHelper dialog. onSubmit takes the scheme id from
 * the first entry of result.data. Unless schemeType is G, it also keeps the entries that have a
 * usable dividendFrequency in schemeList and passes their labels to the fund spinner. It then
 * shows the layout for the transactionType and calls onSchemeDetailsLoaded. A non-zero status or
 * an exception hides the scheme sections and shows the no-options text. Whatever the outcome, for
 * sip transactions the finally block shows the mandate section and fills the mandate adapter.
 */
package app.transaction.callbacks;

import android.view.View;

import app.clientlist.MandateAdapter;
import app.databinding.FormBinding2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.util2.ResultCallback;
import app.util2.SessionUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeDetailCallback implements ResultCallback {
    /**
     * Activity whose schemeId, schemeList, binding, dataList and mandateAdapter this callback
     * reads and writes.
     */
    public final Nse2TransactionActivity activity;

    public SchemeDetailCallback(Nse2TransactionActivity nse2TransactionActivity) {
        this.activity = nse2TransactionActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean isLoading) {
        if (isLoading) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String response) {
        Nse2TransactionActivity nse2TransactionActivity = activity;
        ArrayList frequencyLabels = new ArrayList();
        try {
            // A null or malformed body throws here. The catch then shows the error text before
            // the mandate update in finally runs.
            JSONObject responseJson = new JSONObject(response);
            // Only status 0 counts as success. Every other value, including -1, takes the else
            // branch, which does not show the server's message. A missing status key also reads as
            // 0 through optInt.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray schemes = result.optJSONArray("data");
                Intrinsics.checkNotNull(schemes);
                // The scheme id comes from the first entry only. An empty data array throws here
                // and goes to the catch.
                JSONObject firstScheme = schemes.getJSONObject(0);
                // schemeId is set before the frequency filtering, so it keeps this value even if a
                // later step throws.
                String schemeId = SessionUtils.getSchemeIdFromAll(firstScheme);
                Intrinsics.checkNotNullExpressionValue(schemeId, "getSchemeIdFromAll(...)");
                nse2TransactionActivity.schemeId = schemeId;
                Intrinsics.checkNotNullExpressionValue(firstScheme.optString("name"), "optString(...)");
                String schemeType = nse2TransactionActivity.schemeType;
                // For schemeType G (matched ignoring case), the fund spinner is not touched and
                // schemeList keeps its previous contents.
                if (!StringUtils.equals(schemeType, "G", true)) {
                    // schemeList is rebuilt and gets only the entries that also yield a label, so
                    // schemeList index i matches frequencyLabels index i.
                    nse2TransactionActivity.schemeList = new ArrayList();
                    int length = schemes.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject scheme = schemes.getJSONObject(i);
                        String frequency = scheme.optString("dividendFrequency");
                        // Skips empty frequencies and the text null in any case; a JSON null value
                        // reads back as the text null through optString.
                        if (!Intrinsics.areEqual(frequency, "") && !StringUtils.equals(frequency, "null", true)) {
                            Intrinsics.checkNotNull(frequency);
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            // The frequency is upper-cased with the device locale before the
                            // activity's toTitleCase turns it into the label.
                            String upperCase = frequency.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            frequencyLabels.add(nse2TransactionActivity.toTitleCase(upperCase));
                            nse2TransactionActivity.schemeList.add(scheme);
                        }
                    }
                    // Called even when no entry had a frequency, in which case the spinner is set
                    // up with an empty list.
                    Nse2TransactionActivity.setupFundSpinner(nse2TransactionActivity, frequencyLabels);
                }
                FormBinding2 formBinding2 = nse2TransactionActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides any error text left by an earlier failed load.
                formBinding2.errorText.setVisibility(View.GONE);
                String transactionType = nse2TransactionActivity.transactionType;
                // NRP is matched exactly and sip ignoring case. Any other type shows neither
                // layout, and neither branch hides the other layout.
                if (Intrinsics.areEqual(transactionType, "NRP")) {
                    FormBinding2 formBinding22 = nse2TransactionActivity.binding;
                    if (formBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding22.nrpLayout.setVisibility(View.VISIBLE);
                } else if (StringUtils.equals(transactionType, "sip", true)) {
                    FormBinding2 formBinding23 = nse2TransactionActivity.binding;
                    if (formBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding23.sipLayout.setVisibility(View.VISIBLE);
                }
                // Reached only on the success path, after the layouts have been set.
                nse2TransactionActivity.onSchemeDetailsLoaded();
            } else {
                // Hides the scheme, NRP, SIP, details and options sections and shows the
                // no_scheme_options text, the same result the catch block gives.
                FormBinding2 formBinding24 = nse2TransactionActivity.binding;
                if (formBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding24.schemeLayout.setVisibility(View.GONE);
                FormBinding2 formBinding25 = nse2TransactionActivity.binding;
                if (formBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding25.nrpLayout.setVisibility(View.GONE);
                FormBinding2 formBinding26 = nse2TransactionActivity.binding;
                if (formBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding26.errorText.setVisibility(View.VISIBLE);
                FormBinding2 formBinding27 = nse2TransactionActivity.binding;
                if (formBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding27.errorText.setText(nse2TransactionActivity.getString(R.string.no_scheme_options));
                FormBinding2 formBinding28 = nse2TransactionActivity.binding;
                if (formBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding28.sipLayout.setVisibility(View.GONE);
                FormBinding2 formBinding29 = nse2TransactionActivity.binding;
                if (formBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding29.schemeDetailsLayout.setVisibility(View.GONE);
                FormBinding2 formBinding210 = nse2TransactionActivity.binding;
                if (formBinding210 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding210.optionsLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Shown like a non-zero status; the mandate section below is still updated
            FormBinding2 errorBinding = nse2TransactionActivity.binding;
            // The null check lets the catch skip the view updates when binding is unset, instead
            // of throwing from inside the error handling.
            if (errorBinding != null) {
                errorBinding.schemeLayout.setVisibility(View.GONE);
                errorBinding.nrpLayout.setVisibility(View.GONE);
                errorBinding.sipLayout.setVisibility(View.GONE);
                errorBinding.schemeDetailsLayout.setVisibility(View.GONE);
                errorBinding.optionsLayout.setVisibility(View.GONE);
                errorBinding.errorText.setVisibility(View.VISIBLE);
                errorBinding.errorText.setText(nse2TransactionActivity.getString(R.string.no_scheme_options));
            }
        } finally {
            // Runs after success, an error status and exceptions alike. For sip, the mandate
            // section is shown whatever the scheme outcome was.
            if (StringUtils.equals(nse2TransactionActivity.transactionType, "sip", true)) {
                FormBinding2 formBinding213 = nse2TransactionActivity.binding;
                if (formBinding213 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding213.mandateLayout.setVisibility(View.VISIBLE);
                // An empty dataList gets one blank JSONObject as a placeholder, and the adapter is
                // set to NoMandate. A non-empty list is shown as MandateBse. The placeholder stays
                // in dataList, so a later call finds size 1 and takes the MandateBse branch.
                if (nse2TransactionActivity.dataList.size() == 0) {
                    nse2TransactionActivity.dataList.add(new JSONObject());
                    MandateAdapter mandateAdapter5 = nse2TransactionActivity.mandateAdapter;
                    if (mandateAdapter5 != null) {
                        mandateAdapter5.setItems("NoMandate", nse2TransactionActivity.dataList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                } else {
                    MandateAdapter mandateAdapter6 = nse2TransactionActivity.mandateAdapter;
                    if (mandateAdapter6 != null) {
                        mandateAdapter6.setItems("MandateBse", nse2TransactionActivity.dataList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                        throw null;
                    }
                }
            }
        }
    }
}
