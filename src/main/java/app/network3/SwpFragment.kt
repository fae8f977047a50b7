/*
 * Shows an SWP order form for one folio and sends the order to the server. onCreateView reads the
 * exchange code from the session and the folio, transaction and profile JSON from the fragment
 * arguments. It fills the value labels and starts Volley requests for the folio details and for
 * either the scheme group's SWP schemes or the scheme's systematic details. Spinners and date
 * pickers then set startDate, endDate, startDateCode, endDateCode and the frequency, all kept in
 * fields. btn_proceed routes by exchangeType: "2" and "4" go through submitOrder, and "3" goes
 * through validateInputs and submitSwpRequest to the MFU cart endpoint. Every request shares one
 * lazily built RequestQueue that onDestroy stops, and the host must be a ClientActivity, because
 * onAttach fills the session fields only then.
 */
package app.network3

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import app.databinding.FormFieldsBinding
import app.forms.ErrorResponseCallback
import app.forms.FragmentRefreshCallback
import app.forms.SessionErrorCallback
import app.onboarding.BseOnboardingResultHandler
import app.onboarding.OnboardingResultCallback
import app.onboarding.PageSelectHandler
import app.onboarding.UccResultHandler
import app.broker.amount.StepHolder
import app.onboarding5.SessionErrorHandler
import app.vellero.UploadClickListener
import app.vellero.UploadRetryPolicy
import app.network.MultiSpinnerListener
import app.network.YearSpinnerListener
import app.member.search.ShareBondCheckedListener
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import app.payment.PaymentOtpFragment
import app.hilt.RetainedState
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as DatePickerDialog2
import app.progress.ProgressHelper
import kotlin.jvm.internal.Ref
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.activity.MfuCartWebView
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lorvabex.ui.callbacks.ConfirmDialogListener

/**
 * Handles the form's own clicks in onClick by view id. Every other listener is a separate class
 * built around this fragment.
 */
class SwpFragment : InjectableFragment(), View.OnClickListener {
    /**
     * Set in onAttach only when the host is a ClientActivity. onCreateView and several handlers
     * dereference it with !!, so the screen needs that host.
     */
    @JvmField
    internal var clientActivity: ClientActivity? = null
    /**
     * Session from UserSession.getInstance in onAttach. It supplies the subdomain, API path, user
     * type and ids for every URL and body built here.
     */
    @JvmField internal var investor: UserSession? = null
    /**
     * Folio parsed from the "oldObject" argument. Its names, values, folioid, folioNo and scheme
     * id feed the labels and every request body.
     */
    @JvmField internal var folioObject: JSONObject? = null
    internal lateinit var apiDatabase: ApiDataBase
    /**
     * Parsed from the "tranJsonObject" argument. Its investmentType decides the scheme-type radio
     * group, and its sipDates array limits the day spinners.
     */
    internal var transactionObject: JSONObject? = null
    /**
     * Assigned only when the "sIinProfileObject" argument is present. submitSwpRequest, the
     * add-to-cart branch and openFullScreenPopup read it, so those paths need that argument.
     */
    internal lateinit var profileObject: JSONObject
    internal lateinit var application: AppApplication
    @JvmField internal var transactionType: String? = ""
    /**
     * Taken from the profile's nseInvestid when isNse is true, otherwise from bseid. It is sent as
     * nseInvestid in NSE orders.
     */
    var investId = ""
    var fundName = ""
    /**
     * Start date as yyyy-MM-dd text. validateInputs parses it with that pattern and, for daily or
     * weekly frequency, first overwrites it with endDateInput.
     */
    @JvmField var startDate = ""
    /**
     * End date as yyyy-MM-dd text. When termsCheckBox is unchecked, the cart builders assemble it
     * from the period, source and occupation spinners, and validateInputs measures its distance
     * from startDate.
     */
    @JvmField internal var endDate = ""
    /**
     * Set by onFrequencySelected: true only for "daily" or "weekly". In that case rowThree shows,
     * the end-date views hide and validateInputs requires endDateInput.
     */
    internal var isDailyOrWeekly = false
    @JvmField internal var isNse = false
    internal val dateHint = ""
    /**
     * Read by the btn_end_date picker. When true, excludedDays entries are matched against the day
     * of the week; otherwise they are matched against the day of the month.
     */
    @JvmField internal var isWeeklyMode = false
    @JvmField internal var emptyText = ""
    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so this groups by three:
     * 1234567.5 prints as 1,234,567.50.
     */
    internal val amountFormat = DecimalFormat("##,##,###.00")
    /**
     * Reset by populateDateSpinner to the current time plus eight days, the earliest start this
     * screen allows.
     */
    internal var startCalendar: Calendar = Calendar.getInstance()
    /**
     * Emptied in onCreateView. btn_fund shows the account dialog only once the list holds entries;
     * otherwise it requests the fund's schemes.
     */
    @JvmField internal var accountList: ArrayList<JSONObject>? = null
    /**
     * Two-digit month numbers of the three candidate months built by populateMonthSpinner.
     * Positions match incomeSpinner's, so a selection maps straight to its month number for the
     * 2099 end date.
     */
    @JvmField internal var endMonths = ArrayList<String>()
    /**
     * Holds "01" to "12" in step with sourceSpinner's month names, so position 0 maps to "01".
     */
    @JvmField internal var monthNumbers = ArrayList<String>()
    /**
     * Distinct years of populateMonthSpinner's three candidate dates, so it has one or two
     * entries. Shown in purposeSpinner.
     */
    internal var yearList = ArrayList<String>()
    /**
     * Frequency labels behind countrySpinner. Cart requests send them lowercased, so "Monthly"
     * becomes "monthly"; submitOrder sends the spinner text uppercased instead.
     */
    @JvmField internal var frequencyList = ArrayList<String>()
    @JvmField internal var pendingList = ArrayList<String>()
    /**
     * Thirty consecutive year numbers built by populateDaySpinner for periodSpinner.
     */
    internal var dayList = ArrayList<String>()
    internal var selectedFrequency = ""
    /**
     * Earliest start as yyyy-MM-dd (today plus eight days), written by populateDateSpinner and
     * validateInputs. populateYearSpinner selects its year part.
     */
    internal var minStartDate = ""
    /**
     * Set to "G" when transactionObject's investmentType is G, compared ignoring case; otherwise
     * it stays empty. Sent as investmentType in cart items.
     */
    @JvmField internal var investmentType = ""
    /**
     * Date chosen for daily or weekly frequency. validateInputs copies it into startDate before
     * checking.
     */
    @JvmField internal var endDateInput = ""
    /**
     * Compared ignoring case against "instalment", "untill_cancel" and "end_date". It decides
     * whether orders carry a count of instalments, a 2099 end date or endDateCode.
     */
    @JvmField internal var installmentMode = "instalment"
    /**
     * ARN objects, each with an "arnid" key. The request builders send the only entry when there
     * is exactly one; otherwise they send the entry at the stateSpinner position minus one,
     * because of the prompt row.
     */
    @JvmField internal var arnList = ArrayList<JSONObject>()
    @JvmField
    internal var exchangeType = ""
    internal lateinit var fullScreenPopup: PaymentOtpFragment
    internal lateinit var binding: FormFieldsBinding
    @JvmField internal var emptyObject = JSONObject()
    @JvmField internal var unusedObject = JSONObject()
    @JvmField
    internal var spareText = ""
    /**
     * startDateCode and endDateCode hold the yyyy-MM-dd forms of the dates pickStartDate writes
     * into the two text fields; submitOrder sends them.
     */
    @JvmField internal var startDateCode = ""
    @JvmField internal var endDateCode = ""
    /**
     * Days kept enabled in the btn_end_date picker, as days of the week or days of the month
     * depending on isWeeklyMode. When the list is empty, the picker allows only days 1 to 28 that
     * fall on weekdays.
     */
    @JvmField internal var excludedDays = ArrayList<Int>()
    /**
     * Filled by AppUtils2.getUccCode when isNse is false and sent as uccNumber. nseUccCode holds
     * the code for the NSE case.
     */
    internal var uccNumber = ""
    // The same objects under the names the callbacks read them by.
    @JvmField var context: Context? = null
    @JvmField var fragmentActivity: androidx.fragment.app.FragmentActivity? = null
    /** The ClientActivity host, set in onAttach; the order callbacks report errors against it. */
    @JvmField var activity: ClientActivity? = null
    @JvmField var hostActivity: androidx.fragment.app.FragmentActivity? = null
    @JvmField var userSession: UserSession? = null
    @JvmField var session: UserSession? = null
    internal var nseUccCode = ""
    /**
     * Built on first use by sharedRequestQueue and stopped and cleared in onDestroy.
     */
    private var volleyQueue: RequestQueue? = null


