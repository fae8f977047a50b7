/*
 * Sells units of one holding. onCreateView reads the holding, its profile and the exchange from
 * the arguments, wires the form and requests the balance. The redeem button validates, then routes
 * by exchange code to submitRedeemRequest, redeemViaNse or redeemViaMfu. Each of these builds its
 * body on orderBody(), shows progress and queues the request through send(), which sets
 * SessionRetryPolicy on it. The static helpers take the fragment as an argument: they prompt on a
 * duplicate order, open the OTP dialog for a provisional order, and write API log entries.
 */
package app.network3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.onboarding5.OnBoardingRequest3;
import app.onboarding5.SessionErrorHandler;
import app.payment.PaymentOtpFragment;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import java.net.URLDecoder;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lorvabex.R;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;
import vellero.SubmitRetryPolicy;

import org.json.JSONObject;

/**
 * Redemption (sell) of one holding: all units, an amount or a number of units. BSE ("2") and NSE
 * invest ("4") orders go to BSE_SELL_PATH / NSE_SELL_PATH and may need the investor's OTP; NSE
 * ("1") orders go to NSE_ORDER_URL and MFU ("3") orders to MFU_ORDER_URL. The holding ("oldObject"),
 * its profile ("sIinProfileObject") and the exchange come in the arguments.
 */
public class OrderFragment extends BaseFragment implements View.OnClickListener {

    // The same objects under the names the callbacks read them by.
    public UserSession userSession;
    public UserSession session;
    public UserSession appSession;
    public Context context;
    public FragmentActivity hostActivity;
    public ClientActivity navigator;
    public ApiDataBase appDatabase;
    public PaymentOtpFragment otpDialog;

    public TextView schemeNameText;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView firstUnitsText;
    public TextView secondUnitsText;
    public TextView firstAmountText;
    public TextView secondAmountText;
    public LinearLayout amountLayout;
    public TextView amountLabel;
    public View currencySymbol;
    public EditText amountEditText;
    public EditText amountInput;
    public TextView amountDisplay;

    /**
     * Defaults are empty, so a fragment opened without arguments still builds its URLs and bodies
     * from empty strings rather than null.
     */
    public JSONObject investorDetails = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    public String exchangeType = "";
    public String fundName = "";
    public String investorId = "";
    public String bseClientCode = "";
    public String nseClientCode = "";
    public String accountNo = "";
    /** "all", "amount" or "unit", from the amount mode radios. */
    public String amountMode = "all";
    /**
     * Copied from amountMode each time orderBody() runs, so it matches the mode of the last body
     * built.
     */
    public String redeemType = "all";
    /** MFU redemption of a dividend scheme names the option: "G", "DP" or "DR". */
    public String dividendOption = "";
    public String selectedSchemeName = "";
    /**
     * refresh() resets it before each fetch; refreshList() copies it into schemeJsonList for the
     * scheme dialog.
     */
    public ArrayList orderList = new ArrayList();
    public ArrayList schemeJsonList = new ArrayList();
    /** Set once the "order already exists" prompt was answered, so the order goes again. */
    public boolean duplicateConfirmed = false;
    /** One request queue for the process, made on the first request. */
    private static RequestQueue requestQueue;

