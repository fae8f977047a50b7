/*
 * Shows onboarding profiles in a tabbed pager, with the layout chosen by the "exchange" extra.
 * setupTabs builds one pending-list fragment, plus an "Incomplete" fragment when called with
 * false, and binds them to the tab layout. A result of RESULT_OK for request 122 calls
 * setupTabs(true), which leaves only the Pending tab, even on the "1" screen.
 */
package lorvabex.broker.nseOnborading

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.BaseActivity
import app.clientlist.ReportPagerAdapter
import app.databinding.BaseSearchTabsBinding
import app.listeners.ActivityClickListener
import app.listeners.BrokerPendingOnboardFragment
import app.listeners.ButtonClickListener
import app.listeners.ItemClickListener
import listeners.NseProfileAdapter
import app.listeners.SearchFocusListener
import app.listeners.ToggleClickListener
import app.order.ToggleOnClickListener
import org.json.JSONObject
import app.transaction.callbacks.SearchFundsClickListener
import app.transaction.callbacks.SearchFundsHandler
import app.util2.AppUtils
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import java.util.ArrayList

/**
 * One screen for both exchanges. An "exchange" of "1" (NSE) shows Pending and Incomplete tabs;
 * any other value (BSE) shows only a Pending tab.
 */
class BrokerNsePendingOnboardListActivity : BaseActivity(), ItemClickListener {
    @JvmField var userSession: UserSession? = null
    lateinit var binding: BaseSearchTabsBinding
    /**
     * The intent's extras, which can be null; onCreate then falls back to "1" for exchange.
     */
    @JvmField var extras: Bundle? = null
    @JvmField val fragmentList = ArrayList<Fragment>()
    @JvmField var pendingText =""
    /**
     * Passed to the Pending fragment as its "exchange" argument by setupTabs.
     */
    private var exchange = "1"
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        extras = intent.extras
        binding = DataBindingUtil.setContentView(this, R.layout.broker_incomplete_onboarding_activity)
        // A missing bundle and a missing key both give "1".
        exchange = extras?.getString("exchange", "1") ?: "1"
        userSession = UserSession.getInstance(this)
        binding.ivMore.setOnClickListener(SearchFundsClickListener(this,1))
        if (exchange == "1") {
            setupTabs(false)
            binding.tvHeader.text = getString(R.string.nse_onboard_title)
            // The add-profile view is visible only when the session grants ADD on "feature44";
            // otherwise it is GONE.
            val bseAdd: Boolean = AppUtils.hasPermission(userSession!!, "feature44", Operation.ADD)
            val bselayoutID: Int
            if (bseAdd) {
                bselayoutID = View.VISIBLE
            } else {
                bselayoutID = View.GONE
            }
            binding.tvAddProfile.visibility = bselayoutID
            binding.tvAddProfile.setOnClickListener(ActivityClickListener(this, 0))
            // This branch builds the search toggle with 1, while the other branch uses
            // ToggleClickListener with 0.
            binding.ivSearchBseProfile.setOnClickListener(ToggleOnClickListener(this,1))

        } else {
            binding.etSearchView.visibility = View.GONE
            binding.ivSearchBseProfile.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.pager.visibility = View.VISIBLE
            binding.tvHeader.text = getString(R.string.bse_pending_list)
            // The profile list is hidden even though an adapter over an empty list is attached to
            // it below.
            binding.rvOnBoardNse2Profile.visibility = View.GONE
            binding.tvAddProfile.setOnClickListener(
                ButtonClickListener(
                    0,
                    this
                )
            )
            val llm = LinearLayoutManager(this)
            val location1 = binding.rvOnBoardNse2Profile
            location1.layoutManager = llm
            val context =
                location1.context
            val nseOnboardList = ArrayList<JSONObject>()
            val adapter = NseProfileAdapter(
                context,
                userSession!!,
                nseOnboardList,
                this
            )
            binding.rvOnBoardNse2Profile.adapter = adapter
            binding.ivSearchBseProfile.setOnClickListener(ToggleClickListener(0, this))
            // Passing true here builds only the Pending tab.
            setupTabs(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request code and RESULT_OK must match; any other result leaves the tabs as they
        // are.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            setupTabs(true)
        }
    }

    /**
     * Wires the search view to the searchable configuration the system holds for this activity's
     * component, then hands focus and query events to listeners built with this activity.
     */
    fun setupSearch() {
        val manager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val cName = componentName
        val searchableInfo = manager.getSearchableInfo(cName)
        binding.etSearchView.setSearchableInfo(searchableInfo)
        binding.etSearchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this))
        binding.etSearchView.setOnQueryTextListener(SearchFundsHandler(1, this))

    }

    /**
     * Builds a fresh local fragment list on each call, separate from the fragmentList field. With
     * admin false there are two fragments, so tabs 0 and 1 are titled "Pending" and "Incomplete".
     * The Incomplete fragment gets type "NO" and no exchange argument.
     */
    fun setupTabs(admin: Boolean) {
        val fragmentList = ArrayList<Fragment>()
        val nseList = BrokerPendingOnboardFragment()
        val extras = Bundle().apply {
            putString("type","pending")
            putString("exchange",exchange)
        }
        nseList.arguments = extras
        fragmentList.add(nseList)
        if (!admin){
            val nseIncompleteList = BrokerPendingOnboardFragment()
            val incompleteExtras = Bundle().apply {
                putString("type","NO")
            }
            nseIncompleteList.arguments=incompleteExtras
            fragmentList.add(nseIncompleteList)
        }
        val adapter = ReportPagerAdapter(supportFragmentManager, fragmentList)
        binding.pager.adapter = adapter
        // setupWithViewPager creates the tabs from the adapter, so titles can only be set after
        // this call; getTabAt(1) is reached only when the second fragment was added.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.getTabAt(0)!!.setText("Pending")
        if (!admin){
            binding.tabLayout.getTabAt(1)!!.setText("Incomplete")
        }
    }

    override fun onItemClick(pos: Int, item: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onProfileItemClick(position: Int) {
        TODO("Not yet implemented")
    }
    companion object {
        const val initialCode = 0
    }
}
