/*
 * Shows a single launch button, but only when a logged-in session is available, and sends its
 * clicks to a DebugLaunchClickListener that calls back into startIntent. onAttach checks the host
 * activity against a fixed chain of activity types, stores it in the matching field and fetches
 * the UserSession for it. If the host is none of those types, every host field and userSession
 * stay null, so the button stays hidden. onViewCreated reads the session set in onAttach, and it
 * relies on the fragment lifecycle running onAttach before the view is created.
 */
package lorvabex.utils.customView

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DebugLaunchBinding
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.cheque.VelleRoActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import lorvabex.common.topscheme.TopSchemeActivity
import lorvabex.ui.callbacks.DebugLaunchClickListener
import lorvabex.utils.BaseFragment

class DebugLaunchFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; as a lateinit property, it throws if
     * accessed before the view has been inflated.
     */
    private lateinit var binding: DebugLaunchBinding

    /**
     * Host references: each one starts null, and onAttach fills at most one of them, the field
     * whose type matches the host activity.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var brokerBseOnBoardingActivity: BrokerBseOnBoardingActivity? = null
    @JvmField var topSchemeActivity: TopSchemeActivity? = null
    @JvmField var factSheetActivity: FactSheetActivity? = null
    @JvmField var onBoardingActivity: OnBoardingActivity? = null
    @JvmField var docSubmitActivity: DocSubmitActivity? = null
    private var nseMandateFormActivity: NseMandateFormActivity? = null
    @JvmField var bseMandateFormActivity: BseMandateFormActivity? = null
    @JvmField var velleRoActivity: VelleRoActivity? = null
    @JvmField var signatureUploadActivity: SignatureUploadActivity? = null
    @JvmField var bseProfileActivity: BseProfileActivity? = null
    @JvmField var nseProfileActivity: NseProfileActivity? = null
    @JvmField var nseTransactionActivity: NseTransactionActivity? = null
    @JvmField var bseTransactionActivity: BseTransactionActivity? = null
    @JvmField var nfoActivity: NfoActivity? = null

    /**
     * Stays null unless onAttach matches one of the listed host types; onViewCreated treats a null
     * session the same as a logged-out one and hides the button.
     */
    private var userSession: UserSession? = null


    /**
     * The type checks run in this order and stop at the first match. A host that is an instance of
     * more than one listed type is therefore stored only in the earliest matching field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each branch follows the same pattern: keep the typed host, then fetch the UserSession
        // for it. Inside each branch Kotlin smart-casts context to the checked type, so the field
        // can be assigned without a cast.
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(brokerActivity)
            val application = (context as Activity).application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is BrokerBseOnBoardingActivity) {
            brokerBseOnBoardingActivity = context
            userSession = UserSession.getInstance(brokerBseOnBoardingActivity)
            val application = context.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(clientActivity)
            val app = (context as Activity).application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is TopSchemeActivity) {
            topSchemeActivity = context
            userSession = UserSession.getInstance(topSchemeActivity)
            val app = context.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is FactSheetActivity) {
            factSheetActivity = context
            userSession = UserSession.getInstance(factSheetActivity)
            val app = context.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is NseMandateFormActivity) {
            nseMandateFormActivity = context
            userSession = UserSession.getInstance(nseMandateFormActivity)
            val app = nseMandateFormActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is BseMandateFormActivity) {
            bseMandateFormActivity = context
            userSession = UserSession.getInstance(bseMandateFormActivity)
            val app = bseMandateFormActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is OnBoardingActivity) {
            onBoardingActivity = context
            userSession = UserSession.getInstance(onBoardingActivity)
            val app = onBoardingActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is DocSubmitActivity) {
            docSubmitActivity = context
            userSession = UserSession.getInstance(docSubmitActivity)
            val app = docSubmitActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is VelleRoActivity) {
            velleRoActivity = context
            userSession = UserSession.getInstance(velleRoActivity)
            val app = velleRoActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is SignatureUploadActivity) {
            signatureUploadActivity = context
            userSession = UserSession.getInstance(signatureUploadActivity)
            val app = signatureUploadActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is BseProfileActivity) {
            bseProfileActivity = context
            userSession = UserSession.getInstance(bseProfileActivity)
            val app = bseProfileActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is NseProfileActivity) {
            nseProfileActivity = context
            userSession = UserSession.getInstance(nseProfileActivity)
            val app = nseProfileActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is NfoActivity) {
            nfoActivity = context
            userSession = UserSession.getInstance(nfoActivity)
            val app = nfoActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is BseTransactionActivity) {
            bseTransactionActivity = context
            userSession = UserSession.getInstance(bseTransactionActivity)
            val app = bseTransactionActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        } else if (context is NseTransactionActivity) {
            nseTransactionActivity = context
            userSession = UserSession.getInstance(nseTransactionActivity)
            val app = nseTransactionActivity!!.application as AppApplication

            userSession = UserSession.getInstance(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        binding = DebugLaunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The button is visible only when onAttach found a session and that session reports a
        // logged-in user. Otherwise it is set to GONE, so it takes up no layout space.
        if (userSession != null && userSession!!.isLoggedIn())
            binding.launchButton.visibility = View.VISIBLE
        else
            binding.launchButton.visibility = View.GONE

        // The listener receives this fragment rather than the host activity, which is why
        // startIntent below is public: the listener launches its intents through it.
        val debugLaunchClickListener = DebugLaunchClickListener(this)
        binding.launchButton.setOnClickListener(debugLaunchClickListener)
    }

    /** Starts the given intent from this fragment (the launch button's click listener calls it). */
    fun startIntent(intent: android.content.Intent) = startActivity(intent)
}
