/*
 * Collects FATCA tax-residence details for up to three account holders during onboarding and turns
 * them into JSON records. onViewCreated reads the "result" JSON and the fragment arguments, then
 * picks the investor id, spinner lists and visible rows by platform type. It also starts the
 * country-list request, plus a CAN details request for platform "3" outside account mode "1", both
 * on one request queue that the fragment owns. validateTaxDetails checks the tax-residence rows,
 * rebuilds taxRecords from them, and then either appends a first-holder record or hands over to
 * saveFatcaEntries. saveFatcaEntries uses fatcaIndex to decide whose birth city the shared field
 * holds, rewrites fatcaRecords, and advances or resets the index.
 */
package app.onboarding5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.broker.client.AuthorizedJsonRequest
import app.broker.form.ClientFragmentCallbacks
import app.broker.form.PanDetailsHandler
import app.callbacks3.ViewUpdateClickListener
import app.databinding.InvestmentFormBinding2
import app.network.RequestRetryPolicy
import app.onboarding.FormTextUtils
import app.onboarding.InflaterUtils
import app.onboarding.JsonTextUtils
import app.onboarding.TextFieldUtils2
import app.onboarding.TextMatchUtil
import app.onboarding4.OnboardingClickListener2
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FatcaDetailsFragment : BaseFragment() {

    /**
     * Stays null until sharedQueue first runs. onDestroy sets it back to null, so a later
     * sharedQueue call builds a fresh queue instead of reusing a stopped one.
     */
    private var volleyQueue: RequestQueue? = null

    /** The fragment's one request queue: made at its first request, stopped when it is destroyed. */
    fun sharedQueue(context: Context?): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?).also { volleyQueue = it }

    /**
     * The queue is stopped before the superclass teardown, so requests still waiting in it are not
     * dispatched to handlers that hold this fragment once the fragment is destroyed.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    // Index of the holder whose FATCA detail is entered next (0 to 2)
    @JvmField
    var fatcaIndex = 0

    /**
     * onViewCreated sets this together with the frequencySpinner list:
     * SessionUtils.occupationCodesAlt for platform "3" and SessionUtils.occupationCodes for every
     * other platform.
     */
    var taxOptions: Array<String>? = null

    @JvmField
    var kraAddressJson: JSONObject? = null

    /**
     * Assigned in onCreateView. Every method here that touches a view reads it, so none of them
     * may run before the view is inflated.
     */
    lateinit var binding: InvestmentFormBinding2

    /**
     * Loaded from a string-array resource in onViewCreated and shown, through its own adapter, in
     * addressTypeSpinner.
     */
    lateinit var addressType: Array<String>

    /**
     * Loaded from a string-array resource in onViewCreated and shown in wealthSpinner.
     */
    lateinit var wealthScore: Array<String>

    /**
     * Taken from SessionUtils.placeOfBirthCodes in onViewCreated.
     */
    lateinit var placeOfBirthCode: Array<String>

    /**
     * Set in onAttach only when the host is an OnBoardingActivity. Otherwise it stays null, and
     * every adapter built through hostActivity?.let is null as well.
     */
    @JvmField
    var hostActivity: FragmentActivity? = null

    @JvmField
    var fragmentChangeListener: OnFragmentChangeListener? = null

    /**
     * Set in onAttach together with hostActivity. setupBirthCountrySpinner dereferences it with
     * !!, so that method throws if the host is any other activity.
     */
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null

    @JvmField
    var bundle: Bundle? = null

    var relationOptions: Array<String>? = null

    var occupationOptions: Array<String>? = null

    /**
     * Parsed in onViewCreated from the "result" argument, so that argument must hold the text of a
     * JSON object.
     */
    lateinit var mJsonObject: JSONObject

    /**
     * Set in onAttach. onViewCreated dereferences it with !! when it builds URLs, so the view can
     * only be set up under an OnBoardingActivity host.
     */
    @JvmField
    var user: UserSession? = null

    @JvmField
    var placeOfBirth: String? = null

    /**
     * When true, saveFatcaEntries returns to index 0 right after saving a holder and shows
     * tertiaryButton. The birth-place field is then refilled with the cached city of the last
     * holder, instead of moving on to the next holder.
     */
    @JvmField
    var buildHolderJson = false

    /**
     * Default value until a selection changes it. Every holder record writes it under both the
     * "grossIncome" key and the "netDate" key.
     */
    @JvmField
    var grossIncome = "31"
    @JvmField
    var investorId = ""
    @JvmField
    var domainName = ""
    @JvmField
    var kraAddressType = "1"
    /**
     * onViewCreated sets this to "N" for platforms "1" and "2" and to "NA" for platform "3".
     */
    @JvmField
    var pep = "N"
    /**
     * Only "Y", in any letter case, makes the record builders attach the taxRecords array; any
     * other value leaves that key out.
     */
    @JvmField
    var taxResidenceFlag = "N"
    @JvmField
    var country = ""
    /**
     * These three values are the countryCode of tax rows one, two and three, in that order.
     */
    @JvmField
    var tin1Country = ""
    @JvmField
    var tin2Country = ""
    @JvmField
    var tin3Country = ""
    /**
     * These three values are the idDocType of tax rows one, two and three, in that order.
     */
    @JvmField
    var idDocType1 = ""
    @JvmField
    var idDocType2 = ""
    @JvmField
    var idDocType3 = ""
    /**
     * saveFatcaEntries decides between two and three holders from whether pan2, holderName2, pan3
     * and holderName3 are empty or hold the text "null".
     */
    @JvmField
    var pan1 = ""
    @JvmField
    var pan2 = ""
    @JvmField
    var pan3 = ""
    /**
     * The holders share one birth-place field, so each holder's city is cached here when that
     * holder is saved. saveFatcaEntries reads these values back when it rebuilds fatcaRecords from
     * the first holder.
     */
    @JvmField
    var birthCity1 = ""
    @JvmField
    var birthCity2 = ""
    @JvmField
    var birthCity3 = ""
    @JvmField
    var holderName1 = ""
    @JvmField
    var holderName2 = ""
    @JvmField
    var holderName3 = ""
    /**
     * Default codes until a spinner selection replaces them. Both are copied into every holder
     * record.
     */
    @JvmField
    var occupationCode = "01"
    @JvmField
    var sourceOfWealth = "01"
    @JvmField
    val emptyJson = JSONObject()
    /**
     * Chosen in onViewCreated from "name", then "investorName", then the session user name.
     */
    @JvmField
    var investorName = ""
    /** Code of "India" in the country list; the country listeners fall back to it. */
    @JvmField
    var indiaCode = ""
    /** Codes and names of the country list, index-aligned (CountryListResponseHandler fills them). */
    lateinit var mCountryCode: Array<String?>
    lateinit var mCountryName: Array<String?>

    /**
     * The eight labels shown in frequencySpinner for every platform except "3".
     */
    val occupations: List<String> = mutableListOf("Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")

    /**
     * The thirteen labels shown in frequencySpinner for platform "3".
     */
    val occupationsWithOthers: List<String> = mutableListOf("Private Sector Service", "Public Sector", "Business", "Professional", "Agriculturist", "Retired", "Housewife", "Student", "Forex Dealer", "Government Service", "Doctor", "Service", "Others")

    /**
     * Holds one JSON record per holder, in holder order. saveFatcaEntries empties and rewrites it
     * at index 1 and index 2. validateTaxDetails with first set, validatePanEntry with actionStep
     * set, and saveFatcaEntries at index 0 append to it without clearing.
     */
    @JvmField
    val fatcaRecords: JSONArray

    /**
     * The same array instance is put into every holder record while taxResidenceFlag is "Y".
     * validateTaxDetails empties and refills it in place, so records built earlier that hold this
     * instance show the new rows as well.
     */
    @JvmField
    val taxRecords: JSONArray

    /**
     * Built in init because it needs this fragment; onViewCreated attaches it to radioGroupOne.
     */
    val checkedChangeListener: RiskAnswerCheckedListener

    /**
     * Built in init; onViewCreated attaches it to radioGroupTwo.
     */
    val secondCheckedChangeListener: GuardianToggleListener

    init {
        ArrayList<String>()
        // Both arrays are created once per instance and never reassigned, so the record builders,
        // the listeners and the fragment all share the same two arrays.
        this.fatcaRecords = JSONArray()
        this.taxRecords = JSONArray()
        this.checkedChangeListener = RiskAnswerCheckedListener(this)
        this.secondCheckedChangeListener = GuardianToggleListener(this)
    }

    /**
     * Builds a holder record from the given name, PAN and birth city; every other value is read
     * from the fragment's current fields. All holders therefore share the same country, income,
     * occupation, PEP and address-type values. With taxResidenceFlag "N" the record has 13 keys;
     * with "Y" it has 14, the last being the shared records array.
     */
    @Throws(JSONException::class)
    fun buildSecondHolderRecord(records: JSONArray, name: String, pan: String, birthCity: String): JSONObject {
        return JSONObject().apply {
            put("KRAAddressType", kraAddressType)
            put("birthCountry", country)
            put("name", name)
            put("pan", pan)
            put("birthCity", birthCity)
            put("sourceOfWealth", sourceOfWealth)
            put("grossIncome", grossIncome)
            put("pep", pep)
            put("occupation", occupationCode)
            put("netDate", grossIncome)
            put("citizenship", country)
            put("nationality", country)
            put("taxResidenceFlag", taxResidenceFlag)
            if (taxResidenceFlag.equals("Y", ignoreCase = true)) {
                put("taxRecords", records)
            }
        }
    }

    /**
     * Re-enables the controls that onViewCreated locks for any step other than 4, and hides
     * saveButton so only the editable form is shown.
     */
    fun enableFields() {
        binding.addressTypeSpinner.isEnabled = true
        binding.etPlaceOfBirthSpinner.isEnabled = true
        binding.periodSpinner.isEnabled = true
        binding.radioFour.isEnabled = true
        binding.radioOne.isEnabled = true
        binding.radioFive.isEnabled = true
        binding.radioTwo.isEnabled = true
        binding.modeSpinner.isEnabled = true
        binding.saveButton.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    /** Empties fatcaRecords in place, before the holders are written again from the first. */
    private fun clearFatcaRecords() {
        // Removing index 0 until the length reaches 0 keeps the same array instance, which the
        // listeners and builders already share.
        while (fatcaRecords.length() > 0) {
            fatcaRecords.remove(0)
        }
    }

    /**
     * Works in two cases: holder two is present and holder three is empty, or holders two and
     * three are both present. In any other case nothing changes. Three-holder trace: at index 0 it
     * appends holder one and moves to 1; at index 1 it rebuilds holders one and two and moves to
     * 2; at index 2 it rebuilds all three and resets to 0. With two holders, index 1 writes both
     * holders and resets to 0.
     */
    fun saveFatcaEntries() {
        if (pan2.length > 0 && pan2 != "null" && holderName2.length > 0 && holderName2 != "null" && pan3.length == 0 && pan3 != "null" && holderName3.length == 0 && holderName3 != "null") {
            val i = fatcaIndex
            if (i == 0) {
                // Index 0 appends without clearing, so holder one lands after any records
                // fatcaRecords already holds. Indexes 1 and 2 rebuild the array from an empty
                // state.
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                binding.stepBinding.cvFatcaHolder1.visibility = View.VISIBLE
                binding.pageBinding.cvFatcaHolder2.visibility = View.VISIBLE
                binding.stepBinding.deleteButton.visibility = View.VISIBLE
                // The city is cached before the field is cleared, because the later rebuild of
                // holder one reads birthCity1 and not the field.
                birthCity1 = binding.etPlaceOfBirthSpinner.text.toString()
                binding.etPlaceOfBirthSpinner.setText("")
                fatcaIndex++
                if (buildHolderJson) {
                    binding.primaryButton.visibility = View.GONE
                    binding.tertiaryButton.visibility = View.VISIBLE
                    binding.etPlaceOfBirthSpinner.setText(birthCity2)
                    fatcaIndex = 0
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "FATCA detail modified added successfully", it)
                    }
                } else {
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.tertiaryButton.visibility = View.GONE
                    binding.etPlaceOfBirthSpinner.setText("")
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "Fatca detail added successfully", it)
                    }
                }
            } else if (i == 1) {
                // Holder one is rewritten from its cached city, and holder two from the current
                // field text.
                clearFatcaRecords()
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, birthCity1))
                fatcaRecords.put(buildSecondHolderRecord(taxRecords, holderName2, pan2, binding.etPlaceOfBirthSpinner.text.toString()))
                binding.stepBinding.cvFatcaHolder1.visibility = View.VISIBLE
                binding.pageBinding.cvFatcaHolder2.visibility = View.VISIBLE
                binding.stepBinding.deleteButton.visibility = View.VISIBLE
                binding.pageBinding.deleteButton.visibility = View.VISIBLE
                birthCity2 = binding.etPlaceOfBirthSpinner.text.toString()
                // Holder two is the last holder in this case, so the index returns to 0 and
                // tertiaryButton takes the place of primaryButton.
                fatcaIndex = 0
                binding.primaryButton.visibility = View.GONE
                binding.tertiaryButton.visibility = View.VISIBLE
                onBoardingActivity?.let {
                    AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "FATCA detail added successfully", it)
                }
            }
        } else if (pan2.length > 0 && pan2 != "null" && holderName2.length > 0 && holderName2 != "null" && pan3.length > 0 && pan3 != "null" && holderName3.length > 0 && holderName3 != "null") {
            val i = fatcaIndex
            if (i == 0) {
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                binding.stepBinding.cvFatcaHolder1.visibility = View.VISIBLE
                binding.pageBinding.cvFatcaHolder2.visibility = View.VISIBLE
                binding.stepBinding.deleteButton.visibility = View.VISIBLE
                birthCity1 = binding.etPlaceOfBirthSpinner.text.toString()
                binding.etPlaceOfBirthSpinner.setText("")
                fatcaIndex++
                if (buildHolderJson) {
                    binding.primaryButton.visibility = View.GONE
                    binding.tertiaryButton.visibility = View.VISIBLE
                    binding.etPlaceOfBirthSpinner.setText(birthCity3)
                    fatcaIndex = 0
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "FATCA detail modified added successfully", it)
                    }
                } else {
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.tertiaryButton.visibility = View.GONE
                    binding.etPlaceOfBirthSpinner.setText("")
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "Fatca detail added successfully", it)
                    }
                }
            } else if (i == 1) {
                clearFatcaRecords()
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, birthCity1))
                fatcaRecords.put(buildSecondHolderRecord(taxRecords, holderName2, pan2, binding.etPlaceOfBirthSpinner.text.toString()))
                binding.stepBinding.cvFatcaHolder1.visibility = View.VISIBLE
                binding.pageBinding.cvFatcaHolder2.visibility = View.VISIBLE
                binding.footerBinding.cvFatcaHolder3.visibility = View.VISIBLE
                binding.stepBinding.deleteButton.visibility = View.VISIBLE
                binding.pageBinding.deleteButton.visibility = View.VISIBLE
                birthCity2 = binding.etPlaceOfBirthSpinner.text.toString()
                binding.etPlaceOfBirthSpinner.setText("")
                // Moving to 2 makes the next call take the branch that writes holder three from
                // the field.
                fatcaIndex++
                if (buildHolderJson) {
                    binding.primaryButton.visibility = View.GONE
                    binding.tertiaryButton.visibility = View.VISIBLE
                    binding.etPlaceOfBirthSpinner.setText(birthCity3)
                    fatcaIndex = 0
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "FATCA detail modified added successfully", it)
                    }
                } else {
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.tertiaryButton.visibility = View.GONE
                    binding.etPlaceOfBirthSpinner.setText("")
                    onBoardingActivity?.let {
                        AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "Fatca detail added successfully", it)
                    }
                }
            } else if (i == 2) {
                // Holders one and two are rebuilt from their cached cities. Holder three is then
                // built inline with the same keys and tax rule as the two builder methods.
                clearFatcaRecords()
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, birthCity1))
                fatcaRecords.put(buildSecondHolderRecord(taxRecords, holderName2, pan2, birthCity2))
                val name = holderName3
                val pan = pan3
                val birthCity = binding.etPlaceOfBirthSpinner.text.toString()
                val thirdRecord = JSONObject().apply {
                    put("KRAAddressType", kraAddressType)
                    put("birthCountry", country)
                    put("name", name)
                    put("pan", pan)
                    put("birthCity", birthCity)
                    put("sourceOfWealth", sourceOfWealth)
                    put("grossIncome", grossIncome)
                    put("pep", pep)
                    put("occupation", occupationCode)
                    put("netDate", grossIncome)
                    put("citizenship", country)
                    put("nationality", country)
                    put("taxResidenceFlag", taxResidenceFlag)
                    if (taxResidenceFlag.equals("Y", ignoreCase = true)) {
                        put("taxRecords", taxRecords)
                    }
                }
                fatcaRecords.put(thirdRecord)
                // Cached so that the buildHolderJson paths can preload holder three's city into
                // the field later.
                birthCity3 = binding.etPlaceOfBirthSpinner.text.toString()
                binding.stepBinding.cvFatcaHolder1.visibility = View.VISIBLE
                binding.pageBinding.cvFatcaHolder2.visibility = View.VISIBLE
                binding.footerBinding.cvFatcaHolder3.visibility = View.VISIBLE
                binding.stepBinding.deleteButton.visibility = View.VISIBLE
                binding.pageBinding.deleteButton.visibility = View.VISIBLE
                binding.footerBinding.deleteButton.visibility = View.VISIBLE
                binding.primaryButton.visibility = View.GONE
                binding.tertiaryButton.visibility = View.VISIBLE
                // All holders are written, so the index returns to 0 and the cards for all three
                // holders, with their delete buttons, stay visible.
                fatcaIndex = 0
                onBoardingActivity?.let {
                    AppUtils.showErrorSnackbar(binding.pageBinding.cvFatcaHolder2, "FATCA detail added successfully", it)
                }
            }
        }
    }

    /**
     * Shows the birth-place error on labelSeven and hides the other nine error labels, so only
     * this one message is visible.
     */
    fun showNameError() {
        binding.labelSeven.visibility = View.VISIBLE
        binding.labelSeven.setText(getString(2131952453))
        binding.labelEight.visibility = View.INVISIBLE
        binding.labelNine.visibility = View.INVISIBLE
        binding.labelTen.visibility = View.INVISIBLE
        binding.labelFive.visibility = View.INVISIBLE
        binding.labelSix.visibility = View.INVISIBLE
        binding.labelEleven.visibility = View.INVISIBLE
        binding.titleText1.visibility = View.INVISIBLE
        binding.titleText2.visibility = View.INVISIBLE
        binding.titleText3.visibility = View.INVISIBLE
    }

    /**
     * Runs the checks in a fixed order; the first failure shows one error label and stops the
     * method. Birth place, the row-one country (countryAutoComplete), TIN one and the row-one
     * document type (dateAutoComplete) are required. For the flags, first wins over isStep, and
     * isStep wins over forward. Both isStep and forward lead to saveFatcaEntries.
     */
    fun validateTaxDetails(first: Boolean, isStep: Boolean, forward: Boolean) {
        if (TextMatchUtil.matches(binding.etPlaceOfBirthSpinner, "")) {
            showNameError()
        } else if (FormTextUtils.textEquals(binding.countryAutoComplete, "")) {
            binding.titleText1.visibility = View.VISIBLE
            binding.titleText1.setText(getString(2131953383))
        } else if (TextMatchUtil.matches(binding.etTin1, "")) {
            binding.labelEight.visibility = View.VISIBLE
            binding.labelEight.setText(getString(2131953390))
        } else if (FormTextUtils.textEquals(binding.dateAutoComplete, "")) {
            binding.labelFive.visibility = View.VISIBLE
            binding.labelFive.setText(getString(2131953384))
        } else {
            // Second tax residence: country, TIN and document type must be filled together
            if (TextFieldUtils2.textLength(binding.firstAutoComplete) > 0 && TextMatchUtil.matches(binding.etTin2, "")) {
                binding.labelNine.visibility = View.VISIBLE
                binding.labelNine.setText(getString(2131953390))
                return
            }
            if (TextFieldUtils2.textLength(binding.firstAutoComplete) > 0 && FormTextUtils.textEquals(binding.nameAutoComplete, "")) {
                binding.labelSix.visibility = View.VISIBLE
                binding.labelSix.setText(getString(2131953384))
                return
            }
            // This is the reverse case: a document type or TIN is given for row two but its
            // country is blank.
            if ((TextFieldUtils2.textLength(binding.nameAutoComplete) > 0 || InflaterUtils.textLength(binding.etTin2) > 0) && FormTextUtils.textEquals(binding.firstAutoComplete, "")) {
                binding.titleText2.visibility = View.VISIBLE
                binding.titleText2.setText(getString(2131953383))
                return
            }
            // Third tax residence
            if (TextFieldUtils2.textLength(binding.secondAutoComplete) > 0 && TextMatchUtil.matches(binding.etTin3, "")) {
                binding.labelTen.visibility = View.VISIBLE
                binding.labelTen.setText(getString(2131953390))
                return
            }
            if (TextFieldUtils2.textLength(binding.secondAutoComplete) > 0 && FormTextUtils.textEquals(binding.codeAutoComplete, "")) {
                binding.labelEleven.visibility = View.VISIBLE
                binding.labelEleven.setText(getString(2131953384))
                return
            }
            if ((TextFieldUtils2.textLength(binding.codeAutoComplete) > 0 || InflaterUtils.textLength(binding.etTin3) > 0) && FormTextUtils.textEquals(binding.secondAutoComplete, "")) {
                binding.titleText3.visibility = View.VISIBLE
                binding.titleText3.setText(getString(2131953383))
                return
            }
            // Earlier checks force each optional row to be either fully filled or fully empty, and
            // row one is required, so exactly one of these four combinations matches: row one
            // only, rows one and two, rows one and three, or all three. The rows replace the
            // ones an earlier check added.
            while (taxRecords.length() > 0) taxRecords.remove(0)
            // Row one only: taxRecords ends up with one entry.
            if (TextFieldUtils2.textLength(binding.dateAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin1) > 0 &&
                TextFieldUtils2.textLength(binding.countryAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.nameAutoComplete) == 0 &&
                InflaterUtils.textLength(binding.etTin2) == 0 &&
                TextFieldUtils2.textLength(binding.firstAutoComplete) == 0 &&
                TextFieldUtils2.textLength(binding.codeAutoComplete) == 0 &&
                InflaterUtils.textLength(binding.etTin3) == 0 &&
                TextFieldUtils2.textLength(binding.secondAutoComplete) == 0
            ) {
                // Each tax entry carries countryCode and idDocType from the fragment's fields. The
                // TIN field, the entry and the key taxPayerIdNo are passed to
                // JsonTextUtils.putText.
                val firstTax = JSONObject()
                firstTax.put("countryCode", tin1Country)
                JsonTextUtils.putText(binding.etTin1, firstTax, "taxPayerIdNo")
                firstTax.put("idDocType", idDocType1)
                taxRecords.put(firstTax)
                // The first flag appends a holder-one record directly and leaves fatcaIndex
                // unchanged. If all three flags are false, only taxRecords is refreshed.
                if (first) {
                    fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                } else if (isStep) {
                    saveFatcaEntries()
                } else if (forward) {
                    saveFatcaEntries()
                }
                return
            }
            // Rows one and two: two entries, in row order.
            if (TextFieldUtils2.textLength(binding.dateAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin1) > 0 &&
                TextFieldUtils2.textLength(binding.countryAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.nameAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin2) > 0 &&
                TextFieldUtils2.textLength(binding.firstAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.codeAutoComplete) == 0 &&
                InflaterUtils.textLength(binding.etTin3) == 0 &&
                TextFieldUtils2.textLength(binding.secondAutoComplete) == 0
            ) {
                val firstTax = JSONObject()
                firstTax.put("countryCode", tin1Country)
                JsonTextUtils.putText(binding.etTin1, firstTax, "taxPayerIdNo")
                firstTax.put("idDocType", idDocType1)
                val secondTax = JSONObject()
                secondTax.put("countryCode", tin2Country)
                JsonTextUtils.putText(binding.etTin2, secondTax, "taxPayerIdNo")
                secondTax.put("idDocType", idDocType2)
                taxRecords.put(firstTax)
                taxRecords.put(secondTax)
                if (first) {
                    fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                } else if (isStep) {
                    saveFatcaEntries()
                } else if (forward) {
                    saveFatcaEntries()
                }
                return
            }
            // Rows one and three: row three's entry comes second, so taxRecords has length 2 and
            // no gap where row two would be.
            if (TextFieldUtils2.textLength(binding.dateAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin1) > 0 &&
                TextFieldUtils2.textLength(binding.countryAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.nameAutoComplete) == 0 &&
                InflaterUtils.textLength(binding.etTin2) == 0 &&
                TextFieldUtils2.textLength(binding.firstAutoComplete) == 0 &&
                TextFieldUtils2.textLength(binding.codeAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin3) > 0 &&
                TextFieldUtils2.textLength(binding.secondAutoComplete) > 0
            ) {
                val firstTax = JSONObject()
                firstTax.put("countryCode", tin1Country)
                JsonTextUtils.putText(binding.etTin1, firstTax, "taxPayerIdNo")
                firstTax.put("idDocType", idDocType1)
                val thirdTax = JSONObject()
                thirdTax.put("countryCode", tin3Country)
                JsonTextUtils.putText(binding.etTin3, thirdTax, "taxPayerIdNo")
                thirdTax.put("idDocType", idDocType3)
                taxRecords.put(firstTax)
                taxRecords.put(thirdTax)
                if (first) {
                    fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                } else if (isStep) {
                    saveFatcaEntries()
                } else if (forward) {
                    saveFatcaEntries()
                }
                return
            }
            // All three rows: three entries. This is the last combination, so no return follows
            // it.
            if (TextFieldUtils2.textLength(binding.dateAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin1) > 0 &&
                TextFieldUtils2.textLength(binding.countryAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.nameAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin2) > 0 &&
                TextFieldUtils2.textLength(binding.firstAutoComplete) > 0 &&
                TextFieldUtils2.textLength(binding.codeAutoComplete) > 0 &&
                InflaterUtils.textLength(binding.etTin3) > 0 &&
                TextFieldUtils2.textLength(binding.secondAutoComplete) > 0
            ) {
                val firstTax = JSONObject()
                firstTax.put("countryCode", tin1Country)
                JsonTextUtils.putText(binding.etTin1, firstTax, "taxPayerIdNo")
                firstTax.put("idDocType", idDocType1)
                val secondTax = JSONObject()
                secondTax.put("countryCode", tin2Country)
                JsonTextUtils.putText(binding.etTin2, secondTax, "taxPayerIdNo")
                secondTax.put("idDocType", idDocType2)
                val thirdTax = JSONObject()
                thirdTax.put("countryCode", tin3Country)
                JsonTextUtils.putText(binding.etTin3, thirdTax, "taxPayerIdNo")
                thirdTax.put("idDocType", idDocType3)
                taxRecords.put(firstTax)
                taxRecords.put(secondTax)
                taxRecords.put(thirdTax)
                if (first) {
                    fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
                } else if (isStep) {
                    saveFatcaEntries()
                } else if (forward) {
                    saveFatcaEntries()
                }
            }
        }
    }

    /**
     * Checks only the birth-place field, not the tax rows, and hides labelSeven when that check
     * passes. The three flags lead to the same actions, in the same order, as in
     * validateTaxDetails.
     */
    fun validatePanEntry(actionStep: Boolean, openForm: Boolean, showFormBackward: Boolean) {
        if (InflaterUtils.textLength(binding.etPlaceOfBirthSpinner) <= 0) {
            binding.labelSeven.visibility = View.VISIBLE
            binding.labelSeven.setText(getString(2131952453))
        } else {
            binding.labelSeven.visibility = View.GONE
            if (actionStep) {
                fatcaRecords.put(buildFirstHolderRecord(taxRecords, holderName1, pan1, binding.etPlaceOfBirthSpinner.text.toString()))
            } else if (openForm) {
                saveFatcaEntries()
            } else if (showFormBackward) {
                saveFatcaEntries()
            }
        }
    }

    /**
     * The same layout resource serves both the selected item and the drop-down rows of
     * periodSpinner.
     */
    fun setupBirthCountrySpinner(list: ArrayList<String>) {
        val adapter = ArrayAdapter(onBoardingActivity!!, 2131559130, list)
        adapter.setDropDownViewResource(2131559130)
        binding.periodSpinner.setAdapter(adapter)
        binding.periodSpinner.setOnItemSelectedListener(InstitutionSelectListener(0, this))
    }

    /**
     * Fills the row-one country field. Unlike the row-two and row-three setups, its click listener
     * is not given the list.
     */
    fun setupCityDropdown(list: ArrayList<String>) {
        val adapter = hostActivity?.let { ArrayAdapter(it, 2131558950, list) }
        binding.countryAutoComplete.setAdapter(adapter)
        binding.countryAutoComplete.setOnItemClickListener(CountryPickListener(this))
    }

    /**
     * Fills the row-two country field; its click listener gets the same list the adapter shows.
     */
    fun setupCountrySpinner(list: ArrayList<String>) {
        val adapter = hostActivity?.let { ArrayAdapter(it, 2131558950, list) }
        binding.firstAutoComplete.setAdapter(adapter)
        binding.firstAutoComplete.setOnItemClickListener(CountryCodeClickListener(this, list))
    }

    /**
     * Fills the row-three country field; its click listener gets the same list the adapter shows.
     */
    fun setupStateDropdown(list: ArrayList<String>) {
        val adapter = hostActivity?.let { ArrayAdapter(it, 2131558950, list) }
        binding.secondAutoComplete.setAdapter(adapter)
        binding.secondAutoComplete.setOnItemClickListener(StateCodeClickListener(this, list))
    }

    /**
     * Any host that is not an OnBoardingActivity leaves the activity references, the session and
     * the change listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            hostActivity = context
            user = UserSession.getInstance(context)
            fragmentChangeListener = onBoardingActivity as OnFragmentChangeListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, 2131558855, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundle = arguments
        mJsonObject = JSONObject(bundle?.getString("result"))
        domainName = bundle?.getString("domain_name").toString()
        // Falls back from "name" to "investorName", treating the text "null" as missing. If both
        // are missing it uses the session user name, which becomes the text "null" when there is
        // no session, through Kotlin's nullable toString.
        investorName = if (!TextUtils.isEmpty(mJsonObject.optString("name")) && mJsonObject.optString("name") != "null") {
            mJsonObject.optString("name")
        } else if (!TextUtils.isEmpty(mJsonObject.optString("investorName")) && mJsonObject.optString("investorName") != "null") {
            mJsonObject.optString("investorName")
        } else {
            user?.getUserName().toString()
        }
        mJsonObject.optString("investorName")
        mJsonObject.optInt("stepNo")
        // Platform "1" takes the investor id from the "iinid" argument. Platform "2" prefers
        // "bseid" from the result JSON, and platform "3" prefers "canid", each falling back to
        // "iinid". Any other value leaves investorId empty and pep at its default.
        when (SessionUtils.getPlatformType(user)) {
            "1" -> {
                binding.contentLayout.visibility = View.GONE
                // When the argument is missing, toString on the nullable value stores the text
                // "null".
                investorId = bundle?.getString("iinid").toString()
                binding.bseIdLayout.visibility = View.GONE
                pep = "N"
            }
            "2" -> {
                binding.contentLayout.visibility = View.GONE
                investorId = mJsonObject.optString("bseid")
                investorId = if (mJsonObject.has("bseid")) mJsonObject.optString("bseid") else bundle?.getString("iinid").toString()
                binding.bseIdLayout.visibility = View.VISIBLE
                pep = "N"
            }
            "3" -> {
                pep = "NA"
                val canId = if (mJsonObject.has("canid")) mJsonObject.optString("canid") else bundle?.getString("iinid").toString()
                investorId = canId
                // Only platform "3" outside account mode "1" fetches CAN details. The URL is built
                // as https, the domain, the base path and the canDetails path, with canid and
                // selectedUser added as query parameters.
                if (SessionUtils.getAccountMode(user) != "1") {
                    binding.cardContainer.visibility = View.VISIBLE
                    binding.shimmerLayout.stopShimmer()
                    val urlRef = Ref.ObjectRef<String>()
                    val url = "https://" + domainName + user!!.getBasePath() + ApiUrls.canDetails + "?canid=" + canId + "&selectedUser=" + SessionUtils.getSelectedUser(user)
                    urlRef.element = url
                    // The URL holder is replaced with the version that has the refresh key before
                    // the request is built around it.
                    urlRef.element = AppUtils.appendRefreshKey(url, user!!)
                    val jsonObjectRequest = AuthorizedJsonRequest(urlRef, this, PanDetailsHandler(this), ClientFragmentCallbacks(this))
                    jsonObjectRequest.setRetryPolicy(RequestRetryPolicy(this))
                    onBoardingActivity?.let {
                        val requestQueue = sharedQueue(it)
                        // Caching is off so every fetch goes to the server, through the fragment's
                        // one request queue.
                        jsonObjectRequest.setShouldCache(false)
                        requestQueue.add(jsonObjectRequest)
                    }
                }
                // Platform "3" shows both layouts whether or not the CAN details request was sent.
                binding.contentLayout.visibility = View.VISIBLE
                binding.bseIdLayout.visibility = View.VISIBLE
            }
        }
        bundle?.getString("messageFromBankScree")
        // Platform "3" gets the thirteen-label list with the alternate code table; every other
        // platform gets the eight-label list.
        if (SessionUtils.getPlatformType(user) == "3") {
            taxOptions = SessionUtils.occupationCodesAlt
            val adapter = hostActivity?.let { ArrayAdapter(it, 2131559130, occupationsWithOthers) }
            adapter?.setDropDownViewResource(2131559130)
            binding.frequencySpinner.setAdapter(adapter)
            binding.frequencySpinner.setOnItemSelectedListener(AccountSpinnerListener(this, 0))
        } else {
            taxOptions = SessionUtils.occupationCodes
            val adapter = hostActivity?.let { ArrayAdapter(it, 2131559130, occupations) }
            adapter?.setDropDownViewResource(2131559130)
            binding.frequencySpinner.setAdapter(adapter)
            binding.frequencySpinner.setOnItemSelectedListener(OccupationSpinnerListener(this, 0))
        }
        binding.etPlaceOfBirthSpinner.addTextChangedListener(HideFirstErrorWatcher(this))
        binding.etTin1.addTextChangedListener(HideSecondErrorWatcher(this))
        binding.etTin2.addTextChangedListener(ErrorHidingTextWatcher(this))
        binding.etTin3.addTextChangedListener(ErrorHidingTextWatcher2(this))
        // The address-type and wealth lists come from string-array resources, and the
        // place-of-birth codes come from SessionUtils.
        val stringArray = resources.getStringArray(2130903044)
        addressType = stringArray
        val stringArray2 = resources.getStringArray(2130903065)
        wealthScore = stringArray2
        placeOfBirthCode = SessionUtils.placeOfBirthCodes
        38.toString()
        placeOfBirthCode.size.toString()
        val adapter4 = hostActivity?.let { ArrayAdapter(it, 2131559130, addressType) }
        adapter4?.setDropDownViewResource(2131559130)
        binding.addressTypeSpinner.setAdapter(adapter4)
        val adapter5 = hostActivity?.let { ArrayAdapter(it, 2131559130, wealthScore) }
        adapter5?.setDropDownViewResource(2131559130)
        binding.wealthSpinner.setAdapter(adapter5)
        // This adapter, over the same platform-dependent list, replaces the one set above.
        // setAdapter leaves the item-selected listener attached earlier in place.
        val adapter6 = hostActivity?.let { ArrayAdapter(it, 2131559130, if (SessionUtils.getPlatformType(user) == "3") occupationsWithOthers else occupations) }
        adapter6?.setDropDownViewResource(2131559130)
        binding.frequencySpinner.setAdapter(adapter6)
        // addressTypeSpinner also gets a second adapter over the same list before its listener is
        // attached.
        val adapter7 = hostActivity?.let { ArrayAdapter(it, 2131559130, addressType) }
        adapter7?.setDropDownViewResource(2131559130)
        binding.addressTypeSpinner.setAdapter(adapter7)
        binding.addressTypeSpinner.setOnItemSelectedListener(SpinnerSelectListener(0, this))
        val adapter = hostActivity?.let { ArrayAdapter(it, 2131559130, wealthScore) }
        adapter?.setDropDownViewResource(2131559130)
        binding.wealthSpinner.setAdapter(adapter)
        binding.wealthSpinner.setOnItemSelectedListener(IncomeSourceSpinnerListener(this, 0))
        binding.progressBar.visibility = View.VISIBLE
        binding.periodSpinner.isEnabled = !binding.progressBar.isShown
        // Both buttons start disabled; nothing shown in this file enables them again.
        binding.tertiaryButton.isEnabled = false
        binding.cancelButton.isEnabled = false
        val urlRef = Ref.ObjectRef<String>()
        val platformType = SessionUtils.getPlatformType(user)
        // Platform "1" requests its country list with no query. Platform "2" and every other value
        // add the selected user, and any value other than "1" or "2" uses the third list path.
        val fetchCountryUrl = if (platformType == "1") {
            "https://" + domainName + user!!.getBasePath() + ApiUrls.countryListOne
        } else if (platformType == "2") {
            "https://" + domainName + user!!.getBasePath() + ApiUrls.countryListTwo + "?selectedUser=" + SessionUtils.getSelectedUser(user)
        } else {
            "https://" + domainName + user!!.getBasePath() + ApiUrls.countryListThree + "?selectedUser=" + SessionUtils.getSelectedUser(user)
        }
        urlRef.element = fetchCountryUrl
        urlRef.element = AppUtils.appendRefreshKey(fetchCountryUrl, user!!)
        // The response handler fills mCountryCode and mCountryName, which the country listeners
        // read.
        val jsonObjectRequest2 = AuthorizedHeadersRequest(urlRef, this, CountryListResponseHandler(this, 0), ErrorActionHandler(this, 0))
        jsonObjectRequest2.setRetryPolicy(SessionRetryPolicy(0, this))
        onBoardingActivity?.let {
            val requestQueue = sharedQueue(it)
            jsonObjectRequest2.setShouldCache(false)
            requestQueue.add(jsonObjectRequest2)
        }
        // Platform "1" hides both extra rows and platform "2" shows them. Any other platform shows
        // them only for broker type "3"; otherwise they keep their layout visibility.
        if (SessionUtils.getPlatformType(user) == "1") {
            binding.extraRowOne.visibility = View.GONE
            binding.extraRowTwo.visibility = View.GONE
        } else if (SessionUtils.getPlatformType(user) == "2") {
            binding.extraRowOne.visibility = View.VISIBLE
            binding.extraRowTwo.visibility = View.VISIBLE
        } else {
            if (user?.getBrokerType() == "3") {
                binding.extraRowOne.visibility = View.VISIBLE
                binding.extraRowTwo.visibility = View.VISIBLE
            }
        }
        // All three document-type fields list idProofTypes, but each one gets its own adapter and
        // its own click listener.
        val idProofTypes = AppUtils.idProofTypes
        val adapter8 = hostActivity?.let { ArrayAdapter(it, 2131558950, idProofTypes) }
        binding.dateAutoComplete.setAdapter(adapter8)
        binding.dateAutoComplete.setOnItemClickListener(IndustryClickListener(this))
        val adapter9 = hostActivity?.let { ArrayAdapter(it, 2131558950, idProofTypes) }
        binding.nameAutoComplete.setAdapter(adapter9)
        binding.nameAutoComplete.setOnItemClickListener(OccupationClickListener(this))
        val adapter10 = hostActivity?.let { ArrayAdapter(it, 2131558950, idProofTypes) }
        binding.codeAutoComplete.setAdapter(adapter10)
        binding.codeAutoComplete.setOnItemClickListener(SchemeItemClickListener(this))
        // Each button and delete control gets a listener object that holds this fragment.
        binding.tertiaryButton.setOnClickListener(FatcaSaveClickListener(this))
        binding.cancelButton.setOnClickListener(MultiActionClickListener(this, 1))
        binding.primaryButton.setOnClickListener(NextStepClickListener2(this))
        binding.secondaryButton.setOnClickListener(OnboardingClickListener2(2, this))
        binding.radioGroupOne.setOnCheckedChangeListener(checkedChangeListener)
        binding.radioGroupTwo.setOnCheckedChangeListener(secondCheckedChangeListener)
        binding.saveButton.setOnClickListener(ViewUpdateClickListener(1, this))
        binding.stepBinding.deleteButton.setOnClickListener(OtpEditClickListener(this))
        binding.pageBinding.deleteButton.setOnClickListener(ShowFormClickListener(this))
        binding.footerBinding.deleteButton.setOnClickListener(ClickActionListener(this, 0))
        // Platforms "1" and "3" get the alternate income-slab labels; every other platform gets
        // the standard ones, each with its own selection listener.
        if (SessionUtils.getPlatformType(user) != "1" && SessionUtils.getPlatformType(user) != "3") {
            val adapter11 = hostActivity?.let { ArrayAdapter(it, 2131559130, AppUtils.incomeSlabLabels) }
            adapter11?.setDropDownViewResource(2131559130)
            binding.modeSpinner.setAdapter(adapter11)
            binding.modeSpinner.setOnItemSelectedListener(DropdownSelectListener(this, 0))
        } else {
            val adapter12 = hostActivity?.let { ArrayAdapter(it, 2131559130, AppUtils.incomeSlabLabelsAlt) }
            adapter12?.setDropDownViewResource(2131559130)
            binding.modeSpinner.setAdapter(adapter12)
            binding.modeSpinner.setOnItemSelectedListener(RegionSelectListener(0, this))
        }
        val session = user
        // Only at the FATCA step (4) may the form be edited directly. Any other step, or a null
        // session, gets a read-only form with the save button shown.
        if (session != null && session.getStep() == 4) {
            enableFields()
            binding.saveButton.visibility = View.GONE
        } else {
            // This is the reverse of enableFields: the same controls are disabled and saveButton
            // is shown.
            binding.addressTypeSpinner.isEnabled = false
            binding.etPlaceOfBirthSpinner.isEnabled = false
            binding.periodSpinner.isEnabled = false
            binding.radioFour.isEnabled = false
            binding.radioOne.isEnabled = false
            binding.radioFive.isEnabled = false
            binding.radioTwo.isEnabled = false
            binding.modeSpinner.isEnabled = false
            binding.submitButton.isEnabled = false
            binding.saveButton.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the same 13 or 14 keys as buildSecondHolderRecord, taking the same inputs. Example:
     * with taxResidenceFlag "y" the record includes "taxRecords", because the check ignores letter
     * case.
     */
    fun buildFirstHolderRecord(records: JSONArray, name: String, pan: String, birthCity: String): JSONObject {
        return JSONObject().apply {
            put("KRAAddressType", kraAddressType)
            put("birthCountry", country)
            put("name", name)
            put("pan", pan)
            put("birthCity", birthCity)
            put("sourceOfWealth", sourceOfWealth)
            put("grossIncome", grossIncome)
            put("pep", pep)
            put("occupation", occupationCode)
            put("netDate", grossIncome)
            put("citizenship", country)
            put("nationality", country)
            put("taxResidenceFlag", taxResidenceFlag)
            if (taxResidenceFlag.equals("Y", ignoreCase = true)) {
                put("taxRecords", records)
            }
        }
    }
}
