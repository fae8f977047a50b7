package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Rejects a null result map. Whether any permission was granted has no effect here.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object value) {
        Map<String, Boolean> permissionStates = (Map<String, Boolean>) value;
        Intrinsics.checkNotNullParameter(permissionStates, "permissions");
        permissionStates.containsValue(true);
    }
}
