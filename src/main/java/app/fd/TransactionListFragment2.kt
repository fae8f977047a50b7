/*
 * Shows a paged list of transactions for a broker or a client, fetched from the server 100 rows at
 * a time. onViewCreated reads the parent tab fragment's flags, sets the starting date range and
 * running filter, attaches the adapter and TransactionScrollListener, and makes the first request.
 * fetchTransactions builds the query from its arguments and the current page. The radio group,
 * swipe refresh and scroll listener all reuse the date range, filterType, fixedSubAssetId and
 * selectedUser kept in fields, changing only the page or the filter.
 */
package app.fd

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.melrovia.ErrorHandler
import app.melrovia.ResponseHandler
import app.melrovia.SessionHandler
import clientsearch.MultiActionHandler as RequestLoaderCallback
import app.databinding.FdBinding
import app.member.search.FdAdapter
import app.network2.ApiClient
import app.selection.MemberSelection
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import dagger.hilt.android.AndroidEntryPoint
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.fd.InvestmentTabsFragment as FragTransactionHome

@AndroidEntryPoint
class TransactionListFragment2 :
    HiltBaseFragmentAlt<FdBinding>() {

    lateinit var session: UserSession
    lateinit var app: AppApplication

    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    lateinit var transactionAdapter: FdAdapter

    /**
     * Kept from the last fetchTransactions call, even when that value is null, so paging repeats
     * the same sub-asset filter.
     */
    @JvmField var fixedSubAssetId: String? = null
    /**
     * Kept from the last call that passed a non-null user; calls without one reuse it.
     */
    @JvmField var selectedUser: JSONObject? = null
    /**
     * The scroll listener sets this before requesting a page and checks it, so no second page is
     * requested while this stays true.
     */
    @JvmField var isLoading = false
    @JvmField var homeFragment: FragTransactionHome? = null

    override fun inflateBinding() = FdBinding.inflate(layoutInflater)

    @JvmField val transactions = ArrayList<JSONObject>()
    /** The rows on screen, as the tab host counts them. */
    val items: ArrayList<JSONObject> get() = transactions
    @JvmField var fromDate: String = ""
    @JvmField var toDate: String = ""
    /**
     * Sent as isRunning, 1 or 0; 1 matches radioOne.
     */
    @JvmField var filterType = 1
    /**
     * Sent as currentPage; reset to 1 on every restart and raised by one for each scroll load.
     */
    @JvmField var page = 1
    @JvmField var showClubFilter = true
    @JvmField var showAllTxns = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            app = context.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            app = context.application as AppApplication
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts DelayedTask to the main thread 5 ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(0, this), 5L)
    }

    /**
     * Requests one page. Each non-null date, sub-asset id or user becomes its own object in the
     * filters array, so fromDate F and toDate T give [{"fromDate":"F"},{"toDate":"T"}], and the
     * array's JSON text goes into the query as is. Nothing happens while the fragment is detached.
     */
    fun fetchTransactions(
        filterType: Int,
        fromDate: String?,
        toDate: String?,
        fixedSubAssetId: String? = null,
        selectedUser: JSONObject? = null,
        resetPageSize: Boolean = false
    ) {
        if (!isAdded) return

        val filters = JSONArray().apply {
            fromDate?.let { put(JSONObject().apply { put("fromDate", it) }) }
            toDate?.let { put(JSONObject().apply { put("toDate", it) }) }
            fixedSubAssetId?.let { put(JSONObject().apply { put("fixedSubAssetid", it) }) }
            selectedUser?.let {
                put(JSONObject().apply {
                    put("selectedUser", JSONObject().apply {
                        put("uid", it.optString("uid"))
                        put("levelNo", it.optString("levelNo"))
                    })
                })
            }
        }
        // fixedSubAssetId is always replaced, by null too; selectedUser is replaced only when one
        // is passed.
        this.fixedSubAssetId = fixedSubAssetId
        if (selectedUser != null) {
            this.selectedUser = selectedUser
        }

        // A reset also returns to page 1 and requires both dates, since the !! throws on null.
        // Here, a null selectedUser clears the kept user if one is set.
        if (resetPageSize) {
            page = 1
            this.fromDate = fromDate!!
            this.toDate = toDate!!
            this.fixedSubAssetId = fixedSubAssetId
            if (this.selectedUser != null) {
                this.selectedUser = selectedUser
            }
        }

        // Brokers request club transactions with no investor filter. Clients add their uid and
        // selected user from the session, and a lead flag "1" returns before any request is made.
        // Pages hold 100 rows and start at 1.
        val url = if (brokerActivity != null) {
            "https://${session.domain}${session.tenant}${ApiUrls.clubTransactionsPath}" +
                    "filters=$filters&isRunning=$filterType" +
                    "&orderBy=startDate&orderByDesc=true" +
                    "&pageSize=100&currentPage=$page" +
                    "&clubTxns=true"

        } else {
            if (SessionUtils.getRestrictionFlag(session) == "1") return
            "https://${session.domain}${session.tenant}${ApiUrls.transactionsPath}" +
                    "filters=$filters&isRunning=$filterType" +
                    "&orderBy=startDate&orderByDesc=true" +
                    "&pageSize=100&currentPage=$page" +
                    "&clubTxns=true&investorUid=${SessionUtils.getUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
        }
        ApiClient(requireContext(), session).requestString(
            AppUtils.appendRefreshKey(url, session),
            RequestLoaderCallback(2, this),
            ResponseHandler(this, 1),
            ErrorHandler(this, 1),
            SessionHandler(this, 1)
        )
    }

    fun fadeInList() {
        binding.filterView.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(300).start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The parent must be an InvestmentTabsFragment, or the cast throws. Its canAdd shows the
        // add button, and its canDelete sets showAllTxns.
        homeFragment = parentFragment as FragTransactionHome

        binding.listLayout.filterButton.visibility = View.GONE
        showClubFilter = homeFragment!!.canAdd
        showAllTxns = homeFragment!!.canDelete
        binding.listLayout.addButton.isVisible = showClubFilter
        val activityType: String = if (brokerActivity != null) {
            "broker"
        } else {
            "client"
        }
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        val locale = Locale("en", "in")
        val formatter = SimpleDateFormat("yyyy-MM-dd", locale)

        // Brokers start one month before today, and clients from a fixed start; Calendar months
        // count from 0, so the month argument 1 means the second month.
        val startTime = if (activityType == "broker") {
            startCal.add(Calendar.MONTH, -1)
            startCal.time
        } else {
            startCal.set(2000, 1, 1)
            startCal.time
        }

        fromDate = formatter.format(startTime)
        toDate = formatter.format(endCal.time)

        transactionAdapter = FdAdapter(requireContext(), this)
        binding.listLayout.transactionList.adapter = transactionAdapter
        binding.listLayout.transactionList.layoutManager = LinearLayoutManager(requireContext())
        binding.listLayout.transactionList.setHasFixedSize(true)
        binding.listLayout.transactionList.addOnScrollListener(
            TransactionScrollListener(
                this
            )
        )

        fixedSubAssetId = null
        // The radio is checked before the group's listener is attached below, so it triggers no
        // fetch; the single first request comes from the fetchTransactions call that follows.
        if (app.isRunningFilter == 1) {
            filterType = 1
            binding.radioOne.isChecked = true
        } else {
            filterType = 0
            binding.radioTwo.isChecked = true
        }
        page = 1

        fetchTransactions(
            filterType,
            fromDate,
            toDate
        )

        // Switching mode restarts at page 1 with an empty list; no user is passed, so the kept
        // selectedUser still applies.
        binding.modeGroup.setOnCheckedChangeListener { _, checkedId ->
            filterType = if (checkedId == R.id.radioOne) 1 else 0
            page = 1
            transactions.clear()
            fadeInList()
            fetchTransactions(
                filterType,
                fromDate,
                toDate,
                fixedSubAssetId
            )
        }

        // Refresh always returns to the running filter on radioOne and to page 1, keeping the date
        // range, sub-asset and user.
        binding.listLayout.swipeRefresh.setOnRefreshListener {
            filterType = 1
            binding.radioOne.isChecked = true
            page = 1
            transactions.clear()
            binding.modeGroup.check(R.id.radioOne)
            fetchTransactions(
                filterType,
                fromDate,
                toDate,
                fixedSubAssetId,
                selectedUser
            )
        }
        binding.listLayout.addButton.setOnClickListener {
            CreateInvestorClickListener(this@TransactionListFragment2).onClick(it)

        }

        binding.filterView.setOnClickListener {
            val bundle = bundleOf(
                "filterType" to filterType,
                "fromDate" to fromDate,
                "toDate" to toDate
            )
            TxnFilterClickListener(this@TransactionListFragment2).onClick(it)
        }
    }
}
