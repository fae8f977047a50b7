/*
 * Drives a SIP order form for one scheme group, on the exchange chosen by isNse. onAttach reads
 * the arguments, onCreateView binds views and listeners, and onViewCreated hides the form and
 * starts three independent loads (ARNs, investment types, mandates); callbacks in other classes
 * fill the public lists and call the static helpers here that build the spinners. Picking a type
 * reloads the schemes, picking a scheme loads its SIP details, and picking a day sets the first
 * instalment and enables submit. Submit goes through placeOrder, which validates, stores the body
 * and pending values in fields, and confirms before submitFinal sends it.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.callbacks3.MandateRequest2;
import app.callbacks3.UploadActions;
import app.investor.InvestmentOptionsCallback;
import app.network3.PeriodSpinnerListener;
import app.network3.SpinnerSelectionHandler;
import app.onboarding4.ModeSpinnerListener;
import app.onboarding5.SessionErrorHandler;
import app.payment.PaymentBottomSheet;
import app.payment.PaymentOtpFragment;
import app.payment.PaymentResultListener;
import app.portfolio.FragmentErrorListener;
import app.portfolio.SipDetailsListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import dialogs.DialogFragmentFactory;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import lorvabex.ui.status.StatusDialogFragment;
import lorvabex.utils.BaseFragment;

/**
 * SIP on BSE StAR MF or NSE Invest ("isNse" argument) for a scheme group ("schemeGroupId",
 * "fundName") and the investor's exchange account ("investmentId", "clientData" with the UCC and
 * demat account). The form offers the investment types the scheme allows, the dividend option
 * when dividend is chosen, the SIP frequency and its allowed days, the first instalment date,
 * the period (until cancelled, a number of instalments, or an end date), the amount (in words
 * below it), the ARN when the broker has several (each ARN lists its own schemes) and the
 * investor's mandates, and "pay the first instalment now". "Start SIP" asks for confirmation,
 * then places the SIP: a broker's SIP waits for the client's OTP; a placed SIP opens its status
 * or the payment result.
 */
public final class SipFragment extends BaseFragment implements PaymentResultListener {

    /**
     * session and userSession hold the same instance, set in onAttach; context/hostContext and
     * baseActivity/hostActivity are paired the same way.
     */
    public UserSession session;
    public UserSession userSession;
    public Context context;
    public Context hostContext;
    public FragmentActivity baseActivity;
    public FragmentActivity hostActivity;

    /**
     * These defaults stand when there is no arguments bundle or a key is missing; onAttach
     * overwrites them from the arguments.
     */
    public boolean isNse = false;
    public String fundName = "";
    public String schemeGroupId = "";
    public String investmentId = "";
    /**
     * Parsed from the "clientData" argument string and left as an empty object if parsing fails.
     */
    public JSONObject clientData = new JSONObject();
    /** The ARNs of the broker, each with its exchange code ("data": arnNo, bseid). */
    public JSONObject profileJson = new JSONObject();
    public boolean otpEnabled = false;
    public boolean weeklyEnabled = false;

    /** "G" growth, "D" dividend; firstInvestmentType is the first the scheme allows. */
    public String schemeOption = "G";
    public String firstInvestmentType = "G";
    /**
     * Set together with schemeOption by the type radio group, so the two always hold the same code
     * after a type change.
     */
    public String investmentTypeCode = "G";
    public String typeName = "";
    public String schemeId = "";
    public String selectedSchemeId = "";
    public String schemeName = "";
    /**
     * The chosen frequency label; validate requires it to be non-empty, and placeOrder sends
     * AppUtils.toFrequencyCode of it.
     */
    public String frequency = "";
    public ArrayList frequencyLabels = new ArrayList();
    public JSONObject resultJson = new JSONObject();
    public JSONObject sipJson = new JSONObject();
    /** Allowed days per frequency ("monthly": [...], "weekly": [...]), from the SIP details. */
    public JSONObject daysJson = new JSONObject();
    public ArrayList selectedDays = new ArrayList();
    public boolean weekdayMode = false;
    /** "maxDate" until cancelled, "instalment" a number of instalments, "end_date" an end date. */
    public String periodType = "maxDate";
    /** First instalment (selectedDate) and end (selectedDateAlt), both yyyy-MM-dd. */
    public String selectedDate = "";
    public String selectedDateAlt = "";
    /**
     * defaultCode is the bseid of the first ARN handed in (set by setupArns); selectedCode is the
     * code last passed to fetchSchemes.
     */
    public String defaultCode = "";
    public String selectedCode = "";

