/*
 * Shows the signed-in user's client or investor profiles in a list, loaded in one of two ways.
 * onCreate reads the launch extras and may hand off to CommonExchangeActivity; otherwise setupView
 * builds the adapter and starts either a paged client search (searchProfiles) or a single profile
 * fetch (fetchProfile). Both requests build their URL inside a shared Ref holder, pass it with
 * this activity to their success, error and retry handler objects, and add it to one lazily
 * created Volley queue that onDestroy cancels and stops. populateList refills profileList from the
 * response's "data" array and uses recordCount to choose between the list and the empty-state
 * header. onClick sends the header buttons either to the web portal screen or to onboarding,
 * depending on isNse and exchangeId.
 */
package lorvabex.common.allprofiles

import android.app.SearchManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.callbacks.ActivityHolder
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ProfileCallbacks
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.databinding.BaseListBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import lorvabex.activity.AppIntoMintWebPortalActivity
import lorvabex.common.alltransactions.CommonExchangeActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.OnBoardingActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import app.onboarding.UserFieldUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.profile.BseCallbacks
import app.profile.BseEnableSubmitRunnable
import app.profile.BseProfileCallback
import app.profile.BseProfileCallback2
import app.profile.BseProfileRequest
import app.profile.BseProfileResponseCallback
import app.profile.BseProfileResponseHandler
import app.profile.BseProfileResultCallback
import app.profile.BseProfileScrollListener
import app.profile.BseProfileUpdateRequest
import app.profile.BseSessionErrorHandler
import app.profile.InvestProfileAdapter
import app.profile.SearchFocusListener
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.CommonUtils
import app.util2.SessionUtils
import app.util2.UserSession

