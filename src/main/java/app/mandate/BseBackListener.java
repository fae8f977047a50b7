/*
 * Click listener that sends a tap on its view to the upload activity's back handling, so the
 * button acts like the system Back key.
 */
package app.mandate;

import android.view.View;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

public final class BseBackListener implements View.OnClickListener {
    public final BseUploadMandateActivity activity;

    public BseBackListener(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
