/*
 * Shows a list of investor profiles fetched over HTTP with Volley. onCreate either forwards the
 * same extras to CommonExchangeActivity or calls setupScreen. setupScreen labels the screen from
 * the "type" extra, installs a fresh adapter, and then either pages through the broker client list
 * with fetchProfiles or sends one investor-profile request. Response and error handlers receive
 * this activity and a shared URL box. populateProfiles copies a response's "data" array into
 * profileList and uses profileCount to choose between the adapter and the empty view. The request
 * queue is created lazily and stopped in onDestroy.
 */
package lorvabex.common.allprofiles

import kotlin.jvm.internal.Ref

import app.onboarding.UserFieldUtils

import app.profile.FixedRetryPolicy
import app.profile.InvestProfileAdapter2
import app.profile.MfuProfileRequest
import app.profile.MfuProfileRequestSecond
import app.profile.MfuProfileResponseHandler
import app.profile.PaginationScrollListener
import app.profile.ProfileCallback
import app.profile.ProfileRequestListener
import app.profile.ProfileResultHandler
import app.profile.ProfileWindowListener
import app.profile.ResultDispatcher
import app.profile.SearchFocusListener2
import app.profile.TaskResultHandler

import android.app.SearchManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ShimmerRecyclerBinding5
import app.ui.callbacks.ActivityHolder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import androidx.databinding.DataBindingUtil

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.debugmode.db.ApiDataBase


