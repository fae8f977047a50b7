/*
 * Shows a paged list of top schemes with a horizontal strip of return periods, an objective
 * dropdown and a search box. onCreate reads the launch extras and sets one exchange flag from the
 * session's exchange type. It then fills the period list, attaches the scheme adapter and starts
 * the first page load, followed by the objective and fund requests. loadSchemes builds one GET URL
 * whose host, path and filter array depend on the session domain, login state, user type and
 * title, and passes the page number and a URL holder to TopSchemeListCallback. The fetch methods
 * send onboarding requests whose callbacks get this activity, and the two log methods hand
 * ApiLogEntry writes to a shared executor.
 */
package lorvabex.common.topscheme

import app.scheme.ui.PeriodAdapter
import app.scheme.ui.TopSchemeAdapter
import android.app.SearchManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.callbacks4.BaseActivity
import app.databinding.TopSchemeBinding
import app.fund.pick.AppIdRouteCallback
import app.fund.pick.DbUpdateRunnable
import app.fund.pick.FactSheetYearReturn
import app.fund.pick.FundTypeFragment
import app.fund.pick.OnBoardingRouteCallback
import app.fund.pick.OnBoardingSimpleCallback
import app.fund.pick.OnBoardingStepCallback
import app.fund.pick.TopSchemeDataListener
import app.fund.pick.TopSchemeItemClickListener
import app.fund.pick.TopSchemeListCallback
import app.fund.pick.TopSchemeObjCallback
import app.fund.pick.TopSchemeScrollListener
import app.fund.pick.TopSchemeSearchToggleListener
import lorvabex.common.debugmode.db.ApiDataBase
import kotlin.jvm.internal.Ref
import app.transaction.callbacks.ActionClickListener2
import app.transaction.callbacks.ClickDispatcher
import org.json.JSONArray
import org.json.JSONObject
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession

class TopSchemeActivity : BaseActivity() {
    /**
     * onCreate sets exactly one of the four exchange flags to true when the session exchange type
     * is "1", "2", "3" or "4". For any other value all four stay false. loadSchemes sends all four
     * as filter entries on the logged-out, broker and demo URLs.
     */
    var hasNseCode = false
    var hasBseCode = false
    @JvmField var isLoading = false
    var hasMfuCode = false
    var hasNseInvestCode = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    lateinit var mSession: UserSession
    /**
     * This accessor reads the lateinit mSession, so it throws UninitializedPropertyAccessException
     * if used before onCreate assigns it.
     */
    var session: UserSession
        get() = mSession
        set(value) { mSession = value }
    /**
     * Adapter for the horizontal period strip, built over returnList. onCreate calls
     * notifyDataSetChanged after appending the labels.
     */
    lateinit var returnAdapter: PeriodAdapter
    lateinit var mTopSchemeAdapter: TopSchemeAdapter
    var topSchemeAdapter: TopSchemeAdapter
        get() = mTopSchemeAdapter
        set(value) { mTopSchemeAdapter = value }
    /**
     * Objective id taken from the objId extra and sent as the objectiveid filter in every scheme
     * request. It stays empty when the extra is absent. If the extra exists but holds null,
     * toString() turns it into the text "null".
     */
    @JvmField var objId = ""
    /**
     * Objective name shown in the dropdown. When it is non-empty, it replaces the default "All"
     * after populateObjectives fills the list.
     */
    var objective = ""
    /**
     * A value of "no", compared ignoring case, hides the category input in onCreate.
     */
    @JvmField var filter = ""
    /**
     * Besides setting the heading, this title chooses the period set when it equals the
     * open_bse_sip string. Compared with the fund_pick string, it also chooses the fund-pick URL,
     * the fund-pick button and the isLorvabexOnline parameter.
     */
    @JvmField var toolBarTi = ""
    /**
     * Read from isDynamicFundPick. Wherever the code checks for the fund_pick title, this flag has
     * the same effect.
     */
    var isDyn = false
    lateinit var binding: TopSchemeBinding
    /**
     * Always empty. It is sent as the fundid filter entry in every scheme request.
     */
    val fundId = ""
    var err = ""
    lateinit var mBundle: Bundle
    var bundle: Bundle
        get() = mBundle
        set(value) { mBundle = value }
    /**
     * Page number of the most recent scheme request, starting at 1. loadSchemes stores its page
     * argument here, and onActivityResult resets it to 1.
     */
    @JvmField var currentPage = 1
    /**
     * Period labels shown by returnAdapter, appended once in onCreate. There are 7 labels for the
     * open_bse_sip title and 15 for any other title.
     */
    val returnList = ArrayList<FactSheetYearReturn>()
    /**
     * Raw objective objects that populateObjectives appends in response order. After one call,
     * entry i matches dropdown item i + 1, because "All" takes index 0.
     */
    val objectives = ArrayList<JSONObject>()
    /**
     * Sort key passed to loadSchemes as orderBy; period is its accessor. It defaults to "1Year"
     * and is set to "5YearSIPReturn" for the open_bse_sip title.
     */
    @JvmField var selectedPeriod = "1Year"
    /** The search text the list was last loaded for. */
    @JvmField var searchQuery = ""
    var period: String
        get() = selectedPeriod
        set(value) { selectedPeriod = value }
    /**
     * Database handle obtained in onCreate using the application context rather than the activity.
     */
    lateinit var apiDataBase: ApiDataBase

