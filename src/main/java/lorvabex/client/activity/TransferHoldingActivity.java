/*
 * Runs the screen that moves a holding from a source scheme to a target scheme and posts that
 * order. onCreate reads the exchange and profile extras, derives the client code for that
 * exchange, wires the views and sends a first request whose response goes to
 * ArnListResponseHandler. Callback objects built with this activity drive the rest:
 * fetchSchemeDetails and loadSchemeOptions fetch a scheme group's allowed options and holdings,
 * requestOtp opens the OTP popup for a provisional order, and submitRequest or submitOtp post the
 * transfer through submitTransfer. They all share the public fields, chiefly exchangeCode,
 * clientCode, the source and target scheme fields and the ARN selection, and each URL takes the
 * broker path when the session is a logged-in broker and the investor path otherwise.
 */
package lorvabex.client.activity;

import app.broker.client.ResponseAction;
import app.broker.client.ErrorHandler;

import app.log.Logger;

import app.progress.ProgressHelper;

import app.forms.FormClickListener;

import app.onboarding4.ActionClickListener;
import app.onboarding4.ActionCallback;
import app.onboarding4.ResponseErrorHandler;
import app.onboarding4.ClickHandler;
import app.onboarding4.SubmitClickListener;
import app.onboarding4.SessionExpiryCallback;

import app.broker.form.ResultHandler;
import app.broker.form.ResultCallback;
import app.broker.form.ResponseCallback;
import app.broker.form.ErrorCallback;
import app.broker.form.ApiCallback;
import app.broker.form.ResultCallbacks;

import app.callbacks3.SchemeResponseHandler;
import app.callbacks3.AllowedTypesChecker;
import app.callbacks3.TransferItemClickListener;
import app.callbacks3.OrderStatusHandler;
import app.callbacks3.TransferHoldingErrorHandler;
import app.callbacks3.SessionExpiredHandler;
import app.callbacks3.OtpResultHandler;
import app.callbacks3.RadioSelectionListener;
import app.callbacks3.RadioModeListener;
import app.callbacks3.InvestmentNoteClickListener;
import app.callbacks3.ArnListResponseHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ActionBarBinding;
import app.databinding.TransferHoldingBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.SessionUtils;

import app.callbacks4.BaseActivity;

import app.payment.PaymentOtpFragment;

/**
 * Every callback is constructed with a reference to this activity, and the screen's state lives in
 * its public fields rather than being passed along.
 */
public final class TransferHoldingActivity extends BaseActivity {
    /**
     * Spinner position of the "Select ARN" placeholder, so an ARN's position in the spinner is one
     * more than its index in arnList.
     */
    public static final int DEFAULT_INDEX = 0;
    public TransferHoldingBinding binding;
    /**
     * Set to an empty object at the start of onCreate and replaced when a profileData extra
     * parses; the client code and investor name are read from it.
     */
    public JSONObject mJSONObjectNseProfile;
    public UserSession session;
    /**
     * Spinner position of the chosen ARN; submitTransfer reads arnList at selectedArnIndex - 1, so
     * position 2 maps to arnList.get(1).
     */
    public int selectedArnIndex;
    /**
     * Read in submitTransfer as JSONObjects carrying an "arnid" key.
     */
    public ArrayList arnList;
    /**
     * A fresh PaymentOtpFragment is created on each showFullScreenPopup call.
     */
    public PaymentOtpFragment popup;
    /**
     * Filled in onCreate from the profile key that matches the exchange, and posted under iinNo,
     * uccNumber or mfuid.
     */
    public String clientCode = "";
    public String investorName = "";
    public String holderName = "";
    public String nomineeName = "";
    public String schemeId = "";
    public String targetSchemeName = "";
    public String schemeName = "";
    public String targetSchemeId = "";
    public String statusMessage = "";
    public String ticketNumber = "";
    /**
     * "1" and "2" select their own branches throughout; any other value, including the empty
     * default, takes the third branch, and submitTransfer parses it as an int.
     */
    public String exchangeCode = "";
    public String investmentType = "";
    public String targetInvestmentType = "";
    /**
     * Sent as subType by fetchHoldingData and submitTransfer, and as purchaseType to the OTP
     * popup.
     */
    public final String originalLabel = "SWO";
    public String rtaCode = "";
    public final ActivityResultLauncher resultLauncher;
    /** The fund, scheme and target-scheme searches all come back through resultLauncher. */
    public final ActivityResultLauncher launcher, searchLauncher, fundSearchLauncher;
    /** Read by the callbacks only to make sure this class is loaded. */
    public static final int STATE_FLAG = DEFAULT_INDEX, launchMode = DEFAULT_INDEX, INIT_FLAG = DEFAULT_INDEX, REQUEST_CODE = DEFAULT_INDEX;
    /** Which search the next result answers: "fund", "scheme" or "toscheme". */
    public String type = "";
    /** The fund picked in the fund search; the scheme searches are limited to it. */
    public String selectedFundId = "";
    /** Scheme groups of the picked source and target schemes. */
    public String schemeGroupId = "", groupId = "";
    /** RTA of the picked scheme, sent with the transfer. */
    public String rta = "";
    /** Option (G, DP or DR) of the source and target schemes; first/secondOptionType are the defaults offered. */
    public String fromOption = "", toOption = "", firstOptionType = "", secondOptionType = "";
    /** Sent as subType when the allowed options of a scheme group are fetched. */
    public String transactionType = originalLabel;
    /** 1 once the screen has a client (their code came with the profile), 0 before. */
    public int holdingMode;

