/*
 * Shows a full-height bottom-sheet dialog that searches clients and lists the results, loading
 * more as the user scrolls. onAttach binds the sheet to a BrokerActivity or ClientActivity host
 * and takes the session and app from it. onCreateDialog stores the dialog, and onViewCreated looks
 * its views up there, so the dialog must exist before the view is set up. onViewCreated wires the
 * close button, the text watcher and the scroll listener, then loads page 1. loadClients builds a
 * URL chosen by searchType and sends it through an ApiClient. ClientSearchResponseHandler fills
 * clientItems, and the scroll listener reads isLoading and advances currentPage. Only searchType
 * and the target fragment survive the sheet being recreated.
 */
package clientsearch

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActivityAppHelper
import app.callbacks.ApplicationProvider
import app.invalidation.UrlBuilder
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import java.net.URLEncoder
import java.util.Timer
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetDialog as FilterSheetDialog

/**
 * searchType chooses the request: "cas", "casf" (both compared ignoring case), or anything else
 * for the plain client list.
 */
class ClientSearchSheet(val ctx: Context?, var searchType: String) : BottomSheetBase() {
    /** The system's way to make this sheet again; onCreate takes back its search type and caller. */
    constructor() : this(null, "")

    /**
     * Assigned in onCreateDialog and read in onViewCreated; every view is found through this
     * dialog, not through rootView.
     */
    lateinit var searchDialog: FilterSheetDialog
    lateinit var searchInput: TextInputEditText
    lateinit var clientList: RecyclerView
    lateinit var searchTitle: TextView

    /**
     * Sent as pageSize for "cas" and list requests. "casf" URLs leave it out.
     */
    val pageSize = 30
    /**
     * performSearch sets this back to 1, and the scroll listener raises it before each further
     * request.
     */
    var currentPage = 1

    lateinit var session: UserSession
    /**
     * onAttach sets at most one of these two fields, and brokerActivity is checked first wherever
     * both are tested.
     */
    var clientActivity: ClientActivity? = null
    var brokerActivity: BrokerActivity? = null
    val clientItems = ArrayList<JSONObject>()
    /**
     * Restored from targetFragment after recreation, so only a callback that is also a Fragment is
     * kept.
     */
    @JvmField var clientAdapter: JsonResultCallback? = null
    /** The tag the sheet is shown under. */
    @JvmField val SEARCH_TAG = "ClientSearchSheet"

    lateinit var app: AppApplication

    /**
     * Cancelled in onDestroy. A cancelled java.util.Timer rejects new tasks.
     */
    private var timer = Timer()
    @JvmField
    var isLoading = false
    @JvmField
    var searchQuery = ""