    /** The investor's BSE profile is restricted: say so instead of opening it. */
    fun showProfileRestrictedDialog() {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        android.app.AlertDialog.Builder(this)
            .setTitle(R.string.p11_profile_restricted)
            .setMessage(R.string.p11_profile_restricted_message)
            .setPositiveButton(R.string.action_ok, null)
            .show()
    }

    /**
     * Only ACTION_SEARCH intents are handled. The query is put into the search view without
     * submitting it (false), and the view requests focus. setIntent is not called, so the extras
     * read in onCreate still come from the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val queries: String
        if (Intent.ACTION_SEARCH == intent.action) {
            // A missing query extra becomes the text "null" through toString().
            queries = intent.getStringExtra(SearchManager.QUERY).toString()
            binding.searchView.setQuery(queries, false)
            binding.searchView.requestFocus()
        }
    }

    /**
     * Order matters here. The session, exchange flags, toolBarTi, isDyn and period must all be set
     * before loadSchemes runs, because it reads every one of them to build the first URL.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, and tablets keep the default orientation.
        if (!SessionUtils.isTablet(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_scheme)
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        // The category input starts visible and the options layout starts hidden. A filter extra
        // of "no" later hides the category input as well.
        binding.layoutContent.tiCategory.visibility = View.VISIBLE
        binding.layoutOptions.visibility = View.GONE
        val intent = intent
        // Each extra is read only if present, so any missing extra leaves its field at the default
        // declared above.
        if (intent != null && intent.hasExtra("objId")) {
            objId = intent.getStringExtra("objId").toString()
        }
        if (intent != null && intent.hasExtra("objective")) {
            objective = intent.getStringExtra("objective").toString()
        }
        if (intent != null && intent.hasExtra("filter")) {
            filter = intent.getStringExtra("filter").toString()
        }
        if (intent != null && intent.hasExtra("toolBarTitle")) {
            toolBarTi = intent.getStringExtra("toolBarTitle").toString()
        }
        if (intent != null && intent.hasExtra("isDynamicFundPick")) {
            isDyn = intent.getBooleanExtra("isDynamicFundPick", false)
        }

        // The session has to be set before anything below, because the exchange flags, the
        // fund-pick check and every URL read it.
        session = UserSession.getInstance(this)
        bundle = Bundle()
        val fundTypeFragment = FundTypeFragment()
        returnAdapter = PeriodAdapter(this, returnList, this)
        // Example: exchange type "2" sets hasBseCode to true, so the filters carry
        // {"hasBseCode":true} and false for the other three flags.
        when {
            session.getExchangeType() == "1" -> {
                hasNseCode = true
                hasBseCode = false
                hasMfuCode = false
                hasNseInvestCode = false
            }

            session.getExchangeType() == "2" -> {
                hasNseCode = false
                hasBseCode = true
                hasMfuCode = false
                hasNseInvestCode = false
            }

            session.getExchangeType() == "3" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = true
                hasNseInvestCode = false
            }

            session.getExchangeType() == "4" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = false
                hasNseInvestCode = true
            }
        }
        // The "null" check covers a toolBarTitle extra that existed but held null, which
        // toString() turned into that text.
        if (!TextUtils.isEmpty(toolBarTi) && toolBarTi != "null") {
            binding.tvTitle.text = toolBarTi
        } else {
            binding.tvTitle.text = getString(R.string.tb_top_schemes)
        }
        // The infix or binds tighter than &&. The fund-pick button therefore replaces the search
        // icon only for a logged-in broker with an empty client object, and only when the title is
        // the fund_pick string or isDyn is set.
        if (session.isLoggedIn() && session.getUserType() == "broker" && session.getClientObject()
                .length == 0 && (toolBarTi == getString(R.string.fund_pick)) or isDyn
        ) {
            binding.btnFundPick.visibility = View.VISIBLE
            binding.ivSearch.visibility = View.GONE
        }
        if (filter.equals("no", ignoreCase = true)) {
            binding.layoutContent.tiCategory.visibility = View.GONE
        }
        // The branch is chosen by comparing the title with the open_bse_sip string resource. Any
        // other title, including an empty one, gets the longer period set.
        when (toolBarTi) {
            getString(R.string.open_bse_sip) -> {
                // The SIP period set uses this sort key. The strip is not scrolled, so it starts
                // at its first label, "1Y".
                period = "5YearSIPReturn"
                binding.layoutContent.rvReturns.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.layoutContent.rvReturns.adapter = returnAdapter
                var data = FactSheetYearReturn()
                data.yearReturn = "1Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "3Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "5Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "10Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "15Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "20Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "Since Inception"
                returnList.add(data)
                returnAdapter.notifyDataSetChanged()
            }

            else -> {
                // Default sort key for every other title.
                period = "1Year"
                binding.layoutContent.rvReturns.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                (binding.layoutContent.rvReturns.layoutManager as LinearLayoutManager).scrollToPosition(6)
                binding.layoutContent.rvReturns.adapter = returnAdapter
                var data = FactSheetYearReturn()
                data.yearReturn = "1D"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "7D"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "15D"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "30D"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "3M"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "6M"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "1Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "2Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "3Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "5Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "10Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "15Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "20Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "25Y"
                returnList.add(data)
                data = FactSheetYearReturn()
                data.yearReturn = "Since Inception"
                returnList.add(data)
                returnAdapter.notifyDataSetChanged()
            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        // The scheme list starts empty. onActivityResult clears the adapter's items before it
        // reloads page 1.
        val items: MutableList<Any> = ArrayList()
        val adapter = TopSchemeAdapter()
        adapter.query = ""
        adapter.sortOrder = ""

        adapter.activity = this
        adapter.items = items
        adapter.session = UserSession.getInstance(this)
        adapter.listener = this
        topSchemeAdapter = adapter
        binding.layoutContent.rvSchemes.setLayoutManager(linearLayoutManager)
        binding.layoutContent.rvSchemes.adapter = topSchemeAdapter
        // First page load, with an empty search, page 1 and the period chosen above as the sort
        // key. It is launched before the objective and fund requests.
        loadSchemes("", currentPage, period)
        // Objective list request; skipped when re-authentication is pending or access is restricted
        run objectives@{
            // The callback receives the Ref.ObjectRef holder itself rather than a string. It is
            // handed over after the holder has its final value, including the refresh key.
            val url = Ref.ObjectRef<String>()
            url.element = ""
            // A non-empty session domain becomes the host prefix; otherwise the fixed "demo"
            // prefix is used. In both cases the path depends on the user. Logged-out users get the
            // public list. A broker with an empty client object gets the broker list. Anyone else
            // gets the investor list with selectedUser added.
            if (!TextUtils.isEmpty(session.getDomain())) {
                if (!session.isLoggedIn()) {
                    url.element =
                        "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                } else {
                    // The re-auth check runs only on this domain branch. When checkReAuth returns
                    // true, the block returns and no objectives request is sent.
                    if (AppUtils.checkReAuth(this, session)) return@objectives
                    if (session.getUserType() == "broker" && session.getClientObject()
                            .length == 0
                    ) url.element =
                        "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    else {
                        // A restricted flag of "1" stops only the investor request. The logged-out
                        // and broker paths do not check this flag.
                        if (SessionUtils.getRestrictedFlag(session) == "1") return@objectives
                        url.element =
                            "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.INVESTOR_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                    }
                }
            } else {
                // Without a domain, the logged-in demo URLs are built without any checkReAuth
                // call.
                if (!session.isLoggedIn()) {
                    url.element =
                        "https://" + "demo" + session.getDomainSuffix() + ApiUrls.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                } else {
                    if (session.getUserType() == "broker" && session.getClientObject()
                            .length == 0
                    ) url.element =
                        "https://" + "demo" + session.getDomainSuffix() + ApiUrls.BROKER_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                    else {
                        if (SessionUtils.getRestrictedFlag(session) == "1") return@objectives
                        url.element =
                            "https://" + "demo" + session.getDomainSuffix() + ApiUrls.INVESTOR_OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                    }
                }
            }
            // The refresh key is appended last, after all the query parameters.
            url.element = AppUtils.appendRefreshKey(url.element, session)
            val details = JSONObject()
            // The body is an empty JSONObject, and every parameter goes in the query string.
            NetworkHelper.launchRequest(
                this, session, url.element,
                HttpMethod.GET, details, AuthStage.AFTER_LOGIN,
                TopSchemeObjCallback(this, url)
            )
        }
        // Fund list request; skipped when re-authentication is pending or access is restricted
        run funds@{
            // Host and path selection work as in the objectives block, but use the fund paths and
            // orderBy=name with no columnName. The holder goes to TopSchemeDataListener.
            val url = Ref.ObjectRef<String>()
            url.element = ""
            if (!TextUtils.isEmpty(session.getDomain())) {
                if (!session.isLoggedIn()) {
                    url.element =
                        "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.FUNDS + "?orderBy=name&orderByDesc=false"
                } else {
                    if (AppUtils.checkReAuth(this, session)) return@funds
                    if (session.getUserType() == "broker" && session.getClientObject()
                            .length == 0
                    ) url.element =
                        "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.BROKER_FUNDS + "?orderBy=name&orderByDesc=false"
                    else {
                        if (SessionUtils.getRestrictedFlag(session) == "1") return@funds
                        url.element =
                            "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.INVESTOR_FUNDS + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                    }
                }
            } else {
                if (!session.isLoggedIn()) {
                    url.element =
                        "https://" + "demo" + session.getDomainSuffix() + ApiUrls.FUNDS + "?orderBy=name&orderByDesc=false"
                } else {
                    if (session.getUserType() == "broker" && session.getClientObject()
                            .length == 0
                    ) url.element =
                        "https://" + "demo" + session.getDomainSuffix() + ApiUrls.BROKER_FUNDS + "?orderBy=name&orderByDesc=false"
                    else {
                        if (SessionUtils.getRestrictedFlag(session) == "1") return@funds
                        url.element =
                            "https://" + "demo" + session.getDomainSuffix() + ApiUrls.INVESTOR_FUNDS + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            )
                    }
                }
            }
            url.element = AppUtils.appendRefreshKey(url.element, session)
            val details = JSONObject()
            NetworkHelper.launchRequest(
                this, session, url.element,
                HttpMethod.GET, details, AuthStage.AFTER_LOGIN,
                TopSchemeDataListener(this, url)
            )
        }
        binding.toolbarAction.setOnClickListener(
            ActionClickListener2(
                2,
                this
            )
        )
        binding.ivSearch.setOnClickListener(TopSchemeSearchToggleListener(this))
        // The scroll listener gets the same LinearLayoutManager that was set on rvSchemes above.
        binding.layoutContent.rvSchemes.addOnScrollListener(
            TopSchemeScrollListener(
                this,
                linearLayoutManager
            )
        )
        binding.btnFundPick.setOnClickListener(ClickDispatcher(2, this))
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Any result for request code 2 restarts the list, whatever the resultCode is. The items are
     * cleared, the page is reset to 1, and the load runs with an empty search and the current
     * period. Other request codes only reach super.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            topSchemeAdapter!!.items.clear()
            currentPage = 1
            loadSchemes("", currentPage, period)
        }
    }

    /**
     * Sends a logged-in onboarding request using the session domain, with no demo fallback. It
     * returns without a request when checkReAuth is true or the restricted flag is "1". The json
     * argument is not sent; OnBoardingSimpleCallback receives it together with this activity.
     */
    fun fetchSimple(json: JSONObject?) {
        if (AppUtils.checkReAuth(this, session)) return
        if (SessionUtils.getRestrictedFlag(session) == "1") return
        var url = "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.ONBOARDING_SIMPLE + "?type=0&selectedUser=" + SessionUtils.getSelectedUser(
            session
        )
        url = AppUtils.appendRefreshKey(url, session)

