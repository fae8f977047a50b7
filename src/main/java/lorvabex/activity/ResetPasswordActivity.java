/*
 * Lets a user set a new password from a reset token. onCreate finds the five rule labels, takes
 * the domain and token from the intent (the domain falls back to the session), and sends a
 * token-check request at once. It also attaches text watchers to both password fields. Tapping
 * btnOK checks that both fields are filled, then resetPassword posts the new password with the
 * token. The response handlers are built around this activity: onTokenResult shows the failure
 * sheet for a bad token, showResultDialog shows either outcome, and generateAgain asks for a new
 * link. All requests share one lazily made Volley queue, which onDestroy stops and drops.
 */
package lorvabex.activity;

import app.progress.ProgressHelper;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import app.broker.amount.ViewHelper2;

import app.callbacks4.BaseActivity;
import app.callbacks4.ConfirmPasswordTextWatcher2;
import app.callbacks4.PasswordTextWatcher2;
import app.callbacks4.ResetPasswordClickListener;
import app.callbacks4.ResetPasswordRequest;
import app.callbacks4.ResetPasswordResponseHandler;

import app.databinding.LoginFieldsBindingBase;

import app.listeners.ActivityResponseHandler;

import app.onboarding5.ApiRequest;
import app.onboarding5.SessionAwareCallback;

