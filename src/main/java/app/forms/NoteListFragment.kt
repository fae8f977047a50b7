/*
 * Hosts two MeetingNotesFragment pages titled MY NOTES and ALL NOTES, plus a search panel whose
 * current mode decides what a typed query does. Each keystroke restarts a Timer so SearchDelayTask
 * fires once after SEARCH_DELAY_MS; onSearch then either calls the name search or label endpoint,
 * or posts the trimmed query with a mode to the activity-scoped FilterViewModel. mode,
 * searchQuery, currentPage and pagingDone are public so the listener and handler classes it
 * creates can read and reset them. onShow and onDismiss switch between the panel and the pages,
 * and a true flag in the view model reopens the panel.
 */
package app.forms

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.R
import app.broker.notes.SuggestionAdapter
import app.clientlist.ReportPagerAdapter
import clientsearch.FilterViewModel
import app.databinding.ClientFilterLayoutBinding
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SearchCallback
import app.util2.UserSession
import app.network2.ApiClient
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import java.util.ArrayList
import java.util.Timer

class NoteListFragment : BaseFragment2<ClientFilterLayoutBinding>(), SearchCallback {

    // Services
    var session: UserSession? = null
    @JvmField var application: AppApplication? = null

    // UI Components
    var brokerActivity: BrokerActivity? = null
    lateinit var filterAdapter: SuggestionAdapter
    /**
     * Picks the onSearch branch; holds one of the four companion constants and is reset to
     * MODE_NOTES by onShow.
     */
    @JvmField var mode = MODE_NOTES
    lateinit var viewPagerAdapter: ReportPagerAdapter

    // State Management
    @JvmField var isLoading = false
    var layoutManager: LinearLayoutManager? = null
    /**
     * Wait after the last query change before a search runs.
     */
    val SEARCH_DELAY_MS = 1000L

    /** The same wait as SEARCH_DELAY_MS, for the tab click listener's search task. */
    @JvmField val searchDelayMillis = SEARCH_DELAY_MS
    /**
     * Zero-based page index sent as currentPage by fetchNotes.
     */
    @JvmField var currentPage = 0
    /**
     * Rows per page requested by fetchNotes.
     */
    val pageSize = 30
    @JvmField var searchQuery = ""
    @JvmField var isRefreshing = false
    /**
     * Cleared whenever a tab starts a new search or the panel closes.
     */
    @JvmField var pagingDone = false
    @JvmField val selectedFilters = ArrayList<Any>()

    lateinit var sharedViewModel: FilterViewModel
    var pendingRequest = 0

    /**
     * Replaced on each query change, because a cancelled java.util.Timer cannot schedule again.
     */
    @JvmField var searchTimer = Timer()

    /**
     * Search modes kept in mode; onSearch maps each one to its action, and any other value does
     * nothing.
     */
    companion object {
        const val MODE_NOTES = 0
        const val MODE_NAME_FILTER = 1
        const val MODE_CLICKED_NONE = 2
        const val MODE_CLIENT_FILTER = 3
    }

    override fun createBinding() = ClientFilterLayoutBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            context.registerFragment(this)

            session = UserSession.getInstance(context)
            application = context.application as AppApplication
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called, which adds the search menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            R.id.searchMenu -> {
                // Shows the custom toolbar's search box and expands it ready for typing.
                binding.toolbar.setSearchVisible(true)
                binding.toolbar.searchMenuItem.expandActionView()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so other fragments in the same activity see the same instance
        // and its filters.
        sharedViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]

        sharedViewModel.flagData.observe(viewLifecycleOwner) {
            if (it == true) {
                onShow()
            }
        }

        // Page order fixes the rules below: index 0 is MY NOTES, where the created-by tab is
        // disabled.
        val fragments = ArrayList<Fragment?>()
        val meetingNotesFragmentMyNotes = MeetingNotesFragment(true)
        val meetingNotesFragmentAllNotes = MeetingNotesFragment(false)
        fragments.add(meetingNotesFragmentMyNotes)
        fragments.add(meetingNotesFragmentAllNotes)

