/*
 * Opens a date picker for the KYC client list's first date and routes the picked value through
 * FirstDateCallback, which writes it to the card and the fragment.
 */
package app.broker.kyc;

import android.view.View;

import app.databinding.TextCardBinding;
import app.util2.AppUtils2;

import lorvabex.broker.activity.BrokerActivity;

import java.text.SimpleDateFormat;

public final class DatePickerClickListener implements View.OnClickListener {
    public final KycClientsFragment fragment;
    public final SimpleDateFormat dateFormat;
    public final TextCardBinding binding;

    public DatePickerClickListener(KycClientsFragment kycClientsFragment, SimpleDateFormat simpleDateFormat, TextCardBinding textCardBinding) {
        this.fragment = kycClientsFragment;
        this.dateFormat = simpleDateFormat;
        this.binding = textCardBinding;
    }

    @Override
    public final void onClick(View view) {
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // Without a host activity the click is ignored and no date changes.
        if (brokerActivity != null) {
            // The fragment's toDate and fromDate are read on each click rather than at
            // construction, so dates picked since then are passed on too.
            AppUtils2.showDatePickerWithDefaults(brokerActivity, null, this.fragment.toDate, this.fragment.fromDate, this.dateFormat, new FirstDateCallback(this.fragment, this.binding), 34);
        }
    }
}
