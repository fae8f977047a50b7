/*
 * Drives a systematic transfer form for one holding, which arrives as JSON in the fragment
 * arguments. onCreateView fills the header values from that holding, then fires several loads:
 * folio details, STP dates, scheme info, frequencies and target schemes, plus an ARN list for
 * brokers. Most loads are Volley requests on one shared queue, built from the session domain, ws
 * domain and an ApiUrls path, and authenticated through AppUtils. Each load hands its listener
 * objects the fragment itself, so the public fields and set...Spinner methods are reachable from
 * them. onClick validates the form in a fixed order before submitOrder posts a JSON order
 * assembled from those fields.
 */
package app.network3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import broker.adapter.CheckableArrayAdapter
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.bank.callbacks.JsonListUtils
import app.broker.amount.FragmentTextUtils
import app.broker.form.VoltSdkResultHandler
import app.client.profile.ErrorDispatcher
import app.client.profile.MenuItemClickHandler
import app.client.profile.ResponseDispatcher
import app.databinding.FragmentSwpBinding
import app.mandate.FrequencyListener
import app.mandate.MandateUploadClickListener
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.onboarding4.DateAndErrorHandler
import app.onboarding4.NomineeAuthHandler
import app.portfolio.ChartApiCallback
import app.portfolio.ClientApiCallback
import app.portfolio.StpRequest
import app.portfolio.FragmentSessionRequest
import app.profile.MultiActionCallback
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import androidx.databinding.DataBindingUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.broker.form.OrderDetailsCallback
import app.broker.form.OtherDateSetListener
import app.client.profile.HomeFragment
import app.client.profile.StpErrorListener
import app.client.profile.SystematicRequest
import app.investment.StpScheduleSuccessListener
import app.mandate.NseUploadErrorListener
import app.onboarding5.TargetSchemeSelectedListener

/**
 * Serves as the click listener for the scheme button, both date fields and the next button, all
 * dispatched by view id in onClick.
 */
class SystematicPlanFragment : BaseFragment(), View.OnClickListener {

    /**
     * The grouping that takes effect is the last one, every three digits, and two decimals are
     * always printed: 1234567.5 becomes "1,234,567.50", and 0 becomes ".00" because the integer
     * digits are all optional.
     */
    val amountFormat = DecimalFormat("##,##,###.00")

    /**
     * Assigned only in onAttach when the host is a ClientActivity; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ClientActivity
    /**
     * The session object that supplies domain, ws domain, user type and the ids put into every URL
     * and the order body.
     */
    lateinit var investorSession: UserSession
    /**
     * Obtained in onCreateView from the application context.
     */
    lateinit var database: ApiDataBase
    lateinit var app: AppApplication
    /**
     * Inflated in onCreateView; every view access in the other methods goes through it, so they
     * must run after the view is created.
     */
    lateinit var binding: FragmentSwpBinding

    @JvmField var apiHelper: CheckableArrayAdapter? = null
    // The same objects under the names the callbacks read them by.
    @JvmField var checkableArrayAdapter: CheckableArrayAdapter? = null
    /**
     * Set to the same host activity as hostActivity in onAttach.
     */
    @JvmField var fragmentActivity: androidx.fragment.app.FragmentActivity? = null
    @JvmField var hostActivity: androidx.fragment.app.FragmentActivity? = null
    @JvmField var resultJson = JSONObject()
    @JvmField var frequencyList = ArrayList<String>()

    /**
     * Parsed from the "oldObject" argument; fundid, folioid, folioNo, iinNo and schemeName are
     * read from it for the URLs and the order body.
     */
    var schemeDetails = JSONObject()
    /**
     * A non-empty list makes the scheme button open the picker straight away instead of fetching;
     * entries are read as JSONObject with a "name" key.
     */
    @JvmField var schemeList = ArrayList<Any>()
    @JvmField var folioList = ArrayList<Any>()
    @JvmField var frequencyChoices = ArrayList<Any>()
    /**
     * Each entry must be a JSONObject, because setTargetSchemeSpinner casts it before reading
     * "name".
     */
    @JvmField var targetSchemeList = ArrayList<Any>()

    @JvmField var investmentTypeLabel = ""

    /**
     * Becomes "G" when the scheme info reports investment type G; sent as both schemeType and
     * item.investmentType, and used as a query value in fetchInvestmentConfig.
     */
    @JvmField var investmentType = ""
    /**
     * Taken from the "transactionType" argument through a string template, so a missing key
     * becomes the text "null"; the order body always sends "STP" instead.
     */
    @JvmField var subType = ""

    /**
     * Query value for fetchInvestmentConfig.
     */
    @JvmField var schemeGroupId = ""

    /**
     * Queried by loadSystematicDetails and sent as targetSchemeid in the order; targetSchemeName
     * goes with it.
     */
    @JvmField var targetSchemeId = ""
    @JvmField var targetSchemeName = ""

    /**
     * Entries are JSONObjects carrying "arnid"; submitOrder maps the ARN spinner position back to
     * an index here.
     */
    @JvmField var arnList = ArrayList<Any>()

