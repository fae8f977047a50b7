/*
 * Runs a SIP purchase screen for an existing folio: it reads folio and transaction JSON from the
 * fragment arguments and fills frequency, day, month and year spinners with dates at least eight
 * days ahead. It also requests the SIP status and, for brokers, the ARN list, and finally posts a
 * purchase JSON through Volley. Listener objects receive the fragment itself and read or write its
 * public fields, so those fields are the shared state between this class and its listeners.
 * onAttach must see a ClientActivity before onViewCreated, because most methods dereference
 * investor and activity with !!. endDate and defaultStartDate are read during validation but never
 * assigned in this class.
 */
package app.forms2

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.viewbinding.ViewBinding

import app.broker.client.ErrorHandler
import app.broker.client.SearchCallbacks
import app.broker.client.ViewStateCallbacks
import app.broker.form.ResultHandler
import app.broker.form.SwitchClickListener
import app.databinding.BaseFormBinding
import app.progress.ProgressHelper
import app.network2.ApiClient
import app.onboarding4.DialogClickListener
import app.onboarding4.OnboardingCallback2
import app.onboarding4.ResponseHandler
import app.onboarding5.AccountSpinnerListener
import app.onboarding5.DropdownSelectListener
import app.onboarding5.IncomeSourceSpinnerListener
import app.onboarding5.OccupationSpinnerListener
import app.onboarding5.RegionSelectListener
import app.onboarding5.SpinnerSelectListener
import app.ui.callbacks.MandateCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import app.forms2.InvestClickListener as SearchFailureCallback

class SipPurchaseFragment : BaseFragment2<BaseFormBinding>() {

    private val format = DecimalFormat("##,##,###.00")

    /**
     * Set only when onAttach receives a ClientActivity. It supplies getFrequencyText for the
     * frequency labels and is the owner of the scheme dialog.
     */
    @JvmField
    var activity: ClientActivity? = null
    @JvmField var investor: UserSession? = null

    /** The same session as investor; the SIP order click listener reads it under this name. */
    @JvmField var userSession: UserSession? = null

    /** The ClientActivity this fragment is attached to, used when reporting request errors. */
    @JvmField var host: androidx.fragment.app.FragmentActivity? = null

    /**
     * Parsed from the "oldObject" argument. It supplies folioNo, folioid and schemeGroupId to the
     * screen and to both request bodies.
     */
    @JvmField var folioObject: JSONObject? = null
    /**
     * Parsed from the "tranJsonObject" argument. It supplies the "frequencies" array and the
     * optional "sipDates" array.
     */
    var transactionObject: JSONObject? = null
    @JvmField var profileObject: JSONObject? = null
    /**
     * Result of the ADD permission check on "feature1048". updatePaymentView can switch back to
     * the submit-button layout only while this is true.
     */
    var hasAddFeature = false
    /**
     * Created lazily by the first request that needs it, shared by the ARN and purchase requests,
     * and stopped and cleared in onDestroy.
     */
    @JvmField var requestQueue: RequestQueue? = null

    /**
     * Both values come from AppUtils2 using the profile and folio JSON. They are sent as "can" and
     * "mfuid" in the purchase body.
     */
    @JvmField var canNumber: String? = null
    @JvmField var mfuId: String? = null
    /**
     * Today plus eight days, the same moment that minStartDate is formatted from.
     */
    var startCalendar: Calendar? = null

    var defaultStartDate: String = ""

    /**
     * Uppercased frequency codes in the same order as the frequencySpinner labels, so a spinner
     * position indexes this list directly.
     */
    @JvmField var frequencies: ArrayList<String>? = null
    var isPeriodicFrequency = false
    /**
     * Scheme JSON objects shown in showSchemeDialog. The scheme at index i appears at dialog
     * position i + 1, after the placeholder.
     */
    @JvmField val schemes = ArrayList<JSONObject>()
    /**
     * The earliest allowed start date as yyyy-MM-dd, always today plus eight days. validateInputs
     * recomputes it on every call.
     */
    var minStartDate: String = ""
    @JvmField var startDate: String = ""
    var endDate: String = ""
    /**
     * Despite the name, populateStartYears fills this list with two-digit month numbers, in the
     * same order as the monthSpinner labels.
     */
    @JvmField var endYears: ArrayList<String> = ArrayList()
    /**
     * "01" to "12", in the same order as the endMonthSpinner labels, so endMonthSpinner's position
     * indexes this list.
     */
    @JvmField var endMonths: ArrayList<String> = ArrayList()
    /** The lists under the getter names the spinner listeners call. */
    fun getEndYears(): ArrayList<String> = endYears
    fun getEndMonths(): ArrayList<String> = endMonths
    /**
     * Distinct start years among the three dates built by populateStartYears; one or two entries.
     * The days list holds the thirty year strings for endYearSpinner.
     */
    var years: ArrayList<String> = ArrayList()
    var days: ArrayList<String> = ArrayList()
    /**
     * submitPurchase sends immediatePayment as true only when this equals "payNow", ignoring case.
     */
    @JvmField var paymentMode: String = "payNow"

