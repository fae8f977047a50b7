/*
 * Runs the order form for an exchange mutual-fund purchase: a lump sum when transactionType is
 * "NRP", and a SIP for any other value. onCreate hides most sections, then readIntentExtras loads
 * the investor profile and an optional preset scheme and starts GET requests for ARNs, folios,
 * scheme options and systematic details. Each response goes to its own callback class constructed
 * with this activity, and the public fields act as state shared with those classes. The submit
 * click checks the form in a fixed order, submitTransaction posts the order body, and
 * proceedToPayment opens the order status screen with the server result.
 */
package lorvabex.common.alltransactions

import app.clientlist.MandateAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.BaseActivity
import app.transaction.callbacks.AddNoteFragment
import app.transaction.callbacks.AmountTextWatcher2
import app.transaction.callbacks.ArnResponseCallback
import app.transaction.callbacks.EmptyItemSelectedListener
import app.transaction.callbacks.FolioListCallback
import app.transaction.callbacks.GenericCallback
import app.transaction.callbacks.MandateListCallback
import app.transaction.callbacks.MobileVerifyCallback
import app.transaction.callbacks.Nse2DatePickerListener
import app.transaction.callbacks.Nse2TabSelectionListener
import app.transaction.callbacks.NoOpIndexListener
import app.transaction.callbacks.NseDematVisibilityListener
import app.transaction.callbacks.NseFrequencySelectionListener
import app.transaction.callbacks.NseSchemeSelectionListener
import app.transaction.callbacks.OrderResponseCallback
import app.transaction.callbacks.RadioCheckListener
import app.transaction.callbacks.SchemeDetailCallback
import app.transaction.callbacks.SchemeTypeCallback
import app.transaction.callbacks.SipFrequencyCallback
import app.transaction.callbacks.TransactionTypeListener
import app.databinding.FormBinding2
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as DatePickerDialog2
import app.onboarding5.SessionErrorHandler
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import app.payment.PaymentResultListener
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Every registered view click lands in onClick. A payment result resubmits the order through
 * submitTransaction(true).
 */
