/*
 * Shows a broker onboarding details form and runs its two server calls through one request queue
 * that is kept per fragment. onAttach must run first: it stores the host activity and the user
 * session, which onViewCreated and submitUserSelection dereference with !!. onViewCreated attaches
 * the field watchers and click listeners, fills fields from the JSON "result" argument, sends a
 * profile request, and sets up the mode, type, city and bank spinners. showArnList later fills the
 * state spinner with ARN names. submitUserSelection posts a PAN to the PAN status path. The
 * companion also offers an age calculation from a dd-MM-yyyy date.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import kotlin.jvm.internal.Ref
import app.databinding.BaseDetailFormBinding
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.broker.client.NumericFilter
import lorvabex.ui.callbacks.ProgressDialogHolder

class BrokerBseOnboardingDetailsFragment : BaseFragment() {
    /**
     * Set only when the host is a BrokerBseOnBoardingActivity; for any other host this and
     * fragmentChangeListener stay null.
     */
    @JvmField var onboardingActivity: BrokerBseOnBoardingActivity? = null
    var argsBundle: Bundle? = null
    @JvmField var fragmentChangeListener: BrokerBseOnBoardingActivity? = null
    @JvmField var userSession: UserSession? = null
    /**
     * Filled from the "domain_name" argument through a string template, so a missing argument
     * becomes the text "null"; submitUserSelection uses it as the request host.
     */
    var domainName: String = ""
    @JvmField var selectedArn: String = ""
    @JvmField var gender: String = "M"
    /**
     * Assigned only when arguments exist; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responseJson: JSONObject
    @JvmField val dateCalendar: Calendar = Calendar.getInstance()
    @JvmField val todayCalendar: Calendar = Calendar.getInstance()
    @JvmField var items: ArrayList<String> = ArrayList()
    @JvmField var isFlagOne: Boolean = false
    @JvmField var isFlagTwo: Boolean = false
    lateinit var binding: BaseDetailFormBinding
    /** The KYC status of the PAN (KycStatusResponseListener) and the loader it hides. */
    var kycStatus: String = ""
    val progressDialog: ProgressDialogHolder? = ProgressDialogHolder()
    val inputFilter = NumericFilter()
    val amountWatcher = DobTextWatcher2(this)
    val noteWatcher = NoteFieldWatcher(this)
    @JvmField val dateSetListener = DateSelectionListener(this)
    @JvmField val otherDateSetListener = SecondDateSelectionListener(this)
    val checkedChangeListener = GenderCheckListener(this)
    /**
     * One instance serves panEdit, nameEdit and emailEdit, so it reacts to edits in any of the
     * three.
     */
    val sharedTextWatcher = SharedTextWatcher(this)
    val addressWatcher = PanTextWatcher(this)
    /**
     * Null until sharedQueue first builds it, and null again after onDestroy, so a later call
     * builds a fresh queue.
     */
    private var requestQueue: RequestQueue? = null

    fun sharedQueue(): RequestQueue = requestQueue
        ?: Volley.newRequestQueue(requireContext().applicationContext, null as BaseHttpStack?).also { requestQueue = it }

    /**
     * Stopping the queue here ends its dispatcher threads together with the fragment.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * mContext is stored for any host; the activity fields and session only for the BSE onboarding
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is BrokerBseOnBoardingActivity) {
            onboardingActivity = context
            fragmentChangeListener = onboardingActivity
            userSession = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131558822, container, false)
        return binding.root
    }


    /**
     * The watchers are attached before the fields are filled from responseJson below, so the
     * filled values also pass through the watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options = SessionUtils.spinnerOptions
        binding.addressEdit.addTextChangedListener(addressWatcher)
        binding.panEdit
            .addTextChangedListener(sharedTextWatcher)
        binding.noteEdit.addTextChangedListener(noteWatcher)
        binding.amountEdit.addTextChangedListener(amountWatcher)
        binding.amountEdit.setOnClickListener(DatePickerClickListener(this))
        binding.noteEdit.setOnClickListener(OtherDatePickerClickListener(this))
        binding.nameEdit.addTextChangedListener(sharedTextWatcher)
        binding.emailEdit.addTextChangedListener(sharedTextWatcher)
        binding.actionButton.setOnClickListener(OnboardingSubmitClickListener(this))
        binding.headerImage.setOnClickListener(PanValidationClickListener(this))
        val bundle = arguments
        argsBundle = bundle
        if (bundle != null) {
            // An empty or missing result, or the text "null" in any case, gives an empty object;
            // any other text is parsed by JSONObject, which throws on text that is not a JSON
            // object.
            responseJson = if (!TextUtils.isEmpty(bundle.getString("result")) && !argsBundle?.getString("result").equals(
                    "null",
                    true
                )
            ) JSONObject(
                argsBundle?.getString("result")
            ) else JSONObject()
            val optString = responseJson.optString("appid")
            val string = argsBundle?.getString("domain_name")
            domainName = "$string"
            val optInt = responseJson.optInt("stepNo")
            // 0 is View.VISIBLE.
            binding.optionalGroup.visibility = 0
            // Setting the array replaces any filters emailEdit already had: the numeric filter
            // plus a cap of 13 characters.
            val filters: Array<InputFilter?> =
                arrayOf<InputFilter?>(inputFilter, InputFilter.LengthFilter(13))
            binding.emailEdit.filters = filters
            binding.rgGender
                .setOnCheckedChangeListener(checkedChangeListener)
            // an application or UCC opened here shows its details: PAN, name, e-mail, mobile and date of birth, in the
            // fields the step's save reads them from (OnboardingSubmitClickListener)
            for ((field, key) in listOf(binding.addressEdit to "firstHolderPAN", binding.panEdit to "investorName",
                    binding.nameEdit to "email", binding.emailEdit to "mobileNo")) {
                val value = responseJson.optString(key)
                // optString gives "" for a missing key and "null" for a JSON null, so neither
                // overwrites the field.
                if (value.isNotEmpty() && !value.equals("null", true)) field.setText(value)
            }
            // Only a non-empty formatted date replaces the field's text.
            AppUtils.formatDate(responseJson.optString("dob")).takeIf { it.isNotEmpty() }?.let { binding.amountEdit.setText(it) }
        }
        // After this panEdit is disabled and the other four fields are enabled.
        updateButtonStates()
        binding.headerImage.setVisibility(View.GONE)
        // The request is sent only while the fragment is attached to its activity.
        if (isAdded) {
            var requestUrl = ""
            try {
                val requestBodyVer2 = JSONObject()
                requestBodyVer2.put("componentName", "investOnline")
                val domainUrl = userSession!!.host
                val str = ApiUrls.PROFILE_PATH
                val site_url = userSession!!.domainSuffix
                // The query ends in "exchange=2" appended to PROFILE_PATH.
                val url =
                    "https://" + domainUrl + site_url + str + "exchange=" + 2
                requestUrl = url
                // Decoding turns percent-escapes in the host, suffix or path into plain
                // characters; if it throws, requestUrl keeps the undecoded url, and if
                // JSONException fires first it stays "".
                requestUrl = URLDecoder.decode(url, "UTF-8")
            } catch (exc: UnsupportedEncodingException) {
            } catch (exc: JSONException) {
            }
            val fragment = BankRequest(
                Ref.ObjectRef<Any>().apply { element = requestUrl }, this, MfuCallbacks(this),
                ErrorResponseListener(this)
            )
            fragment.setRetryPolicy(SessionExpiredCallback(0, this))
            // The fragment's single queue is built on first use, and a null stack makes Volley
            // choose its default HTTP stack.
            val newRequestQueue = sharedQueue()
            // With caching off, each view creation fetches the profile from the server, not from
            // Volley's cache.
            fragment.setShouldCache(false)
            newRequestQueue.add(fragment)
        }
        // Spinner position 0 is "Individual" and 1 is "On Behalf Of Minor";
        // GuardianSpinnerListener receives these selections.
        val modeList = ArrayList<String>()
        modeList.add("Individual")
        modeList.add("On Behalf Of Minor")
        val spinnerAdapter2 = ArrayAdapter(
            onboardingActivity!!, 2131559131, modeList
        )
        spinnerAdapter2.setDropDownViewResource(2131559132)
        binding.modeSpinner.adapter = (spinnerAdapter2)
        binding.modeSpinner.onItemSelectedListener =
            GuardianSpinnerListener(this)

        // Each spinner is set up in its own try, so an exception in one, such as a null
        // onboardingActivity, is swallowed and the next spinner is still set up.
        try {

            // The type and city spinners share the same options list, read once at the start of
            // onViewCreated.
            var spinnerAdapter1 = ArrayAdapter(
                onboardingActivity!!, 2131559131, options
            )
            spinnerAdapter1.setDropDownViewResource(2131559132)
            binding.typeSpinner.adapter = (spinnerAdapter1)
            binding.typeSpinner.onItemSelectedListener = NoOpItemSelectedListener2()
        } catch (ignored: java.lang.Exception) {
        }

        try {

            var spinnerAdapter1 = ArrayAdapter(
                onboardingActivity!!, 2131559131, options
            )
            spinnerAdapter1.setDropDownViewResource(2131559132)
            binding.citySpinner.adapter = (spinnerAdapter1)
            binding.citySpinner.onItemSelectedListener = NoOpItemSelectedListener()
        } catch (ignored: java.lang.Exception) {
        }

        try {

            var spinnerAdapter1 = ArrayAdapter(
                onboardingActivity!!, 2131559131, SessionUtils.bankOptions
            )
            spinnerAdapter1.setDropDownViewResource(2131559132)
            binding.bankSpinner.adapter = (spinnerAdapter1)
            binding.bankSpinner.onItemSelectedListener = ItemSelectionListener()
        } catch (ignored: java.lang.Exception) {
        }

    }



    /** The ARN rows of the ARN list answer (MfuCallbacks), in the order of the spinner's names. */
    @JvmField var arnDataList: ArrayList<JSONObject> = ArrayList()

    /** The context the ARN list answer shows its message in; set in onAttach. */
    @JvmField var mContext: Context? = null

    fun showArnList(arnList: ArrayList<String>) {
        populateArnSpinner(arnList)
    }

    fun populateArnSpinner(arnList: ArrayList<String>) {
        try {
            // Inserts into the caller's list itself: names [A, B] become [Select ARN, A, B], so
            // position 2 is B. Passing the same list again adds a second header.
            arnList.add(0, "Select ARN")
            val adapter = ArrayAdapter(onboardingActivity!!, 2131559131, arnList)
            adapter.setDropDownViewResource(2131559132)
            binding.stateSpinner.adapter = adapter
            binding.stateSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this)
        } catch (ignored: Exception) {
        }
    }

    fun updateButtonStates() {
        binding.panEdit.isEnabled = false
        binding.addressEdit.isEnabled = true
        binding.emailEdit.isEnabled = true
        binding.nameEdit.isEnabled = true
        binding.amountEdit.isEnabled = true
        binding.headerImage.visibility = View.GONE
    }



    /**
     * Returns early when the fragment is detached or check_reauth returns true; otherwise it shows
     * the loader, hides the action button and sends the PAN status request.
     */
    fun submitUserSelection(selection: String?) {
        if (!isAdded) {
            return
        }
        if (AppUtils.check_reauth(requireContext(), userSession!!)) {
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // isShown is true only when the bar and all its ancestors are visible, so addressEdit
        // stays enabled if the fragment's view is not on screen.
        binding.addressEdit.isEnabled = !binding.progressBar.isShown
        binding.actionButton.visibility = View.GONE
        // Uses the host from the "domain_name" argument, not the session host that the profile
        // request uses.
        val url = "https://" + domainName + userSession!!.domainSuffix + ApiUrls.PAN_STATUS_PATH
        // The set holds the single selection, so panArray gets exactly one entry.
        val pans = HashSet<String?>(arrayOf(selection).asList())
        val panArray = JSONArray()
        for (pan in pans) {
            panArray.put(pan)
        }
        val requestBody = JSONObject()
        requestBody.putOpt("panNo", panArray)
        requestBody.put("selectedUser", SessionUtils.getSelectedUser(userSession))
        val fragment = BankJsonRequest(
            url, requestBody, this, KycStatusResponseListener(
                this
            ), FragmentErrorListener(this)
        )
        fragment.setRetryPolicy(
            SessionExpiredCallback(
                0,
                this
            )
        )
        val queue = sharedQueue()
        fragment.setShouldCache(false)
        queue.add(fragment)
    }

    companion object {
        /**
         * Returns 0 for text that does not parse, which a newborn's date also gives.
         * SimpleDateFormat is lenient by default, so an out-of-range day such as 31-02 rolls into
         * March.
         */
        fun calculateAgeFromDate(dobStr: String?): Int {
            var dob: Date? = null
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            try {
                dob = sdf.parse(dobStr)
            } catch (ignored: ParseException) {
            }

            if (dob == null) {
                return 0
            }
            val today = Calendar.getInstance()
            val dobCal = Calendar.getInstance()
            dobCal.time = dob
            // Subtracts the birth year from today's year, then takes one off if the birthday's month
            // and day are still ahead. For example, a year difference of 24 with the birthday in
            // July and today in May gives 23.
            var age = today[Calendar.YEAR] - dobCal[Calendar.YEAR]
            if (today[Calendar.MONTH] < dobCal[Calendar.MONTH] || today[Calendar.MONTH] == dobCal[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dobCal[Calendar.DAY_OF_MONTH]) {
                age--
            }
            return age
        }
    }

    fun getAppContext(): Context = requireContext().applicationContext

    fun getThemeContext(): Context = requireContext()

    fun getErrorString(resId: Int): String = getString(resId)

    /**
     * INVISIBLE, unlike GONE, keeps each of the seven labels' space, so clearing them does not
     * shift the form.
     */
    fun clearErrorFields() {
        binding.fieldLabel3.text = ""
        binding.fieldLabel3.visibility = View.INVISIBLE
        binding.fieldLabel4.text = ""
        binding.fieldLabel4.visibility = View.INVISIBLE
        binding.fieldLabel2.text = ""
        binding.fieldLabel2.visibility = View.INVISIBLE
        binding.fieldLabel6.text = ""
        binding.fieldLabel6.visibility = View.INVISIBLE
        binding.fieldLabel5.text = ""
        binding.fieldLabel5.visibility = View.INVISIBLE
        binding.fieldLabel10.text = ""
        binding.fieldLabel10.visibility = View.INVISIBLE
        binding.fieldLabel9.text = ""
        binding.fieldLabel9.visibility = View.INVISIBLE
    }


}
