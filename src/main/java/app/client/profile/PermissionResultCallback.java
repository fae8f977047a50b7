/*
 * Handles the result of a multi-permission request for FormFragment. If any permission came back
 * granted, it opens the report named by owner.reportType; otherwise it shows a long toast.
 */
package app.client.profile;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.R;

import java.util.Map;

public class PermissionResultCallback implements ActivityResultCallback<Object> {

    @Override
    public void onActivityResult(Object o) {
        Map<String, Boolean> result = (Map<String, Boolean>) o;
        // One granted entry is enough; a reportType other than ptSummary or ptValuation does
        // nothing here.
        if (result.containsValue(true)) {
            if (owner.reportType.equalsIgnoreCase("ptSummary")) {
                owner.openSummaryReport();
            } else if (owner.reportType.equalsIgnoreCase("ptValuation")) {
                owner.openValuationReport();
            }
        } else {
            Toast.makeText(owner.activity, owner.getString(R.string.permission_not_approved), Toast.LENGTH_LONG).show();
        }
    }

    public final FormFragment owner;

    public PermissionResultCallback(final FormFragment owner) {
        super();
        this.owner = owner;
    }
}
