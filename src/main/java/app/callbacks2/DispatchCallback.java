/*
 * Shared success and error listener whose target depends on type. Type 1 errors belong to the
 * add-bank screen: the progress indicator is dismissed, window flag 16 is cleared, and the error
 * is reported with the application context. Errors of any other type dismiss progress and are
 * reported through an SWP fragment, but only if it is attached. Every success reply, whatever the
 * type, is applied to a search screen.
 */
package app.callbacks2;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import lorvabex.client.bank.AddBankActivity;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

import app.network3.SwpFragment;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DispatchCallback implements Response.Listener, Response.ErrorListener {

    public final int type;

    /**
     * Its runtime type must match the branch that uses it: AddBankActivity for type 1 errors,
     * SwpFragment for other errors, and SearchFragment for replies.
     */
    public final Object target;

    public DispatchCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // volley.ErrorListener
    public void onErrorResponse(VolleyError res) {
        switch (this.type) {
            case 1:
                VolleyError volleyError = res;
                int i = AddBankActivity.defaultValue;
                ProgressHelper.dismiss();
                AddBankActivity addBankActivity = (AddBankActivity) this.target;
                addBankActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = addBankActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = addBankActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                break;
            default:
                // Progress is dismissed before the attached check, so it closes even when the
                // fragment is gone.
                ProgressHelper.dismiss();
                SwpFragment swpFragment = (SwpFragment) this.target;

                if (swpFragment.isAttached()) {
                    Intrinsics.checkNotNull(res);
                    UserSession userSession2 = swpFragment.userSession;
                    Intrinsics.checkNotNull(userSession2);
                    FragmentActivity fragmentActivity = swpFragment.activity;
                    Intrinsics.checkNotNull(fragmentActivity);
                    AppUtils.handleVolleyError(res, userSession2, fragmentActivity, "");
                    break;
                }
                break;

        }
    }

    @Override // volley.ResponseListener
    public void onResponse(Object fullJson) {
        // Replies are not parsed here. The raw string goes straight to applyResponse, and a null
        // body fails checkNotNull.
        String jsonStr = (String) fullJson;
        Intrinsics.checkNotNull(jsonStr);

        ((SearchFragment) this.target).applyResponse(jsonStr);
    }
}
