/*
 * Shows a paged list of transactions inside its parent tabs fragment, fetched from a broker or
 * client endpoint depending on the hosting activity. onAttach must run first to set the session;
 * onViewCreated then fixes the default date range and requests the first page, and
 * PagingScrollListener requests later pages. The filter values and currentPage live in public
 * fields that loadTransactions stores when resetPaging is true and the scroll listener replays.
 * isLoading guards against overlapping page loads.
 */
package app.fd

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProgressBinding
import app.callbacks.ActivityAppHelper
import app.callbacks.ApplicationProvider
import app.util2.ApiUrls
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import app.member.search.ShareBondAdapter
import app.network2.ApiClient
import app.melrovia.ListResponseHandler
import app.melrovia.ProgressHandler
import app.ui.clicks.CalculatorWebOrAccountListener
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair
import app.fd.InvestmentTabsFragment as FragTransactionHome

class TransactionListFragment: BaseFragment2<ProgressBinding>()  {
    lateinit var adapter: ShareBondAdapter
    lateinit var mSession: UserSession
    @JvmField var app: AppApplication? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var homeFragment: FragTransactionHome? = null

    override fun createBinding(): ProgressBinding {
        return ProgressBinding.inflate(layoutInflater)
    }

    /**
     * Set to true by PagingScrollListener before each page request; further pages are only
     * requested while it is false.
     */
    @JvmField var isLoading: Boolean = false

    @JvmField var schemeId: String? = null
    @JvmField var types: ArrayList<Int>? = null
    @JvmField var selectedUser: Pair<*, *>? = null
    @JvmField var applicantUid: String? = null
    /**
     * One-based page number sent with every request; reset to 1 only when resetPaging is true.
     */
    @JvmField var currentPage: Int = 1

    @JvmField val items = ArrayList<JSONObject>()

    @JvmField var fromDate: String = ""
    @JvmField var toDate: String = ""
    @JvmField var showFilterBar = true
    @JvmField var showBanner = true

