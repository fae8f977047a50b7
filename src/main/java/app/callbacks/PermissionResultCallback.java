/*
 * Receives the granted state of each requested permission. It throws on a null map and otherwise
 * changes no state.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    @Override
    public final void onActivityResult(Map<String, Boolean> permissionStates) {
        Intrinsics.checkNotNullParameter(permissionStates, "permissions");
        permissionStates.containsValue(true);
    }
}
