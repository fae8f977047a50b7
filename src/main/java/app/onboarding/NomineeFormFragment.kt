/*
 * Drives the nominee step of onboarding: hosted by either BrokerBseOnBoardingActivity or
 * OnBoardingActivity, the fragment reads its arguments for an action type and a JSON result, and
 * derives the client id (uccId) from them. On the non-edit path it also reads the tax status that
 * enables or disables the nominee checkbox. With a non-empty id it fetches the client record
 * through one lazily made Volley queue, and parseNominees turns a response's flat nominee1 to
 * nominee3 keys into up to three JSON objects for NomineeAdapter and the count radio group.
 * showNomineeDialog builds the per-nominee form, prefilling it from the adapter's entry in
 * "update" mode or fetching the country list otherwise, and hands shared Ref holders to the submit
 * listener. popUpBinding and etNomineeDob exist only after a dialog has been built, and the queue
 * lives until onDestroy.
 */
package app.onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import app.util2.ApiUrls
import app.util2.AppUtils
import core.ConstantClass
import app.util2.PanInputWatcher
import app.onboarding.UserFieldUtils
import app.util2.UserSession
import app.databinding.MainBinding
import app.databinding.PopUpNomineeBinding
import app.databinding.AbstractFormBinding
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import lorvabex.ui.callbacks.ProgressDialogHolder
import app.broker.amount.FragmentTextUtils
import app.listeners.AlertDismissClickListener
import app.onboarding.CountryListHandler
import app.onboarding.IdProofKeyboardHider
import app.onboarding.IdProofTypeSelectListener
import app.onboarding.MandateActionClickListener
import app.onboarding.NomineeDobDateSetListener
import app.onboarding.NomineeRelationItemClickListener
import app.onboarding.NomineeRelationKeyboardHider
import app.onboarding.PaymentOptionClickListener
import app.onboarding.RadioTypeListener
import app.onboarding.TransactionRetryPolicy
import app.onboarding5.BankDetailsFragment2

class NomineeFragment : BaseFragment() {

    /**
     * Null until sharedQueue first runs, and null again after onDestroy; passing a null stack lets
     * Volley pick its default HTTP stack.
     */
    private var volleyQueue: RequestQueue? = null

