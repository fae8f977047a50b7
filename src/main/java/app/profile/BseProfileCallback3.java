/*
 * A result callback for a BSE profile action. onSubmit parses the JSON reply: on success it
 * refetches the profile, otherwise it toasts the server's message. onVisibilityChanged copies its
 * flag into the activity's isEnabled field, which BseProfileScrollListener also reads as its
 * paging guard.
 */
package app.profile;

import lorvabex.common.allprofiles.BseProfileActivity;

import org.json.JSONObject;

import app.util2.CommonUtils;
import app.util2.ResultCallback;

public final class BseProfileCallback3 implements ResultCallback {
    public final BseProfileActivity activity;

    public BseProfileCallback3(BseProfileActivity bseProfileActivity) {
        this.activity = bseProfileActivity;
    }

    @Override
    public final void onHint(String str) {
    }

    @Override
    public final void onSubmit(String str) {
        BseProfileActivity bseProfileActivity = this.activity;
        try {
            // String.valueOf turns a null reply into the text null, which JSONObject rejects. Null
            // input and non-JSON input therefore both end in the unchecked rethrow below.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));

            // optInt reads a missing status as 0, so a reply without status is treated as success
            // and triggers fetchProfile(true).
            if (jSONObject.optInt("status") == 0) {
                bseProfileActivity.fetchProfile(true);
            } else {
                CommonUtils.showToast(bseProfileActivity, jSONObject.optString("message"));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        this.activity.isEnabled = isVisible;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
