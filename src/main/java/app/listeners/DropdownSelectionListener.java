/*
 * Records the dropdown's chosen entry in KycDetailsFragment's state field and hides label3 on
 * every selection. The states list must be indexed the same way as the spinner's items.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final KycDetailsFragment owner;

    public DropdownSelectionListener(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 leaves state unchanged, but label3 is still hidden below. For example, i=3
        // copies states.get(3) into state.
        if (i > 0) {
            String state = owner.states.get(i);
            Intrinsics.checkNotNullExpressionValue(state, "get(...)");
            owner.state = state;

            String bankSelectedOption = owner.options.get(i);
            Intrinsics.checkNotNullExpressionValue(bankSelectedOption, "get(...)");

            System.out.getClass();
        }
        owner.binding.label3.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // not used
    }
}
