/*
 * Drives a switch-out screen: it takes a folio and an investor profile as JSON arguments, shows
 * the holding's purchase and current value, and lets the user move an amount, a number of units or
 * all units into a chosen target scheme. onAttach captures the host ClientActivity and session,
 * and onCreateView binds views, parses the arguments and starts several independent lookups. The
 * listener objects for those lookups are handed this fragment and read or write its public fields.
 * validateInput gates every submission, and onClick routes a valid form to a request builder by
 * the session's exchange code. All Volley requests share one lazily created queue, which onDestroy
 * stops and clears.
 */
package app.network3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import lorvabex.activity.AppApplication;
import lorvabex.activity.MfuCartWebView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.session.ExpiredSessionHandler;
import lorvabex.utils.BaseFragment;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.CommonUtils;
import app.util2.Operation;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.network2.ApiClient;
import app.payment.PaymentOtpFragment;
import app.mandate.MandateActionListener;
import app.onboarding4.ActionCallback;
import app.onboarding4.ActionResultCallback;
import app.onboarding4.SessionResultCallback;
import app.onboarding4.FragmentResponseHandler;
import app.onboarding4.ResponseErrorHandler;
import app.broker.client.FragmentCallback;
import app.broker.form.ResponseCallback;
import app.broker.form.ErrorCallback;
import app.broker.form.ResultCallback;
import app.onboarding5.SessionErrorHandler;
import app.broker.form.ShimmerOrToastHandler;
import app.broker.amount.ViewUtils;
import app.broker.amount.ViewUtils2;
import app.bank.callbacks.JsonListUtils;
import app.portfolio.DetailResponseListener;
import app.portfolio.FolioDetailRequest;
import app.portfolio.ResultApiCallback;
import app.portfolio.SessionRetryPolicy2;
import app.order.SwitchRetryPolicy;
import app.progress.ProgressHelper;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.invalidation.UrlBuilder;
import com.melrinex.voltsdk.StringAppender;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;

public class SwitchFundFragment extends BaseFragment implements View.OnClickListener {
    public Spinner dividendFrequencySpinner;
    public RadioGroup investmentTypeGroup;
    public RadioGroup paymentModeGroup;
    public RadioGroup redeemTypeGroup;
    public LinearLayout switchLayout;
    public LinearLayout unitLayout;
    public LinearLayout dematLayout;
    public TextView noticeText;
    public LinearLayout redeemLayout;
    public LinearLayout sourceLayout;
    public AppApplication appApplication;
    public ApiDataBase apiDataBase;
    /**
     * ARN entries as JSON objects. Each submit path takes the only entry when there is exactly
     * one; otherwise it reads the entry at the ARN spinner position minus one.
     */
    public ArrayList arnList;
    public Spinner arnSpinner;
    public Spinner targetSpinner;
    public LinearLayout brokerLayout;
    public RadioButton dematRadioBtn;
    public ArrayList schemeList;
    public ArrayList fundList;
    public PaymentOtpFragment popupFragment;
    public TextView purchaseValTxt;
    public TextView currentValTxt;
    public TextView switchBtn;
    public TextView schemeNameTxt;
    public TextView submitSwitchBtn;
    public TextView units;
    public JSONObject profileJson;
    public TextView amount;
    public TextView folioNo;
    public TextView dematTxt;
    public TextView unitsLabelTxt;
    public TextView errorText;
    public TextView nameTxt;
    public TextView investorTxt;
    public TextView redeemValueTxt;
    /**
     * Shared by every method that uses Volley. Each one creates the queue on first use if it is
     * null, and onDestroy stops it and sets it back to null.
     */
    public RequestQueue requestQueue;
    public EditText redeemAmountEdt;
    public ClientActivity clientActivity;
    public UserSession investorProfile;
    /**
     * The folio being switched, parsed from the "oldObject" argument. The scheme name, folio
     * number, folio id and demat flag in every request come from here, so the request builders
     * assume onCreateView parsed it successfully.
     */
    public JSONObject folioJson;
    /**
     * Feeds showTargetSchemePicker, while targetSchemeJsonList feeds the form spinner in
     * populateTargetSchemes. Both lists are recreated empty in onCreateView.
     */
    public ArrayList targetSchemeList;
    public ArrayList targetSchemeJsonList;
    public Spinner targetSchemeSpinner;
    /**
     * Formats the shown money values with two fixed decimals and digit grouping. For example,
     * 1234.5 becomes "1,234.50", and because every integer digit is optional, 0.5 becomes ".50".
     */
    public final DecimalFormat df = new DecimalFormat("##,##,###.00");
    public String selectedArn = "";
    /**
     * One of "amount", "unit" or "all". The request builders map these to "amount", "units" and
     * "allUnits". For any other value they add no redeem type at all.
     */
    public String redeemMode = "amount";
    public String schemeGroupKey = "";
    public String investmentType = "";
    public String subType = "";
    public String targetSchemeid = "";
    public String targetSchemeName = "";
    /**
     * Filled from the profile's "nseInvestid" key when isNse2 is true and from its "bseid" key
     * otherwise. It is then copied into investmentId.
     */
    public String nseInvestid = "";
    public String fundName = "";
    public String schemeGroupId = "";
    /**
     * Sent only by submitBseSell, as the item's sourceInvestmentType. It keeps "G" unless
     * something changes it.
     */
    public String sourceInvestmentType = "G";
    /**
     * Set from SessionUtils.getSchemeId(folioJson) after fetchSchemeDetails has started.
     * fetchSwitchConditions, fetchTargetSchemes, buildRedeemObject and submitBseSell all read it.
     */
    public String schid = "";
    public String exchange = "";
    /**
     * Taken from the "nse2" argument, and false when that key is absent. It decides which UCC
     * field is filled and which endpoint submitSwitch posts to for exchanges "2" and "4".
     */
    public boolean isNse2 = false;
    public ArrayList pendingList = new ArrayList<>();
    public boolean isSwitchEnabled = false;
    /**
     * Only one of uccCode and nseUccCode is filled in onCreateView, chosen by isNse2. The other
     * stays empty.
     */
    public String uccCode = "";
    public String nseUccCode = "";
    // The same objects under the names the callbacks read them by.
    public Context context;
    public FragmentActivity fragmentActivity;
    public FragmentActivity hostActivity;
    public ApiDataBase appDatabase;
    public EditText redeemInput;
    public TextView redeemValueText;
    public TextView schemeNameText;
    public TextView amountText;
    public TextView dematStatusText;
    public TextView folioText;
    public TextView investorText;
    public TextView nameText;
    public TextView unitsText;
    public TextView submitButton;
    public TextView switchButton;
    public RadioButton dematRadio;
    /**
     * Set in onCreateView to nseUccCode when isNse2 is true, otherwise to uccCode.
     */
    public String clientCode = "";
    public String investmentId = "";
    /** The session's exchange code ("1" NSE, "2" BSE, "3" MFU, "4" NSE invest). */
    public String codeType = "";
    /**
     * Holds the same session exchange code as codeType. Both are assigned in onCreateView.
     */
    public String schemeType = "";
    /** Source option of a dividend switch: "G", "DP" or "DR". */
    public String paymentType = "";
    public String transactionMode = "";
    public String schemeName = "";
    public JSONObject schemeInfo = new JSONObject();
    public String selectedFund = "";
    public String selectedSchemeId = "";
    public String selectedSchemeName = "";
    public String selectedTargetScheme = "";
    public String lastOrderId = "";
    public String allowedType = "";
    public boolean ignoreRadioChange = false;
    public boolean orderPlaced = false;
    public boolean schemeChanged = false;