    /**
     * Sent as schemeType and investmentType and used in the scheme-details URL. The value "G"
     * leaves divFrequency out of buildSchemeJson.
     */
    @JvmField var investmentType: String = ""
    var pendingArnList = ArrayList<JSONObject>()
    /**
     * ARN objects in the order of arnSpinner entries after its placeholder, so spinner position n
     * maps to index n - 1.
     */
    @JvmField var arnList = ArrayList<JSONObject>()

    var schemeId = ""
    var schemeName = ""
    /**
     * Taken from the folio arguments and read when building the SIP status and scheme-details
     * URLs.
     */
    @JvmField var schemeGroupId = ""


    override fun createViewBinding(): ViewBinding {
        return BaseFormBinding.inflate(getLayoutInflater())
    }

    /**
     * Stopping the queue before super.onDestroy halts its request processing. Clearing the field
     * means the next request that needs a queue builds a fresh one.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * investor and userSession end up as the same instance. If the context is not a
     * ClientActivity, all these fields stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            activity = context
            investor = UserSession.getInstance(context)
            userSession = investor
            host = context
            val application =
                context.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        getBinding().detailsLayout.visibility = View.GONE
        // Only broker sessions fetch the ARN list used to fill arnSpinner.
        if (investor!!.getUserType() == "broker") {
            if (!AppUtils.isNetworkUnavailable(requireActivity(), investor!!)) {
                // arnUrl is reassigned after each step, so if decoding throws, the request still
                // uses the undecoded URL with the session parameters appended.
                var arnUrl = ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("componentName", "investOnline")
                    val url =
                        "https://" + investor!!.getBaseDomain() + investor!!.getApiPath() + ApiUrls.ARN_LIST + "exchange=3&investorUid=" +
                                SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    arnUrl = url
                    val url1 = AppUtils.appendSessionParams(url, investor!!)
                    arnUrl = url1
                    arnUrl = URLDecoder.decode(url1, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                // The indeterminate dialog cannot be cancelled. Both listeners receive it so they
                // can close it when the request ends.
                val progressDialog = ProgressDialog.show(getActivity(), null, null, true, false)
                progressDialog.setContentView(R.layout.progress_dialog)
                progressDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val stringRequest: ArnStringRequest = ArnStringRequest(
                    arnUrl,
                    this,
                    ArnResponseListener(progressDialog, this),
                    ArnErrorListener(progressDialog, this)
                )
                stringRequest.setRetryPolicy(MandateCallback(this))
                // No cache is used, so the ARN list is fetched fresh every time the view is
                // created.
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), null)
                stringRequest.setShouldCache(false)
                requestQueue!!.add(stringRequest)
            }
        }
        val mTitle = (getChildFragmentManager().findFragmentById(R.id.toolbar) as ToolbarFragment?)
        mTitle?.updateToolbar(getResources().getString(R.string.title_sip_purchase), true, false, false, false)

        val bundle = arguments
        if (bundle != null) {
            // A JSONException while reading the folio skips the profile part as well
            try {
                bundle.getString("transactionType")
                // The arguments must carry "oldObject". Without it, folioObject stays null, and
                // the !! on the next line throws a NullPointerException that the JSONException
                // handlers do not catch.
                folioObject = bundle.getString("oldObject")?.let { JSONObject(it) }
                transactionObject = bundle.getString("tranJsonObject")?.let { JSONObject(it) }
                getBinding().applicantNameText.text = folioObject!!.optString("applicant_name")
                getBinding().folioNoText.text = folioObject!!.optString("folioNo")
                schemeGroupId = folioObject!!.optString("schemeGroupId")
                getBinding().schemeNameLabel.text = folioObject!!.optString("schemeName")

                var profileJson: JSONObject? = null
                try {
                    // If the key is missing, an empty profile is used. If the value is malformed,
                    // the exception is swallowed and null is passed on to AppUtils2.
                    profileJson = if (bundle.containsKey("sIinProfileObject")) JSONObject(bundle.getString("sIinProfileObject")!!) else JSONObject()
                } catch (e: Exception) {
                }
                try {
                    // amountWordsText is reused here to display the CAN number.
                    canNumber = AppUtils2.getCanNumber(profileJson, folioObject)
                    mfuId = AppUtils2.getMfuId(profileJson, folioObject)
                    getBinding().amountWordsText.text = canNumber
                } catch (e: JSONException) {
                }
            } catch (e: JSONException) {
            }
        }

        // Each listener receives the fragment so it can call back into the methods and fields
        // below.
        getBinding().schemeSearchIcon.setOnClickListener(SearchFailureCallback(this))
        getBinding().startDateText.setOnClickListener(DialogClickListener(2, this))
        getBinding().pickerField.setOnClickListener(SwitchClickListener(this, 2))
        getBinding().submitButton.setOnClickListener(PurchaseClickListener(this))
        getBinding().paymentModeGroup.setOnCheckedChangeListener(PayModeRadioListener(this))
        getBinding().schemeTypeGroup.setOnCheckedChangeListener(SchemeTypeRadioListener(this))
        getBinding().checkBox.setOnCheckedChangeListener(VisibilityToggleListener(this))
        getBinding().amountEdit.addTextChangedListener(AmountTextWatcher(this))

        try {
            val labels = ArrayList<String>()

            frequencies = ArrayList()
            // Frequencies are stored uppercased, so later comparisons ignore case. A missing
            // frequencies array throws here and leaves frequencySpinner without an adapter.
            val array = transactionObject!!.getJSONArray("frequencies")
            for (i in 0 until array.length()) {

                val freq = array.getString(i).uppercase(Locale.getDefault())
                frequencies!!.add(freq)
                labels.add(activity!!.getFrequencyText(freq))

            }
            val adapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_item_,
                labels
            )
            adapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().frequencySpinner.adapter = adapter
            // Monthly is preselected when it is offered. Otherwise the spinner keeps its default
            // position 0.
            for (index in frequencies!!.indices) {
                if (frequencies!![index].equals("monthly", ignoreCase = true)) {
                    getBinding().frequencySpinner.setSelection(index)
                    break
                }
            }

            getBinding().frequencySpinner.setOnItemSelectedListener(
                RegionSelectListener(
                    this,
                    1
                )
            )
            // updateDayVisibility reads frequencySpinner's selected position, so it must follow the adapter
            // assignment. An empty frequency list makes it throw, and that exception is swallowed
            // here.
            updateDayVisibility()
        } catch (e: java.lang.Exception) {
        }
        // This runs after the folio block, so the status URL contains the schemeGroupId read from
        // the arguments.
        fetchSipStatus()

        try {
            val frequencyItems = ArrayList<String>()
            // With no sipDates value, one two-digit entry is offered per day of the current month,
            // counted from 1. A sipDates value that is present but not an array leaves the
            // list empty.
            if (transactionObject!!.optString("sipDates").equals("", ignoreCase = true)) {
                val maxDays = Calendar.getInstance().getActualMaximum(
                    Calendar.DATE
                )
                // For example, in a 30-day month this offers "01" to "30".
                for (i in 1..maxDays) {
                    frequencyItems.add(String.format("%02d", Integer.parseInt("$i")))
                }
            } else {
                val array = transactionObject!!.optJSONArray("sipDates")
                if (array != null) {
                    if (array.length() > 0) {
                        for (i in 0 until array.length()) {
                            // Each entry is reformatted to two digits, so "5" becomes "05". A
                            // non-numeric entry throws, and the rest of this block, including the
                            // day spinner adapters, is skipped.
                            frequencyItems.add(String.format("%02d", Integer.parseInt(array.getString(i))))
                        }
                    } else {
                        val maxDays = Calendar.getInstance().getActualMaximum(
                            Calendar.DATE
                        )
                        for (i in 1..maxDays) {
                            frequencyItems.add(String.format("%02d", Integer.parseInt("$i")))
                        }
                    }
                }
            }
            val daySpinnerAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_layout_,
                frequencyItems
            )
            daySpinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().daySpinner.adapter = daySpinnerAdapter
            // startCalendar and minStartDate must be set here, before populateStartYears runs,
            // because populateCurrentYear reads the year from minStartDate.
            startCalendar = Calendar.getInstance()
            startCalendar!!.add(Calendar.DATE, 8)

            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            minStartDate = simpleDateFormat2.format(startCalendar!!.time)


            // day[2] is the two-digit day of the month of the earliest start date. For example,
            // eight days after the 25th of a 31-day month it is "02".
            val day = minStartDate.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            var dayIndex = 0
            // Example: with offered days "05", "10", "15" and an earliest day of "12", position 2
            // ("15") is chosen. With an earliest day of "20", no entry qualifies, and both the
            // selection and dayIndex stay at 0.
            if (!frequencyItems.contains(day[2])) {

                // Select the first offered day on or after the earliest start day
                for (i in frequencyItems.indices) {
                    if (frequencyItems[i].toInt() >= day[2].toInt()) {
                        getBinding().daySpinner.setSelection(i)
                        dayIndex = i
                        break
                    }
                    else {
                        getBinding().daySpinner.setSelection(0)
                        continue
                    }
                }

            } else {
                dayIndex = daySpinnerAdapter.getPosition(day[2])
                getBinding().daySpinner.setSelection(dayIndex)
            }
            // endDaySpinner shares daySpinner's adapter and starts on the same position. It is disabled so the user
            // cannot change it directly.
            getBinding().endDaySpinner.adapter = daySpinnerAdapter
            getBinding().endDaySpinner.setSelection(dayIndex)
            getBinding().endDaySpinner.isEnabled = false
            getBinding().endDaySpinner.isClickable = false
            getBinding().daySpinner.setOnItemSelectedListener(ScrollResetTask(this))
            getBinding().endDaySpinner.setOnItemSelectedListener(SpinnerSelectListener(2, this))
        } catch (e: java.lang.Exception) {
        }
        populateStartYears()
        try {
            // This local format shadows the field of the same name.
            val format: NumberFormat = DecimalFormat("00")
            val months = ArrayList<String>()
            endMonths = ArrayList()
            for (i in 1..12) {
                endMonths.add(format.format(i.toLong()))
                months.add(getMonthAbbreviation(format.format(i.toLong())))
            }
            val monthsArrayAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_layout_,
                months
            )
            monthsArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().endMonthSpinner.adapter = monthsArrayAdapter
            // The preselected end month is the month one year and eight days ahead. Both the
            // labels and this lookup use default-locale "MMM" text, so for a date in March the
            // "Mar" label is found.
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.DATE, 8)
            val today = SimpleDateFormat("yyyy-MMM-dd").format(cal.time)
            val date = today.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            getBinding().endMonthSpinner.setSelection(
                monthsArrayAdapter.getPosition(date[1])
            )
            getBinding().endMonthSpinner.setOnItemSelectedListener(OccupationSpinnerListener(this, 1))
        } catch (e: java.lang.Exception) {
        }
        populateDays()
        // The ADD permission decides the initial layout: with it, paymentLayout is hidden and submitButton is shown;
        // without it, paymentLayout is shown and submitButton is hidden.
        hasAddFeature = AppUtils.hasPermission(investor!!, "feature1048", Operation.ADD)
        if (hasAddFeature) {
            getBinding().paymentLayout.visibility = View.GONE
            getBinding().submitButton.visibility = View.VISIBLE
            getBinding().pickerField.text = getString(R.string.add_bank)
        } else {
            getBinding().paymentLayout.visibility = View.VISIBLE
            getBinding().submitButton.visibility = View.GONE
            getBinding().pickerField.text = getString(R.string.buy_now_text)
        }
    }

    /**
     * Reloads the SIP status after an order is placed, so the screen shows the new SIP.
     */
    fun refreshData() {
        fetchSipStatus()
    }

