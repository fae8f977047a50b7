/*
 * Runs a mutual-fund purchase screen on the MFU route: it collects the applicant, scheme, folio,
 * ARN, option, amount and, for SIPs, frequency, start date and end date, then posts the order as
 * JSON. onCreate reads the launching intent and either opens in scheme-search mode or preloads a
 * scheme and starts the folio and scheme-detail loads; it then queues an onboarding lookup. Each
 * loader builds a GET URL from the session host and API path plus the selected user, which is the
 * chosen client when a broker has one selected and the logged-in user otherwise. It then pairs the
 * request with its own success, error and retry handlers. Choices made on screen live in public
 * fields, which validateInput and submitPurchase read; submitPurchase does not call validateInput
 * itself. Every request goes through one Volley queue, which is stopped when the activity is
 * destroyed.
 */
package lorvabex.common.alltransactions

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.ui.callbacks.ActivityHolder
import app.databinding.AbstractPairBinding
import androidx.databinding.DataBindingUtil
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.onboarding.InputTextWatcher
import app.onboarding.MfuCallbacks
import app.onboarding.SecurityProviderCallback
import app.onboarding.SessionAwareRequest
import app.onboarding.TransactionRequest
import kotlin.jvm.internal.Ref
import lorvabex.common.debugmode.db.ApiDataBase
import app.transaction.callbacks.ApiCacheRunnable
import app.transaction.callbacks.EmailVerifyResponseHandler
import app.transaction.callbacks.FolioListResponseHandler2
import app.transaction.callbacks.FolioSelectListener2
import app.transaction.callbacks.FundSearchClickListener
import app.transaction.callbacks.MfuBackClickListener
import app.transaction.callbacks.MfuCodeSelectListener
import app.transaction.callbacks.MfuDaySelectListener
import app.transaction.callbacks.MfuErrorCallback
import app.transaction.callbacks.MfuErrorHandler
import app.transaction.callbacks.MfuExpiryHandler
import app.transaction.callbacks.MfuFieldSelectListener
import app.transaction.callbacks.MfuHeaderSelectListener
import app.transaction.callbacks.MfuIndexSelectListener
import app.transaction.callbacks.MfuInvestmentTypesHandler
import app.transaction.callbacks.MfuJsonRequest
import app.transaction.callbacks.MfuMonthSelectListener
import app.transaction.callbacks.MfuOptionListener
import app.transaction.callbacks.MfuPaymentModeListener
import app.transaction.callbacks.MfuPurchaseClickListener
import app.transaction.callbacks.MfuRefreshClickListener
import app.transaction.callbacks.MfuRequest
import app.transaction.callbacks.MfuResultCallback
import app.transaction.callbacks.MfuSchemeItemClickListener
import app.transaction.callbacks.MfuSchemeSelectListener
import app.transaction.callbacks.MfuSessionCallback
import app.transaction.callbacks.MfuSessionExpiryHandler2
import app.transaction.callbacks.MfuSubmitClickListener
import app.transaction.callbacks.MfuTransactionCallback
import app.transaction.callbacks.MfuTransactionResponseHandler
import app.transaction.callbacks.MfuTransactionSessionHandler
import app.transaction.callbacks.OnBoardingRequest
import app.transaction.callbacks.OnboardingResponseHandler
import app.transaction.callbacks.TransactionResponseCallback
import app.transaction.callbacks.TransactionTypeCheckListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressHelper
import androidx.activity.result.contract.ActivityResultContracts
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import app.broker.amount.FragmentTextUtils
import app.broker.amount.ViewUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import app.onboarding5.OnBoardingRequest2
import app.onboarding5.OnBoardingRequest3

/**
 * Holds the whole purchase form state in fields. Index fields use -1 for "nothing picked", and
 * dropdowns that have a leading placeholder row are read with an offset of one.
 */
class MfuTransactionActivity : ActivityHolder() {

    /**
     * The scheme passed in through the "schemeObj" extra when the screen is not opened from the
     * client home. It starts as an empty object, so it exists even in search mode.
     */
    lateinit var oldSchemeObj: JSONObject

    lateinit var binding: AbstractPairBinding
    @JvmField var isLoading = false
    /**
     * Set once in onCreate from the session's ADD permission for "feature1048". It chooses which
     * of the two button layouts is shown, and togglePaymentOptions only switches back when it is
     * true.
     */
    var feature1048Enabled = false

    lateinit var dataBase: ApiDataBase

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED. Results from SearchFundsActivity go to MfuCallbacks.
     */
    @JvmField val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MfuCallbacks(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * One listener instance is kept for the transaction-type radio group.
     */
    val radioCheckedListener = TransactionTypeCheckListener(this)

    /**
     * Compared case-insensitively with "payNow" in submitPurchase. Only that value sends
     * immediatePayment true; anything else, including the empty default, sends false.
     */
    @JvmField var paymentMode = ""
    val placeholder = ""
    /**
     * Two-digit month numbers of the three SIP start months offered, filled in populateDatePickers
     * in the same order as the start-month dropdown.
     */
    lateinit var monthNames: ArrayList<String>
    /**
     * The twelve month numbers "01" to "12", in the same order as the end-month dropdown entries.
     */
    lateinit var monthNumbers: ArrayList<String>
    /**
     * Distinct years covered by the three start months. It has two entries only when those months
     * cross a year boundary.
     */
    lateinit var years: ArrayList<String>
    /**
     * Thirty end-year choices, starting with the year of today plus one year, one month and eight
     * days.
     */
    lateinit var yearOptions: ArrayList<String>
    /**
     * The earliest SIP start computed in populateDatePickers.
     */
    lateinit var calendar: Calendar
    /**
     * The applicant profile from the "profileData" extra. mfuid and canNumber are copied out of
     * it, and canNumber goes into the folio-list URL.
     */
    lateinit var mfuProfile: JSONObject

    /**
     * A yyyy-MM-dd string that both populateDatePickers and validateInput rewrite.
     * populateStartDateDropdowns reads its year part, so it must be set before that method runs.
     */
    var today = ""
    lateinit var session: UserSession
    // State the fund and scheme pickers keep.
    @JvmField var selectedOption = ""
    /**
     * These fields are public so the listener objects built with this activity can reach them.
     */
    @JvmField var selectionChanged = false
    @JvmField var selectionType = ""
    /**
     * The folio list that submitPurchase indexes with folioIndex - 1. It is lateinit, so it must
     * be assigned before a purchase is submitted with any folio other than "New Folio".
     */
    lateinit var folios: ArrayList<JSONObject>
    /**
     * "NRP" hides the SIP section in fetchPurchaseOptions and sends the dividend frequency as an
     * index; "SIP", matched case-insensitively, adds the installment and date fields and the SIP
     * date check.
     */
    @JvmField var subType = "NRP"
    @JvmField var investmentType = ""
    @JvmField var schemeId = ""
    @JvmField var schemeGroupId = ""
    @JvmField var schemeName = ""
    /**
     * The allowed SIP days of the chosen scheme, taken from its "daysOfTheMonth" array. It stays
     * null until populateDatePickers runs, and earliestSipStart then skips its month roll-over.
     */
    var daysOfMonth: JSONArray? = null
    lateinit var selectionList: ArrayList<JSONObject>
    /**
     * Set only from the "profileSelected" extra. When it is false, validateInput rejects the form
     * and checkApplicantAndFetch shows a toast instead of loading folios.
     */
    var isProfileSelected = false
    /**
     * A position in the folio dropdown: -1 means nothing picked and fails validation, 0 is the
     * "New Folio" row, and n refers to folios[n - 1].
     */
    @JvmField var folioIndex = -1
    /**
     * A position in the ARN dropdown: -1 and 0 (the "Select ARN" row) send an empty arnid, and n
     * refers to arnList[n - 1] when arnList has more than one entry.
     */
    @JvmField var arnIndex = -1
    var startDay = ""
    @JvmField var endDay = ""
    var startYear = ""
    var startMonth = ""
    @JvmField var endMonth = ""
    @JvmField var endYear = ""
    /**
     * Built as "year-month-day" from the start pickers, with the month as the short name shown in
     * the dropdown. It is converted with AppUtils.convertDateFormat before it is parsed or sent.
     */
    @JvmField var startDate = ""
    /**
     * The chosen SIP frequency. It is cleared whenever the purchase options or date pickers are
     * rebuilt, so validateInput fails for a SIP until a new frequency is picked.
     */
    @JvmField var frequency = ""
    @JvmField var mfuid = ""
    @JvmField var canNumber = ""
    @JvmField var fundId = ""
    /**
     * "clientHome" opens the screen in search mode; any other value, including the empty default,
     * expects a preloaded scheme.
     */
    @JvmField var transactionRoute = ""
    /**
     * Starts empty. submitPurchase uses element 0 directly when the list has exactly one entry,
     * whatever arnIndex holds.
     */
    @JvmField var arnList: ArrayList<JSONObject> = ArrayList()
    @JvmField var searchType = ""
    /**
     * -1 until a dividend frequency is picked. For NRP purchases its string form is sent as
     * divFrequency, so for example 2 is sent as "2".
     */
    @JvmField var dividendFrequencyIndex = -1
    @JvmField var schemeList = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep their default orientation.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_all_transactions)

