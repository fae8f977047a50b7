/*
 * Runs a withdrawal order form for one holding: it reads the holding and transaction JSON from the
 * fragment arguments, shows their values, and starts folio-details and systematic-details
 * requests, plus an ARN-list request for broker users. The user picks a frequency, start and end
 * dates and an amount, and the place-order button posts a "sell" order with subType "SWP" built
 * from those fields. Every request goes on a new Volley queue with caching off, and its response
 * and error handling live in listener objects that receive this fragment. Fields such as
 * dayOfMonthList, itemList, arnList, frequency and the dates are read here and stay empty until
 * something assigns them. onAttach must run before onCreateView and the request methods, because
 * they dereference userSession and clientActivity with !!.
 */
package app.network3

import broker.adapter.CheckableArrayAdapter
import app.bank.callbacks.GenericResponseListener
import app.callbacks2.DetailsCallback
import app.callbacks2.DispatchCallback
import app.callbacks2.FailureCallback
import app.callbacks2.FragmentResponseHandler
import app.callbacks2.HistoryCallback
import app.databinding.DetailsFragmentBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as DatePickerDialog2
import app.di.DependencyModule
import app.forms.ToolbarClickListener
import app.broker.amount.FragmentTextUtils
import app.goal.FragmentNetworkCallback
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.onboarding4.AuthorizedJsonRequestWithFallback
import app.onboarding4.ErrorHandler
import app.progress.ProgressHelper
import app.network3.FragmentRetryPolicy
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

/**
 * One onClick serves the place-order button, the start and end date rows and the bank-details row,
 * told apart by view id.
 */
