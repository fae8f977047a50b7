/*
 * On click, opens the file picker, but on API 29 and below without storage read permission it asks
 * for that permission instead.
 */
package app.documents;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class StoragePermissionClickListener implements View.OnClickListener {

    public final DocumentsFragment fragment;

    public StoragePermissionClickListener(DocumentsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public final void onClick(View view) {
        DocumentsFragment outer = this.fragment;
        // From API 30 on, the permission check is skipped and the picker opens directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(outer.getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 12 is passed to requestPermission, and this click does not open the picker.
            outer.requestPermission(12);
        } else {
            outer.openFilePicker();
        }
    }
}
