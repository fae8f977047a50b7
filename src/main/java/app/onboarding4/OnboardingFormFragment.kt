/*
 * Drives a holder, minor and guardian details form on the onboarding screen. The host must be an
 * MfuOnboardingActivity, because onAttach is the only place the host and user session are set.
 * onViewCreated wires click listeners, text watchers and option spinners. It then loads either the
 * broker's ARN list or the investor's details, depending on the session, and sends either request
 * on the one lazily made queue that onDestroy stops. verifyPan posts a PAN to the server and hands
 * the matching primary or guardian views to its callbacks. The public @JvmField state, such as
 * arnCode and the PAN flags, is open to the separate listener and callback classes built with this
 * fragment.
 */
package app.onboarding4

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.databinding.DetailsFormBinding
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.profile.ResponseDispatcher
import app.profile.SessionResponseHandler
import app.profile.SubmitClickListener
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.PanInputWatcher
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.Volley
import com.google.android.material.textfield.TextInputLayout
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class OnboardingFormFragment :
    InjectedFragmentBase<DetailsFormBinding>() {
    /**
     * Set together with activity in onAttach. It is null until then, and both stay null if the
     * host is another activity type.
     */
    @JvmField
    var onboardingActivity: MfuOnboardingActivity? = null
    /** The same host under the name the submit listener reads (app.profile.SubmitClickListener). */
    @JvmField
    var activity: MfuOnboardingActivity? = null
    /**
     * Session of the signed-in user, built from the host in onAttach. Most methods dereference it
     * with !!, so they need the fragment attached to an MfuOnboardingActivity first.
     */
    @JvmField
    var user: UserSession? = null
    @JvmField
    var isMinorFlow = false
    @JvmField
    var isGuardianFlow = false
    @JvmField
    var isSubmitted = false
    /**
     * ARN chosen in the ARN spinner. It is empty while the "Select ARN" placeholder is selected
     * and before any choice.
     */
    @JvmField
    var arnCode = ""
    @JvmField
    var arnList = ArrayList<JSONObject>()
    /**
     * Day-month-year pattern, matching the dd-MM-yyyy text the date fields show, with an
     * English-India locale.
     */
    @JvmField
    val dateFormat: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /**
     * Starts true and is reset in onViewCreated: true for a logged-in broker with no client
     * object, false otherwise.
     */
    @JvmField
    var isBrokerUser = true
    /** KYC status of the checked PAN ("Y" when KYC is done), set by KycCheckCallback. */
    @JvmField
    var kycStatus = ""
    /** Whether the primary holder's / guardian's PAN field currently holds a valid PAN. */
    @JvmField
    var primaryChecked = false
    @JvmField
    var secondaryChecked = false
    /**
     * Whole-string match allowing letters, digits, apostrophe, ampersand, parentheses, dot and
     * space. Because of the *, an empty string also matches. For example, "O'Neil & Co." passes
     * but "A-B" fails on the hyphen.
     */
    @JvmField val allowedNameFilter = Regex("^[a-zA-Z0-9'&(). ]*$")
    /**
     * Made on first use by sharedQueue and dropped in onDestroy.
     */
    private var volleyQueue: RequestQueue? = null
    override fun inflateBinding(): ViewBinding {
        return DetailsFormBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Does nothing when the session needs re-authentication. isPrimaryHolder picks which group of
     * views the callbacks work on: true gives the primary holder's PAN, name and PAN layout with
     * secondProgress, and false gives the guardian's with firstProgress.
     */
    fun verifyPan(pan: String?, isPrimaryHolder: Boolean) {
        if (AppUtils.checkReAuth(requireActivity(), user!!)) {
            return
        }

        val progress = if (isPrimaryHolder) binding.secondProgress
        else binding.firstProgress
        val input = if (isPrimaryHolder) binding.etPrimaryHolderPan
        else binding.etGuardianPan
        val inputTwo = if (isPrimaryHolder) binding.etPrimaryHolderName
        else binding.etGuardianName
        val layout = if (isPrimaryHolder) binding.tilPrimaryHolderPan
        else binding.tilGuardianPan
        // Targets the base API path on the user's domain. The PAN goes out as a one-element panNo
        // array next to the selected user, as {"panNo":[pan],"selectedUser":...}.
        val updatedBaseUrl = "https://${user?.domain}${user!!.apiPath}${ApiUrls.BASE_PATH}"
        val panArray = JSONArray().apply {
            put(pan)
        }
        val requestBody = JSONObject().apply {
            putOpt("panNo", panArray)
            put("selectedUser", SessionUtils.getSelectedUser(user))
        }
        // Checked before requireContext, which throws when the fragment is not attached.
        if (!isAdded) return
        val apiClient = ApiClient(requireContext(), user!!)

        // LoadingStateCallback gets the PAN layout, progress bar and input. KycCheckCallback gets
        // the name field as well. Both response handlers are built with case 1 and this fragment.
        apiClient.postJson(
            updatedBaseUrl, requestBody,
            LoadingStateCallback(this, layout, progress, input),
            KycCheckCallback(this, inputTwo, layout, progress, input),
            ResponseDispatcher(1, this),
            SessionResponseHandler(1, this)
        )
    }

    /**
     * Each of name, pan, dob, email and mobile is written only when its value is non-empty and is
     * not the text "null" in any letter case. A missing key leaves whatever the field already
     * holds.
     */
    fun prefillForm(response: JSONObject) {
        if (!TextUtils.isEmpty(response.optString("name")) && !response.optString(
                "name"
            ).equals("null", ignoreCase = true)
        ) {
            binding.etPrimaryHolderName.setText(response.optString("name"))
        }
        if (!TextUtils.isEmpty(response.optString("pan")) && !response.optString(
                "pan"
            ).equals("null", ignoreCase = true)
        ) {
            binding.etPrimaryHolderPan.setText(response.optString("pan"))
        }
        if (!TextUtils.isEmpty(response.optString("dob")) && !response.optString(
                "dob"
            ).equals("null", ignoreCase = true)
        ) {
            // The date of birth comes as yyyy-MM-dd and is shown as the form writes it, dd-MM-yyyy.
            val dobText = AppUtils2.formatYmdToDmy(response.optString("dob"))
            binding.etPrimaryHolderDob.setText(dobText)
        }

        if (!TextUtils.isEmpty(response.optString("email")) && !response.optString(
                "email"
            ).equals("null", ignoreCase = true)
        ) binding.etPrimaryHolderEmail.setText(response.optString("email"))
        if (!TextUtils.isEmpty(response.optString("mobile")) && !response.optString(
                "mobile"
            ).equals("null", ignoreCase = true)
        ) binding.etPrimaryHolderMobileNo.setText(response.optString("mobile"))
    }

    /**
     * Inserts the "Select ARN" placeholder at index 0 of the caller's own list, so that list
     * changes too; for example, [A1, B2] becomes [Select ARN, A1, B2]. The adapter is set on
     * genderSpinner.
     */
    fun populateArnSpinner(jsonArr: ArrayList<String>) {
        // Any exception in here, including one from a null onboardingActivity, is swallowed, and
        // the spinner is left as it was.
        try {
            jsonArr.add(0, "Select ARN")
            val opAdapter =
                ArrayAdapter(
                    onboardingActivity!!,
                    R.layout.payment_mode, jsonArr
                )
            opAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            binding.genderSpinner.setAdapter(opAdapter)
            binding.genderSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Cleared first, so picking the placeholder after a real ARN leaves
                        // arnCode empty rather than holding the old code.
                        arnCode = ""
                        if (parent?.selectedItem.toString().equals("Select ARN", ignoreCase = true)) {
                            return
                        }
                        arnCode = parent?.selectedItem.toString()
                    }

                    // Keeps the last arnCode when nothing is selected.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when the field is empty, so true means the check failed. In that case it shows
     * the given error on the layout; otherwise it clears any error.
     */
    fun validateRequired(field: EditText, layout: TextInputLayout, errorResId: Int): Boolean {
        val isEmpty = TextUtils.isEmpty(field.text.toString())
        if (isEmpty) {
            AppUtils2.showError(layout, resources.getString(errorResId))
        } else {
            layout.isErrorEnabled = false
        }
        return isEmpty
    }

    /**
     * Only an MfuOnboardingActivity host sets onboardingActivity, activity and user; with any
     * other host they stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            activity = context
            user =
                UserSession.from(context)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /** The screen's one request queue, which its submit listener sends on too; stopped in onDestroy. */
    fun sharedQueue(): RequestQueue = volleyQueue ?: Volley.newRequestQueue(activity, null).also { volleyQueue = it }

    /**
     * Stops pending requests before the fragment goes. The queue is then nulled, so a later
     * sharedQueue call would build a new one.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    /**
     * Wiring happens here because the binding's views exist only once the view is created. Each
     * date field gets its own click listener, and the submit button uses SubmitClickListener case
     * 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {

        binding.etPrimaryHolderDob.setOnClickListener(DateSelectListener(this))
        binding.etMinorDob.setOnClickListener(NomineeActionListener(this, 0))
        binding.etGuardianDob.setOnClickListener(NomineeFormClickListener(this, 0))
        binding.submitButton.setOnClickListener(SubmitClickListener(1, this))
        // Both PAN fields use PanInputWatcher with the field, its layout and a different toggle
        // callback: ToggleCallback2 for the primary holder and ToggleTextCallback for the
        // guardian.
        binding.etPrimaryHolderPan.addTextChangedListener(
            PanInputWatcher(
                requireContext(), binding.etPrimaryHolderPan,
                binding.tilPrimaryHolderPan, ToggleCallback2(this),
                UnitCallback(0)
            )
        )
        // Each name, date, email and mobile field of the primary holder, minor and guardian gets
        // its own watcher class.
        binding.etPrimaryHolderName.addTextChangedListener(PrimaryHolderNameWatcher(this))
        binding.etPrimaryHolderDob.addTextChangedListener(PrimaryHolderDobWatcher(this))

        binding.etPrimaryHolderEmail.addTextChangedListener(PrimaryHolderEmailWatcher(this))
        binding.etPrimaryHolderMobileNo.addTextChangedListener(PrimaryMobileTextWatcher(this))

        binding.etMinorName.addTextChangedListener(MinorNameTextWatcher(this))
        binding.etMinorDob.addTextChangedListener(MinorDobTextWatcher(this))
        binding.etMinorEmail.addTextChangedListener(MinorEmailWatcher(this))

        binding.etMinorMobileNo.addTextChangedListener(MinorMobileWatcher(this))

        binding.etGuardianPan.addTextChangedListener(
            PanInputWatcher(
                requireContext(), binding.etGuardianPan,
                binding.tilGuardianPan,
                ToggleTextCallback(this),
                UnitCallback(0)
            )
        )
        binding.etGuardianName.addTextChangedListener(GuardianNameWatcher(this))
        binding.etGuardianDob.addTextChangedListener(GuardianDobWatcher(this))
        binding.etGuardianEmail.addTextChangedListener(GuardianEmailWatcher(this))
        binding.etGuardianMobileNo.addTextChangedListener(GuardianMobileWatcher(this))

        // relationSpinner and maritalSpinner share one adapter over relationOptions. The tax,
        // country, income and occupation spinners share another over commonOptions, and each
        // spinner has its own listener. An exception skips the rest of this block but not the bank
        // and account blocks below, which have their own try.
        try {
            val relationArray = SessionUtils.relationOptions
            val yesNoAdapter =
                ArrayAdapter(
                    onboardingActivity!!,
                    R.layout.payment_mode, relationArray
                )
            val taxYesNoArray = SessionUtils.commonOptions
            val taxArrayAdapter = ArrayAdapter(
                onboardingActivity!!, R.layout.payment_mode, taxYesNoArray
            )
            yesNoAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            taxArrayAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            binding.relationSpinner.setAdapter(yesNoAdapter)
            binding.maritalSpinner.setAdapter(yesNoAdapter)
            binding.relationSpinner.onItemSelectedListener = ModeSpinnerListener(this, 0)
            binding.maritalSpinner.onItemSelectedListener = BranchSpinnerListener(this)
            binding.taxSpinner.setAdapter(taxArrayAdapter)
            binding.countrySpinner.setAdapter(taxArrayAdapter)
            binding.taxSpinner.onItemSelectedListener = ChildSpinnerListener(this)
            binding.countrySpinner.onItemSelectedListener = ItemSelectRefreshListener(this)
            binding.incomeSpinner.setAdapter(taxArrayAdapter)
            binding.occupationSpinner.setAdapter(taxArrayAdapter)
            binding.incomeSpinner.onItemSelectedListener = ItemSelectRecalcListener(this)
            binding.occupationSpinner.onItemSelectedListener = ItemSelectUpdateListener(this)
        } catch (e: Exception) {
        }

        // The bank and account-type spinners are filled in separate try blocks, so a failure in
        // one still lets the other load.
        try {
            val bankArray = SessionUtils.bankOptions
            val bankAdapter =
                ArrayAdapter(
                    onboardingActivity!!,
                    R.layout.payment_mode, bankArray
                )
            bankAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            binding.bankSpinner.setAdapter(bankAdapter)
            binding.bankSpinner.onItemSelectedListener = PrimarySpinnerListener(this)
        } catch (e: Exception) {
        }
        try {
            val accountArray = SessionUtils.accountTypeOptions
            val accountAdapter =
                ArrayAdapter(
                    onboardingActivity!!,
                    R.layout.payment_mode, accountArray
                )
            accountAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            binding.accountTypeSpinner.setAdapter(accountAdapter)
            binding.accountTypeSpinner.onItemSelectedListener = SecondarySpinnerListener(this)
        } catch (e: Exception) {
        }
        // The broker branch runs only for a logged-in broker session whose client object is empty.
        // Every other session, including a logged-out one, takes the investor branch.
        if (user!!.isLoggedIn && user!!.matchesUserField("broker") && user!!.clientObject.length == 0) {
            isBrokerUser = true
            val userDet = JSONObject()
            // The refresh key is appended before the URL is decoded as UTF-8, so the decode
            // applies to the appended key too. The URL reaches the request through a Ref holder.
            var url = "https://${user!!.domain}${user!!.apiPath}${ApiUrls.EXCHANGE_PATH}exchange=3"
            url = AppUtils.appendRefreshKey(url, user!!)
            url = URLDecoder.decode(url, "UTF-8")
            // ArnListCallback and MandateResponseHandler are given to the request with this
            // fragment, and DocumentDownloadCallback is its retry policy.
            val customJsonRequest = SessionJsonRequest(Ref.ObjectRef<Any>().also { it.element = url }, this, ArnListCallback(this), MandateResponseHandler(this))
            val customRetryPolicy: RetryPolicy = DocumentDownloadCallback(this)
            customJsonRequest.setRetryPolicy(customRetryPolicy)
            // One request queue serves the screen; it is stopped in onDestroy.
            sharedQueue().add(customJsonRequest)
            // Broker-only spinner with two fixed options, handled by ModeSpinnerListener2. The
            // header is shown only on this branch.
            val relationArray = ArrayList<String>().also {
                it.add("Individual")
                it.add("On Behalf Of Minor")
            }
            val relationAdapter =
                ArrayAdapter(
                    onboardingActivity!!,
                    R.layout.payment_mode, relationArray
                )
            relationAdapter.setDropDownViewResource(R.layout.payment_mode_drop_down)
            binding.residencySpinner.setAdapter(relationAdapter)
            binding.residencySpinner.onItemSelectedListener = ModeSpinnerListener2(this)
            binding.headerLayout.visibility = View.VISIBLE
        } else {
            isBrokerUser = false
            // No investor request is made when re-authentication is needed, but the header is
            // still hidden.
            if (!AppUtils.checkReAuth(requireActivity(), user!!)) {
                // Builds the investor URL from the user's CAN id and selected user, then appends
                // the refresh key. Unlike the broker URL, it is not decoded.
                var url = "https://${user!!.domain}${user!!.apiPath}${ApiUrls.INVESTOR_PATH}?investorUid=" +
                    "${SessionUtils.getCanId(user)}&selectedUser=${SessionUtils.getSelectedUser(user)}"
                url = AppUtils.appendRefreshKey(url, user!!)
                // A SessionStringRequest with MandateListResultHandler and NomineeAuthHandler case
                // 0, retried under SessionExpiryHandler.
                val customJsonRequest = SessionStringRequest(Ref.ObjectRef<Any>().also { it.element = url }, this, MandateListResultHandler(this), NomineeAuthHandler(0, this))
                val customRetryPolicy: RetryPolicy = SessionExpiryHandler(this)
                customJsonRequest.setRetryPolicy(customRetryPolicy)
                sharedQueue().add(customJsonRequest)
            }
            binding.headerLayout.visibility = View.GONE
        }
    }
}
