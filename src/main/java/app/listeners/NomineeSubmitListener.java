/*
 * Validates the nominee entry form shown in a dialog. When every check passes, it writes the form
 * into a nominee JSON object and refreshes the nominee list. A click runs the checks in a fixed
 * top-to-bottom order. The first field that fails gets an error on its TextInputLayout, most also
 * scroll to it, and the click ends there. Once the fields pass, the percentages held by the
 * fragment's adapter are totalled with the entered one, and a total over 100 is refused with an
 * alert; otherwise the nominee object is filled in place, the list is refreshed and the dialog is
 * dismissed. The listener reads and writes state owned by the fragment: its popup binding,
 * dobField, countryCodes, stateCodes, guardianRelation, nomineeCount, nomineeAdapter and binding.
 */
package app.listeners;

import android.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.R;
import app.broker.amount.ViewHelper;
import app.databinding.SettingsBinding;
import app.onboarding.InflaterUtils;
import app.onboarding.JsonFieldUtils;
import app.onboarding.TextFieldUtil;
import app.onboarding.TextFieldUtils2;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.callbacks3.DismissDialogListener;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the dialog's submit action. Every input it uses is fixed at construction in
 * final fields, so one instance works on one dialog and one nominee object.
 */
public final class NomineeSubmitListener implements View.OnClickListener {

    /**
     * Fragment that owns the popup binding, the country and state lookup maps, the adapter and the
     * running percentage total that onClick reads and updates.
     */
    public final NomineeFragment fragment;
    /**
     * Compared with "add" during the percentage total. Any other value makes the stored percent of
     * the nominee being edited drop out of the sum.
     */
    public final String mode;
    /**
     * Object that receives the form values. It is written in place, and outside add mode it is
     * matched by reference against the adapter's entries.
     */
    public final JSONObject nominee;
    /**
     * Mutable holder whose element is read only when the click happens, so a value set after
     * construction is the one used. The switch near the end needs it to hold a String.
     */
    public final Ref.ObjectRef identityType;
    /**
     * Closed only at the very end of a fully successful submit. Every validation failure and the
     * over-100 total leave it open with the user's input.
     */
    public final AlertDialog dialog;

    /**
     * Only stores its arguments and makes no checks. A null nominee is not caught until onClick
     * reaches the save step, and a null identityType holder fails when its element is read.
     */
    public NomineeSubmitListener(NomineeFragment fragment, String mode, JSONObject nominee,
                                 Ref.ObjectRef identityType, AlertDialog dialog) {
        this.fragment = fragment;
        this.mode = mode;
        this.nominee = nominee;
        this.identityType = identityType;
        this.dialog = dialog;
    }

