/*
 * Volley error listener shared by two callers and chosen by kind. Kind 0 casts target to the NSE
 * transaction screen, stops its loader and passes the error on with the screen's session and
 * application context. Any other kind casts target to a reports fragment. Only while that fragment
 * is attached does it hide the progress indicator and pass the error on with the fragment's
 * session and context.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.databinding.DualIncludeBinding;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.reports.ContentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TransferResponseHandler implements Response.ErrorListener {

    /**
     * Must agree with the real type of target; a mismatch throws ClassCastException in the
     * callback.
     */
    public final int kind;
    public final Object target;

    public TransferResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                DualIncludeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.topPanel.loader.stop();
                // The loader stops before the null checks, so it stops even if the error or the
                // session is null and a check throws.
                Intrinsics.checkNotNull(volleyError);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                break;
            }
            default: {
                ContentFragment fragment = (ContentFragment) target;
                // When the fragment is not added, the error is dropped without hiding the progress
                // indicator or showing any message.
                if (fragment.isAdded()) {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(volleyError, fragment.session, fragment.context, "");
                }
                break;
            }
        }
    }
}