    /**
     * startDate and endDate go into the order unchanged; frequency is converted through
     * AppUtils.getFrequencyCode first and also selects the weekly branch in showDatePicker.
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""
    @JvmField var frequency = ""
    /**
     * Strings of available dates: the weekly branch of showDatePicker compares them with
     * AppUtils.formatDate output, while the other branch parses each one with toInt. While empty,
     * taps on the date fields do nothing.
     */
    @JvmField var dateList = ArrayList<String>()
    /**
     * Starts from SessionUtils.getSchemeIdFromAll on the holding and is overwritten with the first
     * id by setSchemeSpinner; most loads put it in their URL.
     */
    @JvmField var schid = ""
    @JvmField var schemeName = ""
    @JvmField var schemeInfo = JSONObject()
    /**
     * Read as Strings by setFrequencySpinner.
     */
    var frequencyOptions = ArrayList<Any>()
    /**
     * Couples the two date pickers: a showDatePicker(true) call records its chosen day here, and a
     * false call only accepts days strictly after it. The initial -1 lets any day qualify.
     */
    var selectedDay = -1
    @JvmField var schemeGroupIdKey = ""

    /**
     * Sent unchanged as item.sourceInvestmentType in the order.
     */
    @JvmField var sourceInvestmentType = ""
    /** The context of the host the fragment is attached to; the session-expiry dialog is shown on it. */
    fun getHostContext(): Context = requireContext()

    /**
     * Held at class level, so one queue outlives individual fragment instances and is reused when
     * the screen is opened again.
     */
    private companion object {
        private var queueInstance: com.android.volley.RequestQueue? = null
    }

    /** One request queue on the application context, shared by every load of this screen. */
    private fun sharedRequestQueue(): com.android.volley.RequestQueue =
        synchronized(SystematicPlanFragment::class.java) {
            // Created lazily under the class lock, so two loads racing on first use still share
            // one queue. It is built on the application context, so it holds no reference to the
            // activity; the null stack lets Volley choose its default.
            queueInstance ?: com.android.volley.toolbox.Volley.newRequestQueue(requireContext().applicationContext, null)
                .also { queueInstance = it }
        }

