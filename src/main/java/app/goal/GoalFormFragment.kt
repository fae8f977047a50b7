/*
 * Shows a form that creates or updates a savings goal, in either a retirement layout or a general
 * layout, and posts it to a save-goal endpoint. onAttach records the host activity and session.
 * onViewCreated then reads the goal JSON and the isFiled flag from the arguments, picks the
 * layout, pre-fills fields when editing, and wires listeners and watchers that hold this fragment.
 * submitGoal reads the same goalData, isFiled and isRetirementGoal state to choose which fields
 * and keys to send. session must be set by onAttach before onViewCreated or submitGoal read it.
 */
package app.goal

import app.databinding.GoalFormBaseBinding
import app.factsheet.ui.MultiActionClickListener
import app.forms.ErrorAndProgressHandler
import app.forms.MultiResponseHandler
import app.forms.ViewClickListener
import app.network2.ApiClient
import app.onboarding4.ActionClickListener2
import app.onboarding4.DialogClickListener2
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import androidx.viewbinding.ViewBinding
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.view.View
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ClickCallback
import java.util.Calendar
import org.json.JSONObject

class GoalFormFragment : BaseFragment2<GoalFormBaseBinding>(), ClickCallback {
    /**
     * Assigned only in onAttach, and only when the host is a BrokerActivity or ClientActivity, so
     * the fragment must be attached to one of those.
     */
    lateinit var session: UserSession
    @JvmField
    var progressDialog: ProgressDialog? = null
    var brokerActivity: BrokerActivity? = null
    var clientActivity: ClientActivity? = null
    /**
     * Parsed from the "data" argument in onViewCreated, or an empty object when that argument is
     * absent; submitGoal reads goalName, goalid and categoryid from it.
     */
    var goalData: JSONObject? = null
    @JvmField
    var isFiled: Boolean = false
    @JvmField
    var isRetirementGoal: Boolean = false

    override fun createBinding(): ViewBinding = GoalFormBaseBinding.inflate(layoutInflater)

    /** The start-date (true) and requirement-date (false) fields' clicks: opens the date picker for that field. */
    fun setOptionSelected(isLumpsum: Boolean) = showDatePicker(isLumpsum)

    fun showDatePicker(isLumpsum: Boolean) {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        // The year is read before this step, and the picker then opens on the current day with the
        // month one earlier.
        calendar.add(Calendar.MONTH, -1)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickedListener gets the isLumpsum flag and this fragment, which tell it which field
        // was tapped and where to deliver the date.
        val datePickerDialog = DatePickerDialog(
            requireActivity(), DatePickedListener(isLumpsum, this),
            year, month, day
        )

        datePickerDialog.show()
    }

