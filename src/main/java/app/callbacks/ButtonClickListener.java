/*
 * Runs one click action per type, against a target of the class that type expects. Type 0 opens
 * the dashboard drawer. Type 1 submits bank details from the account details fragment to its NSE
 * onboarding activity. Type 2 triggers back handling on the onboarding-user activity, and any
 * other type shows an alert on a Dialog2. For type 1, when brokerEnabled is false a single bank
 * entry is built from the form; otherwise every entry already gathered in bankList is sent. A
 * JSONException from any put is rethrown as an unchecked RuntimeException.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.client.profile.Dialog2;
import app.portfolio.DismissListener;
import app.databinding.AbstractBankDetailBinding;
import app.databinding.DashboardBrokerBase;
import app.listeners.BrokerAccountDetailsFragment;
import app.onboarding.FormTextUtils;
import app.onboarding4.JsonFieldUtil;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * type selects the branch in onClick. target must be of the class that branch casts to, or the
     * click throws ClassCastException.
     */
    public ButtonClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (type) {
                case 0:
                    DashboardFragment fragment = (DashboardFragment) target;
                    DashboardBrokerBase baseBinding = fragment.binding;
                    if (baseBinding != null) {
                        baseBinding.drawerLayout.open();
                    } else {
                        // A null binding means the Kotlin lateinit property was read before it was
                        // set. throwUninitializedPropertyAccessException always throws, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                case 1:
                    BrokerAccountDetailsFragment accountDetailsFragment = (BrokerAccountDetailsFragment) target;
                    // When brokerEnabled is false, one entry is built from the form and stored as
                    // "bank1". Fixed values mark it as the default bank, ask for no mandate and
                    // give an original cancelled cheque as proof.
                    if (!accountDetailsFragment.brokerEnabled) {
                        JSONObject bankObject = new JSONObject();
                        JSONObject bankDetails = new JSONObject();
                        bankDetails.put("accountType", accountDetailsFragment.accountType);
                        AbstractBankDetailBinding binding = accountDetailsFragment.binding;
                        if (binding != null) {
                            // The account number is trimmed of surrounding whitespace.
                            // String.valueOf turns a null editor text into the string "null"
                            // instead of failing.
                            bankDetails.put("accountNo", StringsKt.trim(String.valueOf(binding.accountNumberInput.getText())).toString());
                            bankDetails.put("defaultBankFlag", "Y");
                            bankDetails.put("ifscCode", accountDetailsFragment.bankDetails.optString("IFSC"));
                            bankDetails.put("createMandate", "N");
                            AbstractBankDetailBinding binding2 = accountDetailsFragment.binding;
                            if (binding2 != null) {
                                JsonFieldUtil.putText(binding2.accountHolderInput, bankDetails, "branchName");
                                bankDetails.put("bankName", accountDetailsFragment.bankName);
                                bankDetails.put("bankCode", accountDetailsFragment.defaultBankId);
                                AbstractBankDetailBinding binding3 = accountDetailsFragment.binding;
                                if (binding3 != null) {
                                    bankDetails.put("bankAddr", String.valueOf(binding3.ifscCodeInput.getText()));
                                    bankDetails.put("proofOfAccount", "Original cancelled cheque");
                                    AbstractBankDetailBinding binding4 = accountDetailsFragment.binding;
                                    if (binding4 != null) {
                                        // The list is hidden before the save call, so it stays
                                        // hidden even when onboardingActivity is null and nothing
                                        // is sent.
                                        binding4.recyclerView.setVisibility(View.GONE);
                                        bankObject.put("bank1", bankDetails);
                                        BrokerNseOnBoardingActivity activity = accountDetailsFragment.onboardingActivity;
                                        // With no onboarding activity attached, the built data is
                                        // dropped and the click ends without feedback.
                                        if (activity != null) {
                                            String brokerId = accountDetailsFragment.brokerId;
                                            String optString = accountDetailsFragment.onboardingData.optString("email");
                                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                            activity.saveBankDetails(brokerId, optString, bankObject);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached when any of the four binding reads finds null, and it always
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ArrayList bankList = accountDetailsFragment.bankList;
                    // An empty bank list shows a short toast and sends nothing.
                    if (bankList.size() == 0) {
                        Toast.makeText(accountDetailsFragment.onboardingActivity, "Please add at least one Bank", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        JSONObject bankObject = new JSONObject();
                        int count = bankList.size();
                        int index = 0;
                        // Walks the list once with a one-based position i. For three banks,
                        // positions 1, 2 and 3 are passed with "bank" to
                        // FormTextUtils.concatWithInt to form the keys.
                        while (index < count) {
                            int i = index + 1;
                            bankObject.put(FormTextUtils.concatWithInt(i, "bank"), bankList.get(index));
                            index = i;
                        }
                        BrokerNseOnBoardingActivity activity = accountDetailsFragment.onboardingActivity;
                        if (activity != null) {
                            String brokerId = accountDetailsFragment.brokerId;
                            String optString = accountDetailsFragment.onboardingData.optString("email");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            activity.saveBankDetails(brokerId, optString, bankObject);
                            break;
                        }
                    }
                    break;
                case 2:
                    // Hands the click to the activity's own back handling, the same path a system
                    // back press takes.
                    SelectOnBoardingUserActivity activity = (SelectOnBoardingUserActivity) target;
                    activity.onBackPressed();
                    break;
                default:
                    Dialog2 dialogFragment = (Dialog2) target;
                    // getString needs the fragment attached to a context, and throws
                    // IllegalStateException otherwise.
                    String message = dialogFragment.getString(R.string.p2_button_message);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogFragment.getContext());
                    builder.setMessage(message);
                    builder.setPositiveButton("OK", new DismissListener());
                    builder.create().show();
                    break;
            }
        } catch (JSONException e) {
            // Wraps the checked JSONException because onClick, as declared by OnClickListener,
            // cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
