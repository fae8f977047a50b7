/*
 * Drives one step of an NSE onboarding form hosted by BrokerNseOnBoardingActivity. It queues a
 * Volley request whose response and error go to StateListResponseHandler and ErrorCallback, then
 * pre-fills address and joint-holder inputs from the activity's requestPayload. In the broker flow
 * it also builds the holding-nature and relation spinners. The order matters: onAttach must set
 * brokerActivity and userSession before onViewCreated runs, and the relation and holding indices
 * are read from the payload before the spinners that use them are built. The form's listeners call
 * back into validateFields, sendPanDetails and populateStates, and one lazily created request
 * queue serves every request until onDestroy stops it.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FormBaseBinding
import app.callbacks.ErrorCallback
import app.callbacks.StateListResponseHandler
import app.broker.amount.FragmentTextUtils
import app.broker.amount.ViewHelper
import app.invalidation.UrlBuilder as QueryUrlBuilder
import app.onboarding.TextMatcher
import app.onboarding.UserFieldUtils
import kotlin.jvm.internal.Ref
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONObject

class KycDetailsFragment : BaseFragment() {


    /**
     * Set only in onAttach and only when the host is a BrokerNseOnBoardingActivity; onViewCreated
     * and populateStates dereference it with !!, so this fragment needs that host.
     */
    @JvmField var brokerActivity: BrokerNseOnBoardingActivity? = null
    /**
     * Left uninitialised when the host is any other activity, and onViewCreated reads it at once.
     */
    lateinit var userSession: UserSession
    /**
     * Assigned in onViewCreated from the activity's requestPayload and read there to pre-fill the
     * form.
     */
    lateinit var jsonObject: JSONObject
    /**
     * Taken from the activity's iinId, or "" when that is null.
     */
    @JvmField var kycInfo = ""
    /**
     * Spinner positions, 0 unless a saved payload value is found; List.indexOf yields -1 when the
     * saved text is not in the list.
     */
    var holdingNatureIndex = 0
    var jh1MobileRelationIndex = 0
    var jh1EmailRelationIndex = 0
    var jh2MobileRelationIndex = 0
    var jh2EmailRelationIndex = 0
    /**
     * Replaced in onViewCreated by optString("taxStatusCode"), which gives "" rather than this
     * default when the key is missing.
     */
    @JvmField var taxStatusCode = "01"
    /**
     * Saved state name; populateStates looks it up in states to select the matching spinner row.
     */
    @JvmField var state = ""
    lateinit var binding: FormBaseBinding
    lateinit var holdingNatures: Array<String>
    var selectedValue = ""
    @JvmField val pendingValue = ""
    @JvmField val states = ArrayList<String>()
    @JvmField val options = ArrayList<String>()
    @JvmField val calendar = Calendar.getInstance()
    @JvmField var dateText = ""
    @JvmField var isBrokerFlow = true
    /**
     * Created on first use by obtainQueue and released in onDestroy.
     */
    private var volleyQueue: RequestQueue? = null

    /**
     * Builds the queue once with brokerActivity as context and a null stack, which leaves Volley
     * to choose its default HTTP stack; later calls reuse the cached queue.
     */
    private fun obtainQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(brokerActivity, null as BaseHttpStack?).also { volleyQueue = it }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BrokerNseOnBoardingActivity) {
            brokerActivity = context
            userSession = UserSession.fromActivity(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step2_personal_info_broker_nse, parent, false)
        return binding.root
    }


    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.actionButton.setOnClickListener(NseFormSubmitListener(this))
        binding.progress3.visibility = View.VISIBLE
        // The request receives this holder rather than a plain string, so the URL is finished in
        // the holder's element before the request is built.
        val request = Ref.ObjectRef<String>()
        request.element = ""

        // Broker session with no client selected
        if (userSession.isLoggedIn && FragmentTextUtils.matchesUserField(
                "broker", userSession
            ) && UserFieldUtils.getFieldLength(
                "getClientObject(...)", userSession
            ) == 0
        ) {
            val domainUrl = UrlBuilder.build(
                "https://", userSession.domainName,
                userSession.apiPath,
                ApiUrls.brokerKycPath
            )
            request.element = domainUrl

        } else {
            val domainUrl = QueryUrlBuilder.build(
                "https://", userSession.domainName,
                userSession.apiPath,
                ApiUrls.selectedUserPath, "selectedUser="
            ).append(SessionUtils.getSelectedUser(userSession)).toString()
            request.element = domainUrl

        }
        val url = request.element
        // Both branches pass through AppUtils.appendRefreshKey before the URL is used.
        request.element = (AppUtils.appendRefreshKey(url, userSession))
        // Responses and errors go to the two callbacks, each given this fragment and the mode
        // value 1.
        val stringRequest = ScreenRequest(
            request, this, StateListResponseHandler(
                this, 1
            ), ErrorCallback(this, 1)
        )

        stringRequest.retryPolicy = ActivitySessionErrorHandler(this)
        // The request is queued only when a host activity was captured, with the response cache
        // turned off.
        if (brokerActivity != null) {
            val queue = obtainQueue()
            stringRequest.setShouldCache(false)
            queue.add(stringRequest)
        }

        // The pincode field gets two watchers: this one and the ClearErrorWatcherX added further
        // down.
        binding.pincodeInput.addTextChangedListener(pinWatcherField)

        // From here on the payload fields drive the form; the optInt result is not kept.
        jsonObject = brokerActivity!!.requestPayload
        kycInfo = brokerActivity!!.iinId ?: ""
        jsonObject.optInt("stepNo")
        taxStatusCode = jsonObject.optString(
            "taxStatusCode"
        )
        holdingNatures = SessionUtils.holdingNatureCodes

        // A missing argument and an absent arguments bundle both come out as "", so the card below
        // stays hidden unless the argument holds non-blank text.
        val eligibleKycValues = arguments?.getString("isSkipVideoKyc") ?: ""
        var skiVideoKyc =
            if (!eligibleKycValues.isBlank()) arguments?.getString("isSkipVideoKyc")
                .toString() else ""

        // These texts are set every time; only the card's visibility depends on the argument.
        binding.kycStatusText.text = "KYC is Pending"
        binding.kycInstructionText.text = "Instructions sent on Email. You can complete KYC later."
        binding.cardView.visibility = View.VISIBLE

        if (skiVideoKyc.equals("", ignoreCase = true)) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE

        }

        val jsonObject = this.jsonObject
        // The broker-flow block further down sets holdingModeRow's visibility again, and that
        // later value is the one shown.
        if(!AppUtils2.isBrokerSession(this, userSession)){
            binding.holdingModeRow.visibility = View.GONE
        }else{
            binding.holdingModeRow.visibility = View.VISIBLE
            // On Android, optString returns "" for a missing key and the text "null" for a JSON
            // null. That is why every payload read here checks for both before using the value.
            if (!TextUtils.isEmpty(jsonObject.optString("holdingNatureDescription")) && !jsonObject.optString("holdingNatureDescription").equals(
                    "null", true
                )
            ) {
                holdingNatureIndex = holdingNatures.indexOf(
                    jsonObject.optString("holdingNatureDescription")
                )
            }
            // Joint-holder inputs are shown and filled only when a holding nature is present and
            // is not "Single" in any letter case. Each joint-holder field is copied only when it
            // is non-empty and not "null".
            if (AppUtils2.isBrokerSession(this, userSession) && !TextUtils.isEmpty(jsonObject.optString("holdingNatureDescription")) && !jsonObject.optString("holdingNatureDescription").equals(
                    "Single", true
                )
            ) {

                binding.jointHoldersRow.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(jsonObject.optString("JH1PANNo")) && !jsonObject.optString("JH1PANNo").equals(
                        "null", true
                    )
                ) binding.panInput.setText(jsonObject.optString("JH1PANNo"))
                if (!TextUtils.isEmpty(jsonObject.optString("JH1Name")) && !jsonObject.optString("JH1Name").equals(
                        "null", true
                    )
                ) binding.jh1NameInput.setText(jsonObject.optString("JH1Name"))
                // Dates of birth go through AppUtils2.formatDmyToYmd before they are shown; the
                // raw payload value is never set directly.
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Dob")) && !jsonObject.optString("jh1Dob").equals(
                        "null", true
                    )
                ) binding.dateInput.setText(AppUtils2.formatDmyToYmd(jsonObject.optString("jh1Dob")))
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Mobile")) && !jsonObject.optString("jh1Mobile").equals(
                        "null", true
                    )
                ) binding.jh1MobileInput.setText(jsonObject.optString("jh1Mobile"))
                if (!TextUtils.isEmpty(
                        jsonObject.optString("jh1MobileRelation")
                    ) && !jsonObject.optString("jh1MobileRelation").equals(
                        "null", true
                    )
                ) {
                    // Relation codes are stored as positions in SessionUtils.relationCodes, which
                    // the relation spinners below use as their initial selection.
                    jh1MobileRelationIndex = SessionUtils.relationCodes.indexOf(
                        jsonObject.optString("jh1MobileRelation")
                    )
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Email")) && !jsonObject.optString("jh1Email").equals(
                        "null", true
                    )
                ) binding.jh1EmailInput.setText(jsonObject.optString("jh1Email"))
                if (!TextUtils.isEmpty(
                        jsonObject.optString("jh1EmailRelation")
                    ) && !jsonObject.optString("jh1EmailRelation").equals(
                        "null", true
                    )
                ) {
                    jh1EmailRelationIndex = SessionUtils.relationCodes.indexOf(
                        jsonObject.optString("jh1EmailRelation")
                    )
                }
                if (!TextUtils.isEmpty(jsonObject.optString("JH2PANNo")) && !jsonObject.optString("JH2PANNo").equals(
                        "null", true
                    )
                ) binding.jh2PanInput.setText(jsonObject.optString("JH2PANNo"))
                if (!TextUtils.isEmpty(jsonObject.optString("JH2Name")) && !jsonObject.optString("JH2Name").equals(
                        "null", true
                    )
                ) binding.jh2NameInput.setText(jsonObject.optString("JH2Name"))
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Dob")) && !jsonObject.optString("jh2Dob").equals(
                        "null", true
                    )
                ) binding.secondDateInput.setText(AppUtils2.formatDmyToYmd(jsonObject.optString("jh2Dob")))
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Mobile")) && !jsonObject.optString("jh2Mobile").equals(
                        "null", true
                    )
                ) binding.jh2MobileInput.setText(jsonObject.optString("jh2Mobile"))
                if (!TextUtils.isEmpty(
                        jsonObject.optString("jh2MobileRelation")
                    ) && !jsonObject.optString("jh2MobileRelation").equals(
                        "null", true
                    )
                ) {
                    jh2MobileRelationIndex = SessionUtils.relationCodes.indexOf(
                        jsonObject.optString("jh2MobileRelation")
                    )
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Email")) && !jsonObject.optString("jh2Email").equals(
                        "null", true
                    )
                ) binding.jh2EmailInput.setText(jsonObject.optString("jh2Email"))
                if (!TextUtils.isEmpty(
                        jsonObject.optString("jh2EmailRelation")
                    ) && !jsonObject.optString("jh2EmailRelation").equals(
                        "null", true
                    )
                ) {
                    jh2EmailRelationIndex = SessionUtils.relationCodes.indexOf(
                        jsonObject.optString("jh2EmailRelation")
                    )
                }

            } else {
                binding.jointHoldersRow.visibility = View.GONE
            }
        }

        // Address fields are filled whether or not the session is a broker session.
        if (!TextUtils.isEmpty(jsonObject.optString("address1")) && !jsonObject.optString("address1").equals(
                "null", true
            )
        ) binding.address1Input.setText(jsonObject.optString("address1"))
        if (!TextUtils.isEmpty(jsonObject.optString("address2")) && !jsonObject.optString("address2").equals(
                "null", true
            )
        ) binding.address2Input.setText(jsonObject.optString("address2"))
        if (!TextUtils.isEmpty(jsonObject.optString("pincode")) && !jsonObject.optString("pincode").equals(
                "null", true
            )
        ) binding.pincodeInput.setText(jsonObject.optString("pincode"))
        if (!TextUtils.isEmpty(jsonObject.optString("city")) && !jsonObject.optString("city").equals(
                "null", true
            )
        ) binding.cityInput.setText(jsonObject.optString("city"))
        // The state is only remembered here, because the state spinner is filled later by
        // populateStates, which selects this value.
        if (!TextUtils.isEmpty(jsonObject.optString("state")) && !jsonObject.optString("state").equals(
                "null", true
            )
        ) state = jsonObject.optString("state")

        if (userSession.isLoggedIn && FragmentTextUtils.matchesUserField(
                "broker", userSession
            ) && UserFieldUtils.getFieldLength(
                "getClientObject(...)", userSession
            ) == 0
        ) {
            // Records which branch of the broker check ran.
            isBrokerFlow = true

            // The relation names, in relationCodes' order: a saved code selects its row, and
            // NseFormSubmitListener reads the picked row's name by position.
            val taxStatusCodes = SessionUtils.relationOptions


            binding.holdingModeRow.visibility = View.VISIBLE
            try {
                // Each relation spinner gets its own adapter over the same relation list. Any
                // exception thrown while building or selecting is swallowed, so one failing
                // spinner leaves the others set up.
                val mobileRelationSelection = ArrayAdapter(
                    brokerActivity!!, R.layout.simple_spinner_item_small, taxStatusCodes
                )
                mobileRelationSelection.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_small)
                binding.spinner4.adapter = mobileRelationSelection
                // spinner4 holds the first holder's mobile relation, spinner5 the second holder's
                // mobile relation, and spinner2 the second holder's email relation.
                binding.spinner4.setSelection(jh1MobileRelationIndex)
            } catch (_: Exception) {
            }

            try {
                val emailRelationSelection = ArrayAdapter(
                    brokerActivity!!, R.layout.simple_spinner_item_small, taxStatusCodes
                )
                emailRelationSelection.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_small)
                binding.jh1EmailRelationSpinner.adapter = emailRelationSelection
                binding.jh1EmailRelationSpinner.setSelection(jh1EmailRelationIndex)
            } catch (_: Exception) {
            }
            try {
                val mobileRelationSelection = ArrayAdapter(
                    brokerActivity!!, R.layout.simple_spinner_item_small, taxStatusCodes
                )
                mobileRelationSelection.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_small)
                binding.spinner5.adapter = mobileRelationSelection
                binding.spinner5.setSelection(jh2MobileRelationIndex)
            } catch (_: Exception) {
            }
            try {
                val emailRelationSelection = ArrayAdapter(
                    brokerActivity!!, R.layout.simple_spinner_item_small, taxStatusCodes
                )
                emailRelationSelection.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_small)
                binding.spinner2.adapter = emailRelationSelection
                binding.spinner2.setSelection(jh2EmailRelationIndex)
            } catch (_: Exception) {
            }

            // Built outside a try block, unlike the relation spinners, so a failure here is not
            // caught.
            val holdingTypeSelection = ArrayAdapter(
                brokerActivity!!, R.layout.simple_spinner_item, holdingNatures
            )
            holdingTypeSelection.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinner3.adapter = holdingTypeSelection
            binding.spinner3.setSelection(holdingNatureIndex)


            // The listener is attached only after the saved holding nature has been selected.
            binding.spinner3.onItemSelectedListener =
                HoldingTypeSelectionListener(this)


            // The first holder's date field uses jh1DobWatcher and FormClickListener, while the
            // second holder's uses dobWatcher and DialogClickListener.
            binding.dateInput.addTextChangedListener(jh1DobWatcher)
            binding.dateInput.setOnClickListener(FormClickListener(this, 0))

            binding.secondDateInput.addTextChangedListener(dobWatcher)

            binding.secondDateInput.setOnClickListener(DialogClickListener(0, this))


        } else {
            isBrokerFlow = false
            binding.holdingModeRow.visibility = View.GONE
        }

        // Every editable field gets its own watcher bound to this fragment, and all the watchers
        // are attached on every path.
        binding.address1Input.addTextChangedListener(JointErrorResetWatcher(this))
        binding.pincodeInput.addTextChangedListener(ClearErrorWatcherX(this))

        binding.cityInput.addTextChangedListener(ClearErrorWatcherO(this))

        binding.panInput.addTextChangedListener(jh1PanWatcher)
        binding.jh1NameInput.addTextChangedListener(ClearErrorWatcherT(this))
        binding.jh1MobileInput.addTextChangedListener(ClearErrorWatcherR(this))
        binding.jh1EmailInput.addTextChangedListener(ErrorClearWatcherOne(this))
        binding.jh2PanInput.addTextChangedListener(panWatcher)
        binding.jh2NameInput.addTextChangedListener(ErrorClearWatcherTwo(this))
        binding.jh2MobileInput.addTextChangedListener(ErrorClearWatcherThree(this))

        binding.jh2EmailInput.addTextChangedListener(ErrorClearingTextWatcher(this))

    }


    /**
     * These watchers and date listeners are created with the fragment instance and exist before
     * the view does; onViewCreated attaches the watchers to their fields.
     */
    val dobWatcher = MultiModeTextWatcher(this, 0)

    val jh1DobWatcher = DateOfBirthWatcher(this)

    val jh1PanWatcher = PanTextWatcher(this, 0)
    @JvmField val panWatcher = MultiFieldTextWatcher(this, 0)
    val pinWatcherField = EmptyFieldErrorWatcher(this)
    @JvmField val secondDateListener = Jh2DobDateListener(this)
    @JvmField val firstDateListener = Jh1DobDateListener(this)


     /**
      * Checks only the second joint holder's inputs. Every check runs, with no early return, so
      * all failing fields show an error together. For example, an empty name plus a 9-character
      * PAN gives two errors and false. Nothing here clears an error set earlier.
      */
     fun validateFields(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(binding.jh2NameInput.text.toString())) {
            binding.jh2NameLayout.isErrorEnabled = true
            val errorMessage = getString(R.string.username)
            binding.jh2NameLayout.error = errorMessage
            isValid = false
        }

        if (TextUtils.isEmpty(binding.jh2PanInput.text.toString())) {
            binding.jh2PanLayout.isErrorEnabled = true
            val error = getString(R.string.pan_number)
            binding.jh2PanLayout.error = error
            val errorColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
            binding.jh2PanLayout.setErrorTextColor(errorColor)
            isValid = false
        } else if (ViewHelper.getTextLength(binding.jh2PanInput) < 10) {
            binding.jh2PanLayout.isErrorEnabled = true
            val error = getString(R.string.invalid_pan)
            binding.jh2PanLayout.error = error
            val errorColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
            binding.jh2PanLayout.setErrorTextColor(errorColor)
            isValid = false
        }


        // An empty date and a match against the text "DD-MM-YYYY" both show the same dob message
        // in the separate jh2DobError view, not in a layout error.
        if (TextUtils.isEmpty(binding.secondDateInput.text.toString())) {
            val text = getString(R.string.dob)
            binding.jh2DobError.text = text
            binding.jh2DobError.visibility = View.VISIBLE
            isValid = false
        } else if (TextMatcher.matchesText(binding.secondDateInput, "DD-MM-YYYY", true)) {
            val text = getString(R.string.dob)
            binding.jh2DobError.text = text
            binding.jh2DobError.visibility = View.VISIBLE
            isValid = false
        }

        if (TextUtils.isEmpty(binding.jh2MobileInput.text.toString())) {
            val error = getString(R.string.pls_enter_contact)
            binding.jh2MobileLayout.error = error
            binding.jh2MobileLayout.isErrorEnabled = true
            isValid = false
        } else if (ViewHelper.getTextLength(binding.jh2MobileInput) < 10) {
            val error = getString(R.string.invalid_mobile)
            binding.jh2MobileLayout.error = error
            binding.jh2MobileLayout.isErrorEnabled = true
            isValid = false
        }


        if (TextUtils.isEmpty(binding.jh2EmailInput.text.toString())) {
            val errorMessage = getString(R.string.pls_enter_email)
            binding.jh2EmailLayout.error = errorMessage
            binding.jh2EmailLayout.isErrorEnabled = true
            isValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.jh2EmailInput.text.toString()).matches()) {
            val errorMessage = getString(R.string.invalid_email)
            binding.jh2EmailLayout.error = errorMessage
            binding.jh2EmailLayout.isErrorEnabled = true
            isValid = false
        }
        return isValid
    }


     /**
      * When AppUtils.checkReAuth returns true, the call stops before any progress is shown. A user
      * of "jh1" targets the first holder's PAN views and any other value targets the second
      * holder's. Each input is disabled while its progress view is shown.
      */
     fun sendPanDetails(pan: String, user: String) {
        val userSession = userSession

        if (AppUtils.checkReAuth(requireContext(), userSession)) return

        if (user == "jh1") {
            binding.progress1.visibility = View.VISIBLE
            binding.panInput.isEnabled = !binding.progress1.isShown
        } else {
            binding.progress2.visibility = View.VISIBLE
            binding.jh2PanInput.isEnabled = !binding.progress2.isShown
        }


        // The request body has the form {"panNo": [pan], "selectedUser": ...}. Passing the single
        // PAN through a HashSet still yields a one-element array.
        val finalUrl: String = UrlBuilder.build(
            "https://",
            userSession.domainName,
            userSession.apiPath,
            ApiUrls.nsePanPath
        )

        val data = HashSet(arrayListOf(pan)).toTypedArray()

        val jsonArray = JSONArray()
        for (item in data) {
            jsonArray.put(item)
        }

        val jsonObject = JSONObject()

        jsonObject.putOpt("panNo", jsonArray)
        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userSession))

        // Both callbacks receive the user tag so that the response can be applied to the matching
        // holder's fields.
        val request =
            JsonFormRequest(
                finalUrl,
                jsonObject,
                this,
                KycStatusCallback(this, user),
                ResponseListener(this, user)
            )
        request.retryPolicy = FixedRetryPolicyAlt()
        // The fragment's shared request queue is used, with caching off.
        val stringVolleyRequest =
            obtainQueue()
        request.setShouldCache(false)
        stringVolleyRequest.add(request)

    }



     /**
      * The adapter shows stateCodes, but the saved state is searched in the states field. Every
      * matching index is selected in turn, so the last match wins; with no saved state, the
      * spinner keeps its default first row.
      */
     fun populateStates(stateCodes: ArrayList<String>) {
        val stateAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            brokerActivity!!, R.layout.simple_spinner_item, stateCodes
        )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner6.adapter = stateAdapter
        binding.spinner6.onItemSelectedListener =
            DropdownSelectionListener(this)
        if (state.isNotEmpty()) {
            for (stateIndex in states.indices) {
                if (states[stateIndex] == state) {
                    binding.spinner6.setSelection(stateIndex)
                }
            }
        }

    }



    /**
     * requireContext throws when the fragment is not attached, so this must be called only while
     * attached.
     */
    fun getAppContext(): Context = requireContext().applicationContext

    override fun onDestroy() {
        // Stopping the queue ends its dispatchers, and clearing the field makes a later
        // obtainQueue call build a new queue.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    companion object {
        /** The form's PAN checks call this with the fragment: "jh1" for the first joint holder, "jh2" for the second. */
        @JvmStatic
        fun sendPanDetails(fragment: KycDetailsFragment, pan: String, user: String) = fragment.sendPanDetails(pan, user)
    }
}
