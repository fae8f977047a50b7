/*
 * Handles a click on one tab of SelectionTabAdapter. It makes the clicked tab the only selected
 * one among the listed tabs and redraws the adapter. It then acts on the scheme held by the
 * adapter's fragment, either showing an in-app screen through mainActivity.showFragment or
 * starting FactSheetActivity.
 */
package app.portfolio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util2.SessionUtils;
import lorvabex.common.factsheet.FactSheetActivity;

public final class TabClickListener implements View.OnClickListener {
    public final SelectionTabAdapter adapter;
    /**
     * Index of the tab this listener is attached to, fixed when the listener is created.
     */
    public final int position;

    public TabClickListener(SelectionTabAdapter tabAdapter, int tabPosition) {
        adapter = tabAdapter; position =tabPosition;

    }
    @Override
    public final void onClick(View view) {
        // Every index from 0 to tabList.size()-1 is reset first, so among those only the clicked
        // one ends up true; e.g. clicking tab 2 of 4 leaves {0:false, 1:false, 2:true, 3:false}.
        for (int i = 0; i < adapter.tabList.size(); i++) {
            adapter.selectionMap.put(i, false);
        }

        adapter.selectionMap.put(position, true);
        SelectionTabAdapter selectionTabAdapter = adapter;
        // Asks the list to rebind its rows so the new selection flags are drawn.
        selectionTabAdapter.notifyDataSetChanged();

        // Positions 0, 1 and 3 open in-app screens 16, 15 and 33 with isAnimation "true" (the order
        // screens 16 and 15 read the holding as "oldObject"). Position
        // 2 starts FactSheetActivity. Any other position only changes the selection.
        if (position == 0) {
            final Bundle redemptionData5 = new Bundle();
            // The scheme JSON travels as its string form, because a Bundle holds strings but not a
            // JSONObject; the receiving screen has to parse it back.
            redemptionData5.putString("folioid", selectionTabAdapter.fragment.schemeObject.optString("folioid"));
            redemptionData5.putString("schid", SessionUtils.getSchemeId(selectionTabAdapter.fragment.schemeObject));
            redemptionData5.putString("isAnimation","true");
            redemptionData5.putString("oldObject", selectionTabAdapter.fragment.schemeObject.toString());
            // Screens are chosen by number; positions 0 and 1 send identical bundles and differ
            // only in that number.
            selectionTabAdapter.fragment.mainActivity.showFragment(16, redemptionData5);
        } else if (position == 1) {
            final Bundle redemptionData5 = new Bundle();
            redemptionData5.putString("folioid", selectionTabAdapter.fragment.schemeObject.optString("folioid"));
            redemptionData5.putString("schid", SessionUtils.getSchemeId(selectionTabAdapter.fragment.schemeObject));
            redemptionData5.putString("isAnimation","true");
            redemptionData5.putString("oldObject", selectionTabAdapter.fragment.schemeObject.toString());
            selectionTabAdapter.fragment.mainActivity.showFragment(15, redemptionData5);
        } else if (position == 2) {
            final Bundle factSheetBundle = new Bundle();
            factSheetBundle.putString("schemeId", SessionUtils.getSchemeId(selectionTabAdapter.fragment.schemeObject));
            factSheetBundle.putString("SchemeName", selectionTabAdapter.fragment.schemeObject.optString("schemeName"));
            factSheetBundle.putString("schemeObj", selectionTabAdapter.fragment.schemeObject.toString());

            // The "route" extra is set on the Intent, and the bundle's keys are then merged in
            // with putExtras.
            Intent responsefunds = new Intent(selectionTabAdapter.fragment.mainActivity, FactSheetActivity.class)
                    .putExtra("route", "noInv");

            responsefunds.putExtras(factSheetBundle);
            selectionTabAdapter.fragment.startActivity(responsefunds);
        } else if (position == 3) {
            final Bundle detailBundle = new Bundle();
            detailBundle.putString("data", selectionTabAdapter.fragment.schemeObject.toString());
            detailBundle.putString("isAnimation","true");
            detailBundle.putString("applicant_name", selectionTabAdapter.fragment.schemeObject.optString("applicantName"));
            selectionTabAdapter.fragment.mainActivity.showFragment(33, detailBundle);
        }
    }
}
