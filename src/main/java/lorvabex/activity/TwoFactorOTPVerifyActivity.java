/*
 * Verifies a second-factor OTP sent to the number passed in the intent. onCreate finds the views,
 * reads the "mobile" and "token" extras, and asks for an OTP at once. Resend stops
 * BroadcastService and asks again. Login checks that at least six characters were typed, hides the
 * keyboard and posts a validation request. Both requests show a non-cancelable progress dialog and
 * pass it to their callbacks, and both go through one lazily made queue. A countdown receiver is
 * registered in onResume and removed in onPause, and onDestroy stops the service and the queue.
 */
package lorvabex.activity;

import app.callbacks4.OtpCountdownReceiver;
import app.callbacks4.OtpVerifyCallback;
import app.callbacks4.OtpVerifySuccessListener;
import app.callbacks4.ReceiverRegistrar;

import app.onboarding5.ErrorResponseHandler2;
import app.onboarding5.ResponseCallback;
import app.onboarding5.SessionRetryPolicy;
import app.onboarding5.VerifyOtpRequest;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;

import app.ui.callbacks.ActivityHolder;

import lorvabex.fragment.RequestErrorHandler;
import lorvabex.fragment.ValidateOtpRequest;

import lorvabex.utils.BroadcastService;
import lorvabex.utils.PinEntryView;

import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;

public class TwoFactorOTPVerifyActivity extends ActivityHolder implements View.OnClickListener {

    public TextView mobileText, subtitleText;
    /** The screen's root (error messages) and the OTP countdown (OtpCountdownReceiver). */
    public View rootView;
    public TextView tvCountdown;
    public PinEntryView pinEntry;
    public String mobile = "", token = "";

    public UserSession session;
    /** The session and the OTP field under the names the OTP callbacks read. */
    public UserSession userSession;
    public PinEntryView otpInput;
    public RequestQueue requestQueue;

    /**
     * One receiver for the activity's whole life, so the same instance is registered and
     * unregistered on every resume and pause.
     */
    public final OtpCountdownReceiver otpReceiver = new OtpCountdownReceiver(this);


    @SuppressLint("InflateParams")
    // Request new OTP to user
    public final void requestOtp() {
        ProgressDialog progressDialog = ProgressDialog.show(this, null, null, true, false);
        progressDialog.setContentView(R.layout.view_progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String requestBaseURL = "https://" + session.getDomain() + session.getClientCode() + ApiUrls.verifyOtpPath;
        final VerifyOtpRequest request = new VerifyOtpRequest(this, requestBaseURL, new ResponseCallback(this, progressDialog, 1), new ErrorResponseHandler2(this, progressDialog, 1));

        request.setRetryPolicy(new SessionRetryPolicy(1, this));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    // Button click listener to validate typed OTP
    @Override
    public void onClick(View v) {
        // Ids other than these three are ignored.
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.resendOTP:
                // Stops BroadcastService before the new request is sent.
                stopService(new Intent(this, BroadcastService.class));
                requestOtp();

                break;
            case R.id.loginButton:
                String otp = pinEntry.getText().toString().trim();
                // The length test also covers the empty case: "12345" is rejected, while six or
                // more characters go on.
                if (otp.isEmpty() || otp.length() < 6) {
                    Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Hide soft key pad if visible then to validate otp
                final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard only when an input method is currently taking text.
                if (inputManager.isAcceptingText()) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                @SuppressLint("InflateParams")
                ProgressDialog progressDialog = ProgressDialog.show(this, null, null, true, false);
                progressDialog.setContentView(R.layout.view_progress_bar);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                String requestBaseURL = "https://" + session.getDomain() + session.getClientCode() + ApiUrls.validateOtpPath;
                // The dialog goes to both outcome listeners, which are left to close it after
                // validation.
                final ValidateOtpRequest request = new ValidateOtpRequest(this, requestBaseURL, new OtpVerifySuccessListener(this, progressDialog), new OtpVerifyCallback(this, progressDialog));

                request.setRetryPolicy(new RequestErrorHandler(2, this));
                request.setShouldCache(false);
                sharedQueue().add(request);

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets keep free rotation.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_otpverify);

        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        session = UserSession.getInstance(this);
        userSession = session;

        findViewById(R.id.backButton).setOnClickListener(this);
        findViewById(R.id.resendOTP).setOnClickListener(this);
        findViewById(R.id.loginButton).setOnClickListener(this);

        mobileText = findViewById(R.id.mobileText);
        subtitleText = findViewById(R.id.subTitle);
        pinEntry = findViewById(R.id.pinEntryView);
        // Both names point to the same pin view.
        otpInput = pinEntry;
        rootView = findViewById(R.id.otp_root);
        tvCountdown = findViewById(R.id.tvCountdown);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            // getStringExtra returns null for a missing key, so an absent extra replaces the ""
            // default with null.
            mobile = mIntent.getStringExtra("mobile");
            token = mIntent.getStringExtra("token");
            mobileText.setText(mobile);
        }
        pinEntry.requestFocus();

        // The first OTP is requested as soon as the screen opens; Resend repeats the same call.
        requestOtp();
    }

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue sharedQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, null);
        }
        return requestQueue;
    }

    @Override
    public final void onDestroy() {
        // Stops the service here as well, so it does not outlive the screen.
        stopService(new Intent(this, BroadcastService.class));
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();

    }


    @Override
    public final void onPause() {
        super.onPause();
        // The receiver registered in onResume is removed here.
        unregisterReceiver(otpReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.O) {
            // The filter action has to match the action the countdown broadcast uses. From Android
            // O onward, registration goes through ReceiverRegistrar.
            ReceiverRegistrar.registerReceiver(this, otpReceiver, new IntentFilter("your_package_name.countdown_br"));
        } else {
            registerReceiver(otpReceiver, new IntentFilter("your_package_name.countdown_br"));
        }
    }

    @Override
    public final void onStop() {
        try {
            // By this point onPause has usually unregistered the receiver already.
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the exception is swallowed.
            unregisterReceiver(otpReceiver);
        } catch (Exception e) {
        }
        super.onStop();
    }

}
