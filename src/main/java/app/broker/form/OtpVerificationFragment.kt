/*
 * Drives the OTP entry screen shown inside either the broker or the client activity: it reads the
 * contact details from the arguments, shows where the code was sent, and enables submit only once
 * six characters are typed. A 60-second resend countdown is kept as an absolute deadline in
 * countdownEndsAt, so the timer can be cancelled in onPause and rebuilt in onResume for only the
 * time left. Submitting goes through processOtpResponse, which hides the keyboard and posts the
 * request from the view's lifecycle scope. Once the OTP is accepted, onOtpVerified swaps the form
 * for a looping Lottie loading panel whose wording depends on whether a CAS upload id was passed
 * in.
 */
package app.broker.form

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.PinEntryBinding
import app.onboarding4.ClickHandler
import app.onboarding4.OnboardingClickListener
import app.onboarding4.SubmitClickListener
import app.util2.AppUtils2
import app.util2.UserSession
import com.airbnb.lottie.model.KeyPath
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty

class OtpVerificationFragment : HiltFragmentBaseC<PinEntryBinding>() {

    lateinit var session: UserSession
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null

    /**
     * The full resend countdown and the tick interval, both in milliseconds.
     */
    @JvmField val countdownMillis = 60_000L
    @JvmField val tickMillis = 1_000L
    lateinit var countdownTimer: OtpResendTimer
    /**
     * Deadline on the SystemClock.elapsedRealtime clock, which keeps counting in deep sleep and
     * ignores wall-clock changes; onResume subtracts the current time from it to find how much of
     * the countdown is left.
     */
    private var countdownEndsAt = 0L
    private var bundle: Bundle? = null
    @JvmField var mobile = ""
    @JvmField var email = ""
    @JvmField var pan = ""
    private var casUploadId = ""
    @JvmField var isMobile = false

