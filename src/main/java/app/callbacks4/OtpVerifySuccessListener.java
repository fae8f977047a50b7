package app.callbacks4;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.utils.BroadcastService;

/**
 * The second factor accepted: the login's profile is kept, the countdown stopped, and the user
 * goes on as after a password login: to set up the app lock first, or to the home of the user
 * type. A refusal (a wrong or expired OTP) is shown.
 */
public final class OtpVerifySuccessListener implements Response.Listener<String> {
    public final TwoFactorOTPVerifyActivity activity;
    public final ProgressDialog progressDialog;

    public OtpVerifySuccessListener(TwoFactorOTPVerifyActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UserSession session = activity.session;
        AppUtils.saveRefreshKey(session);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") != 0 || result == null) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            session.prepareForLogin();
            session.setLoginType("user_password");
            SplashActivity.storeProfile(session, result, response);
            // as the password login (LoginResponseCallback): two or more exchanges opted make the
            // user pick one, and the first opted is the default
            boolean nse = session.isFirstPlatformOpted(), bse = session.isSecondPlatformOpted();
            boolean mfu = session.isThirdPlatformOpted(), nseInvest = session.isFourthPlatformOpted();
            session.setMultiplePlatformsOpted((nse ? 1 : 0) + (bse ? 1 : 0) + (mfu ? 1 : 0) + (nseInvest ? 1 : 0) >= 2);
            if (!session.hasDefaultPlatform()) {
                session.setDefaultPlatform(nse ? "1" : bse ? "2" : mfu ? "3" : nseInvest ? "4" : "");
            }
            ((AppApplication) activity.getApplication()).onUserLoggedIn();
            session.setLoggedIn(true);
            ApiUrls.reloginPending = false;
            activity.stopService(new Intent(activity, BroadcastService.class));
            Intent next;
            if (session.isAppLockSet()) {
                next = SplashActivity.homeIntent(activity, session.getUserType());
            } else {
                next = new Intent(activity.getApplicationContext(), AppLockOptionActivity.class);
                next.putExtra("type", "set_screen_lock");
                next.putExtra("callFrom", "login");
                next.setFlags(335642624);
            }
            session.setFreshLogin(true);
            activity.startActivity(next);
            activity.finish();
        } catch (Exception ignored) {
            Toast.makeText(activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
