/*
 * Runs a purchase form for one scheme inside ClientActivity: onCreateView reads the earlier order
 * from the arguments, fills the labels and starts Volley requests for systematic details,
 * invest-online data (brokers only), mandates and payment-date data, each handed to a listener
 * object built with this fragment. Ticking one of five payment-mode checkboxes sets paymentMode
 * and which sections show, and every such tap ends in updatePaymentValidity, which sets
 * paymentValid and the submit button's look. The footer button checks the form, then either slides
 * up the payment sheet or submits straight away as a mandate. submitPurchase turns fields, adapter
 * selections and paymentMode into one JSON body and posts it. The state shared with the listener
 * objects lives in public fields.
 */
package app.forms2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.broker.amount.FragmentTextUtils
import app.broker.form.BrokerFragmentCallbacks
import app.broker.form.ResultCallbacks
import app.broker.form.VerifyCallback
import app.callbacks3.ClickActions
import app.callbacks3.RadioModeListener
import app.callbacks3.RadioSelectionListener
import app.clientlist.AccountListAdapter
import app.clientlist.MandateAdapter
import app.databinding.BankBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as DatePickerDialog2
import app.progress.ProgressHelper as ProgressDialogHelper
import app.broker.kyc.TransactionListCallback
import app.network.SchemeApiCallback
import app.network3.FragmentStringRequest
import app.network3.SessionHeaderRequest
import app.onboarding4.BankIfscResponseListener
import app.onboarding4.PaymentResponseCallback
import app.onboarding4.ResponseDispatcher
import app.portfolio.FragmentTokenRequest
import app.portfolio.PortfolioApiCallback
import app.portfolio.ResultApiCallback
import app.progress.ProgressHelper
import lorvabex.session.ExpiredSessionHandler
import app.onboarding5.VideoKycDialogClickListener
import app.update.NetBankingListCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.utils.BaseFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.client.profile.CheckChangeListener

/**
 * One onClick handles every view that onCreateView and showSchemeDialog register with this
 * fragment as listener, switching on the view id.
 */
class PurchaseFragment : BaseFragment(), View.OnClickListener {
    @JvmField var progressHelper: broker.adapter.CheckableArrayAdapter? = null
    lateinit var binding: BankBinding
    /**
     * Read by submitPurchase for brokers. With exactly one entry its arnid is used directly.
     * Otherwise the ARN spinner position minus one indexes this list, which matches the "Select
     * ARN" placeholder that populateArnSpinner puts at position 0.
     */
    @JvmField var arnList: ArrayList<Any> = java.util.ArrayList()
    /**
     * Parsed from the "oldObject" argument. It supplies applicant_name, schemeName, iinNo,
     * folioNo, folioid and fundid for the labels, the request URLs and the purchase body. Because
     * it starts as an empty object, every optString on it yields "" when the arguments were never
     * parsed.
     */
    var oldObject: JSONObject = JSONObject()
    /**
     * Parsed from the "tranJsonObject" argument. In this class only its investmentType key is
     * read, in setupInvestmentTypeOptions.
     */
    @JvmField var tranObject: JSONObject = JSONObject()
    @JvmField var transactionType: String = ""
    /**
     * Compared, ignoring case, with "payNow", "pay_later" and "already_paid" in submitPurchase and
     * updatePaymentValidity. Any other value, including the empty default, falls into the else
     * branches of those checks.
     */
    @JvmField var paymentAction: String  = ""
    /**
     * Written only by updatePaymentValidity. The payment_mode_button tap submits only while this
     * is true, so any change that affects validity must be followed by a call to that method.
     */
    var paymentValid: Boolean = false
    /**
     * Assigned in onAttach only when the host is a ClientActivity. It is the context for the
     * animations, layout managers, adapters, request queues, toasts and dialogs, and the `!!` uses
     * of it throw a NullPointerException if it was never set.
     */
    var clientActivity: ClientActivity? = null

    /** The ClientActivity this fragment is attached to, read by the request and error helpers. */
    @JvmField var host: androidx.fragment.app.FragmentActivity? = null

    /** The same activity and session under the names other request helpers read. */
    @JvmField var hostActivity: androidx.fragment.app.FragmentActivity? = null
    @JvmField var fragmentActivity: androidx.fragment.app.FragmentActivity? = null
    @JvmField var userSession: UserSession? = null
    @JvmField var activity: ClientActivity? = null
    /**
     * Holds one of "netBanking", "Mandate", "RTGS", "cheque" or "upi", or "" when no payment
     * checkbox is ticked. The checkbox handlers set it and the footer path forces "Mandate". Both
     * updatePaymentValidity and submitPurchase compare it ignoring case, and "" matches none of
     * their branches.
     */
    @JvmField var paymentMode: String = ""
    /**
     * Sent unchanged as chequeDepositMode in the payment details of a cheque purchase.
     */
    @JvmField var chequeDepositMode = "MFSS"

    /**
     * Read only by updatePaymentValidity, with opposite meanings per mode. For RTGS already-paid
     * it must be false before the button can turn valid. For cheque it must be true.
     */
    @JvmField var paymentPending: Boolean = false
    /**
     * Session taken from UserSession.getInstance in onAttach. Every `investor!!` in the request
     * builders throws if onAttach did not see a ClientActivity.
     */
    @JvmField var investor: UserSession? = null
    @JvmField var pendingList: ArrayList<Any?> = java.util.ArrayList()

    /**
     * Both animations are loaded in onCreateView. slideUpAnimation is started on orderLayout by
     * the footer path. slideDownAnimation is started by close_tv and carries
     * HideOnAnimationEndListener.
     */
    var slideUpAnimation: Animation? = null
    lateinit var  slideDownAnimation : Animation

    /**
     * Account list whose mSelectedItemsIds is read by position, in parallel with mDataList.
     * submitPurchase takes the first selected entry as the payment account.
     */
    @JvmField var accountAdapter: AccountListAdapter? = null
    /**
     * Mandate list read the same way. A selected mandate is required before the footer path goes
     * on, and addMandateDetails copies its fields into the payment details.
     */
    @JvmField var mandateAdapter: MandateAdapter? = null

    /**
     * Both dates are sent in the purchase item as they stand. The footer path refuses an empty
     * startDate, and it refuses an empty endDate only when periodType is "end_date".
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    /**
     * Nullable, though submitPurchase passes it with `!!` to AppUtils.toFrequencyCode. The value
     * "Once a Week" (ignoring case) switches showInstallmentDatePicker to matching days of the
     * week.
     */
    @JvmField var frequency: String? = ""
    /**
     * Becomes "G" when tranObject's investmentType is G. Otherwise it comes from the
     * investment-type radio group. It is sent as both schemeType and the item's investmentType.
     */
    @JvmField var investmentType: String = ""
    @JvmField var schemeName: String = ""
    /**
     * Must be non-empty when rlSpecificDate is visible, or the footer path stops with a toast. It
     * is sent in the item as weeklyDates.
     */
    @JvmField var weeklyDates: String = ""
    @JvmField var ignoreDuplicate: String  = "N"
    /**
     * Only "end_date" is tested. Any other value, including the "maxDate" default, makes
     * submitPurchase add maxPeriod = true and makes the footer path skip the end-date check.
     */
    @JvmField var periodType = "maxDate"
    /**
     * Allowed installment dates. For weekly frequency they are matched against
     * AppUtils.getDayOfWeek strings. For any other frequency each entry is parsed with toInt as a
     * day of the month, so entries must be numeric and in ascending order for the first-match
     * search to pick the earliest day. While the list is empty, the two SIP date layouts ignore
     * taps.
     */
    @JvmField var installmentDates: ArrayList<String> = ArrayList()

    /**
     * JSON objects with a "name" key. Once it holds entries, fund_bt opens showSchemeDialog from
     * them instead of fetching again.
     */
    @JvmField var schemeList: ArrayList<Any>  = ArrayList()
    @JvmField var schemeId: String  = ""
    /**
     * Passed to accountAdapter.updateList by the netBanking, RTGS, cheque and UPI selections, but
     * only when it is non-empty.
     */
    @JvmField var selectedAccounts: ArrayList<Any>  = ArrayList()
    /**
     * Starts at -1. The date picker opened with value true records the day it picks here. The
     * picker opened with value false only accepts days strictly after it. Example: if the first
     * picker chose day 10, the second skips 10 and earlier.
     */
    var lastSelectedDay = -1

