/*
 * Handles three submit-style clicks chosen by kind. Kind 0 builds the step-3 nominee payload for a
 * NomineeFragment and passes it to the MfuOnboardingActivity's saveNomineeDetails. Kind 1 starts
 * OTP verification as a coroutine in an OtpVerificationFragment's view lifecycle, and any other
 * kind opens a fund search from a TransferHoldingActivity. Every exception, including the checked
 * JSONException from JSONObject.put, is rethrown unchanged through sneakyThrow.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.broker.form.OtpVerificationFragment;
import app.broker.form.VerifyOtpCoroutine;
import app.databinding.ChoiceListBinding;
import app.util.LifecycleScopes;
import app.util2.AppUtils2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SubmitClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0: {
                    JSONObject jSONObject = new JSONObject();
                    // The payload always carries stepNo 3 and the fragment's canId, whichever
                    // branch follows.
                    jSONObject.put("stepNo", 3);
                    NomineeFragment nomineeFragment2 = (NomineeFragment) this.target;
                    jSONObject.put("canid", nomineeFragment2.canId);
                    // The tax status code read from requestJson decides the first branch: "RM"
                    // bypasses the nominee checkboxes.
                    String firstNonEmptyString = AppUtils2.firstNonEmptyString(nomineeFragment2.requestJson, "taxStatusCode");
                    boolean isChecked = ((ChoiceListBinding) nomineeFragment2.getBinding()).choiceThree.isChecked();
                    boolean equals = firstNonEmptyString.equals("RM");
                    // str becomes nomOptFlag: it stays "Y" when choiceThree is checked, otherwise
                    // it is "N" if choiceTwo is checked and "X" if not.
                    String str = "Y";
                    // For tax status "RM", the payload has an empty nominee list and flag "Y",
                    // whatever the checkboxes show.
                    if (equals) {
                        jSONObject.put("nominees", new JSONArray());
                        jSONObject.put("nomOptFlag", "Y");
                        MfuOnboardingActivity mfuOnboardingActivity = nomineeFragment2.onboardingActivity;
                        if (mfuOnboardingActivity != null) {
                            mfuOnboardingActivity.saveNomineeDetails(jSONObject);
                        }
                    } else if (!isChecked) {
                        jSONObject.put("nominees", new JSONArray());
                        if (!((ChoiceListBinding) nomineeFragment2.getBinding()).choiceThree.isChecked()) {
                            if (((ChoiceListBinding) nomineeFragment2.getBinding()).choiceTwo.isChecked()) {
                                str = "N";
                            } else {
                                str = "X";
                            }
                        }
                        jSONObject.put("nomOptFlag", str);
                        MfuOnboardingActivity mfuOnboardingActivity2 = nomineeFragment2.onboardingActivity;
                        if (mfuOnboardingActivity2 != null) {
                            mfuOnboardingActivity2.saveNomineeDetails(jSONObject);
                        }
                    } else {
                        NomineeAdapter nomineeAdapter4 = nomineeFragment2.mNomineeAdapter;
                        if (nomineeAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        // A checked choiceThree needs at least one nominee; with none, only a
                        // toast is shown and nothing is saved.
                        if (nomineeAdapter4.items.size() == 0) {
                            AppUtils2.showToastIfAttached(nomineeFragment2, nomineeFragment2.getString(R.string.nominate_nomine));
                        } else {
                            NomineeAdapter nomineeAdapter = nomineeFragment2.mNomineeAdapter;
                            if (nomineeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                                throw null;
                            }
                            int i2 = 0;
                            for (JSONObject nominee : (ArrayList<JSONObject>) nomineeAdapter.items) {
                                // A nominee with no percentage adds 0, because optInt defaults to
                                // 0.
                                i2 += nominee.optInt("percentage");
                            }
                            // The shares must total exactly 100: 60 and 40 pass, while 50 and 30
                            // (80) or 70 and 40 (110) show the pay_neq_100 alert and nothing is
                            // saved.
                            if (i2 != 100) {
                                String string = nomineeFragment2.getString(R.string.pay_neq_100);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                AlertDialog.Builder builder = new AlertDialog.Builder(nomineeFragment2.getContext());
                                builder.setMessage(string);
                                builder.setPositiveButton("OK", new DismissDialogClickListener());
                                builder.create().show();
                            } else {
                                JSONArray jSONArray = new JSONArray();
                                NomineeAdapter nomineeAdapter5 = nomineeFragment2.mNomineeAdapter;
                                if (nomineeAdapter5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                                    throw null;
                                }
                                // Every nominee object in the adapter is put into the payload in
                                // list order.
                                for (JSONObject nominee : (ArrayList<JSONObject>) nomineeAdapter5.items) {
                                    jSONArray.put(nominee);
                                }
                                jSONObject.put("nominees", jSONArray);
                                // choiceThree was checked to reach this path, so the flag stays
                                // "Y".
                                if (!((ChoiceListBinding) nomineeFragment2.getBinding()).choiceThree.isChecked()) {
                                    if (((ChoiceListBinding) nomineeFragment2.getBinding()).choiceTwo.isChecked()) {
                                        str = "N";
                                    } else {
                                        str = "X";
                                    }
                                }
                                jSONObject.put("nomOptFlag", str);
                                MfuOnboardingActivity mfuOnboardingActivity3 = nomineeFragment2.onboardingActivity;
                                // With no onboarding activity, the payload is built but not handed
                                // on.
                                if (mfuOnboardingActivity3 != null) {
                                    mfuOnboardingActivity3.saveNomineeDetails(jSONObject);
                                }
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) obj;
                    // launches the OTP verification coroutine in the view's lifecycle scope
                    BuildersKt.launch(LifecycleScopes.lifecycleScope(otpVerificationFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpCoroutine(otpVerificationFragment, null));
                    return;
                }
                default: {
                    TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) obj;
                    // Same rule as the other fund-search click: without a chosen fund, only a
                    // toast appears.
                    if (transferHoldingActivity.selectedFundId.length() > 0) {
                        // This differs from the kind-2 ClickHandler search only in the type value
                        // "toscheme", stored on the activity and sent as the "type" extra.
                        transferHoldingActivity.type = "toscheme";
                        Intent intent = new Intent(transferHoldingActivity, SearchFundsActivity.class);
                        intent.putExtra("fundid", transferHoldingActivity.selectedFundId);
                        intent.putExtra("route", "transferHolding");
                        intent.putExtra("type", transferHoldingActivity.type);
                        transferHoldingActivity.searchLauncher.launch(intent);
                        return;
                    }
                    AppUtils2.showToastSafely(transferHoldingActivity, "Please select Fund");
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw only lets this statement end the method
            // as far as Java is concerned.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast performs no check at run time.
        throw (T) thrown;
    }
}
