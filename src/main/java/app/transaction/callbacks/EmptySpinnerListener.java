/*
 * Spinner selection listener whose callbacks change no state in the app.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores all selections, but onItemSelected still throws if parent is null.
 */
public final class EmptySpinnerListener implements AdapterView.OnItemSelectedListener {
    public EmptySpinnerListener() {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
