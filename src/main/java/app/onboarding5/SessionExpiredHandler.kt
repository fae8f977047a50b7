package app.onboarding5

import lorvabex.activity.AppApplication

class SessionExpiredHandler(private val host: FatcaDetailsFragment) : v2.w_2 {
    override fun c(): Int = 50000
    override fun e(error: v2.z) {
        // The prompt appears only when error.d.a is 401, and it uses the activity from
        // requireActivity.
        if (error.d.a == 401) {
            (host.requireActivity().application as AppApplication).showSessionExpired(
                host.activity,
                host.getString(2131954519),
                host.getString(2131954467),
                "sessionExpired"
            )
        }
    }
    override fun f(): Int = 50000
}
