/*
 * Applies a sort choice from a radio group inside the holdings sort dialog. Each known option sets
 * the fragment's sortKey and a flag in a shared BooleanRef. The list is then filtered again with
 * both values and the dialog is closed.
 */
package app.portfolio;

import android.app.AlertDialog;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final HoldingsFragment host;
    /**
     * A mutable holder shared with whoever built the dialog, so the flag set here stays visible to
     * them after this call.
     */
    public final Ref.BooleanRef state;
    public final AlertDialog dialog;

    public SortRadioListener(HoldingsFragment host, Ref.BooleanRef state, AlertDialog dialog) {
        this.host = host;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HoldingsFragment holdingsFragment = this.host;
        Ref.BooleanRef booleanRef = this.state;
        switch (checkedId) {
            // issuer and maturityDate set the flag true; allotmentDate and currentValue set it
            // false.
            case 2131364193:
                holdingsFragment.sortKey = "allotmentDate";
                booleanRef.element = false;
                break;
            case 2131364194:
                holdingsFragment.sortKey = "currentValue";
                booleanRef.element = false;
                break;
            // An unmatched id keeps the previous key and flag, but the filter is still applied
            // again and the dialog closed.
            default:
                break;
            case 2131364199:
                holdingsFragment.sortKey = "issuer";
                booleanRef.element = true;
                break;
            case 2131364200:
                holdingsFragment.sortKey = "maturityDate";
                booleanRef.element = true;
                break;
        }
        holdingsFragment.applyFilter(holdingsFragment.sortKey, booleanRef.element);
        this.dialog.dismiss();
    }
}
