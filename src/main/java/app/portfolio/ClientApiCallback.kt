package app.portfolio

import app.network3.SystematicPlanFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import v2.w_2
import v2.z

/**
 * For a 401, type 0 expects a ResultsScreen and any other type a SystematicPlanFragment. A
 * mismatch throws ClassCastException.
 */
class ClientApiCallback(
    val fragment: BaseFragment,
    val type: Int
) : w_2 {

    /**
     * Both types give 50,000, as does f().
     */
    override fun c(): Int = if (type == 0) 50_000 else 50_000

    override fun e(error: z) {
        if (type == 0) {
            // Only a 401 in error.d.a raises the alert, and all other errors pass silently.
            if (error.d.a == 401) {
                val fragment = this.fragment as ResultsScreen
                (fragment.B().application as AppApplication).showAlertDialog(
                    fragment.B(),
                    fragment.I(R.string.error_network),
                    fragment.I(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        } else {
            if (error.d.a == 401) {
                val fragment = this.fragment as SystematicPlanFragment
                (fragment.B()!!.application as AppApplication).showAlertDialog(
                    fragment.B(),
                    fragment.I(R.string.error_network),
                    fragment.I(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
    }

    override fun f(): Int = if (type == 0) 50_000 else 50_000
}