    /**
     * Fetches systematic details for schemeId. It returns without a request when
     * AppUtils.checkReAuth is true or the session flag equals "1". The response goes to
     * ResultCallbacks and errors go to VerifyCallback, both built with this fragment.
     */
    fun loadSystematicDetails() {
        if(AppUtils.checkReAuth(requireActivity(), investor!!))
        {
            return
        }

        if (SessionUtils.getFlag(investor) == "1") {
            return
        }

        // The URL is kept in a Ref.ObjectRef box, the form the request classes take as their first
        // argument.
        val request = Ref.ObjectRef<String>()

        var url1: String =
            "https://" + investor!!.host + investor!!.path + ApiUrls.SYSTEMATIC_DETAILS_PATH + "schid=" + schemeId + "&exchange=1&systematicDetails=true" + "&bid=" + investor!!.bid + "&levelid=" + investor!!.levelId + "&investorUid=" + SessionUtils.getInvestorUid(
                investor
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        request.element = url1
        request.element = AppUtils.appendRefreshKey(request.element, investor!!)
        // The whole URL, including what appendRefreshKey added, goes through URLDecoder.decode, so
        // percent-escapes become literal characters before the request is made. Undecodable input
        // would throw here, and nothing in this method catches it.
        request.element = URLDecoder.decode(request.element, "UTF-8")
        val EntryRequest = SessionHeaderRequest(request, this,
            ResultCallbacks(this),
            VerifyCallback(this))
        EntryRequest.retryPolicy = PortfolioApiCallback(this, 1)
        // Volley.newRequestQueue creates and starts a fresh queue on each call.
        // setShouldCache(false) keeps Volley from answering a repeat of this URL from its cache.
        val queue = Volley.newRequestQueue(context, null as BaseHttpStack?)
        EntryRequest.setShouldCache(false)
        queue.add(EntryRequest)
    }
    /**
     * Builds the screen in a fixed order. It inflates and sets the toolbar, starts the broker
     * fetch, hides the payment sections and wires listeners and adapters. It then reads the
     * arguments and loads systematic details, sets up the investment type and watchers and runs
     * one validity pass. Last, it starts the mandate and payment-date requests and fills the
     * deposit spinner. Since it dereferences investor and clientActivity, onAttach must have seen
     * a ClientActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.bank, container, false)
        // The toolbar is looked up in the parent fragment manager by container id. Thanks to the
        // safe call, a missing toolbar only skips the title update.
        val toolbarFragment: ToolbarFragment? =
            parentFragmentManager.findFragmentById(R.id.fragment_toolbar_container_view) as ToolbarFragment?

        toolbarFragment?.updateToolbar(
            resources.getString(R.string.purchase),
            true,
            false,
            false,
            false
        )

        // The payment sections start hidden. They appear only after a payment-mode checkbox is
        // ticked in onClick or selectNetBanking.
        binding.chequeDepositLayout.visibility = View.GONE
        binding.mandateListLayout.visibility = View.GONE

        // The invest-online request runs only when FragmentTextUtils.matchesUserField("broker",
        // investor) holds and the same re-auth and flag checks as loadSystematicDetails pass.
        if(FragmentTextUtils.matchesUserField("broker", investor))
        {
            if (!AppUtils.checkReAuth(requireActivity(), investor!!) && SessionUtils.getFlag(investor) != "1") {

                var request = Ref.ObjectRef<String>()
                request.element = ""
                var url1: String =""
                // Failures while building the URL are swallowed. If decoding throws,
                // request.element keeps the value from the step before, and an empty string if the
                // failure came earlier.
                try {

                    var appObject = JSONObject()
                    appObject.put("componentName", "investOnline")
                    url1 = "https://" + investor!!.host + investor!!.path + ApiUrls.INVEST_ONLINE_PATH + "exchange=1" + "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    request.element = url1
                    request.element = AppUtils.appendRefreshKey(request.element, investor!!)
                    request.element = URLDecoder.decode(request.element, "UTF-8")

                } catch (e: UnsupportedEncodingException) {

                } catch (e: JSONException) {

                }
                // The progress indicator is shown before the request is queued. The inline error
                // listener hides it only while the fragment is still added, because
                // requireActivity would throw after detach.
                ProgressHelper.show(requireActivity())
                val EntryRequest = HeaderStringRequest(
                    request,
                    this,
                    OrderListResponseListener(this),
                    com.android.volley.Response.ErrorListener { error -> if (isAdded) { ProgressHelper.hide(); AppUtils.handleVolleyError(error, investor!!, requireActivity(), "") } }
                )

                EntryRequest.retryPolicy = ProfileSessionInterceptor(this)
                val queue = Volley.newRequestQueue(context, null as BaseHttpStack?)
                EntryRequest.setShouldCache(false)
                queue.add(EntryRequest)
            }
        }


        binding.paymentActionLayout.visibility = View.GONE
        binding.bankListLayout.visibility = View.GONE
        binding.rtgsLayout.visibility = View.GONE
        binding.micrLayout.visibility = View.GONE
        binding.chequeLayout.visibility = View.GONE
        binding.chequeDepositLayout.visibility = View.GONE
        // The progress overlay stays hidden until the footer path shows it together with the
        // slide-up sheet. onPause hides it again.
        binding.progressBg.visibility = View.GONE

        // Both animations are loaded with clientActivity as context, so they need the attach step
        // to have stored it.
        slideUpAnimation = AnimationUtils.loadAnimation(clientActivity, R.anim.slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(clientActivity, R.anim.slide_down)

        // Each view registered here is dispatched by view id in onClick.
        binding.closeTv.setOnClickListener(this)
        binding.okTv.setOnClickListener(this)
        binding.selectCmsTv.setOnClickListener(this)
        binding.paymentModeButton.setOnClickListener(this)

        binding.netbankSelect.setOnClickListener(this)
        binding.mandateSelect.setOnClickListener(this)
        binding.rtgsSelect.setOnClickListener(this)
        binding.chequeSelect.setOnClickListener(this)
        binding.upiSelect.setOnClickListener(this)

        pendingList = ArrayList()
        binding.firstInstallmentCb.setOnCheckedChangeListener(FirstInstallmentCheckListener(this))

        // The manager is built VERTICAL and then set to orientation 0, which is
        // LinearLayoutManager.HORIZONTAL. The bank list therefore scrolls sideways, and so does
        // the mandate list below.
        val linearLayoutManager1 = LinearLayoutManager(clientActivity, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager1.setOrientation(0)
        binding.bankListRv.layoutManager = linearLayoutManager1
        binding.bankListRv.setHasFixedSize(true)

        val mandateLayoutManager1 =
            LinearLayoutManager(clientActivity, LinearLayoutManager.VERTICAL, false)
        mandateLayoutManager1.setOrientation(0)
        binding.mandatesListRv.layoutManager = mandateLayoutManager1
        binding.mandatesListRv.setHasFixedSize(true)

        // Display width in pixels is passed to both adapters. clientActivity!! throws if the host
        // was not a ClientActivity.
        val width = (clientActivity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        // Both adapters start with empty lists. Until entries are added and selected, every
        // containsValue(true) check on their selections fails and the button stays invalid.
        accountAdapter = AccountListAdapter(clientActivity, ArrayList<Any?>(), width, SilentActionRunnable(this))
        binding.bankListRv.adapter = accountAdapter

        mandateAdapter = MandateAdapter(clientActivity, ArrayList<Any?>(), width, EmptyCallbackListener())
        binding.mandatesListRv.adapter = mandateAdapter

        // The pay-now / pay-later radio group reports to PaymentModeRadioListener. The mode
        // handlers call clearCheck on this group whenever the mode changes.
        binding.paymentActionRg.setOnCheckedChangeListener(PaymentModeRadioListener(this))
        schemeList = ArrayList()
        val bundle = this.arguments
        if (bundle != null) {
            try {
                // A missing "oldObject" or "tranJsonObject" key makes `!!` throw a
                // NullPointerException, which the JSONException catch does not handle. Malformed
                // JSON is caught and leaves the later fields at their defaults.
                val older = bundle.getString("oldObject")
                oldObject = JSONObject(older!!)

                val tranJObj = bundle.getString("tranJsonObject")
                tranObject = JSONObject(tranJObj!!)

                // getString returns null for a missing key, and toString() then gives the
                // four-letter text "null", not an empty string.
                transactionType = bundle.getString("transactionType").toString()

                // The optional IIN profile is parsed and stored on AppApplication.userId only when
                // the key is present.
                if(bundle.containsKey("sIinProfileObject")) {
                    var userProfileObj = bundle.getString("sIinProfileObject")
                    AppApplication.userId = JSONObject(userProfileObj!!)
                }

                binding.investorNameTv.text = oldObject.optString("applicant_name")
                binding.purcSchemeName.text = oldObject.optString("schemeName")
                binding.purcIinNoTv.text =oldObject.optString("iinNo")
                binding.purcFolioNoTv.text =oldObject.optString("folioNo")
                schemeName = oldObject.optString("schemeName")
                // schemeId must be set before loadSystematicDetails runs, because its URL puts
                // schemeId in the schid parameter.
                schemeId = SessionUtils.getSchemeId(oldObject)

                // Systematic details are requested only when arguments exist and both JSON strings
                // parsed.
                loadSystematicDetails()

            } catch (e: JSONException) {
            }
        }

        // The investment-type views are hidden first. setupInvestmentTypeOptions may show them
        // again, depending on tranObject.
        binding.investmentTypeRg.visibility = View.GONE
        binding.investmentTypeLl.visibility = View.GONE

        val investTypeRadioGroup =  RadioSelectionListener(1, this)
        binding.investmentTypeRg.setOnCheckedChangeListener(investTypeRadioGroup)

        setupInvestmentTypeOptions()

        binding.transferDate.addTextChangedListener(LengthWatcher(this))
        binding.chequeDate.addTextChangedListener(PhoneValidationWatcher(this))
        binding.currentFiddit.addTextChangedListener(PhoneLengthWatcher(this))
        slideDownAnimation.setAnimationListener(HideOnAnimationEndListener(this))
        binding.utrLlRtgsET.addTextChangedListener(RefreshTextWatcher(this))
        binding.chequeNumberEt.addTextChangedListener(RefreshTextWatcherA(this))
        binding.sipActiveLayout.setOnClickListener(this)
        binding.sipInactiveLayout.setOnClickListener(this)

        // At this point paymentMode is still "", which matches no branch. paymentValid therefore
        // stays false and the button background is left as the layout set it.
        updatePaymentValidity()

        // The mandate list is fetched by the order's iinNo. Unlike the other builders, this URL is
        // not passed through URLDecoder, and a failure leaves request.element as "".
        if (!AppUtils.checkReAuth(requireActivity(), investor!!) && SessionUtils.getFlag(investor) != "1") {

            val request = Ref.ObjectRef<String>()
            request.element = ""
            try {
                var url1: String = "https://" + investor!!.host + investor!!.path + ApiUrls.MANDATE_PATH + "iinNo=" + oldObject.optString("iinNo") + "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                request.element = url1
                request.element = AppUtils.appendRefreshKey(url1, investor!!)
            } catch (e: Exception) {

            }

            val EntryRequest = FragmentStringRequest(request, this,
                NetBankingListCallback(this),
                ResponseDispatcher(2, this))

            EntryRequest.retryPolicy = PortfolioApiCallback(this, 1)
            val queue = Volley.newRequestQueue(clientActivity, null as BaseHttpStack?)
            EntryRequest.setShouldCache(false)
            queue.add(EntryRequest)
        }

        // The payment-date request sends today's date, formatted yyyy-MM-dd with zero padding in
        // the en-IN locale, as paymentDate together with the order's iinNo.
        if (!AppUtils.checkReAuth(requireActivity(), investor!!) && SessionUtils.getFlag(investor) != "1") {

            val request = Ref.ObjectRef<String>()
            request.element = ""
            try {

                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale("en", "in"))
                var date = Date()
                val todayDate: String = dateFormat.format(date)

                var url1: String = "https://" + investor!!.host + investor!!.path + ApiUrls.PAYMENT_DATE_PATH + "iinNo=" + oldObject.optString("iinNo") + "&paymentDate=" + todayDate + "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                request.element = url1
                request.element = AppUtils.appendRefreshKey(url1, investor!!)
            } catch (e: Exception) {

            }

            val EntryRequest = FragmentTokenRequest(request, this,
                MandateListResponseListener(this),
                MandateErrorListener(this))

            EntryRequest.retryPolicy = ResultApiCallback(this, 2)
            val queue = Volley.newRequestQueue(clientActivity, null as BaseHttpStack?)
            EntryRequest.setShouldCache(false)
            queue.add(EntryRequest)
        }

        // The deposit spinner gets two fixed entries: position 0 is the service centre and
        // position 1 the CMS branch. PaymentTypeSpinnerListener receives the selection.
        val dList = ArrayList<Any?>()
        dList.add("Deposit at the service center")
        dList.add("Deposit at the CMS Branch")
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, dList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.paymentTypeSpinner.adapter = adapter
        binding.paymentTypeSpinner.onItemSelectedListener =
            PaymentTypeSpinnerListener(this)
        binding.chequeModeRg.setOnCheckedChangeListener(RadioModeListener(1, this))
        // Installment amount edits go to TrimmedTextWatcher, and the step-up checkbox goes to
        // BankCheckListener. Both are built with this fragment.
        binding.installmentAmountET.addTextChangedListener(TrimmedTextWatcher(this))
        binding.stepUpSipCb.setOnCheckedChangeListener(BankCheckListener(this))
        return binding.root

    }

    /**
     * First hides all three investment-type buttons. If tranObject's investmentType equals "G"
     * (ignoring case), it hides the whole group and fixes investmentType to "G". For any other
     * value, including a missing key that optString turns into "", it shows the group with only
     * the dedicated and dividend buttons, so the growth button never shows. The footer path then
     * requires one of them to be checked.
     */
    fun setupInvestmentTypeOptions() {

        val growRb =  binding.investmentTypeRg.findViewById<RadioButton>(R.id.growth_rb)
        val dedicatedRb =  binding.investmentTypeRg.findViewById<RadioButton>(R.id.dedicated_rb)
        val divRb =  binding.investmentTypeRg.findViewById<RadioButton>(R.id.divident_rb)


        growRb.visibility = View.GONE
        dedicatedRb.visibility = View.GONE
        divRb.visibility = View.GONE

        if (tranObject.optString("investmentType").equals("G", true)) {
            binding.investmentTypeRg.visibility = View.GONE
            binding.investmentTypeLl.visibility = View.GONE
            investmentType ="G"
        }
        else {
            binding.investmentTypeRg.visibility = View.VISIBLE
            binding.investmentTypeLl.visibility = View.VISIBLE

            dedicatedRb.visibility = View.VISIBLE
            divRb.visibility = View.VISIBLE
        }
    }

    /**
     * All host and session fields are filled only for a ClientActivity host. For any other context
     * they stay null, and later `!!` accesses throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            investor = UserSession.getInstance(clientActivity)
            host = context
            hostActivity = context
            fragmentActivity = context
            userSession = investor
            activity = context
            val appApplication = clientActivity!!.application as AppApplication
        }
    }


    /**
     * Clears any error left on the transfer date field each time the fragment becomes visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        binding.transferDate.error = null

    }

    /**
     * Hides the progress overlay so it is not left covering the form when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        binding.progressBg.visibility = View.GONE
    }

    /** True while the fragment is added to its activity. */
    fun isFragmentAdded(): Boolean = isAdded

    /**
     * Builds and posts the purchase body. It has a selectedUser block, the iinNo and type fields,
     * the mapped payment mode, an "item" object with scheme, amount, dates, frequency and step-up,
     * and a "paymentDetails" object from the chosen account and mandate. All building happens in
     * one try whose catch swallows errors, so a failure partway still sends the request without
     * the keys that come later. Passing true adds ignoreDuplicate = "N". The two calls in onClick
     * pass false.
     */
    fun submitPurchase(value: Boolean) {
        SessionUtils.resetSession(requireActivity())
        ProgressHelper.show(requireActivity())
        var url: String = "https://" + investor!!.host + investor!!.path + ApiUrls.PURCHASE_PATH

        val bodyRequest = JSONObject()
        try {
            var investorUid : String
            var levelNo :  String
            // A broker with broker access submits for the selected client, taking uid and levelNo
            // from AppUtils.getClientObject2. Everyone else submits with their own investorUid and
            // levelNo.
            if(investor!!.hasBrokerAccess() && investor!!.userType == "broker")
            {
                investorUid  = AppUtils.getClientObject2(investor!!).optString("uid")
                levelNo = AppUtils.getClientObject2(investor!!).optString("levelNo")
            }
            else{
                investorUid  = investor!!.investorUid
                levelNo = investor!!.levelNo
            }
            var clientObj = JSONObject()
            clientObj.put("uid", investorUid)
            clientObj.put("levelNo", levelNo)

            bodyRequest.put("selectedUser", clientObj)
            bodyRequest.put("investorUid", investorUid)
            bodyRequest.put("uid", investorUid)
            bodyRequest.put("schemeType",investmentType)
            bodyRequest.put("iinNo",oldObject.optString("iinNo"))
            bodyRequest.put("subType", "SIP")
            bodyRequest.put("type", "purchase")
            bodyRequest.put("paymentAdded", "true")

            //INPUT DETAILS
            bodyRequest.put("amount", binding.installmentAmountET.text.toString().trim { it <= ' ' })

            // paymentMode is mapped to its wire value: netBanking → online, Mandate →
            // debitMandate, RTGS → rtgs/neft, while cheque and upi keep their names. With
            // paymentMode "", the top-level body gets no paymentMode key.
            if(paymentMode.equals("netBanking",true))
            {
                bodyRequest.put("paymentMode", "online")
            }
            else if(paymentMode.equals("Mandate",true))
            {
                bodyRequest.put("paymentMode", "debitMandate")
            }
            else if(paymentMode.equals("RTGS",true))
            {

                bodyRequest.put("paymentMode", "rtgs/neft")
            }
            else if(paymentMode.equals("cheque",true))
            {
                bodyRequest.put("paymentMode", "cheque")
            }
            else if(paymentMode.equals("upi",true))
            {
                bodyRequest.put("paymentMode", "upi")
            }

            var schemeObj = JSONObject()

            // For brokers with exactly one ARN, its arnid goes into the item. Otherwise the
            // spinner position minus one picks the entry. Example: position 2 → arnList[1]. At
            // position 0, the placeholder, an empty arnid is put on the top-level body, not on the
            // item. Non-brokers always get an empty arnid in the item.
            if(investor!!.userType == "broker") {
                if (arnList.size == 1)
                    schemeObj.put("arnid", (arnList[0] as JSONObject).optString("arnid"))
                else {
                    val spinnerPosition = binding.arnSpinner.selectedItemPosition
                    if (spinnerPosition == 0)
                        bodyRequest.put("arnid", "")
                    else
                        schemeObj.put("arnid", (arnList[spinnerPosition - 1] as JSONObject).optString("arnid"))
                }
            }else
            {
                schemeObj.put("arnid", "")
            }
            schemeObj.put("schemeName", schemeName)
            schemeObj.put("schid", schemeId)
            schemeObj.put("folioNo", oldObject.optString("folioNo"))
            schemeObj.put("folioid", oldObject.optString("folioid"))
            schemeObj.put("amount", binding.installmentAmountET.text.toString().trim { it <= ' ' })
            schemeObj.put("installmentAmount", binding.installmentAmountET.text.toString().trim { it <= ' ' })
            schemeObj.put("startDate", startDate)
            // The item gets endDate on the line after this branch whatever periodType is. The
            // branch only decides whether the top-level body also gets maxPeriod = true, which
            // happens for any periodType other than "end_date".
            if(periodType == "end_date"){
                schemeObj.put("endDate", endDate)
            }
            else{
                bodyRequest.put("maxPeriod", true)
            }
            schemeObj.put("endDate", endDate)
            schemeObj.put("IIN", oldObject.optString("iinNo"))
            schemeObj.put("investmentType", investmentType)
            // A null frequency throws here. The catch at the end of the try swallows it, and the
            // request is still sent with only the keys put before this line.
            schemeObj.put("frequency", AppUtils.toFrequencyCode(frequency!!))
            schemeObj.put("weeklyDates",weeklyDates)

            // Step-up fields are sent only while the step-up row is visible and its checkbox is
            // ticked. The frequency is "H" when half_yearly_rb is checked and "Y" otherwise, and
            // the amount is the raw text of currentFiddit.
            if(binding.llStepUp.visibility == View.VISIBLE){
                if(binding.stepUpSipCb.isChecked()) {
                    schemeObj.put("stepUpFreq", if (binding.withdrawSipOptionsRg.getCheckedRadioButtonId() == R.id.half_yearly_rb) "H" else "Y")
                    schemeObj.put("stepUpAmount", binding.currentFiddit.text.toString())
                }
            }

            bodyRequest.put("item", schemeObj)

            // PAYMENT
            var paymentObj = JSONObject()

            // The payment amount is the raw text of the field, without the trimming applied to the
            // amounts above.
            paymentObj.put("amount",binding.installmentAmountET.text.toString())

            var accObj : JSONObject? = null
            var accountSelected = false
            // Positions 0 until the size of mSelectedItemsIds are read as keys parallel to
            // mDataList. The loop stops at the first selected account, so only that account
            // supplies accType and, later, the bank fields.
            accountAdapter!!.mSelectedItemsIds.size.let {  for (i in 0 until it) {
                if (accountAdapter!!.mSelectedItemsIds[i]!!) {
                    accObj = accountAdapter!!.mDataList[i] as JSONObject?
                    var accType = accObj?.optString("accType") ?: ""
                    paymentObj.put("accType",accType)
                    accountSelected = true
                    break
                }
            }}

            // Without a selected account only the amount is sent as payment details
            if (accountSelected) {
                try {
                    var id = ""

                    // This loop has no break, so when several mandates are selected, the last
                    // selected one decides the id and dates sent. Any failure here, such as a
                    // missing key making `!!` throw, is swallowed and iinMandateId is simply not
                    // written.
                    mandateAdapter!!.mSelectedItemsIds.size.let {  for (i in 0 until it) {
                        if (mandateAdapter!!.mSelectedItemsIds[i]!!) {
                            val mandateObj = mandateAdapter!!.mDataList[i] as JSONObject
                            id = mandateObj.optString("iinMandateId")
                            paymentObj.put("mandateStatus", mandateObj.optString("mandateStatus"))
                            paymentObj.put("mandateFromDate", SessionUtils.formatDate(mandateObj.optString("mandateFromDate")))
                            paymentObj.put("mandateToDate", SessionUtils.formatDate(mandateObj.optString("mandateToDate")))
                        }
                    }}
                    paymentObj.put("iinMandateId", id)
                } catch (e: Exception) {
                }

                // From here each mode writes the account's bank fields into the payment details,
                // and the paymentMode key is overwritten with the wire value. The UPI branch also
                // writes the top-level paymentMode again. UPI reads only bankBranch, while the
                // netBanking, Mandate, RTGS and cheque branches prefer branchName when the account
                // has it.
                if(paymentMode.equals("upi",true))
                {
                    paymentObj.put("paymentMode", "upi")
                    bodyRequest.put("paymentMode", "upi")
                    paymentObj.put("bankName", accObj!!.optString("bankName"))
                    paymentObj.put("accNo", accObj!!.optString("accNo"))
                    paymentObj.put("ifsc", accObj!!.optString("ifsc"))
                    paymentObj.put("bankBranch", accObj!!.optString("bankBranch"))
                    paymentObj.put("bankCode", accObj!!.optString("bankCode"))

                    // Only "payNow" (ignoring case) marks immediate payment. "pay_later",
                    // "already_paid" or an empty action all send false.
                    if(paymentAction.equals("payNow",true)) {
                        paymentObj.put("immediatePayment", true)
                    }
                    else{
                        paymentObj.put("immediatePayment", false)
                    }
                    // addMandateDetails runs after the mode fields. JSONObject.put replaces keys,
                    // so its investorName from the mandate takes the place of the one written in
                    // the netBanking, RTGS or cheque branch whenever a mandate is selected.
                    addMandateDetails(paymentObj)
                }
                else if(paymentMode.equals("netBanking",true))
                {
                    paymentObj.put("paymentMode", "online")
                    paymentObj.put("bankName",  accObj!!.optString("bankName"))
                    paymentObj.put("accNo",  accObj!!.optString("accNo"))
                    paymentObj.put("ifsc",  accObj!!.optString("ifsc"))
                    if(accObj!!.has("branchName")) {
                        paymentObj.put("bankBranch", accObj!!.optString("branchName"))
                    }else {

                        paymentObj.put("bankBranch", accObj!!.optString("bankBranch"))
                    }
                    paymentObj.put("bankCode", accObj!!.optString("bankCode"))
                    paymentObj.put("investorName", oldObject.optString("applicant_name"))
                    if(paymentAction.equals("payNow",true)) {
                        paymentObj.put("immediatePayment", true)
                    }
                    else{
                        paymentObj.put("immediatePayment", false)
                    }
                    addMandateDetails(paymentObj)
                }
                else if(paymentMode.equals("Mandate",true))
                {
                    paymentObj.put("paymentMode", "debitMandate")
                    paymentObj.put("bankName",  accObj!!.optString("bankName"))
                    paymentObj.put("accNo",  accObj!!.optString("accNo"))
                    paymentObj.put("ifsc",  accObj!!.optString("ifsc"))

                    if(accObj!!.has("branchName")) {
                        paymentObj.put("bankBranch", accObj!!.optString("branchName"))
                    }else {

                        paymentObj.put("bankBranch", accObj!!.optString("bankBranch"))
                    }
                    addMandateDetails(paymentObj)
                }
                else if(paymentMode.equals("RTGS",true))
                {
                    paymentObj.put("paymentMode", "rtgs/neft")
                    paymentObj.put("bankName",  accObj!!.optString("bankName"))
                    paymentObj.put("accNo",  accObj!!.optString("accNo"))
                    paymentObj.put("ifsc",  accObj!!.optString("ifsc"))
                    if(accObj!!.has("branchName")) {
                        paymentObj.put("bankBranch", accObj!!.optString("branchName"))
                    }else {

                        paymentObj.put("bankBranch", accObj!!.optString("bankBranch"))
                    }
                    paymentObj.put("bankCode", accObj!!.optString("bankCode"))
                    paymentObj.put("investorName",   accObj!!.optString("investorName"))

                    // Only "pay_later" sends isAlreadyPaid = false. Every other action is treated
                    // as already paid and adds the UTR and the transfer date.
                    if(paymentAction.equals("pay_later",true)) {
                        paymentObj.put("isAlreadyPaid", false)
                    }
                    else{
                        paymentObj.put("isAlreadyPaid", true)
                        paymentObj.put("UTR",binding.utrLlRtgsET.text.toString())
                        var completeDate = (binding.transferDate.text).toString()
                        // The day-month-year text of transferDate is reordered into
                        // year-month-day. These formatters are lenient by default, unlike the one
                        // in isPastDate, so out-of-range parts roll over rather than fail. Text
                        // that cannot be parsed throws a ParseException, which the outer catch
                        // swallows, so paymentDetails is then left off the body.
                        var fromDate: DateFormat = SimpleDateFormat("dd-MM-yyyy",  Locale("en", "in"))
                        var toDate: DateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale("en", "in"))
                        val date: Date = fromDate.parse(completeDate)!!
                        var formatedDate = toDate.format(date)
                        paymentObj.put("transferDate", formatedDate)
                    }
                    addMandateDetails(paymentObj)
                }
                else if(paymentMode.equals("cheque",true))
                {
                    paymentObj.put("paymentMode", "cheque")
                    paymentObj.put("bankName",  accObj!!.optString("bankName"))
                    paymentObj.put("accNo",  accObj!!.optString("accNo"))
                    paymentObj.put("ifsc",  accObj!!.optString("ifsc"))

                    if(accObj!!.has("branchName")) {
                        paymentObj.put("bankBranch", accObj!!.optString("branchName"))
                    }else {

                        paymentObj.put("bankBranch", accObj!!.optString("bankBranch"))
                    }
                    paymentObj.put("bankCode", accObj!!.optString("bankCode"))
                    paymentObj.put("investorName", accObj!!.optString("investorName"))

                    // The cheque number and MICR are sent as typed, without trimming or format
                    // checks at this point.
                    paymentObj.put("chequeNo",binding.chequeNumberEt.text.toString())
                    paymentObj.put("micrNo",binding.micrEdit.text.toString())

                    // The cheque date goes through the same day-month-year to year-month-day
                    // conversion. A parse failure here also drops paymentDetails from the body.
                    var completeDate = (binding.chequeDate.text).toString()
                    var fromDate: DateFormat = SimpleDateFormat("dd-MM-yyyy",  Locale("en", "in"))
                    var toDate: DateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale("en", "in"))
                    val date: Date = fromDate.parse(completeDate)!!
                    var formatedDate = toDate.format(date)
                    paymentObj.put("chequeDate", formatedDate)
                    paymentObj.put("chequeDepositMode",chequeDepositMode)

                    addMandateDetails(paymentObj)
                }
            }

            if (value)
                bodyRequest.put("ignoreDuplicate", "N")
            // paymentDetails is attached last. Any exception earlier in the try leaves it out,
            // while the request below is still sent.
            bodyRequest.put("paymentDetails", paymentObj)
        } catch (e: Exception) {
        }