import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MfuProfileActivity : ActivityHolder(), View.OnClickListener {
    /**
     * Assigned in onCreate; most methods dereference it with !!, so they must only run after
     * onCreate has set it.
     */
    @JvmField var session: UserSession? = null
    lateinit var mInvestProfileAdapter: InvestProfileAdapter2
    var investProfileAdapter: InvestProfileAdapter2
        get() = mInvestProfileAdapter
        set(value) { mInvestProfileAdapter = value }
    /**
     * Filled from intent.extras!! in onCreate, so the activity must be started with a non-null
     * extras bundle.
     */
    lateinit var mBundle: Bundle
    var extras: Bundle
        get() = mBundle
        set(value) { mBundle = value }
    /**
     * Starts at 1, so the first broker fetch asks for page 1; fetchProfiles overwrites it with
     * whatever page it is asked for.
     */
    @JvmField var currentPage = 1
    /**
     * Cleared and refilled by each populateProfiles call, so it holds only the latest response's
     * items rather than a running total across pages.
     */
    @JvmField val profileList = ArrayList<JSONObject>()
    var pendingCount = 0
    var pageCounter = 0
    /**
     * Read by populateProfiles to choose between showing the list and the empty view; it must be
     * set before that call, since the array length is not used for this choice.
     */
    @JvmField var profileCount = 0
    /**
     * Passed as searchFor on the first broker fetch, so an empty value sends the filter
     * [{"searchFor":""}].
     */
    @JvmField var searchQuery = ""
    @JvmField var activityInstance: MfuProfileActivity? = null
    @JvmField var isPendingLoad = false

    lateinit var dataBase: ApiDataBase
    var cacheDatabase: ApiDataBase
        get() = dataBase
        set(value) { dataBase = value }
    lateinit var binding: ShimmerRecyclerBinding5
    /**
     * Taken from the "type" extra through toString(), so a missing extra becomes the text "null"
     * and matches neither branch in setupScreen.
     */
    @JvmField var screenType = ""
    var isInvestmentProfile = false
    /**
     * When true, the next onResume clears it and returns before resetting client data, so the
     * reset is skipped exactly once.
     */
    @JvmField var skipNextResume = false
    private var requestQueue: RequestQueue? = null

    /**
     * Built on the application context the first time it is needed and reused after that;
     * onDestroy nulls it, so a later call builds a new queue.
     */
    private fun profileQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(applicationContext).also { requestQueue = it }

    /**
     * Created together with the activity and shared by the recycler and the pagination scroll
     * listener, so both see the same positions.
     */
    val layoutManager = LinearLayoutManager(this)
    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity is started; results go to ProfileResultHandler.
     */
    @JvmField val kycLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ProfileResultHandler(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )
    val activityResultLauncher get() = kycLauncher
    /** The list's child and item counts, as the scroll listener last read them. */
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0

    /**
     * Returns at once if re-authentication is needed. For page 1 it shows the full-screen shimmer;
     * for a later page it shows the footer load-more shimmer instead. For example, searchFor "ab"
     * and page 2 produce filters=[{"searchFor":"ab"}] URL-encoded, with pageSize=20 and
     * currentPage=2.
     */
    fun fetchProfiles(searchFor: String, page: Int, isPending: Boolean) {
        if (AppUtils.checkReAuth(this, session!!)) return
        binding.header.noDataView.visibility = View.GONE
        // Records the page being requested before the response arrives, so currentPage names the
        // page in flight rather than the last one received.
        currentPage = page
        if (page > 1) {
            binding.body.loadMoreView.visibility = View.VISIBLE
            binding.body.loadMoreShimmer.startShimmer()
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
        } else {
            binding.body.loadMoreView.visibility = View.GONE
            binding.body.loadMoreShimmer.stopShimmer()
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.VISIBLE
        }

        val searchFilter = JSONObject().apply {
            put("searchFor", searchFor)
        }

        val filterArray = JSONArray().apply {
            put(searchFilter)
        }
        // A mutable box shared by the request and its response handler, so both read the same
        // final URL held in element.
        val data: Ref.ObjectRef<Any?>
        data = Ref.ObjectRef<Any?>()
        val url = "https://" + session?.getSubDomain() + session!!.getApiPath() + ApiUrls.CLIENT_LIST +
                "filters=" + URLEncoder.encode(filterArray.toString(), "UTF-8") +
                "&status=complete" +
                "&pageSize=20" +
                "&currentPage=" + page +
                "&orderBy=name" +
                "&orderByDesc=false"
        data.element = url

        // Replaces the plain URL, so the refresh-key URL is the one the request and handler see.
        data.element = AppUtils.appendRefreshKey(url, session!!)

        // isPending travels with the handler, so the response can be shown in the mode the caller
        // asked for.
        val onClientResponse =
            MfuProfileResponseHandler(this, data, isPending)
        val errorResponse = TaskResultHandler(0, this)
        val requestLogin =
            MfuProfileRequest(data, this, onClientResponse, errorResponse)
        // Uses a fixed retry policy, and setShouldCache(false) keeps Volley from answering from
        // its cache.
        requestLogin.setRetryPolicy(FixedRetryPolicy())
        val queue = profileQueue()
        requestLogin.setShouldCache(false)
        queue.add(requestLogin)
    }

    fun setupScreen() {
        // Only "showProfile" and "investmentProfile" change the title and action button here; any
        // other type, such as "newPayment", leaves the layout's defaults.
        if (screenType == "showProfile") {
            isInvestmentProfile = false
            binding.footer.titleText.setText(getString(R.string.select_client_and_account))
            binding.footer.actionButton.visibility = View.VISIBLE
        } else if (screenType == "investmentProfile") {
            isInvestmentProfile = true
            binding.footer.actionButton.visibility = View.GONE
            binding.footer.titleText.setText(getString(R.string.select_profile))
        }
        // A new, empty adapter is installed on every call, so earlier rows are dropped until a
        // response arrives.
        binding.recycler.apply {
            layoutManager = this@MfuProfileActivity.layoutManager
            adapter = InvestProfileAdapter2(
                context,
                ArrayList<Any>(),
                "",
                this@MfuProfileActivity,
                isInvestmentProfile
            ).also {
                investProfileAdapter = it
            }
        }
        // Brokers load the profile list page by page
        if (session?.getUserType() == "broker" && UserFieldUtils.getFieldLength(
                "getClientObject(...)",
                session
            ) == 0
        ) {
            binding.recycler.addOnScrollListener(
                PaginationScrollListener(
                    this,
                    layoutManager
                )
            )
            binding.footer.searchButton.visibility = View.VISIBLE
            // Starts from currentPage, which is 1 on a fresh screen.
            fetchProfiles(searchQuery, currentPage, false)

        } else {
            // Runs for non-broker users, or for brokers whose client object field has a nonzero
            // length. It sends a single type=1 request with no pagination, and sends nothing when
            // re-authentication is needed or the profile status is "1".
            binding.footer.searchButton.visibility = View.GONE
            if (!AppUtils.checkReAuth(
                    this,
                    session!!
                ) && SessionUtils.getProfileStatus(session) != "1"
            ) {
                binding.header.noDataView.visibility = View.GONE
                binding.body.loadMoreView.visibility = View.GONE
                binding.shimmer.stopShimmer()
                binding.shimmer.visibility = View.VISIBLE
                val data: Ref.ObjectRef<Any?>
                data = Ref.ObjectRef<Any?>()
                data.element = ""
                try {
                    val componentObj = JSONObject()
                    componentObj.put("componentName", "investOnline")

                    val url = "https://" + session!!.getSubDomain() + session!!.getApiPath() + ApiUrls.INVESTOR_PROFILE_LIST +
                            "?type=" + "1" + "&investorUid=" + SessionUtils.getInvestorUid(
                        session
                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                    data.element = url
                    val refreshedUrl = AppUtils.appendRefreshKey(url, session!!)
                    data.element = refreshedUrl
                    // The stored URL is URL-decoded after the refresh key is appended. If encoding
                    // fails, the catch blocks only hide the shimmer, and the request below is
                    // still queued with the last value stored in data.
                    data.element = URLDecoder.decode(refreshedUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    binding.shimmer.stopShimmer()
                    binding.shimmer.visibility = View.GONE
                } catch (e: JSONException) {
                    binding.shimmer.stopShimmer()
                    binding.shimmer.visibility = View.GONE
                }
                val onClientResponse = ProfileCallback(this, data)
                val errorResponse = ResultDispatcher(0, this)
                val requestLogin =
                    MfuProfileRequestSecond(
                        data,
                        this,
                        onClientResponse,
                        errorResponse
                    )
                // The retry policy receives the activity, unlike the fixed policy used for paged
                // requests.
                requestLogin.setRetryPolicy(ProfileRequestListener(this))
                val queue = profileQueue()
                requestLogin.setShouldCache(false)
                queue.add(requestLogin)
            }
        }

        // Listeners are attached on both paths, including when no request was sent.
        binding.header.primaryButton.setOnClickListener(this)
        binding.header.secondaryButton.setOnClickListener(this)
        binding.footer.backButton.setOnClickListener(this)
        binding.footer.actionButton.setOnClickListener(this)
        binding.footer.searchButton.setOnClickListener(this)
    }

    fun populateProfiles(
        response: JSONObject,
        isPending: Boolean
    ) {
        val profilesArray = response.optJSONArray("data")
        // Replaces rather than appends. If "data" is missing, the list stays cleared and no view
        // changes.
        if (profileList.isNotEmpty()) {
            profileList.clear()
        }
        profilesArray?.let {
            for (i in 0 until it.length()) {
                profileList.add(it.getJSONObject(i))
            }
            // Depends on profileCount, not on the array length, so a non-empty array with
            // profileCount 0 still shows the empty view.
            if (profileCount > 0) {
                investProfileAdapter.setProfiles(
                    profileList,
                    "broker", isPending
                )
                binding.header.noDataView.visibility = View.GONE
                // Kotlin's nullable equals returns false for a missing "route" extra, so without
                // "mp" the action button is left as it is.
                if (intent.getStringExtra("route").equals("mp", false
                    )
                ) {
                    if (screenType == "newPayment") {
                        binding.footer.actionButton.visibility = View.GONE
                    } else {
                        binding.footer.actionButton.visibility = View.VISIBLE
                    }
                }

            } else {
                binding.header.noDataView.visibility = View.VISIBLE
                binding.footer.actionButton.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both ids open onboarding with route "mp", the same route value that populateProfiles
            // checks.
            R.id.actionButton, R.id.fillFormButton -> {
                val i = Intent(this, MfuOnboardingActivity::class.java)
                i.putExtra("route", "mp")
                startActivity(i)
            }

            R.id.btnrefresh -> {
                onBackPressed()
            }

            R.id.srch -> {
                binding.footer.searchView.apply {
                    // The search view and title toggle together, so they start in opposite states
                    // and keep swapping on each tap.
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                binding.footer.titleText.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                // Searchable info and both listeners are set again on every tap, replacing the
                // earlier ones.
                val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
                binding.footer.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
                binding.footer.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener2(this))
                binding.footer.searchView.setOnQueryTextListener(ProfileWindowListener(this))
            }

            R.id.ic_back -> {
                finish()
                System.out.javaClass
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep the default orientation.
        if (!SessionUtils.isTablet(this)
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_on_board_mfu_profile) as ShimmerRecyclerBinding5
        cacheDatabase = ApiDataBase.getDatabase(applicationContext)
        session = UserSession.getInstance(this)
        // Client data is reset only on a fresh start. Non-JSON client data, such as an empty
        // string, makes JSONObject throw, and the exception is ignored.
        if (savedInstanceState != null) {
            System.out.javaClass
        } else {
            // Reset client data that came from the direct broker dashboard
            try {
                val user = JSONObject(session!!.getClientData())
                if (user.optString("clientDataType")
                        .equals("directBrokerDashboard")
                ) {
                    session!!.setClientData("")
                }
            } catch (e: Exception) {

            }
        }
        activityInstance = this
        session = UserSession.getInstance(this)
        extras = intent.extras!!
        screenType = extras.getString("type").toString()
        // When the activity comes from the exchange activity, forwarding is skipped, which keeps
        // the two screens from bouncing back and forth.
        if (extras.containsKey("isComeFromExchangeActivity")) {
            setupScreen()
        } else {
            if (session!!.isExchangeEnabled()) {
                // Forwards every extra unchanged and finishes, so this screen never appears in
                // that case.
                val intent = Intent(this, CommonExchangeActivity::class.java)
                intent.putExtras(extras)
                startActivity(intent)
                finish()
            } else {
                setupScreen()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        try {
            // Repeats the onCreate reset each time the activity resumes, unless skipNextResume
            // asked to skip it.
            val user = JSONObject(session!!.getClientData())
            if (user.optString("clientDataType")
                    .equals("directBrokerDashboard")
            ) {
                session!!.setClientData("")
            }
        } catch (e: Exception) {
            System.out.javaClass
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so that onCreate takes the non-null savedInstanceState branch and
        // skips the client-data reset.
        outState.putBoolean("isRecreated", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the lazily built queue and drops it, so any later profileQueue call starts a new
        // one.
        requestQueue?.stop()
        requestQueue = null
    }
    companion object {
        const val sentinelZero = 0
    }
}
