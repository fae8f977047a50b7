/*
 * Records whichever host activity the fragment attaches to, broker or client, registers itself
 * with it and fetches the user session for it. Once the view exists, it sets the toolbar and makes
 * the action button act as back.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.ActionBindingBase
import app.util2.BaseFragment2
import app.util2.UserSession
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment

class BrokerClientFragment : BaseFragment2<ActionBindingBase>() {

    var navigator: UserSession? = null

    var brokerActivity: BrokerActivity? = null

    var clientActivity: ClientActivity? = null

    override fun initViewBinding() = ActionBindingBase.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only one of brokerActivity and clientActivity is set. Under any other context, both stay
        // null, and so does navigator.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                navigator = UserSession.getInstance(brokerActivity)
                brokerActivity?.let {
                    it.attach(this@BrokerClientFragment)
                }
                val application = brokerActivity?.application as AppApplication
                navigator = UserSession.getInstance(brokerActivity)
            }
            is ClientActivity -> {
                clientActivity = context
                navigator = UserSession.getInstance(clientActivity)
                val application = clientActivity?.application as AppApplication
                clientActivity?.let {
                    it.attach(this@BrokerClientFragment)
                }
                navigator = UserSession.getInstance(clientActivity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is looked up among child fragments; if it is absent, the safe call skips the
        // update.
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.toolbar) as ToolbarFragment?
        toolbarFragment?.updateToolbar(getString(R.string.BROKER), true, false, false, false)

        // The button forwards a back press to the hosting activity.
        binding.actionButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }
}
