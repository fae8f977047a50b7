/*
 * Runs the screen that starts email verification. onCreate reads the token, domain, logo path,
 * password and email from the launching intent, using the stored UserSession for domain and logo
 * when those extras are missing. It wires the icon to close the screen and the action button to
 * send. The send posts the token with step 3 to the send-OTP endpoint and gives
 * EmailVerificationListener the same token. The Volley queue is built on the first send and
 * stopped in onDestroy, and while a send is in flight the window ignores touches.
 */
package lorvabex.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.onboarding.EmailVerificationResultHandler
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import app.databinding.AbstractLoadingBinding
import org.json.JSONObject
import retry.AmountRetryPolicy
import app.callbacks4.BaseActivity
import app.callbacks4.EmailVerificationListener
import app.callbacks4.EmailVerificationRequest
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession

class InitiateEmailVerification : BaseActivity(), View.OnClickListener {
    var token = ""
    @JvmField var domainName = ""
    @JvmField var logoPath = ""
    @JvmField var password = ""
    @JvmField var email = ""
    @JvmField var sessionManager: UserSession? = null
    /** The same session under the name the result handlers read. */
    @JvmField var session: UserSession? = null
    lateinit var binding: AbstractLoadingBinding
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_initiate_emailverification)
        sessionManager = UserSession.getInstance(this)
        // Both fields point to the same UserSession instance, but reassigning one later does not
        // update the other.
        session = sessionManager

        val intent = this.intent
        token = if (intent != null && intent.hasExtra("token")) {
            // A present extra holding null makes !! throw; a missing extra gives an empty token.
            intent.getStringExtra("token")!!
        } else {
            ""
        }
        domainName = if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            // Without the extra, the session's stored domain must be non-null.
            sessionManager!!.domainName!!
        }
        logoPath = if (intent != null && intent.hasExtra("logoPath")) {
            // toString turns a null extra into the text "null" instead of throwing.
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

        binding.actionButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id, so v must not be null; ids other than the two below do
        // nothing.
        when (v!!.id) {
            R.id.iconView_4c0 -> {
                finish()
            }

            R.id.actionButton_137 -> {
                // Copies the token field at click time, and both the body and
                // EmailVerificationListener get this copy.
                val token = token
                val parentView = binding.initialEmailVerifyParent
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(parentView.windowToken, 0)
                binding.loadingIndicator.startLoading()
                binding.actionButton.text = ""
                // Blocks touches until the flag is cleared; within this class, only the catch
                // below and onBackPressed clear it.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                )
                // Uses the domain chosen in onCreate and the session's path prefix.
                val selectedUrl = UrlBuilder.buildUrl(
                    "https://",
                    domainName,
                    sessionManager!!.pathPrefix,
                    ApiUrls.DOMAIN_PREFIX_SEND_OTP,
                )
                try {
                    val jsonBody = JSONObject()
                    jsonBody.put("token", token)
                    // The body holds the token and step 3, with no code.
                    jsonBody.put("stepNo", 3)

                    val successListener = EmailVerificationListener(this, token)
                    // EmailVerificationResultHandler gets a count of 1 and this activity, and
                    // serves as the error listener.
                    val errorListener = EmailVerificationResultHandler(1, this)

                    val request =
                        EmailVerificationRequest(
                            selectedUrl,
                            jsonBody,
                            this,
                            successListener,
                            errorListener,
                        )
                    // AmountRetryPolicy takes this activity and is used as the retry policy.
                    request.retryPolicy = AmountRetryPolicy(this)
                    // The queue is built on the first click and reused. Caching is off so each
                    // attempt reaches the server.
                    val queue = requestQueue
                        ?: Volley.newRequestQueue(this, null as HurlStack?).also { requestQueue = it }
                    request.setShouldCache(false)
                    queue.add(request)
                } catch (e: Exception) {
                    // On failure only the touch block is lifted; the loader keeps running and the
                    // button label stays empty.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers; clearing the field makes a later click build a new queue.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super runs first and normally finishes the activity; then the loader is hidden, the
        // button is shown and touches are re-enabled.
        super.onBackPressed()
        binding.loadingIndicator.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
