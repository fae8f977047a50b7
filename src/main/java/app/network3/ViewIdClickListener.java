/*
 * Calls submitOrder(true) on SystematicPlanFragment when the selected view is yes_btn. Selections
 * of any other view are ignored.
 */
package app.network3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdClickListener implements ViewSelectionCallback {
    public final SystematicPlanFragment fragment;

    public ViewIdClickListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewSelected(View view) {
        int id = view.getId();
        if (id != R.id.yes_btn) {
            return;
        }
        fragment.submitOrder(true);
    }
}
