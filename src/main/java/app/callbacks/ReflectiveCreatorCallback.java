/*
 * Pairs a Gson ObjectConstructor with a Volley error listener over one untyped target. construct
 * treats target as a Constructor and calls it with no arguments, turning each reflection failure
 * into a RuntimeException that names the constructor. onErrorResponse uses type: 0 means a
 * HostFragment, handled only while attached. Any other value means an OnBoardingActivity, whose
 * loader is dismissed and window flag cleared before the error is handled with the application
 * context.
 */
package app.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCreatorCallback implements Response.ErrorListener, ObjectConstructor {
    public final int type;
    public final Object target;

    public ReflectiveCreatorCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object construct() {
        // construct ignores type; target must be a Constructor here, or this cast throws
        // ClassCastException.
        Constructor<?> constructor = (Constructor<?>) target;
        try {
            // Passing null as the argument array is treated by reflection as no arguments, so this
            // works only for constructors that take none.
            return ((Constructor<?>) target).newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // Passes on the exception the constructor itself threw, not the reflection wrapper, so
            // the reported cause is the real failure.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 0:
                HostFragment hostFragment = (HostFragment) target;
                // This branch leaves the progress indicator alone, unlike the matching branches in
                // ErrorCallback and PermissionOrRequestCallback.
                if (hostFragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = hostFragment.userSession;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity host = hostFragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleVolleyError(volleyError, session, host, "");
                    return;
                }
                return;
            default:
                OnBoardingActivity activity = (OnBoardingActivity) target;
                // This branch has no attached check: the loader is dismissed and the window flag
                // cleared on every error.
                activity.loader.getDialog().dismiss();
                activity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
        }
    }
}