     /**
      * Alpha is zeroed before the view becomes visible so it never shows a frame at full opacity,
      * then it fades in over 300 ms.
      */
     fun fadeInContent() {
        val view = binding.contentView
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

     /**
      * Only a BrokerActivity or ClientActivity host sets mSession; any other host leaves it
      * uninitialised, so later requests would throw.
      */
     override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                mSession = UserSession.getInstance(context)
                app = ActivityAppHelper.getApplication(context, "null cannot be cast to non-null type lorvabex.activity.AppApplication") as AppApplication
                mSession = UserSession.getInstance(context)
            }
            is ClientActivity -> {
                clientActivity = context
                mSession = UserSession.getInstance(context)
                app = ApplicationProvider.applicationOf(
                    context,
                    "null cannot be cast to non-null type lorvabex.activity.AppApplication"
                ) as AppApplication
                mSession = UserSession.getInstance(context)
            }
        }
    }
    /**
     * Each non-null argument becomes a one-key object in the filter array, so passing types [1, 2]
     * and schemeId "7" yields [{"schid":"7"},{"type":[1,2]}] after any date entries.
     */
    fun loadTransactions(
        fromDate: String?,
        toDate: String?,
        types: ArrayList<Int>? = null,
        schemeId: String? = null,
        selectedUser: Pair<*, *>? = null,
        applicantUid: String? = null,
        resetPaging: Boolean = false
    ) {
        // Skips the request when the fragment is detached, since requireActivity below would
        // throw.
        if (!isAdded) return
        val filters = JSONArray()
        fromDate?.let { filters.put(JSONObject().put("fromDate", it)) }
        toDate?.let { filters.put(JSONObject().put("toDate", it)) }
        schemeId?.let { filters.put(JSONObject().put("schid", it)) }
        selectedUser?.let {
            val userJson = JSONObject().apply {
                put("uid", it.first)
                put("levelNo", it.second)
            }
            filters.put(JSONObject().put("selectedUser", userJson))
        }
        applicantUid?.let { filters.put(JSONObject().put("applicantUid", it)) }

        types?.let {
            val typesArray = JSONArray().apply {
                it.forEach { id -> put(id) }
            }
            filters.put(JSONObject().put("type", typesArray))
        }

        // Stores the filters for the scroll listener to replay; both dates must then be non-null
        // or the !! throws.
        if (resetPaging) {
            currentPage = 1
            this.fromDate = fromDate!!
            this.toDate = toDate!!
            this.types = types
            this.schemeId = schemeId
            this.selectedUser = selectedUser
            this.applicantUid = applicantUid
        }

        // Both URLs ask for 100 rows per page, newest navDate first; the client form also carries
        // the investor and selected user from the session.
        val url = "https://${mSession.getDomain()}${mSession.getApiPrefix()}${ApiUrls.brokerTransactionsPath}filters=$filters&currentPage=${currentPage}&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true"
        val urlforstaff = "https://${mSession.getDomain()}${mSession.getApiPrefix()}${ApiUrls.clientTransactionsPath}filters=$filters&currentPage=${currentPage}" +
                "&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true&investorUid=${SessionUtils.getInvestorUid(mSession)}&selectedUser=${SessionUtils.getSelectedUserJson(mSession)}"

        var finalUrl: String? = null
        // Without a broker host the client URL is used, unless the restriction flag is "1", which
        // cancels the load.
        if (brokerActivity == null) {
            if (SessionUtils.getRestrictionFlag(mSession) == "1") return
            else finalUrl = urlforstaff
        } else {
            finalUrl = url
        }

        ApiClient(requireActivity(), mSession).requestString(
            finalUrl,
            ProgressHandler(this, 1),
            ListResponseHandler(this, 1),
            ErrorResponseHandler(this),
            StatusExpiryHandler(this)
        )
    }
    override fun onResume() {
        super.onResume()

        // Posts DelayedStartTask on the main looper 5 ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(DelayedStartTask(this), 5L)
    }
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {


        // The parent must be an InvestmentTabsFragment or this cast throws; its canAdd and
        // canDelete decide whether the filter button and banner show.
        homeFragment = parentFragment as FragTransactionHome
        showFilterBar = homeFragment!!.canAdd
        showBanner = homeFragment!!.canDelete

        binding.filterButton.visibility = if (showFilterBar) View.VISIBLE else View.GONE
        adapter = ShareBondAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true )
        binding.recyclerView.addOnScrollListener(PagingScrollListener(this))


        val funcode = if (brokerActivity == null) {
            "client"
        } else {
            "broker"
        }

        val calendar = Calendar.getInstance()
        val currentDate = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

 val selectedEndDate: Date
        // Brokers start one month before today; Calendar clamps the day, so from a 31st it lands
        // on the previous month's last day. Clients start from the fixed early date set below.
        val startDate2: Date = if (funcode == "broker") {
            calendar.add(Calendar.MONTH, -1)
            calendar.time
        } else {
            calendar.set(Calendar.YEAR, 2000)
            calendar.set(Calendar.MONTH, Calendar.FEBRUARY)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.time
        }
        // The range is stored on the fields directly because the first load below does not pass
        // resetPaging, and the scroll listener reuses these values.
        fromDate = dateFormat.format(startDate2)
         selectedEndDate = currentDate // default to today
        toDate = dateFormat.format(selectedEndDate)

        // Requests the current page, which is 1 on a new fragment, with only the date filters.
        loadTransactions(
            fromDate = fromDate,
            toDate = toDate,
        )



        // Swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener(ReloadCallback(this))

        // Filter button click
        binding.filterButton.setOnClickListener(CalculatorWebOrAccountListener(1, this))
        binding.contentView.setOnClickListener(FilterSheetClickListener(this))

    }

}
