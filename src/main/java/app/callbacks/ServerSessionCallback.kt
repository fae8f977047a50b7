package app.callbacks

import app.R

import lorvabex.activity.AppApplication

import v2.w_2
import v2.z

class ServerSessionCallback(val fragment: HostFragment) : w_2 {
    override fun c(): Int = 50000
    override fun f(): Int = 50000


    /**
     * Only an error whose d.a equals 401 shows the session-expired alert; other errors are
     * ignored. volleyError and d must be non-null.
     */
    override fun e(volleyError: z?) {
        if (volleyError!!.d!!.a == 401) {
            with(fragment) {
                (B()!!.application as AppApplication).showAlertDialog(
                    B(),
                    I(R.string.session_expire_title),
                    I(R.string.session_expire_message),
                    "sessionExpired"
                )
            }
        }
    }
}
