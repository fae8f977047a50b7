package app.network3

import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

/**
 * Only a 401 status shows the session-expired alert. Every other error ends here with no feedback.
 */
class SessionExpiryDialogHandler(private val fragment: SwpFragment) : w_2 {
    override fun c(): Int = 50000
    
    override fun e(error: z) {
        if (error.d.a == 401) {
            val app = fragment.B()!!.getApplication() as AppApplication
            app.showAlertDialog(fragment.B(), fragment.I(R.string.session_expired), fragment.I(R.string.you_hve_benn_accound), "sessionExpired")
        }
    }
    
    override fun f(): Int = 50000
}
