/*
 * Serves as both a Volley error listener and an activity result callback for several screens, with
 * target holding the screen and type choosing the error branch. The result callback reads a map
 * and calls onPermissionsGranted on a ClientReportFragment if any value is Boolean.TRUE; otherwise
 * it shows a long permission-denied toast. For errors, type 0 restores a DoKycForm and any other
 * type restores a MobileVerificationActivity. Both error branches dismiss or stop their progress
 * display, make the window touchable again and pass the error to AppUtils.
 */
package app.kyc;

import app.R;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.databinding.MobileVerificationBinding;
import lorvabex.reports.ClientReportFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.MobileVerificationActivity;
import lorvabex.common.checkkyc.DoKycForm;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class KycCallbackAdapter implements Response.ErrorListener, ActivityResultCallback {
    public final int type;
    public final Object target;

    public KycCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        ClientReportFragment fragment = (ClientReportFragment) this.target;
        // One true value is enough, so a map of {a=false, b=true} counts as granted.
        if (map.containsValue(Boolean.TRUE)) {
            fragment.onPermissionsGranted();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 0: {
                DoKycForm form = (DoKycForm) this.target;
                form.progressHolder.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the user touch the form again after the failed
                // request.
                form.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = form.session;
                // checkNotNull throws NullPointerException if the form has no session, so in that
                // case the error handler is never reached.
                Intrinsics.checkNotNull(session);
                Context applicationContext = form.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            default: {
                MobileVerificationActivity activity = (MobileVerificationActivity) this.target;
                MobileVerificationBinding binding = activity.binding;
                binding.progressView.stopLoading();
                MobileVerificationBinding binding1 = activity.binding;
                String string = activity.getString(2131954622);
                binding1.messageText.setText(string);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                String url = activity.url;
                UserSession session1 = activity.session;
                Intrinsics.checkNotNull(session1);
                String hostingPath = session1.getHostingPath();
                // Unlike the type 0 branch, this one passes the activity's url and the session's
                // hosting path along with the error.
                AppUtils.handleVolleyErrorWithHost(volleyError, session, applicationContext, url, hostingPath);
                return;
            }
        }
    }
}
