/*
 * Result callback for a multi-permission request, which warns the user with a long toast when none
 * of the requested permissions was granted.
 */
package app.bank.callbacks;

import android.widget.Toast;

import lorvabex.client.bank.AddBankActivity;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class AddBankPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddBankActivity activity;

    public AddBankPermissionCallback(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> permissionMap) {
        int defaultValue = AddBankActivity.defaultValue;
        // The toast appears only when no entry is TRUE. One grant among several permissions
        // suppresses it, while an empty map shows it.
        if (!permissionMap.containsValue(Boolean.TRUE)) {
            Toast.makeText(activity,
                    activity.getString(2131954543),
                    1).show();
        }
    }
}
