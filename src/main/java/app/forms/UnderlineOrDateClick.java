/*
 * Click handler shared by two screens through its type field. Type 0 underlines the selection in
 * the note form's collapsed rich editor. Any other type hides the keyboard on the nominee form and
 * opens a date picker seeded from the popup form's date field, with its dates and callback chosen
 * by the enable switch. The popup binding must be set before that branch runs, or an
 * uninitialized-property exception is thrown.
 */
package app.forms;

import app.onboarding4.ActionCallback;
import app.onboarding4.ActionResultCallback;
import app.onboarding4.NomineeFragment;

import app.databinding.FormBinding4;

import app.util2.AppUtils2;
import app.util2.BaseFragment2;
import app.util2.SessionUtils;

import android.content.Context;
import android.view.View;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineOrDateClick implements View.OnClickListener {

    // Selects which of the two click actions runs.
    public final int type;
    public final BaseFragment2 target;

    public UnderlineOrDateClick(BaseFragment2 target, int type) {
        this.type = type;
        this.target = target;
    }

    // Either underlines the editor selection or opens the date picker of the popup form.
    @Override
    public final void onClick(View view) {
        if (type == 0) {
            // Apply underline styling to the selected text in the rich editor.
            ((AddNoteFragment) target).getBinding().rtDescriptionCollapse.runJavascript("javascript:RE.setUnderline();");
            return;
        }
        NomineeFragment nomineeFragment = (NomineeFragment) target;
        SessionUtils.hideKeyboard(nomineeFragment.requireActivity());
        FormBinding4 popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        // The switch picks the picker setup: checked passes the date eighteen years ago and
        // today's date with ActionCallback, while unchecked passes null and the adult birth limit
        // with ActionResultCallback.
        boolean checked = popUpBinding.enableSwitch.isChecked();
        SimpleDateFormat dateFormat = nomineeFragment.dateFormat;
        if (checked) {
            Context requireContext = nomineeFragment.requireContext();
            String yearsAgoDate = AppUtils2.formatEighteenYearsAgo(dateFormat);
            String format = AppUtils2.getTodayDmy();
            // The binding is read again and rechecked before its date field is used.
            FormBinding4 currentBinding = nomineeFragment.popUpBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            // In this branch the field text is passed as is, even when empty.
            AppUtils2.showDatePickerWithDefaults(requireContext, yearsAgoDate, format, String.valueOf(currentBinding.dateField.getText()), dateFormat, new ActionCallback(0, nomineeFragment));
        } else {
            Context requireContext2 = nomineeFragment.requireContext();
            String limitDate = AppUtils2.formatAdultBirthLimit(dateFormat);
            FormBinding4 currentBinding = nomineeFragment.popUpBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            String text = String.valueOf(currentBinding.dateField.getText());
            // An empty date field falls back to the limit date.
            AppUtils2.showDatePickerWithDefaults(requireContext2, null, limitDate, text.length() == 0 ? AppUtils2.formatAdultBirthLimit(dateFormat) : text, dateFormat, new ActionResultCallback(nomineeFragment, 0));
        }
    }
}