        dataBase = ApiDataBase.getDatabase(applicationContext)
        session = UserSession.getInstance(this)
        selectionList = ArrayList()
        oldSchemeObj = JSONObject()

        // The first argument, 1, is passed to InputTextWatcher unchanged.
        binding.primaryAction.etAmount.addTextChangedListener(InputTextWatcher(1, this))
        // The detail, summary, footer, investment-type and dividend rows start hidden. The
        // preloaded-scheme path and populateDividendDropdown show some of them again later.
        binding.primaryAction.llExtraDetails.visibility = View.GONE
        binding.primaryAction.llSummary.visibility = View.GONE
        binding.primaryAction.llFooterInfo.visibility = View.GONE
        binding.primaryAction.llInvestmentType.visibility = View.GONE
        binding.primaryAction.llDividendFreq.visibility = View.GONE
        // At this point arnList holds only what was added since construction. populateArnDropdown
        // runs the visibility check again once the ARN list is passed in, using
        // session.getUserType() instead.
        if (FragmentTextUtils.matchesUserField(
                "broker",
                session
            ) && arnList.size > 1
        ) {
            binding.primaryAction.llArn.visibility = View.VISIBLE
        } else {
            binding.primaryAction.llArn.visibility = View.GONE
        }

        feature1048Enabled = AppUtils.hasPermission(session, "feature1048", Operation.ADD)

        // With the permission, the payment options start hidden behind a one-time toggle and the
        // folio toggle is shown. Without it, the options are shown at once and the folio toggle is
        // hidden.
        if (feature1048Enabled) {
            binding.primaryAction.llPaymentOptions.visibility = View.GONE
            binding.primaryAction.btnFolioToggle.visibility = View.VISIBLE
            binding.primaryAction.btnPaymentToggle.text =
                getString(R.string.lp_iv_purchase_one_time_title)
        } else {
            binding.primaryAction.llPaymentOptions.visibility = View.VISIBLE
            binding.primaryAction.btnFolioToggle.visibility = View.GONE
            binding.primaryAction.btnPaymentToggle.text = getString(R.string.iv_purchase_nominee_method_two_title)
        }

        mfuProfile = JSONObject()

        val extras = intent.extras
        if (extras != null) {
            try {
                // A missing key falls back to false, so an applicant counts as selected only when
                // the caller says so.
                isProfileSelected = if (extras.containsKey("profileSelected")) {
                    extras.getBoolean("profileSelected")
                } else {
                    false
                }
                if (extras.containsKey("profileData")) {
                    val profileJson = extras.getString("profileData")
                    // JSONObject parsing throws on a missing or malformed string. The catch below
                    // then skips the rest of the extras handling, including the scheme preload.
                    mfuProfile = JSONObject(profileJson)

                    mfuid = mfuProfile.optString("mfuid")
                    canNumber = mfuProfile.optString("canNumber")
                }

                if (extras.containsKey("transactionRoute")) {
                    transactionRoute = extras.getString("transactionRoute").toString()
                }

                // Only the exact value "clientHome" enables free scheme search; every other route
                // locks the scheme field to the scheme passed in.
                if (transactionRoute == "clientHome") {
                    binding.primaryAction.llSearchScheme.visibility = View.VISIBLE
                    binding.primaryAction.llSelectedScheme.visibility = View.GONE
                    binding.primaryAction.etSearchScheme.isEnabled = true
                } else {
                    val schemeJson = extras.getString("schemeObj")
                    // A missing "schemeObj" extra makes this constructor throw, and control leaves
                    // the try block before any preload work is done.
                    oldSchemeObj = JSONObject(schemeJson)

                    binding.primaryAction.etSearchScheme.isEnabled = false
                    binding.primaryAction.llSearchScheme.visibility = View.GONE
                    binding.primaryAction.llSelectedScheme.visibility = View.VISIBLE

                    schemeId = SessionUtils.getSchemeIdFromAll(oldSchemeObj)
                    schemeGroupId = oldSchemeObj.optString("schemeGroupId")
                    // The group name is preferred as the display name; schemeName is used only
                    // when the object has no "schemeGroupName" key.
                    schemeName = if (oldSchemeObj.has("schemeGroupName"))
                        oldSchemeObj.optString("schemeGroupName")
                    else
                        oldSchemeObj.optString("schemeName")

                    // Prefills the amount with the scheme's lumpsum minimum when one is present;
                    // otherwise the field stays empty and validateInput asks for it.
                    if (oldSchemeObj.has("lumpsumMinAmount")) {
                        binding.primaryAction.etAmount.setText(
                            oldSchemeObj.optString("lumpsumMinAmount")
                        )
                    }

                    binding.primaryAction.etSchemeName.apply {
                        setText(schemeName)
                        isEnabled = false
                    }

                    binding.primaryAction.llInvestmentType.visibility = View.VISIBLE

                    // Folios and scheme details are requested right away for the preloaded scheme.
                    // checkApplicantAndFetch then repeats the applicant checks, warning when no
                    // applicant is selected.
                    fetchFolios()
                    fetchSchemeDetails()
                    checkApplicantAndFetch()
                }
            } catch (e: Exception) {
                val message = e.localizedMessage
                message?.javaClass
            }
        }

