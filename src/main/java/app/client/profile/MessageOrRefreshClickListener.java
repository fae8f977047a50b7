/*
 * Mode-switched click listener: with mode 0 it shows the reset_info string from a ChartFragment in
 * an alert whose OK button only dismisses it; with any other mode it asks a ClientViewSheet to
 * rebind its view mode.
 */
package app.client.profile;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.portfolio.ClientViewSheet;

import kotlin.jvm.internal.Intrinsics;

public final class MessageOrRefreshClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int mode;

    public MessageOrRefreshClickListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Owner and mode must agree, since each branch casts owner to its own type and a
                // mismatch throws ClassCastException.
                ChartFragment chartFragment = (ChartFragment) owner;
                String message = chartFragment.getString(R.string.reset_info);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(chartFragment.getContext());
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DismissDialogListener());
                builder.create().show();
                return;
            default:
                ((ClientViewSheet) owner).bindViewMode();
        }

    }
}
