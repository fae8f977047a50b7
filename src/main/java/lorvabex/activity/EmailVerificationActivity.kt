/*
 * Runs the email one-time-code screen. onCreate reads the token, domain, logo path, password and
 * email from the launching intent, using the stored UserSession for domain and logo when those
 * extras are missing, then wires three buttons and starts a countdown timer. A verify click posts
 * the trimmed code to the verify-OTP endpoint, a resend click restarts the timer and asks the
 * send-OTP endpoint for a new code, and requestEmailVerification calls a login-verify endpoint.
 * All three requests share one lazily built Volley queue that onDestroy stops and drops, and the
 * window ignores touches while verify or resend is in flight.
 */
package lorvabex.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.onboarding.ActivityErrorHandler
import app.onboarding.SessionExpiredCallback
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import app.databinding.EmailVerificationBinding
import androidx.core.content.ContextCompat
import org.json.JSONObject
import app.transaction.callbacks.EmailVerifyResponseHandler
import app.transaction.callbacks.OnboardingResponseHandler
import app.broker.amount.AmountKnobListener
import androidx.core.text.HtmlCompat
import app.callbacks4.BaseActivity
import ui.DelayedFocusRunnable
import app.callbacks4.EmailTextWatcher
import ui.EmailVerificationErrorListener
import app.callbacks4.EmailVerificationJsonRequest
import app.callbacks4.EmailVerificationParsedRequest
import app.callbacks4.EmailVerificationStringRequest
import app.callbacks4.OtpCountDownTimer
import ui.ResendErrorListener
import ui.ResendSuccessListener
import ui.VerifyErrorListener
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

class EmailVerificationActivity : BaseActivity(), View.OnClickListener {
    var token = ""
    @JvmField
    var domainName = ""
    @JvmField
    var password = ""
    var email = ""
    @JvmField var sessionManager: UserSession? = null
    @JvmField
    var logoPath = ""
    lateinit var binding: EmailVerificationBinding
    /**
     * Passed together with intervals to every OtpCountDownTimer built here, both at start-up and
     * on each resend.
     */
    val totalSeconds: Long = 60000
    val intervals: Long = 1000

    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    /**
     * Null until the first sharedQueue call and again after onDestroy, so a call after destruction
     * builds a fresh queue.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Returns the cached queue, or builds one with Volley.newRequestQueue and stores it. The null
     * HurlStack cast selects the overload that takes an HTTP stack, which lets Volley use its
     * default. Verify, resend and requestEmailVerification all share this queue.
     */
    private fun sharedQueue(): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(this, null as HurlStack?).also { requestQueue = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, and tablets keep whatever orientation the system gives.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification)
        sessionManager = UserSession.getInstance(this)

