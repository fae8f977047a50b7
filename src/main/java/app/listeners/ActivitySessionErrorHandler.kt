package app.listeners

import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

class ActivitySessionErrorHandler(private val fragment: KycDetailsFragment) : w_2 {
    override fun e(error: z) {
        // Only a 401 triggers the prompt; activity!! throws if the fragment is detached when the
        // error arrives.
        if (error.d.a == 401) {
            val activity = fragment.activity!!
            val app = activity.application as AppApplication
            app.o(fragment.activity, fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired")
        }
    }
    override fun c() = 50000
    override fun f() = 50000
}
