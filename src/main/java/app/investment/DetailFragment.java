/*
 * onAttach reads the arguments: the exchange flag, the scheme group, the account and an optional
 * held scheme. onViewCreated hides the form sections and fires four independent loads (types,
 * ARNs, banks, mandates), whose callback classes fill the list fields and adapters. Picking an
 * investment type calls updateFormState, which loads that type's schemes. Invest runs validate,
 * then either places the order or, for a broker without direct payment, opens PaymentBottomSheet,
 * whose choice returns through onPaymentResult; every path ends in submitRequest. Volley requests
 * go through send onto one lazily created queue that onDestroy stops, and the OTP and result
 * dialogs are both kept in otpDialog.
 */
package app.investment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.ArrayList;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.clientlist.AccountListAdapter;
import app.clientlist.MandateAdapter;
import app.forms2.EmptyCallbackListener;
import app.fund.pick.TopSchemeSearchHandler;
import app.payment.PaymentBottomSheet;
import app.payment.PaymentOtpFragment;
import app.payment.PaymentResultListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import dialogs.DialogFragmentFactory;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.ui.status.StatusDialogFragment;
import lorvabex.utils.BaseFragment;

/**
 * Lumpsum purchase of a scheme on BSE StAR MF or NSE Invest (the "isNse" argument): the scheme
 * group ("schemeGroupId", "fundName") opened from the fund screens, for the investor's account on
 * that exchange ("investmentId": the BSE id or NSE Invest id, "clientCode", "dematDetails").
 * The form offers the investment types the scheme allows (growth, or dividend with its
 * frequency), the amount (with its words below it), the ARN when the broker has several, the bank,
 * and how to pay: pay now (net banking, mandate, NEFT with reference, UPI with id) or a payment
 * link by e-mail. "Invest" places the order (orderUrl): a broker's order waits for the client's
 * OTP; a placed order opens its status (BseOrderStatusActivity) or the payment result.
 */
public final class DetailFragment extends BaseFragment implements PaymentResultListener {

    /**
     * session, userSession, investor and appSession all hold the same UserSession instance,
     * assigned together in onAttach.
     */
    public UserSession session;
    public UserSession userSession;
    public UserSession investor;
    public UserSession appSession;
    public Context context;
    public Context appContext;
    public FragmentActivity activity;
    /**
     * The same activity as activity.
     */
    public FragmentActivity hostContext;
    public ApiDataBase dataBase;
    public RequestQueue requestQueue;

    public boolean isNse = false;
    public String fundName = "";
    public String schemeGroupId = "";
    public String investmentId = "";
    /**
     * A copy of investmentId even on NSE; it goes to the payment-options sheet as "mBseId".
     */
    public String bseId = "";
    public String investId = "";
    public String clientCode = "";
    public JSONObject dematDetails = new JSONObject();
    /** Investment type picked: "G" growth, "D" dividend; the first allowed type to begin with. */
    public String investmentType = "G";
    /** "payNow" or "email", from the pay-action choice. */
    public String paymentMode = "payNow";
    /**
     * Set to the mode passed to submitRequest just before each order is sent.
     */
    public String payNowOptionType = "";
    /** Whether the payment happens with the order, without the payment-options sheet. */
    public boolean directPaymentEnabled = false;
    public JSONObject orderResult = new JSONObject();
    public JSONObject resultObject = new JSONObject();

    /**
     * ARN JSONObjects carrying "arnid". With one ARN, it is sent without asking; with more than
     * one, the ARN spinner must pick one.
     */
    public ArrayList arnList = new ArrayList();
    public ArrayList bankList = new ArrayList();
    public ArrayList mandateList = new ArrayList();
    /** Schemes of the group ("investmentUrl"), from which one is picked in the scheme dialog. */
    public ArrayList itemList = new ArrayList();
    /**
     * The scheme whose id becomes schid, unless a dividend order has frequencies. It comes from
     * "oldObject" or from the scheme dialog, and processProvisionalOrder passes it to the OTP
     * screen.
     */
    public JSONObject selectedItem;
    /**
     * Takes the value selectedItem has when the scheme dialog's Select is tapped, before
     * PaymentSubmitListener runs.
     */
    public JSONObject selectedBroker;
    /** Dividend schemes of the group, in the order of the frequency picker. */
    public ArrayList frequencyItems = new ArrayList();