class SwpFragment2 : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onAttach only when the host is a ClientActivity; otherwise it stays null and
     * every !! use of it throws.
     */
    @JvmField var clientActivity: ClientActivity? = null

    /**
     * Session for the host, from UserSession.getInstance in onAttach; every URL builder reads host
     * name, API path and user fields from it with !!.
     */
    @JvmField var userSession: UserSession? = null
    /** The ClientActivity host, set in onAttach; the error callbacks report against it. */
    @JvmField var activity: ClientActivity? = null
    /** The host's context, set in onAttach; the callbacks show their dialogs on it. */
    @JvmField var context: Context? = null

    /** True while the fragment is attached and has a context: the callbacks check it before reporting. */
    fun isFragmentAdded(): Boolean = isAdded && getContext() != null
    /**
     * The same instance as userSession, assigned right after it in onAttach.
     */
    @JvmField var clientSession: UserSession? = null
    @JvmField var clientCode = ""
    /**
     * Assigned in onCreateView from the application context; reading it earlier throws, as for any
     * lateinit.
     */
    lateinit var dataBase: ApiDataBase
    /**
     * Inflated in onCreateView; every method that touches a view needs onCreateView to have run
     * first.
     */
    lateinit var binding: DetailsFragmentBinding;
    @JvmField
    var adapter: CheckableArrayAdapter? = null;
    @JvmField
    var folioId = ""
    /**
     * Always prints two decimal places, so 1500.5 is shown ending in ".50"; used for the purchase
     * and current values.
     */
    @JvmField
    val amountFormat = DecimalFormat("##,##,###.00")
    /**
     * Holding JSON parsed from the "oldObject" argument; folio, IIN, scheme id and fund id for the
     * requests and the order all come from it.
     */
    var oldObject = JSONObject()
    /**
     * Entries are read as JSONObjects with a "name" key. onCreateView resets it to empty, and
     * while it is empty the bank-details row fetches data instead of opening the selection dialog.
     */
    @JvmField var itemList = ArrayList<Any>()
    @JvmField
    var transactionType = ""
    /**
     * Sent as both "schemeType" and "investmentType" in the order; configureRadioButtons sets it
     * to "G" when the transaction JSON says "G".
     */
    @JvmField var investmentType = ""
    /**
     * Entries are JSONObjects with an "arnid" key. Spinner positions are one ahead of this list,
     * because setupArnSpinner inserts a "Select ARN" entry at position 0.
     */
    @JvmField var arnList = ArrayList<Any>()
    @JvmField
    var startDate = ""
    @JvmField var endDate = ""
    /**
     * Nullable, but submitSwp dereferences it with !!; the value "Once a Week", in any case,
     * switches showDatePicker to weekday mode.
     */
    @JvmField var frequency: String? = ""
    /**
     * Holds day-of-month numbers as strings, parsed with toInt, or weekday names in weekly mode.
     * While it is empty, the date rows ignore clicks.
     */
    @JvmField var dayOfMonthList = ArrayList<String>()
    /**
     * Derived from oldObject in onCreateView and used in the systematic-details URL, so it must be
     * set before loadSystematicDetails runs.
     */
    var schemeId = ""
    @JvmField
    var schemeName = ""
    @JvmField var tranJsonObject = JSONObject()
    /**
     * -1 means nothing recorded yet. The isEndDate branch of showDatePicker stores the day it
     * finds here, and the other branch only accepts days after it.
     */
    var selectedDay = -1
    /**
     * Must be non-empty before an order is placed while the specific-date row is visible.
     */
    @JvmField var weeklyDates = ""
    /**
     * Fetches folio details for one folio id. It does nothing when re-authentication is pending or
     * the lead flag is "1".
     */
    fun loadFolioDetails(folioIdValue: String) {


        if(AppUtils.checkReAuth(requireActivity(), userSession!!)) {
            return

        }
        if(SessionUtils.getVerificationStatus(userSession) == "1") {
            return

        }
        // The progress dialog is shown only after both guards, so an early return leaves no dialog
        // open.
        ProgressHelper.show(requireActivity())
        var modifiedURL = ""
        // If anything here throws, modifiedURL keeps the last value assigned to it, possibly
        // empty, and the request below is still built and sent with it.
        try {
            modifiedURL = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() +
                    ApiUrls.FOLIO_DETAILS + "folioid=" + folioIdValue + "&considerObjOfFolio=true&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
         modifiedURL = AppUtils.appendRefreshKey(modifiedURL, userSession!!)
            // Decoding after the refresh key is appended turns %xx escapes and '+' into raw
            // characters, so "%20" and "+" both become a space in the URL that is sent.
            modifiedURL = URLDecoder.decode(modifiedURL, "UTF-8")
        } catch (ignored: Exception) {
        }
    // The success listener also receives the URL; errors go to HistoryCallback with code 2.
    val request = OrderRequest2(
        modifiedURL,
        this,
        BalanceResponseListener(this, modifiedURL),
        HistoryCallback(this, 2)
    )
        // Setting Timeout and No. of Retry Attempts.
        request.setRetryPolicy(
            SessionTimeoutHandler(
            this
        )
        )

        // Adding Request to the Queue.
        val queue: RequestQueue = Volley.newRequestQueue(this.requireActivity())
        // Caching is turned off so each call reaches the network, and each call builds its own
        // queue.
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Fetches systematic-plan details for schemeId, using the same re-authentication and lead-flag
     * guards as loadFolioDetails but without a progress dialog or a try block. The exchange is
     * fixed at 1 and bid and levelid come from the session. Results go to DetailsCallback with
     * code 2 and errors to FailureCallback with code 1.
     */
    fun loadSystematicDetails() {


        if(AppUtils.checkReAuth(requireActivity(), userSession!!)) {
            return

        }
        if(SessionUtils.getVerificationStatus(userSession) == "1") {
            return

        }
        var modifiedURL = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() +
                ApiUrls.SYSTEMATIC_DETAILS + "schid=" + schemeId + "&exchange=1&systematicDetails=true&bid=" + userSession!!.getBid() + "&levelid=" + userSession!!.getLevelId() + "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
        modifiedURL = AppUtils.appendRefreshKey(modifiedURL, userSession!!)
        modifiedURL = URLDecoder.decode(modifiedURL, "UTF-8")


    val request = OrderStatusRequest(
        modifiedURL,
        this,
        DetailsCallback(this, 2),
        FailureCallback(this, 1)
    )
        // Setting Timeout and No. of Retry Attempts.
        request.setRetryPolicy(
            SessionTimeoutHandler(
            this
        )
        )

        // Adding Request to the Queue.
        val queue: RequestQueue = Volley.newRequestQueue(this.requireActivity())
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Builds a log entry tagged "SWP Screen" and hands an InsertRecordRunnable to the shared
     * executor from ExecutorHolder, so the caller does not wait for the insert.
     */
    fun trackEvent(invstNo: String?, bid: String?, status: String?, scripCode: String?, scripName: String?) {
        val apiLog = ApiLogEntry(invstNo, bid, status, "SWP Screen", scripCode, scripName)
        ExecutorHolder.get().executor.execute(InsertRecordRunnable(this, apiLog))
    }

    /**
     * Builds and posts the order. The caller here passes false; passing true adds ignoreDuplicate
     * "N" to the body. Unlike the fetch methods, it has no re-authentication or lead-flag guard,
     * and it clears the session cache before showing progress.
     */
    fun submitSwp(isDuplicate: Boolean) {


        SessionUtils.clearSessionCache(requireActivity())
        ProgressHelper.show(requireActivity())
        val url = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() + ApiUrls.PLACE_ORDER
        val swpObject = JSONObject()

        // Any exception while the body is being built is swallowed, and the request is still sent
        // with whatever fields were put before it. For example, a null frequency throws at the
        // toFrequencyCode line, which leaves "item" and "paymentDetails" out.
        try{
            val payment = JSONObject()
            payment.put("paymentMode", "transfer")
            swpObject.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            swpObject.put("investorUid", SessionUtils.getInvestorUid(userSession))
            swpObject.put("uid", SessionUtils.getInvestorUid(userSession))
            swpObject.put("schemeType", investmentType)
            swpObject.put("iinNo", oldObject.optString("iinNo"))
            swpObject.put("subType","SWP")
            swpObject.put("type", "sell")
            swpObject.put("paymentMode", "transfer")
            swpObject.put("paymentAdded", "true")


            // The trim predicate strips every character up to and including a space, as Java's
            // String.trim does. The same trimmed text goes into "amount" here and into "amount"
            // and "installmentAmount" in the item.
            swpObject.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })


            val item = JSONObject()
            // Broker ARN rules. With exactly one ARN, the item uses it whatever the spinner shows.
            // With several, spinner position 0 is the "Select ARN" placeholder and puts an empty
            // "arnid" on the top-level object rather than the item; any other position p reads
            // arnList[p-1], so position 2 gives arnList[1]. Non-brokers always send an empty item
            // "arnid".
            if (userSession!!.getUserType() == "broker"){
                if (arnList.size == 1){
                    item.put("arnid", (arnList[0] as JSONObject).optString("arnid"))
                }else{
                    val  arnIndex = binding.spinnerArn.selectedItemPosition;
                    if (arnIndex== 0) {
                        swpObject.put("arnid", "")
                    } else {
                        item.put("arnid", (arnList[arnIndex-1] as JSONObject).optString("arnid"))
                    }}
            }else{
                item.put("arnid", "")
            }
            item.put("schemeName", schemeName)
            item.put("folioNo", oldObject.optString("folioNo"))
            item.put("folioid", oldObject.optString("folioid"))
            item.put("IIN", oldObject.optString("iinNo"))
            // The same derivation that onCreateView uses for schemeId.
            item.put("schid", SessionUtils.getSchemeIdFromAll(oldObject))
            item.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("installmentAmount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("frequency", AppUtils.toFrequencyCode(frequency!!))
            item.put("weeklyDates", weeklyDates)
            item.put("startDate", startDate)
            item.put("endDate", endDate)
            item.put("investmentType",investmentType)



            swpObject.put("item", item)
            swpObject.put("paymentDetails", payment)
            if (isDuplicate) {
                swpObject.put("ignoreDuplicate", "N")
            }
        } catch (e: Exception) {
        }
        // NseOrderCallback receives both the URL and the body; errors go to
        // FragmentResponseHandler, and DependencyModule with code 2 is the retry policy.
        val request = JsonRequestWithHeaders(url, swpObject,
            this, NseOrderCallback(this, url, swpObject), FragmentResponseHandler(this))
        // Setting Timeout and No. of Retry Attempts.
        request.setRetryPolicy(DependencyModule(
            this, 2))

        // Adding Request to the Queue.
        val queue: RequestQueue = Volley.newRequestQueue(clientActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Inserts "Select ARN" at index 0 of the caller's own list before binding it, which gives the
     * one-position offset submitSwp relies on; calling it twice with the same list inserts the
     * entry twice. Exceptions are swallowed, leaving the spinner as it was.
     */
    fun setupArnSpinner(arnArrayList: ArrayList<String>) {
        try {
            arnArrayList.add(0,"Select ARN")
            val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(requireActivity(), R.layout.spinner_item, arnArrayList as List<Any?>)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.spinnerArn.setAdapter(adapter)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Binds the frequencies and preselects the first entry equal to "monthly", ignoring case; with
     * none, the spinner's default first item stays selected. The selection listener is attached
     * after the preselection. A null clientActivity throws inside the try, and the spinner is left
     * unset.
     */
    fun setupFrequencySpinner(frequencyList: java.util.ArrayList<String>) {
        try {
            val adapter = ArrayAdapter<Any?>(clientActivity!!, R.layout.spinner_item, frequencyList as MutableList<Any?>)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.spinnerFrequency.adapter = adapter
            for (i in frequencyList.indices) {
                if (frequencyList[i].equals("monthly", ignoreCase = true)) {
                    // Preselect the monthly frequency
                    binding.spinnerFrequency.setSelection(i)
                    break
                }
            }
            binding.spinnerFrequency.onItemSelectedListener = ScheduleTypeSelectedListener(this)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * All three buttons start hidden. If the transaction JSON's investmentType is "G", ignoring
     * case, the whole group and its label are hidden and investmentType is forced to "G".
     * Otherwise the group is shown with only dedicated_rb and divident_rb visible, so growth_rb
     * stays hidden either way and investmentType is left unchanged.
     */
    fun configureRadioButtons() {

        // the option buttons (growth, dividend payout, dividend reinvestment) under their layout ids
        val weeklyRadio: RadioButton = binding.radioGroup.findViewById(R.id.growth_rb)
        val monthlyRadio: RadioButton = binding.radioGroup.findViewById(R.id.dedicated_rb)
        val quarterlyRadio: RadioButton = binding.radioGroup.findViewById(R.id.divident_rb)
        weeklyRadio.setVisibility(View.GONE)
        monthlyRadio.setVisibility(View.GONE)
        quarterlyRadio.setVisibility(View.GONE)
        if(tranJsonObject.optString("investmentType").equals("G", ignoreCase = true)){
            binding.radioGroup.visibility = View.GONE
            binding.tvInvestmentOption.visibility = View.GONE
            investmentType = "G"
        }else {
            binding.radioGroup.visibility = View.VISIBLE
            binding.tvInvestmentOption.visibility = View.VISIBLE

            monthlyRadio.setVisibility(View.VISIBLE)
            quarterlyRadio.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Lists the "name" of each itemList entry in list order, so spinner position i matches
     * itemList[i]. FundNameSpinnerListener handles the selection and Done dismisses through
     * DismissClickListener. The dialog is not cancelable, so only the close icon or Done closes
     * it.
     */
    fun showDaySelectionDialog() {
        val dialog: Dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.buy_day_selection_dailog)
        val spDates: Spinner = dialog.findViewById(R.id.date)
        val btnDone: Button = dialog.findViewById(R.id.btn_submit)
        val dates: MutableList<String> = java.util.ArrayList()
        for (j in itemList.indices) {
            dates.add((itemList[j] as JSONObject).optString("name"))
        }
        val dateAdapter: ArrayAdapter<String> = ArrayAdapter<String>(clientActivity!!, R.layout.spinner_dropdown_item, dates)
        dateAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spDates.adapter = dateAdapter
        spDates.onItemSelectedListener = FundNameSpinnerListener(
            spDates, this
        )
        btnDone.setOnClickListener(DismissClickListener(this, dialog))
        dialog.findViewById<View>(R.id.image_dialog_close).setOnClickListener(ToolbarClickListener(dialog, 2))
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the call comes after show(),
        // once the window exists.
        window!!.setLayout(-1, -2)
    }

    /**
     * Only a ClientActivity host fills the fragment's fields; any other host leaves them all null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            this.clientActivity = context
            this.activity = context
            this.context = context
            this.userSession = UserSession.getInstance(
                context
            )
            this.clientSession = userSession
            val appApplication = context.applicationContext as AppApplication
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, so the root is returned to the fragment
        // manager unattached.
        binding = DetailsFragmentBinding.inflate(
            inflater, null, false
        ) ;
        dataBase = ApiDataBase.getDatabase(clientActivity!!.getApplicationContext())
        // The toolbar child may not exist yet during view creation; the null check skips the title
        // update in that case.
        val fragment2: ToolbarFragment? = childFragmentManager.findFragmentById(R.id.frame_toolbar) as ToolbarFragment?
        if (fragment2 != null) {
            fragment2.updateToolbar(
                resources.getString(R.string.swp_confirmation_tittle),
                true,
                false,
                false,
                false
            )
        }
        clientActivity!!.setCurrentFragment(this)
        // The ARN row starts hidden whatever the user type.
        binding.layoutArn.setVisibility(View.GONE)
        // The ARN list is requested only for brokers, and only when no re-authentication is
        // pending and the lead flag isn't "1".
        if (FragmentTextUtils.matchesUserField("broker", userSession)) {
            if(!AppUtils.checkReAuth(requireActivity(), userSession!!)) {
                if (!(SessionUtils.getVerificationStatus(userSession) == "1")) {
                    var jsonURL = ""
                    try {
                        val json = JSONObject()
                        json.put("componentName", "investOnline")
                        // Exchange code choice: with multi-exchange on, the application-wide
                        // exchange is used, falling back to the session's when it is empty.
                        // Otherwise the first enabled of NSE "1", BSE "2", MFU "3" and other "4"
                        // is used, and "" if none is enabled; for example, NSE off and BSE on
                        // gives "2".
                        var exchange: String? = ""

                        if (userSession!!.isMultiExchangeEnabled()) {
                            exchange = AppApplication.exchange
                            if (exchange == "") {
                                exchange = userSession!!.getExchangeNseBseMfu()
                            }
                        } else if (userSession!!.isNseEnabled()) {
                            exchange = "1" //NSE
                        } else if (userSession!!.isBseEnabled()) {
                            exchange = "2" //BSE
                        } else if (userSession!!.isMfuEnabled()) {
                            exchange = "3"
                        } else if (userSession!!.isOtherExchangeEnabled()) {
                            exchange = "4"
                        }

                        jsonURL = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() +
                                ApiUrls.ARN_DETAILS + "exchange=" + exchange + "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                        jsonURL = AppUtils.appendRefreshKey(jsonURL, userSession!!)
                        jsonURL = URLDecoder.decode(jsonURL, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: JSONException) {
                    }

                   
                ProgressHelper.show(requireActivity())
                // Responses go to GenericResponseListener with code 1 and errors to
                // DispatchCallback with code 2.
                val ddCodeRequest = ScheduleStringRequest(jsonURL, this, GenericResponseListener(1, this), DispatchCallback(
                    2, this
                ))
                ddCodeRequest.setRetryPolicy(FragmentNetworkCallback(
                    this
                ))
                val ddCodeQueue: RequestQueue = Volley.newRequestQueue(this.requireActivity())
                ddCodeRequest.setShouldCache(false)
                ddCodeQueue.add(ddCodeRequest)
            }
            }
        }
        // Cleared on every view creation, so the first bank-details click after that always
        // fetches again.
        itemList = java.util.ArrayList<Any>()
        binding.rlStartDate.setOnClickListener(this)
        binding.rlEndDate.setOnClickListener(this)
        val extras = arguments
        if (extras != null) {
            try {
                // A missing "oldObject" or "tranJsonObject" argument makes !! throw a
                // NullPointerException, which the JSONException catch below does not handle.
                oldObject = JSONObject(extras.getString("oldObject")!!)
                tranJsonObject = JSONObject(extras.getString("tranJsonObject")!!)

                binding.tvApplicantName.setText(oldObject.optString("applicant_name"))
                transactionType = extras.getString("transactionType")!!
                var sipCode = ""
                if (extras.containsKey("sIinProfileObject")) {
                    val sIinProfileObject: JSONObject  = JSONObject(extras.getString("sIinProfileObject")!!)
                    sipCode = sIinProfileObject.optString("bseid")
                }
                var scheme = ""
                if (oldObject.has("fundName")) {
                    scheme = oldObject.optString("fundName")
                }
                if (oldObject.has("purchaseValue")) {
                    binding.tvPurchaseValue.text = amountFormat.format(oldObject.optString("purchaseValue").toDouble());
                } else {
                    binding.tvPurchaseValue.text = amountFormat.format(oldObject.optJSONObject("summary")!!.optString("purchaseValue").toDouble())
                }
                    if (oldObject.has("currentValue")) {
                        binding.tvCurrentValue.text = amountFormat.format(oldObject.optString("currentValue").toDouble());
                    } else {
                        binding.tvCurrentValue.text = amountFormat.format(oldObject.optJSONObject("summary")!!.optString("currentValue").toDouble())
                    }

                // Both detail requests start only after the arguments parse.
                loadFolioDetails(oldObject.optString("folioid"))
                schemeName = oldObject.optString("schemeName")
                binding.tvSchemeName.setText(schemeName)

                // schemeId is assigned before loadSystematicDetails because that method builds its
                // URL from it.
                schemeId = SessionUtils.getSchemeIdFromAll(oldObject)

                    loadSystematicDetails()
                 
            } catch (e: JSONException) {
            }
        }
        // The option group starts hidden; configureRadioButtons is what can show it.
        binding.radioGroup.setVisibility(View.GONE)
        binding.tvInvestmentOption.setVisibility(View.GONE)
        binding.radioGroup.setOnCheckedChangeListener( FrequencyRadioListener(this ))

        binding.rlBankDetails.setOnClickListener(this)
        binding.btnPlaceOrder.setOnClickListener(this)
        binding.etAmount.addTextChangedListener(TrimmedTextWatcher(
            this
        ))

        return binding.getRoot()
    }

    /**
     * A when on view ids compares each branch at run time against the binding's current view ids.
     */
    override fun onClick(view: View) {
        var jsonURL : String = ""

        val viewId :Int = view.getId()
    when (viewId) {
        // the form's views by the ids its binding finds them under
        binding.btnPlaceOrder.id -> {
            // Only an exactly empty string is rejected here; whitespace-only text passes and
            // reaches submitSwp, which trims it to empty.
            if (binding.etAmount.text.toString() == "") {
                Toast.makeText(clientActivity, getString(R.string.swp_need_installment), Toast.LENGTH_SHORT).show()
            } else if (binding.rlSpecificDate.visibility == View.VISIBLE && weeklyDates == "") {
                Toast.makeText(clientActivity, getString(R.string.swp_weeklyDates), Toast.LENGTH_SHORT).show()
            } else {
                    submitSwp(false)
                }
        }

        // The date rows do nothing until dayOfMonthList has entries; the start row opens the
        // picker with false and the end row with true.
        binding.rlStartDate.id -> {
            if (!dayOfMonthList.isEmpty()) {
                showDatePicker(false)
            }
        }

        binding.rlEndDate.id -> {
            if (!dayOfMonthList.isEmpty()) {
                showDatePicker(true)
            }
        }

        // If itemList is already filled, the dialog opens at once. Otherwise fund schemes are
        // fetched for the holding's fund id, and the guards return before any progress dialog is
        // shown.
        binding.rlBankDetails.id -> {
            if (itemList.size > 0) {
                showDaySelectionDialog()
            } else {
                val fundId = oldObject.optString("fundid")
                

                if( AppUtils.checkReAuth(requireActivity(), userSession!!)) {
                    return

                }
                if(SessionUtils.getVerificationStatus(userSession) == "1") {
                    return

                }
                ProgressHelper.show(requireActivity())
                try {
                    jsonURL = "https://" + userSession!!.getHostName() + userSession!!.getApiPath() +
                            ApiUrls.FUND_SCHEMES + "fundid=" + fundId
                    // Same exchange choice as in onCreateView. Codes "1", "2" and "3" add
                    // hasNseCode, hasBseCode or hasMfuCode, while "4" or "" adds nothing; for
                    // example, a multi-exchange session whose application exchange is "2" gets
                    // "&hasBseCode=true".
                    var selectedOption: String? = ""
                    try {
                        if (userSession!!.isMultiExchangeEnabled()) {
                            selectedOption = AppApplication.exchange
                            if (selectedOption == "") selectedOption = userSession!!.getExchangeNseBseMfu()
                        } else if (userSession!!.isNseEnabled()) {
                            selectedOption = "1" //NSE
                        } else if (userSession!!.isBseEnabled()) {
                            selectedOption = "2" //BSE
                        } else if (userSession!!.isMfuEnabled()) {
                            selectedOption = "3"
                        } else if (userSession!!.isOtherExchangeEnabled()) {
                            selectedOption = "4"
                        }
                        if (selectedOption == "1") { //NSE
                            jsonURL = jsonURL + "&hasNseCode=true"
                        } else if (selectedOption == "2") { //BSE
                            jsonURL = jsonURL + "&hasBseCode=true"
                        } else if (selectedOption == "3") {
                            jsonURL = jsonURL + "&hasMfuCode=true"
                        }
                    } catch (ex: Exception) {
                    }
                } catch (e: java.lang.Exception) {
                }
                // Unlike the other URLs, this one is not passed through URLDecoder.
                jsonURL = "$jsonURL&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
                jsonURL = AppUtils.appendRefreshKey(jsonURL, userSession!!)



                // ScheduleResponseListener also receives the URL, and errors go to ErrorHandler
                // with code 1.
                val ddCodeRequest = AuthorizedJsonRequestWithFallback(jsonURL, this,
                    ScheduleResponseListener(this, jsonURL), ErrorHandler(
                    this, 1
                ))
                // Setting Timeout and No. of Retry Attempts.
                ddCodeRequest.setRetryPolicy(SessionTimeoutHandler(
                    this
                ))

                // Adding Request to the Queue.
                val ddCodeQueue: RequestQueue = Volley.newRequestQueue(clientActivity)
                ddCodeRequest.setShouldCache(false)
                ddCodeQueue.add(ddCodeRequest)
            }
        }
    }
    }

    /**
     * Picks the day the picker opens on and builds its allowed-date limiter. The search starts 8
     * days from today when isEndDate is true and 9 days otherwise. In the true branch the first
     * matching day is stored in selectedDay, and in the false branch a day must be greater than
     * selectedDay.
     */
    fun showDatePicker(isEndDate: Boolean) {
        // Shared with the date-set listener, which starts from a first selection
        val isFirstSelection = true
        // today stays at the current moment for the limiter, while calendar is moved around below.
        val today = java.util.Calendar.getInstance()
        var calendar: java.util.Calendar = java.util.Calendar.getInstance()

        if (isEndDate) calendar.add(
            java.util.Calendar.DATE,
            8
        )
        else calendar.add(java.util.Calendar.DATE, 9)
        var year: Int = calendar.get(java.util.Calendar.YEAR)
        var month: Int = calendar.get(java.util.Calendar.MONTH)
        var day: Int = calendar.get(java.util.Calendar.DATE)

        val simpleDateFormat = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale("en", "in"))

        var date = -1

        // Weekday mode. Days from day up to the month's last day, excluding the last day because
        // of ..<, are scanned for a weekday name that is in dayOfMonthList.
        if (frequency.equals("Once a Week", ignoreCase = true)) {
            val maxDayCal = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

            for (i in day..<maxDayCal) {
                val dayName: String = AppUtils.getDayOfWeek(i, month, year)
                if (dayOfMonthList.contains(dayName)) {
                    if (isEndDate) {
                        date = i
                        selectedDay = date
                        break
                    } else if (i > selectedDay) {
                        date = i
                        break
                    }
                }
            }
            // When nothing matches, the search moves to the 1st of next month if the offset date
            // is still in the current month, or to the 1st of the month after that if the offset
            // already crossed into next month, then rescans. The rescan keeps the first month's
            // maxDayCal as its bound.
            if (date == -1) {
                if (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) == calendar.get(
                        java.util.Calendar.MONTH
                    )
                ) {
                    calendar = java.util.Calendar.getInstance()
                    calendar.add(java.util.Calendar.MONTH, 1)
                } else {
                    calendar = java.util.Calendar.getInstance()
                    calendar.add(java.util.Calendar.MONTH, 2)
                }
                calendar.set(
                    java.util.Calendar.DAY_OF_MONTH,
                    calendar.getActualMinimum(java.util.Calendar.DAY_OF_MONTH)
                )

                year = calendar.get(java.util.Calendar.YEAR)
                month = calendar.get(java.util.Calendar.MONTH)
                val startDaySet: Int = calendar.get(java.util.Calendar.DATE)
                day = startDaySet

                for (i in startDaySet..<maxDayCal) {
                    val dayName: String = AppUtils.getDayOfWeek(i, month, year)
                    if (dayOfMonthList.contains(dayName)) {
                        if (isEndDate) {
                            date = i
                            selectedDay = date
                            break
                        } else if (i > selectedDay) {
                            date = i
                            break
                        }
                    }
                }
            }

        } else {
            // Day-number mode, taking the first matching entry in list order. With isEndDate true
            // it needs a value at least day; for example, on the 25th of a 30-day month day is the
            // 3rd of next month, and ["1","5","10"] gives 5, stored in selectedDay. With false it
            // needs only a value above selectedDay, so 5 stored gives 10, whatever day is.
            for (daymon in dayOfMonthList) {
                val dayValue = daymon.toInt()
                if (isEndDate) {
                    if (dayValue >= day) {
                        date = dayValue
                        selectedDay = date
                        break
                    }
                } else if (dayValue > selectedDay) {
                    date = dayValue
                    break
                }
            }

            // Fallback example: on the 10th with isEndDate true, day is 18 and ["1","5","15"] has
            // nothing at least 18. The months match, so the search moves to the 1st of next month
            // and picks "1", without updating selectedDay or checking it.
            if (date == -1) {
                if (java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) == calendar.get(
                        java.util.Calendar.MONTH
                    )
                ) {
                    calendar = java.util.Calendar.getInstance()
                    calendar.add(java.util.Calendar.MONTH, 1)
                } else {
                    calendar = java.util.Calendar.getInstance()
                    calendar.add(java.util.Calendar.MONTH, 2)
                }
                calendar.set(
                    java.util.Calendar.DAY_OF_MONTH,
                    calendar.getActualMinimum(java.util.Calendar.DAY_OF_MONTH)
                )

                year = calendar.get(java.util.Calendar.YEAR)
                month = calendar.get(java.util.Calendar.MONTH)
                day = calendar.get(java.util.Calendar.DATE)

                for (daymon in dayOfMonthList) {
                    val dayValue = daymon.toInt()
                    if (dayValue >= day) {
                        date = dayValue
                        break
                    }
                }
            }
        }

        // The picker takes Calendar's zero-based month. date stays -1 if no entry matched even in
        // the fallback.
        val dpd: DatePickerDialog2 = DatePickerDialog2.newInstance(
            DateSelectionListener(isEndDate, this),
            year,
            month,
            date
        )
        // The limiter receives the moved calendar, a dd-MM-yyyy formatter in the en-IN locale, the
        // search start day, the fixed first-selection flag and today.
        dpd.setDateRangeLimiter(
            CalendarDateRules(
                year,
                calendar,
                simpleDateFormat,
                month,
                day,
                this,
                isFirstSelection,
                today
            ))
        dpd.show(childFragmentManager, "DatePickerDialog")
    }
}
