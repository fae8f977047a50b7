/*
 * Collects a holder's FATCA declaration in an onboarding flow and posts it as step 5. The fields
 * cover place and country of birth, up to three tax residency rows (country, ID type, TIN),
 * address type, wealth, income, occupation and the PEP and tax residency flags. onViewCreated
 * reads the arguments, resolves nseId, binds the spinners and dropdowns, and sends two fetch
 * requests through one lazily created Volley queue. The primary button runs validateFields, which
 * reports the first gap or fills otherCountryReferences and calls saveFatcaDetails.
 * prepareHolderForm, loadHolderDetails and updateHolderViews reset the form between holders, and
 * onDestroy stops the shared queue.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.R
import app.databinding.FatcaHolderFormBinding
import app.onboarding4.CountryListListener
import app.onboarding4.OnboardingCallback
import app.profile.ProfileResultHandler
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.ui.callbacks.ProgressDialogHolder
import lorvabex.utils.BaseFragment
import org.json.JSONObject

/**
 * Form state lives in mutable fields as well as views: codes and flags start at defaults, and
 * saveFatcaDetails sends whatever values they hold when it runs.
 */
class FatcaDetailsFragment : BaseFragment() {
    /**
     * Parsed in onViewCreated from the "result" argument and used there only as a fallback source
     * of nseId ("iinid" first, then "nseid").
     */
    lateinit var mPreviousObject: JSONObject
    /**
     * Set in onAttach only when the host is BrokerNseOnBoardingActivity; onViewCreated and
     * bindOccupationSpinner dereference it with !!, so the fragment must be hosted by that
     * activity.
     */
    @JvmField var onboardingActivity: BrokerNseOnBoardingActivity? = null
    /**
     * Sent as occCode by saveFatcaDetails, keeping this default until something assigns it.
     */
    @JvmField var occupationCode = "01"
    var countryNames: Array<String>? = null
    /**
     * Codes and names of the tax residency countries, filled in parallel by CountryListListener.
     */
    lateinit var mCountryCode: Array<String>
    lateinit var mCountryName: Array<String>
    @JvmField var pendingValue: String? = null
    /**
     * Sent as sourceWealth in the save body.
     */
    @JvmField var sourceWealthCode: String = "01"
    /**
     * Shown by saveFatcaDetails with the progress_loader drawable just before the save request is
     * queued.
     */
    @JvmField val loadingDialog: ProgressDialogHolder = ProgressDialogHolder()
    /**
     * Loaded from R.array.wealth_score_list in onViewCreated and bound to occupationSpinner.
     */
    lateinit var wealthScore: Array<String>
    /**
     * Picks which investorList entry saveFatcaDetails sends: "self" reads index 0, "jh1" index 1
     * and "jh2" index 2. Any other value adds no holder fields at all.
     */
    @JvmField var selectedUserType: String = "self"
    /**
     * Sent as appIncomeCode in the save body.
     */
    @JvmField var incomeCode: String = "31"
    /**
     * Loaded from R.array.address_types in onViewCreated and bound to countrySpinner.
     */
    lateinit var addressType: Array<String>
    /**
     * Resolved in onViewCreated, then sent as the nseid query parameter of the holders request and
     * as nseid in the save body.
     */
    var nseId: String = ""
    /**
     * Built from the host activity in onAttach; it supplies the domain, broker code and refresh
     * key for every URL built here.
     */
    @JvmField var userSession: UserSession? = null
    lateinit var binding: FatcaHolderFormBinding
    /**
     * Sent as addrType in the save body.
     */
    @JvmField var addressTypeCode: String = "1"
    /**
     * Sent as pep; prepareHolderForm puts it back to "N" for each new holder.
     */
    @JvmField var pepFlag = "N"
    /**
     * Only a case-insensitive "Y" makes saveFatcaDetails send taxResidency "Y" together with
     * otherCountryReferences. Any other value sends "N" and leaves the rows out.
     */
    @JvmField var taxResidencyFlag = "N"
    /**
     * Sent as countryOfBirth; prepareHolderForm does not reset it, unlike the countryCode fields.
     */
    var countryOfBirth: String = ""
    /**
     * Country codes for tax residency rows one to three. validateFields writes them as
     * countryTaxResidency, and prepareHolderForm clears them to empty strings.
     */
    @JvmField var countryCode1: String = ""
    @JvmField var countryCode2: String = ""
    @JvmField var countryCode3: String = ""
    /**
     * ID types for rows one to three, written as idType into the same row objects.
     */
    @JvmField var idType1: String = ""
    @JvmField var idType2: String = ""
    @JvmField var idType3: String = ""
    /**
     * Taken from SessionUtils in onViewCreated; these names fill statusSpinner.
     */
    lateinit var occupationNameList: Array<String>
    lateinit var occupationCodes: Array<String>
    var sourceWealthNames: Array<String>? = null
    /**
     * A val, so validateFields and prepareHolderForm empty it in place rather than replace it. It
     * then holds one object under "country1", "country2" or "country3" for each filled row.
     */
    val otherCountryReferences = JSONObject()
    /**
     * Holder records read by saveFatcaDetails at index 0, 1 or 2 according to selectedUserType.
     */
    @JvmField val investorList: ArrayList<JSONObject> = ArrayList()
    /**
     * Computed in onViewCreated; true only when the session is a broker user and also matches the
     * "broker" field. It controls detailsLayout visibility and whether the save body carries
     * selectedUser.
     */
    @JvmField var isBroker: Boolean = true
    /**
     * Navigation origin taken from the arguments, or "nowhere" when the key is absent.
     */
    @JvmField var fromNavigation: String = ""
    /**
     * Same object as onboardingActivity when attached to it. Every adapter below is built only
     * when this is non-null; otherwise a null adapter is set.
     */
    @JvmField var fragmentActivity: FragmentActivity? = null

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this works
     * only while attached.
     */
    fun getAppContext(): Context = requireContext().applicationContext
    var bundle: Bundle? = null
    /**
     * Created on first use by sharedQueue and dropped in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Creates the Volley queue once and reuses it for both fetches and the save. Passing a null
     * stack lets Volley choose its default network stack. After onDestroy nulls the field, a later
     * call would build a fresh queue.
     */
    private fun sharedQueue(context: Context?): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(context, null as HurlStack?).also { requestQueue = it }

