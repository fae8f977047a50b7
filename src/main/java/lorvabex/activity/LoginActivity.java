package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.callbacks4.ActionRunnable;
import app.callbacks4.BaseActivity;
import app.callbacks4.LoginFailureListener;
import app.callbacks4.LoginMobileVerifyCallback;
import app.callbacks4.LoginResponseCallback;
import app.callbacks4.LoginSessionRunnable;
import app.callbacks4.LoginTokenListener;
import app.callbacks4.SignUpClickListener;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.UserSession;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Log in to the broker's backend: user id and password (remember me), or a mobile number and an
 * OTP (the alternate login, when the broker allows it). The device's push token is fetched first
 * and goes with the login (LoginTokenListener / LoginFailureListener). The answer is handled by
 * LoginResponseCallback (second factor, app lock, home by user type) and LoginMobileVerifyCallback.
 * Also: sign up (KYC onboarding), register, forgot password, another domain, and the hidden
 * debug log (50 taps on the logo).
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static int DEFAULT_FLAG = 0;
    /** Taps on the logo that open the API log. */
    public static final int DEBUG_TAPS = 50;

    public UserSession userSession;
    public UserSession session;
    public UserSession preferences;
    public ApiDataBase database;
    public String domainName = "";
    public String logoPath = "";
    /** Extra the screen that sent the user here wants handled after login ("pendingData"). */
    public String pendingData = "";
    /** True while the mobile-OTP form is shown. */
    public boolean isAlternateLogin;

    public EditText usernameInput;
    public EditText passwordInput;
    public EditText mobileInput;
    public CheckBox rememberMe;
    public TextView hintView;
    public View passwordForm;
    public View mobileForm;
    public TextView switchModeText;
    public ImageView logoView;
    private int logoTaps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userSession = UserSession.getInstance(this);
        session = userSession;
        preferences = userSession;
        database = ApiDataBase.getDatabase(getApplicationContext());

        Intent intent = getIntent();
        domainName = intent != null && intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : userSession.getDomainName();
        logoPath = intent != null && intent.hasExtra("logoPath") ? intent.getStringExtra("logoPath") : userSession.getLogoUrl();
        if (intent != null && intent.hasExtra("pendingData")) {
            pendingData = intent.getStringExtra("pendingData");
        }
        if (domainName == null || domainName.isEmpty()) {
            // no broker chosen yet
            startActivity(new Intent(this, DomainActivity.class));
            finish();
            return;
        }

        usernameInput = findViewById(R.id.login_username);
        passwordInput = findViewById(R.id.login_password);
        mobileInput = findViewById(R.id.login_mobile);
        rememberMe = findViewById(R.id.login_remember);
        hintView = findViewById(R.id.login_hint);
        passwordForm = findViewById(R.id.login_password_form);
        mobileForm = findViewById(R.id.login_mobile_form);
        switchModeText = findViewById(R.id.login_switch_mode);
        logoView = findViewById(R.id.login_logo);
        ((TextView) findViewById(R.id.login_domain)).setText(domainName);
        hintView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(logoPath)) {
            Picasso.get().load(logoPath).into(logoView);
        }
        usernameInput.setText(userSession.getSavedUsername());
        rememberMe.setChecked(!userSession.getSavedPassword().isEmpty());

        findViewById(R.id.login_button).setOnClickListener(this);
        findViewById(R.id.login_forgot).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_change_domain).setOnClickListener(this);
        logoView.setOnClickListener(this);
        switchModeText.setOnClickListener(this);
        View signUp = findViewById(R.id.login_signup);
        signUp.setOnClickListener(new SignUpClickListener(this));
        // Sign-up and the mobile-OTP login are offered only where the broker's config allows them.
        signUp.setVisibility(userSession.getOnboardingStatus() == 1 ? View.VISIBLE : View.GONE);
        switchModeText.setVisibility(userSession.getAllowMobileOtpLogin() == 1 ? View.VISIBLE : View.GONE);
        showForm(false);
        if (intent != null && "SignUpWebViewForOtpLogin".equals(intent.getStringExtra("comingFrom"))) {
            // sign-up found the mobile already registered: the OTP login on that number, and why
            showForm(true);
            mobileInput.setText(intent.getStringExtra("mobileNo"));
            hintView.setText(R.string.mobile_registered_login_otp);
            hintView.setVisibility(View.VISIBLE);
        }
    }

    private void showForm(boolean alternate) {
        isAlternateLogin = alternate;
        passwordForm.setVisibility(alternate ? View.GONE : View.VISIBLE);
        mobileForm.setVisibility(alternate ? View.VISIBLE : View.GONE);
        switchModeText.setText(alternate ? R.string.login_with_password : R.string.login_with_otp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_button) {
            submit();
        } else if (id == R.id.login_switch_mode) {
            showForm(!isAlternateLogin);
        } else if (id == R.id.login_forgot) {
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            intent.putExtra("domain_name", domainName);
            startActivity(intent);
        } else if (id == R.id.login_register) {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("domain_name", domainName);
            intent.putExtra("logoPath", logoPath);
            startActivity(intent);
        } else if (id == R.id.login_change_domain) {
            startActivity(new Intent(this, DomainActivity.class));
            finish();
        } else if (id == R.id.login_logo) {
            logoTaps++;
            if (logoTaps >= DEBUG_TAPS) {
                logoTaps = 0;
                new ActionRunnable(0, this).run();
            }
        }
    }

    /** Checks the form, then fetches the push token; its listeners send the login. */
    public final void submit() {
        hintView.setVisibility(View.GONE);
        if (isAlternateLogin) {
            String mobile = mobileInput.getText().toString().trim();
            if (mobile.length() != 10) {
                mobileInput.setError(getString(R.string.msg_enter_mobile_number_ten));
                return;
            }
        } else {
            if (usernameInput.getText().toString().trim().isEmpty()) {
                usernameInput.setError(getString(R.string.msg_blank_username));
                return;
            }
            if (passwordInput.getText().toString().isEmpty()) {
                passwordInput.setError(getString(R.string.msg_blank_password));
                return;
            }
        }
        AppUtils.hideKeyboard(this);
        if (!isAlternateLogin) {
            // the login's callback (LoginResponseCallback) hides it however its request ends
            ProgressHelper.show(this);
        }
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new LoginTokenListener(this))
                    .addOnFailureListener(new LoginFailureListener(this));
        } catch (IllegalStateException noFirebaseApp) {
            // Without a configured Firebase app there is no push token; the login goes on without it.
            loginWithAlternate(false);
        }
    }

    public final String apiBase() {
        return "https://" + domainName + userSession.getApiPath();
    }

    /** User id and password: the callback shows the progress while the request runs and hides it however it ends. */
    public void login(boolean showProgress) {
        userSession.setDomain(domainName);
        String url = apiBase() + ApiUrls.LOGIN;
        JSONObject body = new JSONObject();
        try {
            body.put("username", usernameInput.getText().toString().trim());
            body.put("password", AppUtils.generateRandomToken(passwordInput.getText().toString()));
            body.put("isEncryption", "true");
            body.put("rememberMe", "true");
        } catch (JSONException ignored) {
        }
        NetworkHelper.request(this, userSession, url, HttpMethod.POST, body, AuthStage.LOGIN,
                new LoginResponseCallback(this, true));
    }

    /** The mobile number: the server texts an OTP, MobileVerificationActivity checks it. */
    public void alternateLogin(boolean showProgress) {
        userSession.setDomain(domainName);
        String url = apiBase() + ApiUrls.MOBILE_LOGIN;
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", mobileInput.getText().toString().trim());
        } catch (JSONException ignored) {
        }
        NetworkHelper.request(this, userSession, url, HttpMethod.POST, body, AuthStage.LOGIN,
                new LoginMobileVerifyCallback(this, showProgress));
    }

    public void loginWithAlternate(boolean showProgress) {
        if (isAlternateLogin) {
            alternateLogin(showProgress);
        } else {
            login(showProgress);
        }
    }

    /**
     * After a login answer with status 0: remember me keeps the password for the silent login at
     * the next start (LoginResponseCallback has blanked it), and the call is logged.
     */
    public static void onLoginHandled(LoginActivity activity) {
        if (activity.rememberMe.isChecked()) {
            activity.userSession.setPassword(activity.passwordInput.getText().toString());
        }
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date());
        activity.logApiCall(activity.apiBase() + ApiUrls.LOGIN, "POST REQUEST IN BODY OF URL", activity.userSession.getProfileJson(), time, ApiUrls.LOGIN);
    }

    public void logApiCall(String url, String request, String response, String time, String apiName) {
        ApiLogEntry entry = new ApiLogEntry(url, request, response, getClass().getSimpleName(), time, apiName);
        ExecutorHolder.getInstance().executor.execute(new LoginSessionRunnable(this, entry));
    }
}
