/*
 * Starts the image picker from the cheque screen once the camera permissions it needs are granted.
 * If a permission is missing, it asks for it under request code 22 and stops, so the user has to
 * tap again after granting.
 */
package app.vellero;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import lorvabex.common.onboarding.cheque.VelleRoActivity;
import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickClickListener implements android.view.View.OnClickListener {

    public final VelleRoActivity activity;

    public ImagePickClickListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = VelleRoActivity.DEFAULT_VALUE;
        VelleRoActivity owner = activity;
        // From API 33 on only the camera permission is checked. Older versions also need write
        // access to external storage.
        if (Build.VERSION.SDK_INT >= 33) {
            if (owner.checkSelfPermission("android.permission.CAMERA") != 0) {
                // Request code 22 must match what the screen checks in its permission-result
                // handling.
                ActivityCompat.requestPermissions(owner, new String[]{"android.permission.CAMERA"}, 22);
                return;
            }
        } else if (owner.checkSelfPermission("android.permission.CAMERA") != 0 || owner.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(owner, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 22);
            return;
        }
        // This is reached only when every permission for this API level is granted. The picker's
        // callback is bound to the same screen.
        ImagePickerActivity.start(owner, new ImagePickerCallback(owner));
    }
}
