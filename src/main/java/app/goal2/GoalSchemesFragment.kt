/*
 * Shows one asset type of a goal's holdings. The fragment attaches to a broker or client host
 * activity, sets up three vertical lists with their own adapters, reads the goal id and tab title
 * from its arguments, then builds a request URL and sends it through ApiClient. The tab title
 * picks the endpoint, the sort field and the asset code. The reply goes to callback objects that
 * hold this fragment and the lists to fill. showObjectiveDialog opens a dialog of one group's
 * scheme rows with a save button.
 */
package app.goal2

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.callbacks.ActivityAppHelper
import app.callbacks.ApplicationProvider
import app.clientlist.FolioAllocationAdapter
import app.clientlist.GoalAdapter
import app.databinding.ListHeaderBinding
import app.databinding.ShimmerListBinding4
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.isBrokerSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.goal2.FailureCallback

class GoalSchemesFragment : BaseFragment2<ShimmerListBinding4>() {
    /**
     * onAttach sets either brokerActivity or clientActivity, depending on the host, and leaves the
     * other null; the rest of the class picks the broker path whenever brokerActivity is non-null.
     */
    var brokerActivity: BrokerActivity? = null
    var appApplication: AppApplication? = null
    var clientActivity: ClientActivity? = null
    /**
     * This is set only when the host is a BrokerActivity or a ClientActivity; with any other host,
     * the first read throws UninitializedPropertyAccessException.
     */
    lateinit var userSession: UserSession
    @JvmField
    var listAdapter: GoalAdapter? = null
    @JvmField
    var schemeAdapter: GoalAdapter? = null
    @JvmField
    var summaryAdapter: GoalAdapter? = null

    // Goal id passed in the arguments
    @JvmField
    var goalId = ""
    /**
     * The tab title that fetchSchemes compares with the asset-type strings; any other value,
     * including empty, falls into the OA branch.
     */
    var screenName = ""
    @JvmField
    var assetType = ""

