/*
 * Opens a date picker for the joint holders fragment after hiding the keyboard. The adult birth
 * limit, formatted with the fragment's dobFormat, goes to AppUtils2.showDatePickerWithDefaults
 * together with an initial date string. The picked date is delivered to DateSelectCallback, built
 * with this fragment and 0.
 */
package app.onboarding4;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils2;
import app.util2.SessionUtils;

import java.text.SimpleDateFormat;

public final class DatePickerClickListener implements View.OnClickListener {

    public final JointHoldersFragment fragment;

    public DatePickerClickListener(JointHoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.requireActivity();
        SessionUtils.hideKeyboard(activity);
        FragmentActivity activity2 = this.fragment.requireActivity();
        SimpleDateFormat simpleDateFormat = this.fragment.dobFormat;
        String strFormatAdultBirthLimit = AppUtils2.formatAdultBirthLimit(simpleDateFormat);
        String strValueOf = String.valueOf(this.fragment.getBinding().nameEdit.getText());
        // An empty nameEdit falls back to the same adult limit string, so the picker is never
        // handed an empty initial date.
        if (strValueOf.length() == 0) {
            strValueOf = AppUtils2.formatAdultBirthLimit(simpleDateFormat);
        }
        String str = strValueOf;
        AppUtils2.showDatePickerWithDefaults(activity2, null, strFormatAdultBirthLimit, str, simpleDateFormat, new DateSelectCallback(this.fragment, 0), 34);
    }
}