    lateinit var rootView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        searchDialog = super.onCreateDialog(savedInstanceState) as FilterSheetDialog
        // Opens the keyboard together with the dialog.
        searchDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return searchDialog
    }

    /**
     * Builds the URL for this page and type, then sends it through an ApiClient bound to the host
     * activity set in onAttach. Example: page 2 with "cas" ends in
     * "&fields=name&pageSize=30&currentPage=2".
     */
    /** Searches again from the first page with the text typed so far (the sheet's search button). */
    fun performSearch() {
        // Going back to page 1 makes the response handler clear the list, and later scroll paging
        // counts on from 1.
        currentPage = 1
        loadClients(1, searchType)
    }

    fun loadClients(page: Int, searchType: String) {
        val finalUrl: String
        val filters = JSONArray()
        val filter = JSONObject()
        // The array is appended URL-encoded in its JSON text form, for example [{"name":"ab"}].
        filter.put("name", searchQuery)
        filters.put(filter)

        // The comparison ignores case, so "CAS" takes this branch too.
        if (searchType.equals("cas", true)) {
            finalUrl = UrlBuilder.build(
                "https://", session.host, session.port, ApiUrls.clientSearchPath,
                "query="
            ).append(URLEncoder.encode(searchQuery, "UTF-8")).append("&fields=name&pageSize=").append(pageSize)
                .append("&currentPage=").append(page).toString()
        } else if (searchType.equals("casf", true)) {
            // The "casf" URL carries only levelNo and selectedUser, so neither searchQuery nor
            // page changes it.
            var selectedUsers = SessionUtils.getSelectedUser(session)
            finalUrl = UrlBuilder.build(
                "https://", session.host, session.port, ApiUrls.clientSearchFilterPath,
                "levelNo=100&selectedUser="
            ).append(selectedUsers).toString()
        } else {
            // Any other type lands here, including the empty type of a sheet built with the
            // no-argument constructor.
            finalUrl = UrlBuilder.build(
                "https://", session.host, session.port, ApiUrls.clientListPath,
                "orderByDesc=false&orderBy=name&filters="
            ).append(URLEncoder.encode(filters.toString(), "UTF-8")).append("&pageSize=").append(pageSize)
                .append("&currentPage=").append(page).toString()
        }

        // The request goes through the broker host if one is set. clientActivity!! throws if
        // onAttach matched neither activity.
        if (brokerActivity != null) {
            ApiClient(brokerActivity!!, session)
        } else {
            ApiClient(clientActivity!!, session)
        }.requestString(
            finalUrl,
            FlagSetter(this),
            ClientSearchResponseHandler(page, this, searchType),
            ErrorToastHandler(this),
            MultiActionHandler(0, this)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent is the bottom-sheet container; expanding it shows the whole sheet at once.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val sheetContainer =
            searchDialog.findViewById<View>(R.id.design_bottom_sheet)
        val closeButton =
            searchDialog.findViewById<AppCompatImageButton>(R.id.imageButton)
        searchInput =
            searchDialog.findViewById<TextInputEditText>(R.id.searchInput)!!
        searchTitle = searchDialog.findViewById<TextView>(R.id.searchTitle)!!
        val btnClear = searchDialog.findViewById<MaterialCardView>(R.id.btnClear)!!
        clientList =
            searchDialog.findViewById<RecyclerView>(R.id.clientListRecycler)!!

        var titleText = getString(R.string.client_search_title)
        if (searchType.equals("casf", true)) {
            titleText = getString(R.string.search_title)
        }
        searchTitle.text = titleText
        // A minimum of the full screen height keeps the sheet full size even when there are few
        // results.
        sheetContainer?.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        searchInput.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)

        closeButton!!.setOnClickListener(HideKeyboardClickListener(this))

        searchInput.addTextChangedListener(TextChangeWatcher(this))
        clientList.addOnScrollListener(ClientSearchScrollListener(this))
        // The first load always requests page 1. currentPage is not saved, so a recreated sheet
        // also starts again from page 1.
        loadClients(1, searchType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the callback comes back from targetFragment. On a fresh start, a
        // Fragment callback set before showing is registered as the target so that it survives.
        if (savedInstanceState != null) {
            searchType = savedInstanceState.getString("searchType", searchType)
            clientAdapter = targetFragment as? JsonResultCallback
        } else {
            (clientAdapter as? Fragment)?.let { setTargetFragment(it, 0) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only searchType is saved; searchQuery, currentPage and clientItems are not kept.
        outState.putString("searchType", searchType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.client_search_sheet, container, false)
        return rootView
    }

    override fun onDestroyView() {
        // rootView is set in onCreateView, which runs before onDestroyView.
        AppUtils2.hideKeyboard(rootView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * The ctx constructor argument chooses the host; a sheet the system made again takes the
     * context passed here. If that is neither activity, session and app stay uninitialised, and
     * later use throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting activity is taken from the context passed to the constructor, or to this
        // call when the system made the sheet again
        when (val host = ctx ?: context) {
            is BrokerActivity -> {
                brokerActivity = host
                brokerActivity?.registerSheet(this)
                session = UserSession.getInstance(brokerActivity)
                app = ActivityAppHelper.getApplication(
                    brokerActivity,
                    "null cannot be cast to non-null type lorvabex.activity.AppApplication"
                ) as AppApplication
            }

            is ClientActivity -> {
                clientActivity = host
                clientActivity?.registerSheet(this)
                session = UserSession.getInstance(clientActivity)
                app = ApplicationProvider.applicationOf(
                    clientActivity,
                    "null cannot be cast to non-null type lorvabex.activity.AppApplication"
                ) as AppApplication
            }
        }
    }
}
