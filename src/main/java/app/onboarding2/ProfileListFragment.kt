/*
 * Builds a profile list on a ShareBondAdapter that is bound to this fragment, and wires the
 * empty-state buttons. Before any request, it checks whether re-authentication is needed. The
 * handle*AppId entry points turn an app id into a mandate-link request for NSE, BSE or MFU. Each
 * of these differs only in endpoint and callback classes. Every request hands this fragment to its
 * callbacks, so onAttach and onViewCreated must both have run before any callback fires.
 */
package app.onboarding2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.R
import app.databinding.ShimmerListBinding12
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.activity.AppApplication
import org.json.JSONObject
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity

/**
 * Profile list hosted inside ManageProfilesHomeActivity.
 * Loads the list from the API, requests mandate links and shows the IIN status dialog.
 */
class ProfileListFragment : BaseFragment2<ShimmerListBinding12>() {

    lateinit var mSession: UserSession
    lateinit var app: AppApplication
    @JvmField var items = ArrayList<JSONObject>()
    /** The profiles of the last answer (ProfilesResponseCallback); the list shows when it has any. */
    @JvmField var profileList = ArrayList<JSONObject>()
    // The names the list's callbacks read the host, context, application and session by; set in
    // onAttach and onViewCreated.
    @JvmField var activity: ManageProfilesHomeActivity? = null
    @JvmField var parentActivity: ManageProfilesHomeActivity? = null
    @JvmField var context: Context? = null
    @JvmField var mContext: Context? = null
    @JvmField var dialogContext: Context? = null
    @JvmField var mApplication: AppApplication? = null
    @JvmField var session: UserSession? = null
    /**
     * Both are lateinit: reading homeActivity or adapter before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeActivity: ManageProfilesHomeActivity
    lateinit var adapter: ShareBondAdapter

    override fun createViewBinding(): ViewBinding =
        ShimmerListBinding12.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSession = UserSession.getInstance(context)
        app = context.applicationContext as AppApplication
        this.context = context
        mContext = context
        dialogContext = context
        mApplication = app
        session = mSession
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is a ManageProfilesHomeActivity. The same instance is then exposed under activity and
        // parentActivity.
        homeActivity = requireActivity() as ManageProfilesHomeActivity
        activity = homeActivity
        parentActivity = homeActivity
        adapter  = ShareBondAdapter(this)

        binding.recycler.apply {
            this.adapter = this@ProfileListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        binding.emptyState.primaryButton.setOnClickListener(OnboardingClickListener(this))
        binding.emptyState.secondaryButton.setOnClickListener(FragmentClickListener(this, 0))

        // The list is requested only after the adapter and recycler are set up, so handlers that
        // touch the adapter find it assigned.
        handleManageProfile()
    }

    // ── API ───────────────────────────────────────────────────────────────────

    private fun handleManageProfile() {
        // When checkReAuth returns true, no request is made and the recycler keeps whatever it
        // already shows.
        if (AppUtils.checkReAuth(requireContext(), mSession)) return
        var url = ""
        try {
            val domain    = mSession.domain
            val path      = mSession.path
            val urlPath   = ApiUrls.PROFILE_LIST
            val investor  = SessionUtils.getInvestorUid(mSession)
            val selUser   = SessionUtils.getInvestorObject(mSession)
            // Unlike the pending list, investorUid here comes from getInvestorUid, while
            // selectedUser comes from getInvestorObject.
            url = "https://$domain$path$urlPath?investorUid=$investor&selectedUser=$selUser"
            // The refresh key is appended last, so it is added to the fully built query string.
            url = AppUtils.appendRefreshKey(url, mSession)
        } catch (e: Exception) {}

        ApiClient(requireContext(), mSession).requestString(
            url,
            ProgressAndSessionCallback(this, 0),
            AppIdResponseCallback(this),
            VolleyErrorHandler3(this),
            SessionExpiredHandler(this)
        )
    }

    // ── Mandate ───────────────────────────────────────────────────────────────

     fun fetchNseMandateLink(appId: String) {
        // Each mandate fetch builds the same query (appid, type=1, investorUid, selectedUser)
        // against its own endpoint and routes the answer to its own four callbacks.
        val domain   = mSession.domain
        val path     = mSession.path
        val urlPath  = ApiUrls.NSE_MANDATE
        val investor = SessionUtils.getInvestorUid(mSession)
        val selUser  = SessionUtils.getInvestorObject(mSession)
        // For appId "A1" the query reads ?appid=A1&type=1&investorUid=<uid>&selectedUser=<investor
        // object>, with appId inserted exactly as given.
        val url      = "https://$domain$path$urlPath?appid=$appId&type=1&investorUid=$investor&selectedUser=$selUser"
        ApiClient(requireContext(), mSession).requestString(
            url,
            LoadingVisibilityHandler(this),
            ProfilesResponseHandler(this),
            VolleyErrorHandler(this),
            FragmentSessionExpiredHandler(this)
        )
    }

     fun fetchBseMandateLink(appId: String) {
        val domain   = mSession.domain
        val path     = mSession.path
        // Only the endpoint and the callback classes differ from the NSE request.
        val urlPath  = ApiUrls.BSE_MANDATE
        val investor = SessionUtils.getInvestorUid(mSession)
        val selUser  = SessionUtils.getInvestorObject(mSession)
        val url      = "https://$domain$path$urlPath?appid=$appId&type=1&investorUid=$investor&selectedUser=$selUser"
        ApiClient(requireContext(), mSession).requestString(
            url,
            ProgressVisibilityCallback(this),
            ProfilesResponseCallback(this),
            VolleyErrorHandler2(this),
            SessionExpiredAlertCallback(this)
        )
    }

     fun fetchMfuMandateLink(appId: String) {
        val domain   = mSession.domain
        val path     = mSession.path
        val urlPath  = ApiUrls.MFU_MANDATE
        val investor = SessionUtils.getInvestorUid(mSession)
        val selUser  = SessionUtils.getInvestorObject(mSession)
        val url      = "https://$domain$path$urlPath?appid=$appId&type=1&investorUid=$investor&selectedUser=$selUser"
        // The MFU request's progress and error callbacks take a code of 0 in addition to this
        // fragment.
        ApiClient(requireContext(), mSession).requestString(
            url,
            ProgressAndMessageCallback(0, this),
            ProfilesResponseHandler2(this),
            ComposedCallback(0, this),
            SessionExpiredHandler2(this)
        )
    }

    /** The profile list's app id, sent on to the mandate link of the selected exchange. */
    fun handleNseAppId(appId: String) = fetchNseMandateLink(appId)
    fun handleBseAppId(appId: String) = fetchBseMandateLink(appId)
    fun handleMfuAppId(appId: String) = fetchMfuMandateLink(appId)
    /** The IIN activation check's answer (ActivationStatusCallback): its message and status in the IIN status dialog. */
    fun showActivationStatusDialog(message: String, activationStatus: String) = showIinStatusDialog(message, activationStatus)

