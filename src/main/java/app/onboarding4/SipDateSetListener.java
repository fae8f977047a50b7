package app.onboarding4;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Locale;

import app.forms2.SipPurchaseFragment;

/**
 * Start-date picker of the SIP purchase form (opened by DialogClickListener): keeps the picked day
 * as the SIP start date in the form's yyyy-MM-dd format, which the form checks and sends.
 */
public final class SipDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SipPurchaseFragment fragment;

    public SipDateSetListener(SipPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based.
        this.fragment.startDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
    }
}
