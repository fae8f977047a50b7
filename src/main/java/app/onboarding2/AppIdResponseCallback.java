/*
 * Parses an app id response for a ProfileListFragment and routes the appid to one of three
 * fragment handlers by the session's selected type: "1" to handleNseAppId, "2" to handleBseAppId,
 * and any other value, null included, to handleMfuAppId. A non-zero status shows the server
 * message instead. Parse errors and exceptions thrown by the handlers both end in the generic
 * error message, shown only while the fragment is attached.
 */
package app.onboarding2;

import app.R;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Handles the app id response and passes the id on according to the
 * session's selected type ("1", "2" or other).
 */
public final class AppIdResponseCallback implements Function1 {
    public final ProfileListFragment fragment;

    public AppIdResponseCallback(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String response = (String) o;
        ProfileListFragment fragment = this.fragment;
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt("status") == 0) {
                JSONObject result = object.optJSONObject("result");
                // Status 0 without a result object ends silently, with no handler call and no
                // message.
                if (result != null) {
                    // optString never yields null, so the checks below pass and a missing appid
                    // reaches the handler as an empty string.
                    String appId = result.optString("appid");
                    UserSession session = fragment.mSession;
                    String selectedType = SessionUtils.getSelectedType(session);
                    // areEqual is null-safe, so a null selected type falls through to the last
                    // branch.
                    if (Intrinsics.areEqual(selectedType, "1")) {
                        Intrinsics.checkNotNull(appId);
                        fragment.handleNseAppId(appId);
                    } else if (Intrinsics.areEqual(selectedType, "2")) {
                        Intrinsics.checkNotNull(appId);
                        fragment.handleBseAppId(appId);
                    } else {
                        Intrinsics.checkNotNull(appId);
                        fragment.handleMfuAppId(appId);
                    }
                }
            } else {
                AppUtils2.showMessage(fragment, object.optString("message"));
            }
        } catch (Exception e) {
            // Malformed responses or handler failures are reported to the user.
            if (fragment.isAdded()) {
                AppUtils2.showMessage(fragment, fragment.getString(R.string.something_wrong));
            }
        }
        return Unit.INSTANCE;
    }
}
