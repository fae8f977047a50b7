/*
 * Searches the broker's client list by name, family head, PAN or mobile, fetching 30 rows per
 * page. search puts one filter object, keyed by searchType, into a JSON array, URL-encodes it into
 * the CLIENT_LIST request and passes the page and this fragment to ApiClient's callbacks.
 * onViewCreated reads isLargeIfa and the user id from the session to decide whether an unfiltered
 * first page loads at once, then sets up the input field, the toolbar, the list, the pagination
 * listener and the listeners that open the filter sheet. searchType, currentPage and searchQuery
 * are shared with SearchSelectionCallback, which resets them when the type changes. mSession is
 * set in onAttach only under a BrokerActivity, and onViewCreated and search read it, so any other
 * host makes the lateinit access throw.
 */
package app.broker.client

import android.os.Bundle
import app.broker.client.BrokerContext as ClientListAdapter
import app.broker.client.FieldType as SearchType
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.R
import app.databinding.ShimmerListBindingBase
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.clearError
import app.util2.showError
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class ClientSearchFragment : BaseFragment2<ShimmerListBindingBase>() {
    /**
     * Assigned only in onAttach when the host is a BrokerActivity.
     */
    lateinit var mSession: UserSession
    var brokerActivity: BrokerActivity? = null
    @JvmField var application: AppApplication? = null
    /**
     * Starts as an empty list in onViewCreated.
     */
    @JvmField var adapter: ClientListAdapter? = null
    @JvmField
    var initialized: Boolean = false
    @JvmField
    var visibleItemCount: Int = 0
    @JvmField
    var totalItemCount: Int = 0
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    /**
     * Cancelled in onDestroyView so a pending job can't outlive the view.
     */
    @JvmField var searchJob: Job? = null

    @JvmField var isLargeIfaUser: Boolean = false
    @JvmField var isSpecialUser: Boolean = false

    /**
     * Set by search before each request and reset to 1 by SearchSelectionCallback on a type
     * change.
     */
    @JvmField
    var currentPage = 1
    /**
     * Holds the last query sent, and SearchSelectionCallback reads it to decide whether to reload
     * after a type change.
     */
    @JvmField
    var searchQuery = ""
    @JvmField
    val pageSize = 30
    var searchType: SearchType = SearchType.NAME

    val specialIds = listOf("8", "10", "31")

    override fun createBinding(): ViewBinding {
        return ShimmerListBindingBase.inflate(layoutInflater)
    }

    /**
     * Focus is requested first because the implicit show applies to the focused field.
     */
    fun showKeyboard() {
        binding.etClientSearch.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etClientSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun search(page: Int, query: String) {
        // Returns early when detached, because the requireActivity and requireContext calls below
        // would throw.
        if (!isAdded) return
        // When checkReAuth returns true, no request is built or sent.
        if (AppUtils.checkReAuth(requireActivity(), mSession)) return

        currentPage = page
        searchQuery = query

        val searchArray = JSONArray()
        // The when covers every SearchType, so each type sends exactly one key, for example NAME
        // with "ra" gives [{"name":"ra"}], encoded as %5B%7B%22name%22%3A%22ra%22%7D%5D.
        val searchObj = when (searchType) {
            SearchType.NAME -> JSONObject().put("name", searchQuery)
            SearchType.FAMILY_HEAD -> JSONObject().put("fhName", searchQuery)
            SearchType.PAN -> JSONObject().put("pan", searchQuery)
            SearchType.MOBILE -> JSONObject().put("mobile", searchQuery)
        }

        searchArray.put(searchObj)

        // For page 2 the query ends "&pageSize=30&currentPage=2".
        var url =
            "https://" + mSession.serverHost + mSession.serverPath + ApiUrls.CLIENT_LIST + "orderByDesc=false&orderBy=name&filters=" + URLEncoder.encode(searchArray.toString(), "UTF-8") + "&pageSize=" + pageSize + "&currentPage=" + page
        try {
            // If encoding fails, the exception is swallowed and the URL is sent without the
            // refresh key.
            url = AppUtils.appendRefreshKey(url, mSession)
        } catch (_: UnsupportedEncodingException) {
        }

        // Both the loading and response callbacks get the page number and this fragment, and kind
        // 1 of SearchSelectionCallback is passed here to take an Int status code.
        ApiClient(
            requireContext(),
            mSession
        ).requestString(
            url,
            LoadingStateCallback(page, this),
            SearchResponseHandler(page, this),
            FragmentCallback(this, 0),
            SearchSelectionCallback(1, this)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            application = context.application as AppApplication
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard only when it is accepting text and some view has focus, and any
        // exception here is ignored.
        try {
            if (activity != null) {
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = requireActivity().currentFocus
                if (imm.isAcceptingText && view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        } catch (_: Exception) {
        }
    }

    fun applyFilterType(type: SearchType) {
        val inputField = binding.etClientSearch

        // Filters are cleared first so the PAN or MOBILE length and character limits don't carry
        // over to NAME or FAMILY_HEAD.
        inputField.setFilters(emptyArray())

        when (type) {
            SearchType.NAME -> {
                binding.tilClientSearch.hint = getString(R.string.name)
                inputField.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_CLASS_TEXT
            }

            SearchType.FAMILY_HEAD -> {
                binding.tilClientSearch.hint = getString(R.string.FamilyHead)
                inputField.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_CLASS_TEXT
            }

            SearchType.PAN -> {
                binding.tilClientSearch.hint = getString(R.string.PAN)
                inputField.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

                // PAN input is capped at 10 characters, upper-cased by the input type and passed
                // through AlphanumericFilter.
                inputField.filters = arrayOf(
                    InputFilter.LengthFilter(10),
                    AlphanumericFilter()
                )
            }

            SearchType.MOBILE -> {
                binding.tilClientSearch.hint = getString(R.string.MobileNoSearch)
                inputField.inputType = InputType.TYPE_CLASS_PHONE

                // Mobile input is capped at 10 characters on a phone keypad and passed through
                // NumericFilter.
                inputField.filters = arrayOf(
                    InputFilter.LengthFilter(10),
                    NumericFilter()
                )
            }
        }
    }

    /**
     * Returns false after putting an error on tilClientSearch, and true when the query passes the
     * rule for the current searchType.
     */
    fun validateQuery(query: String): Boolean {
        when (searchType) {

            SearchType.NAME -> {
                // The 3-character minimum applies only to large IFA users, so others can search
                // names with 1 or 2 characters.
                if (isLargeIfaUser && query.length < 3) {
                    binding.tilClientSearch.showError(
                        getString(R.string.name_atleast_3_characters)
                    ); return false
                }
            }

            SearchType.PAN -> {
                // PAN and mobile must be exactly 10 characters for every user, so "98765" fails
                // with invalid_MobileNo.
                if (query.length != 10) {
                    binding.tilClientSearch.showError(getString(R.string.invalid_pan)); return false
                }
            }

            SearchType.MOBILE -> {
                if (query.length != 10) {
                    binding.tilClientSearch.showError(
                        getString(R.string.invalid_MobileNo)
                    ); return false
                }
            }

            SearchType.FAMILY_HEAD -> {
                if (isLargeIfaUser && query.length < 3) {
                    binding.tilClientSearch.showError(
                        getString(R.string.name_atleast_3_characters)
                    ); return false
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        brokerActivity?.setFragment(this)
        binding.tilClientSearch.clearError()

        // A large IFA user with id "8", "10" or "31" still gets the initial load, while one with
        // any other id sees no list until a search runs.
        isLargeIfaUser = mSession.preferences.getInt("isLargeIfa", 0) == 1

        val userId = SessionUtils.getUserId(mSession)
        isSpecialUser = specialIds.contains(userId)

        if (!isLargeIfaUser || isSpecialUser) {
            search(1, "")
        }

        applyFilterType(searchType)

        // Change keyboard action based on large IFA case
        binding.etClientSearch.imeOptions = if (isLargeIfaUser) EditorInfo.IME_ACTION_SEARCH
        else EditorInfo.IME_ACTION_DONE

        showKeyboard()

        (childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarFragment?)?.updateToolbar(
            resources.getString(R.string.searchClients),
            false, false, false, false
        )

        val list = binding.itemList
        list.isNestedScrollingEnabled = true
        val context = requireActivity()

        layoutManager = LinearLayoutManager(requireActivity())

        list.layoutManager = layoutManager

        // The list starts empty and is filled through the adapter.
        adapter = ClientListAdapter(context, ArrayList())

        list.adapter = adapter

        list.addOnScrollListener(PaginationScrollListener(this))
        // Tapping the avatar image hides the keyboard and opens ClientFilterBottomSheet, through
        // SearchClickListener kind 0.
        binding.avatarImage.setOnClickListener(SearchClickListener(0, this))

        binding.etClientSearch.addTextChangedListener(SearchTextWatcher(this))

        binding.etClientSearch.setOnEditorActionListener(SearchEditorActionListener(this))
    }


}
