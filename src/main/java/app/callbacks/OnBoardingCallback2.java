/*
 * On the onboarding path it clears the loading state after a failed request and hands the error to
 * shared handling. On the permission path it warns the user only when the result grants nothing.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class serves two owners. onErrorResponse needs an OnBoardingActivity target and onActivityResult needs a
 * BroadcastFragment, so each instance must be built with the one its callback expects.
 */
public final class OnBoardingCallback2 implements ActivityResultCallback<Map<String, Boolean>>, Response.ErrorListener {
    /**
     * Typed as Object and cast in each callback, so an owner of the wrong type makes that callback
     * throw ClassCastException.
     */
    public final Object target;

    public OnBoardingCallback2(Object target) {
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        final OnBoardingActivity target = (OnBoardingActivity) this.target;
        // The loader is dismissed and window flag 16, FLAG_NOT_TOUCHABLE in
        // WindowManager.LayoutParams, is cleared, so the screen takes touches again before the
        // error is handled.
        target.loader.getDialog().dismiss();
        target.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = target.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = target.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A single granted permission ends the callback; an empty map holds no TRUE value, so it
        // also produces the denied toast.
        if (permissions.containsValue(Boolean.TRUE)) {
            return;
        }
        final BroadcastFragment target = (BroadcastFragment) this.target;
        Toast.makeText(target.requireActivity(), target.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
    }
}
