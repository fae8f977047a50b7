/*
 * A single Volley error listener serves two screens, chosen by the kind given at construction.
 * Kind 0 treats the target as a BseTransactionActivity, and every other kind treats it as a
 * DocumentsFragment. Both paths pass the error, a session, a context and an empty message to
 * AppUtils.handleVolleyError. The target is cast on every call, so a target that does not match
 * its kind fails with ClassCastException.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.databinding.FormBinding2;
import app.documents.DocumentsFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

    public final class DispatchErrorHandler implements Response.ErrorListener {

        /**
         * Only 0 selects the activity path; any other value falls through to the fragment path.
         */
        public final int kind;
        public final Object target;


        public DispatchErrorHandler(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            switch (kind) {
                case 0: {
                    BseTransactionActivity activity = (BseTransactionActivity) target;
                    FormBinding2 remoteBinding = activity.binding;
                    if (remoteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // The progress view is hidden before the null and session checks, so it stops
                    // even when one of those checks throws.
                    remoteBinding.progressView.setVisibility(8);
                    Intrinsics.checkNotNull(error);
                    UserSession session = activity.session;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    }

                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    String message = "";
                    AppUtils.handleVolleyError(error, session, applicationContext, message);
                    return;
                }
                default: {
                    DocumentsFragment fragment = (DocumentsFragment) target;
                    // A fragment that is no longer added drops the error without any handling.
                    // This path touches no progress view.
                    if (fragment.isAdded()) {
                        UserSession session = fragment.userSession;
                        Context mContext = fragment.context;
                        String message = "";
                        AppUtils.handleVolleyError(error, session, mContext, message);
                    }
                    return;
                }
            }
        }

    }
