/*
 * Click handler whose integer mode picks one of two actions on the held activity. Mode 0 switches
 * the fact sheet's NAV history to a since-start range. Every other mode opens image picker options
 * for the add-bank screen. On API 29 and older, storage permissions are checked first, and any
 * denied ones are requested through the screen's pickImageLauncher instead of showing the picker.
 */
package app.factsheet.ui;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.callbacks.ActivityHolder;
import app.bank.callbacks.ImagePickerOptionsListener;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.utils.customView.ImagePickerActivity;

import java.util.ArrayList;

import app.util2.AppUtils;

public final class DefaultOrPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHolder target;

    public DefaultOrPermissionClickListener(ActivityHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void selectSinceStart(FactSheetActivity factSheetActivity) {
        // Fixed earliest start date, set before filterNavHistory, as the other period tabs do.
        factSheetActivity.startDate = "1990-01-01";
        factSheetActivity.filterNavHistory(120);
    }


    private void pickImage(AddBankActivity viewModel) {
        // Newer platforms skip the permission check entirely and fall through to the picker at the
        // end.
        if (Build.VERSION.SDK_INT <= 29) {
            viewModel.getClass();
            // Only when READ_EXTERNAL_STORAGE itself is not granted (0 is PERMISSION_GRANTED) are
            // the entries from AppUtils.getStoragePermissions scanned. If all of those are
            // granted, the picker still opens.
            if (ContextCompat.checkSelfPermission(viewModel, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                String[] storagePermissions = AppUtils.getStoragePermissions();
                int length = storagePermissions.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        // every storage permission is already granted
                        ImagePickerActivity.showImagePickerOptions(viewModel, new ImagePickerOptionsListener(viewModel));
                        return;
                    } else if (ContextCompat.checkSelfPermission(viewModel, storagePermissions[i]) == 0) {
                        i++;
                    } else {
                        // The first denied entry stops the scan. The list then rechecks every
                        // entry, so a single launch requests all denied permissions together, and
                        // no picker opens on this path.
                        ArrayList deniedPermissions = new ArrayList();
                        for (String permission : storagePermissions) {
                            if (ContextCompat.checkSelfPermission(viewModel, permission) != 0) {
                                deniedPermissions.add(permission);
                            }
                        }
                        if (!deniedPermissions.isEmpty()) {
                            String[] request = (String[]) deniedPermissions.toArray(new String[0]);
                            viewModel.pickImageLauncher.launch(request);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        viewModel.getClass();
        ImagePickerActivity.showImagePickerOptions(viewModel, new ImagePickerOptionsListener(viewModel));
    }

    @Override
    public void onClick(View view) {
        ActivityHolder activityHolder = target;
        // The cast follows the mode, so target must be a FactSheetActivity for mode 0 and an
        // AddBankActivity otherwise, or a ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                selectSinceStart((FactSheetActivity) activityHolder);
                return;
            default:
                pickImage((AddBankActivity) activityHolder);
                return;
        }
    }
}