    /**
     * Inserts the "Select ARN" placeholder at index 0 of the caller's own list, so that list is
     * changed as a side effect. Every real name moves up one position, which is why the submit
     * code treats spinner position 0 as no ARN. Any exception is swallowed, and the spinner then
     * keeps whatever adapter it had.
     */
    public static void populateArnSpinner(SwitchFundFragment fragment, ArrayList arnNames) {
        try {
            arnNames.add(0, "Select ARN");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_item, arnNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.arnSpinner.setAdapter(adapter);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the form's target spinner with "Select Target Scheme" at position 0, which
     * validateInput rejects. The loop has no body: JsonListUtils.addOptStringToList receives the
     * current index and a step of 1, and its return value becomes the next index. The loop
     * therefore ends only once that value reaches the list size.
     */
    public static void populateTargetSchemes(SwitchFundFragment fragment) {
        ArrayList schemeNames = new ArrayList<>();
        schemeNames.add("Select Target Scheme");
        for (int i = 0; i < fragment.targetSchemeJsonList.size();
             i = JsonListUtils.addOptStringToList((JSONObject) fragment.targetSchemeJsonList.get(i), "name", schemeNames, i, 1)) {
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.clientActivity, R.layout.spinner_item_lyt, schemeNames);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        fragment.targetSchemeSpinner.setAdapter(adapter);
        fragment.targetSchemeSpinner.setOnItemSelectedListener(new SchemeSelectionListener3(fragment));
    }

    /**
     * Opens PaymentOtpFragment for this switch. It passes the profile JSON, the fund name,
     * "Switch" as purchaseType, false for "ispurchase" and the provisional order id as arguments.
     * OtpResultHandler is given the same order id. profileJson must be non-null here, which holds
     * only when the "sIinProfileObject" argument was present.
     */
    public static void showOtpPopup(SwitchFundFragment fragment, String provisionalOrderId) {
        fragment.popupFragment = new PaymentOtpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("profileData", fragment.profileJson.toString());
        bundle.putString("purchaseType", "Switch");
        bundle.putString("funname", fragment.fundName);
        bundle.putBoolean("ispurchase", false);
        bundle.putString("mProvisionalOrderid", provisionalOrderId);
        fragment.popupFragment.setArguments(bundle);
        fragment.popupFragment.setOnVerifyOtp(new OtpResultHandler(fragment, provisionalOrderId));
        fragment.popupFragment.show(fragment.requireActivity().getSupportFragmentManager(), "FullScreenPopup");
    }

    /**
     * Shows a two-button confirmation built from the confirm strings. The provisional order id
     * goes to MandateActionListener, which is wrapped in a SessionErrorHandler created with 2.
     */
    public static void showConfirmDialog(SwitchFundFragment fragment, String provisionalOrderId) {
        new SessionErrorHandler(2, new MandateActionListener(fragment, provisionalOrderId))
                .showDialog(fragment.getContext(), fragment.getString(R.string.confirm_title), fragment.getString(R.string.confirm_message),
                        fragment.getString(R.string.confirm_positive), fragment.getString(R.string.confirm_negative), true, true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            this.context = context;
            fragmentActivity = clientActivity;
            hostActivity = clientActivity;
            investorProfile = UserSession.from(clientActivity);
            appApplication = (AppApplication) clientActivity.getApplication();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_fund, container, false);
        // The database handle is stored under both names. Any later reassignment of one of them
        // has to be repeated on the other.
        apiDataBase = ApiDataBase.getDatabase(clientActivity.getApplicationContext());
        appDatabase = apiDataBase;
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.toolbarLayout);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(getResources().getString(R.string.title_switch), true, false,
                    false, false);
        }
        clientActivity.setCurrentFragment(this);
        arnSpinner = view.findViewById(R.id.arnSpinner);
        brokerLayout = view.findViewById(R.id.brokerLayout);
        // The broker section starts hidden. Nothing in onCreateView shows it again.
        brokerLayout.setVisibility(View.GONE);
        TextView senderNameTitle = view.findViewById(R.id.senderNameTitle);
        schemeNameTxt = view.findViewById(R.id.schemeNameTxt);
        nameTxt = view.findViewById(R.id.nameTxt);
        investorTxt = view.findViewById(R.id.investorTxt);
        purchaseValTxt = view.findViewById(R.id.purchaseValTxt);
        currentValTxt = view.findViewById(R.id.currentValTxt);
        purchaseValTxt = view.findViewById(R.id.purchaseValTxt);
        currentValTxt = view.findViewById(R.id.currentValTxt);
        redeemAmountEdt = view.findViewById(R.id.redeemAmountEdt);
        redeemValueTxt = view.findViewById(R.id.redeemValueTxt);
        units = view.findViewById(R.id.units);
        amount = view.findViewById(R.id.amount);
        folioNo = view.findViewById(R.id.folioNo);
        dematTxt = view.findViewById(R.id.dematTxt);
        targetSchemeSpinner = view.findViewById(R.id.targetSchemeSpinner);
        investmentTypeGroup = view.findViewById(R.id.investmentTypeGroup);
        unitsLabelTxt = view.findViewById(R.id.unitsLabelTxt);
        errorText = view.findViewById(R.id.errorText);
        switchLayout = view.findViewById(R.id.switchLayout);
        dematLayout = view.findViewById(R.id.dematLayout);
        paymentModeGroup = view.findViewById(R.id.paymentModeGroup);
        noticeText = view.findViewById(R.id.noticeText);
        paymentModeGroup.setVisibility(View.GONE);
        noticeText.setVisibility(View.GONE);
        // Fresh empty lists on every view creation. Target schemes from an earlier view are
        // therefore dropped, and the back arrow falls back to a network fetch until a response
        // fills them again.
        targetSchemeList = new ArrayList<>();
        targetSchemeJsonList = new ArrayList<>();
        redeemLayout = view.findViewById(R.id.redeemLayout);
        redeemTypeGroup = view.findViewById(R.id.redeemTypeGroup);
        dematRadioBtn = view.findViewById(R.id.dematRadioBtn);
        sourceLayout = view.findViewById(R.id.sourceLayout);
        targetSpinner = view.findViewById(R.id.targetSpinner);
        switchBtn = view.findViewById(R.id.switchBtn);
        submitSwitchBtn = view.findViewById(R.id.submitSwitchBtn);
        unitLayout = view.findViewById(R.id.unitLayout);
        dividendFrequencySpinner = view.findViewById(R.id.dividendFrequencySpinner);
        // Each alias points at the same view object, so no text or state is copied. If one of the
        // views above is looked up again, its alias here must be reassigned as well.
        redeemInput = redeemAmountEdt;
        redeemValueText = redeemValueTxt;
        // Unlike the other aliases, schemeNameText is a separate view, targetSchemeNameTxt, and
        // not schemeNameTxt.
        schemeNameText = view.findViewById(R.id.targetSchemeNameTxt);
        amountText = amount;
        dematStatusText = dematTxt;
        folioText = folioNo;
        investorText = investorTxt;
        nameText = nameTxt;
        unitsText = units;
        submitButton = submitSwitchBtn;
        switchButton = switchBtn;
        dematRadio = dematRadioBtn;

        Bundle args = getArguments();
        if (args != null) {
            try {
                // A JSONException anywhere in this block abandons the rest of it. The labels, ids
                // and lookups that follow are then skipped, while the listeners set up after the
                // block are still attached.
                folioJson = new JSONObject(args.getString("oldObject"));
                schemeGroupId = folioJson.optString("schemeGroupId");
                // parsed only to validate the passed transaction object
                new JSONObject(args.getString("tranJsonObject", "{}"));
                fundName = folioJson.optString("fundName");
                // When "nse2" is absent, isNse2 stays false and exchange keeps its "" default. In
                // both cases exchange is replaced by the session's code a few lines further down.
                if (args.containsKey("nse2")) {
                    isNse2 = args.getBoolean("nse2");
                    exchange = args.getString("exchange");
                } else {
                    isNse2 = false;
                }
                // Without "sIinProfileObject", profileJson stays null and both UCC codes stay
                // empty.
                if (args.containsKey("sIinProfileObject")) {
                    profileJson = new JSONObject(args.getString("sIinProfileObject"));
                    if (isNse2) {
                        nseInvestid = profileJson.optString("nseInvestid");
                        nseUccCode = AppUtils2.getUccCode(isNse2, profileJson, folioJson);
                    } else {
                        nseInvestid = profileJson.optString("bseid");
                        uccCode = AppUtils2.getUccCode(isNse2, profileJson, folioJson);
                    }
                }

                senderNameTitle.setText(folioJson.optString("applicant_name"));
                schemeNameTxt.setText(folioJson.optString("schemeName"));
                // The "transactionType" argument becomes subType, which fetchSwitchSchemes puts in
                // its query.
                subType = args.getString("transactionType");

                // Each value is read from the folio's top level when present, otherwise from its
                // "summary" object. For example, a purchaseValue of "12345.6" is shown as
                // "12,345.60".
                if (folioJson.has("purchaseValue")) {
                    purchaseValTxt.setText(df.format(Double.parseDouble(folioJson.optString("purchaseValue"))));
                } else {
                    JSONObject summaryJson = folioJson.optJSONObject("summary");
                    purchaseValTxt.setText(df.format(Double.parseDouble(summaryJson.optString("purchaseValue"))));
                }

                if (folioJson.has("currentValue")) {
                    currentValTxt.setText(df.format(Double.parseDouble(folioJson.optString("currentValue"))));
                } else {
                    JSONObject summaryJson = folioJson.optJSONObject("summary");
                    currentValTxt.setText(df.format(Double.parseDouble(summaryJson.optString("currentValue"))));
                }

                // The session's exchange code replaces any value taken from the arguments.
                // codeType, schemeType and every exchange branch in this fragment use this value.
                exchange = SessionUtils.getExchange(investorProfile);
                codeType = exchange;
                schemeType = exchange;
                investmentId = nseInvestid;
                clientCode = isNse2 ? nseUccCode : uccCode;
                // Only broker users load ARNs, and only the broker branches of the submit methods
                // read arnList.
                if (investorProfile.getUserType().equals("broker")) {
                    fetchArnList();
                }

                // These requests are asynchronous, so their responses can arrive in any order.
                fetchSchemeDetails(folioJson.optString("folioid"));
                schid = SessionUtils.getSchemeId(folioJson);
                // Switch conditions are fetched only for exchange "1", while target schemes are
                // fetched for every exchange.
                if (SessionUtils.getExchange(investorProfile).equals("1")) {
                    fetchSwitchConditions(schid);
                }
                fetchTargetSchemes(schid);
            } catch (JSONException e) {
            }

        }

        // The radio listeners are attached after argument parsing, so nothing above runs through
        // them.
        paymentModeGroup.setOnCheckedChangeListener(new PlanTypeRadioListener2(this));
        unitLayout.setVisibility(View.GONE);
        // Amount is the default mode. The demat branch below may change it to "unit".
        redeemMode = "amount";
        redeemTypeGroup.setOnCheckedChangeListener(new PaymentTypeListener(this));

        RadioButton bseRadioBtn = investmentTypeGroup.findViewById(R.id.amountMode);
        RadioButton nseRadioBtn = investmentTypeGroup.findViewById(R.id.unitMode);
        // The separate switch button is visible only on exchange "3" when the permission check for
        // feature1048 with ADD passes. Exchanges "1", "2" and "4" hide it, and any other code
        // leaves the layout's own visibility.
        if (exchange.equalsIgnoreCase("1")) {
            switchBtn.setVisibility(View.GONE);
        } else if (exchange.equalsIgnoreCase("2")) {
            switchBtn.setVisibility(View.GONE);
        } else if (exchange.equalsIgnoreCase("4")) {

            switchBtn.setVisibility(View.GONE);
        } else if (exchange.equalsIgnoreCase("3")) {
            if (AppUtils.hasPermission(investorProfile, "feature1048", Operation.ADD)) {
                switchBtn.setVisibility(View.VISIBLE);
            } else {
                switchBtn.setVisibility(View.GONE);
            }
        }

        // demat folios on exchanges 2 and 4 can only be switched by units
        if ((exchange.equals("2") || exchange.equals("4")) && folioJson.optString("dematAccount").equals("Y")) {
            // nseRadioBtn.setChecked runs before AmountModeChangeListener is attached below, so
            // this preset never reaches that listener. For that reason the hint, the label and
            // redeemMode are set by hand here.
            bseRadioBtn.setVisibility(View.GONE);
            nseRadioBtn.setChecked(true);
            dematLayout.setVisibility(View.VISIBLE);
            redeemAmountEdt.setHint("Enter Unit");
            unitsLabelTxt.setText(getString(R.string.unit_lbl));
            redeemValueTxt.setVisibility(View.GONE);
            redeemMode = "unit";
        } else {
            bseRadioBtn.setVisibility(View.VISIBLE);
        }

        // Attached only now, so later user taps on the amount and unit radios go through the
        // listener but the initial preset above does not.
        investmentTypeGroup.setOnCheckedChangeListener(new AmountModeChangeListener(this));

        view.findViewById(R.id.arrowBackImg).setOnClickListener(this);
        submitSwitchBtn.setOnClickListener(this);
        switchBtn.setOnClickListener(this);
        switchLayout.setVisibility(View.GONE);
        // The watcher is added last, after any demat hint change, so it reacts only to what the
        // user types.
        redeemAmountEdt.addTextChangedListener(new AmountTextWatcher2(this));
        return view;

    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Stopping the shared queue halts its dispatchers, so requests still waiting in it are not
        // processed once the fragment is destroyed. Clearing the field lets a later call build a
        // fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();

        // The back arrow has two uses. When target schemes are already loaded it opens the picker
        // dialog; otherwise it fetches the fund by the folio's fundid.
        if (id == R.id.arrowBackImg) {
            if (targetSchemeList.size() > 0) {
                showTargetSchemePicker();
            } else {
                String Folio_fundid = folioJson.optString("fundid");
                // When checkReAuth returns true the click ends before the progress dialog is
                // created, so there is nothing to dismiss.
                if (AppUtils.checkReAuth(requireActivity(), investorProfile)) return;
                String url = "";
                final ProgressDialog pd = ProgressDialog.show(clientActivity, null, null, true, false);
                pd.setContentView(R.layout.progress_view);
                ViewUtils.setWindowColor(0, pd.getWindow());

                try {
                    String qStr = "";

                    // Each exchange code adds its own has-code flag. An unknown code adds none,
                    // and the fund query is sent without such a flag.
                    switch (exchange) {
                        case "1":
                            qStr = "&hasNseCode=true";
                            break;
                        case "2":
                            qStr = "&hasBseCode=true";
                            break;
                        case "3":
                            qStr = "&hasMfuCode=true";
                            break;
                        case "4":
                            qStr = "&hasNseInvestCode=true";
                            break;

                    }
                    // For exchange "2" and a fundid of 77, the query ends in
                    // "fundid=77&hasBseCode=true" before the selected user and refresh key are
                    // appended.
                    url = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.FUND_PATH
                            + "fundid=" + Folio_fundid;
                    url = url + qStr;
                } catch (Exception e) {
                }
                url = AppUtils.appendRefreshKey(ViewUtils2.appendFormatted(investorProfile,
                        UrlBuilder.newBuilder(url, "&selectedUser=")), investorProfile);

                // The same progress dialog is given to both the success and the error listener.
                // Whichever one runs holds the only other reference to it.
                SessionHeaderRequest request = new SessionHeaderRequest(this, url,
                        new FundListResponseListener(this, url, pd), new ProgressErrorHandler(this, pd));

                request.setRetryPolicy(new ExpiredSessionHandler(2, this));
                // The queue is created on first use and shared by later requests.
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
                request.setShouldCache(false);
                requestQueue.add(request);
            }

        } else if (id == R.id.switchBtn) {
            // The button's label decides its action. While it reads the switch label, it validates
            // and posts an SWO order. Under any other label it restores the form and opens the KYC
            // page.
            if (switchBtn.getText().toString().equalsIgnoreCase(getString(R.string.switch_btn))) {
                if (validateInput()) {
                    ProgressHelper.show(requireContext());
                    try {
                        JSONObject requestBody = new JSONObject();
                        requestBody.put("txnType", "SWO");
                        requestBody.put("schemeType", investmentType);
                        // For example, a unit switch of 10 sends switchType "units" and
                        // redeemValue "10" at the top level and again inside the item. An
                        // all-units switch sends no top-level redeemValue.
                        switch (redeemMode) {
                            case "amount":
                                requestBody.put("switchType", "amount");
                                break;
                            case "unit":
                                requestBody.put("switchType", "units");
                                break;
                            case "all":
                                requestBody.put("switchType", "allUnits");
                                break;
                        }
                        if (!redeemMode.equalsIgnoreCase("all")) {
                            requestBody.put("redeemValue", redeemAmountEdt.getText().toString().trim());
                        }

                        requestBody.put("type", "sell");
                        requestBody.put("subType", "SWO");

                        requestBody.put("mfuid", AppUtils2.getMfuid(profileJson, folioJson));
                        requestBody.put("can", AppUtils2.getCanNumber(profileJson, folioJson));
                        requestBody.put("selectedUser", SessionUtils.getSelectedUser(investorProfile));
                        requestBody.put("investorUid", SessionUtils.getInvestorUid(investorProfile));
                        // With a single ARN, that ARN is used without reading the spinner.
                        // Otherwise position 0 is the placeholder and sends an empty arnid, and
                        // position n reads arnList entry n - 1, so position 2 uses the second ARN.
                        if (investorProfile.getUserType().equals("broker")) {
                            if (arnList.size() == 1) {
                                requestBody.put("arnid", ((JSONObject) arnList.get(0)).optString("arnid"));
                            } else {
                                int arnIndex = arnSpinner.getSelectedItemPosition();
                                if (arnIndex == 0) {
                                    requestBody.put("arnid", "");
                                } else {
                                    requestBody.put("arnid", ((JSONObject) arnList.get(arnIndex - 1)).optString("arnid"));
                                }
                            }
                        }

                        // The item comes from buildRedeemObject and repeats the redeem type and
                        // value next to the folio and target scheme details.
                        requestBody.put("item", buildRedeemObject());
                        String url = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.SWITCH_SUBMIT_PATH;
                        // ApiClient.postJson is used here instead of the shared queue. All four
                        // callbacks it receives are built around this fragment.
                        new ApiClient(requireContext(), investorProfile)
                                .postJson(url, requestBody,
                                        new ResultCallback(3, this),
                                        new ShimmerOrToastHandler(this, 1), new FragmentResponseHandler(this, 2), new ResponseErrorHandler(3, this));
                    } catch (JSONException j) {
                    }
                }
            } else {
                // Here the label is not the switch label, so toggleSchemeDetails sets it back to
                // the switch label and shows the submit button before the KYC web view starts.
                toggleSchemeDetails();
                Intent mfuWebView = new Intent(requireContext(), MfuCartWebView.class);
                mfuWebView.putExtra("exchange", "3");
                mfuWebView.putExtra("url", AppUtils.getKycUrl(investorProfile));
                mfuWebView.putExtra("comeFrom", "clientHome");
                startActivity(mfuWebView);
            }
        } else if (id == R.id.submitSwitchBtn) {
            // Routing is by the session's exchange code: "1" goes to submitBseSell, "3" to
            // submitNseSell, and "2" and "4" to submitSwitch, where isNse2 picks the endpoint. Any
            // other code does nothing after validation passes.
            if (validateInput()) {
                switch (exchange) {
                    case "1":
                        submitBseSell(false);
                        break;
                    case "3":
                        submitNseSell(false);
                        break;
                    case "2":
                    case "4":
                        submitSwitch("", false, "", isNse2);
                        break;
                }
            }
        }
    }