    /** The fragment's one request queue: made at its first request, stopped when it is destroyed. */
    private fun sharedQueue(context: Context?): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?).also { volleyQueue = it }

    override fun onDestroy() {
        // Stops the queue's dispatchers so no queued request is processed once the fragment is
        // gone, and clears the field so a later sharedQueue call would build a fresh queue instead
        // of reusing a stopped one.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    /**
     * onAttach sets at most one of these two by the host's type; with any other host both stay
     * null, and session and changeListener are left unset.
     */
    @JvmField var brokerActivity: BrokerBseOnBoardingActivity? = null
    @JvmField var onBoardingActivity: OnBoardingActivity? = null
    lateinit var changeListener: OnFragmentChangeListener
    /**
     * Starts as "01" and only loadTaxStatus overwrites it, so in editStep3 mode it keeps this
     * value.
     */
    @JvmField var taxStatus = "01"
    @JvmField var uccId: String = ""
    @JvmField var nomineeCount = 0
    @JvmField var session: UserSession? = null
    /**
     * Assigned from arguments in onViewCreated; loadTaxStatus reads it, so it must run after that
     * assignment.
     */
    var bundle: Bundle? = null

    /**
     * countryList and nominees are the same list object, so anything added through either name
     * shows through the other; showNomineeDialog checks it for emptiness to decide whether to
     * fetch countries.
     */
    val countryList = ArrayList<String>()
    /** The country names (CountryListHandler fills it), as the nominee checks read them. */
    @JvmField val nominees: ArrayList<String> = countryList

    /**
     * binding and nomineeAdapter are assigned in onCreateView and onViewCreated; parseNominees and
     * addPlaceholderNominees touch both, so they must not run before the view exists.
     */
    lateinit var binding: MainBinding
    lateinit var nomineeAdapter: NomineeAdapter
    var actionType = ""
    /**
     * Parsed from the "result" argument on both paths of onViewCreated; each loadTaxStatus call
     * parses it again.
     */
    lateinit var mJsonObject: JSONObject

    /**
     * Rebound every time showNomineeDialog runs, so it always refers to the most recently built
     * dialog; reading it before any dialog was built throws UninitializedPropertyAccessException.
     */
    lateinit var popUpBinding: AbstractFormBinding

    /** A message of the app's strings by id: the nominee dialog's field errors (TextInputUtils). */
    fun getNomineeField(id: Int): String = getString(id)
    /**
     * Set by showNomineeDialog for each dialog; like popUpBinding, it throws if read before the
     * first dialog was built.
     */
    lateinit var etNomineeDob: EditText
    /**
     * One instance per fragment, built with the fragment during construction, unlike the watchers
     * that each dialog creates anew.
     */
    @JvmField val nomineeListener = NomineeDobDateSetListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The broker activity is tested first, so a host that is both types is treated as the
        // broker host.
        if (context is BrokerBseOnBoardingActivity) {
            brokerActivity = context
            session = UserSession.getInstance(brokerActivity)
            // The cast throws ClassCastException if the host does not implement
            // OnFragmentChangeListener.
            changeListener = brokerActivity as OnFragmentChangeListener
        } else if (context is OnBoardingActivity) {
            onBoardingActivity = context
            session = UserSession.getInstance(onBoardingActivity)
            changeListener = onBoardingActivity as OnFragmentChangeListener
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step3_nominee_broker_bse, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // INVISIBLE keeps the count row's space in the layout, while GONE removes the nominee list
        // until parseNominees makes it visible.
        binding.llNomineeCount.visibility = android.view.View.INVISIBLE
        binding.rvNominees.visibility = android.view.View.GONE
        binding.cbNominee.setOnClickListener(MandateActionClickListener(0, this))
        binding.rgNomineeCount.setOnCheckedChangeListener(RadioTypeListener(this))


        binding.rvNominees.setHasFixedSize(true)
        binding.rvNominees.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; parseNominees and addPlaceholderNominees later replace its
        // contents as a whole.
        nomineeAdapter = NomineeAdapter(this, ArrayList(),RadioTypeListener(this))
        binding.rvNominees.adapter = nomineeAdapter
        binding.btnBack.setOnClickListener(PaymentOptionClickListener(0, this))
        binding.btnNext.setOnClickListener(ActionClickListener(0, this))

        // Read the requested action
        bundle = arguments
        // The fragment must be created with arguments, because bundle!! throws otherwise. Without
        // an actionType key the mode stays empty and the non-edit path runs.
        if (bundle!!.containsKey("actionType")) {
            // A key mapped to a non-string value reads back as null, which toString turns into the
            // text "null".
            actionType = bundle!!.getString("actionType").toString()
        }

        // Edit mode reads the id but skips loadTaxStatus, so the checkbox stays enabled and
        // taxStatus stays "01".
        if (actionType == "editStep3") {

            val resultStr = bundle?.getString("result")
            // The "result" argument must hold JSON object text; JSONObject throws on anything
            // else.
            mJsonObject = JSONObject(resultStr)
            // Example: {"uccid":"A1"} gives "A1"; without that key and with an iinid argument of
            // "B2" the id is "B2"; with neither it is empty.
            uccId = if (mJsonObject.has("uccid")) {
                mJsonObject.optString("uccid")!!
            } else {
                bundle?.getString("iinid") ?: ""
            }
        } else {
            // For non-edit mode, load the tax status and client id
            loadTaxStatus()
        }

        // Both paths above set uccId first; an empty id means no fetch, so the list stays hidden
        // and the adapter empty.
        if (uccId.isNotEmpty()) {
            loadUserNominees(uccId)
        }

        // Any exception while setting up the company spinner is caught and dropped, so the spinner
        // may be left partly set up while the rest of the screen keeps working.
        try {
            val companyAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireActivity(),
                R.layout.company_spinner_item,
                ConstantClass.companyList
            )
            companyAdapter.setDropDownViewResource(R.layout.item_spinner)
            binding.spCompany.adapter=companyAdapter
            binding.spCompany.onItemSelectedListener=NoOpItemSelectedListener()
        }catch (e: Exception){

        }

    }

    /**
     * Parses the "result" argument again. optString yields "" when taxStatusCode is absent, which
     * leaves the checkbox enabled; only the exact code "02" disables it.
     */
    fun loadTaxStatus() {
        val resultStr = bundle?.getString("result")
        mJsonObject = JSONObject(resultStr)
        taxStatus = mJsonObject.optString("taxStatusCode")
        binding.cbNominee.isEnabled = taxStatus != "02"
        bundle?.getString("appid")
        // Same id rule as the edit path of onViewCreated: uccid from the JSON when the key exists,
        // else the iinid argument, else empty.
        uccId = if (mJsonObject.has("uccid")) {
            mJsonObject.optString("uccid")!!
        } else {
            bundle?.getString("iinid") ?: ""
        }
    }


    /**
     * Requests the client record for uccId, with NomineeResponseListener for the response and
     * VolleyErrorListener for failures. The progress dialog shown first is passed to both, and
     * nothing in this method closes it.
     */
    private fun loadUserNominees(uccId: String) {
        val progressHandler = ProgressDialogHolder()
        progressHandler.show(R.drawable.loader, requireActivity(), "Please wait...")

        // SessionRequest receives the URL through this Ref holder rather than as a plain String.
        val params = Ref.ObjectRef<String>()
        params.element = ""
        // The broker endpoint is used only for a broker user whose client object is empty. Every
        // other case, a broker with a client object included, uses CLIENT_DETAILS with the
        // selected user appended. session!! throws if onAttach left session null.
        if(FragmentTextUtils.matchesUserField("broker",session) && session!!.getClientObject().length == 0){
            val requestBody = JSONObject().apply {
                put("componentName", "BseCreation")
            }

            params.element = "https://${session?.getDomain()}${session!!.getBasePath()}${ApiUrls.BROKER_CLIENT_DETAILS}uccid=$uccId"

        }else {
            params.element = "https://${session?.getDomain()}${session!!.getBasePath()}${ApiUrls.CLIENT_DETAILS}uccid=$uccId&selectedUser=${
                ConstantClass.getSelectedUser(session)
            }"
        }

        // prepareUrl is applied to the fully built URL, query string included.
        params.element = AppUtils.prepareUrl(params.element as String, session!!)

        val requestHandler = NomineeResponseListener(progressHandler,this)
        val errorHandler = VolleyErrorListener(progressHandler,this)

        val request = SessionRequest(params, this, requestHandler, errorHandler)


        // TransactionRetryPolicy governs the timeout and retries of this request.
        request.setRetryPolicy(TransactionRetryPolicy())
        val queue = sharedQueue(requireActivity())
        // Caching is off, so every load goes to the server instead of replaying a stored response.
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Copies each numbered slot's keys into one object in slot order, so the adapter's positions
     * follow the order of the slots that have a name. It then mirrors the resulting count in the
     * checkbox, the count row and the radio group.
     */
    fun parseNominees(responseObj: JSONObject) {

        val nomineesList = ArrayList<JSONObject>()
        // A slot counts only when its name is non-empty and not the text "null" in any letter
        // case; a JSON null reads back through optString as that text. Example: names "A", "null"
        // and "B" give a two-element list, so B becomes the second adapter entry and
        // twoNomineesRadio is checked.
        if (!TextUtils.isEmpty(responseObj.optString("nominee1Name")) &&
            !responseObj.optString("nominee1Name").equals("null", ignoreCase = true)
        ) {
            val nominee1 = JSONObject().apply {
                put("name", UserFieldUtils.getFieldLength(responseObj, "nominee1Name"))
                put("relation", UserFieldUtils.getFieldLength(responseObj, "nominee1Relation"))
                put("percent", UserFieldUtils.getFieldLength(responseObj, "nominee1Percent"))
                // The dob goes through AppUtils.formatDate before it is stored; showNomineeDialog
                // later puts this stored text into the DOB field unchanged.
                put("dob", AppUtils.formatDate(UserFieldUtils.getFieldLength(responseObj, "nominee1Dob")))
                put("minorFlag", UserFieldUtils.getFieldLength(responseObj, "nominee1MinorFlag"))
                put("email", UserFieldUtils.getFieldLength(responseObj, "nominee1Email"))
                put("mobile", UserFieldUtils.getFieldLength(responseObj, "nominee1Mobile"))
                put("address1", UserFieldUtils.getFieldLength(responseObj, "nominee1Address1"))
                put("address2", UserFieldUtils.getFieldLength(responseObj, "nominee1Address2"))
                put("address3", UserFieldUtils.getFieldLength(responseObj, "nominee1Address3"))
                put("city", UserFieldUtils.getFieldLength(responseObj, "nominee1City"))
                put("pincode", UserFieldUtils.getFieldLength(responseObj, "nominee1Pincode"))
                put("country", UserFieldUtils.getFieldLength(responseObj, "nominee1Country"))
                put("identityType", UserFieldUtils.getFieldLength(responseObj, "nominee1IdType"))
                put("identityNo", UserFieldUtils.getFieldLength(responseObj, "nominee1IdNo"))
                put("minorFlag", UserFieldUtils.getFieldLength(responseObj, "nominee1MinorFlag"))

                // For the flag "Y" the guardian name is copied. Any other flag, empty included,
                // stores an empty guardian name and an empty guardian PAN.
                if (UserFieldUtils.getFieldLength(responseObj, "nominee1MinorFlag") == "Y") {
                    put("guardianName", UserFieldUtils.getFieldLength(responseObj, "nominee1Guardian"))
                } else {
                    put("guardianName", "")
                    put("guardianPan", "")
                }
                responseObj.optInt("nominee1Percent")
            }
            nomineesList.add(nominee1)
        }

        if (!TextUtils.isEmpty(responseObj.optString("nominee2Name")) &&
            !responseObj.optString("nominee2Name").equals("null", ignoreCase = true)
        ) {
            val nominee2 = JSONObject().apply {
                put("name", UserFieldUtils.getFieldLength(responseObj, "nominee2Name"))
                put("relation", UserFieldUtils.getFieldLength(responseObj, "nominee2Relation"))
                put("percent", UserFieldUtils.getFieldLength(responseObj, "nominee2Percent"))
                put("dob", AppUtils.formatDate(UserFieldUtils.getFieldLength(responseObj, "nominee2Dob")))
                put("minorFlag", UserFieldUtils.getFieldLength(responseObj, "nominee2MinorFlag"))
                put("email", UserFieldUtils.getFieldLength(responseObj, "nominee2Email"))
                put("mobile", UserFieldUtils.getFieldLength(responseObj, "nominee2Mobile"))
                put("address1", UserFieldUtils.getFieldLength(responseObj, "nominee2Address1"))
                put("address2", UserFieldUtils.getFieldLength(responseObj, "nominee2Address2"))
                put("address3", UserFieldUtils.getFieldLength(responseObj, "nominee2Address3"))
                put("city", UserFieldUtils.getFieldLength(responseObj, "nominee2City"))
                put("pincode", UserFieldUtils.getFieldLength(responseObj, "nominee2Pincode"))
                put("country", UserFieldUtils.getFieldLength(responseObj, "nominee2Country"))
                put("identityType", UserFieldUtils.getFieldLength(responseObj, "nominee2IdType"))
                put("identityNo", UserFieldUtils.getFieldLength(responseObj, "nominee2IdNo"))
                put("minorFlag", UserFieldUtils.getFieldLength(responseObj, "nominee2MinorFlag"))

                if (UserFieldUtils.getFieldLength(responseObj, "nominee2MinorFlag") == "Y") {
                    put("guardianName", UserFieldUtils.getFieldLength(responseObj, "nominee2Guardian"))
                } else {
                    put("guardianName", "")
                    put("guardianPan", "")
                }
                responseObj.optInt("nominee2Percent")
            }
            nomineesList.add(nominee2)
        }

        if (!TextUtils.isEmpty(responseObj.optString("nominee3Name")) &&
            !responseObj.optString("nominee3Name").equals("null", ignoreCase = true)
        ) {
            // Slot 3 writes minorFlag once, after the identity fields, so its stored keys match
            // those of slots 1 and 2.
            val nominee3 = JSONObject().apply {
                put("name", UserFieldUtils.getFieldLength(responseObj, "nominee3Name"))
                put("relation", UserFieldUtils.getFieldLength(responseObj, "nominee3Relation"))
                put("percent", UserFieldUtils.getFieldLength(responseObj, "nominee3Percent"))
                put("dob", AppUtils.formatDate(UserFieldUtils.getFieldLength(responseObj, "nominee3Dob")))
                put("email", UserFieldUtils.getFieldLength(responseObj, "nominee3Email"))
                put("mobile", UserFieldUtils.getFieldLength(responseObj, "nominee3Mobile"))
                put("address1", UserFieldUtils.getFieldLength(responseObj, "nominee3Address1"))
                put("address2", UserFieldUtils.getFieldLength(responseObj, "nominee3Address2"))
                put("address3", UserFieldUtils.getFieldLength(responseObj, "nominee3Address3"))
                put("city", UserFieldUtils.getFieldLength(responseObj, "nominee3City"))
                put("pincode", UserFieldUtils.getFieldLength(responseObj, "nominee3Pincode"))
                put("country", UserFieldUtils.getFieldLength(responseObj, "nominee3Country"))
                put("identityType", UserFieldUtils.getFieldLength(responseObj, "nominee3IdType"))
                put("identityNo", UserFieldUtils.getFieldLength(responseObj, "nominee3IdNo"))
                put("minorFlag", UserFieldUtils.getFieldLength(responseObj, "nominee3MinorFlag"))

                if (UserFieldUtils.getFieldLength(responseObj, "nominee3MinorFlag") == "Y") {
                    put("guardianName", UserFieldUtils.getFieldLength(responseObj, "nominee3Guardian"))
                } else {
                    put("guardianName", "")
                    put("guardianPan", "")
                }
                responseObj.optInt("nominee3Percent")
            }
            nomineesList.add(nominee3)
        }
        // With at most three slots, the sizes 1 to 3 are the only non-empty results, so the when
        // below covers every one of them.
        if (nomineesList.size > 0) {
            binding.cbNominee.isChecked = true
            binding.llNomineeCount.visibility = android.view.View.VISIBLE
            binding.rvNominees.visibility = android.view.View.VISIBLE
            when (nomineesList.size) {
                1 -> {
                    // check runs the radio group's change listener synchronously; calling
                    // replaceNominees afterwards leaves the parsed nominees in the adapter
                    // whatever that listener put there.
                    binding.rgNomineeCount.check(R.id.oneNomineeRadio)
                    nomineeAdapter.replaceNominees(nomineesList)
                }

                2 -> {
                    binding.rgNomineeCount.check(R.id.twoNomineesRadio)
                    nomineeAdapter.replaceNominees(nomineesList)
                }

                3 -> {
                    binding.rgNomineeCount.check(R.id.threeNomineesRadio)
                    nomineeAdapter.replaceNominees(nomineesList)
                }
            }
        }
        // The list view is made visible on every call, including when no slot had a name; in that
        // case the checkbox and count row keep their earlier state.
        binding.rvNominees.visibility = android.view.View.VISIBLE
    }

    // Fills the adapter with empty entries for the chosen nominee count
    fun addPlaceholderNominees(nomineeCount: Int) {
        val newNominees = ArrayList<JSONObject>()

        // Counts 1 to 3 give that many empty JSONObjects, for example 2 gives [{}, {}]. Any other
        // count leaves the list empty, so the adapter ends up with no entries.
        when (nomineeCount) {
            1 -> {
                newNominees.add(JSONObject().apply { })
            }

            2 -> {
                repeat(2) { newNominees.add(JSONObject().apply { }) }
            }

            3 -> {
                repeat(3) { newNominees.add(JSONObject().apply { }) }
            }
        }
        nomineeAdapter.replaceNominees(newNominees)
    }


    companion object {

        @JvmStatic
        fun scrollToView(scrollView: ScrollView, view: android.view.View) {
            // Posting defers the scroll to the scroll view's message queue, so it runs after the
            // current layout pass has placed the target view.
            scrollView.post(ScrollToViewRunnable(scrollView, view))
        }

        // Dialog functions
        @JvmStatic
        fun showNomineeDialog(fragment: NomineeFragment, index: Int, mode: String) {
            // Holds the adapter entry at index, and NomineeSubmitListener receives this same
            // holder. index must be within the adapter's list; a null list leaves the holder null,
            // which makes "update" mode throw at nomineeData!!.
            val nomineeRef = Ref.ObjectRef<JSONObject?>()
            nomineeRef.element = fragment.nomineeAdapter.nominees?.get(index)

            // Date formatters
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

            // Create the dialog
            val builder = AlertDialog.Builder(fragment.context)
            val layoutInflater =
                fragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated anew with no parent on every call, so each dialog gets fresh
            // views and the watchers added below never stack on views from an earlier dialog.
            val dialogView = layoutInflater.inflate(R.layout.popup_nominee_form_bse, null)
            builder.setView(dialogView)

            val nomineeDialog = builder.create()

            // Initialize binding view
            fragment.popUpBinding = DataBindingUtil.bind<AbstractFormBinding>(dialogView)!!
            // Handed to IdProofTypeSelectListener and NomineeSubmitListener, and in update mode
            // set to the stored identityType code; it starts empty for a new nominee.
            val identityTypeRef = Ref.ObjectRef<String>()
            identityTypeRef.element = ""

            // The layout's nomineeDobField is used when that id exists; otherwise the binding's
            // etNomineeDob is used. The watcher and click listener below attach to whichever was
            // chosen.
            fragment.etNomineeDob = dialogView.findViewById<EditText>(R.id.nomineeDobField) ?: fragment.popUpBinding.etNomineeDob

            // Reset the optional sections
            fragment.popUpBinding.let { binding ->
                binding.tilNomineeDob.visibility = android.view.View.GONE
                // The DOB, guardian, PAN, Aadhaar and driving licence sections start hidden and
                // the minor switch starts off; update mode below reopens only what the stored
                // entry needs.
                binding.contentLayout.visibility = android.view.View.GONE
                binding.enabledSwitch.isChecked = false
                binding.tilNomineePanProof.visibility = android.view.View.GONE
                binding.tilNomineeAadhaarProof.visibility = android.view.View.GONE
                binding.tilNomineeDLProof.visibility = android.view.View.GONE

                // Only indices 0 to 2 get a title; any other index keeps the layout's default
                // text.
                when (index) {
                    0 -> binding.titleView.text = "First Nominee"
                    1 -> binding.titleView.text = "Second Nominee"
                    2 -> binding.titleView.text = "Third Nominee"
                }

                binding.etNomineeName.addTextChangedListener(
                    NomineeNameWatcher(fragment)
                )
                binding.acNomineeRelation.addTextChangedListener(
                    NomineeRelationWatcher(fragment)
                )
                fragment.etNomineeDob.addTextChangedListener(
                    NomineeDobWatcher(fragment)
                )
                binding.etNomineePercent.addTextChangedListener(
                    NomineePercentWatcher(fragment)
                )
                binding.etNomineeEmail.addTextChangedListener(
                    NomineeEmailWatcher(fragment)
                )
                binding.etNomineeMobile.addTextChangedListener(
                    NomineeMobileWatcher(fragment)
                )
                binding.etNomineeAddressLine1.addTextChangedListener(
                    NomineeAddressWatcher(fragment)
                )
                binding.etNomineeCity.addTextChangedListener(
                    NomineeCityWatcher(fragment)
                )
                binding.etNomineePincode.addTextChangedListener(
                    NomineePincodeWatcher(fragment)
                )
                binding.acNomineeCountry.addTextChangedListener(
                    NomineeCountryWatcher(fragment)
                )
                binding.acIdProof.addTextChangedListener(
                    IdProofWatcher(fragment)
                )
                binding.etNomineeAadhaarProof.addTextChangedListener(
                    NomineeAadhaarWatcher(fragment)
                )
                // Unlike the other fields, the PAN field uses the shared PanInputWatcher, bound to
                // its own text input layout and given two empty callbacks.
                binding.etNomineePanProof.addTextChangedListener(
                    PanInputWatcher(
                        fragment.requireActivity(),
                        binding.etNomineePanProof,
                        binding.tilNomineePanProof,
                        {},
                        {})
                )
                binding.etNomineeDLProof.addTextChangedListener(
                    NomineeDlProofWatcher(fragment)
                )
                binding.etNomineePassportProof.addTextChangedListener(
                    NomineePassportProofWatcher(fragment)
                )

                binding.etGuardianName.addTextChangedListener(
                    GuardianNameWatcher(fragment)
                )
                // Minor flag switch
                binding.enabledSwitch.setOnClickListener(
                    NomineeClickListener(0, fragment)
                )

                // DOB field click
                fragment.etNomineeDob.setOnClickListener(
                    KycClickListener(0, fragment)
                )

                // Relation field
                val relationAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    R.layout.item_spinner,
                    ConstantClass.relationNames
                )
                binding.acNomineeRelation.setAdapter(relationAdapter)
                binding.acNomineeRelation.onItemClickListener =
                    NomineeRelationItemClickListener(fragment)

                binding.acNomineeRelation.setOnClickListener(
                    NomineeRelationKeyboardHider(fragment)
                )

                // ID proof type field
                val cityList = arrayListOf(
                    "PAN",
                    "Aadhaar",
                    "Driving Licence",
                    "Passport"
                )
                // Positions in cityList match the identityType codes, from "1" for PAN at index 0
                // to "4" for Passport at index 3, and the update branch below relies on that
                // order.
                val cityAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    R.layout.item_spinner,
                    cityList
                )
                binding.acIdProof.setAdapter(cityAdapter)
                binding.acIdProof.onItemClickListener =
                    IdProofTypeSelectListener(fragment, identityTypeRef)
                binding.acIdProof.setOnClickListener(
                    IdProofKeyboardHider(fragment)
                )

                // Load data for editing if needed
                if (mode == "update") {
                    // Only mode "update" prefills from the adapter entry; any other mode is
                    // treated as a new nominee.
                    val nomineeData = nomineeRef.element
                    binding.etNomineeName.setText(UserFieldUtils.getFieldLength(nomineeData!!, "name"))
                    // An empty relation also passes TextUtils.isDigitsOnly, so it is looked up in
                    // relationCodes and stays empty unless an empty code is listed there.
                    var relation = UserFieldUtils.getFieldLength(nomineeData, "relation")
                    // Check if relation is numeric and map it to the text
                    if (TextUtils.isDigitsOnly(relation)) {
                        // relationCodes and relationNames must stay index-aligned. A numeric
                        // relation is shown as the name at the same position as its code; a
                        // stored code not listed in relationCodes is shown as it is.
                        val relationIndex = ConstantClass.relationCodes.indexOf(relation)
                        relation =
                            ConstantClass.relationNames.getOrNull(relationIndex) ?: relation
                    }
                    // setText with filter false fills the field without opening the suggestion
                    // dropdown.
                    binding.acNomineeRelation.setText(relation, false)
                    binding.etNomineePercent.setText(
                        UserFieldUtils.getFieldLength(
                            nomineeData,
                            "percent"
                        )
                    )

                    // Load fields with null/empty check
                    var email = UserFieldUtils.getFieldLength(nomineeData, "email")
                    // Each optional field is written only when its value is neither empty nor the
                    // text "null"; otherwise the view keeps its layout default, so a blank stored
                    // value never shows up as "null".
                    email = if (email.isNotEmpty() && email != "null") email else null
                    email?.let { binding.etNomineeEmail.setText(it) }

                    var mobile = UserFieldUtils.getFieldLength(nomineeData, "mobile")
                    mobile = if (mobile.isNotEmpty() && mobile != "null") mobile else null
                    mobile?.let { binding.etNomineeMobile.setText(it) }

                    var address1 = UserFieldUtils.getFieldLength(nomineeData, "address1")
                    address1 =
                        if (address1.isNotEmpty() && address1 != "null") address1 else null
                    address1?.let { binding.etNomineeAddressLine1.setText(it) }

                    var address2 = UserFieldUtils.getFieldLength(nomineeData, "address2")
                    address2 =
                        if (address2.isNotEmpty() && address2 != "null") address2 else null
                    address2?.let { binding.addressField.setText(it) }

                    var address3 = UserFieldUtils.getFieldLength(nomineeData, "address3")
                    address3 =
                        if (address3.isNotEmpty() && address3 != "null") address3 else null
                    address3?.let { binding.pinField.setText(it) }

                    var city = UserFieldUtils.getFieldLength(nomineeData, "city")
                    city = if (city.isNotEmpty() && city != "null") city else null
                    city?.let { binding.etNomineeCity.setText(it) }

                    var country = UserFieldUtils.getFieldLength(nomineeData, "country")
                    country =
                        if (country.isNotEmpty() && country != "null") country else null
                    // In update mode the country field gets only this text and no dropdown
                    // adapter; the adapter is set only on the new-nominee path below.
                    country?.let { binding.acNomineeCountry.setText(it, false) }

                    var pincode = UserFieldUtils.getFieldLength(nomineeData, "pincode")
                    pincode =
                        if (pincode.isNotEmpty() && pincode != "null") pincode else null
                    pincode?.let { binding.etNomineePincode.setText(it) }

                    // Identity proof type and number
                    val idType =
                        UserFieldUtils.getFieldLength(
                            nomineeData,
                            "identityType"
                        )
                    // The code is stored even when it matches none of the four cases; then no
                    // proof field is shown and the proof type text stays blank.
                    identityTypeRef.element = idType

                    // Example: code "3" shows the driving licence field, fills it unless the
                    // number is empty or "null", and sets the proof type text to cityList[2],
                    // "Driving Licence".
                    when (idType) {
                        "1" -> {
                            binding.tilNomineePanProof.visibility =
                                android.view.View.VISIBLE
                            // Handle PAN
                            var idNo = UserFieldUtils.getFieldLength(
                                nomineeData,
                                "identityNo"
                            )
                            idNo = if (idNo.isNotEmpty() && idNo != "null") idNo else null
                            idNo?.let { binding.etNomineePanProof.setText(it) }
                            binding.acIdProof.setText(
                                cityList[0] as CharSequence?,
                                false
                            )
                        }

                        "2" -> {
                            binding.tilNomineeAadhaarProof.visibility = android.view.View.VISIBLE
                            // Handle Aadhaar
                            var email_valueField = UserFieldUtils.getFieldLength(
                                nomineeData,
                                "identityNo"
                            )
                            email_valueField =
                                if (email_valueField.isNotEmpty() && email_valueField != "null") email_valueField else null
                            email_valueField?.let { binding.etNomineeAadhaarProof.setText(it) }
                            binding.acIdProof.setText(
                                cityList[1] as CharSequence?,
                                false
                            )
                        }

                        "3" -> {
                            binding.tilNomineeDLProof.visibility = android.view.View.VISIBLE
                            // Handle Driving Licence
                            var idNo = UserFieldUtils.getFieldLength(
                                nomineeData,
                                "identityNo"
                            )
                            idNo = if (idNo.isNotEmpty() && idNo != "null") idNo else null
                            idNo?.let { binding.etNomineeDLProof.setText(it) }
                            binding.acIdProof.setText(
                                cityList[2] as CharSequence?,
                                false
                            )
                        }

                        "4" -> {
                            binding.tilNomineePassportProof.visibility = android.view.View.VISIBLE
                            // Handle Passport
                            var idNo = UserFieldUtils.getFieldLength(
                                nomineeData,
                                "identityNo"
                            )
                            idNo = if (idNo.isNotEmpty() && idNo != "null") idNo else null
                            idNo?.let { binding.etNomineePassportProof.setText(it) }
                            binding.acIdProof.setText(
                                cityList[3] as CharSequence?,
                                false
                            )
                        }
                    }

                    // Handle minor flag
                    val minorFlag = UserFieldUtils.getFieldLength(
                        nomineeData,
                        "minorFlag"
                    )
                    // Only the exact flag "Y" opens the DOB and guardian section. The DOB is shown
                    // as the entry holds it, which for entries from parseNominees is formatDate's
                    // output.
                    if (minorFlag == "Y") {
                        binding.tilNomineeDob.visibility = android.view.View.VISIBLE
                        val d =
                            UserFieldUtils.getFieldLength(nomineeData, "dob")
                        fragment.etNomineeDob.setText(d)
                        binding.enabledSwitch.isChecked = true
                        binding.contentLayout.visibility = android.view.View.VISIBLE

                        val guardianName = UserFieldUtils.getFieldLength(
                            nomineeData,
                            "guardianName"
                        )
                        binding.etGuardianName.setText(guardianName)

                    } else {
                        binding.enabledSwitch.isChecked = false
                        binding.contentLayout.visibility = android.view.View.GONE
                        binding.tilNomineeDob.visibility = android.view.View.GONE
                    }
                } else {
                    // If not editing, set default value for country
                    binding.acNomineeCountry.setText("India", false)
                    // The country list is fetched only while it is still empty; once it holds
                    // names, later new-nominee dialogs build the dropdown from it without another
                    // request.
                    if (fragment.countryList.isEmpty()) {
                        // Check if fragment attached
                        if (fragment.isAdded) {
                            // A detached fragment skips the fetch, leaving the field enabled with
                            // no adapter. Here the field is disabled and the progress bar shown,
                            // and nothing in this method reverses either, so that is left to the
                            // request's handlers.
                            binding.progressBar.visibility = android.view.View.VISIBLE
                            // Country field stays disabled while the list loads
                            binding.acNomineeCountry.isEnabled = false
                            val params = Ref.ObjectRef<String>()
                            // The country list URL carries the selected user; session!! throws if
                            // the fragment's session was never set.
                            params.element = "https://${fragment.session?.getDomain()}${
                                fragment.session!!.getBasePath()
                            }${ApiUrls.COUNTRY_LIST}selectedUser=${
                                ConstantClass.getSelectedUser(
                                    fragment.session
                                )
                            }"
                            params.element = AppUtils.prepareUrl(
                                params.element,
                                fragment.session!!
                            )
                            val requestHandler = CountryListHandler(fragment, "")


                            val errorHandler = ResultCallback(0, fragment)

                            val request =
                                BrokerRequest(params, fragment, requestHandler, errorHandler)


                            request.setRetryPolicy(SessionExpiredHandler(fragment))
                            val queue: RequestQueue =
                                fragment.sharedQueue(fragment.requireActivity())
                            // Like the nominee fetch, this request goes through the fragment's one
                            // shared queue and bypasses Volley's cache.
                            request.setShouldCache(false)
                            queue.add(request)

                        }
                    } else {
                        // The adapter gets a copy of countryList, so later changes to the shared
                        // list do not reach this dropdown.
                        val countryAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            fragment.requireContext(),
                            R.layout.item_spinner,
                            ArrayList<String>(fragment.countryList)
                        )
                        binding.acNomineeCountry.setAdapter(countryAdapter)
                    }
                }

                // Set up buttons
                binding.submitButton.setOnClickListener(
                    NomineeSubmitListener(
                        fragment,
                        mode,
                        nomineeRef,
                        identityTypeRef,
                        nomineeDialog
                    )
                )
                binding.logoImage.setOnClickListener(
                    AlertDismissClickListener(nomineeDialog)
                )
            }

            // Back presses and touches outside do not close the dialog, so the listeners on
            // submitButton and logoImage, which both receive the dialog, are the ways out offered
            // here.
            nomineeDialog.setCancelable(false)
            nomineeDialog.show()
        }
    }
}
