/*
 * Shows a user's investment goals inside either a broker or a client host activity, and lets the
 * user export a goals PDF or open a goal form from the toolbar. onAttach must run first: it
 * records the host activity and loads the user session that every later step dereferences.
 * onViewCreated reads the feature permissions into the add and export flags, sets up the toolbar
 * and the goals list, and requests the goal summary through callbacks that are handed this
 * fragment. The export in fetchGoals passes the same re-authentication and verification gate, plus
 * a storage-permission check on older Android versions, before downloading.
 */
package app.goal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.callbacks.BankListPermissionCallback
import app.callbacks2.PermissionMap
import app.callbacks2.PermissionResultHandler
import app.databinding.GoalPlanningBindingBase
import app.handlers.ErrorHandlerForViewCallback
import lorvabex.reports.ClickCallback as ToolbarClickListener
import app.network2.ApiClient
import timber.log.Timber
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.BaseFragment2
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.formatRupees
import app.util2.getBrokerFlag
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class GoalFragment : BaseFragment2<GoalPlanningBindingBase>(), ToolbarClickListener {

    @JvmField
    var adapter: GoalsAdapter? = null
    /**
     * Set only in onAttach, and only when the host is a BrokerActivity or ClientActivity; every
     * later user!! throws under any other host.
     */
    @JvmField
    var user: UserSession? = null
    /**
     * At most one of these two is set; a non-null brokerActivity selects the broker adapter
     * callback and the broker form screen.
     */
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null

    @JvmField
    var result: ArrayList<JSONObject>? = null

    /**
     * Both start true and are overwritten in onViewCreated from the permission map; they drive the
     * toolbar icons and the set-goal link.
     */
    var addPermission: Boolean = true
    var exportPermission: Boolean = true

    override fun createViewBinding(): GoalPlanningBindingBase {
        return GoalPlanningBindingBase.inflate(layoutInflater)
    }


    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; grant results go to PermissionResultHandler.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this)
    )

    /**
     * Returns silently when re-authentication is needed, or when the user is not a broker and the
     * verification status is "1"; the summary request in onViewCreated uses the same gate.
     */
    fun fetchGoals() {
        if (AppUtils.checkReAuth(
                requireActivity(),
                user!!
            )
        )
            return

        if (getBrokerFlag(
                this,
                user!!
            ) != true && SessionUtils.getVerificationStatus(user) == "1"
        ) {
            return
        }

        // The storage check runs only on API 29 and below; on newer versions the export goes
        // straight to the download.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val storagePermissions = AppUtils.getStoragePermissions()
            // The first storage permission found missing triggers one request for every missing
            // permission and ends the call; the export is not resumed here.
            for (permission in storagePermissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                    == PackageManager.PERMISSION_GRANTED
                ) continue

                // Directly ask for the missing permissions
                val permissionsToRequest = mutableListOf<String>()
                for (p in storagePermissions) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), p)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionsToRequest.add(p)
                    }
                }

                // Launch associated permission request
                if (permissionsToRequest.isNotEmpty()) {
                    permissionLauncher.launch(permissionsToRequest.toTypedArray())
                }
                    return
                }
            // Reached when WRITE_EXTERNAL_STORAGE is denied yet every permission in the storage
            // list is granted.
            Timber.d("goal export: storage permission missing")
            return
        }
        // Holds the report URL shared with the download callback
        val url = Ref.ObjectRef<String>()
        url.element = "https://" +
                user!!.getHost() +
                user!!.getBasePath() +
                ApiUrls.GOAL_EXPORT +
                "selectedUser=" + SessionUtils.getSelectedUser(user)

        // A GET with an empty JSON body at the after-login auth stage; the callback receives this
        // fragment and the shared URL holder to save the answer.
        NetworkHelper.execStringRequest(
            requireActivity(),
            user!!,
            url.element,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            "goal",
            // the report's type: saved under the name the answer gives ("Goals.pdf") with it
            ".pdf",
            DocumentDownloadCallback(this, url)
        )
    }

    fun updateTitles() {
        if (!isAdded) return
        // The host comparison ignores case; a null user makes the left side null, and Kotlin's
        // nullable equals then returns false, so the "Goal" wording is used.
        viewBinding().header.tvTitle.text = if (user?.getHost().equals(
                "mfbazaar",
                true
            )) getString(R.string.title_investment_goal) + " Purpose" else getString(R.string.title_investment_goal) + " Goal"
        viewBinding().header.tvSetGoal.text = if (user?.getHost().equals(
                "mfbazaar",
                true
            )) "Set New Investment Purpose" else getString(R.string.set_new_investment_goal)

    }
    /**
     * The target box shows targetRecommendedSip, while currentValue is cut to an Int before
     * formatting, so 1234.9 shows as 1234; a missing currentValue gives NaN, which toInt turns
     * into 0.
     */
    fun showSummaryValues(data: JSONObject, targetRecommendedSip: Double) {
        try {
            val targetAmount = data.optDouble("projectedValue")
            val settledAmount = data.optDouble("currentValue").toInt()

            val targetAmountString = formatRupees(targetRecommendedSip)
            val settledAmountString = formatRupees(settledAmount.toDouble())

           viewBinding().tvTargetAmount.text = targetAmountString.toString()
           viewBinding().tvCurrentValue.text = settledAmountString.toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike updateTitles this dereferences user with !!, so it needs onAttach to have set the
     * session.
     */
    fun updateToolbar(isAboutClicked: Boolean) {
        if (!isAdded) return
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
        val toolbarTitle = if (user!!.getHost().equals(
                "mfbazaar",
                true
            )) getString(R.string.title_investment_goal_dash) else getString(R.string.title_investment_plan)
        // Passing true hides both export and add; otherwise each follows its permission flag.
        val showExport = !isAboutClicked && exportPermission
        val showAdd = !isAboutClicked && addPermission
        toolbarFragment?.setUpToolbar(
            toolbarTitle, true, showExport,
            showAdd,
            false
        )
        // Routes toolbar clicks to onToolbarClick.
        toolbarFragment?.listener = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            context.setCurrentFragment(this)
            val application = context.application as AppApplication
            user = UserSession.getInstance(context)
        }
        else if (context is ClientActivity) {
            clientActivity = context
            context.setCurrentFragment(this)
            user = UserSession.getInstance(context)
            val application = context.application as AppApplication
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val allowedFeatures2 = AppUtils.getAllowedFeatures2(
            AppApplication.instance, user!!
        )
        val json = JSONObject(allowedFeatures2)
        val jsonArray = json.optJSONArray("data")
        val permissionMap = PermissionMap()
        // Scans the "data" array for the first element with a "feature1007" key and loads its
        // "permissions" object; an answer without a "data" array throws at the !!.
        for (i in 0 until jsonArray!!.length()) {
            val parent = jsonArray.optJSONObject(i)
            if (parent.has("feature1007")) {
                val featureObject = parent.optJSONObject("feature1007")
                val objectMap =
                    if (featureObject != null) featureObject.optJSONObject("permissions") else null
                if (objectMap != null) {
                    permissionMap.loadPermissions(objectMap)
                }
                break // Exit loop once the feature is found
            }
        }
        // If the feature or its permissions object is absent, the map is queried without having
        // loaded anything.
        addPermission = permissionMap.hasPermission(Operation.ADD)

        exportPermission = permissionMap.hasPermission(Operation.EXPORT)
        // Called with true, so the export and add icons start hidden.
        updateToolbar(true)

        if (brokerActivity != null) {
            viewBinding().rvGoals.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
        } else {
            viewBinding().rvGoals.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
        }

        // Both adapters start with an empty list; the broker host gets BankListPermissionCallback,
        // the client host GoalItemClickListener.
        adapter = when {
            brokerActivity != null -> {
                GoalsAdapter(
                    brokerActivity!!,
                    ArrayList<JSONObject>(),
                    BankListPermissionCallback(this)
                )
            }

            else -> {
                GoalsAdapter(clientActivity, ArrayList<JSONObject>(), GoalItemClickListener(this))
            }
        }
        viewBinding().rvGoals.adapter = adapter
        var msgUrl = ""
        if (isAdded && !AppUtils.checkReAuth(
                requireActivity(),
                user!!
            ) && (getBrokerFlag(this, user!!) == true || SessionUtils.getVerificationStatus(user) != "1")
        ) {
            try {
                JSONObject().put("componentName", "goalStatus")
                val baseUrl = if (getBrokerFlag(this, user!!) == true) {
                    "https://" + user!!.getHost() + user!!.getBasePath() + ApiUrls.GOAL_SUMMARY_BROKER
                } else {
                    "https://" + user!!.getHost() + user!!.getBasePath() + ApiUrls.GOAL_SUMMARY
                }
                // With investor uid 42 and selected user 7, a non-broker URL ends in
                // summary=true&investorUid=42&selectedUser=7; a broker URL stops after
                // investorUid=42.
                val summaryUrl = baseUrl + "summary=true&investorUid=" + SessionUtils.getInvestorUid(user)
                msgUrl = summaryUrl +
                        if (getBrokerFlag(this, user!!) != true) "&selectedUser=" + SessionUtils.getSelectedUser(user) else ""
            } catch (e: Exception) {
            }

            // Loading state, success, failure and view errors each go to a callback holding this
            // fragment; the error handler is built with kind 1.
            ApiClient(requireContext(), user!!).requestString(
                msgUrl,
                LoadingVisibilityCallback(this),
                GoalsLoadCallback(this),
                GoalsFailureCallback(this),
                ErrorHandlerForViewCallback(this, 1)
            )
        }
        // The link is hidden without ADD permission, but its click listener is attached either
        // way.
        viewBinding().header.tvSetGoal.visibility = if (addPermission) View.VISIBLE else View.GONE
        viewBinding().header.tvSetGoal.setOnClickListener(AddGoalClickListener(this))
    }



    override fun onToolbarClick(view: View) {
        // Clicks on any other toolbar view are ignored.
        val id = view.id
        // The toolbar's alert icon (shown with EXPORT) starts the export; its info icon (ADD) opens
        // the goal form, a different screen id for broker and client hosts.
        if (id == R.id.toolbar_action_result) {
            fetchGoals()
        } else if (id == R.id.p9_toolbar_info_icon) {
            if (brokerActivity != null) {
                brokerActivity?.showFragment(67, null)
            } else {
                clientActivity?.showFragment(83, null)
            }
        }
    }
}
