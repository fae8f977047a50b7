package app.order;

import lorvabex.common.allorderstatus.BseOrderOTP;

/**
 * Injector of the BSE order OTP screen, implemented by the activity component (as Hilt generates
 * one such interface for each injected activity).
 */
public interface BseOrderOTP_GeneratedInjector {
    void injectBseOrderOTP(BseOrderOTP bseOrderOTP);
}
