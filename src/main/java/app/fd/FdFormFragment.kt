/*
 * A form fragment that creates or edits one fixed-deposit record. onAttach decides broker or
 * client mode from the host activity and binds the session. onViewCreated reads the "forCreate"
 * argument: in edit mode it fills every field from the "fdJson" argument, and in create mode it
 * requests the investor list and sets today as the start date. Both modes then request ARN data
 * and attach watchers. These recompute the maturity date from the start date plus months and days,
 * resolve the chosen issuer to fixedSubAssetId through schemeList, and map the chosen FD type
 * label to a two-letter code. setInvestorList and setupDropdowns fill the investor and ARN
 * dropdowns, and submit is handed to FdSubmitClickListener.
 */
package app.fd

import kotlinx.coroutines.Job
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import app.databinding.BaseFormBinding3
import app.member.search.SuggestionAdapter
import app.network2.ApiClient
import app.callbacks.ResponseCallback
import app.onboarding.UnitCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ClickCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the toolbar's ClickCallback, since onViewCreated sets the toolbar listener to this, but
 * onClick does nothing.
 */
class FdFormFragment : BaseFragment2<BaseFormBinding3>(), ClickCallback {

    /**
     * Set to true when the investor comes from fdJson in edit mode. The investor field's watcher
     * in setInvestorList sets it back to false on any text change.
     */
    @JvmField var isInvestorLoaded: Boolean = false
    /**
     * Set to true when an issuer is chosen from the suggestions or loaded from fdJson. Editing the
     * issuer text afterwards does not reset it here.
     */
    @JvmField var isFdLoaded: Boolean = false

    @JvmField var helper: Job? = null
    lateinit var session: UserSession
    /**
     * Reads and writes the lateinit session. Accessing it before onAttach has matched a
     * BrokerActivity or ClientActivity host throws UninitializedPropertyAccessException.
     */
    var mSession: UserSession
        get() = session
        set(value) { session = value }
    /**
     * onAttach sets at most one of clientActivity and brokerActivity. The checks "brokerActivity
     * != null" throughout choose broker behaviour.
     */
    @JvmField var appApplication: AppApplication? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Replaced in onViewCreated by the "forCreate" argument, so this default never reaches the
     * form logic.
     */
    @JvmField var forCreate = true
    /**
     * Initialised only in edit mode, so reading it while forCreate is true throws.
     */
    private lateinit var fdJson: JSONObject
    private var position: Int = 0
    @JvmField var issuerAdapter: SuggestionAdapter? = null
    private var tempStartIndex = 0
    private var tempEndIndex = 0
    /**
     * Scheme objects that the issuer item click searches by "fixedSubAssetname".
     * schemeSuggestions2 returns this same list.
     */
    @JvmField val schemeList = arrayListOf<JSONObject>()
    private val schemeSuggestions2: ArrayList<JSONObject>
        get() = schemeList
    /**
     * Labels for the ARN dropdown. In broker mode setupDropdowns takes the part before the first
     * '_' as the id, and the label "All" maps to an empty arnId.
     */
    @JvmField val arnList = arrayListOf<String>()
    @JvmField var arnId = ""
    private val tempSchemeList = arrayListOf<String>()
    @JvmField val investorNames = arrayListOf<String>()
    private val investorNamesList: ArrayList<String>
        get() = investorNames
    @JvmField var fixedSubAssetId = ""
    /**
     * onViewCreated replaces this with eight label-to-code entries before anything reads it.
     * tempFdTypeMap reads and writes this same field.
     */
    @JvmField var fdTypeMap: Map<String, String> = emptyMap()
    var tempFdTypeMap: Map<String, String>
        get() = fdTypeMap
        set(value) { fdTypeMap = value }
    /**
     * Code of the chosen FD type, for example "Quarterly Payout" gives "QP".
     */
    @JvmField var fdTypeCode = ""
    /**
     * Filled from fdJson in edit mode. Note that the JSON keys are spelled "fixedAssetTxnid" and
     * "fixedAssetid", with a lowercase "id".
     */
    @JvmField var applicantUid = ""
    @JvmField var fixedAssetTxnId = ""
    @JvmField var fixedAssetId = ""
    /** The ARNs of the ARN list, at the index of each label in arnList. */
    @JvmField val investorList = arrayListOf<JSONObject>()
    /** The FD's period as the month and day fields hold it. */
    @JvmField var periodMonths = 0
    @JvmField var periodDays = 0

