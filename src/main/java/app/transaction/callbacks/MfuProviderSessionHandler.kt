/*
 * Serves two unrelated jobs through one target: getInstance asks an EngineWrapper target for the
 * named algorithm from the first security provider that works, from a fixed preference list, while
 * the Volley retry policy rethrows every error and, on HTTP 401, shows a session-expired dialog on
 * an MfuTransactionActivity target. Since the two paths cast target differently, an instance is
 * usable only on the path that matches its target.
 */
package app.transaction.callbacks

import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import com.google.crypto.tink.subtle.EngineWrapper
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MfuProviderSessionHandler(val target: Any) : RetryPolicy {
    @Throws(GeneralSecurityException::class)
    fun getInstance(i: String): Any? {

        // Tried in this order; names with no installed provider are skipped.
        val strArr = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList = ArrayList<Provider>()
        var exception: Exception? = null
        for (i2 in 0..2) {
            val name = strArr[i2]
            val provider = Security.getProvider(name)
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        // The first provider whose EngineWrapper call succeeds wins, so target must implement EngineWrapper.
        for (provider2 in arrayList) {
            try {
                return (target as EngineWrapper<*>).getInstance(i, provider2)
            } catch (e: Exception) {
                // Keep the first failure as the cause
                if (exception == null) {
                    exception = e
                }
            }
        }


        // Reached with a null cause when none of the listed providers is installed, or with the
        // first failure when each installed one threw.
        throw GeneralSecurityException("No good Provider found.", exception)
    }
    override fun getCurrentTimeout(): Int {
        return 50000
    }
    override fun retry(error: VolleyError) {
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            // Here the same target must be an MfuTransactionActivity, unlike the EngineWrapper cast above.
            val activity = target as MfuTransactionActivity
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
        throw error
    }
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
