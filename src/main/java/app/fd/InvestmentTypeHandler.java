/*
 * Two-mode callback chosen by the type given at construction. Type 0 takes an integer status code
 * for an FdFormFragment: it hides the progress view, restores the create or edit button label, and
 * shows the session-expired alert on 401. Any other type parses a JSON response string for an
 * OnlinePurchaseFragment and shows the radio options for the allowed investment types it lists. If
 * no types are allowed or the status is non-zero, it shows a message instead. The fragment passed
 * in must be of the class the type expects, or the cast inside invoke throws.
 */
package app.fd;

import android.view.View;

import app.databinding.AllowedTypesBinding;
import app.databinding.BaseFormBinding3;
import app.investment.OnlinePurchaseFragment;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;
import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentTypeHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the FdFormFragment path, and every other value is the
     * OnlinePurchaseFragment path.
     */
    public final int type;
    public final BaseFragment2 fragment;

    /**
     * The argument order is the fragment first, then the type.
     */
    public InvestmentTypeHandler(BaseFragment2 baseFragment2, int i) {
        this.type = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // In this branch the argument must be an Integer status code.
                int intValue = (Integer) obj;
                FdFormFragment mandateFormFragment = (FdFormFragment) this.fragment;
                ((BaseFormBinding3) mandateFormFragment.getBinding()).progressView.setVisibility(View.GONE);
                ((BaseFormBinding3) mandateFormFragment.getBinding()).progressView.hide();
                BaseFormBinding3 binding = (BaseFormBinding3) mandateFormFragment.getBinding();
                // forCreate must be set before this runs, or checkNotNull throws. True restores
                // the create label and false the edit label, replacing the text that
                // ProgressOrErrorHandler's busy state cleared.
                Boolean bool = mandateFormFragment.forCreate;
                Intrinsics.checkNotNull(bool);
                int textRes = bool.booleanValue() ? R.string.create_system_mandate : R.string.edit_system_mandate;
                binding.buttonText.setText(textRes);
                // Only 401 shows the alert. Other codes just restore the form.
                if (intValue == 401) {
                    AppApplication app = mandateFormFragment.appApplication;
                    Intrinsics.checkNotNull(app);
                    app.showAlert(mandateFormFragment.requireContext(), mandateFormFragment.requireContext().getResources().getString(R.string.sess_out), mandateFormFragment.requireContext().getResources().getString(R.string.sess_ms), "sessionExpired");
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                JSONObject jSONObject;
                int status;
                // Text that is not JSON ends the handler silently, leaving every view as it was.
                // optInt returns 0 when "status" is absent, so a reply without it is handled as
                // success.
                try {
                    jSONObject = new JSONObject(str);
                    status = jSONObject.optInt("status");
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                // The cast comes after parsing, so a malformed reply returns without touching the
                // fragment.
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) this.fragment;
                // Any exception while the views are being updated is swallowed, which can leave
                // the layout partly updated.
                try {
                    // Status 0 is success. Any other value shows the something_wrong message and
                    // hides both the content and the proceed button.
                    if (status == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        JSONArray jSONArray2 = null;
                        // result, data and allowedInvestmentTypes are each read with opt calls, so
                        // a missing level yields null and leads to the no-mandate branch.
                        JSONObject optJSONObject2 = optJSONObject != null ? optJSONObject.optJSONObject("data") : null;
                        if (optJSONObject2 != null) {
                            jSONArray2 = optJSONObject2.optJSONArray("allowedInvestmentTypes");
                        }
                        // A missing or empty array shows the no_mandate message and hides the
                        // content. The proceed button's visibility is not changed in this case.
                        if (jSONArray2 == null || jSONArray2.length() <= 0) {
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).messageText.setVisibility(View.VISIBLE);
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).messageText.setText(onlinePurchaseFragment.getString(R.string.no_mandate));
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).contentLayout.setVisibility(View.GONE);
                        } else {
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setVisibility(View.GONE);
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioDemat.setVisibility(View.GONE);
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).dematNote.setVisibility(View.GONE);
                            // All three option views were hidden just above and are re-shown per
                            // case. If the array holds neither "G" nor "D", no case runs, and the
                            // content and proceed button are shown with no option visible.
                            if (AppUtils2.arrayContains(jSONArray2, "G") && AppUtils2.arrayContains(jSONArray2, "D")) {
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setVisibility(View.VISIBLE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioDemat.setVisibility(View.VISIBLE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).dematNote.setVisibility(View.VISIBLE);
                                // requestPaymentUrl is called only when investmentType already
                                // equals "G" before the assignment. On a first selection it is not
                                // called here, and the radio button is then checked.
                                if (Intrinsics.areEqual(onlinePurchaseFragment.investmentType, "G")) {
                                    onlinePurchaseFragment.requestPaymentUrl();
                                }
                                // When both types are allowed, Growth is preselected and the Demat
                                // note stays visible.
                                onlinePurchaseFragment.investmentType = "G";
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setChecked(true);
                            } else if (AppUtils2.arrayContains(jSONArray2, "G")) {
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setVisibility(View.VISIBLE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioDemat.setVisibility(View.GONE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).dematNote.setVisibility(View.GONE);
                                if (Intrinsics.areEqual(onlinePurchaseFragment.investmentType, "G")) {
                                    onlinePurchaseFragment.requestPaymentUrl();
                                }
                                onlinePurchaseFragment.investmentType = "G";
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setChecked(true);
                            } else if (AppUtils2.arrayContains(jSONArray2, "D")) {
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioGrowth.setVisibility(View.GONE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioDemat.setVisibility(View.VISIBLE);
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).dematNote.setVisibility(View.VISIBLE);
                                // The Demat-only case stores "DP", not "D", so this repeat check
                                // compares against "DP".
                                if (Intrinsics.areEqual(onlinePurchaseFragment.investmentType, "DP")) {
                                    onlinePurchaseFragment.requestPaymentUrl();
                                }
                                onlinePurchaseFragment.investmentType = "DP";
                                ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).radioDemat.setChecked(true);
                            }
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).messageText.setVisibility(View.GONE);
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).contentLayout.setVisibility(View.VISIBLE);
                            ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).proceedButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).messageText.setVisibility(View.VISIBLE);
                        ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).messageText.setText(onlinePurchaseFragment.getString(R.string.something_wrong));
                        ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).contentLayout.setVisibility(View.GONE);
                        ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).proceedButton.setVisibility(View.GONE);
                    }
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
