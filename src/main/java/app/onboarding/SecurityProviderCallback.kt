/*
 * Serves two roles. getInstance() looks up a crypto engine through an EngineWrapper delegate and
 * tries named providers first, while the RetryPolicy methods handle Volley failures. retry() never
 * retries: it rethrows every error, and on a 401 it first shows a dialog tagged sessionExpired,
 * built from a fragment in mode 0 or from an activity in other modes. The timeout and retry count
 * are 50000 in every mode.
 */
package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import javax.crypto.NoSuchPaddingException
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.google.crypto.tink.subtle.EngineWrapper

/**
 * In mode 0, retry() expects delegate to be a AccountOpeningFragment, and in other modes an
 * MfuTransactionActivity. getInstance() needs delegate to be an EngineWrapper.
 */
class SecurityProviderCallback(
    val mode: Int,
    val delegate: Any
) : RetryPolicy {

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getInstance(transformation: String): Any? {
        // Providers are tried in this order, and names not installed on the device are skipped
        // because Security.getProvider returns null for them.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (name in providerNames) {
            val provider = Security.getProvider(name)
            if (provider != null) providers.add(provider)
        }
        var error: Exception? = null
        val provider = (delegate as EngineWrapper<*>)
        for (p in providers) {
            try {
                // The first provider that returns an instance wins; any failure is swallowed so
                // that the next provider gets tried.
                return provider.getInstance(transformation, p)
            } catch (e: Exception) {
                if (error == null) error = e
            }
        }
        // No preferred provider worked; fall back to the default lookup
        return provider.getInstance(transformation, null)
    }

    override fun getCurrentTimeout(): Int {
        when (mode) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (mode) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val fragment = delegate as AccountOpeningFragment
                    // The dialog is shown through the hosting activity's application, so the
                    // fragment must be attached, and activity!! throws if it is not.
                    val activity = fragment.activity
                    (activity!!.application as AppApplication).showDialog(
                        fragment.activity,
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = delegate as MfuTransactionActivity
                    (activity.application as AppApplication).showDialog(
                        activity,
                        activity.getString(2131954519),
                        activity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
        }
        // Throwing tells Volley to stop, so no retry follows whatever the status code was.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        when (mode) {
            0 -> return 50000
            else -> return 50000
        }
    }
}