    /**
     * Runs before onCreateView, so the session, context and database are ready when the view and
     * the first balance request are built. navigator stays null when the host is not a
     * ClientActivity.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        userSession = UserSession.getInstance(ctx);
        session = userSession;
        appSession = userSession;
        context = ctx;
        hostActivity = host;
        if (ctx instanceof ClientActivity) {
            navigator = (ClientActivity) ctx;
        }
        appDatabase = ApiDataBase.getDatabase(ctx.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        schemeNameText = view.findViewById(R.id.schemeNameText);
        firstLabel = view.findViewById(R.id.firstLabel);
        secondLabel = view.findViewById(R.id.secondLabel);
        firstUnitsText = view.findViewById(R.id.firstUnitsText);
        secondUnitsText = view.findViewById(R.id.secondUnitsText);
        firstAmountText = view.findViewById(R.id.firstAmountText);
        secondAmountText = view.findViewById(R.id.secondAmountText);
        amountLayout = view.findViewById(R.id.amountLayout);
        amountLabel = view.findViewById(R.id.amountLabel);
        currencySymbol = view.findViewById(R.id.currencySymbol);
        amountEditText = view.findViewById(R.id.amountEditText);
        // amountInput and amountEditText name the same field, so code reading either one sees the
        // typed value.
        amountInput = amountEditText;
        amountDisplay = view.findViewById(R.id.amountDisplay);
        // The screen registers itself only when the host is a ClientActivity.
        if (navigator != null) {
            navigator.setCurrentFragment(this);
        }

        // Exchange precedence, lowest to highest: the session's selected exchange, the holding's
        // own exchange when the arguments give none, an explicit "exchange" argument, and finally
        // nse2, which forces "4". For example, a holding on "2" opened with nse2 true ends on "4".
        exchangeType = SessionUtils.getSelectedExchange(userSession);
        Bundle args = getArguments();
        if (args != null) {
            // A malformed argument stops the block at that point: values parsed before it are kept
            // and later ones keep their defaults. For example, a bad oldObject leaves the
            // session's exchange and an empty profile.
            try {
                investorDetails = new JSONObject(args.getString("oldObject", "{}"));
                if (args.containsKey("exchange")) {
                    exchangeType = args.getString("exchange", exchangeType);
                } else if (investorDetails.optString("exchange").length() > 0) {
                    // a holding's Redeem tab names none: the exchange the holding is held on
                    exchangeType = investorDetails.optString("exchange");
                }
                if (args.getBoolean("nse2", false)) {
                    exchangeType = "4";
                }
                profileObject = new JSONObject(args.getString("sIinProfileObject", "{}"));
            } catch (Exception ignored) {
            }
        }
        // The investor id key follows the final exchange: "4" reads nseInvestid and every other
        // code reads bseid. Both client codes are computed, and submitRedeemRequest picks one.
        boolean nse2 = exchangeType.equals("4");
        investorId = profileObject.optString(nse2 ? "nseInvestid" : "bseid");
        bseClientCode = AppUtils2.getUccCode(false, profileObject, investorDetails);
        nseClientCode = AppUtils2.getUccCode(true, profileObject, investorDetails);
        fundName = investorDetails.optString("fundName");
        accountNo = investorDetails.optString("accountNo");
        schemeNameText.setText(investorDetails.optString("schemeName"));
        // The amount section starts hidden, which matches the default "all" mode.
        amountLayout.setVisibility(View.GONE);

        ((RadioGroup) view.findViewById(R.id.amountModeGroup)).setOnCheckedChangeListener(new AmountModeListener(this));
        RadioGroup optionGroup = view.findViewById(R.id.dividendOptionGroup);
        optionGroup.setOnCheckedChangeListener(new WDividendOptionListener(this));
        // The dividend option is asked of MFU redemptions only.
        optionGroup.setVisibility(exchangeType.equals("3") ? View.VISIBLE : View.GONE);
        amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        schemeNameText.setOnClickListener(this);
        view.findViewById(R.id.redeemButton).setOnClickListener(this);

        // The balance is requested as soon as the view is built, so the unit and value fields fill
        // in without any user action.
        fetchBalance();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Tapping the scheme name reloads the scheme list only for MFU; on other exchanges it does
        // nothing.
        if (v.getId() == R.id.schemeNameText) {
            if (exchangeType.equals("3")) {
                refresh();
            }
        } else if (v.getId() == R.id.redeemButton && validate()) {
            // "1" goes to NSE and "3" to MFU. "2", "4" and any other code go to the BSE/NSE invest
            // path, with no OTP yet and the holding's account number.
            switch (exchangeType) {
                case "1":
                    redeemViaNse(false);
                    break;
                case "3":
                    redeemViaMfu(false);
                    break;
                default:
                    submitRedeemRequest("", false, "", accountNo);
                    break;
            }
        }
    }

    /**
     * Two checks run. A partial redemption needs a typed value, and whitespace alone counts as
     * empty. MFU also needs a dividend option. Mode "all" with an empty field passes.
     */
    private boolean validate() {
        if (!amountMode.equals("all") && amountEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.alert_enter_amount), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (exchangeType.equals("3") && dividendOption.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.msg_select_payment_mode), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Built from the session's domain and API path on every call, so a changed session is used by
     * the next request.
     */
    private String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getApiPath();
    }