    public final UserSession getUserSession() {
        return getSession();
    }

    /** Allowed options of a scheme group: mode "1" for the source scheme, "2" for the target. */
    public final void fetchSchemeDetails(String subType, String schemeGroupId, String mode) {
        // Thin public entry for the callbacks; all the work is in fetchSchemeData.
        fetchSchemeData(subType, schemeGroupId, mode);
    }

    /** Holdings of a scheme group in the chosen option: mode "1" fills the source scheme, "2" the target. */
    public final void loadSchemeOptions(String option, String schemeGroupId, String mode) {
        fetchHoldingData(option, schemeGroupId, mode);
    }

    /** An order that needs the investor's OTP: opens the OTP popup for it. */
    public final void setupArnList(ArrayList arnNumbers) {
        // Hands the list to populateArnSpinner, which inserts the placeholder at position 0 of
        // that same list before showing it.
        populateArnSpinner(arnNumbers);
    }

    public final void requestOtp(String provisionalOrderId) {
        // The popup is given the profile, the scheme name and this order id.
        showFullScreenPopup(provisionalOrderId);
    }

    public final void submitOtp(String provisionalOrderId, String otp, boolean isOtpFlow) {
        // Same call as submitRequest; isOtpFlow alone decides which payload submitTransfer builds.
        submitTransfer(provisionalOrderId, otp, isOtpFlow);
    }

    public final void submitRequest(String provisionalOrderId, String otp, boolean isOtpFlow) {
        submitTransfer(provisionalOrderId, otp, isOtpFlow);
    }

    public TransferHoldingActivity() {
        // Registering here, while the activity is being constructed, keeps it ahead of the
        // lifecycle states in which registerForActivityResult may no longer be called.
        // ResultCallbacks receives every search result.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(this));
        // All three aliases point at the one launcher, so a result is told apart only by the type
        // field set before launching.
        this.launcher = this.searchLauncher = this.fundSearchLauncher = this.resultLauncher;
    }