    /**
     * When the host is not a ClientActivity, none of the lateinit fields are set, and onCreateView
     * fails at its first use of activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            activity = context
            investorSession = UserSession.getInstance(activity)
            fragmentActivity = context
            hostActivity = context
            app = activity.applicationContext as AppApplication
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the returned root is what the fragment manager attaches.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_swp, null, false) as FragmentSwpBinding
        database = ApiDataBase.getDatabase(activity.applicationContext)
        // The toolbar is only retitled when a ToolbarFragment is already registered under
        // bottomFragment in the child manager.
        var mFragment =
            childFragmentManager.findFragmentById(
                R.id.bottomFragment,
            ) as ToolbarFragment?

        if (mFragment != null) {
            mFragment.updateToolbar(
                resources
                    .getString(R.string.str_investment_plan),
                true,
                false,
                false,
                false,
            )
        }
        activity.setCurrentFragment(this)

        // The ARN section starts hidden regardless of user type.
        binding.arnLayout.setVisibility(View.GONE)
        // The ARN list is fetched only for brokers, and only when no reauthentication is needed
        // and the session status is not "1", which is the same guard the load methods use.
        if (FragmentTextUtils.matchesUserField("broker", investorSession)) {
            if (!AppUtils.checkReAuth(requireActivity(), investorSession)) {
                if (SessionUtils.getSessionStatus(investorSession) != "1") {
                    // The holder starts as "", so if building the URL throws, the request still
                    // gets whatever stage was last stored.
                    var params = ObjectRef<Any?>()
                    params.element = ""
                    try {
                        val paramsMap = JSONObject()
                        paramsMap.put("componentName", "investOnline")
                        val url =
                            "https://" + investorSession.getDomain() + investorSession.getWsDomain() +
                                ApiUrls.ARN_LIST + "exchange=1&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                                "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)
                        params.element = url
                        val authenticatedUrl =
                            AppUtils.authenticateUrl(params.element as String, investorSession)
                        params.element = authenticatedUrl
                        // Here the URL is authenticated first and then URL-decoded; loadSchemeInfo
                        // does the two steps in the opposite order.
                        params.element = URLDecoder.decode(authenticatedUrl, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: JSONException) {
                    }
                    ProgressHelper.show(requireActivity())

                    val successListener = ArnListResponseListener2(this)
                    val errorListener = PresenterResultCallbackA(this)

                    val stringRequest = HeadersStringRequestGroup(
                        params,
                        this,
                        successListener,
                        errorListener,
                    )
                    stringRequest.setRetryPolicy(SessionExpiryActivityHandler(this))
                    val requestQueue = sharedRequestQueue()
                    // Caching is off for every request on this screen, so each load reaches the
                    // server.
                    stringRequest.setShouldCache(false)
                    requestQueue.add(stringRequest)
                }
            }
        }

        // Sections stay hidden until their data arrives, and the lists are reset so each new view
        // starts with an empty scheme cache.
        binding.rgInvestmentType.setVisibility(View.GONE)
        binding.investmentTypeLayout.setVisibility(View.GONE)
        binding.schemeDetailsLayout.setVisibility(View.GONE)
        schemeList = ArrayList()
        folioList = ArrayList()
        frequencyChoices = ArrayList()
        targetSchemeList = ArrayList()

        val arguments = this.arguments
        if (arguments != null) {
            try {
                // A missing or malformed argument throws here, and the catch below then skips all
                // remaining setup, including every load.
                schemeDetails = JSONObject(arguments.getString("oldObject"))
                schemeGroupIdKey = schemeDetails.optString("schemeGroupId")
                binding.tvApplicantName.setText(schemeDetails.optString("applicant_name"))
                subType = "${arguments.getString("transactionType")}"
                if (arguments.containsKey("sIinProfileObject")) {
                    JSONObject(arguments.getString("sIinProfileObject")).optString(
                        "bseid",
                    )
                }

                if (schemeDetails.has("fundName")) {
                    schemeDetails.optString("fundName")
                }
                if (schemeDetails.has("purchaseValue")) {
                    binding.tvPurchaseValue.setText(
                        amountFormat.format(
                            schemeDetails.optString("purchaseValue").toDouble(),
                        ),
                    )
                } else {
                    // A missing summary object fails the !! check, which likewise ends setup
                    // through the catch.
                    binding.tvPurchaseValue.setText(
                        amountFormat.format(
                            schemeDetails.optJSONObject(
                                "summary",
                            )!!
                                .optString("purchaseValue").toDouble(),
                        ),
                    )
                }

                if (schemeDetails.has("currentValue")) {
                    binding.tvCurrentValue.setText(
                        amountFormat.format(
                            schemeDetails.optString("currentValue").toDouble(),
                        ),
                    )
                } else {
                    binding.tvCurrentValue.setText(
                        amountFormat.format(
                            schemeDetails.optJSONObject(
                                "summary",
                            )!!
                                .optString("currentValue").toDouble(),
                        ),
                    )
                }

                // The folio load needs only folioid, so it can go first. schid is assigned below,
                // before the four loads that put it in their URLs; all five are sent at once, so
                // their responses can arrive in any order.
                loadFolioDetails(schemeDetails.optString("folioid"))
                schemeName = schemeDetails.optString("schemeName")
                binding.tvSchemeName.setText(schemeName)
                schid = SessionUtils.getSchemeIdFromAll(schemeDetails)
                loadStpSchedule()
                loadSchemeInfo()
                loadStpDetails()
                loadTargetSchemes()
            } catch (e: Exception) {
            }
        }
        // The listeners are attached even when the arguments were missing or parsing failed.
        binding.rgInvestmentType.setOnCheckedChangeListener(
            SchemeGroupCheckListener
                (
                this,
            ),
        )

        binding.rgPaymentMode.setOnCheckedChangeListener(PaymentModeRadioListener(this))
        binding.btnSelectScheme.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.etAmount.addTextChangedListener(TrimTextWatcher2(this))

        return binding.root
    }

    /**
     * Returns silently when reauthentication is needed or the session status is "1"; otherwise it
     * shows progress and queues the request.
     */
    fun loadFolioDetails(folioId: String) {
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        ProgressHelper.show(requireActivity())

        var urlParams = ObjectRef<Any?>()
        urlParams.element = ""
        try {
            val baseUrl = investorSession.getDomain()
            val url =
                "https://" + baseUrl + investorSession.getWsDomain() +
                    ApiUrls.FOLIO_DETAILS + "folioid=" + folioId +
                    "&considerObjOfFolio=true" +
                    "&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)
            urlParams.element = url
            val authenticatedUrl =
                AppUtils.authenticateUrl(urlParams.element as String, investorSession)
            urlParams.element = authenticatedUrl
            // The URL is authenticated and then decoded. On any exception the holder keeps the
            // last stage stored, and the request is still sent.
            val decodedUrl = URLDecoder.decode(authenticatedUrl as String, "UTF-8")
            urlParams.element = decodedUrl
        } catch (ignored: Exception) {
        }

        // The listener receives the URL string as it stands when the request is built, which is
        // the same value the holder carries.
        val mrequest = HeadersStringRequestWithError(
            urlParams,
            this,
            BalanceResponseListener2(this, urlParams.element as String),
            BalanceErrorListener(this),
        )

        mrequest.setRetryPolicy(SessionExpiryCallbackHandler(this))

        val mrequestQueue = sharedRequestQueue()

        mrequest.setShouldCache(false)
        mrequestQueue.add(mrequest)
    }

    /** The schemes of the holding's fund house the units can move into: SchemeGroupResponseListener fills the target spinner. */
    fun loadTargetSchemes() {
        // Only the reauthentication check is made here: there is no session-status check and no
        // progress dialog, unlike the other loads.
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        val urlRef = ObjectRef<Any?>()
        urlRef.element = AppUtils.authenticateUrl(
            "https://" + investorSession.getDomain() + investorSession.getWsDomain() + ApiUrls.GET_SCHEME_GROUPS +
                "?fundid=" + schemeDetails.optString("fundid") + "&schid=" + schid + "&subType=STP" +
                "&selectedUser=" + SessionUtils.getSelectedUser(investorSession),
            investorSession,
        )
        // Built right after the URL, so the listener and the request see the same authenticated
        // string.
        val request = StringApiRequest(urlRef, this, SchemeGroupResponseListener(this, urlRef.element as String), ErrorResponseListener4(this))
        request.setShouldCache(false)
        sharedRequestQueue().add(request)
    }

