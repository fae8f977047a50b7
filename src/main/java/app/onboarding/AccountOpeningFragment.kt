/*
 * Drives step two of a broker onboarding form: holding type, occupation, address, state, and up to
 * two joint holders with their PAN and date of birth. On view creation it fills the spinners. It
 * then either reads a saved result from the arguments or, in edit mode, asks the server for client
 * details, and finally wires the listeners and requests the state list. Joint holder PANs are sent
 * for checking through a request queue kept in panQueue, which onDestroy stops. submitStep2
 * gathers the fields into one JSON object and passes it to the host activity's saveStepData.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import app.databinding.FragmentProfileBinding
import app.databinding.BasePaymentBinding
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import lorvabex.ui.callbacks.ProgressDialogHolder
import text.StringUtils2

class AccountOpeningFragment: BaseFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any listener or method that touches it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding:BasePaymentBinding
    /**
     * Set in onAttach only when the host is a BrokerBseOnBoardingActivity; the many activity!!
     * calls below assume that host.
     */
    @JvmField
    var activity: BrokerBseOnBoardingActivity? = null
    /**
     * Copied from the fragment arguments in onViewCreated; parseSavedResult reads its "result" and
     * "iinid" entries.
     */
    var argsBundle: Bundle? = null
    @JvmField var userSession: UserSession? = null
    /** userSession under the name the response listeners read; set with it in onAttach. */
    @JvmField var session: UserSession? = null
    /**
     * Loaded from SessionUtils in onViewCreated before any spinner is built; populateForm maps
     * saved codes to spinner positions through occupationCodes and holdingCodes.
     */
    lateinit var occupationCodes: Array<String>
    lateinit var holdingNames: Array<String>
    lateinit var holdingCodes: Array<String>
    lateinit var resultJson: JSONObject
    /**
     * True only when actionType is "editStep2"; setupStateSpinner restores the saved state only in
     * that mode.
     */
    @JvmField var isEditMode = false
    @JvmField var hasPendingRequest = false
    @JvmField var isVerified = false


    /**
     * Both default to "01". parseSavedResult overwrites taxStatusCode with optString, so a result
     * without that key leaves it "".
     */
    @JvmField var occupationCode = "01"
    var taxStatusCode = "01"
    /**
     * Taken from the result's "uccid" when present, else from the "iinid" argument.
     */
    var uccId = ""
    var clientRef = ""
    /**
     * stateNames is matched against selectedStateCode and guards the call in populateForm, while
     * stateList is what the state spinner shows.
     */
    @JvmField val stateNames = ArrayList<String>()
    @JvmField val stateList = ArrayList<String>()

    // Calendar for date pickers
    @JvmField val calendar = Calendar.getInstance()

    /**
     * The value "SI" makes submitStep2 leave out every joint holder field.
     */
    @JvmField var holdingCode = ""
    /**
     * submitStep2 marks both holders' KYC "Y" only when both IDs are non-empty and not "-1".
     */
    var jh1Id = ""
    var jh2Id = ""
    @JvmField var stateCode = ""
    @JvmField var stateName = ""
    var selectedStateCode = ""
    var actionType = ""
    /**
     * Built on the first PAN check; onDestroy stops it and sets it back to null.
     */
    private var panQueue: RequestQueue? = null

    /**
     * Position 0 is a "Select" placeholder, so occupation positions sit one above their index in
     * occupationCodes.
     */
    val occupationOptions = listOf(
        "Select", "Business", "Services", "Professional",
        "Agriculture", "Retired", "Housewife", "Student", "Others"
    )

    // Toggles the UCC number field and the joint holder PAN fields when the UCC switch changes
    val uccCheckListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            binding.jh1StatusView.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            binding.jh2StatusView.visibility =
                if (isChecked) View.VISIBLE else View.GONE

            binding.uccNumberInput.isFocusable = isChecked
            binding.uccNumberInput.isFocusableInTouchMode = isChecked

            if (isChecked) {
                binding.uccNumberInput.isEnabled = true
                // isShown is true only when the view and all its ancestors are visible and
                // attached, so once the status view shows on screen the PAN input beside it is
                // disabled.
                binding.jh1PanInput.isEnabled =
                    !binding.jh1StatusView.isShown
                binding.jh2PanInput.isEnabled =
                    !binding.jh2StatusView.isShown
                // The rupee icon replaces the left drawable only when one is already set; a field
                // with no left drawable keeps none.
                if (binding.uccNumberInput
                        .compoundDrawables[0] != null
                ) {
                    binding.uccNumberInput.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.new_rupee_icon,
                        0,
                        0,
                        0
                    )
                }
            } else {
                // Unchecking gives back editable PAN inputs in the default blue and locks the UCC
                // number field so it takes neither focus nor input.
                binding.jh1PanInput.isEnabled = true
                binding.jh2PanInput.isEnabled = true
                binding.jh1StatusView.visibility = View.GONE
                binding.jh2StatusView.visibility = View.GONE
                binding.jh1PanInput.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_button_blue
                    )
                )
                binding.jh2PanInput.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_button_blue
                    )
                )
                binding.uccNumberInput.isFocusable = false
                binding.uccNumberInput.isFocusableInTouchMode = false
                binding.uccNumberInput.isEnabled = false
            }
        }

    // Clears and hides the status texts
    fun clearStatusTexts() {
        // INVISIBLE keeps each view's space in the layout, so clearing these texts does not shift
        // the form.
        binding.statusText.setText("")
        binding.statusText.visibility = View.INVISIBLE
        binding.statusNoteText.setText("")
        binding.statusNoteText.visibility = View.INVISIBLE
        binding.statusHintText.setText("")
        binding.statusHintText.visibility = View.INVISIBLE
    }

    // Clears and hides the detail texts
    fun clearDetailTexts() {
        // Same as clearStatusTexts: the five views keep their space while empty.
        binding.detailText.setText("")
        binding.detailNoteText.setText("")
        binding.detailHintText.setText("")
        binding.detailInfoText.setText("")
        binding.detailExtraText.setText("")
        binding.detailText.visibility = View.INVISIBLE
        binding.detailNoteText.visibility = View.INVISIBLE
        binding.detailHintText.visibility = View.INVISIBLE
        binding.detailInfoText.visibility = View.INVISIBLE
        binding.detailExtraText.visibility = View.INVISIBLE
    }

    // Verifies a joint holder's PAN; jhTag is "jh1" or "jh2"
    fun verifyJointHolderPan(pan: String, jhTag: String) {
        // Nothing changes and nothing is queued when AppUtils.shouldBlockRequest returns true.
        if (!AppUtils.shouldBlockRequest(requireContext(), userSession!!)) {
            // Any tag other than "jh1" is treated as holder 2.
            if (jhTag == "jh1") {
                binding.jh1StatusView.visibility = View.VISIBLE
                binding.jh1PanInput.isEnabled = !binding.jh1StatusView.isShown
            } else {
                binding.jh2StatusView.visibility = View.VISIBLE
                binding.jh2PanInput.isEnabled = !binding.jh2StatusView.isShown
            }
            val url = "https://" + userSession!!.domain() + userSession!!.apiPath() +
                    ApiUrls.VERIFY_JOINT_HOLDER_PAN
            // The set holds the one PAN, so panNo goes out as a one-element JSON array.
            val panNumbers = HashSet(listOf(pan)).toTypedArray()
            val panArray = JSONArray()
            for (panNumber in panNumbers) {
                panArray.put(panNumber)
            }
            val params = JSONObject()
            params.putOpt("panNo", panArray)
            params.put("selectedUser", SessionUtils.selectedUserJson(userSession))
            // Both listeners get jhTag so the response can be applied to the right holder.
            val successListener = KycStatusCallback(this, jhTag)
            val errorListener = RequestResponseHandler(jhTag, this, params)
            val request = ProfileUpdateRequest(url, params, this, successListener, errorListener)
            request.setRetryPolicy(ApiRetryPolicy())
            // The request queue is built on first use and reused by later calls.
            val requestQueue = panQueue
                ?: Volley.newRequestQueue(activity, null as BaseHttpStack?).also { panQueue = it }
            request.setShouldCache(false)
            requestQueue.add(request)
        }
    }

    fun enableFormFields() {
        binding.address1Input.isEnabled = true
        binding.address2Input.isEnabled = true
        binding.pincodeInput.isEnabled = true
        binding.cityInput.isEnabled = true
        binding.editButton.visibility = View.GONE
    }

    // Reads the saved step result passed in the arguments
    fun parseSavedResult() {
        // The arguments must carry the saved step result as a JSON string under "result".
        resultJson = JSONObject(argsBundle?.getString("result"))
        taxStatusCode = resultJson.optString("taxStatusCode")
        argsBundle?.getString("appid")

        // With no "uccid" key and no "iinid" argument, toString on the null gives the text "null",
        // which becomes uccId.
        uccId = if (resultJson.has("uccid")) {
            resultJson.optString("uccid")
        } else {
            argsBundle?.getString("iinid").toString()
        }

        // optString returns "null" for a JSON null, so both an empty value and the text "null" (in
        // any case) are rejected, and stateCode keeps its previous value, "" by default.
        if (!TextUtils.isEmpty(resultJson.optString("stateCode")) &&
            !resultJson.optString("stateCode").equals("null", true)
        ) {
            stateCode = resultJson.optString("stateCode")
        }
    }

    // Pre-fills the form fields from a saved step 2 result
    fun populateForm(mJSON: JSONObject) {
        // The holding spinner is locked so a pre-filled holding type cannot be changed.
        binding.holdingSpinner.isEnabled = false
        binding.holdingSpinner.isClickable = false

        val savedOcc = mJSON.optString("occupationCode")
        // The +1 skips the "Select" placeholder: a saved code at index 2 of occupationCodes
        // selects position 3. If codes repeat, the last match wins.
        for (i in occupationCodes.indices) {
            if (occupationCodes[i] == savedOcc) {
                binding.occupationSpinner.setSelection(i + 1)
            }
        }

        val savedHolding = mJSON.optString("holdingCode")
        // No offset here: the holding spinner's positions follow holdingNames, indexed like
        // holdingCodes.
        for (i in holdingCodes.indices) {
            if (holdingCodes[i] == savedHolding) {
                binding.holdingSpinner.setSelection(i)
            }
        }

        selectedStateCode = mJSON.optString("stateCode")
        // The state spinner is rebuilt only if the state list has already arrived; otherwise
        // selectedStateCode just waits for a later setupStateSpinner call.
        if (stateNames.size > 0) setupStateSpinner(stateList)

        // Each text field is filled only when its value is non-empty and not the text "null", so
        // missing keys leave the field as it was.
        if (!TextUtils.isEmpty(mJSON.optString("address1")) &&
            !mJSON.optString("address1").equals("null", true)
        ) binding.address1Input.setText(mJSON.optString("address1"))

        if (!TextUtils.isEmpty(mJSON.optString("address2")) &&
            !mJSON.optString("address2").equals("null", true)
        ) binding.address2Input.setText(mJSON.optString("address2"))

        if (!TextUtils.isEmpty(mJSON.optString("address3")) &&
            !mJSON.optString("address3").equals("null", true)
        ) binding.address3Input.setText(mJSON.optString("address3"))

        if (!TextUtils.isEmpty(mJSON.optString("pincode")) &&
            !mJSON.optString("pincode").equals("null", true)
        ) binding.pincodeInput.setText(mJSON.optString("pincode"))

        if (!TextUtils.isEmpty(mJSON.optString("city")) &&
            !mJSON.optString("city").equals("null", true)
        ) binding.cityInput.setText(mJSON.optString("city"))

        if (!TextUtils.isEmpty(mJSON.optString("JH1PANNo")) &&
            !mJSON.optString("JH1PANNo").equals("null", true)
        ) binding.jh1PanInput.setText(mJSON.optString("JH1PANNo"))

        if (!TextUtils.isEmpty(mJSON.optString("JH1Name")) &&
            !mJSON.optString("JH1Name").equals("null", true)
        ) binding.jh1NameInput.setText(mJSON.optString("JH1Name"))

        if (!TextUtils.isEmpty(mJSON.optString("JH1Dob")) &&
            !mJSON.optString("JH1Dob").equals("null", true)
        ) {
            // Saved dates arrive in the API form and are turned into the display form the date
            // fields hold.
            val displayDate = AppUtils.toDisplayDate(mJSON.optString("JH1Dob"))
            binding.jh1DobInput.setText(displayDate)
        }

        if (!TextUtils.isEmpty(mJSON.optString("JH2PANNo")) &&
            !mJSON.optString("JH2PANNo").equals("null", true)
        ) binding.jh2PanInput.setText(mJSON.optString("JH2PANNo"))

        if (!TextUtils.isEmpty(mJSON.optString("JH2Name")) &&
            !mJSON.optString("JH2Name").equals("null", true)
        ) binding.jh2NameInput.setText(mJSON.optString("JH2Name"))

        if (!TextUtils.isEmpty(mJSON.optString("JH2Dob")) &&
            !mJSON.optString("JH2Dob").equals("null", true)
        ) {
            val displayDate = AppUtils.toDisplayDate(mJSON.optString("JH2Dob"))
            binding.jh2DobInput.setText(displayDate)
        }
    }

    // Collects the step 2 form data and hands it to the activity
    fun submitStep2() {
        val params = JSONObject()
        params.put("stepNo", 2)
        params.put("taxStatusCode", taxStatusCode)
        params.put("uccid", uccId)
        params.put("holdingCode", holdingCode)
        params.put("occupationCode", occupationCode)
        StringUtils2.putText(binding.pincodeInput, params, "pincode")
        StringUtils2.putText(binding.address1Input, params, "address1")
        StringUtils2.putText(binding.address2Input, params, "address2")
        StringUtils2.putText(binding.address3Input, params, "address3")
        params.put("stateCode", stateCode)
        params.put("state", stateName)
        StringUtils2.putText(binding.cityInput, params, "city")

        // uccNumber is sent only while the existing-UCC box is ticked.
        if (binding.existingUccCheck.isChecked) {
            StringUtils2.putText(binding.uccNumberInput, params, "uccNumber")
        }

        if (holdingCode == "SI") {
            // Single holding: no joint holder details
            activity?.saveStepData(params)
        } else {
            StringUtils2.putText(binding.jh1NameInput, params, "JH1Name")
            params.put("JH1PANNo", binding.jh1PanInput.text.toString().trim())
            // Dates go from display to API form, e.g. "05-03-1990" becomes "1990-03-05". An empty
            // field sends "", and the parse expects the field to hold a dd-MM-yyyy date.
            val sdfDisplay = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            val sdfApi = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val jh1DobRaw = binding.jh1DobInput.text.toString()
            val jh1DobApi =
                if (jh1DobRaw.isNotEmpty()) sdfApi.format(sdfDisplay.parse(jh1DobRaw)) else ""
            val jh2DobTemp = binding.jh2DobInput.text.toString().trim()
            val jh2DobApi = if (jh2DobTemp.length > 0) {
                sdfApi.format(sdfDisplay.parse(jh2DobTemp))
            } else {
                ""
            }


            params.put("JH1Dob", jh1DobApi)
            StringUtils2.putText(binding.jh2NameInput, params, "JH2Name")
            params.put("JH2PANNo", binding.jh2PanInput.text.toString().trim())
            params.put("JH2Dob", jh2DobApi)

            // Example: jh1Id "7" and jh2Id "-1" give "N" for both holders, because one unset ID
            // clears both flags.
            if (jh1Id != "" && jh1Id != "-1" && jh2Id != "" && jh2Id != "-1") {
                params.put("JH1KYC", "Y")
                params.put("JH2KYC", "Y")
            } else {
                params.put("JH1KYC", "N")
                params.put("JH2KYC", "N")
            }

            // Unlike the PAN check, which sends SessionUtils.selectedUserJson, this payload
            // carries an empty selectedUser object.
            params.put("selectedUser", JSONObject())

            activity?.saveStepData(params)
        }
    }


    fun setupStateSpinner(stateList: ArrayList<String>) {
        // Needs an attached host activity because of activity!!; a new adapter replaces the old
        // one on every call.
        val adapter = ArrayAdapter(activity!!, R.layout.spinner_text_colour, stateList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = adapter
        // In edit mode this selects the position whose stateNames entry equals selectedStateCode;
        // if several match, the last one wins.
        if (isEditMode) {
            val index = stateNames.size
            for (i in 0 until index) {
                if (stateNames[i] == selectedStateCode) {
                    binding.stateSpinner.setSelection(i)
                }
            }
        }

        // Each call installs a fresh listener bound to the list just shown.
        binding.stateSpinner.onItemSelectedListener =
            OccupationItemSelectedListener(this, stateList)
    }


    // Pincode watcher
    val pincodeWatcher = FormResetWatcher(this)

    // JH1 date of birth watcher
    val jh1DobWatcher = DobTextWatcher(this)

    // JH2 date of birth watcher
    val jh2DobWatcher = DateTextWatcher(this)

    // JH1 PAN watcher
    val jh1PanWatcher = InputTextWatcher(0, this)

    // JH2 PAN watcher
    val jh2PanWatcher = ClearFieldsTextWatcher(this)

    /** The date pickers of holder 1 and holder 2 (DatePickerClickListener2, DatePickerAltClickListener). */
    @JvmField val panValidator = NomineeDateSetListener(this)
    @JvmField val addressWatcher = DatePickerListener(this)

    /** The host activity, under the name KycStatusCallback reads. */
    val mActivity: BrokerBseOnBoardingActivity? get() = activity

    companion object {
        /** Holder 1's date changed: its verification status no longer holds. */
        @JvmStatic
        fun clearJh1Fields(fragment: AccountOpeningFragment) {
            // The static forwarders let callers holding only a fragment reference reach the
            // instance methods.
            fragment.clearStatusTexts()
        }

        /** The pincode or holder 2's date changed: the details shown no longer hold. */
        @JvmStatic
        fun clearAddressFields(fragment: AccountOpeningFragment) {
            fragment.clearDetailTexts()
        }

        @JvmStatic
        fun verifyJointHolder(fragment: AccountOpeningFragment, pan: String, jhTag: String) {
            fragment.verifyJointHolderPan(pan, jhTag)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, activity, userSession and session stay null, and the later !! uses
        // throw.
        if (context is BrokerBseOnBoardingActivity) {
            activity = context
            userSession = UserSession.getInstance(context)
            session = userSession
        }
    }

    override fun onDestroy() {
        // Stopping and dropping the queue means a later PAN check builds a new one.
        panQueue?.stop()
        panQueue = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating here sets binding, which every other method relies on.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step2_personal_info_broker_bse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The code and name arrays must be loaded before the adapters and populateForm use them.
        occupationCodes = SessionUtils.occupationCodes
        holdingNames = SessionUtils.holdingNames
        holdingCodes = SessionUtils.holdingCodes

        // Occupation spinner
        val occAdapter = ArrayAdapter(activity!!, R.layout.spinner_text_colour, occupationOptions)
        occAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.occupationSpinner.adapter = occAdapter
        binding.occupationSpinner.onItemSelectedListener = OccupationSpinnerListener(this)

        // Holding type spinner
        val holdingAdapter = ArrayAdapter(activity!!, R.layout.spinner_text_colour, holdingNames)
        holdingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.holdingSpinner.adapter = holdingAdapter
        binding.holdingSpinner.onItemSelectedListener = HoldingTypeSelectedListener(this)

        argsBundle = arguments
        when {
            // argsBundle!! requires arguments to be set. Without an "actionType" key, actionType
            // stays "" and the non-edit path runs.
            argsBundle!!.containsKey("actionType") -> {
                actionType = argsBundle!!.getString("actionType").toString()
            }
        }
        if (actionType == "editStep2") {
            isEditMode = true
            // Edit mode parses only uccId here and does not call parseSavedResult, so
            // taxStatusCode and stateCode keep their defaults at this point.
            val s = argsBundle?.getString("result")
            resultJson = JSONObject(s)
            uccId = if (resultJson.has("uccid")) {
                resultJson.optString("uccid")
            } else {
                argsBundle?.getString("iinid").toString()
            }

            // The same dialog is handed to both listeners so either outcome can close it.
            val progressDialogHolder = ProgressDialogHolder()
            progressDialogHolder.show(
                R.drawable.internet_not_connected,
                activity!!,
                "Please wait..."
            )

            val argMap = JSONObject()
            argMap.put("componentName", "BseCreation")

            // Request URL holder shared with the request
            val apiParams = Ref.ObjectRef<String>()
            // The URL ends with "uccid=" plus uccId, then AppUtils.addSessionParams adds the
            // session values; the Ref carries the finished string into the request.
            apiParams.element =
                "https://" + userSession?.domain() + userSession!!.apiPath() + ApiUrls.BSE_CLIENT_DETAILS +
                        "uccid=" + uccId
            apiParams.element =
                AppUtils.addSessionParams(apiParams.element, userSession!!)

            val successListener = BseLoginResponseListener(progressDialogHolder, this)
            val errorListener = BseErrorResponseListener(progressDialogHolder, this)


            val jsObjRequest = SessionAwareRequest(
                apiParams,
                this,
                successListener,
                errorListener
            )
            jsObjRequest.setRetryPolicy(KeyAgreementFactory())
            // This request gets a queue of its own rather than panQueue, so onDestroy does not
            // stop it.
            val requestQueue =
                Volley.newRequestQueue(activity!!, null as BaseHttpStack?)
            jsObjRequest.setShouldCache(false)
            requestQueue.add(jsObjRequest)
        } else {
            isEditMode = false
            parseSavedResult()
        }
        // Button click listeners
        binding.nextButton.setOnClickListener(FormValidationClickListener(this))

        binding.clearButton.setOnClickListener(CloseClickListener(this))

        binding.pincodeInput.addTextChangedListener(pincodeWatcher)

        binding.editButton.setOnClickListener(CallbackClickListener(this))

        // JH date of birth fields
        binding.jh1DobInput.addTextChangedListener(jh1DobWatcher)
        binding.jh1DobInput.setOnClickListener(DatePickerClickListener2(this))
        binding.jh2DobInput.addTextChangedListener(jh2DobWatcher)

        binding.jh2DobInput.setOnClickListener(DatePickerAltClickListener(this))

        // JH PAN fields
        binding.jh1PanInput.addTextChangedListener(jh1PanWatcher)

        binding.jh2PanInput.addTextChangedListener(jh2PanWatcher)
        binding.uccSwitch.setOnCheckedChangeListener(uccCheckListener)

        // Fetch the state list
        val params1 = Ref.ObjectRef<String>()
        // The state list is requested on every view creation, but only queued when activity is
        // non-null; the adapter comes from its response.
        params1.element = "https://" + userSession!!.domain() + userSession!!.apiPath() + ApiUrls.STATE_LIST
        params1.element =
            AppUtils.addSessionParams(params1.element, userSession!!)
        val successListener = StateListResponseHandler(this)
        val errorListener = EmailVerificationResultHandler(0, this)
        val retryStateList = TransactionRequest(
            params1,
            this,
            successListener,
            errorListener
        )
        retryStateList.setRetryPolicy(SecurityProviderCallback(0, this)) // Retry policy for this request
        activity?.let {
            val menuQueue = Volley.newRequestQueue(it, null as BaseHttpStack?)
            retryStateList.setShouldCache(false)
            menuQueue.add(retryStateList)
        }
        // enableFormFields already hides the edit button, so the next line repeats that state.
        enableFormFields()
        binding.editButton.setVisibility(View.GONE)
    }
}