    override fun createViewBinding(): ShimmerListBinding4 = ShimmerListBinding4.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // A host that is neither activity leaves both references null, and onViewCreated then
        // throws on clientActivity!!.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                brokerActivity?.setFragmentListener(this)
                appApplication = context.application as AppApplication
                userSession = UserSession.fromActivity(context)
            }

            is ClientActivity -> {
                clientActivity = context
                clientActivity?.setFragmentListener(this)
                userSession = UserSession.fromActivity(clientActivity!!)
                appApplication = context.application as AppApplication
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Initialise adapters for all three RecyclerViews with a click callback
        binding.firstList.layoutManager = if (brokerActivity != null) LinearLayoutManager(brokerActivity,
            LinearLayoutManager.VERTICAL, false) else LinearLayoutManager(clientActivity, LinearLayoutManager.VERTICAL, false)

        // Each adapter gets this fragment, so rows can call back into it, for example to open
        // showObjectiveDialog.
        listAdapter = if (brokerActivity != null) GoalAdapter(userSession,brokerActivity!!, this)
        else GoalAdapter(userSession,clientActivity!!, this)
        binding.firstList.adapter = listAdapter

        binding.thirdList.layoutManager = if (brokerActivity != null) LinearLayoutManager(brokerActivity,
            LinearLayoutManager.VERTICAL, false) else LinearLayoutManager(clientActivity, LinearLayoutManager.VERTICAL, false)

        schemeAdapter = if (brokerActivity != null) GoalAdapter(userSession,brokerActivity!!, this)
        else GoalAdapter(userSession,clientActivity!!, this)
        binding.thirdList.adapter = schemeAdapter

        binding.secondList.layoutManager = if (brokerActivity != null) LinearLayoutManager(brokerActivity,
            LinearLayoutManager.VERTICAL, false) else LinearLayoutManager(clientActivity, LinearLayoutManager.VERTICAL, false)

        summaryAdapter = if (brokerActivity != null) GoalAdapter(userSession,brokerActivity!!, this)
        else GoalAdapter(userSession,clientActivity!!, this)
        binding.secondList.adapter = summaryAdapter

        // Arguments are read only when goal_id is non-empty; otherwise goalId and screenName stay
        // empty and the fetch uses the OA branch with an empty goalid.
        arguments?.getString("goal_id")?.let {
            if (it.isNotEmpty()) {
                goalId = arguments?.getString("goal_id").toString()
                // If the screenName key is missing, toString on the null value yields the text
                // "null", which matches no asset-type title and so selects OA.
                screenName = arguments?.getString("screenName").toString()
                arguments?.getString("goal_name")
            }
        }

        // Runs on every view creation, so recreating the view sends the request again.
        fetchSchemes()
    }

    fun fetchSchemes() {
        var apiUrl: String
        var orderByField: String
        var baseEndpoint: String
        val isBroker = isBrokerSession(userSession)
        // A client session at level "1" returns here without sending any request, so all three
        // lists stay empty.
        if (!isBroker && SessionUtils.getLevelNo(userSession) == "1"){
            return
        }
        try {
            when {
                // The comparison is against localized string resources, so screenName must be the
                // exact resource text; the first branch that matches wins, for example R.string.fd
                // gives orderBy "amount" and asset type FD.
                screenName.contentEquals(resources.getString(R.string.mf)) -> {
                    orderByField = "aum"
                    assetType = "MF"
                    baseEndpoint =
                        if (isBrokerSession(userSession)) ApiUrls.MF_AUM_BROKER
                        else ApiUrls.MF_AUM_CLIENT
                }
                screenName.contentEquals(resources.getString(R.string.sb)) -> {
                    orderByField = "aum"
                    assetType = "SB"
                    baseEndpoint =
                        if (isBrokerSession(userSession)) ApiUrls.SB_BROKER
                        else ApiUrls.SB_CLIENT
                }
                screenName.contentEquals(resources.getString(R.string.fd)) -> {
                    orderByField = "amount"
                    assetType = "FD"
                    baseEndpoint =
                        if (isBrokerSession(userSession)) ApiUrls.FD_BROKER
                        else ApiUrls.FD_CLIENT
                }
                screenName.contentEquals(resources.getString(R.string.insurance)) -> {
                    orderByField = "currentValue"
                    assetType = "INSURANCE"
                    baseEndpoint =
                        if (isBrokerSession(userSession)) ApiUrls.INSURANCE_BROKER
                        else ApiUrls.INSURANCE_CLIENT
                }
                else -> {
                    orderByField = "price"
                    assetType = "OA"
                    baseEndpoint =
                        if (isBrokerSession(userSession)) ApiUrls.OA_BROKER
                        else ApiUrls.OA_CLIENT
                }
            }
            // baseEndpoint is joined directly before "goalid=", so it must already end with the
            // query separator. Only page 1 is requested, with up to 100 rows, newest sort value
            // first. Example for MF:
            // "...goalid=7&orderByDesc=true&uid=...&orderBy=aum&currentPage=1&pageSize=100...".
            apiUrl =
                if (isBrokerSession(userSession)) "https://" + userSession.host + userSession.apiPath + baseEndpoint + "goalid=" + goalId + "&orderByDesc=true&uid=" + SessionUtils.getUid(
                    userSession
                ) + "&levelNo=" + SessionUtils.getLevelNo(userSession) + "&orderBy=" + orderByField + "&currentPage=1&pageSize=" + "100" + "&investorUid=" + SessionUtils.getUid(
                    userSession
                )
                else "https://" + userSession!!.host + userSession.apiPath + baseEndpoint + "goalid=" + goalId + "&orderByDesc=true&uid=" + SessionUtils.getUid(
                    userSession
                ) + "&levelNo=" + SessionUtils.getLevelNo(userSession) + "&orderBy=" + orderByField + "&currentPage=1" + "&pageSize=" + "100" + "&investorUid=" + SessionUtils.getUid(
                    userSession
                )
            // Only client sessions add selectedUser, naming the client the request is for.
            if (!isBrokerSession(userSession)) {
                val clientId = SessionUtils.getSelectedUser(userSession)
                apiUrl += "&selectedUser=$clientId"
            }


        } catch (ex: Exception) {
            // Any exception while the URL is built, such as reading resources when detached,
            // leaves the URL empty; the request below is still made with that empty URL.
            apiUrl = ""
        }
        // These lists are passed to ParseAllocationsCallback to be filled when the reply arrives.
        val productObject:ArrayList<JSONObject> = ArrayList()

        val apiClient = ApiClient(requireContext(),userSession)
        val allocationItem: List<JSONObject> = ArrayList()
        val folioArray: ArrayList<JSONObject> = ArrayList()
        val combinedList: ArrayList<JSONObject> = ArrayList()
        // The request takes four callback objects that each hold this fragment; the parse callback
        // also receives the three lists to fill.
        apiClient.requestString(apiUrl,
            LoadingVisibilityCallback(this),ParseAllocationsCallback(productObject, folioArray, combinedList,this), ErrorToastHandler(this), FailureCallback(this))

    }

    /**
     * Shows a dialog listing the schemes of the selected group.
     *
     * @param folioId        id handed to the adapter as the selected goal
     * @param objectGroup    scheme rows shown in the list
     * @param allocateObject row whose scheme and client name form the title
     */
    fun showObjectiveDialog(folioId: String, objectGroup: java.util.ArrayList<Any>, allocateObject: JSONObject) {
        // The holder lets the close and save listeners, which are built before the dialog exists,
        // reach the dialog once it is assigned further down.
        val dialogHolder = Ref.ObjectRef<AlertDialog>()

        val builder = AlertDialog.Builder(requireContext())
        val dialogView = ListHeaderBinding.inflate(layoutInflater)
        builder.setView(dialogView.root)

        // Close button
        dialogView.iconImage.setOnClickListener(DismissDialogClickListener(dialogHolder))

        // Set up the adapter with the scheme list
        val allocAdapter = FolioAllocationAdapter(appApplication!!.baseContext, dialogView.tvTotal)
        val gridManager = LinearLayoutManager(requireContext())
        val savedFolioId = folioId
        dialogView.listView.layoutManager = gridManager
        dialogView.listView.adapter = allocAdapter
        // Empties any list the new adapter already holds before objectGroup is set as its items.
        if (allocAdapter.getItems() != null) {
        allocAdapter.getItems()!!.clear()
        }
        allocAdapter.setItems(objectGroup)
        // The folioId argument is what the adapter receives as its selected goal id.
        allocAdapter.setSelectedGoalId(savedFolioId)
        allocAdapter.notifyDataSetChanged()

        // Set dialog title: schemeName \n clientName
        val title = allocateObject.optString("schemeName") + "\n " + allocateObject.optString("clientName")
        dialogView.titleText.text = title
        // The retry button serves as the save action; its listener gets the binding, adapter, row
        // and dialog holder, so it can read the edited values and dismiss the dialog.
        dialogView.retryButton.setOnClickListener(
            SaveAllocationClickListener(
                dialogView,
                this,
                allocAdapter,
                allocateObject,
                dialogHolder
            )
        )

        // The holder must be filled before show() so that a click after showing finds a dialog to
        // dismiss.
        dialogHolder.element = builder.create()
        dialogHolder.element!!.setCancelable(true)
        dialogHolder.element!!.show()
        // The window is read after show(), because only then is it in use for the shown dialog.
        dialogHolder.element?.window?.setSoftInputMode(512)
    }


    companion object {
        /** One tab of a goal's holdings; screenName is the tab's title (an asset-type title picks that list). */
        @JvmStatic
        fun newInstance(goalId: String, screenName: String, goalName: String): GoalSchemesFragment {
            val fragment = GoalSchemesFragment()
            // These keys must match the ones onViewCreated reads: goal_id, screenName and
            // goal_name.
            fragment.arguments = android.os.Bundle().apply {
                putString("goal_id", goalId)
                putString("screenName", screenName)
                putString("goal_name", goalName)
            }
            return fragment
        }
    }
}
