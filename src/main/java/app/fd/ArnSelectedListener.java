/*
 * When the user picks an entry from the investor list of the FD form, this listener stores that
 * entry's ARN id on the fragment and resets the type dropdown to its first entry.
 */
package app.fd;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BaseFormBinding3;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ArnSelectedListener implements AdapterView.OnItemClickListener {
    public final FdFormFragment fragment;

    public ArnSelectedListener(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FdFormFragment fdFormFragment = this.fragment;
        // The click position indexes straight into investorList, so the adapter's rows must stay
        // in the same order as that list.
        String arnId = ((JSONObject) fdFormFragment.investorList.get(i)).optString("arnid");
        Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
        fdFormFragment.arnId = arnId;
        ((BaseFormBinding3) fdFormFragment.getBinding()).typeDropdown.setSelection(0);
    }
}
