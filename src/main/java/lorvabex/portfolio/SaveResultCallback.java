/*
 * Receives the result of a multiple-permission request as a map from permission to granted flag,
 * then either proceeds in ConfirmFragment or shows a long denial toast.
 */
package lorvabex.portfolio;

import android.widget.Toast;

import java.util.Map;
import androidx.activity.result.ActivityResultCallback;

public final class SaveResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ConfirmFragment fragment;

    public SaveResultCallback(ConfirmFragment confirmFragment) {
        this.fragment = confirmFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map map = (Map) obj;
        ConfirmFragment confirmFragment = this.fragment;
        // One granted entry is enough, e.g. {A=false, B=true} proceeds; an empty map or all false
        // shows the toast.
        if (map.containsValue(Boolean.TRUE)) {
            confirmFragment.onPermissionsGranted();
            return;
        }
        Toast.makeText(confirmFragment.getActivity(), confirmFragment.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
    }
}
