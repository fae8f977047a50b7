/*
 * Hosts three pager pages (activities, analytics and profile) under a toolbar, inside either a
 * broker or a client activity. onAttach records the host and the user session. onViewCreated
 * builds the pager, reads the permissions JSON to set canAdd, canDelete and the create button, may
 * jump to a requested tab, and then sets up the toolbar. When a portfolio launch has a pending
 * create, it also schedules a delayed create. The current page and its item count decide whether
 * the create button is shown. The toolbar reports clicks back through this fragment's onClick.
 */
package app.fd

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.R
import app.broker.amount.FragmentTextUtils
import app.callbacks2.PermissionMap
import app.clientlist.ReportPagerAdapter
import app.databinding.AbstractTabPagerBinding
import app.progress.ProgressHelper
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.Operation
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ActivityFragment
import lorvabex.reports.ClickCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.fd.TransactionListFragment2 as BaseOwnerFragment
import app.fd.TransactionListFragment as AnalyticsTask

class InvestmentTabsFragment : BaseFragment2<AbstractTabPagerBinding>(), ClickCallback {
    /**
     * onAttach fills at most one of the two host fields. onViewCreated treats a null
     * brokerActivity as a client host and dereferences clientActivity with !!.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    var appApplication: AppApplication? = null
    var session: UserSession? = null
    /**
     * Set only while scanning the permissions JSON in onViewCreated, and never reset to false.
     */
    @JvmField var hasFeature1003 = false
    /**
     * Both start true and are overwritten from the PermissionMap in onViewCreated.
     */
    var canAdd = true
    var canDelete = true

