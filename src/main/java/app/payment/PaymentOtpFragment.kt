/*
 * Shows a full-screen, non-cancelable OTP dialog for a purchase. onAttach takes the application
 * and session from a ClientActivity or BrokerActivity host. onCreate reads the order arguments and
 * builds the base url. onViewCreated fills the texts, starts the countdown, and wires resend,
 * typing and submit. The submit button is enabled only once the entry holds at least six
 * characters, and the timer is cancelled in onDestroy. The verification result goes to
 * onVerifyOtp, which the otpResultListener and callback properties also reach.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.callbacks.DebugTapClickListener
import app.callbacks.ReferralShareClickListener
import app.databinding.MainBinding2
import app.fd.ActionClickListener
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.airbnb.lottie.model.KeyPath
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import org.json.JSONObject
import java.util.Locale

public class PaymentOtpFragment : DialogFragment() {
    lateinit var binding: MainBinding2
    @JvmField var session: UserSession? = null
    @JvmField var app: AppApplication? = null
    @JvmField var timer: CountdownTimer? = null
    @JvmField var url = ""
    /**
     * In Lottie, "**" matches every descendant of the named layer.
     */
    private val ringStyles: List<KeyPath> = listOf<KeyPath>(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )
    /** The ring layers the loading animation tints; read by the loading-state handler. */
    @JvmField val tintKeyPaths: List<KeyPath> = ringStyles
    /**
     * The getter falls back to otpResultListener when onVerifyOtp was never set. The cast is
     * unchecked, so a mismatched listener type fails only when invoked.
     */
    var onVerifyOtp: Function1<Any?, Unit>? = null
        get() = field ?: otpResultListener as Function1<Any?, Unit>?
    /** The same callback under the names the hosts set it by (Java hosts set the field). */
    @JvmField var otpResultListener: Function1<*, *>? = null
    /**
     * Reads and writes go through onVerifyOtp, so setting callback is the same as setting
     * onVerifyOtp.
     */
    var callback: Function1<*, *>?
        get() = onVerifyOtp
        set(value) { onVerifyOtp = value as Function1<Any?, Unit>? }
    private var argumentsBundle: Bundle? = null

    private var clientActivity: ClientActivity? = null
    private var brokerActivity: BrokerActivity? = null


    @JvmField var email = ""
    @JvmField var mobile = ""
    @JvmField var resending = false

    private var step = 1
    @JvmField var token = ""

    private var profileData: JSONObject? = null
    private var funName = ""
    @JvmField var provisionalOrderId = ""
    private var mode = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen theme with a white window background. The dialog is non-cancelable,
        // so back presses and outside touches do not dismiss it.
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogTheme)
        val window = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white)
        }

        dialog.setCancelable(false)

        return dialog
    }


    fun updateSubmitButton(text: String?) {
        val greyDraw = ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_grey)
        val greenDraw = ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_green)


        // TextUtils.isEmpty covers null, so the !! after it cannot fail. "12345" gives the grey,
        // disabled button; "123456" gives the green, enabled one.
        if (TextUtils.isEmpty(text) || (text!!.length < 6)) {
            binding.submitButton.setBackground(greyDraw)
            binding.submitButton.setEnabled(false)
            binding.submitButton.setClickable(false)
        } else {
            binding.submitButton.setBackground(greenDraw)
            binding.submitButton.setEnabled(true)
            binding.submitButton.setClickable(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only these two host types set app and session here. Any other host leaves app null and
        // gets its session in onCreate.
        if (context is ClientActivity) {
            clientActivity = context
            app = context.getApplication() as AppApplication
            session = UserSession.getInstance(context)
        } else if (context is BrokerActivity) {
            brokerActivity = context
            app = context.getApplication() as AppApplication
            session = UserSession.getInstance(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        profileData = JSONObject()

        val arguments = getArguments()
        argumentsBundle = arguments
        if (arguments != null) {
            // purchaseType lives in the companion object and is shared by every instance. A bundle
            // without the key resets it to "", while no bundle at all keeps the previous value.
            purchaseType = arguments.getString("purchaseType", "")
            funName = arguments.getString("funname", "")
            provisionalOrderId = arguments.getString("mProvisionalOrderid", "")
            mode = arguments.getString("mode", "")
            val isPurchase = arguments.getBoolean("ispurchase", false)

            if (arguments!!.containsKey("profileData")) {
                // The profileData argument must hold a valid JSON object string. Otherwise the
                // constructor throws, and onCreate does not catch it.
                profileData = JSONObject(arguments.getString("profileData")!!)
            } else {
                profileData = JSONObject()
            }
        }

        if (session == null) {
            // Fallback for when onAttach did not set a session: another host (the transfer-holding and BSE order screens).
            session = UserSession.getInstance(requireContext())
        }
        url = "https://" + session?.getDomain() + session?.getPath()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with no parent; the dialog's window hosts it.
        binding = MainBinding2.inflate(layoutInflater, null, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the countdown from ticking after the fragment is gone.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerText.setText(getString(R.string.textmsg_purchase_verification))
        binding.logoView.setOnClickListener(DebugTapClickListener(1, this))
        // A view holds one click listener, so this call replaces the DebugTapClickListener set
        // just above.
        binding.logoView.setOnClickListener(ReferralShareClickListener(1, this))

        // Any exception in this block is swallowed, so a failure part way leaves the later texts,
        // the timer and the listeners unset.
        try {
            // optString gives an empty string for a missing key, so the session values are used
            // when profileData is null or the value is empty.
            email = profileData?.optString("email")?.takeIf { it.isNotEmpty() } ?: session!!.getEmail()
            mobile = profileData?.optString("mobile")?.takeIf { it.isNotEmpty() } ?: session!!.getMobileNumber()
            profileData?.optString("bseid")
            val fullText = "OTP sent to $email \n & $mobile"
            val spannable = SpannableStringBuilder(fullText)

            AppUtils2.applySpanToText(spannable, email)
            AppUtils2.applySpanToText(spannable, mobile)
            binding.otpSentText.setText(spannable)

            binding.subtitleText.setText(getString(R.string.msg_verification_otp_sent))

            binding.funNameText.setText(funName)
            binding.labelText.setText(getString(R.string.label_amount))

            // An empty mode hides both the mode divider and the payment-mode row.
            if (mode.isEmpty()) {
                binding.viewMode.setVisibility(View.GONE)
                binding.llPaymentMode.setVisibility(View.GONE)
            } else {
                binding.paymentModeText.setText(SessionUtils.formatLabel(mode.uppercase(Locale.ROOT)))
            }

            binding.purchaseTypeText.setText(SessionUtils.formatLabel(purchaseType))

            // The button starts disabled until the text watcher reports six characters.
            updateSubmitButton("")


            // The timer is kept in a field so onDestroy can cancel it.
            timer = CountdownTimer(this)
            timer!!.start()

            binding.resendOtpButton.setOnClickListener(SendOtpClickListener(this))

            binding.pinEntry.editText.addTextChangedListener(TextChangeWatcher(this))

            binding.submitButton.setOnClickListener(ActionClickListener(1, this))
        } catch (e: Exception) {
        }
    }




    companion object {
        var purchaseType = "purchase"
    }
}