        NetworkHelper.launchRequest(
            this, session, url,
            HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN,
            OnBoardingSimpleCallback(this, json)
        )
    }

    /**
     * Has the same guards and URL shape as fetchSimple but targets the onboarding step endpoint.
     * The given json goes to OnBoardingStepCallback.
     */
    fun fetchOnBoardingStep(json: JSONObject?) {
        if (AppUtils.checkReAuth(this, session)) return
        if (SessionUtils.getRestrictedFlag(session) == "1") return
        var url =
            "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.ONBOARDING_STEP + "?type=0&selectedUser=" + SessionUtils.getSelectedUser(
                session
            )
        url = AppUtils.appendRefreshKey(url, session)

        NetworkHelper.launchRequest(
            this, session, url,
            HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN,
            OnBoardingStepCallback(this, json)
        )
    }

    /**
     * appId is joined into the query as it is, so a null appId puts the text "null" into the URL.
     * The guards match fetchSimple, and json goes to OnBoardingRouteCallback.
     */
    fun fetchRoute(appId: String?, json: JSONObject?) {
        if (AppUtils.checkReAuth(this, session)) return
        if (SessionUtils.getRestrictedFlag(session) == "1") return
        var url = "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.ONBOARDING_ROUTE + "?appid=" + appId +
                "&type=0&selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(url, session)
        NetworkHelper.launchRequest(
            this, session, url,
            HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN,
            OnBoardingRouteCallback(this, json)
        )
    }

    /**
     * For a logged-in broker, the investor uid comes from the selected client's uid. Otherwise it
     * is the session's own uid. The request then goes to AppIdRouteCallback with this activity.
     */
    fun fetchAppId() {
        if (AppUtils.checkReAuth(this, session)) return
        if (SessionUtils.getRestrictedFlag(session) == "1") return
        var uid = ""
        var url = ""

        try {
            val details = JSONObject()
            uid = if (session.isLoggedIn() && session.getUserType() == "broker") AppUtils.getSelectedClient(
                session
            ).optString("uid") else session.getUid()
            details.put("uid", uid)
            url = "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.INVESTOR_APP_ID + "?investorUid=" + uid +
                    "&selectedUser=" + SessionUtils.getSelectedUser(session)
        } catch (ignored: Exception) {
            // ignored
        }
        url = AppUtils.appendRefreshKey(url, session)
        NetworkHelper.launchRequest(
            this, session, url,
            HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN,
            AppIdRouteCallback(this)
        )
    }

    /**
     * Stores page in currentPage, builds the filter array and URL, and launches the request.
     * TopSchemeListCallback receives the page, this activity and the URL holder. pageSize is fixed
     * at 20, orderByDesc is always true and isTransactionAllowed=1. sortOrder goes into orderBy as
     * given, and a null value becomes "null".
     */
    fun loadSchemes(query: String?, page: Int, sortOrder: String?) {
        currentPage = page
        val appObject = JSONObject()
        val searchQueryObject = JSONObject()
        val objIdObject = JSONObject()
        val fundIdObject = JSONObject()
        val nseObject = JSONObject()
        val bseObject = JSONObject()
        val mfuObject = JSONObject()
        val NseInv = JSONObject()

        val joappObject = JSONArray()

        // Each filter is a one-key object inside a JSON array, and the array's text is inlined
        // after filters=. Example for exchange type "1" with an empty search:
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false},{"hasNseInvestCode":false}].
        // A null query removes the key under org.json put, leaving {} for that entry.
        appObject.put("ratio", "false")
        searchQueryObject.put("schemeNameLike", query)
        objIdObject.put("objectiveid", objId)
        fundIdObject.put("fundid", fundId)
        nseObject.put("hasNseCode", hasNseCode)
        bseObject.put("hasBseCode", hasBseCode)
        mfuObject.put("hasMfuCode", hasMfuCode)
        NseInv.put("hasNseInvestCode", hasNseInvestCode)

        joappObject.put(appObject)
        joappObject.put(searchQueryObject)
        joappObject.put(objIdObject)
        joappObject.put(fundIdObject)
        joappObject.put(nseObject)
        joappObject.put(bseObject)
        joappObject.put(mfuObject)
        joappObject.put(NseInv)
        val url = Ref.ObjectRef<String>()
        url.element = ""

        if (!TextUtils.isEmpty(session.getDomain())) {
            // The logged-out request also sends the domain as a query parameter and uses the full
            // 8-entry filter array.
            if (!session.isLoggedIn()) {
                url.element =
                    "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.TOP_SCHEMES + "?domain=" + session.getDomain() + "&currentPage=" +
                            page + "&pageSize=20&orderBy=" + sortOrder + "&orderByDesc=true&isTransactionAllowed=1&filters=" + joappObject
            } else {
                // When checkReAuth returns true the load is abandoned, but currentPage has already
                // been set to page.
                if (AppUtils.checkReAuth(this, session)) return
                if (session.getUserType() == "broker" && session.getClientObject()
                        .length == 0
                ) url.element = "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.BROKER_TOP_SCHEMES +
                        "?" +
                        "currentPage=" + page + "&pageSize=20&orderBy=" + sortOrder + "&orderByDesc=true&isTransactionAllowed=1&filters=" + joappObject
                else {
                    // Investor and fund-pick requests send a 3-entry array holding only the
                    // search, objective and fund id. The ratio entry and the exchange flags are
                    // left out.
                    val joappObject1 = JSONArray()

                    searchQueryObject.put("schemeNameLike", query)
                    objIdObject.put("objectiveid", objId)
                    fundIdObject.put("fundid", fundId)
                    joappObject1.put(searchQueryObject)
                    joappObject1.put(objIdObject)
                    joappObject1.put(fundIdObject)


                    var uId: String
                    var lNo: String
                    // A broker with a non-empty client object sends that client's uid and levelNo.
                    // Everyone else sends the session's own values. The result is inlined as JSON,
                    // for example {"uid":"u1","levelNo":"2"}.
                    if (session.getUserType() == "broker" && session.getClientObject() != "") {
                        uId = AppUtils.getSelectedClient(session).optString("uid")
                        lNo = AppUtils.getSelectedClient(session).optString("levelNo")
                    } else {
                        uId = session.getUid()
                        lNo = session.getLevelNo()
                    }
                    val selectedUser = JSONObject()
                    selectedUser.put("uid", uId)
                    selectedUser.put("levelNo", lNo)


                    // The investor path is used unless the title is fund_pick or isDyn is set.
                    // FUND_PICK_SCHEMES gets "?" appended here, while INVESTOR_TOP_SCHEMES is
                    // joined directly to currentPage=.
                    val append =
                        if (toolBarTi != getString(R.string.fund_pick) && !isDyn) {
                            ApiUrls.INVESTOR_TOP_SCHEMES
                        } else ApiUrls.FUND_PICK_SCHEMES + "?"
                    // The output of getUrlParams is appended right after the selectedUser JSON.
                    url.element =
                        "https://${session.getDomain()}${session.getDomainSuffix()}${append}currentPage=" +
                                "$page&pageSize=20&orderBy=$sortOrder&orderByDesc=true&isTransactionAllowed=1&filters=$joappObject1" +
                                "&selectedUser=$selectedUser${SessionUtils.getUrlParams(session)}"

                }
            }
        } else {
            // Without a domain, the public demo path is always used with the full filter array,
            // whether or not the user is logged in. No checkReAuth is made on this path.
            url.element = "https://" + "demo" + session.getDomainSuffix() +
                    ApiUrls.TOP_SCHEMES + "?domain=demo&currentPage=" + page + "&pageSize=20&orderBy=" + sortOrder + "&orderByDesc=true&isTransactionAllowed=1&filters=" + joappObject
        }
        // This parameter is added after whichever branch built the URL, including the logged-out
        // and demo ones, whenever the title is fund_pick or isDyn is set.
        if (toolBarTi == getString(R.string.fund_pick) || isDyn) {
            url.element += "&isLorvabexOnline=1"
        }
        // The refresh key is appended after isLorvabexOnline, so it always ends the URL.
        url.element = AppUtils.appendRefreshKey(url.element, session)
        NetworkHelper.launchRequest(
            this, session, url.element,
            HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN,
            TopSchemeListCallback(page, this, url)
        )
    }

    /**
     * Records an outgoing URL by creating an ApiLogEntry with the fixed labels "GET REQUEST URL"
     * and "Top Scheme". The DbUpdateRunnable is handed to the executor from ExecutorHolder instead
     * of running inline.
     */
    fun logRequestUrl(
        url: String,
        apiName: String,
        appName: String,
        subscriptionId: String,
    ) {
        val job = ApiLogEntry(
            url,
            "GET REQUEST URL",
            apiName,
            "Top Scheme",
            appName,
            subscriptionId
        )
        ExecutorHolder.getInstance().executor.execute(DbUpdateRunnable(this, job))
    }

    /** Writes one call of this screen to the API log: what was sent, what came back, when, and the API. */
    fun saveApiLog(request: String, response: String, time: String, apiName: String) {
        // The argument order differs from logRequestUrl: apiName comes first here, and the last
        // field is empty.
        val job = ApiLogEntry(apiName, request, response, "Top Scheme", time, "")
        ExecutorHolder.getInstance().executor.execute(DbUpdateRunnable(this, job))
    }

    companion object {
        const val ZERO = 0
        /**
         * Builds the dropdown labels with "All" at index 0, followed by each result's "objective"
         * text, and appends each result object to activity.objectives. A response without "result"
         * leaves only "All". An item without "objective" makes getString throw JSONException,
         * which stops the method before the adapter is set.
         */
        @JvmStatic
        fun populateObjectives(activity: TopSchemeActivity, jsonObject: JSONObject) {
            // The label list is held in a Ref so that TopSchemeItemClickListener receives the same
            // holder the adapter was built from.
            val listItems = Ref.ObjectRef<ArrayList<String>>()
            listItems.element = ArrayList()
            listItems.element.add(ZERO, "All")
            if (jsonObject.has("result")) {
                val jsonArray = jsonObject.getJSONArray("result")
                for (i in 0 until jsonArray.length()) {
                    val dataObj = jsonArray.getJSONObject(i)
                    activity.objectives.add(dataObj)
                    listItems.element.add(dataObj.getString("objective"))
                }
            }
            val objArrayAdapter = ArrayAdapter(
                activity,
                R.layout.drop_down_row,
                listItems.element
            )
            activity.binding.layoutContent.actvObjective.setAdapter(objArrayAdapter)
            // Passing false to setText shows "All" without running the autocomplete filter, so no
            // suggestion list opens.
            activity.binding.layoutContent.actvObjective.setText(
                activity.binding.layoutContent.actvObjective.adapter.getItem(
                    0
                ).toString(), false
            )
            activity.binding.layoutContent.actvObjective.onItemClickListener =
                TopSchemeItemClickListener(activity, listItems)
            // A non-empty objective from the launch extras replaces "All". It is shown as given,
            // even if no item in the list matches it.
            if (activity.objective.length > 0) activity.binding.layoutContent.actvObjective.setText(
                activity.objective,
                false
            )
        }
    }
}