class BseProfileActivity : ActivityHolder(), View.OnClickListener {
    /**
     * Set only when the activity is restored from a state saved by onSaveInstanceState, so the
     * first onResume after recreation skips the client-data check.
     */
    var wasRecreated = false
    @JvmField var userSession: UserSession? = null
    lateinit var mBundle: Bundle
    /**
     * Non-NSE sessions keep "2"; onClick routes to the web portal whenever isNse is true or this
     * is anything other than "2".
     */
    @JvmField var exchangeId = "2"
    @JvmField var isEnabled = false
    @JvmField var database: ApiDataBase? = null
    lateinit var binding: BaseListBinding
    lateinit var investProfileAdapter: InvestProfileAdapter
    /**
     * Delegates to the lateinit field, so reading it before setupView runs throws
     * UninitializedPropertyAccessException.
     */
    var mInvestProfileAdapter: InvestProfileAdapter
        get() = investProfileAdapter
        set(value) { investProfileAdapter = value }
    @JvmField var isBusy = false
    /**
     * Overwritten by searchProfiles with the page it requests; a value above 1 switches the
     * loading UI to the load-more footer.
     */
    @JvmField var currentPage = 1
    @JvmField var pendingCount: Int = 0
    @JvmField var pendingMode: Int = 0
    /**
     * Holds only the latest response, because populateList clears it before adding the new items.
     */
    val profileList = ArrayList<JSONObject>()
    /**
     * Starts empty, so the first broker search sends filters [{"searchFor":""}] and matches on an
     * empty search term.
     */
    @JvmField var searchQuery = ""
    /**
     * When true, the next onResume returns at once and resets it, so the check is skipped for
     * exactly one resume.
     */
    @JvmField var skipNextResume = false
    /**
     * Created as the activity is constructed; the same instance is given to the RecyclerView and
     * to the scroll listener, so both see the same scroll position.
     */
    @JvmField val layoutManager = LinearLayoutManager(this)
    var isInvestmentProfile = false
    @JvmField var profileType: String = ""
    @JvmField var isNse = false
    /**
     * populateList shows the list with the header hidden when this is above zero, and shows the
     * empty-state header otherwise.
     */
    @JvmField var recordCount: Int = 0

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(StartActivityForResult(), BseProfileResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep whatever orientation the system chooses.
        if (!SessionUtils.isTablet(this)) {
            this.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_on_board_bse_profile)
        database = ApiDataBase.getDatabase(applicationContext)
        // A restored instance carries "isRecreated" = true from onSaveInstanceState, while a fresh
        // launch has no saved bundle.
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                "isRecreated",
                false
            )
        ) {
            wasRecreated = true
        }
        userSession = UserSession.getInstance(this)
        // The activity needs launch extras; starting it without any throws a NullPointerException
        // here.
        mBundle = intent.extras!!
        // A missing "type" becomes the string "null", which matches none of the profile types
        // checked in setupView.
        profileType = mBundle.getString("type").toString()
        isNse = mBundle.getBoolean("nse2", false)
        // In NSE mode a missing "exchange" key gives "4"; the fallback "2" applies only when the
        // key is present with a null value. Outside NSE mode the value is always "2".
        exchangeId = if (isNse) mBundle.getString("exchange", "4")?:"2" else "2"

        // When the exchange screen launched this one, the multiple-exchange check is skipped, so
        // the two screens do not keep opening each other.
        if (mBundle.containsKey("isComeFromExchangeActivity")) {
            setupView()
        } else {
            if (userSession!!.hasMultipleExchanges()) {
                val execute = Intent(this, CommonExchangeActivity::class.java)
                execute.putExtras(mBundle)
                startActivity(execute)
                // Finishing means Back from the exchange screen does not return to this unloaded
                // screen.
                finish()
            } else {
                setupView()
            }
        }
    }
 
    override fun onResume() {
        super.onResume()
        try {
            // Each flag is consumed by one resume: with both set, the first resume clears
            // skipNextResume, the second clears wasRecreated, and only the third runs the check.
            if (skipNextResume) {
                skipNextResume = false
                return
            }

            if (wasRecreated) {
                wasRecreated = false
                return
            }

            // Stored client data marked "directBrokerDashboard" is cleared; data that is empty or
            // not JSON makes the JSONObject constructor throw, and the catch leaves it unchanged.
            val clientObject = userSession!!.getClientData()
            if (JSONObject(clientObject).optString("clientDataType").equals("directBrokerDashboard")) {
                userSession!!.setClientData("")
            }
        } catch (ignored: Exception) {
            // Missing or malformed client data is left as it is.
        }
    }

    private var volleyQueue: RequestQueue? = null

    /**
     * The queue is created on first use and reused for every later request until onDestroy clears
     * it.
     */
    private fun obtainRequestQueue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(this).also { volleyQueue = it }

    override fun onDestroy() {
        // Cancelling every pending request keeps Volley from delivering responses to the handlers,
        // which hold this activity, after it is destroyed.
        volleyQueue?.cancelAll { true }
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    fun searchProfiles(
        queryText: String?,
        currentPage: Int,
        infiniteScrolling: Boolean,
    ) {
        // When the re-auth check returns true, no request is sent and the loading UI is left
        // unchanged.
        if (AppUtils.checkReAuth(this, userSession!!)) {
            return
        }
        binding.sectionHeader.root.visibility = View.GONE
        this.currentPage = currentPage
        // Later pages show the footer shimmer below the current rows; page 1 shows the full-screen
        // shimmer instead.
        if (currentPage > 1) {
            binding.bannerView.loadMoreLayout.visibility = View.VISIBLE
            binding.bannerView.loadMoreShimmer.startShimmer()
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.GONE
        } else {
            binding.bannerView.loadMoreLayout.visibility = View.GONE
            binding.bannerView.loadMoreShimmer.stopShimmer()
            binding.shimmerContainer.startShimmer()
            binding.shimmerContainer.visibility = View.VISIBLE
        }

        // For the query "ab", filters is [{"searchFor":"ab"}], URL-encoded into the query string.
        // For a null query, org.json drops the key, giving [{}].
        val selectedUser = JSONObject()
        selectedUser.put(
            "searchFor", queryText
        )
        val filters = JSONArray()
        filters.put(selectedUser)

        // The URL sits in a shared holder so the request and its success handler both see the
        // final value, including the key that appendRefreshKey adds below.
        val params = Ref.ObjectRef<String>()

        // The two endpoints differ in sorting: the default one orders by name ascending, while the
        // NSE one passes "name" as orderByDesc. Page 3, for example, adds
        // "pageSize=20&currentPage=3".
        if (!isNse) {
            params.element =
                "https://" + userSession?.getHost() + userSession!!.getApiPath() +
                        ApiUrls.SEARCH_CLIENTS + "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") +
                        "&status=active&pageSize=20&currentPage=" + currentPage +
                        "&orderBy=name&orderByDesc=false"
        } else {
            params.element =
                "https://" + userSession?.getHost() + userSession!!.getApiPath() + ApiUrls.SEARCH_CLIENTS_NSE +
                        "filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&status=active&pageSize=20&currentPage=" +
                        currentPage + "&orderByDesc=name"
        }
        // The refresh key is added after the filters are URL-encoded, so it is not encoded a
        // second time.
        params.element = AppUtils.appendRefreshKey(params.element, userSession!!)

        val mSuccessListener =
            BseProfileResponseCallback(
                this,
                params,
                infiniteScrolling
            )
        val mErrorListener = BseProfileCallback(this)

        val userUpdateRequest = BseProfileUpdateRequest(
            params,
            this,
            mSuccessListener,
            mErrorListener
        )

        userUpdateRequest.setRetryPolicy(BseCallbacks(this))
        val queue = obtainRequestQueue()
        // Caching is off, so each page or search term is always fetched from the server.
        userUpdateRequest.setShouldCache(false)
        queue.add(userUpdateRequest)
    }

    fun fetchProfile(showShimmer: Boolean) {
        if (AppUtils.checkReAuth(this, userSession!!)) {
            return
        }
        // Client data that resolves to "1" stops the fetch before any UI change or request.
        if (SessionUtils.clientDataObject(userSession) == "1") {
            return
        }
        binding.sectionHeader.root.visibility = View.GONE
        binding.bannerView.loadMoreLayout.visibility = View.GONE
        binding.shimmerContainer.stopShimmer()
        binding.shimmerContainer.visibility = View.VISIBLE
        val params = Ref.ObjectRef<String>()
        params.element =
            ""
        try {
            val investOnline = JSONObject()
            investOnline.put("componentName", "investOnline")
            // Only the NSE URL uses status: an empty value for "showProfile", so profiles are not
            // filtered by status, and "active" for every other type.
            val status = if (profileType.equals("showProfile")) {
                ""
            } else {
                "active"
            }
            // The default endpoint identifies the app with appid and type=1 and sends no status.
            val urlWithDetails: String = if (!isNse) {
                "https://" + userSession!!.getHost() + userSession!!.getApiPath() +
                        ApiUrls.INVESTOR_PROFILES + "appid=" +
                        userSession!!.getAppId() + "&type=1&investorUid=" +
                        SessionUtils.mobileObject(
                            userSession
                        ) + "&selectedUser=" + SessionUtils.clientCodeObject(
                    userSession
                )
            } else {
                "https://" + userSession?.getHost() + userSession!!.getApiPath() + ApiUrls.INVESTOR_PROFILES_NSE +
                        "status=" + status + "&investorUid=" +
                        SessionUtils.mobileObject(
                            userSession
                        ) + "&selectedUser=" + SessionUtils.clientCodeObject(
                    userSession
                )
            }

            params.element = urlWithDetails
            params.element = AppUtils.appendRefreshKey(urlWithDetails, userSession!!)
            // The whole URL is URL-decoded after the refresh key is added, so percent-escapes in
            // its values reach the request as plain characters.
            params.element =
                URLDecoder.decode(params.element, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.GONE
        } catch (e: JSONException) {
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.GONE
        }
        // showShimmer goes only to the success handler; fetchProfile itself ignores it.
        val mSuccessListener =
            BseProfileResponseHandler(
                this,
                params,
                showShimmer
            )
        val mErrorListener = BseProfileCallback2(this)

        val userUpdateRequest = BseProfileRequest(
            params,
            this,
            mSuccessListener,
            mErrorListener
        )

        userUpdateRequest.setRetryPolicy(BseSessionErrorHandler(this))
        val queue = obtainRequestQueue()
        userUpdateRequest.setShouldCache(false)
        queue.add(userUpdateRequest)
    }

    fun setupView() {
        // Only "showProfile" and "investmentProfile" set the title and the add button; other types
        // keep the layout defaults, and isInvestmentProfile stays false.
        if (profileType.equals("showProfile")) {
            isInvestmentProfile = false
            binding.toolbarView.titleTextView.text = getString(R.string.all_profile)
            binding.toolbarView.addProfileButton.visibility = View.VISIBLE
        } else if (profileType.equals("investmentProfile")) {
            isInvestmentProfile = true
            binding.toolbarView.addProfileButton.visibility = View.GONE
            binding.toolbarView.titleTextView.text = getString(R.string.investment_profile)
        }
        binding.itemList.layoutManager = layoutManager

        // The adapter starts empty and is filled only when populateList calls updateItems.
        mInvestProfileAdapter = InvestProfileAdapter(
            binding.itemList.context, ArrayList<Any>(), isInvestmentProfile, profileType,
            "", this
        )
        binding.itemList.adapter = mInvestProfileAdapter

        // Brokers whose client field has length zero get the paged, searchable list with a scroll
        // listener; all other users get one unpaged fetch with the search icon hidden.
        if (userSession?.getUserType() == "broker" && UserFieldUtils.getFieldLength(
                "getClientObject(...)", userSession
            ) == 0
        ) {
            val scrollListener: BseProfileScrollListener =
                BseProfileScrollListener(
                    this,
                    layoutManager
                )
            binding.itemList.addOnScrollListener(scrollListener)
            binding.toolbarView.searchImageView.visibility = View.VISIBLE
            // On first setup this requests page 1 with an empty search term, and the result
            // replaces the list rather than being added to it.
            searchProfiles(searchQuery, currentPage, false)
        } else {
            binding.toolbarView.searchImageView.visibility = View.GONE
            fetchProfile(false)
        }
        binding.sectionHeader.startNewSipButton.setOnClickListener(this)
        binding.sectionHeader.fillFormButton.setOnClickListener(this)
        binding.toolbarView.backImageView.setOnClickListener(this)
        binding.toolbarView.addProfileButton.setOnClickListener(this)
        binding.toolbarView.searchImageView.setOnClickListener(this)
    }

    /**
     * Runs for both loading paths; isInfiniteScroll goes to the adapter's updateItems, which
     * receives only this response's rows.
     */
    fun populateList(json: JSONObject, isInfiniteScroll: Boolean) {
        val jsonArray = json.optJSONArray("data")

        if (profileList.isNotEmpty()) {
            profileList.clear()
        }

        if (jsonArray != null) {
            val length = jsonArray.length()
            // getJSONObject throws JSONException if any element of "data" is not an object; a
            // missing or non-array "data" leaves the list empty.
            for (i in 0 until length) {
                val json = jsonArray.getJSONObject(i)
                profileList.add(json)
            }
        }
        if (recordCount > 0) {
            binding.sectionHeader.root.visibility = View.GONE
            binding.toolbarView.addProfileButton.visibility = View.GONE

            mInvestProfileAdapter.updateItems(
                profileList, "broker", isInfiniteScroll
            )

            binding.sectionHeader.root.visibility = View.GONE
            // Kotlin's nullable equals returns false when there is no "route" extra, so the add
            // button then stays hidden.
            if (intent.getStringExtra("route").equals("mp", false)) {
                if (profileType.equals("newPayment")) {
                    binding.toolbarView.addProfileButton.visibility = View.GONE
                } else {
                    binding.toolbarView.addProfileButton.visibility = View.VISIBLE
                }
            }
        } else {
            // With no records, the adapter still receives the cleared list, and the empty-state
            // header with its two action buttons is shown instead.
            mInvestProfileAdapter.updateItems(
                profileList, "broker", isInfiniteScroll
            )
            binding.sectionHeader.root.visibility = View.VISIBLE
            binding.toolbarView.addProfileButton.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this flag to tell a system recreation apart from a fresh launch.
        outState.putBoolean("isRecreated", true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.startNewSipButton -> {
                // Outside the default exchange, starting a SIP opens the web portal. Every
                // occurrence of "webapi" in the combined host and path, the host included, becomes
                // "app" before the portal path is appended.
                if (isNse || exchangeId != "2") {
                    val actualUrl = userSession?.getHost() +
                            userSession?.getApiPath()
                    val newUrl = ("https://" + actualUrl).replace(
                        "webapi",
                        "app"
                    )
                    val redirectUrl = CommonUtils.buildDefaultRedirectUrl(userSession!!, exchangeId, "client", "")
                    val endPointUrl = newUrl + ApiUrls.WEB_PORTAL_PATH

                    val i =
                        Intent(this, AppIntoMintWebPortalActivity::class.java)
                    i.putExtra("url", redirectUrl)
                    i.putExtra("title", getString(R.string.app_into_mint))
                    i.putExtra("endPointUrl", endPointUrl)
                    startActivity(i)
                } else {
                    // The button is disabled before onboarding starts, so quick repeated taps
                    // cannot open the screen more than once.
                    binding.sectionHeader.startNewSipButton.isEnabled = false
                    val i = Intent(
                        this,
                        OnBoardingActivity::class.java
                    )
                    i.putExtra("route", "mp")
                    startActivity(i)
                    // Re-enables the button after the onboarding screen has opened.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        BseEnableSubmitRunnable(this),
                        2000
                    )
                }
            }

            R.id.searchImageView -> {
                // The search field and the title swap visibility, so exactly one of them shows
                // after each tap if one was visible before.
                binding.toolbarView.searchView.visibility =
                    if (binding.toolbarView.searchView.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.toolbarView.titleTextView.visibility =
                    if (binding.toolbarView.titleTextView.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // The searchable info and both listeners are set again on every tap, replacing the
                // ones set before; query changes go to ProfileCallbacks with mode 1.
                val searchManager =
                    getSystemService(SEARCH_SERVICE) as SearchManager
                binding.toolbarView.searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(
                        componentName
                    )
                )
                binding.toolbarView.searchView.setOnQueryTextFocusChangeListener(
                    SearchFocusListener(this)
                )
                binding.toolbarView.searchView.setOnQueryTextListener(
                    ProfileCallbacks(
                        1, this
                    )
                )
            }

            R.id.backImageView -> finish()
            R.id.backPressImageView -> {
                onBackPressed()
            }

            R.id.fillFormButton -> {
                // Takes the same web portal or onboarding route as startNewSipButton, but without
                // disabling the button or scheduling a delayed task.
                if (isNse || exchangeId != "2") {
                    val actualUrl = userSession?.getHost() +
                            userSession?.getApiPath()
                    val newUrl = ("https://" + actualUrl).replace(
                        "webapi",
                        "app"
                    )
                    val redirectUrl = CommonUtils.buildDefaultRedirectUrl(userSession!!, exchangeId, "client", "")
                    val endPointUrl = newUrl + ApiUrls.WEB_PORTAL_PATH

                    val i =
                        Intent(this, AppIntoMintWebPortalActivity::class.java)
                    i.putExtra("url", redirectUrl)
                    i.putExtra("title", getString(R.string.app_into_mint))
                    i.putExtra("endPointUrl", endPointUrl)
                    startActivity(i)
                } else {
                    val i = Intent(
                        this,
                        OnBoardingActivity::class.java
                    )
                    i.putExtra("route", "mp")
                    startActivity(i)
                }
            }
        }
    }

    companion object {
        /** The constant the profile callbacks read before their work (0). */
        const val STABLE: Int = 0
    }
}
