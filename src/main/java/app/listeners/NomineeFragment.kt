/*
 * Shows the onboarding nominees, up to three, in a list and opens a dialog form to add or edit one
 * of them. onAttach stores the host activity and its session in several public fields.
 * onViewCreated then wires the switch, the radio group, the list adapter and the buttons, and
 * calls populateNominees, which turns the flat nominee1..nominee3 keys of the host's payload into
 * one JSONObject per nominee. showNomineeDialog binds popUpBinding and starts the state-list
 * request, plus a country-list request through fetchNomineeData when countryCodes is empty. It
 * must run before fetchNomineeData, setCountryAdapter or setStateAdapter, because those use the
 * lateinit popUpBinding. Every request shares one lazily built Volley queue, which onDestroy
 * stops.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBinding
import app.databinding.AbstractFormBinding2
import app.callbacks.ViewClickListener
import timber.log.Timber
import app.broker.amount.FragmentTextUtils
import app.onboarding.UnitCallback
import app.onboarding.UserFieldUtils
import app.ui.clicks.CalculatorActionListener
import app.ui.clicks.ClickHandler
import app.ui.clicks.SwpPlannerListener
import app.util2.ApiUrls
import app.util2.FNES
import app.util2.PanInputWatcher
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.formatDateDayMonthYear
import app.util2.refreshUrl
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.customView.CustomEditText
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class NomineeFragment : BaseFragment() {
    /**
     * Set in onAttach only when the host is BrokerNseOnBoardingActivity. Otherwise it stays null,
     * and the `user!!` uses in the request builders throw.
     */
    @JvmField var user: UserSession? = null
    lateinit var binding: SettingsBinding
    lateinit var popUpBinding: AbstractFormBinding2
    /**
     * Created with an empty list in onViewCreated. populateNominees and addEmptyNominees replace
     * its contents through updateNominees, and showNomineeDialog reads an entry by index.
     */
    lateinit var nomineeAdapter: NomineeAdapter
    /**
     * The host's requestPayload, assigned in onViewCreated and read by populateNominees for the
     * nominee1..nominee3 keys.
     */
    lateinit var jsonObject: JSONObject
    @JvmField var clientCode = ""
    @JvmField var nomineeCount = 0
    @JvmField var guardianRelation = ""
    /**
     * Reassigned to the date input each time a dialog opens, so a date picked through
     * responseHandler always lands in the newest dialog.
     */
    lateinit var dobField: CustomEditText
    /**
     * LinkedHashMap keeps insertion order, so key lists built from these maps come out in the
     * order the entries were added.
     */
    @JvmField val stateCodes = LinkedHashMap<String, String>()
    /**
     * Keys feed the country dropdown and values are the stored country codes. While the map is
     * empty, the dialog asks fetchNomineeData for the list instead.
     */
    @JvmField val countryCodes = LinkedHashMap<String, String>()

    /**
     * Null until the first request and again after onDestroy.
     */
    private var nomineeRequestQueue: RequestQueue? = null

    /**
     * Returns the cached queue, or builds one on first use and caches it. A null BaseHttpStack
     * lets Volley choose its default HTTP stack.
     */
    private fun requestQueueFor(context: Context): RequestQueue =
        nomineeRequestQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?)
            .also { nomineeRequestQueue = it }

    /**
     * Stopping halts the queue's dispatchers. Clearing the field means any later request builds a
     * new queue instead of using the stopped one.
     */
    override fun onDestroy() {
        super.onDestroy()
        nomineeRequestQueue?.stop()
        nomineeRequestQueue = null
    }


    /**
     * Every field below is filled only for the onboarding host. With any other host they stay
     * null, and the `!!` in onViewCreated throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onboardingActivity = context
            user = UserSession.fromContext(context)
            activity = context
            userSession = user
            session = user
            // The same host object ends up in onboardingActivity, activity and listener, and the
            // same session in user, userSession and session.
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the container adds it
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step3_nominee_client_broker_nse, container, false) as SettingsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs the host set by onAttach. The payload and iinId are read once here, before any
        // nominee is shown.
        val act = onboardingActivity!!
        jsonObject = act.requestPayload
        clientCode = act.iinId

        // INVISIBLE keeps the options area's space in the layout while hidden. populateNominees
        // makes it visible when saved nominees exist.
        binding.optionsLayout.visibility = View.INVISIBLE
        binding.optionList.visibility = View.GONE

        binding.notifySwitch.setOnClickListener(SwpPlannerListener(1,this))


        // RadioGroup.check fires this listener when the selection changes, so the checks made in
        // populateNominees can also reach it.
        binding.optionGroup.setOnCheckedChangeListener(RadioGroupCheckListener(this))

        // Setup RecyclerView
        binding.optionList.setHasFixedSize(true)
        binding.optionList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty. populateNominees fills it at the end of this method.
        nomineeAdapter = NomineeAdapter(this, ArrayList(), FragmentHolder(this))
        binding.optionList.adapter = nomineeAdapter

        // Initialize date format
        val displayFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val requestFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        binding.confirmButton.setOnClickListener(NomineeSubmitClickListener(this,displayFormat,requestFormat))
        binding.cancelButton.setOnClickListener(EditStep2ClickListener(this))

        // Runs last, so the adapter, the radio listener and the formatters already exist when
        // nominees are loaded.
        populateNominees(jsonObject)
    }

    lateinit var listener: BrokerNseOnBoardingActivity


    @JvmField var onboardingActivity: BrokerNseOnBoardingActivity? = null
    /** The same host and session as onboardingActivity and user, under the names the Java listeners read. */
    @JvmField var activity: BrokerNseOnBoardingActivity? = null
    @JvmField var userSession: UserSession? = null
    @JvmField var session: UserSession? = null
    /** Writes the date picked for the nominee's date of birth into dobField. */
    @JvmField val responseHandler: android.app.DatePickerDialog.OnDateSetListener = DobDateSetListener(this)

    /**
     * requireContext throws when the fragment isn't attached.
     */
    fun getAppContext(): Context = requireContext().applicationContext


    /**
     * Checks nominee1, nominee2 and nominee3 in order and adds only those with a usable name. If
     * only nominee1 and nominee3 are present, the list holds two entries and nominee3 sits at
     * index 1.
     */
    fun populateNominees(joEditInfo: JSONObject) {
        val nominees = ArrayList<JSONObject>()

        // A JSON null reads as the text "null" through optString, so that text is rejected
        // case-insensitively, as is an empty name.
        if (!TextUtils.isEmpty(joEditInfo.optString("nominee1Name")) &&
            !joEditInfo.optString("nominee1Name").equals("null", true)
        ) {
            val nominee = JSONObject()
            joEditInfo.FNES("nominee1Email")
            Timber.d("nominee from the edit info")
            nominee.put("name", joEditInfo.FNES("nominee1Name"))
            nominee.put("relation", joEditInfo.FNES("nominee1Relation"))
            nominee.put("percent", joEditInfo.FNES("nominee1Percent"))
            // The list stores whatever formatDateDayMonthYear returns for the saved date, and that
            // value is what the dialog later shows.
            nominee.put("dob", formatDateDayMonthYear(joEditInfo.FNES("nominee1Dob")))
            nominee.put("email", joEditInfo.FNES("nominee1Email"))
            nominee.put("mobile", joEditInfo.FNES("nominee1Mobile"))
            nominee.put("address1", joEditInfo.FNES("nominee1Addr1"))
            nominee.put("address2", joEditInfo.FNES("nominee1Addr2"))
            nominee.put("address3", joEditInfo.FNES("nominee1Addr3"))
            nominee.put("city", joEditInfo.FNES("nominee1City"))
            nominee.put("pincode", joEditInfo.FNES("nominee1Pincode"))
            nominee.put("state", joEditInfo.FNES("nominee1State"))
            nominee.put("country", joEditInfo.FNES("nominee1Country"))
            nominee.put("identityType", joEditInfo.FNES("nominee1IdentityType"))
            nominee.put("identityNo", joEditInfo.FNES("nominee1IdentityNo"))
            // The match is case-sensitive: only "Y" copies the guardian name, PAN and relation.
            // Any other type gets blank guardian name and PAN and no guardianRelation key.
            if(joEditInfo.FNES("nominee1Type").equals("Y")){
                nominee.put("type", joEditInfo.FNES("nominee1Type"))
                nominee.put("guardianName", joEditInfo.FNES("nominee1Guardian"))
                nominee.put("guardianPan", joEditInfo.FNES("nominee1GuardianPan"))
                nominee.put("guardianRelation", joEditInfo.FNES("nominee1GuardianRelation"))
            }else{
                nominee.put("type", joEditInfo.FNES("nominee1Type"))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }

            joEditInfo.optInt("nominee1Percent")
            nominees.add(nominee)
        }


        // Same mapping as nominee1, using the nominee2 keys.
        if (!TextUtils.isEmpty(joEditInfo.optString("nominee2Name")) &&
            !joEditInfo.optString("nominee2Name").equals("null", true)
        ) {
            val nominee = JSONObject()
            nominee.put("name", joEditInfo.FNES("nominee2Name"))
            nominee.put("relation", joEditInfo.FNES("nominee2Relation"))
            nominee.put("percent", joEditInfo.FNES("nominee2Percent"))
            nominee.put("dob", formatDateDayMonthYear(joEditInfo.FNES("nominee2Dob")))
            joEditInfo.FNES("nominee2Email")
            Timber.d("nominee from the edit info")
            nominee.put("email", joEditInfo.FNES("nominee2Email"))
            nominee.put("mobile", joEditInfo.FNES("nominee2Mobile"))
            nominee.put("address1", joEditInfo.FNES("nominee2Addr1"))
            nominee.put("address2", joEditInfo.FNES("nominee2Addr2"))
            nominee.put("address3", joEditInfo.FNES("nominee2Addr3"))
            nominee.put("city", joEditInfo.FNES("nominee2City"))
            nominee.put("pincode", joEditInfo.FNES("nominee2Pincode"))
            nominee.put("state", joEditInfo.FNES("nominee2State"))
            nominee.put("country", joEditInfo.FNES("nominee2Country"))
            nominee.put("identityType", joEditInfo.FNES("nominee2IdentityType"))
            nominee.put("identityNo", joEditInfo.FNES("nominee2IdentityNo"))
            if(joEditInfo.FNES("nominee2Type").equals("Y")){
                nominee.put("type", joEditInfo.FNES("nominee2Type"))
                nominee.put("guardianName", joEditInfo.FNES("nominee2Guardian"))
                nominee.put("guardianPan", joEditInfo.FNES("nominee2GuardianPan"))
                nominee.put("guardianRelation", joEditInfo.FNES("nominee2GuardianRelation"))
            }else{
                nominee.put("type", joEditInfo.FNES("nominee2Type"))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }

            joEditInfo.optInt("nominee2Percent")
            nominees.add(nominee)
        }

        // Same mapping as nominee1, using the nominee3 keys.
        if (!TextUtils.isEmpty(joEditInfo.optString("nominee3Name")) &&
            !joEditInfo.optString("nominee3Name").equals("null", true)
        ) {
            val nominee = JSONObject()
            nominee.put("name", joEditInfo.FNES("nominee3Name"))
            nominee.put("relation", joEditInfo.FNES("nominee3Relation"))
            nominee.put("percent", joEditInfo.FNES("nominee3Percent"))
            nominee.put("dob", formatDateDayMonthYear(joEditInfo.FNES("nominee3Dob")))
            nominee.put("email", joEditInfo.FNES("nominee3Email"))
            nominee.put("mobile", joEditInfo.FNES("nominee3Mobile"))
            nominee.put("address1", joEditInfo.FNES("nominee3Addr1"))
            nominee.put("address2", joEditInfo.FNES("nominee3Addr2"))
            nominee.put("address3", joEditInfo.FNES("nominee3Addr3"))
            nominee.put("city", joEditInfo.FNES("nominee3City"))
            nominee.put("pincode", joEditInfo.FNES("nominee3Pincode"))
            nominee.put("state", joEditInfo.FNES("nominee3State"))
            nominee.put("country", joEditInfo.FNES("nominee3Country"))
            nominee.put("identityType", joEditInfo.FNES("nominee3IdentityType"))
            nominee.put("identityNo", joEditInfo.FNES("nominee3IdentityNo"))
            if(joEditInfo.FNES("nominee3Type").equals("Y")){
                nominee.put("type", joEditInfo.FNES("nominee3Type"))
                nominee.put("guardianName", joEditInfo.FNES("nominee3Guardian"))
                nominee.put("guardianPan", joEditInfo.FNES("nominee3GuardianPan"))
                nominee.put("guardianRelation", joEditInfo.FNES("nominee3GuardianRelation"))
            }else{
                nominee.put("type", joEditInfo.FNES("nominee3Type"))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }

            joEditInfo.optInt("nominee3Percent")
            nominees.add(nominee)
        }

        // Update UI based on existing nominees
        if (nominees.size > 0) {
            binding.notifySwitch.isChecked = true
            binding.optionsLayout.visibility = View.VISIBLE
            binding.optionList.visibility = View.VISIBLE

            // Here the size is 1 to 3 and picks the matching radio button. Two nominees, for
            // example, check radioNominee2 and load both into the adapter.
            when (nominees.size) {
                0 -> {
                    binding.optionGroup.check(R.id.radioNominee1)
                }
                1 -> {
                    binding.optionGroup.check(R.id.radioNominee1)
                    nomineeAdapter.updateNominees(nominees)
                }
                2 -> {
                    binding.optionGroup.check(R.id.radioNominee2)
                    nomineeAdapter.updateNominees(nominees)
                }
                3 -> {
                    binding.optionGroup.check(R.id.radioNominee3)
                    nomineeAdapter.updateNominees(nominees)
                }
            }
        }else{
            // With no saved nominees, one blank entry is added only if the switch is already
            // checked. Otherwise the adapter keeps the empty list from onViewCreated.
            if (binding.notifySwitch.isChecked) {
                binding.optionGroup.check(R.id.radioNominee1)
               addEmptyNominees(1)
            }
        }
        // The list is made visible in every case, even when the adapter holds nothing.
        binding.optionList.visibility = View.VISIBLE
    }

    /**
     * Loads the country list for the dialog. The isAdded check returns early once the fragment is
     * detached. The response goes to CountryListResponseHandler with action and joInfo, so an
     * update can select the stored country.
     */
    fun fetchNomineeData(action: String, joInfo: JSONObject?) {
        if (!isAdded) return
        popUpBinding.firstProgressBar.visibility = View.VISIBLE
        // This is false because the progress bar was just made visible, so the country dropdown is
        // disabled while the list loads.
        popUpBinding.thirdDropdown.isEnabled = popUpBinding.firstProgressBar.visibility != View.VISIBLE
        // The host name is built from the session's userCode and clientCode, then the path and the
        // selectedUser query value. `user!!` throws when no session was stored.
        val baseUrl = "https://${user?.userCode}${user!!.clientCode}${ApiUrls.nomineeListPath}" +
            "selectedUser=${SessionUtils.getSessionObject(user)}"
        val url = baseUrl.refreshUrl(user!!)


        val request = OnboardingHeadersRequest(
            url,
            this,
            CountryListResponseHandler(this, action, joInfo),
            PopUpErrorResponseListener(this)
        )
        // The retry policy object is the fragment-bound FragmentSessionErrorListener.
        request.setRetryPolicy(FragmentSessionErrorListener(this))
        // Without a host activity the request is built but not queued.
        onboardingActivity?.let {
            // One request queue is shared by the fragment's requests.
            val requestQueue = requestQueueFor(it)
            // With caching off, Volley does not answer from its cache and each call goes to the
            // network.
            request.setShouldCache(false)
            requestQueue.add(request)
        }
    }

    /**
     * Replaces the dropdown's adapter each call, so the newest list fully replaces the previous
     * one.
     */
    fun setCountryAdapter(countries: java.util.ArrayList<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.drop_down_list, countries)
        popUpBinding.thirdDropdown.setAdapter(adapter)
    }


    /**
     * Builds that many blank nominee objects and hands them to the adapter. A count of 2 gives two
     * empty JSONObjects. A count above 3, zero or a negative count leaves the list empty, which
     * clears the adapter.
     */
    fun addEmptyNominees(count: Int) {
        val nominees = ArrayList<JSONObject>()
        // Only one to three nominees are supported
        if (count <= 3) {
            for (i in 0 until count) {
                nominees.add(JSONObject())
            }
        }
        nomineeAdapter.updateNominees(nominees)
    }

    companion object {
        @JvmStatic
        fun showNomineeDialog(
            fragment: NomineeFragment,
            selectedNominee: Int,
            action: String,
        ) {
            val list = fragment.nomineeAdapter.nominees
            // List.get throws when the index is past the end of the adapter's list.
            val joEditInfo = list?.get(selectedNominee) as JSONObject?
            val builder = AlertDialog.Builder(fragment.context)
            val inflater =
                fragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.popup_nominee_form_nse, null)
            builder.setView(dialogView)
            val alert = builder.create()
            // Each dialog replaces fragment.popUpBinding, so later calls to fetchNomineeData,
            // setCountryAdapter and setStateAdapter act on the newest dialog's views.
            fragment.popUpBinding = DataBindingUtil.bind<AbstractFormBinding2>(dialogView)!!
            val popUpBinding = fragment.popUpBinding
            popUpBinding.loadingLayout.visibility = View.VISIBLE
            // A logged-in broker whose client field has length 0 uses brokerNomineePath without
            // the selectedUser value. Every other session uses nomineePath plus selectedUser.
            val baseUrl = if (fragment.user!!.isLoggedIn
                && FragmentTextUtils.matchesUserField("broker", fragment.user)
                && UserFieldUtils.getFieldLength("getClientObject(...)", fragment.user) == 0
            ) {
                "https://${fragment.user?.userCode}${fragment.user!!.clientCode}${ApiUrls.brokerNomineePath}"
            } else {
                "https://${fragment.user?.userCode}${fragment.user!!.clientCode}${ApiUrls.nomineePath}" +
                    "selectedUser=${SessionUtils.getSessionObject(fragment.user)}"
            }
            val urlSuffix = baseUrl.refreshUrl(fragment.user!!)

            // The state list response goes to StateListResponseHandler with the same action and
            // entry. Errors go to PopUpResponseHandler.
            val request = SessionRequest(
                urlSuffix,
                fragment,
                StateListResponseHandler(fragment, action, joEditInfo),
                PopUpResponseHandler(fragment)
            )
            request.setRetryPolicy(ActivitySessionErrorListener(fragment))
            fragment.onboardingActivity?.let {
                // Uses the same queue as fetchNomineeData.
                val requestQueue = fragment.requestQueueFor(it)
                request.setShouldCache(false)
                requestQueue.add(request)
            }
            popUpBinding.secondCustomInput.also { fragment.dobField = it }
            // Shared with the proof type and submit listeners, which update and read it
            val selectedProofType = Ref.ObjectRef<String>()
            selectedProofType.element = ""
            // Defaults for a fresh form: guardian section hidden and switch off. The update branch
            // may turn them back on.
            popUpBinding.guardianLayout.visibility = View.GONE
            popUpBinding.toggleSwitch.isChecked = false

            // Any index other than 0 to 2 leaves the layout's default header text.
            when (selectedNominee) {
                0 -> popUpBinding.headerText.setText("First Nominee")
                1 -> popUpBinding.headerText.setText("Second Nominee")
                2 -> popUpBinding.headerText.setText("Third Nominee")
            }
            // All four identity number inputs start hidden. In the update branch, the one matching
            // identityType is shown.
            popUpBinding.inputLayout14.visibility = View.GONE
            popUpBinding.aadhaarLayout.visibility = View.GONE
            popUpBinding.inputLayout9.visibility = View.GONE
            popUpBinding.inputLayout15.visibility = View.GONE

            // Watchers are attached before the update branch fills the fields, so pre-filled
            // values also pass through them.
            popUpBinding.ninthTextInput.addTextChangedListener(NomineeNameWatcher(fragment))
            popUpBinding.fourthDropdown.addTextChangedListener(NomineeRelationWatcher(fragment))
            fragment.dobField.addTextChangedListener(NomineeDobWatcher(fragment))
            popUpBinding.fourthCustomInput.addTextChangedListener(NomineePercentWatcher(fragment))
            popUpBinding.seventhTextInput.addTextChangedListener(NomineeEmailWatcher(fragment))
            popUpBinding.eighthTextInput.addTextChangedListener(NomineeMobileWatcher(fragment))
            popUpBinding.secondTextInput.addTextChangedListener(NomineeAddressWatcher(fragment))
            popUpBinding.fifthTextInput.addTextChangedListener(NomineeCityWatcher(fragment))
            popUpBinding.twelfthTextInput.addTextChangedListener(NomineePincodeWatcher(fragment))
            popUpBinding.fifthDropdown.addTextChangedListener(NomineeStateWatcher(fragment))
            popUpBinding.thirdDropdown.addTextChangedListener(NomineeCountryWatcher(fragment))
            popUpBinding.secondDropdown.addTextChangedListener(IdProofWatcher(fragment))
            popUpBinding.firstTextInput.addTextChangedListener(AadhaarProofWatcher(fragment))
            // Nominee PAN input, paired with inputLayout14. The guardian PAN input below uses the
            // same watcher type with inputLayout2.
            popUpBinding.tenthTextInput.addTextChangedListener(
                PanInputWatcher(
                    fragment.requireActivity(),
                    popUpBinding.tenthTextInput,
                    popUpBinding.inputLayout14,
                    UnitCallback(0),
                    UnitCallback(0)
                )
            )
            popUpBinding.sixthTextInput.addTextChangedListener(DlProofWatcher(fragment))
            popUpBinding.eleventhTextInput.addTextChangedListener(PassportProofWatcher(fragment))
            popUpBinding.thirdCustomInput.addTextChangedListener(GuardianNameWatcher(fragment))
            popUpBinding.firstCustomInput.addTextChangedListener(
                PanInputWatcher(fragment.requireActivity(),
                    popUpBinding.firstCustomInput,
                    popUpBinding.inputLayout2,
                    UnitCallback(0),
                    UnitCallback(0)
                )
            )
            popUpBinding.firstDropdown.addTextChangedListener(GuardianRelationWatcher(fragment))

            val relationOptions: Array<String> = SessionUtils.relationOptions
            val relationdapter = ArrayAdapter(
                fragment.requireActivity(),
                R.layout.drop_down_list,
                relationOptions
            )
            popUpBinding.fourthDropdown.setAdapter(relationdapter)
            popUpBinding.fourthDropdown.setOnItemClickListener(
                PopupItemClickListener(
                    fragment
                )
            )
            // Clicking the relation dropdown is handled by ViewClickListener with code 1.
            popUpBinding.fourthDropdown.setOnClickListener(ViewClickListener(fragment, 1))
            // The date field opens a picker, given the action and the entry being edited.
            fragment.dobField.setOnClickListener(
                    DobPickerClickListener(fragment, action,joEditInfo)
            )




            // Order matters. The update branch maps identityType "1" to index 0 (PAN), "2" to
            // Aadhaar, "3" to Driving Licence and "4" to Passport.
            val proofTypeOptions: MutableList<String> = ArrayList()
            proofTypeOptions.add("PAN")
            proofTypeOptions.add("Aadhaar")
            proofTypeOptions.add("Driving Licence")
            proofTypeOptions.add("Passport")
            val adapter3 = ArrayAdapter(
                fragment.requireActivity(), R.layout.drop_down_list,
                proofTypeOptions
            )
            popUpBinding.secondDropdown.setAdapter(adapter3)
            popUpBinding.secondDropdown.setOnItemClickListener(
                NomineeProofClickListener(
                    selectedProofType,
                    fragment
                )
            )
            popUpBinding.secondDropdown.setOnClickListener(
                HideKeyboardClickListener(fragment)
            )


            // The guardian switch's clicks go to CalculatorActionListener with code 1.
            popUpBinding.toggleSwitch.setOnClickListener(
                CalculatorActionListener(
                    1, fragment
                )
            )
            // Guardian dropdown setup
            val guardianRelations: MutableList<String> = ArrayList()
            guardianRelations.add("Father")
            guardianRelations.add("Mother")
            guardianRelations.add("Court Appointed Legal Guardian")
            val guardianAdapter = ArrayAdapter(
                fragment.requireActivity(), R.layout.drop_down_list, guardianRelations
            )
            popUpBinding.firstDropdown.setAdapter(guardianAdapter)
            popUpBinding.firstDropdown.setOnItemClickListener(
                GuardianRelationClickListener(fragment)
            )
            popUpBinding.firstDropdown.setOnClickListener(ToolbarSearchClickListener(fragment, 0))

            // `joEditInfo!!` throws if the entry is missing. Passing false to the dropdowns'
            // setText sets the text without running their filter, so no suggestion list pops up.
            if (action == "update") {
                popUpBinding.ninthTextInput
                    .setText(joEditInfo!!.FNES("name"))
                popUpBinding.fourthDropdown
                    .setText(joEditInfo.FNES("relation"), false)
                val dob = joEditInfo.FNES("dob")
                fragment.dobField.setText(dob)
                popUpBinding.fourthCustomInput
                    .setText(joEditInfo.FNES("percent"))
                popUpBinding.seventhTextInput
                    .setText(joEditInfo.FNES("email"))
                popUpBinding.eighthTextInput
                    .setText(joEditInfo.FNES("mobile"))
                val countryName = joEditInfo.FNES("country")
                // The stored value is looked up among the map's values and the matching name is
                // shown. When no value matches, the lookup yields null and the field is emptied.
                if (!fragment.countryCodes.isEmpty()) {
                    // The stored value is the country code; show the matching country name
                    val countryCode = fragment.countryCodes.entries
                        .firstOrNull { it.value == countryName }?.key
                    popUpBinding.thirdDropdown.setText(countryCode, false)
                    fragment.setCountryAdapter(
                        ArrayList<String>(fragment.countryCodes.keys)
                    )
                } else {
                    // The country list isn't loaded yet, so it is fetched with "update" and this
                    // entry, letting the response handler choose the stored country.
                    fragment.fetchNomineeData("update", joEditInfo)
                }
                popUpBinding.secondTextInput
                    .setText(joEditInfo.FNES("address1"))
                popUpBinding.thirdTextInput
                    .setText(joEditInfo.FNES("address2"))
                popUpBinding.fourthTextInput
                    .setText(joEditInfo.FNES("address3"))
                popUpBinding.fifthTextInput
                    .setText(joEditInfo.FNES("city"))
                popUpBinding.twelfthTextInput
                    .setText(joEditInfo.FNES("pincode"))

                // An identityType outside "1" to "4" leaves every number input hidden and the
                // proof dropdown blank, though the box still holds that value.
                val proofType = joEditInfo.FNES("identityType")
                selectedProofType.element = proofType
                when (proofType) {
                    "1" -> {
                        popUpBinding.inputLayout14.visibility = View.VISIBLE
                        popUpBinding.tenthTextInput
                            .setText(joEditInfo.FNES("identityNo"))
                        popUpBinding.secondDropdown.setText(proofTypeOptions[0], false)
                    }
                    "2" -> {
                        popUpBinding.aadhaarLayout.visibility = View.VISIBLE
                        popUpBinding.firstTextInput
                            .setText(joEditInfo.FNES("identityNo"))
                        popUpBinding.secondDropdown.setText(proofTypeOptions[1], false)
                    }
                    "3" -> {
                        popUpBinding.inputLayout9.visibility = View.VISIBLE
                        popUpBinding.sixthTextInput
                            .setText(joEditInfo.FNES("identityNo"))
                        popUpBinding.secondDropdown.setText(proofTypeOptions[2], false)
                    }
                    "4" -> {
                        popUpBinding.inputLayout15.visibility = View.VISIBLE
                        popUpBinding.eleventhTextInput
                            .setText(joEditInfo.FNES("identityNo"))
                        popUpBinding.secondDropdown.setText(proofTypeOptions[3], false)
                    }
                }

                // Handle guardian details if present
                if (joEditInfo.FNES("type").equals("Y")) {
                    popUpBinding.toggleSwitch.isChecked = true
                    popUpBinding.guardianLayout.visibility = View.VISIBLE
                    popUpBinding.thirdCustomInput
                        .setText(joEditInfo.FNES("guardianName"))
                    popUpBinding.firstCustomInput
                        .setText(joEditInfo.FNES("guardianPan"))
                    fragment.guardianRelation = joEditInfo.FNES("guardianRelation")
                    val guardianRelationText = when (fragment.guardianRelation) {
                        "F" -> "Father"
                        "M" -> "Mother"
                        else -> "Court Appointed Legal Guardian"
                    }
                    popUpBinding.firstDropdown.setText(guardianRelationText, false)
                } else {
                    popUpBinding.toggleSwitch.isChecked = false
                    popUpBinding.guardianLayout.visibility = View.GONE
                }
            } else {
                // A new nominee defaults to India. The country list is fetched if the map is
                // empty, otherwise built straight from its keys.
                popUpBinding.thirdDropdown.setText("India", false)
                if (fragment.countryCodes.keys.isEmpty()) {
                    fragment.fetchNomineeData(action, joEditInfo)
                }
                else{
                    fragment.setCountryAdapter(ArrayList<String>(fragment.countryCodes.keys))
                }
            }


            // The submit listener gets the action, the edited entry, the shared proof-type box and
            // the dialog, so it can dismiss the dialog itself.
            popUpBinding.actionButton
                .setOnClickListener(
                    NomineeSubmitListener(fragment,action,joEditInfo,selectedProofType,alert)
                )

            // The close icon dismisses the dialog.
            popUpBinding.iconImage.setOnClickListener(
                AlertDismissClickListener(
                    alert
                )
            )

            // Non-cancelable, so back presses and taps outside don't close it. Only code holding
            // alert can dismiss it.
            alert.setCancelable(false)
            alert.show()
        }

        /**
         * Scrolls the ScrollView so that the given field comes into view.
         */
        @JvmStatic
        fun scrollTo(scrollView: ScrollView, field: View?) {
            // Posting queues the scroll on the view's message queue, so it runs after the current
            // pass, once pending layout has had its turn.
            scrollView.post(
                ScrollToViewRunnable(
                    scrollView,
                    field
                )
            )
        }
    }

    /**
     * Set up state adapter for dropdown
     */
    fun setStateAdapter(states: kotlin.collections.ArrayList<String>) {
        // Replaces the state dropdown's adapter and click handler each call, so the newest state
        // list and ClickHandler code 1 take effect.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.drop_down_list,
            states
        )
        popUpBinding.fifthDropdown.setAdapter(adapter)
        popUpBinding.fifthDropdown.setOnClickListener(ClickHandler(1, this))
    }


}