    @JvmField var appInstance: AppApplication? = null
    /**
     * Lottie key paths in which "**" matches every descendant of the named layer;
     * showLoadingAnimation attaches the same color filter callback to each of them.
     */
    private val ellipseAnimations = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**"),
    )

    /**
     * Further Lottie key paths into the named layers, again with "**" taking in all of their
     * children.
     */
    @JvmField val groupOutlines = listOf(
        KeyPath("doc/uploading file Outlines", "Group 1", "**"),
        KeyPath("doc/uploading file Outlines", "Group 2", "**"),
        KeyPath("doc/uploading file Outlines", "Group 3", "**"),
        KeyPath("doc/uploading file Outlines", "Group 4", "**"),

        KeyPath("doc/uploading file Outlines", "Group 5", "**"),
        KeyPath("doc/uploading file Outlines", "Group 6", "**"),
        KeyPath("doc/uploading file Outlines", "Group 7", "**"),

        KeyPath("clude 1/uploading file Outlines", "**"),
        KeyPath("clude 2/uploading file Outlines", "**"),
        KeyPath("Layer 6/uploading file Outlines", "**")
    )

    override fun createViewBinding(): PinEntryBinding = PinEntryBinding.inflate(layoutInflater)

    /**
     * Registers this fragment with whichever of the two host activity types it joins and keeps
     * that activity's application; with any other host, both activity fields and appInstance stay
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BrokerActivity) {
            brokerActivity = context
            brokerActivity?.setCurrentFragment(this)

            appInstance =
                context.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            clientActivity?.setCurrentFragment(this)

            appInstance =
                context.application as AppApplication
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the timer is stopped; countdownEndsAt is left alone, so the countdown keeps its
        // deadline while the screen is away.
        countdownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onViewCreated, so the first timer is replaced here too.
        // The remaining time is clamped at zero: with a deadline at t+60000, pausing at t+20000
        // and resuming at t+25000 gives 35000 ms, while resuming at t+70000 gives 0.
        countdownTimer.cancel()
        countdownTimer = OtpResendTimer(
            this,
            (countdownEndsAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L),
            tickMillis
        )
        countdownTimer.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            bundle = it
            try {
                // Missing keys fall back to "" and ismobile to false; an exception while reading
                // keeps the fields read so far and the defaults for the rest.
                pan = it.getString("pan") ?: ""
                email = it.getString("email") ?: ""
                it.getString("appid")
                mobile = it.getString("mobile") ?: ""
                casUploadId = it.getString("casUploadid") ?: ""
                isMobile = it.getBoolean("ismobile")
            } catch (e: Exception) {
            }
            // Html.fromHtml with flag 0 renders the bold tags; the highlighted contact is the
            // mobile number when ismobile was set, otherwise the email.
            binding.titleText.text = Html.fromHtml(
                "Enter the 6-digit OTP sent by MF Central to </br> <b>${if (isMobile) mobile else email}</b>",
                0
            )
        }

        // The countdown starts once per view creation, and its deadline is stored so that later
        // resumes continue from it.
        countdownTimer = OtpResendTimer(this, countdownMillis, tickMillis)
        countdownEndsAt = SystemClock.elapsedRealtime() + countdownMillis
        countdownTimer.start()

        // Simulate a tap on the PIN field once the view has settled so it takes focus
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            // A down event and then an up event at (0, 0) with no meta state, both stamped with
            // the current uptime, which together make one tap.
            val eventDown = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                0f,
                0f,
                0
            )
            binding.pinEntry.dispatchTouchEvent(eventDown)

            val eventUp = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                0f,
                0f,
                0
            )
            binding.pinEntry.dispatchTouchEvent(eventUp)
        }

        binding.logo.setOnClickListener(ClickHandler(1, this))
        binding.submitButton.setOnClickListener(SubmitClickListener(1, this))
        binding.subtitle.setOnClickListener(OnboardingClickListener(this, 1))
        // Sets the button for whatever the field already holds, because the watcher added below
        // reacts only to later edits.
        updateSubmitButton(binding.pinEntry.text.toString())
        val watcher = InputTextWatcher(this)
        binding.pinEntry.editText.addTextChangedListener(watcher)
        binding.loadingIndicator.btDone.setOnClickListener(
            BackNavigationClickListener(
                this
            )
        )
    }

    companion object {

        /**
         * Needs the fragment's view to exist, since viewLifecycleOwner throws when there is none.
         * The keyboard is hidden first; then it, the params, and it1, the endpoint, go to
         * postRequestCoroutine inside a launch on the main-thread lifecycle scope.
         */
        @JvmStatic fun processOtpResponse(
            `this`: OtpVerificationFragment,
            it: JSONObject,
            it1: String
        ) {
            AppUtils2.hideKeyboard(`this`.binding.root)
            `this`.viewLifecycleOwner.lifecycleScope.launch {
                `this`.postRequestCoroutine(it, it1)
            }
        }

        /**
         * Replaces the OTP form with the loading panel and plays the animation in an endless
         * restart loop. When boolean is true, the CAS heading and the
         * please_wait_might_take_2_minutes text are shown. When it is false, the MF Central
         * heading is shown, with the one-minute text only if the app_name string equals "mint" and
         * the infinitey_chat string otherwise.
         */
        private fun showLoadingAnimation(`this`: OtpVerificationFragment, boolean: Boolean) {
            val ellipseAnimations1 = `this`.ellipseAnimations
            val rlLoading = `this`.binding.loadingIndicator.rlLoading
            rlLoading.visibility = View.VISIBLE
            `this`.binding.loadingIndicator.animationView.setAnimation(R.raw.client_onboarding_animation)

            // Every key path gets the same StpScheduleSuccessListener callback for property
            // LottieProperty.COLOR_FILTER.
            for (key in ellipseAnimations1) {
                `this`.binding.loadingIndicator.animationView.addValueCallback(
                    key,
                    LottieProperty.COLOR_FILTER,
                    StpScheduleSuccessListener(`this`)
                )
            }
            `this`.binding.loadingIndicator.animationView.setRepeatMode(ValueAnimator.RESTART)
            `this`.binding.loadingIndicator.animationView.setRepeatCount(ValueAnimator.INFINITE)
            `this`.binding.loadingIndicator.animationView.playAnimation()
            // The entry form is hidden while the panel's heading, description and done button are
            // shown; onViewCreated wired that done button to BackNavigationClickListener.
            `this`.binding.mobileVerifyParent.visibility = View.GONE
            `this`.binding.loadingIndicator.btDone.visibility = View.VISIBLE
            `this`.binding.loadingIndicator.textViewHeading.visibility = View.VISIBLE
            `this`.binding.loadingIndicator.textViewDesc.visibility = View.VISIBLE
            if (!boolean) {
                `this`.binding.loadingIndicator.textViewHeading.text =
                    `this`.getString(R.string.fetching_clients_from_mf_central)
                if (`this`.getString(R.string.app_name) == "mint")
                    `this`.binding.loadingIndicator.textViewDesc.text =
                        `this`.getString(R.string.please_wait_this_might_take_up_to_1_minutes)
                else
                    `this`.binding.loadingIndicator.textViewDesc.text =
                        `this`.getString(R.string.infinitey_chat)
            } else {
                `this`.binding.loadingIndicator.textViewHeading.text =
                    `this`.getString(R.string.fetching_clients_from_cas)
                `this`.binding.loadingIndicator.textViewDesc.text =
                    `this`.getString(R.string.please_wait_might_take_2_minutes)
            }
        }
    }

    /**
     * For example, "12345" leaves the button disabled with the disabled gradient, while "123456"
     * or anything longer enables it; both drawables are loaded on every call.
     */
    fun updateSubmitButton(text: String) {
        val backgrounddisabled = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_gradient_button_disabled
        )
        val backgroundenabled =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_button)
        if (!TextUtils.isEmpty(text) && text.length >= 6) {
            binding.submitButton.apply {
                background =
                    backgroundenabled
                isEnabled = true
                isClickable = true
            }
        } else {

            binding.submitButton.apply {
                background = backgrounddisabled
                isEnabled = false
                isClickable = false
            }
        }
    }

    /**
     * Posts the verified form (PostRequestCoroutine) to the broker or client path; its handlers get
     * endpoint.
     */
    fun postRequestCoroutine(params: JSONObject, endpoint: String) {
        PostRequestCoroutine(this, params, endpoint, null).invokeSuspend(Unit)
    }

    /** The OTP was accepted: the import runs (CAS wording when the screen came from a CAS upload). */
    fun onOtpVerified() = showLoadingAnimation(this, casUploadId.isNotEmpty())

    /** Starts the resend countdown again after a new OTP was sent. */
    fun restartCountdown() {
        // The old timer is cancelled before it is replaced so that it stops ticking, and the
        // deadline is reset to a full 60 seconds from now.
        countdownTimer.cancel()
        countdownTimer = OtpResendTimer(this, countdownMillis, tickMillis)
        countdownEndsAt = SystemClock.elapsedRealtime() + countdownMillis
        countdownTimer.start()
    }
}
