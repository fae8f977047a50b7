package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class HoldingTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final KycDetailsFragment owner;

    public HoldingTypeSelectionListener(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Matching labels set dateText to SI, JO or AS. Only Single hides jointHoldersRow; both joint types
        // show it. An unmatched label changes neither dateText nor jointHoldersRow.
        String holdingType = owner.binding.spinner3.getSelectedItem().toString();

        if (StringsKt.equals(holdingType, "Single", true)) {
            owner.dateText = "SI";
            owner.binding.jointHoldersRow.setVisibility(View.GONE);
        } else if (StringsKt.equals(holdingType, "Joint", true)) {
            owner.dateText = "JO";
            owner.binding.jointHoldersRow.setVisibility(View.VISIBLE);
        } else if (StringsKt.equals(holdingType, "Anyone or Survivor", true)) {
            owner.dateText = "AS";
            owner.binding.jointHoldersRow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // Not used
    }
}
