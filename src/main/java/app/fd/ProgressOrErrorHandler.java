/*
 * Callback whose branch is chosen by the type given at construction. One branch puts an
 * FdFormFragment's submit button into its busy state. The other hands a network error from an
 * OnlinePurchaseFragment request to AppUtils.handleVolleyError, together with that fragment's
 * investor session and activity.
 */
package app.fd;

import android.view.View;

import app.databinding.BaseFormBinding3;
import app.investment.OnlinePurchaseFragment;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.UserSession;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 serves MandateFormFragment with a Boolean, and any other type serves
 * OnlinePurchaseFragment with a VolleyError error. The constructor takes the fragment first and the type
 * second.
 */
public final class ProgressOrErrorHandler implements Function1 {
    public final int type;
    public final BaseFragment2 fragment;

    public ProgressOrErrorHandler(BaseFragment2 baseFragment2, int i) {
        this.type = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ((Boolean) obj).booleanValue();
                BaseFragment2 baseFragment2 = (FdFormFragment) this.fragment;
                ((BaseFormBinding3) baseFragment2.getBinding()).progressView.setVisibility(View.VISIBLE);
                ((BaseFormBinding3) baseFragment2.getBinding()).progressView.show();
                ((BaseFormBinding3) baseFragment2.getBinding()).buttonText.setText((CharSequence) null);
                return Unit.INSTANCE;
            }
            default: {
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) this.fragment;
                // Both investor and activity must be set on the fragment before an error arrives,
                // or checkNotNull throws.
                UserSession investor = onlinePurchaseFragment.investor;
                Intrinsics.checkNotNull(investor);
                androidx.fragment.app.FragmentActivity activity = onlinePurchaseFragment.activity;
                Intrinsics.checkNotNull(activity);
                AppUtils.handleVolleyError(volleyError, investor, activity, "");
                return Unit.INSTANCE;
            }
        }
    }
}
