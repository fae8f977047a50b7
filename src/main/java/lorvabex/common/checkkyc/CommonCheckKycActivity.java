/*
 * Checks the KYC status of up to three PANs passed in by the caller and lets the user open a KYC
 * form for one of them. onCreate reads the PAN map, holder names, app id, exchange id and profile
 * data from the intent extras. If the PAN map has entries it launches a coroutine on this
 * activity's lifecycle scope; otherwise it shows the toolbar and a dialog about missing PANs.
 * fetchKycStatus builds a JSON request from PAN1 to PAN3 and posts it, and the handler objects it
 * passes, each given this activity, deal with visibility, the response, errors and session expiry.
 * PanAdapter is given this activity as its KycActionListener, and onKycClick opens DoKycForm with
 * one PAN's data.
 */
package lorvabex.common.checkkyc;

import app.R;

import broker.adapter.KycActionListener;
import broker.adapter.PanAdapter;

import text.StringUtils;

import app.kyc.LoginColorFilterProvider;
import app.kyc.CheckKycClickListener;
import app.kyc.CheckKycClickListener2;
import app.kyc.KycErrorHandler;
import app.kyc.KycResponseCallback;
import app.kyc.KycVisibilityHandler;
import app.kyc.ViewIdLogger;
import app.kyc.StartKycLoadCoroutineKt;
import app.kyc.KycBackPressCallback;
import app.kyc.SessionExpiredCallback;

import app.kyc2.KycData;
import app.kyc2.KycRepository;

import coroutines.Launcher;

import urls.UrlFactory;

import app.invalidation.UrlBuilder;

import app.util.LifecycleScopes;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import app.network2.ApiClient;

import app.databinding.LoadingStateBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks.ActivityHolder;

import app.onboarding5.SessionErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type Common check kyc activity.
 */
public final class CommonCheckKycActivity extends ActivityHolder implements KycActionListener {

    public static final int DEFAULT_CODE = 0;

    public KycRepository kycDataDao;
    public LoadingStateBinding binding;
    public PanAdapter adapter;
    public UserSession session;
    public List<app.kyc2.KycData> items;

    // ── Intent data ───────────────────────────────────────────────────────────
    public Bundle extras;
    public JSONObject panJson;
    public JSONObject nameJson;
    public String exchangeId = "";
    public String appId    = "";


    public final ArrayList panEntries = new ArrayList<>();


    public String profileData            = "";
    public Boolean pendingFlag           = Boolean.FALSE;

    /**
     * Built with this activity at field initialisation and registered with the back dispatcher in
     * onCreate.
     */
    public final KycBackPressCallback backPressCallback
            = new KycBackPressCallback(this);

    /**
     * True once the KYC check found the PANs need no KYC; Proceed then returns to the caller.
     */
    public Boolean kycVerified = Boolean.FALSE;

    public final Boolean getData() {
        return kycVerified;
    }

    public final void setData(Boolean verified) {
        kycVerified = verified;
    }

    /**
     * The holders' names, keyed like panJson.
     */
    public final JSONObject getNameArray() {
        return nameJson;
    }

    /**
     * Shows the checking animation in place of the PAN list.
     */
    public final void showLoader() {
        // showLoader and showLoadingAnimation do the same work; showLoader only delegates.
        showLoadingAnimation();
    }

    /**
     * Hides the checking animation and shows the PAN list.
     */
    public final void hideLoader() {
        binding.llPrep.setVisibility(View.GONE);
        binding.rlContent.setVisibility(View.VISIBLE);
    }

    public final void visibleView() {
        // Same effect as hideLoader: the loader is hidden and the content is shown.
        hideLoader();
    }

