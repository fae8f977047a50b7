package app.listeners

import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

class FragmentSessionErrorHandler(private val target: Any) : w_2 {
    override fun e(error: z) {
        // Only a 401 status shows the session-expired prompt; target must be a
        // FatcaDetailsFragment or the cast throws.
        if (error.d.a == 401) {
            val fragment = target as FatcaDetailsFragment
            val app = fragment.requireActivity().application as AppApplication
            app.o(fragment.activity, fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired")
        }
    }
    override fun c() = 50000
    override fun f() = 50000
}