    /**
     * Adapter of the bank RecyclerView, and tracker below is the adapter of the mandate
     * RecyclerView; both start empty.
     */
    public AccountListAdapter sharedHelper;
    public MandateAdapter tracker;
    /** The dialog over the form: the OTP asked for a provisional order, then the payment's result. */
    public androidx.fragment.app.DialogFragment otpDialog;

    public ProgressBar progressBar;
    public TextView errorText;
    public TextView nameText;
    public LinearLayout contentLayout;
    public LinearLayout investmentTypeLayout;
    public RadioButton optionG;
    public RadioButton optionD;
    public View optionDExtra;
    public LinearLayout optionsLayout;
    public LinearLayout frequencyLayout;
    public Spinner frequencySpinner;
    public EditText amountInput;
    public TextView amountWords;
    public LinearLayout arnLayout;
    public Spinner arnSpinner;
    public LinearLayout modeLayout;
    public Spinner modeSpinner;
    public LinearLayout primaryLayout;
    public LinearLayout secondaryLayout;
    /**
     * submitRequest sends paymentReference only while this layout is visible.
     */
    public LinearLayout referenceLayout;
    public TextView referenceLabel;
    public EditText referenceInput;
    /**
     * Made visible by updatePaymentFields.
     */
    public LinearLayout footerLayout;
    public Button submitButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.activity = requireActivity();
        this.hostContext = this.activity;
        this.session = UserSession.getInstance(context);
        this.userSession = this.session;
        this.investor = this.session;
        this.appSession = this.session;
        this.dataBase = ApiDataBase.getDatabase(context);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave the defaults: BSE, empty names and ids, and no direct
            // payment.
            this.isNse = args.getBoolean("isNse", false);
            this.fundName = args.getString("fundName", "");
            this.schemeGroupId = args.getString("schemeGroupId", "");
            this.investmentId = args.getString("investmentId", "");
            // bseId always mirrors investmentId, whichever exchange is used.
            this.bseId = this.investmentId;
            this.clientCode = args.getString("clientCode", "");
            this.directPaymentEnabled = args.getBoolean("directPayment", false);
            try {
                // Both parses share one try, so malformed dematDetails also skips reading
                // "oldObject" and leaves selectedItem null.
                this.dematDetails = new JSONObject(args.getString("dematDetails", "{}"));
                // a held scheme's purchase (the picker's Lumpsum row): that scheme, until another of its group is picked
                if (args.containsKey("oldObject")) this.selectedItem = new JSONObject(args.getString("oldObject"));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_exchange_lumpsum, container, false);
        this.progressBar = root.findViewById(R.id.lumpsumProgress);
        this.errorText = root.findViewById(R.id.lumpsumError);
        this.nameText = root.findViewById(R.id.lumpsumSchemeName);
        this.contentLayout = root.findViewById(R.id.lumpsumContent);
        this.investmentTypeLayout = root.findViewById(R.id.lumpsumTypeLayout);
        this.optionG = root.findViewById(R.id.lumpsumTypeGrowth);
        this.optionD = root.findViewById(R.id.lumpsumTypeDividend);
        this.optionDExtra = root.findViewById(R.id.lumpsumDividendNote);
        this.optionsLayout = root.findViewById(R.id.lumpsumOptions);
        this.frequencyLayout = root.findViewById(R.id.lumpsumFrequencyLayout);
        this.frequencySpinner = root.findViewById(R.id.lumpsumFrequency);
        this.amountInput = root.findViewById(R.id.lumpsumAmount);
        this.amountWords = root.findViewById(R.id.lumpsumAmountWords);
        this.arnLayout = root.findViewById(R.id.lumpsumArnLayout);
        this.arnSpinner = root.findViewById(R.id.lumpsumArn);
        this.modeLayout = root.findViewById(R.id.lumpsumModeLayout);
        this.modeSpinner = root.findViewById(R.id.lumpsumMode);
        this.primaryLayout = root.findViewById(R.id.lumpsumBankLayout);
        this.secondaryLayout = root.findViewById(R.id.lumpsumMandateLayout);
        this.referenceLayout = root.findViewById(R.id.lumpsumReferenceLayout);
        this.referenceLabel = root.findViewById(R.id.lumpsumReferenceLabel);
        this.referenceInput = root.findViewById(R.id.lumpsumReference);
        this.footerLayout = root.findViewById(R.id.lumpsumFooter);
        this.submitButton = root.findViewById(R.id.lumpsumSubmit);

