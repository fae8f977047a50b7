/*
 * Adapts two unrelated callbacks behind one Kotlin Function1, choosing the branch by the type code
 * given at construction. Type 0 takes an integer status code and serves a JointHoldersFragment
 * owner. Any other type takes a JSONObject reply and serves a SipPurchaseFragment owner. Each
 * branch casts the owner to the fragment it expects, so the type code and the owner passed in must
 * belong together.
 */
package app.onboarding4;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import app.forms2.SipPurchaseFragment;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiResponseHandler implements Function1 {
    public final BaseFragment2 owner;
    /**
     * Selects the branch in invoke: 0 takes the status-code path, and every other value takes the
     * JSON path.
     */
    public final int type;

    public ApiResponseHandler(BaseFragment2 baseFragment2, int i) {
        this.type = i;
        this.owner = baseFragment2;
    }

    @Override
    public final Object invoke(Object response) {
        switch (type) {
            case 0:
                int intValue = (Integer) response;
                // The progress indicator is dismissed for every status code before 401 is checked,
                // so it never stays on screen after this callback.
                ProgressHelper.dismiss();
                // Only 401 opens the dialog tagged sessionExpired; any other code just returns
                // Unit after the dismissal.
                if (intValue == 401) {
                    AppApplication application = new AppApplication();
                    JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) owner;
                    application.showDialog(jointHoldersFragment.requireActivity(), jointHoldersFragment.requireActivity().getResources().getString(2131954519), jointHoldersFragment.requireActivity().getResources().getString(2131954467), "sessionExpired");
                }
                return Unit.INSTANCE;
            default:
                JSONObject json = (JSONObject) response;
                int optInt;
                try {
                    // optInt gives 0 when the status key is absent, so such a reply goes down the
                    // success branch. A null reply throws here and returns without a toast.
                    optInt = json.optInt("status");
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) owner;
                try {
                    // Status 0 refreshes the fragment's data and then shows a fixed resource
                    // string. Any other status shows the reply's message field, which optString
                    // turns into an empty string when it is missing.
                    if (optInt == 0) {
                        sipPurchaseFragment.refreshData();
                        AppUtils2.showToastIfAttached(sipPurchaseFragment, sipPurchaseFragment.getString(2131951958));
                    } else {
                        AppUtils2.showToastIfAttached(sipPurchaseFragment, json.optString("message"));
                    }
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
