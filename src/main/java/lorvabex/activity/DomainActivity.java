package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.Map;

import org.json.JSONObject;

import app.callbacks4.BaseActivity;
import app.callbacks4.DomainFocusListener;
import app.callbacks4.LogoTarget;
import app.callbacks4.PicassoLogoCallback;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * The broker's domain: the user types the code the broker gave, sees the broker's logo, and goes
 * on. Continue loads the broker's public config; a known domain shows its logo
 * (PicassoLogoCallback) and opens the login, the custom layout ("5") through the splash, or the
 * notice of the broker's own app.
 */
public class DomainActivity extends BaseActivity implements View.OnClickListener {
    /** The plain logo shown when a broker has none. */
    public static final int DEFAULT_LOGO = R.mipmap.p9_mm_dashboard_4;
    public static int lastFocusId;

    public UserSession session;
    public EditText domainInput;
    public ImageView logoView;
    /** The code last sent with Continue. */
    public String domainCode = "";
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain);
        session = UserSession.getInstance(this);
        domainInput = findViewById(R.id.domain_input);
        logoView = findViewById(R.id.domain_logo);
        domainInput.setOnFocusChangeListener(new DomainFocusListener(this));
        domainInput.setText(session.getDomain());
        findViewById(R.id.domain_continue).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * The code as typed, lower case and trimmed; a code wrapped in #, * or & loses every such
     * character, as the logo preview reads it.
     */
    public final String typedDomain() {
        String input = domainInput.getText().toString().toLowerCase().trim();
        if (input.startsWith("#") && input.endsWith("#")) {
            return input.replaceAll("#", "");
        } else if (input.startsWith("*") && input.endsWith("*")) {
            return input.replaceAll("\\*", "");
        } else if (input.startsWith("&") && input.endsWith("&")) {
            return input.replaceAll("&", "");
        }
        return input;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.domain_continue) {
            return;
        }
        final String code = typedDomain();
        if (code.isEmpty()) {
            domainInput.setError(getString(R.string.enter_domain_name));
            return;
        }
        AppUtils.hideKeyboard(this);
        domainCode = code;
        String url = "https://" + code + session.getApiPath() + ApiUrls.APP_INFO;
        final View progress = findViewById(R.id.domain_progress);
        progress.setVisibility(View.VISIBLE);
        // the broker's backend answers a code no broker has "not found"
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            progress.setVisibility(View.GONE);
            onPublicInfo(code, response);
        }, error -> {
            progress.setVisibility(View.GONE);
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                domainInput.setError(getString(R.string.invalid_domain));
            } else {
                AppUtils.handleVolleyError(error, session, this, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getBasicHeaders(session);
            }
        };
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    /** A known broker: its logo, then on (PicassoLogoCallback); else the server's message. */
    public final void onPublicInfo(String code, String response) {
        JSONObject result;
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0 || json.optJSONObject("result") == null) {
                String message = json.optString("message");
                domainInput.setError(message.isEmpty() ? getString(R.string.invalid_domain) : message);
                return;
            }
            result = json.optJSONObject("result");
        } catch (Exception e) {
            domainInput.setError(getString(R.string.invalid_domain));
            return;
        }
        String logoUrl = ApiUrls.logoBaseUrl + code + "_Logo.png";
        Picasso.get().invalidate(logoUrl);
        Picasso.get().load(logoUrl).into(logoView,
                new PicassoLogoCallback(new LogoTarget(this, code), result.optString("layout"), logoUrl, result));
    }

    /** Keeps the chosen broker and its public config in the session. */
    private static void saveDomain(DomainActivity activity, String code, String logoName, JSONObject json) {
        UserSession session = activity.session;
        session.setDomain(code);
        session.setLogoUrl(logoName);
        session.setPublicInfo(json.toString());
        session.setCompanyName(json.optString("compName"));
        session.setAllowOnboarding(json.optInt("allowOnboarding"));
        session.setAllowMobileOtpLogin(json.optInt("allowMobileOtpLogin"));
        // as the splash stores it (SplashInfoCallback): a major update is a forced one
        session.setMajorUpdate(json.optInt("majorUpdate") == 1);
        String slogan = json.optString("slogan");
        if (!slogan.isEmpty() && !slogan.equalsIgnoreCase("null")) {
            session.setSlogan(slogan);
        }
        String playStoreLink = json.optString("playStoreLink");
        session.prefs.edit().putString("playStoreLink", playStoreLink.equalsIgnoreCase("null") ? "" : playStoreLink).apply();
    }

    /**
     * On to the login, or, when the broker has an app of its own in the store, to the notice that
     * offers it (PlaystoreAppActivity, which can still go on to the login).
     */
    public static void openDomain(DomainActivity activity, String logoName, JSONObject json) {
        String code = activity.domainCode;
        saveDomain(activity, code, logoName, json);
        String playStoreLink = json.optString("playStoreLink");
        Class<?> next = playStoreLink.isEmpty() || playStoreLink.equalsIgnoreCase("null")
                ? LoginActivity.class : PlaystoreAppActivity.class;
        Intent intent = new Intent(activity, next);
        intent.putExtra("domain_name", code);
        intent.putExtra("logoPath", logoName);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The custom layout ("5"): the splash starts the broker's own flow for it. */
    public static void openDomainWithType(DomainActivity activity, String domainCode, String logoName, JSONObject json) {
        saveDomain(activity, domainCode, logoName, json);
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(335642624);
        activity.startActivity(intent);
        activity.finish();
    }
}
