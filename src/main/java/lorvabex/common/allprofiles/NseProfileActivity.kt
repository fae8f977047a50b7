/*
 * Lists investor profiles for the user to pick, and lets a broker search and page through them.
 * onCreate reads the launch extras and may hand off to CommonExchangeActivity; otherwise it calls
 * setupProfileView. setupProfileView sets the title and then either runs the paged investor search
 * (a broker with no client object) or fetches the investor's profiles once. Both paths end in
 * populateList, which refills the shared profileList and hands it to InvestProfileAdapter. Each
 * Volley request sends the session headers and logs its success response to ApiDataBase on a
 * background executor, while flags kept across recreation and set by the result callback let
 * onResume skip its broker refresh.
 */
package lorvabex.common.allprofiles

import lorvabex.ui.callbacks.ProgressDialogHolder
import app.profile.InvestProfileAdapter

import events.BrokerRefresher

import apilog.ApiLogEntry
import apilog.ExecutorHolder

import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.callbacks4.BaseActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

import app.databinding.ProfileActivityBinding as ActivityInvestmentAdvisoryBinding

import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.debugmode.db.ApiDataBase

import org.json.JSONObject

import app.util2.ApiUrls as ApiConstants
import app.util2.UserSession as AppSession
import app.util2.AppUtils
import app.util2.CommonUtils


/**
 * Implements View.OnClickListener itself, so one onClick serves the toolbar, empty-state and
 * search buttons that are wired at the end of setupProfileView.
 */
class NseProfileActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any other use; the rest of the code dereferences it with !!, so a
     * method run before onCreate would throw.
     */
    @JvmField var userSession: AppSession? = null
    lateinit var mInvestProfileAdapter: InvestProfileAdapter
    var investProfileAdapter: InvestProfileAdapter
        get() = mInvestProfileAdapter
        set(value) { mInvestProfileAdapter = value }
    lateinit var mBundle: Bundle
    @JvmField var pageIndex: Int = 0
    @JvmField var lastPage: Int = 0
    /**
     * Total the server reports: the search's totalCount, or the length of the data array for the
     * single profile fetch. The scroll listener compares it with the loaded item count, and
     * populateList uses it to choose between the list and the empty view.
     */
    @JvmField var totalCount: Int = 0
    /**
     * Keeps the scroll listener from starting a second next-page load; it is set before a paging
     * request and cleared by that request's response or error, and also by a new search.
     */
    @JvmField var isAutoLoad: Boolean = false
    /** Whether a page of profiles is being fetched (the response and error callbacks clear it). */
    @JvmField var isLoading: Boolean = false
    /** The progress dialog the IIN status check and the web link calls show and dismiss. */
    @JvmField val networkHelper = ProgressDialogHolder()
    /** The screen's one request queue: made on first use, stopped in onDestroy. */
    private var requestQueue: RequestQueue? = null
    lateinit var apiDataBase: ApiDataBase
    lateinit var binding: ActivityInvestmentAdvisoryBinding
    /**
     * Taken from the isSkipMultiExchange extra; when true, the multi-exchange redirect in onCreate
     * is skipped and the close button does not take the onboarding path.
     */
    var skipMultiExchange: Boolean = false
    private var isInvestmentProfile = false
    /**
     * Consumed by onResume: when true, the next onResume clears it and returns without checking
     * clientData.
     */
    @JvmField var skipNextResume: Boolean = false
    /**
     * True when the saved state carries isRecreated, which onSaveInstanceState always writes; the
     * first onResume after a recreation then returns early.
     */
    private var isRecreated: Boolean = false
    /**
     * One-based page of the search; loadInvestors sets it to the requested page, and its error
     * handler steps it back.
     */
    @JvmField var currentPage = 1
    /**
     * Holds only the latest response's data rows, since populateList clears it before refilling;
     * the same list object is passed to the adapter each time.
     */
    @JvmField val profileList = ArrayList<JSONObject>()
    /**
     * Latest search box text; loadInvestors drops any response whose query differs from it.
     */
    @JvmField var searchQuery = ""
    /**
     * Shared by the RecyclerView and the scroll listener, which reads the item count and the last
     * visible position from it.
     */
    private val layoutManager = LinearLayoutManager(this)
    /**
     * Read from the type extra; a missing extra gives the string "null", which matches no branch
     * in setupProfileView.
     */
    @JvmField var profileType=""
    private var transactionRoute = ""

    // Returning from a launched screen should not trigger the resume refresh; a profile checked (KYC) opens its order form
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.profile.NseProfileResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    private val resultLauncher get() = activityResultLauncher

    companion object {
        const val INITIAL_FLAG: Int = 0
        /** The constant the profile callbacks read before their work (0). */
        const val STABLE: Int = 0
    }

    /** Writes one call the profile callbacks made to the API log: what was sent, what came back, when, and the API. */
    fun logRequest(request: String, response: String, time: String, apiName: String) {
        // Builds the entry with the API name first and an empty last field; the insert runs on the
        // shared executor, so no database write happens on the main thread.
        val entry = ApiLogEntry(apiName, request, response, "Investment Profile", time, "")
        ExecutorHolder.getInstance().executor.execute { apiDataBase.getApiDao().insert(entry) }
    }

    /**
     * Asks the server for an application's IIN status and shows the answer through
     * showIinStatusDialog. It returns without sending anything when the session blocks requests or
     * the offline flag is "1". The user it sends is the broker's chosen client when a broker has
     * one selected, and the session user otherwise.
     */
    fun checkIinStatus(appId: String) {
        if (CommonUtils.isRequestBlocked(this, userSession!!)) {
            return
        }
        if (AppUtils.getOfflineFlag(userSession) == "1") {
            return
        }
        var url = ""
        try {
            val selectedUser = JSONObject()
            val uid: String
            val levelNo: String
            if (userSession!!.isClientSelected && userSession!!.userType == "broker") {
                uid = CommonUtils.getSelectedClient(userSession!!).optString("uid")
                levelNo = CommonUtils.getSelectedClient(userSession!!).optString("levelNo")
            } else {
                uid = userSession!!.uid
                levelNo = userSession!!.levelNo
            }
            selectedUser.put("uid", uid)
            selectedUser.put("levelNo", levelNo)
            // selectedUser is appended as its JSON text, e.g. {"uid":"7","levelNo":"2"}, and
            // encodeUrl then runs over the whole URL. If encodeUrl throws, url keeps the raw form;
            // if building the URL fails earlier, url stays empty.
            val iinStatusUrl =
                "https://" + userSession?.domainName + userSession!!.apiBasePath + ApiConstants.IIN_STATUS +
                        "?appid=" + appId + "&type=1&selectedUser=" + selectedUser
            url = iinStatusUrl
            url = CommonUtils.encodeUrl(iinStatusUrl, userSession!!)
        } catch (e: Exception) {
        }
        // On error only the loading frame is hidden; no dialog or message appears.
        val jsObjRequest: Request<JSONObject> = object : JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            Response.Listener<JSONObject> { response ->
                logApiCall(url, "", response.toString(), "success")
                // A status of "yes" in any letter case reads as active; message fills the dialog
                // body.
                showIinStatusDialog(response.optString("message"), response.optString("status"))
            },
            Response.ErrorListener { error ->
                binding.frameLayout.visibility = View.GONE
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> = AppUtils.getHeaders(userSession!!)
        }
        // retry rethrows the error, so Volley never makes a second attempt. Each request gets one
        // try with a 50000 ms timeout, and the reported retry count of 50000 does not cause any
        // retries.
        jsObjRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000

            override fun getCurrentRetryCount(): Int = 50000

            override fun retry(error: VolleyError) = throw error
        })
        // Uses a fresh queue rather than sharedQueue, so onDestroy does not stop this request.
        val queue: RequestQueue = Volley.newRequestQueue(this)
        jsObjRequest.setShouldCache(false)
        queue.add(jsObjRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep the default orientation.
        if (!AppUtils.isTablet(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView<ActivityInvestmentAdvisoryBinding>(this, R.layout.activity_choose_onboard_nse_profile)
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        if (savedInstanceState != null && savedInstanceState.getBoolean("isRecreated", false)
        ) {
            isRecreated = true
        }

        userSession = AppSession.getInstance(this)
        // Requires launch extras; without them the !! throws and the screen does not open.
        mBundle = intent.extras!!
        profileType = "" + mBundle.getString("type")
        if (mBundle.containsKey("isSkipMultiExchange")) {
            skipMultiExchange = mBundle.getBoolean("isSkipMultiExchange")
        }
        if (mBundle.containsKey("transactionRoute")) {
            transactionRoute = mBundle.getString("transactionRoute")!!
        }

        // Only onboarding launches that kept the exchange step show the power-off close icon;
        // onClick checks the same condition before acting on it.
        if(transactionRoute == "onboarding" && !skipMultiExchange){
            binding.mainTool.appClose.visibility = View.VISIBLE
            binding.mainTool.appClose.setImageResource(R.drawable.ic_power_off_white_24dp)
        }

        // When the extras lack isComeFromExchangeActivity and the exchange step is not skipped, a
        // multi-exchange user is forwarded with the same extras to CommonExchangeActivity. This
        // screen then finishes without building its list; every other case builds the list here.
        if (!mBundle.containsKey("isComeFromExchangeActivity") && !skipMultiExchange) {
            if (userSession!!.isMultiExchangeUser){
                val intent = Intent(this, CommonExchangeActivity::class.java)
                intent.putExtras(mBundle)
                startActivity(intent)
                finish()
            }else{
                setupProfileView()
            }
        }else{
            setupProfileView()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each of the two one-shot flags skips exactly one refresh. If both are set,
            // skipNextResume is used first and isRecreated is left for the following resume.
            if (skipNextResume) {
                skipNextResume = false // Reset flag after skipping
                return
            }

            // Check if the activity was recreated
            if (isRecreated) {
                isRecreated = false // Reset flag after skipping
                return
            }

            // clientData must be JSON text; an empty or malformed value makes JSONObject throw,
            // and the catch only prints the error. A directBrokerDashboard marker is cleared
            // before BrokerRefresher.refreshBroker runs, so it triggers a single refresh.
            val jsonObject = JSONObject(userSession!!.clientData)
            if (jsonObject.optString("clientDataType") == "directBrokerDashboard") {
                userSession!!.setClientData("")
                BrokerRefresher.refreshBroker()

            }
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Onboarding launches that did not skip the exchange step return to a fresh broker task
            // with clientData cleared.
            R.id.appClose -> if (transactionRoute == "onboarding" && !skipMultiExchange) {
                userSession!!.setClientData("")
                val intent = Intent(getApplicationContext(), BrokerActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else if (transactionRoute.equals("step2")) {
                if (userSession!!.loginType == "broker" && userSession!!.clientData
                        .equals("", ignoreCase = true)
                ) {
                    userSession!!.setClientData("")
                    val intent = Intent(this, BrokerActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(getApplicationContext(), ClientActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                }
            } else {
                finish()
                println(Companion::class.java)
            }

            // btnBack is the empty-state view's back button.
            R.id.btnBack -> onBackPressed()

            R.id.appSearch -> {
                // Each tap flips the search box and the title between shown and hidden, and sets
                // the search listeners again, replacing the earlier ones.
                binding.mainTool.searchView.setVisibility(if (binding.mainTool.searchView.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                binding.mainTool.tvTitle.setVisibility(if (binding.mainTool.tvTitle.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
                // Get the SearchView and set the searchable configuration
                val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
                binding.mainTool.searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(
                        componentName
                    )
                )
                // Losing focus with an empty query hides the box and restores the title; with text
                // typed, the box stays open.
                binding.mainTool.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && searchQuery.isEmpty()) {
                        binding.mainTool.searchView.setVisibility(View.GONE)
                        binding.mainTool.tvTitle.setVisibility(View.VISIBLE)
                    }
                }
                binding.mainTool.searchView.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    // Returning false leaves submit to SearchView's default handling; the list
                    // itself is driven by onQueryTextChange.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // Every keystroke starts a new search at page 1, and isAutoLoad is cleared so
                    // scrolling can page through the new results.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchQuery = newText.orEmpty()
                        // Reset the list
                        currentPage = 1
                        isAutoLoad = false
                        loadInvestors(searchQuery, currentPage, false)
                        return true
                    }
                })

            }

            R.id.btnOnboard -> {
                // The button stays disabled for 2000 ms after launching onboarding, so repeated
                // taps do not open several screens; route "mp" is passed to the onboarding screen.
                binding.emptyList.btnOnboard.setEnabled(false)
                val onBoardingActivity =
                    Intent(this@NseProfileActivity, BrokerNseOnBoardingActivity::class.java)
                onBoardingActivity.putExtra("domain_name", userSession!!.domainName)
                onBoardingActivity.putExtra("route", "mp")
                startActivity(onBoardingActivity)
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { binding.emptyList.btnOnboard.setEnabled(true) },
                    2000
                ) // delay in milliseconds

            }

            R.id.addProfile -> {
                // Same launch and 2000 ms lock as btnOnboard, triggered from the toolbar add
                // button.
                binding.mainTool.addProfile.setEnabled(false)
                val onBoardingActivity =
                    Intent(this@NseProfileActivity, BrokerNseOnBoardingActivity::class.java)
                onBoardingActivity.putExtra("domain_name", userSession!!.domainName)
                onBoardingActivity.putExtra("route", "mp")
                startActivity(onBoardingActivity)
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { binding.mainTool.addProfile.setEnabled(true) },
                    2000
                ) // delay in milliseconds

            }
        }
    }

    /**
     * Sets the title and the add button from profileType, attaches an empty adapter, then loads
     * data by one of two paths and wires the click listeners. Any type other than the three listed
     * keeps isInvestmentProfile false and leaves the title unchanged.
     */
    private fun setupProfileView() {
        // Handle profile type logic
        when (profileType) {
            "showProfile" -> {
                isInvestmentProfile = false
                binding.mainTool.tvTitle.text = getString(R.string.onboard_selected_profile)
                binding.mainTool.addProfile.visibility = View.VISIBLE
            }
            "investmentProfile" -> {
                isInvestmentProfile = true
                binding.mainTool.addProfile.visibility = View.GONE
                binding.mainTool.tvTitle.text = getString(R.string.investment_profiles_arn_selected)
            }
            "transferholding" -> {
                isInvestmentProfile = true
                binding.mainTool.addProfile.visibility = View.GONE
                binding.mainTool.tvTitle.text = getString(R.string.investment_profiles_arn_selected)
            }
        }

        // Create and attach the adapter
        binding.investProfileRecyclerview.layoutManager = layoutManager
        // The adapter starts empty; populateList fills it through updateList.
        investProfileAdapter = InvestProfileAdapter(
            "", ArrayList<Any>(),this,isInvestmentProfile)
        binding.investProfileRecyclerview.adapter = investProfileAdapter
        // A broker with an empty client object browses all investors with paging and search.
        // Anyone else, including a broker who has a client selected, gets the one-shot investor
        // profile fetch with search hidden.
        if (userSession?.userType == "broker" && userSession!!.clientObject.length == 0) {
            binding.investProfileRecyclerview.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val itemCount = layoutManager.itemCount
                    // Load the next page once the last item is visible
                    if (dy > 0 && !isAutoLoad && totalCount > itemCount &&
                        layoutManager.findLastVisibleItemPosition() == itemCount - 1
                    ) {
                        isAutoLoad = true
                        loadInvestors(searchQuery, currentPage + 1, true)
                    }
                }
            })
            binding.mainTool.appSearch.setVisibility(View.VISIBLE)
            loadInvestors(searchQuery,currentPage, false)


        } else {
            binding.mainTool.appSearch.setVisibility(View.GONE)

            // Skipped entirely when requests are blocked or the app is offline, which leaves the
            // list empty and the empty view hidden.
            if (!CommonUtils.isRequestBlocked(this@NseProfileActivity, userSession!!) &&
                AppUtils.getOfflineFlag(userSession) != "1"
            ) {
                // The frame is shown with its shimmer stopped, as a static placeholder, until the
                // response or error hides it.
                binding.frameLayout.stopShimmer()
                binding.frameLayout.visibility = View.VISIBLE

                var url_get_investorUid = ""
                try {
                    val investorProfilesUrl =
                        "https://" + userSession!!.domainName + userSession!!.apiBasePath + ApiConstants.INVESTOR_PROFILES + "?" +
                                "investorUid" + "=" + AppUtils.getInvestorUid(userSession) + "&" + "selectedUser=" + AppUtils.getSelectedUser(userSession)
                    url_get_investorUid = investorProfilesUrl
                    url_get_investorUid = CommonUtils.encodeUrl(investorProfilesUrl, userSession!!)
                } catch (e: Exception) {
                }
                val jsObjRequest: Request<JSONObject> = object : JsonObjectRequest(
                    Request.Method.GET,
                    url_get_investorUid,
                    null,
                    Response.Listener<JSONObject> { response ->
                        logApiCall(url_get_investorUid, "", response.toString(), "success")
                        binding.frameLayout.visibility = View.GONE
                        // Here totalCount is the data array's length, so a missing or empty array
                        // sends populateList to the empty view.
                        totalCount = response.optJSONArray("data")?.length() ?: 0
                        populateList(response, false)
                    },
                    Response.ErrorListener { error ->
                        binding.frameLayout.visibility = View.GONE
                        // A failed fetch shows the empty view with its onboarding and back
                        // buttons.
                        binding.emptyList.llEmpty.visibility = View.VISIBLE
                    }
                ) {
                    override fun getHeaders(): MutableMap<String, String> = AppUtils.getHeaders(userSession!!)
                }
                jsObjRequest.setRetryPolicy(object : RetryPolicy {
                    override fun getCurrentTimeout(): Int = 50000

                    override fun getCurrentRetryCount(): Int = 50000

                    override fun retry(error: VolleyError) = throw error
                })
                // Also a fresh queue, outside sharedQueue and so outside onDestroy's stop.
                val queue: RequestQueue = Volley.newRequestQueue(this)
                jsObjRequest.setShouldCache(false)
                queue.add(jsObjRequest)
            }
        }

        // Listeners are attached after either load path, including when the request was skipped.
        binding.emptyList.btnOnboard.setOnClickListener(this)
        binding.emptyList.btnBack.setOnClickListener(this)
        binding.mainTool.appClose.setOnClickListener(this)
        binding.mainTool.addProfile.setOnClickListener(this)
        binding.mainTool.appSearch.setOnClickListener(this)
    }

    /** The profile search the search box and the scroll listener run (BseProfileActivity names it so too). */
    fun searchProfiles(query: String, page: Int, isPaging: Boolean) = loadInvestors(query, page, isPaging)

    /**
     * Fetches one page of 20 investors matching serch_txt, ordered by name ascending, and passes
     * it to populateList. Page 1 shows the full loading frame; later pages show the load-more
     * shimmer instead.
     */
    private fun loadInvestors(serch_txt: String, current_page: Int, isPaging: Boolean) {
        if (CommonUtils.isRequestBlocked(this, userSession!!)) {
            return
        }
        binding.emptyList.llEmpty.visibility = View.GONE
        // currentPage moves to the requested page before the reply arrives; the error handler
        // restores it for later pages.
        currentPage = current_page
        if (current_page > 1) {
            binding.loadingLayout.loadMore.visibility = View.VISIBLE
            binding.loadingLayout.shimmerLayout.startShimmer()
            binding.frameLayout.stopShimmer()
            binding.frameLayout.visibility = View.GONE
        } else {
            binding.loadingLayout.loadMore.visibility = View.GONE
            binding.loadingLayout.shimmerLayout.stopShimmer()
            binding.frameLayout.stopShimmer()
            binding.frameLayout.visibility = View.VISIBLE
        }

        // serch_txt is concatenated raw, and encodeUrl then runs on the whole URL; the query
        // string follows ApiConstants.searchInvestors directly, with no "?" added here.
        var advisoriesURL =
            "https://" + userSession?.domainName + userSession!!.apiBasePath + ApiConstants.searchInvestors +
                    "searchFor=" + serch_txt + "&status=YES" + "&pageSize=20" + "&currentPage=" + current_page + "&orderBy=name&orderByDesc=false"
        advisoriesURL = CommonUtils.encodeUrl(advisoriesURL, userSession!!)

        // On error, a failed later page steps currentPage back by one, so a failed page 3 leaves
        // it at 2 and the next scroll asks for page 3 again. isAutoLoad is cleared, and the empty
        // view is shown.
        val jsObjRequest: Request<JSONObject> = object : JsonObjectRequest(
            Request.Method.GET,
            advisoriesURL,
            null,
            Response.Listener<JSONObject> { response ->
                logApiCall(advisoriesURL, "", response.toString(), "success")
                // Drops a reply for an older query. If the user typed "ab" and then "abc", the
                // "ab" reply arrives with serch_txt "ab" and is ignored, leaving isAutoLoad and
                // the loading views for the "abc" reply to reset.
                if (serch_txt != searchQuery) return@Listener
                isAutoLoad = false
                binding.frameLayout.visibility = View.GONE
                binding.loadingLayout.loadMore.visibility = View.GONE
                // optInt gives 0 when totalCount is absent, which sends populateList to the empty
                // view.
                totalCount = response.optInt("totalCount")
                populateList(response, isPaging)
            },
            Response.ErrorListener { error ->
                if (current_page > 1) currentPage = current_page - 1
                isAutoLoad = false
                binding.frameLayout.visibility = View.GONE
                binding.loadingLayout.loadMore.visibility = View.GONE
                binding.emptyList.llEmpty.visibility = View.VISIBLE
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> = AppUtils.getHeaders(userSession!!)
        }
        jsObjRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000

            override fun getCurrentRetryCount(): Int = 50000

            override fun retry(error: VolleyError) = throw error
        })
        // Only the search uses the shared queue, so onDestroy's stop halts pending searches.
        val queue: RequestQueue = sharedQueue()
        jsObjRequest.setShouldCache(false)
        queue.add(jsObjRequest)

    }

    /**
     * Unlike logRequest, this puts the URL first and a fixed note saying the request is in the
     * URL; every caller passes an empty request and the "success" status.
     */
    private fun logApiCall(url: String, request: String, response: String, status: String) {
        val entry = ApiLogEntry(url, "GET REQUEST API CONTAINS REQ IN URL", request, "Investment Profile", response, status)
        ExecutorHolder.getInstance().executor.execute { apiDataBase.getApiDao().insert(entry) }
    }

    /**
     * Replaces profileList with the response's data array (a missing array leaves the list empty)
     * and hands it to the adapter, passing isRefresh through. totalCount, not the row count,
     * decides between the list and the empty view, so it must be set before this call.
     */
    fun populateList(response: JSONObject, isRefresh: Boolean) {
        val objArrayList = response.optJSONArray("data")
        if (profileList.isNotEmpty()) profileList.clear()

        if (objArrayList != null) {
            for (group in 0 until objArrayList.length()) {
                profileList.add(objArrayList.getJSONObject(group))
            }
        }

        if (totalCount > 0) {
            binding.emptyList.llEmpty.visibility = View.GONE
            binding.mainTool.addProfile.visibility = View.GONE
            investProfileAdapter.updateList(profileList,"broker",isRefresh)
            binding.emptyList.llEmpty.setVisibility(View.GONE)
            // The add button is shown only for "mp" routes outside "newPayment" (no "route" extra: none, as on the BSE screen).
            if (intent.getStringExtra("route")?.contains("mp") == true) {
                if (profileType == "newPayment") {
                    binding.mainTool.addProfile.visibility=View.GONE
                } else {
                    binding.mainTool.addProfile.visibility=View.VISIBLE
                }
            }
        } else {
            // The adapter is updated even when there are no rows, so an empty result clears the
            // earlier results.
            investProfileAdapter.updateList(profileList,"broker",isRefresh)
            binding.emptyList.llEmpty.visibility = View.VISIBLE
            binding.mainTool.addProfile.visibility = View.GONE

        }
    }

    /** The queue the screen's listeners send on (the IIN status check). */
    fun sharedQueue(): RequestQueue {
        // Created lazily on the application context, so the queue does not hold a reference to
        // this activity; after onDestroy nulls it, the next call builds a new one.
        val queue = requestQueue ?: Volley.newRequestQueue(applicationContext)
        requestQueue = queue
        return queue
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop halts the queue's dispatchers so queued searches are not sent; nulling the field
        // lets sharedQueue create a new queue.
        requestQueue?.stop()
        requestQueue = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so any recreation from saved state makes the next onResume skip
        // its refresh.
        outState.putBoolean("isRecreated", true)
    }
    /**
     * Shows the status text in a custom dialog; requireViewById throws if the layout lacks one of
     * the ids. The transparent window background lets the layout's own background show, and the
     * accept button only dismisses the dialog.
     */
    fun showIinStatusDialog(data: String, nseInvestorCard: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.term_conditon_pop_up, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        val textViewPopName = dialogView.requireViewById<TextView>(R.id.txt_name)
        if (nseInvestorCard.equals("yes", ignoreCase = true)) {
            textViewPopName.text = "Your IIN is ACTIVE"
        } else {
            textViewPopName.text = "Your IIN is INACTIVE"
        }


        val btnAccpet = dialogView.requireViewById<TextView>(R.id.txt_accept_terms_condition)
        val txtNseMsg = dialogView.requireViewById<TextView>(R.id.nseMesg)
        txtNseMsg.text = data
        textViewPopName.setSelected(true)

        val window = alertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        btnAccpet.setOnClickListener { view: View? -> alertDialog.dismiss() }


        alertDialog.show()
    }


}
