/*
 * Item-click listener for an adapter view whose selection callback runs no code, so picking an
 * item triggers nothing in this class.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

// ════════════════════════════════════════════════════════════════════════════
// ADAPTER ITEM CLICK → NO ACTION
// ════════════════════════════════════════════════════════════════════════════
public final class CountrySelectionNoOpListener implements AdapterView.OnItemClickListener {

    /**
     * Stored at construction but not read by onItemClick.
     */
    public final UpdateNomineeBseActivity activity;

    public CountrySelectionNoOpListener(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        // Nothing to do on selection
    }
}