    // Requests the KYC status for the PANs passed in panList
    public static final void fetchKycStatus(CommonCheckKycActivity activity) {
        // The toolbar and the Proceed button are both hidden before the request goes out, and
        // nothing in this method shows them again.
        activity.binding.clToolbar.setVisibility(View.GONE);
        JSONArray panArray = new JSONArray();
        JSONObject requestBody = new JSONObject();
        activity.binding.btProceed.setVisibility(View.GONE);
        try {
            // Each of PAN1, PAN2 and PAN3 is added only when it is neither empty nor the text
            // "null". optString returns "" for a missing key, so absent keys are skipped. For
            // example, {"PAN1":"A","PAN2":""} gives a panNo array with one entry.
            if (!StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN1") : null, "", false)
                    && !StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN1") : null, "null", false)) {
                panArray.put(activity.panJson != null ? activity.panJson.optString("PAN1") : null);
            }
            if (!StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN2") : null, "", false)
                    && !StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN2") : null, "null", false)) {
                panArray.put(activity.panJson != null ? activity.panJson.optString("PAN2") : null);
            }
            if (!StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN3") : null, "", false)
                    && !StringUtils.equals(activity.panJson != null ? activity.panJson.optString("PAN3") : null, "null", false)) {
                panArray.put(activity.panJson != null ? activity.panJson.optString("PAN3") : null);
            }
            requestBody.put("panNo", panArray);
            requestBody.put("investorUid", SessionUtils.getInvestorUid(activity.session));
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
        } catch (Exception e) {
            // If building the body throws, it is replaced with an empty object, and the request is
            // still sent without PANs or user fields.
            requestBody = new JSONObject();
        }
        UserSession session = activity.session;
        // The URL is built from the scheme, the session domain, the API path and the PAN KYC check
        // endpoint constant.
        String url = UrlBuilder.concat("https://", session != null ? session.getDomain() : null,
                session != null ? session.getApiPath() : null, ApiUrls.PAN_KYC_CHECK);
        // requireNonNull throws a NullPointerException when session is null, so no request is sent
        // without a session.
        new ApiClient(activity, Objects.requireNonNull(session))
                .postJson(url, requestBody, new KycVisibilityHandler(0, activity), new KycResponseCallback(0, activity),
                        new KycErrorHandler(0, activity), new SessionExpiredCallback(activity));
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoadingStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new UserSession(this);

        Intent intent = getIntent();
        // The new Bundle is replaced straight away by getExtras(), which is null when the intent
        // carries no extras; the whole block below is then skipped, while the adapter and
        // listeners are still set up.
        extras = new Bundle();
        extras = intent.getExtras();

        if (extras != null) {

            try {

                // Parse errors are swallowed, and the finally block makes panJson an empty object
                // whenever the key is present. For example, a panList of "x" gives {}, and the
                // no-PAN dialog below is shown.
                if (extras.containsKey("panList")) {

                    try {
                        String panList = extras.getString("panList");
                        if (panList != null) {
                            panJson = new JSONObject(panList);
                        }
                    } catch (Exception jsonException) {

                    } finally {
                        if (panJson == null) {
                            panJson = new JSONObject();
                        }
                    }
                }

                // Parsed the same way as panList; if the key is absent, nameJson stays null and
                // getNameArray returns null.
                if (extras.containsKey("nameList")) {

                    try {
                        String nameList = extras.getString("nameList");
                        if (nameList != null) {
                            nameJson = new JSONObject(nameList);
                        }
                    } catch (Exception jsonException) {

                    } finally {
                        if (nameJson == null) {
                            nameJson = new JSONObject();
                        }
                    }
                }

                if (extras.containsKey("appid")) {
                    // A key that is present but holds null makes requireNonNull throw; the outer
                    // catch then silently skips the remaining extras, including the coroutine
                    // launch or the dialog.
                    appId = Objects.requireNonNull(extras.getString("appid"));
                }


                if (extras.containsKey("exchangeId")) {
                    exchangeId = Objects.requireNonNull(extras.getString("exchangeId"));
                }

                // A null value leaves profileData as "".
                if (extras.containsKey("profileData")) {
                    String pd = extras.getString("profileData");
                    if (pd != null) profileData = pd;
                }

                // panJson is null when the panList key is absent, so that case also goes to the
                // no-PAN dialog.
                if(panJson != null && panJson.length() > 0){

                    // The coroutine is tied to this activity's lifecycle scope and runs
                    // startKycLoadCoroutine with this activity.
                    Launcher.launch(LifecycleScopes.from(this), null, null, (scope, continuation) -> StartKycLoadCoroutineKt.startKycLoadCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
                }else {
                    showToolbar();
                    SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(2, new ViewIdLogger());
                    sessionErrorHandler.showDialog(this, getString(R.string.kyc_no_pan_title), getString(R.string.kyc_no_pan_message), getString(2131954426), "", true, false);
                }


            } catch (Exception exception) {
            }
        }


        // The adapter is created after extras handling, so it exists even without extras; this
        // activity is passed for both arguments and implements KycActionListener through
        // onKycClick below.
        adapter = new PanAdapter(this, this);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal order
        // rather than reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        binding.rvPanList.setLayoutManager(layoutManager);
        binding.rvPanList.setAdapter(adapter);


        // Registered with this activity as the lifecycle owner, so the callback is only active
        // while the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // The toolbar action and the icon each get their own instance of the same listener class.
        binding.toolbarAction.setOnClickListener(new CheckKycClickListener(this));
        binding.iconImage.setOnClickListener(new CheckKycClickListener(this));

        binding.btProceed.setOnClickListener(new CheckKycClickListener2(this));
    }


    public final void showLoadingAnimation() {
        binding.llPrep.setVisibility(View.VISIBLE);
        binding.rlContent.setVisibility(View.GONE);

        // "**" matches every layer under "magnifier Outlines", so the colour filter from the
        // provider applies to the whole magnifier.
        binding.animationView.addValueCallback(new KeyPath("magnifier Outlines", "**"), LottieProperty.COLOR_FILTER, new LoginColorFilterProvider(this));

        // Repeat mode 1 is RESTART and a count of -1 is INFINITE, so the animation loops from the
        // start until the loader is hidden.
        binding.animationView.setRepeatMode(1);
        binding.animationView.setRepeatCount(-1);
        binding.animationView.playAnimation();


    }


    /**
     * Show toolbar.
     */
    public final void showToolbar() {
        binding.clToolbar.setVisibility(View.VISIBLE);
    }

    public final String buildRedirectUrl() {
        String domainType = session.getDomain();
        String baseUrl = session.getApiPath();
        // The URL ends with exchangeId, which stays "" when the intent did not supply it.
        return UrlFactory.concat("https://", domainType, baseUrl, ApiUrls.KYC_REDIRECT, exchangeId);
    }

    @Override
    public final void onKycClick(KycData kycData, String name) {
        // When extras exist, the redirect URL is also stored in this activity's own extras bundle
        // before the form opens.
        Bundle bundle = this.extras;
        if (bundle != null) {
            bundle.putString("redirectedURL", buildRedirectUrl());
        }

        Intent intent = new Intent(this, DoKycForm.class);
        Bundle bundle2 = new Bundle();
        // pan and appStatus come from the kycData argument, and name from the caller; the ids are
        // the ones read from the intent extras in onCreate.
        bundle2.putString("redirfectUrl", buildRedirectUrl());
        bundle2.putString("nsebsemfuId", exchangeId);
        bundle2.putString("appid", appId);
        bundle2.putString("pan", kycData.getPanNo());
        bundle2.putString("name", name);
        bundle2.putString("appStatus", kycData.getAppStatus());
        intent.putExtras(bundle2);
        startActivity(intent);
    }

}
