/*
 * Collects a broker onboarding FATCA form for the investor or a joint holder and posts it as JSON
 * to the save-FATCA endpoint. onViewCreated reads the "result", "bseid" and "domain_name"
 * arguments, fills the spinners and dropdowns, wires the step's listeners, and queues two GET
 * requests (onboarding data and BSE details) on the fragment's single Volley queue. Listener
 * classes write the chosen codes back into the public fields, and saveFatcaDetails copies those
 * fields into the request body. A submit runs through showValidationErrors or
 * validatePlaceOfBirth, then submitTaxDetails, which picks the holder by selectedMode. The host
 * must be a BrokerBseOnBoardingActivity, because onAttach sets session and the activity fields
 * only for that type.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.FormBindingBase
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.ui.callbacks.ProgressDialogHolder
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class FatcaDetailsFragment : BaseFragment() {

    /**
     * Null until sharedQueue first runs, and null again after onDestroy; only sharedQueue creates
     * it, so every request this fragment sends goes through one queue.
     */
    private var volleyQueue: RequestQueue? = null

    /** The fragment's one request queue: made at its first request, stopped when it is destroyed. */
    private fun sharedQueue(context: Context?): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?).also { volleyQueue = it }

    override fun onDestroy() {
        volleyQueue?.stop()
        // Clearing the field after stop means a later sharedQueue call builds a fresh queue
        // instead of adding requests to a stopped one.
        volleyQueue = null
        super.onDestroy()
    }

    var domainName: String = ""
    /**
     * Defaults to "01", but onViewCreated overwrites it with the argument JSON's taxStatusCode,
     * which becomes an empty string when that key is absent.
     */
    var taxStatusCode: String = "01"
    /**
     * Read from the "bseid" argument with toString(), so a missing argument gives the text "null";
     * the value goes into the save body and into the BSE details URL.
     */
    @JvmField var bseId: String = ""
    var countryOfBirth: String = ""
    var countryOptions: Array<String>? = null
    lateinit var addressType: Array<String>
    /**
     * Sent in the save body under the key "addressType".
     */
    var addressTypeCode: String = "1"
    @JvmField var session: UserSession? = null
    var argsBundle: Bundle? = null

    lateinit var mJsonObject: JSONObject
    var occupationCode: String = "01"
    lateinit var wealthScore: Array<String>
    var wealthSource: String = "01"
    var incomeSlabCode: String = "31"
    /**
     * Item list for citySpinner; the order here is the order of the positions its selection
     * listener receives.
     */
    val occupations = listOf(
        "Business",
        "Services",
        "Professional",
        "Agriculture",
        "Retired",
        "Housewife",
        "Student",
        "Others"
    )
    /**
     * onViewCreated resets this to "N" each time the view is built, whatever an earlier selection
     * set.
     */
    @JvmField var politicallyExposed: String = "N"
    /**
     * Only "Y", in any letter case, makes saveFatcaDetails attach otherCountryReferences; any
     * other value leaves them out even when they are filled.
     */
    @JvmField var hasOtherCountryRefs: String = "N"
    /**
     * One JSONObject reused across submissions: showValidationErrors empties and refills it, and
     * saveFatcaDetails sends this same instance.
     */
    val otherCountryReferences = JSONObject()
    var stateOptions: Array<String>? = null
    /**
     * Set in onViewCreated from SessionUtils.countryCodes; mCountryCode reads it.
     */
    lateinit var placeOfBirthCode: Array<String>
    lateinit var binding: FormBindingBase
    var pendingValue: String? = null
    /**
     * Codes for up to three additional tax countries, set by listeners; showValidationErrors
     * copies each one into its JSON entry together with the matching idDocType.
     */
    var country1Code: String = ""
    var country2Code: String = ""
    var country3Code: String = ""
    var idDocType1: String = ""
    var idDocType2: String = ""
    var idDocType3: String = ""
    /**
     * Sent as "pan" by submitTaxDetails: taxPayerId1 for "jh1", taxPayerId2 for "jh2" and
     * taxPayerId3 for "self".
     */
    @JvmField var taxPayerId1: String = ""
    @JvmField var taxPayerId2: String = ""
    @JvmField var taxPayerId3: String = ""

    @JvmField val firstOptionText: String = ""
    @JvmField val secondOptionText: String = ""
    @JvmField val savedValue: String = ""
    /** The holders (investor, then JH1, JH2) whose FATCA details the step creates (HolderDetailsHandler). */
    @JvmField val listItems = ArrayList<Any>()
    /**
     * Sent as "name" by submitTaxDetails when selectedMode is the matching holder.
     */
    @JvmField var jh1Id: String = ""
    @JvmField var jh2Id: String = ""
    @JvmField var selfId: String = ""
    lateinit var countryNames: Array<String>
    /** The country codes, in the order of countryNames (the FATCA country spinners' listeners read them). */
    val mCountryCode: Array<String> get() = placeOfBirthCode
    /**
     * brokerActivity, hostActivity and fragmentChangeListener all hold the same host instance from
     * onAttach, and stay null for any other host type.
     */
    @JvmField var brokerActivity: BrokerBseOnBoardingActivity? = null
    /**
     * submitTaxDetails acts only on "self", "jh1" or "jh2"; any other value makes a submit send
     * nothing.
     */
    @JvmField var selectedMode: String = "self"
    @JvmField var fragmentChangeListener: BrokerBseOnBoardingActivity? = null
    @JvmField var hostActivity: FragmentActivity? = null
    val itemList = ArrayList<String>()
    /**
     * Built during construction holding this fragment; onViewCreated attaches the two listeners to
     * typeRadioGroup and statusRadioGroup.
     */
    val toggleListener1 = OptionRadioListener(this@FatcaDetailsFragment)

    val toggleListener2 = PanToggleListener(this@FatcaDetailsFragment)

    /**
     * Builds the FATCA body from the fields the listeners have set and posts it. investorName goes
     * out as "name" and panId as "pan"; for example, selectedMode "jh1" calls it with jh1Id and
     * taxPayerId1. When AppUtils.checkReAuth returns true, nothing is built, shown or sent.
     */
    fun saveFatcaDetails(investorName: String, panId: String) {
        // session!! throws when onAttach did not set it, that is, when the host is not a
        // BrokerBseOnBoardingActivity.
        if (AppUtils.checkReAuth(requireContext(), session!!)) return
        val fatcaJson = JSONObject()
        fatcaJson.put("taxStatusCode", taxStatusCode)
        fatcaJson.put("bseid", bseId)
        fatcaJson.put("addressType", addressTypeCode)
        // placeOfBirth is the text of panInput, the same field that validatePlaceOfBirth and the
        // first check of showValidationErrors require to be non-empty.
        JsonTextUtils.putText(binding.panInput, fatcaJson, "placeOfBirth")
        fatcaJson.put("countryOfBirth", countryOfBirth)
        fatcaJson.put("wealthSource", wealthSource)
        fatcaJson.put("incomeSlab", incomeSlabCode)
        fatcaJson.put("politicallyExposed", politicallyExposed)
        fatcaJson.put("occupationCode", occupationCode)
        fatcaJson.put("name", investorName)
        fatcaJson.put("pan", panId)

        if (hasOtherCountryRefs.equals("Y", ignoreCase = true)) {
            // The object goes in as it stands, so the latest showValidationErrors run decides its
            // content; validatePlaceOfBirth does not rebuild it.
            fatcaJson.put("otherCountryReferences", otherCountryReferences)
        }
        progressDialog.showDialog(
            R.drawable.dialog_progressbar_color1,
            hostActivity!!,
            "Saving your FATCA details..."
        )
        // The parts are joined with no separator added, so domainName, the base path and
        // ApiUrls.saveFatcaPath must carry their own slashes.
        val url = "https://" + domainName + session!!.getBasePath() + ApiUrls.saveFatcaPath
        val responseListener = ResponseErrorHandler(0, this)
        val errorListener = PersonalErrorListener(this)

        val request = AuthJsonRequest(
            url,
            fatcaJson,
            this@FatcaDetailsFragment,
            responseListener,
            errorListener
        )
        request.setRetryPolicy(PdfDownloadCallback(this))
        val requestQueue = sharedQueue(brokerActivity)
        // Caching is off so every save reaches the server; the request goes on the shared queue,
        // which is created here if no earlier request made it.
        request.setShouldCache(false)
        requestQueue.add(request)
    }


    /**
     * Turns the form's inputs on and hides helpIcon. onViewCreated calls it last, after queuing
     * both requests, so the inputs are enabled without waiting for any response.
     */
    fun enableFields() {
        binding.stateSpinner.setEnabled(true)
        binding.panInput.setEnabled(true)
        binding.countrySpinner.setEnabled(true)
        binding.yesRadio.setEnabled(true)
        binding.maleRadio.setEnabled(true)
        binding.noRadio.setEnabled(true)
        binding.femaleRadio.setEnabled(true)
        binding.bankSpinner.setEnabled(true)
        binding.helpIcon.setVisibility(View.GONE)
        binding.genderGroup.setEnabled(true)
    }

    /**
     * Checks the fields in a fixed order, and at the first problem shows one message label and
     * hides the others. Three groups apply: nameInput, accountInput and relationInput must all be
     * filled; emailInput, ifscInput and branchInput are filled all or none; mobileInput,
     * thirdTaxIdInput and incomeInput likewise. When no check matches, the four final branches
     * cover every remaining mix of empty or full second and third groups, so a submit always
     * follows.
     */
    fun showValidationErrors() {
        // The keys are copied into a list first because removing entries while walking the live
        // keys() iterator would throw ConcurrentModificationException; emptying the object drops
        // countries left over from an earlier, larger submission.
        otherCountryReferences.keys().asSequence().toList().forEach { otherCountryReferences.remove(it) }
        if (TextMatchUtil.textEquals(binding.panInput, "")) {
            // An empty panInput, the text sent as placeOfBirth, takes priority over every other
            // check and uses footerLabel, as validatePlaceOfBirth does.
            binding.footerLabel.setVisibility(View.VISIBLE)
            binding.footerLabel.setText(getString(2131952453))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (FormTextUtils.isTextEqual(binding.nameInput, "")) {
            // The first group's three fields are each required; each empty field gets its own
            // label (titleLabel, noteLabel, errorLabel), so only one message shows at a time.
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setText(getString(2131953383))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.VISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (TextMatchUtil.textEquals(binding.accountInput, "")) {
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.noteLabel.setText(getString(2131953390))
            binding.noteLabel.setVisibility(View.VISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (FormTextUtils.isTextEqual(binding.relationInput, "")) {
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setText(getString(2131953384))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.VISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (TextFieldUtils2.getTextLength(binding.emailInput) > 0 && TextMatchUtil.textEquals(
                binding.ifscInput,
                ""
            )
        ) {
            // The second group is checked only when emailInput has text: an empty ifscInput shows
            // linkLabel, and an empty branchInput shows dateLabel.
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setText(getString(2131953390))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.VISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (TextFieldUtils2.getTextLength(binding.emailInput) > 0 && FormTextUtils.textEquals(
                binding.branchInput,
                ""
            )
        ) {
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setText(getString(2131953384))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.VISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if ((TextFieldUtils2.getTextLength(binding.branchInput) > 0 || InflaterUtils.textLength(
                binding.ifscInput
            ) > 0) && FormTextUtils.isTextEqual(binding.emailInput, "")
        ) {
            // The reverse case: branchInput or ifscInput has text while emailInput is empty, so a
            // partly filled second group is never sent.
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setText(getString(2131953383))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.VISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (TextFieldUtils2.getTextLength(binding.mobileInput) > 0 && TextFieldUtils.textEquals(
                binding.thirdTaxIdInput,
                ""
            )
        ) {
            // The third group follows the same pattern, keyed on mobileInput: an empty
            // thirdTaxIdInput shows valueLabel, and an empty incomeInput shows amountLabel.
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setText(getString(2131953390))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.VISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if (TextFieldUtils2.getTextLength(binding.mobileInput) > 0 && FormTextUtils.isTextEqual(
                binding.incomeInput,
                ""
            )
        ) {
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setText(getString(2131953384))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.VISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.INVISIBLE)
        } else if ((TextFieldUtils2.getTextLength(binding.incomeInput) > 0 || InflaterUtils.textLength(
                binding.thirdTaxIdInput
            ) > 0) && FormTextUtils.isTextEqual(binding.mobileInput, "")
        ) {
            // The reverse case for the third group: incomeInput or thirdTaxIdInput has text while
            // mobileInput is empty.
            binding.footerLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setText(getString(2131953383))
            binding.noteLabel.setVisibility(View.INVISIBLE)
            binding.linkLabel.setVisibility(View.INVISIBLE)
            binding.valueLabel.setVisibility(View.INVISIBLE)
            binding.errorLabel.setVisibility(View.INVISIBLE)
            binding.dateLabel.setVisibility(View.INVISIBLE)
            binding.amountLabel.setVisibility(View.INVISIBLE)
            binding.titleLabel.setVisibility(View.INVISIBLE)
            binding.subtitleLabel.setVisibility(View.INVISIBLE)
            binding.hintLabel.setVisibility(View.VISIBLE)
        } else if (TextFieldUtils2.getTextLength(binding.relationInput) > 0 && InflaterUtils.textLength(
                binding.accountInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.nameInput) > 0 && TextFieldUtils2.getTextLength(
                binding.branchInput
            ) == 0 && InflaterUtils.textLength(binding.ifscInput) == 0 && TextFieldUtils2.getTextLength(
                binding.emailInput
            ) == 0 && TextFieldUtils2.getTextLength(binding.incomeInput) == 0 && InflaterUtils.textLength(
                binding.thirdTaxIdInput
            ) == 0 && TextFieldUtils2.getTextLength(binding.mobileInput) == 0
        ) {
            // Only the first additional tax country is filled in
            val country1 = JSONObject()
            // The first group's entry is stored under the key "country2"; for example,
            // country1Code "AB" and accountInput text "X1" give
            // {"country2":{"countryCode":"AB","taxPayerIdNo":"X1","idDocType":idDocType1}}.
            country1.put("countryCode", country1Code)
            JsonTextUtils.putText(binding.accountInput, country1, "taxPayerIdNo")
            country1.put("idDocType", idDocType1)
            otherCountryReferences.put("country2", country1)
            // Sends through the holder chosen by selectedMode; the entries just built go out only
            // if hasOtherCountryRefs is "Y".
            submitTaxDetails()
        } else if (TextFieldUtils2.getTextLength(binding.relationInput) > 0 && InflaterUtils.textLength(
                binding.accountInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.nameInput) > 0 && TextFieldUtils2.getTextLength(
                binding.branchInput
            ) > 0 && InflaterUtils.textLength(binding.ifscInput) > 0 && TextFieldUtils2.getTextLength(
                binding.emailInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.incomeInput) == 0 && InflaterUtils.textLength(
                binding.thirdTaxIdInput
            ) == 0 && TextFieldUtils2.getTextLength(binding.mobileInput) == 0
        ) {
            val country1 = JSONObject()
            country1.put("countryCode", country1Code)
            JsonTextUtils.putText(binding.accountInput, country1, "taxPayerIdNo")
            country1.put("idDocType", idDocType1)
            // JsonChainUtils.putAndCreate receives the key "country2", the shared object and
            // country1; the object it returns is filled as the second country from ifscInput and
            // stored under "country3" below.
            val country2 = JsonChainUtils.putAndCreate("country2", otherCountryReferences, country1)
            country2.put("countryCode", country2Code)
            JsonTextUtils.putText(binding.ifscInput, country2, "taxPayerIdNo")
            country2.put("idDocType", idDocType2)
            otherCountryReferences.put("country3", country2)
            submitTaxDetails()
        } else if (TextFieldUtils2.getTextLength(binding.relationInput) > 0 && InflaterUtils.textLength(
                binding.accountInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.nameInput) > 0 && TextFieldUtils2.getTextLength(
                binding.branchInput
            ) == 0 && InflaterUtils.textLength(binding.ifscInput) == 0 && TextFieldUtils2.getTextLength(
                binding.emailInput
            ) == 0 && TextFieldUtils2.getTextLength(binding.incomeInput) > 0 && InflaterUtils.textLength(
                binding.thirdTaxIdInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.mobileInput) > 0
        ) {
            val country1 = JSONObject()
            country1.put("countryCode", country1Code)
            JsonTextUtils.putText(binding.accountInput, country1, "taxPayerIdNo")
            country1.put("idDocType", idDocType1)
            // With the second group empty, the returned object carries country3Code and the
            // thirdTaxIdInput text, yet it is stored under "country3".
            val country3 = JsonChainUtils.putAndCreate("country2", otherCountryReferences, country1)
            country3.put("countryCode", country3Code)
            JsonTextUtils.putText(binding.thirdTaxIdInput, country3, "taxPayerIdNo")
            country3.put("idDocType", idDocType3)
            otherCountryReferences.put("country3", country3)
            submitTaxDetails()
        } else if (TextFieldUtils2.getTextLength(binding.relationInput) > 0 && InflaterUtils.textLength(
                binding.accountInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.nameInput) > 0 && TextFieldUtils2.getTextLength(
                binding.branchInput
            ) > 0 && InflaterUtils.textLength(binding.ifscInput) > 0 && TextFieldUtils2.getTextLength(
                binding.emailInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.incomeInput) > 0 && InflaterUtils.textLength(
                binding.thirdTaxIdInput
            ) > 0 && TextFieldUtils2.getTextLength(binding.mobileInput) > 0
        ) {
            val country1 = JSONObject()
            country1.put("countryCode", country1Code)
            JsonTextUtils.putText(binding.accountInput, country1, "taxPayerIdNo")
            country1.put("idDocType", idDocType1)
            val country2 = JsonChainUtils.putAndCreate("country2", otherCountryReferences, country1)
            country2.put("countryCode", country2Code)
            JsonTextUtils.putText(binding.ifscInput, country2, "taxPayerIdNo")
            country2.put("idDocType", idDocType2)
            // All three groups are filled: the chain continues with the key "country3", and the
            // last entry is stored under "country4".
            val country3 = JsonChainUtils.putAndCreate("country3", otherCountryReferences, country2)
            country3.put("countryCode", country3Code)
            JsonTextUtils.putText(binding.thirdTaxIdInput, country3, "taxPayerIdNo")
            country3.put("idDocType", idDocType3)
            otherCountryReferences.put("country4", country3)
            submitTaxDetails()
        }
    }

    /**
     * Checks only panInput, then submits directly; it leaves otherCountryReferences as the last
     * showValidationErrors run left it.
     */
    fun validatePlaceOfBirth() {
        if (InflaterUtils.textLength(binding.panInput) > 0) {
            binding.footerLabel.setVisibility(View.GONE)
            submitTaxDetails()
        } else {
            binding.footerLabel.setVisibility(View.VISIBLE)
            binding.footerLabel.setText(getString(2131952453))
        }
    }

    /**
     * Shows the given names on countrySpinner, using the same layout for the closed and drop-down
     * views. brokerActivity!! makes this one require an attached host, unlike the other setup
     * methods, which fall back to a null adapter.
     */
    fun setupCountryDropdown(customerNames: ArrayList<String>) {
        val adapter = ArrayAdapter(
            brokerActivity!!, R.layout.layout_basic_requiredocumnet_item, customerNames
        )

        adapter.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        binding.countrySpinner.setAdapter(adapter)
        val onItemClick = CountrySelectListener(this)
        binding.countrySpinner.setOnItemSelectedListener(onItemClick)
    }

    fun setupAddressDropdown() {
        // Without a host the adapter is null, and setAdapter(null) leaves the field with no
        // suggestions instead of throwing.
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                AppUtils.idProofTypes
            )
        } else {
            null
        }

        binding.relationInput.setAdapter(adapter)
        val onItemClick = BrokerItemClickListener(this)
        binding.relationInput.setOnItemClickListener(onItemClick)
    }

    /**
     * Same id-proof-type list and null-host handling as setupAddressDropdown, bound to
     * occupationInput.
     */
    fun setupStateDropdown() {
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                AppUtils.idProofTypes
            )
        } else {
            null
        }

        binding.occupationInput.setAdapter(adapter)
        val onItemClick = SegmentItemClickListener(this)
        binding.occupationInput.setOnItemClickListener(onItemClick)
    }

    /**
     * Same list again, bound to incomeInput, which showValidationErrors requires whenever
     * mobileInput has text.
     */
    fun setupDistrictDropdown() {
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                AppUtils.idProofTypes
            )
        } else {
            null
        }

        binding.incomeInput.setAdapter(adapter)
        val onItemClick = ItemCodeClickListener(this)
        binding.incomeInput.setOnItemClickListener(onItemClick)
    }


    /**
     * The caller supplies the names; the click listener receives the same list the adapter shows,
     * together with this fragment.
     */
    fun setupWealthDropdown(customerNames: ArrayList<String>) {
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                customerNames
            )
        } else {
            null
        }

        binding.nameInput.setAdapter(adapter)
        val onItemClick = SpinnerItemClickListener(customerNames, 0, this)
        binding.nameInput.setOnItemClickListener(onItemClick)
    }

    /**
     * emailInput is the field whose text gates the second group's checks in showValidationErrors.
     */
    fun setupOccupationDropdown(customerNames: ArrayList<String>) {
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                customerNames
            )
        } else {
            null
        }

        binding.emailInput.setAdapter(adapter)
        val onItemClick = CountryCodeClickListener(customerNames, this)
        binding.emailInput.setOnItemClickListener(onItemClick)
    }

    /**
     * mobileInput is the field whose text gates the third group's checks in showValidationErrors.
     */
    fun setupPlaceOfBirthDropdown(customerNames: ArrayList<String>) {
        val adapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.dropdown_menu_popup_item,
                customerNames
            )
        } else {
            null
        }

        binding.mobileInput.setAdapter(adapter)
        val onItemClick = BseNseSpinnerClickListener(customerNames, 0, this)
        binding.mobileInput.setOnItemClickListener(onItemClick)
    }

    /**
     * Initialised during construction with the other field initialisers, so it exists before
     * saveFatcaDetails can show it.
     */
    @JvmField val progressDialog = ProgressDialogHolder()

    /**
     * Maps the mode to its holder pair; for example, "self" sends selfId as "name" and taxPayerId3
     * as "pan".
     */
    fun submitTaxDetails() {
        when (selectedMode) {
            "jh1" -> saveFatcaDetails(jh1Id, taxPayerId1)
            "jh2" -> saveFatcaDetails(jh2Id, taxPayerId2)
            "self" -> saveFatcaDetails(selfId, taxPayerId3)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only this host type supplies the activity fields and the session; with any other host
        // they stay null, and the session!! uses later throw.
        if (context is BrokerBseOnBoardingActivity) {
            brokerActivity = context
            hostActivity = context

            session = UserSession.getInstance(context)
            fragmentChangeListener = brokerActivity
        }
    }

    /** The host and context under the names the step's Java listeners and requests read them by. */
    fun getBrokerActivity(): BrokerBseOnBoardingActivity? = brokerActivity
    /**
     * Both return the fragment's current context, which is null while the fragment is not
     * attached.
     */
    fun getAppContext(): Context? = context
    fun getHostContext(): Context? = context
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun getRootLayout(): FragmentActivity = requireActivity()
    /** The form's root view, whose height the FATCA reference group slides by. */
    fun getFormContainer(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every method that touches the form needs this to have run first.
        binding = DataBindingUtil.inflate(inflater, 2131558834, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        argsBundle = arguments
        val argJsonStr = argsBundle?.getString("result")
        // Requires the "result" argument to hold JSON object text; a malformed value makes the
        // constructor throw JSONException.
        mJsonObject = JSONObject(argJsonStr)
        taxStatusCode = mJsonObject.optString("taxStatusCode")
        // A missing "domain_name" argument becomes the text "null", which then goes into the
        // onboarding data URL and the save URL.
        domainName = argsBundle?.getString("domain_name").toString()
        var investorName = ""
        // optString gives "null" for a JSON null, hence the extra check; for example,
        // {"name":null,"investorName":"A"} picks "A".
        if (!TextUtils.isEmpty(mJsonObject.optString("name")) && !mJsonObject.optString("name")
                .equals("null")
        ) {
            investorName = mJsonObject.optString("name")
        } else if (!TextUtils.isEmpty(mJsonObject.optString("investorName")) &&
            !mJsonObject.optString("investorName").equals("null")
        ) {
            investorName = mJsonObject.optString("investorName")
        }
        politicallyExposed = "N"
        val uniIds = mJsonObject.optString("uccid")
        bseId = argsBundle?.getString("bseid").toString()
        val nextStepNo = mJsonObject.optInt("stepNo")
        binding.otherRadioContainer.setVisibility(View.VISIBLE)


        binding.progressContainer.setVisibility(View.VISIBLE)
        binding.otherRadioContainer.setVisibility(View.VISIBLE)
        // countryNames and placeOfBirthCode are read together so that a position in one indexes
        // the other.
        countryNames = SessionUtils.countryNames
        addressType = resources.getStringArray(R.array.broker_idproof_array)
        wealthScore = resources.getStringArray(R.array.countryofbirth_array)
        placeOfBirthCode = SessionUtils.countryCodes
        38.toString()
        placeOfBirthCode.size.toString()
        val addressAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, addressType
            )
        } else {
            null
        }

        addressAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        binding.stateSpinner.setAdapter(addressAdapter)
        val wealthAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, wealthScore
            )
        } else {
            null
        }

        wealthAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        binding.wealthSpinner.setAdapter(wealthAdapter)
        val occupationAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, occupations
            )
        } else {
            null
        }

        occupationAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        binding.citySpinner.setAdapter(occupationAdapter)
        val bseNseAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, addressType
            )
        } else {
            null
        }

        bseNseAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        // stateSpinner keeps this adapter, built from the same addressType list, together with
        // ResidenceTypeSelectListener.
        binding.stateSpinner.setAdapter(bseNseAdapter)
        val onSelect = ResidenceTypeSelectListener(this)
        binding.stateSpinner.setOnItemSelectedListener(onSelect)
        val wealthDropdownAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, wealthScore
            )
        } else {
            null
        }

        wealthDropdownAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        // wealthSpinner keeps this adapter over wealthScore, and IncomeSourceSelectListener
        // receives its selections.
        binding.wealthSpinner.setAdapter(wealthDropdownAdapter)
        binding.wealthSpinner.setOnItemSelectedListener(
            IncomeSourceSelectListener(
                this@FatcaDetailsFragment
            )
        )
        binding.progressBar.setVisibility(View.VISIBLE)
        // countrySpinner is enabled only when progressBar is not shown; enableFields at the end of
        // this method sets it enabled either way.
        val enabled = !binding.progressBar.isShown()
        binding.countrySpinner.setEnabled(enabled)
        // Both buttons stay disabled from this point until something else re-enables them.
        binding.cancelButton.setEnabled(false)
        binding.submitButton.setEnabled(false)
        val request = Ref.ObjectRef<Any?>()
        val baseUrl = "https://" + domainName + session!!.getBasePath() + ApiUrls.onboardingDataPath
        request.element = baseUrl
        // The Ref ends up holding the URL with the session parameters appended, and that is the
        // value the request receives.
        request.element = AppUtils.appendSessionParams(baseUrl, session!!)
        val stringReq =
            OrderStatusStringRequest(
                request,
                this,
                BrokerOnboardingCallback(this),
                ResponseCallbacks(this)
            )
        stringReq.setRetryPolicy(ComponentSessionHandler(this, 0))
        // The request is queued only when a host is attached; otherwise it is built but never
        // sent.
        if (brokerActivity != null) {
            val requestQueue = sharedQueue(brokerActivity)
            stringReq.setShouldCache(false)
            requestQueue.add(stringReq)
        }

        binding.shimmerView.setVisibility(View.VISIBLE)
        binding.nomineeGroup.setVisibility(View.VISIBLE)
        // These setup calls need binding and the host fields, which is why they run here rather
        // than in onAttach.
        setupAddressDropdown()
        setupStateDropdown()
        setupDistrictDropdown()
        // Each click listener receives the index 0 and this fragment, and reaches the form back
        // through the fragment.
        binding.cancelButton.setOnClickListener(DocSubmitClickListener2(0, this))
        binding.submitButton.setOnClickListener(MultiActionClickListener(0, this))
        binding.saveButton.setOnClickListener(DialogClickListener2(0, this))
        binding.typeRadioGroup.setOnCheckedChangeListener(toggleListener1)
        binding.statusRadioGroup.setOnCheckedChangeListener(toggleListener2)
        binding.helpIcon.setOnClickListener(BrokerRedirectClickListener(0, this))
        binding.addressSection.root.setOnClickListener(AddressSectionClickListener(0, this))
        binding.bankSection.root.setOnClickListener(BankSectionClickListener(0, this))
        binding.nomineeSection.root.setOnClickListener(NomineeSectionClickListener(0, this))
        val occSpinnerAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item,
                AppUtils.incomeSlabLabels
            )
        } else {
            null
        }

        occSpinnerAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        // bankSpinner shows AppUtils.incomeSlabLabels, and PhoneCodeSelectListener receives its
        // selections.
        binding.bankSpinner.setAdapter(occSpinnerAdapter)
        binding.bankSpinner.setOnItemSelectedListener(PhoneCodeSelectListener(this))
        val ageReasonAdapter = if (hostActivity != null) {
            ArrayAdapter(
                hostActivity!!, R.layout.layout_basic_requiredocumnet_item, occupations
            )
        } else {
            null
        }

        ageReasonAdapter?.setDropDownViewResource(R.layout.layout_basic_requiredocumnet_item)
        binding.citySpinner.setAdapter(ageReasonAdapter)
        // citySpinner keeps the second occupations adapter, and MultiSelectListener receives its
        // selections.
        binding.citySpinner.setOnItemSelectedListener(MultiSelectListener(0, this))
        binding.summaryCard.setVisibility(View.VISIBLE)
        binding.loadingView.startLoading()
        val kycRequest = Ref.ObjectRef<Any?>()
        // Unlike the other URLs, this one takes its host from session.getDomain() rather than
        // domainName, and appends "bseid=" and bseId directly to ApiUrls.bseDetailsPath.
        val kycUrl = "https://" + session?.getDomain() + session!!.getBasePath() +
                ApiUrls.bseDetailsPath + "bseid=" + bseId
        kycRequest.element = kycUrl
        kycRequest.element = AppUtils.appendSessionParams(kycUrl, session!!)
        val kycReq =
            SessionStringRequest(
                kycRequest, this,
                HolderDetailsHandler(this),
                PermissionResultHandler(this)
            )
        kycReq.setRetryPolicy(SessionTimeoutHandler(this))
        // Like the first request, this one is sent only when a host is attached, and it shares the
        // same queue.
        if (brokerActivity != null) {
            val requestQueue = sharedQueue(brokerActivity)
            kycReq.setShouldCache(false)
            requestQueue.add(kycReq)
        }

        enableFields()
        binding.helpIcon.setVisibility(View.GONE)
    }
}
