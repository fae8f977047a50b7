/*
 * Drives a purchase form that places either a one-time order (purchaseType "NRP") or a recurring
 * one (any other purchaseType, tested as "SIP") for the account held in bseId. onCreate binds the
 * layout, points every clickable view at onClick and then calls loadProfileData. loadProfileData
 * reads the profile and the scheme from the intent extras and queues several Volley requests on
 * one lazily created shared queue. Each request hands the activity to its callback object, which
 * is why most state sits in public @JvmField fields and the populate* methods are public. On
 * submit, onClick checks the form in a fixed order, then calls submitPurchase either directly or
 * after a payment dialog whose result comes back through onPaymentResult; binding and session must
 * be set before loadProfileData runs.
 */
package lorvabex.common.alltransactions

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.clientlist.MandateAdapter
import app.transaction.callbacks.AmountTextWatcher
import app.transaction.callbacks.ApiDbStoreTask
import app.transaction.callbacks.BseArnListCallback
import app.transaction.callbacks.BseDateTypeListener
import app.transaction.callbacks.BseErrorListener
import app.transaction.callbacks.BseErrorListener2
import app.transaction.callbacks.BseExportSessionHandler
import app.transaction.callbacks.BseFolioListHandler
import app.transaction.callbacks.BseMandateListCallback
import app.transaction.callbacks.BseTransactionRetryRequest
import app.transaction.callbacks.PermissionAndErrorListener
import app.transaction.callbacks.BseFrequencyListener
import app.transaction.callbacks.BseJsonRequest
import app.transaction.callbacks.BseOrderCallback
import app.transaction.callbacks.BseTransactionCallback
import app.transaction.callbacks.BseOtpCallback
import callbacks.BseOtpErrorHandler
import app.transaction.callbacks.BseSpinnerListener
import app.transaction.callbacks.BseTransactionCallback2
import app.transaction.callbacks.BseTransactionErrorHandler
import app.transaction.callbacks.BseTransactionIndexCallback
import app.transaction.callbacks.BseTransactionRequest2
import app.transaction.callbacks.BseTransactionSessionExpiryHandler
import app.transaction.callbacks.BseTransactionSessionHandler
import app.transaction.callbacks.BseLoadListener
import app.transaction.callbacks.DispatchErrorHandler
import app.transaction.callbacks.EmptySpinnerListener
import callbacks.FolioCallback
import app.transaction.callbacks.BseResultCallback
import app.transaction.callbacks.OrderPlacementCallback
import callbacks.SchemeDetailsRequest
import app.transaction.callbacks.TransactionCallback
import app.transaction.callbacks.TransactionItemClickListener
import callbacks.TransactionRequest2
import app.transaction.callbacks.TransactionTabListener
import app.transaction.callbacks.TransactionTypeListener2
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.FormBinding2
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as DatePickerDialog2
import dialogs.DialogFragmentFactory
import app.hilt.ActivityComponentHolder
import app.hilt.RetainedState
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.debugmode.db.ApiDataBase
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.onboarding.BseProfileRequest
import app.onboarding.BseTransactionRequest
import app.onboarding.DateSetAndResponseListener
import app.onboarding.MandateBanksListener
import app.orders.DatePickerCallback
import app.order.OrderErrorHandler
import app.orders.ResponseErrorHandler
import app.orders.TransactionRequest
import app.onboarding.TransactionRetryPolicy
import app.orders.SessionCallback
import app.payment.PaymentOtpFragment
import app.payment.PaymentResultListener
import app.progress.ProgressHelper
import kotlin.jvm.internal.Ref
import lorvabex.ui.status.StatusDialogFragment
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles every click itself through View.OnClickListener. It receives the payment dialog's result
 * as a PaymentResultListener, and it supplies the Hilt component through GeneratedComponentManager
 * by delegating to a lazily built ActivityComponentHolder.
 */
