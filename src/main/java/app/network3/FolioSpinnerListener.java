/*
 * On each selection, copies the "name" field of the fund object at the spinner's selected position
 * into the StpFragment's nseUccCodeText.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class FolioSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment fragment;
    public final Spinner spinner;

    public FolioSpinnerListener(Spinner spinner, StpFragment stpFragment) {
        this.spinner = spinner;
        this.fragment = stpFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // If the callback passes a null view, this throws before any field is changed.
        Intrinsics.checkNotNullParameter(view, "view");
        // fundObjects is indexed by the spinner's position, so the list and the spinner's items
        // must keep the same length and order. optString yields a non-null string even when "name"
        // is absent.
        String optString = this.fragment.fundObjects.get(this.spinner.getSelectedItemPosition()).optString("name");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        this.fragment.nseUccCodeText = optString;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
