/*
 * Handles a tap on a period chip. It turns the chip's label into the period key TopSchemeActivity
 * uses, reloads page 1 of schemes with that key and marks the chip as selected in PeriodAdapter.
 * The label is read back from the chip's TextView, so bound labels must match the strings compared
 * here. Setting chipsReady and refreshing the whole adapter makes later binds show only the
 * selection colors.
 */
package app.scheme.ui;

import android.view.View;

import lorvabex.common.topscheme.TopSchemeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PeriodChipClickListener implements View.OnClickListener {
    public final TopSchemeActivity activity;
    public final PeriodViewHolder holder;
    public final PeriodAdapter adapter;
    public final int position;

    public PeriodChipClickListener(TopSchemeActivity activity, PeriodViewHolder holder, PeriodAdapter adapter, int position) {
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Label text as bound from FactSheetYearReturn.yearReturn, for example "3Y".
        String returnChosen = holder.binding.mTitleView.getText().toString();
        activity.getClass();
        Intrinsics.checkNotNullParameter(returnChosen, "returnChosen");
        activity.selectedPeriod = returnChosen;
        // When the toolbar title equals the sip_returns string, labels map to SIP keys, so "3y"
        // becomes "3YearSIPReturn" (matching ignores case); otherwise "3Y" becomes "3Year". A
        // label with no match, such as "1D" in SIP mode, stays as the raw label.
        if (Intrinsics.areEqual(activity.toolBarTi, activity.getString(R.string.sip_returns))) {
            if (StringsKt.equals(activity.selectedPeriod, "1Y", true)) {
                activity.selectedPeriod = "1YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "3Y", true)) {
                activity.selectedPeriod = "3YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "5Y", true)) {
                activity.selectedPeriod = "5YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "10Y", true)) {
                activity.selectedPeriod = "10YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "15Y", true)) {
                activity.selectedPeriod = "15YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "20Y", true)) {
                activity.selectedPeriod = "20YearSIPReturn";
            } else if (StringsKt.equals(activity.selectedPeriod, "Since Inception", true)) {
                activity.selectedPeriod = "sinceInceptionSIPReturn";
            }
        } else if (StringsKt.equals(activity.selectedPeriod, "1D", true)) {
            // Day and month labels are mapped only in this non-SIP chain.
            activity.selectedPeriod = "1Day";
        } else if (StringsKt.equals(activity.selectedPeriod, "7D", true)) {
            activity.selectedPeriod = "7Day";
        } else if (StringsKt.equals(activity.selectedPeriod, "15D", true)) {
            activity.selectedPeriod = "15Day";
        } else if (StringsKt.equals(activity.selectedPeriod, "30D", true)) {
            activity.selectedPeriod = "30Day";
        } else if (StringsKt.equals(activity.selectedPeriod, "3M", true)) {
            activity.selectedPeriod = "3Month";
        } else if (StringsKt.equals(activity.selectedPeriod, "6M", true)) {
            activity.selectedPeriod = "6Month";
        } else if (StringsKt.equals(activity.selectedPeriod, "1Y", true)) {
            activity.selectedPeriod = "1Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "2Y", true)) {
            activity.selectedPeriod = "2Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "3Y", true)) {
            activity.selectedPeriod = "3Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "5Y", true)) {
            activity.selectedPeriod = "5Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "10Y", true)) {
            activity.selectedPeriod = "10Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "15Y", true)) {
            activity.selectedPeriod = "15Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "20Y", true)) {
            activity.selectedPeriod = "20Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "25Y", true)) {
            activity.selectedPeriod = "25Year";
        } else if (StringsKt.equals(activity.selectedPeriod, "Since Inception", true)) {
            activity.selectedPeriod = "sinceInceptionReturn";
        }
        // The page resets to 1 because a new period starts a fresh result list; loadSchemes also
        // receives that page number as an argument.
        activity.currentPage = 1;
        activity.loadSchemes(activity.searchQuery, 1, activity.selectedPeriod);
        PeriodAdapter periodAdapter = adapter;
        int i = position;
        // Records the tapped position so that the rebind triggered below draws this chip with the
        // selected colors.
        periodAdapter.selectedPosition = i;
        // Styles the tapped chip at once; the full rebind below then replaces this styling with
        // the selection colors.
        holder.applyPeriodStyle(i);

        // From now on binds only show the selected chip
        periodAdapter.chipsReady = true;
        // Rebinding every chip removes the previous selection's highlight and any default-period
        // highlight.
        periodAdapter.notifyDataSetChanged();
    }
}
