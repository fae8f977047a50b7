/*
 * Handles a callback value by page. Page 0 expects a Boolean and hides the progress indicator on
 * the AddNoteFragment's activity. Any other page expects an Int and shows the session alert from a
 * GoalFragment, but only for 401. A value or fragment of another type throws ClassCastException.
 */
package app.forms

import app.goal.GoalFragment
import app.util2.BaseFragment2
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import app.progress.ProgressHelper

class ResultCallback2(
    private val fragment: BaseFragment2<*>,
    private val page: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(page){
            0 ->{
                value as Boolean
                val baseActivity: BrokerActivity? = (fragment as AddNoteFragment).brokerActivity
                // brokerActivity!! throws if the activity was never attached.
                ProgressHelper.hide(baseActivity!!)
            }
            else->{
                if (value as Int == 401) {
                    (fragment as GoalFragment).let {
                        (it.requireActivity().application as AppApplication).showSessionAlert(it.getActivity(), it.getString(2131954519), it.getString(2131954467), "sessionExpired")
                    }
                }
            }
        }
    }

}
