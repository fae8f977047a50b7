package lorvabex.client.bank

import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.VolleyError

/**
 * Error side of the add-bank screen's list requests (kind 1: the bank list and the account
 * types): the failure is reported the app's usual way for a Volley error.
 */
class BankRequestErrorHandler(private val kind: Int, private val activity: AddBankActivity) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (error is VolleyError) {
            AppUtils.handleVolleyError(error, UserSession.getInstance(activity), activity, "")
        }
    }
}