    /**
     * Hides the s view, then requests the SIP status for schemeGroupId. ResultHandler handles a
     * successful response and SessionExpiredHandler handles an expired session; refreshData calls
     * this again.
     */
    fun fetchSipStatus() {

        getBinding().s.visibility = View.GONE

        val url =
            "https://" + investor!!.getBaseDomain() + investor!!.getApiPath() + ApiUrls.SIP_STATUS + "schemeGroupId=" + schemeGroupId + "&subType=SIP" + "&hasMfuCode=true" + "&selectedUser=" + SessionUtils.getSelectedUser(
                investor
            ) +
                    "&investorUid=" + SessionUtils.getInvestorUid(investor)
        val client = ApiClient(
            requireContext(),
            investor!!
        )
        client.requestString(
            url, ResultHandler(2, this),
            ErrorHandler(3, this),
            ViewStateCallbacks(2, this),
            SessionExpiredHandler(this)
        )

    }

    /**
     * Parses the two-digit month and formats it as a default-locale abbreviation. For example,
     * "03" gives "Mar" in an English locale. A ParseException gives "".
     */
    fun getMonthAbbreviation(monthNumber: String): String {
        val inputFormat = SimpleDateFormat("MM")
        val outputFormat = SimpleDateFormat("MMM")
        try {
            val date = inputFormat.parse(monthNumber)
            return outputFormat.format(date)
        } catch (e: ParseException) {
        }
        return ""
    }

