/*
 * Volley success listener and Lottie colour callback over one fragment reference. As a listener it
 * parses a bank lookup reply for a BankDetailsFragment, fills the form from the result object and
 * keeps three of its values on the fragment. As a Lottie callback it tints with the app's primary
 * colour.
 */
package app.broker.form;

import app.onboarding5.BankDetailsFragment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.Toast;

import app.databinding.FormBaseBinding2;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class BankDetailsCallback implements SimpleLottieValueCallback, Response.Listener {

    public final BaseFragment fragment;

    public BankDetailsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object p0) {
        String message = (String) p0;
        BankDetailsFragment f = (BankDetailsFragment) fragment;

        FormBaseBinding2 b = f.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit bar is hidden before parsing, so it disappears even when the text is not
        // JSON; setVisibility(8) is View.GONE. A JSONException is then swallowed with no message,
        // and the fields keep their old values.
        b.submitBar.setVisibility(8);

        try {
            JSONObject rootObj = new JSONObject(message);
            // optInt yields 0 when status is missing or not numeric, so a reply without status is
            // handled as success. A missing result object then changes nothing.
            if (rootObj.optInt("status") == 0) {
                JSONObject result = rootObj.optJSONObject("result");
                if (result != null) {
                    f.fillBankDetails(result);

                    // optString returns an empty string for an absent key, so serviceCode, remarks
                    // and pendingValue are never set to null here.
                    String bankCode = result.optString("BANKCODE");
                    Intrinsics.checkNotNullExpressionValue(bankCode, "optString(...)");
                    f.serviceCode = bankCode;

                    String micr = result.optString("MICR");
                    Intrinsics.checkNotNullExpressionValue(micr, "optString(...)");
                    f.remarks = micr;

                    String bankName = result.optString("BANK");
                    Intrinsics.checkNotNullExpressionValue(bankName, "optString(...)");
                    f.pendingValue = bankName;
                }
            } else {
                FormBaseBinding2 b2 = f.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.submitBar.setVisibility(8);

                Toast.makeText(f.getActivity(), rootObj.optString("message"), 1).show();
            }
        } catch (JSONException ignore) {
        }
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // The fragment must be an UploadStepFragment here, or the cast throws ClassCastException.
        return new PorterDuffColorFilter(ContextCompat.getColor(((UploadStepFragment) fragment).requireActivity(), R.color.app_primary), PorterDuff.Mode.SRC_ATOP);
    }
}