    /**
     * Each check follows one pattern: test one field, show the message that ErrorMessages returns
     * for that field's layout, call scrollTo with the form's scroll view and that layout, then
     * return. Because the method returns on the first failure, one click raises at most one error,
     * and the order of the blocks decides which field the user is sent to first.
     */
    @Override
    public void onClick(View v) {
        // Name must be non-empty. The length helpers used across the fields (ViewHelper,
        // InflaterUtils, TextFieldUtils2) are each compared to 0 here as an emptiness test.
        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeName) == 0) {
            TextInputLayout tilNomineeName = fragment.popUpBinding.tilNomineeName;
            AppUtils2.showError(tilNomineeName, ErrorMessages.getErrorMessage(tilNomineeName,
                    "tilNomineeName", fragment, R.string.error_renominee_name,
                    "getString(...)"));
            ScrollView scrollView = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeName;
            // checkNotNullExpressionValue throws NullPointerException with the given label if the
            // binding holds no such layout, so scrollTo is never handed a null target. The same
            // guard repeats in each block below.
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeName");
            NomineeFragment.scrollTo(scrollView, scrollTarget);
            return;
        }

        // Relation is checked in two steps: first that something was entered, then that it is one
        // of SessionUtils.relationOptions.
        if (InflaterUtils.textLength(fragment.popUpBinding.etNomineeRelation) == 0) {
            TextInputLayout tilNomineeRelation = fragment.popUpBinding.tilNomineeRelation;
            AppUtils2.showError(tilNomineeRelation,
                    ErrorMessages.getErrorMessage(tilNomineeRelation, "tilNomineeRelation",
                            fragment, R.string.error_renominee_relation, "getString(...)"));
            ScrollView scrollView2 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeRelation;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeRelation");
            NomineeFragment.scrollTo(scrollView2, scrollTarget);
            return;
        }

        // The match uses equals on the untrimmed text. A value with a trailing space therefore
        // fails even when the rest matches an option, although the save step later trims it.
        if (!ArraysKt.contains(SessionUtils.relationOptions,
                fragment.popUpBinding.etNomineeRelation.getText().toString())) {
            TextInputLayout tilNomineeRelation = fragment.popUpBinding.tilNomineeRelation;
            AppUtils2.showError(tilNomineeRelation,
                    ErrorMessages.getErrorMessage(tilNomineeRelation, "tilNomineeRelation",
                            fragment, R.string.error_invalid_renominee_relation, "getString(...)"));
            ScrollView scrollView3 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeRelation;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeRelation");
            NomineeFragment.scrollTo(scrollView3, scrollTarget);
            return;
        }

        // Date of birth is read from fragment.dobField rather than from the popup binding. Only
        // emptiness is checked, not the date's format or range.
        if (fragment.dobField.getText().toString().length() == 0) {
            TextInputLayout tilNomineeDob = fragment.popUpBinding.tilNomineeDob;
            AppUtils2.showError(tilNomineeDob,
                    ErrorMessages.getErrorMessage(tilNomineeDob, "tilNomineeDob",
                            fragment, R.string.error_renominee_dob, "getString(...)"));
            ScrollView scrollView4 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeDob;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeDob");
            NomineeFragment.scrollTo(scrollView4, scrollTarget);
            return;
        }

        // Percent goes through three checks: present, non-zero and at most 100. The emptiness test
        // comes first so that the parseInt calls below are not given an empty string.
        if (TextFieldUtils2.textLength(fragment.popUpBinding.etNomineePercent) == 0) {
            TextInputLayout tilNomineePercent = fragment.popUpBinding.tilNomineePercent;
            AppUtils2.showError(tilNomineePercent,
                    ErrorMessages.getErrorMessage(tilNomineePercent, "tilNomineePercent",
                            fragment, R.string.error_renominee_percent, "getString(...)"));
            ScrollView scrollView5 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePercent");
            NomineeFragment.scrollTo(scrollView5, scrollTarget);
            return;
        }

        // Example: input "0" parses to 0 and is refused here, while "007" parses to 7 and passes
        // on to the upper bound check.
        if (Integer.parseInt(String.valueOf(fragment.popUpBinding.etNomineePercent.getText())) == 0) {
            TextInputLayout tilNomineePercent = fragment.popUpBinding.tilNomineePercent;
            AppUtils2.showError(tilNomineePercent,
                    ErrorMessages.getErrorMessage(tilNomineePercent, "tilNomineePercent",
                            fragment, R.string.error_invalid_renominee_percent, "getString(...)"));
            ScrollView scrollView6 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePercent");
            NomineeFragment.scrollTo(scrollView6, scrollTarget);
            return;
        }

        // Caps a single nominee's share: 100 passes and 101 fails. The cap on the combined share
        // of all nominees is applied later, after every field has passed.
        if (Integer.parseInt(String.valueOf(fragment.popUpBinding.etNomineePercent.getText())) > 100) {
            TextInputLayout tilNomineePercent = fragment.popUpBinding.tilNomineePercent;
            AppUtils2.showError(tilNomineePercent,
                    ErrorMessages.getErrorMessage(tilNomineePercent, "tilNomineePercent",
                            fragment, R.string.error_renominee_percent_limit, "getString(...)"));
            ScrollView scrollView7 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePercent");
            NomineeFragment.scrollTo(scrollView7, scrollTarget);
            return;
        }

        // Email must be present and then match Android's Patterns.EMAIL_ADDRESS. The empty case is
        // tested first so it gets its own message.
        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeEmail) == 0) {
            TextInputLayout tilNomineeEmail = fragment.popUpBinding.tilNomineeEmail;
            AppUtils2.showError(tilNomineeEmail,
                    ErrorMessages.getErrorMessage(tilNomineeEmail, "tilNomineeEmail",
                            fragment, R.string.error_renominee_email, "getString(...)"));
            ScrollView scrollView8 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeEmail;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeEmail");
            NomineeFragment.scrollTo(scrollView8, scrollTarget);
            return;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(fragment.popUpBinding.etNomineeEmail.getText()))
                .matches()) {
            TextInputLayout tilNomineeEmail = fragment.popUpBinding.tilNomineeEmail;
            AppUtils2.showError(tilNomineeEmail,
                    ErrorMessages.getErrorMessage(tilNomineeEmail, "tilNomineeEmail",
                            fragment, R.string.error_invalid_renominee_email, "getString(...)"));
            ScrollView scrollView9 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeEmail;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeEmail");
            NomineeFragment.scrollTo(scrollView9, scrollTarget);
            return;
        }

        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeMobile) == 0) {
            TextInputLayout tilNomineeMobile = fragment.popUpBinding.tilNomineeMobile;
            AppUtils2.showError(tilNomineeMobile,
                    ErrorMessages.getErrorMessage(tilNomineeMobile, "tilNomineeMobile",
                            fragment, R.string.error_renominee_mobile, "getString(...)"));
            ScrollView scrollView10 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeMobile;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeMobile");
            NomineeFragment.scrollTo(scrollView10, scrollTarget);
            return;
        }

        // Mobile needs at least 10 characters and has no upper bound here: 9 characters fail,
        // while 10 or more pass.
        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeMobile) < 10) {
            TextInputLayout tilNomineeMobile = fragment.popUpBinding.tilNomineeMobile;
            AppUtils2.showError(tilNomineeMobile,
                    ErrorMessages.getErrorMessage(tilNomineeMobile, "tilNomineeMobile",
                            fragment, R.string.error_invalid_renominee_mobile, "getString(...)"));
            ScrollView scrollView11 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeMobile;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeMobile");
            NomineeFragment.scrollTo(scrollView11, scrollTarget);
            return;
        }

        // Country must be present and be one of the keys of fragment.countryCodes, which the save
        // step then uses to turn the typed name into its stored code.
        if (InflaterUtils.textLength(fragment.popUpBinding.etNomineeCountry) == 0) {
            TextInputLayout tilNomineeCountry = fragment.popUpBinding.tilNomineeCountry;
            AppUtils2.showError(tilNomineeCountry,
                    ErrorMessages.getErrorMessage(tilNomineeCountry, "tilNomineeCountry",
                            fragment, R.string.error_renominee_country, "getString(...)"));
            ScrollView scrollView12 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeCountry;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeCountry");
            NomineeFragment.scrollTo(scrollView12, scrollTarget);
            return;
        }

        // The key test uses the untrimmed text, while the save step trims before its lookup. On
        // failure this block shows the error and returns without calling scrollTo.
        if (!fragment.countryCodes.keySet().contains(fragment.popUpBinding.etNomineeCountry.getText().toString())) {
            TextInputLayout tilNomineeCountry = fragment.popUpBinding.tilNomineeCountry;
            AppUtils2.showError(tilNomineeCountry,
                    ErrorMessages.getErrorMessage(tilNomineeCountry, "tilNomineeCountry",
                            fragment, R.string.error_invalid_renominee_country, "getString(...)"));
            return;
        }

        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeAddressLine1) == 0) {
            TextInputLayout tilNomineeAddressLine1 = fragment.popUpBinding.tilNomineeAddressLine1;
            AppUtils2.showError(tilNomineeAddressLine1,
                    ErrorMessages.getErrorMessage(tilNomineeAddressLine1,
                            "tilNomineeAddressLine1", fragment,
                            R.string.error_renominee_address_line_1, "getString(...)"));
            ScrollView scrollView13 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeAddressLine1;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeAddressLine1");
            NomineeFragment.scrollTo(scrollView13, scrollTarget);
            return;
        }

        // City only has to be non-empty; no list of allowed values applies to it.
        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeCity) == 0) {
            TextInputLayout tilNomineeCity = fragment.popUpBinding.tilNomineeCity;
            AppUtils2.showError(tilNomineeCity,
                    ErrorMessages.getErrorMessage(tilNomineeCity, "tilNomineeCity",
                            fragment, R.string.error_renominee_city, "getString(...)"));
            ScrollView scrollView14 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeCity;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeCity");
            NomineeFragment.scrollTo(scrollView14, scrollTarget);
            return;
        }

        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineePincode) == 0) {
            TextInputLayout tilNomineePincode = fragment.popUpBinding.tilNomineePincode;
            AppUtils2.showError(tilNomineePincode,
                    ErrorMessages.getErrorMessage(tilNomineePincode, "tilNomineePincode",
                            fragment, R.string.error_renominee_pincode, "getString(...)"));
            ScrollView scrollView15 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePincode;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePincode");
            NomineeFragment.scrollTo(scrollView15, scrollTarget);
            return;
        }

        // Pincode needs at least 6 characters: 5 fail and 6 pass. Neither the content nor an upper
        // bound is checked.
        if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineePincode) < 6) {
            TextInputLayout tilNomineePincode = fragment.popUpBinding.tilNomineePincode;
            AppUtils2.showError(tilNomineePincode,
                    ErrorMessages.getErrorMessage(tilNomineePincode, "tilNomineePincode",
                            fragment, R.string.error_invalid_renominee_pincode, "getString(...)"));
            ScrollView scrollView16 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePincode;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePincode");
            NomineeFragment.scrollTo(scrollView16, scrollTarget);
            return;
        }

        // State must be present and, after trimming, a key of fragment.stateCodes. Both failures
        // show the same error string.
        if (InflaterUtils.textLength(fragment.popUpBinding.etNomineeState) == 0) {
            TextInputLayout tilNomineeState = fragment.popUpBinding.tilNomineeState;
            AppUtils2.showError(tilNomineeState,
                    ErrorMessages.getErrorMessage(tilNomineeState, "tilNomineeState",
                            fragment, R.string.error_renominee_state, "getString(...)"));
            ScrollView scrollView17 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeState;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeState");
            NomineeFragment.scrollTo(scrollView17, scrollTarget);
            return;
        }

        // Trimming here matches the lookup at save time, so a name that passes this check always
        // finds its code there.
        if (!fragment.stateCodes.keySet().contains(StringsKt.trim(fragment.popUpBinding
                .etNomineeState.getText().toString()).toString())) {
            TextInputLayout tilNomineeState = fragment.popUpBinding.tilNomineeState;
            AppUtils2.showError(tilNomineeState,
                    ErrorMessages.getErrorMessage(tilNomineeState, "tilNomineeState",
                            fragment, R.string.error_renominee_state, "getString(...)"));
            ScrollView scrollViewState = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeState;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeState");
            NomineeFragment.scrollTo(scrollViewState, scrollTarget);
            return;
        }

        // A proof type must be chosen in etIdProof. Which proof-number field is then required
        // depends on which of those layouts is VISIBLE, not on identityType.
        if (InflaterUtils.textLength(fragment.popUpBinding.etIdProof) == 0) {
            TextInputLayout tilIdProof = fragment.popUpBinding.tilIdProof;
            AppUtils2.showError(tilIdProof,
                    ErrorMessages.getErrorMessage(tilIdProof, "tilIdProof",
                            fragment, R.string.error_id_proof, "getString(...)"));
            ScrollView scrollView18 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilIdProof;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilIdProof");
            NomineeFragment.scrollTo(scrollView18, scrollTarget);
            return;
        }

        // The PAN number is required only while its layout is VISIBLE. A hidden PAN field skips
        // both this check and the length check that follows.
        if (fragment.popUpBinding.tilNomineePanProof.getVisibility() == View.VISIBLE &&
                ViewHelper.getTextLength(fragment.popUpBinding.etNomineePanProof) == 0) {
            TextInputLayout tilNomineePanProof = fragment.popUpBinding.tilNomineePanProof;
            AppUtils2.showError(tilNomineePanProof,
                    ErrorMessages.getErrorMessage(tilNomineePanProof, "tilNomineePanProof",
                            fragment, R.string.error_renominee_pan_proof, "getString(...)"));
            ScrollView scrollView19 = fragment.popUpBinding.scrollView;
            TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePanProof;
            Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePanProof");
            NomineeFragment.scrollTo(scrollView19, scrollTarget);
            return;
        }

        if (fragment.popUpBinding.tilNomineePanProof.getVisibility() == View.VISIBLE) {
            // A visible PAN field also needs at least 10 characters, so 9 fail. No pattern check
            // is made on the characters themselves.
            if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineePanProof) < 10) {
                TextInputLayout tilNomineePanProof = fragment.popUpBinding.tilNomineePanProof;
                AppUtils2.showError(tilNomineePanProof,
                        ErrorMessages.getErrorMessage(tilNomineePanProof, "tilNomineePanProof",
                                fragment, R.string.error_invalid_renominee_pan_proof, "getString(...)"));
                ScrollView scrollView20 = fragment.popUpBinding.scrollView;
                TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePanProof");
                NomineeFragment.scrollTo(scrollView20, scrollTarget);
                return;
            }
        }

        View aadhaarView = fragment.popUpBinding.aadhaarProof;
        // The label passed here appears only in the exception message if the aadhaarProof layout
        // is null.
        Intrinsics.checkNotNullExpressionValue(aadhaarView, "tilNomineeAadhaarProof");
        if (aadhaarView.getVisibility() == View.VISIBLE) {
            // Fewer than 4 characters, including none, raises the same error; 4 or more pass.
            if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeAadhaarProof) == 0 ||
                    ViewHelper.getTextLength(fragment.popUpBinding.etNomineeAadhaarProof) < 4) {
                TextInputLayout tilNomineeAadhaarProof = fragment.popUpBinding.aadhaarProof;
                AppUtils2.showError(tilNomineeAadhaarProof,
                        ErrorMessages.getErrorMessage(tilNomineeAadhaarProof,
                                "tilNomineeAadhaarProof", fragment,
                                R.string.error_renominee_aadhaar_proof, "getString(...)"));
                ScrollView scrollView21 = fragment.popUpBinding.scrollView;
                TextInputLayout scrollTarget = fragment.popUpBinding.aadhaarProof;
                Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeAadhaarProof");
                NomineeFragment.scrollTo(scrollView21, scrollTarget);
                return;
            }
        }

        View dlProofView = fragment.popUpBinding.tilNomineeDLProof;
        Intrinsics.checkNotNullExpressionValue(dlProofView, "tilNomineeDLProof");
        // The DL proof field, when visible, only needs to be non-empty; no length or format rule
        // applies.
        if (dlProofView.getVisibility() == View.VISIBLE) {
            if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineeDLProof) == 0) {
                TextInputLayout tilNomineeDLProof = fragment.popUpBinding.tilNomineeDLProof;
                AppUtils2.showError(tilNomineeDLProof,
                        ErrorMessages.getErrorMessage(tilNomineeDLProof, "tilNomineeDLProof",
                                fragment, R.string.error_renominee_dl_proof, "getString(...)"));
                ScrollView scrollView22 = fragment.popUpBinding.scrollView;
                TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineeDLProof");
                NomineeFragment.scrollTo(scrollView22, scrollTarget);
                return;
            }
        }

        View passportView = fragment.popUpBinding.tilNomineePassportProof;
        Intrinsics.checkNotNullExpressionValue(passportView, "tilNomineePassportProof");
        // The passport proof field, like the DL field, only needs to be non-empty while its layout
        // is visible.
        if (passportView.getVisibility() == View.VISIBLE) {
            if (ViewHelper.getTextLength(fragment.popUpBinding.etNomineePassportProof) == 0) {
                TextInputLayout tilNomineePassportProof = fragment.popUpBinding.tilNomineePassportProof;
                AppUtils2.showError(tilNomineePassportProof,
                        ErrorMessages.getErrorMessage(tilNomineePassportProof,
                                "tilNomineePassportProof", fragment,
                                R.string.error_renominee_passport_proof, "getString(...)"));
                ScrollView scrollView23 = fragment.popUpBinding.scrollView;
                TextInputLayout scrollTarget = fragment.popUpBinding.tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(scrollTarget, "tilNomineePassportProof");
                NomineeFragment.scrollTo(scrollView23, scrollTarget);
                return;
            }
        }

        // Guardian fields are checked only while cbGuardian is ticked. These three blocks show the
        // error but do not call scrollTo.
        if (fragment.popUpBinding.cbGuardian.isChecked()) {
            if (TextFieldUtils2.textLength(fragment.popUpBinding.etGuardianName) == 0) {
                TextInputLayout tilGuardianName = fragment.popUpBinding.tilGuardianName;
                AppUtils2.showError(tilGuardianName,
                        ErrorMessages.getErrorMessage(tilGuardianName, "tilGuardianName",
                                fragment, R.string.error_guardian_name, "getString(...)"));
                return;
            }
        }

        if (fragment.popUpBinding.cbGuardian.isChecked()) {
            // Guardian PAN is optional: empty passes, 1 to 9 characters fail, and 10 or more pass.
            if (TextFieldUtils2.textLength(fragment.popUpBinding.etGuardianPan) > 0 &&
                    TextFieldUtils2.textLength(fragment.popUpBinding.etGuardianPan) < 10) {
                TextInputLayout tilGuardianPan = fragment.popUpBinding.tilGuardianPan;
                AppUtils2.showError(tilGuardianPan,
                        ErrorMessages.getErrorMessage(tilGuardianPan, "tilGuardianPan",
                                fragment, R.string.error_invalid_guardian_pan, "getString(...)"));
                return;
            }
        }

        if (fragment.popUpBinding.cbGuardian.isChecked()) {
            // The relation text must be non-empty, yet the value saved later comes from
            // fragment.guardianRelation, not from this field.
            if (InflaterUtils.textLength(fragment.popUpBinding.etGuardianRelation) == 0) {
                TextInputLayout tilGuardianRelation = fragment.popUpBinding.tilGuardianRelation;
                AppUtils2.showError(tilGuardianRelation,
                        ErrorMessages.getErrorMessage(tilGuardianRelation,
                                "tilGuardianRelation", fragment,
                                R.string.error_guardian_relation, "getString(...)"));
                return;
            }
        }

        // The total is rebuilt from zero on every submit, so a refused earlier attempt leaves
        // nothing behind in it. After the loop the fragment's field holds the new total.
        fragment.nomineeCount = 0;
        NomineeAdapter adapter = fragment.nomineeAdapter;
        // An unset adapter throws UninitializedPropertyAccessException, and the throw null after
        // it is never reached. The same guard repeats in the loop and at the end of the method.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
            throw null;
        }
        ArrayList nominees = adapter.nominees;
        // A null nominees list throws here, before its size is read for the loop bound.
        Intrinsics.checkNotNull(nominees);
        int n = 0;
        // The size is read once. Each pass re-reads the adapter and its list but indexes only up
        // to this count.
        int len = nominees.size();
        while (n < len) {
            // If the list is null at this point, entry stays null. The checkNotNull below then
            // throws whenever that null entry is counted, which means in add mode or when nominee
            // is not null.
            NomineeAdapter adapter2 = fragment.nomineeAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                throw null;
            }
            ArrayList nominees2 = adapter2.nominees;
            JSONObject entry = null;
            if (nominees2 != null) {
                entry = (JSONObject) nominees2.get(n);
            }
            // Existing percentages are summed, except that of the nominee being edited
            int percent = 0;
            // The test is by reference, so only the very same JSONObject instance as nominee is
            // skipped. optInt gives 0 for an entry with no readable percent.
            if (mode.equals("add") || entry != nominee) {
                Intrinsics.checkNotNull(entry);
                percent = entry.optInt("percent");
            }
            fragment.nomineeCount += percent;

            n++;
        }

        // Example in add mode: existing entries of 40 and 30 plus an input of 40 give 110, which
        // is rejected. In any other mode the edited nominee's old percent is left out, so the
        // entered percent replaces it in the total.
        int nomineePercentInput = Integer.parseInt(String.valueOf(fragment.popUpBinding.etNomineePercent.getText()));
        // The input already passed the 1 to 100 checks, so parsing it again cannot fail, and the
        // total grows by exactly that amount.
        fragment.nomineeCount += nomineePercentInput;

        // A total over 100 shows a separate alert built on the fragment's context and returns. The
        // entry dialog stays open and nominee has not been touched yet.
        if (fragment.nomineeCount > 100) {
            String message = fragment.getString(R.string.error_renominee_percent_limit);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setMessage(message);
            // The OK button delegates to DismissDialogListener; no other button or cancel handling
            // is set on this alert.
            builder.setPositiveButton("OK", new DismissDialogListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return;
        }

        // Every write below goes into the nominee object itself, so an adapter entry that is the
        // same instance carries the new values without being replaced in the list.
        try {
            JSONObject nomineeJson = nominee;
            // A null nominee throws NullPointerException here, before any field is written.
            Intrinsics.checkNotNull(nomineeJson);

            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeName, nomineeJson, "name");
            // guardianPan is written from its field here and blanked below when the box is unticked.
            TextFieldUtil.putTrimmedText(fragment.popUpBinding.etGuardianPan, nomineeJson, "guardianPan");
            // Relation and date of birth are trimmed inline and put directly. The other text
            // fields go through the putTrimmedText helpers with their JSON key.
            String relation = StringsKt.trim(fragment.popUpBinding.etNomineeRelation.getText().toString()).toString();
            nomineeJson.put("relation", relation);
            TextFieldUtil.putTrimmedText(fragment.popUpBinding.etNomineePercent, nomineeJson, "percent");
            String dobText = StringsKt.trim(fragment.dobField.getText().toString()).toString();
            nomineeJson.put("dob", dobText);
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeEmail, nomineeJson, "email");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeMobile, nomineeJson, "mobile");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeAddressLine1, nomineeJson, "address1");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeAddressLine2, nomineeJson, "address2");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeAddressLine3, nomineeJson, "address3");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeCity, nomineeJson, "city");
            JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineePincode, nomineeJson, "pincode");
            // State was validated against stateCodes above, so this lookup finds a code.
            Object stateInput = fragment.stateCodes.get(StringsKt.trim(fragment.popUpBinding
                    .etNomineeState.getText().toString()).toString());
            // The stored state is the value mapped from the typed name, not the name itself.
            nomineeJson.put("state", stateInput);
            // Country is looked up by its trimmed text, so the stored value is the mapped code
            // rather than the typed name.
            Object countryInput = fragment.countryCodes.get(StringsKt.trim(fragment.popUpBinding
                    .etNomineeCountry.getText().toString()).toString());
            nomineeJson.put("country", countryInput);
            // The raw holder value is stored first and then cast to String for the switch. A null
            // element makes the switch throw NullPointerException, and a non-String element makes
            // the cast throw ClassCastException.
            nomineeJson.put("identityType", identityType.element);
            String identityTypeCode = (String) identityType.element;
            // Codes "1" to "4" choose the PAN, Aadhaar, DL or passport field as the source of
            // identityNo. Any other code writes nothing, leaving any identityNo already in the
            // object as it was.
            switch (identityTypeCode) {
                case "1":
                    JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineePanProof, nomineeJson, "identityNo");
                    break;
                case "2":
                    JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeAadhaarProof, nomineeJson, "identityNo");
                    break;
                case "3":
                    JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineeDLProof, nomineeJson, "identityNo");
                    break;
                case "4":
                    JsonFieldUtils.putTrimmedText(fragment.popUpBinding.etNomineePassportProof, nomineeJson, "identityNo");
                    break;
            }

            // The type flag is "N" without a guardian and "Y" with one. Without a guardian,
            // guardianName, guardianRelation and guardianPan are blanked.
            if (!fragment.popUpBinding.cbGuardian.isChecked()) {
                nomineeJson.put("type", "N");
                nomineeJson.put("guardianName", "");
                nomineeJson.put("guardianRelation", "");
                nomineeJson.put("guardianPan", "");
            } else {
                // With a guardian, guardianPan keeps what was written from its field above.
                // guardianRelation comes from the fragment's field rather than from the
                // etGuardianRelation text that was validated.
                nomineeJson.put("type", "Y");
                TextFieldUtil.putTrimmedText(fragment.popUpBinding.etGuardianName, nomineeJson, "guardianName");
                nomineeJson.put("guardianRelation", fragment.guardianRelation);
            }
        } catch (JSONException e) {
            // A JSONException from any put is rethrown unchecked. Values written before the
            // failing put stay in the object, and the list refresh and dismiss below are skipped.
            throw new RuntimeException(e);
        }

        SettingsBinding settingsBinding = fragment.binding;
        // An unset fragment binding throws UninitializedPropertyAccessException at this point,
        // after the nominee object has already been updated.
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // optionList is made visible after every successful save, whether a nominee was added or
        // edited.
        settingsBinding.optionList.setVisibility(View.VISIBLE);

        NomineeAdapter recyclerAdapter = fragment.nomineeAdapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
            throw null;
        }
        // The whole list is redrawn, then the entry dialog is closed. This is the only path in the
        // method that dismisses it.
        recyclerAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