    /**
     * Flips the switch button between the switch and apply-now labels. The submit button stays
     * visible only while the switch label is showing, so the two buttons never both offer a
     * submission.
     */
    public final void toggleSchemeDetails() {
        String newLabel;
        if (switchBtn.getText().toString().equalsIgnoreCase(getString(R.string.switch_btn))) {
            newLabel = getString(R.string.apply_now_btn);
            submitSwitchBtn.setVisibility(View.GONE);
        } else {
            newLabel = getString(R.string.switch_btn);
            submitSwitchBtn.setVisibility(View.VISIBLE);
        }
        switchBtn.setText(newLabel);
    }

    public final void fetchArnList() {
        // A pending re-authentication stops the lookup before any dialog appears.
        if (AppUtils.checkReAuth(requireActivity(), investorProfile)) return;
        String requestUrl = "";
        try {
            JSONObject arnRequestJson = new JSONObject();
            arnRequestJson.put("componentName", "investOnline");


            // The query carries the exchange, investor uid and selected user. The whole URL is
            // decoded after the refresh key has been appended.
            requestUrl = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.ONLINE_INVEST_PATH
                    + "exchange=" + exchange + "&investorUid=" + SessionUtils.getInvestorUid(investorProfile) + "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile);
            requestUrl = AppUtils.appendRefreshKey(requestUrl, investorProfile);
            requestUrl = URLDecoder.decode(requestUrl, "UTF-8");
        } catch (UnsupportedEncodingException | JSONException e) {
        }
        final ProgressDialog pd = ProgressDialog.show(getContext(), null, null, true, false);
        pd.setContentView(R.layout.progress_view);
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both listeners receive the progress dialog. SessionExpiryRetryPolicy is built around
        // this fragment.
        AuthenticatedRequest authenticatedRequest = new AuthenticatedRequest(this, requestUrl,
                new ArnListResponseListener(this, pd), new ProgressErrorListener3(this, pd));

        authenticatedRequest.setRetryPolicy(new SessionExpiryRetryPolicy(this));

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext(), (BaseHttpStack) null);
        RequestQueue arnQueue = requestQueue;
        authenticatedRequest.setShouldCache(false);
        arnQueue.add(authenticatedRequest);
    }

    /**
     * Requests the folio's details with considerObjOfFolio=true. DetailResponseListener is given
     * the URL as well as the dialog, and SessionRetryPolicy2 is built with 1.
     */
    public final void fetchSchemeDetails(String folioId) {
        if (AppUtils.checkReAuth(requireActivity(), investorProfile)) return;
        final ProgressDialog progressDialog = ProgressDialog.show(clientActivity, null, null, true, false);
        progressDialog.setContentView(R.layout.progress_view);
        ViewUtils.setWindowColor(0, progressDialog.getWindow());

        String apiUrl = "";
        try {
            apiUrl = "https://" + investorProfile.getDomain() + investorProfile.getContextPath()
                    + ApiUrls.FOLIO_DETAIL_PATH + "folioid=" + folioId + "&considerObjOfFolio=true&investorUid="
                    + SessionUtils.getInvestorUid(investorProfile) + "&selectedUser="
                    + SessionUtils.getSelectedUser(investorProfile);
            // The refresh key is appended before decoding, so it is decoded together with the rest
            // of the query.
            apiUrl = AppUtils.appendRefreshKey(apiUrl, investorProfile);
            apiUrl = URLDecoder.decode(apiUrl, "UTF-8");
        } catch (Exception ignored) {
        }
        FolioDetailRequest jsonRequest = new FolioDetailRequest(this, apiUrl,
                new DetailResponseListener(this, apiUrl, progressDialog), new ErrorResponseListener3(this,
                progressDialog), 1);
        jsonRequest.setRetryPolicy(new SessionRetryPolicy2(this, 1));

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext(), (BaseHttpStack) null);
        jsonRequest.setShouldCache(false);
        requestQueue.add(jsonRequest);
    }

    public final void fetchTargetSchemesByType(String type) {
        // For type "G" and a group id of 5, the query begins
        // "schemeGroupId=5&investmentType=G&subType=SWO&investorUid=". No exchange has-code flag
        // is added, unlike fetchSwitchSchemes.
        StringBuilder builder = new StringBuilder("https://");
        builder.append(investorProfile.getDomain());
        builder.append(investorProfile.getContextPath());
        builder.append(ApiUrls.SCHEME_GROUP_PATH);
        builder.append("schemeGroupId=");
        // Uses schemeGroupId (the target group chosen on the form spinner; its placeholder clears it),
        // not schemeGroupKey, and fixes subType to SWO.
        StringAppender.appendAll(builder, schemeGroupId, "&investmentType=", type, "&subType=SWO&investorUid=");
        StringBuilder userBuilder = builder.append(SessionUtils.getInvestorUid(investorProfile)).append("&selectedUser=");
        // The builder ending in "&selectedUser=" is passed to ViewUtils2.appendFormatted, the
        // refresh key is then added, and the result is decoded last.
        String url = AppUtils.appendRefreshKey(ViewUtils2.appendFormatted(investorProfile, userBuilder), investorProfile);
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // TargetSchemeCallback is the second of four callbacks. The other three are built with 2
        // and this fragment.
        new ApiClient(requireContext(), investorProfile)
                .requestString(url, new ActionCallback(2, this), new TargetSchemeCallback(this),
                        new ActionResultCallback(this, 2), new SessionResultCallback(this, 2));
    }

    /**
     * Builds the item for the top-level SWO request from the folio, schid, investmentType and the
     * chosen target scheme. divFrequency is the spinner's position as text, so selecting the third
     * entry sends "2", not its label. For "all" the redeemValue is an empty string, and any other
     * redeemMode adds neither redeem key.
     */
    public final JSONObject buildRedeemObject() {
        JSONObject itemJson = new JSONObject();
        try {
            itemJson.put("schemeName", folioJson.optString("schemeName"));
            itemJson.put("schid", schid);
            itemJson.put("folioNo", folioJson.optString("folioNo"));
            itemJson.put("folioid", folioJson.optString("folioid"));
            itemJson.put("investmentType", investmentType);
            itemJson.put("targetSchemeName", targetSchemeName);
            itemJson.put("targetSchemeid", targetSchemeid);
            itemJson.put("divFrequency", String.valueOf(dividendFrequencySpinner.getSelectedItemPosition()));
            switch (redeemMode) {
                case "amount":
                    itemJson.put("redeemType", "amount");
                    itemJson.put("redeemValue", redeemAmountEdt.getText().toString().trim());
                    break;
                case "unit":
                    itemJson.put("redeemType", "units");
                    itemJson.put("redeemValue", redeemAmountEdt.getText().toString().trim());
                    break;
                case "all":
                    itemJson.put("redeemType", "allUnits");
                    itemJson.put("redeemValue", "");
                    break;
            }
        } catch (JSONException ignored) {
        }
        return itemJson;
    }

    /**
     * Lists schemes for schid in ascending name order. Exchange "1" gets no has-code flag.
     */
    public final void fetchTargetSchemes(String schid) {
        if (AppUtils.checkReAuth(requireActivity(), investorProfile)) return;
        final ProgressDialog pd = ProgressDialog.show(clientActivity, null, null, true, false);
        pd.setContentView(R.layout.progress_view);
        ViewUtils.setWindowColor(0, pd.getWindow());
        String url = "";
        try {
            String qStr = "";

            if (exchange.equals("2")) {
                qStr = "&hasBseCode=true";
            } else if (exchange.equals("3")) {
                qStr = "&hasMfuCode=true";
            } else if (exchange.equals("4")) {
                qStr = "&hasNseInvestCode=true";
            }

            url = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.SCHEME_LIST_PATH
                    + "schid=" + schid + "&orderBy=name&orderByDesc=false" + qStr;

            // Unlike most URLs here, decoding happens before the selected user and refresh key are
            // appended, so those two parts are sent as built.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
        }

        url = AppUtils.appendRefreshKey(ViewUtils2.appendFormatted(investorProfile,
                UrlBuilder.newBuilder(url, "&selectedUser=")), investorProfile);

        FragmentStringRequest request = new FragmentStringRequest(this, url, new SchemesResponseListener(this, url, pd),
                new ProgressErrorListener(this, pd));


        // ResultApiCallback, built with 1, serves as the retry policy here.
        request.setRetryPolicy(new ResultApiCallback(this, 1));
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Queries the scheme group using schemeGroupKey, investmentType, the subType taken from the
     * "transactionType" argument and the exchange flag.
     */
    public final void fetchSwitchSchemes() {
        if (AppUtils.checkReAuth(requireActivity(), investorProfile)) return;
        String url = "";
        final ProgressDialog pd = ProgressDialog.show(clientActivity, null, null, true, false);
        pd.setContentView(R.layout.progress_view);
        ViewUtils.setWindowColor(0, pd.getWindow());

        try {
            JSONObject sipRequestJson = new JSONObject();
            sipRequestJson.put("componentName", "investOnline");
            String qStr = "";

            if (exchange.equals("2")) {
                qStr = "&hasBseCode=true";
            } else if (exchange.equals("3")) {
                qStr = "&hasMfuCode=true";
            } else if (exchange.equals("4")) {
                qStr = "&hasNseInvestCode=true";
            }
            url = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.SCHEME_GROUP_PATH
                    + "schemeGroupId=" + schemeGroupKey + "&investmentType=" + investmentType + "&subType=" + subType + qStr
                    + "&investorUid=" + SessionUtils.getInvestorUid(investorProfile)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile);

            url = AppUtils.appendRefreshKey(url, investorProfile);
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            // If building the URL throws, the dialog is dismissed here, and the request below is
            // still created with whatever URL was reached.
            pd.dismiss();
        }
        // The switch section is hidden before the request goes out.
        switchLayout.setVisibility(View.GONE);
        UserStringRequest request = new UserStringRequest(this, url, new SchemeDetailsListener(this, url, pd),
                new ProgressDismissListener(this, pd));

        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Wraps the call details in an ApiLogEntry tagged "SWITCH Screen" and passes it, through
     * DelayedRequestRunnable, to ExecutorHolder's shared executor.
     */
    public final void logSwitchEvent(String apiName, String request, String apiUrl, String status, String customData) {
        ApiLogEntry logEntry = new ApiLogEntry(apiName, request, apiUrl, "SWITCH Screen", status, customData);
        ExecutorHolder.getInstance().executor.execute(new DelayedRequestRunnable(this, logEntry));
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown: the redeem type when its
     * group is visible, the target placeholder, a visible error text, the switch type, then an
     * empty value in amount or unit mode. Mode "all" needs no value. The text is only checked for
     * emptiness and is never parsed.
     */
    public final boolean validateInput() {
        boolean valid = false;


        if (redeemLayout.getVisibility() == View.VISIBLE && redeemTypeGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(clientActivity, R.string.err_select_redeem_type, Toast.LENGTH_SHORT).show();
        } else if (targetSchemeSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(clientActivity, R.string.err_select_target_scheme, Toast.LENGTH_SHORT).show();
        } else if (errorText.getVisibility() == View.VISIBLE) {
            CommonUtils.showToast(requireContext(), getString(R.string.fund_cant_invested_switch));
        } else if (paymentModeGroup.getCheckedRadioButtonId() == -1) {
            CommonUtils.showToast(requireContext(), getString(R.string.select_switch_type));
        } else if (redeemMode.equals("amount") && redeemAmountEdt.getText().toString().isEmpty()) {
            Toast.makeText(clientActivity, getString(R.string.invalid_amount), Toast.LENGTH_SHORT).show();
        } else if (redeemMode.equals("unit") && redeemAmountEdt.getText().toString().isEmpty()) {
            Toast.makeText(clientActivity, R.string.err_valid_unit, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Posts a switch for exchanges "2" and "4" to the NSE or BSE switch path chosen by isNse.
     * Outside the BSE OTP case, a unit switch of 12.5 sends amount "0", units "12.5" and allUnits
     * "N" to BSE, while NSE gets no amount key at all. BSE also sends uccNumber and folioid; NSE
     * sends its invest id and UCC code.
     */
    public final void submitSwitch(String otp, boolean isOtpFlow, String provisionalOrderId, boolean isNse) {
        SessionUtils.hideKeyboard(clientActivity);
        // Opened before the body is built, and handed to both listeners below.
        final ProgressDialog pd = ProgressDialog.show(clientActivity, null, null, true, false);
        pd.setContentView(R.layout.progress_view);
        ViewUtils.setWindowColor(0, pd.getWindow());
        String url = isNse
                ? "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.NSE_SWITCH_PATH
                : "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.BSE_SWITCH_PATH;
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("selectedUser", SessionUtils.getSelectedUser(investorProfile));
            requestJson.put("investorUid", SessionUtils.getInvestorUid(investorProfile));
            // a BSE order confirmed by OTP only needs the order id and the OTP
            if (!isNse && isOtpFlow) {
                requestJson.put("provisionalOrderid", provisionalOrderId);
                requestJson.put("otp", otp);
            } else {
                requestJson.put("folioNo", folioJson.optString("folioNo"));
                // Non-broker users get an explicit empty arnid here.
                if (investorProfile.getUserType().equals("broker")) {
                    if (arnList.size() == 1) {
                        requestJson.put("arnid", ((JSONObject) arnList.get(0)).optString("arnid"));
                    } else {
                        int arnIndex = arnSpinner.getSelectedItemPosition();
                        if (arnIndex == 0) {
                            requestJson.put("arnid", "");
                        } else {
                            requestJson.put("arnid", ((JSONObject) arnList.get(arnIndex - 1)).optString("arnid"));
                        }
                    }
                } else {
                    requestJson.put("arnid", "");
                }
                if (redeemMode.equals("amount")) {
                    requestJson.put("amount", redeemAmountEdt.getText().toString().trim());
                } else if (!isNse) {
                    requestJson.put("amount", "0");
                }
                if (redeemMode.equals("unit")) {
                    requestJson.put("units", redeemAmountEdt.getText().toString().trim());
                } else if (!isNse) {
                    requestJson.put("units", "0");
                }
                if (redeemMode.equals("all")) {
                    requestJson.put("allUnits", "Y");
                } else {
                    requestJson.put("allUnits", "N");
                }
                if (isNse) {
                    requestJson.put("nseInvestid", nseInvestid);
                    requestJson.put("nseUccCode", nseUccCode);
                    requestJson.put("fromSchemeId", SessionUtils.getSchemeId(folioJson));
                    requestJson.put("toSchemeId", targetSchemeid);
                } else {
                    requestJson.put("uccNumber", uccCode);
                    requestJson.put("fromSchemeId", SessionUtils.getSchemeId(folioJson));
                    requestJson.put("toSchemeId", targetSchemeid);
                    requestJson.put("folioid", folioJson.optString("folioid"));
                }
                requestJson.put("ignoreDuplicate", "N");
            }
        } catch (Exception e) {
        }
        // The response listener receives the URL, the body, the dialog and both flags. The error
        // listener gets only the dialog.
        SwitchRequest request = new SwitchRequest(this, url, requestJson,
                new SwitchResponseListener(this, url, requestJson, pd, isNse, isOtpFlow),
                new SwitchErrorListener(this, pd));
        request.setRetryPolicy(new SwitchRetryPolicy(this));
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Posts an SWO sell with a transfer payment for the exchange "3" path. It returns at once if
     * the fragment is no longer added. If ProgressHelper's dialog is already showing, that dialog
     * is reused instead of opening a second one.
     */
    public final void submitNseSell(boolean ignoreDuplicate) {
        if (!isAdded()) return;
        InputMethodManager imm = (InputMethodManager) clientActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method reports it is accepting text.
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(clientActivity.getCurrentFocus().getWindowToken(), 0);
        }
        if (ProgressHelper.dialog == null || !ProgressHelper.dialog.isShowing()) {
            ProgressHelper.show(requireActivity());
        }
        String url = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.NSE_SELL_PATH;
        JSONObject requestJson = new JSONObject();
        try {
            JSONObject paymentJson = new JSONObject();
            // paymentMode "transfer" is sent both at the top level and inside paymentDetails.
            paymentJson.put("paymentMode", "transfer");
            requestJson.put("selectedUser", SessionUtils.getSelectedUser(investorProfile));
            requestJson.put("investorUid", SessionUtils.getInvestorUid(investorProfile));
            requestJson.put("uid", SessionUtils.getInvestorUid(investorProfile));
            requestJson.put("schemeType", investmentType);
            requestJson.put("mfuid", AppUtils2.getMfuid(profileJson, folioJson));
            requestJson.put("can", AppUtils2.getCanNumber(profileJson, folioJson));
            requestJson.put("source", "folio");
            requestJson.put("subType", "SWO");

            requestJson.put("type", "sell");
            requestJson.put("paymentMode", "transfer");
            requestJson.put("paymentAdded", "true");
            // Only broker users add an arnid. For other users the key is absent instead of empty.
            if (investorProfile.getUserType().equals("broker")) {
                if (arnList.size() == 1) {
                    requestJson.put("arnid", ((JSONObject) arnList.get(0)).optString("arnid"));
                } else {
                    int arnIndex = arnSpinner.getSelectedItemPosition();
                    if (arnIndex == 0) {
                        requestJson.put("arnid", "");
                    } else {
                        requestJson.put("arnid", ((JSONObject) arnList.get(arnIndex - 1)).optString("arnid"));
                    }
                }
            }

            JSONObject itemJson = new JSONObject();
            itemJson.put("schemeName", folioJson.optString("schemeName"));
            itemJson.put("folioNo", folioJson.optString("folioNo"));
            itemJson.put("folioid", folioJson.optString("folioid"));
            itemJson.put("schid", SessionUtils.getSchemeId(folioJson));
            itemJson.put("targetSchemeName", targetSchemeName);
            itemJson.put("targetSchemeid", targetSchemeid);
            itemJson.put("investmentType", investmentType);
            // As in buildRedeemObject, the dividend frequency sent is the spinner position, not
            // the text shown.
            itemJson.put("divFrequency", String.valueOf(dividendFrequencySpinner.getSelectedItemPosition()));
            switch (redeemMode) {
                case "amount":
                    itemJson.put("redeemType", "amount");
                    itemJson.put("redeemValue", redeemAmountEdt.getText().toString().trim());
                    break;
                case "unit":
                    itemJson.put("redeemType", "units");
                    itemJson.put("redeemValue", redeemAmountEdt.getText().toString().trim());
                    break;
                case "all":
                    itemJson.put("redeemType", "allUnits");
                    itemJson.put("redeemValue", "");
                    break;
            }
            requestJson.put("item", itemJson);
            requestJson.put("paymentDetails", paymentJson);
            // The "ignoreDuplicate" key is added only when the flag is true. The click handler
            // passes false, so that path never adds it.
            if (ignoreDuplicate) {
                requestJson.put("ignoreDuplicate", "N");

            }
        } catch (
                Exception e) {
        }


        // No dialog is given to these listeners, because progress here is shown through
        // ProgressHelper rather than a local ProgressDialog.
        HeadersJsonRequest requestHeaders = new HeadersJsonRequest(this, url, requestJson, new OrderResponseListener(this, url, requestJson),
                new ErrorResponseListener2(this));
        requestHeaders.setRetryPolicy(new SessionExpiryRetryPolicy(this));

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
        requestHeaders.setShouldCache(false);
        requestQueue.

                add(requestHeaders);
    }

    /**
     * Posts the exchange "1" sell-switch. The IIN appears at the top level and again inside the
     * item as "IIN", alongside sourceInvestmentType. For brokers the arnid goes inside the item
     * rather than at the top level. It returns at once if the fragment is no longer added.
     */
    public final void submitBseSell(boolean ignoreDuplicate) {
        if (!isAdded()) return;
        SessionUtils.hideSoftKeyboard(requireActivity());
        final ProgressDialog pd = ProgressDialog.show(clientActivity, null, null, true, false);
        pd.setContentView(R.layout.progress_view);
        // The dialog window is given a transparent background directly, instead of going through
        // ViewUtils.setWindowColor as the other methods do.
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String apiUrl = "https://" + investorProfile.getDomain() + investorProfile.getContextPath() + ApiUrls.BSE_SELL_PATH;
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject payment = new JSONObject();
            payment.put("paymentMode", "transfer");
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(investorProfile));
            requestBody.put("investorUid", SessionUtils.getInvestorUid(investorProfile));
            requestBody.put("uid", SessionUtils.getInvestorUid(investorProfile));
            requestBody.put("schemeType", investmentType);
            requestBody.put("iinNo", folioJson.optString("iinNo"));
            requestBody.put("subType", "SWO");
            requestBody.put("type", "sell");
            requestBody.put("paymentMode", "transfer");
            requestBody.put("paymentAdded", "true");


            JSONObject jSchemeObj = new JSONObject();
            jSchemeObj.put("schemeName", folioJson.optString("schemeName"));
            jSchemeObj.put("folioNo", folioJson.optString("folioNo"));
            jSchemeObj.put("folioid", folioJson.optString("folioid"));
            jSchemeObj.put("IIN", folioJson.optString("iinNo"));

            jSchemeObj.put("schid", schid);
            jSchemeObj.put("targetSchemeName", targetSchemeName);
            jSchemeObj.put("targetSchemeid", targetSchemeid);
            jSchemeObj.put("investmentType", investmentType);
            jSchemeObj.put("sourceInvestmentType", sourceInvestmentType);
            if (redeemMode.equals("amount")) {
                jSchemeObj.put("redeemType", "amount");
                jSchemeObj.put("redeemValue", redeemAmountEdt.getText().toString().trim());
            } else if (redeemMode.equals("unit")) {
                jSchemeObj.put("redeemType", "units");
                jSchemeObj.put("redeemValue", redeemAmountEdt.getText().toString().trim());
            } else if (redeemMode.equals("all")) {
                jSchemeObj.put("redeemType", "allUnits");
                jSchemeObj.put("redeemValue", "");
            }
            // Same ARN selection as elsewhere: one entry is used directly, position 0 sends "",
            // and position n reads entry n - 1.
            if (investorProfile.getUserType().equals("broker")) {
                if (arnList.size() == 1) {
                    jSchemeObj.put("arnid", ((JSONObject) arnList.get(0)).optString("arnid"));
                } else {
                    int pos = arnSpinner.getSelectedItemPosition();
                    if (pos == 0) {
                        jSchemeObj.put("arnid", "");
                    } else {
                        jSchemeObj.put("arnid", ((JSONObject) arnList.get(pos - 1)).optString("arnid"));
                    }
                }
            }
            requestBody.put("item", jSchemeObj);
            requestBody.put("paymentDetails", payment);
            if (ignoreDuplicate) {
                requestBody.put("ignoreDuplicate", "N");

            }
        } catch (Exception ignored) {
        }
        // Both listeners receive the dialog, and the success listener also gets the URL and the
        // body. FragmentRetryPolicy is built around this fragment.
        JsonPostRequest postRequest = new JsonPostRequest(this, apiUrl, requestBody,
                new ResponseDialogListener(this, apiUrl, requestBody, pd), new ProgressDismissErrorListener(this, pd));

        postRequest.setRetryPolicy(new FragmentRetryPolicy(this));


        if (requestQueue == null) requestQueue = Volley.newRequestQueue(clientActivity, (BaseHttpStack) null);
        postRequest.setShouldCache(false);
        requestQueue.add(postRequest);

    }

    /**
     * Asks for the SWO conditions of the source scheme. onCreateView calls it only for exchange
     * "1". For a scheme id of 123, the query part reads "subType=SWO&schid=123&investorUid="
     * before the selected user and refresh key.
     */
    public final void fetchSwitchConditions(String schemeId) {
        StringBuilder builder = new StringBuilder("https://");
        builder.append(investorProfile.getDomain());
        builder.append(investorProfile.getContextPath());
        StringAppender.appendAll(builder, ApiUrls.SWITCH_CONDITIONS_PATH, "subType=SWO&schid=", schemeId, "&investorUid=");
        StringBuilder userBuilder = builder.append(SessionUtils.getInvestorUid(investorProfile)).append("&selectedUser=");
        String apiUrl = AppUtils.appendRefreshKey(ViewUtils2.appendFormatted(investorProfile, userBuilder), investorProfile);
        ApiClient apiClient = new ApiClient(requireContext(), investorProfile);
        // NullResultFunction fills the first callback slot. The other three are built around this
        // fragment with 2 or 3.
        apiClient.requestString(apiUrl, new NullResultFunction(), new FragmentCallback(this, 2),
                new ResponseCallback(3, this), new ErrorCallback(3, this)
        );
    }

    /**
     * Shows a modal picker listing the names in targetSchemeList with no placeholder, so position
     * 0 is a real scheme here, unlike on the form spinner.
     */
    public final void showTargetSchemePicker() {
        Dialog dialog = new Dialog(clientActivity);
        dialog.setContentView(R.layout.dialog_single_spinner);

        Spinner spinner = dialog.findViewById(R.id.targetSchemeSpinner);
        Button btnSelect = dialog.findViewById(R.id.btnSelect);

        ArrayList schemeNames = new ArrayList<>();
        for (int i = 0; i < targetSchemeList.size();
             i = JsonListUtils.addOptStringToList((JSONObject) targetSchemeList.get(i), "name", schemeNames, i, 1)) {
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(clientActivity, R.layout.spinner_lyt, schemeNames);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(
                new SpinnerJsonNameListener(SwitchFundFragment.this, spinner)
        );

        // Both the select listener and the cancel listener receive the dialog.
        btnSelect.setOnClickListener(new SelectionApplyClickListener(SwitchFundFragment.this, dialog));

        dialog.findViewById(R.id.imgCancel).setOnClickListener(
                new CancelDismissListener(dialog)
        );

        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        dialog.setCancelable(false);
        dialog.show();
        // The width is set after show() so that it applies to the window actually shown, which
        // then fills the screen width and wraps its height.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }


}