    /**
     * ARN objects carrying an "arnid"; validate and placeOrder treat ARN spinner position 0 as no
     * choice and map position p to entry p - 1, matching the prompt that populateArnSpinner
     * inserts.
     */
    public ArrayList arnList = new ArrayList();
    /** Dividend schemes of the group; schemeList is the same list, picked in its spinner. */
    public ArrayList dividendSchemes = new ArrayList();
    /**
     * Both names refer to one ArrayList object, so a change made through either name shows in
     * both.
     */
    public ArrayList schemeList = dividendSchemes;
    /** The schemes the chosen ARN can order. */
    public ArrayList sipList = new ArrayList();
    /** The investor's mandates; selectedItem/selectedId/selectedName is the one picked. */
    public ArrayList itemList = new ArrayList();
    /**
     * Stays null until a mandate is picked; placeOrder sends mandateId only when it is non-null.
     */
    public JSONObject selectedItem;
    public String selectedValue = "";
    public String selectedName = "";
    public String selectedId = "";

    /** The order as built for the confirmation dialog, placed by submitFinal. */
    public JSONObject finalSubmitData;
    /**
     * While false, every order body carries ignoreDuplicate "N"; onOrderAlreadyExists sets it
     * true, so later bodies omit that key.
     */
    private boolean duplicateConfirmed = false;
    /**
     * Saved by placeOrder so that submitFinal can hand them to the response listener and
     * onOrderAlreadyExists can rebuild the same order.
     */
    private boolean pendingWithPayment = false;
    private String pendingMode = "";
    private String pendingLoopbackUrl = "";
    public StatusDialogFragment statusDialog;

    public ProgressBar progressBar;
    public TextView errorText;
    public TextView messageText;
    public TextView typeView;
    public LinearLayout typeLayout;
    /**
     * goldOption is bound to the growth radio (sipTypeGrowth) and debtOption to the dividend radio
     * (sipTypeDividend).
     */
    public RadioButton goldOption;
    public RadioButton debtOption;
    public View debtDetails;
    public LinearLayout formLayout;
    public LinearLayout detailsLayout;
    public LinearLayout extraDetailsLayout;
    public LinearLayout dividendFrequencyLayout;
    public Spinner dividendFrequencySpinner;
    public Spinner frequencySpinner;
    public LinearLayout dayLayout;
    public Spinner daySpinner;
    public TextView startDateView;
    public TextView endDateView;
    public RadioButton dailyRadio;
    public LinearLayout instalmentLayout;
    public EditText instalmentInput;
    public LinearLayout endDateLayout;
    public EditText amountInput;
    public TextView copyView;
    public LinearLayout arnLayout;
    public Spinner arnSpinner;
    public Spinner schemeSpinner;
    public Spinner mandateSpinner;
    public CheckBox firstPaymentCheckbox;
    public LinearLayout submitLayout;
    public Button submitButton;

