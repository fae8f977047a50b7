/*
 * Serves two unrelated callbacks through one untyped target. A date picked in a DatePickerDialog
 * is stored as text on an StpFragment and shown in that fragment's bound date field. A Volley
 * error hides the progress indicator and passes the error to a shared handler along with a
 * ClientActivity's session. The target must have the matching type for whichever callback fires,
 * or the cast throws ClassCastException.
 */
package app.callbacks3;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.DateFieldBinding;
import app.progress.ProgressHelper;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils;

import app.network3.StpFragment;

import lorvabex.client.activity.ClientActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DateCallbackHandler implements Response.ErrorListener, DatePickerDialog.OnDateSetListener {

    public final Object target;

    public DateCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        NumberFormat numberFormat = new DecimalFormat("00");
        // The picker's month is zero-based, so one is added; the "00" pattern pads to two digits,
        // so month index 2 and day 5 give "03" and "05".
        String monthString = numberFormat.format(month + 1);
        String dateString = numberFormat.format(dayOfMonth);

        StpFragment fragment = (StpFragment) target;

        // The stored value gets its parts in year, month, day order with "-" between them.
        fragment.schemeId = DateFormatter.joinParts(
                year,
                "-",
                monthString,
                "-",
                dateString
        );
        // The end date text always holds the same value as schemeId.
        fragment.endDateText = fragment.schemeId;

        // The display text receives its parts in a different order from the stored value.
        String branchDate = DisplayDateFormatter.joinDisplayParts(
                year,
                dateString,
                "-",
                monthString,
                "-"
        );

        DateFieldBinding binding = fragment.binding;

        binding.dateText.setText(branchDate);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ClientActivity activity = (ClientActivity) target;
        ProgressHelper.hideProgress();

        AppUtils.handleVolleyError(
                error,
                activity.session,
                activity.getApplicationContext(),
                ""
        );

    }
}
