/*
 * Collects one account holder's KYC-style details for the onboarding flow and builds the JSON that
 * is sent back: address type, place and country of birth, citizenship, nationality, source of
 * wealth, income slab, occupation, PEP status and up to three tax residencies. On view creation it
 * wires adapters and listeners, locks the country fields and the cancel/next buttons, then asks
 * for the country list. Once that list is in, the holder details are fetched. Their response fills
 * the country adapters and then overwrites the fields from the first holder. The fragment keeps
 * codes in its fields and shows labels in the widgets. validateForm and buildRequestJson read
 * both, so codes and labels have to stay in step.
 */
package app.onboarding4

import app.broker.amount.FragmentTextUtils
import app.broker.amount.ViewHelper
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.callbacks2.CountriesCallback
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.databinding.RegistrationBindingBase
import app.di.DependencyModule
import app.forms.ActionClickListener3
import app.forms.BulletClickListener
import app.forms.EditorClickListener
import app.forms.ViewClickListener
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.math.min
import app.onboarding.UserFieldUtils
import app.onboarding.TextFieldUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession

/**
 * Fragment whose many public fields are shared with the separate listener and watcher classes that
 * receive `this`; those classes read and write the fragment's state directly.
 */
class KraDetailsFragment : HiltBaseFragmentTwo<RegistrationBindingBase>() {

    /**
     * Only read through getAppContext, which onViewCreated calls for the ID-type adapter; being
     * lateinit, it must be assigned before that point or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Assigned only when the attaching context is an MfuOnboardingActivity; otherwise it stays
     * unset and any read throws.
     */
    lateinit var listener: MfuOnboardingActivity
    @JvmField
    var onboardingActivity : MfuOnboardingActivity? = null
    @JvmField
    var argsBundle: Bundle? = null
    @JvmField
    var holderJson : JSONObject? = null
    @JvmField
    var clientSession: UserSession? = null
    @JvmField
    var canId = ""
    var pageIndex = 0
    /**
     * One-based holder number; buildRequestJson subtracts one, so 1 picks the primary name and
     * PAN, 2 the first joint holder, and any other value the second joint holder.
     */
    @JvmField
    var holderIndex = 1
    /**
     * Address type code as stored in KRAAddressType; restoreHolderDetails maps "1", "2" and "3" to
     * labels and anything else to the registered-office label.
     */
    @JvmField
    var addressTypeCode = "1"
    /**
     * Reset to "NA" in onViewCreated and then replaced by the stored "pep" value;
     * restoreHolderDetails checks a radio button for "NA", "PEP" or any other value.
     */
    @JvmField
    var pepStatus = "N"
    /**
     * Holds a country code, not a name: restoreHolderDetails finds this value in mCountryCode to
     * choose the label shown in the country-of-birth field.
     */
    @JvmField
    var birthCountry = ""
    @JvmField
    var citizenship = ""
    @JvmField
    var nationality = ""
    @JvmField
    var primaryName = ""
    @JvmField
    var jointName1 = ""
    @JvmField
    var jointName2 = ""
    /**
     * Occupation, wealth source and income are kept as codes (defaults "01") and sent as codes by
     * buildRequestJson; the dropdowns only show the matching labels.
     */
    @JvmField
    var occupation = "01"
    @JvmField
    var sourceOfWealth = "01"
    @JvmField
    var grossIncome = "01"
    @JvmField
    var primaryPan = ""
    @JvmField
    var jointPan1 = ""
    @JvmField
    var jointPan2 = ""
    /**
     * Set from the response's "updatedOne" flag, with false when the key is absent, because
     * optBoolean supplies that default.
     */
    @JvmField
    var isDirty = false

    /**
     * Country codes for tax residency slots 1 to 3; restoreHolderDetails stores each record's code
     * here even when no name is found for it, and buildRequestJson sends them for complete slots.
     */
    @JvmField
    var countryCode1 = ""
    @JvmField
    var countryCode2 = ""
    @JvmField
    var countryCode3 = ""
    /**
     * Only its length is read in the shown code; showEditButton reveals the edit button for slot n
     * only when it holds at least n entries.
     */
    @JvmField
    var taxRecords = JSONArray()
    @JvmField
    var maxHolders = 1
    /**
     * ID document type codes for tax slots 1 to 3; they are codes from AppUtils.idProofCodes,
     * while the dropdowns show the name at the same index in AppUtils.idProofTypeNames.
     */
    @JvmField
    var idDocType1 = ""
    @JvmField
    var idDocType2 = ""
    @JvmField
    var idDocType3 = ""
    /**
     * populateListViews copies toString() of this value into the three country code fields; while
     * it is null, Kotlin's toString() on null gives the text "null".
     */
    @JvmField
    var lastCountry: String? = null
    /**
     * Only the exact value "Y" turns on the tax-residency records in restoreHolderDetails and
     * validateForm.
     */
    @JvmField
    var taxResidenceFlag = "N"
    /**
     * The three edit buttons come from the three included holder sections (date, spinner and
     * toolbar bindings) and are looked up in onViewCreated.
     */
    lateinit var jointHolder2EditButton: ImageView
    lateinit var jointHolder1EditButton: ImageView
    lateinit var primaryHolderEditButton: ImageView
    /**
     * Parallel to mCountryNameList: the code at index i belongs to the name at index i. Every
     * code-to-name lookup in this class relies on that alignment.
     */
    lateinit var mCountryCode: ArrayList<String>
    lateinit var mCountryNameList: ArrayList<String>

