/*
 * Builds and sends a systematic transfer order for one holding, on BSE, NSE invest or MFU.
 * onAttach caches the session and host references, and onCreateView reads the arguments, wires the
 * form's listeners and starts the balance, ARN (brokers only) and scheme-group GETs. The listener
 * and response classes built here receive this fragment, write its fields and call back into its
 * populate and fetch methods. Each later step of the chain is a further GET: group and investment
 * type lead to target schemes, then frequencies and allowed days, then the day, month and picker
 * choices that fill the start and end dates. Submit runs validate, then a confirm dialog tagged by
 * exchange, then one of the two POST builders. All requests share one queue, created on the first
 * send and stopped in onDestroy.
 */
package app.network3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.callbacks3.FatcaRequest
import app.callbacks3.ListResponseHandler
import app.callbacks3.SchemeResponseHandler2
import app.databinding.DateFieldBinding
import app.listeners.HoldersResponseHandler
import app.listeners.StpFrequencyCallback
import app.onboarding4.AuthenticatedJsonRequest
import app.onboarding4.ConfiguredJsonRequest
import app.onboarding4.CountryListListener
import app.onboarding4.MultiCaseCallback
import app.onboarding5.BalanceResponseHandler
import app.onboarding5.SessionErrorHandler
import app.payment.PaymentOtpFragment
import app.profile.ResultDispatcher
import app.profile.TaskResultHandler
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.jvm.internal.Ref
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * STP order form for one holding: the holding's units moved into a target scheme of the same fund
 * at a chosen frequency, from a start date until cancelled, an end date or a number of
 * instalments. The holding ("oldObject"), its profile ("sIinProfileObject") and the exchange come
 * in the arguments; BSE ("2") and NSE invest ("4") orders go to PLACE_STP, MFU ("3") orders to
 * PLACE_ORDER_MFU. Its requests and answers are handled by the callbacks beside it.
 */
