/*
 * Collects details of up to two joint holders for an onboarding step and sends them on. When the
 * view is created, it fetches holder data from one of two endpoints, then wires click listeners
 * and text watchers to the form. Each validation method shows an error on its layout and returns a
 * flag, and submitStepTwo packs the fields into a step-2 JSON object for the host activity's
 * saveDetails. onAttach must run with an MfuOnboardingActivity host before onViewCreated, because
 * both the session and the activity are read there with non-null assertions.
 */
package app.onboarding4

import android.content.Context
import android.content.res.ColorStateList
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.databinding.RegistrationFormBinding
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.PanInputWatcher
import app.util2.SessionUtils
import app.util2.UserSession
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import app.onboarding.UserFieldUtils

class JointHoldersFragment :
    ComponentFragmentBase<RegistrationFormBinding>() {

    /**
     * Set in onAttach only when the host is an MfuOnboardingActivity; with any other host this and
     * onboardingActivity stay null.
     */
    @JvmField
    var clientSession: UserSession? = null
    @JvmField
    var onboardingActivity: MfuOnboardingActivity? = null

    /**
     * Recomputed in onViewCreated from the session; it picks which of the two fetch URLs is built.
     */
    @JvmField
    var useCanIdUrl = true
    @JvmField
    var clientId = ""

    /**
     * Sent as JH1KYC and JH2KYC by submitStepTwo; both start as empty strings.
     */
    @JvmField
    var jointKycCode1 = ""
    @JvmField
    var jointKycCode2 = ""
    @JvmField
    var kycCode = ""
    /**
     * The value "SI" makes submitStepTwo send only the step number, canid and holding code.
     */
    @JvmField
    var holdingCode = ""

    /**
     * Both arrays are filled in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jointRelationNames: Array<String>
    lateinit var jointRelationCodes: Array<String>

    @JvmField
    var requestBody = JSONObject()

    /**
     * This flag and panRequiredJoint1 are passed as the last argument of isPanValid, whose result
     * for a PAN of ten or more characters equals the flag.
     */
    @JvmField
    var panRequiredJoint2 = false
    @JvmField
    var selectedPositionA = 0
    @JvmField
    var selectedPositionB = 0
    @JvmField
    var selectedPositionC = 0
    @JvmField
    var panRequiredJoint1 = false
    @JvmField
    var selectedPositionD = 0
    @JvmField
    var selectedPositionE = 0
    override fun inflateBinding(): RegistrationFormBinding {
        return RegistrationFormBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            clientSession = UserSession.fromContext(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val session = clientSession!!
        // The CAN-id endpoint is used only when the session is valid, matches the "broker" field
        // and the named field length is zero; otherwise the investor-detail URL also carries the
        // investor uid and selected user.
        useCanIdUrl = session.isValid() &&
                session.matchesUserField("broker") &&
                UserFieldUtils.getFieldLength("getClientObject(...)", session) == 0
        clientId = onboardingActivity!!.canId
        val relationNames = SessionUtils.getRelationNames()
        jointRelationNames = relationNames
        jointRelationCodes = SessionUtils.getRelationCodes()

        val requestUrl: String = if (useCanIdUrl) {
            "https://${session.host}${session.basePath}${ApiUrls.CANID_PATH}canid=$clientId"
        } else {
            "https://${session.host}${session.basePath}${ApiUrls.INVESTOR_DETAIL_PATH}canid=$clientId" +
                    "&investorUid=${SessionUtils.getInvestorUid(session)}" +
                    "&selectedUser=${SessionUtils.getSelectedUser(session)}"
        }

        val keyedUrl = AppUtils.appendRefreshKey(requestUrl, session)
        // Each of the four callbacks receives this fragment; the request is sent before any
        // listener or watcher is attached below.
        ApiClient(requireActivity(), session).requestString(
            keyedUrl,
            ConfirmationCallback(this),
            HoldingDetailsCallback2(this),
            OnboardingCallback2(0, this),
            ApiResponseHandler(this, 0)
        )

        binding.etDobJoint1.setOnClickListener(DatePickerClickListener(this))

        binding.etDobJoint2.setOnClickListener(DialogClickListener(0, this))
        binding.cancelButton.setOnClickListener(SubmitClickListener2(this, 0))
        binding.errorText.setOnClickListener(NextClickListener(0, this))
        binding.submitButton.setOnClickListener(OnboardingClickListener2(0, this))

        val textWatcher1 = PanInputWatcher(
            requireActivity(),
            binding.etPanJoint1,
            binding.tilPanJoint1,
            ToggleResultCallback(this, 0),
            UnitCallback(0)
        )
        binding.etPanJoint1.addTextChangedListener(textWatcher1)
        binding.etNameJoint1.addTextChangedListener(JointNameWatcher(this))
        binding.etDobJoint1.addTextChangedListener(JointDobWatcher(this))
        binding.etMobileJoint1.addTextChangedListener(JointMobileWatcher(this))
        binding.etEmailJoint1.addTextChangedListener(JointEmailWatcher(this))
        val textWatcher2 = PanInputWatcher(
            requireActivity(),
            binding.etPanJoint2,
            binding.tilPanJoint2,
            ToggleCallback(this),
            ResponseCallback(this, 0)
        )
        binding.etPanJoint2.addTextChangedListener(textWatcher2)
        binding.etNameJoint2.addTextChangedListener(JointName2Watcher(this))
        binding.etDobJoint2.addTextChangedListener(JointDobWatcher2(this))

        binding.etMobileJoint2.addTextChangedListener(JointMobileWatcher2(this))
        binding.etEmailJoint2.addTextChangedListener(JointEmailWatcher2(this))
    }

    /**
     * Posts the given value, wrapped in a JSON array under "panNo", together with the selected
     * user, to the onboarding endpoint; panField is passed on to the visibility and KYC callbacks.
     * Returns early when the fragment is detached or when checkReAuth returns true.
     */
    fun postJointDetails(phoneField: String, panField: String) {
        if (!isAdded) return

        val session = clientSession!!
        if (AppUtils.checkReAuth(requireActivity(), session)) return

        val url = "https://${session.host}${session.basePath}${ApiUrls.ONBOARDING_PATH}"

        val phones = arrayListOf(phoneField)

        // The HashSet removes duplicates before the array is built; with the single entry here the
        // array holds one value, e.g. "A" becomes ["A"].
        val panSet = HashSet<String>()
        for (item in phones) panSet.add(item)

        val panList = JSONArray()
        for (item in panSet) panList.put(item)

        val body = JSONObject()
        body.putOpt("panNo", panList)
        body.put("selectedUser", SessionUtils.getSelectedUser(session))

        ApiClient(requireContext(), session).postJson(
            url,
            body,
            PanJointVisibilityCallback(panField, this),
            KycStatusCallback(this, 0, panField),
            OnboardingCallback2(0, this),
            ResponseHandler(0, this),
        )

    }

    // Runs every check so that each invalid field shows its error
    fun validateJoint1(): Boolean {
        var valid = true
        // A null or empty name sets and enables the error directly rather than through
        // showFieldError, so no red error colour is applied to this layout.
        if (binding.etNameJoint1.text == null || binding.etNameJoint1.text!!.isEmpty()) {
            binding.tilNameJoint1.setError(resources.getString(R.string.full_name_empty_error))
            binding.tilNameJoint1.setErrorEnabled(true)
            valid = false
        }

        // Placing the call to the left of && keeps it from being skipped once valid is already
        // false.
        valid = isPanValid(binding.etPanJoint1, binding.tilPanJoint1, panRequiredJoint1) && valid
        valid = isDobValid(binding.etDobJoint1, binding.tilDobJoint1) && valid
        valid = isMobileValid(binding.etMobileJoint1, binding.tilMobileJoint1) && valid
        valid = isEmailValid(binding.etEmailJoint1, binding.tilEmailJoint1) && valid
        return valid
    }

    /**
     * Same checks as validateJoint1, applied to the second holder's fields and panRequiredJoint2;
     * submitStepTwo calls it only when the second PAN field has text.
     */
    fun validateJoint2(): Boolean {
        var valid = true
        if (binding.etNameJoint2.text == null  || binding.etNameJoint2.text!!.isEmpty()) {
            binding.tilNameJoint2.setError(resources.getString(R.string.full_name_empty_error))
            binding.tilNameJoint2.setErrorEnabled(true)
            valid = false
        }
        valid = isPanValid(binding.etPanJoint2, binding.tilPanJoint2, panRequiredJoint2) && valid
        valid = isDobValid(binding.etDobJoint2, binding.tilDobJoint2) && valid
        valid = isMobileValid(binding.etMobileJoint2, binding.tilMobileJoint2) && valid
        valid = isEmailValid(binding.etEmailJoint2, binding.tilEmailJoint2) && valid
        return valid
    }

    /**
     * Accepts letters, digits, apostrophe, ampersand, parentheses, period and space; because of
     * the *, an empty string also matches.
     */
    @JvmField
    val nameValidationPattern: Regex = Regex("^[a-zA-Z0-9'&(). ]*$")

    /**
     * Builds the step-2 payload and hands it to saveDetails; if onboardingActivity is null,
     * nothing is saved.
     */
    fun submitStepTwo() {
        val requestData = JSONObject()
        requestData.put("stepNo", 2)
        requestData.put("canid", clientId)
        requestData.put("holdingCode", holdingCode)

        if (holdingCode == "SI") {
            onboardingActivity?.saveDetails(requestData)
            return
        } else {
            // All four codes come from the same joint-relation array, indexed by each spinner's
            // selected position, so every spinner needs a selection that lies within that array's
            // bounds.
            val relationCodes = SessionUtils.getJointRelationCodes()
            val kycCode1 = relationCodes[binding.occupationSpinner.selectedItemPosition]
            val genderCode = relationCodes[binding.countrySpinner.selectedItemPosition]
            val kycCode3 = relationCodes[binding.genderSpinner.selectedItemPosition]
            val documentCode = relationCodes[binding.stateSpinner.selectedItemPosition]

            requestData.put("JH1Name", binding.etNameJoint1.text.toString().trim())
            requestData.put("JH1PANNo", binding.etPanJoint1.text.toString().trim())
            requestData.put("JH1Dob", AppUtils2.convertDate(binding.etDobJoint1.text.toString().trim()))
            requestData.put("JH1MobileNo", binding.etMobileJoint1.text.toString().trim())
            requestData.put("JH1Email", binding.etEmailJoint1.text.toString().trim())
            requestData.put("JH1MobileRelation", kycCode1)
            requestData.put("JH1EmailRelation", kycCode3)
            requestData.put("JH1KYC", jointKycCode1)

            // Because && short-circuits, validateJoint2 runs and shows its errors only when the
            // second PAN text is non-empty. For example, an empty PAN 2 gives false and every JH2
            // key is sent as JSON null; a filled but invalid second holder also sends nulls while
            // the errors appear.
            val hasSecondJoint = binding.etPanJoint2.text.toString().length > 0 && validateJoint2()
            requestData.put(
                "JH2Name",
                if (hasSecondJoint) binding.etNameJoint2.text.toString().trim() else JSONObject.NULL
            )
            requestData.put(
                "JH2PANNo",
                if (hasSecondJoint) binding.etPanJoint2.text.toString().trim() else JSONObject.NULL
            )
            val secondDob = AppUtils2.convertDate(binding.etDobJoint2.text.toString().trim())
            // In org.json, putting a null value removes the key, so the elvis to JSONObject.NULL
            // keeps JH2Dob present even when the converted date is null.
            requestData.put("JH2Dob", (if (hasSecondJoint) secondDob else null) ?: JSONObject.NULL)
            requestData.put("JH2MobileNo", if (hasSecondJoint) binding.etMobileJoint2.text.toString().trim() else JSONObject.NULL)
            requestData.put("JH2Email", if (hasSecondJoint)   binding.etEmailJoint2.text.toString().trim() else JSONObject.NULL)
            requestData.put( "JH2MobileRelation", if (hasSecondJoint) genderCode else JSONObject.NULL)
            requestData.put("JH2EmailRelation", if (hasSecondJoint) documentCode else JSONObject.NULL)
            requestData.put("JH2KYC", if (hasSecondJoint) jointKycCode2 else JSONObject.NULL)

            onboardingActivity?.saveDetails(requestData)


        }
    }

    /**
     * Clears the error on all five second-holder layouts and re-enables the name field.
     */
    fun resetJoint2Errors() {
        AppUtils2.clearError(binding.tilPanJoint2)
        AppUtils2.clearError(binding.tilNameJoint2)
        AppUtils2.clearError(binding.tilDobJoint2)
        AppUtils2.clearError(binding.tilMobileJoint2)
        AppUtils2.clearError(binding.tilEmailJoint2)
        binding.etNameJoint2.isEnabled = true
    }

    /**
     * Used by every is*Valid check: enables the error, sets the message from the resource id and
     * colours it with appRed.
     */
    fun showFieldError(layout: TextInputLayout, messageRes: Int) {
        layout.isErrorEnabled = true
        layout.error = resources.getString(messageRes)
        val color = ContextCompat.getColor(requireActivity(), R.color.appRed)
        layout.setErrorTextColor(ColorStateList.valueOf(color))
    }

    /**
     * The placeholder "DD-MM-YYYY", in any letter case, counts as empty; the date is not parsed
     * here, so any other non-empty text passes.
     */
    fun isDobValid(dobField: TextInputEditText, dobLayout: TextInputLayout): Boolean {
        if (dobField.text == null || dobField.text!!.isEmpty() ||
            dobField.text.toString().equals("DD-MM-YYYY", ignoreCase = true)
        ) {
            showFieldError(dobLayout, R.string.must_18_error)
            return false
        }
        return true
    }


    fun isEmailValid(emailField: TextInputEditText, emailLayout: TextInputLayout): Boolean {
        var valid = false
        if (emailField.text == null || emailField.text!!.isEmpty()) {
            showFieldError(emailLayout, R.string.email_error)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailField.text.toString()).matches()) {
            valid = false
            showFieldError(emailLayout, R.string.correct_email_error)
        } else {
            valid = true
        }
        if (valid) {
            return true
        } else {
            return false
        }
    }


    /**
     * Day-month-year pattern with an English-India locale, e.g. "05-09-1990".
     */
    @JvmField
    val dobFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    /**
     * Checks only emptiness and a minimum length of ten characters: "98765" gets
     * correct_phone_error and "9876543210" passes. Digits and maximum length are not checked here.
     */
    fun isMobileValid(
        mobileField: TextInputEditText,
        mobileLayout: TextInputLayout
    ): Boolean {
        if (mobileField.text == null || mobileField.text!!.isEmpty()) {
            showFieldError(mobileLayout, R.string.phone_min_error)
            return false
        }
        if (mobileField.text!!.length < 10) {
            showFieldError(mobileLayout, R.string.correct_phone_error)
            return false
        }
        return true
    }

    /**
     * Empty text shows pan_number_empty_error, and fewer than ten characters shows
     * correct_pan_error, both returning false. Text of ten or more characters returns the reset
     * flag without showing an error: "ABCDE1234F" with reset false returns false.
     */
    fun isPanValid(
        panField: TextInputEditText,
        panLayout: TextInputLayout,
        reset: Boolean
    ): Boolean {
        if (panField.text == null || panField.text!!.isEmpty()) {
            showFieldError(panLayout, R.string.pan_number_empty_error)
            return false
        }
        if (panField.text.toString().length < 10) {
            showFieldError(panLayout, R.string.correct_pan_error)
            return false
        }
        return if (reset) true else false
    }
}
