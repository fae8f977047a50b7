/*
 * Permission-request callback that rejects a null result map, plus a helper that reports, as a
 * boxed Boolean, whether a cursor holds at least one row.
 */
package app.callbacks;

import android.database.Cursor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback2 implements ActivityResultCallback<Map<String, Boolean>> {
    public Object apply(Object cursor) {
        // A cursor with zero rows gives false; an argument that is not a Cursor throws
        // ClassCastException.
        return ((Cursor) cursor).getCount() > 0;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        permissions.containsValue(Boolean.TRUE);
    }
}
