/*
 * Collects onboarding KYC details in one screen: address and occupation for one account type,
 * joint-holder names, PANs, dates of birth, emails and mobiles for another, plus a UCC status
 * lookup. The host must be an OnBoardingActivity: onAttach stores it and its UserSession,
 * onCreateView inflates the binding, and onViewCreated reads the "result" JSON argument, fills the
 * views, and then attaches watchers and click listeners. Network calls go through one lazily built
 * Volley queue that onDestroy stops. The validation methods show the first failing field's error
 * label and, once every check passes, hand the collected strings to the activity's saveAddress or
 * saveJointHolders.
 */
package app.onboarding5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.broker.amount.FragmentTextUtils
import app.listeners.ProfileRequest
import app.listeners.SelfFamilySpinnerListener
import app.listeners.OccupationSpinnerListener
import app.listeners.PersonalSpinnerListener
import app.listeners.SpinnerSelectionListener
import app.listeners.SpinnerSelectionListener2
import app.listeners.ProfileSuccessListener
import app.profile.ProfileCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.databinding.EntryFormBinding
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.ui.callbacks.ProgressDialogHolder
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

class KycDetailsFragment : BaseFragment() {

    private var volleyQueue: RequestQueue? = null

    /** The fragment's one request queue: made at its first request, stopped when it is destroyed. */
    private fun sharedQueue(context: Context?): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?).also { volleyQueue = it }

    override fun onDestroy() {
        // The queue is stopped first and then nulled, so any request made after destruction builds
        // a fresh queue in sharedQueue instead of being added to a stopped one.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    @JvmField val verificationWatcher = FormDatePickerListener(this)
    /**
     * Attached to editJh1Dob in onViewCreated. It is built with the fragment before any view
     * exists, which is safe because it is not attached until the binding is ready.
     */
    val dobWatcher = PrimaryDateWatcher(this)
    @JvmField val panWatcher = SecondFormDatePickerListener(this)
    /**
     * Parsed from the "result" argument in onViewCreated and again in fillAddressFields. Being
     * lateinit, any read before onViewCreated throws.
     */
    lateinit var mJsonObject: JSONObject
    /**
     * Holds the moment the fragment object was built, in the default time zone.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Copied from SessionUtils in onViewCreated. fillAddressFields indexes it, so onViewCreated
     * must run before it. Index i here matches spinner position i + 1 in holdingOptions.
     */
    lateinit var occupationCode: Array<String>
    @JvmField
    var stateNames = ArrayList<String>()
    @JvmField
    var stateCodes = ArrayList<String>()
    lateinit var holding: Array<String>
    /**
     * These are the occupation spinner's labels (spinnerSecond), not the holding spinner's.
     * Position 0, "Select", has no code in occupationCode.
     */
    val holdingOptions = listOf("Select", "Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")
    @JvmField
    var stateCode = ""
    @JvmField
    var state = ""
    @JvmField
    var uccId = ""
    @JvmField
    var domainName = ""
    @JvmField
    var kycStatus = ""
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var selectedOccupationCode = ""

    var jh1Relation = ""
    /** The same value under the name RelationSelectionListener sets it by. */
    var jH1RELATION: String
        get() = jh1Relation
        set(value) { jh1Relation = value }
    /**
     * These three relation strings go into saveJointHolders unchanged and stay empty unless
     * something sets them.
     */
    var jh2Relation = ""
    var jh2MobileRelation = ""
    var jh2EmailRelation = ""
    /**
     * jh1KycFlag and jh2KycFlag become "0" when the holder's KYC field is "y" in any case, and
     * "-1" for any other non-empty value that is not "null". They stay empty when the field is
     * absent, and they are sent only by the "SI" save.
     */
    var jh1KycFlag = ""
    var jh2KycFlag = ""
    @JvmField
    var hostActivity: FragmentActivity? = null
    /**
     * A snapshot of the fragment's arguments, taken at the start of onViewCreated.
     * fillAddressFields reads it, so it must be called after that point.
     */
    var arguments2: Bundle? = null
    /**
     * Only "SI", "JO" and "AS" move spinnerFirst, to positions 0, 1 and 2. "SI" also makes
     * validateAndSubmitForm save without any checks.
     */
    var holdingCode: String = ""
    lateinit var binding: EntryFormBinding

    /**
     * Only account type "3" shows groupFive and groupSeven; any other type hides them. In
     * onViewCreated's "2" branch this call therefore hides them.
     */
    fun toggleAccountViews() {
        if (SessionUtils.getAccountType(userSession) == "3") {
            binding.groupFive.visibility = View.VISIBLE
            binding.groupSeven.visibility = View.VISIBLE
        } else {
            binding.groupFive.visibility = View.GONE
            binding.groupSeven.visibility = View.GONE
        }
    }

    /**
     * Each address field is copied only when the JSON value is neither empty nor the text "null"
     * in any case; otherwise the view keeps its current text. It then re-reads the result
     * argument, resolves uccId, the state code and the occupation code, starts the state fetch
     * unless the user type is "1", and builds the occupation spinner.
     */
    fun fillAddressFields(jsonObject: JSONObject) {
        if (!TextUtils.isEmpty(jsonObject.optString("address1")) && !jsonObject.optString("address1").equals("null", true)) {
            binding.editAmount.setText(jsonObject.optString("address1"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("address2")) && !jsonObject.optString("address2").equals("null", true)) {
            binding.editRemark.setText(jsonObject.optString("address2"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("pincode")) && !jsonObject.optString("pincode").equals("null", true)) {
            binding.editNote.setText(jsonObject.optString("pincode"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("city")) && !jsonObject.optString("city").equals("null", true)) {
            binding.editFourth.setText(jsonObject.optString("city"))
        }

        mJsonObject = JSONObject(arguments2?.getString("result"))
        arguments2?.getString("appid")

        uccId = if (mJsonObject.has("uccid")) {
            mJsonObject.optString("uccid")
        } else if (mJsonObject.has("canid")) {
            mJsonObject.optString("canid")
        } else {
            "${arguments2?.getString("iinid")}"
        }

        if (!TextUtils.isEmpty(mJsonObject.optString("stateCode"))) {
            if (!mJsonObject.optString("stateCode").equals("null", true)) {
                stateCode = mJsonObject.optString("stateCode")
            }
        }
        if (!TextUtils.isEmpty(mJsonObject.optString("occupationCode"))) {
            if (!mJsonObject.optString("occupationCode").equals("null", true)) {
                selectedOccupationCode = mJsonObject.optString("occupationCode")
            }
        }
        // User type "1" skips the state list fetch, just as onViewCreated's "2" branch skips its
        // status request for that type.
        if (SessionUtils.getUserType(userSession) != "1") {
            doApiCall()
        }

        val occupationAdapter =
            ArrayAdapter(onBoardingActivity!!, R.layout.spinner_title, holdingOptions)
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSecond.adapter = occupationAdapter
        binding.spinnerSecond.onItemSelectedListener = SpinnerSelectionListener2(this, 1)

        // The loop has no break, so with duplicate codes the last match wins. For example, a code
        // equal to occupationCode[2] selects position 3, "Professional". A code that matches
        // nothing leaves the spinner at "Select".
        if (selectedOccupationCode.length > 0) {
            for (i in occupationCode.indices) {
                if (occupationCode[i] == selectedOccupationCode) {
                    // The first spinner entry is "Select", so codes are offset by one
                    binding.spinnerSecond.setSelection(i + 1)
                }
            }
        }
    }

    /** A joint holding ("Joint", "Survivor" in the holding spinner): the joint holders' sections and spinners show. */
    fun sendPanRequest() = setupRelationSpinners()

    /**
     * Shows the ten joint-holder groups and gives the four relation spinners their adapters. Each
     * spinner gets its own listener class, and each listener receives this fragment.
     */
    fun setupRelationSpinners() {
        binding.groupOne.visibility = View.VISIBLE
        binding.groupFour.visibility = View.VISIBLE
        binding.coordinatorMain.visibility = View.VISIBLE
        binding.groupTwo.visibility = View.VISIBLE
        binding.groupEight.visibility = View.VISIBLE
        binding.coordinatorDetail.visibility = View.VISIBLE
        binding.groupFive.visibility = View.VISIBLE
        binding.groupSeven.visibility = View.VISIBLE
        binding.groupThree.visibility = View.VISIBLE
        binding.groupSix.visibility = View.VISIBLE

        // All four relation fields refer to this same array object, so a change to one element
        // shows in every spinner built from it.
        val options = SessionUtils.relationOptions
        emailRelation1 = options
        val spinnerdetail = hostActivity?.let { ArrayAdapter(it, R.layout.simple_spinner_item_black, emailRelation1) }
        spinnerdetail?.setDropDownViewResource(R.layout.simple_spinner_item_black)
        binding.spinnerEmailRelation1.adapter = spinnerdetail
        binding.spinnerEmailRelation1.onItemSelectedListener = RelationSelectionListener(this)

        emailRelation2 = options
        val spinnerdetail2 = hostActivity?.let { ArrayAdapter(it, R.layout.simple_spinner_item_black, emailRelation2) }
        spinnerdetail2?.setDropDownViewResource(R.layout.simple_spinner_item_black)
        binding.spinnerFourth.adapter = spinnerdetail2
        binding.spinnerFourth.onItemSelectedListener = SpinnerSelectionListener(this, 1)

        mobileRelation1 = options
        val spinnerdetail3 = hostActivity?.let { ArrayAdapter(it, R.layout.simple_spinner_item_black, mobileRelation1) }
        spinnerdetail3?.setDropDownViewResource(R.layout.simple_spinner_item_black)
        binding.spinnerThird.adapter = spinnerdetail3
        binding.spinnerThird.onItemSelectedListener = SelfFamilySpinnerListener(this, 1)

        mobileRelation2 = options
        val spinnerdetail4 = hostActivity?.let { ArrayAdapter(it, R.layout.simple_spinner_item_black, mobileRelation2) }
        spinnerdetail4?.setDropDownViewResource(R.layout.simple_spinner_item_black)
        binding.spinnerFifth.adapter = spinnerdetail4
        binding.spinnerFifth.onItemSelectedListener = OccupationSpinnerListener(this, 1)
    }

    /**
     * Hosts other than OnBoardingActivity leave onBoardingActivity, hostActivity and userSession
     * null, and the later !! uses on them throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            hostActivity = context
            userSession = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything else in the fragment touches binding, and binding is lateinit, so this
        // inflate must happen before any of it.
        binding = DataBindingUtil.inflate(inflater, 2131558871, container, false)
        val rootView = binding.getRoot()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments2 = arguments

        // JSONObject parsing of the "result" argument throws if the text is not valid JSON.
        mJsonObject = JSONObject(arguments2?.getString("result"))
        domainName = "${arguments2?.getString("domain_name")}"
        mJsonObject.optInt("stepNo")
        arguments2?.getString("appid")
        kycStatus = "${arguments2?.getString("mKycStatus")}"
        occupationCode = SessionUtils.occupationCodes
        holding = SessionUtils.holdingTypes
        val skipVideoKyc = arguments2?.getString("isSkipVideoKyc")
        // A missing or blank "isSkipVideoKyc" becomes "", which is what the visibility check below
        // tests for.
        val isSkipVideoKyc = if (skipVideoKyc != null && !skipVideoKyc.isBlank()) { "${arguments2?.getString("isSkipVideoKyc")}" } else ""
        binding.labelSixteen.text = "KYC is Pending"
        binding.labelSeventeen.text = "Instructions sent on Email. You can complete KYC later."

        // The pending-KYC box is shown whenever the skip flag is non-empty. For example, with
        // "true" it stays visible for every account type, because the inner check only sets the
        // visibility it already has. With "" it is hidden.
        binding.llKycPending.visibility = View.VISIBLE
        if (isSkipVideoKyc.equals("", true)) {
            binding.llKycPending.visibility = View.GONE
        } else {
            if (SessionUtils.getAccountType(userSession) != "3") {
                binding.llKycPending.visibility = View.VISIBLE
            }
        }

        // The holding spinner lists SessionUtils.holdingTypes. Its positions 0 to 2 are the ones
        // the "3" branch selects for SI, JO and AS.
        val spinnerdetail = hostActivity?.let { ArrayAdapter(it, R.layout.simple_spinner_item_black, holding) }
        spinnerdetail?.setDropDownViewResource(R.layout.simple_spinner_item_black)
        binding.spinnerFirst.adapter = spinnerdetail
        binding.spinnerFirst.onItemSelectedListener = PersonalSpinnerListener(this, 1)

        // Account type "2" shows the UCC details and status sections and looks up the UCC's
        // status. Type "3" instead fills the joint-holder and address fields from the JSON.
        if (SessionUtils.getAccountType(userSession) == "2") {
            binding.llJointHolders.visibility = View.GONE
            binding.llUccDetails.visibility = View.VISIBLE
            binding.llUccStatus.visibility = View.VISIBLE
            toggleAccountViews()
            // Unlike fillAddressFields, this branch never looks at "canid" and falls back straight
            // to the "iinid" argument.
            uccId = if (mJsonObject.has("uccid")) {
                mJsonObject.optString("uccid")
            } else {
                "${arguments2?.getString("iinid")}"
            }
            val dialog = ProgressDialogHolder()

            var url11 = ""
            var skipRequest = false

            // A broker whose client object is empty gets the BSE creation URL, and any other user
            // type except "1" gets the UCC status URL with selectedUser. User type "1" sends
            // nothing and shows no dialog. This URL's host comes from userSession.domainName, not
            // from the domainName argument.
            if (FragmentTextUtils.matchesUserField("broker", userSession) && AppUtils.getClientObject2(userSession!!).length() == 0) {
                val subRequestParams = JSONObject()
                subRequestParams.put("componentName", "BseCreation")

                url11 = "https://" + userSession?.domainName + userSession!!.apiPath + ApiUrls.BSE_CREATION_PATH + "uccid=" + uccId
            } else if (SessionUtils.getUserType(userSession) != "1") {
                url11 = "https://" + userSession?.domainName + userSession!!.apiPath + ApiUrls.UCC_PATH + "uccid=" + uccId + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
            } else {
                skipRequest = true
            }
            if (!skipRequest) {
                // The dialog is shown before the request is queued and is passed to both the
                // success handler and the error handler.
                dialog.show(R.raw.loading, requireActivity(), "Please wait...")
                val final_url = AppUtils.appendRefreshKey(url11, userSession!!)

                val request = SimpleHeadersRequest(final_url, this, StatusResponseListener(dialog, this), BalanceResponseHandler(dialog, this))
                request.setRetryPolicy(FixedTimeoutRetryPolicy())
                // setShouldCache(false) makes Volley skip its response cache, so each visit
                // fetches the status afresh, through the fragment's one queue.
                val requestQueue = sharedQueue(requireActivity())
                request.setShouldCache(false)
                requestQueue.add(request)
            }

        } else if (SessionUtils.getAccountType(userSession) == "3") {

            binding.llUccStatus.visibility = View.GONE
            binding.llJointHolders.visibility = View.VISIBLE
            binding.llUccDetails.visibility = View.GONE
            toggleAccountViews()
            // Account type "3" prefers "canid" and never reads "uccid" here. fillAddressFields
            // later resolves uccId again with "uccid" first.
            uccId = if (mJsonObject.has("canid")) {
                mJsonObject.optString("canid")
            } else {
                "${arguments2?.getString("iinid")}"
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("holdingCode"))) {
                if (!mJsonObject.optString("holdingCode").equals("null", true)) {
                    holdingCode = mJsonObject.optString("holdingCode")
                    // Any other holding code leaves spinnerFirst where it is. For example, "JO"
                    // selects position 1.
                    when (holdingCode) {
                        "SI" -> binding.spinnerFirst.setSelection(0)
                        "JO" -> binding.spinnerFirst.setSelection(1)
                        "AS" -> binding.spinnerFirst.setSelection(2)
                    }
                }
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH1Name"))) {
                if (!mJsonObject.optString("JH1Name").equals("null", true)) {
                    binding.editJh1Name.setText(mJsonObject.optString("JH1Name"))
                }
            }
            if (!TextUtils.isEmpty(mJsonObject.optString("JH1PANNo"))) {
                if (!mJsonObject.optString("JH1PANNo").equals("null", true)) {
                    binding.editSecond.setText(mJsonObject.optString("JH1PANNo"))
                }
            }
            if (!TextUtils.isEmpty(mJsonObject.optString("JH2Name"))) {
                if (!mJsonObject.optString("JH2Name").equals("null", true)) {
                    binding.inputSecond.setText(mJsonObject.optString("JH2Name"))
                }
            }

            // The raw KYC value goes to jh1KycStatus for the joint save, and the derived flag goes
            // to jh1KycFlag for the "SI" save. For example, "Y" gives the flag "0" and "N" gives
            // "-1".
            if (!TextUtils.isEmpty(mJsonObject.optString("JH1KYC"))) {
                if (!mJsonObject.optString("JH1KYC").equals("null", true)) {
                    jh1KycStatus = mJsonObject.optString("JH1KYC")
                    if (mJsonObject.optString("JH1KYC").equals("y", true)) {
                        jh1KycFlag = "0"
                    } else jh1KycFlag = "-1"
                }
            }
            if (!TextUtils.isEmpty(mJsonObject.optString("JH2KYC"))) {
                if (!mJsonObject.optString("JH2KYC").equals("null", true)) {
                    jh2KycStatus = mJsonObject.optString("JH2KYC")
                    if (mJsonObject.optString("JH2KYC").equals("y", true)) {
                        jh2KycFlag = "0"
                    } else jh2KycFlag = "-1"
                }
            }

            if (!TextUtils.isEmpty(mJsonObject.optString("JH2PANNo"))) {
                if (!mJsonObject.optString("JH2PANNo").equals("null", true)) {
                    binding.inputSixth.setText(mJsonObject.optString("JH2PANNo"))
                }
            }
            if (SessionUtils.getAccountType(userSession) == "3") {
                if (!TextUtils.isEmpty(mJsonObject.optString("JH1MobileNo"))) {
                    if (!mJsonObject.optString("JH1MobileNo").equals("null", true)) {
                        binding.editJh1Mobile.setText(mJsonObject.optString("JH1MobileNo"))
                    }
                }
                if (!TextUtils.isEmpty(mJsonObject.optString("JH2MobileNo"))) {
                    if (!mJsonObject.optString("JH2MobileNo").equals("null", true)) {
                        binding.inputFourth.setText(mJsonObject.optString("JH2MobileNo"))
                    }
                }
                if (!TextUtils.isEmpty(mJsonObject.optString("JH1Email"))) {
                    if (!mJsonObject.optString("JH1Email").equals("null", true)) {
                        binding.editThird.setText(mJsonObject.optString("JH1Email"))
                    }
                }
                if (!TextUtils.isEmpty(mJsonObject.optString("JH2Email"))) {
                    if (!mJsonObject.optString("JH2Email").equals("null", true)) {
                        binding.editFifth.setText(mJsonObject.optString("JH2Email"))
                    }
                }

                if (!TextUtils.isEmpty(mJsonObject.optString("JH1Dob"))) {
                    if (!mJsonObject.optString("JH1Dob").equals("null", true)) {

                        // The JSON date is a UTC timestamp shown as an Indian calendar date. For
                        // example, "1990-05-14T18:30:00.000Z" is midnight in Asia/Calcutta and
                        // shows as "1990-05-15".
                        val inputDate = mJsonObject.optString("JH1Dob")
                        val finalDate = convertDobFormat(inputDate)
                        binding.editJh1Dob.setText(finalDate)
                    }
                }
                if (!TextUtils.isEmpty(mJsonObject.optString("JH2Dob"))) {
                    if (!mJsonObject.optString("JH2Dob").equals("null", true)) {

                        val inputDate = mJsonObject.optString("JH2Dob")
                        val finalDate = convertDobFormat(inputDate)

                        binding.editJh2Dob.setText(finalDate)
                    }
                }
            }

            // This runs after the joint-holder fields, and it relies on occupationCode, which was
            // set earlier in this method.
            fillAddressFields(mJsonObject)

        }

        // The watchers are attached only after the prefill above, so the setText calls made while
        // filling the form do not fire them.
        binding.buttonPrimary.setOnClickListener(NextButtonClickListener(this))
        binding.buttonSecondary.setOnClickListener(BackButtonClickListener(this))
        binding.editNote.addTextChangedListener(pincodeWatcher)
        binding.imageIcon.setOnClickListener(ConfirmClickListener(this))
        // Each date field gets a watcher for typed text and a click listener. The PAN fields,
        // editSecond and inputSixth, get watchers from the companion's sendPanRequest and
        // clearJh1Error bridges.
        binding.editJh1Dob.addTextChangedListener(dobWatcher)
        binding.editJh1Dob.setOnClickListener(DatePickerClickListener(this))
        binding.editJh2Dob.addTextChangedListener(emailWatcher)
        binding.editJh2Dob.setOnClickListener(DialogClickListener(this, 0))
        binding.editSecond.addTextChangedListener(mobileWatcher)
        binding.inputSixth.addTextChangedListener(secondMobileWatcher)
        binding.tvVerifyPan.setOnClickListener(ShareDetailsClickListener(this))
        binding.tvVerifyPan2.setOnClickListener(ProceedClickListener(this))

    }

    /** The next button in onboarding modes "1" and "2" (NextButtonClickListener): the address checks, then the save. */
    fun validateAndSaveDetails() = validateAddressDetails()

    /** The context the response handlers pass on, null once the fragment is detached. */
    fun getContextSafe(): Context? = context

    /**
     * The checks run in a fixed order: address line (editAmount), pincode empty, pincode shorter
     * than 6, city (editFourth), then state. The first failure fills its label and hides the other
     * four, and only a full pass calls saveAddress. editRemark is never checked, so it may be
     * empty. For example, the pincode "5600" has 4 characters and shows labelFifteen.
     */
    fun validateAddressDetails() {
        if (binding.editAmount.text.toString() == "") {
            binding.labelThree.text = resources.getString(2131953381)
            binding.labelThree.visibility = View.VISIBLE
            binding.labelFifteen.visibility = View.INVISIBLE
            binding.labelThirteen.visibility = View.INVISIBLE
            binding.labelFour.visibility = View.INVISIBLE
            binding.labelFourteen.visibility = View.INVISIBLE
        } else if (binding.editNote.text.toString() == "") {
            binding.labelThirteen.text = resources.getString(2131953387)
            binding.labelThree.visibility = View.INVISIBLE
            binding.labelFifteen.visibility = View.INVISIBLE
            binding.labelThirteen.visibility = View.VISIBLE
            binding.labelFour.visibility = View.INVISIBLE
            binding.labelFourteen.visibility = View.INVISIBLE
        } else if (binding.editNote.text.toString().length < 6) {
            binding.labelFifteen.text = resources.getString(2131953403)
            binding.labelThree.visibility = View.INVISIBLE
            binding.labelFifteen.visibility = View.VISIBLE
            binding.labelThirteen.visibility = View.INVISIBLE
            binding.labelFour.visibility = View.INVISIBLE
            binding.labelFourteen.visibility = View.INVISIBLE
        } else if (binding.editFourth.text.toString() == "") {
            binding.labelFour.text = resources.getString(2131953382)
            binding.labelThree.visibility = View.INVISIBLE
            binding.labelFifteen.visibility = View.INVISIBLE
            binding.labelThirteen.visibility = View.INVISIBLE
            binding.labelFour.visibility = View.VISIBLE
            binding.labelFourteen.visibility = View.INVISIBLE
        } else if (state == "") {
            binding.labelFourteen.text = resources.getString(2131953388)
            binding.labelThree.visibility = View.INVISIBLE
            binding.labelFifteen.visibility = View.INVISIBLE
            binding.labelThirteen.visibility = View.INVISIBLE
            binding.labelFour.visibility = View.INVISIBLE
            binding.labelFourteen.visibility = View.VISIBLE
        } else {
            onBoardingActivity?.saveAddress(
                uccId,
                binding.editNote.text.toString(),
                binding.editFourth.text.toString(),
                state,
                stateCode,
                binding.editAmount.text.toString(),
                binding.editRemark.text.toString(),
                selectedOccupationCode)
        }
    }

    /**
     * "SI" saves immediately with no checks, with blanks for the second holder's details. Every
     * other holding code runs a nested check chain for holder 1 and then holder 2, and it saves
     * only at the innermost success.
     */
    fun validateAndSubmitForm() {
        if (holdingCode == "SI") {
            onBoardingActivity?.saveJointHolders(
                uccId,
                "",
                "",
                "",
                "",
                "",
                holdingCode,
                jh1KycFlag,
                "",
                "",
                "",
                jh2KycFlag,
                binding.editJh1Name.text.toString(),
                binding.inputSixth.text.toString(),
                "",
                "",
                "",
                "")
        } else {
            // Until tvVerifyPan is hidden, only the name and PAN length are checked. The chain
            // then falls through to the "Please Verify PAN 1" snackbar below.
            if (TextUtils.isEmpty(binding.editJh1Name.text.toString())) {
                binding.jh1NameError.text = resources.getString(2131953366)
                binding.jh1NameError.visibility = View.VISIBLE
            } else if (TextUtils.isEmpty(binding.editSecond.text.toString())) {
                binding.labelTwelve.text = resources.getString(R.string.error_pan_of)
                binding.labelTwelve.visibility = View.VISIBLE
            } else if (binding.editSecond.text.toString().length < 10) {
                binding.labelTwelve.text = resources.getString(2131953368)
                binding.labelTwelve.visibility = View.VISIBLE
            } else if (binding.tvVerifyPan.visibility != View.VISIBLE) {
                if (TextUtils.isEmpty(binding.editJh1Dob.text.toString())) {
                    binding.jh1DobError.text = resources.getString(R.string.select_Dob)
                    binding.jh1DobError.visibility = View.VISIBLE
                } else if (binding.editJh1Dob.text.toString().equals("DD-MM-YYYY", true)) {
                    binding.jh1DobError.text = resources.getString(R.string.select_Dob)
                    binding.jh1DobError.visibility = View.VISIBLE
                } else if (TextUtils.isEmpty(binding.editThird.text.toString())) {
                    binding.jh1EmailError.text = resources.getString(R.string.error_email_invalid)
                    binding.jh1EmailError.visibility = View.VISIBLE
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editThird.text.toString()).matches()) {
                    binding.jh1EmailError.text = resources.getString(R.string.error_email_invalid)
                    binding.jh1EmailError.visibility = View.VISIBLE
                } else if (TextUtils.isEmpty(binding.editJh1Mobile.text.toString())) {
                    binding.jh1MobileError.text = resources.getString(R.string.error_holderNumber)
                    binding.jh1MobileError.visibility = View.VISIBLE
                } else if (binding.editJh1Mobile.text.toString().length >= 10) {
                    if (TextUtils.isEmpty(binding.inputSecond.text.toString())) {
                        binding.jh2NameError.text = resources.getString(2131953366)
                        binding.jh2NameError.visibility = View.VISIBLE
                    } else if (TextUtils.isEmpty(binding.inputSixth.text.toString())) {
                        binding.jh2PanError.text = resources.getString(R.string.error_pan_of)
                        binding.jh2PanError.visibility = View.VISIBLE
                    } else if (binding.inputSixth.text.toString().length < 10) {
                        binding.jh2PanError.text = resources.getString(2131953368)
                        binding.jh2PanError.visibility = View.VISIBLE
                    } else if (binding.tvVerifyPan2.visibility != View.VISIBLE) {
                        if (TextUtils.isEmpty(binding.editJh2Dob.text.toString())) {
                            binding.jh2DobError.text = resources.getString(R.string.select_Dob)
                            binding.jh2DobError.visibility = View.VISIBLE
                        } else if (binding.editJh2Dob.text.toString().equals("DD-MM-YYYY", true)) {
                            binding.jh2DobError.text = resources.getString(R.string.select_Dob)
                            binding.jh2DobError.visibility = View.VISIBLE
                        } else if (TextUtils.isEmpty(binding.editFifth.text.toString())) {
                            binding.jh2EmailError.text = resources.getString(R.string.error_email_invalid)
                            binding.jh2EmailError.visibility = View.VISIBLE
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editFifth.text.toString()).matches()) {
                            binding.jh2EmailError.text = resources.getString(R.string.error_email_invalid)
                            binding.jh2EmailError.visibility = View.VISIBLE
                        } else if (TextUtils.isEmpty(binding.inputFourth.text.toString())) {
                            binding.jh2MobileError.text = resources.getString(R.string.error_holderNumber)
                            binding.jh2MobileError.visibility = View.VISIBLE
                        } else if (binding.inputFourth.text.toString().length >= 10) {
                            // Only the name, date and mobile errors are hidden before saving. The
                            // PAN and email error labels keep whatever state they had.
                            binding.jh2NameError.visibility = View.GONE
                            binding.jh2DobError.visibility = View.GONE
                            binding.jh2MobileError.visibility = View.GONE
                            onBoardingActivity?.saveJointHolders(
                                uccId,
                                binding.editSecond.text.toString().trim(),
                                binding.editJh1Mobile.text.toString().trim(),
                                jh2Relation,
                                binding.editThird.text.toString().trim(),
                                jh1Relation,
                                holdingCode,
                                jh1KycStatus,
                                binding.editJh1Dob.text.toString(),
                                binding.inputSecond.text.toString(),
                                jh2KycStatus,
                                binding.editJh2Dob.text.toString(),
                                binding.editJh1Name.text.toString(),
                                binding.inputSixth.text.toString(),
                                binding.inputFourth.text.toString().trim(),
                                jh2MobileRelation,
                                binding.editFifth.text.toString().trim(),
                                jh2EmailRelation)
                            // Returning here stops the "Please Verify PAN" snackbars below from
                            // showing after a successful save.
                            return
                        } else {
                            binding.jh2MobileError.text = resources.getString(R.string.error_mobile_num_un_valid)
                            binding.jh2MobileError.visibility = View.VISIBLE
                        }
                    }
                    if (binding.tvVerifyPan2.visibility == View.VISIBLE) {
                        onBoardingActivity?.let {
                            AppUtils.showSnackbar(binding.llStep2, "Please Verify PAN 2", it)
                        }
                    }
                    // This return ends holder 2's path, so the holder 1 snackbar check below runs
                    // only when holder 1's checks stopped early.
                    return
                } else {
                    binding.jh1MobileError.text = resources.getString(R.string.error_mobile_num_un_valid)
                    binding.jh1MobileError.visibility = View.VISIBLE
                }
            }
            if (binding.tvVerifyPan.visibility == View.VISIBLE) {
                onBoardingActivity?.let {
                    AppUtils.showSnackbar(binding.llStep2, "Please Verify PAN 1", it)
                }
            }
        }
    }

    /**
     * stateList supplies the labels, but stateCode is looked up in stateCodes, so both lists must
     * have the same length and order, with position i meaning the same state in each. As in the
     * occupation spinner, position 0 is the "Select" entry (no state). An empty stateCode
     * leaves it selected.
     */
    fun setupStateSpinner(stateList: ArrayList<String>) {

        val adapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_title, stateList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerState.adapter = adapter

        binding.spinnerState.onItemSelectedListener = SpinnerItemSelectedListener(this)
        // The loop has no break, so a stateCode that appears twice selects its last position. A
        // code not found in stateCodes leaves the spinner where it was.
        if (stateCode.length != 0) {
            var i = 0
            while (i < stateCodes.size) {
                if (stateCodes[i] == stateCode) {
                    binding.spinnerState.setSelection(i)
                }
                i++
            }
        }
    }

    // Loads the list of states for the address section
    fun doApiCall() {
        // Both lists are emptied together before the fetch, so they start equal in length.
        stateNames.clear()
        stateCodes.clear()
        val listener = ProfileSuccessListener(this, 1)
        val errListener1 = KycResponseListener(this)
        val clientRequest: SimpleHeadersRequest
        // This URL's host comes from the domainName argument, while onViewCreated's status request
        // uses userSession.domainName.
        val URL = "https://" + domainName + userSession!!.apiPath + ApiUrls.LIST_PATH + "?selectedUser=" + SessionUtils.getSelectedUser(userSession)
        val final_url = AppUtils.appendRefreshKey(URL, userSession!!)

        clientRequest = SimpleHeadersRequest(final_url, this, listener, errListener1)
        clientRequest.setRetryPolicy(AppBarInsetsListener(this))
        // If onBoardingActivity is null, the request is built but never queued, and nothing
        // reports it.
        onBoardingActivity?.let {
            val requestQueue = sharedQueue(it)
            clientRequest.setShouldCache(false)
            requestQueue.add(clientRequest)
        }
    }

    /**
     * These hold the raw "JH1KYC" and "JH2KYC" values and are sent by the joint save. They stay
     * empty when the JSON lacks the field.
     */
    var jh1KycStatus = ""
    var jh2KycStatus = ""

    /**
     * These are lateinit and assigned only in setupRelationSpinners, so reading them before that
     * call throws.
     */
    lateinit var emailRelation1: Array<String>
    lateinit var emailRelation2: Array<String>
    lateinit var mobileRelation1: Array<String>
    lateinit var mobileRelation2: Array<String>
    val mobileWatcher = JointHolder1PanWatcher(this)
    val secondMobileWatcher = JointHolder2PanWatcher(this)

    val emailWatcher = SecondaryDateWatcher(this)

    /**
     * Clears holder 1's date, PAN (labelTwelve) and name errors. Its email and mobile errors are
     * left as they are.
     */
    fun clearFirstErrors() {
        binding.jh1DobError.text = ""
        binding.jh1DobError.visibility = View.INVISIBLE
        binding.labelTwelve.text = ""
        binding.labelTwelve.visibility = View.INVISIBLE
        binding.jh1NameError.text = ""
        binding.jh1NameError.visibility = View.INVISIBLE
    }

    /**
     * Clears exactly the five labels that validateAddressDetails can show.
     */
    fun clearSecondErrors() {
        binding.labelThree.text = ""
        binding.labelFifteen.text = ""
        binding.labelThirteen.text = ""
        binding.labelFour.text = ""
        binding.labelFourteen.text = ""
        binding.labelThree.visibility = View.INVISIBLE
        binding.labelFifteen.visibility = View.INVISIBLE
        binding.labelThirteen.visibility = View.INVISIBLE
        binding.labelFour.visibility = View.INVISIBLE
        binding.labelFourteen.visibility = View.INVISIBLE
    }

    /**
     * Attached to the pincode field, editNote, in onViewCreated.
     */
    val pincodeWatcher = ResetTextWatcher(this)

    /**
     * SimpleDateFormat.parse throws ParseException when the text does not match the UTC pattern,
     * for example a plain "1990-05-14". A new formatter is built on each call.
     */
    fun convertDobFormat(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val date = inputFormat.parse(inputDate)
        val outputDateString = outputFormat.format(date!!)
        return outputDateString
    }

    /**
     * A jh value of "jh1" works on holder 1's PAN field, and any other value works on holder 2's.
     * The edit text is disabled only if its layout is actually on screen, because isShown also
     * needs every ancestor to be visible.
     */
    fun sendPanRequest(pan: String, jh: String) {

        if (jh == "jh1") {
            binding.jh1PanLayout.visibility = View.VISIBLE
            binding.editSecond.isEnabled = !binding.jh1PanLayout.isShown
        } else {
            binding.jh2PanLayout.visibility = View.VISIBLE
            binding.inputSixth.isEnabled = !binding.jh2PanLayout.isShown
        }

        val url11 =
            "https://" + domainName + userSession!!.apiPath + ApiUrls.PAN_PATH
        val mArray = arrayOf<String>(pan)

        // Putting the one PAN through a set still leaves exactly one entry, so "panNo" is always a
        // one-element JSON array, for example {"panNo":["ABCDE1234F"],"selectedUser":...}.
        val newListArray: List<String> = HashSet<String>(mutableListOf(*mArray)).toList()
        val mJsonArray = JSONArray()
        for (myStr in newListArray) {
            mJsonArray.put(myStr)
        }
        val data = JSONObject()
        data.putOpt("panNo", mJsonArray)
        data.put("selectedUser", SessionUtils.getSelectedUser(userSession))

        // The holder tag jh goes to both the success handler and the error handler, so each knows
        // which holder's views the reply is for.
        val listener = KycStatusListener(this, jh)
        val errListener1 = ProfileCallback(jh, this)
        val request = FragmentJsonRequest(url11, data, this, listener, errListener1)
        request.setRetryPolicy(FixedRetryPolicy())
        val requestQueue = sharedQueue(onBoardingActivity)
        request.setShouldCache(false)
        requestQueue.add(request)
    }


    companion object {
        /** The PAN request of a joint holder, for the Java watchers. */
        @JvmStatic
        fun sendPanRequest(fragment: KycDetailsFragment, pan: String, jh: String) = fragment.sendPanRequest(pan, jh)

        /** Clears holder 1's errors before the watcher checks the new text. */
        @JvmStatic
        fun clearJh1Error(fragment: KycDetailsFragment) = fragment.clearFirstErrors()

        /** Clears the address errors before the pincode watcher checks the new text. */
        @JvmStatic
        fun resetDependentFields(fragment: KycDetailsFragment) = fragment.clearSecondErrors()

        /** Clears the first date's error (labelSeven) before its watcher checks the new text. */
        @JvmStatic
        fun onPrimaryDateChanged(fragment: KycDetailsFragment) {
            fragment.binding.labelSeven.text = ""
            fragment.binding.labelSeven.visibility = View.INVISIBLE
        }

        /** Clears the second date's error (labelNine) before its watcher checks the new text. */
        @JvmStatic
        fun onSecondaryDateChanged(fragment: KycDetailsFragment) {
            fragment.binding.labelNine.text = ""
            fragment.binding.labelNine.visibility = View.INVISIBLE
        }
    }
}
