/*
 * Drives the bank-details onboarding screen. When the view is created, it picks broker or investor
 * endpoints, requests the bank master and the saved account list, and wires the IFSC, account
 * number, bank name and MICR inputs to watchers and listeners in other classes of this package.
 * The fragment's public fields are the shared state those helpers read and write, such as
 * accountList, selectedIndex and bankSelected. onAttach must see an MfuOnboardingActivity before
 * onViewCreated runs, because the URL building asserts that user and onboardingActivity are
 * non-null. fillBankDetails, resetForm and setupBankSpinner are called back as data arrives or the
 * user acts.
 */
package app.onboarding4

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.forms.ActionClickListener4
import app.forms.JustifyRightOrEditStepClickListener
import app.broker.amount.FragmentTextUtils
import app.databinding.BankDetailBinding
import app.network2.ApiClient
import app.onboarding.UserFieldUtils
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.utils.OnFragmentChangeListener
import org.json.JSONObject
import app.onboarding4.BankNameItemClickListener

class BankDetailsFragment :
    HiltBaseFragment<BankDetailBinding> (){

    @JvmField var mBankNameArray: Array<String?>? = null

    lateinit var mbankListAdapter: BankAccountAdapter

    @JvmField
    val bankList = ArrayList<Any>()

    lateinit var accType: Array<String>

    @JvmField
    var isBroker: Boolean = true

    @JvmField
    var fragmentListener: OnFragmentChangeListener? = null

    @JvmField
    var onboardingActivity: MfuOnboardingActivity? = null

    lateinit var mContext: Context

    @JvmField
    var user: UserSession? = null

    @JvmField var mBankCodeArray: Array<String?>? = null

    @JvmField
    var canId: String = ""

    @JvmField
    var selectedIndex: Int = 0

    @JvmField
    var bankCode: String = ""

    @JvmField
    var productCode: String = "162"

    @JvmField
    val accountList = ArrayList<JSONObject>()

    @JvmField
    var accountType: String = "SB"

    @JvmField
    var selectedUser: JSONObject = JSONObject()

    @JvmField
    var bankSelected = false

    /**
     * Matches exactly eleven characters: four capital letters, a literal zero, then six capitals
     * or digits. "ABCD0123XYZ" passes, while "abcd0123xyz" and "ABCD1123XYZ" fail. The input
     * filter set in onViewCreated limits the IFSC field to the same length.
     */
    @JvmField
    val accountNoPattern = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")

    @JvmField
    var bankDetails = JSONObject()

    // Watches the IFSC input
    private val accountNoWatcher = IfscTextWatcher(this)

    /**
     * Created lazily on the first bank-master request and reused afterwards. onDestroy stops it
     * and drops the reference, so no further requests are dispatched from it.
     */
    private var bankMasterQueue: RequestQueue? = null

    override fun onDestroy() {
        bankMasterQueue?.stop()
        bankMasterQueue = null
        super.onDestroy()
    }

    override fun createBinding(): BankDetailBinding {
        return BankDetailBinding.inflate(layoutInflater)
    }

    // True when another entry of the list already uses this account number
    fun isDuplicateAccount(index: Int, accountNo: String?): Boolean {
        val size = accountList.size
        for (i in 0 until size) {
            if (index != i && accountNo == accountList[i].optString("accNo")) {
                return true
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an MfuOnboardingActivity host fills onboardingActivity, user and fragmentListener;
        // with any other host they stay null.
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            user = UserSession.getInstance(context)
            fragmentListener = onboardingActivity as OnFragmentChangeListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Broker mode needs both the "broker" user-field match and a zero field length. Otherwise
        // the investor URLs are used below, and they append investorUid and selectedUser.
        isBroker = (FragmentTextUtils.matchesUserField("broker", user)
                && UserFieldUtils.getFieldLength("getClientObject(...)", user) == 0)
        accType = resources.getStringArray(R.array.account_types)

        // Filters run in array order, so text first passes UpperAlnumInputFilter and is then cut
        // to 11 characters, the length accountNoPattern expects.
        val filter = UpperAlnumInputFilter()
        val filterArray = arrayOf<InputFilter>(filter, InputFilter.LengthFilter(11))
        requireBinding().ifscInput.filters = filterArray

        if (isAdded) {
            // The loading bar is shown before the bank-master request is queued; hiding it is left
            // to the handlers passed to the request.
            requireBinding().loadingBar.visibility = View.VISIBLE
            var uri: String
            if (isBroker) {
                uri = "https://" + user?.getSubdomain() + user!!.getApiPath() + ApiUrls.brokerBankMasterPath
            } else {
                uri =
                    "https://" + user?.getSubdomain() + user!!.getApiPath() + ApiUrls.investorBankMasterPath + "investorUid=" + SessionUtils.getInvestorUid(
                        user
                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(user)
            }

            // appendRefreshKey returns a new string, so the result is reassigned before the
            // request is built.
            uri = AppUtils.appendRefreshKey(uri, user!!)

            val result = SessionHeaderRequest(
                uri, this,
                ResponseDispatcher(0, this),
                DispatchListener(0, this)
            )

            result.setRetryPolicy(SessionErrorListener(this))
            // One Volley queue is reused for this fragment. Nothing is sent when onboardingActivity
            // is null.
            onboardingActivity?.let {
                (bankMasterQueue ?: Volley.newRequestQueue(it, null as BaseHttpStack?).also { q -> bankMasterQueue = q }).add(result)
            }
        }

        requireBinding().listView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        requireBinding().listView.layoutManager = layoutManager
        val accounts = ArrayList<Any>()
        // The adapter starts with an empty list of its own, separate from both bankList and
        // accountList.
        mbankListAdapter = BankAccountAdapter(activity, this, accounts)
        requireBinding().listView.adapter = mbankListAdapter

        // canId must be read before the list URL is built, since it is sent as the canid query
        // parameter.
        canId = onboardingActivity!!.canId
        onboardingActivity!!
        val uri2: String

        if (isBroker) {
            uri2 = "https://" + user?.getSubdomain() + user!!.getApiPath() + ApiUrls.brokerBankListPath + "canid=" + canId
        } else {
            uri2 =
                "https://" + user?.getSubdomain() + user!!.getApiPath() + ApiUrls.investorBankListPath + "canid=" + canId + "&investorUid=" + SessionUtils.getInvestorUid(
                    user
                ) + "&selectedUser=" + SessionUtils.getSelectedUser(user)
        }

        AppUtils.appendRefreshKey(uri2, user!!)
        val networkClient = ApiClient(requireContext(), user!!)
        // The account-list request goes through ApiClient rather than the fragment's Volley queue.
        // It takes separate callbacks for progress, success, errors and an expired session.
        networkClient.requestString(
            uri2,
            ProgressToggleCallback(this),
            BankListCallback(this),
            ErrorHandlerCallback(this),
            SessionExpiredCallback(this)
        )
        // accType must already be loaded, as it is above, because the account-type adapter is
        // built from it.
        setupAccountTypeSpinner()

        val options = SessionUtils.bankSpinnerOptions
        val template = ArrayAdapter(
            mContext,
            R.layout.spinner_item,
            options
        )
        template.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireBinding().bankSpinner.adapter = template

        requireBinding().bankSpinner.onItemSelectedListener = SpinnerSelectionListener3(this)

        requireBinding().ifscInput.addTextChangedListener(accountNoWatcher)

        requireBinding().etAccountNumber.addTextChangedListener(AccountNumberTextWatcher(this))

        requireBinding().acBankName.addTextChangedListener(BankListTextWatcher(this))

        requireBinding().etMicrCode.addTextChangedListener(MicrCodeTextWatcher(this))

        requireBinding().cancelButton.setOnClickListener(ActionClickListener4(this,1))

        requireBinding().submitButton.setOnClickListener(JustifyRightOrEditStepClickListener(this,1))

        requireBinding().titleText.setOnClickListener(SubmitBankClickListener(this,0))

    }

    fun fillBankDetails(jsonData: JSONObject) {
        // The details panel is made visible even when every field is blank. Each of BANK, BRANCH,
        // ADDRESS and CITY is written only if it is non-empty and not the text "null" in any case.
        // For example, {"BANK":"X","BRANCH":"NULL"} sets the bank name and leaves the branch view
        // with whatever text it already had.
        requireBinding().includedContent.bankDetailsLayout.visibility = View.VISIBLE

        if (!jsonData.optString("BANK").isNullOrEmpty() && !jsonData.optString("BANK").equals("null",true)) {
            requireBinding().includedContent.tvBankName.setText(jsonData.optString("BANK"))
        }
        if (!jsonData.optString("BRANCH").isNullOrEmpty() && !jsonData.optString("BRANCH").equals("null",true)) {
            requireBinding().includedContent.tvBranchName.setText(jsonData.optString("BRANCH"))
        }
        if (!jsonData.optString("ADDRESS").isNullOrEmpty() && !jsonData.optString("ADDRESS").equals("null",true)) {
            requireBinding().includedContent.tvAddress.setText(jsonData.optString("ADDRESS"))
        }
        if (!jsonData.optString("CITY").isNullOrEmpty() && !jsonData.optString("CITY").equals("null",true)) {
            requireBinding().includedContent.tvCity.setText(jsonData.optString("CITY"))
        }

    }

    fun resetForm() {
        // Clears every input, returns both spinners to position 0 and hides the details panel,
        // then rebuilds the account-type adapter.
        requireBinding().ifscInput.setText("")
        AppUtils2.clearError(requireBinding().tilIfscCode)
        requireBinding().etAccountNumber.setText("")
        requireBinding().accountTypeSpinner.setSelection(0)
        // Passing false as the filter flag keeps the autocomplete dropdown from filtering and
        // opening while the name is cleared.
        requireBinding().acBankName.setText("", false)
        requireBinding().etMicrCode.setText("")
        requireBinding().bankSpinner.setSelection(0)
        // bankSelected goes back to false, so a bank has to be picked from the list again.
        bankSelected = false
        requireBinding().includedContent.bankDetailsLayout.visibility = View.GONE
        setupAccountTypeSpinner()
        SessionUtils.hideKeyboard(requireActivity())

    }

    /**
     * The parameter shadows the bankList field. The adapter and the item-click listener both
     * receive the passed list, so positions reported by the dropdown index into that same list.
     * Any exception while wiring the field is caught and ignored, which leaves the previous
     * adapter in place.
     */
    fun setupBankSpinner(bankList: ArrayList<Any>) {
        try {
            val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, bankList)
            requireBinding().acBankName.setAdapter(adapter)
            requireBinding().acBankName.setSelection(0)

            requireBinding().acBankName.setOnItemClickListener(BankNameItemClickListener(bankList,this))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Called from onViewCreated and again from resetForm. Each call installs a fresh adapter over
     * accType and a new AccountTypeSelectListener.
     */
    fun setupAccountTypeSpinner() {
        val adapter = ArrayAdapter(
            mContext,
            R.layout.spinner_item,
            accType
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireBinding().accountTypeSpinner.adapter = adapter

        requireBinding().accountTypeSpinner.onItemSelectedListener = AccountTypeSelectListener(this)
    }



}
