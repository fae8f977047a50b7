package app.onboarding

import app.investment.DetailFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import v2.w_2
import v2.z

class FragmentSessionCallback(
    private val rootView: BaseFragment,
    private val fragmentId: Int
) : w_2 {
    /**
     * c() and f() return 50000 for every fragmentId.
     */
    override fun c(): Int {
        when (fragmentId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    override fun f(): Int {
        when (fragmentId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    /**
     * For fragmentId 0, rootView must be a BankStepPage; for any other id it must be a
     * DetailFragment, or the cast throws when the value is 401.
     */
    override fun e(error: z) {
        when (fragmentId) {
            0 -> {
                if (error.d.a == 401) {
                    // The fragment must still be attached, since activity!! throws otherwise.
                    val rootView = (rootView as BankStepPage)
                    (rootView.activity!!.application as AppApplication).showAlertDialog(
                        rootView.activity,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.d.a == 401) {
                    val rootView = (rootView as DetailFragment)
                    (rootView.activity!!.application as AppApplication).showAlertDialog(
                        rootView.activity,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
        }
    }
}
