/*
 * Collects a one-time code from the user and posts it to one of two verification endpoints, chosen
 * by the intent's "type" extra ("login" or anything else). onCreate must run first, because it
 * sets the binding, the session, the counter timer and every extra-derived field that the click
 * handlers and requestToken read. Submit, resend and requestToken all enqueue on one lazily
 * created Volley queue, and each request gets success, error and retry objects built around this
 * activity. Submit and resend make the window untouchable; onBackPressed and a failed resend build
 * clear that flag, and onDestroy cancels the timer and stops the queue.
 */
package lorvabex.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.callbacks4.BaseActivity
import app.callbacks4.MobileOtpRequest
import app.callbacks4.MobileTouchRunnable
import app.callbacks4.MobileVerificationErrorListener
import app.callbacks4.MobileVerificationHeadersRequest
import app.callbacks4.MobileVerificationResponseRequest
import app.callbacks4.MobileVerificationSessionRequest
import app.callbacks4.MobileVerifySuccessCallback
import app.callbacks4.OtpCountdownTimer
import app.callbacks4.OtpSendResultCallback
import app.callbacks4.OtpTextWatcher
import app.callbacks4.ResendSmsCallback
import app.databinding.MobileVerificationBinding
import app.kyc.KycCallbackAdapter
import app.callbacks4.ResendOtpErrorListener
import app.net.callback.ResponseHandler
import app.transaction.callbacks.GenericCallback
import app.transaction.callbacks.MobileVerifyCallback
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import app.work.impl.SessionErrorCallback
import app.fund.pick.SessionExpiryRetryPolicy
import lorvabex.reports.AuthenticatedRequest
import reports.StepRetryPolicy
import listeners.JsonBody
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class MobileVerificationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate from UserSession.getInstance; most paths dereference it with !!, so using
     * them before onCreate throws.
     */
    @JvmField var session: UserSession? = null
    /**
     * Exactly "login" selects the login OTP endpoints; any other value, including the empty
     * default, selects the mobile OTP endpoints.
     */
    var type = ""
    /**
     * Sent as "token" in every submit body and in the mobile resend body; stays empty when the
     * intent has no "token" extra.
     */
    var token = ""
    @JvmField
    var domainName = ""
    @JvmField
    var logoPath = ""
    @JvmField
    var password = ""
    @JvmField
    var mobile = ""
    @JvmField
    var email = ""
    /** The URL of the last OTP check sent; its error listener (KycCallbackAdapter) reports it with the error. */
    @JvmField
    var url = ""
    lateinit var binding: MobileVerificationBinding
    lateinit var mJSONObject: JSONObject

    lateinit var countdownTimer: OtpCountdownTimer
    /**
     * Stays null until the first request, so onDestroy stops a queue only if one was created.
     */
    private var otpRequestQueue: RequestQueue? = null

    /**
     * Creates the queue once and caches it, so every request this screen makes shares one queue.
     */
    private fun otpQueue(): RequestQueue {
        return otpRequestQueue ?: Volley.newRequestQueue(this).also { otpRequestQueue = it }
    }
    /**
     * Passed with intervalMillis to OtpCountdownTimer: 60000 ms in 1000 ms steps gives 60 ticks.
     */
    private val timeoutMillis: Long = 60000
    private val intervalMillis: Long = 1000

    /**
     * Enables the button only for six or more characters: "12345" disables it, while "123456" and
     * "1234567" enable it; empty text counts as too short.
     */
    fun updateSubmitButton(num: String) {
        val lockObserverCrash =
            ContextCompat.getDrawable(this, R.drawable.mobile_inactive_round_corner_shape)
        val lockObserverCrash1 =
            ContextCompat.getDrawable(this, R.drawable.mobile_active_round_corner_shape)

        if (TextUtils.isEmpty(num) || num.length < 6) {
            binding.submitButton.background = lockObserverCrash
            binding.submitButton.isEnabled = false
            binding.submitButton.isClickable = false
        } else {
            binding.submitButton.background = lockObserverCrash1
            binding.submitButton.isEnabled = true
            binding.submitButton.isClickable = true
        }
    }

    /**
     * The keyboard is hidden first. After super, the spinner, error view, button visibility and
     * untouchable flag that a pending submit may have set are reset, so the window is not left
     * blocked.
     */
    override fun onBackPressed() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.mobileVerifyParent.windowToken, 0)
        super.onBackPressed()
        binding.progressView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.submitButton.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onClick(v: View?) {
        when {
            v === binding.submitButton -> {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.mobileVerifyParent.windowToken, 0)
                // The pin is trimmed, unlike the text updateSubmitButton sees, so " 12345 "
                // enables the button but trims to "12345" and shows the toast.
                val pin = binding.otpInput.text.toString().trim().toString()
                if (TextUtils.isEmpty(pin) || pin.length < 6) {
                    Toast.makeText(
                        applicationContext,
                        "Please enter OTP",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The login path sends token, otp and rememberMe, which is the string "true",
                    // to VERIFY_LOGIN_OTP and does not update url.
                    if (type == "login" && type.isNotEmpty()) {
                        // The spinner runs, the button label is cleared and touches are blocked
                        // until something clears FLAG_NOT_TOUCHABLE.
                        binding.progressView.startLoading()
                        binding.submitButton.text = ""
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        val domainUrl =
                            "https://" + domainName + session!!.apiPrefix + ApiUrls.VERIFY_LOGIN_OTP
                        try {
                            val jsonBody = JSONObject()
                            jsonBody.put("token", token)
                            jsonBody.put("otp", pin)
                            jsonBody.put("rememberMe", "true")

                            val stepNoReqListener = MobileVerifyCallback(this)
                            // This error listener also receives the request body.
                            val errorListener = OtpSendResultCallback(this, jsonBody)
                            val stepNoReq = MobileVerificationResponseRequest(domainUrl, jsonBody, this, stepNoReqListener, errorListener)
                            stepNoReq.retryPolicy = StepRetryPolicy(1, this)
                            otpQueue().add(stepNoReq)
                        }catch (e: Exception){}
                    }else{
                        binding.progressView.startLoading()
                        binding.submitButton.text = ""
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        val domainUrl =
                            "https://" + domainName + session!!.apiPrefix + ApiUrls.VERIFY_MOBILE_OTP
                        // Only the mobile path records the URL, so url keeps the previous value
                        // after a login submit.
                        url = domainUrl
                        try {
                            val jsonBody = JSONObject()
                            jsonBody.put("token", token)
                            jsonBody.put("otp", pin)
                            // Both the mobile submit and the mobile resend send stepNo 2.
                            jsonBody.put("stepNo", 2)

                            val stepNoReqListener = MobileVerifySuccessCallback(this)
                            val errorListener = KycCallbackAdapter(2, this)
                            val stepNoReq = MobileVerificationHeadersRequest(domainUrl, jsonBody, this, stepNoReqListener, errorListener)
                            stepNoReq.retryPolicy = MobileVerificationErrorListener(this)
                            val requestQueue = otpQueue()
                            // With caching off, each submit reaches the server instead of being
                            // answered from Volley's cache.
                            stepNoReq.setShouldCache(false)
                            requestQueue.add(stepNoReq)
                        }catch (e: Exception){}
                    }
                }
            }
            // Finishing here skips the view and flag reset that onBackPressed performs.
            v === binding.backButton -> finish()
            v === binding.resendButton -> {
                // A login resend also needs a mobile that is non-empty and not the literal "null".
                // Otherwise even a login screen uses the mobile resend endpoint.
                if (type == "login" && type.isNotEmpty() && mobile != "null" && mobile.isNotEmpty()){
                    // Each resend assigns a new timer, and onDestroy cancels only the one last
                    // assigned.
                    countdownTimer =
                        OtpCountdownTimer(this, timeoutMillis, intervalMillis)
                    countdownTimer.start()
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    val stepNoUrl =
                        "https://" + domainName + session!!.apiPrefix + ApiUrls.RESEND_LOGIN_OTP
                    val stepNoReqListener = ResponseHandler(2,this)
                    val errorListener = ResendOtpErrorListener(this)
                    // The login resend carries no JSON body, only the URL.
                    val stepNoReq = MobileOtpRequest(stepNoUrl, this, stepNoReqListener, errorListener)
                    stepNoReq.retryPolicy = SessionErrorCallback(this)
                    val requestQueue = otpQueue()
                    stepNoReq.setShouldCache(false)
                    requestQueue.add(stepNoReq)
                }else{
                    countdownTimer =
                        OtpCountdownTimer(this, timeoutMillis, intervalMillis)
                    countdownTimer.start()
                    val stepNoUrl =
                        "https://" + domainName + session?.apiPrefix + ApiUrls.RESEND_MOBILE_OTP
                    try {
                        val jsonBody = JSONObject()
                        // Touches are blocked inside the try, so the catch below can unblock them
                        // if building or queueing the request throws.
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        jsonBody.put("token", token)
                        jsonBody.put("stepNo", 2)
                        val stepNoReqListener = ResendSmsCallback(this)
                        val errorListener = ResendOtpErrorListener(this)
                        val stepNoReq = MobileVerificationSessionRequest(stepNoUrl, jsonBody, this, stepNoReqListener, errorListener)
                        stepNoReq.retryPolicy = SessionExpiryRetryPolicy(this, 1)
                        val requestQueue = otpQueue()
                        stepNoReq.setShouldCache(false)
                        requestQueue.add(stepNoReq)
                    }catch (e: Exception){
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
            }
        }
    }

    /**
     * Phones are locked to portrait. Domain and logo fall back to session values when their extras
     * are absent, and the other extras fall back to "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mobile_verification
        )
        session = UserSession.getInstance(this)
        val i = intent
        if (i != null && i.hasExtra("token")) {
            token = i.getStringExtra("token")!!
        }
        domainName = if (i != null && i.hasExtra("domain_name")) {
            i.getStringExtra("domain_name")!!
        }else{
            session!!.primaryDomain!!
        }
        password = if (i != null && i.hasExtra("pass")) {
            i.getStringExtra("pass")!!
        }else{
            ""
        }
        mobile = if (i != null && i.hasExtra("mobile")) {
            i.getStringExtra("mobile")!!
        }else{
            ""
        }
        email = if (i != null && i.hasExtra("email")) {
            i.getStringExtra("email")!!
        }else{
            ""
        }
        type = if (i != null && i.hasExtra("type")) {
            i.getStringExtra("type")!!
        }else{
            ""
        }
        logoPath = if (i != null && i.hasExtra("logoPath")) {
            // toString turns an extra that is present but null into the text "null" instead of
            // throwing.
            i.getStringExtra("logoPath").toString()
        }else{
            session!!.logoPath!!
        }
        // A missing userData extra becomes the text "null" through the template and yields an
        // empty JSONObject. Any other text is parsed, and malformed JSON throws out of onCreate.
        mJSONObject =
            if (!(TextUtils.isEmpty("${i.getStringExtra("userData")}")
                        || "${i.getStringExtra("userData")}"
                    .equals("null", ignoreCase = true))
            ) {
                JSONObject("${i.getStringExtra("userData")}")
            }else{
                JSONObject()
            }
        // A "phone" in userData overrides the "mobile" extra, and the resend branch then tests the
        // new value.
        if (mJSONObject.has("phone")) {
            mobile = mJSONObject.optString("phone")
        }

        // The number is shown in bold black only when known; otherwise the layout's own message
        // text stays.
        if (mobile.isNotEmpty()) {
            binding.messageText.text =
                HtmlCompat.fromHtml(
                    "We’ve sent verification code to \n <b><font color='#000000'>"
                            + mobile + "</font></b>", 0
                )
        }
        binding.submitButton.setOnClickListener(this)
        binding.resendButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        // The first timer starts on entry; a resend replaces it.
        countdownTimer =
            OtpCountdownTimer(this, timeoutMillis, intervalMillis)
        countdownTimer.start()

        // Handler() binds to the current thread's looper, so the runnable runs on the main thread
        // 200 ms after onCreate.
        Handler().postDelayed(MobileTouchRunnable(this), 200)
        // Sets the button state for the initial text before the watcher is attached, so an empty
        // field starts disabled.
        updateSubmitButton(binding.otpInput.text.toString())
        binding.otpInput.addTextChangedListener(
            OtpTextWatcher(this)
        )
    }

    /**
     * Builds the token URL and queues an AuthenticatedRequest that reads it through params. The
     * URL stays the empty string if building it throws.
     */
    fun requestToken() {
        // The request reads the URL through this shared reference
        val params = Ref.ObjectRef<String>()
        params.element = ""
        try {
            // The broker endpoint is used only when the user is logged in with userType "broker";
            // every other case uses the client endpoint with SessionUtils.getAuthQuery appended.
            if (session!!.isUserLoggedIn && session!!.userType == "broker") {
                params.element =
                    "https://" + session!!.primaryDomain + session!!.apiPrefix + ApiUrls.BROKER_TOKEN
            }else {
                params.element =
                    "https://" + session!!.primaryDomain + session!!.apiPrefix + ApiUrls.CLIENT_TOKEN + SessionUtils.getAuthQuery(
                        session
                    )
            }
        }catch (e: Exception){}
        val stepNoReq = AuthenticatedRequest(
            params,
            this, JsonBody(this), GenericCallback(4,this)
        )
        stepNoReq.retryPolicy = SessionErrorCallback(this)
        val requestQueue = otpQueue()
        stepNoReq.setShouldCache(false)
        requestQueue.add(stepNoReq)
    }

    /**
     * Cancels the last timer and stops the shared queue if it was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.cancel()
        otpRequestQueue?.stop()
    }
}
