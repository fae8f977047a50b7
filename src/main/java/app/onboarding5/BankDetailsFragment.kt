/*
 * Shows and prefills the bank-details step of onboarding: after onAttach has captured the hosting
 * OnBoardingActivity and the UserSession, onCreateView inflates the form and onViewCreated fills
 * its spinners, sets default dates and copies values from the "result" JSON argument into the
 * fields. What is filled, which groups are shown and which bank-list request goes out all depend
 * on the session's user type. The bank list is fetched over one lazily made Volley queue that
 * onDestroy stops. Separate listener objects receive this fragment and call back into its public
 * fields and helpers (enableFields, the show*Message methods, setBankSuggestions,
 * fillBankDetails), so those members must stay public.
 */
package app.onboarding5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.broker.form.BankListCallback
import app.broker.form.VoltSdkResultHandler
import app.callbacks3.SelectionItemClickListener
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import app.databinding.FormBaseBinding2
import app.text.DateUtils2
import app.network3.FragmentRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Holds the form's state in public fields so the listener and callback objects built with this
 * fragment can read and change it.
 */
class BankDetailsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every helper below must run only after the view exists.
     */
    lateinit var binding: FormBaseBinding2
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var hostActivity: FragmentActivity? = null
    /**
     * Display labels for modeSpinner, taken from one of two string arrays depending on user type;
     * positions 0 and 1 are what the prefill maps "SB" and "CA" to.
     */
    lateinit var accType: Array<String>
    /**
     * Display labels for bankSpinner; positions 0 to 3 are what the proof codes "14", "15", "77"
     * and "78" select.
     */
    lateinit var proofType: Array<String>
    @JvmField
    var user: UserSession? = null
    @JvmField
    var listener: OnBoardingActivity? = null
    @JvmField
    var bundle: Bundle? = null
    @JvmField
    var clientId: String = ""
    @JvmField
    var domainName: String = ""
    var accountLabels: Array<String>? = null
    var proofLabels: Array<String>? = null
    /**
     * The default matches bankSpinner position 0, so it agrees with the spinner's initial
     * selection until a saved proof code replaces it.
     */
    @JvmField
    var proofTypeCode: String = "14"
    /**
     * The default matches modeSpinner position 0, the position the prefill uses for "SB".
     */
    @JvmField
    var accountTypeCode: String = "SB"
    @JvmField
    var pendingValue: String = ""
    @JvmField
    var noValue: String = "N"
    @JvmField
    var noLabel: String = "No"
    @JvmField
    var yesValue: String = "Y"
    @JvmField
    var savingLabel: String = "Saving"
    @JvmField
    var serviceCode: String = "162"
    /** The bank list's codes and names, index-aligned (filled by BankListCallback, read by the name picker). */
    lateinit var mBankCodeArray: Array<String?>
    lateinit var mBankNameArray: Array<String?>
    @JvmField
    var remarks: String = ""
    /**
     * Private so that only sharedQueue creates it and only onDestroy clears it.
     */
    private var bankQueue: RequestQueue? = null

    /** The texts and context the submit listener reads. */
    fun getMessage(id: Int): String = getString(id)
    /**
     * requireContext throws IllegalStateException when the fragment is detached, so callers must
     * use it only while attached.
     */
    fun getAppContext(): Context = requireContext()

    /**
     * The host is cast once here; if it is not an OnBoardingActivity, user stays null and the
     * user-type checks in onViewCreated match no branch.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            hostActivity = context as FragmentActivity
            // The session decides user type, access mode, step and URL parts for the whole screen.
            user = UserSession.getInstance(context)
            listener = onBoardingActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.form_base, container, false)
        return binding.getRoot()
    }

    /** The screen's one request queue: made at its first request, stopped when it is destroyed. */
    fun sharedQueue(context: Context): RequestQueue =
        bankQueue ?: Volley.newRequestQueue(context, null).also { bankQueue = it }

    /**
     * Stopping the queue halts its dispatchers, so a bank-list response still in flight is not
     * delivered to a destroyed view; clearing the field lets a later sharedQueue call make a new
     * queue.
     */
    override fun onDestroy() {
        bankQueue?.stop()
        bankQueue = null
        super.onDestroy()
    }

    /**
     * Runs after onCreateView, so binding is ready; the steps go spinners, dates, listeners,
     * argument prefill, bank-list request, then locking or unlocking the fields by step.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        //// account and document type section
        if (SessionUtils.getUserType(user) == "1" || SessionUtils.getUserType(
                user
            ) == "2"
        ) {
            // User types "1" and "2" get account_type_array; every other type, including a null
            // session, gets the _ifa array.
            accType = getResources().getStringArray(R.array.account_type_array)
            getResources().getStringArray(R.array.account_type_code_array)
        } else {
            accType = getResources().getStringArray(R.array.account_type_array_ifa)
            getResources().getStringArray(R.array.account_type_code_array_ifa)
        }
        proofType = getResources().getStringArray(R.array.right_proof_samsung_type_array)
        getResources().getStringArray(R.array.right_proof_samsung_type_code_array)

        // Creating adapter for accountTypeSpinner
        val dataAdapter = hostActivity?.let {
            ArrayAdapter(
                it, R.layout.spinner_top, accType
            )
        }
        // Drop down layout style
        dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_item)

        // attaching data adapter to spinner
        binding.modeSpinner.setAdapter(dataAdapter)

        // Creating adapter for Bank Proof
        val dataAdapter2 = hostActivity?.let {
            ArrayAdapter(
                it, R.layout.spinner_top, proofType
            )
        }
        // Drop down layout style
        dataAdapter2?.setDropDownViewResource(android.R.layout.simple_spinner_item)

        // attaching data adapter to spinner
        binding.bankSpinner.setAdapter(dataAdapter2)
        // The "to" date combines today's day and month with the fixed year "2099"; on the 5th of
        // March, day 5 becomes "05", month is "03" and DateUtils2.buildDate gets ("05", "03",
        // "2099").
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = SimpleDateFormat("MM").format(Date())
        var dayString = day.toString()
        var monthString = month
        val yearToDate = "2099"
        // Pads a one-digit day so the date parts are always two characters.
        if (dayString.length == 1) {
            dayString = "0$dayString"
        }
        if (monthString.length == 1) {
            monthString = "0$monthString"
        }
        val mToDate = DateUtils2.buildDate(dayString, monthString, yearToDate)
        binding.dateInput.toDateText.setText(mToDate)

        // today's date
        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val dateToday = df.format(Date())
        binding.dateInput.dateEdit.setText(dateToday)

        // Creating adapter for type Spinner
        val adapter = hostActivity?.let {
            ArrayAdapter(
                it, R.layout.spinner_top, accType
            )
        }

        // Drop down layout style - list view with radio button
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.modeSpinner.setAdapter(adapter)
        // The listener gets the fragment so it can update accountTypeCode and the related fields
        // when the user picks a type.
        binding.modeSpinner.setOnItemSelectedListener(AccountTypeSelectionListener(this))
        val proofAdapter = hostActivity?.let {
            ArrayAdapter(
                it, R.layout.spinner_top, proofType
            )
        }

        // Drop down layout style - list view with radio button
        proofAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.bankSpinner.setAdapter(proofAdapter)
        // Set after the adapter so the listener works against the final list of proof labels.
        binding.bankSpinner.setOnItemSelectedListener(DocumentTypeSelectionListener(this))


        /// ifsc validation section

        // ifsc listener on field
        binding.panInput.addTextChangedListener(ifscWatcher)

        // Each click listener is built with this fragment and reads the form's state through its
        // public members.
        binding.positiveButton.setOnClickListener(BankDetailsSubmitListener(this))
        // back button handle
        binding.negativeButton.setOnClickListener(BackClickListener(this))

        //// toggle listeners

        binding.optionGroup.setOnCheckedChangeListener(toggleListener)
        // Only holderToggle gets a listener here; nameToggle is only enabled or disabled.
        binding.dateInput.holderToggle.setOnCheckedChangeListener(ToggleVisibilityListener(this))

        binding.amountInput.addTextChangedListener(micrWatcher)

        // progressIcon is visible only when the fields are locked, so this listener is reachable
        // only outside the bank step.
        binding.progressIcon.setOnClickListener(NextStepClickListener(this))

        // The "result" argument must hold JSON object text; the JSONObject constructor throws
        // JSONException when it cannot parse it.
        bundle = arguments
        val resultString = bundle?.getString("result")
        val result = JSONObject(resultString)
        domainName = bundle?.getString("domain_name").toString()
        val stepNo = result.optInt("stepNo")
        val appId = bundle?.getString("appid")

        // Each user type reads the client id and IFSC code from its own keys; every optString
        // check below treats both an empty value and the literal text "null" (any case) as absent.
        if (SessionUtils.getUserType(user) == "1") {
            binding.nomineeGroup.setVisibility(View.GONE)
            // Type "1" always takes the client id from the "iinid" argument.
            clientId = bundle?.getString("iinid").toString()
            // IFSC code
            if (!TextUtils.isEmpty(result.optString("ifscCode1")) && !result.optString("ifscCode1").equals(
                    "null",
                    true
                )
            ) {
                binding.panInput.setText(result.optString("ifscCode1"))
            }
        } else if (SessionUtils.getUserType(user) == "2") {
            binding.nomineeGroup.setVisibility(View.GONE)
            // Type "2" prefers "uccid" from the result and falls back to the "iinid" argument.
            if (result.has("uccid")) {
                clientId = result.optString("uccid")
            } else {
                clientId = bundle?.getString("iinid").toString()
            }
            // IFSC code
            if (!TextUtils.isEmpty(result.optString("neftOrIfscCode1")) && !result.optString("neftOrIfscCode1").equals(
                    "null",
                    true
                )
            ) {
                binding.panInput.setText(result.optString("neftOrIfscCode1"))
            }
        } else if (SessionUtils.getUserType(user) == "3") {
            binding.nomineeGroup.setVisibility(View.GONE)
            // Type "3" prefers "canid" from the result and falls back to the "iinid" argument.
            if (result.has("canid")) {
                clientId = result.optString("canid")
            } else {
                clientId = bundle?.getString("iinid").toString()
            }
            // optJSONArray returns null when "banks" is missing or not an array, and then none of
            // the type-3 bank fields are filled.
            val bankArray = result.optJSONArray("banks")
            var bankObj = JSONObject()
            if (bankArray != null) {
                // the last bank in the list is used
                for (i in 0 until bankArray.length()) {
                    // Each pass overwrites bankObj, so after the loop it holds the last entry;
                    // with an empty array it stays an empty object, every optString gives "" and
                    // nothing is filled.
                    bankObj = bankArray.getJSONObject(i)
                }

                // IFSC code
                if (!TextUtils.isEmpty(bankObj.optString("ifscCode")) && !bankObj.optString("ifscCode").equals(
                        "null",
                        true
                    )
                ) {
                    binding.panInput.setText(bankObj.optString("ifscCode"))
                }
                if (!TextUtils.isEmpty(bankObj.optString("accNo")) && !bankObj.optString("accNo").equals(
                        "null",
                        true
                    )
                ) {
                    // For type 3 the saved account number goes into nameEdit and the bank name
                    // into emailDropdown.
                    binding.nameEdit.setText(bankObj.optString("accNo"))
                }
                if (!TextUtils.isEmpty(bankObj.optString("micrCode")) && !bankObj.optString("micrCode").equals(
                        "null",
                        true
                    )
                ) {
                    binding.amountInput.setText(bankObj.optString("micrCode"))
                }
                if (!TextUtils.isEmpty(bankObj.optString("bankName")) && !bankObj.optString("bankName").equals(
                        "null",
                        true
                    )
                ) {
                    binding.emailDropdown.setText(bankObj.optString("bankName"))
                }
                if (!TextUtils.isEmpty(bankObj.optString("proof")) && !bankObj.optString("proof").equals(
                        "null",
                        true
                    )
                ) {
                    // The code is stored even when it matches no case; then bankSpinner keeps its
                    // current position while proofTypeCode holds the saved value.
                    proofTypeCode = bankObj.optString("proof")
                    // Maps the saved proof code to its spinner position, e.g. "77" selects
                    // position 2.
                    when (proofTypeCode) {
                        "14" -> binding.bankSpinner.setSelection(0)
                        "15" -> binding.bankSpinner.setSelection(1)
                        "77" -> binding.bankSpinner.setSelection(2)
                        "78" -> binding.bankSpinner.setSelection(3)
                    }
                }
                if (!TextUtils.isEmpty(bankObj.optString("accType")) && !bankObj.optString("accType").equals(
                        "null",
                        true
                    )
                ) {
                    // As with the proof code, a value other than "SB" or "CA" is stored but leaves
                    // modeSpinner unchanged.
                    accountTypeCode = bankObj.optString("accType")
                    if (accountTypeCode == "SB") {
                        binding.modeSpinner.setSelection(0)
                    } else if (accountTypeCode == "CA") {
                        binding.modeSpinner.setSelection(1)
                    }
                }
            }
        }

        // account number
        if (!TextUtils.isEmpty(result.optString("accountNo1")) && !result.optString("accountNo1").equals(
                "null", true
            )
        ) {
            // Runs for every user type after the type-specific block, so for type 3 a usable
            // "accountNo1" replaces the account number taken from the banks entry.
            binding.nameEdit.setText(result.optString("accountNo1"))
        }

        // bank name
        if (!TextUtils.isEmpty(result.optString("bankName1")) && !result.optString("bankName1").equals(
                "null", true
            )
        ) {
            // The bank details panel is shown only when a bank name is present; branch and address
            // are filled into it even while it stays hidden.
            binding.locationInput.bankNameText.setText(result.optString("bankName1"))
            binding.locationInput.root.setVisibility(View.VISIBLE)
        }

        // branch name
        if (!TextUtils.isEmpty(result.optString("branchName1")) && !result.optString("branchName1").equals(
                "null", true
            )
        ) {
            binding.locationInput.branchText.setText(result.optString("branchName1"))
        }

        // bank address
        if (!TextUtils.isEmpty(result.optString("bankAddr1")) && !result.optString("bankAddr1").equals(
                "null", true
            )
        ) {
            binding.locationInput.addressText.setText(result.optString("bankAddr1"))
        }

        // investor name
        if (!TextUtils.isEmpty(result.optString("investorName")) && !result.optString("investorName").equals(
                "null", true
            )
        ) {
            binding.dateInput.investorNameEdit.setText(result.optString("investorName"))
        }

        // holder one name
        if (!TextUtils.isEmpty(result.optString("bankHolderName1")) && !result.optString("bankHolderName1").equals(
                "null", true
            )
        ) {
            binding.dateInput.holderOneEdit.setText(result.optString("bankHolderName1"))
        }

        // holder two name
        if (!TextUtils.isEmpty(result.optString("bankHolderName2")) && !result.optString("bankHolderName2").equals(
                "null", true
            )
        ) {
            binding.dateInput.holderTwoEdit.setText(result.optString("bankHolderName2"))
        }

// according to user type UI changes
        if (SessionUtils.getUserType(user) == "1" || SessionUtils.getUserType(
                user
            ) == "3"
        ) {
            // Types "1" and "3" load a bank list for the name dropdown; the dropdown is enabled or
            // disabled from whether the loading bar counts as shown at this moment.
            binding.loadingBar.setVisibility(View.VISIBLE)
            if (binding.loadingBar.isShown()) binding.emailDropdown.setEnabled(false) else binding.emailDropdown.setEnabled(true)

            if (SessionUtils.getUserType(user) == "1") {
                // request the bank list
                var bankUrl: String? = null
                bankUrl =
                    StringBuilder().append("https://").append(domainName)
                        .append(user!!.getContextPath())
                        .append(ApiUrls.brokerBankPath).append("?selectedUser=").append(SessionUtils.getSelectedUser(user))
                        .toString()
                bankUrl = AppUtils.appendRefreshKey(bankUrl, user!!)
                // BankListCallback receives the response and fills the index-aligned bank arrays
                // used by the name picker.
                val request: Request<*> = AccountStringRequestAlt(
                    bankUrl, this, BankListCallback(this),
                    VoltSdkResultHandler(1, this)
                )

                // retry policy
                // The retry policy keeps a reference to this fragment.
                val retryPolicy = SessionExpiryFragmentHandler(this)
                request.setRetryPolicy(retryPolicy)

                // The request is queued only when the host is an OnBoardingActivity; otherwise the
                // dropdown gets no suggestions from this screen.
                if (onBoardingActivity != null) {
                    // One queue serves the screen (stopped in onDestroy); caching is off, so every
                    // time the view is created the bank list is fetched again.
                    val queue: RequestQueue = sharedQueue(onBoardingActivity!!)
                    request.setShouldCache(false)
                    queue.add(request)
                }
            } else if (SessionUtils.getAccessMode(user) != "1") {
                // request the bank list; skipped when the access mode is "1"
                var bankNameUrl: String? = null
                // Type "3" uses ApiUrls.bankPath instead of brokerBankPath, and this request is
                // sent only when the access mode is not "1".
                bankNameUrl =
                    StringBuilder().append("https://").append(domainName)
                        .append(user!!.getContextPath())
                        .append(ApiUrls.bankPath).append("?selectedUser=").append(SessionUtils.getSelectedUser(user))
                        .toString()
                bankNameUrl = AppUtils.appendRefreshKey(bankNameUrl, user!!)
                val request: Request<*> = AccountStringRequestAlt(
                    bankNameUrl, this, BankListCallback(this),
                    VoltSdkResultHandler(1, this)
                )

                // retry policy
                val retryPolicy = SessionExpiryFragmentHandler(this)
                // The retry policy receives this fragment, as in the type-1 request.
                request.setRetryPolicy(retryPolicy)

                if (onBoardingActivity != null) {
                    val queue: RequestQueue = sharedQueue(onBoardingActivity!!)
                    request.setShouldCache(false)
                    queue.add(request)
                }
            }
            // Types "1" and "3" see the address group and not the bank group; type "2" sees the
            // opposite, and any other type keeps the layout's defaults.
            binding.addressGroup.setVisibility(View.VISIBLE)
            binding.bankGroup.setVisibility(View.GONE)
        } else if (SessionUtils.getUserType(user) == "2") {
            binding.addressGroup.setVisibility(View.GONE)
            binding.bankGroup.setVisibility(View.VISIBLE)
        }

// view change for user as per the user type
        if (SessionUtils.getUserType(user) == "3") {
            // Only type "3" shows the fatca group.
            binding.fatcaGroup.setVisibility(View.VISIBLE)
        } else {
            binding.fatcaGroup.setVisibility(View.GONE)
        }

// the fields are editable only at the bank step (3)
        if (user?.getStep() == 3) {
            // editing the field as to fill the details in the field
            enableFields()
            // progressIcon is hidden while editing is allowed, so NextStepClickListener cannot be
            // reached at the bank step.
            binding.progressIcon.setVisibility(View.GONE)
        } else {
// otherwise the fields are locked
            binding.panInput.setEnabled(false)
            binding.nameEdit.setEnabled(false)
            binding.modeSpinner.setEnabled(false)
            binding.dateInput.nameToggle.setEnabled(false)
            binding.dateInput.holderToggle.setEnabled(false)
            binding.dateInput.dateEdit.setEnabled(false)
            binding.dateInput.toDateText.setEnabled(false)
            binding.dateInput.investorNameEdit.setEnabled(false)
            binding.dateInput.holderOneEdit.setEnabled(false)
            binding.dateInput.holderTwoEdit.setEnabled(false)
            // Outside the bank step the form is read-only and progressIcon is the way forward.
            binding.progressIcon.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Created with the fragment itself and attached to panInput in onViewCreated.
     */
    val ifscWatcher = IfscTextWatcher(this)


    //make the fields editable
    // editing the field as to fill the details in the field
    fun enableFields() {
        // Undoes the locked state set in onViewCreated for the same fields, except dateEdit, which
        // stays disabled; emailDropdown and the spinners other than modeSpinner are not changed
        // here.
        binding.panInput.setEnabled(true)
        binding.nameEdit.setEnabled(true)
        binding.modeSpinner.setEnabled(true)
        binding.dateInput.nameToggle.setEnabled(true)
        binding.dateInput.holderToggle.setEnabled(true)
        // Kept disabled because it shows today's date as the start date.
        binding.dateInput.dateEdit.setEnabled(false)
        binding.dateInput.toDateText.setEnabled(true)
        binding.dateInput.investorNameEdit.setEnabled(true)
        binding.dateInput.holderOneEdit.setEnabled(true)
        binding.dateInput.holderTwoEdit.setEnabled(true)
        binding.progressIcon.setVisibility(View.GONE)
    }

    /**
     * Attached to optionGroup in onViewCreated; it receives the fragment so it can call the
     * show*Message helpers.
     */
    val toggleListener = RadioSelectionListener(this)

    /**
     * The three show*Message methods each show one message in either titleText or subtitleText,
     * hide the other view and hide both notes, so the last call decides what the user sees.
     */
    fun showPrimaryMessage() {
        val holderOneInfo = resources.getString(R.string.uninominee_info1)
        binding.titleText.setText(holderOneInfo)
        binding.titleText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.INVISIBLE
        binding.dateInput.noteOne.visibility = View.INVISIBLE
        binding.dateInput.noteTwo.visibility = View.INVISIBLE
    }

    /**
     * Shows the nominee-and-fatca text in subtitleText and hides titleText.
     */
    fun showSecondaryMessage() {
        val holderOneInfo = resources.getString(R.string.nominee_fatca_info1)
        binding.subtitleText.setText(holderOneInfo)
        binding.subtitleText.visibility = View.VISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.dateInput.noteOne.visibility = View.INVISIBLE
        binding.dateInput.noteTwo.visibility = View.INVISIBLE
    }

    /**
     * Shows the multi-nominee text in subtitleText; like showSecondaryMessage, it hides titleText
     * and both notes.
     */
    fun showTertiaryMessage() {
        val holderOneInfo = resources.getString(R.string.multinominee_info)
        binding.subtitleText.setText(holderOneInfo)
        binding.subtitleText.visibility = View.VISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.dateInput.noteOne.visibility = View.INVISIBLE
        binding.dateInput.noteOne.visibility = View.INVISIBLE
        binding.dateInput.noteTwo.visibility = View.INVISIBLE
    }

    /**
     * Attached to amountInput in onViewCreated.
     */
    val micrWatcher: TextWatcher = NoOpTextWatcher()

    /**
     * The same list backs the adapter and the item-click listener, so a clicked position indexes
     * the name that was shown; with no host activity the adapter is null and the dropdown shows no
     * suggestions.
     */
    fun setBankSuggestions(names: ArrayList<String?>) {
        val adapter = hostActivity?.let {
            ArrayAdapter(
                it,
                R.layout.hci10_dropdown_item_1line,
                names
            )
        }
        binding.emailDropdown.setAdapter(adapter)
        binding.emailDropdown.setOnItemClickListener(SelectionItemClickListener(names, this, 1))
    }

    /**
     * Shows the bank details panel first, so it becomes visible even when none of the keys below
     * hold a usable value.
     */
    fun fillBankDetails(result: JSONObject) {
        binding.locationInput.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(result.optString("BANK")) && !result.optString("BANK").equals(
                "null",
                true
            )
        ) {
            // A usable "BANK" value fills both the panel's bank name and phoneEdit.
            binding.locationInput.bankNameText.setText(result.optString("BANK"))
            binding.phoneEdit.setText(result.optString("BANK"))
        }
        //fill the details to the field
        if (!TextUtils.isEmpty(result.optString("BRANCH")) && !result.optString("BRANCH").equals(
                "null",
                true
            )
        ) {
            binding.locationInput.branchText.setText(result.optString("BRANCH"))
        }
        if (!TextUtils.isEmpty(result.optString("ADDRESS")) && !result.optString("ADDRESS").equals(
                "null",
                true
            )
        ) {
            binding.locationInput.addressText.setText(result.optString("ADDRESS"))
        }
        if (!TextUtils.isEmpty(result.optString("CITY")) && !result.optString("CITY").equals(
                "null",
                true
            )
        ) {
            // City is filled only here; the prefill in onViewCreated sets no city.
            binding.locationInput.cityText.setText(result.optString("CITY"))
        }
    }

}
