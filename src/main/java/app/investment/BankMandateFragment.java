/*
 * The lifecycle drives the screen. onAttach reads the session and parses the order argument, and
 * onCreateView binds the views and wires their listeners. onViewCreated fills the amount and name,
 * checks net banking and starts the ARN and bank loads, whose listener classes fill the list
 * fields. Each mode or input change ends in refreshState, which decides whether Pay is enabled,
 * and placePayment reads all the fields as they stand when Pay is tapped. Every Volley request
 * goes onto one lazily created queue (sharedQueue), which onDestroyView stops and drops.
 */
package app.investment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.ArrayList;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.callbacks.SessionAwareRouter;
import app.order.OrderStatusCallback;
import app.order.SessionExpiryCallback2;
import app.order.SessionRequest2;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * Payment of an order that was placed without one (the "orderObject" argument: the order as
 * placed, with its "provisionalOrderid", "amount", "exchange" and scheme). The investor picks how
 * to pay: net banking or UPI (pay now, or get a payment link by e-mail), RTGS/NEFT (to be paid,
 * or already paid with its UTR), or a debit mandate of the order's bank. Net banking and UPI list
 * the banks the exchange offers; UPI needs the UPI-registered mobile number; a mandate picks one
 * of the investor's mandates for the ARN chosen. "Pay" places the payment (PLACE_ORDER): pay now
 * opens the bank's page, anything else opens the order status (screen 38).
 */
public final class BankMandateFragment extends BaseFragment {

    /**
     * session, userSession and investor all hold the same UserSession instance, assigned together
     * in onAttach.
     */
    public UserSession session;
    public UserSession userSession;
    public UserSession investor;
    public Context context;
    public FragmentActivity activity;
    /**
     * Stays null unless the host activity is a ClientActivity; onActivityResult then skips opening
     * the order status.
     */
    public ClientActivity hostContext;
    public AppApplication dialogHelper;
    public ApiDataBase dataBase;
    public RequestQueue requestQueue;
    /**
     * Only loadData with showProgress sets this; onDestroyView dismisses it if it is still
     * showing.
     */
    public ProgressDialog loadingDialog;

    /** The order being paid for, as placed. */
    public JSONObject orderObject = new JSONObject();
    /** "netBanking", "upi", "RTGS" or "mandate". */
    public String paymentMode = "netBanking";
    /**
     * Copied from paymentMode in onModeChosen and handed to the order-status screen as
     * "PaymentType".
     */
    public String paymentType = "netBanking";
    /** "payNow", "email", "pay_later" or "already_paid", from the pay-action choice. */
    public String paymentStatus = "payNow";
    /**
     * Copied from paymentStatus each time refreshPaymentOptions runs, and passed on as
     * "payNowOptionType".
     */
    public String payNowOption = "payNow";
    /** Mandate kind ("G", "DP", "DR") and how it is deposited ("MFSS", "CMS"). */
    public String mandateType = "G";
    /**
     * The default matches the first entry ("MFSS") of the deposit spinner built in onCreateView.
     */
    public String mandateCategory = "MFSS";
    /**
     * updateSubmitState requires this for UPI; it starts false, so Pay stays disabled in UPI mode
     * until it is set true.
     */
    public boolean phoneValid = false;

    /** ARNs of the broker (shown only when there is more than one). */
    public ArrayList bankList = new ArrayList();
    /**
     * The chosen ARN object; its "arnid" goes into the mandate query and the payment body. While
     * it is null, the query carries an empty arnid and the body has none.
     */
    public JSONObject selectedBank;
    /**
     * Bank JSONObjects; the bank spinner lists them without a header row, so a spinner position is
     * also an index here.
     */
    public ArrayList netBankingList = new ArrayList();
    public ArrayList upiList = new ArrayList();
    /** The investor's mandates for the order's bank. */
    public ArrayList itemList = new ArrayList();
    /**
     * Set from the mandate spinner, where row 0 is the "Select mandate" header, so row p maps to
     * itemList index p-1. Null keeps Pay disabled in mandate mode.
     */
    public JSONObject selectedMandate;

