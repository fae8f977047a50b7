/*
 * Runs an OTP check screen for an order. onCreate reads the fund name, order id, purchase type and
 * profile JSON from the intent extras, fills the labels, posts an OTP request, starts a countdown
 * timer and attaches the close, resend and verify listeners. Those listeners and the request
 * callbacks each receive this activity and call back into its public members, such as requestOtp,
 * showLoading, updateButtonState and finishWithOtp. baseUrl and session must be ready before
 * onCreate reaches requestOtp. The companion fields are shared by every instance and outlive any
 * one screen.
 */
package lorvabex.common.allorderstatus

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callbacks4.BaseActivity
import app.databinding.MainBinding2
import app.network2.ApiClient
import app.order.AppRestartClickListener
import app.order.OrderCallbackHandler
import app.order.OtpCloseClickListener
import app.order.OtpCountDownTimer
import app.order.OtpEnabledCallback
import app.order.OtpResendClickListener
import app.order.OtpTextWatcher
import app.order.OtpTokenCallback
import app.order.OtpVerifyClickListener
import app.order.PaymentResultCallback
import app.util2.ApiUrls
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.lottie.LottieProperty
import lorvabex.activity.AppApplication
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class BseOrderOTP: BaseActivity() {

    /**
     * Hilt supplies this. It is the fallback for an empty email or mobile, and it is passed to
     * ApiClient.
     */
    @Inject
    lateinit var session: UserSession
    /**
     * This is the prefix for ApiUrls.sendOtp. Reading it before it is assigned throws, and inside
     * requestOtp that exception is caught, so no request is sent.
     */
    public lateinit var baseUrl: String

    /** Set once the session and base URL are in place (see OtpDialogCallback). */
    @JvmField var injected = false

    init {
        // The listener is registered in init so it is in place when super.onCreate dispatches the
        // context-available event, which happens before requestOtp runs.
        addOnContextAvailableListener(app.order.OtpDialogCallback(this))
    }

    lateinit var binding: MainBinding2

    var extras: Bundle? = null
    /**
     * This starts as null and becomes an empty JSONObject early in onCreate, so the safe-call
     * chains below always see an object.
     */
    private var json: JSONObject? = null

    var funName = ""

    private var email = ""

    var mobile = ""

    var bseId = ""

    var orderId = ""
    @JvmField var hintText = ""

    companion object{
        /**
         * These are static across instances. purchaseType is overwritten whenever extras are
         * present, and a missing key leaves it as "".
         */
        @JvmField var retryCount = 1
        @JvmField var purchaseType = "purchase"
        @JvmField var purchaseFlag = false
    }

    @JvmField var countDownTimer: OtpCountDownTimer? = null

    /**
     * Each path matches a named Lottie layer and all of its descendants. showLoading attaches a
     * colour-filter callback to each one.
     */
    private val animationColors = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.main)
        val hrmsg =  getString(R.string.verification)
        binding.tvTitle.setText(hrmsg)
        binding.btnClose.setOnClickListener(OtpCloseClickListener(this))
        val intent = getIntent()
        json = JSONObject()
        extras = intent.getExtras()


        // Without extras, funName and orderId stay "" and json stays empty, so the email and
        // mobile come from the session.
        extras?.let { bundle ->
            purchaseType = bundle.getString("purchaseType").orEmpty()
            funName = bundle.getString("funname").orEmpty()
            orderId = bundle.getString("orderid").orEmpty()
            json = if (bundle.containsKey("profileData")) {
                JSONObject(bundle.getString("profileData")!!)
            } else {
                JSONObject()
            }
        }

        // Any exception below skips every later step in this block, including the OTP request, the
        // timer and the resend and verify listeners.
        try {
            // optString never returns null, so an empty value falls back to the session
            email = json?.optString("email")?.ifEmpty { null } ?: session.email
            mobile = json?.optString("mobile")?.ifEmpty { null } ?: session.mobileNumber
            // A missing "bseid" key gives "" from optString, so the elvis branch is not reached in
            // that case.
            bseId = json?.optString("bseid")?:""

            val msg = "OTP sent to $email \n  & $mobile"

            val str = SpannableStringBuilder(msg)
            AppUtils2.applySpanToText(str, email)
            AppUtils2.applySpanToText(str, mobile)
            binding?.tvOtpSentTo?.setText(str)

            binding.tvEnterOtp.setText(getString(R.string.enter_otp))

            val tid  = purchaseType
            binding.tvFundName.setText(funName)
            binding.tvTransactionLabel.setText(getString(R.string.transaction2))
            // requestOtp reads this label back as txnType, so this line must run before the
            // request is sent.
            binding.tvTransactionType.setText(SessionUtils.getTransactionType(tid))

            // Passing empty input keeps Verify disabled until the text watcher reports six or more
            // characters.
            updateButtonState("")

            binding.pinEntryView.editText.addTextChangedListener(OtpTextWatcher(this))

            requestOtp()

            // The timer is created after the first request is posted, and it holds a reference to
            // this activity.
            countDownTimer = OtpCountDownTimer(this)
            countDownTimer?.start()

            binding.tvResend.setOnClickListener(OtpResendClickListener(this))
            binding.btnVerify.setOnClickListener(OtpVerifyClickListener(this))

        } catch (e: Exception) {

        }
    }

    fun requestOtp() {
        try {
                val api = ApiClient(this, session)
                val requestData = JSONObject()
                requestData.put("purpose","bseOrderAuthentication")
                requestData.put("txnType", binding.tvTransactionType.text.toString().trim())
                requestData.put("mode", "A")
                requestData.put("mobile", mobile)
                requestData.put("email", email)
                requestData.put("bseid", bseId)

                // The request body carries purpose, txnType, mode, mobile, email and bseid, and
                // each of the four callbacks is bound to this activity.
                api.postJson(
                    baseUrl + ApiUrls.sendOtp,
                    requestData,
                    OtpEnabledCallback(this),
                    OtpTokenCallback(0, this),
                    PaymentResultCallback(0, this),
                    OrderCallbackHandler(0, this)
            )
        } catch (e: Exception) {

        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from ticking against a destroyed activity.
        countDownTimer?.cancel()
    }

    fun showSessionExpired() {
        (application as AppApplication).showAlert(this,
            resources.getString(R.string.sessionExpire),
            resources.getString(R.string.logginagain), "sessionExpired")
    }


    /**
     * The main content and the loading overlay are shown in opposite states. The heading,
     * description and done button stay hidden either way.
     */
    fun showLoading(is_show: Boolean) {
        binding.rlMainContent.visibility = if (is_show) View.GONE else View.VISIBLE
        binding.loading.rlLoading.visibility = if (!is_show) View.GONE else View.VISIBLE
        binding.loading.textViewHeading.visibility = View.GONE // Hide text views
        binding.loading.textViewDesc.visibility = View.GONE
        binding.loading.btDone.visibility = View.GONE

        if (is_show) {
            // Every call with true reloads the animation and re-adds the colour callbacks. The
            // loop is infinite, and a call with false only hides the overlay without stopping it.
            binding.loading.lottieView.setAnimation(R.raw.main12)
            // Add dynamic color support
            animationColors.forEach { key ->
                binding.loading.lottieView.addValueCallback(key, LottieProperty.COLOR_FILTER, AppRestartClickListener(this))
            }
            binding.loading.lottieView.setRepeatMode(ValueAnimator.RESTART)
            binding.loading.lottieView.setRepeatCount(ValueAnimator.INFINITE)
            binding.loading.lottieView.playAnimation()
        }
    }

    /**
     * This returns RESULT_OK with the extra "data" set to {"route":"otp"} and runs
     * SessionUtils.prepareToFinish before finish.
     */
    fun finishWithOtp() {
        val resultJson = JSONObject().apply {
            put("route", "otp")
        }

        val resultIntent = Intent().apply {
            putExtra("data", resultJson.toString())
        }

        setResult(RESULT_OK, resultIntent)
        SessionUtils.prepareToFinish(this)
        finish()  // close the activity
    }

// Function to update button state

    fun updateButtonState(otpInput: String) {
        val enabledBackground = ContextCompat.getDrawable(this, R.drawable.resendotp)
        val disabledBackground = ContextCompat.getDrawable(this, R.drawable.disableresend)
        // The length check alone decides the state. For example, "12345" (five characters)
        // disables the button, while "123456" or any longer input enables it.
        if (!TextUtils.isEmpty(otpInput) && otpInput.length >= 6) {
           binding.btnVerify.setBackground(enabledBackground)
            binding.btnVerify.setEnabled(true)
            binding.btnVerify.setClickable(true)
        } else {
            binding.btnVerify.setBackground(disabledBackground)
            binding.btnVerify.setEnabled(false)
            binding.btnVerify.setClickable(false)
        }
    }
}