    /**
     * False when the session needs re-authentication or its status is "1"; fetchBalance and
     * refresh then return without sending anything.
     */
    private boolean canRequest() {
        return !AppUtils.checkReAuth(requireActivity(), userSession)
                && !SessionUtils.getSessionStatus(userSession).equals("1");
    }

    /**
     * The refresh key is appended and the whole URL is URL-decoded; if either step throws, the URL
     * goes out without the key.
     */
    private String refreshed(String url) {
        try {
            return URLDecoder.decode(AppUtils.appendRefreshKey(url, userSession), "UTF-8");
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * The static queue is made on first use from the application context and shared by every
     * instance; caching is off, so each call reaches the server.
     */
    private void send(Request request) {
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext(), (BaseHttpStack) null);
        }
        requestQueue.add(request);
    }

    /**
     * Indeterminate and not cancelable, shown with the app's progress layout; the caller passes it
     * to the request's listeners.
     */
    private ProgressDialog progress() {
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        dialog.setContentView(R.layout.progress_view);
        return dialog;
    }

    /** Long- and short-term units and value of the holding. */
    public final void fetchBalance() {
        if (!canRequest()) {
            return;
        }
        // For example, folioid 123 and scheme id 45 give GET_BALANCE?folioid=123&schid=45 followed
        // by the investorUid and selectedUser parameters.
        String url = refreshed(baseUrl() + ApiUrls.GET_BALANCE + "?folioid=" + investorDetails.optString("folioid")
                + "&schid=" + SessionUtils.getSchemeId(investorDetails) + userQuery());
        ProgressDialog dialog = progress();
        send(new HeaderJsonRequest(this, url, new PortfolioResponseListener(this, url, dialog),
                new RequestErrorListener(this, dialog)));
    }

    /** MFU: the schemes (options) of the holding's fund the redemption can name. */
    public final void refresh() {
        if (!canRequest()) {
            return;
        }
        // A fresh list for each fetch, so a reload does not append to the previous schemes.
        orderList = new ArrayList();
        String url = refreshed(baseUrl() + ApiUrls.GET_SCHEMES + "?fundid=" + investorDetails.optString("fundid")
                + userQuery());
        ProgressDialog dialog = progress();
        send(new SchemeRequest2(this, url, new SchemeListResponseListener(this, url, dialog),
                new SchemeErrorListener(this, dialog)));
    }

