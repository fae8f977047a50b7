/*
 * Handles the save button of the nominee pop-up form by running its fields through a single chain
 * of checks and, only when every check passes, writing the values into a JSON nominee record. In
 * "update" mode the record at position in the fragment's adapter list is edited in place; in "add"
 * mode a new object is filled and appended. Checks read the fragment's popUpBinding, while saving
 * also reads the fragment's nomineeRelationIndex, guardianRelationIndex, idType and countryMap, so
 * those must already be set when the button is clicked. After a save the adapter is refreshed, the
 * fragment's add button is re-evaluated, the dialog is dismissed and SessionUtils.setUseCanId is
 * called with the hosting activity.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;

import app.broker.amount.ViewHelper;
import app.onboarding.JsonFieldUtils;
import app.onboarding.TextFieldUtils2;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener is bound per opened dialog; its four final fields fix which fragment, which list
 * slot and which dialog a click acts on.
 */
public final class NomineeSaveClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    /**
     * Only the values "update" and "add" are compared below: "update" edits an existing entry,
     * "add" appends a new one.
     */
    public final String mode;
    /**
     * Read only in "update" mode, where it must be a valid index into the fragment's
     * mNomineeAdapter.items.
     */
    public final int position;
    /**
     * Dismissed only after a successful save; when a check fails the dialog stays open so the user
     * can correct the field.
     */
    public final AlertDialog dialog;

    public NomineeSaveClickListener(NomineeFragment fragment, String mode, int position, AlertDialog dialog) {
        this.fragment = fragment;
        this.mode = mode;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Validation and saving happen in the same call, so a record is never changed unless the whole
     * form passed first.
     */
    @Override
    public final void onClick(View v) {
        // Reading the binding from the fragment at click time means the views of the pop-up
        // currently shown are validated.
        FormBinding4 formBinding = this.fragment.popUpBinding;
        ScrollView scrollView = formBinding.scrollView;
        // Stays 0 unless the chain below falls through to its final else, which sets it to 1 and
        // enables the save block.
        int valid = 0;
        // Fields are checked in form order; only the first invalid one shows its error message.
        Editable text = formBinding.etNomineeName.getText();
        // Null text and whitespace-only text both count as missing; for example "   " is rejected
        // just like an empty field.
        if (text == null || StringsKt.isBlank(text)) {
            TextInputLayout tilNomineeName = formBinding.tilNomineeName;
            // Each error branch sets the message on the field's TextInputLayout and then scrolls
            // the ScrollView to that layout so the error is visible.
            AppUtils2.showError(tilNomineeName, FieldTextHelper.readFieldText(tilNomineeName, "tilNomineeName", this.fragment, 2131953282, "getString(...)"));
            NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeName);
        } else if (formBinding.actNomineeRelation.getText() == null || StringsKt.isBlank(formBinding.actNomineeRelation.getText())) {
            TextInputLayout tilNomineeRelation = formBinding.tilNomineeRelation;
            AppUtils2.showError(tilNomineeRelation, FieldTextHelper.readFieldText(tilNomineeRelation, "tilNomineeRelation", this.fragment, 2131953284, "getString(...)"));
            NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeRelation);
        } else if (!ArraysKt.contains(SessionUtils.nomineeRelations, formBinding.actNomineeRelation.getText().toString())) {
            TextInputLayout tilNomineeRelation = formBinding.tilNomineeRelation;
            AppUtils2.showError(tilNomineeRelation, FieldTextHelper.readFieldText(tilNomineeRelation, "tilNomineeRelation", this.fragment, 2131953473, "getString(...)"));
            NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeRelation);
        } else if (formBinding.etNomineeDob.getText() == null || StringsKt.isBlank(formBinding.etNomineeDob.getText())) {
            TextInputLayout tilNomineeDob = formBinding.tilNomineeDob;
            AppUtils2.showError(tilNomineeDob, FieldTextHelper.readFieldText(tilNomineeDob, "tilNomineeDob", this.fragment, 2131953277, "getString(...)"));
            NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeDob);
        } else if (formBinding.etNomineePercent.getText() == null || StringsKt.isBlank(formBinding.etNomineePercent.getText())) {
            TextInputLayout tilNomineePercent = formBinding.tilNomineePercent;
            AppUtils2.showError(tilNomineePercent, FieldTextHelper.readFieldText(tilNomineePercent, "tilNomineePercent", this.fragment, 2131953283, "getString(...)"));
            NomineeFragment.scrollTo(scrollView, formBinding.tilNomineePercent);
        } else {
            // The percentage text is parsed as an int. For example "0" is rejected here, "150" is
            // rejected by the next check, and "50" passes both.
            Integer percent = StringsKt.toIntOrNull(String.valueOf(formBinding.etNomineePercent.getText()));
            if (percent != null && percent.intValue() == 0) {
                TextInputLayout tilNomineePercent = formBinding.tilNomineePercent;
                AppUtils2.showError(tilNomineePercent, FieldTextHelper.readFieldText(tilNomineePercent, "tilNomineePercent", this.fragment, 2131953267, "getString(...)"));
                NomineeFragment.scrollTo(scrollView, formBinding.tilNomineePercent);
            } else {
                Integer percentValue = StringsKt.toIntOrNull(String.valueOf(formBinding.etNomineePercent.getText()));
                // A null parse result is treated as 0 in this comparison, so it does not count as
                // over 100.
                if ((percentValue != null ? percentValue.intValue() : 0) > 100) {
                    TextInputLayout tilNomineePercent = formBinding.tilNomineePercent;
                    AppUtils2.showError(tilNomineePercent, FieldTextHelper.readFieldText(tilNomineePercent, "tilNomineePercent", this.fragment, 2131953272, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineePercent);
                } else if (formBinding.etNomineeEmail.getText() == null || StringsKt.isBlank(formBinding.etNomineeEmail.getText())) {
                    TextInputLayout tilNomineeEmail = formBinding.tilNomineeEmail;
                    AppUtils2.showError(tilNomineeEmail, FieldTextHelper.readFieldText(tilNomineeEmail, "tilNomineeEmail", this.fragment, 2131953256, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeEmail);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(formBinding.etNomineeEmail.getText())).matches()) {
                    TextInputLayout tilNomineeEmail2 = formBinding.tilNomineeEmail;
                    AppUtils2.showError(tilNomineeEmail2, FieldTextHelper.readFieldText(tilNomineeEmail2, "tilNomineeEmail", this.fragment, 2131953360, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeEmail);
                } else if (formBinding.etNomineeMobile.getText() == null || StringsKt.isBlank(formBinding.etNomineeMobile.getText())) {
                    TextInputLayout tilNomineeMobile = formBinding.tilNomineeMobile;
                    AppUtils2.showError(tilNomineeMobile, FieldTextHelper.readFieldText(tilNomineeMobile, "tilNomineeMobile", this.fragment, 2131953260, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeMobile);
                } else if (!Pattern.compile("^[6-9]\\d{9}$").matcher(String.valueOf(formBinding.etNomineeMobile.getText())).matches()) {
                    TextInputLayout tilNomineeMobile2 = formBinding.tilNomineeMobile;
                    AppUtils2.showError(tilNomineeMobile2, FieldTextHelper.readFieldText(tilNomineeMobile2, "tilNomineeMobile", this.fragment, 2131953365, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeMobile);
                } else if (formBinding.etNomineeAddressLine1.getText() == null || StringsKt.isBlank(formBinding.etNomineeAddressLine1.getText())) {
                    TextInputLayout tilNomineeAddressLine1 = formBinding.tilNomineeAddressLine1;
                    AppUtils2.showError(tilNomineeAddressLine1, FieldTextHelper.readFieldText(tilNomineeAddressLine1, "tilNomineeAddressLine1", this.fragment, 2131953239, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeAddressLine1);
                } else if (formBinding.etNomineeCity.getText() == null || StringsKt.isBlank(formBinding.etNomineeCity.getText())) {
                    TextInputLayout tilNomineeCity = formBinding.tilNomineeCity;
                    AppUtils2.showError(tilNomineeCity, FieldTextHelper.readFieldText(tilNomineeCity, "tilNomineeCity", this.fragment, 2131953245, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeCity);
                } else if (formBinding.etNomineePincode.getText() == null || StringsKt.isBlank(formBinding.etNomineePincode.getText())) {
                    TextInputLayout tilNomineePincode = formBinding.tilNomineePincode;
                    AppUtils2.showError(tilNomineePincode, FieldTextHelper.readFieldText(tilNomineePincode, "tilNomineePincode", this.fragment, 2131953270, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineePincode);
                } else if (ViewHelper.getTextLength(formBinding.etNomineePincode) < 6) {
                    TextInputLayout tilNomineePincode2 = formBinding.tilNomineePincode;
                    AppUtils2.showError(tilNomineePincode2, FieldTextHelper.readFieldText(tilNomineePincode2, "tilNomineePincode", this.fragment, 2131953271, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineePincode);
                } else if (formBinding.actNomineeCountry.getText() == null || StringsKt.isBlank(formBinding.actNomineeCountry.getText())) {
                    TextInputLayout tilNomineeCountry = formBinding.tilNomineeCountry;
                    AppUtils2.showError(tilNomineeCountry, FieldTextHelper.readFieldText(tilNomineeCountry, "tilNomineeCountry", this.fragment, 2131953247, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeCountry);
                } else if (!this.fragment.countryMap.containsKey(formBinding.actNomineeCountry.getText().toString())) {
                    TextInputLayout tilNomineeCountry2 = formBinding.tilNomineeCountry;
                    AppUtils2.showError(tilNomineeCountry2, FieldTextHelper.readFieldText(tilNomineeCountry2, "tilNomineeCountry", this.fragment, 2131953467, "getString(...)"));
                    NomineeFragment.scrollTo(scrollView, formBinding.tilNomineeCountry);
                } else if (formBinding.actIdProof.getText() == null || StringsKt.isBlank(formBinding.actIdProof.getText())) {
                    TextInputLayout tilIdProof = formBinding.tilIdProof;
                    AppUtils2.showError(tilIdProof, FieldTextHelper.readFieldText(tilIdProof, "tilIdProof", this.fragment, 2131953281, "getString(...)"));
                } else if (formBinding.tilNomineePanProof.getVisibility() == 0
                        && (formBinding.etNomineePanProof.getText() == null || StringsKt.isBlank(formBinding.etNomineePanProof.getText()))) {
                    // Proof checks apply only while the field's layout is visible (0 is
                    // View.VISIBLE), so a hidden proof field never blocks saving. A visible PAN
                    // field needs text and then at least ten characters, and a visible Aadhaar
                    // field needs at least four characters.
                    TextInputLayout tilNomineePanProof = formBinding.tilNomineePanProof;
                    AppUtils2.showError(tilNomineePanProof, FieldTextHelper.readFieldText(tilNomineePanProof, "tilNomineePanProof", this.fragment, 2131953262, "getString(...)"));
                } else if (formBinding.tilNomineePanProof.getVisibility() == 0
                        && ViewHelper.getTextLength(formBinding.etNomineePanProof) < 10) {
                    TextInputLayout tilNomineePanProof2 = formBinding.tilNomineePanProof;
                    AppUtils2.showError(tilNomineePanProof2, FieldTextHelper.readFieldText(tilNomineePanProof2, "tilNomineePanProof", this.fragment, 2131953368, "getString(...)"));
                } else if (formBinding.tilNomineeAadhaarProof.getVisibility() == 0
                        && (formBinding.etNomineeAadhaarProof.getText() == null || StringsKt.isBlank(formBinding.etNomineeAadhaarProof.getText())
                        || ViewHelper.getTextLength(formBinding.etNomineeAadhaarProof) < 4)) {
                    TextInputLayout tilNomineeAadhaarProof = formBinding.tilNomineeAadhaarProof;
                    AppUtils2.showError(tilNomineeAadhaarProof, FieldTextHelper.readFieldText(tilNomineeAadhaarProof, "tilNomineeAadhaarProof", this.fragment, 2131953236, "getString(...)"));
                } else if (formBinding.tilNomineeDLProof.getVisibility() == 0
                        && (formBinding.etNomineeDLProof.getText() == null || StringsKt.isBlank(formBinding.etNomineeDLProof.getText()))) {
                    TextInputLayout tilNomineeDLProof = formBinding.tilNomineeDLProof;
                    AppUtils2.showError(tilNomineeDLProof, FieldTextHelper.readFieldText(tilNomineeDLProof, "tilNomineeDLProof", this.fragment, 2131953233, "getString(...)"));
                } else if (formBinding.cbNomineeMinor.isChecked()
                        && ViewHelper.getTextLength(formBinding.etGuardianName) == 0) {
                    // Guardian fields are checked only while the minor checkbox is ticked: name
                    // length, date of birth, and a relation that is non-empty and listed in
                    // SessionUtils.guardianRelations.
                    TextInputLayout tilGuardianName = formBinding.tilGuardianName;
                    AppUtils2.showError(tilGuardianName, FieldTextHelper.readFieldText(tilGuardianName, "tilGuardianName", this.fragment, 2131953279, "getString(...)"));
                } else if (formBinding.cbNomineeMinor.isChecked()
                        && (formBinding.etGuardianDob.getText() == null || StringsKt.isBlank(formBinding.etGuardianDob.getText()))) {
                    TextInputLayout tilGuardianDob = formBinding.tilGuardianDob;
                    AppUtils2.showError(tilGuardianDob, FieldTextHelper.readFieldText(tilGuardianDob, "tilGuardianDob", this.fragment, 2131953277, "getString(...)"));
                } else if (formBinding.cbNomineeMinor.isChecked()
                        && TextFieldUtils2.getTextLength(formBinding.actGuardianRelation) == 0) {
                    TextInputLayout tilGuardianRelation = formBinding.tilGuardianRelation;
                    AppUtils2.showError(tilGuardianRelation, FieldTextHelper.readFieldText(tilGuardianRelation, "tilGuardianRelation", this.fragment, 2131953471, "getString(...)"));
                } else if (formBinding.cbNomineeMinor.isChecked()
                        && !ArraysKt.contains(SessionUtils.guardianRelations, formBinding.actGuardianRelation.getText().toString())) {
                    TextInputLayout tilGuardianRelation2 = formBinding.tilGuardianRelation;
                    AppUtils2.showError(tilGuardianRelation2, FieldTextHelper.readFieldText(tilGuardianRelation2, "tilGuardianRelation", this.fragment, 2131953473, "getString(...)"));
                } else {
                    // Reached only when none of the conditions above matched, so every required
                    // field has passed.
                    valid = 1;
                }
            }
        }
        // Any JSONException from put() below is rethrown unchecked, which aborts the click before
        // the list, adapter or dialog are touched further.
        if (valid != 0) {
            try {
                JSONObject nominee;
                // In "update" mode the existing JSONObject from the list is mutated directly, so
                // keys not rewritten below keep their previous values.
                if (this.mode.equals("update")) {
                    nominee = (JSONObject) this.fragment.mNomineeAdapter.items.get(this.position);
                } else {
                    nominee = new JSONObject();
                }
                JsonFieldUtils.putText(formBinding.etNomineeName, nominee, "nomineeName");
                // Stores the code at fragment.nomineeRelationIndex in
                // SessionUtils.nomineeRelationCodes, so that index must point at the relation the
                // user selected.
                nominee.put("relation", SessionUtils.nomineeRelationCodes[this.fragment.nomineeRelationIndex]);
                JsonFieldUtils.putText(formBinding.etNomineePercent, nominee, "percentage");
                // The trimmed date text is passed through formatDmyToYmd, which converts
                // day-month-year input into year-month-day order for the record.
                nominee.put("dob", AppUtils2.formatDmyToYmd(StringsKt.trim(String.valueOf(formBinding.etNomineeDob.getText())).toString()));
                JsonFieldUtils.putText(formBinding.etNomineeEmail, nominee, "nomineeEmail");
                JsonFieldUtils.putText(formBinding.etNomineeMobile, nominee, "nomineeMobile");
                JsonFieldUtils.putText(formBinding.etNomineeAddressLine1, nominee, "nomineeAddress1");
                JsonFieldUtils.putText(formBinding.etNomineeAddressLine2, nominee, "nomineeAddress2");
                JsonFieldUtils.putText(formBinding.etNomineeAddressLine3, nominee, "nomineeAddress3");
                JsonFieldUtils.putText(formBinding.etNomineeCity, nominee, "nomineeCity");
                JsonFieldUtils.putText(formBinding.etNomineePincode, nominee, "nomineePincode");
                // The country text is trimmed before the lookup, and the map's value for it is
                // stored as nomineeCountry.
                nominee.put("nomineeCountry", this.fragment.countryMap.get(StringsKt.trim(formBinding.actNomineeCountry.getText().toString()).toString()));
                // idType decides which proof field supplies nomineeIdNo. Only "AD", "DL", "PA" and
                // "PS" are handled; any other value writes no nomineeIdNo.
                nominee.put("nomineeIdType", this.fragment.idType);
                switch (this.fragment.idType) {
                    case "AD":
                        JsonFieldUtils.putText(formBinding.etNomineeAadhaarProof, nominee, "nomineeIdNo");
                        break;
                    case "DL":
                        JsonFieldUtils.putText(formBinding.etNomineeDLProof, nominee, "nomineeIdNo");
                        break;
                    case "PA":
                        JsonFieldUtils.putText(formBinding.etNomineePanProof, nominee, "nomineeIdNo");
                        break;
                    case "PS":
                        JsonFieldUtils.putText(formBinding.etNomineePassport, nominee, "nomineeIdNo");
                        break;
                }
                // Guardian keys are written only for a minor. Otherwise they are removed, so an
                // updated record that was previously a minor no longer carries stale guardian
                // data.
                if (formBinding.cbNomineeMinor.isChecked()) {
                    JsonFieldUtils.putText(formBinding.etGuardianName, nominee, "guardianName");
                    // Like the nominee relation, the guardian relation is saved as a code taken at
                    // fragment.guardianRelationIndex from SessionUtils.guardianRelationCodes.
                    nominee.put("guardianRelation", SessionUtils.guardianRelationCodes[this.fragment.guardianRelationIndex]);
                    nominee.put("guardianDob", AppUtils2.formatDmyToYmd(StringsKt.trim(String.valueOf(formBinding.etGuardianDob.getText())).toString()));
                } else {
                    nominee.remove("guardianName");
                    nominee.remove("guardianRelation");
                    nominee.remove("guardianDob");
                }
                // The record is appended only in "add" mode; an updated record is already the
                // object held in the list.
                if (this.mode.equals("add")) {
                    this.fragment.mNomineeAdapter.items.add(nominee);
                }
                NomineeAdapter nomineeAdapter = this.fragment.mNomineeAdapter;
                // A full refresh covers both cases, an edited item and a newly added one, without
                // tracking which position changed.
                nomineeAdapter.notifyDataSetChanged();
                // Called after the list is final, since adding a nominee can change whether the
                // add button should still be offered.
                this.fragment.updateAddButtonVisibility();
                // The dialog is closed only after the list and adapter are updated, so the
                // refreshed list is what shows once it closes.
                this.dialog.dismiss();
                SessionUtils.setUseCanId(this.fragment.requireActivity());
            } catch (JSONException e) {
                // JSONException is checked and onClick cannot declare it; sneakyThrow lets it
                // propagate as is, and the throw keyword marks this branch as ending for the
                // compiler.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens at runtime and the
        // original exception object is what the caller receives.
        throw (T) thrown;
    }
}
