/*
 * Runs an account registration screen: it checks the PAN, name, email, mobile number and password
 * typed into the form, saves some of those values in the user session, and posts them as Volley
 * requests to URLs built from the domain name and the session's URL suffix. onCreate sets up the
 * text watchers, the click handling and the header views, and may re-stack those views. onClick
 * checks the fields in a fixed order and sends the create-account request. submitRegistration and
 * submitStepTwo send JSON step requests whose responses go to listener objects built with this
 * activity. All requests share one RequestQueue that is created on first use and stopped in
 * onDestroy, and each send blocks touches on the window.
 */
package lorvabex.activity

import app.callbacks4.BaseActivity
import app.callbacks4.ConfirmPasswordTextWatcher
import app.callbacks4.PanTextWatcher
import app.callbacks4.PasswordTextWatcher
import app.callbacks4.RegisterErrorListener
import app.callbacks4.RegisterJsonRequest
import app.callbacks4.RegisterJsonRequest2
import app.callbacks4.RegisterMobileResponseListener
import app.callbacks4.RegisterNetworkErrorListener
import app.callbacks4.RegisterRequest
import app.callbacks4.RegisterResponseListener
import app.callbacks4.RegisterTextWatcher
import app.callbacks4.RegisterTokenResponseListener
import androidx.core.content.ContextCompat
import app.databinding.PasswordFormBinding
import app.listeners.ErrorDialogHandler
import android.content.SharedPreferences.Editor as PrefsEditor
import app.session.ClientSessionHandler
import app.session.MultiSessionHandler
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import androidx.databinding.DataBindingUtil
import com.android.volley.toolbox.Volley
import com.squareup.picasso.Picasso
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONObject

/**
 * Acts as the click listener for its own views, so onClick tells them apart by view id.
 */
class RegisterActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: PasswordFormBinding
    /**
     * Stays null until onCreate runs, and the many prefs!! calls depend on that order.
     */
    @JvmField var prefs: UserSession? = null
    /**
     * Comes from the "logoPath" intent extra when present, and otherwise from the session; a set
     * but null extra becomes the text "null" through the string template.
     */
    @JvmField var logoPath = ""
    @JvmField var domainName = ""
    var pendingValue: String = ""
    /**
     * Holds the five rule labels in a fixed order; index i must match index i of the list from
     * AppUtils.getFilterOptions, both here and in updatePasswordRules.
     */
    lateinit var passwordRulesTextViewList: List<TextView>
    /**
     * One instance is registered on three inputs (mobile, confirm-password and email fields), so
     * its callbacks cannot tell from the watcher which field changed.
     */
    val formTextWatcher = RegisterTextWatcher(this)
    val panTextWatcher = PanTextWatcher(this)
    /**
     * Created the first time sharedQueue() is called and released in onDestroy.
     */
    private var volleyQueue: RequestQueue? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep whatever orientation the manifest or
        // the system gives them.
        if (!SessionUtils.isTablet(this))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        prefs = UserSession.getInstance(this)

        // Initialize password rules
        passwordRulesTextViewList = listOf(
            binding.passwordLayout.tvRule1LengthMin,
            binding.passwordLayout.tvRule2SpecialChar,
            binding.passwordLayout.tvRule3LowerCase,
            binding.passwordLayout.tvRule4UpperCase,
            binding.passwordLayout.tvRule5Number
        )

        // Reset state
        val filterOption = AppUtils.getFilterOptions("", this)
        // Passing an empty password gives the neutral rule messages; this throws
        // IndexOutOfBoundsException if fewer than five options come back.
        passwordRulesTextViewList.forEachIndexed { index, textView ->
            textView.text = filterOption[index].message
            textView.setTextColor(ContextCompat.getColor(this, R.color.item_grayTone))
        }

        val errorTitle = prefs!!.getTitleText()
        binding.errorText.text = errorTitle

        // The extra is preferred; the session value is used only when the extra is absent, and the
        // !! throws if the session has none either.
        val intent = intent
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name")!!
        } else {
            domainName = prefs!!.domainName!!
        }
        if (intent != null && intent.hasExtra("logoPath")) {
            logoPath = "${intent.getStringExtra("logoPath")}"
        } else {
            logoPath = prefs!!.logoPath!!
        }

        // Only a build whose app_name equals "mint", ignoring case, loads a remote logo. Every
        // other build and an empty path both get the local placeholder drawable.
        if (getString(R.string.app_name).equals("mint", true)) {
            if (!TextUtils.isEmpty(logoPath)) {
                // Evicts Picasso's memory-cached copy for this path, so a logo replaced on the
                // server under the same URL is fetched again.
                Picasso.get().invalidate(logoPath)
                Picasso.get().load(logoPath).placeholder(R.drawable.loading_img)
                    .into(binding.showPasswordIcon, null)
            } else {
                binding.showPasswordIcon.setImageResource(R.drawable.loading_img)
            }
        } else {
            binding.showPasswordIcon.setImageResource(R.drawable.loading_img)
        }

        binding.submitButton.setOnClickListener(this)
        binding.captchaInput.addTextChangedListener(panTextWatcher)
        // Asks the keyboard for capital letters; it does not convert text that is pasted or
        // already typed.
        binding.captchaInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.mobileInput.addTextChangedListener(formTextWatcher)
        binding.confirmPasswordInput.addTextChangedListener(formTextWatcher)
        binding.emailInput.addTextChangedListener(formTextWatcher)
        binding.hidePasswordIcon.setOnClickListener(this)
        binding.etPassword.addTextChangedListener(PasswordTextWatcher(this))
        binding.etConfirmPassword.addTextChangedListener(ConfirmPasswordTextWatcher(this))
        // Any failure here (missing or malformed profile JSON, a null session) is swallowed, and
        // the views keep the layout defined in XML.
        try {
            val profileJson = prefs!!.getProfileJson()
            val jsonObject = JSONObject(profileJson)
            // The re-layout applies only when the profile's "layout" is "5" (compared ignoring
            // case) and the FeatureList alignment is anything but "Left".
            if (!TextUtils.isEmpty(jsonObject.optString("layout")) &&
                jsonObject.optString("layout").equals(
                    "5",
                    true
                )
            ) {
                val profileJson1: org.json.JSONObject? = SessionUtils.getUserJson(prefs)
                val jsonObject1: org.json.JSONObject? = profileJson1
                val jsonArray = jsonObject1?.optJSONArray("FeatureList")
                if (jsonArray != null && !"Left".equals(
                        AppUtils.getLogoAlignment(
                            jsonArray
                        ), ignoreCase = true
                    )
                ) {
                    // Converts 80 dp to pixels, for example 80 × 2.0 density = 160 px; the toInt()
                    // call truncates fractions.
                    val dpToPx = (80 * resources.displayMetrics.density).toInt()

                    // Create layout parameters for the logo
                    val logoParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        dpToPx
                    )
                    logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    logoParams.topMargin = 0 // No margin above logo
                    // Replacing the whole LayoutParams drops any positioning rules from XML, so
                    // every view in the stack gets its rules rebuilt below.
                    binding.showPasswordIcon.layoutParams = logoParams

                    val errorTextParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Chains the views vertically: the error text goes under the logo, the helper
                    // text under the error text, and the title under the helper text. Each is
                    // centred, with gaps of 5, 8 and 10 dp (10, 16 and 20 px at density 2.0).
                    errorTextParams.addRule(RelativeLayout.BELOW, R.id.show_password_icon)
                    errorTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    errorTextParams.topMargin = (5 * resources.displayMetrics.density).toInt()
                    binding.errorText.layoutParams = errorTextParams

                    val helperTextParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    helperTextParams.addRule(RelativeLayout.BELOW, R.id.errorText)
                    helperTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    helperTextParams.topMargin = (8 * resources.displayMetrics.density).toInt()
                    binding.helperText.layoutParams = helperTextParams

                    val titleTextParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    titleTextParams.addRule(RelativeLayout.BELOW, R.id.helper_text)
                    titleTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    titleTextParams.topMargin = (10 * resources.displayMetrics.density).toInt()
                    binding.titleText.layoutParams = titleTextParams
                }
            }
        } catch (e: Exception) {
        }
    }
    override fun onClick(view: View?) {

        when (view?.id) {
            // Calls the superclass back handling directly, so the loading and touch-flag reset in
            // this class's onBackPressed override does not run on this path.
            R.id.hidePasswordIcon -> {
                super.onBackPressed()
            }
            R.id.submitButton_12a -> {
                val errorTextView = findViewById<TextView>(R.id.tvErrorPan)!!
                val llayout = binding.registerParent
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard before validating, so the error messages are not
                // covered.
                imm.hideSoftInputFromWindow(llayout.windowToken, 0)

                // The checks stop at the first failure, so only one error shows per tap. For
                // example, a PAN "ABCDE1234" is 9 characters after trimming, which is less than
                // 10, so the invalid-length message shows and the later fields are not checked.
                when {
                    TextUtils.isEmpty(binding.captchaInput.text.toString()) -> {
                        errorTextView.visibility = View.VISIBLE
                        errorTextView.setTextColor(ContextCompat.getColor(this, R.color.red_error))
                        val errorMsg = resources.getString(R.string.msg_blank_pan)
                        errorTextView.text = errorMsg
                    }
                    binding.captchaInput.text.toString().trim().length < 10 -> {
                        errorTextView.visibility = View.VISIBLE
                        errorTextView.setTextColor(ContextCompat.getColor(this, R.color.red_error))
                        val errorMsg = resources.getString(R.string.msg_invalid_lenght_pan)
                        errorTextView.text = errorMsg
                    }
                    // The name is read from mobileInput, but its errors are shown on emailLayout.
                    TextUtils.isEmpty(binding.mobileInput.text.toString()) -> {
                        val errorMsg = resources.getString(R.string.msg_blank_username)
                        binding.emailLayout.error = errorMsg
                    }
                    // This length is measured untrimmed, so "  a" (three characters) passes the
                    // minimum of 3.
                    binding.mobileInput.text!!.length < 3 -> {
                        val errorMsg = resources.getString(R.string.msg_invalid_lenght)
                        binding.emailLayout.error = errorMsg
                    }
                    TextUtils.isEmpty(binding.confirmPasswordInput.text.toString()) -> {
                        val errorMsg = resources.getString(R.string.msg_blank_email_address)
                        binding.confirmPasswordLayout.error = errorMsg
                    }
                    // Uses Android's built-in email pattern on the raw text, so leading or
                    // trailing spaces make the match fail.
                    !Patterns.EMAIL_ADDRESS.matcher(binding.confirmPasswordInput.text.toString())
                        .matches() -> {
                        val errorMsg = resources.getString(R.string.msg_invalid_email)
                        binding.confirmPasswordLayout.error = errorMsg
                    }
                    TextUtils.isEmpty(binding.emailInput.text.toString()) -> {
                        val errorMsg = resources.getString(R.string.msg_blank_mobile_number)
                        binding.captchaLayout.error = errorMsg
                    }
                    binding.emailInput.text!!.length < 10 -> {
                        val errorMsg = resources.getString(R.string.msg_invalid_lenght_mobile)
                        binding.captchaLayout.error = errorMsg
                    }
                    // The password fields are trimmed only for the emptiness test; rule compliance
                    // and matching are handled by the text watchers, not by this when-block.
                    TextUtils.isEmpty(
                        binding.etPassword.text.toString().trim()
                    ) -> {
                        val errorMsg = resources.getString(R.string.msg_blank_new_password)
                        binding.newPasswordLayout.error = errorMsg
                    }
                    TextUtils.isEmpty(
                        binding.etConfirmPassword.text.toString().trim()
                    ) -> {
                        val errorMsg = resources.getString(R.string.msg_blank_password)
                        binding.oldPasswordLayout.error = errorMsg
                    }
                    else -> {
                        // The PAN is stored trimmed, but the email and mobile values are stored
                        // exactly as typed.
                        prefs?.savePan(
                            binding.captchaInput.text.toString().trim()
                        )
                        prefs?.saveEmail(binding.confirmPasswordInput.text.toString())
                        val session = prefs
                        if (session != null) {
                            val mob = binding.emailInput.text.toString()
                            // The mobile number is written under the raw "mob" key; apply() saves
                            // it asynchronously.
                            val editor = session.preferences.edit() as PrefsEditor
                            editor.putString("mob", mob)
                            editor.apply()
                        }
                        // the mobile number's field (binding.mobileInput holds the name, see `name` below)
                        prefs?.saveMobile(binding.emailInput.text.toString())
                        val email = binding.confirmPasswordInput.text.toString()
                        val mobile = binding.emailInput.text.toString()
                        val name = binding.mobileInput.text.toString()
                        // The confirm-password text, not the first password field, is the value
                        // passed to the response listener.
                        val password = binding.etConfirmPassword.text.toString()
                        binding.loadingView.startLoading()
                        // Clearing the label leaves the button area to the loading animation.
                        // FLAG_NOT_TOUCHABLE then blocks all touches on the window, which stops
                        // double submits until the flag is cleared.
                        binding.submitButton.text = ""
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        var url = "https://$domainName${prefs?.urlSuffix}${ApiUrls.CREATE_ACCOUNT_URL}"
                        url = AppUtils.appendRefreshKey(url, prefs!!)
                        val jsonRequest = RegisterRequest(
                            url,
                            email,
                            mobile,
                            this,
                            RegisterResponseListener(
                                this,
                                email, mobile, name, password
                            ),
                            RegisterErrorListener(this)
                        )

                        jsonRequest.setRetryPolicy(
                            ClientSessionHandler(
                                this@RegisterActivity
                            )
                        )
                        // Each submit reuses the activity's RequestQueue, which is stopped at destroy.
                        val queue = sharedQueue()
                        // Turns off Volley's response cache, so every submit goes to the network
                        // and nothing is stored.
                        jsonRequest.setShouldCache(false)
                        queue.add(jsonRequest)

                    }
                }
            }
        }
    }

    /**
     * Creates the queue on first use and then returns the same instance. After onDestroy has
     * nulled it, a later call would build and start a new queue.
     */
    private fun sharedQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(this, null).also { volleyQueue = it }

    override fun onDestroy() {
        // Stopping the queue halts its dispatcher threads. Clearing the reference keeps the
        // destroyed activity from reusing a stopped queue.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the superclass handling, this undoes the submit state: the spinner is hidden, the
        // button shown and touches allowed again.
        binding.loadingView.setVisibility(View.GONE)
        binding.submitButton.setVisibility(View.VISIBLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun clearErrors(activity: RegisterActivity) {
            // Blanks the error text on five input layouts by setting it to an empty string;
            // oldPasswordLayout is not among them.
            activity.binding.emailLayout.error = ""
            activity.binding.mobileLayout.error = ""
            activity.binding.confirmPasswordLayout.error = ""
            activity.binding.captchaLayout.error = ""
            activity.binding.newPasswordLayout.error = ""
        }

        @JvmStatic
        fun updatePasswordRules(activity: RegisterActivity, password: String): Boolean {
            val filteredRules = AppUtils.getFilterOptions(password, activity)
            var isValid = true

            activity.passwordRulesTextViewList.forEachIndexed { index, textView ->
                val rule = filteredRules[index]
                val color = if (password.isEmpty()) {
                    ContextCompat.getColor(activity, R.color.item_grayTone)
                } else if (rule.isValid) {
                    ContextCompat.getColor(activity, R.color.black)
                } else {
                    isValid = false
                    ContextCompat.getColor(activity, R.color.error_color)
                }
                textView.setTextColor(color)
            }
            return isValid
        }
    }

    fun submitStepTwo(token: String, pass: String, newPassword: JSONObject) {
        // Built the same way as the create-account URL, but with the step-two path and without
        // appendRefreshKey.
        val url = "https://$domainName${prefs?.urlSuffix}${ApiUrls.STEP_TWO_URL}"
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val stepJson = JSONObject()
            stepJson.put("token", token)
            // The body holds only the token and stepNo 2; newPassword and pass go to the response
            // listener instead.
            stepJson.put("stepNo", 2)
            val stepTwoListener = RegisterMobileResponseListener(this, newPassword, token, pass)
            val networkErrorListener = RegisterNetworkErrorListener(this)
            val jsonObjectRequest =
                RegisterJsonRequest(
                    url,
                    stepJson,
                    this,
                    stepTwoListener,
                    networkErrorListener
                )
            // Allows a 50,000 ms (50 s) timeout with zero retries, so the backoff multiplier never
            // comes into play.
            jsonObjectRequest.setRetryPolicy(
                DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            )
            val requestQueue = sharedQueue()
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Submits the first registration step (email, PAN, phone, name and encrypted password) to the server.
     */
    fun submitRegistration(name: String, mobileNumber: String, emailAddress: String, password: String) {
        // The cast throws ClassCastException if the application class is not AppApplication; this
        // happens outside the try block.
        val app = application as AppApplication
        val url = "https://$domainName${prefs?.urlSuffix}${ApiUrls.REGISTER_URL}"
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val requestJson = JSONObject()
            requestJson.put("email", name)
            val pan = binding.captchaInput.text.toString().trim()
            requestJson.put("pan", pan)
            requestJson.put("phone", mobileNumber)
            requestJson.put("name", emailAddress)
            // The password is passed through AppUtils.generateRandomToken before sending, and
            // isEncryption is sent as the string "true", not a JSON boolean.
            requestJson.put("password", AppUtils.generateRandomToken(password))
            requestJson.put("isEncryption", "true")
            requestJson.put("stepNo", 1)
            // A null referral uid makes !! throw, which jumps to the catch below and sends
            // nothing. Referral fields are added only for a non-empty uid.
            val referredByUid = app.referredByUid!!
            if (referredByUid.isNotEmpty()) {
                requestJson.put("referredByUid", app.referredByUid)
                requestJson.put("referredByLevelNo", app.referredByLevel)
            }
            // The listener receives the same requestJson object, so any later changes it makes to
            // that object are seen through this reference as well.
            val tokenResponseListener = RegisterTokenResponseListener(this, app, requestJson, name)
            val networkErrorListener = ErrorDialogHandler(this, 1)
            val jsonObjectRequest = RegisterJsonRequest2(url, requestJson, this, tokenResponseListener, networkErrorListener)
            // Uses a MultiSessionHandler built with 2 and this activity as the retry policy,
            // instead of a DefaultRetryPolicy.
            jsonObjectRequest.setRetryPolicy(MultiSessionHandler(2, this))
            val requestQueue = sharedQueue()
            jsonObjectRequest.setShouldCache(false)
            requestQueue.add(jsonObjectRequest)
        } catch (ignored: Exception) {
            // On any failure before the request is queued, touches are allowed again so the user
            // is not left with a frozen screen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