        // Dropdowns stay selectable but cannot be typed into
        binding.primaryAction.actvFolio.apply {
            // The original key listener is kept in the view's tag before it is removed.
            tag = binding.primaryAction.actvFolio.keyListener
            setKeyListener(null)
        }

        binding.primaryAction.actvFrequency.apply {
            tag = binding.primaryAction.actvFrequency.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvStartDay.apply {
            tag = binding.primaryAction.actvStartDay.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvArn.apply {
            tag = binding.primaryAction.actvArn.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvStartMonth.apply {
            tag = binding.primaryAction.actvStartMonth.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvStartYear.apply {
            tag = binding.primaryAction.actvStartYear.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvEndDay.apply {
            tag = binding.primaryAction.actvEndDay.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvEndMonth.apply {
            tag = binding.primaryAction.actvEndMonth.keyListener
            setKeyListener(null)
        }
        binding.primaryAction.actvEndYear.apply {
            tag = binding.primaryAction.actvEndYear.keyListener
            setKeyListener(null)
        }
        // Every click and check handler is its own class built with this activity, so the handlers
        // work through the activity's public fields and methods.
        binding.secondaryAction.ivBack.setOnClickListener(MfuBackClickListener(this))
        binding.primaryAction.btnPaymentToggle.setOnClickListener(
            MfuSubmitClickListener(
                this
            )
        )
        binding.primaryAction.btnFolioToggle.setOnClickListener(MfuPurchaseClickListener(this))
        binding.primaryAction.rgTransactionType.setOnCheckedChangeListener(radioCheckedListener)
        binding.primaryAction.rgPaymentMode.setOnCheckedChangeListener(MfuPaymentModeListener(this))
        binding.primaryAction.rgOption.setOnCheckedChangeListener(MfuOptionListener(this))
        binding.primaryAction.btnSearchFund.setOnClickListener(FundSearchClickListener(this))
        binding.primaryAction.etSchemeName.setOnClickListener(MfuRefreshClickListener(this))

        when {
            // When checkReAuth returns true, the onboarding lookup is skipped entirely.
            AppUtils.checkReAuth(this, session) -> {}
            else -> {
                // params.element is reassigned after each step. If building the URL throws, the
                // request uses the last value reached, which is "" when the failure comes before
                // the first assignment.
                val params = Ref.ObjectRef<Any?>()
                params.element = ""
                try {
                    val selectedUserObj = JSONObject().apply {
                        // A broker acting for a selected client sends that client's uid and
                        // levelNo; anyone else sends their own. This same rule repeats in every
                        // loader and in submitPurchase.
                        if (session.isClientSelected() && session.getUserType() == "broker") {
                            put("uid", AppUtils.getClientObject2(session).optString("uid"))
                            put("levelNo", AppUtils.getClientObject2(session).optString("levelNo"))
                        } else {
                            put("uid", session.getUid())
                            put("levelNo", session.getLevelNo())
                        }
                    }
                    JSONObject().put("componentName", "investOnline")
                    // selectedUser is added as the JSON text of the object, and the whole URL is
                    // URL-decoded at the end, after the refresh key is appended.
                    val url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.exchangeOnboarding +
                            "exchange=3&investorUid=" + selectedUserObj.optString("uid") +
                            "&selectedUser=" + selectedUserObj
                    params.element = url
                    val refreshedUrl = AppUtils.appendRefreshKey(url, session)
                    params.element = refreshedUrl
                    params.element = URLDecoder.decode(refreshedUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }

                // A modal, non-cancelable spinner with no title or message, restyled with a custom
                // layout. The dialog is handed to the success and error callbacks.
                val progressDialog =
                    ProgressDialog.show(this, null, null, true, false).apply {
                        setContentView(R.layout.progress_dialog)
                        ViewUtils.setWindowColor(0, window!!)
                    }
                // This cast works because params always holds a String here: it starts as "" and
                // is only ever given URL strings.
                val urlKey = params.element as String
                val getOnBoardingCallback =
                    MfuTransactionCallback(progressDialog, this, urlKey)
                val getOnBoardingErrorHandler =
                    MfuErrorCallback(progressDialog, this)
                val request =
                    OnBoardingRequest(
                        params,
                        this,
                        getOnBoardingCallback,
                        getOnBoardingErrorHandler
                    )
                // The retry policy is MfuSessionExpiryHandler2, built with 0 and this activity.
                request.setRetryPolicy(
                    MfuSessionExpiryHandler2(
                        0,
                        this
                    )
                )
                val queue = sharedQueue()
                // Caching is turned off so each load goes to the server instead of being answered
                // from Volley's response cache.
                request.setShouldCache(false)
                queue.add(request)
            }
        }
    }

    /**
     * Only records the event: it packs the arguments into an ApiLogEntry with the fixed screen
     * label "New Purchase Screen" and submits it, wrapped in ApiCacheRunnable, to ExecutorHolder's
     * executor.
     */
    fun logAnalyticsEvent(
        event: String,
        screenName: String,
        source: String,
        component: String,
        amount: String
    ) {
        val data = ApiLogEntry(
            event,
            screenName,
            source,
            "New Purchase Screen",
            component,
            amount
        )
        ExecutorHolder.getInstance().executor.execute(ApiCacheRunnable(this, data))
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing one message for it.
     * The order sets which error the user sees first: applicant, then scheme, folio, ARN, option,
     * dividend frequency, SIP frequency, amount, SIP start date and finally payment mode.
     */
    fun validateInput(): Boolean {
        if (!isProfileSelected) {
            AppUtils2.showMessage(this, getString(R.string.error_select_applicant_mfu))
            return false
        }
        // In search mode a fund has to be picked before the scheme check below is reached.
        if (transactionRoute == "clientHome" && fundId.isEmpty()) {
            AppUtils2.showMessage(
                this,
                getString(R.string.error_search_scheme)
            )
            return false
        }
        if (schemeId.isEmpty()) {
            AppUtils2.showMessage(this, getString(R.string.error_search_fund_mfu))
            return false
        }
        if (folioIndex == -1) {
            Toast.makeText(
                this,
                getString(R.string.error_folio_selection_mfu),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // ARN trouble is read from the visibility of the error label rather than from arnIndex.
        if (binding.primaryAction.tvArnError.visibility == View.VISIBLE) {
            AppUtils2.showMessage(
                this,
                getString(R.string.error_arn_selection)
            )
            return false
        }
        when (binding.primaryAction.rgOption.checkedRadioButtonId) {
            -1 -> {
                AppUtils2.showMessage(
                    this,
                    getString(R.string.error_option_selection)
                )
                return false
            }
        }
        // The dividend frequency is needed only while its row is visible, which
        // populateDividendDropdown turns on.
        if (binding.primaryAction.llDividendFreq.visibility == View.VISIBLE && dividendFrequencyIndex == -1) {
            Toast.makeText(
                this,
                getString(R.string.error_dividend_frequency),
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        if (subType.equals("SIP", ignoreCase = true) && frequency.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.error_sip_frequency),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // Only an empty amount is caught here; the value itself is not checked.
        if (binding.primaryAction.etAmount.text.toString().isEmpty()) {
            AppUtils2.showMessage(this, getString(R.string.error_quantity))
            return false
        }
        if (subType.equals("SIP", ignoreCase = true)) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "IN"))
                val calendar = Calendar.getInstance()
                // Adds eight days, the same minimum lead time that earliestSipStart uses for the
                // default start.
                calendar.add(5, 8)
                today = dateFormat.format(calendar.time)
                // startDate holds the month as a short name, so it is converted before being
                // parsed as yyyy-MM-dd. A null parse result fails validation without any message.
                val parsedStartDate = dateFormat.parse(
                    AppUtils.convertDateFormat(
                        startDate
                    )
                )
                    ?: return false
                val parsedToday = dateFormat.parse(today) ?: return false
                // A start equal to today plus eight days passes; only an earlier date is refused.
                // For example, on the 10th a start on the 17th fails and one on the 18th passes.
                if (parsedStartDate.before(parsedToday)) {
                    AppUtils2.showMessage(
                        this,
                        getString(R.string.error_past_date_sip_date)
                    )
                    return false
                }
            } catch (ex: Exception) {
                return false
            }
        }
        when {
            // The payment mode is needed only while the payment options are on screen, which
            // depends on feature1048Enabled and togglePaymentOptions.
            binding.primaryAction.llPaymentOptions.visibility == View.VISIBLE -> {
                when (binding.primaryAction.rgPaymentMode.checkedRadioButtonId) {
                    -1 -> {
                        AppUtils2.showMessage(this, getString(R.string.error_payment_type))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The button's own text serves as the state. When it reads the folio-based title, it switches
     * to the start-purchase label and hides the payment toggle; otherwise it switches back and
     * shows the toggle again.
     */
    fun toggleFolioSelection() {
        SessionUtils.hideKeyboard(this)
        if (binding.primaryAction.btnFolioToggle.text.toString().equals(getString(R.string.lp_iv_purchase_folio_based_title), ignoreCase = true)) {
            binding.primaryAction.btnPaymentToggle.visibility = View.GONE
            binding.primaryAction.btnFolioToggle.text = getString(R.string.api_invest_start_purchase)
        } else {
            binding.primaryAction.btnPaymentToggle.visibility = View.VISIBLE
            binding.primaryAction.btnFolioToggle.text = getString(R.string.lp_iv_purchase_folio_based_title)
        }
    }

    /**
     * The search screen opens for schemes, filtered by the current fundId, which may still be
     * empty. Its result goes to the MfuCallbacks registered in searchLauncher.
     */
    fun openSearchFunds() {
        searchType = "scheme"
        val searchIntent = Intent(this, SearchFundsActivity::class.java)
        searchIntent.putExtra("type", searchType)
        searchIntent.putExtra("fundid", fundId)
        searchLauncher.launch(searchIntent)
    }

    /**
     * A new fund was picked on the search screen: the scheme chosen for the old fund no longer
     * applies, so it is forgotten until a scheme of the new fund is picked.
     */
    fun onFundSelected() {
        schemeGroupId = ""
        schemeId = ""
        schemeName = ""
    }

    /** A scheme was picked on the search screen: loads its details (investment types, options). */
    fun onSchemeSelected() {
        fetchSchemeDetails()
    }

    /** Reloads what depends on the picked scheme: the applicant's folios in it. */
    fun refreshViews() {
        checkApplicantAndFetch()
    }

    /** Shows the blocking progress dialog while the scheme's payment data loads. */
    fun showProgress() {
        ProgressHelper.show(this)
    }

    /**
     * Loads folios only for a selected applicant with an mfuid that is neither empty nor the text
     * "null", which optString can return for a JSON null. A missing applicant gets a toast, while
     * a missing mfuid does nothing.
     */
    fun checkApplicantAndFetch() {
        if (isProfileSelected) {
            if (!TextUtils.isEmpty(mfuid)) {
                if (!mfuid.equals("null", ignoreCase = true)) {
                    fetchFolios()
                }
            }
        } else {
            Toast.makeText(this, "Please select an applicant", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the purchase JSON from the form fields and posts it. When suppressDuplicateCheck is
     * true, the body also carries ignoreDuplicate "N"; when it is false, that key is left out.
     */
    fun submitPurchase(suppressDuplicateCheck: Boolean) {
        when {
            AppUtils.checkReAuth(this, session) -> {}
            else -> {


                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isAcceptingText) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                // Touches are blocked and a progress indicator is shown while the request is built
                // and sent. The catch block below lifts the block again when the body cannot be
                // built.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                ProgressHelper.show(this)
                val url = UrlBuilder.build("https://", session.getHost(), session.getApiPath(), ApiUrls.mfuPurchase)
                val jsonBody = JSONObject()
                val clientInfo = JSONObject()

                try {
                    if (session.isClientSelected() && session.getUserType() == "broker") {
                        clientInfo.put("uid", AppUtils.getClientObject2(session).optString("uid"))
                        clientInfo.put("levelNo", AppUtils.getClientObject2(session).optString("levelNo"))
                    } else {
                        clientInfo.put("uid", session.getUid())
                        clientInfo.put("levelNo", session.getLevelNo())
                    }

                    // The investor's uid is sent three times: inside selectedUser, as investorUid
                    // and as uid.
                    jsonBody.put("selectedUser", clientInfo)
                    jsonBody.put("investorUid", clientInfo.optString("uid"))
                    jsonBody.put("uid", clientInfo.optString("uid"))
                    jsonBody.put("mfuid", mfuid)
                    jsonBody.put("source", "folio")
                    jsonBody.put("subType", subType)
                    jsonBody.put("type", "purchase")
                    jsonBody.put("paymentAdded", "true")
                    jsonBody.put("amount", binding.primaryAction.etAmount.text.toString())

                    if (session.getUserType() == "broker") {
                        // Exactly one ARN is always sent, whatever was picked. With several ARNs,
                        // position 0 (the "Select ARN" row) and -1 send an empty arnid; for
                        // example, arnIndex 2 sends arnList[1].
                        if (arnList.size == 1) {
                            val arnDetails = arnList[0]
                            jsonBody.put("arnid", arnDetails.optString("arnid"))
                        } else if (arnIndex == -1 || arnIndex == 0) {
                            jsonBody.put("arnid", "")
                        } else {
                            val arnDetails = arnList[arnIndex - 1]
                            jsonBody.put("arnid", arnDetails.optString("arnid"))
                        }
                    } else {
                        jsonBody.put("arnid", "")
                    }

                    val paymentInfo = JSONObject().apply {
                        put("amount", binding.primaryAction.etAmount.text.toString())
                        if (paymentMode.equals("payNow", ignoreCase = true)) {
                            put("immediatePayment", true)
                        } else {
                            put("immediatePayment", false)
                        }
                    }

                    jsonBody.put("paymentDetails", paymentInfo)
                    val schemeDetails = JSONObject().apply {
                        put("schemeName", schemeName)
                        put("schid", schemeId)
                        put("amount", binding.primaryAction.etAmount.text.toString())

                        // Folio position 0 is the "New Folio" row and is sent as "new". Position n
                        // sends folios[n - 1], so position 1 sends the first folio. If folios is
                        // empty, no folio keys are added.
                        if (folioIndex == 0) {
                            put("folioNo", "new")
                            put("folioid", "new")
                        } else if (folios.size > 0) {
                            val folio = folios[folioIndex - 1]
                            put("folioNo", folio.optString("folioNo"))
                            put("folioid", folio.optString("folioid"))
                        }

                        put("can", canNumber)
                        put("investmentType", investmentType)

                        // NRP purchases send the dividend frequency as an index number; other
                        // subtypes send the dropdown's text in lower case.
                        if (subType.equals("NRP", ignoreCase = true)) {
                            put("divFrequency", dividendFrequencyIndex.toString())
                        } else {
                            val frequency = binding.primaryAction.actvDividendFreq.text.toString().lowercase(Locale.ROOT)
                            put("divFrequency", frequency)
                        }

                        if (subType.equals("SIP", ignoreCase = true)) {
                            // For a SIP the amount is trimmed and overwrites the untrimmed amount
                            // put above. The installment amount is the same value.
                            put("installmentAmount", binding.primaryAction.etAmount.text.toString().trim { it <= ' ' })
                            put("frequency", frequency.lowercase(Locale.getDefault()))
                            put("amount", binding.primaryAction.etAmount.text.toString().trim { it <= ' ' })
                            put("startDate", AppUtils.convertDateFormat(startDate))
                            // endMonth holds a short month name from the end-month dropdown, so
                            // the composed date goes through the same conversion as startDate.
                            val selectedEndDate = "$endYear-$endMonth-$endDay"
                            put("endDate", AppUtils.convertDateFormat(selectedEndDate))
                        }
                    }

                    jsonBody.put("item", schemeDetails)

                    if (suppressDuplicateCheck) {
                        jsonBody.put("ignoreDuplicate", "N")
                    }
                } catch (e: Exception) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    ProgressHelper.hide()
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                    return
                }
                val OnBoardingResponseHandler2 =
                    TransactionResponseCallback(
                        this,
                        url
                    )
                val OnBoardingErrorHandler2 =
                    MfuResultCallback(this)
                val OnBoardingRequest2 =
                    MfuJsonRequest(
                        url,
                        jsonBody,
                        this,
                        OnBoardingResponseHandler2,
                        OnBoardingErrorHandler2
                    )
                // The retry policy is MfuSessionCallback, built with this activity.
                OnBoardingRequest2.setRetryPolicy(MfuSessionCallback(this))
                val queue = sharedQueue()
                OnBoardingRequest2.setShouldCache(false)
                queue.add(OnBoardingRequest2)
            }
        }
    }

    fun fetchFolios() {
        when {
            // When checkReAuth returns true, the method returns before the spinner is shown or any
            // request is made.
            AppUtils.checkReAuth(this, session) -> return
        }
        // Like onCreate, the request gets the ref itself, so a failure while building the URL
        // leaves the last value reached in it.
        val params = Ref.ObjectRef<String?>()
        params.element = ""
        try {
            val userJson = JSONObject().apply {
                if (session.isClientSelected() && session.getUserType() == "broker") {
                    put("uid", AppUtils.getClientObject2(session).optString("uid"))
                    put("levelNo", AppUtils.getClientObject2(session).optString("levelNo"))
                } else {
                    put("uid", session.getUid())
                    put("levelNo", session.getLevelNo())
                }
            }
            val uid = userJson.optString("uid")
            // Folios are requested for the profile's canNumber and the current schemeId; either
            // may still be empty at this point.
            val url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.mfuFolioList + "canNumber=" + canNumber + "&schid=" + schemeId +
                    "&investorUid=" + uid + "&selectedUser=" + userJson
            params.element = url
            val refreshedUrl = AppUtils.appendRefreshKey(url, session)
            params.element = refreshedUrl
            params.element = URLDecoder.decode(refreshedUrl, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }

        // The folio spinner is shown before the request is queued.
        binding.primaryAction.folioProgress.visibility = View.VISIBLE
        val OnBoardingResponseHandler3 = FolioListResponseHandler2(
            params,
            this
        )
        val OnBoardingErrorHandler3 = EmailVerifyResponseHandler(this)
        val request = TransactionRequest(
            params,
            this,
            OnBoardingResponseHandler3,
            OnBoardingErrorHandler3
        )
        // The retry policy is SecurityProviderCallback, built with 1 and this activity.
        request.setRetryPolicy(SecurityProviderCallback(1, this))
        val queue = sharedQueue()
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Changes the caller's list by putting "New Folio" at position 0. That is why positions line
     * up with folioIndex, which reads 0 as a new folio and n as folios[n - 1]. Any exception while
     * setting the adapter is swallowed.
     */
    fun populateFolioDropdown(folioNumbers: ArrayList<String>) {
        folioNumbers.add(0, "New Folio")
        try {
            val arrayAdapter =
                ArrayAdapter(this, R.layout.cusrv_modify_form_dropdown, folioNumbers)
            binding.primaryAction.actvFolio.setAdapter(arrayAdapter)
            binding.primaryAction.actvFolio.onItemClickListener =
                MfuIndexSelectListener(this, folioNumbers)
        } catch (e: Exception) {
        }
    }

    /**
     * The SIP section is shown for any subtype other than NRP. The chosen frequency is cleared
     * first, even when no request follows, because the options being loaded may offer different
     * frequencies.
     */
    fun fetchPurchaseOptions() {
        if (subType.equals("NRP", ignoreCase = true)) {
            binding.primaryAction.llSipDetails.visibility = View.GONE
        } else {
            binding.primaryAction.llSipDetails.visibility = View.VISIBLE
        }
        frequency = ""
        binding.primaryAction.actvFrequency.setText("", false)
        // Without an investment type nothing is requested, so the section visibility and the
        // cleared frequency are the only effects.
        if (investmentType.isNotEmpty()) {
            when {
                AppUtils.checkReAuth(this, session) -> {}
                else -> {

                    // The loading view starts before the URL is built.
                    binding.primaryAction.loadingView.startLoading()
                    val params = Ref.ObjectRef<String?>()
                    params.element = ""
                    try {
                        val selectedUserObj = JSONObject().apply {
                            if (session.isClientSelected() && session.getUserType() == "broker") {
                                put("uid", AppUtils.getClientObject2(session).optString("uid"))
                                put("levelNo", AppUtils.getClientObject2(session).optString("levelNo"))
                            } else {
                                put("uid", session.getUid())
                                put("levelNo", session.getLevelNo())
                            }
                        }
                        JSONObject().put("componentName", "investOnline")
                        // The options depend on the scheme group, investment type and subtype
                        // together, so a change in any of them calls for a new request.
                        val url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.mfuSchemeOptions + "schemeGroupId=" +
                                schemeGroupId + "&hasMfuCode=true&investmentType=" + investmentType +
                                "&subType=" + subType + "&investorUid=" +
                                selectedUserObj.optString("uid") + "&selectedUser=" +
                                selectedUserObj
                        params.element = url
                        val refreshedUrl = AppUtils.appendRefreshKey(url, session)
                        params.element = refreshedUrl
                        params.element = URLDecoder.decode(refreshedUrl, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: JSONException) {
                    }
                    val OnBoardingResponseHandler4 =
                        MfuTransactionResponseHandler(
                            params,
                            this
                        )
                    val OnBoardingErrorHandler4 =
                        OnboardingResponseHandler(this)
                    val OnBoardingRequest3 = SessionAwareRequest(
                        params,
                        this,
                        OnBoardingResponseHandler4,
                        OnBoardingErrorHandler4
                    )
                    // The retry policy is MfuTransactionSessionHandler, built with this activity.
                    OnBoardingRequest3.setRetryPolicy(MfuTransactionSessionHandler(this))
                    val queue = sharedQueue()
                    OnBoardingRequest3.setShouldCache(false)
                    queue.add(OnBoardingRequest3)
                }
            }
        }
    }

    /**
     * Changes the caller's list by putting "Select ARN" at position 0, which is why submitPurchase
     * reads arnIndex n as arnList[n - 1].
     */
    fun populateArnDropdown(arnAmounts: ArrayList<String>) {
        try {
            arnAmounts.add(0, "Select ARN")
            val arrayAdapter =
                ArrayAdapter(this, R.layout.cusrv_modify_form_dropdown, arnAmounts)
            binding.primaryAction.actvArn.setAdapter(arrayAdapter)
            binding.primaryAction.actvArn.onItemClickListener = FolioSelectListener2(
                this,
                arnAmounts
            )
            // The row is shown only to brokers with more than one ARN; with a single ARN,
            // submitPurchase sends it without asking.
            if (session.getUserType() == "broker" && arnList.size > 1) {
                binding.primaryAction.llArn.visibility = View.VISIBLE
            } else {
                binding.primaryAction.llArn.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The button text serves as the state. From the one-time title it reveals the payment options
     * and hides the folio toggle. The way back is taken only when feature1048Enabled is true, so
     * without the permission the options stay visible.
     */
    fun togglePaymentOptions() {
        SessionUtils.hideKeyboard(this)
        if (binding.primaryAction.btnPaymentToggle.text.toString().equals(getString(R.string.lp_iv_purchase_one_time_title), ignoreCase = true)) {
            binding.primaryAction.btnFolioToggle.visibility = View.GONE
            binding.primaryAction.llPaymentOptions.visibility = View.VISIBLE
            binding.primaryAction.btnPaymentToggle.text = getString(R.string.iv_purchase_nominee_method_two_title)
        } else {
            if (feature1048Enabled) {
                binding.primaryAction.btnFolioToggle.visibility = View.VISIBLE
                binding.primaryAction.llPaymentOptions.visibility = View.GONE
                binding.primaryAction.btnPaymentToggle.text = getString(R.string.lp_iv_purchase_one_time_title)
            }
        }
    }

    /**
     * Requests the investment types for schemeGroupId and subType. When checkReAuth returns true,
     * the method returns before anything changes.
     */
    fun fetchSchemeDetails() {
        when {
            AppUtils.checkReAuth(this, session) -> return
        }
        // The investment-type row is disabled before the request is queued; this method never
        // turns it back on.
        binding.primaryAction.llInvestmentType.isEnabled = false
        val params = Ref.ObjectRef<Any?>()
        params.element = ""
        try {
            val selectedUserObj = JSONObject().apply {
                if (session.isClientSelected() && session.getUserType() == "broker") {
                    put("uid", AppUtils.getClientObject2(session).optString("uid"))
                    put("levelNo", AppUtils.getClientObject2(session).optString("levelNo"))
                } else {
                    put("uid", session.getUid())
                    put("levelNo", session.getLevelNo())
                }
            }
            // The URL uses schemeGroupId rather than schemeId, so it needs the group id from the
            // intent or the scheme search.
            val url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.mfuSchemeDetails + "schemeGroupId=" + schemeGroupId +
                    "&subType=" + subType + "&hasMfuCode=true&investorUid=" +
                    selectedUserObj.optString("uid") + "&selectedUser=" + selectedUserObj
            params.element = url
            val refreshedUrl = AppUtils.appendRefreshKey(url, session)
            params.element = refreshedUrl
            params.element = URLDecoder.decode(refreshedUrl, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        val OnBoardingResponseHandler5 = MfuInvestmentTypesHandler(
            params,
            this
        )
        val OnBoardingErrorHandler5 = MfuErrorHandler(this)
        val request = MfuRequest(
            params,
            this,
            OnBoardingResponseHandler5,
            OnBoardingErrorHandler5
        )
        // The retry policy is MfuExpiryHandler, built with this activity.
        request.setRetryPolicy(MfuExpiryHandler(this))
        val queue = sharedQueue()
        request.setShouldCache(false)
        queue.add(request)
    }


    /**
     * Null until the first request and again after onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /** One request queue for the whole screen, created on first use. */
    private fun sharedQueue(): RequestQueue {
        // Created lazily and reused, so every request from this screen goes through one queue.
        val existing = requestQueue
        if (existing != null) return existing
        val created = Volley.newRequestQueue(this, null)
        requestQueue = created
        return created
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatch threads. Clearing the field means any later
        // sharedQueue call builds a new queue instead of using the stopped one.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /** The earliest SIP start, today plus 8 days: on the 1st of the next month when none of daysOfMonth is left in its own. */
    private fun earliestSipStart(): Calendar {
        val start = Calendar.getInstance()
        start.add(Calendar.DAY_OF_MONTH, 8)
        // With no allowed days known, the plain eight-day offset is returned.
        val days = daysOfMonth ?: return start
        // For example, with allowed days 5, 15 and 25 and an offset day of 28, no day is 28 or
        // later, so the start moves to the 1st of the next month. If the offset day were 12, day
        // 15 would still be open and the date would stay as it is.
        if ((0 until days.length()).none { days.optInt(it) >= start.get(Calendar.DAY_OF_MONTH) }) {
            // The day is set to the 1st before the month is added, so a date late in a long month
            // cannot be clamped or carried over by the month step.
            start.set(Calendar.DAY_OF_MONTH, 1)
            start.add(Calendar.MONTH, 1)
        }
        return start
    }

    /**
     * Reads the year part of today, so populateDatePickers must set today first. The year picker
     * is built from years and preselects that year. A year missing from the list gives position
     * -1, getItem throws, and the catch leaves the picker unset.
     */
    fun populateStartDateDropdowns() {
        try {
            val arrayAdapter = ArrayAdapter(
                this,
                R.layout.cusrv_modify_form_dropdown,
                years
            )
            binding.primaryAction.actvStartYear.setAdapter(arrayAdapter)
            val selectionPosition = arrayAdapter.getPosition(
                Regex("-").split(
                    today,
                    0
                )
                    .toTypedArray()[0]
            )
            binding.primaryAction.actvStartYear.setText(
                binding.primaryAction.actvStartYear.adapter.getItem(selectionPosition)
                    .toString(), false
            )
            startYear =
                binding.primaryAction.actvStartYear.adapter.getItem(selectionPosition).toString()
            // With a single year there is nothing to choose, so the picker is locked.
            if (years.size == 1) {
                binding.primaryAction.actvStartYear.isEnabled = false
                binding.primaryAction.actvStartYear.isClickable = false
            }
            binding.primaryAction.actvStartYear.onItemClickListener = MfuDaySelectListener(this)
            // startMonth may still hold its earlier value here. populateDatePickers builds
            // startDate again after it sets startMonth.
            startDate = "$startYear-$startMonth-$startDay"
        } catch (exception: Exception) {
        }
    }

    /**
     * Turns a two-digit month into its short name in the default locale; for example, "03" gives
     * the third month's abbreviation. Input that cannot be parsed gives an empty string.
     */
    fun monthNameOf(monthNumber: String): String {
        var monthName = ""
        try {
            monthName = SimpleDateFormat("MMM").format(SimpleDateFormat("MM").parse(monthNumber))
        } catch (exception: ParseException) {
        }
        return monthName
    }

    /**
     * Shows the dividend row, which makes the dividend check in validateInput apply. It also
     * clears any earlier pick, so the index and text from a previous scheme cannot be submitted
     * against new options.
     */
    fun populateDividendDropdown(dividendOptions: ArrayList<String>) {
        try {
            binding.primaryAction.llDividendFreq.visibility = View.VISIBLE
            val arrayAdapter = ArrayAdapter(
                this,
                R.layout.cusrv_modify_form_dropdown_item,
                dividendOptions
            )
            dividendFrequencyIndex = -1
            binding.primaryAction.actvDividendFreq.setText("", false)
            binding.primaryAction.actvDividendFreq.setAdapter(arrayAdapter)
            binding.primaryAction.actvDividendFreq.onItemClickListener =
                MfuSchemeItemClickListener(this)
        } catch (exception: Exception) {
        }
    }

    /**
     * Fills every SIP date and frequency picker from schemeList[schemeIndex]. Each picker group
     * has its own try block, so a failure in one leaves the others working. The outer catch
     * rethrows, so a bad index or a missing "frequencies" array reaches the caller.
     */
    fun populateDatePickers(schemeIndex: Int) {
        try {
            val datePickerFrequencies = ArrayList<String>()
            val schemeDetails = schemeList[schemeIndex]
            daysOfMonth = schemeDetails.optJSONArray("daysOfTheMonth")
            try {
                val formattedDates = ArrayList<String>()
                // When the scheme has no "daysOfTheMonth" array, this throws, and the catch below
                // skips the whole start-day and end-day setup.
                val daysArray = daysOfMonth!!
                for (i in 0 until daysArray.length()) {
                    // Days are zero-padded, for example 5 becomes "05", so they compare equal to
                    // the day part of the formatted date.
                    formattedDates.add(
                        String.format(
                            "%02d",
                            Integer.parseInt(daysOfMonth!!.getString(i))
                        )
                    )
                }
                val dayAdapter = ArrayAdapter(
                    this,
                    R.layout.cusrv_modify_form_dropdown,
                    formattedDates
                )
                dayAdapter.setDropDownViewResource(R.layout.cusrv_modify_form_dropdown_item)
                binding.primaryAction.actvStartDay.setAdapter(dayAdapter)
                // Default dates are based on today plus 8 days, matching the minimum start that
                // validateInput checks (the next month's when no allowed day is left in its own).
                calendar = earliestSipStart()
                today = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale("en", "in")
                ).format(calendar.time)
                val todayDateParts = Regex("-").split(
                    today,
                    0
                ).toTypedArray()
                var initialDateIndex = 0
                // For example, with allowed days 05, 15 and 25 and an earliest day of 12, the
                // result is 15 at index 1. With an earliest day of 28 no day is later, so the
                // start is the next month's and the result is 05 at index 0.
                if (!formattedDates.contains(todayDateParts[2])) {
                    // Pick the first allowed day on or after the earliest start day, else the first one
                    var foundIndex = 0
                    var i = 0
                    while (i < formattedDates.size) {
                        if (Integer.parseInt(formattedDates[i])
                            >= Integer.parseInt(todayDateParts[2])
                        ) {
                            binding.primaryAction.actvStartDay.setText(formattedDates[i], false)
                            foundIndex = i
                            break
                        }
                        binding.primaryAction.actvStartDay.setText(formattedDates[0], false)
                        i++
                    }
                    initialDateIndex = foundIndex
                } else {
                    // The earliest day is itself allowed, so its own position is used.
                    initialDateIndex = dayAdapter.getPosition(todayDateParts[2])
                    binding.primaryAction.actvStartDay.setText(
                        binding.primaryAction.actvStartDay.adapter.getItem(initialDateIndex)
                            .toString(), false
                    )
                }
                // The end day always copies the start day and is locked. The
                // MfuHeaderSelectListener set below receives later start-day picks.
                binding.primaryAction.actvEndDay.setText(formattedDates[initialDateIndex])
                binding.primaryAction.actvEndDay.isEnabled = false
                binding.primaryAction.actvEndDay.isClickable = false
                startDay = formattedDates[initialDateIndex]
                endDay = formattedDates[initialDateIndex]
                binding.primaryAction.actvStartDay.onItemClickListener =
                    MfuHeaderSelectListener(this)
                startDate = "$startYear-$startMonth-$startDay"
            } catch (error: Exception) {
            }
            try {
                // Start choices are the months of the earliest start and of the two months after it.
                // years holds each distinct year once, so it has two entries only when those three
                // months cross a year boundary.
                years = ArrayList()
                val monthAdapter = ArrayList<String>()
                val dateStringArray = ArrayList<String>()
                monthNames = ArrayList()
                val calendarInstance = earliestSipStart()
                val firstDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale("en", "in")
                ).format(calendarInstance.time)
                dateStringArray.add(firstDate)
                calendarInstance.add(Calendar.MONTH, 1)
                val secondDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale("en", "in")
                ).format(calendarInstance.time)
                dateStringArray.add(secondDate)
                calendarInstance.add(Calendar.MONTH, 1)
                val thirdDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale("en", "in")
                ).format(calendarInstance.time)
                dateStringArray.add(thirdDate)
                for (dateString in dateStringArray) {
                    val dateParts = Regex("-").split(
                        dateString,
                        0
                    ).toTypedArray()
                    monthNames.add(dateParts[1])
                    monthAdapter.add(monthNameOf(dateParts[1]))
                    val yearNumber = dateParts[0]
                    // The year is parsed and formatted again, and added only once however many
                    // months share it.
                    if (!years.contains("" + Integer.parseInt(yearNumber))) {
                        years.add("" + Integer.parseInt(yearNumber))
                    }
                }
                // Called once years and today are set and before startMonth is chosen.
                populateStartDateDropdowns()
                val monthArrayAdapter = ArrayAdapter(
                    this,
                    R.layout.cusrv_modify_form_dropdown,
                    monthAdapter
                )
                monthArrayAdapter.setDropDownViewResource(R.layout.cusrv_modify_form_dropdown_item)
                binding.primaryAction.actvStartMonth.setAdapter(monthArrayAdapter)

                // The first month is the month of the earliest start, which matches the start day
                // chosen above.
                binding.primaryAction.actvStartMonth.setText(
                    binding.primaryAction.actvStartMonth.adapter.getItem(0).toString(),
                    false
                )
                // startMonth takes the displayed short name, not the number in monthNames.
                startMonth = binding.primaryAction.actvStartMonth.adapter.getItem(0).toString()
                binding.primaryAction.actvStartMonth.onItemClickListener =
                    MfuMonthSelectListener(this)
                startDate = "$startYear-$startMonth-$startDay"
            } catch (error: Exception) {
            }
            try {
                // Formats 1 to 12 as "01" to "12".
                val numberFormat: NumberFormat = DecimalFormat("00")
                val monthOptions = ArrayList<String>()
                monthNumbers = ArrayList()
                for (monthNumber in 1..12) {
                    val formattedMonth = numberFormat.format(monthNumber.toLong())
                    monthNumbers.add(formattedMonth)
                    monthOptions.add(monthNameOf(formattedMonth))
                }
                val monthAdapter = ArrayAdapter(
                    this,
                    R.layout.cusrv_modify_form_dropdown,
                    monthOptions
                )
                binding.primaryAction.actvEndMonth.setAdapter(monthAdapter)
                val calendarInstance = Calendar.getInstance()
                calendarInstance.add(Calendar.YEAR, 1)
                calendarInstance.add(Calendar.DAY_OF_MONTH, 8)
                // Uses the default locale's short month name with "MMM", the same form monthNameOf
                // produces, so getPosition can find it among monthOptions. The default end month
                // is the month of today plus one year and eight days.
                val dateString = SimpleDateFormat(
                    "yyyy-MMM-dd"
                ).format(calendarInstance.time)
                val defaultMonth =
                    Regex("-").split(dateString, 0).toTypedArray()
                val selectionIndex = monthAdapter.getPosition(defaultMonth[1])
                binding.primaryAction.actvEndMonth.setText(
                    binding.primaryAction.actvEndMonth.adapter.getItem(selectionIndex)
                        .toString(), false
                )
                endMonth =
                    binding.primaryAction.actvEndMonth.adapter.getItem(selectionIndex).toString()
                binding.primaryAction.actvEndMonth.onItemClickListener =
                    MfuFieldSelectListener(this)
            } catch (error: Exception) {
            }
            try {
                yearOptions = ArrayList()
                val calendarInstance = Calendar.getInstance()
                calendarInstance.add(Calendar.YEAR, 1)
                calendarInstance.add(Calendar.MONTH, 1)
                calendarInstance.add(Calendar.DAY_OF_MONTH, 8)
                val dateString = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale("en", "in")
                ).format(calendarInstance.time)
                val defaultYear = Regex("-").split(
                    dateString,
                    0
                ).toTypedArray()
                // The list runs for thirty years inclusive; for example, a first year of Y+1 gives
                // Y+1 through Y+30, with the first entry preselected.
                var startYearNumber = Integer.parseInt(defaultYear[0])
                val endYearNumber = startYearNumber + 29
                if (startYearNumber <= endYearNumber) {
                    while (true) {
                        yearOptions.add("" + startYearNumber)
                        if (startYearNumber == endYearNumber) break
                        startYearNumber++
                    }
                }
                val yearAdapter = ArrayAdapter(
                    this,
                    R.layout.cusrv_modify_form_dropdown,
                    yearOptions
                )
                binding.primaryAction.actvEndYear.setAdapter(yearAdapter)
                binding.primaryAction.actvEndYear.setText(
                    binding.primaryAction.actvEndYear.adapter.getItem(0)
                        .toString(), false
                )
                endYear = binding.primaryAction.actvEndYear.adapter.getItem(0).toString()
                binding.primaryAction.actvEndYear.onItemClickListener =
                    MfuCodeSelectListener(this)
            } catch (error: Exception) {
            }
            val frequencies = schemeDetails.getJSONArray("frequencies")
            for (i in 0 until frequencies.length()) {
                val title = StringBuffer()
                val frequencyString = frequencies.getString(i)
                // Capitalise each word: first letter upper case, the rest lower case
                val matcher = Pattern.compile(
                    "([a-z])([a-z]*)",
                    2
                ).matcher(frequencyString.uppercase(Locale.getDefault()))
                while (matcher.find()) {
                    matcher.appendReplacement(
                        title, matcher.group(1)
                            .uppercase(Locale.getDefault()) + matcher.group(2)
                            .lowercase(Locale.getDefault())
                    )
                }
                // appendTail adds whatever follows the last match, such as trailing digits or
                // punctuation, unchanged.
                datePickerFrequencies.add(matcher.appendTail(title).toString())
            }
            try {
                val frequencyAdapter = ArrayAdapter(
                    this,
                    R.layout.cusrv_modify_form_dropdown_item,
                    datePickerFrequencies
                )
                binding.primaryAction.actvFrequency.setAdapter(frequencyAdapter)
                // The frequency is cleared again because the new list may not hold the previous
                // choice; validateInput then asks for one on SIP purchases.
                frequency = ""
                binding.primaryAction.actvFrequency.setText("", false)
                binding.primaryAction.actvFrequency.onItemClickListener =
                    MfuSchemeSelectListener(this, datePickerFrequencies)
            } catch (error: Exception) {
            }
        } catch (error: Throwable) {
            throw error
        }
    }


    companion object {
        const val NO_SELECTION = 0
        const val DEFAULT_INDEX = 0
    }
}
