/*
 * Handles the result map of a multiple-permission request, showing a long toast asking for storage
 * permission when nothing was granted.
 */
package app.documents;

import android.widget.Toast;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final DocumentsFragment fragment;

    public PermissionResultCallback(DocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        Map result = (Map) o;
        DocumentsFragment outer = this.fragment;
        outer.getClass();
        // One granted entry is enough to skip the toast; an empty map has no TRUE value, so it
        // shows the toast.
        if (!result.containsValue(Boolean.TRUE)) {
            Toast.makeText(outer.getActivity(), outer.getStringRes(R.string.storage_permission_required), Toast.LENGTH_LONG).show();
        }
    }
}
