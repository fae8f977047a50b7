/*
 * Shows the investor's pending profiles. When the view is created, it attaches a
 * PendingProfileAdapter to the recycler and sets the empty-state message with both of its buttons
 * hidden. It then requests the pending-status list from the session's server. Each of the four
 * callbacks handed to ApiClient receives this fragment, so onAttach must have filled the session
 * fields before the request starts.
 */
package app.onboarding2

import org.json.JSONObject
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.R
import app.databinding.ShimmerListBinding6
import app.network2.ApiClient
import app.pendingprofile.ShareBondAdapter as PendingProfileAdapter
import app.util2.ApiUrls
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity

/**
 * Pending profiles list hosted inside ManageProfilesHomeActivity.
 */
class PendingStatusFragment : BaseFragment2<ShimmerListBinding6>() {

    lateinit var mSession: UserSession
    lateinit var app: AppApplication
    lateinit var adapter: PendingProfileAdapter
    @JvmField var items = ArrayList<JSONObject>()
    // The names the list's callbacks read the context and session by; set in onAttach.
    @JvmField var context: Context? = null
    @JvmField var session: UserSession? = null

    override fun createViewBinding(): ViewBinding =
        ShimmerListBinding6.inflate(layoutInflater)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The session is resolved here, before onViewCreated, because the request URL below is
        // built from mSession's domain and path.
        mSession = UserSession.getInstance(context)
        app = context.applicationContext as AppApplication
        this.context = context
        session = mSession
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val homeActivity = activity as ManageProfilesHomeActivity
        adapter  = PendingProfileAdapter(this)

        binding.recyclerView.apply {
            this.adapter = this@PendingStatusFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        binding.stateView.messageText.text = getString(R.string.no_pending_profile)
        // Hiding both state-view buttons leaves the empty state as a message only.
        binding.stateView.primaryButton.visibility = View.GONE
        binding.stateView.secondaryButton.visibility = View.GONE

        val domain   = mSession.domain
        val path     = mSession.path
        val urlPath  = ApiUrls.PENDING_STATUS
        val exchange = SessionUtils.getExchangeCode(mSession)
        val investor = SessionUtils.getInvestorObject(mSession)
        val selUser  = SessionUtils.getInvestorObject(mSession)

        // Fetch from API
        val url = "https://$domain$path$urlPath" +
            "?status=Pending&exchange=$exchange&investorUid=$investor&selectedUser=$selUser"

        // The request is issued on every onViewCreated, so a recreated view fetches the list
        // again.
        ApiClient(requireContext(), mSession).requestString(
            url,
            ProgressVisibilityHandler(this),
            ListResponseHandler(this),
            SwitchingCallback(0, this),
            ListSessionExpiredHandler(this)
        )
    }
}