import app.order.ResponseErrorHandler;
import app.order.ResponseHandler;
import app.order.RetryPolicyFactory;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.PasswordValidation;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.collections.CollectionsKt;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.invalidation.UrlBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The five rule labels, in the order set in onCreate; updateRuleColors pairs the label at
     * position i with the i-th entry from AppUtils.getFilterOptions.
     */
    public List passwordRuleViews;
    public String domainName = "";
    /**
     * The reset token from the "token" extra ("" when absent), sent both in the verification query
     * and in the reset body.
     */
    public String token = "";
    public LoginFieldsBindingBase binding;
    /**
     * Set in onCreate; resetPassword and generateAgain still guard against null when building
     * their URLs.
     */
    public UserSession session;
    /** The session under the name the request callbacks read; userId is the account's login id ("" until known). */
    public UserSession userSession;
    public String userId = "";
    private RequestQueue requestQueue;

    /**
     * Makes the queue on first use; because onDestroy sets the field back to null, a later call
     * would build a fresh queue instead of reusing a stopped one.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this, null);
        }
        return this.requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stops pending requests so their callbacks do not reach a destroyed activity.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Sets each label's text to its option's message and colours it: grey for an empty password,
     * green for a valid rule, red for a failed one. It returns false only when the password is
     * non-empty and at least one rule fails; for "" every label turns grey and the result is true.
     * The options list needs at least as many entries as there are labels.
     */
    public static final boolean updateRuleColors(ResetPasswordActivity resetPasswordActivity, String password) {
        List<PasswordValidation> filterOptions = AppUtils.getFilterOptions(password, resetPasswordActivity);
        List list = resetPasswordActivity.passwordRuleViews;
        boolean allValid = true;
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            TextView textView = (TextView) obj;
            textView.setText(filterOptions.get(i).message);
            textView.setTextColor(password.length() == 0 ? ContextCompat.getColor(resetPasswordActivity, R.color.blueDarkGreyColor) : filterOptions.get(i).isValid ? ContextCompat.getColor(resetPasswordActivity, R.color.colorGreen) : ContextCompat.getColor(resetPasswordActivity, R.color.errorRed));
            // An empty password never counts as failing, so the untouched form reports true.
            if (password.length() != 0 && !filterOptions.get(i).isValid) {
                allValid = false;
            }
            i = i2;
        }
        return allValid;
    }

    public final void resetPassword(String token, String password) {
        ProgressHelper.showProgress(this);
        String build = "https://" + this.domainName + (this.session != null ? this.session.getClientCode() : null) + ApiUrls.resetPasswordPath;
        JSONObject jsonObject = new JSONObject();
        String generateSalt = AppUtils.generateRandomToken(password);
        try {
            jsonObject.put("password", generateSalt);
            jsonObject.put("token", token);
            jsonObject.put("isEncryption", true);
            jsonObject.put("selectedUser", new JSONObject());
        } catch (JSONException ignored) {
        }
        ResetPasswordResponseHandler responseHandler = new ResetPasswordResponseHandler(this);
        ActivityResponseHandler errorListener = new ActivityResponseHandler(this, 2);
        Request request = new ResetPasswordRequest(build, jsonObject, this, responseHandler, errorListener);
        request.setRetryPolicy(new RetryPolicyFactory(4, this));
        RequestQueue newRequestQueue = getRequestQueue();
        // Caching is off so that each tap sends a new reset to the server.
        request.setShouldCache(false);
        newRequestQueue.add(request);
    }

    /** Flag values the token callbacks read (no flag set). */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    /** The account's email or login id, for a new reset link ("" until known). */
    public String email = "";

    /** The reset token was checked: an unconfirmed one ("expired") shows the failure sheet. */
    public final void onTokenResult(String action, boolean valid) {
        // A valid token does nothing here, which leaves the form open; the action string is passed
        // on to the sheet's button listener.
        if (!valid) {
            showResultDialog(action, false);
        }
    }

    /** Asks for a new reset link for the account (FORGOT_PASSWORD with its username). */
    public final void generateAgain(String username, String password) {
        ProgressHelper.showProgress(this);
        String url = "https://" + this.domainName + (this.session != null ? this.session.getUrlPath() : "") + ApiUrls.FORGOT_PASSWORD;
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(Request.Method.POST, url,
                response -> {
                    ProgressHelper.hide();
                    String message;
                    try {
                        // optString gives "" when the key is missing, so a reply without a message
                        // also falls back to the ok string.
                        message = new JSONObject(response).optString("message");
                    } catch (JSONException e) {
                        message = "";
                    }
                    android.widget.Toast.makeText(this, message.isEmpty() ? getString(R.string.ok) : message, android.widget.Toast.LENGTH_LONG).show();
                },
                error -> {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(error, session, getApplicationContext(), "");
                }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("username", username);
                return params;
            }

            @Override
            public java.util.Map<String, String> getHeaders() {
                return AppUtils.getBasicHeaders(session);
            }
        };
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    public final void showResultDialog(final String action, boolean success) {
        // Skips the sheet while the activity is finishing, so no window is attached to a closing
        // screen.
        if (!isFinishing()) {
            final BottomSheetDialog filterSheetDialog = new BottomSheetDialog(this);
            filterSheetDialog.setContentView(R.layout.dialog_success_verified);
            TextView textView = (TextView) filterSheetDialog.findViewById(R.id.btnOK);
            ImageView imageView = (ImageView) filterSheetDialog.findViewById(R.id.imgSuccess);
            TextView textView2 = (TextView) filterSheetDialog.findViewById(R.id.txtTitle);
            TextView textView3 = (TextView) filterSheetDialog.findViewById(R.id.txtSubTitle);
            filterSheetDialog.show();
            // The sheet cannot be dismissed by back or outside taps, so the user can only leave it
            // through the button.
            filterSheetDialog.setCancelable(false);
            if (success) {
                // Each view is null-checked because findViewById on the dialog returns null when
                // the layout lacks that id.
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.email_verified);
                }
                if (textView2 != null) {
                    textView2.setText(getString(R.string.email_verified));
                }
                if (textView3 != null) {
                    textView3.setText(getString(R.string.change_password_success_desc));
                }
                if (textView != null) {
                    textView.setText(getString(R.string.proceed_caps));
                }
            } else {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.email_fail);
                }
                if (textView2 != null) {
                    textView2.setText(getString(R.string.email_verification_failed));
                }
                if (textView3 != null) {
                    textView3.setText(getString(R.string.email_verification_failed_desc));
                }
                if (textView != null) {
                    textView.setText(getString(R.string.back_to_login));
                }
            }
            if (textView != null) {
                // The listener receives the button, the outcome and the action, so the same button
                // serves both proceed and back-to-login.
                textView.setOnClickListener(new ResetPasswordClickListener(textView, success, this, action));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, and neither branch runs.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.btnOK) {
            LoginFieldsBindingBase loginFieldsBindingBase = this.binding;
            String obj = String.valueOf(loginFieldsBindingBase.etPasswordLayout1.getText());
            // Whitespace-only input trims to "" and fails this check; for example "   " shows
            // err_empty_password1 on emailLayout, and no request is sent.
            if (TextUtils.isEmpty(StringsKt.trim(obj).toString())) {
                LoginFieldsBindingBase loginFieldsBindingBase2 = this.binding;
                TextInputLayout etPasswordLayout1 = loginFieldsBindingBase2.emailLayout;
                String string = getResources().getString(R.string.err_empty_password1);
                AppUtils2.showError(etPasswordLayout1, string);
                return;
            }
            LoginFieldsBindingBase loginFieldsBindingBase3 = this.binding;
            String obj2 = String.valueOf(loginFieldsBindingBase3.etPasswordLayout2.getText());
            if (TextUtils.isEmpty(StringsKt.trim(obj2).toString())) {
                LoginFieldsBindingBase loginFieldsBindingBase4 = this.binding;
                TextInputLayout etPasswordLayout2 = loginFieldsBindingBase4.passwordLayout;
                String string2 = getResources().getString(R.string.enter_confirm_password);
                AppUtils2.showError(etPasswordLayout2, string2);
                return;
            }
            // Sends the second field's text as typed, without trimming.
            resetPassword(this.token, String.valueOf(this.binding.etPasswordLayout2.getText()));
        } else if (viewId != null && viewId.intValue() == R.id.imageView_4ed) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Phones are locked to portrait (1 is SCREEN_ORIENTATION_PORTRAIT); tablets keep free
        // rotation.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(1);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        this.binding = (LoginFieldsBindingBase) contentView;
        this.session = UserSession.getInstance(this);
        this.userSession = this.session;
        TextView tvRule1LengthMin = this.binding.includedSection.tvRule1LengthMin;
        TextView tvRule2SpecialChar = this.binding.includedSection.tvRule2SpecialChar;
        TextView tvRule3LowerCase = this.binding.includedSection.tvRule3LowerCase;
        TextView tvRule4UpperCase = this.binding.includedSection.tvRule4UpperCase;
        TextView tvRule5Number = this.binding.includedSection.tvRule5Number;
        this.passwordRuleViews = CollectionsKt.listOf(new TextView[]{tvRule1LengthMin, tvRule2SpecialChar, tvRule3LowerCase, tvRule4UpperCase, tvRule5Number});
        // Fills in the rule messages in grey before the user types anything.
        updateRuleColors(this, "");
        Intent intent = getIntent();
        String stringExtra = intent != null && intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : this.session.getDomain();
        this.domainName = stringExtra;
        String stringExtra2 = intent != null && intent.hasExtra("token") ? intent.getStringExtra("token") : "";
        this.token = stringExtra2;
        // The progress indicator opens before the token check; hiding it is left to the response
        // handlers.
        ProgressHelper.showProgress(this);
        String str = this.token;
        JSONObject jsonObject = SessionUtils.getSelectedUser(this.session);
        // The query carries the token and the selected-user JSON taken from the session.
        String string = ViewHelper2.appendParts(UrlBuilder.build("https://", this.domainName, this.session.getClientCode(), ApiUrls.verifyTokenPath, "token="), str, "&selectedUser=", jsonObject);
        ResponseHandler responseHandler = new ResponseHandler(this, 2);
        ResponseErrorHandler errorListener = new ResponseErrorHandler(this, 2);
        Request request = new ApiRequest(string, this, responseHandler, errorListener);
        request.setRetryPolicy(new SessionAwareCallback(2, this));
        RequestQueue newRequestQueue = getRequestQueue();
        request.setShouldCache(false);
        newRequestQueue.add(request);
        // onClick branches on view id, so these views trigger an action only if their ids are
        // btnOK or imageView_4ed.
        this.binding.titleText.setOnClickListener(this);
        this.binding.logoImage.setOnClickListener(this);
        TextView etPassword1 = this.binding.etPasswordLayout1;
        etPassword1.addTextChangedListener(new PasswordTextWatcher2(this));
        TextView etPassword2 = this.binding.etPasswordLayout2;
        etPassword2.addTextChangedListener(new ConfirmPasswordTextWatcher2(this));
    }
}
