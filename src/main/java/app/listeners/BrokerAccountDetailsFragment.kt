/*
 * Bank account step hosted by BrokerNseOnBoardingActivity. onAttach captures the activity and its
 * UserSession. onViewCreated then prefills inputs from the activity's request payload, builds the
 * three pickers, attaches the text watchers and sends one uncached Volley request for the bank
 * list, whose callbacks receive this fragment. Many fields are public and mutable because separate
 * listener classes read and write them: holderType, selectedIfsc, bankDetails and the bank arrays.
 * clearFields resets the form and rebuilds every adapter, and onDestroyView stops the request
 * queue.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.broker.amount.FragmentTextUtils
import app.callbacks.ButtonClickListener
import app.callbacks.ModeRequestWithHeaders
import app.callbacks.SessionCallbacks
import app.databinding.AbstractBankDetailBinding
import app.profile.BseProfileCallback2
import app.profile.BseProfileResultCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class BrokerAccountDetailsFragment : BaseFragment() {

    /**
     * Assigned only in onViewCreated, before setupAccountTypeSpinner first reads it; calling that
     * method earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accType: Array<String>
    var bankTypes: Array<String>? = null
    var relationTypes: Array<String>? = null
    @JvmField var bankAdapter: BankAccountAdapter? = null
    @JvmField var defaultBankId = "162"
    @JvmField var accountType = "SB"
    /** "G" guardian, "M" minor or "U" other account, from the account type picked (AccountTypeSelectedListener). */
    @JvmField var holderType = "U"
    @JvmField var bankName = ""
    @JvmField var bankDetails: JSONObject = JSONObject()
    @JvmField val bankList = ArrayList<Any>()
    @JvmField var branchDetails: JSONObject = JSONObject()
    @JvmField val bankItems = ArrayList<Any>()
    /**
     * Codes and names of the bank master list, filled in parallel from the bank details response;
     * bankItems holds the same names for the dropdown.
     */
    lateinit var mBankCodeArray: Array<String>
    lateinit var mBankNameArray: Array<String>
    @JvmField var onboardingData: JSONObject = JSONObject()
    @JvmField var isMinor = false

    lateinit var binding: AbstractBankDetailBinding
    private var requestQueue: RequestQueue? = null
    @JvmField var onboardingActivity: BrokerNseOnBoardingActivity? = null
    @JvmField var hostActivity: FragmentActivity? = null
    @JvmField var sessionManager: UserSession? = null
    @JvmField var brokerId = ""
    @JvmField var brokerEnabled = true
    @JvmField var selectedAccountType = 0
    @JvmField var selectedBankIndex = -1
    @JvmField var selectedIfsc = ""
    /**
     * One watcher lives for the whole fragment and is attached to bankNameInput, which is the
     * field prefilled with the IFSC code.
     */
    val ifscTextWatcher = IfscTextWatcher(this)

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun getAppContext(): Context = requireContext().applicationContext

    /**
     * Empties the five text inputs and hides contentBankDetail (8 is GONE). It then rebuilds both
     * spinners and the bank dropdown from bankItems, so their adapters and listeners start fresh.
     */
    fun clearFields() {
        binding.spAutoCompleteBank.setText("")
        binding.bankNameInput.setText("")
        binding.etAccountNumber.setText("")
        binding.etBranch.setText("")
        binding.etBankAddress.setText("")
        binding.contentBankDetail.root.setVisibility(8)
        binding.llAccountRelation.getVisibility()
        setupAccountTypeSpinner()
        setupRelationSpinner()
        setupBankList(bankItems)
    }

    /**
     * Puts the three relation labels into accountTypeSpinner, whose selection
     * AccountTypeSelectedListener turns into holderType. Without a host activity the spinner gets
     * no adapter.
     */
    fun setupRelationSpinner() {
        val items = arrayListOf("Guardian Account", "Minor Account", "Minor under Guardian account")
        var adapter: ArrayAdapter<String>? = null
        if (hostActivity != null) {
            adapter = ArrayAdapter<String>(hostActivity!!, R.layout.spinner_item, items)
        }
        if (adapter != null) {
            adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.accountTypeSpinner.setAdapter(adapter)
        binding.accountTypeSpinner.setOnItemSelectedListener(AccountTypeSelectedListener(this))
    }

    /**
     * Puts the account-type names from accType into branchSpinner and lets
     * AccountTypeSpinnerListener handle the choice.
     */
    fun setupAccountTypeSpinner() {
        var adapter: ArrayAdapter<String>? = null
        if (hostActivity != null) {
            adapter = ArrayAdapter<String>(hostActivity!!, R.layout.spinner_item, accType)
        }
        if (adapter != null) {
            adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.branchSpinner.setAdapter(adapter)
        binding.branchSpinner.setOnItemSelectedListener(AccountTypeSpinnerListener(this))
    }

    /**
     * The click listener receives the same list as the adapter, so the clicked position maps to
     * the same entry. A null list fails the cast, and the catch swallows the exception, leaving
     * the dropdown unchanged.
     */
    fun setupBankList(data: ArrayList<Any>?) {
        try {
            var adapter: ArrayAdapter<*>? = null
            if (hostActivity != null) {
                adapter = ArrayAdapter(hostActivity!!, android.R.layout.simple_spinner_dropdown_item, data as List<Any?>)
            }
            binding.spAutoCompleteBank.setAdapter(adapter)
            binding.spAutoCompleteBank.setOnItemClickListener(BankItemClickListener(data, this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * The fields are set only for that activity type; under any other host they stay null, and the
     * !! calls in onViewCreated throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onboardingActivity = context
            hostActivity = context
            sessionManager = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every binding access in this class depends on this assignment, so none may run before
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step4_bank_broker_nse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The primary button is shown only when the user is logged in and the "broker" user field
        // check passes.
        brokerEnabled = sessionManager!!.isLoggedIn && FragmentTextUtils.matchesUserField("broker", sessionManager)
        onboardingData = onboardingActivity!!.requestPayload
        brokerId = onboardingActivity!!.iinId

        if (brokerEnabled) {
            binding.primaryButton.setVisibility(View.VISIBLE)
        } else {
            binding.primaryButton.setVisibility(View.GONE)
        }

        onboardingData.optInt("stepNo")
        brokerEnabled = sessionManager!!.isLoggedIn && FragmentTextUtils.matchesUserField("broker", sessionManager)

        // Must precede setupAccountTypeSpinner below, which reads accType.
        accType = resources.getStringArray(R.array.bank_account_types)
        resources.getStringArray(R.array.bank_types)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // The list adapter starts with an empty list.
        bankAdapter = BankAccountAdapter(activity, this, ArrayList<Any>(), EmptyAccountListener())
        binding.recyclerView.setAdapter(bankAdapter)

        // Prefills only a non-empty value that is not the text "null". optString returns a JSON
        // null as that text, so without this check "null" would show in the field.
        if (!TextUtils.isEmpty(onboardingData.optString("neftOrIfscCode1"))) {
            if (!onboardingData.optString("neftOrIfscCode1").equals("null", ignoreCase = true)) {
                binding.bankNameInput.setText(onboardingData.optString("neftOrIfscCode1"))
            }
        }

        if (!TextUtils.isEmpty(onboardingData.optString("accountNo1"))) {
            if (!onboardingData.optString("accountNo1").equals("null", ignoreCase = true)) {
                binding.etAccountNumber.setText(onboardingData.optString("accountNo1"))
            }
        }

        // The relation row becomes visible (0) only for "On Behalf of Minor"; any other
        // description hides it (8). A missing description leaves the layout's default visibility.
        if (!TextUtils.isEmpty(onboardingData.optString("taxStatusDescription"))) {
            if (!onboardingData.optString("taxStatusDescription").equals("null", ignoreCase = true)) {
                val visibility = if (onboardingData.optString("taxStatusDescription").equals("On Behalf of Minor", ignoreCase = true)) {
                    0
                } else {
                    8
                }
                binding.llAccountRelation.setVisibility(visibility)
            }
        }

        setupAccountTypeSpinner()
        setupRelationSpinner()

        binding.bankNameInput.addTextChangedListener(ifscTextWatcher)
        binding.secondaryButton.setOnClickListener(ButtonClickListener(1, this))
        binding.primaryButton.setOnClickListener(BankAccountClickListener(this, 0))
        binding.etAccountNumber.addTextChangedListener(FieldErrorClearWatcherZ(this))
        binding.spAutoCompleteBank.addTextChangedListener(FieldErrorClearWatcherB(this))
        binding.etBranch.addTextChangedListener(FieldErrorClearWatcherC(this))
        binding.etBankAddress.addTextChangedListener(ErrorClearingTextWatcher2(this))

        // Shown before the request; no code in this class hides it again.
        binding.progressBar.setVisibility(View.VISIBLE)

        // shared holder for the request URL, read by the request
        val params = Ref.ObjectRef<Any?>()
        var url = "https://" + sessionManager?.domainName + sessionManager!!.brokerCode + ApiUrls.brokerBankDetailsUrl
        params.element = url
        // params.element is set again so the request reads the URL that carries the refresh key.
        url = AppUtils.appendRefreshKey(url, sessionManager!!)
        params.element = url
        // The request reads its URL from params, and both callbacks get this fragment so they can
        // fill its fields.
        val request = ModeRequestWithHeaders(
            params, this,
            BseProfileCallback2(this),
            BseProfileResultCallback(this)
        )
        request.setRetryPolicy(SessionCallbacks(this, 1))
        val onboarding = onboardingActivity
        if (onboarding != null) {
            // A new queue is created each time the view is built and kept in requestQueue so
            // onDestroyView can stop it. Caching is off, so every visit fetches the bank list
            // again.
            val queue = Volley.newRequestQueue(onboarding, null as BaseHttpStack?)
            requestQueue = queue
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    override fun onDestroyView() {
        // Stops the queue's dispatchers so no queued request is sent after the view is gone.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    /**
     * Hides contentBankDetail and copies BRANCH and ADDRESS into their fields. A missing, empty or
     * "null" value writes "", so no earlier lookup's text remains. For example, {"BRANCH":"X"}
     * sets etBranch to "X" and clears etBankAddress.
     */
    fun fillBranchDetails(details: JSONObject) {
        binding.contentBankDetail.root.setVisibility(8)
        if (!TextUtils.isEmpty(details.optString("BRANCH"))) {
            if (!details.optString("BRANCH").equals("null", ignoreCase = true)) {
                binding.etBranch.setText(details.optString("BRANCH"))
            } else {
                binding.etBranch.setText("")
            }
        } else {
            binding.etBranch.setText("")
        }
        if (!TextUtils.isEmpty(details.optString("ADDRESS"))) {
            if (!details.optString("ADDRESS").equals("null", ignoreCase = true)) {
                binding.etBankAddress.setText(details.optString("ADDRESS"))
            } else {
                binding.etBankAddress.setText("")
            }
        } else {
            binding.etBankAddress.setText("")
        }
    }
}
