package app.clientlist;

import android.os.Bundle;
import android.view.View;

import lorvabex.client.activity.ClientActivity;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.member.search.FilterDialogFragment;
import app.member.search.ShareBondNameBinder;
import app.sip.HistoryFragment;
import app.util2.AppUtils2;

/**
 * Click actions of two kinds:
 * <ul>
 *   <li>{@link ApplicantAdapter Applicant summary cards} — opens the schedule
 *       screen for the tapped applicant;</li>
 *   <li>{@link FilterDialogFragment Filter dialog} — opens a date picker for
 *       the dialog's from and to dates.</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 for an applicant card and 1 for the filter dialog. This decides how onClick casts source
     * and payload.
     */
    public final int mode;

    /**
     * The owning {@link ApplicantAdapter} (cards) or
     * {@link FilterDialogFragment} (date picker).
     */
    public final Object source;

    /** The current applicant's JSON object (cards) or the date format. */
    public final Object payload;

    /**
     * The position argument is not kept. The card's JSON object is fixed when the listener is
     * built.
     */
    public ActionClickListener(ApplicantAdapter adapter, int position, JSONObject jObj) {
        mode = 0;
        source = adapter;
        payload = jObj;
    }

    public ActionClickListener(FilterDialogFragment dialog, SimpleDateFormat sdf) {
        mode = 1;
        source = dialog;
        payload = sdf;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                HistoryFragment historyFragment = ((ApplicantAdapter) source).owner;
                JSONObject jObj = (JSONObject) payload;
                // Only entries with an applicantName open the schedule screen. Other entries
                // ignore the tap.
                if (jObj.has("applicantName")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", jObj.toString());
                    bundle.putString("type", "schedule");
                    bundle.putString("screenType", historyFragment.screenType);
                    ClientActivity clientActivity = historyFragment.clientActivity;
                    // With no activity attached, the tap does nothing.
                    if (clientActivity != null) {
                        clientActivity.startScreen(96, bundle);
                    }
                }
                return;
            // Any mode other than 0 is handled as the filter dialog.
            default:
                FilterDialogFragment dialog = (FilterDialogFragment) source;
                AppUtils2.showDatePickerWithDefaults(dialog.requireContext(), dialog.startDate, FilterDialogFragment.getTodayDate(), dialog.endDate, (SimpleDateFormat) payload, new ShareBondNameBinder(dialog));
        }
    }
}
