package app.forms

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding.ShimmerListBindingBase
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.BaseFragment2
import app.util2.UserSession
import app.util2.NetworkUtils
import clientsearch.FilterViewModel
import com.google.gson.Gson
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import org.json.JSONObject

/**
 * myNotes is sent as the myNotes query parameter and chooses the tab index used when posting
 * flags.
 */
class MeetingNotesFragment(
    @JvmField val myNotes: Boolean
) : BaseFragment2<ViewBinding>() {

    /**
     * Only valid while the view binding exists.
     */
    val shimmerBinding: ShimmerListBindingBase get() = requireBinding() as ShimmerListBindingBase

    @JvmField var userSession: UserSession? = null

    @JvmField var app: AppApplication? = null

    var brokerActivity: BrokerActivity? = null

    @JvmField var loading = false

    @JvmField var createdBy: String? = null

    @JvmField var clientName: String? = null

    @JvmField var labelName: String? = null

    @JvmField var fromDate: String? = null

    @JvmField var toDate: String? = null

    @JvmField var content: String? = null

    @JvmField var uid: String? = null

    @JvmField var levelNo: String? = null

    lateinit var sharedViewModel: FilterViewModel
    @JvmField var filtersApplied: Boolean = false

    /**
     * Last requested page, starting at 1; the scroll listener compares it with the loaded count
     * divided by pageSize.
     */
    @JvmField var currentPage = 1

    /**
     * Sent with every request and used to tell a full page from a short one.
     */
    val pageSize = 20

    /**
     * Every loaded note across all pages, kept in the same order as the adapter's items.
     */
    val notes: ArrayList<JSONObject> = ArrayList()

    override fun createBinding(): ViewBinding {
        return ShimmerListBindingBase.inflate(getLayoutInflater())
    }

    /**
     * True when the device has a network connection. NoteSendClickListener sends nothing when
     * this is false.
     */
    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable(requireContext()) == true

    fun loadNotes(
        createdBy: String? = null,
        clientName: String? = null,
        labelName: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        content: String? = null,
        uid: String? = null,
        levelNo: String? = null,
        page: Int = 1
    ) {
        // When isAdded is false, nothing is stored and no request is made.
        if (!isAdded)
            return

        // Stored so the scroll listener can repeat the same filters for later pages; a call with
        // no arguments clears them all.
        this.createdBy = createdBy
        this.clientName = clientName
        this.labelName = labelName
        this.fromDate = fromDate
        this.toDate = toDate
        this.content = content
        this.uid = uid
        this.levelNo = levelNo
        // each filter is a single-entry map; absent filters are left out
        val filter = listOfNotNull(
            createdBy?.let { mapOf("createdBy" to it) },
            clientName?.let { mapOf("clientName" to it) },
            labelName?.let { mapOf("labelName" to it) },
            fromDate?.let { mapOf("fromDate" to it) },
            toDate?.let { mapOf("toDate" to it) },
            content?.let { mapOf("content" to it) },
            if (uid == null && levelNo == null) null
            else mapOf(
                "selectedUser" to mapOf(
                    "uid" to uid,
                    "levelno" to levelNo
                )
            )
        )
        // The filter becomes a JSON array of single-key objects, for example [{"clientName":"x"}],
        // and is placed in the query string URL-encoded.
        val converted = filter.toTypedArray()
        val json = Gson().toJson(converted)

        // Notes come newest first by noteDate. The page passed to NotesLoadHandler decides whether
        // the list is replaced or extended.
        ApiClient(brokerActivity!!, userSession!!).requestString(
            "https://${userSession!!.getDomain()}${userSession!!.getBasePath()}${ApiUrls.MEETING_NOTES}?filters=${Uri.encode(json)}&orderBy=noteDate" +
                    "&orderByDesc=true" +
                    "&currentPage=$page" +
                    "&pageSize=${pageSize}" +
                    "&myNotes=$myNotes",
            LoadingStateCallback(this,page),
            NotesLoadHandler(this,page),
            ErrorResponseCallback(this, 0),
            SessionErrorCallback(this, 0)
        )
    }

    /**
     * brokerActivity and userSession are set only when the host is a BrokerActivity, and loadNotes
     * needs both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(context)
            app = context.application as AppApplication
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must be assigned before loadNotes, because the reply posts flags to it.
        sharedViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        sharedViewModel.filterNameData.observe(
            getViewLifecycleOwner(),ObserverWrapper(NoteSaveResponseCallback(this, 0))
        )
        // First load has no filters and requests page 1.
        loadNotes()

        sharedViewModel.stateData.observe(
            getViewLifecycleOwner(),ObserverWrapper(ErrorCallback(this, 0))
        )
        shimmerBinding
            .refreshLayout
            .setOnRefreshListener(FragmentRefreshCallback(this))

        shimmerBinding.itemList.addOnScrollListener(NotesScrollListener(this))
        // The layout's client search row serves the client list; notes are searched from the notes bar.
        (shimmerBinding.tilClientSearch.parent as View).visibility = View.GONE
    }

    companion object {
        /**
         * loadNotes for the Java callbacks, which pass every filter; the last argument is the
         * bit set of the parameters left at their defaults, and only the page (bit 8) has a
         * default that is not null, so the first page is loaded.
         */
        @JvmStatic
        fun fetchNotes(
            fragment: MeetingNotesFragment, createdBy: String?, clientName: String?, labelName: String?,
            fromDate: String?, toDate: String?, content: String?, uid: String?, levelNo: String?, defaults: Int
        ) = fragment.loadNotes(createdBy, clientName, labelName, fromDate, toDate, content, uid, levelNo)

        @JvmStatic
        fun loadNotes(
            fragment: MeetingNotesFragment, createdBy: String?, clientName: String?, labelName: String?,
            fromDate: String?, toDate: String?, content: String?, uid: String?, levelNo: String?, defaults: Int
        ) = fragment.loadNotes(createdBy, clientName, labelName, fromDate, toDate, content, uid, levelNo)
    }
}