    /**
     * Runs before onCreateView, so the arguments and the session are in place before any view or
     * request uses them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostContext = context;
        this.baseActivity = requireActivity();
        this.hostActivity = this.baseActivity;
        this.session = UserSession.getInstance(context);
        this.userSession = this.session;
        Bundle args = getArguments();
        if (args != null) {
            this.isNse = args.getBoolean("isNse", false);
            this.fundName = args.getString("fundName", "");
            this.schemeGroupId = args.getString("schemeGroupId", "");
            this.investmentId = args.getString("investmentId", "");
            this.otpEnabled = args.getBoolean("otpEnabled", false);
            this.weeklyEnabled = args.getBoolean("weeklyEnabled", false);
            // Both JSON arguments share one try: if clientData fails to parse, profileJson is not
            // parsed and keeps its empty default; if only profileJson fails, clientData stays
            // parsed.
            try {
                this.clientData = new JSONObject(args.getString("clientData", "{}"));
                this.profileJson = new JSONObject(args.getString("profileJson", "{}"));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only inflates, binds views and attaches listeners; no data is requested until onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_exchange_sip, container, false);
        this.progressBar = root.findViewById(R.id.sipProgress);
        this.errorText = root.findViewById(R.id.sipError);
        this.messageText = root.findViewById(R.id.sipMessage);
        this.typeView = root.findViewById(R.id.sipTypeName);
        this.typeLayout = root.findViewById(R.id.sipTypeLayout);
        this.goldOption = root.findViewById(R.id.sipTypeGrowth);
        this.debtOption = root.findViewById(R.id.sipTypeDividend);
        this.debtDetails = root.findViewById(R.id.sipDividendNote);
        this.formLayout = root.findViewById(R.id.sipForm);
        this.detailsLayout = root.findViewById(R.id.sipDetails);
        this.extraDetailsLayout = root.findViewById(R.id.sipExtraDetails);
        this.dividendFrequencyLayout = root.findViewById(R.id.sipDividendLayout);
        this.dividendFrequencySpinner = root.findViewById(R.id.sipDividendSpinner);
        this.frequencySpinner = root.findViewById(R.id.sipFrequency);
        this.dayLayout = root.findViewById(R.id.sipDayLayout);
        this.daySpinner = root.findViewById(R.id.sipDay);
        this.startDateView = root.findViewById(R.id.sipStartDate);
        this.endDateView = root.findViewById(R.id.sipEndDate);
        this.dailyRadio = root.findViewById(R.id.rb_until);
        this.instalmentLayout = root.findViewById(R.id.sipInstalmentLayout);
        this.instalmentInput = root.findViewById(R.id.sipInstalments);
        this.endDateLayout = root.findViewById(R.id.sipEndDateLayout);
        this.amountInput = root.findViewById(R.id.sipAmount);
        this.copyView = root.findViewById(R.id.sipAmountWords);
        this.arnLayout = root.findViewById(R.id.sipArnLayout);
        this.arnSpinner = root.findViewById(R.id.sipArn);
        this.schemeSpinner = root.findViewById(R.id.sipScheme);
        this.mandateSpinner = root.findViewById(R.id.sipMandate);
        this.firstPaymentCheckbox = root.findViewById(R.id.sipPayFirstNow);
        this.submitLayout = root.findViewById(R.id.sipSubmitLayout);
        this.submitButton = root.findViewById(R.id.submitButton);

        ((RadioGroup) root.findViewById(R.id.sipTypeGroup)).setOnCheckedChangeListener((group, id) -> {
            // Only the dividend radio yields "D"; any other checked id, including -1 when the
            // group is cleared, yields "G".
            this.schemeOption = id == R.id.sipTypeDividend ? "D" : "G";
            this.investmentTypeCode = this.schemeOption;
            this.typeName = id == R.id.sipTypeDividend ? getString(R.string.dividend_text) : getString(R.string.p7_growth_text);
            // Every type change reloads the scheme list for that type and then either arms the
            // dividend-frequency spinner or loads SIP details.
            updateFormState();
        });
        ((RadioGroup) root.findViewById(R.id.sipPeriodGroup)).setOnCheckedChangeListener(new PeriodTypeListener(this));
        this.amountInput.addTextChangedListener(new TrimmedCopyWatcher(this));
        // Both date views open pickDate: true for the first instalment and false for the end date.
        this.startDateView.setOnClickListener(v -> pickDate(true));
        this.endDateView.setOnClickListener(v -> pickDate(false));
        this.schemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select scheme" prompt added by refreshAdapter, so row p maps
                // to sipList entry p - 1 and the prompt changes nothing.
                if (position > 0) {
                    JSONObject scheme = (JSONObject) sipList.get(position - 1);
                    schemeId = SessionUtils.getSchemeIdFromAll(scheme);
                    schemeName = scheme.optString("name");
                    // The schemeId and schemeName set just above are what onSchemeChanged uses to
                    // request that scheme's SIP details.
                    onSchemeChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // SubmitClickListener is a ViewSelectionCallback, so a new one is made per click and its
        // onViewSelected is called with the clicked view.
        this.submitButton.setOnClickListener(v -> new SubmitClickListener(this).onViewSelected(v));
        // Runs on every layout pass of the frequency spinner and copies the sipJson reference into
        // daysJson whenever sipJson is non-null.
        this.frequencySpinner.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (this.sipJson != null) {
                this.daysJson = this.sipJson;
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form, type options, dividend parts, period inputs and submit start hidden and
        // disabled; populateDays later shows the form, day and submit layouts, and a picked day
        // enables submit.
        this.formLayout.setVisibility(View.GONE);
        this.typeLayout.setVisibility(View.GONE);
        this.goldOption.setVisibility(View.GONE);
        this.debtOption.setVisibility(View.GONE);
        this.debtDetails.setVisibility(View.GONE);
        this.dividendFrequencyLayout.setVisibility(View.GONE);
        this.instalmentLayout.setVisibility(View.GONE);
        this.endDateLayout.setVisibility(View.GONE);
        this.submitLayout.setVisibility(View.GONE);
        this.submitButton.setEnabled(false);
        this.messageText.setText(this.fundName);
        // The three loads start together and their answers can arrive in any order, so each
        // callback updates only its own part of the form.
        setupArns();
        loadInvestmentTypes();
        loadMandates();
    }

    /**
     * Query flag naming the exchange; most list URLs here append it, while loadArns and placeOrder
     * use the numeric codes "4" and "2" instead.
     */
    private String exchangeCode() {
        return this.isNse ? "&hasNseInvestCode=true" : "&hasBseCode=true";
    }