    /**
     * Returns before showing progress when the network check reports no connection. investmentType
     * and schemeGroupId are read when the call is made, so they must already be set.
     */
    fun fetchSchemeDetails() {

        if (AppUtils.isNetworkUnavailable(requireContext(), investor!!)) return
        ProgressHelper.show(requireContext())

        val fullUrl = try {
            "https://" + investor!!.getBaseDomain() + investor!!.getApiPath() + ApiUrls.SCHEME_DETAILS + "schemeGroupId=" + schemeGroupId + "&investmentType=" + investmentType + "&subType=SIP" + "&hasMfuCode=true" +
                    "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        val client = ApiClient(
            requireContext(),
            investor!!
        )
        client.requestString(
            fullUrl, OnboardingCallback2(
                3,
                this
            ),
            ResponseHandler(3, this),
            ViewStateCallbacks(2, this),
            SessionExpiredHandler(this)
        )

    }

    /**
     * Builds the scheme JSON from the current spinner and field state; a JSONException returns
     * whatever was added before it. The frequency is the stored code lowercased, so "MONTHLY" is
     * sent as "monthly".
     */
    fun buildSchemeJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("schemeName", schemeName)
            json.put("schid", schemeId)
            if(investmentType != "G"){
                json.put("divFrequency", getBinding().dividendSpinner.selectedItemPosition.toString())
            }
            json.put("folioNo", folioObject!!.optString("folioNo"))
            json.put("folioid", folioObject!!.optString("folioid"))
            json.put("amount", getBinding().amountEdit.text.toString())
            json.put("installmentAmount", getBinding().amountEdit.text.toString())
            json.put(
                "frequency",
                frequencies!![getBinding().frequencySpinner.selectedItemPosition].lowercase(Locale.getDefault())
            )
            json.put("startDate", startDate)
            // When checked, the end date is "2099-" plus the endYears entry at monthSpinner's
            // position plus daySpinner's item, for example "2099-03-05". Otherwise it is
            // year-month-day from endYearSpinner, endMonths and endDaySpinner, for example
            // "2035-03-05".
            if (getBinding().checkBox.isChecked) {
                val year = endYears[getBinding().monthSpinner.selectedItemPosition]
                val day = getBinding().daySpinner.selectedItem
                json.put("endDate", "2099-$year-$day")
            } else {
                val month = endMonths[getBinding().endMonthSpinner.selectedItemPosition]
                val date = getBinding().endYearSpinner.selectedItem
                val year = getBinding().endDaySpinner.selectedItem
                json.put("endDate", "$date-$month-$year")
            }
            json.put("investmentType", investmentType)
            if (investor!!.getUserType() == "broker") {
                // Position 0 of arnSpinner is the "Select ARN" placeholder, so spinner position n
                // maps to arnList[n - 1]. Position 0 sends an empty arnid. With exactly one ARN,
                // that ARN is always sent whatever the spinner shows.
                if (arnList.size == 1) {
                    json.put("arnid", arnList[0].optString("arnid"))
                } else {
                    if (getBinding().arnSpinner.selectedItemPosition == 0) {
                        json.put("arnid", "")
                    } else {
                        json.put(
                            "arnid",
                            arnList[getBinding().arnSpinner.selectedItemPosition - 1].optString("arnid")
                        )
                    }
                }
            }
        } catch (e: JSONException) {
        }
        return json
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows its message and returns false.
     * The assignment at the top happens even when a later check fails.
     */
    fun validateInputs(): Boolean {
        if (isPeriodicFrequency) {
            startDate = defaultStartDate
        }
        // A visible textError blocks submission with the close-SIP message.
        if (getBinding().textError.visibility == View.VISIBLE) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.s_close_sip_not_allowed))
            return false
        }
        if (getBinding().schemeTypeGroup.checkedRadioButtonId == -1) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.select_scheme_type_empty_alert))
            return false
        }
        if (getBinding().amountEdit.text.toString().isEmpty()) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.amount_empty_alert))
            return false
        }
        if (isPeriodicFrequency && defaultStartDate.isEmpty()) {
            AppUtils2.showMessage(
                requireActivity(),
                getString(R.string.select_installment_date_empty_alert)
            )
            return false
        }
        var isFutureDate = false
        try {
            // minStartDate is reparsed as midnight, so only whole days count. For example, on the
            // 1st the minimum is the 9th, and a start on the 5th is rejected. If parsing fails,
            // this check passes.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 8)
            minStartDate = sdf.format(cal.time)
            val previousDate = sdf.parse(minStartDate)
            // startDate is built day first (ScrollResetTask, SchemeSpinnerListener)
            val mSelectedDate = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).parse(startDate)
            if (mSelectedDate != null && previousDate != null) {
                if (mSelectedDate.time < previousDate.time) isFutureDate = true
            }
        } catch (e: Exception) {
            isFutureDate = false
        }
        if (isFutureDate) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.start_date_less_than_9))
            return false
        }
        if (!getBinding().checkBox.isChecked) {
            // The end must be at least 363 whole days after the start, and integer division drops
            // any part day. An empty endDate or a parse failure leaves the difference at 0, so the
            // SIP is rejected unless the checkbox is checked.
            var difference: Long = 0
            try {
                // startDate and endDate are both built day first ("$day-$month-$year")
                val sdf = SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale("en", "in")
                )
                val mSelectedDate = sdf.parse(startDate)
                if (!getBinding().checkBox.isChecked && endDate.isNotEmpty()) {
                    val end = sdf.parse(endDate)
                    val diff = end!!.time - mSelectedDate!!.time
                    difference = diff / (24 * 60 * 60 * 1000)
                }
            } catch (e: Exception) {
                difference = 0
            }
            if (difference < 363) {
                AppUtils2.showMessage(
                    requireActivity(),
                    getString(R.string.selected_date_time_error)
                )
                return false
            }
        }
        // A payment method is required only while paymentLayout is visible, which is the case when the ADD
        // permission is absent.
        if (getBinding().paymentLayout.visibility == View.VISIBLE && getBinding().paymentModeGroup.checkedRadioButtonId == -1) {
            AppUtils2.showMessage(requireActivity(), getString(R.string.payment_method_empty_alert))
            return false
        }
        return true
    }

    /**
     * Closes the keyboard, shows a non-cancellable progress dialog, builds the purchase body and
     * queues it. The response and error listeners receive the dialog so they can dismiss it.
     */
    fun submitPurchase(ignoreDuplicate: Boolean) {
        SessionUtils.closeKeyboard(requireActivity())
        val dialog: ProgressDialog = ProgressDialog.show(activity, null, null, true, false)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val fullUrl = "https://" + investor!!.getBaseDomain() + investor!!.getApiPath() + ApiUrls.PURCHASE
        val jsonBody = JSONObject()
        try {
            val selectedUser = JSONObject()
            val uId: String?
            val levelNo: String?
            if (investor!!.isClientSelected() && investor!!.getUserType() == "broker") {
                uId = AppUtils.getSelectedClient(investor!!).optString("uid")
                levelNo = AppUtils.getSelectedClient(investor!!).optString("levelNo")
            } else {
                uId = investor!!.getUid()
                levelNo = investor!!.getLevelNo()
            }
            selectedUser.put("uid", uId)
            selectedUser.put("levelNo", levelNo)
            jsonBody.put("selectedUser", selectedUser)
            jsonBody.put("investorUid", uId)
            jsonBody.put("uid", uId)
            jsonBody.put("schemeType", investmentType)
            jsonBody.put("mfuid", mfuId)
            jsonBody.put("can", canNumber)
            jsonBody.put("source", "folio")
            jsonBody.put("subType", "SIP")
            jsonBody.put("type", "purchase")
            jsonBody.put("paymentAdded", "true")
            jsonBody.put("amount", getBinding().amountEdit.text.toString())
            val item = JSONObject()
            item.put("schemeName", schemeName)
            item.put("schid", schemeId)
            // Unlike buildSchemeJson, this always sends divFrequency, whatever the investmentType.
            item.put("divFrequency", getBinding().dividendSpinner.selectedItemPosition.toString())
            item.put("startDate", startDate)
            if (getBinding().checkBox.isChecked) {
                val year = endYears[getBinding().monthSpinner.selectedItemPosition]
                val day = getBinding().daySpinner.selectedItem
                item.put("endDate", "2099-$year-$day")
            } else {
                val month = endMonths[getBinding().endMonthSpinner.selectedItemPosition]
                val date = getBinding().endYearSpinner.selectedItem
                val year = getBinding().endDaySpinner.selectedItem
                item.put("endDate", "$date-$month-$year")
            }
            // installmentAmount is trimmed of leading and trailing spaces and control characters.
            // The item amount and the payment amount are sent as typed.
            item.put("installmentAmount", getBinding().amountEdit.text.toString().trim { it <= ' ' })
            item.put(
                "frequency",
                frequencies!![getBinding().frequencySpinner.selectedItemPosition].lowercase(Locale.getDefault())
            )
            item.put("folioNo", folioObject!!.optString("folioNo"))
            item.put("folioid", folioObject!!.optString("folioid"))
            item.put("amount", getBinding().amountEdit.text.toString())
            item.put("investmentType", investmentType)
            jsonBody.put("item", item)
            val paymentDetails = JSONObject()
            paymentDetails.put("amount", getBinding().amountEdit.text.toString())
            paymentDetails.put("immediatePayment", paymentMode.equals("payNow", ignoreCase = true))
            // ARN selection follows the same mapping as in buildSchemeJson: with a single ARN,
            // that ARN is always sent.
            if (investor!!.getUserType() == "broker") {
                if (arnList.size == 1) {
                    jsonBody.put("arnid", arnList[0].optString("arnid"))
                } else {
                    if (getBinding().arnSpinner.selectedItemPosition == 0) {
                        jsonBody.put("arnid", "")
                    } else {
                        jsonBody.put(
                            "arnid",
                            arnList[getBinding().arnSpinner.selectedItemPosition - 1].optString("arnid")
                        )
                    }
                }
            }
            // With false, the ignoreDuplicate key is left out of the body entirely.
            if (ignoreDuplicate) {
                jsonBody.put("ignoreDuplicate", "N")
            }
            jsonBody.put("paymentDetails", paymentDetails)
        } catch (e: Exception) {
            // A failure while building the body dismisses the dialog and shows a generic message.
            // No request is sent.
            dialog.dismiss()
            AppUtils2.showMessage(requireActivity(), getString(R.string.something_wrong))
            return
        }
        val request: Request<*> = ArnJsonRequest(
            fullUrl,
            jsonBody,
            this,
            PaymentResponseListener(dialog, this),
            PaymentErrorListener(dialog, this)
        )
        request.setRetryPolicy(SearchCallbacks(2, this))
        // Submissions share one queue, created on first use and kept in requestQueue. Caching is
        // off, so a repeat submission always reaches the network.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity(), null)
        request.setShouldCache(false)
        requestQueue!!.add(request)
    }

    /**
     * The placeholder is inserted into the caller's own list, shifting every ARN by one position.
     * buildSchemeJson and submitPurchase rely on this shift when they read arnList.
     */
    fun populateArnSpinner(arnList: ArrayList<String>) {
        try {
            arnList.add(0, "Select ARN")
            val dataAdapter = ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, arnList)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            getBinding().arnSpinner.adapter = dataAdapter
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Builds three start dates: today plus eight days, then one and two months after that.
     * Calendar.add clamps the day, so the 31st plus one month lands on the last day of a shorter
     * month. Their months fill endYears and monthSpinner in order, and their distinct years fill
     * years. For example, a start in November gives months 11, 12 and 01 and two years.
     */
    fun populateStartYears() {
        try {
            years = ArrayList()
            endYears = ArrayList()
            val currentDates = ArrayList<String>()
            val dates = ArrayList<String>()
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale("en", "in")
            )
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 8)
            val today = sdf.format(cal.time)
            currentDates.add(today)
            cal.add(Calendar.MONTH, 1)
            val oneMonth = sdf.format(cal.time)
            currentDates.add(oneMonth)
            cal.add(Calendar.MONTH, 1)
            val twoMonth = sdf.format(cal.time)
            currentDates.add(twoMonth)
            for (i in currentDates.indices) {
                val date = currentDates[i].split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                endYears.add(date[1])
                dates.add(getMonthAbbreviation(date[1]))
                // Integer.parseInt normalises the year text before the duplicate check.
                if (!years.contains("" + Integer.parseInt(date[0]))) {
                    years.add("" + Integer.parseInt(date[0]))
                }
            }
            // Requires years to be complete and minStartDate to be set, both of which hold at this
            // point in onViewCreated.
            populateCurrentYear()
            val monthsAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_layout_,
                dates
            )
            monthsAdapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().monthSpinner.adapter = monthsAdapter
            getBinding().monthSpinner.setOnItemSelectedListener(DropdownSelectListener(this, 1))
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Daily and weekly frequencies show formLayout instead of toggleLayout. They also set isPeriodicFrequency, which
     * makes validateInputs use defaultStartDate.
     */
    fun updateDayVisibility() {
        // frequencies and the frequencySpinner adapter must already exist. A null list or an
        // out-of-range position throws.
        val currentDate = frequencies!![getBinding().frequencySpinner.selectedItemPosition].lowercase(Locale.getDefault())
        if (currentDate.equals("daily", ignoreCase = true) || currentDate.equals("weekly", ignoreCase = true)) {
            getBinding().formLayout.visibility = View.VISIBLE
            getBinding().toggleLayout.visibility = View.GONE
            isPeriodicFrequency = true
        } else {
            getBinding().formLayout.visibility = View.GONE
            getBinding().toggleLayout.visibility = View.VISIBLE
            isPeriodicFrequency = false
        }
    }

    /**
     * Selects the year of minStartDate. When the three start dates share one year, the spinner is
     * locked so that year cannot be changed.
     */
    fun populateCurrentYear() {

        try {
            val yearsAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_layout_,
                years
            )
            yearsAdapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().startYearSpinner.adapter = yearsAdapter
            val year = minStartDate.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val yearIndex = yearsAdapter.getPosition(year[0])
            getBinding().startYearSpinner.setSelection(yearIndex)
            if (years.size == 1) {
                getBinding().startYearSpinner.isEnabled = false
                getBinding().startYearSpinner.isClickable = false
            }
            getBinding().startYearSpinner.setOnItemSelectedListener(AccountSpinnerListener(this, 1))
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Takes the year of the date one year, one month and eight days ahead as the first end year.
     * For a first year Y, endYearSpinner offers Y to Y + 29.
     */
    fun populateDays() {
        try {
            days = ArrayList()
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DATE, 8)
            val today = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale("en", "in")
            ).format(cal.time)
            val date = today.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var min = Integer.parseInt(date[0])
            // Thirty end years starting from next year
            val max = min + 29
            // max is always min + 29, so this condition always holds and the loop adds exactly
            // thirty entries.
            if (min <= max) {
                while (true) {
                    days.add("" + min)
                    if (min == max) {
                        break
                    }
                    min++
                }
            }
            val daysAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.custom_spinner_layout_,
                days
            )
            daysAdapter.setDropDownViewResource(R.layout.custom_spinner_item_)
            getBinding().endYearSpinner.adapter = daysAdapter
            getBinding().endYearSpinner.setOnItemSelectedListener(IncomeSourceSpinnerListener(this, 1))
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Builds the scheme picker. Position 0 is a placeholder, and scheme i appears at position i +
     * 1. Only the done and cancel buttons close the dialog, because it is not cancelable.
     */
    fun showSchemeDialog() {
        val dialog = Dialog(activity!!)
        dialog.setContentView(R.layout.dialog_financial_year)
        val spinner =
            dialog.findViewById<Spinner>(R.id.dialog_spinner_group1)
        val done = dialog.findViewById<Button>(R.id.dialog_done)
        val schemeNames = ArrayList<String>()
        schemeNames.add(0, "Select Scheme")
        for (i in schemes.indices) {
            val `object` = schemes[i]
            schemeNames.add(`object`.optString("name"))
        }
        val arrayAdapter = ArrayAdapter(
            activity!!,
            R.layout.custom_spinner_item_,
            schemeNames
        )
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        spinner.onItemSelectedListener = SchemeSpinnerListener(this)
        done.setOnClickListener(
            SchemeGroupClickListener(
                this,
                dialog
            )
        )
        dialog.findViewById<View>(R.id.dialog_cancel)
            .setOnClickListener(
                DismissDialogClickListener(
                    dialog
                )
            )
        dialog.setCancelable(false)
        dialog.show()
        // The width is set after show, so the dialog spans the full screen width and its height
        // wraps its content.
        val window: Window = dialog.getWindow()!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun updateMessageView() {
        SessionUtils.hideKeyboard(requireActivity())
        // When submitButton reads as the place-order text, pickerField is hidden and submitButton is relabelled. Otherwise the
        // payment prompt runs on the main thread after a one-second delay.
        if (getBinding().submitButton.text.toString().equals(
                getString(R.string.place_order_text),
                ignoreCase = true
            )
        ) {
            getBinding().pickerField.visibility = View.GONE
            getBinding().submitButton.text = getString(R.string.mandate)
        } else {
            val handler = Handler(Looper.getMainLooper())
            // The runnable keeps a reference to the fragment until it runs one second later.
            handler.postDelayed(ShowPaymentPromptRunnable(this), 1000)
        }
    }

    /**
     * Uses pickerField's text as the state. The "add bank" text switches to the payment layout and
     * relabels pickerField. Any other text switches back only when hasAddFeature is true, so
     * without the ADD permission paymentLayout stays visible.
     */
    fun updatePaymentView() {
        SessionUtils.hideKeyboard(requireActivity())
        if (getBinding().pickerField.text.toString().equals(
                getString(R.string.add_bank),
                ignoreCase = true
            )
        ) {
            getBinding().submitButton.visibility = View.GONE
            getBinding().paymentLayout.visibility = View.VISIBLE
            getBinding().pickerField.text =
                getString(R.string.buy_now_text)
        } else {
            if (hasAddFeature) {
                getBinding().submitButton.visibility = View.VISIBLE
                getBinding().paymentLayout.visibility = View.GONE
                getBinding().pickerField.text = getString(R.string.add_bank)
            }
        }
    }
}
