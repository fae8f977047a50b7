/*
 * Dialog button handler that asks the system for fine location permission on behalf of the
 * KycActivity, using request code 1001.
 */
package app.onboarding5;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import androidx.core.app.ActivityCompat;

import lorvabex.common.onboarding.KycActivity;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final KycActivity activity;

    public LocationPermissionClickListener(KycActivity kycActivity, GeolocationPermissions.Callback callback, String origin) {
        this.activity = kycActivity;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noneState = KycActivity.NONE;
        KycActivity kycActivity = this.activity;
        kycActivity.getClass();
        // The user's answer comes back to the activity's onRequestPermissionsResult tagged with
        // 1001, so that handler must test for this same code.
        ActivityCompat.requestPermissions(kycActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1001);
    }
}
