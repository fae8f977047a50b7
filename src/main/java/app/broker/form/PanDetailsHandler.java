/*
 * Parses the JSON string returned for a FATCA details request. On status 0 it copies the PANs and
 * names of up to three holders into the FATCA fragment's fields and onto three holder rows of its
 * binding. The loading shimmer is stopped and the card container hidden before parsing, so they
 * change even when the response is an error. The class is also a Lottie value callback tinting
 * layers with the theme color, but that path casts the stored fragment to
 * ClientOnboardingFragment, so one instance serves only one of the two roles.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.databinding.InvestmentFormBinding2;
import app.onboarding5.FatcaDetailsFragment;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class PanDetailsHandler implements SimpleLottieValueCallback, Response.Listener {
    public final Fragment fragment;

    public PanDetailsHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object value) {
        String response = (String) value;
        FatcaDetailsFragment frag = (FatcaDetailsFragment) this.fragment;
        InvestmentFormBinding2 binding = frag.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException throws, so a fragment whose binding was
            // never set fails at this point.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }

        InvestmentFormBinding2 binding2 = frag.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // 8 is View.GONE; the card stays hidden whatever the response contains.
        binding2.cardContainer.setVisibility(8);
        try {
            JSONObject parsed = new JSONObject(response);
            if (parsed.optInt("status") == 0) {
                // optJSONObject returns null when result is missing or not an object, and each
                // read below then starts from null.
                frag.kraAddressJson = parsed.optJSONObject("result");
                JSONObject k = frag.kraAddressJson;
                // String.valueOf turns a null into the text "null", while optString gives "" for a
                // missing key. So a result without JH1PANNo gives pan2 = "", and a response with
                // no result object gives pan2 = "null".
                frag.pan1 = String.valueOf(k != null ? k.optString("firstHolderPAN") : null);
                k = frag.kraAddressJson;
                frag.pan2 = String.valueOf(k != null ? k.optString("JH1PANNo") : null);
                k = frag.kraAddressJson;
                frag.pan3 = String.valueOf(k != null ? k.optString("JH2PANNo") : null);
                k = frag.kraAddressJson;
                frag.holderName1 = String.valueOf(k != null ? k.optString("investorName") : null);
                k = frag.kraAddressJson;
                frag.holderName2 = String.valueOf(k != null ? k.optString("JH1Name") : null);
                k = frag.kraAddressJson;
                frag.holderName3 = String.valueOf(k != null ? k.optString("JH2Name") : null);

                InvestmentFormBinding2 b3 = frag.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b3 = null;
                }
                k = frag.kraAddressJson;
                String holderName = String.valueOf(k != null ? k.optString("investorName") : null);
                // The first holder fills stepBinding, the first joint holder fills pageBinding and
                // the second joint holder fills footerBinding, each with a name and a PAN.
                b3.stepBinding.valueText.setText(holderName);

                InvestmentFormBinding2 b4 = frag.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b4 = null;
                }
                k = frag.kraAddressJson;
                String pan = String.valueOf(k != null ? k.optString("firstHolderPAN") : null);
                b4.stepBinding.panText.setText(pan);

                InvestmentFormBinding2 b5 = frag.binding;
                if (b5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b5 = null;
                }
                k = frag.kraAddressJson;
                String jh1Name = String.valueOf(k != null ? k.optString("JH1Name") : null);
                b5.pageBinding.valueText.setText(jh1Name);

                InvestmentFormBinding2 b6 = frag.binding;
                if (b6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b6 = null;
                }
                k = frag.kraAddressJson;
                String jh1Pan = String.valueOf(k != null ? k.optString("JH1PANNo") : null);
                b6.pageBinding.panText.setText(jh1Pan);

                InvestmentFormBinding2 b7 = frag.binding;
                if (b7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b7 = null;
                }
                k = frag.kraAddressJson;
                String jh2Name = String.valueOf(k != null ? k.optString("JH2Name") : null);
                b7.footerBinding.valueText.setText(jh2Name);

                InvestmentFormBinding2 b8 = frag.binding;
                if (b8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b8 = null;
                }
                k = frag.kraAddressJson;
                String jh2Pan = String.valueOf(k != null ? k.optString("JH2PANNo") : null);
                b8.footerBinding.panText.setText(jh2Pan);

                // Both the "" and the "null" outcomes count as having no first joint holder. Only
                // a real JH1PANNo value shows primaryButton and hides tertiaryButton; otherwise
                // neither button is touched here.
                if (frag.pan2.length() > 0 && !Intrinsics.areEqual(frag.pan2, "null")) {
                    InvestmentFormBinding2 b9 = frag.binding;
                    if (b9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b9 = null;
                    }
                    b9.primaryButton.setVisibility(0);
                    InvestmentFormBinding2 b10 = frag.binding;
                    if (b10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b10 = null;
                    }
                    b10.tertiaryButton.setVisibility(8);
                }
            } else {
                // Duration 1 is Toast.LENGTH_LONG. The server's message is shown as it arrives.
                Toast.makeText(frag.onBoardingActivity, parsed.optString("message"), 1).show();
            }
        } catch (JSONException e) {
            // A response that is not valid JSON lands here, after the shimmer and card have
            // already changed.
            Toast.makeText(frag.onBoardingActivity, e.getMessage(), 1).show();
        }
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // Builds a new SRC_ATOP filter in the theme color on every call.
        int themeColor = ContextCompat.getColor(((ClientOnboardingFragment) this.fragment).requireContext(), R.color.theme_color);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        return filter;
    }
}