    public final void fetchSchemeData(String subType, String schemeGroupId, String mode) {
        ProgressHelper.show(this);
        // Example: exchangeCode "2" gives "&hasBSECode=true", while "" or "3" gives
        // "&hasMFUCode=true".
        String exchangePrefix = Intrinsics.areEqual(
                this.exchangeCode, "1") ? "&hasNSECode=true" : (
                Intrinsics.areEqual(
                        this.exchangeCode, "2") ? "&hasBSECode=true" : "&hasMFUCode=true");
        String finalUrl;
        // A logged-in broker uses the broker path with no selectedUser; anyone else gets the
        // investor path plus the selected user.
        if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
            // The exchange flag is appended straight after "investmentType=", so subType "SWO",
            // group "G1" and exchange "1" end in
            // "subType=SWO&schemeGroupId=G1&investmentType=&hasNSECode=true".
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.brokerTransferUrl).append("subType=").append(subType).append("&schemeGroupId=").append(schemeGroupId).append("&investmentType=").append(exchangePrefix).toString();
        } else {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.transferUrl).append("subType=").append(subType).append("&schemeGroupId=").append(schemeGroupId).append("&investmentType=").append(exchangePrefix).append("&selectedUser=").append(SessionUtils.getSelectedUser(this.getSession())).toString();
        }
        // mode is handed only to AllowedTypesChecker, so the response is applied to the source or
        // the target side the caller asked for.
        new ApiClient(this,
                this.getSession()).requestString(finalUrl, new ErrorCallback(1,
                this), new AllowedTypesChecker(this,
                mode), new ActionCallback(1,
                this), new ApiCallback(1,
                this));
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null; onCreate assigns an
     * empty object before anything reads it.
     */
    public final JSONObject getNseProfile() {
        JSONObject profile = this.mJSONObjectNseProfile;
        if (profile != null) {
            return profile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObjectNseProfile");
            return null;
        }
    }

    /**
     * Same guard as getNseProfile, but the message names "mSession"; onCreate creates the session
     * before its first use.
     */
    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            return null;
        }
    }

    /**
     * Unlike fetchSchemeData, subType is fixed to originalLabel and investType fills
     * investmentType. Example: ("G", "G1", "2") with exchange "1" gives
     * "subType=SWO&schemeGroupId=G1&investmentType=G&hasNSECode=true".
     */
    public final void fetchHoldingData(String investType, String schemeGroupId, String mode) {
        String exchangePrefix = Intrinsics.areEqual(
                this.exchangeCode, "1") ? "&hasNSECode=true" : (Intrinsics.areEqual(
                this.exchangeCode, "2") ? "&hasBSECode=true" : "&hasMFUCode=true");
        String finalUrl;
        if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.brokerHoldingUrl).append("subType=").append(this.originalLabel).append("&schemeGroupId=").append(schemeGroupId).append("&investmentType=").append(investType).append(exchangePrefix).toString();
        } else {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.holdingUrl).append("subType=").append(this.originalLabel).append("&schemeGroupId=").append(schemeGroupId).append("&investmentType=").append(investType).append(exchangePrefix).append("&selectedUser=").append(SessionUtils.getSelectedUser(this.getSession())).toString();
        }
        ProgressHelper.show(this);
        // SchemeResponseHandler carries mode so it fills the source ("1") or target ("2") scheme.
        new ApiClient(this,
                this.getSession()).requestString(finalUrl, new ErrorHandler(2,
                this), new SchemeResponseHandler(this, mode), new ResultCallback(1,
                this), new ResponseCallback(1, this));
    }

    public final void populateArnSpinner(ArrayList arnList) {
        try {
            // This changes the caller's list: ["A", "B"] becomes ["Select ARN", "A", "B"], and
            // that offset of one is what submitTransfer undoes with selectedArnIndex - 1.
            arnList.add(DEFAULT_INDEX, "Select ARN");
            ArrayAdapter adapter = new ArrayAdapter<>(this, 2131559131, arnList);
            adapter.setDropDownViewResource(2131559132);
            TransferHoldingBinding holdingBinding = binding;
            if (holdingBinding != null) {
                AutoCompleteTextView arnSpinner = holdingBinding.arnSpinner;
                if (arnSpinner != null) {
                    // With no key listener the AutoCompleteTextView cannot be typed into, so it
                    // acts only as a dropdown.
                    arnSpinner.setKeyListener(null);
                    arnSpinner.setAdapter(adapter);
                    // Any exception above, such as an immutable list, is swallowed and leaves the
                    // spinner as it was.
                    arnSpinner.setOnItemClickListener(new TransferItemClickListener(this));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void showFullScreenPopup(String mProvisionalOrderid) {
        this.popup = new PaymentOtpFragment();

        Bundle bundle = new Bundle();
        bundle.putString("profileData", this.getNseProfile().toString());
        bundle.putString("purchaseType", this.originalLabel);
        String target = this.targetSchemeName;
        // The popup shows the target scheme name when one is picked, else the source:
        // targetSchemeName "" with schemeName "X" sends "X".
        bundle.putString("funname", target.length() == 0 ? this.schemeName : target);
        bundle.putBoolean("ispurchase", false);
        bundle.putString("mode", "");
        bundle.putString("mProvisionalOrderid", mProvisionalOrderid);

        Fragment popupFragment = this.popup;
        if (popupFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popup");
            throw null;
        }
        popupFragment.setArguments(bundle);

        PaymentOtpFragment otpPopup = this.popup;
        if (otpPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popup");
            throw null;
        }
        // The handler is created with the same provisional order id that goes into the popup's
        // arguments.
        otpPopup.otpResultListener = new OtpResultHandler(this, mProvisionalOrderid);
        otpPopup.show(this.getSupportFragmentManager(),
                "FullScreenPopup");
    }

    /**
     * Posts the transfer in one of two shapes, a short OTP confirmation or the full order form;
     * nothing is sent if building the payload throws.
     */
    public final void submitTransfer(String provisionalOrderId, String otp, boolean isOtpFlow) {
        String finalUrl;
        if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.brokerSubmitUrl).toString();
        } else {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.submitUrl).toString();
        }
        JSONObject params = new JSONObject();
        try {
            // Only exchange "2" with isOtpFlow true sends the short body; exchange "1" with
            // isOtpFlow true still sends the full form.
            if (Intrinsics.areEqual(this.exchangeCode, "2") && isOtpFlow) {
                params.put("provisionalOrderid", provisionalOrderId);
                params.put("otp", otp);
            } else {
                // parseInt throws for an empty or non-numeric exchangeCode. The catch below then
                // skips every later field, and no post is sent.
                params.put("exchange", Integer.parseInt(this.exchangeCode));
                // The key names the client code for the exchange: "1" gives iinNo, "2" gives
                // uccNumber and any other value gives mfuid.
                String clientKey = Intrinsics.areEqual(this.exchangeCode, "1") ? "iinNo" : (Intrinsics.areEqual(this.exchangeCode, "2") ? "uccNumber" : "mfuid");
                params.put(clientKey, clientCode);
                String selectedArn;
                // position 0 of the ARN spinner is the "Select ARN" placeholder
                if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
                    // A broker who left the placeholder selected posts an empty arnid.
                    if (selectedArnIndex == DEFAULT_INDEX) {
                        selectedArn = "";
                    } else {
                        ArrayList arns = this.arnList;
                        Intrinsics.checkNotNull(arns);
                        // Example: selectedArnIndex 3 reads arnList.get(2).
                        selectedArn = ((JSONObject) arns.get(selectedArnIndex - 1)).optString("arnid");
                        Intrinsics.checkNotNullExpressionValue(selectedArn, "optString(...)");
                    }
                    params.put("arnid", selectedArn);
                } else {
                    // The investor branch also sends selectedUser in the body, because the
                    // investor submit URL carries no query.
                    ArrayList arns = this.arnList;
                    Intrinsics.checkNotNull(arns);
                    JSONObject arn = (JSONObject) arns.get(this.selectedArnIndex - 1);
                    selectedArn = arn.optString("arnid");
                    params.put("arnid", selectedArn != null ? selectedArn : "");
                    params.put("selectedUser", SessionUtils.getSelectedUser(this.getSession()));
                }
                // fromOption and toOption are the source and target options chosen on the radio
                // groups.
                params.put("investmentType", this.fromOption);
                TransferHoldingBinding holdingBinding = this.binding;
                EditText folioNo;
                if (holdingBinding != null) {
                    folioNo = holdingBinding.folioNo;
                } else {
                    folioNo = null;
                }

                // String.valueOf on a null view sends the text "null" as the folio number.
                params.put("folioNo", String.valueOf(folioNo != null ? folioNo.getText() : null));
                // the amount the note's check asks for (InvestmentNoteClickListener), the part of the holding transferred
                params.put("amount", String.valueOf(holdingBinding != null ? holdingBinding.amountInput.getText() : null));
                params.put("targetInvestmentType", this.toOption);
                params.put("schemeName", this.schemeName);
                params.put("schid", this.schemeId);
                params.put("targetSchemeName", this.targetSchemeName);
                params.put("targetSchid", this.targetSchemeId);
                params.put("rta", this.rta);
                params.put("subType", this.originalLabel);
            }
        } catch (Exception ex) {
            // Any failure while building the payload is logged and reported; the request is not sent.
            Logger.log();
            // R.string.something_wrong is shown as a short toast, and the return keeps the
            // progress indicator from being shown.
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }


        // Progress is shown only once the payload is built; OrderStatusHandler gets isOtpFlow to
        // tell the two submit kinds apart.
        ProgressHelper.show(this);
        (new ApiClient(this, this.getSession())).postJson(finalUrl, params, new ResponseErrorHandler(2, this), new OrderStatusHandler(this, isOtpFlow), new TransferHoldingErrorHandler(this), new SessionExpiredHandler(this));
    }

    /**
     * Order matters here: the binding, the empty profile and the session must exist before the
     * extras are read, because getNseProfile and getSession throw on null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (TransferHoldingBinding) DataBindingUtil.setContentView(this, 2131558501);
        // With no profileData extra every optString below returns "", so clientCode and
        // investorName stay empty rather than throwing.
        this.mJSONObjectNseProfile = new JSONObject();
        this.session = new UserSession(this);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            try {
                String value;
                if (extras.containsKey("profileSelected")) {
                    extras.getBoolean("profileSelected");
                }

                // A missing key falls back to the session's default exchange; a key present with a
                // null value becomes the text "null" and takes the third branch.
                if (extras.containsKey("exchange")) {
                    value = String.valueOf(extras.getString("exchange"));
                } else {
                    value = this.getSession().getDefaultExchange();
                    Intrinsics.checkNotNull(value);
                }

                // Set before the profile is parsed, so a failed parse below still keeps the
                // exchange.
                this.exchangeCode = value;
                if (extras.containsKey("profileData")) {
                    this.mJSONObjectNseProfile = new JSONObject(extras.getString("profileData"));
                    // Example: {"investorName": "", "name": "R"} shows "R", because an empty
                    // investorName falls back to "name".
                    value = this.getNseProfile().optString("investorName");
                    if (value != null && value.length() != 0) {
                        value = this.getNseProfile().optString("investorName");
                    } else {
                        String name = this.getNseProfile().optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        value = name;
                    }

                    this.investorName = value;
                }

                // clientCode is still "" here, so only a non-empty profile sets holdingMode to 1;
                // with no extras at all it stays 0 and exchangeCode stays "".
                if (this.clientCode.length() > 0 || this.getNseProfile().length() > 0) {
                    this.holdingMode = 1;
                }

                if (this.getNseProfile().has("nseid")) {
                    Intrinsics.checkNotNullExpressionValue(this.getNseProfile().optString("nseid"), "optString(...)");
                }

                // Each exchange prefers one profile key and falls back to another: exchange "2"
                // with {"uccNumber": "U1"} and no "ucc" gives "U1".
                if (Intrinsics.areEqual(this.exchangeCode, "1")) {
                    this.clientCode = this.getNseProfile().has("iinNo") ? this.getNseProfile().optString("iinNo") : this.getNseProfile().optString("customerid");
                    Intrinsics.checkNotNull(this.clientCode);
                } else if (Intrinsics.areEqual(this.exchangeCode, "2")) {
                    this.clientCode = this.getNseProfile().has("ucc") ? this.getNseProfile().optString("ucc") : this.getNseProfile().optString("uccNumber");
                    Intrinsics.checkNotNull(this.clientCode);
                } else {
                    this.clientCode = this.getNseProfile().has("can") ? this.getNseProfile().optString("can") : this.getNseProfile().optString("canNumber");
                    Intrinsics.checkNotNull(this.clientCode);
                }

                // Any exception in this block, such as unparsable profileData, is swallowed, and
                // the fields set after the failure keep their "" defaults.
                TransferHoldingBinding holdingBinding = this.binding;
                TextView textView;
                if (holdingBinding != null) {
                    textView = holdingBinding.investorNameText;
                    if (textView != null) {
                        textView.setText(this.investorName);
                    }
                }

                holdingBinding = this.binding;
                if (holdingBinding != null) {
                    textView = holdingBinding.clientCodeText;
                    if (textView != null) {
                        textView.setText(this.clientCode);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        TransferHoldingBinding holdingBinding = this.binding;
        if (holdingBinding != null) {
            ActionBarBinding actionBar = holdingBinding.actionBar;
            if (actionBar != null) {
                TextView titleText = actionBar.titleText;
                if (titleText != null) {
                    titleText.setText(this.getString(2131954040));
                }
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            ActionBarBinding actionBar = holdingBinding.actionBar;
            if (actionBar != null) {
                View backButton = actionBar.backButton;
                if (backButton != null) {
                    backButton.setOnClickListener(new ActionClickListener(1, this));
                }
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            // All six option buttons start hidden, for both the source (no suffix) and the target
            // (ToScheme) groups.
            View radioButton = holdingBinding.rbGrouth;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbGrouth");
            radioButton.setVisibility(View.GONE);
            radioButton = holdingBinding.rbGrouthToScheme;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbGrouthToScheme");
            radioButton.setVisibility(View.GONE);
            radioButton = holdingBinding.rbDividend;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbDividend");
            radioButton.setVisibility(View.GONE);
            radioButton = holdingBinding.rbDividendReInvest;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbDividendReInvest");
            radioButton.setVisibility(View.GONE);
            radioButton = holdingBinding.rbDividendToScheme;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbDividendToScheme");
            radioButton.setVisibility(View.GONE);
            radioButton = holdingBinding.rbDividendReInvestToScheme;
            Intrinsics.checkNotNullExpressionValue(radioButton, "rbDividendReInvestToScheme");
            radioButton.setVisibility(View.GONE);
        }

        holdingBinding = this.binding;
        View button;
        if (holdingBinding != null) {
            // Submit, cancel and info each get their own listener object built with this activity.
            button = holdingBinding.submitButton;
            if (button != null) {
                button.setOnClickListener(new FormClickListener(1, this));
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            button = holdingBinding.cancelButton;
            if (button != null) {
                button.setOnClickListener(new ClickHandler(2, this));
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            button = holdingBinding.infoButton;
            if (button != null) {
                button.setOnClickListener(new SubmitClickListener(2, this));
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            View progressBar = holdingBinding.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // Both the inline progress bar and ProgressHelper are shown while the first request runs.
        ProgressHelper.show(this);
        String finalUrl;
        if (this.getSession().isLoggedIn() && Intrinsics.areEqual(this.getSession().getUserType(), "broker")) {
            // Example: a broker on exchange "1" gets brokerSchemeUrl + "exchange=1"; an investor
            // also gets "&selectedUser=" with the selected user appended.
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.brokerSchemeUrl).append("exchange=").append(this.exchangeCode).toString();
        } else {
            finalUrl = new StringBuilder().append("https://").append(this.getSession().getHost()).append(this.getSession().getBasePath()).append(ApiUrls.schemeUrl).append("exchange=").append(this.exchangeCode).append("&selectedUser=").append(SessionUtils.getSelectedUser(this.getSession())).toString();
        }
        ApiClient api = new ApiClient(this,
                this.getSession());
        // ArnListResponseHandler takes the successful response; the other three callbacks are
        // built with this activity and a numeric code.
        api.requestString(finalUrl, new SessionExpiryCallback(1, this),
                new ArnListResponseHandler(this), new ResponseAction(1, this),
                new ResultHandler(1, this));

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            RadioGroup modeRadioGroup = holdingBinding.modeRadioGroup;
            if (modeRadioGroup != null) {
                // modeRadioGroup and typeRadioGroup get separate listeners, both built with 0 and
                // this activity.
                modeRadioGroup.setOnCheckedChangeListener(new RadioSelectionListener(0,
                        this));
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            RadioGroup typeRadioGroup = holdingBinding.typeRadioGroup;
            if (typeRadioGroup != null) {
                typeRadioGroup.setOnCheckedChangeListener(new RadioModeListener(0,
                        this));
            }
        }

        holdingBinding = this.binding;
        if (holdingBinding != null) {
            View noteIcon = holdingBinding.noteIcon;
            if (noteIcon != null) {
                // The note icon opens InvestmentNoteClickListener, which works with the amount
                // field that submitTransfer posts.
                noteIcon.setOnClickListener(new InvestmentNoteClickListener(this));
            }
        }

    }

}