    private String userQuery() {
        return "&investorUid=" + SessionUtils.getInvestorUid(this.session) + "&selectedUser=" + SessionUtils.getSelectedUser(this.session);
    }

    private String base() {
        return "https://" + this.session.getHost() + this.session.getBasePath();
    }

    /**
     * Static, so one queue serves every instance of this fragment; it is created on first use with
     * the application context, not the activity.
     */
    private static RequestQueue requestQueue;

    private void send(Request<?> request) {
        // Caching is turned off for each request sent here, so every list is fetched fresh from
        // the server.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** The ARNs handed in; with several, the broker picks one and its schemes are listed. */
    private void setupArns() {
        JSONArray arns = this.profileJson.optJSONArray("data");
        if (arns != null && arns.length() > 0) {
            // The first ARN's bseid becomes defaultCode even when it is the only ARN.
            this.defaultCode = arns.optJSONObject(0).optString("bseid");
        }
        // With no ARN or just one: a user whose type is "broker" fetches the ARN list from the
        // server instead, and any other user has the ARN row hidden.
        if (arns == null || arns.length() <= 1) {
            if ("broker".equals(this.session.getUserType())) {
                loadArns();
            } else {
                this.arnLayout.setVisibility(View.GONE);
            }
            return;
        }
        // With two or more ARNs, their numbers fill the spinner in order without a prompt row, and
        // SpinnerSelectionHandler in mode 1 handles the pick.
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < arns.length(); i++) {
            numbers.add(arns.optJSONObject(i).optString("arnNo"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, numbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.arnSpinner.setAdapter(adapter);
        this.arnSpinner.setOnItemSelectedListener(new SpinnerSelectionHandler(this, 1));
        this.arnLayout.setVisibility(View.VISIBLE);
    }

    /** The broker's ARNs for the exchange (ArnListResponseCallback). */
    public void loadArns() {
        // Each loader here first calls AppUtils.checkReAuth and skips its request when that
        // returns true.
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // An indeterminate, non-cancelable progress dialog; both the success and the failure
        // callback receive it.
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // exchange is "4" when isNse is set and "2" otherwise, the same codes placeOrder sends.
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.ARN_LIST + "exchange=" + (this.isNse ? "4" : "2") + userQuery(), this.session);
        MandateRequest2 request = new MandateRequest2(this, url, new ArnListResponseCallback(this, dialog), new ArnListFailureCallback(this, dialog), 2);
        request.setRetryPolicy(new UploadActions(1, this));
        send(request);
    }

    /** Investment types the scheme group allows for a SIP (InvestmentOptionsCallback). */
    public void loadInvestmentTypes() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // For example, schemeGroupId "12" without isNse gives the endpoint followed by
        // "?schemeGroupId=12&subType=SIP&hasBseCode=true&investorUid=…&selectedUser=…", and
        // appendRefreshKey then adds the session's key; this is the only URL here that adds its
        // own "?".
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.GET_INVESTMENT_TYPE + "?schemeGroupId=" + this.schemeGroupId
                + "&subType=SIP" + exchangeCode() + userQuery(), this.session);
        // A GET with no body, sent after login through NetworkHelper rather than the local queue;
        // InvestmentOptionsCallback in mode 1 handles the answer.
        NetworkHelper.launchRequest(requireActivity(), this.session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN, new InvestmentOptionsCallback(this, 1));
    }

