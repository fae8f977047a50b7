/*
 * Validates the nominee form of a BankDetailsFragment2 and saves the entry into the fragment's
 * nominees list. Each click first hides all seven error labels, then checks fields in a fixed
 * order and shows only the first label that fails. It then enforces a three-entry limit for new
 * nominees and a percentage total across the list, where an entry marked updateObject counts as
 * zero. The form is written into the fragment's selectionInfo when that holds a nominee under
 * edit, or else into a new JSON object. The adapter is then given the updated list and the form is
 * cleared.
 */
package app.onboarding5;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.databinding.AccountFormBinding;
import app.onboarding.FormTextUtils;
import app.onboarding.TextFieldUtil;
import app.onboarding.TextMatchUtil;
import app.util2.SessionUtils;
import kotlin.collections.ArraysKt;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Click listener for the nominee "save" button in {@link BankDetailsFragment2}.
 * Each failing field check sets the matching error label text and visibility
 * and returns. It then limits the list to three nominees and checks the
 * percentage totals before updating the edited nominee or adding a new one.
 */
public final class NomineeSaveClickListener implements View.OnClickListener {

    /** Fragment owning the nominee view and state. */
    public final BankDetailsFragment2 fragment;
    /** Format the dates are stored in. */
    public final SimpleDateFormat displayFormat;
    /** Format the entered dates are parsed with. */
    public final SimpleDateFormat parseFormat;

    /**
     * Both formats are shared by the edit and add branches. Neither is used until every field
     * check has passed.
     */
    public NomineeSaveClickListener(BankDetailsFragment2 fragment,
                                    SimpleDateFormat displayFormat, SimpleDateFormat parseFormat) {
        this.fragment = fragment;
        this.displayFormat = displayFormat;
        this.parseFormat = parseFormat;
    }

