package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Does nothing with a selection. It only requires that the selected view is not null.
 */
public final class GuardianSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
