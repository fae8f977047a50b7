/*
 * Serves two roles on one owner object. As a Volley error listener it expects an
 * MfuOnboardingActivity, dismisses its loading dialog and forwards the error to
 * AppUtils.handleVolleyError. As a date-picker listener it expects an StpFragment. It stores the
 * picked date in year-month-day argument order in schemeId and shows it in day-month-year order in
 * the date field.
 */
package app.onboarding4;

import android.content.Context;

import app.databinding.DateFieldBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.text.DecimalFormat;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.network3.StpFragment;
import app.onboarding.ResponseHelper;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionAndErrorListener implements Response.ErrorListener, DatePickerDialog.OnDateSetListener {
    /**
     * Its type must match the callback that is used, or the cast in that callback throws
     * ClassCastException.
     */
    public final Object owner;

    public DateSelectionAndErrorListener(Object obj) {
        this.owner = obj;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) this.owner;

        ResponseHelper.dismissLoading(mfuOnboardingActivity.progressDialog, volleyError);
        UserSession session = mfuOnboardingActivity.session;
        Intrinsics.checkNotNull(session);
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
    }

    @Override // app.datepicker.DateSetListener
    public void onDateSet(DatePickerDialog view, int i, int i2, int i3) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The picker's month is zero-based, so it is incremented. DecimalFormat("00") pads both
        // parts, e.g. month index 0 becomes "01" and day 5 becomes "05".
        String format = decimalFormat.format(i2 + 1);
        String format2 = decimalFormat.format(i3);
        String isoDate = DateFormatter.format(i, "-", format, "-", format2);
        StpFragment stpFragment = (StpFragment) this.owner;
        stpFragment.schemeId = isoDate;
        String displayDate = DisplayDateFormatter.format(i, format2, "-", format, "-");
        DateFieldBinding binding = stpFragment.binding;
        // binding must be set by the time a date is picked, otherwise
        // UninitializedPropertyAccessException is thrown after schemeId has already been updated.
        if (binding != null) {
            binding.dateText.setText(displayDate);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
