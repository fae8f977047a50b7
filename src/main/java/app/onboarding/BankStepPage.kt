/*
 * A bank-account step of the onboarding flow: it binds to the hosting onboarding activity, builds
 * the account list, the account-type spinner, the IFSC watcher and the button listeners, then
 * prefills the form from a JSON string passed in the arguments under "result". fillBankDetails
 * fills the bank info card from a lookup object keyed BANK, BRANCH, ADDRESS and CITY. clearFields
 * resets the inputs and rebuilds the spinner. The listener classes are handed this fragment
 * instance, so its public fields are the state they share with it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.BankDetailFormBinding
import app.util2.UserSession
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject

class BankStepPage :
    BaseFragment() {

    lateinit var listener: BrokerBseOnBoardingActivity

    lateinit var binding: BankDetailFormBinding
    lateinit var onboardingActivity: BrokerBseOnBoardingActivity
    lateinit var sessionManager: UserSession
    var pageArguments: Bundle? = null
    @JvmField var unusedCounter = 0
    lateinit var accountTypes: Array<String>
    @JvmField val bankList = ArrayList<JSONObject>()
    @JvmField var bankAccountAdapter: BankAccountAdapter? = null
    @JvmField var responseJson = JSONObject()
    @JvmField var taxStatusCode = "01"

    val ifscWatcher = IfscTextWatcher(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit fields and hostActivity are set only for this host type; under any other
        // host, touching them throws UninitializedPropertyAccessException and hostActivity stays
        // null.
        if (context is BrokerBseOnBoardingActivity) {
            onboardingActivity = context
            hostActivity = context
            sessionManager = UserSession.getInstance(onboardingActivity)
            listener = onboardingActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, 2131558831, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before setupAccountTypeSpinner, which reads this lateinit array.
        accountTypes = resources.getStringArray(R.array.AccountType)
        resources.getStringArray(R.array.Owner)
        binding.rvBankList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvBankList.layoutManager = layoutManager
        // The list starts empty; the reference kept in bankAccountAdapter lets other code update
        // it later.
        val adapter = BankAccountAdapter(
            activity,
            this,
            arrayListOf<Any>(),
            BankItemListener()
        )
        bankAccountAdapter = adapter
        binding.rvBankList.adapter = adapter
        setupAccountTypeSpinner()
        binding.etIfsc.addTextChangedListener(ifscWatcher)


        binding.btnSave.setOnClickListener(BankSaveOrFinishClickListener(0, this))
        binding.btnEdit.setOnClickListener(EditStep3ClickListener(this))
        binding.btnAddBank.setOnClickListener(BankAddClickListener(this))
        pageArguments = arguments
        // The "result" argument must be a JSON object string, or the constructor throws.
        val result = JSONObject(pageArguments?.getString("result"))
        // optString gives "" when the key is absent, so the "01" default is overwritten either
        // way.
        taxStatusCode = result.optString("taxStatusCode")
        val domainName = pageArguments?.getString("domain_name")
        val stepNo = result.optInt("stepNo")
        val appid = pageArguments?.getString("appid")
        // Prefers "uccid" from the result, falling back to the "iinid" argument; if that is also
        // missing, toString on null stores the text "null".
        if (result.has("uccid")) accountId = result.optString("uccid") else accountId = pageArguments?.getString("iinid").toString()

        // Each prefill skips empty values and the literal "null", which optString returns for a
        // JSON null.
        if (!TextUtils.isEmpty(result.optString("neftOrIfscCode1")) && !result.optString("neftOrIfscCode1")
                .equals("null", ignoreCase = true)
        ) binding.etIfsc.setText(result.optString("neftOrIfscCode1"))
        if (!TextUtils.isEmpty(result.optString("accountNo1")) && !result.optString("accountNo1")
                .equals("null", ignoreCase = true)
        ) binding.etAccountNumber.setText(result.optString("accountNo1"))
        // The info card becomes visible only when a bank name exists; branch and address can still
        // be written into a hidden card.
        if (!TextUtils.isEmpty(result.optString("bankName1")) && !result.optString("bankName1")
                .equals("null", ignoreCase = true)
        ) { binding.layoutBankInfo.tvBankName.text = result.optString("bankName1"); binding.layoutBankInfo.root.visibility = View.VISIBLE }
        if (!TextUtils.isEmpty(result.optString("branchName1")) && !result.optString("branchName1")
                .equals("null", ignoreCase = true)
        ) binding.layoutBankInfo.tvBranchName.text = result.optString("branchName1")
        if (!TextUtils.isEmpty(result.optString("bankAddr1")) && !result.optString("bankAddr1")
                .equals("null", ignoreCase = true)
        ) binding.layoutBankInfo.tvBankAddress.text = result.optString("bankAddr1")
    }



    var hostActivity: FragmentActivity? = null
    @JvmField var schemeCode = "SB"
    @JvmField var accountType = "Saving"
    @JvmField var accountId = ""
    @JvmField var bankDetailsJson: JSONObject = JSONObject()

    /**
     * Hides the card without clearing its text views, so old bank details stay until the next
     * fillBankDetails.
     */
    fun clearFields() {
        binding.etIfsc.setText("")
        binding.etAccountNumber.setText("")
        binding.etBankName.setText("")
        binding.layoutBankInfo.root.visibility = View.GONE
        setupAccountTypeSpinner()
    }

    /**
     * When hostActivity is null the adapter is null and the spinner shows no choices; the listener
     * is attached again on every call.
     */
    fun setupAccountTypeSpinner() {
        val adapter = hostActivity?.let {
            ArrayAdapter(
                it,
                R.layout.rd_auto_spinner_item2,
                accountTypes
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Setting a fresh adapter returns the spinner to its first account type.
        binding.spAccountType.adapter = adapter
        binding.spAccountType.onItemSelectedListener = AccountTypeSelectedListener(this)
    }

    fun fillBankDetails(jsonObject: JSONObject) {
        // Shown before any key is checked, so a lookup missing every key shows a card still
        // holding earlier values.
        binding.layoutBankInfo.root.visibility = View.VISIBLE
        // The bank name also goes into the editable field so that field matches the card; CITY is
        // filled only here, never by the prefill.
        if (!TextUtils.isEmpty(jsonObject.optString("BANK")) && !jsonObject.optString("BANK")
                .equals("null", ignoreCase = true)
        ) { binding.layoutBankInfo.tvBankName.text = jsonObject.optString("BANK"); binding.etBankName.setText(jsonObject.optString("BANK")) }
        if (!TextUtils.isEmpty(jsonObject.optString("BRANCH")) && !jsonObject.optString("BRANCH")
                .equals("null", ignoreCase = true)
        ) binding.layoutBankInfo.tvBranchName.text = jsonObject.optString("BRANCH")
        if (!TextUtils.isEmpty(jsonObject.optString("ADDRESS")) && !jsonObject.optString("ADDRESS")
                .equals("null", ignoreCase = true)
        ) binding.layoutBankInfo.tvBankAddress.text = jsonObject.optString("ADDRESS")
        if (!TextUtils.isEmpty(jsonObject.optString("CITY")) && !jsonObject.optString("CITY")
                .equals("null", ignoreCase = true)
        ) binding.layoutBankInfo.tvCity.text = jsonObject.optString("CITY")
    }
}