    override fun inflateBinding(): BaseFormBinding3 {
        return BaseFormBinding3.inflate(layoutInflater)
    }

    /**
     * Any host other than these two activities leaves both activity fields null and the session
     * unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            // The cast throws ClassCastException if the application object is not an
            // AppApplication.
            appApplication = brokerActivity?.application as AppApplication
            mSession = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            mSession = UserSession.getInstance(context)
            appApplication = clientActivity?.application as AppApplication
            mSession = UserSession.getInstance(context)
        }
    }

    fun hideKeyboard(view: View) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flag 0 hides the keyboard
        // with no conditions.
        val imm = requireContext().getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Adds the given months and days to a "dd MMM yyyy" date. */
    private fun addToDate(date: String, months: Int, days: Int): String {
        // Both parse and format use the device locale, so month abbreviations must match it.
        // SimpleDateFormat.parse throws ParseException on unparseable text, such as an empty start
        // date.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val parsed = sdf.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsed!!
        // Months are added before days, and Calendar clamps to the end of the month. For example,
        // "31 Jan 2024" with 1 month and 1 day gives 29 Feb 2024, then 01 Mar 2024.
        calendar.add(Calendar.MONTH, months)
        calendar.add(Calendar.DATE, days)
        return sdf.format(calendar.time)
    }

