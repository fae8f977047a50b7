/*
 * Acts both as a permission-result callback and as a Volley error listener. As a permission
 * callback, it treats the fragment as a PermissionRequestFragment and ignores type. It calls
 * onPermissionsGranted when any permission was granted, and otherwise shows a denial toast. As an
 * error listener, type 0 treats the fragment as a DashboardFragment and any other type as a
 * Dialog2. Both act only while attached, dismissing the progress indicator and passing the error
 * to AppUtils.handleVolleyError.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.client.profile.Dialog2;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.portfolio.PermissionRequestFragment;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PermissionOrRequestCallback implements Response.ErrorListener, ActivityResultCallback {
    public final int type;
    public final BaseFragment fragment;

    public PermissionOrRequestCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map<String, Boolean> permissions = (Map<String, Boolean>) obj;
        PermissionRequestFragment fragment = (PermissionRequestFragment) this.fragment;
        fragment.getClass();
        // One granted entry is enough. For {A=false, B=true}, onPermissionsGranted still runs;
        // only an empty or all-false map shows the toast.
        if (permissions.containsValue(true)) {
            fragment.onPermissionsGranted();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            case 0:
                DashboardFragment fragment = (DashboardFragment) this.fragment;
                if (fragment.isAdded()) {
                    ProgressHelper.dismiss();
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.userSession;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity host = fragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleVolleyError(error, session, host, "");
                    return;
                }
                return;
            default:
                Dialog2 dialogFragment = (Dialog2) this.fragment;
                if (dialogFragment.isAdded()) {
                    ProgressHelper.dismiss();
                    AppUtils.handleVolleyError(error, dialogFragment.userSession, dialogFragment.activity, "");
                    return;
                }
                return;
        }
    }
}