    public View loadingView;
    public View animatedView;
    public Animation animation;
    public LinearLayout bankLayout;
    public Spinner arnSpinner;
    /**
     * Checking a radio button here routes through onModeChosen, which clears actionGroup.
     */
    public RadioGroup modeGroup;
    public RadioGroup actionGroup;
    public View paymentNoteLayout;
    public View rtgsNoteLayout;
    public Spinner bankSpinner;
    public View upiLayout;
    /**
     * mobileInput holds the UPI number and phoneInput its confirmation; isValidPhone requires the
     * two to be equal.
     */
    public EditText mobileInput;
    public EditText phoneInput;
    public View mandateLayout;
    public Spinner mandateSpinner;
    /** The investor's name as the order carries it, in title case. */
    public TextView textField;
    /**
     * Shown only for RTGS with "already_paid"; in that case updateSubmitState requires it to be
     * non-empty.
     */
    public EditText utrInput;
    public TextView amountText;
    public Button submitButton;

    /**
     * Runs before onCreateView, so the session, database and parsed order are ready when the views
     * are built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
        if (context instanceof ClientActivity) {
            this.hostContext = (ClientActivity) context;
        }
        this.session = UserSession.getInstance(context);
        this.userSession = this.session;
        this.investor = this.session;
        this.dialogHelper = (AppApplication) this.activity.getApplication();
        this.dataBase = ApiDataBase.getDatabase(context);
        Bundle args = getArguments();
        // If the JSON is malformed, orderObject keeps its empty default and every later optString
        // on it yields "".
        if (args != null && args.getString("orderObject") != null) {
            try {
                this.orderObject = new JSONObject(args.getString("orderObject"));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_payment, container, false);
        this.loadingView = root.findViewById(R.id.paymentLoading);
        this.animatedView = root.findViewById(R.id.paymentCard);
        this.bankLayout = root.findViewById(R.id.paymentArnLayout);
        this.arnSpinner = root.findViewById(R.id.paymentArnSpinner);
        this.modeGroup = root.findViewById(R.id.paymentModeGroup);
        this.actionGroup = root.findViewById(R.id.paymentActionGroup);
        this.paymentNoteLayout = root.findViewById(R.id.paymentNote);
        this.rtgsNoteLayout = root.findViewById(R.id.paymentRtgsNote);
        this.bankSpinner = root.findViewById(R.id.paymentBankSpinner);
        this.upiLayout = root.findViewById(R.id.paymentUpiLayout);
        this.mobileInput = root.findViewById(R.id.paymentUpiMobile);
        this.phoneInput = root.findViewById(R.id.paymentUpiMobileConfirm);
        this.mandateLayout = root.findViewById(R.id.paymentMandateLayout);
        this.mandateSpinner = root.findViewById(R.id.paymentMandateSpinner);
        this.textField = root.findViewById(R.id.paymentInvestorName);
        this.utrInput = root.findViewById(R.id.paymentUtr);
        this.amountText = root.findViewById(R.id.paymentAmount);
        this.submitButton = root.findViewById(R.id.paymentSubmit);

        // animation is only loaded here; the loading view starts fading out at once, with
        // HideOnAnimationEnd listening for the end.
        this.animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out);
        fadeOut.setAnimationListener(new HideOnAnimationEnd(this));
        this.loadingView.startAnimation(fadeOut);

        // Only the mode group uses a lambda; the pay-action and mandate-type groups use separate
        // listener classes that share this fragment's fields.
        this.modeGroup.setOnCheckedChangeListener((group, checkedId) -> onModeChosen(checkedId));
        this.actionGroup.setOnCheckedChangeListener(new PaymentModeCheckedListener(this));
        ((RadioGroup) root.findViewById(R.id.paymentMandateType)).setOnCheckedChangeListener(new MandateRadioListener(this));
        Spinner deposit = root.findViewById(R.id.paymentMandateDeposit);
        // MFSS comes first, so the spinner's initial selection agrees with mandateCategory's
        // default.
        ArrayList<String> deposits = new ArrayList<>();
        deposits.add("MFSS");
        deposits.add("CMS");
        ArrayAdapter<String> depositAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, deposits);
        depositAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        deposit.setAdapter(depositAdapter);
        deposit.setOnItemSelectedListener(new MandateTypeSpinnerListener(this));
        this.arnSpinner.setOnItemSelectedListener(new MandateBankSpinnerListener(this));
        this.mobileInput.addTextChangedListener(new MobileNumberWatcher(this));
        this.phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        this.utrInput.addTextChangedListener(new app.listeners.PanTextWatcher(this, 1));
        this.mandateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the header and maps to null. For example, row 2 picks itemList.get(1).
                selectedMandate = position > 0 ? (JSONObject) itemList.get(position - 1) : null;
                refreshState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.submitButton.setOnClickListener(v -> placePayment());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount is taken as text from the order; if the key is missing, the placeholder is
        // filled with "".
        this.amountText.setText(getString(R.string.p7_payment_amount, this.orderObject.optString("amount")));
        this.textField.setText(SessionUtils.formatName(this.orderObject.optString("investorName")));
        // check fires the listener because nothing was checked before, so onModeChosen runs once
        // for net banking. The bank spinner is then empty until the lists arrive, and Pay stays
        // disabled.
        this.modeGroup.check(R.id.paymentModeNetBanking);
        // loadArns returns at once for anyone who is not a broker, so only brokers get the ARN
        // request.
        loadArns();
        loadData(true);
    }

    /** Loads the banks net banking and UPI can be paid from; a progress dialog shows when asked. */
    public void loadData(boolean showProgress) {
        UserSession session = this.session;
        // When checkReAuth returns true, nothing is requested and no dialog is shown.
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        if (showProgress) {
            this.loadingDialog = ProgressDialog.show(requireContext(), null, getString(R.string.please_wait), true, false);
        }
        // One query, with exchange, investor and selected user, serves both the net-banking and
        // the UPI URL.
        String query = "exchange=" + this.orderObject.optString("exchange") + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        String base = "https://" + session.getHost() + session.getBasePath();
        String netUrl = AppUtils.appendRefreshKey(base + ApiUrls.netBankingUrl + "?" + query, session);
        // The net-banking listeners get false, and only the UPI listeners get showProgress, so the
        // UPI side is the one told a dialog was shown.
        SessionRequest2 netRequest = new SessionRequest2(this, netUrl, new NetBankingResponseListener(this, netUrl, false), new NetBankingErrorListener(this, false), 1);
        netRequest.setRetryPolicy(new SessionAwareRouter(this));
        String upiUrl = AppUtils.appendRefreshKey(base + ApiUrls.upiUrl + "?" + query, session);
        UpiRequest upiRequest = new UpiRequest(this, upiUrl, new UpiResponseListener(this, upiUrl, showProgress), new UpiErrorListener(this, showProgress));
        upiRequest.setRetryPolicy(new OrderStatusCallback(1, this));
        // sharedQueue is called first so that requestQueue is not null when it is used directly
        // below.
        sharedQueue();
        // Caching is off, so each load fetches the bank lists again.
        netRequest.setShouldCache(false);
        upiRequest.setShouldCache(false);
        this.requestQueue.add(netRequest);
        this.requestQueue.add(upiRequest);
    }