    /**
     * Builds the form, and the order of steps matters. exchangeType is read from the session
     * before the exchange switch, so the visibility setup follows the session value. An "nse2"
     * argument can replace exchangeType afterwards, and that value then decides which details
     * request runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FormFieldsBinding.inflate(inflater)
        // clientActivity is set only by onAttach, so this line throws unless the host is a
        // ClientActivity.
        apiDatabase = ApiDataBase.getDatabase(clientActivity!!.applicationContext)

        // The toolbar is a child fragment; when the layout holds none, the title is simply not
        // set.
        val fragment = childFragmentManager.findFragmentById(R.id.toolbar) as ToolbarFragment?
        if (fragment != null) {
            fragment.updateToolbar(resources.getString(R.string.swp), true, false, false, false)
        }
        clientActivity!!.setCurrentFragment(this)
        binding.rowTwo.visibility = View.GONE
        exchangeType = SessionUtils.getSelectedExchange(investor)
        // Only broker sessions load the ARN list, and only when checkReAuth returns false. The
        // fetch methods below all return early when it returns true.
        if (investor!!.getUserType() == "broker") {
            if (!AppUtils.checkReAuth(requireActivity(), investor!!)) {
                // The request object reads its URL from this holder. It is updated after each
                // step, so an exception midway leaves the last URL built, or "" when none was
                // built.
                val httpRequest = Ref.ObjectRef<Any?>()
                httpRequest.element = ""
                try {
                    val jSONObjectparam = JSONObject()
                    jSONObjectparam.put("componentName", "investOnline")
                    var url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.ARN_LIST +
                            "exchange=" + exchangeType +
                            "&investorUid=" + SessionUtils.getInvestorUid(investor) +
                            "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    httpRequest.element = url
                    url = AppUtils.prepareUrl(url, investor!!)
                    httpRequest.element = url
                    // Here decoding follows prepareUrl; fetchSwpSchemeGroup decodes the raw URL
                    // before prepareUrl instead.
                    url = URLDecoder.decode(url, "UTF-8")
                    httpRequest.element = url
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                ProgressHelper.show(requireActivity())
                val req = ProfileRequest(httpRequest, this, ArnResponseListener(this), OnboardingResultCallback(1, this))
                val policy = PageSelectHandler(2, this)
                req.setRetryPolicy(policy)
                // Requests share this screen's Volley queue with the default stack, and responses
                // are not cached.
                val requestQueue = sharedRequestQueue()
                req.setShouldCache(false)
                requestQueue.add(req)
            }
        }

        // Exchanges "2" and "4" get the same setup. Exchange "3" alone shows errorThree, and only
        // with the feature1048 ADD permission. Exchange "1" hides the agree checkbox and rowFive
        // without touching the amount or end-date rows.
        when (exchangeType) {
            "1" -> {
                binding.agreeCheckBox.visibility = View.GONE
                binding.rowFive.visibility = View.GONE
                binding.errorThree.visibility = View.GONE
            }
            "2" -> {
                binding.agreeCheckBox.visibility = View.VISIBLE
                binding.rowFive.visibility = View.VISIBLE
                binding.errorThree.visibility = View.GONE
                setEndDateVisibility(true)
            }
            "3" -> {
                binding.agreeCheckBox.visibility = View.GONE
                binding.rowFive.visibility = View.GONE
                setSipVisibility(true)
                setEndDateVisibility(true)
                binding.errorThree.visibility = if (AppUtils.hasPermission(investor!!, "feature1048", Operation.ADD)) View.VISIBLE else View.GONE
            }
            "4" -> {
                binding.agreeCheckBox.visibility = View.VISIBLE
                binding.rowFive.visibility = View.VISIBLE
                binding.errorThree.visibility = View.GONE
                setEndDateVisibility(true)
            }
        }

        // Resetting accountList means the first btn_fund tap fetches schemes instead of opening
        // the account dialog.
        accountList = ArrayList()
        frequencyList = ArrayList()
        pendingList = ArrayList()

        if (arguments != null) {
            try {
                // Both JSON arguments are required here. A JSONException anywhere in this block
                // silently skips the rest of it.
                folioObject = JSONObject(arguments!!.getString("oldObject")!!)
                transactionObject = JSONObject(arguments!!.getString("tranJsonObject")!!)
                // An "nse2" argument also carries "exchange". It overwrites the session's code for
                // the request choice below, after the visibility switch above has already run.
                if (arguments!!.containsKey("nse2")) {
                    this.isNse = arguments!!.getBoolean("nse2")
                    exchangeType = arguments!!.getString("exchange")!!
                } else {
                    this.isNse = false
                }
                binding.helpLabel.text = folioObject!!.optString("applicant_name")
                binding.schemeLabel.text = folioObject!!.optString("schemeName")
                transactionType = arguments!!.getString("transactionType")
                if (arguments!!.containsKey("sIinProfileObject")) {
                    profileObject = JSONObject(arguments!!.getString("sIinProfileObject")!!)
                    if (this.isNse) {
                        this.investId = profileObject.optString("nseInvestid")
                        this.nseUccCode = AppUtils2.getUccCode(this.isNse, this.profileObject, this.folioObject)
                    } else {
                        this.investId = profileObject.optString("bseid")
                        this.uccNumber = AppUtils2.getUccCode(this.isNse, this.profileObject, this.folioObject)
                    }
                }

                if (folioObject!!.has("fundName")) fundName = folioObject!!.optString("fundName")
                transactionObject!!.optLong("minAmount")
                transactionObject!!.optLong("maxAmount")
                // The purchase and current values come from the folio itself or from its nested
                // "summary" object; each string must parse as a Double before amountFormat formats
                // it.
                if (folioObject!!.has("purchaseValue")) {
                    binding.purchaseValueLabel.text = amountFormat.format(folioObject!!.optString("purchaseValue").toDouble())
                } else {
                    binding.purchaseValueLabel.text = amountFormat.format(folioObject!!.optJSONObject("summary")!!.optString("purchaseValue").toDouble())
                }
                if (folioObject!!.has("currentValue")) {
                    binding.currentValueLabel.text = amountFormat.format(folioObject!!.optString("currentValue").toDouble())
                } else {
                    binding.currentValueLabel.text = amountFormat.format(folioObject!!.optJSONObject("summary")!!.optString("currentValue").toDouble())
                }
                // Requests the folio's details by its folioid.
                fetchFolioDetails(folioObject!!.optString("folioid"))
                val schemeId = SessionUtils.getSchemeId(folioObject)
                // Exchanges "2" and "4" load the scheme's systematic details; every other code
                // loads the SWP schemes of the group. Both calls are keyed by
                // SessionUtils.getSchemeId.
                if (exchangeType != "2" && exchangeType != "4") {
                    fetchSwpSchemeGroup(schemeId!!)
                } else {
                    fetchSystematicDetails(schemeId!!)
                }
            } catch (e: JSONException) {
            }

        }

        binding.radioGroup2.visibility = View.GONE
        binding.tvLavelSchemeType.visibility = View.GONE
        binding.termsCheckBox.setOnCheckedChangeListener(ShareBondCheckedListener(1, this))
        binding.radioGroup2.setOnCheckedChangeListener(DividendOptionListener(this))
        binding.optionGroup.setOnCheckedChangeListener(EndModeChangeListener(this))
        binding.nameInput.addTextChangedListener(TrimTextWatcher(this))
        val sipSchemeText = binding.radioGroup2.findViewById<RadioButton>(R.id.sipRadio)
        val lumpSumText = binding.radioGroup2.findViewById<RadioButton>(R.id.lumpSumRadio)
        val stpTransferText = binding.radioGroup2.findViewById<RadioButton>(R.id.stpTransferRadio)
        sipSchemeText.visibility = View.GONE
        lumpSumText.visibility = View.GONE
        stpTransferText.visibility = View.GONE

        // Investment type "G" keeps the scheme-type choice hidden. Any other value shows the
        // lump-sum and STP options, while the SIP option stays hidden.
        if (transactionObject!!.optString("investmentType").equals("G", ignoreCase = true)) {
            binding.radioGroup2.visibility = View.GONE
            binding.tvLavelSchemeType.visibility = View.GONE
            investmentType = "G"
        } else {
            binding.radioGroup2.visibility = View.VISIBLE
            binding.tvLavelSchemeType.visibility = View.VISIBLE
            lumpSumText.visibility = View.VISIBLE
            stpTransferText.visibility = View.VISIBLE
        }

        binding.agreeLabel.setOnClickListener(this)
        binding.errorTen.setOnClickListener(this)
        binding.errorThree.setOnClickListener(this)
        binding.errorSix.setOnClickListener(this)
        binding.remarksInput.setOnClickListener(this)
        binding.amountInput.setOnClickListener(this)

        // For NSE the scheme-type controls and error text are hidden, whatever investmentType
        // decided above.
        if (isNse) {
            binding.tvLavelSchemeType.visibility = View.GONE
            binding.tvErrorMessage.visibility = View.GONE
            binding.radioGroup2.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Picks one of two rows per exchange: "2" and "4" show amountLayout, and "3" shows rowOne.
     * false hides both rows, while true leaves them untouched for exchange "1" or any unlisted
     * code.
     */
    @JvmName("setSipVisibility")
    internal fun setSipVisibility(visible: Boolean) {
        if (visible) {
            when (exchangeType) {
                "2" -> {
                    binding.amountLayout.visibility = View.VISIBLE
                    binding.rowOne.visibility = View.GONE
                }
                "3" -> {
                    binding.amountLayout.visibility = View.GONE
                    binding.rowOne.visibility = View.VISIBLE
                }
                "4" -> {
                    binding.amountLayout.visibility = View.VISIBLE
                    binding.rowOne.visibility = View.GONE
                }
            }
        } else {
            binding.amountLayout.visibility = View.GONE
            binding.rowOne.visibility = View.GONE
        }
    }

