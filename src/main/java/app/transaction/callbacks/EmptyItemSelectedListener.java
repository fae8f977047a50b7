package app.transaction.callbacks;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A selection listener that ignores every choice. It fails only when the parent is null.
 */
public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
