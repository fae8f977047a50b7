/*
 * Serves two roles. As a JSON response listener it saves or adjusts the settings on the
 * application object. As an error listener it uses type to choose between an OrdersFragment target
 * (type 0) and a BseTransactionActivity target (any other type). The fragment branch hides the
 * shimmer and shows the content, while the activity branch dismisses the progress helper. Both
 * branches then pass the error to AppUtils.handleVolleyError with the matching session and
 * context. The target must be of the class the running path casts to, or a ClassCastException
 * follows.
 */
package app.orders;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import app.databinding.ActivityBindingBase;

import app.progress.ProgressHelper;

import app.util2.AppUtils;

import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ResponseErrorHandler implements Response.ErrorListener, Response.Listener {
    /**
     * Cast to AppApplication, OrdersFragment or BseTransactionActivity, depending on which
     * callback runs and on type.
     */
    public final ComponentCallbacks target;
    /**
     * 0 selects the fragment branch of onErrorResponse and every other value selects the activity
     * branch; onResponse does not read it.
     */
    public final int type;

    public ResponseErrorHandler(ComponentCallbacks target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        // The reply must already be a JSONObject; a String body would fail this cast.
        JSONObject response = (JSONObject) obj;
        boolean isDebug = AppApplication.isDebug;
        AppApplication appApplication = (AppApplication) target;
        // A true "Status" stores the whole reply as the settings JSON. Otherwise the stored
        // settings are reloaded, their "layout" is set to "1", and they are saved back. If the
        // stored text is not valid JSON, the exception is swallowed and the settings stay as they
        // were.
        if (response.optBoolean("Status")) {
            appApplication.settings.saveSettingsJson(response.toString());
            response.toString();
        } else {
            try {
                JSONObject jSONObject = new JSONObject(appApplication.settings.getSettingsJson());
                jSONObject.put("layout", "1");
                appApplication.settings.saveSettingsJson(jSONObject.toString());
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ComponentCallbacks componentCallbacks = target;
        switch (type) {
            case 0:
                OrdersFragment ordersFragment = (OrdersFragment) componentCallbacks;
                ActivityBindingBase activityBindingBase = ordersFragment.binding;
                if (activityBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase.shimmerView.stopShimmer();
                ActivityBindingBase activityBindingBase2 = ordersFragment.binding;
                if (activityBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase2.shimmerView.setVisibility(View.GONE);
                ActivityBindingBase activityBindingBase3 = ordersFragment.binding;
                if (activityBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase3.contentView.setVisibility(View.VISIBLE);
                // The placeholder is hidden whether or not the fragment is active, but the error
                // is reported only while it is.
                if (ordersFragment.isActiveFragment() && ordersFragment.isActiveFragment()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = ordersFragment.session;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(volleyError, userSession, ordersFragment.getHostActivity(), "");
                    break;
                }
                break;
            default:
                // The progress indicator is dismissed first. The activity's session must already
                // be set, or an uninitialized-property exception is thrown before the error is
                // reported.
                ProgressHelper.dismiss();
                Intrinsics.checkNotNull(volleyError);
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) componentCallbacks;
                UserSession userSession2 = bseTransactionActivity.session;
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // The application context is used here, whereas the fragment branch passes its
                // host activity.
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession2, applicationContext, "");
                break;
        }
    }
}
