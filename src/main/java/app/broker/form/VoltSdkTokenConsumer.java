/*
 * Volley success listener that passes the response string to VoltSDKContainer.onAuthResponse, with
 * target as that container. As a Lottie value callback it instead needs target to be an
 * UploadStepFragment, and returns an app_primary SRC_ATOP colour filter.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.melrinex.voltsdk.VoltSDKContainer;

import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.Response;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class VoltSdkTokenConsumer implements SimpleLottieValueCallback, Response.Listener {

    public final Object target;

    public VoltSdkTokenConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object p0) {
        VoltSDKContainer.onAuthResponse((VoltSDKContainer) target, (String) p0);
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(ContextCompat.getColor(((UploadStepFragment) target).requireActivity(), R.color.app_primary), PorterDuff.Mode.SRC_ATOP);
    }
}