class BseTransactionActivity : AppCompatActivity(), View.OnClickListener, PaymentResultListener,
    GeneratedComponentManager<Any> {

    init {
        // Registered in init so that it is in place before super.onCreate, called from
        // initInjection, dispatches the context-available listeners.
        addOnContextAvailableListener(BseLoadListener(this))
    }

    /**
     * Filled in onCreate from ApiDataBase.getDatabase with the application context; exposed as a
     * plain field so callback objects can reach it.
     */
    @JvmField var apiDataBase: ApiDataBase? = null
    lateinit var binding: FormBinding2
    /**
     * Assigned only by showPopup, so reading it before showPopup has run throws
     * UninitializedPropertyAccessException. The values named popup inside onClick are separate
     * locals from DialogFragmentFactory and are never stored here.
     */
    lateinit var popup: PaymentOtpFragment
    /**
     * Set by initInjection only when the application is a GeneratedComponentManager, so it can
     * stay null; onDestroy clears its creationExtras through a null-safe call.
     */
    var extrasHolder: RetainedState? = null

    @Volatile
    private var componentManager: ActivityComponentHolder? = null
    /**
     * Assigned by fetchBseIdDetails and submitPurchase, and in both cases it ends up holding the
     * same object that sharedQueue returns; reading it before either method has run throws.
     */
    lateinit var requestQueue: RequestQueue
    /**
     * Backing value for sharedQueue: null until the first request is queued, and stopped in
     * onDestroy.
     */
    private var volleyQueue: RequestQueue? = null

    /**
     * Creates the Volley queue on first use and reuses it afterwards, so all fetches and orders
     * share one queue. For example, the first fetch from loadProfileData creates it, and the next
     * three calls get the same instance back.
     */
    private fun sharedQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(this).also { volleyQueue = it }
    lateinit var mandateAdapter: MandateAdapter
    lateinit var session: UserSession
    // The same objects under the names the callbacks read them by.
    @JvmField var mSession: UserSession? = null
    @JvmField var mMandateAdapter: MandateAdapter? = null
    /** Days the start-date picker offers, from the systematic details. */
    @JvmField var allowedDays = ArrayList<Int>()
    @JvmField var frequencyDates = JSONObject()
    @JvmField var selectedFrequency = ""
    lateinit var app: AppApplication
    /**
     * Monitor for getComponentManager, so that at most one ActivityComponentHolder is created even
     * if two threads race on the first call.
     */
    val lock = Any()
    @JvmField var initialized = false
    /**
     * Order response that proceedToPayment forwards as a string; its isCartUrl flag selects
     * whether cartUrl or paymentUrl becomes the payment data.
     */
    @JvmField var resultObject = JSONObject()
    /**
     * Taken from the profile's "bseid" when that is non-empty, otherwise from "nseInvestid". It is
     * then used in the request URLs and in the bundles for the payment dialog and the status
     * screen.
     */
    @JvmField var bseId: String = ""
    /**
     * Taken from the profile's "ucc" key when that key exists, otherwise from "uccNumber". It goes
     * into the scheme-details URL and into the order body.
     */
    var uccNumber: String = ""
    @JvmField var itemList: ArrayList<Any> = ArrayList()
    var scheme = JSONObject()
    @JvmField var profileData = JSONObject()
    /**
     * Kept in step with the ARN spinner. When it has more than one entry, spinner position p
     * stands for entry p - 1, because populateArnSpinner puts a placeholder at position 0; with
     * exactly one entry that entry sits at position 0.
     */
    @JvmField var arnList = ArrayList<JSONObject>()
    /**
     * Entry i matches folio spinner position i + 1, because populateFolioSpinner always puts "New
     * Folio" at position 0.
     */
    @JvmField var folioList = ArrayList<JSONObject>()
    /**
     * Indexed by schemeOptionSpinner's selected position when the order body is built for any
     * investmentType other than "G", so its order must match the items given to
     * populateSchemeSpinner.
     */
    @JvmField var schemeList = ArrayList<JSONObject>()
    @JvmField var schemeId = ""
    @JvmField var fundName: String = ""
    @JvmField var schemeGroupId: String = ""
    @JvmField var schemeGroupName: String = ""
    /**
     * Compared without regard to case. "NRP" takes the one-time path in onClick and
     * submitPurchase, and every other value takes the recurring path, which needs a ticked
     * mandate.
     */
    @JvmField var purchaseType: String = "NRP"
    /**
     * Empty until one of the three option buttons sets "G", "DP" or "DR"; submit is refused while
     * it is empty. The value also picks the button styling in updateSchemeTypeStyles.
     */
    @JvmField var investmentType: String = ""
    /**
     * Declared val with an empty value, so proceedToPayment always sends an empty
     * payNowOptionType.
     */
    @JvmField val payNowOptionType = ""
    @JvmField var jsonArray = JSONArray()
    /**
     * "instalment" makes the order carry noOfInstallment, "maxDate" (the default) sends maxPeriod,
     * and any other value sends endDate. All three comparisons ignore case.
     */
    @JvmField var periodType = "maxDate"
    /**
     * Sent only when the folio spinner is on "New Folio" and the profile's isDematAccount equals
     * "y", ignoring case.
     */
    @JvmField var trxnMode = "P"
    /**
     * Nullable because it comes from Bundle.getString. The value "clientHome" shows the fund
     * picker and makes a chosen fund mandatory before submit.
     */
    var transactionRoute: String? = ""
    @JvmField var fundId = ""
    @JvmField var searchType = ""
    /**
     * Compared to "Weekly" in disableNonSipDates to decide whether the day list holds weekdays or
     * days of the month.
     */
    var frequency = ""
    /**
     * Holds AppUtils2.formatDmyToYmd output, while startDateText shows the dd-MM-yyyy form;
     * setDefaultDates writes both, and submitPurchase sends this field for recurring orders.
     */
    @JvmField var startDate = ""
    /**
     * Written together with endDateText by setDefaultDates; submitPurchase sends it only when
     * periodType is neither "instalment" nor "maxDate".
     */
    @JvmField var endDate = ""
    @JvmField var mandateDetails = JSONObject()
    /**
     * Given to disableNonSipDates, which leaves a date enabled only when this list contains it,
     * provided the list is not empty.
     */
    var excludedDays = ArrayList<Int>()
    /**
     * Set from the payment result's "mode" in onPaymentResult just before the order is
     * resubmitted.
     */
    @JvmField var orderMode = ""

    /**
     * Registered while the activity is constructed, because registerForActivityResult must run
     * before the activity is started. The fund search and the scheme search both go through it and
     * differ only in the type extra and in searchType.
     */
    val fundSearchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BseResultCallback(this)
    )

    /**
     * Lets Hilt wrap the default factory, so view models obtained from this activity can receive
     * injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Dispatches on the clicked view's id. An id that matches none of the branches does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Builds the end-date picker. The dialog opens at the current end date and is limited
            // to a window derived from the start date, and inside that window only days with the
            // start date's day of the month stay enabled.
            2131362608 -> {
                val endValue = binding.endDateText.text.toString()
                val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val today = Calendar.getInstance()
                // Lower bound of the window: the start text passed through
                // AppUtils2.addToDateWithDefaults with 1 and null as its last two arguments, read
                // and written as dd-MM-yyyy.
                val startDate = AppUtils2.addToDateWithDefaults(
                    binding.startDateText.text.toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    1,
                    null
                )
                val startMaxDateForHalfDay = Calendar.getInstance()
                // A bound that cannot be parsed leaves the Calendar at the current moment, because
                // the exception is swallowed.
                try {
                    startMaxDateForHalfDay.time = sdf.parse(startDate)!!
                } catch (e: Exception) {
                }

                // Upper bound of the window: the same start text passed with null and 40 as the
                // last two arguments.
                val newMaxDate = AppUtils2.addToDateWithDefaults(
                    binding.startDateText.text.toString(),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()),
                    null,
                    40
                )
                val startDateForHalfDay = Calendar.getInstance()
                try {
                    startDateForHalfDay.time = sdf.parse(newMaxDate)!!
                } catch (e: Exception) {
                }

                // The picker's initial year, month and day come from the end date currently shown.
                today.time = sdf.parse(endValue)!!

                val dateSelectCalDSF = DatePickerDialog2.newInstance(
                    DatePickerCallback(this@BseTransactionActivity),
                    today[Calendar.YEAR],
                    today[Calendar.MONTH],
                    today[Calendar.DAY_OF_MONTH]
                )

                dateSelectCalDSF.setMinDate(startMaxDateForHalfDay)
                dateSelectCalDSF.setMaxDate(startDateForHalfDay)

                val day = binding.startDateText.text.toString()
                // Day of the month of the start date, taken from its first dash-separated part;
                // for example, a start text that begins "10-" gives 10.
                val selectedDay = Regex("-").split(day, 0).first().toInt()

                // Walks one day at a time from the lower bound up to the picker's max date,
                // calling setDisabledDays for each day whose day of the month differs from
                // selectedDay. With selectedDay 10, only days numbered 10 are left out of those
                // calls.
                while (startMaxDateForHalfDay.before(dateSelectCalDSF.maxDate)) {
                    if (startMaxDateForHalfDay[Calendar.DAY_OF_MONTH] != selectedDay) {
                        dateSelectCalDSF.setDisabledDays(arrayOf(startMaxDateForHalfDay))
                    }

                    startMaxDateForHalfDay.add(Calendar.DAY_OF_MONTH, 1)
                }

                dateSelectCalDSF.show(supportFragmentManager, "Datepickerdialog")
            }

            // Builds the start-date picker. It opens at the current start date, runs from tomorrow
            // to a far upper bound and has non-SIP days disabled by disableNonSipDates. Any
            // failure, such as start text that cannot be parsed, is swallowed and no picker
            // appears.
            2131362687 -> {
                val startValue = binding.startDateText.text.toString()
                try {
                    val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val today: Calendar = Calendar.getInstance()

                    val currentDateForHalfDay = Calendar.getInstance()
                    // The earliest choice is tomorrow, one day after now.
                    currentDateForHalfDay.add(Calendar.DAY_OF_MONTH, 1)

                    val currentMaxDateForHalfDay = Calendar.getInstance()
                    // Calendar's year, month, day setter; month index 1 is the second month
                    // because Calendar months start at 0.
                    currentMaxDateForHalfDay[2100, 1] = 1

                    today.time = sdf.parse(startValue)!!

                    val dateSelectCalDSF = DatePickerDialog2.newInstance(
                        DateSetAndResponseListener(
                            this@BseTransactionActivity, sdf
                        ),
                        today[Calendar.YEAR],
                        today[Calendar.MONTH],
                        today[Calendar.DAY_OF_MONTH]
                    )

                    dateSelectCalDSF.setMinDate(currentDateForHalfDay)
                    dateSelectCalDSF.setMaxDate(currentMaxDateForHalfDay)
                    disableNonSipDates(
                        dateSelectCalDSF, currentDateForHalfDay, currentMaxDateForHalfDay, excludedDays
                    )
                    dateSelectCalDSF.show(supportFragmentManager, "Datepickerdialog")
                } catch (e: Exception) {
                }
            }

            // Closes the screen without saving the form.
            2131363053 -> finish()

            // Starts the fund search; fundSearchLauncher delivers the result to BseResultCallback.
            2131363509 -> {
                searchType = "fund"
                val intent = Intent(this, SearchFundsActivity::class.java)
                intent.putExtra("type", searchType)
                fundSearchLauncher.launch(intent)
            }

            2131363607 -> openSchemeSearch()

            // Opens the mandate form and passes the profile as text, so that a mandate can be
            // added for this account.
            2131365134 -> {
                val intent = Intent(
                    this@BseTransactionActivity, BseMandateFormActivity::class.java
                )
                intent.putExtra("result", "" + profileData.toString())
                intent.putExtra("fromNavigationPoint", "profile")
                startActivity(intent)
            }

            2131365160 -> {
                // Each option button sets investmentType, and openInvestmentPage then restyles the
                // buttons and requests that option's data.
                investmentType = "DP"
                openInvestmentPage()
            }

            2131365161 -> {
                investmentType = "DR"
                openInvestmentPage()
            }

            2131365243 -> {
                investmentType = "G"
                openInvestmentPage()
            }

            // Submit: the checks below run in this order, and the first one that fails shows its
            // message and stops.
            2131365454 -> {
                // A fund is required only when the screen was opened with transactionRoute
                // "clientHome"; on other routes the scheme comes in with the intent.
                if (fundId.isEmpty() && transactionRoute == "clientHome") {
                    Toast.makeText(
                        this, getString(2131953183), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (schemeId == "") {
                    Toast.makeText(
                        this, getString(2131953185), Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (investmentType == "") {
                    Toast.makeText(
                        this, getString(2131953186), Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                if (investmentType != "") {

                    // A visible folio error text blocks submit whatever its message says.
                    if (binding.folioErrorText.visibility == View.VISIBLE) {
                        Toast.makeText(
                            this, getString(2131953181), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                if (binding.amountInput.text.toString() == "") {
                    Toast.makeText(
                        this, getString(2131952424), Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // Recurring orders whose adapter reports the mandate type "NoMandate", ignoring
                // case, are refused before any other recurring check.
                if (purchaseType.equals("SIP", ignoreCase = true)) {
                    if (mandateAdapter.selectedMandateType.equals("NoMandate", ignoreCase = true)) {
                        Toast.makeText(
                            this, getString(2131953180), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                if (purchaseType.equals("NRP", ignoreCase = true)) {
                    // ensureReady runs before session.isPaymentEnabled is read, here and in the
                    // recurring branch.
                    SessionUtils.ensureReady(this)
                    // With payment enabled, the order is sent only after the dialog reports back
                    // through onPaymentResult, which resubmits with the payment mode, loopback URL
                    // and details. Without it, the order is sent straight away with empty payment
                    // fields.
                    if (session.isPaymentEnabled) {
                        val b = Bundle()
                        b.putString("mBseId", bseId)
                        val popup = DialogFragmentFactory.create(this, b)
                        popup.resultListener = this
                        popup.show()
                    } else {
                        submitPurchase(
                            ignoreDuplicate = false,
                            otp = "",
                            isOtpValidated = false,
                            provisionalOrderId = "",
                            paymentMode = "",
                            loopbackUrl = "",
                            paymentDetails = JSONObject()
                        )
                    }
                } else {
                    // The "instalment" period needs a count; the "maxDate" period and the end-date
                    // period have no extra input to check here.
                    if (periodType.equals("instalment", ignoreCase = true) && binding.installmentCountInput.text.toString() == "") {
                        Toast.makeText(
                            this, 2131951786, Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // At least one mandate in the adapter must be ticked. submitPurchase later
                    // sends the id of the last ticked one.
                    if (mandateAdapter.checkedMap.containsValue(true)) {
                        SessionUtils.ensureReady(this)
                        // The payment dialog is shown for recurring orders only when payment is
                        // enabled and the first-order box is ticked; otherwise the order goes out
                        // without payment fields.
                        if (session.isPaymentEnabled && binding.firstOrderCheckBox.isChecked) {
                            val b = Bundle()
                            b.putString("mBseId", bseId)
                            val popup = DialogFragmentFactory.create(this, b)
                            popup.resultListener = this
                            popup.show()
                        } else submitPurchase(
                            ignoreDuplicate = false,
                            otp = "",
                            isOtpValidated = false,
                            provisionalOrderId = "",
                            paymentMode = "",
                            loopbackUrl = "",
                            paymentDetails = JSONObject()
                        )
                    } else {
                        Toast.makeText(
                            this, getString(2131953518), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
            }
        }
    }

    /**
     * Starts the scheme search limited to the chosen fund through the "fundid" extra; fundId is
     * empty when no fund has been picked.
     */
    fun openSchemeSearch() {
        searchType = "scheme"
        val intent = Intent(this, SearchFundsActivity::class.java)
        intent.putExtra("type", searchType)
        intent.putExtra("fundid", fundId)
        fundSearchLauncher.launch(intent)
    }

    /**
     * The order is fixed: initInjection (which calls super.onCreate), then the binding, then
     * session, and only after that loadProfileData, which reads session.userType and writes to
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initInjection(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Every later binding access depends on this assignment, because binding is lateinit.
        binding = DataBindingUtil.setContentView(this, 2131558457)

        arnList = ArrayList()
        folioList = ArrayList()
        schemeList = ArrayList()
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        // mSession is the same object under the field name the callbacks use.
        session = UserSession.getInstance(this)
        mSession = session
        app = application as AppApplication
        schemeList = ArrayList()
        jsonArray = JSONArray()
        binding.toolbar.titleText.text = getString(2131953176)
        binding.selectFundLayout.setOnClickListener(this)
        binding.selectSchemeLayout.setOnClickListener(this)
        binding.toolbar.backButton.setOnClickListener(this)
        binding.addMandateButton.setOnClickListener(this)

        binding.startDateText.setOnClickListener(this)
        binding.endDateText.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.growthButton.setOnClickListener(this)
        binding.dividendPayoutButton.setOnClickListener(this)
        binding.dividendReinvestButton.setOnClickListener(this)

        val tab = binding.tabLayout.newTab()
        tab.text = getString(2131953515)
        // The second argument selects a tab only while the layout has no tabs, so the first tab
        // added starts selected and the second does not.
        binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)

        val tab1 = binding.tabLayout.newTab()
        tab1.text = getString(2131951806)
        binding.tabLayout.addTab(tab1, binding.tabLayout.tabCount == 0)

        binding.tabLayout.addOnTabSelectedListener(TransactionTabListener(this))
        binding.periodTypeGroup.setOnCheckedChangeListener(BseDateTypeListener(this))
        binding.purchaseTypeGroup.setOnCheckedChangeListener(TransactionTypeListener2(this))
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))
        // Scheme-related sections start hidden; loadProfileData and the request callbacks make
        // them visible as data arrives.
        binding.selectSchemeLayout.visibility = View.GONE
        binding.schemeDetailsLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.schemeTypeLayout.visibility = View.GONE
        binding.sipDetailsLayout.visibility = View.GONE
        binding.sipLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.frequencyLayout.visibility = View.GONE
        binding.detailsLayout.visibility = View.GONE
        binding.firstOrderCheckBox.visibility = View.GONE
        binding.schemeOptionLayout.visibility = View.GONE

        // Called after every listener is attached, so that views updated by the requests already
        // have their handlers in place.
        loadProfileData()

        LinearLayoutManager(this).orientation = LinearLayoutManager.HORIZONTAL

        val wm = this.getSystemService(WINDOW_SERVICE) as WindowManager
        // The screen width is handed to MandateAdapter together with an empty list; the mandates
        // are filled in later.
        val screenWidth = wm.getDefaultDisplay().getWidth()

        val mandateRecyclerView = this.findViewById<RecyclerView>(2131364415)!!

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mandateRecyclerView.setLayoutManager(layoutManager)

        mandateRecyclerView.setHasFixedSize(true)

        mandateAdapter = MandateAdapter(
            this, ArrayList<Any?>(), screenWidth, BseTransactionIndexCallback()
        )
        // mMandateAdapter aliases this adapter for the callback objects.
        mandateRecyclerView.setAdapter(mandateAdapter)
        mMandateAdapter = mandateAdapter
    }

    /**
     * Resets profileData, then fills it and the route and scheme fields from the intent extras and
     * starts the matching requests. Any exception, such as missing "schemeObj" text, is swallowed,
     * and the steps after it are skipped.
     */
    fun loadProfileData() {
        profileData = JSONObject()
        val extras = intent.extras
        if (extras != null) {
            try {
                // A missing "profileData" key gives an empty object, so the later optString calls
                // return empty strings instead of throwing.
                profileData = if (extras.containsKey("profileData")) {
                    JSONObject(extras.getString("profileData")!!)
                } else JSONObject()

                uccNumber =
                    if (profileData.has("ucc")) profileData.optString("ucc") else profileData.optString(
                        "uccNumber"
                    )
                bseId =
                    if (profileData.optString("bseid").isNotEmpty()) profileData.optString("bseid") else profileData.optString(
                        "nseInvestid"
                    )

                // Published on the application class so that other screens can read the same
                // profile.
                AppApplication.profileData = profileData

                if (extras.containsKey("transactionRoute")) {
                    transactionRoute = extras.getString("transactionRoute")
                }

                // Only the "broker" user type sees the ARN section and triggers the ARN request;
                // submitPurchase applies the same test when choosing arnid.
                if (session.userType == "broker") {
                    binding.arnLayout.visibility = View.VISIBLE
                    fetchArnList()
                } else binding.arnLayout.visibility = View.GONE

                // On the "clientHome" route the user picks a fund and then a scheme, so no scheme
                // request starts here.
                if (transactionRoute == "clientHome") {
                    binding.selectFundLayout.visibility = View.VISIBLE
                    binding.selectSchemeLayout.isEnabled = true
                    binding.schemeNameText.setTextColor(
                        ContextCompat.getColor(
                            this, 2131099681
                        )
                    )
                } else {
                    val selectedSchemeObj = extras.getString("schemeObj")
                    // Without "schemeObj", toString gives "null", which JSONObject rejects, so
                    // none of the four requests below are queued.
                    scheme = JSONObject(selectedSchemeObj.toString())
                    binding.selectFundLayout.visibility = View.GONE
                    binding.selectSchemeLayout.visibility = View.VISIBLE
                    binding.schemeTypeLayout.visibility = View.VISIBLE
                    schemeId = SessionUtils.getSchemeId(scheme)
                    schemeGroupId = scheme.optString("schemeGroupId")
                    schemeGroupName =
                        if (scheme.has("schemeGroupName")) scheme.optString("schemeGroupName") else scheme.optString(
                            "schemeName"
                        )
                    binding.schemeNameText.text = schemeGroupName
                    binding.selectSchemeLayout.isEnabled = false
                    binding.schemeNameText.isEnabled = false

                    fundName = scheme.optString("fundName")
                    binding.schemeDetailsLayout.visibility = View.VISIBLE
                    // The four requests are queued together on the shared queue, so their
                    // callbacks may arrive in any order.
                    fetchSchemeDetails()
                    fetchSchemeGroupInfo()
                    fetchBseIdDetails(bseId)
                    fetchSystematicDetails()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks for the scheme group's options for the current purchaseType. It follows the same
     * pattern as the other fetch methods: return early if the session needs re-authentication or
     * its status is "1", build the URL, add the refresh key, URL-decode it, then queue an uncached
     * request whose retry policy is tied to this activity.
     */
    fun fetchSchemeGroupInfo() {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        // The request receives the holder rather than the string, while the callback gets the URL
        // as it stands when the callback is built.
        val requestParams = Ref.ObjectRef<Any?>()

        requestParams.element = ""
        try {
            val url = "https://" + session.host + session.basePath + ApiUrls.SCHEME_GROUP_PATH + "schemeGroupId=" + schemeGroupId + "&subType=" + purchaseType + "&hasBseCode=true&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
            requestParams.element = url
            val refreshedUrl = AppUtils.setRefreshKey(url, session)
            requestParams.element = refreshedUrl
            // If any step above throws, the holder keeps the last value stored, which can be the
            // empty string or the URL without its refresh key.
            requestParams.element = URLDecoder.decode(refreshedUrl, "UTF-8")
        } catch (e: Exception) {
        }

        // Shown before the request is queued; nothing in this method hides it again.
        binding.schemeProgress.visibility = View.VISIBLE
        val schemeGroupCallback = BseTransactionCallback2(
            this, requestParams.element as String
        )
        val schemeGroupErrorHandler = DispatchErrorHandler(
            0, this
        )
        val schemeGroupRequest = BseTransactionRequest2(
            requestParams, this, schemeGroupCallback, schemeGroupErrorHandler
        )
        schemeGroupRequest.setRetryPolicy(
            BseTransactionSessionHandler(
                this
            )
        )
        val schemeGroupQueue = sharedQueue()
        schemeGroupRequest.setShouldCache(false)
        schemeGroupQueue.add(schemeGroupRequest)
    }

    /**
     * Shows the option spinner with the given labels. Their order has to match schemeList, because
     * submitPurchase picks the schid by the selected position.
     */
    fun populateSchemeSpinner(items: ArrayList<String>) {
        try {
            binding.schemeOptionLayout.visibility = View.VISIBLE

            val adapter = ArrayAdapter(this, 2131559129, items)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.schemeOptionSpinner.setAdapter(adapter)

            binding.schemeOptionSpinner.setOnItemClickListener(TransactionItemClickListener())
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the OTP and payment fragment with the order's provisional id and mode. BseOtpCallback
     * receives the hash data and the JSON object so that it can continue once the fragment
     * finishes.
     */
    fun showPopup(provisionalOrderid: String, mode: String, hashData: String, s: JSONObject) {
        popup = PaymentOtpFragment()

        val bundle = Bundle()
        bundle.putString("profileData", profileData.toString())
        bundle.putString("purchaseType", purchaseType)

        // fundName is preferred; schemeGroupName is the fallback when it is empty.
        if (fundName.isEmpty()) {
            bundle.putString("funname", schemeGroupName)
        } else bundle.putString("funname", fundName)

        bundle.putBoolean("ispurchase", false)
        bundle.putString("mode", mode)
        bundle.putString("mProvisionalOrderid", provisionalOrderid)

        popup.arguments = bundle

        popup.callback = BseOtpCallback(
            this, provisionalOrderid, mode, hashData, s
        )

        popup.show(supportFragmentManager, "FullScreenPopup")
    }

    /**
     * Asks for the scheme's details for this UCC and scheme id, following the fetch pattern in
     * fetchSchemeGroupInfo; the folio progress view is shown while the request runs.
     */
    fun fetchSchemeDetails() {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        val requestParams = Ref.ObjectRef<Any?>()
        requestParams.element = ""
        try {
            val url = "https://" + session.host + session.basePath + ApiUrls.SCHEME_DETAILS_PATH + "uccNumber=" + uccNumber + "&schid=" + schemeId + "&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
            requestParams.element = url
            val refreshedUrl = AppUtils.setRefreshKey(url, session)
            requestParams.element = refreshedUrl
            requestParams.element = URLDecoder.decode(refreshedUrl, "UTF-8")

        } catch (e: Exception) {
        }

        binding.folioProgress.visibility = View.VISIBLE
        val folioCallback = FolioCallback(
            this, requestParams.element
        )
        val folioErrorHandler = BseTransactionErrorHandler(
            this
        )
        val schemeRequest = SchemeDetailsRequest(
            requestParams, this, folioCallback, folioErrorHandler
        )
        schemeRequest.setRetryPolicy(
            BseTransactionSessionExpiryHandler(
                this
            )
        )
        val schemeQueue = sharedQueue()
        schemeRequest.setShouldCache(false)
        schemeQueue.add(schemeRequest)
    }

    /**
     * Asks for the ARN list with exchange fixed at 2. The ARN progress view is shown, and only
     * UnsupportedEncodingException and JSONException are caught while the URL is built.
     */
    fun fetchArnList() {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        val requestParams = Ref.ObjectRef<Any?>()

        requestParams.element = ""
        try {
            val param = JSONObject()
            param.put("componentName", "investOnline")

            val url = "https://" + session.host + session.basePath + ApiUrls.EXCHANGE_PATH + "exchange=2&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
            requestParams.element = url
            val refreshedUrl = AppUtils.setRefreshKey(url, session)
            requestParams.element = refreshedUrl
            requestParams.element = URLDecoder.decode(refreshedUrl, "UTF-8")

        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        binding.arnProgress.visibility = View.VISIBLE
        val arnCallback = BseArnListCallback(
            this, requestParams.element as String
        )
        val arnErrorHandler = BseErrorListener(this)
        val arnRequest = TransactionRequest(
            requestParams, this, arnCallback, arnErrorHandler
        )
        arnRequest.setRetryPolicy(BseTransactionSessionExpiryHandler(
            this
        ))
        val arnQueue = sharedQueue()
        arnRequest.setShouldCache(false)
        arnQueue.add(arnRequest)
    }

    /**
     * Restyles the option buttons, shows or hides the SIP sections and then requests data for the
     * chosen scheme group, option and purchase type under the global progress indicator.
     */
    fun openInvestmentPage() {
        // The styling and SIP layout updates run before the session checks, so they happen even
        // when no request is sent.
        updateSchemeTypeStyles()
        if (purchaseType.equals("sip", ignoreCase = true)) {
            binding.sipLayout.visibility = View.VISIBLE
            binding.sipDetailsLayout.visibility = View.VISIBLE
        } else binding.sipLayout.visibility = View.GONE

        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        val requestParams = Ref.ObjectRef<Any?>()

        requestParams.element = ""
        try {
            val investmentParams = JSONObject()
            investmentParams.put("componentName", "investOnline")

            val url = "https://" + session.host + session.basePath + ApiUrls.INVESTMENT_PAGE_PATH + "schemeGroupId=" + schemeGroupId + "&investmentType=" + investmentType + "&subType=" + purchaseType + "&hasBseCode=true&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
            requestParams.element = url
            val refreshedUrl = AppUtils.setRefreshKey(url, session)
            requestParams.element = refreshedUrl
            requestParams.element = URLDecoder.decode(refreshedUrl, "UTF-8")

        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }

        ProgressHelper.showProgress(this)
        val investmentPageCallback = BseTransactionCallback(
            this, requestParams.element as String
        )
        val investmentPageErrorHandler = SessionCallback(
            1, this
        )
        val investmentPageRequest = BseProfileRequest(
            requestParams, this, investmentPageCallback, investmentPageErrorHandler
        )
        investmentPageRequest.setRetryPolicy(BseTransactionSessionExpiryHandler(this))
        val investmentPageVolley = sharedQueue()
        investmentPageRequest.setShouldCache(false)
        investmentPageVolley.add(investmentPageRequest)
    }

    /**
     * Asks for the systematic (SIP) details of schemeId. The flag added to the URL depends on the
     * session's exchange code, and bid and levelid are added as well.
     */
    fun fetchSystematicDetails() {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        val requestParams = Ref.ObjectRef<Any?>()
        var exchangeSpecificParam = ""

        requestParams.element = ""
        try {
            // Code "2" adds hasBseCode, "3" adds hasMfuCode and "4" adds hasNseInvestCode; any
            // other code adds nothing. A null code is written into the URL as the text "null".
            val exchangeCode = SessionUtils.getExchangeCode(session)
            if (exchangeCode != null) {
                when (exchangeCode) {
                    "2" -> exchangeSpecificParam = "&hasBseCode=true"
                    "3" -> exchangeSpecificParam = "&hasMfuCode=true"
                    "4" -> exchangeSpecificParam = "&hasNseInvestCode=true"
                }
            }
            val url = "https://" + session.host + session.basePath + ApiUrls.SYSTEMATIC_PATH + "schid=" + schemeId + "&exchange=" + exchangeCode + exchangeSpecificParam + "&systematicDetails=true&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session) + "&bid=" + session.bid + "&levelid=" + session.levelId
            requestParams.element = url
            val refreshedUrl = AppUtils.setRefreshKey(url, session)
            requestParams.element = refreshedUrl
            requestParams.element = URLDecoder.decode(refreshedUrl, "UTF-8")
        } catch (e: Exception) {
        }
        // MandateBanksListener is given the holder itself rather than the URL string.
        val systematicCallback = MandateBanksListener(this, requestParams)
        val systematicErrorHandler = BseErrorListener2(this)
        val systematicRequest = BseTransactionRequest(
            requestParams, this, systematicCallback, systematicErrorHandler
        )
        systematicRequest.setRetryPolicy(BseTransactionSessionExpiryHandler(this))
        val systematicQueue = sharedQueue()
        systematicRequest.setShouldCache(false)
        systematicQueue.add(systematicRequest)
    }

    /**
     * Fills the ARN spinner with the given labels. A "Select ARN" placeholder goes first only when
     * there are at least two labels, so a single ARN is selected by default.
     */
    fun populateArnSpinner(arnList: ArrayList<String>) {
        try {
            if (arnList.size > 1) arnList.add(0, "Select ARN")
            val arnAdapter = ArrayAdapter(this, 2131559129, arnList)
            arnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.arnSpinner.setAdapter(arnAdapter)
            binding.arnSpinner.onItemSelectedListener = EmptySpinnerListener()
        } catch (e: Exception) {
        }
    }

    /**
     * Puts "New Folio" at position 0 of the caller's list and shows it. When at least one real
     * folio exists, the first one (position 1) is selected, so only an account without folios
     * starts on "New Folio".
     */
    fun populateFolioSpinner(items: ArrayList<String>) {
        items.add(0, "New Folio")
        try {
            val folioAdapter = ArrayAdapter(this, 2131559129, items)
            folioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.folioSpinner.setAdapter(folioAdapter)
            binding.folioSpinner.setOnItemSelectedListener(BseSpinnerListener(this))
            if (items.size >= 2) {
                binding.folioSpinner.setSelection(1)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for folio data for the given account with a payment date 40 days from today. Unlike the
     * other fetches, the URL is not passed through URLDecoder and the retry policy is
     * BseExportSessionHandler.
     */
    fun fetchBseIdDetails(bseId: String) {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return

        val requestParams = Ref.ObjectRef<Any?>()

        requestParams.element = ""
        try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 40)
            // Written as yyyy-MM-dd with an English-India locale, so the digits do not depend on
            // the device locale.
            val paymentDate = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(calendar.getTime())
            val url = "https://" + session.host + session.basePath + ApiUrls.BSE_ID_PATH + "bseid=" + bseId + "&paymentDate=" + paymentDate + "&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
            requestParams.element = url
            requestParams.element = AppUtils.setRefreshKey(url, session)
        } catch (e: Exception) {
        }

        val folioListCallback = BseFolioListHandler(
            this, requestParams.element as String
        )
        val folioListErrorHandler = BseOtpErrorHandler(
            this
        )
        val folioRequest = TransactionRequest2(
            requestParams, this, folioListCallback, folioListErrorHandler
        )
        folioRequest.setRetryPolicy(BseExportSessionHandler(this))
        // Points the requestQueue field at the shared queue before adding the request.
        requestQueue = sharedQueue()
        folioRequest.setShouldCache(false)
        requestQueue.add(folioRequest)
    }

    /** The mandates of the BSE account (bseid) a SIP is paid by: BseMandateListCallback lists them to be ticked. */
    fun fetchMandateList() {
        if (AppUtils.checkReAuth(this, session)) return
        else if (SessionUtils.getSessionStatus(session) == "1") return
        // The path constant is followed by "?bseid=", and the mandates come back to
        // BseMandateListCallback.
        val url = "https://" + session.host + session.basePath + ApiUrls.GET_MANDATE_LIST + "?bseid=" + bseId + "&investorUid=" +
                SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        val requestParams = Ref.ObjectRef<Any?>()
        // Stored without URL decoding and without a custom retry policy, and no progress view is
        // shown.
        requestParams.element = AppUtils.setRefreshKey(url, session)
        // The callback receives the URL without the refresh key, while the request uses the
        // refreshed one.
        val mandateRequest = BseTransactionRetryRequest(requestParams, this, BseMandateListCallback(this, url), PermissionAndErrorListener(this))
        mandateRequest.setShouldCache(false)
        sharedQueue().add(mandateRequest)
    }

    /**
     * Builds a log entry tagged with the fixed screen name "New Purchase Screen" and stores it
     * through ApiDbStoreTask on the shared executor rather than on the calling thread.
     */
    fun logAnalyticsEvent(id: String, type: String, date: String, url: String, ID: String) {
        val logData = ApiLogEntry(
            id, type, date, "New Purchase Screen", url, ID
        )
        ExecutorHolder.getInstance().executor.execute(
            ApiDbStoreTask(this, logData)
        )
    }

    /**
     * Opens the order status screen in one of three ways: recurring without first payment,
     * recurring with the first payment now (payment data in raw_data), or one-time. All three send
     * bseid, amount, fundName and resultObject.
     */
    fun proceedToPayment(isOtpValidated: Boolean?) {
        if (purchaseType.equals("SIP", ignoreCase = true)) {
            if (!binding.firstOrderCheckBox.isChecked) {
                val bundle = Bundle()
                bundle.putString("bseid", bseId)
                // The isOtpValidated extra is added only when the value is true; null and false
                // leave it out.
                if (isOtpValidated != null) {
                    if (isOtpValidated) bundle.putBoolean("isOtpValidated", true)
                }
                bundle.putString("payNowOptionType", payNowOptionType)
                // trim with it <= ' ' strips spaces and control characters from both ends of the
                // amount text.
                val amount = binding.amountInput.text.toString().trim { it <= ' ' }
                bundle.putString("amount", amount)

                bundle.putString("resultObject", resultObject.toString())
                bundle.putString("fundName", fundName)

                val intent = Intent(this@BseTransactionActivity, BseOrderStatusActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // When isCartUrl is true, cartUrl becomes the payment data; otherwise paymentUrl
                // does.
                val paymentData = if (resultObject.optBoolean("isCartUrl")) {
                    resultObject.optString("cartUrl")
                } else resultObject.optString("paymentUrl")

                val bundle = Bundle()
                bundle.putString("bseid", bseId)
                bundle.putString("raw_data", paymentData)
                val amount = binding.amountInput.text.toString().trim { it <= ' ' }
                bundle.putString("amount", amount)
                bundle.putBoolean("firstPaymentNowBse", true)
                bundle.putString("fundName", fundName)
                bundle.putString("resultObject", resultObject.toString())

                val intent = Intent(this@BseTransactionActivity, BseOrderStatusActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("bseid", bseId)
            if (isOtpValidated != null) {
                if (isOtpValidated) bundle.putBoolean("isOtpValidated", true)
            }
            bundle.putString("payNowOptionType", payNowOptionType)
            bundle.putString("resultObject", resultObject.toString())

            bundle.putString("fundName", fundName)
            val amount = binding.amountInput.text.toString().trim { it <= ' ' }
            bundle.putString("amount", amount)

            val intent = Intent(this@BseTransactionActivity, BseOrderStatusActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Resubmits the order with the payment mode, loopback URL and details from the dialog. Because
     * of mode!!, a null bundle or missing mode throws, the catch swallows it and no order is sent.
     */
    override fun onPaymentResult(result: Bundle?) {
        try {
            result?.getString("orderid")
            val loopbackUrl = result?.getString("loopbackUrl")
            val mode = result?.getString("mode")
            orderMode = mode!!

            val paymentDetailsString = result?.getString("paymentDetails")
            // A missing "paymentDetails" string becomes "null", which JSONObject rejects, and that
            // ends in the same silent catch.
            val paymentDetails = JSONObject(paymentDetailsString.toString())

            // ignoreDuplicate is true only on this path; the direct submits in onClick pass false.
            submitPurchase(
                ignoreDuplicate = true,
                otp = "",
                isOtpValidated = false,
                provisionalOrderId = "",
                paymentMode = mode,
                loopbackUrl = loopbackUrl,
                paymentDetails = paymentDetails
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Walks each day from startDate up to but not including endDate and disables those outside the
     * allowed pattern, then hands them all to the picker in one call.
     */
    fun disableNonSipDates(
        dpd: DatePickerDialog2, startDate: Calendar, endDate: Calendar, excludedDays: ArrayList<Int>
    ) {
        val disabledDates = ArrayList<Calendar>()
        // Works on a clone, so the caller's min-date Calendar is not moved forward.
        val checkDate = startDate.clone() as Calendar

        while (checkDate.before(endDate)) {
            val dayOfWeek = checkDate[Calendar.DAY_OF_WEEK]
            val dayOfMonth = checkDate[Calendar.DAY_OF_MONTH]

            // With an empty list, days 29 and later of every month are disabled, as are Saturdays
            // and Sundays; the 1 > dayOfMonth test is never true for a real date.
            val isOutsideTimeFrame = if (excludedDays.isEmpty()) {
                (1 > dayOfMonth || dayOfMonth >= 29 || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY)
            } else {
                // With "Weekly" the list is read as Calendar weekday numbers (SUNDAY is 1,
                // SATURDAY is 7); otherwise it is read as days of the month. For example, a list
                // of 5 and 15 leaves only the 5th and 15th enabled.
                if (frequency == "Weekly") !excludedDays.contains(dayOfWeek) else !excludedDays.contains(
                    dayOfMonth
                )
            }

            if (isOutsideTimeFrame) {
                disabledDates.add(checkDate.clone() as Calendar)
            }

            checkDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        dpd.setDisabledDays(disabledDates.toTypedArray())
    }

    /**
     * Shows the frequency section and fills its spinner; BseFrequencyListener reacts to the
     * selection, and submitPurchase sends the selected label in upper case.
     */
    fun populatePlanSpinner(items: ArrayList<String>) {
        try {
            binding.frequencyLayout.visibility = View.VISIBLE
            val adapter = ArrayAdapter(this, 2131559129, items)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.frequencySpinner.setAdapter(adapter)

            binding.frequencySpinner.setOnItemSelectedListener(BseFrequencyListener(this))
        } catch (e: Exception) {
        }
    }

    /**
     * Highlights the button that matches investmentType and resets the other two. "G" hides the
     * option spinner; "DP" shows the spinner and hides both option views; "DR" shows the spinner
     * and the reinvest view.
     */
    fun updateSchemeTypeStyles() {
        if (investmentType.equals("G", ignoreCase = true)) {
            binding.growthButton.background = ContextCompat.getDrawable(
                this, 2131231199
            )
            binding.growthButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131100601
                )
            )
            binding.dividendPayoutButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.dividendReinvestButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.dividendPayoutButton.setBackgroundColor(Color.TRANSPARENT)
            binding.dividendReinvestButton.setBackgroundColor(Color.TRANSPARENT)
            binding.schemeOptionLayout.visibility = View.GONE
            binding.reinvestOptionView.visibility = View.GONE
            binding.growthOptionView.visibility = View.VISIBLE
        } else if (investmentType.equals("DP", ignoreCase = true)) {
            binding.dividendPayoutButton.background = ContextCompat.getDrawable(
                this, 2131231199
            )
            binding.dividendPayoutButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131100601
                )
            )
            binding.growthButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.dividendReinvestButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.growthButton.setBackgroundColor(Color.TRANSPARENT)
            binding.dividendReinvestButton.setBackgroundColor(Color.TRANSPARENT)
            binding.schemeOptionLayout.visibility = View.VISIBLE
            binding.reinvestOptionView.visibility = View.GONE
            binding.growthOptionView.visibility = View.GONE
        } else if (investmentType.equals("DR", ignoreCase = true)) {
            binding.dividendReinvestButton.background = ContextCompat.getDrawable(
                this, 2131231199
            )
            binding.dividendReinvestButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131100601
                )
            )
            binding.growthButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.dividendPayoutButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.growthButton.setBackgroundColor(Color.TRANSPARENT)
            binding.dividendPayoutButton.setBackgroundColor(Color.TRANSPARENT)
            binding.schemeOptionLayout.visibility = View.VISIBLE
            binding.reinvestOptionView.visibility = View.VISIBLE
            binding.growthOptionView.visibility = View.GONE
        } else {
            binding.dividendPayoutButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.growthButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.dividendReinvestButton.setTextColor(
                ContextCompat.getColor(
                    this, 2131099681
                )
            )
            binding.growthButton.setBackgroundColor(Color.TRANSPARENT)
            binding.dividendPayoutButton.setBackgroundColor(Color.TRANSPARENT)
            binding.dividendReinvestButton.setBackgroundColor(Color.TRANSPARENT)
            binding.schemeOptionLayout.visibility = View.GONE
            binding.reinvestOptionView.visibility = View.VISIBLE
            binding.growthOptionView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared queue's dispatchers so that queued requests are not processed after the
        // activity is gone; the queue is only created once a request has been made.
        volleyQueue?.stop()
        extrasHolder?.creationExtras = null
    }

    override fun generatedComponent(): Any {
        // Hands the call to ActivityComponentHolder; the holder is created on first use.
        return getComponentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the fast path reads the volatile field without a lock, and the field
     * is checked again inside synchronized(lock) before a holder is created.
     */
    fun getComponentManager(): ActivityComponentHolder {
        var result = componentManager
        if (result == null) {
            synchronized(lock) {
                result = componentManager
                if (result == null) {
                    result = ActivityComponentHolder(this)
                    componentManager = result
                }
            }
        }
        return result!!
    }

    /**
     * Capitalises the first letter of every run of ASCII letters and lower-cases the rest, leaving
     * other characters in place; for example, "hello WORLD-foo" becomes "Hello World-Foo".
     */
    fun toTitleCase(str: String): String {
        val titleCase = StringBuffer()

        // CASE_INSENSITIVE makes [a-z] match upper-case letters too, so runs that are all upper
        // case are also rewritten.
        val matcher: Matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(str)
        while (matcher.find()) {
            matcher.appendReplacement(
                titleCase, matcher.group(1).uppercase(Locale.getDefault())
                        + matcher.group(2).lowercase(Locale.getDefault())
            )
        }

        // appendTail adds whatever follows the last match, such as trailing digits or spaces.
        return matcher.appendTail(titleCase).toString()
    }

    /**
     * Builds the order body from the form and posts it to the one-time or recurring payment
     * endpoint. OrderPlacementCallback receives the same URL, OTP flag and payment fields so that
     * it can continue the flow.
     */
    fun submitPurchase(
        ignoreDuplicate: Boolean,
        otp: String,
        isOtpValidated: Boolean?,
        provisionalOrderId: String,
        paymentMode: String,
        loopbackUrl: String?,
        paymentDetails: JSONObject
    ) {
        ProgressHelper.showProgress(this)

        // The endpoint is chosen by purchaseType alone: "NRP" uses NRP_PAYMENT_PATH and every
        // other value uses PAYMENT_PATH.
        val baseUrl = if (purchaseType.equals("NRP", ignoreCase = true)) {
            "https://" + session.host + session.basePath + ApiUrls.NRP_PAYMENT_PATH
        } else "https://" + session.host + session.basePath + ApiUrls.PAYMENT_PATH

        val m = JSONObject()
        try {
            m.put("selectedUser", SessionUtils.getSelectedUser(session))
            m.put("investorUid", SessionUtils.getInvestorUid(session))

            // With a validated OTP, the body carries only the user ids, the provisional order id
            // and the OTP; none of the form fields are read.
            if (isOtpValidated!!) {
                m.put("provisionalOrderid", provisionalOrderId)
                m.put("otp", otp)
            } else {
                if (binding.folioSpinner.getSelectedItemPosition() == 0 && profileData.optString("isDematAccount")
                        .equals("y", ignoreCase = true)
                ) {
                    m.put("trxnMode", trxnMode)
                }
                m.put("uccNumber", uccNumber)
                m.put("txnType", "FRESH")

                if (!purchaseType.equals("NRP", ignoreCase = true)) {
                    m.put("installmentAmount", binding.amountInput.text.toString().trim { it <= ' ' })
                    var mandateId = ""
                    // Every entry is checked, and a later ticked mandate overwrites an earlier
                    // one; with checkedMap {0: false, 1: true}, the id comes from mandates[1].
                    if (mandateAdapter.checkedMap.containsValue(true)) {
                        val itemCount = mandateAdapter.checkedMap.size
                        for (i in 0 until itemCount) {
                            if (mandateAdapter.checkedMap[i]!!) {
                                mandateId = (mandateAdapter.mandates[i] as JSONObject).optString("id")
                            }
                        }
                    }
                    m.put("mandateId", mandateId)
                    m.put("startDate", startDate)

                    if (periodType.equals("instalment", ignoreCase = true)) {
                        // noOfInstallment goes out as the trimmed text of the count field, which
                        // onClick has already checked is not empty.
                        m.put("noOfInstallment", binding.installmentCountInput.text.toString().trim())
                    } else if (periodType.equals("maxDate", ignoreCase = true)) {
                        m.put("maxPeriod", true)
                    } else m.put("endDate", endDate)

                    if (binding.firstOrderCheckBox.isChecked) {
                        m.put("firstOrderFlag", "Y")
                    } else m.put("firstOrderFlag", "N")

                    // The selected frequency label is upper-cased with Locale.ROOT, so "Monthly"
                    // goes out as "MONTHLY" on any device locale.
                    val frequency: String =
                        binding.frequencySpinner.getSelectedItem().toString().uppercase(Locale.ROOT)
                    m.put("frequencyType", frequency)
                } else {
                    m.put("schemeType", investmentType)
                    m.put("amount", binding.amountInput.text.toString().trim { it <= ' ' })
                }
                // For any option other than "G", the schid comes from schemeList at the option
                // spinner's position; "G" uses the schemeId chosen earlier.
                if (!investmentType.equals(
                        "G", ignoreCase = true
                    )
                ) {
                    val sid = binding.schemeOptionSpinner.getSelectedItemPosition()
                    m.put(
                        "schid", SessionUtils.getSchemeId(schemeList[sid])
                    )
                } else m.put("schid", schemeId)

                // Position 0 is "New Folio" and sends a single space as folioNo; position p sends
                // folioList[p - 1].
                if (binding.folioSpinner.getSelectedItemPosition() == 0) {
                    m.put("folioNo", " ")
                } else if (folioList.size > 0) {
                    m.put("folioNo", folioList[binding.folioSpinner.getSelectedItemPosition() - 1]
                            .optString("folioNo"))
                }

                // Same position mapping as populateArnSpinner: with at least two ARNs, position 0
                // is the placeholder and sends an empty arnid; with a single ARN, that ARN is
                // sent.
                if (session.userType == "broker") {
                    if (arnList.size > 1) {
                        if (binding.arnSpinner.getSelectedItemPosition() > 0) {
                            val position = binding.arnSpinner.getSelectedItemPosition() - 1
                            m.put("arnid", arnList[position].optString("arnid"))
                        } else m.put("arnid", "")
                    } else if (arnList.size == 1) {
                        m.put("arnid", arnList[0].optString("arnid"))
                    } else m.put("arnid", "")
                } else {
                    m.put("arnid", "")
                }
                m.put("uccNumber", uccNumber)
                if (ignoreDuplicate) {
                    m.put("ignoreDuplicate", "N")
                }
                // The loopback URL and payment details are sent only when payment is enabled; on
                // the direct paths they are null and an empty object.
                if (session.isPaymentEnabled) {
                    m.put("loopbackUrl", loopbackUrl)
                    m.put("paymentDetails", paymentDetails)
                }
            }
        } catch (e: Exception) {
            // On any error while the body is built, the progress indicator is hidden, a message is
            // shown and no request is sent.
            ProgressHelper.hideProgress()
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            return
        }

        val orderCallback = OrderPlacementCallback(
            this, baseUrl, isOtpValidated, paymentMode, loopbackUrl, paymentDetails
        )
        val errorHandler = ResponseErrorHandler(this, 1)
        val request = BseJsonRequest(
            baseUrl, m, this, orderCallback, errorHandler
        )
        // TransactionCallback is used here as the retry policy, with 0 and the activity as its
        // arguments.
        request.setRetryPolicy(TransactionCallback(
            0, this
        ))
        // Each order goes on the activity's shared queue, which requestQueue also refers to.
        requestQueue = sharedQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Must run first in onCreate because it is where super.onCreate is called. It then stores the
     * default view model creation extras in the retained holder when the application provides
     * generated components.
     */
    fun initInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.application is GeneratedComponentManager<*>) {
            // Only used when the application is a GeneratedComponentManager. The creation extras are stored
            // only once the retained holder reports that it is initialized.
            extrasHolder = getComponentManager().getRetainedComponent()
            if (extrasHolder!!.isValid()) {
                extrasHolder!!.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Shows the status dialog with the given arguments; BseOrderCallback links the dialog back to
     * this activity.
     */
    fun showFullScreenDialog(bundle: Bundle) {

        val statusDialogFragment = StatusDialogFragment()

        statusDialogFragment.arguments = bundle
        statusDialogFragment.helper = BseOrderCallback(
            statusDialogFragment, this
        )
        statusDialogFragment.show(supportFragmentManager, "FullScreenPopup")
    }

    /**
     * The six constants all hold 0.
     */
    companion object {
        const val DEFAULT_VALUE = 0
        // Class-initialisation reads left by the compiler in the callbacks.
        const val DEFAULT_INDEX = 0
        const val NO_SELECTION = 0
        const val REQUEST_CODE = 0
        const val CLASS_INIT_MARKER = 0
        const val initMarker = 0

        /** The allowed days the frequency listener computed: the default dates come from them. */
        @JvmStatic
        fun populateDayOptions(context: BseTransactionActivity, sips: ArrayList<Int>) = setDefaultDates(context, sips)

        /**
         * Picks the default start date as the first allowed day on or after the date eight days
         * from now. The end date is then derived from the start through
         * AppUtils2.addToDateWithDefaults with 40, and both are stored in the fields and shown in
         * the text views.
         */
        @JvmStatic
        fun setDefaultDates(context: BseTransactionActivity, sips: ArrayList<Int>) {
            val cal = Calendar.getInstance()

            cal.add(Calendar.DAY_OF_MONTH, 8)

            val today = cal[Calendar.DAY_OF_MONTH]
            val months = cal[Calendar.MONTH]
            val year = cal[Calendar.YEAR]

            // first SIP day on or after the target day, otherwise the first one of the next month
            val selectedDate = sips.firstOrNull { day ->
                day >= today
            } ?: sips[0]

            // When the picked day is earlier than the target, the month moves forward by one. For
            // example, with a target day of 27 and allowed days 5, 15 and 25, the 5th of the next
            // month is chosen. Calendar's default lenient mode turns month 12 into January of the
            // next year, and an empty list makes sips[0] throw.
            cal[year, if (selectedDate < today) months + 1 else months] = selectedDate

            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            var startDate = sdf.format(cal.time)
            // The field keeps the formatDmyToYmd form, while the text view shows dd-MM-yyyy.
            context.startDate = AppUtils2.formatDmyToYmd(startDate).toString()
            context.binding.startDateText.setText(startDate)

            // The end date is worked out from the dd-MM-yyyy start text using the same format for
            // input and output.
            startDate = AppUtils2.addToDateWithDefaults(startDate, sdf, sdf, null, 40)
            context.endDate = AppUtils2.formatDmyToYmd(startDate).toString()
            context.binding.endDateText.setText(startDate)
        }
    }
}
