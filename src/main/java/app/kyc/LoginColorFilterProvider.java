/*
 * Holds an activity and serves two callers. onRetry repeats login on a LoginActivity. getValue
 * tints a Lottie frame with kyc_binding_color using SRC_ATOP on a CommonCheckKycActivity. Each
 * method casts activity to its own type, so calling the one that does not match the held activity
 * throws ClassCastException.
 */
package app.kyc;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import lorvabex.activity.LoginActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;

import androidx.core.content.ContextCompat;


import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class LoginColorFilterProvider implements SimpleLottieValueCallback {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public void onRetry() {
        LoginActivity loginActivity = (LoginActivity) this.activity;
        // The flag picks the alternate login path; both calls pass false.
        if (loginActivity.isAlternateLogin) {
            loginActivity.loginWithAlternate(false);
        } else {
            loginActivity.login(false);
        }
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        CommonCheckKycActivity commonCheckKycActivity = (CommonCheckKycActivity) this.activity;
        return new PorterDuffColorFilter(ContextCompat.getColor(commonCheckKycActivity, R.color.kyc_binding_color), PorterDuff.Mode.SRC_ATOP);
    }

    public LoginColorFilterProvider(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }
}