    /**
     * Both arrays are loaded from resources at the start of onViewCreated, before the adapters
     * that show them are built.
     */
    lateinit var addressType: Array<String>
    lateinit var wealthScore: Array<String>

    /**
     * Built once, when the fragment is constructed, and attached to the two radio groups in
     * onViewCreated.
     */
    val taxFlagListener = YesNoSelectionListener(this)
    val pepFlagListener = PepSelectionListener(this)

    /**
     * Created lazily by requestQueue and reused by both fetches; onDestroy stops it and clears it.
     */
    private var sharedQueue: RequestQueue? = null

    override fun createBinding(): ViewBinding {
        return RegistrationBindingBase.inflate(layoutInflater)
    }
    /**
     * Fills onboardingActivity, clientSession and listener together, and only when the host is an
     * MfuOnboardingActivity. The later !! uses depend on that.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            clientSession =  UserSession.getInstance(onboardingActivity)
            listener = context
        }
    }

    /**
     * Order matters: resources and the activity's canId are read first, the country fields and
     * buttons are locked, the country fetch is started, and only then are adapters, click
     * listeners and text watchers attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {

        addressType = resources.getStringArray(R.array.address_type)
        wealthScore = resources.getStringArray(R.array.wealth_score)

        argsBundle = arguments
        // Overrides the field's "N" default, so a holder response that never arrives leaves "NA"
        // as the PEP value.
        pepStatus = "NA"

        // Requires onAttach to have set onboardingActivity; otherwise the !! throws
        // NullPointerException here.
        canId = onboardingActivity!!.canId
        binding.radioPepOther.visibility = View.VISIBLE

        // Holder sections 1, 2 and 3 live in dateBinding, spinnerBinding and toolbarBinding in
        // that order; hideEditButton, highlightHolder, showHolderLayout and resetHolderBackground
        // use the same mapping.
        primaryHolderEditButton = binding.dateBinding.imageView431
        jointHolder1EditButton = binding.spinnerBinding.imageView432
        jointHolder2EditButton = binding.toolbarBinding.imageView433

        // The holder response indexes mCountryCode and mCountryNameList in populateExistingData:
        // both lateinit lists are filled from the country list first, so the holder details are
        // asked for once that list is in (CountriesCallback).

        binding.loaderCountry.visibility = View.VISIBLE
        binding.loaderPersonal.visibility = View.VISIBLE
        binding.loaderBank.visibility = View.VISIBLE
        // Country fields stay locked while their indicators are shown
        binding.acCountryOfBirth.isEnabled = !binding.loaderCountry.isShown
        binding.acCitizenship.isEnabled = !binding.loaderPersonal.isShown
        binding.acNationality.isEnabled = !binding.loaderBank.isShown
        // Both buttons are enabled again only in fetchHolderDetails' success callback; if either
        // fetch fails they stay disabled.
        binding.cancelButton.isEnabled  = false
        binding.nextButton.isEnabled  = false

        // Starts the chain: the country list response goes to CountriesCallback, which the
        // existing note above ties to the holder-details request.
        fetchCountryList()
        // Load occupation

        val maritialAdapter = ArrayAdapter(requireActivity(), R.layout.list_item_row, SessionUtils.mData)
        // The occupation labels come from SessionUtils.mData; restoreHolderDetails assumes they
        // line up index by index with SessionUtils.occupationCodes.
        binding.acOccupation.setAdapter(maritialAdapter)
        binding.acOccupation.setOnItemClickListener(ItemSpinnerListener(this))

        binding.acOccupation.setOnClickListener(
            BulletClickListener(
                this, 1
            )
        )
        // Load address type

        val addressTypeAdapter = ArrayAdapter(requireActivity(), R.layout.list_item_row, addressType)
        binding.acAddressType.setAdapter(addressTypeAdapter)
        binding.acAddressType.setOnItemClickListener(ResidenceTypeClickListener(this))

        binding.acAddressType.setOnClickListener(
            ActionClickListener3(
                1,
                this
            )
        )
        // Load source of wealth

        val wealthAdapter = ArrayAdapter(requireActivity(), R.layout.list_item_row, wealthScore)
        binding.acWealthSource.setAdapter(wealthAdapter)
        binding.acWealthSource.setOnItemClickListener(
            IncomeSourceClickListener(this)
        )

        binding.acWealthSource.setOnClickListener(
            EditorClickListener(
                this, 1
            )
        )
        // ID document type for the first tax residency

        val idTypeAdapter = ArrayAdapter(
            getAppContext(),
            R.layout.list_item_row,
            AppUtils.idProofTypeNames
        )
        binding.acIdDocType1.setAdapter(idTypeAdapter)
        binding.acIdDocType1.setOnItemClickListener(IdSubTypeSelectListener(this, 1))

        binding.acIdDocType1.setOnClickListener(
            FieldClickHandler(
                0, this
            )
        )
        // ID document type for the second tax residency

        binding.acIdDocType2.setAdapter(idTypeAdapter)
        binding.acIdDocType2.setOnItemClickListener(IdSubTypeSelectListener(this))

        binding.acIdDocType2.setOnClickListener(
            FieldClickHandler(
                0,
                this
            )
        )
        // ID document type for the third tax residency

        binding.acIdDocType3.setAdapter(idTypeAdapter)
        binding.acIdDocType3.setOnItemClickListener(ValueLookupItemClickListener(this))

        binding.acIdDocType3.setOnClickListener(
            DocTypeClickHandler(
                0,
                this
            )
        )

        // Load income slabs

        val incomeAdapter = ArrayAdapter(requireActivity(), R.layout.list_item_row, AppUtils.wealthSlabLabels)
        binding.acIncomeSlabs.setAdapter(incomeAdapter)
        binding.acIncomeSlabs.setOnItemClickListener( IncomeSlabItemClickListener(this))

        binding.acIncomeSlabs.setOnClickListener(
            DismissOrHideKeyboardClickListener(
                this, 0
            )
        )

        // Cancel, next and submit each get their own listener class holding a reference to this
        // fragment; the next button is enabled only after the holder details load.
        binding.cancelButton.setOnClickListener(
            ViewClickListener(
                1, this
            )
        )
        binding.nextButton.setOnClickListener(
            ActionClickListener2(
                0,
                this
            )
        )
        binding.submitButton.setOnClickListener(
            KraSubmitClickListener(
                this
            )
        )

        // The radio groups report through the shared listener instances created with the fragment.
        binding.taxFlagGroup.setOnCheckedChangeListener(taxFlagListener)
        binding.pepFlagGroup.setOnCheckedChangeListener(pepFlagListener)

        primaryHolderEditButton.setOnClickListener(SignatureClickListener(0, this))
        jointHolder1EditButton.setOnClickListener(SignatureModeClickListener(0, this))
        jointHolder2EditButton.setOnClickListener(HolderEditClickListener(this))

        // Each input gets its own watcher, constructed with the fragment, so typing in any field
        // can reach the fragment's state.
        binding.acAddressType.addTextChangedListener(
            AddressTypeWatcher(
                this
            )
        )
        binding.etPlaceOfBirth.addTextChangedListener(
            PlaceOfBirthWatcher(
                this
            )
        )
        binding.acCountryOfBirth.addTextChangedListener(
            CountryOfBirthWatcher(
                this
            )
        )
        binding.acCitizenship.addTextChangedListener(
            CitizenshipWatcher(
                this
            )
        )
        binding.acNationality.addTextChangedListener(
            ErrorClearingWatcher(
                this
            )
        )
        binding.acWealthSource.addTextChangedListener(
            WealthSourceWatcher(
                this
            )
        )
        binding.acIncomeSlabs.addTextChangedListener(
            IncomeSlabWatcher(
                this
            )
        )
        binding.acOccupation.addTextChangedListener(
            OccupationTextWatcher(
                this
            )
        )
        binding.acCountry1.addTextChangedListener(
            CountryTextWatcher(
                this
            )
        )
        binding.etTaxPayerId1.addTextChangedListener(
            TaxPayerIdWatcher(
                this
            )
        )
        binding.acIdDocType1.addTextChangedListener(
            IdDocTypeWatcher(
                this
            )
        )
        binding.acCountry2.addTextChangedListener(
            Country2TextWatcher(
                this
            )
        )
        binding.etTaxPayerId2.addTextChangedListener(
            TaxPayerIdTextWatcher(
                this
            )
        )
        binding.acIdDocType2.addTextChangedListener(
            IdDocTypeTextWatcher(
                this
            )
        )
        binding.acCountry3.addTextChangedListener(
            Country3TextWatcher(
                this
            )
        )
        binding.etTaxPayerId3.addTextChangedListener(
            TaxIdWatcher(
                this
            )
        )
        binding.acIdDocType3.addTextChangedListener(
            IdDocTypeWatcher2(
                this
            )
        )
    }



    /**
     * Shows a progress dialog and builds the holder-details URL, choosing the broker endpoint or
     * the investor endpoint. The URL is passed through a Ref holder to AuthorizedJsonRequest. On
     * success it fills the country dropdowns, restores holder 0, enables cancel/next and records
     * isDirty. On failure it only dismisses the progress dialog.
     */
    fun fetchHolderDetails(canId: String) {
        ProgressHelper.show(requireActivity())
        val data = kotlin.jvm.internal.Ref.ObjectRef<Any>()
        val url : String
        // The broker URL is used only when the user field matches "broker" and the client object
        // length is 0; every other case adds investorUid and selectedUser as query parameters.
        if(FragmentTextUtils.matchesUserField("broker",clientSession) && UserFieldUtils.getFieldLength("getClientObject(...)",clientSession) == 0) {
            url = "https://" + clientSession!!.getDomain() + clientSession!!.getBasePath() + ApiUrls.HOLDER_DETAILS_BROKER + "canid=" + canId
        }else{
            url = "https://" + clientSession!!.getDomain() + clientSession!!.getBasePath() + ApiUrls.HOLDER_DETAILS + "canid=" + canId +
                    "&investorUid=" + SessionUtils.getInvestorUid(clientSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(clientSession)
        }
        // The Ref's element carries the final URL into the request; it is the URL after
        // AppUtils.appendRefreshKey has processed it.
        data.element = AppUtils.appendRefreshKey(url,clientSession!!)
        val request = AuthorizedJsonRequest(data, this,{
            ProgressHelper.dismiss()
            // For a body such as {"CanDetailsInfo":{"holderList":[{...}],"updatedOne":true}} this
            // picks the inner object; getJSONObject and getJSONArray throw JSONException when a
            // key is missing.
            val outerJson = JSONObject(it.toString()).getJSONObject("CanDetailsInfo")

            // The country fields get their adapters and defaults first, so the loaded holder
            // values below replace them.
            populateListViews(mCountryNameList)

            // Only the first entry of holderList is restored, whatever the value of holderIndex.
            restoreHolderDetails(outerJson.getJSONArray("holderList"), 0)

            binding.cancelButton.isEnabled = true
            binding.nextButton.isEnabled = true
            // Read last, after the fields are filled, so the watchers fired by the restore cannot
            // leave it with a different value.
            isDirty = outerJson.optBoolean("updatedOne")
        },{
            ProgressHelper.dismiss()
        })
        // The same retry policy class, with the same arguments, is used for the country request.
        request.retryPolicy = DependencyModule(this,1)
        onboardingActivity?.let {
            // One request queue is shared by this fragment's requests.
            val queue = requestQueue(it)
            queue.add(request)
        }
    }


    /**
     * Builds the country-list URL under the same broker/investor rule as fetchHolderDetails, then
     * queues a request. CountriesCallback handles success and ErrorHandler(this, 0) handles
     * errors. Nothing is queued when the fragment has no onboarding activity.
     */
    private fun fetchCountryList() {
        val countryUrl = if (FragmentTextUtils.matchesUserField("broker",clientSession) && UserFieldUtils.getFieldLength("getClientObject(...)",clientSession) == 0) {
            "https://" + clientSession!!.getDomain() + clientSession!!.getBasePath() + ApiUrls.COUNTRY_LIST_BROKER
        } else {
            "https://" + clientSession!!.getDomain() + clientSession!!.getBasePath() + ApiUrls.COUNTRY_LIST +
                    "investorUid=" + SessionUtils.getInvestorUid(clientSession) +
                    "&selectedUser=" +
                    SessionUtils.getSelectedUser(clientSession)
        }

        val data = kotlin.jvm.internal.Ref.ObjectRef<Any>()
        data.element = AppUtils.appendRefreshKey(countryUrl,clientSession!!)
        val request = AuthorizedJsonRequestWithFallback(data, this,
            CountriesCallback(this),
            ErrorHandler(this,0))
        request.retryPolicy = DependencyModule(this, 1)
        onboardingActivity?.let {
            requestQueue(it).add(request)
        }
    }

    /**
     * Returns the cached queue or creates one from the application context and caches it, so both
     * fetches share one queue; the application context keeps the queue from holding the activity.
     */
    private fun requestQueue(context: Context): RequestQueue {
        return sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }
    }