    /**
     * Does nothing when re-authentication is needed, or when the session is not a broker session
     * and the lead flag is "1". Every numeric field goes through toInt(), so an empty or
     * non-numeric entry throws, the catch below shows an error, and no request is sent.
     */
    fun submitGoal() {
        if (AppUtils.checkReAuth(requireActivity(), session)) return
        if (AppUtils2.isBrokerSession(this, session) != true
            && SessionUtils.getVerificationStatus(session) == "1") return
        // Each call builds a fresh dialog and stores it in the @JvmField, where the handler
        // objects given this fragment can reach it.
        progressDialog = ProgressDialog(requireActivity())
        try {
            // The broker and client URLs share the host (https, broker domain, host suffix) and
            // differ only in the endpoint path.
            val url = if (AppUtils2.isBrokerSession(this, session) == true) {
                "https://" + session.getBrokerDomain() + session.getHostSuffix() + ApiUrls.SAVE_GOAL_BROKER
            } else {
                "https://" + session.getBrokerDomain() + session.getHostSuffix() + ApiUrls.SAVE_GOAL
            }
            val requestBody = JSONObject()
            // Retirement fields live under includedSection and general fields sit directly on
            // binding, so this branch must match the layout chosen in onViewCreated.
            if (isRetirementGoal) {
                requestBody.put("retirementAge", binding.includedSection.etRetirementAge.text.toString().toInt())
                requestBody.put("lifeExpectancy", binding.includedSection.etLifeExpectancy.text.toString().toInt())
                requestBody.put("expense", binding.includedSection.etExpense.text.toString().toInt())
                // The pre-retirement return is sent under the key expectedReturn, the same key the
                // general form uses.
                requestBody.put("expectedReturn", binding.includedSection.etPreRetirementReturn.text.toString().toInt())
                requestBody.put("postRetirementReturn", binding.includedSection.etPostRetirementReturn.text.toString().toInt())
                requestBody.put("currentSavings", binding.includedSection.etCurrentSavings.text.toString().toInt())
                // The present-age field is sent as startAge, while onViewCreated pre-fills it from
                // presentAge.
                requestBody.put("startAge", binding.includedSection.etPresentAge.text.toString().toInt())
                // Dates are entered as day-month-year text and converted by formatDmyToIsoDate,
                // the counterpart of the formatIsoToDmyOrEmpty used for pre-filling.
                requestBody.put("startDate", AppUtils2.formatDmyToIsoDate(this, binding.includedSection.etStartDate.text.toString()))
                requestBody.put("inflationRate", binding.includedSection.etInflationRate.text.toString().toInt())
                // An edited goal keeps its stored goalName; a new goal, or stored data without
                // goalName, is sent as "Retirement".
                if (isFiled && goalData?.has("goalName") == true) {
                    requestBody.put("goalName", goalData?.optString("goalName"))
                } else {
                    requestBody.put("goalName","Retirement")
                }
            } else {
                requestBody.put("inflationRate",binding.etInflationRate.text.toString().toInt())
                requestBody.put("requirementDate",AppUtils2.formatDmyToIsoDate(this, binding.etRequirementDate.text.toString()))
                requestBody.put("targetAmount",binding.etTargetAmount.text.toString().toInt())
                requestBody.put("startDate",AppUtils2.formatDmyToIsoDate(this, binding.etStartDate.text.toString()))
                requestBody.put("expectedReturn",binding.etExpectedReturn.text.toString().toInt())
                requestBody.put("goalName",binding.etGoalName.text.toString())
            }
            // A new goal sends an empty goalid. For an edit, optString also yields an empty string
            // when goalData has no goalid.
            if (!isFiled) {
                requestBody.put("goalid","")
            } else {
                requestBody.put("goalid",goalData?.optString("goalid")) }
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(session))
            // optString returns an empty string when categoryid is absent, so a goal opened
            // without "data" sends an empty categoryid.
            requestBody.put("categoryid",goalData?.optString("categoryid").toString())
            val apiClient = ApiClient(requireContext(), session)

            // The outcome is handled by GoalSubmitResponseListener or GoalSubmitErrorListener,
            // each holding this fragment; this method reads no result.
            apiClient.postJson(
                url, requestBody,
                ErrorAndProgressHandler(this, 1),
                MultiResponseHandler(2, this),
                GoalSubmitResponseListener(this),
                GoalSubmitErrorListener(this)
            )

        } catch (e : Exception){
            // This catch also covers the NumberFormatException from toInt(): an empty field,
            // "12.5", or "3000000000" (above Int range) all land here, and nothing is sent.
            AppUtils2.showToastIfAttached(this, getString(R.string.something_wrong))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Exactly one of brokerActivity and clientActivity is set, and the fragment registers
        // itself as that activity's ClickCallback. Any other host leaves session unset.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                session = UserSession.getInstance(context)
                brokerActivity!!.registerClickCallback(this)
                val application = brokerActivity!!.application as AppApplication
                session = UserSession.getInstance(brokerActivity)
            }

