/*
 * Handles the response that lists which investment types a scheme allows, for
 * Nse2TransactionActivity. onVisibilityChanged drives the scheme-type loader. onSubmit parses the
 * body first and returns without any change if parsing fails. On status 0 it stores
 * result.data.allowedInvestmentTypes as the activity's systematicArray and calls
 * applySchemeTabStyle. It then reveals the growth option for code G and the dividend options for
 * code D, or shows the no_investment_types text when the array is empty. Status -1 hides the
 * scheme and investment-type layouts and shows the server message. Exceptions in the second stage
 * are swallowed, so views changed before the failure keep their new state.
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.FormBinding2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.util2.AppUtils2;
import app.util2.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeTypeCallback implements ResultCallback {
    public final Nse2TransactionActivity activity;

    public SchemeTypeCallback(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean isLoading) {
        Nse2TransactionActivity nse2TransactionActivity = activity;
        FormBinding2 formBinding2 = nse2TransactionActivity.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View pbLoaderOnSchemeType = formBinding2.pbLoaderOnSchemeType;
        Intrinsics.checkNotNullExpressionValue(pbLoaderOnSchemeType, "pbLoaderOnSchemeType");
        // The scheme-type loader is visible only while isLoading is true, otherwise gone.
        pbLoaderOnSchemeType.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSubmit(String response) {
        JSONObject responseJson;
        final int status;
        // Parsing is kept apart from the view work, so a null or malformed body returns before any
        // view changes. A missing status key reads as 0 through optInt and takes the success path.
        try {
            responseJson = new JSONObject(response);
            status = responseJson.optInt("status");
        } catch (Exception e) {
            return;
        }
        try {
            if (status == 0) {
                FormBinding2 formBinding2 = this.activity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shown before the array is read. If result, data or allowedInvestmentTypes is
                // missing, the null check throws after this point, and the layout stays visible
                // with no options.
                formBinding2.investmentTypeLayout.setVisibility(View.VISIBLE);
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONObject data = result.optJSONObject("data");
                Intrinsics.checkNotNull(data);
                JSONArray allowedTypes = data.optJSONArray("allowedInvestmentTypes");
                Intrinsics.checkNotNull(allowedTypes);
                // systematicArray is replaced on each status-0 response that reaches this line.
                // applySchemeTabStyle is called after the assignment, even when the array is
                // empty.
                this.activity.systematicArray = allowedTypes;
                this.activity.applySchemeTabStyle();
                // An empty array takes the else branch: the error text is shown and the
                // investment-type and SIP layouts are hidden.
                if (this.activity.systematicArray.length() > 0) {
                    int length = this.activity.systematicArray.length();
                    for (int index = 0; index < length; index++) {
                        String typeCode = this.activity.systematicArray.getString(index);
                        // Codes are matched ignoring case. Example: ["G","D"] shows growthOption,
                        // dividendPayoutOption and dividendReinvestOption, while ["d"] shows only
                        // the two dividend options. Other codes are ignored, and nothing here
                        // hides an option shown by an earlier response.
                        if (StringUtils.equals(typeCode, "G", true)) {
                            FormBinding2 formBinding22 = this.activity.binding;
                            if (formBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBinding22.growthOption.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils.equals(typeCode, "D", true)) {
                            FormBinding2 formBinding23 = this.activity.binding;
                            if (formBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBinding23.dividendPayoutOption.setVisibility(View.VISIBLE);
                            FormBinding2 formBinding24 = this.activity.binding;
                            if (formBinding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBinding24.dividendReinvestOption.setVisibility(View.VISIBLE);
                        }
                    }
                    FormBinding2 formBinding25 = this.activity.binding;
                    if (formBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Runs after the loop; investmentTypeLayout is set visible again, as it was at
                    // the start of this branch.
                    formBinding25.errorText.setVisibility(View.GONE);
                    FormBinding2 formBinding26 = this.activity.binding;
                    if (formBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding26.investmentTypeLayout.setVisibility(View.VISIBLE);
                    String transactionType = this.activity.transactionType;
                    // sipLayout is shown only for sip transactions, matched ignoring case; other
                    // types leave it as it was.
                    if (StringUtils.equals(transactionType, "sip", true)) {
                        FormBinding2 formBinding27 = this.activity.binding;
                        if (formBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBinding27.sipLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    FormBinding2 formBinding28 = this.activity.binding;
                    if (formBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding28.errorText.setVisibility(View.VISIBLE);
                    FormBinding2 formBinding29 = this.activity.binding;
                    if (formBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding29.errorText.setText(this.activity.getString(R.string.no_investment_types));
                    FormBinding2 formBinding210 = this.activity.binding;
                    if (formBinding210 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding210.investmentTypeLayout.setVisibility(View.GONE);
                    FormBinding2 formBinding211 = this.activity.binding;
                    if (formBinding211 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding211.sipLayout.setVisibility(View.GONE);
                }
            } else if (responseJson.optInt("status") == -1) {
                FormBinding2 formBinding212 = this.activity.binding;
                if (formBinding212 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding212.schemeLayout.setVisibility(View.GONE);
                FormBinding2 formBinding213 = this.activity.binding;
                if (formBinding213 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding213.investmentTypeLayout.setVisibility(View.GONE);
                // Shown after the layouts are hidden. A missing message key gives an empty string
                // through optString.
                AppUtils2.showMessage(this.activity, responseJson.optString("message"));
            }
        } catch (Exception e2) {
        }
    }
}