    /**
     * Stops the shared queue and drops the reference before the base class runs; a later
     * requestQueue call would create a fresh queue.
     */
    override fun onDestroy() {
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }
    /**
     * Gives the three personal country fields one adapter over dataList1 and presets their text to
     * "India". The text is set with filter=false, so no dropdown filtering is triggered. The code
     * fields get lastCountry's text. Each field's item-click listener receives the same list.
     * fetchHolderDetails calls this just before restoreHolderDetails, which then replaces both the
     * text and the codes.
     */
    fun populateListViews(dataList1:  ArrayList<String>) {

        val countryAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.list_item_row,
            dataList1
        )
        // Country of birth
        binding.acCountryOfBirth.setAdapter(countryAdapter)
        binding.acCountryOfBirth.setText("India", false)
        binding.acCountryOfBirth.threshold = 0
        // The displayed "India" and this code come from different sources; they match only if
        // lastCountry holds India's code.
        birthCountry = lastCountry.toString()
        binding.acCountryOfBirth.setOnItemClickListener(
            CountryCodeClickListener(
                dataList1, this
            )
        )

        // Citizenship
        binding.acCitizenship.setAdapter(countryAdapter)
        binding.acCitizenship.setText("India", false)
        binding.acCitizenship.threshold = 0
        citizenship = lastCountry.toString()
        binding.acCitizenship.setOnItemClickListener(
            NationalityClickListener(
                dataList1, this
            )
        )

