/*
 * Resets the client filter to its default range, today as the to-date and
 * KycClientsFragment.defaultFromDate as the from-date, shows both on the card and reloads from the
 * first page.
 */
package app.broker.kyc;

import android.view.View;

import app.databinding.TextCardBinding;
import app.onboarding.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TodayDateClickListener implements View.OnClickListener {
    public final KycClientsFragment fragment;
    public final TextCardBinding binding;

    public TodayDateClickListener(KycClientsFragment kycClientsFragment, TextCardBinding textCardBinding) {
        this.fragment = kycClientsFragment;
        this.binding = textCardBinding;
    }

    @Override
    public final void onClick(View view) {
        KycClientsFragment kycClientsFragment = this.fragment;
        // A fresh formatter per click uses the device locale, so month abbreviations follow it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        kycClientsFragment.toDate = DateUtils.formatCurrentDate(simpleDateFormat, "format(...)");
        String strDefaultFromDate = KycClientsFragment.defaultFromDate();
        kycClientsFragment.fromDate = strDefaultFromDate;
        // valueText shows the from-date and captionText the to-date here.
        this.binding.valueText.setText(strDefaultFromDate);
        this.binding.captionText.setText(kycClientsFragment.toDate);
        // Reloads from page 1, and the page field with it, so the next page asked for is page 2.
        kycClientsFragment.page = 1;
        kycClientsFragment.loadClients(1, kycClientsFragment.pageSize, kycClientsFragment.searchText);
    }
}