    /**
     * Follows the same pattern as setSipVisibility, with emailLayout for "2" and "4" and rowFour
     * for "3". onFrequencySelected calls it with false for daily or weekly frequency.
     */
    internal fun setEndDateVisibility(visible: Boolean) {
        if (visible) {
            when (exchangeType) {
                "2" -> {
                    binding.emailLayout.visibility = View.VISIBLE
                    binding.rowFour.visibility = View.GONE
                }
                "3" -> {
                    binding.emailLayout.visibility = View.GONE
                    binding.rowFour.visibility = View.VISIBLE
                }
                "4" -> {
                    binding.emailLayout.visibility = View.VISIBLE
                    binding.rowFour.visibility = View.GONE
                }
            }
        } else {
            binding.emailLayout.visibility = View.GONE
            binding.rowFour.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the clicked view id. btn_proceed has no branch for exchange "1", so proceeding
     * does nothing there.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // With accounts already loaded, the dialog opens. Otherwise a FUND_SCHEMES request is
            // built with the current exchange's flag; exchange "2", for example, appends
            // &hasBseCode=true.
            R.id.btn_fund -> if (accountList!!.size > 0) {
                showAccountDialog()
            } else {
                val schemeId = folioObject!!.optString("fundid")
                if (AppUtils.checkReAuth(requireActivity(), investor!!)) return

                ProgressHelper.show(requireActivity())
                var url = ""
                try {
                    url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.FUND_SCHEMES
                    url += "fundid=" + schemeId
                    when (exchangeType) {
                        "1" -> {
                            url += "&hasNseCode=true"
                        }
                        "2" -> {
                            url += "&hasBseCode=true"
                        }
                        "3" -> {
                            url += "&hasMfuCode=true"
                        }
                        "4" -> {
                            url += "&hasNseInvestCode=true"
                        }
                    }

                } catch (e: Exception) {
                }

                // selectedUser is appended after the exchange flag. The holder gets the URL before
                // and after prepareUrl, and FundSchemesResponseListener also receives the final
                // string.
                val httpRequest = Ref.ObjectRef<Any?>()
                url += "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                httpRequest.element = url
                url = AppUtils.prepareUrl(url, investor!!)
                httpRequest.element = url

                val request = FundSchemesResponseListener(url, this)
                val errorListener = UccResultHandler(1, this)
                val req = HeadersStringRequestWithPrefs(httpRequest, this, request, errorListener)
                val policy = SessionExpiryDialogHandler(this)
                req.setRetryPolicy(policy)
                val requestQueue = sharedRequestQueue()
                req.setShouldCache(false)
                requestQueue.add(req)
            }
            // Opens a picker seeded from amountInput, the field pickStartDate fills with the
            // derived end date. Its range runs from addToDateWithDefaults with 1 to
            // addToDateWithDefaults with 40, both computed from remarksInput. Unparsable text in
            // amountInput throws at the parse below.
            R.id.btn_start_date -> {
                val date = binding.amountInput.text.toString()
                val sdfDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                val finalStartDate = AppUtils2.addToDateWithDefaults(binding.remarksInput.text.toString(), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), 1, null)
                val startMinDate = Calendar.getInstance()
                // If parsing fails, this bound stays at the current time; the same holds for the
                // maximum below.
                try {
                    startMinDate.time = sdfDate.parse(finalStartDate)!!
                } catch (e: Exception) {
                }
                val finalEndDate = AppUtils2.addToDateWithDefaults(binding.remarksInput.text.toString(), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), null, 40)
                val startMaxDate = Calendar.getInstance()
                try {
                    startMaxDate.time = sdfDate.parse(finalEndDate)!!
                } catch (e: Exception) {
                }
                calendar.time = sdfDate.parse(date)!!

                val datePickerDialog = DatePickerDialog2.newInstance(DateChangeListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                datePickerDialog.setMinDate(startMinDate)
                datePickerDialog.setMaxDate(startMaxDate)
                // Takes the digits before the first "-" of remarksInput's dd-MM-yyyy text, so a
                // start text beginning "05-" gives day 5.
                val day = Regex("-").split(binding.remarksInput.text.toString(), 0).first().toInt()
                // only the start date's day of month stays selectable
                while (startMinDate.before(datePickerDialog.maxDate)) {
                    if (startMinDate.get(Calendar.DAY_OF_MONTH) != day) datePickerDialog.setDisabledDays(arrayOf(startMinDate))
                    startMinDate.add(Calendar.DAY_OF_MONTH, 1)
                }
                datePickerDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
            }
            // Opens a picker seeded from the start-date text. Its range runs from tomorrow to the
            // maximum below, and days are disabled by walking every day in that range.
            R.id.btn_end_date -> {
                val startText = binding.remarksInput.text.toString()
                val sdfEnd = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val endDate1 = Calendar.getInstance()
                val minCalendar = Calendar.getInstance()
                minCalendar.add(Calendar.DAY_OF_MONTH, 1)
                val maxCalendar = Calendar.getInstance()
                // Calendar months are zero-based, so month 1 here is February.
                maxCalendar.set(2100, 1, 1)
                endDate1.time = sdfEnd.parse(startText)!!
                val datePickerDialog = DatePickerDialog2.newInstance(DatePickerListener(this, sdfEnd), endDate1.get(Calendar.YEAR), endDate1[Calendar.MONTH], endDate1.get(Calendar.DAY_OF_MONTH))
                datePickerDialog.apply {
                    setMinDate(minCalendar)
                    setMaxDate(maxCalendar)
                }
                val weeklyDays = excludedDays
                val disabledDates = ArrayList<Calendar>()
                val selectedCal = minCalendar.clone() as Calendar
                while (selectedCal.before(maxCalendar)) {
                    val dayOfWeek = selectedCal.get(Calendar.DAY_OF_WEEK)
                    val dayOfMonth = selectedCal.get(Calendar.DAY_OF_MONTH)
                    // With excludedDays [5, 20] and isWeeklyMode false, only the 5th and 20th of
                    // each month stay enabled. In weekly mode the entries are Calendar.DAY_OF_WEEK
                    // values, where SUNDAY is 1 and SATURDAY is 7.
                    val isDisabled = if (weeklyDays.isEmpty()) {
                        dayOfMonth !in 1..28 || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
                    } else {
                        if (isWeeklyMode) {
                            !(weeklyDays.contains(dayOfWeek))
                        } else {
                            !(weeklyDays.contains(dayOfMonth))
                        }
                    }
                    if (isDisabled) disabledDates.add(selectedCal.clone() as Calendar)
                    selectedCal.add(Calendar.DAY_OF_MONTH, 1)
                }

                datePickerDialog.setDisabledDays(disabledDates.toTypedArray())
                datePickerDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")

            }
            // The picker is seeded eight days ahead with today as its minimum. The lenient
            // Calendar accepts DAY_OF_MONTH 90 and rolls it into a later month, so the maximum is
            // 89 days after the first of the current month.
            R.id.btn_date -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 8)
                val datePickerDialog2 = DatePickerDialog2.newInstance(BindingDateSetListener(this), calendar.get(Calendar.YEAR), calendar[Calendar.MONTH], calendar.get(Calendar.DAY_OF_MONTH))
                val minCalendar = Calendar.getInstance()
                datePickerDialog2.setMinDate(minCalendar)
                val maxCalendar = Calendar.getInstance()
                maxCalendar.set(Calendar.DAY_OF_MONTH, 90)
                datePickerDialog2.setMaxDate(maxCalendar)
                // weekends are not selectable
                while (minCalendar.before(maxCalendar)) {
                    val dayOfWeek = minCalendar.get(Calendar.DAY_OF_WEEK)
                    if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) datePickerDialog2.setDisabledDays(arrayOf(minCalendar))
                    minCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                // This picker is shown on childFragmentManager; the other two use the activity's
                // manager.
                datePickerDialog2.show(childFragmentManager, "Datepickerdialog")
            }
            // Exchanges "2" and "4" run the same checks: an instalment count when installmentMode
            // is "instalment", then a non-empty amount, then submitOrder with no OTP. Exchange "3"
            // validates and adds the order to the MFU cart.
            R.id.btn_proceed -> {

                when (exchangeType) {
                    "2" -> {
                        if (installmentMode.equals("instalment", ignoreCase = true)) {
                            if (binding.referenceInput.text.toString() == "") {
                                Toast.makeText(clientActivity, R.string.enter_no_of_instalments, Toast.LENGTH_SHORT).show()
                                return
                            }
                        }

                        if (binding.nameInput.text.toString() == "") {
                            Toast.makeText(clientActivity, getString(R.string.default_amount_error_msg), Toast.LENGTH_SHORT).show()
                            return
                        }
                        submitOrder("", "", false)
                    }
                    "4" -> {
                        if (installmentMode.equals("instalment", ignoreCase = true)) {
                            if (binding.referenceInput.text.toString() == "") {
                                Toast.makeText(clientActivity, R.string.enter_no_of_instalments, Toast.LENGTH_SHORT).show()
                                return
                            }
                        }

                        if (binding.nameInput.text.toString() == "") {
                            Toast.makeText(clientActivity, getString(R.string.default_amount_error_msg), Toast.LENGTH_SHORT).show()
                            return
                        }
                        submitOrder("", "", false)
                    }
                    "3" -> {

                        if (validateInputs()) {

                            submitSwpRequest(false)
                        }
                    }
                }
            }
            // When errorThree shows the replace_with_ekyc text, compared ignoring case, the SWP is
            // validated and posted to ADD_TO_CART. Otherwise the panel fades out and
            // MfuCartWebView opens on the MFU cart URL.
            R.id.swp_addProductLayout -> {
                if (binding.errorThree.text.toString().equals(getString(R.string.replace_with_ekyc), ignoreCase = true)) {
                    if (validateInputs()) {
                        ProgressHelper.show(requireContext())
                        val request = JSONObject()
                        request.put("type", "sell")
                        request.put("amount", binding.nameInput.text.toString().trim())
                        request.put("subType", "SWP")
                        request.put("txnType", "SWP")
                        // frequencyList is indexed by countrySpinner's position, so the spinner's
                        // adapter must be built from this same list, as populateFrequencySpinner
                        // does.
                        val position = binding.countrySpinner.selectedItemPosition
                        val selected = frequencyList[position].lowercase(Locale.getDefault())
                        request.put("frequency", selected)
                        request.put("installmentAmount", binding.nameInput.text.toString().trim())
                        request.put("mfuid", AppUtils2.getMfuId(profileObject, folioObject))
                        request.put("can", AppUtils2.getCan(profileObject, folioObject))
                        request.put("selectedUser", SessionUtils.getSelectedUser(investor))
                        request.put("investorUid", SessionUtils.getInvestorUid(investor))
                        // For brokers with three ARNs, stateSpinner position 2 sends arnList[1]'s
                        // arnid, and position 0, the prompt row, sends "". Non-broker users always
                        // send an empty arnid.
                        when {
                            investor!!.getUserType() == "broker" -> {
                                when {
                                    arnList.size == 1 -> {
                                        val jObj = arnList[0]
                                        request.put("arnid", jObj.optString("arnid"))
                                    }
                                    binding.stateSpinner.selectedItemPosition == 0 -> {
                                        request.put("arnid", "")
                                    }
                                    else -> {
                                        val jObj1 = arnList[binding.stateSpinner.selectedItemPosition - 1]
                                        request.put("arnid", jObj1.optString("arnid"))
                                    }
                                }
                            }
                            else -> {
                                request.put("arnid", "")
                            }
                        }
                        val itemsObject = JSONObject()
                        itemsObject.put("schemeName", folioObject!!.optString("schemeName"))
                        itemsObject.put("schid", SessionUtils.getSchemeId(folioObject))
                        itemsObject.put("folioNo", folioObject!!.optString("folioNo"))
                        itemsObject.put("folioid", folioObject!!.optString("folioid"))
                        itemsObject.put("amount", binding.nameInput.text.toString().trim())
                        itemsObject.put("installmentAmount", binding.nameInput.text.toString().trim())
                        itemsObject.put("startDate", startDate)
                        // A checked termsCheckBox gives year 2099, the month from endMonths at
                        // incomeSpinner's position and the day text from citySpinner, for example
                        // "2099-07-15". Otherwise the year comes from periodSpinner, the month
                        // from monthNumbers at sourceSpinner's position and the day from
                        // occupationSpinner, and the result is also stored in endDate.
                        if (binding.termsCheckBox.isChecked) {
                            itemsObject.put("endDate", "2099-" + endMonths[binding.incomeSpinner.selectedItemPosition] + "-" + binding.citySpinner.selectedItem)
                        } else {
                            endDate = "" + binding.periodSpinner.selectedItem + "-" + monthNumbers[binding.sourceSpinner.selectedItemPosition] + "-" + binding.occupationSpinner.selectedItem
                            itemsObject.put("endDate", endDate)
                        }
                        itemsObject.put("investmentType", investmentType)
                        val positionFrq = binding.countrySpinner.selectedItemPosition
                        val selectedFrq = frequencyList[positionFrq].lowercase(Locale.getDefault())
                        itemsObject.put("frequency", selectedFrq)
                        request.put("item", itemsObject)
                        val postUrl = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.ADD_TO_CART
                        // postJson gets separate success, error, session-error and session-expiry
                        // handlers, each built around this fragment.
                        ApiClient(requireContext(), investor!!).postJson(
                            postUrl,
                            request,
                            ToggleCallback(this),
                            ErrorResponseCallback(this, 1),
                            SessionErrorCallback(this, 1),
                            SessionExpiredHandler2(this)
                        )
                    }
                } else {
                    fadeOutPanel()
                    val intent = Intent(requireContext(), MfuCartWebView::class.java)
                    intent.putExtra("exchange", "3")
                    intent.putExtra("url", AppUtils.getMfuCartUrl(investor!!))
                    intent.putExtra("comeFrom", "clientHome")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Turns a two-digit month into its short en-IN name, so "07" gives "Jul". Text that does not
     * parse yields "".
     */
    internal fun getMonthName(monthNo: String): String {
        val sdf = SimpleDateFormat("MM", Locale("en", "in"))
        val sdf2 = SimpleDateFormat("MMM", Locale("en", "in"))
        var monthName = ""
        try {
            val date = sdf.parse(monthNo)
            monthName = sdf2.format(date!!)
        } catch (e: ParseException) {
        }

        return monthName
    }

    /**
     * Wraps the call data in an ApiLogEntry labelled "SWP Screen" and runs CacheSaveRunnable on
     * the executor from ExecutorHolder.
     */
    @JvmName("logSwpEvent")
    internal fun logApiCall(url: String?, request: String?, response: String?, status: String?, time: String?) {
        val entry = ApiLogEntry(url, request, response, "SWP Screen", status, time)
        ExecutorHolder.getInstance().executor.execute(CacheSaveRunnable(this, entry))
    }

    /**
     * SwitchClickListener is built with the provisional order id, so the id travels with the
     * dialog's button handling.
     */
    internal fun showConfirmDialog(provOrderId: String) {
        val sessionErrorHandler = SessionErrorHandler(2, SwitchClickListener(provOrderId, this))
        sessionErrorHandler.showDialog(requireContext(), getString(R.string.replace_these_figures), getString(R.string.to_proceed_with_this_transaction_must_reenter_figures), getString(R.string.re_enter), getString(R.string.skip_confirmation_path), true, true)
    }

    /**
     * Opens PaymentOtpFragment with the profile, fund name and provisional order id in its
     * arguments, marked as a non-purchase of type "SWP". The unchecked cast lets OtpBundleHandler2
     * serve as its onVerifyOtp function. profileObject must already be set.
     */
    internal fun openFullScreenPopup(provOrderId: String) {
        fullScreenPopup = PaymentOtpFragment()
        val bundle = Bundle()
        bundle.putString("profileData", profileObject.toString())
        bundle.putString("purchaseType", "SWP")
        bundle.putString("funname", fundName)
        bundle.putBoolean("ispurchase", false)
        bundle.putString("mProvisionalOrderid", provOrderId)
        fullScreenPopup.arguments = bundle
        @Suppress("UNCHECKED_CAST")
        fullScreenPopup.onVerifyOtp = OtpBundleHandler2(provOrderId, this) as Function1<Any?, Unit>
        fullScreenPopup.show(requireActivity().supportFragmentManager, "FullScreenPopup")
    }

    /**
     * Names are read from accountList's "name" values in list order, so spinner position i matches
     * accountList[i]. The dialog cannot be cancelled and closes only through its close control or
     * the apply listener. setLayout(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height.
     */
    @JvmName("showAccountDialog")
    internal fun showAccountDialog() {
        val dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.dialog_select_account)
        val spinner = dialog.findViewById<Spinner>(R.id.endDaySpinner)!!
        val applyButton = dialog.findViewById<Button>(R.id.scheme_submit)!!
        val nameList = ArrayList<String>()
        val size = accountList!!.size
        for (i in 0 until size) {
            nameList.add(accountList!![i].optString("name"))
        }
        val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown_item, nameList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = PlanSpinnerListener(spinner, this)
        applyButton.setOnClickListener(DialogApplyClickListener(this, dialog))
        dialog.findViewById<View>(R.id.accountDialogClose)!!.setOnClickListener(UploadClickListener(1, dialog))
        dialog.setCancelable(false)
        dialog.show()
        dialog.window!!.setLayout(-1, -2)
    }

    /**
     * Posts the SWP to MFU_CART_ADD as a cart item with paymentMode "transfer", set both at the
     * top level and in paymentDetails. reorder true adds ignoreDuplicate "N"; false leaves the key
     * out. Unlike the other builders, non-broker requests carry no arnid key at all.
     */
    @JvmName("submitSwpRequest")
    internal fun submitSwpRequest(reorder: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressHelper.show(requireActivity())
        val url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.MFU_CART_ADD
        val request = JSONObject()
        try {
            val item = JSONObject()
            item.put("paymentMode", "transfer")
            request.put("selectedUser", SessionUtils.getSelectedUser(investor))
            request.put("investorUid", SessionUtils.getInvestorUid(investor))
            request.put("uid", SessionUtils.getInvestorUid(investor))
            request.put("schemeType", "")
            request.put("mfuid", AppUtils2.getMfuId(profileObject, folioObject))
            request.put("can", AppUtils2.getCan(profileObject, folioObject))
            request.put("source", "folio")
            request.put("subType", "SWP")
            request.put("type", "sell")
            request.put("paymentMode", "transfer")
            request.put("paymentAdded", "true")
            request.put("amount", binding.nameInput.text.toString().trim())
            when {
                investor!!.getUserType() == "broker" -> {
                    when {
                        arnList.size == 1 -> {
                            val jObj = arnList[0]
                            request.put("arnid", jObj.optString("arnid"))
                        }
                        binding.stateSpinner.selectedItemPosition == 0 -> {
                            request.put("arnid", "")
                        }
                        else -> {
                            val jObj1 = arnList[binding.stateSpinner.selectedItemPosition - 1]
                            request.put("arnid", jObj1.optString("arnid"))
                        }
                    }
                }
            }
            val itemsObject = JSONObject()
            itemsObject.put("schemeName", folioObject!!.optString("schemeName"))
            itemsObject.put("folioNo", folioObject!!.optString("folioNo"))
            itemsObject.put("folioid", folioObject!!.optString("folioid"))
            itemsObject.put("schid", SessionUtils.getSchemeId(folioObject))
            itemsObject.put("amount", binding.nameInput.text.toString().trim())
            itemsObject.put("installmentAmount", binding.nameInput.text.toString().trim())

            val positionFrq = binding.countrySpinner.selectedItemPosition
            val selectedFrq = frequencyList[positionFrq].lowercase(Locale.getDefault())
            itemsObject.put("frequency", selectedFrq)
            itemsObject.put("startDate", startDate)
            if (binding.termsCheckBox.isChecked) {
                itemsObject.put("endDate", "2099-" + endMonths[binding.incomeSpinner.selectedItemPosition] + "-" + binding.citySpinner.selectedItem)
            } else {
                endDate = "" + binding.periodSpinner.selectedItem + "-" + monthNumbers[binding.sourceSpinner.selectedItemPosition] + "-" + binding.occupationSpinner.selectedItem
                itemsObject.put("endDate", endDate)
            }
            itemsObject.put("untilCancelled", "N")
            itemsObject.put("investmentType", investmentType)
            request.put("item", itemsObject)
            request.put("paymentDetails", item)
            if (reorder) request.put("ignoreDuplicate", "N")
        } catch (e: Exception) {
        }

        // MfuOrderCallback receives the URL and the body as well as the fragment;
        // BindingErrorListener handles errors.
        val callback = MfuOrderCallback(this, url, request)
        val fallback = BindingErrorListener(this)
        val req = ApiJsonRequest(url, request, this, callback, fallback)
        val policy = SessionExpiryDialogHandler(this)
        req.setRetryPolicy(policy)
        val requestQueue = sharedRequestQueue()
        req.setShouldCache(false)
        requestQueue.add(req)
    }

    /**
     * The alias fields are set only when the host is a ClientActivity. With any other host they
     * stay null, and onCreateView fails on clientActivity!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            this.clientActivity = context
            this.activity = context
            investor = UserSession.getInstance(context)
            this.context = context
            fragmentActivity = context
            hostActivity = context
            userSession = investor
            session = investor
            // The application object must be an AppApplication, or this cast throws.
            application = context.applicationContext as AppApplication
        }
    }

    /**
     * Creates the queue on first use on the application context with Volley's default HTTP stack
     * (a null stack). It is reused for every later request, so all of this fragment's requests
     * share one queue.
     */
    private fun sharedRequestQueue(): RequestQueue {
        val queue = volleyQueue ?: Volley.newRequestQueue(requireContext().applicationContext, null as BaseHttpStack?)
        volleyQueue = queue
        return queue
    }

    /**
     * Stopping the queue halts its dispatchers. Clearing the field means any later request builds
     * a fresh queue.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    /**
     * Requests folio details with considerObjOfFolio=true, the investor uid and the selected user.
     * The holder's final string is also passed to BalanceUpdateResponseListener; if building fails
     * before any assignment, both see "".
     */
    internal fun fetchFolioDetails(fundId: String) {
        if (AppUtils.checkReAuth(requireActivity(), investor!!)) return
        ProgressHelper.show(requireActivity())
        val httpRequest = Ref.ObjectRef<Any?>()
        httpRequest.element = ""
        try {

            val url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.FOLIO_DETAILS +
                    "folioid=" + fundId +
                    "&considerObjOfFolio=true&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
            httpRequest.element = url
            var encodedURL = AppUtils.prepareUrl(url, investor!!)
            httpRequest.element = encodedURL
            encodedURL = URLDecoder.decode(encodedURL, "UTF-8")
            httpRequest.element = encodedURL

        } catch (e: Exception) {

        }
        val request = BalanceUpdateResponseListener(httpRequest.element as String, this)
        val errorListener = PresenterResultCallbackB(this)
        val req = OrderRequest(httpRequest, this, request, errorListener)
        val policy = StepHolder(this)
        req.setRetryPolicy(policy)
        val requestQueue = sharedRequestQueue()
        req.setShouldCache(false)
        requestQueue.add(req)

    }

    /**
     * Requests the group's SWP schemes with the exchange flag; exchange "1" or any unlisted code
     * adds no flag. The raw URL is decoded before selectedUser is appended and prepareUrl runs. If
     * decoding throws, the undecoded URL is kept, because sub was already assigned inside the try.
     */
    internal fun fetchSwpSchemeGroup(groupId: String) {
        if (AppUtils.checkReAuth(requireActivity(), investor!!)) return
        ProgressHelper.show(requireActivity())

        val exchangeParam = when (exchangeType) {
            "2" -> "&hasBseCode=true"
            "3" -> "&hasMfuCode=true"
            "4" -> "&hasNseInvestCode=true"
            else -> ""
        }
        var sub = ""
        sub = try {
            sub = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.SCHEME_GROUP_SCHEMES + "schemeGroupId=" + groupId + "&subType=SWP" + exchangeParam
            URLDecoder.decode(sub, "UTF-8")
        } catch (e: Exception) {
            sub
        }
        val httpRequest = Ref.ObjectRef<Any?>()
        sub = "$sub&selectedUser=${SessionUtils.getSelectedUser(investor)}"
        httpRequest.element = sub
        sub = AppUtils.prepareUrl(sub, investor!!)
        httpRequest.element = sub

        val callback = FrequencyResponseListener2(sub, this)
        val errorListener = FragmentErrorListener2(this)
        val req = HoldingsRequest(httpRequest, this, callback, errorListener)
        req.setRetryPolicy(SessionExpiryDialogHandler(this))
        val requestQueue = sharedRequestQueue()
        req.setShouldCache(false)
        requestQueue.add(req)
    }


    /**
     * Fills sourceSpinner with twelve month names and rebuilds monthNumbers in step. It then
     * preselects the month of the date one year and eight days ahead. The endMonths list here is
     * local, so the field keeps what populateMonthSpinner stored.
     */
    @JvmName("populateMonthNameSpinner")
    internal fun populateMonthNameSpinner() {
        try {
            val decimalFormat = DecimalFormat("00")
            val endMonths = ArrayList<String>()
            monthNumbers = ArrayList<String>()
            for (i in 1..12) {
                val monthNumber = decimalFormat.format(i.toLong())
                monthNumbers.add(monthNumber)
                endMonths.add(getMonthName(monthNumber))
            }

            val optionAdaptor = ArrayAdapter(requireActivity(), R.layout.spinner_item, endMonths)
            optionAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.sourceSpinner.adapter = optionAdaptor

            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.DAY_OF_MONTH, 8)

            val format = SimpleDateFormat("yyyy-MMM-dd", Locale("en", "in"))
            val date = cal.time
            // Splitting "yyyy-MMM-dd" text on "-" gives year, short month name and day. Index 1
            // matches the adapter's entries because both use en-IN formatting.
            val monthSelected = Regex("-").split(format.format(date), 0).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            val optionPos = optionAdaptor.getPosition(monthSelected)
            binding.sourceSpinner.setSelection(optionPos)
            binding.sourceSpinner.onItemSelectedListener = SelectionSummaryListener(this)

        } catch (e: Exception) {
        }

    }

    /**
     * Fades errorThree to transparent over 300 ms, then runs ToggleVisibilityRunnable.
     */
    internal fun fadeOutPanel() {
        binding.errorThree.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(ToggleVisibilityRunnable(this))
                .start()
    }

    /** True while the fragment is attached and has a context: the order callbacks check it before touching views. */
    fun isContextReady(): Boolean = isAdded && getContext() != null

    /** The same check under the names the error callbacks use. */
    fun isAttached(): Boolean = isContextReady()

    /**
     * A third name for the same attach check.
     */
    fun isReady(): Boolean = isContextReady()

    /**
     * After the SWP was added to the MFU cart: the panel closes and the folio's balance is fetched
     * again, so the form shows what is left to withdraw.
     */
    fun reloadData() {
        fadeOutPanel()
        val folio = folioObject ?: return
        fetchFolioDetails(folio.optString("folioid"))
    }

    /**
     * Chooses the start date from allowed days of the month, counting from eight days ahead. If
     * that day is 12 and the options are [5, 15, 25], it picks the 15th of that month. If that day
     * is 27, it picks the 5th of the next month. optionList must hold at least one entry.
     */
    internal fun pickStartDate(optionList: ArrayList<Int>) {

        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 8)
        val today = cal.get(Calendar.DAY_OF_MONTH)
        val currentMonth = cal.get(Calendar.MONTH)
        val currentYear = cal.get(Calendar.YEAR)
        // first allowed day on or after the earliest start date, else the first allowed day of next month
        val finalOption = optionList.find { it >= today } ?: optionList[0]

        // Calendar is lenient by default, so currentMonth + 1 past December rolls into January of
        // the next year.
        cal.set(currentYear, if (finalOption < today) currentMonth + 1 else currentMonth, finalOption)

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val selectedDate = sdf.format(cal.time)
        // The text fields show dd-MM-yyyy, while startDateCode and endDateCode keep the yyyy-MM-dd
        // forms that submitOrder sends.
        startDateCode = AppUtils2.formatDmyToYmd(selectedDate).toString()
        binding.remarksInput.setText(selectedDate)
        val endDate = AppUtils2.addToDateWithDefaults(selectedDate, sdf, sdf, null, 40)
        endDateCode = AppUtils2.formatDmyToYmd(endDate).toString()
        binding.amountInput.setText(endDate)
    }

    /**
     * Sends the order to SWP_ORDER, or to NSE_SWP_ORDER for NSE. A full order body is built when
     * isNse is true or autoOtp is false. A non-NSE call with autoOtp true sends only
     * provisionalOrderid and otp beside the user ids. btn_proceed calls it with an empty OTP and
     * order id and autoOtp false.
     */
    @JvmName("submitOrder")
    internal fun submitOrder(otp: String, orderId: String, autoOtp: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressHelper.show(requireActivity())

        val url: String
        if (!isNse) url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.SWP_ORDER
        else url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.NSE_SWP_ORDER

        val request = JSONObject()
        try {
            request.put("selectedUser", SessionUtils.getSelectedUser(investor))
            request.put("investorUid", SessionUtils.getInvestorUid(investor))
            if (isNse || !autoOtp) {
                request.put("schid", SessionUtils.getSchemeId(folioObject))
                request.put("startDate", startDateCode)
                // "untill_cancel" keeps startDateCode's month and day but sets the year to 2099.
                // If that fails, "2099-12-31" is sent; any other mode sends endDateCode.
                if (installmentMode.equals("instalment", ignoreCase = true)) request.put("noOfInstallment", binding.referenceInput.text.toString().trim())
                else if (installmentMode.equals("untill_cancel", ignoreCase = true)) {
                    try {
                        val year = Regex("-").split(startDateCode, 0).toMutableList()
                        year[0] = "2099"
                        request.put("endDate", year.joinToString("-"))
                    } catch (e: Exception) {
                        request.put("endDate", "2099-12-31")
                    }
                } else request.put("endDate", endDateCode)
                // The spinner text is uppercased with Locale.ROOT, so "Monthly" is sent as
                // "MONTHLY".
                val selected = binding.countrySpinner.selectedItem.toString().uppercase(Locale.ROOT)
                request.put("frequencyType", selected)
                when {
                    investor!!.getUserType() == "broker" -> {
                        when {
                            arnList.size == 1 -> {
                                val jObj = arnList[0]
                                request.put("arnid", jObj.optString("arnid"))
                            }
                            binding.stateSpinner.selectedItemPosition == 0 -> {
                                request.put("arnid", "")
                            }
                            else -> {
                                val jObj1 = arnList[binding.stateSpinner.selectedItemPosition - 1]
                                request.put("arnid", jObj1.optString("arnid"))
                            }
                        }
                    }
                    else -> {
                        request.put("arnid", "")
                    }
                }
                request.put("amount", binding.nameInput.text.toString().trim())
                // Sends "Y" when agreeCheckBox is checked; onCreateView shows that box only for
                // exchanges "2" and "4".
                request.put("firstOrderToday", if (binding.agreeCheckBox.isChecked) "Y" else "N")

                // NSE orders identify the investor by UCC code and invest id; the others by
                // uccNumber and the folio's folioid.
                if (isNse) {
                    request.put("nseUccCode", nseUccCode)
                    request.put("nseInvestid", investId)
                } else {
                    request.put("uccNumber", uccNumber)
                    request.put("folioid", folioObject!!.optString("folioid"))
                }
                request.put("folioNo", folioObject!!.optString("folioNo"))

                request.put("investorUid", SessionUtils.getInvestorUid(investor))
                request.put("ignoreDuplicate", "N")
            } else {
                request.put("provisionalOrderid", orderId)
                request.put("otp", otp)

            }
        } catch (ignored: Exception) {
        }

        // SwpOrderCallback receives the URL, the body and the autoOtp flag;
        // FragmentRefreshCallback handles errors.
        val callback = SwpOrderCallback(this, url, request, autoOtp)
        val fallback = FragmentRefreshCallback(this)
        val jsonObjectRequest = HeadersJsonRequestWithBody(url, request, this, callback, fallback)
        jsonObjectRequest.setRetryPolicy(SessionExpiryFragmentHandler(this))
        val requestQueue = sharedRequestQueue()
        jsonObjectRequest.setShouldCache(false)
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Shows yearList in purposeSpinner and selects the year part of minStartDate, so
     * populateDateSpinner or validateInputs must have set minStartDate first. A single year locks
     * the spinner.
     */
    internal fun populateYearSpinner() {
        try {
            val optionAdaptor = ArrayAdapter(requireActivity(), R.layout.spinner_item, yearList)
            optionAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.purposeSpinner.adapter = optionAdaptor
            val yearSelected = Regex("-").split(minStartDate, 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            val position = optionAdaptor.getPosition(yearSelected)
            binding.purposeSpinner.setSelection(position)

            if (yearList.size == 1) {
                binding.purposeSpinner.isEnabled = false
                binding.purposeSpinner.isClickable = false
            }

            binding.purposeSpinner.onItemSelectedListener = YearSpinnerListener(this, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the scheme's details with systematicDetails=true, the exchange code, bid, levelid
     * and user ids. The URL is decoded after prepareUrl, and SwpFrequenciesResponseListener
     * receives the response.
     */
    internal fun fetchSystematicDetails(schId: String) {
        if (AppUtils.checkReAuth(requireActivity(), investor!!)) return
        val httpRequest = Ref.ObjectRef<Any?>()
        var url = "https://" + investor!!.getSubDomain() + investor!!.getApiPath() + ApiUrls.SCHEME_DETAILS +
                "schid=" + schId + "&exchange=" + exchangeType + "&systematicDetails=true&bid=" + investor!!.getBid() +
                "&levelid=" + investor!!.getLevelId() + "&investorUid=" + SessionUtils.getInvestorUid(investor) +
                "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        httpRequest.element = url
        url = AppUtils.prepareUrl(url, investor!!)
        httpRequest.element = url
        url = URLDecoder.decode(url, "UTF-8")
        httpRequest.element = url
        val request = SwpFrequenciesResponseListener(this)
        val errorLister = BseOnboardingResultHandler(1, this)
        val req = HeadersStringRequest(httpRequest, this, request, errorLister)

        val policy = SessionExpiryDialogHandler(this)
        req.setRetryPolicy(policy)
        val requestQueue = sharedRequestQueue()
        req.setShouldCache(false)
        requestQueue.add(req)
    }

    /**
     * Preselects the first entry equal to "monthly", ignoring case; otherwise position 0 stays
     * selected. onFrequencySelected is called directly, so the rows match the preselection at
     * once. With an empty list that call throws and the try swallows it.
     */
    @JvmName("populateFrequencySpinner")
    internal fun populateFrequencySpinner() {
        try {
            val optionAdaptor = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown_item, frequencyList)
            optionAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.countrySpinner.adapter = optionAdaptor

            for (i in 0 until frequencyList.size) {
                if (frequencyList[i].equals("monthly", ignoreCase = true)) {
                    binding.countrySpinner.setSelection(i)
                    break
                }
            }

            binding.countrySpinner.onItemSelectedListener = FrequencySelectionListener(this)
            onFrequencySelected()

        } catch (e: Exception) {
        }
    }

    /**
     * Index 0 of the yyyy-MM-dd text is the year, so the list holds year numbers. If the date one
     * year, one month and eight days ahead falls in year Y, periodSpinner offers Y to Y+29.
     */
    @JvmName("populateDaySpinner")
    internal fun populateDaySpinner() {
        try {
            dayList = ArrayList()
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DAY_OF_MONTH, 8)

            val format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val date = cal.time
            val daySelected = Regex("-").split(format.format(date), 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            val day = daySelected.toInt()

            for (i in day..(day + 29)) {
                dayList.add("" + i)
            }
            val dayAdaptor = ArrayAdapter(requireActivity(), R.layout.spinner_item, dayList)
            dayAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.periodSpinner.adapter = dayAdaptor

            binding.periodSpinner.onItemSelectedListener = SchemeSelectionListener(this)

        } catch (e: Exception) {
        }
    }

    /**
     * Reads countrySpinner's position straight into frequencyList, so the adapter must come from
     * that list.
     */
    @JvmName("onFrequencySelected")
    internal fun onFrequencySelected() {
        val position = binding.countrySpinner.selectedItemPosition
        selectedFrequency = frequencyList[position]
        val frequencyText = frequencyList[position].lowercase(Locale.getDefault())
        if (!frequencyText.equals("daily", ignoreCase = true) && !frequencyText.equals("weekly", ignoreCase = true)) {
            binding.rowThree.visibility = View.GONE
            setEndDateVisibility(true)
            isDailyOrWeekly = false
        } else {
            binding.rowThree.visibility = View.VISIBLE
            setEndDateVisibility(false)
            isDailyOrWeekly = true
        }
    }

    /**
     * Builds the day list for citySpinner and a disabled occupationSpinner, then selects the day
     * eight days ahead or the nearest allowed day after it. The same date is stored in
     * minStartDate and startCalendar.
     */
    @JvmName("populateDateSpinner")
    internal fun populateDateSpinner() {
        try {
            val dayList = ArrayList<String>()
            // optString returns "" when the key is missing, so absent sipDates gives every day of
            // the current month, from "01" up to 28 to 31 entries.
            if (transactionObject!!.optString("sipDates").equals("", ignoreCase = true)) {
                for (i in 0 until Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)) dayList.add(String.format("%02d", i + 1))
            } else {
                val sipDates = transactionObject!!.optJSONArray("sipDates")!!
                if (sipDates.length() > 0) {
                    val length = sipDates.length()
                    var index = 0
                    while (index < length) {
                        val day = sipDates.getString(index)
                        dayList.add(String.format("%02d", day.toInt()))
                        index++
                    }
                } else {
                    for (i in 0 until Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)) dayList.add(String.format("%02d", i + 1))
                }
            }

            val optionAdaptor = ArrayAdapter(requireActivity(), R.layout.spinner_item, dayList)
            optionAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.citySpinner.adapter = optionAdaptor
            startCalendar = Calendar.getInstance()
            startCalendar.add(Calendar.DAY_OF_MONTH, 8)
            val format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            minStartDate = format.format(startCalendar.time)

            val daySelected = Regex("-").split(minStartDate, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

            var optionPos = 0

            // With sipDates [1, 10, 20] and an earliest day of 15, "15" is missing, so the loop
            // selects "20" at index 2. With an earliest day of 25 no entry qualifies, and position
            // 0 stays selected.
            if (dayList.contains(daySelected[2])) {
                optionPos = optionAdaptor.getPosition(daySelected[2])
                binding.citySpinner.setSelection(optionPos)
            } else {
                // nearest allowed day on or after the earliest start day
                for (i in 0 until dayList.size) {
                    if (dayList[i].toInt() >= daySelected[2].toInt()) {
                        binding.citySpinner.setSelection(i)
                        optionPos = i
                        break
                    } else {
                        binding.citySpinner.setSelection(0)
                    }
                }
            }

            // occupationSpinner shares the adapter and the start day's position and is disabled,
            // so the end date's day always follows the start day.
            binding.occupationSpinner.adapter = optionAdaptor
            binding.occupationSpinner.setSelection(optionPos)

            binding.occupationSpinner.isEnabled = false
            binding.occupationSpinner.isClickable = false

            binding.citySpinner.onItemSelectedListener = SpinnerSelectionListener(this)
            binding.occupationSpinner.onItemSelectedListener = DropdownSelectionListener(this)

        } catch (ignored: Exception) {
        }

    }


    /**
     * Inserts "Select ARN" at index 0 of the passed list, which also changes the caller's list.
     * Spinner position p of 1 or more then maps to arnList[p - 1] in the request builders.
     */
    @JvmName("populateArnSpinner")
    internal fun populateArnSpinner(arnList: ArrayList<String>) {
        try {
            arnList.add(0, "Select ARN")
            val arnAdaptor = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, arnList)
            arnAdaptor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.stateSpinner.adapter = arnAdaptor
        } catch (ignored: Exception) {
        }

    }

    /**
     * Takes three dates: eight days ahead, then one and two months after that. If the first falls
     * in November, endMonths holds 11, 12 and 01, and yearList holds two years. It fills the year
     * spinner before incomeSpinner's adapter.
     */
    @JvmName("populateMonthSpinner")
    internal fun populateMonthSpinner() {
        try {
            yearList = ArrayList()
            endMonths = ArrayList()
            val optionList = ArrayList<String>()

            val monthList = ArrayList<String>()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 8)
            var date = format.format(cal.time)
            optionList.add(date)
            cal.add(Calendar.MONTH, 1)
            date = format.format(cal.time)
            optionList.add(date)
            cal.add(Calendar.MONTH, 1)
            date = format.format(cal.time)
            optionList.add(date)
            for (j in 0 until optionList.size) {
                val parts = Regex("-").split(optionList[j], 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                endMonths.add(parts[1])
                monthList.add(getMonthName(parts[1]))

                val optionPos = parts[0].toInt()
                if (!yearList.contains("" + optionPos)) {
                    yearList.add("" + optionPos)
                }
            }
            populateYearSpinner()
            val optionAdaptor = ArrayAdapter(requireActivity(), R.layout.spinner_item, monthList)
            optionAdaptor.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.incomeSpinner.adapter = optionAdaptor
            binding.incomeSpinner.onItemSelectedListener = MultiSpinnerListener(this, 1)
        } catch (e: Exception) {
        }

    }


    /**
     * Checks in order and stops at the first failure with a message. It also changes state: for
     * daily or weekly frequency startDate takes endDateInput, and minStartDate is recomputed.
     */
    internal fun validateInputs(): Boolean {
        if (isDailyOrWeekly) startDate = endDateInput
        if (binding.nameInput.text.toString().isBlank()) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.default_amount_error_msg))
            return false
        }
        if (isDailyOrWeekly && endDateInput.length == 0) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.default_swp_next_date_error_msg))
            return false
        }
        // An unparsable startDate counts as not before the minimum and passes this check.
        val isBeforeMinDate = try {
            val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 8)
            val minDate = sdf2.format(cal.time)
            minStartDate = minDate
            val date12 = sdf2.parse(minDate)
            val date21 = sdf2.parse(startDate)
            if (date21 == null || date12 == null) false
            else date21.time < date12.time
        } catch (pe: Exception) {
            false
        }
        if (isBeforeMinDate) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.select_valid_start_date))
            return false
        }

        // This check runs only when the exchange is not "2" and termsCheckBox is unchecked.
        // Exchange "4" measures the span only in "end_date" mode; the others whenever endDate is
        // non-empty. 86400000 ms make one day, and any span under 363 days fails, including 0 from
        // an empty or unparsable date; for example 365 passes and 334 fails.
        if (exchangeType != "2" && !binding.termsCheckBox.isChecked) {
            val noOfDays = try {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                val date1 = format.parse(startDate)
                if (exchangeType != "2" && exchangeType != "4") {
                    if (!binding.termsCheckBox.isChecked && endDate.length > 0) {
                        (format.parse(endDate)!!.time - date1!!.time) / 86400000
                    } else 0L
                } else if (installmentMode.equals("end_date", ignoreCase = true) && endDate.length > 0) {
                    (format.parse(endDate)!!.time - date1!!.time) / 86400000
                } else 0L
            } catch (e: Exception) {
                0L
            }
            if (noOfDays < 363L) {
                AppUtils2.showMessage(requireActivity(), getString(R.string.new_sip_minimum_date_error))
                return false
            }
        }
        return true
    }

    companion object {
        /** pickStartDate for the Java frequency listener. */
        @JvmStatic
        fun pickStartDate(fragment: SwpFragment, optionList: ArrayList<Int>) = fragment.pickStartDate(optionList)
    }
}
