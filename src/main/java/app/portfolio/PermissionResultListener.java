/*
 * Receives the result of a multi-permission request for the filter sheet. It either continues
 * through onPermissionGranted or shows a long toast saying storage permission is needed.
 */
package app.portfolio;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.R;

import java.util.Map;

public final class PermissionResultListener implements ActivityResultCallback {
    public final FilterSheet host;

    public PermissionResultListener(FilterSheet host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map permissions = (Map) obj;
        FilterSheet filterSheet = this.host;
        filterSheet.getClass();

        // One granted entry is enough to count as success; an empty map or a map of denials leads
        // to the toast.
        boolean isGranted = permissions.containsValue(true);
        if (isGranted) {
            filterSheet.onPermissionGranted();
        } else {
            Toast.makeText(filterSheet.context, filterSheet.getString(R.string.storage_permission_needed), Toast.LENGTH_LONG).show();
        }
    }
}
