/*
 * Handles a JSON reply text: it hides the progress indicator, parses the reply and, on status 0,
 * stores the result object as the fragment's requestBody, then fills the registration form if the
 * fragment is attached. The result's holdingCode picks the holding spinner position, whether that
 * spinner is locked, and whether the joint-holder section is shown and filled from the JH1 and JH2
 * keys. Relation codes found there become selectedPositionB to E, which seed four spinners sharing
 * one relation adapter. A nonzero status only shows the reply's message, and every throwable is
 * rethrown unchanged.
 */
package app.onboarding4;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import kotlin.collections.ArraysKt;
import app.databinding.RegistrationFormBinding;
import app.progress.ProgressHelper;
import androidx.core.content.ContextCompat;
import text.StringUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HoldingDetailsCallback2 implements Function1 {
    public final JointHoldersFragment fragment;

    public HoldingDetailsCallback2(JointHoldersFragment jointHoldersFragment) {
        this.fragment = jointHoldersFragment;
    }

    /**
     * obj must be a String; null or another type fails here and, like every throwable in this
     * method, is rethrown unchanged from the catch below.
     */
    @Override
    public final Object invoke(Object obj) {
        ArrayAdapter arrayAdapter;
        try {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            // Hidden before parsing, so the indicator is dismissed even when the text is not valid
            // JSON and the constructor below throws.
            ProgressHelper.hide();
            // A malformed string raises JSONException, which reaches the outer catch and is
            // rethrown as is.
            JSONObject json = new JSONObject(str);
            // optInt returns 0 when status is missing or not a number, so such a reply takes the
            // success path.
            int status = json.optInt("status");
            JointHoldersFragment jointHoldersFragment = this.fragment;
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                // Throws NullPointerException when result is absent or not an object, before
                // requestBody is touched.
                Intrinsics.checkNotNull(result);
                // requestBody is stored before the isAdded() check, so it is kept even when the
                // form is not filled.
                jointHoldersFragment.requestBody = result;
                // All view work below is skipped when isAdded() is false.
                if (jointHoldersFragment.isAdded()) {

                        // Taken only when holdingCode is non-empty, not the text null, and found
                        // in jointRelationCodes. Example: with codes {"SI", "JO"} and holdingCode
                        // "JO", selectedPositionA becomes 1 and the spinner is locked.
                        if (!TextUtils.isEmpty(result.optString("holdingCode")) && !StringUtils.equals(result.optString("holdingCode"), "null", true)
                                && ArraysKt.indexOf(jointHoldersFragment.jointRelationCodes, result.optString("holdingCode")) >= 0) {
                            final String[] holdingCodes = jointHoldersFragment.jointRelationCodes;
                            if (holdingCodes != null) {
                                // The hint text and divider switch to colour resource 2131099818;
                                // the else branch uses 2131099840 and sets the text colour rather
                                // than the hint colour.
                                jointHoldersFragment.selectedPositionA = ArraysKt.indexOf(holdingCodes, result.optString("holdingCode"));
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).citySpinner.setEnabled(false);
                                RegistrationFormBinding registrationFormBinding = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                                registrationFormBinding.titleText.setHintTextColor(ContextCompat.getColor(jointHoldersFragment.requireActivity(), 2131099818));
                                RegistrationFormBinding registrationFormBinding2 = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                                registrationFormBinding2.divider.setBackgroundColor(ContextCompat.getColor(jointHoldersFragment.requireActivity(), 2131099818));
                            } else {
                                // This call always throws UninitializedPropertyAccessException, so
                                // throw null is never reached; the same pattern recurs below.
                                Intrinsics.throwUninitializedPropertyAccessException("holdingCode");
                                throw null;
                            }
                        } else {
                            // With no holding code, or one not in jointRelationCodes, the first
                            // position is used and the spinner stays editable.
                            jointHoldersFragment.selectedPositionA = 0;
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).citySpinner.setEnabled(true);
                            RegistrationFormBinding registrationFormBinding3 = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                            registrationFormBinding3.titleText.setTextColor(ContextCompat.getColor(jointHoldersFragment.requireActivity(), 2131099840));
                            RegistrationFormBinding registrationFormBinding4 = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                            registrationFormBinding4.divider.setBackgroundColor(ContextCompat.getColor(jointHoldersFragment.requireActivity(), 2131099840));
                        }
                        // Uses the raw holdingCode, not its presence in jointRelationCodes: any
                        // non-empty code other than null or SI shows the joint-holder section and
                        // fills it. SI, empty or null hides it and leaves every JH field and
                        // selectedPositionB to E untouched.
                        if (!TextUtils.isEmpty(result.optString("holdingCode")) && !StringUtils.equals(result.optString("holdingCode"), "null", true) && !StringUtils.equals(result.optString("holdingCode"), "SI", true)) {
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).progressContainer.setVisibility(0);
                            // Each JH key is copied only when non-empty and not the text null, so
                            // a missing key leaves the field's previous text. Keys and bindings
                            // pair as JH1PANNo to dobEdit, JH1Name to stateEdit, JH1MobileNo to
                            // addressEdit and JH1Email to phoneEdit.
                            if (!TextUtils.isEmpty(result.optString("JH1PANNo")) && !StringUtils.equals(result.optString("JH1PANNo"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).dobEdit.setText(result.optString("JH1PANNo"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1Name")) && !StringUtils.equals(result.optString("JH1Name"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateEdit.setText(result.optString("JH1Name"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1Dob")) && !StringUtils.equals(result.optString("JH1Dob"), "null", true)) {
                                RegistrationFormBinding registrationFormBinding5 = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                                String dob = result.optString("JH1Dob");
                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                // The date text is converted by AppUtils2.formatIsoToDmy before
                                // display; the JH2Dob branch does the same into emailEdit.
                                String isoToDmy = AppUtils2.formatIsoToDmy(dob);
                                registrationFormBinding5.nameEdit.setText(isoToDmy);
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1MobileNo")) && !StringUtils.equals(result.optString("JH1MobileNo"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).addressEdit.setText(result.optString("JH1MobileNo"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1MobileRelation")) && !StringUtils.equals(result.optString("JH1MobileRelation"), "null", true)) {
                                // indexOf gives -1 when the code is not in
                                // SessionUtils.relationCodes, and that index is later passed to
                                // occupationSpinner.setSelection as is; C, D and E follow the same
                                // rule.
                                jointHoldersFragment.selectedPositionB = ArraysKt.indexOf(SessionUtils.relationCodes, result.optString("JH1MobileRelation"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1Email")) && !StringUtils.equals(result.optString("JH1Email"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).phoneEdit.setText(result.optString("JH1Email"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH1EmailRelation")) && !StringUtils.equals(result.optString("JH1EmailRelation"), "null", true)) {
                                jointHoldersFragment.selectedPositionC = ArraysKt.indexOf(SessionUtils.relationCodes, result.optString("JH1EmailRelation"));
                            }
                            // The second holder mirrors the first: JH2PANNo to ageEdit, JH2Name to
                            // pincodeEdit, JH2MobileNo to cityEdit, JH2Email to panEdit.
                            // OnboardingClickListener2 treats a non-empty ageEdit as a second
                            // holder being present.
                            if (!TextUtils.isEmpty(result.optString("JH2PANNo")) && !StringUtils.equals(result.optString("JH2PANNo"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).ageEdit.setText(result.optString("JH2PANNo"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2Name")) && !StringUtils.equals(result.optString("JH2Name"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).pincodeEdit.setText(result.optString("JH2Name"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2Dob")) && !StringUtils.equals(result.optString("JH2Dob"), "null", true)) {
                                RegistrationFormBinding registrationFormBinding6 = (RegistrationFormBinding) jointHoldersFragment.getBinding();
                                String dob2 = result.optString("JH2Dob");
                                Intrinsics.checkNotNullExpressionValue(dob2, "optString(...)");
                                String isoToDmy2 = AppUtils2.formatIsoToDmy(dob2);
                                registrationFormBinding6.emailEdit.setText(isoToDmy2);
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2MobileNo")) && !StringUtils.equals(result.optString("JH2MobileNo"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).cityEdit.setText(result.optString("JH2MobileNo"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2MobileRelation")) && !StringUtils.equals(result.optString("JH2MobileRelation"), "null", true)) {
                                jointHoldersFragment.selectedPositionD = ArraysKt.indexOf(SessionUtils.relationCodes, result.optString("JH2MobileRelation"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2Email")) && !StringUtils.equals(result.optString("JH2Email"), "null", true)) {
                                ((RegistrationFormBinding) jointHoldersFragment.getBinding()).panEdit.setText(result.optString("JH2Email"));
                            }
                            if (!TextUtils.isEmpty(result.optString("JH2EmailRelation")) && !StringUtils.equals(result.optString("JH2EmailRelation"), "null", true)) {
                                jointHoldersFragment.selectedPositionE = ArraysKt.indexOf(SessionUtils.relationCodes, result.optString("JH2EmailRelation"));
                            }
                        } else {
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).progressContainer.setVisibility(View.GONE);
                        }
                        // Reads back the requestBody just stored. Only an exact, case-sensitive RI
                        // offers the jointRelationNames list; any other tax status offers the
                        // single label Single.
                        if (Intrinsics.areEqual(jointHoldersFragment.requestBody.optString("taxStatusCode"), "RI")) {
                            MfuOnboardingActivity mfuOnboardingActivity = jointHoldersFragment.onboardingActivity;
                            Intrinsics.checkNotNull(mfuOnboardingActivity);
                            final String[] holdingNames = jointHoldersFragment.jointRelationNames;
                            if (holdingNames != null) {
                                arrayAdapter = new ArrayAdapter(mfuOnboardingActivity, 2131559131, holdingNames);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("holding");
                                throw null;
                            }
                        } else {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add("Single");
                            MfuOnboardingActivity mfuOnboardingActivity2 = jointHoldersFragment.onboardingActivity;
                            Intrinsics.checkNotNull(mfuOnboardingActivity2);
                            arrayAdapter = new ArrayAdapter(mfuOnboardingActivity2, 2131559131, arrayList);
                        }
                        // Both adapters use layout 2131559131 for the closed spinner and the
                        // platform's dropdown row for the open list.
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ((RegistrationFormBinding) jointHoldersFragment.getBinding()).citySpinner.setAdapter(arrayAdapter);
                        ((RegistrationFormBinding) jointHoldersFragment.getBinding()).citySpinner.setSelection(jointHoldersFragment.selectedPositionA);
                        // holdingCode is taken from jointRelationCodes at selectedPositionA,
                        // whichever adapter was used. With no server code it is
                        // jointRelationCodes[0], and an empty array throws
                        // ArrayIndexOutOfBoundsException. The item listener is attached only after
                        // this.
                        String[] codes = jointHoldersFragment.jointRelationCodes;
                        if (codes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("holdingCode");
                            throw null;
                        }
                        jointHoldersFragment.holdingCode = codes[jointHoldersFragment.selectedPositionA];
                        ((RegistrationFormBinding) jointHoldersFragment.getBinding()).citySpinner.setOnItemSelectedListener(new SelectionListener(0, jointHoldersFragment));
                        // One adapter over SessionUtils.relationLabels backs the occupation,
                        // gender, country and state spinners, which start at selectedPositionB, C,
                        // D and E and each get their own listener. Positions found in
                        // relationCodes are used as positions in relationLabels, so the two arrays
                        // must line up.
                        String[] relationLabels = SessionUtils.relationLabels;
                        // Any Exception in this block is caught and dropped, so spinners set
                        // before the failure keep their state and invoke still returns Unit.
                        try {
                            MfuOnboardingActivity mfuOnboardingActivity3 = jointHoldersFragment.onboardingActivity;
                            Intrinsics.checkNotNull(mfuOnboardingActivity3);
                            ArrayAdapter arrayAdapter2 = new ArrayAdapter(mfuOnboardingActivity3, 2131559131, relationLabels);
                            // Dropdown rows use 2131559132 here, unlike the holding spinner's
                            // platform dropdown layout.
                            arrayAdapter2.setDropDownViewResource(2131559132);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).occupationSpinner.setAdapter(arrayAdapter2);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).occupationSpinner.setSelection(jointHoldersFragment.selectedPositionB);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).occupationSpinner.setOnItemSelectedListener(new StatusSpinnerListener(0, jointHoldersFragment));
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).genderSpinner.setAdapter(arrayAdapter2);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).genderSpinner.setSelection(jointHoldersFragment.selectedPositionC);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).genderSpinner.setOnItemSelectedListener(new OccupationSpinnerListener(0, jointHoldersFragment));
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).countrySpinner.setAdapter(arrayAdapter2);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).countrySpinner.setSelection(jointHoldersFragment.selectedPositionD);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).countrySpinner.setOnItemSelectedListener(new SourceOfWealthSpinnerListener(0, jointHoldersFragment));
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateSpinner.setAdapter(arrayAdapter2);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateSpinner.setSelection(jointHoldersFragment.selectedPositionE);
                            ((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(jointHoldersFragment));
                        } catch (Exception ignored) {
                        }
                    }
            } else {
                // Shows the reply's message text through AppUtils2.showToastIfAttached;
                // requestBody and the form are left unchanged.
                AppUtils2.showToastIfAttached(jointHoldersFragment, json.optString("message"));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only marks that this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time, and invoke can throw checked
        // exceptions such as JSONException without declaring them.
        throw (T) thrown;
    }
}
