/*
 * Opens a date-of-birth picker for the nominee popup, starting on the stored dob in update mode
 * and on today otherwise. The selectable range depends on the popup's toggleSwitch. The chosen
 * date goes to the fragment's responseHandler, not to this class. Any failure, including a badly
 * formed dob string, is rethrown from onClick unchanged.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractFormBinding2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import app.util2.AppUtils2;

public final class DobPickerClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    public final String mode;
    /**
     * Must not be null when clicked, even outside update mode, because the dob lookup runs before
     * the mode check.
     */
    public final JSONObject dobData;

    public DobPickerClickListener(NomineeFragment fragment, String mode, JSONObject dobData) {
        this.fragment = fragment;
        this.mode = mode;
        this.dobData = dobData;
    }

    @Override
    public final void onClick(View view) {
        try {
            NomineeFragment nomineeFragment = this.fragment;
            AbstractFormBinding2 popUpBinding = nomineeFragment.popUpBinding;
            if (popUpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            CompoundButton switchCompat = popUpBinding.toggleSwitch; // the minor switch the user sets
            Intrinsics.checkNotNullExpressionValue(switchCompat, "toggleSwitch");
            JSONObject jSONObject = this.dobData;
            Intrinsics.checkNotNull(jSONObject);
            String firstNonEmptyString = AppUtils2.firstNonEmptyString(jSONObject, "dob");
            Locale locale = new Locale("en", "in");
            // The stored dob must be a two-digit day, two-digit month and four-digit year joined
            // by dashes; any other shape makes parse throw.
            DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            Calendar instance = Calendar.getInstance();
            if (this.mode.equals("update") && firstNonEmptyString.length() > 0) {
                Date parse = simpleDateFormat.parse(firstNonEmptyString);
                Intrinsics.checkNotNull(parse);
                // The calendar takes the formatter's zone before setTime, so the values read next
                // match the parsed text rather than the device zone.
                instance.setTimeZone(simpleDateFormat.getTimeZone());
                instance.setTime(parse);
            }
            FragmentActivity hostActivity = nomineeFragment.requireActivity();
            // These three values fill the year, month and day arguments of the DatePickerDialog
            // constructor, in that order.
            int i2 = instance.get(1);
            int i3 = instance.get(2);
            int i4 = instance.get(5);
            DatePickerDialog.OnDateSetListener responseHandler = nomineeFragment.responseHandler;
            DatePickerDialog datePickerDialog = new DatePickerDialog(hostActivity, responseHandler, i2, i3, i4);
            Calendar instance2 = Calendar.getInstance();
            // With the switch on, the range runs from the shifted time up to now, and the min is
            // set 1000 ms earlier than the shifted time. With it off, only a max equal to the
            // shifted time is set, so later dates are blocked.
            if (switchCompat.isChecked()) {
                instance2.add(1, -18);
                datePickerDialog.getDatePicker().setMinDate(instance2.getTimeInMillis() - 1000);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            } else {
                instance2.add(1, -18);
                datePickerDialog.getDatePicker().setMaxDate(instance2.getTimeInMillis());
            }
            datePickerDialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
