/*
 * Handles Edit in a nominee's dialog. It closes the dialog, shows the card container and loads the
 * nominee at this position from BankDetailsFragment2's list into the form fields. The nominee is
 * flagged with updateObject true, and the fragment stores it with its position in selectionInfo
 * and position. Dates stored in year-month-day order are shown in day-month-year order. The
 * guardian section is filled only when the nominee has a guardianName.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

import org.json.JSONObject;

import app.util2.SessionUtils;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class NomineeEditListener implements View.OnClickListener {
    public final NomineeAdapter adapter;
    public final AlertDialog dialog;
    public final int position;

    public NomineeEditListener(AlertDialog dialog, NomineeAdapter adapter, int position) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.dialog.dismiss();
            this.adapter.fragment.binding.cardContainer.setVisibility(0);
            BankDetailsFragment2 fragment = this.adapter.fragment;
            // position must be a valid index into nominees, or get throws.
            Object item = fragment.nominees.get(this.position);
            JSONObject nominee = (JSONObject) item;
            fragment.selectionInfo = nominee;
            fragment.position = this.position;
            // The flagged object is put back at the same index, so the list keeps its order and
            // holds this same instance.
            nominee.put("updateObject", true);
            fragment.nominees.remove(this.position);
            fragment.nominees.add(this.position, nominee);
            String nomineeName = nominee.optString("nomineeName");
            fragment.binding.addressInput.setText(nomineeName);
            String relation = nominee.optString("relation");
            // The label comes from the index of the relation code. relationLabels and
            // relationCodes must stay in the same order. A code not in the list leaves the field
            // empty, so the relation is picked again.
            int relationIndex = ArraysKt.indexOf(SessionUtils.relationCodes, relation);
            String relationLabel = relationIndex >= 0 ? SessionUtils.relationLabels[relationIndex] : "";
            fragment.binding.categoryInput.setText(relationLabel, false);
            String percentage = nominee.optString("percentage");
            fragment.binding.pincodeInput.setText(percentage);
            String dob = nominee.optString("dob");
            // The stored date is split on "-" and the parts are reversed, so "a-b-c" is shown as
            // "c-b-a". A date with fewer than three parts throws IndexOutOfBoundsException, which
            // is rethrown below.
            List<String> dobParts = StringsKt.split(dob, new String[]{"-"}, false, 0);
            String dobText = dobParts.get(2) + "-" + dobParts.get(1) + "-" + dobParts.get(0);
            fragment.binding.phoneInput.setText(dobText);
            // Only the presence of the key matters: a guardianName that is present but empty still
            // opens the guardian section and checks the box.
            if (nominee.has("guardianName")) {
                fragment.binding.formLayout.setVisibility(0);
                fragment.binding.emailInput.setText(nominee.optString("guardianName"));
                String guardianRelation = nominee.optString("guardianRelation");
                // The guardian relation's index in guardianRelationCodes is used directly as the
                // spinner position, so the codes must be in the same order as the spinner entries.
                fragment.binding.countrySpinner.setSelection(ArraysKt.indexOf(SessionUtils.guardianRelationCodes, guardianRelation));
                String guardianDob = nominee.optString("guardianDob");
                List<String> guardianDobParts = StringsKt.split(guardianDob, new String[]{"-"}, false, 0);
                String guardianDobText = guardianDobParts.get(2) + "-" + guardianDobParts.get(1) + "-" + guardianDobParts.get(0);
                fragment.binding.nameInput.setText(guardianDobText);
                fragment.binding.termsCheckBox.setChecked(true);
            } else {
                // The guardian fields are reset, so nothing from an earlier edit stays in the
                // form.
                fragment.binding.formLayout.setVisibility(8);
                fragment.binding.nameInput.setText("");
                fragment.binding.emailInput.setText("");
                fragment.binding.countrySpinner.setSelection(0);
                fragment.binding.termsCheckBox.setChecked(false);
            }
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, reaches the caller unchanged and is
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this unchecked cast never fails and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