    // Shows the error for the first missing field; once the form is complete,
    // collects the filled tax residency countries and saves the details.
    fun validateFields() {
        // Branches are tested top to bottom and only the first match runs, so at most one message
        // shows at a time. Row one is birthCountryField, cityField and etTin1, with countryError1,
        // idTypeError1 and tinError1. Row two is taxCountryField, placeField and etTin2, with countryError2,
        // idTypeError2 and tinError2. Row three is nationalityField, postalField and etTin3, with countryError3,
        // idTypeError3 and tinError3.
        otherCountryReferences.keys().asSequence().toList().forEach { otherCountryReferences.remove(it) }
        when {
            // Place of birth is checked first. Only this branch enables errorLayout and every
            // later branch disables it, so its message clears once a different field is reported.
            // Example: with place of birth and the row-one country both empty, only the
            // place-of-birth error shows.
            binding.etPlaceOfBirth.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = true
                binding.errorLayout.error = getString(R.string.enter_place_of_birth)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            // Row one must be complete before rows two and three are looked at, checked in this
            // order: country, TIN, ID type.
            binding.birthCountryField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.countryError1.text = getString(R.string.select_country_of_birth)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.VISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            // The row-one TIN is checked before its ID type, so a row missing both reports the TIN
            // first.
            binding.etTin1.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.tinError1.text = getString(R.string.invalid_tax_country)
                binding.tinError1.visibility = View.VISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            binding.cityField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.idTypeError1.text = getString(R.string.select_id_type)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.VISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            // Rows two and three are optional but all-or-nothing. A country with a missing TIN or
            // ID type is reported first; a TIN or ID type without a country is reported after
            // those checks.
            binding.taxCountryField.text.toString().length > 0 && binding.etTin2.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.tinError2.text = getString(R.string.invalid_tax_country)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.VISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            binding.taxCountryField.text.toString().length > 0 && binding.placeField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.idTypeError2.text = getString(R.string.select_id_type)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.VISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            (binding.placeField.text.toString().length > 0 || binding.etTin2.text.toString().length > 0) && binding.taxCountryField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.countryError2.text = getString(R.string.select_country_of_birth)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.VISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            // Row three goes through the same three checks as row two, in the same order.
            binding.nationalityField.text.toString().length > 0 && binding.etTin3.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.tinError3.text = getString(R.string.invalid_tax_country)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.VISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            binding.nationalityField.text.toString().length > 0 && binding.postalField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.idTypeError3.text = getString(R.string.select_id_type)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.VISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.INVISIBLE
            }

            (binding.postalField.text.toString().length > 0 || binding.etTin3.text.toString().length > 0) && binding.nationalityField.text.toString() == "" -> {
                binding.errorLayout.isErrorEnabled = false
                binding.countryError3.text = getString(R.string.select_country_of_birth)
                binding.tinError1.visibility = View.INVISIBLE
                binding.tinError2.visibility = View.INVISIBLE
                binding.tinError3.visibility = View.INVISIBLE
                binding.idTypeError1.visibility = View.INVISIBLE
                binding.idTypeError2.visibility = View.INVISIBLE
                binding.idTypeError3.visibility = View.INVISIBLE
                binding.countryError1.visibility = View.INVISIBLE
                binding.countryError2.visibility = View.INVISIBLE
                binding.countryError3.visibility = View.VISIBLE
            }

            // By here row one is full, and rows two and three are each either entirely empty or
            // entirely filled. Exactly one of the four saving branches below therefore matches,
            // and the map, emptied at the start, ends up holding only that branch's rows.
            binding.cityField.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.birthCountryField.text.toString().length > 0 && binding.placeField.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.taxCountryField.text.toString().length == 0 && binding.postalField.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.nationalityField.text.toString().length == 0 -> {

                // Row one always goes in under "country1", built from countryCode1, the etTin1
                // text and idType1.
                val country1Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode1)
                    put("taxPayerIdentityno", binding.etTin1.text.toString())
                    put("idType", idType1)
                }
                otherCountryReferences.put("country1", country1Json)
                saveFatcaDetails()
            }

            // Rows one and two are filled and row three is empty, giving the keys country1 and
            // country2.
            binding.cityField.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.birthCountryField.text.toString().length > 0 && binding.placeField.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.taxCountryField.text.toString().length > 0 && binding.postalField.text.toString().length == 0 && binding.etTin3.text.toString().length == 0 && binding.nationalityField.text.toString().length == 0 -> {

                val country1Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode1)
                    put("taxPayerIdentityno", binding.etTin1.text.toString())
                    put("idType", idType1)
                }
                otherCountryReferences.put("country1", country1Json)
                val country2Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode2)
                    put("taxPayerIdentityno", binding.etTin2.text.toString())
                    put("idType", idType2)
                }

                otherCountryReferences.put("country2", country2Json)
                saveFatcaDetails()
            }

            // Rows one and three are filled and row two is blank. The third row keeps its own key
            // "country3", so the keys are country1 and country3 with no country2.
            binding.cityField.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.birthCountryField.text.toString().length > 0 && binding.placeField.text.toString().length == 0 && binding.etTin2.text.toString().length == 0 && binding.taxCountryField.text.toString().length == 0 && binding.postalField.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.nationalityField.text.toString().length > 0 -> {

                val country1Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode1)
                    put("taxPayerIdentityno", binding.etTin1.text.toString())
                    put("idType", idType1)
                }
                otherCountryReferences.put("country1", country1Json)
                val country2Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode3)
                    put("taxPayerIdentityno", binding.etTin3.text.toString())
                    put("idType", idType3)
                }

                otherCountryReferences.put("country3", country2Json)
                saveFatcaDetails()
            }

            // All three rows are filled, giving three entries.
            binding.cityField.text.toString().length > 0 && binding.etTin1.text.toString().length > 0 && binding.birthCountryField.text.toString().length > 0 && binding.placeField.text.toString().length > 0 && binding.etTin2.text.toString().length > 0 && binding.taxCountryField.text.toString().length > 0 && binding.postalField.text.toString().length > 0 && binding.etTin3.text.toString().length > 0 && binding.nationalityField.text.toString().length > 0 -> {

                val country1Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode1)
                    put("taxPayerIdentityno", binding.etTin1.text.toString())
                    put("idType", idType1)
                }
                otherCountryReferences.put("country1", country1Json)
                val country2Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode2)
                    put("taxPayerIdentityno", binding.etTin2.text.toString())
                    put("idType", idType2)
                }
                otherCountryReferences.put("country2", country2Json)
                val country3Json = JSONObject().apply {
                    put("countryTaxResidency", countryCode3)
                    put("taxPayerIdentityno", binding.etTin3.text.toString())
                    put("idType", idType3)
                }

                otherCountryReferences.put("country3", country3Json)
                saveFatcaDetails()
            }
        }
    }


    /**
     * Saves after checking place of birth alone. No tax residency row is checked and
     * otherCountryReferences is not rebuilt, so the body carries whatever the map already holds.
     */
    fun validatePlaceOfBirth() {
        if (binding.etPlaceOfBirth.text.toString().length > 0) {
            saveFatcaDetails()
        } else {
            binding.errorLayout.isErrorEnabled = true
            binding.errorLayout.error = getString(R.string.enter_place_of_birth)
        }
    }

    /**
     * Fills stateSpinner with the given strings; onboardingActivity must be non-null because of
     * the !!.
     */
    fun bindOccupationSpinner(occupationRawJson: ArrayList<String>) {
        val adapter = ArrayAdapter(onboardingActivity!!, R.layout.simple_spinner_item, occupationRawJson)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = adapter

        binding.stateSpinner.onItemSelectedListener =
            PersonalSpinnerListener(this, 0)
    }

    /**
     * Binds AppUtils.idProofTypes to cityField, the row-one ID type field, with a new adapter and
     * listener on every call. loadHolderDetails calls it again for each holder.
     */
    fun setupCountry1Dropdown() {
        val spinnerAdapterCountry1 = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.white_spinner_item, AppUtils.idProofTypes
            )
        }
        binding.cityField.setAdapter(spinnerAdapterCountry1)
        binding.cityField.onItemClickListener =
            SpinnerItemClickListener2(this)
    }

    /**
     * Binds the same ID proof list to placeField, the row-two ID type field.
     */
    fun setupCountry2Dropdown() {
        val spinnerAdapterCountry2 = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.white_spinner_item, AppUtils.idProofTypes
            )
        }
        binding.placeField.setAdapter(spinnerAdapterCountry2)
        binding.placeField.onItemClickListener =
            BankListItemClickListener(this)
    }

    /**
     * Binds the same ID proof list to postalField, the row-three ID type field.
     */
    fun setupCountry3Dropdown() {
        val spinnerAdapterCountry3 = fragmentActivity?.let {
            ArrayAdapter(it,
                R.layout.white_spinner_item, AppUtils.idProofTypes
            )
        }
        binding.postalField.setAdapter(spinnerAdapterCountry3)
        binding.postalField.setOnItemClickListener(
            SpinnerItemClickListener(this)
        )
    }
    /**
     * Binds a caller-supplied list to birthCountryField, the row-one country field.
     */
    fun setupStateDropdown(fromJson: ArrayList<String>) {
        val stateAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.white_spinner_item,
                fromJson
            )
        }
        binding.birthCountryField.setAdapter(stateAdapter)
        binding.birthCountryField.onItemClickListener = CountryItemClickListener(this)
    }
    /**
     * Binds a caller-supplied list to taxCountryField, the row-two country field.
     */
    fun setupCityDropdown(fromJson: ArrayList<String>) {
        val cityAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.white_spinner_item, fromJson
            )
        }
        binding.taxCountryField.setAdapter(cityAdapter)
        binding.taxCountryField.onItemClickListener =
            CityItemClickListener(this)
    }

    /**
     * Binds a caller-supplied list to nationalityField, the row-three country field.
     */
    fun setupPinDropdown(fromJson: ArrayList<String>) {
        val pinAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.white_spinner_item, fromJson
            )
        }
        binding.nationalityField.setAdapter(pinAdapter)
        binding.nationalityField.onItemClickListener =
            ResidenceItemClickListener(this)
    }
    /**
     * Any other host leaves onboardingActivity, fragmentActivity and userSession null, and the !!
     * uses in onViewCreated would then throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onboardingActivity = context
            fragmentActivity = context
            userSession = UserSession.toUserSession(context)
        }
    }

    /**
     * Stops the queue's dispatchers before the fragment is torn down. Nulling the field means
     * sharedQueue would build a new queue if called again.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * binding is lateinit, so any method that touches it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.frag_step5_facta_broker_nse, container, false)
        return binding.root
    }

    /**
     * Wires the form in order: arguments, broker check, spinners, two fetch requests, ID type
     * dropdowns, buttons and radio groups. Each request is sent only when isOnline() returns true
     * at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundle = arguments
        // JSONObject throws JSONException on text that is not a JSON object, so the "result"
        // argument must hold one.
        mPreviousObject = JSONObject(bundle?.getString("result"))

        isBroker = userSession!!.isBrokerUser() && userSession!!.matchesUserField("broker")
        // detailsLayout is shown only for brokers.
        binding.detailsLayout.isVisible = isBroker

        // Example: with no "nseid" argument and a result of {"iinid":"A"}, nseId is "A". When
        // neither key is present, optString returns "", so nseId is empty.
        nseId = if (bundle?.containsKey("nseid") == true) {
            bundle!!.getString("nseid").toString()
        } else {
            if (mPreviousObject.has("iinid")) {
                mPreviousObject.optString("iinid")
            } else {
                mPreviousObject.optString("nseid")
            }
        }
        fromNavigation = if (bundle?.containsKey("fromNavigationPoint") == true) {
            bundle!!.getString("fromNavigationPoint").toString()
        }
        else {
            "nowhere"
        }
        // The host's loading indicator is turned on only when arriving from "step2" or
        // "profileIncomplete", and off otherwise.
        if (fromNavigation == "step2" || fromNavigation == "profileIncomplete") {
            onboardingActivity!!.setLoadingVisible(true)
        } else {
            onboardingActivity!!.setLoadingVisible(false)
        }
        addressType = resources.getStringArray(R.array.address_types)
        wealthScore = resources.getStringArray(R.array.wealth_score_list)
        occupationNameList = SessionUtils.occupationNames
        occupationCodes = SessionUtils.occupationCodes

        binding.etPlaceOfBirth
            .addTextChangedListener(IncomeErrorResetWatcher(this));

        binding.etTin1
            .addTextChangedListener(IncomeHintHideWatcher(this))
        binding.etTin2.addTextChangedListener(IncomeViewHideWatcher(this))
        binding.etTin3.addTextChangedListener(InvisibleOnTextWatcher(this))
        val addressTypeAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.simple_spinner_item, addressType
            )
        }
        addressTypeAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = addressTypeAdapter
        binding.countrySpinner.onItemSelectedListener =
            SpinnerSelectionListener(this, 0)

        val wealthScoreAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.simple_spinner_item, wealthScore
            )
        }
        wealthScoreAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.occupationSpinner.adapter = wealthScoreAdapter
        binding.occupationSpinner.onItemSelectedListener =
            SpinnerSelectionListener2(this, 0)

        if (isOnline()) {
            binding.loadingBar.isVisible = true
            binding.stateSpinner.isEnabled = !binding.loadingBar.isShown
            var url = StringBuilder().append("https://")
                .append(userSession?.getDomain())
                .append(userSession!!.getBrokerCode())
                .append(ApiUrls.brokerUserPath)
                .append("selectedUser=").append(SessionUtils.getSelectedUser(userSession))
                .toString()
            url = AppUtils.appendRefreshKey(url, userSession!!)

            // Success goes to CountryListListener and failure to OnboardingCallback. The request
            // is added only if onboardingActivity is non-null.
            val countryListListener = CountryListListener(1, this)
            val fetchErrorListener = OnboardingCallback(1, this)
            val stringRequest: ProfileRequest = ProfileRequest(
                url,
                this,
                countryListListener,
                fetchErrorListener
            )
            stringRequest.retryPolicy = SessionErrorHandler(this)
            onboardingActivity?.let {
                // Requests share one RequestQueue created from the host activity. With caching
                // off, every view creation fetches fresh data.
                val queue: RequestQueue = sharedQueue(it)
                stringRequest.setShouldCache(false)
                queue.add(stringRequest)
            }
        }
        // The ID type dropdowns are bound whether or not either fetch was sent.
        setupCountry1Dropdown()
        setupCountry2Dropdown()
        setupCountry3Dropdown()
        binding.secondaryButton.setOnClickListener(
            StpToggleClickListener(this)
        )
        // Saving starts only from a matching branch of validateFields, never directly from this
        // click.
        binding.primaryButton.setOnClickListener {
            validateFields()
        }
        // Both listener instances come from the properties at the end of the class, created with
        // the fragment. The same two objects are reattached whenever the view is recreated.
        binding.radioGroupPrimary.setOnCheckedChangeListener(taxResidencyToggleListener)
        binding.radioGroupSecondary.setOnCheckedChangeListener(pepToggleListener)
        val sourceWealthAdapter = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.simple_spinner_item, AppUtils.incomeSlabLabels
            )
        }
        sourceWealthAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.adapter = sourceWealthAdapter
        binding.genderSpinner.onItemSelectedListener =
            SelfFamilySpinnerListener(this, 0)

        val adapterOccupation = fragmentActivity?.let {
            ArrayAdapter(
                it,
                R.layout.simple_spinner_item, occupationNameList
            )
        }
        adapterOccupation?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.statusSpinner.adapter = adapterOccupation
        binding.statusSpinner.onItemSelectedListener =
            OccupationSpinnerListener(this, 0)
        // Loads holder data for nseId, so it must come after nseId is resolved above. The shimmer
        // placeholder starts before sending.
        if (isOnline())
        {

            binding.cardContainer.isVisible = true;
            binding.shimmerLayout.startShimmer()
            val url = StringBuilder()
                .append("https://")
                .append(userSession?.getDomain())
                .append(userSession!!.getBrokerCode())
                .append(ApiUrls.nseIdPath)
                .append("nseid=")
                .append(this.nseId)
                .toString().run { AppUtils.appendRefreshKey(this, userSession!!) }

            val responseListener = HoldersResponseHandler(this)
            val errorListener = StpFrequencyCallback(this)
            val request = FormRequest(url, this, responseListener, errorListener)
            request.retryPolicy = ProtoFieldWriter(this, 0)
            onboardingActivity?.let {
                val queue = sharedQueue(it)
                request.setShouldCache(false)
                queue.add(request)
            }
        }
        // Volley delivers responses later on the main thread, so these controls are enabled
        // straight away, before either request is answered.
        binding.countrySpinner.isEnabled = true
        binding.etPlaceOfBirth.isEnabled = true
        binding.stateSpinner.isEnabled = true
        binding.radioOther.isEnabled = true
        binding.radioYes.isEnabled = true
        binding.radioUnknown.isEnabled = true
        binding.radioNo.isEnabled = true
        binding.genderSpinner.isEnabled = true
    }

    /**
     * Builds the step-5 body from fields and views and posts it. When AppUtils.checkReAuth returns
     * true, it returns before the loader is shown or any request is built.
     */
    fun saveFatcaDetails() {
        if (AppUtils.checkReAuth(requireContext(), userSession!!)) return
        this.loadingDialog.show(R.drawable.progress_loader, fragmentActivity!!, "Saving your FATCA details...")
        val requestBody = JSONObject()
        // Example with all defaults for a non-broker "self" holder and no tax residency: stepNo 5,
        // nseid, addrType "1", placeBirth, countryOfBirth, sourceWealth "01", appIncomeCode "31",
        // the holder fields, pep "N", occCode "01", taxResidency "N" and selectedUser.
        requestBody.put("stepNo", 5)
        requestBody.put("nseid", this.nseId)
        requestBody.put("addrType", this.addressTypeCode)
        requestBody.put("placeBirth", binding.etPlaceOfBirth.text.toString())
        requestBody.put("countryOfBirth", this.countryOfBirth)
        requestBody.put("sourceWealth", this.sourceWealthCode)
        requestBody.put("appIncomeCode", this.incomeCode)
        // Holder identity comes from investorList by selectedUserType. fatcaType, name, pan, email
        // and dob are read with optString, so a missing key is sent as an empty string. createIIN
        // is added only when fatcaReg is exactly "Y".
        when (this.selectedUserType) {
            "self" -> if (investorList.size != 0) {
                val investor: JSONObject = investorList[0]
                requestBody.put("fatcaType", investor.optString("fatcaType"))
                requestBody.put("investorName", investor.optString("name"))
                requestBody.put("pan", investor.optString("pan"))
                requestBody.put("email", investor.optString("email"))
                // dob is passed through AppUtils.formatIsoDate before it is sent.
                requestBody.put("dob", AppUtils.formatIsoDate(investor.optString("dob")))
                if (investor.optString("fatcaReg") == "Y") {
                    requestBody.put("createIIN", "Y")
                }
            }

            "jh1" -> if (investorList.size != 0) {
                val investor: JSONObject = investorList[1]
                requestBody.put("fatcaType", investor.optString("fatcaType"))
                requestBody.put("investorName", investor.optString("name"))
                requestBody.put("pan", investor.optString("pan"))
                requestBody.put("email", investor.optString("email"))
                requestBody.put("dob", AppUtils.formatIsoDate(investor.optString("dob")))
                if (investor.optString("fatcaReg") == "Y") {
                    requestBody.put("createIIN", "Y")
                }
            }

            "jh2" -> if (investorList.size != 0) {
                val investor: JSONObject = investorList[2]
                requestBody.put("fatcaType", investor.optString("fatcaType"))
                requestBody.put("investorName", investor.optString("name"))
                requestBody.put("pan", investor.optString("pan"))
                requestBody.put("email", investor.optString("email"))
                requestBody.put("dob", AppUtils.formatIsoDate(investor.optString("dob")))
                if (investor.optString("fatcaReg") == "Y") {
                    requestBody.put("createIIN", "Y")
                }
            }
        }
        requestBody.put("pep", this.pepFlag)
        requestBody.put("occCode", this.occupationCode)
        // equals with ignoreCase true accepts either "Y" or "y".
        if (this.taxResidencyFlag.equals("Y",true)) {
            requestBody.put("taxResidency", "Y")
            requestBody.put("otherCountryReferences", otherCountryReferences)
        } else {
            requestBody.put("taxResidency", "N")
        }
        // Only non-broker sessions name the selected user in the body.
        if (!isBroker)
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(userSession))

        val requestUrl = StringBuilder()
            .append("https://")
            .append(userSession?.getDomain())
            .append(userSession!!.getBrokerCode())
            .append(ApiUrls.fatcaSavePath).toString()

        val responseListener = ProfileResultHandler(this)
        val errorListener = SaveErrorListener(this, 0)
        val afterCycleJsonObjectRequest: FatcaJsonRequest = FatcaJsonRequest (
            requestUrl,
            requestBody,
            this,
            responseListener,
            errorListener
        )
        afterCycleJsonObjectRequest.retryPolicy = FragmentSessionErrorHandler(this)
        // Uses the same queue as the two fetches in onViewCreated, with caching turned off.
        val queue: RequestQueue = sharedQueue(this.onboardingActivity)
        afterCycleJsonObjectRequest.setShouldCache(false)
        queue.add(afterCycleJsonObjectRequest)
    }
    /**
     * Brokers declare FATCA holder by holder (selectedUserType "self", then "jh1", then "jh2").
     * Before the next holder's form is shown, the previous holder's answers are dropped: the tax
     * residency rows, their codes and the yes/no flags go back to their defaults.
     */
    fun prepareHolderForm() {
        // Keys are copied to a list before removal, so the map is not changed while its key
        // iterator is running.
        otherCountryReferences.keys().asSequence().toList().forEach { otherCountryReferences.remove(it) }
        countryCode1 = ""
        countryCode2 = ""
        countryCode3 = ""
        idType1 = ""
        idType2 = ""
        idType3 = ""
        pepFlag = "N"
        taxResidencyFlag = "N"
        binding.errorLayout.isErrorEnabled = false
        // These setText calls run the TextWatchers attached in onViewCreated.
        binding.etPlaceOfBirth.setText("")
        binding.etTin1.setText("")
        binding.etTin2.setText("")
        binding.etTin3.setText("")
        // AutoCompleteTextView.setText with filter false clears the text without filtering, so no
        // suggestion dropdown opens.
        binding.birthCountryField.setText("", false)
        binding.taxCountryField.setText("", false)
        binding.nationalityField.setText("", false)
        binding.cityField.setText("", false)
        binding.placeField.setText("", false)
        binding.postalField.setText("", false)
    }

    /**
     * Loads the next holder's form: the ID type dropdowns get fresh adapters and every spinner goes
     * back to its first entry, so its selection listener stores that entry's code again.
     */
    fun loadHolderDetails() {
        setupCountry1Dropdown()
        setupCountry2Dropdown()
        setupCountry3Dropdown()
        binding.countrySpinner.setSelection(0)
        binding.occupationSpinner.setSelection(0)
        binding.genderSpinner.setSelection(0)
        binding.statusSpinner.setSelection(0)
    }

    /**
     * Shows the next holder's form from its top with no answer picked: the tax residency and PEP
     * choices are cleared and the row labels hidden.
     */
    fun updateHolderViews() {
        // clearCheck notifies each group's OnCheckedChangeListener with checkedId -1.
        binding.radioGroupPrimary.clearCheck()
        binding.radioGroupSecondary.clearCheck()
        listOf(binding.countryError1, binding.countryError2, binding.countryError3, binding.idTypeError1, binding.idTypeError2,
            binding.idTypeError3, binding.tinError1, binding.tinError2, binding.tinError3).forEach { it.visibility = View.INVISIBLE }
        binding.root.scrollTo(0, 0)
    }

    /**
     * Property initializers run during construction, so this exists before onViewCreated attaches
     * it to radioGroupSecondary.
     */
    val pepToggleListener: AnimatedChoiceRadioListener =
        AnimatedChoiceRadioListener(this)

    /**
     * Attached to radioGroupPrimary in onViewCreated.
     */
    val taxResidencyToggleListener: ChoiceRadioListener =
        ChoiceRadioListener(
            this
        )



}
