/*
 * Two callbacks chosen by the discriminator. Discriminator 0 shows the progress indicator in the
 * AddNoteFragment's context when called with a Boolean. Any other value hands a VolleyError to
 * AppUtils.handleVolleyError together with the TxnTypeMappingFragment's session and context. The
 * owner must be the type that the chosen branch casts to.
 */
package app.forms;

import android.content.Context;

import app.broker.form.TxnTypeMappingFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements Function1 {

    public final int discriminator;
    public final BaseFragment2 capturedOwner;

    public ResultCallback(BaseFragment2 owner, int discriminator) {
        this.discriminator = discriminator;
        this.capturedOwner = owner;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (discriminator) {
            case 0: {
                boolean loading = ((Boolean) arg).booleanValue();
                AddNoteFragment fragment = (AddNoteFragment) this.capturedOwner;
                // requireContext throws IllegalStateException if the fragment is detached when
                // this runs.
                ProgressHelper.showProgress(fragment.requireContext());
                return Unit.INSTANCE;
            }
            default: {
                VolleyError it = (VolleyError) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                TxnTypeMappingFragment fragment = (TxnTypeMappingFragment) this.capturedOwner;
                UserSession session = fragment.getSession();
                Context context = fragment.context;
                // A context that was never set throws UninitializedPropertyAccessException naming
                // mContext, before any error handling runs.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.handleVolleyError(it, session, context, "");
                return Unit.INSTANCE;
            }
        }
    }
}