    /** Offers the loaded schemes in a dialog; the chosen name is shown on the form. */
    public final void refreshList() {
        // The copy pins the names to schemeJsonList, so spinner position i stays matched to entry
        // i even if orderList is replaced later.
        schemeJsonList = new ArrayList(orderList);
        ArrayList<String> names = new ArrayList<>();
        for (Object scheme : schemeJsonList) {
            names.add(((JSONObject) scheme).optString("name"));
        }
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.app_select_scheme);
        Spinner spinner = dialog.findViewById(R.id.spinner_scheme);
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new SchemeSpinnerListener2(this, spinner));
        dialog.findViewById(R.id.continue_button).setOnClickListener(new SelectDialogConfirmListener(this, dialog));
        dialog.show();
    }

    private String userQuery() {
        return "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser="
                + SessionUtils.getSelectedUser(userSession);
    }

    /** The fields every redemption sends. */
    private JSONObject orderBody() throws Exception {
        JSONObject body = new JSONObject();
        // redeemType is refreshed from amountMode here, so only one of the three amount fields
        // below carries a value. Mode "amount" with 500 typed sends allUnits N, amount 500 and
        // empty units. Mode "all" sends Y and leaves both empty even if a value was typed.
        redeemType = amountMode;
        body.put("selectedUser", SessionUtils.getSelectedUser(userSession));
        body.put("investorUid", SessionUtils.getInvestorUid(userSession));
        body.put("schid", SessionUtils.getSchemeId(investorDetails));
        body.put("folioid", investorDetails.optString("folioid"));
        body.put("folioNo", investorDetails.optString("folioNo"));
        body.put("redeemType", redeemType);
        String value = amountEditText.getText().toString().trim();
        body.put("allUnits", redeemType.equals("all") ? "Y" : "N");
        body.put("amount", redeemType.equals("amount") ? value : "");
        body.put("units", redeemType.equals("unit") ? value : "");
        body.put("ignoreDuplicate", duplicateConfirmed ? "Y" : "N");
        return body;
    }

    /**
     * BSE and NSE invest redemption. With an OTP, the provisional order goes again with the OTP
     * the investor typed.
     */
    public final void submitRedeemRequest(String otp, boolean withOtp, String provisionalOrderId, String account) {
        boolean nse2 = exchangeType.equals("4");
        String url = baseUrl() + (nse2 ? ApiUrls.NSE_SELL_PATH : ApiUrls.BSE_SELL_PATH);
        JSONObject body = new JSONObject();
        try {
            // The OTP call sends only the user, the provisional order id and the OTP, because the
            // order itself went in the first call.
            if (withOtp) {
                body.put("selectedUser", SessionUtils.getSelectedUser(userSession));
                body.put("investorUid", SessionUtils.getInvestorUid(userSession));
                body.put("provisionalOrderid", provisionalOrderId);
                body.put("otp", otp);
            } else {
                // orderBody replaces the empty body, then the account and the exchange-specific
                // fields are added: NSE invest sends nseInvestid and nseUccCode, BSE sends bseid
                // and uccNumber.
                body = orderBody();
                body.put("accountNo", account);
                if (nse2) {
                    body.put("nseInvestid", investorId);
                    body.put("nseUccCode", nseClientCode);
                } else {
                    body.put("bseid", investorId);
                    body.put("uccNumber", bseClientCode);
                }
            }
        } catch (Exception ignored) {
        }
        // The progress overlay is shown for both the first call and the OTP call.
        ProgressHelper.show(requireActivity());
        send(new OnBoardingRequest3(this, url, body, new RedeemResponseListener(this, url, body, nse2, withOtp),
                new SubmitRetryPolicy(this)));
    }

    /** The OTP the investor typed for a provisional BSE order. */
    public final void verifyOtp(String otp, boolean withOtp, String provisionalOrderId, boolean unused) {
        // The last argument is not read; the holding's account number is passed on.
        submitRedeemRequest(otp, withOtp, provisionalOrderId, accountNo);
    }

    /** NSE (NMF) redemption. */
    public final void redeemViaNse(boolean confirmed) {
        // Once confirmed is true the flag stays set on this fragment, so later bodies send
        // ignoreDuplicate Y.
        duplicateConfirmed = duplicateConfirmed || confirmed;
        String url = baseUrl() + ApiUrls.NSE_ORDER_URL;
        JSONObject body = new JSONObject();
        try {
            body = orderBody();
            // The IIN falls back to customerid when the profile has no iinNo.
            body.put("iinNo", profileObject.optString("iinNo", profileObject.optString("customerid")));
            body.put("trxnType", "R");
        } catch (Exception ignored) {
        }
        ProgressHelper.show(requireActivity());
        send(new AuthenticatedJsonRequest(this, url, body, new NseResponseListener(this, url, body),
                new SubmitRetryPolicy(this)));
    }

    /** MFU redemption. */
    public final void redeemViaMfu(boolean confirmed) {
        duplicateConfirmed = duplicateConfirmed || confirmed;
        String url = baseUrl() + ApiUrls.MFU_ORDER_URL;
        JSONObject body = new JSONObject();
        try {
            body = orderBody();
            // MFU identifies the investor by the profile's mfuid, sent as canNo. The body also
            // carries the dividend option and selectedSchemeName as they stand when the call is
            // made.
            body.put("canNo", profileObject.optString("mfuid"));
            body.put("dividendOption", dividendOption);
            body.put("schemeName", selectedSchemeName);
            body.put("trxnType", "R");
        } catch (Exception ignored) {
        }
        ProgressHelper.show(requireActivity());
        send(new AuthenticatedJsonRequest(this, url, body, new ResultResponseListener(this, url, body),
                new SubmitRetryPolicy(this)));
    }

    /** "Order already exists" (status 3): asks, then places the order again on "yes". */
    public static void showOrderTypePrompt(OrderFragment fragment, String type) {
        fragment.duplicateConfirmed = true;
        // A SessionErrorHandler of kind 2 shows the dialog with the re-enter and skip labels, and
        // OrderTypeClickListener keeps the order type to place again.
        new SessionErrorHandler(2, new OrderTypeClickListener(fragment, type)).showDialog(fragment.requireContext(),
                fragment.getString(R.string.replace_these_figures),
                fragment.getString(R.string.to_proceed_with_this_transaction_must_reenter_figures),
                fragment.getString(R.string.re_enter), fragment.getString(R.string.skip_confirmation_path), true, true);
    }

    /**
     * Shows the same prompt under another name.
     */
    public static void handleStatusRedirect(OrderFragment fragment, String type) {
        showOrderTypePrompt(fragment, type);
    }

    /** A provisional BSE order: the OTP dialog sends the OTP with the provisional order id. */
    public static void handleProvisionalOrder(OrderFragment fragment, String provisionalOrderId) {
        // A new OTP dialog replaces any earlier one held in otpDialog.
        fragment.otpDialog = new PaymentOtpFragment();
        Bundle bundle = new Bundle();
        // the holder the OTP went to: the profile handed on, else (a holding's Redeem tab) the holding, which names its holder
        bundle.putString("profileData", (fragment.profileObject.length() > 0 ? fragment.profileObject : fragment.investorDetails).toString());
        bundle.putString("purchaseType", "Redeem");
        bundle.putString("funname", fragment.fundName);
        bundle.putBoolean("ispurchase", false);
        bundle.putString("mProvisionalOrderid", provisionalOrderId);
        fragment.otpDialog.setArguments(bundle);
        // The callback keeps the provisional order id, so the OTP can go back with it.
        fragment.otpDialog.setOnVerifyOtp((Function1) new OtpResultCallback(fragment, provisionalOrderId));
        fragment.otpDialog.show(fragment.requireActivity().getSupportFragmentManager(), "FullScreenPopup");
    }

    /** Writes one API log entry ("Redeem Screen") on the shared executor. */
    public static void logApiCall(OrderFragment fragment, String url, String request, String response, String time,
                                  String method) {
        // The entry is built on the caller's thread; only writing it is handed to the shared
        // executor through DeferredTaskRunner.
        ApiLogEntry entry = new ApiLogEntry(url, request, response, "Redeem Screen", time, method);
        ExecutorHolder.getInstance().executor.execute(new DeferredTaskRunner(fragment, entry));
    }

    /**
     * logOrderEvent, logEvent and logRequestEvent all write the same entry as logApiCall, under
     * the same screen name.
     */
    public static void logOrderEvent(OrderFragment fragment, String url, String request, String response, String time,
                                     String method) {
        logApiCall(fragment, url, request, response, time, method);
    }

    public static void logEvent(OrderFragment fragment, String url, String request, String response, String time,
                                String method) {
        logApiCall(fragment, url, request, response, time, method);
    }

    public static void logRequestEvent(OrderFragment fragment, String url, String request, String response,
                                       String time, String method) {
        logApiCall(fragment, url, request, response, time, method);
    }
}
