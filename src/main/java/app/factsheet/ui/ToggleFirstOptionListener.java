/*
 * Click handler for the holdings select-all toggle. The label's current text decides the action
 * and is then swapped, so the label always names the next action.
 */
package app.factsheet.ui;

import kotlin.text.StringsKt;

import android.view.View;

import app.R;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;

public final class ToggleFirstOptionListener implements View.OnClickListener {

    public final FactSheetActivity activity;
    public final ArrayList items;

    public ToggleFirstOptionListener(FactSheetActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The match against select_all ignores case. Any other label text, not only deselect_all,
        // deselects the holdings.
        if (StringsKt.equals(activity.binding.tvViewMoreHolding.getText().toString(), activity.getString(R.string.select_all), true)) {
            activity.setHoldings(items, true);
            activity.binding.tvViewMoreHolding.setText(activity.getString(R.string.deselect_all));
        } else {
            activity.setHoldings(items, false);
            activity.binding.tvViewMoreHolding.setText(activity.getString(R.string.select_all));
        }
    }
}