class StpFragment : BaseFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateView; lateinit, so any access before that throws, including from
     * setNextDueDates.
     */
    lateinit var binding: DateFieldBinding
    /**
     * Assigned only in showPurchasePopup; reading it earlier throws.
     */
    lateinit var fullScreenPopup: PaymentOtpFragment

    // The same objects under the names the callbacks read them by.
    @JvmField var userSession: UserSession? = null
    @JvmField var mSession: UserSession? = null
    /**
     * Stays null unless the host is a ClientActivity, and then setCurrentFragment and openScreen
     * are skipped through the safe calls.
     */
    @JvmField var activity: ClientActivity? = null
    @JvmField var context: FragmentActivity? = null
    @JvmField var mActivity: FragmentActivity? = null
    @JvmField var fragmentActivity: FragmentActivity? = null
    @JvmField var appContext: Context? = null
    @JvmField var mContext: Context? = null
    @JvmField var mApplication: AppApplication? = null
    @JvmField var apiDataBase: ApiDataBase? = null

    /**
     * The holding parsed from "oldObject"; stays an empty object when the argument is missing or
     * unparsable, so every optString on it then yields "".
     */
    @JvmField var folioObject = JSONObject()
    /**
     * Parsed from "sIinProfileObject"; also handed to the OTP popup as "profileData".
     */
    @JvmField var profileObject = JSONObject()
    /**
     * Serialized into the "resultObject" argument by checkPaymentStatus.
     */
    @JvmField var resultJson = JSONObject()
    @JvmField var stpJson = JSONObject()
    /** Selectable days per frequency ("monthly", "weekly", ...), from the systematic details. */
    @JvmField var paymentObject = JSONObject()

    /**
     * Starts from the session's selected exchange and is replaced by the "exchange" argument only
     * when the "nse2" key is present; "3" is MFU, "4" NSE invest, anything else is handled as BSE.
     */
    @JvmField var exchangeType = ""
    /**
     * Decides whether investId comes from "nseInvestid" or "bseid".
     */
    @JvmField var nse2 = false
    @JvmField var investId = ""
    /**
     * Sent as "nseUccCode" for NSE or as "uccNumber" for BSE in PLACE_STP.
     */
    @JvmField var clientCode = ""
    @JvmField var fundName = ""
    /**
     * Empty until a type is chosen; fetchInvestOnlineDetails does nothing while it is empty.
     */
    @JvmField var investmentType = ""
    /**
     * Starts as the holding's own group; validate refuses to submit while it is empty.
     */
    @JvmField var schemeGroupId = ""
    /** The date picked in the start-date picker, yyyy-MM-dd. */
    @JvmField var schemeId = ""
    /**
     * Required by validate; fetchSystematicDetails returns early while it is empty, and it is sent
     * as "targetSchid".
     */
    @JvmField var targetSchemeId = ""
    @JvmField var targetSchemeName = ""
    /** The frequency chosen for BSE and NSE invest orders ("Monthly", "Weekly", "Daily"). */
    @JvmField var orderId = ""
    /**
     * Read from the frequency spinner's selected item; the MFU order sends it uppercased.
     */
    @JvmField var selectedFrequency = ""
    /**
     * One of "untill_cancel", "end_date" or "instalment", spelled exactly as validate and
     * orderEndDate compare it.
     */
    @JvmField var endDateMode = "untill_cancel"
    /**
     * Used as "startDate" by the MFU order only; BSE and NSE send startDateText instead.
     */
    @JvmField var startDate = ""
    /**
     * Expected as day-month-year with dashes; orderEndDate reverses its three parts.
     */
    @JvmField var endDate = ""
    /**
     * validate requires it for every exchange except "3", and PLACE_STP sends it unchanged.
     */
    @JvmField var startDateText = ""
    /**
     * Fallback end date for orderEndDate when endDate does not split into exactly three parts.
     */
    @JvmField var endDateText = ""
    /**
     * Copied to the form when the scheme dialog's continue button is pressed, and sent as
     * "nseUccCode" in the MFU order.
     */
    @JvmField var nseUccCodeText = ""
    /**
     * When true, showDatePicker filters days by day of week through selectedDays instead of by day
     * of month.
     */
    @JvmField var useWeekdays = false

    /**
     * arnId reads it at the spinner position minus one, because populateArnSpinner puts a
     * placeholder at position 0.
     */
    @JvmField var arnList = ArrayList<JSONObject>()
    /**
     * Cleared before each fetchTargetSchemes; the scheme spinner shows them after a "select
     * scheme" entry, so position 0 is never a scheme.
     */
    @JvmField var targetSchemes = ArrayList<JSONObject>()
    @JvmField var pendingList = ArrayList<JSONObject>()
    /**
     * Cleared per fetchFundSchemes; the scheme dialog lists their names in the same order.
     */
    @JvmField var fundObjects = ArrayList<JSONObject>()
    /**
     * Cleared in fetchSystematicDetails; populateFrequencySpinner preselects the entry equal to
     * "monthly", ignoring case.
     */
    @JvmField var frequencies = ArrayList<String>()
    /** Days of the month (two digits) on which an instalment may fall. */
    @JvmField var schemeOptions = ArrayList<String>()
    /**
     * Calendar.DAY_OF_WEEK values (Sunday is 1, Saturday is 7), consulted by showDatePicker only
     * when useWeekdays is set.
     */
    @JvmField var selectedDays = ArrayList<Int>()
    /**
     * Two-digit month numbers kept in step with the start-month spinner's names, e.g. "03" beside
     * "Mar".
     */
    @JvmField var startMonths = ArrayList<String>()
    /**
     * Always "01" to "12", beside the names January to December.
     */
    @JvmField var endMonths = ArrayList<String>()

    /** The OTP re-submission of a BSE order sends the first request again with the OTP. */
    private var lastRequest = JSONObject()

    /** One queue for every request of this screen, stopped when the screen is destroyed. */
    private var requestQueue: RequestQueue? = null

    /**
     * Caches the session and the host under every field name before onCreateView and the fetches
     * use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val session = UserSession.getInstance(context)
        userSession = session
        mSession = session
        if (context is ClientActivity) activity = context
        // Falls back to the fragment's host when the attached context is not a FragmentActivity.
        val fragmentActivity = context as? FragmentActivity ?: host
        this.context = fragmentActivity
        this.mActivity = fragmentActivity
        this.fragmentActivity = fragmentActivity
        appContext = context.applicationContext
        mContext = context
        // Null when the application object is not an AppApplication.
        mApplication = context.applicationContext as? AppApplication
        apiDataBase = ApiDataBase.getDatabase(context.applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_additional_stp, container, false)
        activity?.setCurrentFragment(this)
        // Session value first; the arguments may override it below.
        exchangeType = SessionUtils.getSelectedExchange(userSession)
        val args = arguments
        if (args != null) {
            // An exception anywhere in this block skips its remaining steps silently, e.g. bad
            // "oldObject" JSON leaves the profile, investId and clientCode unread.
            try {
                folioObject = JSONObject(args.getString("oldObject") ?: "{}")
                if (args.containsKey("nse2")) {
                    nse2 = args.getBoolean("nse2")
                    exchangeType = args.getString("exchange") ?: exchangeType
                }
                nse2 = nse2 || exchangeType == "4"
                if (args.containsKey("sIinProfileObject")) {
                    profileObject = JSONObject(args.getString("sIinProfileObject") ?: "{}")
                    // Depends on nse2 being settled on the line above, so these two steps must
                    // stay in this order.
                    investId = profileObject.optString(if (nse2) "nseInvestid" else "bseid")
                    clientCode = AppUtils2.getUccCode(nse2, profileObject, folioObject)
                }
            } catch (ignored: Exception) {
            }
        }
        // Repeated outside the try so that exchange "4" still sets nse2 when parsing fails before
        // the line inside.
        nse2 = nse2 || exchangeType == "4"
        fundName = folioObject.optString("fundName")
        schemeGroupId = folioObject.optString("schemeGroupId")
        // Clears the result texts and hides the optional rows; later answers and choices show them
        // again.
        binding.dateText.text = ""
        binding.resultText.text = ""
        binding.messageText.visibility = View.GONE
        binding.statusLayout.visibility = View.GONE
        binding.arnLayout.visibility = View.GONE
        binding.instalmentView.visibility = View.GONE
        binding.investmentTypeLayout.visibility = View.GONE
        // MFU orders are placed without a client code, so the code row is shown there only.
        binding.codeLayout.visibility = if (exchangeType == "3") View.VISIBLE else View.GONE

        // Each listener gets this fragment and writes its fields or calls its fetch and populate
        // methods.
        binding.investmentTypeGroup.setOnCheckedChangeListener(PlanTypeRadioListener(this))
        binding.endConditionGroup.setOnCheckedChangeListener(EndConditionRadioListener(this))
        binding.checkBox.setOnCheckedChangeListener(CheckedSetFlagListener(this))
        binding.amountInput.addTextChangedListener(TrimTextWatcher3(this))
        binding.schemeSpinner.onItemSelectedListener = SpinnerSelectionHandler(this, 0)
        binding.targetSchemeSpinner.onItemSelectedListener = FundSelectListener(this)
        binding.dateText.setOnClickListener(this)
        binding.codeLayout.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)

        // These GETs run in parallel on the shared queue; the ARN list is requested only for users
        // of type "broker".
        fetchBalance()
        if (userSession?.getUserType() == "broker") fetchArnList()
        fetchTargetSchemes()
        return binding.root
    }

    /**
     * Submit goes on only when validate passes; the tag names the order path, and any exchange
     * other than "3" or "4" is treated as BSE.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.dateText -> showDatePicker()
            binding.codeLayout -> fetchFundSchemes()
            binding.submitButton -> if (validate()) {
                when (exchangeType) {
                    "3" -> showConfirmDialog("mfu")
                    "4" -> showConfirmDialog("nse2")
                    else -> showConfirmDialog("bse")
                }
            }
        }
    }

    /**
     * Throws through the !! when userSession is null, which it is until onAttach has run.
     */
    private fun baseUrl(): String = "https://" + userSession!!.getDomain() + userSession!!.getApiPath()

    /** The URL with the refresh key and percent-decoded, as every GET of this screen sends it. */
    private fun urlRef(url: String): Ref.ObjectRef<Any?> {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = url
        try {
            ref.element = URLDecoder.decode(AppUtils.appendRefreshKey(url, userSession!!), "UTF-8")
        } catch (ignored: Exception) {
        }
        return ref
    }

    /**
     * Appended to every GET; it starts with "&", so the URL before it must already carry a query.
     */
    private fun userQuery(): String =
        "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)

    /**
     * False when re-authentication is needed or the session status is "1"; each fetch method then
     * returns without a request, while the two submit methods do not check it.
     */
    private fun canRequest(): Boolean =
        !AppUtils.checkReAuth(requireActivity(), userSession!!) && SessionUtils.getSessionStatus(userSession) != "1"

    /**
     * Creates the queue on first use and reuses it afterwards; every request is sent uncached with
     * the same retry policy.
     */
    private fun send(request: Request<*>) {
        request.setRetryPolicy(MultiCaseCallback(2, this))
        request.setShouldCache(false)
        // requireContext throws if the fragment is detached when a request is sent.
        val queue = requestQueue ?: Volley.newRequestQueue(requireContext(), null as BaseHttpStack?)
        requestQueue = queue
        queue.add(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        // Cleared so that a later send builds a fresh queue instead of adding to the stopped one.
        requestQueue = null
    }

    /** Long- and short-term units and value of the holding (GET_BALANCE). */
    fun fetchBalance() {
        if (!canRequest()) return
        val url = baseUrl() + ApiUrls.GET_BALANCE + "?folioid=" + folioObject.optString("folioid") +
            "&schid=" + SessionUtils.getSchemeId(folioObject) + userQuery()
        val ref = urlRef(url)
        // The progress dialog opens before the request; the decoded URL also goes to the response
        // handler.
        ProgressHelper.show(requireActivity())
        send(AuthRequest(ref, this, BalanceResponseHandler(this, ref.element as String), TaskResultHandler(2, this)))
    }

    fun fetchArnList() {
        if (!canRequest()) return
        // No progress dialog is shown for this request, unlike the other fetches.
        val ref = urlRef(baseUrl() + ApiUrls.ARN_LIST + "exchange=" + exchangeType + userQuery())
        send(AuthStringRequest(ref, this, ListResponseHandler(this), ResultDispatcher(2, this)))
    }

    /** The scheme groups of the holding's fund the units can move into. */
    fun fetchTargetSchemes() {
        if (!canRequest()) return
        val url = baseUrl() + ApiUrls.schemeGroupsUrl + "?fundid=" + folioObject.optString("fundid") +
            "&subType=STP&exchange=" + exchangeType + userQuery()
        val ref = urlRef(url)
        ProgressHelper.show(requireActivity())
        // Reset before sending so that schemes from an earlier answer do not mix with the new
        // list.
        targetSchemes = ArrayList()
        send(SchemeRequest(ref, this, SchemeGroupListListener(ref.element as String, this), ErrorResponseListener(this)))
    }

    fun populateTargetSchemes() {
        val names = ArrayList<String>()
        names.add(getString(R.string.select_scheme))
        // Falls back to "name" when "schemeGroupName" is missing.
        for (scheme in targetSchemes) names.add(scheme.optString("schemeGroupName", scheme.optString("name")))
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, names)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.schemeSpinner.adapter = adapter
    }

    /** The target schemes of the chosen group for the chosen investment type (GET_TARGET_SCHEME). */
    fun fetchInvestOnlineDetails() {
        // Needs both the group and the investment type; a missing one skips the request quietly.
        if (schemeGroupId.isEmpty() || investmentType.isEmpty() || !canRequest()) return
        val url = baseUrl() + ApiUrls.GET_TARGET_SCHEME + "?schemeGroupId=" + schemeGroupId +
            "&investmentType=" + investmentType + "&subType=STP&exchange=" + exchangeType + userQuery()
        val ref = urlRef(url)
        ProgressHelper.show(requireActivity())
        // The details area is shown before the answer arrives.
        binding.detailsLayout.visibility = View.VISIBLE
        send(FatcaRequest(ref, this, SchemeResponseHandler2(this, ref.element as String), HoldersResponseHandler(this)))
        // MFU also needs the frequencies, requested in parallel with the target schemes.
        if (exchangeType == "3") fetchStpFrequencies()
    }

    /** MFU: the investment types allowed for the target and its STP frequencies. */
    fun fetchStpFrequencies() {
        if (!canRequest()) return
        val url = baseUrl() + ApiUrls.INVESTMENT_SCHEMES + "schemeGroupId=" + schemeGroupId +
            "&investmentType=" + investmentType + "&subType=STP" + userQuery()
        send(ScheduleRequest(urlRef(url), this, StpFrequencyCallback(this), CountryListListener(2, this)))
    }

    /** BSE and NSE invest: frequencies and selectable days of the target scheme. */
    fun fetchSystematicDetails() {
        if (targetSchemeId.isEmpty() || !canRequest()) return
        val url = baseUrl() + ApiUrls.SYSTEMATIC_DETAILS + "schid=" + targetSchemeId + "&exchange=" + exchangeType +
            "&systematicDetails=true&subType=STP&bid=" + userSession!!.getBid() + "&levelid=" + userSession!!.getLevelId() + userQuery()
        val ref = urlRef(url)
        ProgressHelper.show(requireActivity())
        // Both lists are emptied so that the response fills them fresh; setupSipDates refills days
        // only when none arrive.
        frequencies = ArrayList()
        schemeOptions = ArrayList()
        send(SchemeRequest(ref, this, FrequencyResponseListener(ref.element as String, this), ResultHandler(this)))
    }

    /** MFU NSE-code choice: the fund's schemes, picked in a dialog. */
    fun fetchFundSchemes() {
        if (!canRequest()) return
        val url = baseUrl() + ApiUrls.GET_FUND_SCHEAMES + "?fundid=" + folioObject.optString("fundid") + userQuery()
        val ref = urlRef(url)
        ProgressHelper.show(requireActivity())
        fundObjects = ArrayList()
        send(SchemeRequest(ref, this, ResponseListener(ref.element as String, this), PresenterResultCallbackC(this)))
    }

    fun showSchemeDialog() {
        // Spinner and continue button are looked up with !!, so the layout must contain both ids.
        val dialog = android.app.Dialog(requireActivity())
        dialog.setContentView(R.layout.app_select_scheme)
        val spinner = dialog.findViewById<android.widget.Spinner>(R.id.spinner_scheme)!!
        val names = ArrayList<String>()
        for (scheme in fundObjects) names.add(scheme.optString("name"))
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown_item, names)
        spinner.onItemSelectedListener = FolioSpinnerListener(spinner, this)
        dialog.findViewById<View>(R.id.continue_button)!!.setOnClickListener {
            // The chosen scheme's name becomes the NSE code shown on the form.
            if (nseUccCodeText.isNotEmpty()) binding.valueView.text = nseUccCodeText
            dialog.dismiss()
        }
        dialog.show()
    }

    /** MFU dividend options of the target scheme; the chosen one becomes the target. */
    fun populateDivFrequencySpinner(options: MutableList<String>) {
        binding.llSpcFreq.visibility = View.VISIBLE
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, options)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.divFrequencySpinner.adapter = adapter
        // Shares the listener type with the target spinner, so picking an option is handled like
        // picking a target.
        binding.divFrequencySpinner.onItemSelectedListener = FundSelectListener(this)
    }

    fun onFrequenciesLoaded() {
        populateFrequencySpinner()
    }

    fun populateFrequencySpinner() {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, frequencies)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.frequencySpinner.adapter = adapter
        // With no "monthly" entry the spinner keeps its first item; with several, the last match
        // wins.
        for (i in frequencies.indices) {
            if (frequencies[i].equals("monthly", ignoreCase = true)) binding.frequencySpinner.setSelection(i)
        }
        // Attached after the preselection, then the action row is shown.
        binding.frequencySpinner.onItemSelectedListener = FrequencySelectedListener(this)
        binding.actionLayout.visibility = View.VISIBLE
    }

    /** MFU: the frequency decides which start days are offered. */
    fun onFrequencyChanged() {
        selectedFrequency = binding.frequencySpinner.selectedItem?.toString() ?: ""
        // Keeps orderId, which PLACE_STP sends, equal to the MFU frequency.
        orderId = selectedFrequency
        // The day spinners are rebuilt from the current schemeOptions each time the frequency
        // changes.
        setupDaySpinner()
    }

    /** The selectable instalment days come from the systematic details ("daysOfTheMonth"). */
    fun setupSipDates() {
        selectedFrequency = binding.frequencySpinner.selectedItem?.toString() ?: ""
        // When no days arrived, days 1 to 28 are offered two-digit, e.g. 5 becomes "05".
        if (schemeOptions.isEmpty()) {
            for (day in 1..28) schemeOptions.add(DecimalFormat("00").format(day))
        }
    }

    /** Start months: the next twelve, as two-digit month numbers beside the spinner's names. */
    fun setupStartDates() {
        startMonths = ArrayList()
        val names = ArrayList<String>()
        val years = ArrayList<String>()
        val cal = Calendar.getInstance()
        // The first month offered is the one eight days ahead: on the 25th of January it is
        // February, and the list runs to the next January, so two years reach the year spinner.
        cal.add(Calendar.DAY_OF_MONTH, 8)
        val monthName = SimpleDateFormat("MMM", Locale.ENGLISH)
        for (i in 0 until 12) {
            startMonths.add(DecimalFormat("00").format(cal.get(Calendar.MONTH) + 1))
            names.add(monthName.format(cal.time))
            // Years are kept distinct and in order of first appearance; the year spinner does not
            // depend on the chosen month.
            if (!years.contains(cal.get(Calendar.YEAR).toString())) years.add(cal.get(Calendar.YEAR).toString())
            cal.add(Calendar.MONTH, 1)
        }
        setSpinner(binding.startMonthSpinner, names)
        setSpinner(binding.startYearSpinner, years)
        binding.startMonthSpinner.onItemSelectedListener = ComboSelectListener(this)
        binding.startYearSpinner.onItemSelectedListener = ComboSelectListener(this)
    }

    /** End months and thirty years from the next one, for the end-date mode. */
    fun setupEndMonths() {
        endMonths = ArrayList()
        val names = ArrayList<String>()
        val cal = Calendar.getInstance()
        // Only the month names are used, so the day of month here does not matter.
        cal.set(Calendar.MONTH, Calendar.JANUARY)
        val monthName = SimpleDateFormat("MMM", Locale.ENGLISH)
        for (i in 0 until 12) {
            endMonths.add(DecimalFormat("00").format(i + 1))
            names.add(monthName.format(cal.time))
            cal.add(Calendar.MONTH, 1)
        }
        val years = ArrayList<String>()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Thirty entries, from the current year through 29 years later.
        for (y in year..year + 29) years.add(y.toString())
        setSpinner(binding.endMonthSpinner, names)
        setSpinner(binding.endYearSpinner, years)
        binding.endMonthSpinner.onItemSelectedListener = PayoutSelectListener(this)
        binding.endYearSpinner.onItemSelectedListener = PayoutSelectListener(this)
    }

    fun setupDaySpinner() {
        // Both day spinners show the same schemeOptions list.
        setSpinner(binding.startDaySpinner, schemeOptions)
        setSpinner(binding.endDaySpinner, schemeOptions)
        binding.startDaySpinner.onItemSelectedListener = PeriodSpinnerListener(this, 0)
        binding.endDaySpinner.onItemSelectedListener = PayoutSelectListener(this)
    }

    private fun setSpinner(spinner: android.widget.Spinner, items: List<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, items)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter
    }

    fun populateArnSpinner(arnNames: ArrayList<String>) {
        // Changes the caller's list in place; arnId compensates by subtracting one from the
        // position.
        arnNames.add(0, "Select ARN")
        setSpinner(binding.arnSpinner, arnNames)
    }

    /** The end-date row is shown for the end-date mode only; the first-order check hides the code row. */
    fun updateUccVisibility(show: Boolean) {
        // Only the end-date row's visibility changes here.
        binding.endDateLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showDatePicker() {
        val cal = Calendar.getInstance()
        // The earliest pickable date, and the default shown, is eight days from now.
        cal.add(Calendar.DAY_OF_MONTH, 8)
        val dpd = DatePickerDialog.newInstance(
            DatePickedListener(this, SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
        )
        dpd.minDate = cal
        val days = ArrayList<Calendar>()
        val day = cal.clone() as Calendar
        // Only the days the scheme allows can be picked in the next year.
        for (i in 0 until 366) {
            // With schemeOptions ["05","20"], only the 5th and 20th of each month in the 366-day
            // window are pickable; an empty list allows every day.
            val allowed = if (useWeekdays) selectedDays.contains(day.get(Calendar.DAY_OF_WEEK))
            else schemeOptions.isEmpty() || schemeOptions.contains(DecimalFormat("00").format(day.get(Calendar.DAY_OF_MONTH)))
            if (allowed) days.add(day.clone() as Calendar)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        // When no day qualifies, selectableDays is left unset and every day from the minimum date
        // on stays pickable.
        if (days.isNotEmpty()) dpd.selectableDays = days.toTypedArray()
        dpd.show(childFragmentManager, "DatePickerDialog")
    }

    private fun validate(): Boolean {
        // Checks run in this order, and only the first failure is shown as a toast.
        val message = when {
            schemeGroupId.isEmpty() || targetSchemeId.isEmpty() -> getString(R.string.str_select_target_scheme)
            binding.amountInput.text.toString().trim().isEmpty() -> getString(R.string.alert_enter_amount)
            exchangeType != "3" && startDateText.isEmpty() -> getString(R.string.select_start_date)
            endDateMode == "instalment" && binding.installmentsInput.text.toString().trim().isEmpty() ->
                getString(R.string.enter_no_of_instalments)
            else -> ""
        }
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        return message.isEmpty()
    }

    /** "Order already exists" and the first submit ask before the order goes out. */
    fun showConfirmDialog(tag: String) {
        // The tag goes to the dialog's click listener; both buttons and their texts come from
        // string resources.
        SessionErrorHandler(2, TabClickListener(tag, this)).showDialog(
            requireContext(), getString(R.string.replace_these_figures),
            getString(R.string.to_proceed_with_this_transaction_must_reenter_figures),
            getString(R.string.re_enter), getString(R.string.skip_confirmation_path), true, true,
        )
    }

    private fun arnId(): String {
        // Non-brokers and brokers without ARNs send an empty "arnid".
        if (userSession?.getUserType() != "broker" || arnList.isEmpty()) return ""
        // A single ARN is used without looking at the spinner.
        if (arnList.size == 1) return arnList[0].optString("arnid")
        val position = binding.arnSpinner.selectedItemPosition
        // Position 2 maps to arnList[1]; the placeholder at 0 gives "".
        return if (position > 0) arnList[position - 1].optString("arnid") else ""
    }

    private fun orderEndDate(): String = when (endDateMode) {
        "untill_cancel" -> "2099-12-31"
        "end_date" -> {
            val parts = endDate.split("-")
            // Parts "01", "02", "2030" are rejoined as "2030-02-01".
            if (parts.size == 3) parts[2] + "-" + parts[1] + "-" + parts[0] else endDateText
        }
        else -> ""
    }

    /**
     * BSE and NSE invest STP (PLACE_STP). With an OTP, the stored request goes again with the
     * provisional order id and the OTP.
     */
    fun submitStpRequest(otp: String, withOtp: Boolean, provisionalOrderId: String, nse: Boolean) {
        // An exception while filling the request leaves the fields put so far, and that request is
        // still sent.
        val url = baseUrl() + ApiUrls.PLACE_STP
        val request = JSONObject()
        try {
            if (withOtp) {
                // The OTP request carries only the provisional id, the OTP and the two user
                // fields; no order details.
                request.put("provisionalOrderid", provisionalOrderId)
                request.put("otp", otp)
                request.put("investorUid", SessionUtils.getInvestorUid(userSession))
                request.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            } else {
                request.put("selectedUser", SessionUtils.getSelectedUser(userSession))
                request.put("investorUid", SessionUtils.getInvestorUid(userSession))
                request.put("schid", SessionUtils.getSchemeId(folioObject))
                request.put("targetSchid", targetSchemeId)
                request.put("folioid", folioObject.optString("folioid"))
                request.put("folioNo", folioObject.optString("folioNo"))
                request.put("amount", binding.amountInput.text.toString().trim())
                // E.g. "Monthly" is sent as "MONTHLY".
                request.put("frequencyType", orderId.uppercase(Locale.ROOT))
                request.put("startDate", startDateText)
                // Instalment mode sends the count instead of an end date; the other modes send
                // orderEndDate.
                if (endDateMode == "instalment") request.put("noOfInstallment", binding.installmentsInput.text.toString().trim())
                else request.put("endDate", orderEndDate())
                // "Y" when the first-order checkbox is ticked.
                request.put("firstOrderToday", if (binding.checkBox.isChecked) "Y" else "N")
                request.put("arnid", arnId())
                // The nse flag chooses which id and code field names carry investId and
                // clientCode.
                if (nse) {
                    request.put("nseInvestid", investId)
                    request.put("nseUccCode", clientCode)
                } else {
                    request.put("bseid", investId)
                    request.put("uccNumber", clientCode)
                }
                // This path always sends "N"; only the MFU order can send "Y".
                request.put("ignoreDuplicate", "N")
            }
        } catch (ignored: Exception) {
        }
        // Overwritten on every call, including the OTP call.
        lastRequest = request
        ProgressHelper.show(requireActivity())
        val listener = StpOrderCallback(this, url, request, nse, withOtp)
        // Method 1 is Volley's POST.
        send(ConfiguredJsonRequest(url, request, this, listener, FragmentErrorListener(this), 1))
    }

    /** MFU STP (PLACE_ORDER_MFU). */
    fun submitStpOrder(confirmed: Boolean) {
        // Nothing here checks canRequest, unlike the fetches.
        val url = baseUrl() + ApiUrls.PLACE_ORDER_MFU
        val request = JSONObject()
        try {
            request.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            request.put("investorUid", SessionUtils.getInvestorUid(userSession))
            request.put("subType", "STP")
            request.put("folioid", folioObject.optString("folioid"))
            request.put("folioNo", folioObject.optString("folioNo"))
            request.put("schid", SessionUtils.getSchemeId(folioObject))
            request.put("targetSchid", targetSchemeId)
            request.put("investmentType", investmentType)
            request.put("amount", binding.amountInput.text.toString().trim())
            request.put("frequencyType", selectedFrequency.uppercase(Locale.ROOT))
            // Uses startDate, not startDateText, and the frequency from selectedFrequency rather
            // than orderId.
            request.put("startDate", startDate)
            if (endDateMode == "instalment") request.put("noOfInstallment", binding.installmentsInput.text.toString().trim())
            else request.put("endDate", orderEndDate())
            request.put("nseUccCode", nseUccCodeText)
            request.put("arnid", arnId())
            // "Y" once the user has confirmed, letting a duplicate order through; "N" on the first
            // submit.
            request.put("ignoreDuplicate", if (confirmed) "Y" else "N")
        } catch (ignored: Exception) {
        }
        ProgressHelper.show(requireActivity())
        // Method 1 is POST, as in submitStpRequest.
        send(AuthenticatedJsonRequest(url, request, this, MfuOrderCallback2(this, url, request), FragmentErrorListener(this), 1))
    }

    /** BSE orders that need the investor's OTP: the OTP dialog re-submits the order with it. */
    fun showPurchasePopup(provisionalOrderId: String) {
        fullScreenPopup = PaymentOtpFragment()
        val bundle = Bundle()
        bundle.putString("profileData", profileObject.toString())
        bundle.putString("purchaseType", "STP")
        bundle.putString("funname", fundName)
        bundle.putBoolean("ispurchase", false)
        bundle.putString("mProvisionalOrderid", provisionalOrderId)
        fullScreenPopup.arguments = bundle
        @Suppress("UNCHECKED_CAST")
        fullScreenPopup.onVerifyOtp = OtpBundleHandler(provisionalOrderId, this) as Function1<Any?, Unit>
        fullScreenPopup.show(requireActivity().supportFragmentManager, "FullScreenPopup")
    }

    /** A paid order: the order result screen shows its status. */
    fun checkPaymentStatus() {
        val args = Bundle()
        args.putString("resultObject", resultJson.toString())
        // Does nothing when the host is not a ClientActivity.
        activity?.openScreen(38, args)
    }

    fun logStpEvent(url: String?, type: String?, response: String?, time: String?, method: String?) {
        // Each entry is tagged "STP Screen" and written on the shared executor, off the calling
        // thread.
        val entry = ApiLogEntry(url, type, response, "STP Screen", time, method)
        ExecutorHolder.getInstance().executor.execute(FundDbInsertTask(this, entry))
    }

    /**
     * Calls the Fragment's getContext() explicitly, not the cached field of the same name.
     */
    fun isContextReady(): Boolean = isAdded && getContext() != null

    fun requireActivityContext(): Context = requireActivity()

    fun getAppContext(): Context = requireContext().applicationContext

    companion object {
        /**
         * Offers the given days of the month as start days and preselects the first one at least
         * eight days away; the start date is then derived from the spinners.
         */
        @JvmStatic
        fun setNextDueDates(fragment: StpFragment, days: ArrayList<Int>) {
            // Replaces the day options with the given days, two-digit, before the spinners are
            // rebuilt from them.
            fragment.schemeOptions = ArrayList()
            for (day in days) fragment.schemeOptions.add(DecimalFormat("00").format(day))
            fragment.setupStartDates()
            fragment.setupEndMonths()
            fragment.setupDaySpinner()
            val target = Calendar.getInstance()
            target.add(Calendar.DAY_OF_MONTH, 8)
            // Compares only the day of month and takes the first match in list order: with days
            // [1,15] and eight days ahead being the 10th, index 1 ("15") is chosen; on the 25th
            // nothing matches and the spinner stays at its first entry.
            val index = days.indexOfFirst { it >= target.get(Calendar.DAY_OF_MONTH) }
            if (index >= 0) fragment.binding.startDaySpinner.setSelection(index)
        }
    }
}
