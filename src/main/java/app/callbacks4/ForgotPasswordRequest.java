/*
 * Volley POST for the forgot-password call. It sends the username as a form field and builds its
 * headers from the activity's UserSession. Each call to getParams also builds an ApiLogEntry from
 * the map's text, a time-of-day stamp and the FORGOT_PASSWORD URL. That entry is handed to the
 * shared executor in a ForgotPasswordLogRunnable, so the log write runs off the thread that asked
 * for the params.
 */
package app.callbacks4;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.ForgotPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ForgotPasswordRequest extends StringRequest {

    public final String email;
    public final String username;
    public final ForgotPasswordActivity activity;  // Strong reference to activity

    public ForgotPasswordRequest(
            String baseUrl,
            String username,
            ForgotPasswordActivity activity,
            ForgotPasswordResponseListener responseListener,
            ForgotPasswordErrorListener errorListener
    ) {
        super(Method.POST, baseUrl, responseListener, errorListener);
        // The field named email actually receives the request URL. That URL is the first value
        // passed to the log entry.
        this.email = baseUrl;
        this.username = username;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession sessionManager = this.activity.sessionManager;
        // The activity's sessionManager must be set before Volley asks for headers, or
        // checkNotNull throws.
        Intrinsics.checkNotNull(sessionManager);
        this.activity.getApplicationContext();
        return AppUtils.getHeaders(sessionManager);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", this.username);
        // The map's toString is logged as the body, for example "{username=abc}".
        String requestBody = params.toString();

        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        // The pattern has a leading space and pairs 24-hour HH with an AM/PM marker, so 14:05
        // formats as " 14:05 PM". It carries no date.
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String formattedDate = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");

        String logApiUrl = ApiUrls.FORGOT_PASSWORD;
        Intrinsics.checkNotNullExpressionValue(logApiUrl, "FORGOT_PASSWORD");

        int noValue = ForgotPasswordActivity.NO_VALUE;
        this.activity.getClass();

        ApiLogEntry logEntry = new ApiLogEntry(this.email, requestBody, "", "Login", formattedDate, logApiUrl);

        ExecutorHolder.getInstance().executor.execute(new ForgotPasswordLogRunnable(this.activity, logEntry));

        return params;
    }
}
