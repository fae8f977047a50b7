/*
 * Bottom-sheet picker that either searches schemes by name on the server, page by page, or lists
 * fixed transaction types, depending on whether key is "scheme". The picked row goes back through
 * listener with the id given at construction. Schemes go to onSuccess as the raw JSON row, while
 * transaction types arrive through onItemRemoved, are turned into a LabelValue and go to onError.
 * The fragment does its own Hilt wiring: getContext and the layout inflater are wrapped by
 * FragmentComponentManager, and injectDependencies reads the session and context from the
 * generated component once, on attach. Searches build a new adapter on page 1 and append to it on
 * later pages.
 */
package app.broker.form

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.ListScreenBinding
import app.callbacks4.AppModule
import app.model.LabelValue
import app.network2.ApiClient
import app.util2.ApiUrls
import app.broker.form.ResponseListener
import app.util2.UserSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import broker.adapter.ItemActionListener
import broker.adapter.SchemeAdapter
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * ctx decides the host activity in onAttach, not the context actually passed there. type is the
 * scheme name prefilled in scheme mode.
 */
class TransactionMapFragment(
    private val ctx: Context,
    private val key: String?,
    id: Int,
    private val type: String?
) : BottomSheetDialogFragment(), ItemActionListener, GeneratedComponentManager<Any> {
    private var activity: BrokerActivity? = null
    private lateinit var mSession: UserSession
    internal lateinit var app: AppApplication
    private lateinit var mDialog: BottomSheetDialog
    private var adapter: SchemeAdapter? = null
    private val list = ArrayList<LabelValue>()
    /**
     * Sent as pageSize, so each search page asks for at most 20 rows.
     */
    private val limit = 20
    private var page = 1
    /**
     * The last page of search results asked for (ListScrollListener).
     */
    @JvmField var currentPage = 1
    /**
     * Nullable only by its type. init always sets it from the constructor, and each pick passes it
     * to listener.
     */
    private var id: Int? = 0
    private val mapType = key
    @JvmField var listener: ResponseListener? = null
    /**
     * The screen told of each pick: a scheme through onSuccess, a transaction type through onError.
     */
    var resultListener: ResponseListener?
        get() = listener
        set(value) {
            listener = value
        }
    /**
     * Text searched in scheme mode: taken from type at start and replaced by each edit.
     */
    @JvmField var schemeName: String? = null

    /**
     * The codes are what a transaction pick sends back as value, and the labels are what the list
     * shows.
     */
    init {
        this.id = id
        list.addAll(listOf(
            LabelValue("Purchase", "NRP"),
            LabelValue("SIP", "SIP"),
            LabelValue("Switch In", "SWI"),
            LabelValue("Systematic Transfer In", "STI"),
            LabelValue("Dividend Reinvest", "DIR"),
            LabelValue("Bonus", "BON"),
            LabelValue("Dividend Payout", "DVP"),
            LabelValue("Reversal of Sell", "RVS"),
            LabelValue("Sell", "NRS"),
            LabelValue("Switch Out", "SWO"),
            LabelValue("Systematic Transfer Out", "STO"),
            LabelValue("SWP", "SWP"),
            LabelValue("Reversal of Purchase", "RVP"),
            LabelValue("Ignore", "IGN")
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Asks for the soft keyboard to be visible when the sheet opens, for the search field.
        mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return mDialog
    }

    fun getBinding(): ListScreenBinding {
        return binding
    }

    private lateinit var mContext: Context
    private var componentManager: ContextWrapper? = null
    private var isInjected = false
    /**
     * Returns null only while there is no host context and isInjected is false. Otherwise it hands
     * out the Hilt wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isInjected) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    private var componentHolderInjected = false

    private fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            // isInjected takes the result of the get-context flag check, which getContext reads to
            // decide whether to return the wrapper once the host context is gone.
            isInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parentContext: Context? = componentManager
        // Rejects attaching to an activity other than the one the existing wrapper was made for.
        // The first attach passes because the wrapper is still null.
        Preconditions.checkState(
            parentContext == null || FragmentComponentManager.findActivity(parentContext) === activity,
            "onAttach called multiple times with different Context!" +
                    " Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectDependencies()
    }

    private fun injectDependencies() {
        // Both onAttach overloads call this, and the Context overload reaches the Activity one
        // through super, so the flag keeps the component lookup to a single run.
        if (!componentHolderInjected) {
            componentHolderInjected = true
            val viewComponentManager = generatedComponent() as AppModule
            val appContext = viewComponentManager.appContext
            mSession = appContext.lazyFirst.get() as UserSession
            mContext = appContext.lazyThird.get() as Context
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectDependencies()
        // Checks the constructor's ctx. A sheet made with a non-broker context keeps the injected
        // session and gets no activity or app here.
        if (ctx is BrokerActivity) {
            activity = ctx
            activity!!.attachFragment(this)
            // Replaces the session injected just above with the broker activity's own.
            mSession = UserSession.getInstance(activity)
            app = activity?.application as AppApplication
        }
    }

    private lateinit var binding: ListScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_screen, null, false)
        getBinding().lltoolbar.visibility = View.GONE
        getBinding().tvMapSearchLabel.visibility = View.VISIBLE
        // Compares ignoring case, so "Scheme" also gives the scheme title, whereas onViewCreated
        // compares exactly.
        val title = if (mapType.equals("scheme", true)) {
            "Map Scheme"
        } else {
            "Map Transaction"
        }
        getBinding().tvMapSearchLabel.text = title
        // the list is set up in onViewCreated (the setup TransactionSearchSetup was): schemes are
        // searched only in scheme mode, and a search's answer here would replace the types' list
        return getBinding().root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflates in the Hilt context wrapper, so views inflated by this fragment see its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onItemClicked(position: Int, obj: JSONObject) {
        // Scheme rows arrive here as the search result JSON and go to listener unchanged.
        val finalId = id
        if (finalId != null) {
            listener?.onSuccess(finalId, obj)
        }
    }

    override fun onItemRemoved(position: Int, obj: JSONObject) {
        // Transaction rows are JSON built from LabelValue in onViewCreated, and the pair is
        // rebuilt here. optString gives an empty string for a missing key.
        val item = LabelValue(obj.optString("label"), obj.optString("value"))
        val finalId = id
        if (finalId != null) {
            listener?.onError(finalId, item)
        }
    }

    @Volatile
    private var componentHolder: FragmentComponentManager? = null
    private val holderLock = Any()

    /**
     * Double-checked creation: the volatile field is read without the lock, and only a caller that
     * still finds it null inside the lock creates the manager.
     */
    override fun generatedComponent(): Any {
        if (componentHolder == null) {
            synchronized(holderLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        app = activity?.application as AppApplication
        val parent: View = view.parent as View
        // The sheet's parent view carries the BottomSheetBehavior. Setting it to expanded and
        // giving the root the full screen height opens the sheet at full height.
        val behavior = BottomSheetBehavior.from(parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val height = Resources.getSystem().displayMetrics.heightPixels
        getBinding().coordinatorRoot.minimumHeight = height
        // "scheme" searches the schemes by name, starting from the row's own name; any other key
        // lists the transaction types to pick from.
        val recycler = getBinding().recycler
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        if (mapType == "scheme") {
            schemeName = type
            // The field is filled before the watcher is added, so the prefill does not start a
            // search. The explicit call below runs that first search.
            getBinding().searchInput.setText(type)
            getBinding().searchInput.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit restarts from page 1 with no delay, so each change to the text sends
                // its own request.
                override fun afterTextChanged(s: android.text.Editable?) {
                    schemeName = s.toString()
                    currentPage = 1
                    searchSchemes(s.toString(), 1)
                }
            })
            recycler.addOnScrollListener(ListScrollListener(this))
            searchSchemes(type ?: "", 1)
        } else {
            getBinding().searchInput.visibility = View.GONE
            // Each LabelValue becomes a {label, value} object, the shape onItemRemoved reads back.
            val rows = ArrayList(list.map { JSONObject().put("label", it.label).put("value", it.value) })
            adapter = SchemeAdapter(activity, mapType, this).also { it.otherItems = rows }
            recycler.adapter = adapter
        }
    }

    /**
     * Searches the schemes whose name holds query, page by page.
     */
    fun searchSchemes(query: String, page: Int) = search(query, page)

    companion object {
        /** Searches the schemes whose name holds query (the search field's DateTextWatcher). */
        @JvmStatic
        fun fetchSchemes(fragment: TransactionMapFragment, query: String, page: Int) = fragment.searchSchemes(query, page)

        // Builds the search URL from the session's host and base path and sends it with ApiClient.
        // On a success code it fills or extends the adapter. Any exception while building or
        // sending the request is caught, and the list is left as it was.
        private fun TransactionMapFragment.search(query: String?, page: Int) {
            try {
                val products = JSONArray()
                products.put("MF")
                val proFilter = JSONObject()
                proFilter.put("productType", products)
                val schemeFilter = JSONObject()
                schemeFilter.put("showAll", true)
                // Filters go as a JSON array, here [{"showAll":true},{"productType":["MF"]}],
                // placed as text in the query string.
                val filterArray = JSONArray()
                filterArray.put(schemeFilter)
                filterArray.put(proFilter)
                val baseUrl = "https://${mSession.host}${mSession.basePath}"
                // Encoded twice because the whole url is decoded once below.
                val encodedQuery = URLEncoder.encode(URLEncoder.encode(query ?: "", "UTF-8"), "UTF-8")
                val url =
                    "${baseUrl}${ApiUrls.SEARCH_PATH}query=${encodedQuery}&orderBy=name&fields=schemename,originalschemename&filters=${filterArray}&pageSize=${limit}&currentPage=${page}"
                val uri = URLDecoder.decode(url, "UTF-8")
                val apiClient = ApiClient(mContext, mSession)
                apiClient.requestString(
                    uri,
                    {},
                    {
                        val jsonBody = JSONObject(it?.toString() ?: "")
                        val searchResult = SearchFilterList(jsonBody)
                        // Only errorCode 0 changes the list; any other code leaves it as it was.
                        if (searchResult.errorCode == 0) {
                            activity?.bringDown()
                            var items = mutableListOf<JSONObject>()
                            if (searchResult.products.isNotEmpty()) {
                                items = CommonUtil.cleanupSearchDataJson(searchResult.products)
                            }
                            val current = adapter
                            // Example: page 1 always makes a new adapter from the cleaned rows.
                            // Page 2 with an adapter present appends up to 20 more rows and
                            // refreshes, and page 2 with no adapter yet starts a new one from
                            // those rows.
                            if (page > 1 && current != null) {
                                current.schemeItems?.addAll(items)
                                current.notifyDataSetChanged()
                            } else {
                                // The new adapter takes "scheme" as its mode and this fragment as
                                // its ItemActionListener.
                                adapter = SchemeAdapter(activity, "scheme", this@search).also {
                                    it.schemeItems = ArrayList(items)
                                    getBinding().recycler.adapter = it
                                }
                            }
                            activity?.bringUp()
                        }
                    },
                    {
                        // A failed request only calls bringDown, and the current list is kept.
                        activity?.bringDown()
                    },
                    { mSession.handleSessionExpiredResponse(activity) }
                )
            } catch (ignored: Exception) {
            }
        }

    }
}