    override fun createBinding(): AbstractTabPagerBinding = AbstractTabPagerBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                session = UserSession.getInstance(context)
                appApplication = context.applicationContext as AppApplication
                session = UserSession.getInstance(brokerActivity)
            }

            is ClientActivity -> {
                clientActivity = context
                session = UserSession.getInstance(context)
                appApplication = context.applicationContext as AppApplication
                session = UserSession.getInstance(clientActivity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment with whichever host attached it. If neither host type attached,
        // the !! throws.
        brokerActivity?.setCurrentFragment(this) ?: clientActivity!!.setCurrentFragment(this)

        // The list order fixes the tab positions 0, 1 and 2. The titles below and the index checks
        // in updateTabVisibility depend on that order.
        val name = arrayListOf<Fragment>(
            ActivityFragment(),
            AnalyticsTask(),
            BaseOwnerFragment()
        )
        binding.viewPager.adapter = ReportPagerAdapter(childFragmentManager, name)
        // With three pages, a limit of 2 keeps every page alive next to whichever one is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.activities)
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.analytics)
        binding.tabLayout.getTabAt(2)?.text = getString(R.string.profile)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        val json = AppUtils.getPermissionsJson(AppApplication.instance, session!!)
        // Unparsable JSON yields a null array. parsePermissions then swallows the failure and
        // loads nothing into the map.
        val jSONArray = try { JSONObject(json).optJSONArray("data") } catch (e: JSONException) { null }
        val permissionMap = PermissionMap()
        // Brokers without a selected client use the broker feature permissions
        if (session!!.isLoggedIn() && FragmentTextUtils.matchesUserField("broker", session) && session!!.getClientObject().length == 0) {
            parsePermissions(jSONArray, "feature57", permissionMap)
        } else {
            parsePermissions(jSONArray, "feature1003", permissionMap)
        }
        canAdd = permissionMap.hasPermission(Operation.ADD)
        canDelete = permissionMap.hasPermission(Operation.DELETE)
        binding.fab.visibility = if (canAdd) View.VISIBLE else View.GONE

        // getInt returns 0 when "tabPos" is absent, so the pager then opens on the Activities tab.
        if (requireArguments().containsKey("isFromPortfolio") && requireArguments().getBoolean("isFromPortfolio")) {
            val tabPos = requireArguments().getInt("tabPos")
            binding.viewPager.currentItem = tabPos
            updateTabVisibility()
            val createBundle = Bundle().apply { putBoolean("forCreate", true) }
            val app = appApplication!!
            // pendingCreate is cleared before the delayed task is posted, so one pending request
            // opens the create flow only once. The progress indicator is shown during the 2000 ms
            // wait.
            if (app.pendingCreate) {
                ProgressHelper.show(requireContext())
                app.pendingCreate = false
                Handler(Looper.getMainLooper()).postDelayed(OpenTabTask(this, createBundle), 2000L)
            }
        }
        // hasFeature1003 becomes true if any entry merely contains the "feature1003" key, whatever
        // its permissions are. Empty or unparsable JSON leaves the toolbar unchanged.
        val permissionsJson = AppUtils.getPermissionsJson(AppApplication.instance, session!!)
        // This is a second read of the same permissions JSON. Unlike the parse above, it skips
        // both the search and the toolbar update when the string is empty or invalid.
        if (!TextUtils.isEmpty(permissionsJson)) {
            try {
                val data = JSONObject(permissionsJson).optJSONArray("data")
                if (data != null) {
                    for (i in 0 until data.length()) {
                        // A null entry in the array makes this call throw NullPointerException,
                        // which the JSONException catch below does not handle.
                        if (data.optJSONObject(i).has("feature1003")) {
                            hasFeature1003 = true
                        }
                    }
                }
                updateToolbar(hasFeature1003)
            } catch (unused: JSONException) {
            }
        }
        // Clicks on the create button are handled by CreateButtonClickListener.
        binding.fab.setOnClickListener(
            CreateButtonClickListener(
                this
            )
        )
    }

    /**
     * Broker hosts always get the title with the second flag true. Client hosts pass isVisibleMore
     * only while the first tab is selected, and false otherwise.
     */
    fun updateToolbar(isVisibleMore: Boolean) {
        val findFragmentById = childFragmentManager.findFragmentById(R.id.toolbarFragement) as ToolbarFragment?
        findFragmentById?.let {
            if (brokerActivity != null) {
                it.updateToolbar(getString(R.string.investment), true, false, false, false)
            } else {
                val tab = binding.tabLayout.getTabAt(0)
                if (tab != null) {
                    // A tab that has no parent TabLayout throws IllegalArgumentException here.
                    val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                    val selectedTabPosition = parent.selectedTabPosition
                    // -1 means no tab is selected. Example: on a client host with tab 0 selected
                    // and isVisibleMore true, the fourth flag passed to the toolbar is true.
                    if (selectedTabPosition == -1 || selectedTabPosition != tab.position) {
                        it.updateToolbar(getString(R.string.investment), false, false, false, false)
                    } else {
                        val res = requireActivity().resources
                        it.updateToolbar(res.getString(R.string.investment), false, false, isVisibleMore, false)
                    }
                } else {
                    it.updateToolbar(getString(R.string.investment), false, false, false, false)
                }
            }
        }
        if (findFragmentById != null) {
            // Making this fragment the toolbar's listener routes toolbar clicks into onClick
            // below.
            findFragmentById.listener = this
        }
    }

    fun updateTabVisibility() {
        val currentItem = binding.viewPager.currentItem
        // instantiateItem returns the fragment for the current position. The Activities page
        // always hides the create button, and the other two show it only when their items list is
        // non-empty. Example: on tab 1 with 3 items, the button becomes visible.
        when (val instantiateItem = binding.viewPager.adapter!!.instantiateItem(binding.viewPager, currentItem)) {
            is ActivityFragment -> hideBadgeForTab(0)
            is AnalyticsTask -> if (instantiateItem.items.size > 0) showBadgeForTab(1) else hideBadgeForTab(1)
            is BaseOwnerFragment -> if (instantiateItem.items.size > 0) showBadgeForTab(2) else hideBadgeForTab(2)
        }
    }

    /**
     * Acts only when i is the current page and canAdd is true. A request for a page that is not
     * shown is ignored, and the button stays hidden when adding is not permitted.
     */
    fun showBadgeForTab(i: Int) {
        if (canAdd && binding.viewPager.currentItem == i) {
            binding.fab.visibility = View.VISIBLE
        }
    }

    fun hideBadgeForTab(i: Int) {
        if (canAdd && binding.viewPager.currentItem == i) {
            binding.fab.visibility = View.GONE
        }
    }

    /**
     * Only the toolbar's info icon is handled, and only while the Activities tab is current.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.p9_toolbar_info_icon) {
            val currentItem = binding.viewPager.currentItem
            val instantiateItem = binding.viewPager.adapter!!.instantiateItem(binding.viewPager, currentItem)
            if (instantiateItem is ActivityFragment) {
                instantiateItem.onIconClick()
            }
        }
    }

    companion object {
        // Loads the permissions of the first entry that contains the given feature key
        fun parsePermissions(jSONArray: JSONArray?, str: String, permissionMap: PermissionMap) {
            try {
                val len = jSONArray!!.length()
                for (i in 0 until len) {
                    val optJSONObject = jSONArray.optJSONObject(i)
                    if (optJSONObject.has(str)) {
                        val optJSONObject2 = optJSONObject.optJSONObject(str)
                        val optJSONObject3 = optJSONObject2?.optJSONObject("permissions")
                        if (optJSONObject3 != null) {
                            permissionMap.loadPermissions(optJSONObject3)
                        }
                        return
                    }
                }
            } catch (unused: Exception) {
            }
        }
    }
}