        // The screen width in pixels is passed to both list adapters.
        int width = requireActivity().getResources().getDisplayMetrics().widthPixels;
        RecyclerView banks = root.findViewById(R.id.lumpsumBanks);
        banks.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.sharedHelper = new AccountListAdapter(requireActivity(), new ArrayList(), width, new EmptyCallback());
        banks.setAdapter(this.sharedHelper);
        RecyclerView mandates = root.findViewById(R.id.lumpsumMandates);
        mandates.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.tracker = new MandateAdapter(requireActivity(), new ArrayList(), width, new EmptyCallbackListener());
        mandates.setAdapter(this.tracker);

        ((RadioGroup) root.findViewById(R.id.lumpsumTypeGroup)).setOnCheckedChangeListener((group, id) -> {
            // Any id other than dividend counts as growth, and each change reloads the schemes
            // through updateFormState.
            this.investmentType = id == R.id.lumpsumTypeDividend ? "D" : "G";
            updateFormState();
        });
        ((RadioGroup) root.findViewById(R.id.lumpsumPayAction)).setOnCheckedChangeListener(new PaymentRadioListener(this));
        ArrayList<String> modes = new ArrayList<>();
        // Row 0 is a header, so a selected position above 0 means a real payment mode.
        modes.add(getString(R.string.p7_select_payment_mode));
        // in the order PaymentModeSpinnerListener2 shows their lists: 1 the mandates, then the banks
        modes.add(getString(R.string.mandate_txt));
        modes.add(getString(R.string.virtualbanking)); // "Net Banking", the mode OrderResponseListener opens the bank page for
        modes.add("NEFT");
        modes.add("UPI");
        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, modes);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.modeSpinner.setAdapter(modeAdapter);
        this.modeSpinner.setOnItemSelectedListener(new PaymentModeSpinnerListener2(this));
        // Selecting a frequency does nothing at once; submitRequest reads the spinner position
        // when the order is built.
        this.frequencySpinner.setOnItemSelectedListener(new EmptyItemSelectedListener());
        this.amountInput.addTextChangedListener(new AmountFormatWatcher(this));
        // Tapping the scheme name opens the scheme picker.
        this.nameText.setOnClickListener(v -> showSchemeDialog());
        this.submitButton.setOnClickListener(v -> onSubmit());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nameText.setText(this.fundName);
        // The sections stay hidden until the loads and choices reveal them.
        this.contentLayout.setVisibility(View.GONE);
        this.optionG.setVisibility(View.GONE);
        this.optionD.setVisibility(View.GONE);
        this.optionDExtra.setVisibility(View.GONE);
        this.frequencyLayout.setVisibility(View.GONE);
        this.modeLayout.setVisibility(View.GONE);
        this.primaryLayout.setVisibility(View.GONE);
        this.secondaryLayout.setVisibility(View.GONE);
        this.referenceLayout.setVisibility(View.GONE);
        // Invest stays disabled until updatePaymentFields enables it.
        this.submitButton.setEnabled(false);
        // The four requests run at once with no order among them; each callback fills its own part
        // of the form.
        loadInvestmentTypes();
        loadArns();
        loadBanks();
        loadMandates();
    }

    /**
     * For example, isNse true gives "&hasNseInvestCode=true", which appends to a query that is
     * already open.
     */
    private String exchangeCode() {
        return this.isNse ? "&hasNseInvestCode=true" : "&hasBseCode=true";
    }

    /**
     * Starts with "&", so it must follow a query that has already begun.
     */
    private String userQuery() {
        return "&investorUid=" + SessionUtils.getInvestorUid(this.session) + "&selectedUser=" + SessionUtils.getSelectedUser(this.session);
    }

    private String base() {
        return "https://" + this.session.getHost() + this.session.getBasePath();
    }

    /** Investment types the scheme group allows (InvestmentTypeCallback). */
    public void loadInvestmentTypes() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // For group 12 on BSE the query reads
        // "schemeGroupId=12&subType=Purchase&hasBseCode=true&investorUid=…&selectedUser=…".
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.GET_INVESTMENT_TYPE + "?schemeGroupId=" + this.schemeGroupId
                + "&subType=Purchase" + exchangeCode() + userQuery(), this.session);
        // A GET with no body, sent as a logged-in call, with InvestmentTypeCallback handling the
        // answer.
        NetworkHelper.launchRequest(requireActivity(), this.session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN, new InvestmentTypeCallback(this));
    }

    /** Schemes of the group for the chosen type, with the dividend frequencies (FrequencyCallback). */
    public void loadSchemes() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.SCHEME_GROUP_PATH + "schemeGroupId=" + this.schemeGroupId
                + "&investmentType=" + this.investmentType + "&subType=Purchase" + exchangeCode() + userQuery(), this.session);
        NetworkHelper.launchRequest(requireActivity(), this.session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN, new FrequencyCallback(this));
    }

    /** The broker's ARNs for the exchange (OrderListResponseListener). */
    public void loadArns() {
        // Only brokers load ARNs, so for other users arnList stays empty and no arnid is sent.
        if (!"broker".equals(this.session.getUserType()) || AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // The exchange code here is 4 for NSE and 2 for BSE, the same codes submitRequest sends.
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.ARN_LIST + "exchange=" + (this.isNse ? "4" : "2") + userQuery(), this.session);
        MandateJsonRequestAlt request = new MandateJsonRequestAlt(this, url, new OrderListResponseListener(this, dialog), new MandateErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** The investor's banks on the exchange (BankListResponseListener). */
    public void loadBanks() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // The account id (BSE or NSE Invest id) selects the investor's banks.
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.GET_BANK_LIST + "?id=" + this.investmentId + exchangeCode() + userQuery(), this.session);
        AuthorizedJsonRequest request = new AuthorizedJsonRequest(this, url, new BankListResponseListener(this, url, dialog), new FundErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicyFragment(this));
        send(request);
    }

    /** The investor's mandates on the exchange (MandateResponseListener). */
    public void loadMandates() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // Unlike banks and ARNs, mandates load without a progress dialog.
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.mandateUrl + "?id=" + this.investmentId + exchangeCode() + userQuery(), this.session);
        MandateJsonRequest request = new MandateJsonRequest(this, url, new MandateResponseListener(this, url), new TopSchemeSearchHandler(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** The group's schemes to pick another from (InvestmentListResponseListener, then populateList). */
    public void showSchemeDialog() {
        // Once the schemes are loaded, later taps reuse them and send no request.
        if (!this.itemList.isEmpty()) {
            populateList();
            return;
        }
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.investmentUrl + "?schemeGroupId=" + this.schemeGroupId + exchangeCode() + userQuery(), this.session);
        InvestmentJsonRequest request = new InvestmentJsonRequest(this, url, new InvestmentListResponseListener(this, url, dialog), new FragmentErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** Dialog listing the group's schemes; its "Select" checks the pick (PaymentSubmitListener). */
    public void populateList() {
        // Called from a response that may arrive after the fragment is detached, when
        // requireContext would throw.
        if (!isAdded()) {
            return;
        }
        // A new dialog is built on each call.
        android.app.Dialog dialog = new android.app.Dialog(requireContext());
        dialog.setContentView(R.layout.scheme_dialog);
        Spinner spinner = dialog.findViewById(R.id.scheme_spinner);
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.select_scheme));
        for (Object item : this.itemList) {
            names.add(((JSONObject) item).optString("name"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Choosing a row is handled by PaymentBankSpinnerListener, and row 0 is the "Select
        // scheme" header.
        spinner.setOnItemSelectedListener(new PaymentBankSpinnerListener(this));
        dialog.findViewById(R.id.scheme_submit).setOnClickListener(v -> {
            // selectedBroker takes the current pick before PaymentSubmitListener checks it.
            this.selectedBroker = this.selectedItem;
            new PaymentSubmitListener(this, dialog).onClick(v);
        });
        dialog.findViewById(R.id.cancel_dialog_bt).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
    }

    /** After the investment type changes: the schemes and the pay section of that type. */
    public void updateFormState() {
        // The dividend note shows only for "D".
        this.optionDExtra.setVisibility("D".equals(this.investmentType) ? View.VISIBLE : View.GONE);
        this.modeLayout.setVisibility(View.VISIBLE);
        // The schemes are fetched again for each type change, so frequencyItems follows the chosen
        // type.
        loadSchemes();
        updatePaymentFields();
    }

    /** Shows the bank list for paying now and enables "Invest" once a way to pay is chosen. */
    public void updatePaymentFields() {
        // Position 0 is the header row.
        int mode = this.modeSpinner.getSelectedItemPosition();
        boolean payNow = "payNow".equals(this.paymentMode);
        this.footerLayout.setVisibility(View.VISIBLE);
        // For example, "email" enables Invest whatever the mode spinner shows, while "payNow" with
        // the header selected keeps it disabled.
        this.submitButton.setEnabled(!payNow || mode > 0);
    }

    public static String getFrequencyLabel(DetailFragment fragment, String code) {
        // fragment is not read; the label comes from AppUtils.codeToFrequency alone.
        return AppUtils.codeToFrequency(code);
    }

    /** Offers the broker's ARNs, "Select ARN" first. */
    public static void setArnSpinner(DetailFragment fragment, ArrayList arnNumbers) {
        // Only the copy gets the header, so spinner row n is arnList index n-1, as submitRequest
        // reads it.
        ArrayList<Object> items = new ArrayList<>(arnNumbers);
        items.add(0, "Select ARN");
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    private boolean validate() {
        String amount = this.amountInput.getText().toString().trim();
        // The checks run in order and the first failure shows its toast and stops. An empty or
        // non-positive amount fails first.
        if (amount.isEmpty() || !AppUtils.isPositiveAmount(amount)) {
            Toast.makeText(requireContext(), getString(R.string.please_enter_amount), Toast.LENGTH_SHORT).show();
            return false;
        }
        // An ARN must be picked only when there are several; a single ARN is used without asking.
        if (this.arnList.size() > 1 && this.arnSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(requireContext(), getString(R.string.select_arn_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        // A dividend order needs the frequency list from loadSchemes; an empty list blocks it.
        if ("D".equals(this.investmentType) && this.frequencyItems.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.error_dividend_frequency), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Paying now with only the header selected gives "" from pickedMode and fails here.
        if ("payNow".equals(this.paymentMode) && pickedMode().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_pay_mode), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /** The payment mode picked to pay now; "" with none picked or a payment link mailed. */
    private String pickedMode() {
        // Returns the spinner's label, for example "NEFT" or "UPI"; the mandate and net-banking
        // rows give their string resources.
        return "payNow".equals(this.paymentMode) && this.modeSpinner.getSelectedItemPosition() > 0 ? this.modeSpinner.getSelectedItem().toString() : "";
    }

    /** "Invest": a broker chooses how the client pays first; otherwise the order goes out. */
    private void onSubmit() {
        if (!validate()) {
            return;
        }
        // Direct payment is checked before user type, so even a broker skips the sheet then.
        // paymentDetails is empty, so no payment fields go into the body.
        if (this.directPaymentEnabled) {
            proceedToPayment(true, "", false, "", pickedMode(), "", new JSONObject(), true);
        } else if ("broker".equals(this.session.getUserType())) {
            Bundle bundle = new Bundle();
            bundle.putString("mBseId", this.bseId);
            PaymentBottomSheet sheet = DialogFragmentFactory.create(requireActivity(), bundle);
            // The sheet reports its choice back through onPaymentResult.
            sheet.listener = this;
            sheet.show();
        } else {
            // Any user who is not a broker, without direct payment, places the order at once with
            // the mode picked here.
            proceedToPayment(true, "", false, "", pickedMode(), "", new JSONObject(), false);
        }
    }

    /** The payment chosen in the options sheet: place the order with it. */
    @Override
    public void onPaymentResult(Bundle extras) {
        JSONObject details = new JSONObject();
        try {
            // Malformed or missing details become an empty object, and submitRequest then leaves
            // out orderid, mode, loopbackUrl and paymentDetails.
            details = new JSONObject(extras.getString("paymentDetails", "{}"));
        } catch (Exception ignored) {
        }
        proceedToPayment(true, "", false, extras.getString("orderid", ""), extras.getString("mode", ""),
                extras.getString("loopbackUrl", ""), details, true);
    }

    public void proceedToPayment(boolean confirmed, String otp, boolean otpValidated, String orderId, String mode,
                                 String loopbackUrl, JSONObject paymentDetails, boolean withPayment) {
        // All arguments are passed through unchanged.
        submitRequest(confirmed, otp, otpValidated, orderId, mode, loopbackUrl, paymentDetails, withPayment);
    }

    /**
     * Places the lumpsum order (POST orderUrl). With an OTP the client's confirmation of a
     * provisional order goes with it; with payment details the payment chosen in the sheet.
     */
    public void submitRequest(boolean confirmed, String otp, boolean otpValidated, String orderId, String mode,
                              String loopbackUrl, JSONObject paymentDetails, boolean withPayment) {
        UserSession session = this.session;
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The body always carries type, subType, exchange, the account id under "nseInvestid"
            // or "bseid", the scheme group, the type and the trimmed amount.
            body.put("type", "purchase");
            body.put("subType", "Purchase");
            body.put("exchange", this.isNse ? "4" : "2");
            body.put(this.isNse ? "nseInvestid" : "bseid", this.investmentId);
            body.put("investorUid", SessionUtils.getInvestorUid(session));
            body.put("selectedUser", SessionUtils.getSelectedUser(session));
            body.put("schemeGroupId", this.schemeGroupId);
            body.put("investmentType", this.investmentType);
            body.put("amount", this.amountInput.getText().toString().trim());
            JSONObject scheme = this.selectedItem != null ? this.selectedItem : new JSONObject();
            if ("D".equals(this.investmentType) && !this.frequencyItems.isEmpty()) {
                // The position is clamped into the list: -1 becomes 0, and with three frequencies
                // position 5 becomes index 2.
                int position = Math.max(0, this.frequencySpinner.getSelectedItemPosition());
                scheme = (JSONObject) this.frequencyItems.get(Math.min(position, this.frequencyItems.size() - 1));
            }
            // The id comes from the held or picked scheme, or from an empty object when there is
            // neither.
            body.put("schid", SessionUtils.getSchemeIdFromAll(scheme));
            if (this.arnList.size() == 1) {
                body.put("arnid", ((JSONObject) this.arnList.get(0)).optString("arnid"));
            } else if (this.arnList.size() > 1 && this.arnSpinner.getSelectedItemPosition() > 0) {
                // The spinner's header shifts the index by one: row 2 picks arnList index 1.
                body.put("arnid", ((JSONObject) this.arnList.get(this.arnSpinner.getSelectedItemPosition() - 1)).optString("arnid"));
            }
            body.put("paymentAction", this.paymentMode);
            body.put("paymentMode", pickedMode());
            if (this.referenceLayout.getVisibility() == View.VISIBLE) {
                body.put("paymentReference", this.referenceInput.getText().toString().trim());
            }
            // orderId is sent as provisionalOrderid only with an OTP, and as orderid only with
            // payment details; with neither, it is not sent.
            if (!otp.isEmpty()) {
                body.put("otp", otp);
                body.put("provisionalOrderid", orderId);
                body.put("otpValidated", otpValidated);
            }
            if (paymentDetails.length() > 0) {
                body.put("orderid", orderId);
                body.put("mode", mode);
                body.put("loopbackUrl", loopbackUrl);
                body.put("paymentDetails", paymentDetails);
            }
        } catch (Exception ignored) {
        }
        // Set before the request goes out, so it holds this order's mode while the response is
        // handled.
        this.payNowOptionType = mode;
        // Unlike the GET URLs, the order URL gets no appendRefreshKey.
        String url = base() + ApiUrls.orderUrl;
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.please_wait), true, false);
        // The response listener gets the body, the exchange, the OTP state and the payment
        // details, everything it needs to continue the order.
        DetailFragmentFundRequest request = new DetailFragmentFundRequest(this, url, body,
                new OrderResponseListener(this, body, dialog, this.isNse, otpValidated, mode, loopbackUrl, paymentDetails),
                new PaymentErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** A broker's order waits for the client's OTP: ask for it, then place the order with it. */
    public static void processProvisionalOrder(String orderId, String mode, String endPointUrl, JSONObject provisionalJson, DetailFragment fragment) {
        Bundle args = new Bundle();
        args.putString("purchaseType", "Lumpsum");
        args.putString("funname", fragment.fundName);
        args.putString("mProvisionalOrderid", orderId);
        args.putString("mode", mode);
        args.putBoolean("ispurchase", true);
        // the holder the OTP went to, as the held scheme names him
        if (fragment.selectedItem != null) args.putString("profileData", fragment.selectedItem.toString());
        PaymentOtpFragment otp = new PaymentOtpFragment();
        // The OTP dialog is kept here before it is shown, and showPaymentResult later replaces it
        // with the result dialog.
        fragment.otpDialog = otp;
        otp.setArguments(args);
        // OtpCallback holds the order id, mode, endpoint and provisional JSON, so the order can be
        // sent again once the OTP is entered.
        otp.setOnVerifyOtp(new OtpCallback(orderId, mode, endPointUrl, provisionalJson, fragment));
        // The child fragment manager ties the dialog to this fragment.
        otp.show(fragment.getChildFragmentManager(), "PaymentOtp");
    }

    /** The result of a payment, over the form; its button opens the orders. */
    public static void showPaymentResult(DetailFragment fragment, Bundle bundle) {
        StatusDialogFragment dialog = new StatusDialogFragment();
        dialog.setArguments(bundle);
        // The helper is the dialog's button action, which opens the orders.
        dialog.helper = new OrdersNavigationCallback(fragment, dialog);
        fragment.otpDialog = dialog;
        dialog.show(fragment.getChildFragmentManager(), "FullScreenPopup");
    }

    public boolean isAttached() {
        // The view is null after onDestroyView while the fragment is still added. This queue lives
        // until onDestroy, so responses can arrive in that gap, and this check tells whether the
        // views exist.
        return isAdded() && getView() != null;
    }

    public Context getActivityContext() {
        return requireActivity();
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    private void send(com.android.volley.Request<?> request) {
        // Every request sent through here has caching turned off.
        request.setShouldCache(false);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(requireContext());
        }
        this.requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // The queue is stopped only in onDestroy, so requests outlive a destroyed view but not the
        // fragment.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    /** Keeps a GET request and its answer in the API log. */
    public void logApiResponse(String tag, String request, String response, String time, String url) {
        // logApiResponse and logOrderRequest do the same thing and both delegate to saveLog.
        saveLog(tag, request, response, time, url);
    }

    /** Keeps the order request and its answer in the API log. */
    public void logOrderRequest(String tag, String request, String response, String time, String url) {
        saveLog(tag, request, response, time, url);
    }

    public void saveLog(String tag, String request, String response, String time, String url) {
        // Each entry is labelled "Lumpsum purchase"; it is built on the caller's thread and
        // written on the shared executor.
        ApiLogEntry entry = new ApiLogEntry(tag, request, response, "Lumpsum purchase", time, url);
        ExecutorHolder.getInstance().executor.execute(new FundRequestRunnable(this, entry));
    }
}
