/*
 * Click handler for the sector select-all toggle, mirroring the holdings toggle but driving
 * setSectorHoldings and the tvViewMoreSector label.
 */
package app.factsheet.ui;

import kotlin.text.StringsKt;

import android.view.View;

import app.R;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;

public final class ToggleSecondOptionListener implements View.OnClickListener {


    public final FactSheetActivity activity;
    public final ArrayList items;

    public ToggleSecondOptionListener(FactSheetActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // A case-insensitive match with select_all selects every sector item and relabels to
        // deselect_all. Any other text deselects them and relabels to select_all.
        if (StringsKt.equals(activity.binding.tvViewMoreSector.getText().toString(), activity.getString(R.string.select_all), true)) {
            activity.setSectorHoldings(items, true);
            activity.binding.tvViewMoreSector.setText(activity.getString(R.string.deselect_all));
        } else {
            activity.setSectorHoldings(items, false);
            activity.binding.tvViewMoreSector.setText(activity.getString(R.string.select_all));
        }
    }
}