class Nse2TransactionActivity : BaseActivity(), View.OnClickListener,
    PaymentResultListener {

    lateinit var binding: FormBinding2
    lateinit var mSession: UserSession
    lateinit var appApplication: AppApplication
    /**
     * proceedToPayment reads isCartUrl, cartUrl and paymentUrl from this object and forwards its
     * full text in every bundle it builds.
     */
    @JvmField var resultObject = JSONObject()

    /**
     * Comes from the profile key "nseInvestid" and is sent in the folio query and in every order
     * body; readIntentExtras stops early when the key is empty.
     */
    @JvmField var nseInvestId = ""
    var nseUccCode = ""
    /**
     * Used when the intent has no "exchange" extra, and sent as the exchange parameter of the
     * folio and systematic-details queries.
     */
    @JvmField var exchange: String = "4"
    @JvmField var dataList: ArrayList<Any?> = arrayListOf()
    var schemeObject = JSONObject()
    @JvmField var profileData = JSONObject()
    @JvmField var arnList: ArrayList<JSONObject> = arrayListOf()
    @JvmField var folioList: ArrayList<JSONObject> = arrayListOf()
    @JvmField var schemeList: ArrayList<JSONObject> = arrayListOf()
    @JvmField var schemeId: String = ""
    @JvmField var fundName: String = ""
    @JvmField var schemeGroupId: String = ""
    /**
     * Compared ignoring case: "NRP" selects the lump-sum endpoint and fields in submitTransaction,
     * "SIP" enables the mandate and frequency checks, and loadFundList sends the current value as
     * subType.
     */
    @JvmField var transactionType: String = "NRP"
    /**
     * Set to "G", "DP" or "DR" by the three option clicks. While it is empty the submit click
     * stops. For "G" the order uses schemeId itself; otherwise it uses the scheme chosen in
     * spinnerSchemname.
     */
    @JvmField var schemeType: String = ""
    @JvmField val payNowOptionType: String = ""
    @JvmField
    var systematicArray: JSONArray = JSONArray()
    /**
     * Decides how a SIP ends in the order body: "instalment" sends noOfInstallment, "maxDate"
     * sends maxPeriod=true, and any other value sends endDate.
     */
    @JvmField var endType: String = "maxDate"
    /**
     * Always sent in a lump-sum body, and also in any order placed on a new folio (folio spinner
     * position 0) when the profile's isDematAccount is "y".
     */
    @JvmField var txnMode: String = "P"
    /**
     * The value "clientHome" means no scheme comes with the intent: scheme search is enabled and
     * the submit click requires a fundId. Any other value makes readIntentExtras read "schemeObj".
     */
    var transactionRoute: String? = ""
    @JvmField var fundId: String = ""
    @JvmField var searchType: String = ""
    @JvmField
    var placeholderText: String = ""
    /**
     * Hold the API-format dates that submitTransaction sends. applyDefaultDate derives them from
     * the dd-MM-yyyy text it writes into etStartDate and etEndDate.
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    /**
     * This must stay a field initializer, because registerForActivityResult has to be called
     * before the activity is started. Both search launches use it, and searchType ("fund" or
     * "scheme") records which search the result belongs to.
     */
    val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddNoteFragment(this))
    @JvmField var extraObject: JSONObject = JSONObject()
    /**
     * disableDates checks allowedDays against day of month, or against Calendar day of week when
     * useWeekdays is true. When the list is empty it falls back to its built-in rule.
     */
    @JvmField var allowedDays: ArrayList<Int> = arrayListOf()
    @JvmField var useWeekdays = false
    /**
     * Created at the end of onCreate. The submit click and submitTransaction read its
     * mandateStatus, selectionMap and mandateList.
     */
    lateinit var mMandateAdapter: MandateAdapter
    // The same objects under the names the callbacks read them by.
    @JvmField var session: UserSession? = null
    @JvmField var mandateAdapter: MandateAdapter? = null

    /**
     * binding and mSession must be assigned before readIntentExtras runs, because that method
     * reads the user type and changes views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only phones are locked to portrait; tablets keep the orientation the system chooses.
        if (!SessionUtils.isTablet(this)) this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = DataBindingUtil.setContentView<FormBinding2>(this, 2131558457)
        ApiDataBase.getDatabase(applicationContext)
        mSession = UserSession.getInstance(this)
        session = mSession
        appApplication = application as AppApplication

        // Starts with the sections hidden. Later steps reveal them: a preset scheme shows the name
        // and amount frames, loadMandates shows the mandate text and systematic section for a SIP,
        // and the fund and frequency setup methods show their own frames.
        binding.layoutSchemeName.setVisibility(View.GONE)
        binding.frameAmount.setVisibility(View.GONE)
        binding.frameMandate.setVisibility(View.GONE)
        binding.textInputLayout16.setVisibility(View.GONE)
        binding.frameSystematicSection.setVisibility(View.GONE)
        binding.txtMandate.setVisibility(View.GONE)
        binding.frameMandate.setVisibility(View.GONE)
        binding.frameFrequency.setVisibility(View.GONE)
        binding.constraintLayout23.setVisibility(View.GONE)
        binding.checkboxTermandcondition.setVisibility(View.GONE)
        binding.linearEvolving.setVisibility(View.GONE)

        // May start network requests, and it returns early with no error shown if the profile or
        // scheme JSON is bad.
        readIntentExtras()

        // Replaces the list objects, so anything added to the earlier ones up to this point is
        // dropped.
        arnList = arrayListOf()
        folioList = arrayListOf()
        schemeList = arrayListOf()
        systematicArray = JSONArray()

        binding.toolbar.tvTitle.setText(getString(2131953176))
        binding.ivSearch11.setOnClickListener(this)
        binding.layoutSchemeName.setOnClickListener(this)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.textViewHelp2.setOnClickListener(this)
        binding.etStartDate.setOnClickListener(this)
        binding.etEndDate.setOnClickListener(this)
        binding.tvNseinstant.setOnClickListener(this)
        binding.tvG.setOnClickListener(this)
        binding.tvDp.setOnClickListener(this)
        binding.tvDr.setOnClickListener(this)
        // Each block adds one tab. Only the first sees tabCount == 0, so only the first is
        // selected.
        run {
            val tabLayout = binding.tabFrequency
            val tab = tabLayout.newTab()
            tab.setText(getString(2131953515))
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        run {
            val tabLayout = binding.tabFrequency
            val tab = tabLayout.newTab()
            tab.setText(getString(2131951806))
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        // The listener is added after both tabs exist, so the selection made while adding the
        // first tab does not reach it.
        binding.tabFrequency.addOnTabSelectedListener(Nse2TabSelectionListener(this))
        binding.radioInstallmentType.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        binding.tabTxnType.setOnCheckedChangeListener(TransactionTypeListener(this))
        binding.etAmount.addTextChangedListener(AmountTextWatcher2(this))

        LinearLayoutManager(this).setOrientation(0)
        // The window width is passed to MandateAdapter together with a listener that receives item
        // index events.
        val screenWidth = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay().getWidth()
        val mandateRecycler = findViewById<RecyclerView>(2131364415)!!
        val mandateManager = LinearLayoutManager(this)
        mandateManager.setOrientation(0)
        mandateRecycler.setLayoutManager(mandateManager)
        mandateRecycler.setHasFixedSize(true)
        // The adapter starts with an empty list. The mandateAdapter field keeps the same instance
        // for the callback classes.
        mMandateAdapter = MandateAdapter(this, arrayListOf<Any?>(), screenWidth, NoOpIndexListener())
        mandateAdapter = mMandateAdapter
        mandateRecycler.setAdapter(mMandateAdapter)
    }

    /**
     * Reads the profile JSON, the exchange and the route, then either enables scheme search or
     * fills the form from the "schemeObj" extra and loads its data. Any exception, such as bad
     * JSON or an empty nseInvestid, is caught by the outer catch, and every step after the failing
     * one is skipped.
     */
    fun readIntentExtras() {
        profileData = JSONObject()
        val extras = getIntent().getExtras()
        if (extras != null) {
            try {
                val profile = extras.getString("profileData")
                profileData = if (profile != null) JSONObject(profile) else JSONObject()
                extras.getBoolean("nse2", true)
                val exchangeExtra = extras.getString("exchange")
                exchange = exchangeExtra ?: "4"
                // optString returns an empty string when the key is missing, so nseUccCode becomes
                // "" rather than null.
                nseUccCode = profileData.optString("nseUccCode", profileData.optString("nseUccCode"))
                // If the profile has no "nseInvestid", takeIf gives null and !! throws. The outer
                // catch then skips the ARN and scheme setup below.
                nseInvestId = profileData.optString("nseInvestid").takeIf { it.length > 0 }!!
                // Keeps the profile in a static field on AppApplication, where other classes can
                // read it.
                AppApplication.investorProfile = profileData
                transactionRoute = extras.getString("transactionRoute")
                // Only the broker user type sees the ARN row and triggers the ARN request.
                if (mSession.getUserType() == "broker") {
                    binding.llArnView.setVisibility(View.VISIBLE)
                    loadArnList()
                } else {
                    binding.llArnView.setVisibility(View.GONE)
                }

                // On the clientHome route the scheme field stays editable and the search icon is
                // shown, so no data requests start here.
                if (transactionRoute == "clientHome") {
                    binding.ivSearch11.setVisibility(View.VISIBLE)
                    binding.layoutSchemeName.setEnabled(true)
                    binding.etSchemeName.setTextColor(ContextCompat.getColor(this, 2131099681))
                } else {
                    // On every other route "schemeObj" is required. A missing extra becomes "",
                    // and JSONObject("") throws, which ends up in the outer catch.
                    val schemeStr = extras.getString("schemeObj") ?: ""
                    schemeObject = JSONObject(schemeStr)
                    val input = binding.etSchemeName
                    val title = binding.layoutSchemeName
                    try {
                        binding.ivSearch11.setVisibility(View.GONE)
                        title.setVisibility(View.VISIBLE)
                        binding.textInputLayout16.setVisibility(View.VISIBLE)
                        // Shows schemeGroupName, falling back to schemeName when it is missing.
                        input.setText(schemeObject.optString("schemeGroupName", schemeObject.optString("schemeName")))
                        title.setEnabled(false)
                        input.setEnabled(false)
                        // Must run before the loads below: the folio and systematic queries send
                        // schemeId, and the fund query sends schemeGroupId.
                        schemeId = SessionUtils.getSchemeIdFromAll(schemeObject)
                        schemeGroupId = schemeObject.optString("schemeGroupId")
                        schemeObject.optString("schemeGroupName", schemeObject.optString("schemeName"))
                        fundName = schemeObject.optString("fundName")
                        binding.frameAmount.setVisibility(View.VISIBLE)
                        // Each load checks re-authentication on its own and returns without a
                        // request when that check blocks.
                        loadFolioList()
                        loadFundList()
                        loadSipDetails()
                        loadSystematicDetails()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Fetches the ARN list for brokers and hands the response to ArnResponseCallback.
     */
    fun loadArnList() {
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        // runBlocking only builds the string here. Unlike the other loaders, this URL gets no
        // refresh key and is not URL-decoded.
        val arnRequest = runBlocking {
            val server = mSession.getServerName()
            val domain = mSession.getApiPath()
            val path = ApiUrls.ARN_LIST
            "https://" + server + domain + path + "investorUid=" + SessionUtils.getInvestorUid(mSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
        }
        val arnCallback = ArnResponseCallback(this)
        NetworkHelper.launchRequest(this, mSession, arnRequest, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, arnCallback)
    }

    /**
     * Builds the folio query from nseInvestId, exchange and schemeId. If building the URL throws,
     * no request is sent.
     */
    fun loadFolioList() {
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        val url = try {
            var serverHost = mSession.getServerName()
            serverHost = "https://" + serverHost + mSession.getApiPath() + ApiUrls.NSE_FOLIO_LIST
            val investId = nseInvestId
            val exch = exchange
            val scheme = schemeId
            val investorUid = SessionUtils.getInvestorUid(mSession)
            val selectedUser = SessionUtils.getSelectedUser(mSession)
            val query = "nseInvestid=" + investId + "&exchange=" + exch + "&schid=" + scheme +
                    "&investorUid=" + investorUid + "&selectedUser=" + selectedUser
            var urlStr = serverHost + query
            // After the refresh key is appended, the whole URL is URL-decoded: percent escapes in
            // values are turned back into characters and '+' becomes a space.
            urlStr = URLDecoder.decode(AppUtils.appendRefreshKey(urlStr, mSession), "UTF-8")
            urlStr
        } catch (e: Exception) {
            null
        } ?: return
        val folioCallback = FolioListCallback(this)
        NetworkHelper.launchRequest(this, mSession, url, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, folioCallback)
    }

    /**
     * Asks for the option schemes of schemeGroupId for the current transactionType.
     * SchemeTypeCallback handles the response.
     */
    fun loadFundList() {
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        val url = try {
            var host = mSession.getServerName()
            var server = mSession.getApiPath()
            val endpoint = ApiUrls.SCHEME_GROUP_OPTIONS
            val group = schemeGroupId
            val subType = transactionType
            val investorUid = SessionUtils.getInvestorUid(mSession)
            val selectedUser = SessionUtils.getSelectedUser(mSession)
            var urlStr = "https://" + host + server + endpoint +
                    "schemeGroupId=" + group + "&subType=" + subType +
                    "&hasNseInvestCode=true&investorUid=" + investorUid +
                    "&selectedUser=" + selectedUser
            urlStr = URLDecoder.decode(AppUtils.appendRefreshKey(urlStr, mSession), "UTF-8")
            urlStr
        } catch (e: Exception) {
            null
        } ?: return
        val fundCallback = SchemeTypeCallback(this)
        NetworkHelper.launchRequest(this, mSession, url, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, fundCallback)
    }

    /**
     * Despite its name, this sends the MANDATE_LIST request. MandateListCallback handles the
     * response, and no request is sent if the URL cannot be built.
     */
    fun loadSipDetails() {
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        val sipRequest = runBlocking {
            try {
                val urlStr = "https://" + mSession.getServerName() + mSession.getApiPath() + ApiUrls.MANDATE_LIST +
                        "investorUid=" + SessionUtils.getInvestorUid(mSession) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                URLDecoder.decode(AppUtils.appendRefreshKey(urlStr, mSession), "UTF-8")
            } catch (e: Exception) {
                null
            }
        }
        if (sipRequest != null) {
            val sipCallback = MandateListCallback(this)
            NetworkHelper.launchRequest(this, mSession, sipRequest, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, sipCallback)
        }
    }

    /**
     * The order is resubmitted only when the bundle is non-null, has a "mode" string and its
     * "paymentDetails" text parses as a JSON object. In every other case the exception is
     * swallowed and nothing is sent.
     */
    override fun onPaymentResult(paymentResult: Bundle?) {
        try {
            val txnId = paymentResult?.getString("orderid")
            val loopbackUrl = paymentResult?.getString("loopbackUrl")
            val paymentMode = paymentResult?.getString("mode")!!
            val paymentDetails = JSONObject(paymentResult?.getString("paymentDetails").toString())
            // Passing true adds ignoreDuplicate="N" to the resubmitted body.
            submitTransaction(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the frequencies and dates for schemeId. onSchemeDetailsLoaded calls it again for a
     * SIP once an option scheme is known.
     */
    fun loadSystematicDetails() {
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        val url = try {
            val server = mSession.getServerName()
            val domain = mSession.getApiPath()
            val path = ApiUrls.SCHEME_SYSTEMATIC_DETAILS
            val scheme = schemeId
            val exch = exchange
            val investorUid = SessionUtils.getInvestorUid(mSession)
            val selectedUser = SessionUtils.getSelectedUser(mSession)
            // Besides the investor keys, this query carries the session's bid and levelid values.
            val bid = mSession.getBid()
            val levelId = mSession.getLevelId()
            var urlStr = "https://" + server + domain + path +
                    "schid=" + scheme + "&exchange=" + exch +
                    "&hasNseInvestCode=true&systematicDetails=true" +
                    "&investorUid=" + investorUid + "&selectedUser=" + selectedUser +
                    "&bid=" + bid + "&levelid=" + levelId
            urlStr = URLDecoder.decode(AppUtils.appendRefreshKey(urlStr, mSession), "UTF-8")
            urlStr
        } catch (e: Exception) {
            null
        } ?: return
        // SipFrequencyCallback receives the response.
        val systematicCallback = SipFrequencyCallback(this)
        NetworkHelper.launchRequest(this, mSession, url, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, systematicCallback)
    }

    /**
     * Handles clicks by resource id: two date pickers, back, fund and scheme search, the mandate
     * form, the three option choices and the submit checks.
     */
    override fun onClick(view: View) {
        val viewId = view.getId()
        when (viewId) {
            // Opens a picker for the SIP end date. It starts on the date shown in etEndDate, and
            // its minimum and maximum are derived from the start date by AppUtils2.addToDate.
            2131362608 -> {
                var sipDate = binding.etEndDate.getText().toString()
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                var initCal = Calendar.getInstance()
                // If this result cannot be parsed, minCal keeps the current date as the lower
                // bound. The same holds for maxCal below.
                var mandateStart = AppUtils2.addToDate(
                    binding.etStartDate.getText().toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    1,
                    null,
                    40
                )
                var minCal = Calendar.getInstance()
                try {
                    val mandateDate = sdf.parse(mandateStart)
                    minCal.setTime(mandateDate!!)
                } catch (e: Exception) {
                }
                var mandateEnd = AppUtils2.addToDate(
                    binding.etStartDate.getText().toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    null,
                    40,
                    24
                )
                var maxCal = Calendar.getInstance()
                try {
                    val mandateDate = sdf.parse(mandateEnd)
                    maxCal.setTime(mandateDate!!)
                } catch (e: Exception) {
                }
                val currentSipDate = sdf.parse(sipDate)
                initCal.setTime(currentSipDate!!)
                // GenericCallback with index 0 receives the chosen date.
                val callback = GenericCallback(0, this)
                val dialog = DatePickerDialog2.newInstance(callback,
                    initCal.get(Calendar.YEAR),
                    initCal.get(Calendar.MONTH),
                    initCal.get(Calendar.DAY_OF_MONTH)
                )
                dialog.setMinDate(minCal)
                dialog.setMaxDate(maxCal)
                // The text before the first '-' is the start day. For example, start text "05-..."
                // gives 5, so only days numbered 5 stay enabled between minCal and the dialog's
                // maximum.
                val inputDate = binding.etStartDate.getText().toString()
                val selectedDay = Regex("-").split(inputDate, 0).first()
                var difference = selectedDay.toInt()
                // only the start date's day of month stays selectable as end date
                while (minCal.before(dialog.maxDate)) {
                    if (minCal.get(Calendar.DAY_OF_MONTH) != difference) {
                        dialog.setDisabledDays(arrayOf(minCal))
                    }
                    minCal.add(Calendar.DATE, 1)
                }
                val tag = "Datepickerdialog"
                dialog.show(getSupportFragmentManager(), tag)
            }
            // Opens the start date picker from tomorrow up to a fixed maximum, with days disabled
            // according to allowedDays. If etStartDate does not parse, the exception is swallowed
            // and no dialog opens.
            2131362687 -> {
                var amountText = binding.etStartDate.getText().toString()
                try {
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val calendar = Calendar.getInstance()
                    var minDate = Calendar.getInstance()
                    minDate.add(Calendar.DATE, 1)
                    var maxDate = Calendar.getInstance()
                    maxDate.set(2100, 1, 1)
                    val dateObj = sdf.parse(amountText)
                    calendar.setTime(dateObj!!)
                    val dialog = DatePickerDialog2.newInstance(
                        Nse2DatePickerListener(this, sdf),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    dialog.setMinDate(minDate)
                    dialog.setMaxDate(maxDate)
                    // The dialog's own minDate and maxDate objects bound the disabling loop, so
                    // the disabled set covers the whole selectable range.
                    disableDates(dialog, minDate, maxDate, allowedDays)
                    val tag = "Datepickerdialog"
                    dialog.show(getSupportFragmentManager(), tag)
                } catch (e: Exception) {
                }
            }
            2131363053 -> {
                finish()
            }
            // Starts a fund search; the result arrives through searchLauncher.
            2131363509 -> {
                searchType = "fund"
                val intent = Intent(this, SearchFundsActivity::class.java)
                intent.putExtra("type", searchType)
                searchLauncher.launch(intent)
            }
            // Starts a scheme search limited to the current fundId.
            2131363607 -> openSchemeSearch()
            // Opens the mandate form with the investor profile and "profile" as the navigation
            // point.
            2131365134 -> {
                val intent = Intent(this, BseMandateFormActivity::class.java)
                intent.putExtra("result", profileData.toString())
                intent.putExtra("fromNavigationPoint", "profile")
                startActivity(intent)
            }
            // Each option choice sets schemeType and then calls loadMandates, which restyles the
            // option tabs and requests scheme details.
            2131365160 -> {
                schemeType = "DP"
                loadMandates()
            }
            2131365161 -> {
                schemeType = "DR"
                loadMandates()
            }
            2131365243 -> {
                schemeType = "G"
                loadMandates()
            }
            // Submit checks run in a fixed order. The first one that fails shows its toast and
            // returns, so at most one message appears per tap.
            2131365454 -> {
                if (transactionRoute == "clientHome" && fundId.length == 0) {
                    AppUtils2.showToast(this, getString(2131953183))
                    return
                }
                // A blank schemeId means neither the intent nor a search has set a scheme.
                if (schemeId == "") {
                    AppUtils2.showToast(this, getString(2131953185))
                    return
                }
                if (schemeType == "") {
                    AppUtils2.showToast(this, getString(2131953186))
                    return
                }
                if (schemeType == "" && binding.linearOptionType.getVisibility() == View.VISIBLE) {
                    AppUtils2.showToast(this, getString(2131953181))
                    return
                }
                if (binding.etAmount.getText().toString() == "") {
                    AppUtils2.showToast(this, getString(2131952424))
                    return
                }
                // For a SIP, a mandate status of "NoMandate" (compared ignoring case) stops the
                // order before any other SIP check.
                if (transactionType.equals("SIP", ignoreCase = true) &&
                    mMandateAdapter.mandateStatus.equals("NoMandate", ignoreCase = true)
                ) {
                    AppUtils2.showToast(this, getString(2131953180))
                    return
                }
                // A null selection counts as empty, so a SIP needs the frequency spinner filled
                // and an item selected.
                if (transactionType.equals("SIP", ignoreCase = true) &&
                    (binding.spinnerFrequency.getSelectedItem()?.toString() ?: "").length == 0
                ) {
                    AppUtils2.showToast(this, getString(2131953470))
                    return
                }
                // For DP and DR the option scheme spinner must have a selected item, because
                // submitTransaction reads schemeList at that position.
                if (!schemeType.equals("G", ignoreCase = true) &&
                    (binding.spinnerSchemname.getSelectedItem()?.toString() ?: "").length == 0
                ) {
                    AppUtils2.showToast(this, getString(2131953470))
                    return
                }
                // A lump sum skips the mandate checks: the loader is shown and the order is sent.
                if (transactionType.equals("NRP", ignoreCase = true)) {
                    val obj = JSONObject()
                    SessionUtils.showLoader(this)
                    submitTransaction(false)
                } else if (endType.equals("instalment", ignoreCase = true) &&
                    binding.etInstallments.getText().toString().equals("")
                ) {
                    AppUtils2.showToast(this, getString(2131951786))
                    return
                } else if (mMandateAdapter.selectionMap.containsValue(true)) {
                    val obj = JSONObject()
                    SessionUtils.showLoader(this)
                    submitTransaction(false)
                } else {
                    AppUtils2.showToast(this, getString(2131953518))
                    return
                }
            }
        }
    }

    /**
     * Upper-cases the first letter of each letter run and lower-cases the rest, leaving other
     * characters in place through appendTail. For example, "hello world" becomes "Hello World".
     */
    fun toTitleCase(input: String): String {
        val titleCase = StringBuffer()
        val pattern = Pattern.compile("([a-z])([a-z]*)", 2)
        val matcher = pattern.matcher(input)
        while (matcher.find()) {
            val firstChar = matcher.group(1)!!.uppercase(Locale.getDefault())
            val rest = matcher.group(2)!!.lowercase(Locale.getDefault())
            matcher.appendReplacement(titleCase, firstChar + rest)
        }
        matcher.appendTail(titleCase)
        return titleCase.toString()
    }

    /**
     * The scheme of the chosen option (growth, payout, reinvest) is known: for a SIP its
     * frequencies and dates are fetched again, since they belong to that scheme.
     */
    fun onSchemeDetailsLoaded() {
        // Lump-sum orders do not use frequencies or dates, so nothing is refetched for them.
        if (transactionType.equals("sip", ignoreCase = true)) {
            loadSystematicDetails()
        }
    }

    /**
     * Despite its name, this restyles the option tabs, shows the mandate section for a SIP and
     * requests SCHEME_DETAILS. SchemeDetailCallback handles the response.
     */
    fun loadMandates() {
        // The styling and visibility changes happen before the re-authentication check, so they
        // apply even when no request is sent.
        applySchemeTabStyle()
        if (transactionType.equals("sip", ignoreCase = true)) {
            binding.txtMandate.setVisibility(View.VISIBLE)
            binding.frameSystematicSection.setVisibility(View.VISIBLE)
        } else {
            binding.txtMandate.setVisibility(View.GONE)
        }
        val blocked = AppUtils.checkReAuth(this, mSession)
        if (blocked) return
        // The query carries only investorUid, selectedUser and the refresh key.
        var url = runBlocking {
            try {
                val urlStr = "https://" + mSession.getServerName() + mSession.getApiPath() + ApiUrls.SCHEME_DETAILS +
                        "investorUid=" + SessionUtils.getInvestorUid(mSession) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
                URLDecoder.decode(AppUtils.appendRefreshKey(urlStr, mSession), "UTF-8")
            } catch (e: Exception) {
                null
            }
        }
        url?.let { dest ->
            val resultCallback = SchemeDetailCallback(this)
            NetworkHelper.launchRequest(this, mSession, dest, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, resultCallback)
        }
    }

    /**
     * Posts the order. "NRP" goes to the lump-sum endpoint and any other type goes to the SIP
     * endpoint, with the body filled from the fields and the current spinner positions.
     */
    fun submitTransaction(isSystematicBlock: Boolean) {
        val otpVerified = false
        val endpoint = if (transactionType.equals("NRP", ignoreCase = true)) {
            var host = mSession.getServerName()
            "https://" + host + mSession.getApiPath() + ApiUrls.NSE_LUMPSUM_ORDER
        } else {
            var host = mSession.getServerName()
            "https://" + host + mSession.getApiPath() + ApiUrls.NSE_SIP_ORDER
        }
        val params = JSONObject()
        try {
            params.put("selectedUser", SessionUtils.getSelectedUser(mSession))
            params.put("investorUid", SessionUtils.getInvestorUid(mSession))
            params.put("nseInvestid", nseInvestId)
            params.put("nseUccCode", nseUccCode)
            if (otpVerified == true) {
                params.put("provisionalOrderid", "")
                params.put("otp", "")
            } else {
                // Position 0 of the folio spinner is the "New Folio" entry added by
                // setupFolioSpinner.
                if (binding.spinnerFolio.getSelectedItemPosition() == 0) {
                    val isDematAccount = profileData.optString("isDematAccount", "n")
                    if (isDematAccount.equals("y", ignoreCase = true)) {
                        params.put("txnMode", txnMode)
                    }
                }
                // With several ARNs, position 0 is the "Select ARN" entry, so position p maps to
                // arnList[p-1]; for example, position 2 with three ARNs gives arnList[1]. A single
                // ARN gets no placeholder and is used directly. Non-brokers, or brokers with
                // nothing chosen, send "".
                val arnId = if (mSession.getUserType() == "broker" && arnList.size > 1 &&
                    binding.arnSpinner.getSelectedItemPosition() > 0
                ) {
                    var arnIndex = arnList.get(binding.arnSpinner.getSelectedItemPosition() - 1)
                    arnIndex.optString("arnid")
                } else if (mSession.getUserType() == "broker" && arnList.size == 1) {
                    arnList.get(0).optString("arnid")
                } else ""
                params.put("arnid", arnId)
                var folioNumber = ""
                // Folio position p maps to folioList[p-1] because of the "New Folio" entry.
                // Position 1 therefore selects the first real folio, which setupFolioSpinner
                // preselects.
                if (binding.spinnerFolio.getSelectedItemPosition() != 0 && folioList.size > 0) {
                    var selectedFolio = folioList.get(binding.spinnerFolio.getSelectedItemPosition() - 1)
                    folioNumber = selectedFolio.optString("folioNo")
                }
                params.put("folioNo", folioNumber)
                // The scheme spinner has no placeholder, so its position indexes schemeList
                // directly.
                val schemeIdParam = if (!schemeType.equals("G", ignoreCase = true)) {
                    val index = binding.spinnerSchemname.getSelectedItemPosition()
                    val selectedScheme = schemeList.get(index)
                    SessionUtils.getSchemeIdFromAll(selectedScheme)
                } else {
                    schemeId
                }
                params.put("schid", schemeIdParam)
                // A lump sum is sent as txnType "FRESH" with the trimmed amount, the schemeType,
                // txnMode and the folio's folioid ("" for a new folio).
                if (transactionType.equals("NRP", ignoreCase = true)) {
                    params.put("txnType", "FRESH")
                    params.put("amount", binding.etAmount.getText().toString().trim { it <= ' ' })
                    params.put("schemeType", schemeType)
                    params.put("txnMode", txnMode)
                    val fId = if (binding.spinnerFolio.getSelectedItemPosition() != 0 && folioList.size > 0) {
                        var selectedFolio = folioList.get(binding.spinnerFolio.getSelectedItemPosition() - 1)
                        selectedFolio.optString("folioid")
                    } else ""
                    params.put("folioid", fId)
                } else {
                    // A SIP is sent as txnType "ADDITIONAL", with the amount as installmentAmount
                    // and the chosen mandate's id.
                    var mandateId = ""
                    params.put("txnType", "ADDITIONAL")
                    params.put("installmentAmount", binding.etAmount.getText().toString().trim { it <= ' ' })
                    // Walks selection indices 0 through size-1. When several entries are true, the
                    // last selected mandate's id is the one kept.
                    if (mMandateAdapter.selectionMap.containsValue(true)) {
                        val mandateLength = mMandateAdapter.selectionMap.size
                        for (index in 0 until mandateLength) {
                            if (mMandateAdapter.selectionMap.get(index) == true) {
                                var mandate = mMandateAdapter.mandateList.get(index) as JSONObject
                                mandateId = mandate.optString("id")
                            }
                        }
                    }
                    params.put("mandateId", mandateId)
                    params.put("startDate", startDate)
                    // Only one end field goes into the body, chosen by endType as described on
                    // that field.
                    if (endType.equals("instalment", ignoreCase = true)) {
                        val amountStr = binding.etInstallments.getText().toString().trim()
                        params.put("noOfInstallment", amountStr)
                    } else if (endType.equals("maxDate", ignoreCase = true)) {
                        params.put("maxPeriod", true)
                    } else {
                        params.put("endDate", endDate)
                    }
                    // The frequency is sent as the selected spinner text upper-cased with
                    // Locale.ROOT, so the device language does not change the letters.
                    val freqVal = binding.spinnerFrequency.getSelectedItem().toString().uppercase(Locale.ROOT)
                    params.put("frequencyType", freqVal)
                    // "Y" when the checkbox is checked, otherwise "N".
                    params.put("firstOrderFlag", if (binding.checkboxTermandcondition.isChecked()) "Y" else "N")
                }
                // Only the resubmission after a payment result sets this key.
                if (isSystematicBlock) {
                    params.put("ignoreDuplicate", "N")
                }
            }
        } catch (e: Exception) {
        }
        endpoint?.let { urlParam ->
            val callbackOrder = OrderResponseCallback(this)
            NetworkHelper.launchRequest(this, mSession, urlParam, HttpMethod.POST, params, AuthStage.AFTER_LOGIN, callbackOrder)
        }
    }

    /**
     * Starts a search with type "scheme" for the current fundId; the result comes back through
     * searchLauncher.
     */
    fun openSchemeSearch() {
        searchType = "scheme"
        val intent = Intent(this, SearchFundsActivity::class.java)
        intent.putExtra("type", searchType)
        intent.putExtra("fundid", fundId)
        intent.putExtra("route", "scheme")
        searchLauncher.launch(intent)
    }

    /**
     * Opens the order status screen with the trimmed amount, fundName and the server result. A SIP
     * with the checkbox checked instead passes the payment or cart URL and
     * firstPaymentNowBse=true.
     */
    fun proceedToPayment(payNow: Boolean?) {
        if (transactionType.equals("SIP", ignoreCase = true)) {
            // When the checkbox is unchecked, a SIP gets the same bundle as a lump sum.
            if (!binding.checkboxTermandcondition.isChecked()) {
                val bundle = Bundle()
                bundle.putString("nseInvestid", nseInvestId)
                if (payNow == true) bundle.putBoolean("isOtpValidated", true)
                bundle.putString("payNowOptionType", payNowOptionType)
                val amountValue = binding.etAmount.getText().toString()
                bundle.putString("amount", amountValue.trim { it <= ' ' })
                bundle.putString("resultObject", resultObject.toString())
                bundle.putString("fundName", fundName)
                val activityIntent = Intent(this, BseOrderStatusActivity::class.java)
                activityIntent.putExtras(bundle)
                startActivity(activityIntent)
            } else {
                // isCartUrl picks which URL key is read. A missing key gives "", which is
                // forwarded as raw_data.
                val isCart = resultObject.optBoolean("isCartUrl")
                val keyName = if (isCart) "cartUrl" else "paymentUrl"
                val urlValue = resultObject.optString(keyName)
                val bundle = Bundle()
                bundle.putString("nseInvestid", nseInvestId)
                bundle.putString("raw_data", urlValue)
                val amountValue = binding.etAmount.getText().toString()
                bundle.putString("amount", amountValue.trim { it <= ' ' })
                bundle.putBoolean("firstPaymentNowBse", true)
                bundle.putString("fundName", fundName)
                bundle.putString("resultObject", resultObject.toString())
                val activityIntent = Intent(this, BseOrderStatusActivity::class.java)
                activityIntent.putExtras(bundle)
                startActivity(activityIntent)
            }
        } else {
            // Lump-sum path: isOtpValidated is added only when payNow is exactly true; null and
            // false leave it out.
            val bundle = Bundle()
            bundle.putString("nseInvestid", nseInvestId)
            if (payNow == true) bundle.putBoolean("isOtpValidated", true)
            bundle.putString("payNowOptionType", payNowOptionType)
            bundle.putString("resultObject", resultObject.toString())
            bundle.putString("fundName", fundName)
            val amountValue = binding.etAmount.getText().toString()
            bundle.putString("amount", amountValue.trim { it <= ' ' })
            val activityIntent = Intent(this, BseOrderStatusActivity::class.java)
            activityIntent.putExtras(bundle)
            startActivity(activityIntent)
        }
    }

    /**
     * The static helpers take the activity as host and write into its binding and fields.
     */
    companion object {
        const val defaultMode: Int = 0
        const val REQUEST_CODE = 0

        /**
         * Sets the default SIP start date from the allowed days, then the end date derived from
         * it, filling both the display fields and the API-format fields.
         */
        @JvmStatic
        fun applyDefaultDate(host: Nse2TransactionActivity, defaultDays: ArrayList<Int>?) {
            // A null or empty list falls back to four built-in days. firstOrNull picks the
            // earliest match only if the list is in ascending order.
            val days = if (defaultDays == null || defaultDays.isEmpty()) arrayListOf(1, 10, 15, 28) else defaultDays
            val today = Calendar.getInstance()
            // Day, month and year are all read after adding 8 days, so they describe that later
            // date.
            today.add(Calendar.DAY_OF_MONTH, 8)
            var nextDay = today.get(Calendar.DAY_OF_MONTH)
            var currentMonth = today.get(Calendar.MONTH)
            var currentYear = today.get(Calendar.YEAR)

            // first allowed day on or after a week from now, else the first allowed day of next month
            var sipDay = days.firstOrNull { it >= nextDay } ?: days.first()

            // Worked case: if the date 8 days ahead is the 12th, 15 is chosen in the same month.
            // If it is the 29th, no day qualifies, 1 is chosen and the month is moved forward.
            if (sipDay < nextDay) {
                currentMonth += 1
            }
            var calendar = Calendar.getInstance()
            // Calendar is lenient here, so a month value of 12 rolls over into January of the next
            // year. A day past the month's length also rolls forward.
            calendar.set(currentYear, currentMonth, sipDay)
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val formattedStart = sdf.format(calendar.getTime())
            // The stored startDate is AppUtils2.formatApiDate of the display text, while the field
            // shows dd-MM-yyyy.
            host.startDate = AppUtils2.formatApiDate(formattedStart).toString()
            host.binding.etStartDate.setText(formattedStart)
            // The end date is AppUtils2.addToDate of the start date with the same arguments the
            // end date picker uses for its maximum.
            val formattedEnd = AppUtils2.addToDate(formattedStart, sdf, sdf, null, 40, 24)
            host.endDate = AppUtils2.formatApiDate(formattedEnd).toString()
            host.binding.etEndDate.setText(formattedEnd)
        }

        /**
         * Builds a dialog from four string resources, with mode 2 and both flags true, and routes
         * the response to MobileVerifyCallback for the host.
         */
        @JvmStatic
        fun showConfirmDialog(host: Nse2TransactionActivity) {
            val handler = SessionErrorHandler(2, MobileVerifyCallback(host))
            handler.showDialog(
                host,
                host.getString(2131951985),
                host.getString(2131951986),
                host.getString(2131951966),
                host.getString(2131951967),
                true,
                true
            )
        }

        /**
         * Fills the ARN spinner. Errors are swallowed and leave the spinner as it was.
         */
        @JvmStatic
        fun setupArnSpinner(host: Nse2TransactionActivity, arnData: ArrayList<Any?>) {
            try {
                // The placeholder is added only when there is more than one ARN, which matches
                // submitTransaction's p-1 indexing. The caller's list itself is changed.
                if (arnData.size > 1) {
                    arnData.add(0, "Select ARN")
                }
                val adapter = ArrayAdapter(host, 2131559129, arnData)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                host.binding.arnSpinner.setAdapter(adapter)
                host.binding.arnSpinner.setOnItemSelectedListener(EmptyItemSelectedListener())
            } catch (_: Exception) {
            }
        }

        /**
         * Fills the folio spinner and preselects the first real folio when there is one.
         */
        @JvmStatic
        fun setupFolioSpinner(host: Nse2TransactionActivity, folioData: ArrayList<Any?>) {
            // Always inserted at index 0, outside the try block, so the caller's list changes even
            // if setting the adapter fails.
            folioData.add(0, "New Folio")
            try {
                val adapter = ArrayAdapter(host, 2131559129, folioData)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                host.binding.spinnerFolio.setAdapter(adapter)
                host.binding.spinnerFolio.setOnItemSelectedListener(NseDematVisibilityListener(host))
                // Size 2 or more means at least one real folio. The demat visibility listener is
                // registered first, so it also sees this selection.
                if (folioData.size >= 2) {
                    host.binding.spinnerFolio.setSelection(1)
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Shows the option scheme row and fills its spinner without a placeholder.
         * submitTransaction reads schemeList at the same position.
         */
        @JvmStatic
        fun setupFundSpinner(host: Nse2TransactionActivity, fundList: ArrayList<Any?>) {
            try {
                host.binding.linearEvolving.setVisibility(View.VISIBLE)
                val adapter = ArrayAdapter(host, 2131559129, fundList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                host.binding.spinnerSchemname.setAdapter(adapter)
                host.binding.spinnerSchemname.setOnItemSelectedListener(NseSchemeSelectionListener(host))
            } catch (_: Exception) {
            }
        }

        /**
         * Shows the frequency frame and fills the spinner. submitTransaction sends the selected
         * text, upper-cased, as frequencyType.
         */
        @JvmStatic
        fun setupFrequencySpinner(host: Nse2TransactionActivity, freqList: ArrayList<Any?>) {
            try {
                host.binding.frameFrequency.setVisibility(View.VISIBLE)
                val adapter = ArrayAdapter(host, 2131559129, freqList)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                host.binding.spinnerFrequency.setAdapter(adapter)
                host.binding.spinnerFrequency.setOnItemSelectedListener(NseFrequencySelectionListener(host))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Highlights the chosen option tab and resets the other two. G hides the scheme and amount
     * rows and shows search; DP shows the scheme row only; DR shows scheme and amount.
     */
    fun applySchemeTabStyle() {
        if (schemeType.equals("G", ignoreCase = true)) {
            val background = ContextCompat.getDrawable(this, 2131231199)
            binding.tvG.setBackground(background)
            val textColor = ContextCompat.getColor(this, 2131100601)
            binding.tvG.setTextColor(textColor)
            val transparentColor = ContextCompat.getColor(this, 2131099681)
            binding.tvDp.setTextColor(transparentColor)
            val transparentColor2 = ContextCompat.getColor(this, 2131099681)
            binding.tvDr.setTextColor(transparentColor2)
            binding.tvDp.setBackgroundColor(0)
            binding.tvDr.setBackgroundColor(0)
            binding.linearEvolving.setVisibility(View.GONE)
            binding.linearAmount.setVisibility(View.GONE)
            binding.relativeSearch.setVisibility(View.VISIBLE)
        } else if (schemeType.equals("DP", ignoreCase = true)) {
            val background = ContextCompat.getDrawable(this, 2131231199)
            binding.tvDp.setBackground(background)
            val textColor = ContextCompat.getColor(this, 2131100601)
            binding.tvDp.setTextColor(textColor)
            val transparentColor = ContextCompat.getColor(this, 2131099681)
            binding.tvG.setTextColor(transparentColor)
            val transparentColor2 = ContextCompat.getColor(this, 2131099681)
            binding.tvDr.setTextColor(transparentColor2)
            binding.tvG.setBackgroundColor(0)
            binding.tvDr.setBackgroundColor(0)
            binding.linearEvolving.setVisibility(View.VISIBLE)
            binding.linearAmount.setVisibility(View.GONE)
            binding.relativeSearch.setVisibility(View.GONE)
        } else if (schemeType.equals("DR", ignoreCase = true)) {
            val background = ContextCompat.getDrawable(this, 2131231199)
            binding.tvDr.setBackground(background)
            val textColor = ContextCompat.getColor(this, 2131100601)
            binding.tvDr.setTextColor(textColor)
            val transparentColor = ContextCompat.getColor(this, 2131099681)
            binding.tvG.setTextColor(transparentColor)
            val transparentColor2 = ContextCompat.getColor(this, 2131099681)
            binding.tvDp.setTextColor(transparentColor2)
            binding.tvG.setBackgroundColor(0)
            binding.tvDp.setBackgroundColor(0)
            binding.linearEvolving.setVisibility(View.VISIBLE)
            binding.linearAmount.setVisibility(View.VISIBLE)
            binding.relativeSearch.setVisibility(View.GONE)
        } else {
            // With no option chosen, all three tabs are reset, the scheme row is hidden and the
            // amount and search rows are shown.
            val transparentColor = ContextCompat.getColor(this, 2131099681)
            binding.tvDp.setTextColor(transparentColor)
            val transparentColor2 = ContextCompat.getColor(this, 2131099681)
            binding.tvG.setTextColor(transparentColor2)
            val transparentColor3 = ContextCompat.getColor(this, 2131099681)
            binding.tvDr.setTextColor(transparentColor3)
            binding.tvG.setBackgroundColor(0)
            binding.tvDp.setBackgroundColor(0)
            binding.tvDr.setBackgroundColor(0)
            binding.linearEvolving.setVisibility(View.GONE)
            binding.linearAmount.setVisibility(View.VISIBLE)
            binding.relativeSearch.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Collects every day from startCalendar (inclusive) to endCalendar (exclusive) that should not
     * be selectable, and passes them to the dialog in one call.
     */
    fun disableDates(dialog: DatePickerDialog2, startCalendar: Calendar, endCalendar: Calendar, enabledDays: ArrayList<Int>) {
        val calendarArray = ArrayList<Calendar>()
        // The cursor is a clone, so the caller's startCalendar is not moved.
        val cursor = startCalendar.clone() as Calendar
        while (cursor.before(endCalendar)) {
            val dayOfWeek = cursor.get(Calendar.DAY_OF_WEEK)
            val dayOfMonth = cursor.get(Calendar.DAY_OF_MONTH)
            // without a list, days 29-31 and weekends are disabled
            val shouldDisable = if (enabledDays.isEmpty()) {
                (1 > dayOfMonth || dayOfMonth >= 29) || (dayOfWeek == 7 || dayOfWeek == 1)
            } else {
                // With day-of-month values such as [1, 10, 15, 28], the 11th is disabled. When
                // useWeekdays is set, the values are compared with Calendar's 1 to 7 day-of-week
                // numbers.
                if (useWeekdays) !enabledDays.contains(dayOfWeek)
                else !enabledDays.contains(dayOfMonth)
            }
            // Each disabled day is stored as its own clone, because the cursor keeps moving
            // forward.
            if (shouldDisable) calendarArray.add(cursor.clone() as Calendar)
            cursor.add(Calendar.DATE, 1)
        }
        // Replaces the dialog's disabled days with this full list.
        dialog.setDisabledDays(calendarArray.toTypedArray())
    }
}
