/*
 * Shows a paged, searchable list in a RecyclerView hosted by either a broker or a client activity,
 * loading each page through TransactionPageLoader. Text passed to search is held back for one
 * second on a Timer, so a burst of typing sends one request for the last text, always from page 1.
 * Scrolling asks for the next page with the current query, and the scroll listener reads and sets
 * the loading flag, which the setup coroutine clears once the list is ready. Both paths share page
 * and query, so a new search also resets paging for later scroll loads.
 */
package app.broker.form

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.RecyclerRefreshBinding
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import broker.adapter.StepAdapter
import kotlinx.coroutines.launch
import coroutines.Launcher
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class SchemeSearchFragment : HiltFragmentBaseB<RecyclerRefreshBinding>() {
    lateinit var session: UserSession
    internal lateinit var app: AppApplication
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField val items = ArrayList<Any>()
    /**
     * Page number shared by search and scrolling: search resets it to 1, and each scroll load
     * advances it by one before loading.
     */
    @JvmField var page = 1
    /**
     * Last search text. onViewCreated also loads with it, so text searched before the view existed
     * is not lost.
     */
    @JvmField var query = ""
    var loading = false
    /**
     * A fresh Timer is made for each search because a java.util.Timer cannot schedule tasks once
     * it is cancelled.
     */
    private var searchTimer = Timer()
    private val DELAY_MILLIS = 1000L
    @JvmField var callback: StepAdapter? = null

    override fun inflateBinding(): ViewBinding {
        return RecyclerRefreshBinding.inflate(layoutInflater)
    }

    fun loadPage(page: Int, query: String) {
        // a search made before the page's view (its tab not yet made): onViewCreated loads the first page then
        if (view == null) return
        // The page request (TransactionPageLoader) runs in the view's scope; query filters the
        // imports by client name.
        Launcher.launch(viewLifecycleOwner.lifecycleScope, null, null, TransactionPageLoader(this, page, query, null), 3)
    }

    fun search(text: String?) {
        query = text.toString()
        page = 1
        searchTimer.cancel()
        searchTimer = Timer()
        // Example: typing "ab" and then "abc" 300 ms later cancels the first task, so one load for
        // "abc" runs 1000 ms after the last keystroke.
        searchTimer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, not the main thread, and reads page and query as
                // they are when it fires.
                loadPage(page, query)
            }
        }, DELAY_MILLIS)
    }

    /**
     * Registers with whichever host activity it joins and takes that activity's application. With
     * any other host, neither branch runs and app stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            brokerActivity?.attachFragment(this)
            app = brokerActivity?.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            clientActivity?.attachFragment(this)
            app = clientActivity?.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads the first page with whatever query is stored, which covers searches that loadPage
        // skipped while there was no view.
        loadPage(1, query)
        binding.list.addOnScrollListener(object : ScrollPaginationListener() {
            override fun getFullyVisibleItemPosition(): Int {
                val linearLayoutManager = binding.list.layoutManager as LinearLayoutManager
                return linearLayoutManager.findLastVisibleItemPosition()
            }

            override fun getTotalItemCount(): Int {
                val linearLayoutManager = binding.list.layoutManager as LinearLayoutManager
                return linearLayoutManager.itemCount
            }

            override fun isLastPage(): Boolean? {
                return null
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun setLoading(loading: Boolean) {
                this@SchemeSearchFragment.loading = loading
            }

            override fun loadMoreItems() {
                // Each call advances to the next page.
                page += 1
                loadPage(page, query)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // the list's adapter (StepAdapter), layout manager and pull-to-refresh
            InitRecyclerCoroutine(this@SchemeSearchFragment, null).invoke(this, null)
            // Cleared after the list setup returns, whatever the scroll listener set in the
            // meantime.
            loading = false
        }
    }

    override fun onDestroyView() {
        // Stops a pending delayed search so it does not fire after the view is gone. The view
        // check in loadPage covers a task that is already running.
        searchTimer.cancel()
        super.onDestroyView()
    }
}