        // The body is posted to PURCHASE_PATH. PaymentResponseCallback gets the response and
        // BrokerFragmentCallbacks gets errors, both built with this fragment, on a new uncached
        // queue.
        val jsonRequest = HeaderJsonRequest(
            url, bodyRequest,
            this,
            PaymentResponseCallback(this),
            BrokerFragmentCallbacks(this)
        )
        jsonRequest.retryPolicy = ExpiredSessionHandler(1, this)
        val requestQueue = Volley.newRequestQueue(clientActivity, null as BaseHttpStack?)
        jsonRequest.setShouldCache(false)
        requestQueue.add(jsonRequest)
    }

    /**
     * Inserts "Select ARN" at position 0 of the list it receives, so the caller's list grows by
     * one. submitPurchase's minus-one indexing into arnList relies on this placeholder.
     * Exceptions, such as requireActivity throwing after detach, are swallowed and the spinner
     * keeps its old adapter.
     */
    fun populateArnSpinner(arnDataList: ArrayList<Any?>) {
        try {
            arnDataList.add(0, "Select ARN")
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item, arnDataList
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.arnSpinner.adapter = adapter
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Recomputes paymentValid for the current paymentMode and sets the submit button to red_bt
     * when it is valid and to disabled_red_bt when it is not. Each mode first needs its own
     * checkbox ticked. A paymentMode of "" matches no branch, so both the flag and the button keep
     * their previous state. Example: netBanking ticked with pay-now checked but no account
     * selected → invalid.
     */
    fun updatePaymentValidity()
    {
        val isPayNowChecked = binding.payNowImsRb.isChecked
        val isPayLaterChecked = binding.payLaterImsRb.isChecked

        if(paymentMode.equals("netBanking",true))
        {
            if(!binding.netbankSelect.isChecked)
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
            else if((isPayNowChecked || isPayLaterChecked))
            {
                // NetBanking, like UPI, needs one of pay now or pay later checked and at least one
                // selected account.
                val accountList  = accountAdapter!!.mSelectedItemsIds
                if (accountList.containsValue(true)) {
                    paymentValid = true
                    binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
                }
                else
                {
                    paymentValid = false
                    binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                }
            }
            else
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
        }
        else if(paymentMode.equals("upi",true))
        {
            if(!binding.upiSelect.isChecked)
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
            else if((isPayNowChecked || isPayLaterChecked))
            {
                val accountList  = accountAdapter?.mSelectedItemsIds
                if (accountList!!.containsValue(true)) {
                    paymentValid = true
                    binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
                }
                else
                {
                    paymentValid = false
                    binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                }
            }
            else
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
        }
        else if(paymentMode.equals("Mandate",true))
        {
            if(!binding.mandateSelect.isChecked)
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
            else
            {
                paymentValid = true
                binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
            }
        }
        else if(paymentMode.equals("RTGS",true))
        {
            if(!binding.rtgsSelect.isChecked)
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
            else if((isPayNowChecked || isPayLaterChecked))
            {
                // RTGS with "already_paid" needs a non-empty UTR and transfer date, and
                // paymentPending false. Any other checked action needs a selected account.
                if (paymentAction.equals("already_paid", true)) {
                    if (binding.utrLlRtgsET.text.toString().length > 0 && binding.transferDate.text.toString().length >0) {
                        if(paymentPending) {
                            paymentValid = false
                            binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                        }else{
                            paymentValid = true
                            binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
                        }
                    }
                    else
                    {
                        paymentValid = false
                        binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                    }
                }
                else {
                    val accountList  = accountAdapter!!.mSelectedItemsIds
                    if (accountList.containsValue(true)) {
                        paymentValid = true
                        binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
                    }
                    else
                    {
                        paymentValid = false
                        binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                    }
                }
            }
            else
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
        }
        else if(paymentMode.equals("cheque",true))
        {
            if(!binding.chequeSelect.isChecked)
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
            else if (binding.chequeNumberEt.text.toString().length > 0 && binding.transferDate.text.toString().length > 0) {
                if(!paymentPending) {
                    paymentValid = false
                    binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                }else{
                    val accountList  = accountAdapter!!.mSelectedItemsIds
                    if (accountList.containsValue(true)) {
                        paymentValid = true
                        binding.paymentModeButton.setBackgroundResource(R.drawable.red_bt)
                    }
                    else
                    {
                        paymentValid = false
                        binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
                    }
                }
            }
            else
            {
                paymentValid = false
                binding.paymentModeButton.setBackgroundResource(R.drawable.disabled_red_bt)
            }
        }
    }

    /**
     * Shows the given frequencies, preselects the first entry equal to "monthly" ignoring case,
     * and only then attaches FrequencySpinnerListener. An element that is not a String makes the
     * cast throw, and the catch leaves the listener unattached.
     */
    fun populateFrequencySpinner(frequencyList: ArrayList<Any?>) {
        try {
            val adapter = ArrayAdapter(clientActivity!!, R.layout.support_simple_spinner_dropdown_item, frequencyList)
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
            binding.frequencySpinner.adapter = adapter
            for (i in 0 until frequencyList.size) {
                if ((frequencyList[i] as String).equals("monthly", true)) {
                    binding.frequencySpinner.setSelection(i)
                    break
                }
            }
            binding.frequencySpinner.onItemSelectedListener = FrequencySpinnerListener(this)
        } catch (e: Exception) {

        }
    }



    /**
     * The five payment checkboxes act as one exclusive choice. Each handler checks or unchecks all
     * five by hand, swaps the circle backgrounds, sets paymentMode, shows the sections that mode
     * needs and then calls updatePaymentValidity. Unticking the current box resets paymentMode to
     * "" and hides every payment section.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.netbank_select -> selectNetBanking()
            R.id.mandate_select -> {
                if(binding.mandateSelect.isChecked())
                {
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle_selected)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( true)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)
                    binding.upiSelect.setChecked( false)

                    paymentMode = "Mandate"
                    val msg = this.getString(R.string.mandate_txt)
                    binding.payVia.text = msg

                    // Only the mandate path gathers the selected mandates and passes them to
                    // updateList with the extra "sip" argument. With none selected, the account
                    // list is left as it was.
                    var selectedMandates = ArrayList<JSONObject> ()
                    mandateAdapter!!.mSelectedItemsIds.size.let {  for (i in 0 until it) {
                        if (mandateAdapter!!.mSelectedItemsIds[i]!!) {
                            selectedMandates.add(mandateAdapter!!.mDataList[i] as JSONObject)
                        }
                    }}

                    if(selectedMandates.size > 0) {
                        accountAdapter!!.updateList(paymentMode,selectedMandates,"sip")
                    }
                    binding.bankListLayout.visibility = View.VISIBLE
                    binding.paymentActionLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE

                }else{

                    paymentMode = ""
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)
                    binding.upiSelect.setChecked( false)

                    binding.bankListLayout.visibility = View.GONE
                    binding.paymentActionLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE
                }
                updatePaymentValidity()
            }

            R.id.rtgs_select ->
            {
                if(binding.rtgsSelect.isChecked())
                {
                    paymentMode = "RTGS"
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle_selected)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( true)
                    binding.chequeSelect.setChecked( false)
                    binding.upiSelect.setChecked( false)

                    val msg = this.getString(R.string.netbanking_txt)
                    binding.payVia.text = msg

                    if(selectedAccounts.size > 0) {
                        accountAdapter!!.updateList(paymentMode,selectedAccounts)
                    }

                    binding.paymentActionLayout.visibility = View.VISIBLE
                    // The two action buttons are relabelled here from resource ids. The RTGS path
                    // also uses netbanking_txt for the pay-via label.
                    val imsApp = getString(2131951774)
                    binding.payNowImsRb.text = imsApp
                    val frNeftRgs = getString(2131951627)
                    binding.payLaterImsRb.text = frNeftRgs
                    // Clearing the action group forces a fresh pay-now or pay-later choice for the
                    // new mode. Until one is made, updatePaymentValidity keeps the button
                    // disabled.
                    binding.paymentActionRg.clearCheck()


                    binding.bankListLayout.visibility = View.VISIBLE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE

                }else {
                    paymentMode = ""
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)
                    binding.upiSelect.setChecked( false)

                    binding.bankListLayout.visibility = View.GONE
                    binding.paymentActionLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE
                }
                updatePaymentValidity()
            }
            R.id.cheque_select ->
            {
                if(binding.chequeSelect.isChecked())
                {
                    paymentMode = "cheque"
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle_selected)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( true)
                    binding.upiSelect.setChecked( false)

                    val msg = this.getString(R.string.netbanking_txt)
                    binding.payVia.text = msg

                    if(selectedAccounts.size > 0) {
                        accountAdapter!!.updateList(paymentMode,selectedAccounts)
                    }

                    // Cheque shows the cheque, MICR and deposit sections and hides the
                    // pay-now/pay-later choice, which its validity rule does not use.
                    binding.bankListLayout.visibility = View.VISIBLE
                    binding.chequeLayout.visibility = View.VISIBLE
                    binding.micrLayout.visibility = View.VISIBLE
                    binding.chequeDepositLayout.visibility = View.VISIBLE
                    binding.paymentActionLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                }else{
                    paymentMode = ""
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)
                    binding.upiSelect.setChecked( false)
                    binding.paymentActionLayout.visibility = View.GONE
                    binding.bankListLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE

                }
                updatePaymentValidity()

            }
            R.id.upi_select ->
            {
                if(binding.upiSelect.isChecked())
                {
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle_selected)
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.upiSelect.setChecked( true)
                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)
                    paymentMode = "upi"
                    val msg = this.getString(R.string.netbanking_txt)
                    binding.payVia.text = msg
                    val imsApp = getString(R.string.imps_app)
                    binding.payNowImsRb.text = imsApp
                    val frNeftRgs = getString(R.string.fr_neft_rtgs)
                    binding.payLaterImsRb.text = frNeftRgs
                    binding.paymentActionRg.clearCheck()
                    if(selectedAccounts.size > 0) {
                        accountAdapter!!.updateList(paymentMode,selectedAccounts)
                    }

                    binding.paymentActionLayout.visibility = View.VISIBLE
                    binding.bankListLayout.visibility = View.VISIBLE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE
                }else{
                    paymentMode = ""
                    binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
                    binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

                    binding.upiSelect.setChecked( false)
                    binding.netbankSelect.setChecked( false)
                    binding.mandateSelect.setChecked( false)
                    binding.rtgsSelect.setChecked( false)
                    binding.chequeSelect.setChecked( false)

                    binding.paymentActionLayout.visibility = View.GONE
                    binding.bankListLayout.visibility = View.GONE
                    binding.rtgsLayout.visibility = View.GONE
                    binding.micrLayout.visibility = View.GONE
                    binding.chequeLayout.visibility = View.GONE
                    binding.chequeDepositLayout.visibility = View.GONE
                }
                updatePaymentValidity()
            }

            // Starts the slide-down on the payment sheet. HideOnAnimationEndListener, attached in
            // onCreateView, runs when the animation ends.
            R.id.close_tv -> binding.orderLayout.startAnimation(slideDownAnimation)

            R.id.fund_bt -> {

                // A scheme list that is already loaded opens the dialog at once and skips the
                // network call.
                if(schemeList.size > 0)
                {
                    showSchemeDialog()
                    return
                }

                // The local iinNo actually holds oldObject's fundid, which is sent as the fundid
                // parameter.
                val iinNo = oldObject.optString("fundid")
                if (AppUtils.checkReAuth(requireActivity(), investor!!) || SessionUtils.getFlag(investor) == "1") {
                    return
                }

                val request = Ref.ObjectRef<String>()
                request.element = ""
                try {
                    var url1: String = "https://" + investor!!.host + investor!!.path + ApiUrls.FUND_PATH + "fundid=" + iinNo + "&exchange=1&hasNseCode=true" + "&investorUid=" + SessionUtils.getInvestorUid(
                        investor
                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
                    request.element = url1
                    request.element = AppUtils.appendRefreshKey(url1, investor!!)
                } catch (e: Exception) {
                }
                ProgressHelper.show(requireActivity())
                val EntryRequest = HeaderStringRequestAlt(
                    request, this,
                    TransactionListCallback(this),
                    VerifyCallback(this)
                )

                EntryRequest.retryPolicy = SchemeApiCallback(3, this)
                val queue = Volley.newRequestQueue(clientActivity, null as BaseHttpStack?)
                EntryRequest.setShouldCache(false)
                queue.add(EntryRequest)
            }

            // The two SIP layouts open the picker with value false (active) and value true
            // (inactive). Both do nothing until installmentDates has entries.
            R.id.sip_active_layout -> if (installmentDates.isNotEmpty()) {
                showInstallmentDatePicker(false)
            }

            R.id.sip_inactive_layout -> if (installmentDates.isNotEmpty()) {
                showInstallmentDatePicker(true)
            }

            // Submitting from the payment sheet needs paymentValid. Taps while it is false are
            // ignored with no message.
            R.id.payment_mode_button -> if (paymentValid) {
                submitPurchase(false)
            }

            // Checks run in order and stop at the first failure with a toast: a checked investment
            // type when that group is visible, weekly dates when the specific-date row is visible,
            // the amount, startDate, endDate for "end_date", the step-up amount when step-up is
            // on, and a selected mandate. The session is then reset before either branch.
            R.id.footer_next_tv -> {

                if (binding.investmentTypeRg.getVisibility() == View.VISIBLE) {

                    if (binding.investmentTypeRg.checkedRadioButtonId == -1){

                        Toast.makeText(
                            clientActivity,
                            getString(R.string.invalid_investment_type),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                }

                if (binding.rlSpecificDate.getVisibility() == View.VISIBLE && weeklyDates == "") {

                    Toast.makeText(
                        clientActivity,
                        getString(R.string.invalid_week_day),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (binding.installmentAmountET.text.toString() == "") {
                    Toast.makeText(
                        clientActivity,
                        getString(R.string.invalid_installment_date),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (startDate == "") {
                    Toast.makeText(
                        clientActivity,
                        getString(R.string.invalid_installment_number),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (periodType == "end_date") {
                    if (endDate == "") {
                        Toast.makeText(
                            clientActivity,
                            getString(R.string.invalid_end_date),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                if (binding.llStepUp.visibility == View.VISIBLE) {
                    if (binding.stepUpSipCb.isChecked) {
                        if (binding.currentFiddit.text!!.isEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.invalid_stepup_amount),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                }

                if (!mandateAdapter!!.mSelectedItemsIds.containsValue(true)) {
                    Toast.makeText(clientActivity, getString(R.string.invalid_mandate_select), Toast.LENGTH_SHORT).show()
                    return
                }

                SessionUtils.resetSession(requireActivity())

                // With the first installment ticked, the payment sheet slides up over the progress
                // overlay. The mandate option is hidden when a selected mandate's mandateCode is
                // "pending". The loop has no break, so the last selected mandate decides. Without
                // the tick, paymentMode is forced to "Mandate" and the purchase is sent at once,
                // skipping updatePaymentValidity.
                if (binding.firstInstallmentCb.isChecked()) {

                    mandateAdapter!!.mSelectedItemsIds.size.let {  for (i in 0 until it) {
                        if (mandateAdapter!!.mSelectedItemsIds[i]!!) {
                            if ((mandateAdapter!!.mDataList[i] as JSONObject).optString("mandateCode").equals("pending", true)) {
                                binding.mandateSelectLayout.visibility = View.GONE
                            } else {
                                binding.mandateSelectLayout.visibility = View.VISIBLE
                            }
                        }
                    }}

                    binding.progressBg.visibility = View.VISIBLE
                    binding.orderLayout.startAnimation(slideUpAnimation)
                } else {
                    paymentMode = "Mandate"
                    submitPurchase(false)
                }
            }

        }

    }

    /**
     * Finds the default day for the SIP date picker and opens it. The earliest month shown starts
     * a fixed offset from today: 8 days for value true and 9 for value false. It searches that
     * month for an allowed day and falls back to the first allowed day of a later month when none
     * is found. value true also records the chosen day in lastSelectedDay for the later
     * value-false pick.
     */
    fun showInstallmentDatePicker(value: Boolean) {
        val calendar: Calendar = Calendar.getInstance()

        val isCurrentMonth = Ref.BooleanRef()
        isCurrentMonth.element = true


        val dateCal = Ref.ObjectRef<Calendar>()
        val startCal = Calendar.getInstance()
        dateCal.element = startCal

        // Example: on the 25th of a 30-day month with value true, startCal moves 8 days on to the
        // 3rd of the next month. Year, month and day below are all read from that shifted date.
        if (value)
            startCal.add(Calendar.DATE, 8)
        else
            startCal.add(Calendar.DATE, 9)

        val currentYear = Ref.IntRef()
        currentYear.element = dateCal.element.get(Calendar.YEAR)

        val currentMonth = Ref.IntRef()
        currentMonth.element = dateCal.element.get(Calendar.MONTH)

        val currentDate = Ref.IntRef()
        currentDate.element = dateCal.element.get(Calendar.DATE)

        val dmyDateFormat = SimpleDateFormat("dd-MM-yyyy",  Locale("en", "in"))

        var defaultDate = -1
        // The weekly search checks day numbers from the offset day up to, but not including,
        // endDay, and keeps the first whose weekday name is in installmentDates. With value false
        // that day must also come after lastSelectedDay.
        if (frequency.equals("Once a Week", true)) {
            val endDay: Int = dateCal.element.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in currentDate.element until endDay) {
                val dateValue: String = AppUtils.getDayOfWeek(i, currentMonth.element, currentYear.element)
                if (installmentDates.contains(dateValue)) {
                    if (value) {
                        lastSelectedDay = i
                        defaultDate = i
                        break
                    } else if (i > lastSelectedDay) {
                        defaultDate = i
                        break
                    }
                }
            }

            // When nothing matched, the search moves to day 1 of the next month. If the offset
            // already pushed the date into the next month, it moves to day 1 of the month after.
            // It then runs the same scan again, still bounded by the endDay found for the first
            // month.
            if (defaultDate == -1) {
                val currCal = Calendar.getInstance()
                if (currCal.get(Calendar.MONTH) == dateCal.element.get(Calendar.MONTH)) {
                    dateCal.element = Calendar.getInstance()
                    dateCal.element.add(Calendar.MONTH, 1)
                } else {
                    dateCal.element = Calendar.getInstance()
                    dateCal.element.add(Calendar.MONTH, 2)
                }
                dateCal.element[Calendar.DAY_OF_MONTH] = dateCal.element.getActualMinimum(Calendar.DAY_OF_MONTH)

                currentYear.element = dateCal.element.get(Calendar.YEAR)
                currentMonth.element = dateCal.element.get(Calendar.MONTH)
                currentDate.element = dateCal.element.get(Calendar.DAY_OF_MONTH)

                for (i in currentDate.element until endDay) {
                    val dateValue: String = AppUtils.getDayOfWeek(i, currentMonth.element, currentYear.element)
                    if (installmentDates.contains(dateValue)) {
                        if (value) {
                            lastSelectedDay = i
                            defaultDate = i
                            break
                        } else if (i > lastSelectedDay) {
                            defaultDate = i
                            break
                        }
                    }
                }
            }
        } else {
            // Entries are read in list order, and the first one that qualifies is taken: with
            // value true, a day on or after the offset day, also stored in lastSelectedDay; with
            // value false, a day after lastSelectedDay. Example: dates ["1","10","20"] and offset
            // day 17 with value true pick 20. A later value-false pick finds nothing above 20 and
            // falls back.
            var found = false
            for (dateValue in installmentDates) {
                defaultDate = dateValue.toInt()

                if (value) {
                    if (defaultDate >= currentDate.element) {
                        lastSelectedDay = defaultDate
                        found = true
                        break
                    }
                } else {
                    if (defaultDate > lastSelectedDay) {
                        found = true
                        break
                    }
                }

            }
            // A completed loop leaves defaultDate holding the last entry, so it is reset to -1 to
            // trigger the fallback.
            if (!found) {
                defaultDate = -1
            }

            if (defaultDate == -1) {
                val currCal = Calendar.getInstance()

                if (currCal.get(Calendar.MONTH) == dateCal.element.get(Calendar.MONTH)) {
                    dateCal.element = Calendar.getInstance()
                    dateCal.element.add(Calendar.MONTH, 1)
                } else {
                    dateCal.element = Calendar.getInstance()
                    dateCal.element.add(Calendar.MONTH, 2)
                }
                dateCal.element[Calendar.DAY_OF_MONTH] = dateCal.element.getActualMinimum(Calendar.DAY_OF_MONTH)

                currentYear.element = dateCal.element.get(Calendar.YEAR)
                currentMonth.element = dateCal.element.get(Calendar.MONTH)
                currentDate.element = dateCal.element.get(Calendar.DAY_OF_MONTH)

                // In the fallback month the first entry on or after day 1 is taken, which is
                // normally the first entry. Here lastSelectedDay is not updated, even for value
                // true.
                for (dateValue in installmentDates) {
                    val tDay: Int = dateValue.toInt()
                    if (tDay >= currentDate.element) {
                        defaultDate = tDay
                        break
                    }
                }
            }
        }

        // The month argument is Calendar's zero-based month, passed as is. DateRangeSetListener
        // receives value so it knows which of the two date fields the pick is for.
        val datePickerDialog = DatePickerDialog2.newInstance(
            DateRangeSetListener(value, this),
            currentYear.element,
            currentMonth.element,
            defaultDate
        )
        // The limiter gets the same Ref boxes and calendars, so it sees the year, month, day and
        // dateCal exactly as the search above left them.
        datePickerDialog.setDateRangeLimiter(SelectableDateRange(
            currentYear,
            dateCal,
            dmyDateFormat,
            currentMonth,
            currentDate,
            this,
            isCurrentMonth,
            calendar
        ))

        datePickerDialog.show(parentFragmentManager, "DatePickerDialog")
    }

    /**
     * Builds a modal scheme picker. Position 0 is the "Select Scheme" placeholder, so spinner
     * position p refers to schemeList[p - 1]. setCancelable(false) blocks back-press and
     * outside-touch dismissal, so the dialog closes only through its own buttons. The window is
     * widened to full width after show.
     */
    fun showSchemeDialog(){
        val dialog = Dialog(clientActivity!!)
        //setting custom layout to dialog
        dialog.setContentView(R.layout.scheme_dialog)

        val schemeSpinner: Spinner = dialog.findViewById(R.id.scheme_spinner)
        val submitBtn : Button =  dialog.findViewById(2131364667)
        val dList = ArrayList<Any?>()
        dList.add(0,"Select Scheme")
        schemeList.size.let {
            for (i in 0 until  it) {
                // Every schemeList entry must be a JSONObject, or the cast throws. A missing
                // "name" shows as an empty row.
                val jsonObject = schemeList[i] as JSONObject
                dList.add(jsonObject.optString("name"))
            }
        }

        val adapter = ArrayAdapter(clientActivity!!, R.layout.support_simple_spinner_dropdown_item, dList)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        schemeSpinner.adapter = adapter
        schemeSpinner.onItemSelectedListener = SchemeSpinnerListener2 (this)
        submitBtn.setOnClickListener(VideoKycDialogClickListener(this, dialog))

        dialog.findViewById<View>(R.id.cancel_dialog_bt).setOnClickListener(ClickActions(dialog, 2))

        dialog.setCancelable(false)
        dialog.show()
        val window: Window = dialog.getWindow()!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same exclusive-checkbox handling as the other modes, for net banking. It relabels the action
     * buttons, clears the previous action, loads selectedAccounts when there are any, shows the
     * action and bank sections, and ends with updatePaymentValidity so the button reflects the new
     * mode.
     */
    fun selectNetBanking() {
        if (binding.netbankSelect.isChecked) {
            binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle_selected)
            binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

            binding.netbankSelect.isChecked = true
            binding.mandateSelect.isChecked = false
            binding.rtgsSelect.isChecked = false
            binding.chequeSelect.isChecked = false
            binding.upiSelect.isChecked = false
            paymentMode = "netBanking"
            val msg = this.getString(R.string.netbanking_txt)
            binding.payVia.text = msg

            val imsApp = getString(R.string.imps_app)
            binding.payNowImsRb.text = imsApp
            val frNeftRgs = getString(R.string.fr_neft_rtgs)
            binding.payLaterImsRb.text = frNeftRgs
            binding.paymentActionRg.clearCheck()

            if(selectedAccounts.size > 0) {
                accountAdapter!!.updateList(paymentMode,selectedAccounts)
            }

            binding.paymentActionLayout.visibility = View.VISIBLE
            binding.bankListLayout.visibility = View.VISIBLE
            binding.rtgsLayout.visibility = View.GONE
            binding.micrLayout.visibility = View.GONE
            binding.chequeLayout.visibility = View.GONE
            binding.chequeDepositLayout.visibility = View.GONE

        } else {
            paymentMode = ""
            binding.netbankSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.mandateSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.rtgsSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.chequeSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)
            binding.upiSelectLayout.setBackgroundResource(R.drawable.checkbox_cicle)

            binding.netbankSelect.isChecked = false
            binding.mandateSelect.isChecked = false
            binding.rtgsSelect.isChecked = false
            binding.chequeSelect.isChecked = false
            binding.upiSelect.isChecked = false

            binding.paymentActionLayout.visibility = View.GONE
            binding.bankListLayout.visibility = View.GONE
            binding.rtgsLayout.visibility = View.GONE
            binding.micrLayout.visibility = View.GONE
            binding.chequeLayout.visibility = View.GONE
            binding.chequeDepositLayout.visibility = View.GONE
        }
        updatePaymentValidity()

    }
    /**
     * Copies mandateId, mandateCode, amount (as mandateAmount) and investorName from the selected
     * mandate into the given payment details, plus the first-installment checkbox state. There is
     * no break, so with several selections the last one overwrites the others. With none selected
     * nothing is added, and failures are swallowed.
     */
    fun addMandateDetails(paymentDetail: JSONObject) {

        try {

            mandateAdapter!!.mSelectedItemsIds.size.let {  for (i in 0 until it) {
                if (mandateAdapter!!.mSelectedItemsIds[i]!!) {
                    val mandateObj = mandateAdapter!!.mDataList[i] as JSONObject
                    paymentDetail.put("mandateId", mandateObj.optString("mandateId"))
                    paymentDetail.put("mandateCode", mandateObj.optString("mandateCode"))
                    paymentDetail.put("mandateAmount",  mandateObj.optString("amount"))
                    paymentDetail.put("investorName",  mandateObj.optString("investorName"))
                    paymentDetail.put("payFirstInstallment",binding.firstInstallmentCb.isChecked())
                }
            }}

        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * Strict parsing of dd-MM-yyyy text: with lenient off, an out-of-range day or month fails
     * instead of rolling over. It returns true when the current time is at or past the parsed
     * midnight, so today's date already counts as past. Unparseable text returns false.
     */
    fun isPastDate(endDate: String): Boolean {

        val formatter: DateFormat =  SimpleDateFormat("dd-MM-yyyy",  Locale("en", "in"))
        var isPast = false
        formatter.isLenient = false
        try {
            val date: Date? = formatter.parse(endDate)
            if (Date().time >= date!!.time) {
                isPast = true
            }
        } catch (e: ParseException) {

        }

        return isPast
    }

}
