/*
 * Registers the OTP countdown receiver on the given activity, passing the exported flag that
 * Context's three-argument overload takes.
 */
package app.callbacks4;

import android.content.Context;
import android.content.IntentFilter;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

public abstract class ReceiverRegistrar {
    public static void registerReceiver(TwoFactorOTPVerifyActivity activity, OtpCountdownReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
