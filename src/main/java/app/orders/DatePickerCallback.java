/*
 * Connects one BseTransactionActivity to a material date picker and to a Volley request. A picked
 * date becomes the activity's stored end date and the text of its end-date label. A request error
 * goes to the shared Volley error handler with the activity's session. The target is held as
 * Object and cast on each callback, so a target of the wrong type fails with ClassCastException
 * only when a callback runs.
 */
package app.orders;

import app.databinding.ActivityBseTransactionBinding;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * The target, a BseTransactionActivity, takes the picked end date; as the error listener the same
 * activity reports the error while it is not finishing.
 */
public final class DatePickerCallback implements Response.ErrorListener, DatePickerDialog.OnDateSetListener {
    public final Object target;

    public DatePickerCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        int i = BseTransactionActivity.initMarker;
        NumberFormat fmt = new DecimalFormat("00");
        // The picker's month is zero-based, so month 0 becomes "01"; the "00" pattern also pads
        // day 5 to "05".
        String monthStr = fmt.format(month + 1);
        String dayStr = fmt.format(day);
        String formattedDate = DateFormatter.formatDate(year, "-", monthStr, "-", dayStr);
        BseTransactionActivity activity = (BseTransactionActivity) this.target;
        activity.getClass();
        // The end date is stored before the binding check below, so with an uninitialised binding
        // the stored date still changes while the label does not.
        activity.endDate = formattedDate;
        String displayDate = DisplayDateFormatter.formatDisplayDate(year, dayStr, "-", monthStr, "-");
        ActivityBseTransactionBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvEndDate.setText(displayDate);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BseTransactionActivity activity = (BseTransactionActivity) this.target;
        if (!activity.isFinishing()) {
            Intrinsics.checkNotNull(error);
            UserSession session = activity.mSession;
            Intrinsics.checkNotNull(session);
            AppUtils.handleVolleyError(error, session, activity, "");
        }
    }
}
