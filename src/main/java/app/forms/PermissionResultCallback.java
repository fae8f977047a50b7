package app.forms;

import androidx.activity.result.ActivityResultCallback;

import app.util2.AppUtils2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the result of a multi-permission request, keyed by permission name.
 */
public final class PermissionResultCallback implements ActivityResultCallback {

    public final NoteDetailFragment fragment;

    public PermissionResultCallback(NoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Continue only if at least one requested permission was granted.
        Map<String, Boolean> permissions = (Map<String, Boolean>) o;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // One granted permission is enough to download; an empty map counts as denied because it
        // holds no true value.
        if (permissions.containsValue(true)) {
            fragment.downloadAttachment();
        } else {
            // If permission is denied, informs the user with a toast.
            NoteDetailFragment noteDetailFragment = fragment;
            AppUtils2.showToastIfAttached(noteDetailFragment, noteDetailFragment.getString(R.string.permission_not_granted));
        }
    }
}
