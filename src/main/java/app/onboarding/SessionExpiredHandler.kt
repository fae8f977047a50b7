package app.onboarding

import lorvabex.activity.AppApplication

class SessionExpiredHandler(val fragment: Any) : v2.w_2, G3.i_2 {
    override fun c(): Int = 50000

    override fun e(error: v2.z) {
        // Only a 401 shows the dialog. fragment must be a NomineeFragment, or the cast throws.
        if (error.d.a == 401) {
            val activity = (fragment as NomineeFragment).requireActivity()
            (activity.application as AppApplication).showDialog(
                fragment.activity,
                fragment.getString(2131954519),
                fragment.getString(2131954467),
                "sessionExpired"
            )
        }
    }

    override fun f(): Int = 50000
}
