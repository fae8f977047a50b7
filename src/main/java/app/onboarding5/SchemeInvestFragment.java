package app.onboarding5;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.R;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

/**
 * Starts a transaction of one type in one scheme for the investor (the fragment the kind-0 branches
 * of ResponseCallback, ErrorResponseHandler2, DeferredRunnable and InitialResponseListener serve):
 * it asks whether the scheme allows the investment type, then loads the investor's exchange profiles
 * and opens the next screen of the client home (88 the PAN list, 34 the profiles, 76 an additional
 * purchase). Arguments: schemeObj (the scheme), investmentType, transactionType, comefrom, appid,
 * oldObject (the holding, for an additional purchase).
 */
public class SchemeInvestFragment extends BaseFragment {
    public Context context;
    public UserSession userSession;
    public AppApplication application;
    public AppApplication dialogHelper;
    public ClientActivity callback;
    public Bundle bundle = new Bundle();
    public Bundle mBundle = bundle;
    public JSONObject schemeJson = new JSONObject();
    public JSONObject mOldObject = new JSONObject();
    public JSONObject resultObject;
    public JSONObject mUccIinProfileResultObject;
    public String investmentType = "";
    public String transactionType = "";
    public String purchaseType = "";
    public String appId = "";
    private boolean started;
    private RequestQueue requestQueue;

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    public RequestQueue sharedQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.userSession = UserSession.getInstance(context);
        this.application = (AppApplication) context.getApplicationContext();
        this.dialogHelper = this.application;
        if (context instanceof ClientActivity) {
            this.callback = (ClientActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            try {
                schemeJson = new JSONObject(args.getString("schemeObj", args.getString("tranJsonObject", "{}")));
                mOldObject = new JSONObject(args.getString("oldObject", schemeJson.toString()));
            } catch (Exception ignored) {
            }
            // the picker passes the type it checks as transactionType; the screens after read the rest
            bundle.putAll(args);
            investmentType = args.getString("investmentType", args.getString("transactionType", ""));
            transactionType = args.getString("transactionType", "");
            purchaseType = args.getString("comefrom", "");
            appId = args.getString("appid", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            checkInvestmentType();
        }
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    /** Asks which investment types the scheme allows; ResponseCallback goes on when investmentType is one. */
    public void checkInvestmentType() {
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        String url = baseUrl() + ApiUrls.investmentTypesUrl + "?schid=" + SessionUtils.getSchemeId(schemeJson)
                + "&exchange=" + userSession.getExchangeCode()
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        VerifyOtpRequest request = new VerifyOtpRequest(this, url, new ResponseCallback(this, dialog, 0), new ErrorResponseHandler2(this, dialog, 0));
        request.setRetryPolicy(new FragmentRequestCallback(this, 0));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** The type is allowed: the dialog closes and the investor's profiles are loaded next. */
    public static void startTransaction(SchemeInvestFragment fragment, ProgressDialog progressDialog) {
        progressDialog.dismiss();
        new Handler(Looper.getMainLooper()).post(new DeferredRunnable(0, fragment));
    }

    /** Loads the investor's exchange profiles for the scheme; InitialResponseListener routes on. */
    public void requestProfile() {
        if (!isAdded()) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        String folio = mOldObject.optString("folioNo", mOldObject.optString("folio"));
        String url;
        try {
            url = baseUrl() + ApiUrls.portfolioDetailUrl + "?schid=" + SessionUtils.getSchemeId(schemeJson)
                    + "&folio=" + URLEncoder.encode(folio, "UTF-8")
                    + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        } catch (Exception e) {
            dialog.dismiss();
            return;
        }
        FragmentHeadersRequest request = new FragmentHeadersRequest(this, url, new InitialResponseListener(this, dialog), new ErrorResponseHandler2(this, dialog, 0), 0);
        request.setRetryPolicy(new FragmentRequestCallback(this, 0));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** An additional purchase in a held scheme opens the purchase form (client home screen 76). */
    public static void startAdditionalPurchase(SchemeInvestFragment fragment, String transactionType, JSONObject oldObject, JSONObject profileResult) {
        Bundle bundle = fragment.mBundle;
        bundle.putString("comefrom", "additionalPurchase");
        bundle.putString("transactionType", transactionType);
        bundle.putString("oldObject", oldObject.toString());
        if (!bundle.containsKey("tranJsonObject")) {
            bundle.putString("tranJsonObject", oldObject.toString());
        }
        bundle.putString("mUccIinResponseObject", profileResult == null ? "{}" : profileResult.toString());
        if (fragment.callback != null) {
            fragment.callback.openFragment(76, bundle);
        }
    }
}
