/*
 * Volley listener whose integer mode picks both the owner type and the handling. For responses,
 * mode 0 treats the owner as a BroadcastFragment, and any other mode forwards a string body to
 * BseOrderStatusActivity. For errors, mode 2 treats the owner as a BrokerPendingOnboardFragment,
 * and any other mode treats it as an OnBoardingActivity. The owner is cast on each call, so a mode
 * paired with the wrong owner type fails with ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.databinding.EditFormBinding;

import app.listeners.BrokerPendingOnboardFragment;

import app.progress.ProgressHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ModeCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Compared against 0 in onResponse and against 2 in onErrorResponse, so one value can select a
     * different owner type in each method.
     */
    public final int mode;
    public final Object owner;

    public ModeCallback(int v, Object ctx) {
        mode = v;
        this.owner = ctx;
    }

    @Override
    public void onResponse(Object obj) {
        if (mode != 0) {
            BseOrderStatusActivity.onPaymentUrlResponse((BseOrderStatusActivity) owner, (String) obj);
            return;
        }
        BroadcastFragment fragment = (BroadcastFragment) owner;
        JSONObject response = (JSONObject) obj;
        UserSession session = fragment.session;
        Intrinsics.checkNotNull(session);
        // The refresh key is saved and the progress indicator hidden before the try, so both
        // happen even when the body cannot be handled.
        AppUtils.saveRefreshKey(session);
        ProgressHelper.hide();
        try {
            // optInt yields 0 when "status" is missing or not numeric, so such a body also takes
            // the success branch.
            Integer valueOf = response.optInt("status");
            if (valueOf == 0) {
                View view = ((EditFormBinding) fragment.getBinding()).logoImage;
                Intrinsics.checkNotNullExpressionValue(view, "ivRing");
                // Worked numbers: the view slides between -5 and +5 pixels on x at 15 ms per pass,
                // then repeats 10 more times, giving about 165 ms of shaking.
                float strength = 5f;
                TranslateAnimation shake = new TranslateAnimation(-strength, strength, 0.0f, 0.0f);
                shake.setDuration(15L);
                shake.setRepeatMode(2);
                shake.setRepeatCount(10);
                view.startAnimation(shake);
                fragment.showSuccessDialog("broadcast");
            }
        } catch (Exception e) {
            // Any failure in this block, including the binding cast, is only logged; the success
            // dialog is then not shown.
            Log.e("ModeCallback", "Failed to handle broadcast response", e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (mode != 2) {
            OnBoardingActivity activity = (OnBoardingActivity) owner;
            activity.loader.getDialog().dismiss();
            // Clears bit 16 of the window flags after the loader is dismissed and before the error
            // is reported.
            activity.getWindow().clearFlags(16);
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = activity.userSession;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
        }
        // In mode 2 the progress helper is hidden before the null checks, so it hides even when a
        // null error or session stops the shared handler from being reached.
        ProgressHelper.hide();
        Intrinsics.checkNotNull(volleyError);
        BrokerPendingOnboardFragment fragment = (BrokerPendingOnboardFragment) owner;
        UserSession sessionManager = fragment.sessionManager;
        Intrinsics.checkNotNull(sessionManager);
        Context hostContext = fragment.requireActivity();
        AppUtils.handleVolleyError(volleyError, sessionManager, hostContext, "");
    }
}
