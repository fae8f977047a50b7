/*
 * Opens a date picker for the second date of the KYC client filter and sends the pick through
 * SecondDateCallback into the card and toDate.
 */
package app.broker.kyc;

import android.view.View;

import app.databinding.TextCardBinding;
import app.util2.AppUtils2;

import lorvabex.broker.activity.BrokerActivity;

import java.text.SimpleDateFormat;

public final class SecondDatePickerClickListener implements View.OnClickListener {
    public final KycClientsFragment fragment;
    public final SimpleDateFormat dateFormat;
    public final TextCardBinding binding;

    public SecondDatePickerClickListener(KycClientsFragment kycClientsFragment, SimpleDateFormat simpleDateFormat, TextCardBinding textCardBinding) {
        this.fragment = kycClientsFragment;
        this.dateFormat = simpleDateFormat;
        this.binding = textCardBinding;
    }

    @Override
    public final void onClick(View view) {
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // With no host activity the click is ignored.
        if (brokerActivity != null) {
            // fromDate and toDate are read at click time, so each picker gets the dates set by the
            // latest pick on either side.
            AppUtils2.showDatePickerWithDefaults(brokerActivity, this.fragment.fromDate, null, this.fragment.toDate, this.dateFormat, new SecondDateCallback(this.fragment, this.binding), 36);
        }
    }
}
