/*
 * One click listener class serving two owners, chosen by mode: 0 shows the capital_gain_info text
 * from a ChartFragment in an alert with an OK button that only dismisses it, while any other value
 * makes a ClientViewSheet bind its selections and then hide its bottom dialog.
 */
package app.client.profile;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.portfolio.ClientViewSheet;

import kotlin.jvm.internal.Intrinsics;

public final class MessageOrHideClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int mode;

    public MessageOrHideClickListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The owner must match the mode: a ClientViewSheet given mode 0, or a
                // ChartFragment given any other mode, fails here or below with ClassCastException.
                ChartFragment chartFragment = (ChartFragment) owner;
                String message = chartFragment.getString(R.string.capital_gain_info);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(chartFragment.getContext());
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DismissDialogListener());
                builder.create().show();
                return;
            default:
                ClientViewSheet clientViewSheet = (ClientViewSheet) owner;
                clientViewSheet.bindSelections();
                clientViewSheet.requireBottomDialog().hide();
        }
    }
}
