package app.fd;

import android.view.View;

import app.databinding.BaseFormBinding3;
import app.investment.OnlinePurchaseFragment;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.UserSession;

/**
 * Type 0 serves MandateFormFragment with a Boolean, and any other type serves
 * OnlinePurchaseFragment with a v2.z error. The constructor takes the fragment first and the type
 * second.
 */
public final class ProgressOrErrorHandler implements D8.c_2 {
    public final int type;
    public final BaseFragment2 fragment;

    public ProgressOrErrorHandler(BaseFragment2 baseFragment2, int i) {
        this.type = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.type) {
            case 0: {
                ((Boolean) obj).booleanValue();
                // The Boolean is ignored. The button text is cleared while progress shows, and
                // InvestmentTypeHandler type 0 puts the label back.
                BaseFragment2 baseFragment2 = (MandateFormFragment) this.fragment;
                ((BaseFormBinding3) baseFragment2.getBinding()).progressView.setVisibility(View.VISIBLE);
                ((BaseFormBinding3) baseFragment2.getBinding()).progressView.b();
                ((BaseFormBinding3) baseFragment2.getBinding()).buttonText.setText((CharSequence) null);
                return p8.G_2.a;
            }
            default: {
                v2.z volleyError = (v2.z) obj;
                E8.n_2.e(volleyError, "it");
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) this.fragment;
                UserSession investor = onlinePurchaseFragment.investor;
                E8.n_2.b(investor);
                // Both investor and activity must already be set when an error arrives.
                androidx.fragment.app.Q activity = onlinePurchaseFragment.activity;
                E8.n_2.b(activity);
                AppUtils.handleVolleyError(volleyError, investor, activity, "");
                return p8.G_2.a;
            }
        }
    }
}