        viewPagerAdapter = ReportPagerAdapter(childFragmentManager, fragments)

        binding.viewPager.adapter = viewPagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set only after
        // it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.setText("MY NOTES")
        binding.tabLayout.getTabAt(1)?.setText("ALL NOTES")

        val activity = requireActivity() as AppCompatActivity
        binding.toolbar.setSupportActionBar(activity)
        // Query changes come back to onQueryChanged, searches to onSearch, and panel open and
        // close to onShow and onDismiss.
        binding.toolbar.setOnSearchQueryChangedListener(this)

        (getActivity() as AppCompatActivity).supportActionBar!!.hide()

        (getActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Adapter
        filterAdapter = SuggestionAdapter().apply {
            this.items = ArrayList<Any?>()
        }.also { it.source = "client" }
        // Clicks on suggestions come back to this fragment through SearchCallback.
        filterAdapter.listener = this
        // Layout
        layoutManager = LinearLayoutManager(brokerActivity!!)

        // RecyclerView Setup
        binding.suggestionList.apply {
            adapter = filterAdapter
            layoutManager = this@NoteListFragment.layoutManager
            // LoadMoreScrollListener gets the fragment so it can use its paging fields as the list
            // scrolls.
            addOnScrollListener(LoadMoreScrollListener(this@NoteListFragment))
        }

        binding.tvClient.setOnClickListener {

            binding.tvClient.setTextColor(ContextCompat.getColor(activity, R.color.action_control_active_primary))
            binding.tvName.setTextColor(Color.BLACK)
            binding.tvLabel.setTextColor(Color.BLACK)
            // On the first page the created-by tab stays grey because it is disabled there.
            if(binding.viewPager.currentItem == 0){
                binding.tvCreatedBy.setTextColor(ContextCompat.getColor(activity, R.color.action_control_disabled_primary))
            }else{
                binding.tvCreatedBy.setTextColor(Color.BLACK)
            }

            binding.toolbar.setSearchVisible(true)
            filterAdapter.items = ArrayList<Any?>()
            searchQuery = ""
            pagingDone = false
            mode = MODE_CLICKED_NONE
        }

        // Subject tab: highlights itself, resets the other tabs and starts a fresh search in
        // MODE_NAME_FILTER.
        binding.tvName.setOnClickListener {

            binding.tvName.setTextColor(ContextCompat.getColor(activity, R.color.action_control_active_primary))
            binding.tvClient.setTextColor(Color.BLACK)
            binding.tvLabel.setTextColor(Color.BLACK)
            if(binding.viewPager.currentItem == 0){
                binding.tvCreatedBy.setTextColor(ContextCompat.getColor(activity, R.color.action_control_disabled_primary))
            }else{
                binding.tvCreatedBy.setTextColor(Color.BLACK)
            }

            binding.toolbar.setSearchVisible(true)
            // Suggestions, query and paging are cleared so the next typed text starts a new search
            // under the new mode.
            filterAdapter.items = ArrayList<Any?>()
            searchQuery = ""
            pagingDone = false
            mode = MODE_NAME_FILTER
        }

        // Label tab: same reset as the subject tab, but switches to MODE_CLIENT_FILTER.
        binding.tvLabel.setOnClickListener {

            binding.tvLabel.setTextColor(ContextCompat.getColor(activity, R.color.action_control_active_primary))
            binding.tvName.setTextColor(Color.BLACK)
            binding.tvClient.setTextColor(Color.BLACK)
            if(binding.viewPager.currentItem == 0){
                binding.tvCreatedBy.setTextColor(ContextCompat.getColor(activity, R.color.action_control_disabled_primary))
            }else{
                binding.tvCreatedBy.setTextColor(Color.BLACK)
            }

            binding.toolbar.setSearchVisible(true)
            filterAdapter.items = ArrayList<Any?>()
            searchQuery = ""
            pagingDone = false
            mode = MODE_CLIENT_FILTER
        }

        binding.tvCreatedBy.setOnClickListener {
            binding.tvCreatedBy.setTextColor(ContextCompat.getColor(activity, R.color.action_control_disabled_primary))
            binding.tvLabel.setTextColor(Color.BLACK)
            binding.tvName.setTextColor(Color.BLACK)
            binding.tvClient.setTextColor(Color.BLACK)
            binding.addLayout.visibility = View.GONE
            binding.suggestionList.visibility = View.GONE
            sharedViewModel.postFilter(mode,"")
        }

        // the search panel's tabs (client, subject, label, created by) and the new note, by their listeners
        binding.tvClient.setOnClickListener(ClientTabClickListener(this))
        binding.tvSubjectNotes.setOnClickListener(TabClickListener(0, this))
        binding.tvLabels.setOnClickListener(app.onboarding.BackOrSearchClickListener(1, this))
        binding.tvCreatedBy.setOnClickListener(CreatedByTabClickListener(this))
        binding.bottomLayout.setOnClickListener(AddFormClickListener(this))

        // Opens screen 73 with the current mode as "type" and the query as "searchText", replacing
        // the home container.
        binding.btnAdd.setOnClickListener {
            val arg = Bundle()
            arg.putInt("type",mode)
            arg.putString("searchText",searchQuery)
            brokerActivity!!.replaceScreen(73, arg , R.id.homeFragmentContainer)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the created-by tab disabled and grey on page 0 and usable on page 1 whenever
            // the page changes.
            override fun onPageSelected(position: Int) {
                if(position == 0){
                    binding.tvCreatedBy.setTextColor(ContextCompat.getColor(activity, R.color.action_control_disabled_primary))
                    binding.tvCreatedBy.isEnabled = false
                }else{
                    binding.tvCreatedBy.setTextColor(Color.BLACK)
                    binding.tvCreatedBy.isEnabled = true
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Resets all tabs to their idle colour, with created-by grey on page 0, then highlights view.
     */
    fun updateTabColors(view: TextView) {
        binding.tvClient.setTextColor(Color.BLACK)
        binding.tvName.setTextColor(Color.BLACK)
        binding.tvLabel.setTextColor(Color.BLACK)
        if(binding.viewPager.currentItem == 0){
            binding.tvCreatedBy.setTextColor(ContextCompat.getColor(requireContext(), R.color.action_control_disabled_primary))
        }else{
            binding.tvCreatedBy.setTextColor(Color.BLACK)
        }
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.action_control_active_primary))
    }

    /**
     * Hides the add row and suggestions and hands the trimmed query to the pages through the view
     * model as a MODE_CLIENT_FILTER filter.
     */
    fun searchByClient(){
        binding.addLayout.visibility = View.GONE
        binding.suggestionList.visibility = View.GONE
        sharedViewModel.postFilter(MODE_CLIENT_FILTER,searchQuery.trim())
    }

    /**
     * Sends the raw query, URL-encoded, as labelName to the notesByLabel endpoint;
     * FilterResultParser gets an empty list to fill.
     */
    fun fetchClients() {
        if (!isAdded) return

        // Stops here when checkReAuth returns true.
        if (AppUtils.checkReAuth(requireActivity(), session!!)) return

        val page = ArrayList<Any>()

        val baseUrl =
            "https://" + session!!.getDomain() + session!!.getBasePath() + ApiUrls.notesByLabel + "?labelName=" + Uri.encode(searchQuery)

        val activity = brokerActivity!!

        val client = ApiClient(activity, session!!)

        // The second argument is the no-op lambda from orderRequest; the other three handle the
        // result, errors and an expired session.
        client.requestString(
            baseUrl,
            orderRequest(),
            FilterResultParser(this, page),
            ApiErrorHandler(this),
            SessionExpiredHandler(this)
        )
    }

    /**
     * Same as searchByClient but posts MODE_NAME_FILTER.
     */
    fun searchByName(){
        binding.addLayout.visibility = View.GONE
        binding.suggestionList.visibility = View.GONE
        sharedViewModel.postFilter(MODE_NAME_FILTER,searchQuery.trim())
    }

    /**
     * Asks the name search endpoint for one page of matches for searchQuery, using pageSize and
     * currentPage; ClientListResponseHandler handles the reply.
     */
    fun fetchNotes() {
        if (!isAdded) return

        if (AppUtils.checkReAuth(requireActivity(), session!!)) return

        // "query=" follows ApiUrls.nameSearch directly, so that constant must end in its own "?"
        // or "&". Example for "ram" on page 0:
        // ...query=ram&pageSize=30&currentPage=0&fields=name&returnFields=levelno,uid,name.
        val baseUrl =
            "https://" + session!!.getDomain() + session!!.getBasePath() + ApiUrls.nameSearch + "query=" + Uri.encode(searchQuery) +
                    "&pageSize=" + pageSize + "&currentPage=" + currentPage +
                    "&fields=name&returnFields=levelno,uid,name"

        val activity = brokerActivity!!

        val client = ApiClient(activity, session!!)

        client.requestString(
            baseUrl,
            orderRequest(),
            ClientListResponseHandler(0, this),
            VolleyErrorToast(this),
            SessionExpiredHandler(this)
        )
    }

    /**
     * Closing the panel highlights the client tab, shows the pages again and clears isRefreshing
     * and pagingDone.
     */
    override fun onDismiss() {
        updateTabColors(binding.tvClient)
        binding.searchPanel.visibility = View.GONE
        // Sets the created-by tab's enabled state as well as its colour, because updateTabColors
        // only sets the colour.
        if(binding.viewPager.currentItem == 0){
            binding.tvCreatedBy.setTextColor(ContextCompat.getColor(requireContext(), R.color.action_control_disabled_primary))
            binding.tvCreatedBy.isEnabled = false
        }else{
            binding.tvCreatedBy.setTextColor(Color.BLACK)
            binding.tvCreatedBy.isEnabled = true
        }
        binding.resultsContainer.visibility = View.VISIBLE
        isRefreshing = false
        pagingDone = false
    }

    /**
     * Opens the panel in its starting state: no query, MODE_NOTES, lists hidden.
     */
    override fun onShow() {
        binding.searchPanel.visibility = View.VISIBLE
        binding.resultsContainer.visibility = View.GONE
        binding.filterLayout.isClickable = true
        binding.suggestionList.visibility = View.GONE
        binding.addLayout.visibility = View.GONE
        isRefreshing = false
        searchQuery = ""
        mode = MODE_NOTES
        // Posts -1, none of the four mode constants, with an empty query.
        sharedViewModel.postFilter(-1,"")
    }
    /**
     * Leaving the screen resets the panel and also posts that reset to the shared view model.
     */
    override fun onPause() {
        super.onPause()
        onShow()
    }

    /**
     * MODE_NOTES and MODE_CLICKED_NONE make network calls here; the other two only post to the
     * view model.
     */
    override fun onSearch() {
        when (mode) {
            MODE_NOTES -> fetchNotes()
            MODE_NAME_FILTER -> searchByName()
            MODE_CLICKED_NONE -> fetchClients()
            MODE_CLIENT_FILTER -> searchByClient()
        }
    }

    /**
     * Typing "r", "ra", "ram" a few hundred ms apart cancels each earlier task, so only "ram"
     * runs, 1000 ms after the last change, on the Timer's own thread.
     */
    override fun onQueryChanged(query: String?) {
        searchTimer.cancel()
        searchTimer = Timer()
        searchTimer.schedule(SearchDelayTask(this, query), SEARCH_DELAY_MS)
    }

}

/**
 * Returns a callback that ignores its Boolean; both fetch methods pass it as the second
 * requestString argument.
 */
private fun orderRequest(): (Boolean) -> Unit = { }