        val intent = this.intent
        // A present extra that holds null would make !! throw, so callers must put a non-null
        // string; a missing extra gives an empty token.
        token = if (intent != null && intent.hasExtra("token")) {
            intent.getStringExtra("token")!!
        } else {
            ""
        }
        domainName = if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            // Without the extra, the stored session must hold a domain name, or !! throws.
            sessionManager!!.domainName!!
        }
        logoPath = if (intent != null && intent.hasExtra("logoPath")) {
            // toString turns a null extra into the text "null" instead of throwing, unlike the
            // other extras.
            intent.getStringExtra("logoPath").toString()
        } else {
            sessionManager!!.logoPath!!
        }
        val pass = if (intent != null && intent.hasExtra("pass")) {
            intent.getStringExtra("pass")!!
        } else {
            ""
        }

        this.password = pass

        val userName = if (intent != null && intent.hasExtra("email")) {
            intent.getStringExtra("email")!!
        } else {
            ""
        }

        email = userName
        // The message is replaced only when an email arrived; otherwise the layout's own text
        // stays.
        if (userName.isNotEmpty()) {
            val text =
                "We’ve sent verification code to \n <b><font color='#000000'>$email</font></b>"
            binding.messageText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.btnVerifyMailOtp.setOnClickListener(this)
        binding.resendButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // Started in onCreate so the countdown runs from the moment the screen opens.
        OtpCountDownTimer(this, totalSeconds, intervals).start()

        // The no-argument Handler uses the main thread's looper and runs DelayedFocusRunnable with
        // this activity 200 ms later.
        Handler().postDelayed(DelayedFocusRunnable(this), 200)

        // Syncs the verify button with the field's starting text; with an empty field the button
        // starts disabled.
        val otpValue = binding.otpInput.editText!!.text.toString()
        updateVerifyButton(otpValue)

        val otpWatcher = EmailTextWatcher(this)
        binding.otpInput.editText!!.addTextChangedListener(otpWatcher)
    }

    override fun onClick(v: View?) {
        when {
            v === binding.closeButton -> {
                finish()
            }

            v === binding.btnVerifyMailOtp -> {
                val parentView = binding.emailVerifyParent
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(parentView.windowToken, 0)

                // This check trims the code, but updateVerifyButton does not. For example, "12345
                // " enables the button at length 6, but it trims to 5 here and gets the snackbar.
                val enteredOtp = binding.otpInput.editText!!.text.toString().trim()

                if (!TextUtils.isEmpty(enteredOtp) && enteredOtp.length >= 6) {
                    val parent = binding.emailVerifyParent
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(parent.windowToken, 0)

                    binding.otpLoader.startLoading()
                    // Blocks all touches on the window while the request runs; within this class,
                    // only the catch below and onBackPressed clear the flag.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    )
                    // Empties the button label while otpLoader is running.
                    binding.btnVerifyMailOtp.text = ""

                    // Joins the scheme, the domain from onCreate, the session's path prefix and
                    // the verify-OTP path; sessionManager must already be set by onCreate.
                    val loginSuccessUrl = UrlBuilder.buildUrl(
                        "https://",
                        domainName,
                        sessionManager!!.pathPrefix,
                        ApiUrls.DOMAIN_PREFIX_VERIFY_OTP,
                    )

                    try {
                        // The body carries the intent's token, step 3, the trimmed code, and
                        // rememberMe as the string "true" rather than a boolean.
                        val jsonBody = JSONObject()
                        jsonBody.put("token", token)
                        jsonBody.put("stepNo", 3)
                        jsonBody.put("otp", enteredOtp)
                        jsonBody.put("rememberMe", "true")

                        val responseListener = EmailVerifyResponseHandler(this)
                        val errorListener = VerifyErrorListener(this)

                        val request =
                            EmailVerificationParsedRequest(
                                loginSuccessUrl,
                                jsonBody,
                                this,
                                responseListener,
                                errorListener,
                            )
                        // AmountKnobListener takes this activity and serves as the request's retry
                        // policy.
                        request.retryPolicy = AmountKnobListener(this)
                        // Every click reuses the screen's request queue. Caching is turned off so
                        // every attempt goes to the server.
                        val queue = sharedQueue()
                        request.setShouldCache(false)
                        queue.add(request)
                    } catch (e: Exception) {
                        // If building the body or request throws, only the touch block is lifted;
                        // the loader keeps running and the button label stays empty.
                        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                } else {
                    // Reached when the code is empty or shorter than 6 characters after trimming.
                    AppUtils.showInfoSnackbar(binding.btnVerifyMailOtp, "Please enter OTP", this)
                }
            }

            v === binding.resendButton -> {
                // Each resend starts another countdown with the same 60000 and 1000 values.
                OtpCountDownTimer(this, totalSeconds, intervals).start()
                // Copies the token field at click time, and the body below uses this copy.
                val token = token
                val parentView = binding.emailVerifyParent
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(parentView.windowToken, 0)
                // Swaps the resend button for its loader until a listener or onBackPressed changes
                // the views.
                binding.resendLoader.visibility = View.VISIBLE
                binding.resendButton.visibility = View.INVISIBLE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                )
                val selectedUrl = UrlBuilder.buildUrl(
                    "https://",
                    domainName,
                    sessionManager!!.pathPrefix,
                    ApiUrls.DOMAIN_PREFIX_SEND_OTP,
                )
                try {
                    val jsonBody = JSONObject()
                    // The resend body holds only the token and step 3, with no code.
                    jsonBody.put("token", token)
                    jsonBody.put("stepNo", 3)

                    val successListener = ResendSuccessListener(this)
                    val errorListener = ResendErrorListener(this)

                    val request =
                        EmailVerificationJsonRequest(
                            selectedUrl,
                            jsonBody,
                            this,
                            successListener,
                            errorListener,
                        )
                    // Built with a count of 1 and this activity, then used as the retry policy.
                    request.retryPolicy = SessionExpiredCallback(1, this)
                    val queue = sharedQueue()
                    request.setShouldCache(false)
                    queue.add(request)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onBackPressed() {
        // super runs first and normally finishes the activity; the view resets and the flag clear
        // below still apply to this instance.
        super.onBackPressed()
        binding.otpLoader.visibility = View.GONE
        binding.btnVerifyMailOtp.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onDestroy() {
        // Stops the shared queue's dispatchers; clearing the field makes any later sharedQueue
        // call build a new queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Enables the verify button and picks the enabled drawable only when s has at least 6
     * characters; otherwise it uses the disabled drawable and blocks clicks. onCreate calls it
     * with the starting text.
     */
    fun updateVerifyButton(s: String) {
        val enabledDrawable = ContextCompat.getDrawable(this, R.drawable.box_8_00affb)
        val disabledDrawable = ContextCompat.getDrawable(this, R.drawable.box_8_bdbdbd)

        // The button is usable only once the OTP has at least 6 characters
        val enabled = !TextUtils.isEmpty(s) && s.length >= 6

        binding.btnVerifyMailOtp.apply {
            background = if (enabled) {
                enabledDrawable
            } else {
                disabledDrawable
            }
            isEnabled = enabled
            isClickable = enabled
        }
    }

    /**
     * Sends a string request to a login-verify endpoint: the broker path for a logged-in broker,
     * otherwise the client path plus the platform parameter, with the refresh key appended in both
     * cases. If building the URL throws, url may stay empty or lack the refresh key, and the
     * request is still queued.
     */
    fun requestEmailVerification() {
        var url = ""
        try {
            // Logged-in brokers use their own verification endpoint
            if (sessionManager!!.isLoggedIn && sessionManager!!.userType == "broker") {
                url =
                    "https://" + sessionManager!!.domainName + sessionManager!!.pathPrefix + ApiUrls.DOMAIN_PREFIX_LOGIN_VERIFY
            } else {
                url =
                    "https://" + sessionManager!!.domainName + sessionManager!!.pathPrefix + ApiUrls.DOMAIN_PREFIX_CLIENT_LOGIN_VERIFY + SessionUtils.getPlatformParam(
                        sessionManager,
                    )
            }
            url = AppUtils.appendRefreshKey(url, sessionManager!!)
        } catch (ignored: Exception) {
        }
        val responseListener = OnboardingResponseHandler(this)
        val errorListener = EmailVerificationErrorListener(this)
        val request =
            EmailVerificationStringRequest(
                url,
                this,
                responseListener,
                errorListener,
            )
        // ActivityErrorHandler, built with a count of 1 and this activity, is the retry policy.
        request.retryPolicy = ActivityErrorHandler(1, this)
        val queue = sharedQueue()
        queue.add(request)
    }
}