    /**
     * Converts a "dd MMM yyyy" date: type 1 gives yyyy-MM-dd, type 2 dd-MM-yyyy,
     * optionally with a time part.
     */
    fun convertDateFormat(date: String, type: Int, withTime: Boolean): String {
        val srcDf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // Every case not listed explicitly falls to the dd-MM-yyyy form with time, including
        // unknown types. For example, type 3 without time still returns the form with time.
        val destDf = if (type == 1 && withTime) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        } else if (type == 1 && !withTime) {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        } else if (type == 2 && !withTime) {
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        }
        // The source has no time part, so any time output is midnight local time. 'Z' is a literal
        // character and not a UTC conversion: "05 Mar 2024" with type 1 and withTime gives
        // "2024-03-05T00:00:00.000Z".
        val parsed = srcDf.parse(date)
        return parsed?.let { destDf.format(it) }!!
    }

    private fun putIfNotEmpty(data: JSONObject, key: String, editable: Editable?) {
        // Length is checked before trimming, so text made only of spaces is still stored, as "".
        if (editable != null && editable.length > 0) {
            data.put(key, editable.toString().trim())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val f =
            childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarFragment?
        f?.updateToolbar(getString(R.string.fd), true, false, false, false)
        f?.listener = this
        // Must be assigned before the edit-mode lookup below and before the FD type adapter is
        // built. mapOf keeps insertion order, so the dropdown lists the types in this order.
        tempFdTypeMap = mapOf(
            "Yearly Compounding" to "YC",
            "Yearly Payout" to "YP",
            "Half Yearly Compounding" to "HC",
            "Half Yearly Payout" to "HP",
            "Quarterly Compounding" to "QC",
            "Quarterly Payout" to "QP",
            "Monthly Compounding" to "MC",
            "Monthly Payout" to "MP"
        )
        // getBoolean defaults to false when the argument is absent. That selects edit mode, where
        // a missing "fdJson" makes getString(...)!! throw.
        forCreate = requireArguments().getBoolean("forCreate")

        if (!forCreate) {
            // All fields are filled before any watcher is attached. Setting the month and day text
            // here therefore does not overwrite the stored end date with a recomputed one.
            fdJson = JSONObject(requireArguments().getString("fdJson")!!)
            position = requireArguments().getInt("position")
            applicantUid = fdJson.optString("applicantUid")
            fixedAssetTxnId = fdJson.optString("fixedAssetTxnid")
            fixedAssetId = fdJson.optString("fixedAssetid")
            binding.acSelectInvestor.setText(fdJson.optString("investorName"))
            // In edit mode the investor cannot be changed.
            binding.fieldLayout11.isEnabled = false
            isInvestorLoaded = true
            // The period watchers later parse this text as "dd MMM yyyy", so it must be in that
            // form for them to work.
            binding.categoryDropdown.setText(AppUtils.formatDateLong(fdJson.optString("startDate")))
            binding.typeDropdown.setText(fdJson.optString("arnNo"))
            arnId = fdJson.optString("arnid")
            binding.acFdIssuer.setText(fdJson.optString("scheme"))
            fixedSubAssetId = fdJson.optString("fixedSubAssetid")
            isFdLoaded = true
            binding.etPeriodMonths.setText(fdJson.optString("month"))
            binding.etPeriodDays.setText(fdJson.optString("day"))
            binding.etInterestRate.setText(fdJson.optString("rateOfInterest"))
            binding.stateDropdown.setText(AppUtils.formatDateLong(fdJson.optString("endDate")))
            if (brokerActivity != null) {
                // optString returns the text "null" for a JSON null value, so that text is mapped
                // to an empty field.
                binding.etComInRate.setText(fdJson.optString("commissionInRate").let { if (it == "null") "" else it })
                binding.etComOutRate.setText(fdJson.optString("commissionOutRate").let { if (it == "null") "" else it })
            }
            val fd_type = fdJson.optString("fdType")
            binding.bankDropdown.setText(fd_type)
            // Throws NullPointerException if the stored fdType is not one of the eight labels in
            // the map.
            fdTypeCode = tempFdTypeMap[fd_type]!!
            binding.etAmount.setText(fdJson.optString("amount"))
            binding.emailInput.setText(fdJson.optString("bank").let { if (it == "null") "" else it })
            binding.phoneInput.setText(fdJson.optString("chequeFDRNo").let { if (it == "null") "" else it })
            binding.nomineeInput.setText(fdJson.optString("refNo").let { if (it == "null") "" else it })
            binding.remarksInput.setText(fdJson.optString("remarks").let { if (it == "null") "" else it })
            binding.submitButton.setText(R.string.update_fd)
        }

        // Broker users get a searchable list, requested with an empty nameLike. Client users get
        // their own record at levelNo=100, and the investor field is not focusable.
        if (forCreate) {
            if (brokerActivity != null) {
                binding.acSelectInvestor.isFocusable = true
                val url =
                    "https://${mSession.domain}${mSession.apiPath}${ApiUrls.investorListUrl}levelNo=${SessionUtils.getRole(mSession)}&uid=${SessionUtils.getInvestorUid(mSession)}&nameLike="
                val investors = ArrayList<JSONObject>()
                // The investors list is passed to the result callback along with this fragment.
                ApiClient(requireContext(), mSession).requestString(
                    AppUtils.appendRefreshKey(url, mSession),
                    FormSubmitStartCallback(this),
                    ScripDataListCallback(this, investors),
                    NetworkErrorToastCallback(this),
                    SessionExpiredCheckCallback(this)
                )
            } else {
                binding.acSelectInvestor.isFocusable = false
                val url =
                    "https://${mSession.domain}${mSession.apiPath}${ApiUrls.investorUrl}levelNo=100&investorUid=${SessionUtils.getInvestorUid(mSession)}&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
                val investors = ArrayList<JSONObject>()
                ApiClient(requireContext(), mSession).requestString(
                    AppUtils.appendRefreshKey(url, mSession),
                    FormSubmitStartCallback(this),
                    ResultListCallback(this, investors),
                    NetworkErrorToastCallback(this),
                    SessionExpiredCheckCallback(this)
                )
            }
            binding.submitButton.setText(R.string.submit_request)
        }
        binding.acSelectInvestor.setOnClickListener { hideKeyboard(view) }
        if (forCreate) {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            // A new FD starts today, formatted the way addToDate expects.
            binding.categoryDropdown.setText(sdf.format(Calendar.getInstance().time))
        }
        binding.categoryDropdown.setOnClickListener { hideKeyboard(view) }
        binding.typeDropdown.setOnClickListener { hideKeyboard(view) }
        if (brokerActivity != null) {
            // Both modes request ARN data with the same ResponseCallback(1, this). Broker mode
            // uses the bid URL and client mode uses the FD URL.
            ApiClient(requireContext(), mSession).requestString(
                AppUtils.appendRefreshKey(
                    "https://${mSession.domain}${mSession.apiPath}${ApiUrls.bidUrl}bid=${mSession.bid}", mSession
                ),
                UnitCallback(0),
                ResponseCallback(1, this),
                NetworkErrorToastCallback(this),
                SessionExpiredCheckCallback(this)
            )
        } else {
            // Role "1" has no ARN list to load
            if (SessionUtils.getRole(mSession) != "1") {
                ApiClient(requireContext(), mSession).requestString(
                    AppUtils.appendRefreshKey(
                        "https://${mSession.domain}${mSession.apiPath}${ApiUrls.fdUrl}bid=${mSession.bid}&investorUid=${SessionUtils.getInvestorUid(mSession)}&selectedUser=${SessionUtils.getSelectedUser(mSession)}", mSession
                    ),
                    UnitCallback(0),
                    ResponseCallback(1, this),
                    NetworkErrorToastCallback(this),
                    SessionExpiredCheckCallback(this)
                )
            }
        }
        // The clear icon stays hidden until the issuer text is non-empty. Clicking it clears the
        // text and swaps in a fresh, empty suggestion adapter.
        binding.fieldLayout6.isEndIconVisible = false
        binding.fieldLayout6.setEndIconOnClickListener {
            binding.fieldLayout6.isEndIconVisible = false
            binding.acFdIssuer.setText("")
            issuerAdapter = SuggestionAdapter(requireContext())
            binding.acFdIssuer.setAdapter(issuerAdapter)
        }
        issuerAdapter = SuggestionAdapter(requireContext())
        binding.acFdIssuer.setAdapter(issuerAdapter)
        // Two watchers run on the issuer field. This one comes first, and the one below only
        // toggles the clear icon.
        binding.acFdIssuer.addTextChangedListener(FdIssuerWatcher(this))
        binding.acFdIssuer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val query = editable?.toString()?.trim() ?: ""
                if (query == "") {
                    binding.fieldLayout6.isEndIconVisible = false
                } else {
                    binding.fieldLayout6.isEndIconVisible = true
                }
            }
        })
        binding.acFdIssuer.setOnItemClickListener { parent, _, position, _ ->
            val selectedIssuer = parent.getItemAtPosition(position).toString()
            // The match ignores case, and the first match wins if names repeat. If nothing
            // matches, fixedSubAssetId and isFdLoaded keep their previous values.
            val obj = schemeSuggestions2.firstOrNull {
                it.optString("fixedSubAssetname").equals(selectedIssuer, ignoreCase = true)
            }
            if (obj != null) {
                binding.acFdIssuer.setText(obj.optString("fixedSubAssetname"))
                fixedSubAssetId = obj.optString("fixedSubAssetid")
                isFdLoaded = true
            }
        }
        // Eight digits stay below Int.MAX_VALUE, so toIntOrNull fails only on non-digit text,
        // which counts as 0.
        binding.etPeriodMonths.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(8)
        )
        binding.etPeriodMonths.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // For example, start "10 Jan 2024" with months "6" and days empty gives "10 Jul
                // 2024". An empty start date makes addToDate throw.
                val months = s.toString().toIntOrNull() ?: 0
                val days = binding.etPeriodDays.text.toString().toIntOrNull() ?: 0
                binding.stateDropdown.setText(
                    addToDate(binding.categoryDropdown.text.toString(), months, days)
                )
            }
        })

        binding.etPeriodDays.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(8)
        )
        binding.etPeriodDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Mirrors the month watcher, so editing either field recomputes the end date from
                // both.
                val months = binding.etPeriodMonths.text.toString().toIntOrNull() ?: 0
                val days = s.toString().toIntOrNull() ?: 0
                binding.stateDropdown.setText(
                    addToDate(binding.categoryDropdown.text.toString(), months, days)
                )
            }
        })

        binding.stateDropdown.setOnClickListener { hideKeyboard(view) }

        // The rate watchers below only clear a shown validation error once the user edits the
        // field.
        binding.etInterestRate.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10)
        )
        binding.etInterestRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.etInterestRate.error = null
            }
        })

        binding.etComInRate.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10)
        )
        binding.etComInRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.etComInRate.error = null
            }
        })

        binding.etComOutRate.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10)
        )
        binding.etComOutRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.etComOutRate.error = null
            }
        })

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This clears the error in onTextChanged instead of afterTextChanged, but the
                // effect is the same for each edit.
                binding.etAmount.error = null
            }
        })

        if (clientActivity != null) {
            // Client users never see contentLayout.
            binding.contentLayout.visibility = View.GONE
        }
        val fdTypeList = tempFdTypeMap.keys.toList()
        val fdTypeAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, fdTypeList)
        binding.bankDropdown.setAdapter(fdTypeAdapter)
        binding.bankDropdown.setOnItemClickListener { parent, _, position, _ ->
            val selectedName = parent.getItemAtPosition(position).toString()
            // getValue cannot fail here because every dropdown label is a key of this same map.
            fdTypeCode = tempFdTypeMap.getValue(selectedName)
        }
        binding.bankDropdown.setOnClickListener { hideKeyboard(view) }
        binding.submitButton.setOnClickListener {
            hideKeyboard(view)
            // Validation and sending are handled by FdSubmitClickListener with mode 0.
            FdSubmitClickListener(0, this).onClick(it)
        }
    }

    fun setInvestorList(investors: ArrayList<JSONObject>) {
        val names = investors.map {
            // Each label is "name / pan". The PAN part is dropped only when it is JSON null. A
            // missing "pan" key yields "", which gives "name / ".
            it.optString("name") + if (it.optString("pan") != "null") " / ${it.optString("pan")}" else ""
        }
        ArrayAdapter(requireContext(), R.layout.dropdown_item, names).also { adapter ->
            binding.acSelectInvestor.setAdapter(adapter)
        }
        // Each call adds another watcher. Any text change, including setText from code, clears
        // isInvestorLoaded.
        binding.acSelectInvestor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isInvestorLoaded = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The listener gets the same investors list, so label positions line up with the objects.
        binding.acSelectInvestor.setOnItemClickListener(InvestorItemClickListener(this, investors))
    }

    fun setupDropdowns() {
        // Built from arnList as it is at call time, so later changes to the list are not shown
        // unless this is called again.
        val arnAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, arnList)
        binding.typeDropdown.setAdapter(arnAdapter)
        binding.typeDropdown.setOnClickListener { hideKeyboard(binding.typeDropdown) }
        binding.typeDropdown.setOnItemClickListener { parent, _, position, _ ->

            fun updateSchemeList(selectedArn: String) {
                // Choosing a different ARN clears the issuer text, which also hides its clear icon
                // through the issuer watcher.
                if (arnId != selectedArn) {
                    binding.acFdIssuer.setText("")
                }
                arnId = selectedArn
            }

            val selectedName = parent.getItemAtPosition(position).toString()
            if (brokerActivity != null) {
                // For example, the broker label "ARN-1_Name" gives "ARN-1". A label starting with
                // '_' gives "".
                updateSchemeList(
                    if (selectedName == "All") "" else selectedName.split("_".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()[0].trim { it <= ' ' })
            } else {
                updateSchemeList(if (selectedName == "All") "" else selectedName)
            }
        }
    }

    /**
     * The toolbar's click callbacks are ignored.
     */
    override fun onClick(view: View) {
    }

    companion object {
        /** The maturity date of an FD started on a "dd MMM yyyy" date and held for the months and days. */
        @JvmStatic
        fun calculateMaturityDate(fragment: FdFormFragment, startDate: String, months: Int, days: Int): String =
            fragment.addToDate(startDate, months, days)

        /** Puts the field's text, trimmed, under the key of the FD request. */
        @JvmStatic
        fun putTrimmedText(json: JSONObject, key: String, text: Editable?) {
            // Unlike putIfNotEmpty, this always writes the key. A null text becomes the string
            // "null" through Kotlin's nullable toString.
            json.put(key, text.toString().trim())
        }
    }
}
