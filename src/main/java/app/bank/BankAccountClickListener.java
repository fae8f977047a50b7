/*
 * Handles a click on a row's activate button. It stores that row's account on the activity as
 * bankDetails, then either opens the image picker or asks for storage permissions. On API 29 and
 * below, when READ_EXTERNAL_STORAGE is not granted, it checks each permission from
 * AppUtils.getStoragePermissions. If all are granted it opens the picker, otherwise it requests
 * only the missing ones through the activity's cameraLauncher.
 */
package app.bank;

import app.vellero.ImagePickerCallback;

import app.util2.AppUtils;

import androidx.core.content.ContextCompat;

import android.os.Build;
import android.view.View;

import lorvabex.client.bank.BankListNseActivity;
import lorvabex.utils.customView.ImagePickerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BankAccountClickListener implements View.OnClickListener {
    public final BankAccountAdapter adapter;
    public final JSONObject account;

    public BankAccountClickListener(BankAccountAdapter adapter, JSONObject account) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity is read at click time, not at bind time, so a null value turns the click
        // into a no-op.
        BankListNseActivity bankListNseActivity = this.adapter.activity;
        if (bankListNseActivity != null) {
            bankListNseActivity.bankDetails = this.account;

            String[] storagePermissions;

            int sdkInt = Build.VERSION.SDK_INT;
            // API level 29 is Android 10. Newer devices skip the permission checks and open the
            // picker at the end.
            if (sdkInt <= 29) {

                // A result of 0 means granted, so any other value enters the permission path.
                if (ContextCompat.checkSelfPermission(bankListNseActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {

                    storagePermissions = AppUtils.getStoragePermissions();
                    int index = 0;
                    // Scans for the first denied permission. For example, with two entries where
                    // the second is denied, the scan breaks at index 1, but if every entry passes
                    // it opens the picker and returns.
                    while (true) {
                        if (index < storagePermissions.length) {
                            if (ContextCompat.checkSelfPermission(bankListNseActivity, storagePermissions[index]) != 0) {
                                break;
                            }
                            index++;
                        } else {
                            ImagePickerActivity.start(bankListNseActivity, new ImagePickerCallback(1, bankListNseActivity));

                            return;
                        }
                    }

                    // Request only the permissions that are still missing
                    ArrayList missingPermissions = new ArrayList();
                    for (String permission : storagePermissions) {

                        if (ContextCompat.checkSelfPermission(bankListNseActivity, permission) != 0) {
                            missingPermissions.add(permission);
                        }
                    }
                    // If the permissions were granted between the two scans, the list is empty and
                    // nothing is launched.
                    if (!missingPermissions.isEmpty()) {
                        String[] requestedPermissions = (String[]) missingPermissions.toArray(new String[0]);

                        bankListNseActivity.cameraLauncher.launch(requestedPermissions);
                    }
                    return;
                }
            }
            // Reached on API above 29 or when READ_EXTERNAL_STORAGE is already granted.
            ImagePickerActivity.start(bankListNseActivity, new ImagePickerCallback(1, bankListNseActivity));

        }
    }
}
