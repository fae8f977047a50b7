/*
 * Multi-purpose callback whose kind and target choose the behaviour. As a Volley success listener
 * it forwards the response text to VoltSDKContainer.onLinkResponse. As an error listener it resets
 * and reports on a BankDetailsFragment when kind is 1, and on a SystematicPlanFragment for any
 * other kind. As a Lottie value callback it tints with app_primary. The target must have the type
 * each method casts to, or a ClassCastException follows.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.fragment.app.FragmentActivity;

import com.melrinex.voltsdk.VoltSDKContainer;

import app.databinding.FormBaseBinding2;

import app.util2.AppUtils;
import app.util2.UserSession;
import app.onboarding5.BankDetailsFragment;
import app.network3.SystematicPlanFragment;
import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class VoltSdkResultHandler implements SimpleLottieValueCallback, Response.ErrorListener, Response.Listener {

    public final int kind;
    public final Object target;

    public VoltSdkResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object p0) {
        VoltSDKContainer.onLinkResponse((VoltSDKContainer) target, (String) p0);
    }

    @Override
    public void onErrorResponse(VolleyError p0) {
        int kindVal = kind;
        if (kindVal != 1) {
            // The error reaches AppUtils.handleVolleyError only while the fragment is attached,
            // after the progress indicator is hidden. investorSession and host must then be
            // non-null, or checkNotNull throws NullPointerException.
            SystematicPlanFragment f = (SystematicPlanFragment) target;
            if (f.isAdded()) {
                ProgressHelper.hide();
                Intrinsics.checkNotNull(p0);
                UserSession session = f.investorSession;
                Intrinsics.checkNotNull(session);
                FragmentActivity h = f.host;
                Intrinsics.checkNotNull(h);
                AppUtils.handleVolleyError(p0, session, h, "");
            }
        } else {
            BankDetailsFragment f = (BankDetailsFragment) target;
            // Nothing happens once the fragment is detached. Otherwise the loading bar is hidden
            // and the dropdown re-enabled before the error is handled, as BankListCallback does on
            // a reply.
            if (!f.isAdded()) {
                return;
            }

            FormBaseBinding2 b = f.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b.loadingBar.setVisibility(8);
            FormBaseBinding2 b2 = f.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            b2.emailDropdown.setEnabled(true);

            Intrinsics.checkNotNull(p0);
            UserSession session = f.user;
            Intrinsics.checkNotNull(session);
            if (f.isAdded()) {
                AppUtils.handleVolleyError(p0, session, f.requireActivity(), "");
            }
        }
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(ContextCompat.getColor(((UploadStepFragment) target).requireActivity(), R.color.app_primary), PorterDuff.Mode.SRC_ATOP);
    }
}
