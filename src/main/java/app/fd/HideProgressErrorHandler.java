/*
 * Error callback for a failed Volley request. It hides the FdFormFragment's secondProgress bar and
 * otherwise ignores the error, so the bar shown by ShowProgressHandler does not stay on screen
 * after a failure.
 */
package app.fd;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.VolleyError;

public final class HideProgressErrorHandler implements Function1 {
    public final FdFormFragment fragment;

    public HideProgressErrorHandler(FdFormFragment folioFormFragment) {
        this.fragment = folioFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((VolleyError) obj, "it");
        this.fragment.getBinding().secondProgress.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