    /** The investor's mandates on the exchange (JsonArrayAppender, then refreshList). */
    public void loadMandates() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // Cleared before the request, so the appender builds the mandate list afresh instead of
        // adding to mandates from an earlier load.
        this.itemList.clear();
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.MANDATE_LIST + "id=" + this.investmentId + exchangeCode() + userQuery(), this.session);
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        MandateRequest2 request = new MandateRequest2(this, url, new JsonArrayAppender(this, dialog), new SipErrorListener(this, dialog), 2);
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** After the type changes: the group's schemes of that type (SchemeResponseCallback). */
    public void updateFormState() {
        // Set before the re-auth check, so the dividend note follows the radio even when the
        // request is skipped.
        this.debtDetails.setVisibility("D".equals(this.schemeOption) ? View.VISIBLE : View.GONE);
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.SCHEME_GROUP_PATH + "schemeGroupId=" + this.schemeGroupId
                + "&investmentType=" + this.schemeOption + "&subType=SIP" + exchangeCode() + userQuery(), this.session);
        NetworkHelper.launchRequest(requireActivity(), this.session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN, new SchemeResponseCallback(this));
        // For dividend, the dividend-frequency spinner gets ModeSpinnerListener in mode 1; for
        // growth, onSchemeChanged runs at once with the current schemeId, before the new scheme
        // list has answered, and returns early if no scheme is picked yet.
        if ("D".equals(this.schemeOption)) {
            this.dividendFrequencySpinner.setOnItemSelectedListener(new ModeSpinnerListener(this, 1));
        } else {
            onSchemeChanged();
        }
    }

    /** The schemes the ARN with this exchange code can order; replace starts the list again. */
    public void fetchSchemes(String code, boolean replace) {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        // Remembers the exchange code last asked for; it is set only after the re-auth check
        // passes.
        this.selectedCode = code;
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.SCHEME_LIST_PATH + "schemeGroupId=" + this.schemeGroupId
                + "&code=" + code + exchangeCode() + userQuery(), this.session);
        // ReplaceableJsonListener receives the replace flag to decide whether the answer starts
        // the scheme list again; DialogDismissListener handles failures with the same dialog.
        MandateRequest2 request = new MandateRequest2(this, url, new ReplaceableJsonListener(this, dialog, replace), new DialogDismissListener(this, dialog), 2);
        request.setRetryPolicy(new SessionAwareRetryPolicy(this));
        send(request);
    }

    /** The scheme changed: its SIP details (frequencies and days) for the chosen type. */
    public void onSchemeChanged() {
        // With no scheme picked there is nothing to ask; otherwise selectedSchemeId records the
        // scheme whose details are being requested.
        if (this.schemeId.isEmpty() || AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        this.selectedSchemeId = this.schemeId;
        String url = AppUtils.appendRefreshKey(base() + ApiUrls.SCHEME_SYSTEMATIC_DETAILS + "schid=" + this.schemeId
                + "&subType=SIP" + exchangeCode() + userQuery(), this.session);
        // SipDetailsListener handles the answer with the scheme's frequencies and days, and
        // FragmentErrorListener handles failures.
        SessionStringRequest request = new SessionStringRequest(this, url, new SipDetailsListener(this), new FragmentErrorListener(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        send(request);
    }

    /** Offers the mandates loaded, "Select mandate" first. */
    public void refreshList() {
        // Row 0 is the "Select mandate" prompt, so spinner row p stands for itemList entry p - 1.
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.p7_select_mandate));
        for (Object item : this.itemList) {
            JSONObject mandate = (JSONObject) item;
            // A mandate without "name" is labelled by its bank name and account number joined by a
            // space; for example, bankName "X" and accNo "123" give "X 123".
            names.add(mandate.optString("name", mandate.optString("bankName") + " " + mandate.optString("accNo")));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.mandateSpinner.setAdapter(adapter);
        // A spinner holds a single listener, so this one forwards each pick to both helpers in
        // order: ResultSpinnerListener first, then SelectedIdSpinnerListener with the mandate
        // list.
        this.mandateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            final ResultSpinnerListener result = new ResultSpinnerListener(SipFragment.this);
            final SelectedIdSpinnerListener id = new SelectedIdSpinnerListener(SipFragment.this, itemList);

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                this.result.onItemSelected(parent, view, position, rowId);
                this.id.onItemSelected(parent, view, position, rowId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Offers the schemes of the chosen ARN, "Select scheme" first. */
    public static void refreshAdapter(SipFragment fragment) {
        // Static so that response callbacks can call it with the fragment; it rebuilds the adapter
        // from the current sipList each time.
        ArrayList<String> names = new ArrayList<>();
        names.add(fragment.getString(R.string.select_scheme));
        for (Object item : fragment.sipList) {
            names.add(((JSONObject) item).optString("name"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.schemeSpinner.setAdapter(adapter);
    }

    /** Offers the broker's ARNs, "Select ARN" first. */
    public static void populateArnSpinner(SipFragment fragment, ArrayList arnNumbers) {
        // The prompt is added to a copy at index 0, so the caller's list keeps its own indexes.
        ArrayList<Object> items = new ArrayList<>(arnNumbers);
        items.add(0, "Select ARN");
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    /**
     * Delegates to AppUtils.codeToFrequency; the fragment argument is not read.
     */
    public static String formatFrequency(SipFragment fragment, String code) {
        return AppUtils.codeToFrequency(code);
    }

    /**
     * Offers the allowed instalment days; picking one sets the first instalment on the first
     * such day at least eight days ahead.
     */
    public static void populateDays(SipFragment fragment, ArrayList days) {
        ArrayList<String> labels = new ArrayList<>();
        for (Object day : days) {
            // Each day is parsed as an integer and zero-padded, so 5 or "5" shows as "05"; an
            // entry that is not a whole number throws NumberFormatException here.
            labels.add(String.format(Locale.ENGLISH, "%02d", Integer.parseInt(String.valueOf(day))));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.daySpinner.setAdapter(adapter);
        fragment.daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int day = Integer.parseInt(labels.get(position));
                Calendar first = Calendar.getInstance();
                first.add(Calendar.DATE, 8);
                // For example, with today on 25 Jan, the eight-day mark is 2 Feb: picking day 5
                // keeps February (2 ≤ 5) and gives 5 Feb, while picking day 1 moves to March (2 >
                // 1) and gives 1 Mar.
                if (first.get(Calendar.DAY_OF_MONTH) > day) {
                    first.add(Calendar.MONTH, 1);
                }
                // The day is clamped to the length of the target month; for example, day 31 in a
                // 28-day February becomes 28 Feb.
                first.set(Calendar.DAY_OF_MONTH, Math.min(day, first.getActualMaximum(Calendar.DAY_OF_MONTH)));
                // selectedDate keeps yyyy-MM-dd for the order body, while the view shows the same
                // day as dd-MM-yyyy.
                fragment.selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(first.getTime());
                fragment.startDateView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(first.getTime()));
                fragment.submitButton.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The first call here is what shows the form, the day row and the submit row that
        // onViewCreated hid.
        fragment.dayLayout.setVisibility(View.VISIBLE);
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.submitLayout.setVisibility(View.VISIBLE);
    }

    /** Date pickers of the first instalment and of the end date. */
    public void pickDate(boolean start) {
        // The earliest allowed date is eight days from today, as in the day spinner. The start
        // picker opens on that date; the end picker opens a year later but has the same minimum.
        // For example, on 1 Mar both have a minimum of 9 Mar, and the end picker opens on 9 Mar of
        // the next year.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, 8);
        DatePickerDialog dialog = start
                ? DatePickerDialog.newInstance(new DateSetWithDisplayListener(this, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
                        from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH))
                : DatePickerDialog.newInstance(new EndDateSetListener(this),
                        from.get(Calendar.YEAR) + 1, from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        dialog.setMinDate(from);
        dialog.show(getParentFragmentManager(), "Datepickerdialog");
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown, as a short toast.
     */
    private boolean validate() {
        String amount = this.amountInput.getText().toString().trim();
        String message = null;
        if (this.schemeId.isEmpty()) {
            message = getString(R.string.select_scheme);
        } else if (amount.isEmpty() || !AppUtils.isPositiveAmount(amount)) {
            message = getString(R.string.please_enter_amount);
        } else if (this.frequency.isEmpty()) {
            message = getString(R.string.error_sip_frequency);
        } else if (this.selectedDate.isEmpty()) {
            message = getString(R.string.select_installment_date_empty_alert);
        } else if ("instalment".equals(this.periodType) && this.instalmentInput.getText().toString().trim().isEmpty()) {
            message = getString(R.string.enter_no_of_instalments);
        } else if ("end_date".equals(this.periodType) && this.selectedDateAlt.isEmpty()) {
            message = getString(R.string.please_select_end_date);
        } else if (this.arnList.size() > 1 && this.arnSpinner.getSelectedItemPosition() == 0) {
            message = getString(R.string.select_arn_error);
        }
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /** The payment chosen in the options sheet: place the SIP with it. */
    @Override
    public void onPaymentResult(Bundle extras) {
        // details stays empty if the extra is missing or not valid JSON, and placeOrder then adds
        // no payment fields.
        JSONObject details = new JSONObject();
        try {
            details = new JSONObject(extras.getString("paymentDetails", "{}"));
        } catch (Exception ignored) {
        }
        // The OTP is empty, so this validates the form again and shows the confirmation dialog
        // before anything is sent.
        placeOrder(true, "", false, extras.getString("orderid", ""), extras.getString("mode", ""),
                extras.getString("loopbackUrl", ""), details, true);
    }

    /**
     * Builds the SIP order and asks for confirmation (ConfirmDialogClickListener places it).
     * An OTP (for a broker's provisional order) or the payment chosen go with it.
     */
    public void placeOrder(boolean confirmed, String otp, boolean otpValidated, String orderId, String mode,
                           String loopbackUrl, JSONObject paymentDetails, boolean withPayment) {
        // Validation runs only when there is no OTP; a call with an OTP rebuilds the body from the
        // current form and goes straight to submitFinal.
        if (otp.isEmpty() && !validate()) {
            return;
        }
        JSONObject body = new JSONObject();
        // A JSON failure here leaves the body with the keys put before it, and the order continues
        // with that partial body.
        try {
            body.put("type", "purchase");
            body.put("subType", "SIP");
            // When isNse is set, the order carries exchange "4" with investmentId under
            // "nseInvestid"; otherwise it carries "2" with investmentId under "bseid".
            body.put("exchange", this.isNse ? "4" : "2");
            body.put(this.isNse ? "nseInvestid" : "bseid", this.investmentId);
            body.put("investorUid", SessionUtils.getInvestorUid(this.session));
            body.put("selectedUser", SessionUtils.getSelectedUser(this.session));
            body.put("schid", this.schemeId);
            body.put("schemeName", this.schemeName);
            body.put("investmentType", this.schemeOption);
            body.put("amount", this.amountInput.getText().toString().trim());
            // The label held in frequency is converted to its code for the server.
            body.put("frequency", AppUtils.toFrequencyCode(this.frequency));
            body.put("startDate", this.selectedDate);
            body.put("periodType", this.periodType);
            if ("instalment".equals(this.periodType)) {
                body.put("noOfInstallments", this.instalmentInput.getText().toString().trim());
            } else if ("end_date".equals(this.periodType)) {
                body.put("endDate", this.selectedDateAlt);
            }
            body.put("firstOrderToday", this.firstPaymentCheckbox.isChecked());
            if (this.selectedItem != null) {
                body.put("mandateId", this.selectedId);
            }
            // A single ARN is sent without a spinner pick; with several, position p sends entry p
            // - 1 and position 0 sends no arnid.
            if (this.arnList.size() == 1) {
                body.put("arnid", ((JSONObject) this.arnList.get(0)).optString("arnid"));
            } else if (this.arnList.size() > 1 && this.arnSpinner.getSelectedItemPosition() > 0) {
                body.put("arnid", ((JSONObject) this.arnList.get(this.arnSpinner.getSelectedItemPosition() - 1)).optString("arnid"));
            }
            // After the user accepts a duplicate in onOrderAlreadyExists, this key is left out.
            if (!this.duplicateConfirmed) {
                body.put("ignoreDuplicate", "N");
            }
            // The same orderId is sent as provisionalOrderid here and as orderid below when
            // payment details are present.
            if (!otp.isEmpty()) {
                body.put("otp", otp);
                body.put("provisionalOrderid", orderId);
                body.put("otpValidated", otpValidated);
            }
            // Payment fields go in only when paymentDetails has at least one key, whatever
            // withPayment says.
            if (paymentDetails.length() > 0) {
                body.put("orderid", orderId);
                body.put("mode", mode);
                body.put("loopbackUrl", loopbackUrl);
                body.put("paymentDetails", paymentDetails);
            }
        } catch (Exception ignored) {
        }
        // The built body and pending values are stored before any dialog, so the confirm listener
        // and onOrderAlreadyExists read them from these fields.
        this.finalSubmitData = body;
        this.pendingWithPayment = withPayment;
        this.pendingMode = mode;
        this.pendingLoopbackUrl = loopbackUrl;
        // OTP orders skip the confirmation dialog.
        if (!otp.isEmpty()) {
            submitFinal();
            return;
        }
        // The confirmation text shows the scheme name, the amount, the frequency label and the
        // start date as displayed (dd-MM-yyyy).
        android.app.Dialog dialog = new android.app.Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_sip_confirm);
        ((TextView) dialog.findViewById(R.id.sipConfirmText)).setText(getString(R.string.p7_sip_confirm_message,
                this.schemeName, this.amountInput.getText().toString().trim(), this.frequency, this.startDateView.getText()));
        // OK hands over to ConfirmDialogClickListener; Cancel only dismisses, so finalSubmitData
        // stays as built until the next placeOrder replaces it.
        dialog.findViewById(R.id.sipConfirmOk).setOnClickListener(new ConfirmDialogClickListener(this, dialog));
        dialog.findViewById(R.id.sipConfirmCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Places the confirmed SIP (SIP_ORDER_PATH); OrderPlacementResponseListener handles the answer. */
    public void submitFinal() {
        if (AppUtils.checkReAuth(requireActivity(), this.session)) {
            return;
        }
        JSONObject body = this.finalSubmitData;
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.please_wait), true, false);
        // The pending values and the body are taken as they stand now and passed to
        // OrderPlacementResponseListener with the progress dialog; PaymentErrorListener2 receives
        // the same dialog for failures.
        AuthenticatedJsonRequest request = new AuthenticatedJsonRequest(this, base() + ApiUrls.SIP_ORDER_PATH, body,
                new OrderPlacementResponseListener(this, dialog, this.isNse, this.pendingWithPayment, this.pendingMode, this.pendingLoopbackUrl, body),
                new PaymentErrorListener2(this, dialog));
        request.setRetryPolicy(new SessionAwareRetryPolicy(this));
        send(request);
    }

    /** The SIP already stands: place it again only when the user says so. */
    public static void onOrderAlreadyExists(SipFragment fragment) {
        // Only the yes button acts. It sets duplicateConfirmed so the rebuilt body omits
        // ignoreDuplicate, then reuses the last body's orderid and paymentDetails with the pending
        // mode, loopback URL and payment flag. The OTP is empty, so placeOrder validates and asks
        // for confirmation again.
        ViewSelectionCallback proceed = view -> {
            if (view.getId() == R.id.yes_btn) {
                fragment.duplicateConfirmed = true;
                JSONObject sent = fragment.finalSubmitData;
                JSONObject details = sent.optJSONObject("paymentDetails");
                fragment.placeOrder(true, "", false, sent.optString("orderid", ""), fragment.pendingMode, fragment.pendingLoopbackUrl,
                        details != null ? details : new JSONObject(), fragment.pendingWithPayment);
            }
        };
        // SessionErrorHandler in mode 2 shows the dialog with the heading, the message, and the
        // proceed and cancel labels, and hands the user's choice to proceed.
        new SessionErrorHandler(2, proceed).showDialog(fragment.requireActivity(), fragment.getString(R.string.already_error_heading),
                fragment.getString(R.string.p7_sip_already_exists), fragment.getString(R.string.proceed_txt), fragment.getString(R.string.cancel), true, true);
    }

    /** A broker's SIP waits for the client's OTP: ask for it, then place the SIP with it. */
    public static void openProvisionalOrder(String orderId, String mode, String endPointUrl, JSONObject provisionalJson, SipFragment fragment) {
        // The OTP screen gets the purchase type, fund name, provisional order id and mode under
        // the keys it reads.
        Bundle args = new Bundle();
        args.putString("purchaseType", "SIP");
        args.putString("funname", fragment.fundName);
        args.putString("mProvisionalOrderid", orderId);
        args.putString("mode", mode);
        args.putBoolean("ispurchase", true);
        PaymentOtpFragment otp = new PaymentOtpFragment();
        otp.setArguments(args);
        // OtpResultCallback holds the order id, mode, endpoint and provisional JSON needed to
        // place the SIP once the OTP is entered.
        otp.setOnVerifyOtp(new OtpResultCallback(orderId, mode, endPointUrl, provisionalJson, fragment));
        otp.show(fragment.getChildFragmentManager(), "PaymentOtp");
    }

    /** The result of a payment, over the form; its button opens the orders. */
    public static void showStatus(SipFragment fragment, Bundle bundle) {
        // The given bundle becomes the dialog's arguments; OpenOrdersCallback serves as its button
        // helper, and the dialog is kept in statusDialog.
        StatusDialogFragment dialog = new StatusDialogFragment();
        dialog.setArguments(bundle);
        dialog.helper = new OpenOrdersCallback(fragment, dialog);
        fragment.statusDialog = dialog;
        dialog.show(fragment.getChildFragmentManager(), "FullScreenPopup");
    }

}