    // ── IIN Status Dialog ─────────────────────────────────────────────────────

     fun showIinStatusDialog(iin: String, isActive: String) {
        // Each call creates and shows its own dialog. The first argument fills the IIN field, and
        // the second decides the status line.
        val builder  = AlertDialog.Builder(requireContext())
        val inflater = requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view     = inflater.inflate(R.layout.dialog_iin_status, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()

        val statusTv = view.findViewById<TextView>(R.id.status)!!
        // Only a case-insensitive "yes" (such as "YES" or "Yes") counts as active. Any other
        // value, such as "no" or "true", shows INACTIVE.
        if (isActive.equals("yes", ignoreCase = true))
            statusTv.text = "Your IIN is ACTIVE"
        else
            statusTv.text = "Your IIN is INACTIVE"

        val closeBtn  = view.findViewById<TextView>(R.id.closeButton)!!
        val iinTv     = view.findViewById<TextView>(R.id.iin)!!
        iinTv.text    = iin
        // Selecting the status TextView is what lets a marquee ellipsize scroll, if the layout
        // sets one.
        statusTv.isSelected = true
        // The transparent background replaces the default dialog frame so the inflated layout's
        // own shape shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Close is the only shown handler. setCancelable is never called, so the dialog also stays
        // dismissable by back press.
        closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }}
