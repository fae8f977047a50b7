/*
 * Turns a request result into UI on one of two fragments, chosen by the type fixed at
 * construction. With type 0 the argument is a JSON string for a ProfileListFragment: status 0 with
 * a result object passes the message and activationStatus to the fragment's dialog, any other
 * status shows the server message, and a parse failure shows a generic error while the fragment is
 * attached. Any other type expects an Integer status code for a StpFragment and acts only on 401.
 * Both branches return Unit, so the object fits wherever a Kotlin one-argument function is
 * expected.
 */
package app.onboarding2;

import app.R;
import app.util2.AppUtils2;

import app.network3.StpFragment;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Type 0: handles the IIN status response of the profile list.
 * Otherwise: shows the session expired alert of StpFragment on status 401.
 */
public final class ActivationStatusCallback implements Function1 {
    public final int type;
    public final BaseFragment fragment;

    public ActivationStatusCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    String response = (String) o;
                    // The cast sits outside the try, so type 0 with any fragment other than a
                    // ProfileListFragment throws ClassCastException to the caller.
                    ProfileListFragment profileFragment = (ProfileListFragment) this.fragment;
                    try {
                        JSONObject object = new JSONObject(response);
                        // optInt gives 0 for a missing status key, so a response without status is
                        // handled as a success.
                        if (object.optInt("status") == 0) {
                            JSONObject result = object.optJSONObject("result");
                            String activationStatus;
                            if (result != null) {
                                // optString returns an empty string for a missing key, so
                                // activationStatus is null only when result is absent; an empty
                                // status still reaches the dialog.
                                activationStatus = result.optString("activationStatus");
                            } else {
                                activationStatus = null;
                            }
                            if (activationStatus != null) {
                                String message = object.optString("message");
                                profileFragment.showActivationStatusDialog(message, activationStatus);
                            }
                        } else {
                            AppUtils2.showMessage(profileFragment, object.optString("message"));
                        }
                    } catch (Exception e) {
                        // Malformed responses are reported to the user.
                        if (profileFragment.isAdded()) {
                            // getString needs an attached fragment, so a detached fragment drops
                            // the error without any message.
                            AppUtils2.showMessage(profileFragment, profileFragment.getString(R.string.something_wrong));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any code other than 401 does nothing; a null argument throws on unboxing.
                if (((Integer) o).intValue() == 401) {
                    StpFragment stpFragment = (StpFragment) this.fragment;
                    AppApplication application = stpFragment.mApplication;
                    // Throws NullPointerException before the alert if the fragment has no
                    // application set; requireContext below also throws if the fragment is
                    // detached.
                    Intrinsics.checkNotNull(application);
                    application.showAlert(stpFragment.requireContext(), stpFragment.getString(R.string.session_expired), stpFragment.getString(R.string.session_expired_message), "sessionExpired");
                }
                return Unit.INSTANCE;
        }
    }
}