        // Nationality
        binding.acNationality.setAdapter(countryAdapter)
        binding.acNationality.setText("India", false)
        binding.acNationality.threshold = 0
        nationality = lastCountry.toString()
        binding.acNationality.setOnItemClickListener(
            CountryOfBirthClickListener(
                dataList1, this
            )
        )
    }

    /**
     * Attaches one shared adapter over dataList to the three tax-residency country dropdowns, each
     * with a slot-specific item listener. Unlike populateListViews, it sets no default text. It
     * uses getAppContext, so mContext must already be set.
     */
    fun populateTaxCountryViews(dataList: ArrayList<String>) {
        val countryAdapter = ArrayAdapter(
            getAppContext(),
            R.layout.list_item_row,
            dataList
        )
        binding.acCountry1.setAdapter(countryAdapter)
        binding.acCountry1.threshold = 0
        binding.acCountry1.setOnItemClickListener(
            CountryCodeItemClickListener(
                dataList, this
            )
        )

        binding.acCountry2.setAdapter(countryAdapter)
        binding.acCountry2.threshold = 0
        binding.acCountry2.setOnItemClickListener(
            SecondCountryCodeItemClickListener(
                dataList, this
            )
        )

        binding.acCountry3.setAdapter(countryAdapter)
        binding.acCountry3.threshold = 0
        binding.acCountry3.setOnItemClickListener(
            ThirdCountryCodeItemClickListener(
                dataList, this
            )
        )
    }

    /**
     * Fills the form from holder index in array, turning stored codes back into labels and keeping
     * the codes in fields. optString returns "" for absent keys, so missing data takes each when's
     * else branch or an empty lookup. Example: {"KRAAddressType":"2","sourceOfWealth":"05"} shows
     * "Residential" and "Rental Income".
     */
    fun restoreHolderDetails(array: JSONArray, index: Int) {
        val holderJson = array.getJSONObject(index)

        addressTypeCode = holderJson.optString("KRAAddressType")
        val addressLabel = when (addressTypeCode) {
            "1" -> "Residential or Business"
            "2" -> "Residential"
            "3" -> "Business"
            else -> "Registered Office"
        }
        binding.acAddressType.setText(addressLabel, false)

        val placeOfBirth = holderJson.optString("birthCity")
        binding.etPlaceOfBirth.setText(placeOfBirth)

        birthCountry = holderJson.optString("birthCountry")
        // A stored code missing from mCountryCode leaves the field empty.
        binding.acCountryOfBirth.setText(mCountryNameList.getOrNull(mCountryCode.indexOf(birthCountry)) ?: "",false)
        citizenship = holderJson.optString("citizenship")
        binding.acCitizenship.setText(mCountryNameList.getOrNull(mCountryCode.indexOf(citizenship)) ?: "",false)
        nationality = holderJson.optString("nationality")
        binding.acNationality.setText(mCountryNameList.getOrNull(mCountryCode.indexOf(nationality)) ?: "",false)


        sourceOfWealth = holderJson.optString("sourceOfWealth")
        val wealthText = when (sourceOfWealth) {
            "01" -> "Salary"
            "02" -> "Business Income"
            "03" -> "Gift"
            "04" -> "Ancestral Property"
            "05" -> "Rental Income"
            "06" -> "Prize Money"
            "07" -> "Royalty"
            else -> "Others"
        }
        binding.acWealthSource.setText(wealthText, false)


        grossIncome = holderJson.optString("grossIncome")
        // A grossIncome that is not one of AppUtils.incomeSlabCodes leaves the field empty.
        val slabText = AppUtils.incomeSlabLabels.getOrNull(AppUtils.incomeSlabCodes.indexOf(grossIncome)) ?: ""
        binding.acIncomeSlabs.setText(slabText, false)


        occupation = holderJson.optString("occupation")
        // An occupation that is not one of SessionUtils.occupationCodes leaves the field empty.
        // The label comes from SessionUtils.mData at the same index, so both lists must stay aligned.
        val occText = SessionUtils.mData.getOrNull(SessionUtils.occupationCodes.indexOf(occupation)) ?: ""
        binding.acOccupation.setText(occText, false)
        pepStatus = holderJson.optString("pep")

        // The three PEP values check three different radio buttons; any value other than "NA" or
        // "PEP" falls to radioPepOther.
        if (pepStatus == "NA") {
            binding.radioOther.isChecked = true
        } else if (pepStatus == "PEP") {
            binding.radioFemale.isChecked = true
        } else {
            binding.radioPepOther.isChecked = true
        }

        // TAX STATUS
        taxResidenceFlag = holderJson.optString("taxResidenceFlag")
        // The radio choice is set from the exact string "Y"; any other value, including empty,
        // checks the other button.
        if (taxResidenceFlag == "Y") {
            binding.radioNo.isChecked = true
        } else {
            binding.radioMale.isChecked = true
        }

        // When the flag is not "Y", the tax inputs and the countryCode/idDocType fields keep
        // whatever they held before this call.
        if (taxResidenceFlag == "Y") {
            val taxRecordsArray = holderJson.optJSONArray("taxRecords")

            if (taxRecordsArray != null) {
                val countryDropdowns = arrayOf(
                    binding.acCountry1,
                    binding.acCountry2,
                    binding.acCountry3
                )

                val taxRefInputs = arrayOf(
                    binding.etTaxPayerId1,
                    binding.etTaxPayerId2,
                    binding.etTaxPayerId3
                )

                val idTypeDropdowns = arrayOf(
                    binding.acIdDocType1,
                    binding.acIdDocType2,
                    binding.acIdDocType3
                )

                // At most three records are read, one per tax slot; extras are ignored and a
                // shorter array leaves later slots untouched.
                val recordCount = min(taxRecordsArray.length(), 3)

                for (i in 0 until recordCount) {
                    val item = taxRecordsArray.optJSONObject(i)
                    // A non-object entry is skipped, which leaves its slot as it was while later
                    // records still fill their own slots.
                    if (item == null) continue

                    val countryCode = item.optString("countryCode")

                    // Unlike the birth-country field, an unknown code leaves the dropdown's
                    // previous text instead of clearing it, although countryCode1..3 still takes
                    // the unknown code below.
                    mCountryNameList.getOrNull(mCountryCode.indexOf(countryCode)
                    )?.let { countryDropdowns[i].setText(it, false) }

                    taxRefInputs[i].setText(item.optString("taxPayerIdNo"))

                    val idDocType = item.optString("idDocType")
                    val doubleTypeIndex = AppUtils.idProofCodes.indexOf(idDocType)
                    AppUtils.idProofTypeNames.getOrNull(doubleTypeIndex)?.let {
                        idTypeDropdowns[i].setText(it, false)
                    }

                    // Index i maps to slot fields: 0 to countryCode1/idDocType1, 1 to the second
                    // pair, 2 to the third, matching the widget arrays above.
                    when (i) {
                        0 -> {
                            countryCode1 = countryCode
                            idDocType1 = idDocType
                        }
                        1 -> {
                            countryCode2 = countryCode
                            idDocType2 = idDocType
                        }
                        2 -> {
                            countryCode3 = countryCode
                            idDocType3 = idDocType
                        }
                    }
                }
            }
        }
    }

    // Validation: returns true when an error was shown
    fun validateForm(): Boolean {
        when {
            TextFieldUtils2.getTextLength(binding.acAddressType) == 0 -> {
                AppUtils2.showError(binding.tilAddressType, getString(R.string._209))
                return true
            }

            ViewHelper.getTextLength(binding.etPlaceOfBirth) == 0 -> {
                AppUtils2.showError(binding.tilPlaceOfBirth, getString(R.string._050))
                return true
            }

            TextFieldUtils2.getTextLength(binding.acCountryOfBirth) == 0 -> {
                AppUtils2.showError(binding.tilCountryOfBirth, getString(R.string._211))
                return true
            }

            !mCountryNameList.contains(binding.acCountryOfBirth.text.toString().trim()) -> {
                AppUtils2.showError(binding.tilCountryOfBirth, getString(R.string.text2))
                return true
            }

            TextFieldUtils2.getTextLength(binding.acCitizenship) == 0 -> {
                AppUtils2.showError(binding.tilCitizenship, getString(R.string._210))
                return true
            }

            !mCountryNameList.contains(binding.acCitizenship.text.toString().trim()) -> {
                AppUtils2.showError(binding.tilCitizenship, getString(R.string.text2))
                return true
            }
            TextFieldUtils2.getTextLength(binding.acNationality) == 0 -> {
                AppUtils2.showError(binding.tilNationality, getString(R.string._213))
                return true
            }

            !mCountryNameList.contains(binding.acNationality.text.toString().trim()) -> {
                AppUtils2.showError(binding.tilNationality, getString(R.string.text2))
                return true
            }

            TextFieldUtils2.getTextLength(binding.acWealthSource) == 0 -> {
                AppUtils2.showError(binding.tilWealthSource, getString(R.string._215))
                return true
            }

            TextFieldUtils2.getTextLength(binding.acIncomeSlabs) == 0 -> {
                AppUtils2.showError(binding.tilIncomeSlabs, getString(R.string._212))
                return true
            }

            TextFieldUtils2.getTextLength(binding.acOccupation) == 0 -> {
                AppUtils2.showError(binding.tilOccupation, getString(R.string._214))
                return true
            }

            // The tax checks cover only slots whose country, taxpayer id and ID type are all
            // non-empty; partly filled slots are not checked here. Once every check in this branch
            // passes, the when ends and the method returns false.
            taxResidenceFlag == "Y" -> {
                if (hasPrimaryHolder()) {
                    if (!mCountryNameList.contains(binding.acCountry1.text.toString().trim())) {
                        AppUtils2.showError(
                            binding.tilCountry1,
                            getString(R.string.text2)
                        )
                        return true
                    }
                }
                if (hasJointHolder1()) {
                    if (!mCountryNameList.contains(binding.acCountry2.text.toString().trim())) {
                        AppUtils2.showError(
                            binding.tilCountry2,
                            getString(R.string.text2)
                        )
                        return true
                    }
                }
                if (hasJointHolder2()) {
                    if (!mCountryNameList.contains(binding.acCountry3.text.toString().trim())) {
                        AppUtils2.showError(
                            binding.tilCountry3,
                            getString(R.string.text2)
                        )
                        return true
                    }
                }
                // Taxpayer ids must not repeat across residencies
                val taxEntries = ArrayList<String>()
                val taxId1 = binding.etTaxPayerId1.text.toString()
                val taxId2 = binding.etTaxPayerId2.text.toString()
                val taxId3 = binding.etTaxPayerId3.text.toString()
                if (taxId1.isNotEmpty() && hasPrimaryHolder()) taxEntries.add(taxId1)
                if (taxId2.isNotEmpty() && hasJointHolder1()) taxEntries.add(taxId2)
                if (taxId3.isNotEmpty() && hasJointHolder2()) taxEntries.add(taxId3)
                val uniqueEntries = taxEntries.toSet()
                // Any drop in count after CollectionsKt.O means a repeat was found; the form shows a
                // toast rather than a field error.
                if (taxEntries.size != uniqueEntries.size) {
                    AppUtils2.showToastIfAttached(
                        this,
                        getString(R.string._1513)
                    )
                    return true
                }
            }
        }
        return false
    }

    @Throws(JSONException::class)
    fun buildRequestJson(): JSONObject {
        val requestJson = JSONObject()

        requestJson.put("KRAAddressType", addressTypeCode)
        requestJson.put("birthCountry", birthCountry)
        requestJson.put(
            "name",
            when (holderIndex - 1) {
                0 -> primaryName
                1 -> jointName1
                else -> jointName2
            }
        )
        requestJson.put(
            "pan",
            when (holderIndex - 1) {
                0 -> primaryPan
                1 -> jointPan1
                else -> jointPan2
            }
        )

        JsonFieldUtil.putText(binding.etPlaceOfBirth, requestJson, "birthCity")
        requestJson.put("sourceOfWealth", sourceOfWealth)
        requestJson.put("grossIncome", grossIncome)
        requestJson.put("pep", pepStatus)
        requestJson.put("occupation", occupation)
        requestJson.put("netDate", AppUtils2.formatToday(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        requestJson.put("citizenship", citizenship)
        requestJson.put("nationality", nationality)
        requestJson.put("taxResidenceFlag", taxResidenceFlag)

        val taxRecordsArray = JSONArray()
        // Compared ignoring case here, so "y" also produces tax records.
        if (taxResidenceFlag.equals("Y", true)) {

            // Only complete slots are added, in slot order, so when slot 1 is incomplete and slot
            // 2 complete, slot 2 becomes array element 0.
            if (hasPrimaryHolder()) {
                val record1 = JSONObject()
                record1.put("countryCode", countryCode1)
                JsonFieldUtil.putText(binding.etTaxPayerId1, record1, "taxPayerIdNo")
                record1.put("idDocType", idDocType1)
                taxRecordsArray.put(record1)
            }
            if (hasJointHolder1()) {
                val record2 = JSONObject()
                record2.put("countryCode", countryCode2)
                JsonFieldUtil.putText(binding.etTaxPayerId2, record2, "taxPayerIdNo")
                record2.put("idDocType", idDocType2)
                taxRecordsArray.put(record2)

            }
            if (hasJointHolder2()) {
                val record3 = JSONObject()
                record3.put("countryCode", countryCode3)
                JsonFieldUtil.putText(binding.etTaxPayerId3, record3, "taxPayerIdNo")
                record3.put("idDocType", idDocType3)
                taxRecordsArray.put(record3)
            }
        }

        requestJson.put("taxRecords", taxRecordsArray)

        return requestJson
    }

    /**
     * Returns the lateinit mContext; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    fun getAppContext(): Context {
        return mContext
    }

    /**
     * Index 1 to 3 selects a holder section; any other index does nothing. INVISIBLE keeps the
     * button's space in the layout.
     */
    fun hideEditButton(index: Int) {
        when (index) {
            1 -> primaryHolderEditButton.visibility = View.INVISIBLE
            2 -> jointHolder1EditButton.visibility = View.INVISIBLE
            3 -> jointHolder2EditButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Gives the chosen section the section_bg_main background; resetHolderBackground restores
     * section_bg with the same index mapping.
     */
    fun highlightHolder(index: Int) {
        when (index) {
            1 -> binding.dateBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg_main,
                null
            )

            2 -> binding.spinnerBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg_main,
                null
            )

            3 -> binding.toolbarBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg_main,
                null
            )
        }
    }

    /**
     * True only when tax slot 1 has a country, a taxpayer id and an ID type, all non-empty.
     * validateForm and buildRequestJson use it to decide whether slot 1 counts.
     */
    fun hasPrimaryHolder(): Boolean {
        return (TextFieldUtils2.getTextLength(binding.acCountry1) > 0 &&
                binding.etTaxPayerId1.text.toString().isNotEmpty()) &&
                TextFieldUtils2.getTextLength(binding.acIdDocType1) > 0
    }

    fun hasJointHolder1(): Boolean {
        return (TextFieldUtils2.getTextLength(binding.acCountry2) > 0 &&
                binding.etTaxPayerId2.text.toString().isNotEmpty()) &&
                TextFieldUtils2.getTextLength(binding.acIdDocType2) > 0
    }

    fun hasJointHolder2(): Boolean {
        return (TextFieldUtils2.getTextLength(binding.acCountry3) > 0 &&
                binding.etTaxPayerId3.text.toString().isNotEmpty()) &&
                TextFieldUtils2.getTextLength(binding.acIdDocType3) > 0
    }

    /**
     * Shows a slot's edit button only when taxRecords has at least that many entries; example:
     * with two entries, index 3 leaves the third button as it is.
     */
    fun showEditButton(index: Int) {
        when (index) {
            1 -> if (taxRecords.length() >= 1) primaryHolderEditButton.visibility = View.VISIBLE
            2 -> if (taxRecords.length() >= 2) jointHolder1EditButton.visibility = View.VISIBLE
            3 -> if (taxRecords.length() >= 3) jointHolder2EditButton.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the chosen section's details visible; indexes outside 1 to 3 are ignored, and nothing
     * here hides a section again.
     */
    fun showHolderLayout(index: Int) {
        when (index) {
            1 -> binding.dateBinding.holderDetails.visibility = View.VISIBLE
            2 -> binding.spinnerBinding.holderDetails.visibility = View.VISIBLE
            3 -> binding.toolbarBinding.holderDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the plain section_bg background, the counterpart of highlightHolder, for the same
     * index mapping.
     */
    fun resetHolderBackground(index: Int) {
        when (index) {
            1 -> binding.dateBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg,
                null
            )

            2 -> binding.spinnerBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg,
                null
            )

            3 -> binding.toolbarBinding.holderLayout.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.section_bg,
                null
            )
        }
    }

}
