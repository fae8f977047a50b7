package lorvabex.portfolio;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.PermissionOrRequestCallback;
import app.util2.AppUtils;
import lorvabex.utils.BaseFragment;

/**
 * A screen that needs storage access before it saves a file: runWithPermission asks for it when
 * missing and runs the action once it is given (PermissionOrRequestCallback reports the answer).
 */
public class PermissionRequestFragment extends BaseFragment {
    private Runnable pendingAction;

    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionOrRequestCallback(this, 1));

    public void runWithPermission(Runnable action) {
        for (String permission : AppUtils.getStoragePermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                pendingAction = action;
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        action.run();
    }

    /** Storage access given: the action asked for goes on. */
    public void onPermissionsGranted() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
