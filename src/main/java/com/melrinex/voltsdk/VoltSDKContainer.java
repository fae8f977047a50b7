/*
 * Runs a chain of Volley requests against the partner's base URL. Each success handler stores a
 * token or id in the activity's fields and sends the next request, so partnerToken, customerToken
 * and applicationId fill in that order, and applicationStatus fills on leaving. Every answer goes
 * through success, which ends the journey on an error flag or an unreadable body, while transport
 * errors go through failCurrent and the static current instance. Both paths, and a normal close,
 * end in exit, which reports applicationId and applicationStatus to the callback before finishing,
 * so an early failure reports empty strings.
 */
package com.melrinex.voltsdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;

import com.melrinex.voltlib.R;

/**
 * The loan partner's journey (loan against mutual funds): the partner app starts it with its
 * partner code and the customer (extras "partnerCode", "mobile", "email", "pan", "customerId", and
 * the MyCallback to tell in "onExitCallback"). It authenticates the partner, gets the customer's
 * token, reuses the customer's open application or creates one, and shows the application's web
 * journey. On leaving it asks the application's status and hands it to the exit callback.
 * <p>
 * The partner's answers arrive through the app's callback classes, which call the static steps
 * below; a step's error ends the journey with the server's message.
 */
public class VoltSDKContainer extends AppCompatActivity {
    /**
     * Paths are appended to base(), which drops one trailing slash, so a base ending in a slash
     * still gives a single slash before v1; a base ending in two slashes keeps one.
     */
    static final String AUTH_PATH = "/v1/partner/auth";
    static final String TOKEN_PATH = "/v1/partner/customer/token";
    static final String APPLICATION_PATH = "/v1/partner/application";
    static final String LINK_PATH = "/v1/partner/application/link";
    static final String STATUS_PATH = "/v1/partner/application/status";

    /** The journey on screen, for the error steps, which get no container. */
    static VoltSDKContainer current;

