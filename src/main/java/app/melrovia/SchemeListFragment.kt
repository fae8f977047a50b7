/*
 * Shows the schemes of one fund. onViewCreated fills the header from the arguments, builds a
 * scheme-list URL filtered by fundId and sends it through ApiClient. setupTabs lays out four tabs
 * built from the equity, debt, hybrid and other lists. onAttach must run first, because it sets
 * session and the host activity that the request needs. SchemeSearchWatcher and SchemeTabListener
 * read pagerAdapter and binding to filter the selected tab and clear the search box.
 */
package app.melrovia

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.clientlist.ReportPagerAdapter
import app.databinding.MelroViaBinding
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import clientsearch.MultiActionHandler
import com.squareup.picasso.Picasso
import androidx.databinding.ViewDataBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class SchemeListFragment : BaseFragment2<MelroViaBinding>() {
    @JvmField
    var session: UserSession? = null
    var brokerActivity: BrokerActivity? = null
    var clientActivity: ClientActivity? = null
    var pagerAdapter: ReportPagerAdapter? = null
    var schemeName = ""
    var fundId = ""
    var schemeUrl = ""
    val prefix = ""
    @JvmField
    var allList = ArrayList<JSONObject>()
    @JvmField
    var equityList = ArrayList<JSONObject>()
    @JvmField
    var debtList = ArrayList<JSONObject>()
    @JvmField
    var hybridList = ArrayList<JSONObject>()
    @JvmField
    var otherList = ArrayList<JSONObject>()

    /**
     * It is built when the fragment is constructed and holds this fragment; setupTabs registers it
     * on the view pager.
     */
    val pageChangeListener = SchemeTabListener(this)

    override fun createBinding(): ViewBinding {
        return androidx.databinding.DataBindingUtil.inflate<MelroViaBinding>(
            layoutInflater, 2131558711, null, false
        )
    }

    fun setupTabs() {
        val screens = ArrayList<Any>()
        val f1 = ListFragmentFactory.newInstance(prefix, "E", equityList)
        val f2 = ListFragmentFactory.newInstance(prefix, "D", debtList)
        val f3 = ListFragmentFactory.newInstance(prefix, "H", hybridList)
        val f4 = ListFragmentFactory.newInstance(prefix, "O", otherList)
        screens.add(f1)
        screens.add(f2)
        screens.add(f3)
        screens.add(f4)
        pagerAdapter = ReportPagerAdapter(childFragmentManager, screens)
        binding.viewPager.setAdapter(pagerAdapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the tab texts are set
        // only after it, or they would be replaced.
        binding.tabLayout.getTabAt(0)?.setText(resources.getString(R.string.equity))
        binding.tabLayout.getTabAt(1)?.setText(resources.getString(R.string.ds))
        binding.tabLayout.getTabAt(2)?.setText(resources.getString(R.string.hybrid))
        binding.tabLayout.getTabAt(3)?.setText(resources.getString(R.string.others))
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // give every tab the same width
        val childCount = binding.tabLayout.tabCount
        // This relies on child 0 of the TabLayout being a ViewGroup whose children carry
        // LinearLayout.LayoutParams; otherwise the casts throw ClassCastException.
        for (i in 0 until childCount) {
            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
            val tabView = tabStrip.getChildAt(i)

            tabView.layoutParams = (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
            }
        }
    }

    /**
     * A host that is neither BrokerActivity nor ClientActivity leaves session and both activity
     * fields null, and onViewCreated then throws at session!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
            context.attachFragment(this)
            val application = context.getApplication() as AppApplication

            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            session = UserSession.getInstance(context)
            val application = context.getApplication() as AppApplication
            context.attachFragment(this)
            session = UserSession.getInstance(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val tFragment = childFragmentManager.findFragmentById(2131362850) as ToolbarFragment?
        if (tFragment != null)
            tFragment.updateToolbar(getString(R.string.amc_scheme), true, false, false, false)
        // arguments!! throws when the fragment was created without a bundle; an empty bundle skips
        // the header.
        if (!arguments!!.isEmpty) {
            val bundle = arguments
            // A missing key becomes the text "null" through toString(), not an empty string.
            schemeName = bundle!!.getString("schemename").toString()
            fundId = bundle.getString("fundid").toString()
            schemeUrl = bundle.getString("schemeUrl").toString()
            val data = bundle.getString("data") ?: ""
            var itemData: JSONObject? = null
            if (data.isNotEmpty())
                itemData = JSONObject(data)
            binding.amcListItem.schemeNameText.text = schemeName
            if (schemeUrl.isNotEmpty()) {
                val p_ = Picasso.get().load(schemeUrl)
                p_.placeholder(R.drawable.ic_no_image)
                p_.error(R.drawable.ic_no_image)
                p_.into(binding.amcListItem.schemeImage, null)
            } else {
                binding.amcListItem.schemeImage.setImageResource(R.drawable.ic_no_image)
            }
        }
        val fundId = fundId
        // Copying the field into a local val lets session!! smart-cast it, so the later calls on
        // session need no more null checks.
        val session = session
        // The list request is sent only when checkReAuth returns false and the session flag is not
        // "1"; otherwise only the search watcher is attached.
        if (!AppUtils.checkReAuth(requireActivity(), session!!) && SessionUtils.getSessionFlag(session) != "1") {
            var url = ""
            try {
                val filters = JSONObject()
                val rootJsonArray = JSONArray()
                filters.put("fundid", fundId)
                rootJsonArray.put(filters)
                val host = session.getHost()
                val apiPath = session.getApiPath() ?: null
                val table = ApiUrls.AMC_SCHEME_LIST
                // For fundId "42" the query starts
                // filters=[{"fundid":"42"}]&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1,
                // with the JSON left unencoded.
                val params = ("filters=" + rootJsonArray
                        + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1&investorUid="
                        + SessionUtils.getInvestorUid(session) + "&selectedUser="
                        + SessionUtils.getSelectedUser(session) + SessionUtils.getUrlSuffix(session))
                // The parts are joined with no separators added, so each must carry its own
                // slashes and query mark; a null apiPath becomes the text "null".
                url = "https://$host$apiPath$table$params"
            } catch (e: JSONException) {
            }
            // brokerActivity is used when set; otherwise clientActivity!! throws if it is null
            // too.
            val apiClient = if (brokerActivity != null) {
                ApiClient(brokerActivity!!, session)
            } else
                ApiClient(clientActivity!!, session)
            apiClient.requestString(
                url, MultiActionHandler(1, this),
                ResponseHandler(this, 0),
                ErrorHandler(this, 0), SessionHandler(this, 0)
            )
        }
        binding.searchText.addTextChangedListener(SchemeSearchWatcher(this))
    }
}