            is ClientActivity -> {
                clientActivity = context
                session = UserSession.getInstance(context)
                val application = clientActivity!!.application as AppApplication
                clientActivity!!.registerClickCallback(this)
                session = UserSession.getInstance(clientActivity)
            }
        }
    }

    fun onViewBound(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {

        val toolbarFragment =
            childFragmentManager.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
        val title = if (session.getBrokerDomain().contains("mfbazaar", true)) getString(R.string.client_list) else getString(R.string.my_ac_client)
        toolbarFragment?.updateToolbar(
            title,
            true,
            false,
            false,
            false
        )

        // A missing "data" argument gives an empty object, so the next block is skipped and
        // isRetirementGoal keeps its current value.
        val jsonString = arguments?.getString("data")
        goalData = if (jsonString != null) {
            JSONObject(jsonString.toString())
        } else {
            JSONObject()
        }
        isFiled = arguments?.getBoolean("isFiled") ?: false

        // For example, an empty name with the category "Retirement Planning" gives the header
        // "Let's Started for Retirement Planning" and shows the retirement layout; "retirement
        // plan" would not match.
        if (goalData!!.length() > 0) {
            val name = goalData?.optString("name")
            val title = if (!name.isNullOrEmpty()) {
                goalData?.optString("name").toString()
            }else goalData?.optString("category").toString()

            isRetirementGoal = title.contains("Retirement", false)
            val hintText = StringBuilder()
                .append("Let's Started for ")
                .append(title)
                .toString()
            binding.tvGoalCategoryTitle.setText(hintText)
            val imagePath = binding.ivGoalLogo
            val imageUrl = goalData?.optString("imagePath").toString()
            AppUtils2.loadCustomLogo(imagePath,imageUrl)
            if (isRetirementGoal) {
                binding.llViewType2.visibility = View.VISIBLE
                binding.llViewType1.visibility = View.GONE
            } else {
                binding.llViewType2.visibility = View.GONE
                binding.llViewType1.visibility = View.VISIBLE
            }
        }

        // Edit mode recomputes the title and replaces the header with "Update <title> Goal", then
        // pre-fills only the fields of the layout being shown.
        if (isFiled){
            val name = goalData?.optString("name")
            val title = if (!name.isNullOrEmpty()) {
                goalData?.optString("name").toString()
            }else goalData?.optString("category").toString()
            isRetirementGoal = title.contains("Retirement", false)
            val hintText = "Update $title Goal"
            binding.tvGoalCategoryTitle.setText(hintText)
            val startDate = goalData?.optString("startDate") ?: ""
            val requirementDate = goalData?.optString("requirementDate") ?: ""
            if (isRetirementGoal){
                // goalData is non-null here, and optInt gives 0 for a missing or non-numeric key,
                // so absent values show as "0". A stored 7.5 shows as "7".
                val currentSavings = (goalData?.optInt("currentSavings") ?: "0").toString()
                binding.includedSection.etCurrentSavings.setText(currentSavings)
                val inflationRate = (goalData?.optInt("inflationRate") ?: "").toString()
                binding.includedSection.etInflationRate.setText(inflationRate)
                val reAge = (goalData?.optInt("retirementAge") ?: "").toString()
                binding.includedSection.etRetirementAge.setText(reAge)
                val lifeExpectency = (goalData?.optInt("lifeExpectancy") ?: "").toString()
                binding.includedSection.etLifeExpectancy.setText(lifeExpectency)
                val presentAge = (goalData?.optInt("presentAge") ?: "").toString()
                binding.includedSection.etPresentAge.setText(presentAge)
                val postRe = (goalData?.optInt("postRetirementReturn") ?: "").toString()
                binding.includedSection.etPostRetirementReturn.setText(postRe)
                // Pre-filled from preRetirementReturn; submitGoal sends this field back under
                // expectedReturn.
                val preRe = (goalData?.optInt("preRetirementReturn") ?: "").toString()
                binding.includedSection.etPreRetirementReturn.setText(preRe)
                val expense = (goalData?.optInt("expense") ?: "").toString()
                binding.includedSection.etExpense.setText(expense)
                val dueDate = AppUtils2.formatIsoToDmyOrEmpty(this,startDate)
                binding.includedSection.etStartDate.setText(dueDate)
            } else {
                val dueDate = AppUtils2.formatIsoToDmyOrEmpty(this,startDate)
                binding.etStartDate.setText(dueDate)
                val desText = goalData?.optString("goalName") ?: ""
                binding.etGoalName.setText(desText)
                val exReturn = (goalData?.optInt("expectedReturn") ?: "").toString()
                binding.etExpectedReturn.setText(exReturn)
                val inflationRate = (goalData?.optInt("inflationRate") ?: "").toString()
                binding.etInflationRate.setText(inflationRate)
                val rqDate = AppUtils2.formatIsoToDmyOrEmpty(this,requirementDate)
                binding.etRequirementDate.setText(rqDate)
                // The target amount is pre-filled from amountReqTodayVal and submitted as
                // targetAmount.
                val reqTodayValue = (goalData?.optInt("amountReqTodayVal") ?: "").toString()
                binding.etTargetAmount.setText(reqTodayValue)
            }

            // On a matching domain, the button text set here is replaced by the final domain check
            // at the end of this method.
            if (session.getBrokerDomain().contains("mfbazaar", true)) {
                val title = getString(R.string.setup_task)
                binding.btnSubmit.text = title
                val lumpsData = getString(R.string.enter_current_amount)
                binding.tilGoalName.hint = lumpsData
            } else {
                val title = getString(R.string.title_immediate_update_goal)
                binding.btnSubmit.text = title
            }
        }
        else {
            // New goals default the start date to today, but only on API 26 and above; on older
            // devices the field starts empty.
            if (isRetirementGoal){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val today = AppUtils2.getTodayDate()
                    binding.includedSection.etStartDate.setText(today)
                }
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val today = AppUtils2.getTodayDate()
                    binding.etStartDate.setText(today)
                }
            }
        }

        // Listeners and watchers are attached to both layouts' fields, whichever layout is
        // visible, and each receives this fragment.
        binding.btnSubmit.setOnClickListener(MultiActionClickListener(3,this))
        binding.includedSection.etStartDate.setOnClickListener(ViewClickListener(3,this))
        binding.etStartDate.setOnClickListener(ActionClickListener2(2,this))
        binding.etRequirementDate.setOnClickListener(DialogClickListener2(this,3))
        binding.etTargetAmount.addTextChangedListener(AmountFieldWatcher(this))
        binding.includedSection.etCurrentSavings.addTextChangedListener(FirstAmountWatcher(this))
        binding.includedSection.etExpense.addTextChangedListener(SecondAmountWatcher(this))
        binding.etInflationRate.addTextChangedListener(PercentLimitWatcherA(this))
        binding.includedSection.etInflationRate.addTextChangedListener(PercentLimitWatcherB(this))
        binding.includedSection.tilPresentAge.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilRetirementAge.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilExpense.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilInflationRate.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilCurrentSavings.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilPreRetirementReturn.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilPostRetirementReturn.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilLifeExpectancy.setHintTextAppearance(R.style.HintTextColor)
        binding.includedSection.tilStartDate.setHintTextAppearance(R.style.HintTextColor)
        // On a matching domain, both header texts are hidden and the button gets its own label,
        // overriding the edit-mode label. Otherwise the goal-name hint becomes in_used_year.
        if (session.getBrokerDomain().contains("mfbazaar", true)) {
            val lumpsData = getString(R.string.enter_current_amount)
            binding.tilGoalName.hint = lumpsData
            binding.tvGoalCategoryTitle.visibility = View.GONE
            binding.tvGoalCategoryDesc.visibility = View.GONE
            val title = getString(R.string.incharge)
            binding.btnSubmit.text = title
        } else {
            val useText = resources.getString(R.string.in_used_year)
            binding.tilGoalName.hint = useText
        }
        binding.tilGoalName.setHintTextAppearance(R.style.HintTextColor)
        binding.tilStartDate.setHintTextAppearance(R.style.HintTextColor)
        binding.tilRequirementDate.setHintTextAppearance(R.style.HintTextColor)
        binding.tilTargetAmount.setHintTextAppearance(R.style.HintTextColor)
        binding.tilInflationRate.setHintTextAppearance(R.style.HintTextColor)
        binding.tilExpectedReturn.setHintTextAppearance(R.style.HintTextColor)
    }

}