    /**
     * The string fields start as empty strings, so exit reports empty strings for steps not
     * reached, and the TextUtils checks work without null tests.
     */
    public String partnerCode = "";
    public String mobile = "";
    public String email = "";
    public String pan = "";
    public String customerId = "";
    public String partnerToken = "";
    public String customerToken = "";
    public String applicationId = "";
    public String applicationStatus = "";
    /**
     * onCreate replaces it with a do-nothing MyCallback when the extra is missing or of another
     * type, so exit has a callback to call.
     */
    public MyCallback exitCallback;
    public WebView webView;
    /**
     * Created in onCreate and stopped in onDestroy; send adds to it, so send must not run before
     * onCreate has set it.
     */
    public RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volt_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.sdk_title);
        toolbar.setNavigationIcon(R.drawable.arrow_back);
        // The toolbar's back arrow takes the same path as the system back: web page history first,
        // then the status request or exit.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are switched on for the partner's web journey, and a plain
        // WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();
        partnerCode = extra(intent, "partnerCode");
        mobile = extra(intent, "mobile");
        email = extra(intent, "email");
        pan = extra(intent, "pan");
        customerId = extra(intent, "customerId");
        Serializable callback = IntentExtras.getExitCallback(intent);
        exitCallback = callback instanceof MyCallback ? (MyCallback) callback : new MyCallback();
        queue = Volley.newRequestQueue(this);
        // The base URL is set on the shared RetrofitHelper before any request, because base()
        // reads it back from there on every send.
        RetrofitHelper.INSTANCE.setBASE_URL(getString(app.R.string.volt_base_url));
        // current is set before the partner code check and the first request, so failCurrent can
        // reach this screen from the first error on.
        current = this;
        // Without a partner code the chain never starts, and fail shows the message and exits with
        // an empty id and status.
        if (TextUtils.isEmpty(partnerCode)) {
            fail("The loan partner is not set up for this app.");
            return;
        }
        requestAuth();
    }

    @Override
    protected void onDestroy() {
        // current is cleared only if it still points here, so destroying an older screen does not
        // wipe a newer journey's instance.
        if (current == this) {
            current = null;
        }
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the web page history first; once none is left, a journey that has an
        // application asks for its status before closing, and any other journey closes at once.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (!TextUtils.isEmpty(applicationId)) {
            requestStatus();
        } else {
            exit();
        }
    }

    static String extra(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    String base() {
        String base = RetrofitHelper.INSTANCE.getBASE_URL();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** Sends one request to the partner; the body, when given, goes as JSON. */
    void send(int method, String path, final JSONObject body, final String token, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // An anonymous StringRequest lets headers and body be set per call; the Authorization
        // header is added only when a token is given, so the first auth call goes without one.
        StringRequest request = new StringRequest(method, base() + path, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("X-AppPlatform", "SDK");
                if (!TextUtils.isEmpty(token)) {
                    headers.put("Authorization", "Bearer " + token);
                }
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // GET steps pass a null body and so send none; their parameters ride in the query
                // string that the caller builds.
                return body == null ? null : body.toString().getBytes();
            }
        };
        queue.add(request);
    }

    void requestAuth() {
        JSONObject body = new JSONObject();
        put(body, "partnerCode", partnerCode);
        put(body, "environment", VoltSDKContainerKt.getSTAGING());
        // No token is passed here, because the partner's own token comes from this answer.
        send(Request.Method.POST, AUTH_PATH, body, null, response -> onAuthResponse(this, response), new AuthErrorListener());
    }

    void requestToken() {
        JSONObject body = new JSONObject();
        put(body, "mobile", mobile);
        put(body, "email", email);
        // Sent with the partner token; from here on, the customer token in the answer is used for
        // every later step.
        send(Request.Method.POST, TOKEN_PATH, body, partnerToken, response -> onTokenResponse(this, response), new TokenErrorListener());
    }

    void requestOpenApplication() {
        send(Request.Method.GET, APPLICATION_PATH + "?customerId=" + customerId, null, customerToken,
                response -> onOpenApplicationResponse(this, response), new FetchErrorListener());
    }

    void requestNewApplication() {
        JSONObject body = new JSONObject();
        put(body, "pan", pan);
        put(body, "mobile", mobile);
        put(body, "email", email);
        put(body, "platformCustomerId", customerId);
        send(Request.Method.POST, APPLICATION_PATH, body, customerToken, response -> onApplicationResponse(this, response), new ApplicationErrorListener());
    }

    void requestLink() {
        send(Request.Method.GET, LINK_PATH + "?applicationId=" + applicationId, null, customerToken,
                response -> onLinkResponse(this, response), new LinkErrorListener());
    }

    /**
     * Also reached from onBackPressed; the screen closes on this request's answer, not on the back
     * press itself, and a failed status call closes it through fail instead.
     */
    void requestStatus() {
        send(Request.Method.GET, STATUS_PATH + "?applicationId=" + applicationId, null, customerToken,
                response -> onStatusResponse(this, response), new StatusErrorListener());
    }

    /**
     * The checked JSONException of put is swallowed; with literal keys and string values, callers
     * have nothing to handle.
     */
    static void put(JSONObject body, String key, String value) {
        try {
            body.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** The answer's JSON when its status is a success, else null after ending the journey. */
    static JSONObject success(VoltSDKContainer container, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing status counts as success; only an error flag of true, or a status of error
            // or failed in any case, stops the chain. For example,
            // {"status":"FAILED","message":"x"} shows x and exits.
            String status = json.optString("status", "success");
            if (json.optBoolean("error", false) || "error".equalsIgnoreCase(status) || "failed".equalsIgnoreCase(status)) {
                container.fail(json.optString("message", "The loan partner could not handle the request."));
                return null;
            }
            JSONObject data = json.optJSONObject("data");
            // Steps read their fields from data when the answer wraps them there, and from the top
            // level otherwise, so both shapes work.
            return data != null ? data : json;
        } catch (Exception e) {
            // A body that is not JSON, such as an HTML error page, ends the journey here.
            container.fail("The loan partner's answer could not be read.");
            return null;
        }
    }

    /**
     * The toast stays visible after finish, because toasts outlive the activity that showed them.
     */
    void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        exit();
    }

    void exit() {
        if (exitCallback != null) {
            exitCallback.onExit(applicationId, applicationStatus);
        }
        finish();
    }

    /**
     * If no journey is on screen, the error is dropped.
     */
    static void failCurrent(VolleyError error) {
        VoltSDKContainer container = current;
        if (container == null) {
            return;
        }
        // The message is chosen in this order: the server's JSON message from the error body, then
        // the Volley message, then a fixed text; a body that is not JSON keeps the earlier choice.
        String message = error != null && error.getMessage() != null ? error.getMessage() : "The loan partner could not be reached.";
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                message = new JSONObject(new String(error.networkResponse.data)).optString("message", message);
            } catch (Exception ignored) {
            }
        }
        container.fail(message);
    }

    // ---- the steps: partner authenticated -> customer token -> open application -> link -> status ----

    /** The partner is authenticated: keep its token and ask the customer's. */
    public static void onAuthResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            // authToken is preferred, with token as the fallback; if both are missing the token
            // stays empty, and the next request goes without an Authorization header.
            container.partnerToken = data.optString("authToken", data.optString("token"));
            container.requestToken();
        }
    }

    /** The customer's token came: look for the customer's open application. */
    public static Object onTokenResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            container.customerToken = data.optString("authToken", data.optString("token"));
            container.requestOpenApplication();
        }
        return Unit.INSTANCE;
    }

    /** The open application, if any: reuse it, else create one. */
    public static void onOpenApplicationResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            String id = data.optString("applicationId");
            // The literal text null is treated as no id, because optString turns a JSON null into
            // the string null.
            if (!TextUtils.isEmpty(id) && !"null".equals(id)) {
                container.applicationId = id;
                container.requestLink();
            } else {
                container.requestNewApplication();
            }
        }
    }

    /** The new application: ask its journey's link. */
    public static Object onApplicationResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            container.applicationId = data.optString("applicationId");
            container.requestLink();
        }
        return Unit.INSTANCE;
    }

    /** The journey's link: show it. */
    public static void onLinkResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            String link = data.optString("link");
            if (TextUtils.isEmpty(link)) {
                container.fail("The loan partner sent no journey to show.");
            } else {
                container.webView.loadUrl(link);
            }
        }
    }

    /** The application's status on leaving: report it and close. */
    public static void onStatusResponse(VoltSDKContainer container, String response) {
        JSONObject data = success(container, response);
        if (data != null) {
            // applicationStatus is preferred, then status; exit reports whatever was found,
            // possibly an empty string.
            container.applicationStatus = data.optString("applicationStatus", data.optString("status"));
            container.exit();
        }
    }

    /** The same steps, reached through the app's function callbacks. */
    public static Object onStatusResult(VoltSDKContainer container, String response) {
        // These return Unit.INSTANCE so they can serve as Kotlin functions returning Unit;
        // onTokenResult passes on the Unit that onTokenResponse already returns.
        onStatusResponse(container, response);
        return Unit.INSTANCE;
    }

    public static Object onLinkResult(VoltSDKContainer container, String response) {
        onLinkResponse(container, response);
        return Unit.INSTANCE;
    }

    public static Object onTokenResult(VoltSDKContainer container, String response) {
        return onTokenResponse(container, response);
    }

    public static Object onOpenApplicationResult(VoltSDKContainer container, String response) {
        onOpenApplicationResponse(container, response);
        return Unit.INSTANCE;
    }

    // ---- the errors of each step end the journey with the server's message ----

    public static void onAuthError(VolleyError error) {
        // Every step's error is handled the same way, so neither the user nor the exit callback is
        // told which step failed.
        failCurrent(error);
    }

    public static void onTokenError(VolleyError error) {
        failCurrent(error);
    }

    public static void onFetchError(VolleyError error) {
        failCurrent(error);
    }

    public static void onApplicationError(VolleyError error) {
        failCurrent(error);
    }

    public static void onLinkError(VolleyError error) {
        failCurrent(error);
    }

    public static void onStatusError(VolleyError error) {
        failCurrent(error);
    }
}