    /**
     * Frequencies are requested with schid passed as schemeGroupId.
     */
    fun loadStpDetails() {
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        ProgressHelper.show(requireActivity())

        val baseUrl = investorSession.getDomain()
        val wsDomain = investorSession.getWsDomain()
        val apiPath = ApiUrls.SYSTEMATIC_FREQUENCIES

        // Decoding happens before selectedUser is appended and before authentication, so only the
        // base part passes through URLDecoder.
        var url: String =
            URLDecoder.decode(
                "https://" + baseUrl + wsDomain + apiPath + "schemeGroupId=" + schid +
                    "&subType=STP",
                "UTF-8",
            )

        val urlRef = ObjectRef<Any?>()
        url = url + "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)
        urlRef.element = url
        url = AppUtils.authenticateUrl(url, investorSession)
        urlRef.element = url

        // The listener gets the authenticated URL, which is also what the holder contains.
        val responseListener = FrequencyListener(this, url)
        val errorListener = StpErrorListener(this)

        val request = StpRequest(
            urlRef,
            this,
            responseListener as com.android.volley.Response.Listener<String>,
            errorListener,
        )
        request.setRetryPolicy(ClientApiCallback(this, 1))

        val queue = sharedRequestQueue()
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Queries systematic details for targetSchemeId rather than schid, so it is meaningful only
     * after a target scheme has been chosen; it does not show progress itself.
     */
    fun loadSystematicDetails() {
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        val request = ObjectRef<Any?>()

        var url = ("https://" + investorSession.getDomain() + investorSession.getWsDomain() +
                ApiUrls.SYSTEMATIC_DETAILS + "schid=" + targetSchemeId +
                "&exchange=1&systematicDetails=true" +
                "&bid=" + investorSession.getBid() +
                "&levelid=" + investorSession.getLevelId() +
                "&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                "&selectedUser=" + SessionUtils.getSelectedUser(investorSession))

        // Authenticated, then decoded, outside any try, so a failure here propagates to the
        // caller.
        url = AppUtils.authenticateUrl(url, investorSession)
        request.element = url
        request.element = URLDecoder.decode(url, "UTF-8")

        val stringRequest =
            HeadersStringRequestWithBody(request, this, InvestmentTypesResponseListener(this), PresenterResultCallbackD(this))

        stringRequest.setRetryPolicy(ChartApiCallback(this, 1))

        val requestQueue = sharedRequestQueue()

        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Scheme info is fetched for schid. Its investmentType is what updateRadioButtons later reads
     * from schemeInfo.
     */
    fun loadSchemeInfo() {
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        ProgressHelper.show(requireActivity())

        var params = ObjectRef<Any?>()
        params.element = ""
        try {
            val baseUrl = investorSession.getDomain()
            val url =
                "https://" + baseUrl + investorSession.getWsDomain() + ApiUrls.SCHEME_INFO + "schid=" + schid +
                    "&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)
            params.element = url
            // Decoded first and only then authenticated below; authenticateUrl sits outside the
            // try, so its failures are not swallowed.
            params.element = URLDecoder.decode(params.element as String, "UTF-8")
        } catch (ignored: Exception) {
        }

        val url = AppUtils.authenticateUrl(params.element as String, investorSession)
        params.element = url

        val successListener = InvestmentTypeResponseListener(this, params.element as String)
        val errorListener = ErrorListener(this)

        val request = FragmentSessionRequest(
            params,
            this,
            successListener,
            errorListener,
        )
        request.setRetryPolicy(SessionExpiryClientHandler(this))

        val queue = sharedRequestQueue()

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Looks up investment schemes for the current schemeGroupId, investmentType and subType, so
     * those fields must be set before it is called.
     */
    fun fetchInvestmentConfig() {
        if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        ProgressHelper.show(requireActivity())

        var requestParams = ObjectRef<Any?>()
        requestParams.element = ""
        try {
            val paramsMap = JSONObject()
            paramsMap.put("componentName", "investOnline")
            val baseUrl = investorSession.getDomain()
            val est = schemeGroupId

            val sType = investmentType
            val evo = subType

            val url =
                "https://" + baseUrl + investorSession.getWsDomain() + ApiUrls.INVESTMENT_SCHEMES + "schemeGroupId=" + est +
                    "&investmentType=" + sType + "&subType=" + evo +
                    "&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)
            requestParams.element = url
            val authenticatedUrl = AppUtils.authenticateUrl(url, investorSession)
            requestParams.element = authenticatedUrl
            val decodedUrl = URLDecoder.decode(authenticatedUrl, "UTF-8")
            requestParams.element = decodedUrl
        } catch (e: Exception) {
            // On failure the progress dialog is hidden, but the request below is still built from
            // whatever the holder contains.
            ProgressHelper.hide()
        }
        // The scheme details section is hidden while the new configuration is loading.
        binding.schemeDetailsLayout.setVisibility(View.GONE)
        val mrequest =

            StringApiRequestTwo(
                requestParams,
                this,
                ResponseDispatcher(
                    this,
                    requestParams.element as String,
                    1,
                ),
                ErrorDispatcher(
                    this,
                    1,
                ),
            )

        mrequest.setRetryPolicy(SessionExpiredHandler(this))

        val mrequestQueue = sharedRequestQueue()

        mrequest.setShouldCache(false)
        mrequestQueue.add(mrequest)
    }

    /**
     * Builds a log entry tagged "STP Screen" and hands its handling to the shared executor, so the
     * caller never waits on it.
     */
    fun saveApiLog(
        apiUrl: String?,
        request: String?,
        response: String?,
        requestTime: String?,
        responseTime: String?,
    ) {
        val apiLog = ApiLogEntry(apiUrl, request, response, "STP Screen", requestTime, responseTime)
        ExecutorHolder.getInstance().executor.execute(OrderDbInsertTask(this, apiLog))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // the form's views by the ids its binding finds them under
            R.id.btnSelectScheme -> {
                // When schemes are already cached the picker opens immediately; otherwise the
                // fund's scheme list is fetched by fundid, behind the same reauthentication and
                // session guard as the loads.
                if (schemeList.size > 0) {
                    showSchemePicker()
                } else {
                    val scheme = schemeDetails.optString("fundid")
                    if (AppUtils.checkReAuth(requireActivity(), investorSession)) return
                    if (SessionUtils.getSessionStatus(investorSession) == "1") {
                        return
                    }
                    ProgressHelper.show(requireActivity())
                    val baseUrl = investorSession.getDomain()
                    val wsDomain = investorSession.getWsDomain()
                    val apiPath = ApiUrls.FUND_SCHEMES
                    var url: String = "https://$baseUrl$wsDomain${apiPath}fundid=$scheme"
                    val urlRef = ObjectRef<Any?>()
                    url =
                        "$url&selectedUser=${
                            SessionUtils.getSelectedUser(investorSession)
                        }"
                    urlRef.element = url
                    url = AppUtils.authenticateUrl(url, investorSession)
                    urlRef.element = url

                    val responseListener = FundSchemeListListener(this, url)

                    val errorListener = VoltSdkResultHandler(3, this)
                    val request = HeadersStringRequestWithRetry(
                        urlRef,
                        this,
                        responseListener,
                        errorListener,
                    )
                    request.setRetryPolicy(SessionExpiryClientHandler(this))

                    val queue = sharedRequestQueue()
                    request.setShouldCache(false)
                    queue.add(request)
                }
            }

            R.id.tvStartDate -> {
                // The picker opens only once dates have arrived; before that the tap is ignored.
                if (dateList.isNotEmpty()) {
                    showDatePicker(false)
                }
            }

            R.id.tvEndDate -> {
                if (dateList.isNotEmpty()) {
                    showDatePicker(true)
                }
            }

            // Checks run in this order, and the first one that fails shows its toast and stops:
            // payment mode (only when that section is visible), target scheme, amount, and the
            // weekly date (only when the specific-date row is visible).
            R.id.btnNext -> {
                if (binding.paymentModeLayout.getVisibility() == View.VISIBLE) {
                    if (binding.rgPaymentMode.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(activity, getString(R.string.msg_select_payment_mode), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }
                // Position 0 is the "Select Target Scheme" placeholder added by
                // setTargetSchemeSpinner.
                if (binding.spinnerTargetScheme.getSelectedItemPosition() == 0) {
                    Toast.makeText(activity, getString(R.string.str_select_target_scheme), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The amount is compared untrimmed, so whitespace-only input passes this check;
                // submitOrder trims it later.
                if (binding.etAmount.text.toString() == "") {
                    Toast.makeText(activity, getString(R.string.alert_enter_amount), Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.rlSpecificDate.getVisibility() == View.VISIBLE && weeklyDates == "") {
                    Toast.makeText(activity, getString(R.string.message_select_week), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Passing false leaves ignoreDuplicate out of the order body.
                submitOrder(false)
            }
        }
    }

    /**
     * Required only when the specific-date row is visible; sent as item.weeklyDates.
     */
    @JvmField var weeklyDates: String = ""

    /**
     * Checks the session and shows progress, then posts to SUBMIT_ORDER with a body built from the
     * form fields and the holding. The URL is handed to AuthJsonRequest unauthenticated.
     */
    fun submitOrder(ignoredup: Boolean) {
        SessionUtils.checkSession(requireActivity())
        ProgressHelper.show(requireActivity())
        val baseUrl = investorSession.getDomain()
        val url = ("https://" + baseUrl + investorSession.getWsDomain() + ApiUrls.SUBMIT_ORDER)
        val jsonData = JSONObject()
        try {
            val payment = JSONObject()
            payment.put("paymentMode", "transfer")
            jsonData.put("selectedUser", SessionUtils.getSelectedUser(investorSession))
            jsonData.put("investorUid", SessionUtils.getInvestorUid(investorSession))
            jsonData.put("uid", SessionUtils.getInvestorUid(investorSession))
            jsonData.put("schemeType", investmentType)
            jsonData.put("iinNo", schemeDetails.optString("iinNo"))
            jsonData.put("subType", "STP")
            jsonData.put("type", "sell")
            jsonData.put("paymentMode", "transfer")
            jsonData.put("paymentAdded", "true")
            // The trim drops every leading and trailing character up to a space, control
            // characters included: " 500 " is sent as "500".
            jsonData.put("amount", binding.etAmount.getText().toString().trim { it <= ' ' })
            val schemeInfo = JSONObject()
            if (investorSession.getUserType() == "broker") {
                // With exactly one ARN it is used directly, whatever the spinner shows. Otherwise
                // position 0, the "Select ARN" placeholder, sends an empty arnid, and position p
                // reads arnList[p - 1]; for example, position 2 gives arnList[1].
                if (arnList.size == 1) {
                    val arnCodeInfo = arnList[0] as JSONObject
                    schemeInfo.put("arnid", arnCodeInfo.optString("arnid"))
                } else {
                    val selectedItemPosition = binding.spinnerArn.selectedItemPosition
                    if (selectedItemPosition == 0) {
                        schemeInfo.put("arnid", "")
                    } else {
                        val arnCodeInfo =
                            arnList.get(
                                selectedItemPosition - 1,
                            ) as JSONObject
                        schemeInfo.put("arnid", arnCodeInfo.optString("arnid"))
                    }
                }
            } else {
                schemeInfo.put(
                    "arnid",
                    "",
                )
            }

            schemeInfo.put("name", schemeDetails.optString("schemeName"))
            schemeInfo.put("folioNo", schemeDetails.optString("folioNo"))
            schemeInfo.put("folioid", schemeDetails.optString("folioid"))
            schemeInfo.put("IIN", schemeDetails.optString("iinNo"))
            schemeInfo.put("schid", schid)
            schemeInfo.put("amount", binding.etAmount.getText().toString().trim { it <= ' ' })
            schemeInfo.put("installmentAmount", binding.etAmount.getText().toString().trim { it <= ' ' })
            // The display frequency is converted to a code here, while weeklyDates, startDate and
            // endDate are sent as stored.
            schemeInfo.put("frequency", AppUtils.getFrequencyCode(frequency))
            schemeInfo.put("weeklyDates", weeklyDates)
            schemeInfo.put("startDate", startDate)
            schemeInfo.put("endDate", endDate)
            schemeInfo.put("targetSchemeid", targetSchemeId)
            schemeInfo.put("targetSchemeName", targetSchemeName)
            schemeInfo.put("investmentType", investmentType)
            schemeInfo.put("sourceInvestmentType", sourceInvestmentType)
            jsonData.put("item", schemeInfo)
            jsonData.put("paymentDetails", payment)
            // Only a true argument adds ignoreDuplicate "N"; with false the key is absent.
            if (ignoredup) {
                jsonData.put("ignoreDuplicate", "N")
            }
        } catch (ex: Exception) {
            ProgressHelper.hide()
            Toast.makeText(activity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            return
        }

        val stringRequest =
            AuthJsonRequest(
                url,
                jsonData,
                this,
                NseOrderCallback2(this, url, jsonData),
                NomineeAuthHandler(2, this),
            )

        val mrequestQueue = sharedRequestQueue()

        stringRequest.setRetryPolicy(SessionExpiredHandler(this))
        stringRequest.setShouldCache(false)
        mrequestQueue.add(stringRequest)
    }

    /**
     * Inserts "Select ARN" into the caller's own list at index 0, so calling it twice with the
     * same list adds two placeholders; any failure leaves the spinner unchanged.
     */
    fun setArnSpinner(arnListStr: ArrayList<Any>) {
        try {
            arnListStr.add(0, "Select ARN")
            val dataAdapter3 =
                ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_item,
                    arnListStr,
                )
            dataAdapter3.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item,
            )
            binding.spinnerArn.setAdapter(
                dataAdapter3,
            )
        } catch (e: Exception) {
        }
    }

    /**
     * setSchemeSpinner reads schemeIds[0] as a String, so an empty list throws
     * IndexOutOfBoundsException there.
     */
    @JvmField var schemeIds = ArrayList<Any>()
    @JvmField
    var schemeNames = ArrayList<Any>()

    /**
     * Selects the first item and copies the first id into schid before attaching the listener.
     */
    fun setSchemeSpinner(schemeList: ArrayList<Any>) {
        val dataAdapter1: ArrayAdapter<*> =
            ArrayAdapter(requireContext(), R.layout.spinner_item, schemeList)
        dataAdapter1.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerScheme.setAdapter(dataAdapter1)
        binding.spinnerScheme.setSelection(0)
        schid = schemeIds.get(0) as String
        binding.spinnerScheme.setOnItemSelectedListener(SchemeSelectListener(this))
    }

    /**
     * Preselects the first option equal to "monthly" ignoring case, and stays at position 0 when
     * there is none. The listener is attached only after that selection; any failure is swallowed.
     */
    fun setFrequencySpinner() {
        try {
            val dataAdapter = ArrayAdapter<Any?>(activity, R.layout.spinner_item, frequencyOptions)
            dataAdapter.setDropDownViewResource(R.layout.spinner_item)
            binding.spinnerFrequency.setAdapter(dataAdapter)
            var i = 0
            val size = frequencyOptions.size
            while (i < size) {
                if ((frequencyOptions[i] as String).equals("monthly", ignoreCase = true)) {
                    binding.spinnerFrequency.setSelection(i)
                    break
                } else {
                    i++
                }
            }
            binding.spinnerFrequency.setOnItemSelectedListener(ScheduleTypeListener(this))
        } catch (e: Exception) {
        }
    }

    /**
     * The placeholder sits at position 0, so spinner position n corresponds to targetSchemeList
     * entry n - 1 when every entry yields a name. The loop advances by whatever index
     * addOptStringToList returns.
     */
    fun setTargetSchemeSpinner() {
        val filteredSchemes = java.util.ArrayList<Any?>()
        filteredSchemes.add("Select Target Scheme")
        var i = 0
        val size = targetSchemeList.size
        while (i < size) {
            i =
                JsonListUtils.addOptStringToList(
                    targetSchemeList[i] as JSONObject,
                    "name",
                    filteredSchemes,
                    i,
                    1,
                )
        }
        val schemesAdapter1 =
            ArrayAdapter<Any?>(
                activity,
                R.layout.spinner_item_investment,
                filteredSchemes,
            )
        schemesAdapter1.setDropDownViewResource(R.layout.spinner_item_investment_dp)
        binding.spinnerTargetScheme.setAdapter(schemesAdapter1)
        binding.spinnerTargetScheme.setOnItemSelectedListener(TargetSchemeSelectListener(this))
    }

    /** Log entry of one call of this screen, as its callbacks report it. */
    fun logAnalyticsEvent(url: String?, request: String?, response: String?, time: String?, method: String?) {
        saveApiLog(url, request, response, time, method)
    }

    /**
     * True only while the fragment is added and has a context, which lets late callbacks check
     * before touching views.
     */
    fun isContextReady(): Boolean = isAdded && getContext() != null

    fun updateRadioButtons() {
        // the source option radios, under the ids SchemeGroupCheckListener reads
        val groupLabel = binding.rgInvestmentType.findViewById<RadioButton>(R.id.sourceGroup)!!
        val dividendTypeLabel = binding.rgInvestmentType.findViewById<RadioButton>(R.id.sourceDP)!!
        val systematicFreqLabel = binding.rgInvestmentType.findViewById<RadioButton>(R.id.sourceDR)!!
        // All three options start hidden. sourceGroup stays hidden in both branches; the !! checks
        // throw if an id is absent from the group.
        dividendTypeLabel.visibility = View.GONE
        groupLabel.visibility = View.GONE
        systematicFreqLabel.visibility = View.GONE
        // For investment type "G" the whole choice is hidden and investmentType is fixed to "G";
        // for any other type the group is shown with only the sourceDP and sourceDR options.
        if (schemeInfo.optString("investmentType").equals("G", ignoreCase = true)) {
            binding.rgInvestmentType.visibility = View.GONE
            binding.investmentTypeLayout.visibility = View.GONE
            investmentType = "G"
        } else {
            binding.rgInvestmentType.visibility = View.VISIBLE
            binding.investmentTypeLayout.visibility = View.VISIBLE
            dividendTypeLabel.visibility = View.VISIBLE
            systematicFreqLabel.visibility = View.VISIBLE
        }
    }

    /** Loads the STP dates for the selected scheme. */
    fun loadStpSchedule() {
        // Only the session-status guard applies here. The request goes through ApiClient instead
        // of the shared queue and uses schid with subType STP.
        if (SessionUtils.getSessionStatus(investorSession) == "1") {
            return
        }
        val baseUrl = investorSession.getDomain()
        val url =
            "https://" + baseUrl + investorSession.getWsDomain() + ApiUrls.SYSTEMATIC_DATES +
                "subType=STP" + "&schid=" + schid +
                "&investorUid=" + SessionUtils.getInvestorUid(investorSession) +
                "&selectedUser=" + SessionUtils.getSelectedUser(investorSession)

        val newUrl = AppUtils.authenticateUrl(url, investorSession)
        val apiClient = ApiClient(requireContext(), investorSession)

        apiClient.requestString(
            newUrl,
            UnitCallback(0),
            StpScheduleSuccessListener(this),
            DateAndErrorHandler(this, 1),
            MultiActionCallback(2, this),
        )
    }

    /**
     * Opens a non-cancelable dialog listing the name of each entry in schemeList; it can only be
     * closed through its continue or cancel button.
     */
    fun showSchemePicker() {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.app_select_scheme)

        val spinner = dialog.findViewById<Spinner>(R.id.spinner_scheme)!!

        val continueBtn = dialog.findViewById<Button>(R.id.continue_button)!!

        var schemeNamesList = ArrayList<Any?>()
        var i = 0
        while (i < schemeList.size) {
            i =
                JsonListUtils.addOptStringToList(
                    schemeList[i] as JSONObject,
                    "name",
                    schemeNamesList,
                    i,
                    1,
                )
        }
        val dataAdapter = ArrayAdapter(activity, R.layout.spinner_item, schemeNamesList)
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinner.setAdapter(dataAdapter)

        spinner.setOnItemSelectedListener(
            SpinnerNameListener(
                spinner,
                this,
            ),
        )
        continueBtn.setOnClickListener(MandateUploadClickListener(this, 1, dialog))

        val cancelBtn = dialog.findViewById<View>(R.id.cancel_button)!!
        cancelBtn.setOnClickListener(CancelDismissListener(dialog))
        dialog.setCancelable(false)
        dialog.show()
        val window: Window? = dialog.window
        // The width is set after show, so the layout is stretched to the full screen width once
        // the dialog window exists.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDatePicker(endDate: Boolean) {
        // The flag, the current time c, the formatter and the IntRef and ObjectRef holders all go
        // to DateSelectionConstraints, so the limiter reads the values they hold when this method
        // finishes.
        val otherDate = BooleanRef()
        otherDate.element = true
        val c = Calendar.getInstance()
        val mRequest = ObjectRef<Any?>()
        mRequest.element = Calendar.getInstance()
        // The search starts 8 days ahead for a true call and 9 days ahead for a false call. For
        // example, from 20 June these are 28 June and 29 June.
        if (endDate) {
            (mRequest.element as Calendar).add(Calendar.DAY_OF_MONTH, 8)
        } else {
            (mRequest.element as Calendar).add(Calendar.DAY_OF_MONTH, 9)
        }
        val year = IntRef()
        year.element = (mRequest.element as Calendar).get(Calendar.YEAR)
        val month = IntRef()
        month.element = (mRequest.element as Calendar).get(Calendar.MONTH)
        val day = IntRef()
        day.element = (mRequest.element as Calendar).get(Calendar.DAY_OF_MONTH)
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

        var date = -1

        // Weekly frequency scans from the start day to the end of that month for a day whose
        // AppUtils.formatDate form is listed in dateList. A true call takes the first such day and
        // stores it in selectedDay; a false call takes the first one after selectedDay.
        if (frequency.equals("Once a Week", ignoreCase = true)) {
            val maxDate = (mRequest.element as Calendar).getActualMaximum(Calendar.DAY_OF_MONTH)
            var i = day.element
            while (i <= maxDate) {
                val actualDate = AppUtils.formatDate(i, month.element, year.element)
                if (dateList.contains(actualDate)) {
                    if (endDate) {
                        date = i
                        selectedDay = date
                        break
                    } else if (i > selectedDay) {
                        date = i
                        break
                    }
                }
                i++
            }
            // With no match, the search moves to day 1 of the next month when the start day is
            // still in the current month, otherwise to the month after. For example, today 25
            // January plus 9 days is 3 February, which is a different month, so the search starts
            // at 1 March.
            if (date == -1) {
                if (Calendar.getInstance().get(Calendar.MONTH) == (mRequest.element as Calendar).get(
                        Calendar.MONTH,
                    )
                ) {
                    mRequest.element = Calendar.getInstance()
                    (mRequest.element as Calendar).add(Calendar.MONTH, 1)
                } else {
                    mRequest.element = Calendar.getInstance()
                    (mRequest.element as Calendar).add(Calendar.MONTH, 2)
                }
                (mRequest.element as Calendar).set(
                    Calendar.DAY_OF_MONTH,
                    (mRequest.element as Calendar).getActualMinimum(Calendar.DAY_OF_MONTH),
                )
                year.element = (mRequest.element as Calendar).get(Calendar.YEAR)
                month.element = (mRequest.element as Calendar).get(Calendar.MONTH)
                day.element = (mRequest.element as Calendar).get(Calendar.DAY_OF_MONTH)
                // The same scan is repeated through the whole new month; if it also finds nothing,
                // date stays -1.
                for (k in day.element..(mRequest.element as Calendar).getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    val actualDate1 = AppUtils.formatDate(k, month.element, year.element)
                    if (dateList.contains(actualDate1)) {
                        if (endDate) {
                            date = k
                            selectedDay = date
                            break
                        } else if (k > selectedDay) {
                            date = k
                            break
                        }
                    }
                }
            }
        } else {
            // Otherwise dateList holds day numbers in list order. A true call takes the first one
            // at or after the start day and records it; a false call takes the first one above
            // selectedDay without comparing to the start day. For example, with ["1","10","20"]
            // and start day 14, a true call gives 20.
            var i = 0
            val size = dateList.size
            while (i < size) {
                val selectedDate = (dateList[i] as String).toInt()
                if (endDate) {
                    if (selectedDate >= day.element) {
                        date = selectedDate
                        selectedDay = date
                        break
                    }
                } else if (selectedDate > selectedDay) {
                    date = selectedDate
                    break
                }
                i++
            }
            // The fallback month always starts on day 1, so the first listed day is taken here
            // whatever selectedDay is. In the example above, a false call after 20 falls back to
            // day 1.
            if (date == -1) {
                if (Calendar.getInstance().get(Calendar.MONTH) == (mRequest.element as Calendar).get(
                        Calendar.MONTH,
                    )
                ) {
                    mRequest.element = Calendar.getInstance()
                    (mRequest.element as Calendar).add(Calendar.MONTH, 1)
                } else {
                    mRequest.element = Calendar.getInstance()
                    (mRequest.element as Calendar).add(Calendar.MONTH, 2)
                }
                (mRequest.element as Calendar).set(
                    Calendar.DAY_OF_MONTH,
                    (mRequest.element as Calendar).getActualMinimum(Calendar.DAY_OF_MONTH),
                )
                year.element = (mRequest.element as Calendar).get(Calendar.YEAR)
                month.element = (mRequest.element as Calendar).get(Calendar.MONTH)
                day.element = (mRequest.element as Calendar).get(Calendar.DAY_OF_MONTH)
                var i1 = 0
                val size1 = dateList.size
                while (i1 < size1) {
                    val selectedDate = (dateList[i1] as String).toInt()
                    if (selectedDate >= day.element) {
                        date = selectedDate
                        break
                    }
                    i1++
                }
            }
        }

        // The date listener receives the inverse of endDate, and the picker opens on the computed
        // year, month and day.
        var fragment =
            DatePickerDialog.newInstance(
                PlanDateSetListener(
                    !endDate,
                    this,
                ),
                year.element,
                month.element,
                date,
            )
        fragment.setDateRangeLimiter(DateSelectionConstraints(
            year,
            mRequest,
            sdf,
            month,
            day,
            this,
            otherDate,
            c,
        ))
        // Shown through the child fragment manager under the tag "DatePickerDialog".
        fragment.show(childFragmentManager, "DatePickerDialog")
    }
}
