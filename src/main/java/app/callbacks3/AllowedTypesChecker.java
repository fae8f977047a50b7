/*
 * Handles the text response that lists which investment types a holding transfer may use, and
 * reveals the matching controls on the TransferHoldingActivity screen. The mode given at
 * construction picks the first or the second set of controls. For a growth type it also checks the
 * growth button and records "G" in the activity's first or second option type field. An error
 * status becomes a toast, and any parsing or view failure is dropped, so the caller always gets
 * Unit.
 */
package app.callbacks3;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.TransferHoldingBinding;
import app.util2.AppUtils2;

import lorvabex.client.activity.TransferHoldingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AllowedTypesChecker implements Function1 {
    /**
     * Compared with "1" to pick the first set of controls; any other value, null included, picks
     * the second set.
     */
    public final String mode;

    public final TransferHoldingActivity activity;

    public AllowedTypesChecker(TransferHoldingActivity transferHoldingActivity, String mode) {
        this.mode = mode;
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object responseString) {
        String response = (String) responseString;
        // A null argument throws here, before the try, so that error reaches the caller instead of
        // being swallowed.
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            JSONObject jSONObject = new JSONObject(response);
            int optInt = jSONObject.optInt("status");
            TransferHoldingActivity transferHoldingActivity = this.activity;
            // A missing status reads as 0 and counts as success. Any other value shows the
            // server's message as a toast and skips the type list.
            if (optInt != 0) {
                AppUtils2.showToast(transferHoldingActivity, jSONObject.optString("message"));
            } else {
                // Each level is read with opt calls and null checks, so a response without result,
                // data or the array ends with nothing revealed.
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONObject optJSONObject2 = optJSONObject != null ? optJSONObject.optJSONObject("data") : null;
                JSONArray optJSONArray = optJSONObject2 != null ? optJSONObject2.optJSONArray("allowedInvestmentTypes") : null;
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        // Entries that are neither "G" nor "D", including missing ones returned as
                        // null, match neither branch and change nothing.
                        String optString = optJSONArray.optString(i2, null);
                        String str = this.mode;
                        // Example: with mode "1" and the array ["G","D"], the first growth button
                        // is shown and checked and firstOptionType becomes "G". Then the first
                        // dividend view and its option view are shown.
                        if (Intrinsics.areEqual(optString, "G")) {
                            if (Intrinsics.areEqual(str, "1")) {
                                // The binding is read and null-checked before each of the two view
                                // steps. A missing binding skips the view change, but the option
                                // type below is still recorded.
                                TransferHoldingBinding binding = transferHoldingActivity.binding;
                                if (binding != null) {
                                    View view = binding.firstGrowthButton;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                TransferHoldingBinding binding2 = transferHoldingActivity.binding;
                                if (binding2 != null) {
                                    CompoundButton button = binding2.firstGrowthButton;
                                    if (button != null) {
                                        button.setChecked(true);
                                    }
                                }
                                transferHoldingActivity.firstOptionType = "G";
                            } else {
                                TransferHoldingBinding binding = transferHoldingActivity.binding;
                                if (binding != null) {
                                    View view = binding.secondGrowthButton;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                TransferHoldingBinding binding2 = transferHoldingActivity.binding;
                                if (binding2 != null) {
                                    CompoundButton button = binding2.secondGrowthButton;
                                    if (button != null) {
                                        button.setChecked(true);
                                    }
                                }
                                transferHoldingActivity.secondOptionType = "G";
                            }
                        } else if (Intrinsics.areEqual(optString, "D")) {
                            // Dividend entries only reveal the two dividend views; unlike growth,
                            // they check no button and leave the option type fields as they were.
                            if (Intrinsics.areEqual(str, "1")) {
                                TransferHoldingBinding binding = transferHoldingActivity.binding;
                                if (binding != null) {
                                    View view = binding.firstDividendView;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                TransferHoldingBinding binding2 = transferHoldingActivity.binding;
                                if (binding2 != null) {
                                    View view = binding2.firstDividendOptionView;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                TransferHoldingBinding binding = transferHoldingActivity.binding;
                                if (binding != null) {
                                    View view = binding.secondDividendView;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                TransferHoldingBinding binding2 = transferHoldingActivity.binding;
                                if (binding2 != null) {
                                    View view = binding2.secondDividendOptionView;
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