    @Override
    public final void onClick(View view) {
        try {
            // RELATION_NAMES and RELATION_CODES are used as parallel arrays: the index of the
            // typed category in the first picks the stored code from the second.
            // GUARDIAN_RELATION_CODES is indexed directly by the guardian spinner position.
            String[] nomineeCategories = SessionUtils.RELATION_NAMES;
            String[] relations = SessionUtils.RELATION_CODES;
            String[] guardianRelations = SessionUtils.GUARDIAN_RELATION_CODES;

            String relation;

            BankDetailsFragment2 fragment = this.fragment;
            AccountFormBinding binding = fragment.binding;
            // fragment.binding is re-read before each use. If it is unset, this throws
            // UninitializedPropertyAccessException naming binding, which the outer catch rethrows
            // unchanged.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 4 is View.INVISIBLE. All seven labels are hidden first, keeping their
            // layout space, so a label set by an earlier click never shows next to the new one.
            binding.valueText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.errorText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.captionText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.footerText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.hintLabel.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.helperText.setVisibility(4);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The first check that fails sets its label text, makes the label visible with 0
            // (View.VISIBLE) and returns, so at most one error appears per click. addressInput
            // holds the value later saved as nomineeName.
            if (TextMatchUtil.textEquals(binding.addressInput, "")) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.valueText.setText(fragment.getResources().getString(R.string.nominee_address_info));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.valueText.setVisibility(0);
                return;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // categoryInput must be non-empty, because its trimmed text is later looked up in
            // RELATION_NAMES to find the relation code.
            if (FormTextUtils.isTextEqual(binding.categoryInput, "")) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.errorText.setText(fragment.getResources().getString(R.string.nominee_category));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.errorText.setVisibility(0);
                return;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // pincodeInput carries the share saved as percentage. An empty value is caught here,
            // before parseInt below runs on it.
            if (TextMatchUtil.textEquals(binding.pincodeInput, "")) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.captionText.setText(fragment.getResources().getString(R.string.nominee_percent));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.captionText.setVisibility(0);
                return;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // parseInt throws NumberFormatException on non-numeric text, and the outer catch
            // rethrows it. A single share above 100 is rejected here; exactly 100 passes.
            if (Integer.parseInt(String.valueOf(binding.pincodeInput.getText())) > 100) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.captionText.setText(fragment.getResources().getString(R.string.nominee_less_than70));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.captionText.setVisibility(0);
                return;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // phoneInput is later parsed with parseFormat and saved as dob, so it must not be
            // empty. Text that does not match the format fails only at save time, with
            // ParseException.
            if (Intrinsics.areEqual(binding.phoneInput.getText().toString(), "")) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setText(fragment.getResources().getString(R.string.nominee_mobile));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setVisibility(0);
                return;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When termsCheckBox is checked, three guardian inputs are required in turn: nameInput
            // (saved as guardianDob), emailInput (saved as guardianName) and the countrySpinner
            // selection (saved as guardianRelation). When it is unchecked, all three checks are
            // skipped.
            if (binding.termsCheckBox.isChecked()) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(binding.nameInput.getText().toString(), "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.footerText.setText(fragment.getResources().getString(R.string.nominee_guardian_name));
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.footerText.setVisibility(0);
                    return;
                }
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.termsCheckBox.isChecked()) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (TextMatchUtil.textEquals(binding.emailInput, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.hintLabel.setText(fragment.getResources().getString(R.string.nominee_guardian_email));
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.hintLabel.setVisibility(0);
                    return;
                }
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.termsCheckBox.isChecked()) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An item whose text is empty counts as no relation chosen. The spinner must have
                // some selected item, because a null selection throws on toString.
                String selectedItem = binding.countrySpinner.getSelectedItem().toString();
                if (Intrinsics.areEqual(selectedItem, "")) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.helperText.setText(fragment.getResources().getString(R.string.nominee_guard_relation));
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.helperText.setVisibility(0);
                    return;
                }
            }
            // The size still includes a nominee being edited, since that entry is only removed
            // after all checks. So the limit applies only when a new nominee is being added.
            if (!fragment.selectionInfo.has("nomineeName") && fragment.nominees.size() >= 3) {
                String maxNomineesMessage = fragment.getString(R.string.max_nomines);
                Intrinsics.checkNotNullExpressionValue(maxNomineesMessage, "getString(...)");
                // Limit and percentage problems are reported through the fragment's showMessage,
                // not through the inline labels hidden at the start.
                fragment.showMessage(maxNomineesMessage);
                return;
            }
            // Sum the percentages of the nominees not currently being edited.
            fragment.count = 0;
            // An entry carrying updateObject is the one under edit and adds 0. Its old share is
            // therefore not counted twice when the typed share is added below.
            int index = 0;
            // The size is read once. The list is not changed while the loop sums it.
            int size = fragment.nominees.size();
            while (index < size) {
                Object object2 = fragment.nominees.get(index);
                Intrinsics.checkNotNullExpressionValue(object2, "get(...)");
                JSONObject jSONObject = (JSONObject) object2;
                int percent = !jSONObject.has("updateObject") ? jSONObject.optInt("percentage") : 0;
                fragment.count = fragment.count + percent;
                ++index;
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The typed share is added on top of the sum. For example, existing 40 and 30 with 30
            // typed gives 100; with 20 typed it gives 90.
            fragment.count += Integer.parseInt(String.valueOf(binding.pincodeInput.getText()));
            // With exactly two entries listed, the total must be exactly 100: this check rejects a
            // total above 100 and the next rejects one below, both with the same message. In the
            // example above, 90 fails and 100 passes.
            if (fragment.nominees.size() == 2 && fragment.count > 100) {
                String percentMessage = fragment.getString(R.string.nominee_less_than70);
                Intrinsics.checkNotNullExpressionValue(percentMessage, "getString(...)");
                fragment.showMessage(percentMessage);
                return;
            }
            if (fragment.nominees.size() == 2 && fragment.count < 100) {
                String percentMessage = fragment.getString(R.string.nominee_less_than70);
                Intrinsics.checkNotNullExpressionValue(percentMessage, "getString(...)");
                fragment.showMessage(percentMessage);
                return;
            }
            // With zero, one or three entries listed, only totals above 100 are rejected. So one
            // listed nominee at 60 plus 30 typed, a total of 90, is accepted.
            if (fragment.count > 100) {
                String percentMessage = fragment.getString(R.string.nominee_less_than70);
                Intrinsics.checkNotNullExpressionValue(percentMessage, "getString(...)");
                fragment.showMessage(percentMessage);
                return;
            }
            JSONObject selectionInfo = fragment.selectionInfo;
            boolean hasNomineeName = selectionInfo.has("nomineeName");
            // selectionInfo holding nomineeName marks an edit. The fields are written back into
            // that same object, which is why the remove below must run before it is re-added.
            if (hasNomineeName) {
                selectionInfo = fragment.selectionInfo;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextFieldUtil.putTrimmedText(binding.addressInput, selectionInfo, "nomineeName");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ArraysKt.indexOf returns -1 when the trimmed category is not an exact entry of
                // RELATION_NAMES. Indexing relations with -1 then throws
                // ArrayIndexOutOfBoundsException.
                relation = relations[ArraysKt.indexOf(nomineeCategories, StringsKt.trim(binding.categoryInput.getText().toString()).toString())];
                fragment.selectionInfo.put("relation", relation);
                selectionInfo = fragment.selectionInfo;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextFieldUtil.putTrimmedText(binding.pincodeInput, selectionInfo, "percentage");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The date of birth is parsed from the trimmed text with parseFormat and stored
                // re-formatted with displayFormat. A ParseException here leaves selectionInfo
                // partly updated and is rethrown.
                String format = this.displayFormat.format(this.parseFormat.parse(StringsKt.trim(binding.phoneInput.getText().toString()).toString()));
                fragment.selectionInfo.put("dob", format);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.termsCheckBox.isChecked()) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String format2 = this.displayFormat.format(this.parseFormat.parse(StringsKt.trim(binding.nameInput.getText().toString()).toString()));
                    fragment.selectionInfo.put("guardianDob", format2);
                    selectionInfo = fragment.selectionInfo;
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextFieldUtil.putTrimmedText(binding.emailInput, selectionInfo, "guardianName");
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The guardian relation is taken by spinner position, so the order of the
                    // spinner's items must line up with GUARDIAN_RELATION_CODES.
                    relation = guardianRelations[binding.countrySpinner.getSelectedItemPosition()];
                    fragment.selectionInfo.put("guardianRelation", relation);
                } else {
                    // Removing the guardian keys means an entry that had a guardian before the
                    // edit loses those keys once the box is unchecked.
                    fragment.selectionInfo.remove("guardianDob");
                    fragment.selectionInfo.remove("guardianName");
                    fragment.selectionInfo.remove("guardianRelation");
                }
                // The old entry at fragment.position is removed and the edited object is appended,
                // so an edited nominee moves to the end of the list.
                fragment.nominees.remove(fragment.position);
                // Dropping the updateObject marker makes this entry count in later percentage
                // sums.
                fragment.selectionInfo.remove("updateObject");
                fragment.nominees.add(fragment.selectionInfo);
                // A fresh empty selectionInfo has no nomineeName, so the next save is treated as a
                // new nominee.
                fragment.selectionInfo = new JSONObject();
                NomineeAdapter adapter = fragment.bankListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                    throw null;
                }
                // The adapter receives the whole list after every change, and only then is the
                // form reset through the fragment.
                adapter.replaceNominees(fragment.nominees);
                fragment.clearFields();
            } else {
                // A new nominee is built in a separate object with the same keys as the edit
                // branch and no updateObject marker.
                JSONObject jSONObject = new JSONObject();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextFieldUtil.putTrimmedText(binding.addressInput, jSONObject, "nomineeName");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                relation = relations[ArraysKt.indexOf(nomineeCategories, StringsKt.trim(binding.categoryInput.getText().toString()).toString())];
                jSONObject.put("relation", relation);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextFieldUtil.putTrimmedText(binding.pincodeInput, jSONObject, "percentage");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format = this.displayFormat.format(this.parseFormat.parse(StringsKt.trim(binding.phoneInput.getText().toString()).toString()));
                jSONObject.put("dob", format);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.termsCheckBox.isChecked()) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String format2 = this.displayFormat.format(this.parseFormat.parse(StringsKt.trim(binding.nameInput.getText().toString()).toString()));
                    jSONObject.put("guardianDob", format2);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextFieldUtil.putTrimmedText(binding.emailInput, jSONObject, "guardianName");
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String item = guardianRelations[binding.countrySpinner.getSelectedItemPosition()];
                    jSONObject.put("guardianRelation", item);
                } else {
                    jSONObject.remove("guardianDob");
                    jSONObject.remove("guardianName");
                    jSONObject.remove("guardianRelation");
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // itemList is made visible once a nominee exists. The edit branch leaves its
                // visibility as it was.
                binding.itemList.setVisibility(0);
                fragment.nominees.add(jSONObject);
                NomineeAdapter adapter = fragment.bankListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                    throw null;
                }
                adapter.replaceNominees(fragment.nominees);
                fragment.clearFields();
            }
        } catch (Throwable thrown) {
            // Checked ParseException and JSONException from above leave through the generic helper
            // as they are, not wrapped. Runtime exceptions leave the same way.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked parse and JSON exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the throwable is thrown as
        // is. The method never returns normally, which lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
