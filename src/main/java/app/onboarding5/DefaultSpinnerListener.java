/*
 * Item-selection listener that takes no action: a selection only has its view checked for null,
 * and clearing the selection is ignored.
 */
package app.onboarding5;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null view is ignored here.
        if (view == null) {
            return;
        }
        // Reached only with a non-null view, so this check always passes; it is the only work a
        // selection does.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
