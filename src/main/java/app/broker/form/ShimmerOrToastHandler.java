/*
 * Handles two callbacks, chosen by kind, for two different fragments. With kind 0 it receives a
 * Boolean loading flag for a SchemeSearchFragment. True starts the shimmer, makes it VISIBLE (0)
 * and hides the list with GONE (8); false stops the shimmer and swaps the two back. It then
 * returns Unit. Any other kind receives a JSONObject for a SwitchFundFragment, shows a long toast
 * and returns null.
 */
package app.broker.form;

import android.view.View;
import android.widget.Toast;

import app.databinding.RecyclerRefreshBinding;

import app.network3.SwitchFundFragment;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerOrToastHandler implements Function1 {
    // 0: loading state of the scheme search list, otherwise: SIP creation response
    public final int kind;
    public final BaseFragment fragment;

    /**
     * Arguments come as fragment then kind; the fragment must match the type that kind casts it
     * to, or the first call throws ClassCastException.
     */
    public ShimmerOrToastHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null flag fails unboxing with NullPointerException before any view changes.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) this.fragment;
                if (booleanValue) {
                    ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).shimmer.startShimmer();
                    View shimmerViewContainer = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).shimmer;
                    Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
                    shimmerViewContainer.setVisibility(0);
                    View casList = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).list;
                    Intrinsics.checkNotNullExpressionValue(casList, "casList");
                    casList.setVisibility(8);
                } else {
                    ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).shimmer.stopShimmer();
                    View shimmerViewContainer2 = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).shimmer;
                    Intrinsics.checkNotNullExpressionValue(shimmerViewContainer2, "shimmerViewContainer");
                    shimmerViewContainer2.setVisibility(8);
                    View casList2 = ((RecyclerRefreshBinding) schemeSearchFragment.getBinding()).list;
                    Intrinsics.checkNotNullExpressionValue(casList2, "casList");
                    casList2.setVisibility(0);
                }
                return Unit.INSTANCE;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) this.fragment;
                try {
                    // optInt returns 0 when "status" is missing or not numeric, so such a response
                    // takes the success path and toggles the scheme details.
                    if (jSONObject.optInt("status") == 0) {
                        switchFundFragment.toggleSchemeDetails();
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(switchFundFragment.requireContext(), switchFundFragment.getString(R.string.otp_sent_success), 1).show();
                    } else {
                        // optString yields an empty string when "message" is absent, so the toast
                        // is then blank.
                        Toast.makeText(switchFundFragment.requireContext(), jSONObject.optString("message"), 1).show();
                    }
                    return null;
                } catch (Exception ignored) {
                    return null;
                }
        }
    }
}