    /** The broker's ARNs; with more than one, setArnSpinner offers them. */
    public void loadArns() {
        UserSession session = this.session;
        // The user-type check comes before checkReAuth, so a non-broker never reaches the re-auth
        // check here.
        if (!"broker".equals(session.getUserType()) || AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        // The dialog is handed to both listeners, which finish the request either way.
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.ARN_LIST
                + "exchange=" + this.orderObject.optString("exchange") + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        OrderRequest request = new OrderRequest(this, url, new ArnListResponseListener2(this, dialog), new ProgressErrorListener2(this, dialog));
        request.setRetryPolicy(new SessionExpiryCallback2(2, this));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** The investor's mandates with the order's bank (investmentUrl); populateList offers them. */
    public void loadMandates() {
        UserSession session = this.session;
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // Clearing the list before the answer arrives means that choosing mandate again while the
        // request is in flight issues another load.
        this.itemList.clear();
        // With no ARN picked, the arnid parameter is sent empty.
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.investmentUrl
                + "?type=mandate&exchange=" + this.orderObject.optString("exchange")
                + "&arnid=" + (this.selectedBank != null ? this.selectedBank.optString("arnid") : "")
                + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        OrderJsonRequest request = new OrderJsonRequest(this, url, new InvestmentListResponseListenerOwner(this, url, dialog), new OrderErrorListener(this, dialog));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** Fills the ARN picker, "Select ARN" first. */
    public static void setArnSpinner(BankMandateFragment fragment, ArrayList arnNumbers) {
        ArrayList<Object> items = new ArrayList<>(arnNumbers);
        items.add(0, "Select ARN");
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    /** Offers the mandates loaded, "Select mandate" first. */
    public void populateList() {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.p7_select_mandate));
        for (Object item : this.itemList) {
            JSONObject mandate = (JSONObject) item;
            // For example, a mandate with bankName "X", accNo "1234" and mandateStatus "Active" is
            // listed as "X 1234 (Active)".
            names.add(mandate.optString("bankName") + " " + mandate.optString("accNo") + " (" + mandate.optString("mandateStatus") + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.mandateSpinner.setAdapter(adapter);
        refreshState();
    }

    /**
     * Any id other than UPI, RTGS or mandate falls back to netBanking.
     */
    private void onModeChosen(int checkedId) {
        if (checkedId == R.id.paymentModeUpi) {
            this.paymentMode = "upi";
        } else if (checkedId == R.id.paymentModeRtgs) {
            this.paymentMode = "RTGS";
        } else if (checkedId == R.id.paymentModeMandate) {
            this.paymentMode = "mandate";
        } else {
            this.paymentMode = "netBanking";
        }
        this.paymentType = this.paymentMode;
        // The pay action must be chosen again for the new mode, so Pay stays disabled until then.
        // paymentStatus keeps its earlier value.
        this.actionGroup.clearCheck();
        this.paymentNoteLayout.setVisibility(View.GONE);
        this.rtgsNoteLayout.setVisibility(View.GONE);
        refreshPaymentOptions();
        // Mandates load only the first time mandate is chosen with an empty list.
        if ("mandate".equals(this.paymentMode) && this.itemList.isEmpty()) {
            loadMandates();
        }
    }

    /** Shows the sections of the chosen mode and offers the banks of net banking or UPI. */
    public void refreshPaymentOptions() {
        boolean online = "netBanking".equals(this.paymentMode) || "upi".equals(this.paymentMode);
        boolean mandate = "mandate".equals(this.paymentMode);
        // Mandate payments have no pay-now, e-mail or later choice, so the action group is hidden
        // for them.
        this.actionGroup.setVisibility(mandate ? View.GONE : View.VISIBLE);
        this.bankSpinner.setVisibility(online ? View.VISIBLE : View.GONE);
        this.upiLayout.setVisibility("upi".equals(this.paymentMode) ? View.VISIBLE : View.GONE);
        this.mandateLayout.setVisibility(mandate ? View.VISIBLE : View.GONE);
        // Reads paymentStatus, so this method must run again after the pay action changes for the
        // UTR field to follow it.
        this.utrInput.setVisibility("RTGS".equals(this.paymentMode) && "already_paid".equals(this.paymentStatus) ? View.VISIBLE : View.GONE);
        this.payNowOption = this.paymentStatus;
        if (online) {
            // No header row is added, so placePayment can index these lists with the spinner
            // position directly.
            ArrayList banks = "upi".equals(this.paymentMode) ? this.upiList : this.netBankingList;
            ArrayList<String> names = new ArrayList<>();
            for (Object bank : banks) {
                names.add(((JSONObject) bank).optString("bankName"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.bankSpinner.setAdapter(adapter);
        }
        refreshState();
    }

    /**
     * matches needs the whole string: "9876543210" passes, while "5876543210" (starts with 5) and
     * "+919876543210" (extra characters) fail.
     */
    public boolean isValidMobile(String mobile) {
        return mobile.matches("[6-9][0-9]{9}");
    }

    /**
     * Both rules must hold: a valid mobile number, equal to what mobileInput holds.
     */
    public boolean isValidPhone(String phone) {
        return isValidMobile(phone) && phone.equals(this.mobileInput.getText().toString());
    }

    /** Re-checks the form after a change and enables "Pay" when it is complete. */
    public void refreshState() {
        updateSubmitState();
    }

    /**
     * The default branch covers netBanking: it needs a pay action and a bank, and getSelectedItem
     * is null while the bank list is empty.
     */
    public void updateSubmitState() {
        boolean valid;
        switch (this.paymentMode) {
            case "upi":
                valid = this.actionGroup.getCheckedRadioButtonId() != -1 && this.bankSpinner.getSelectedItem() != null && this.phoneValid;
                break;
            case "RTGS":
                valid = this.actionGroup.getCheckedRadioButtonId() != -1
                        && (!"already_paid".equals(this.paymentStatus) || this.utrInput.getText().length() > 0);
                break;
            case "mandate":
                valid = this.selectedMandate != null;
                break;
            default:
                valid = this.actionGroup.getCheckedRadioButtonId() != -1 && this.bankSpinner.getSelectedItem() != null;
                break;
        }
        this.submitButton.setEnabled(valid);
        // Half alpha shows the disabled state.
        this.submitButton.setAlpha(valid ? 1f : 0.5f);
    }

    /** Places the payment of the order (PLACE_ORDER) with the chosen mode. */
    public void placePayment() {
        UserSession session = this.session;
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        JSONObject body = new JSONObject();
        // A failing put is ignored, and the body is sent with whatever was put before it.
        try {
            body.put("provisionalOrderid", this.orderObject.optString("provisionalOrderid"));
            body.put("exchange", this.orderObject.optString("exchange"));
            body.put("amount", this.orderObject.optString("amount"));
            body.put("investorUid", SessionUtils.getInvestorUid(session));
            body.put("selectedUser", SessionUtils.getSelectedUser(session));
            body.put("paymentMode", this.paymentMode);
            body.put("paymentStatus", this.paymentStatus);
            body.put("investorName", this.orderObject.optString("investorName"));
            if (this.selectedBank != null) {
                body.put("arnid", this.selectedBank.optString("arnid"));
            }
            if ("netBanking".equals(this.paymentMode) || "upi".equals(this.paymentMode)) {
                ArrayList banks = "upi".equals(this.paymentMode) ? this.upiList : this.netBankingList;
                int position = this.bankSpinner.getSelectedItemPosition();
                // The position is -1 when nothing is selected; bankCode and bankName are then left
                // out.
                if (position >= 0 && position < banks.size()) {
                    JSONObject bank = (JSONObject) banks.get(position);
                    body.put("bankCode", bank.optString("bankCode"));
                    body.put("bankName", bank.optString("bankName"));
                }
                if ("upi".equals(this.paymentMode)) {
                    body.put("upiMobile", this.mobileInput.getText().toString());
                }
            } else if ("RTGS".equals(this.paymentMode)) {
                // RTGS always sends UTR, trimmed, and it is empty when the payment is still to be
                // made.
                body.put("UTR", this.utrInput.getText().toString().trim());
            } else {
                // This is the mandate branch. selectedMandate is non-null here only because Pay is
                // enabled just with a mandate chosen.
                body.put("mandateId", this.selectedMandate.optString("mandateId"));
                body.put("mandateType", this.mandateType);
                body.put("mandateCategory", this.mandateCategory);
            }
        } catch (Exception ignored) {
        }
        // Unlike the GET URLs, this POST URL gets no appendRefreshKey.
        String url = "https://" + session.getHost() + session.getBasePath() + ApiUrls.PLACE_ORDER;
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.please_wait), true, false);
        // The listener gets the body and the dialog, so it can log the request and close the
        // dialog.
        PaymentRequest request = new PaymentRequest(this, url, body, new PaymentResponseListener(this, "Order payment", body, dialog), new PaymentErrorListener2(this, dialog));
        request.setRetryPolicy(new SessionAwareRouter(this));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** The bank's payment page has closed: show the order's status. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 is handled, and only with a ClientActivity host.
        if (requestCode == 500 && this.hostContext != null) {
            Bundle args = new Bundle();
            args.putString("payNowOptionType", this.payNowOption);
            args.putString("PaymentType", this.paymentType);
            args.putString("resultObject", this.orderObject.toString());
            // paid is true only when the bank page returned RESULT_OK.
            args.putBoolean("paid", resultCode == Activity.RESULT_OK);
            this.hostContext.openScreen(38, args);
        }
    }

    public Context getActivityContext() {
        return requireActivity();
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /** Keeps a GET request and its answer in the API log. */
    public static void logApiResponse(BankMandateFragment fragment, String tag, String request, String response, String time, String url) {
        saveApiLog(fragment, tag, request, response, time, url);
    }

    /** Keeps a request and its answer in the API log (written off the main thread). */
    public static void saveApiLog(BankMandateFragment fragment, String tag, String request, String response, String time, String url) {
        // Each entry is labelled "Order payment"; it is built on the calling thread and only the
        // write goes to the executor.
        ApiLogEntry entry = new ApiLogEntry(tag, request, response, "Order payment", time, url);
        ExecutorHolder.getInstance().executor.execute(new PaymentRequestRunnable(fragment, entry));
    }

    /**
     * The queue is created on first use and again after onDestroyView has dropped it.
     */
    private RequestQueue sharedQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(requireContext());
        }
        return this.requestQueue;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping and nulling the queue means a view created later gets a fresh queue from
        // sharedQueue.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        // The progress dialog is closed so it does not outlive the view.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }
}
