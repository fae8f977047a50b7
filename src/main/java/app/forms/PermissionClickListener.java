/*
 * Click handler with two kinds. Kind 0 opens the add-note file picker, first requesting any
 * missing storage permissions on API level 29 and below, and closes the AlertDialog2 held in
 * payload when it opens the picker directly; any other kind hands the Bundle in payload to a
 * StatusDialogFragment's helper function when one is set.
 */
package app.forms;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.callbacks.AlertDialog2;
import app.util2.AppUtils;

import lorvabex.ui.status.StatusDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public PermissionClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // On API 30 and above, or when read access is already granted, this check fails
                // and the picker opens at once with the dialog dismissed.
                if (Build.VERSION.SDK_INT <= 29 && ContextCompat.checkSelfPermission(((AddNoteFragment) this.fragment).requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    String[] permissions = AppUtils.getStoragePermissions();
                    // The outer loop only finds whether any permission is missing; the inner loop
                    // then collects every missing one, so with three permissions where the second
                    // and third are denied, the launcher is asked for just those two.
                    for (String str : permissions) {
                        if (ContextCompat.checkSelfPermission(((AddNoteFragment) this.fragment).requireActivity(), str) != 0) {
                            ArrayList arrayList = new ArrayList();
                            for (String str2 : permissions) {
                                if (ContextCompat.checkSelfPermission(((AddNoteFragment) this.fragment).requireActivity(), str2) != 0) {
                                    arrayList.add(str2);
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                ((AddNoteFragment) this.fragment).imageLauncher.launch((String[]) arrayList.toArray(new String[0]));
                                return;
                            }
                            return;
                        }
                    }
                    ((AddNoteFragment) this.fragment).openFilePicker();
                    return;
                }
                ((AddNoteFragment) this.fragment).openFilePicker();
                ((AlertDialog2) this.payload).dismiss();
                return;
            default:
                Function1 function1 = ((StatusDialogFragment) this.fragment).helper;
                if (function1 != null) {
                    // A null helper makes the click do nothing.
                    function1.invoke((Bundle) this.payload);
                    return;
                }
                return;
        }
    }
}
