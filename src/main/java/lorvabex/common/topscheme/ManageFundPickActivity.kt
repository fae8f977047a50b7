/*
 * Runs a screen where the user browses and manages fund picks. onCreate reads the session to set
 * one exchange flag, then requests the fund-name list and the first page of favorite schemes. Both
 * requests, and the update that loadRecommendedFunds posts, go through one Volley queue that
 * sharedQueue makes and onDestroy stops. The listener and handler objects get the activity, so
 * results come back through methods such as showFundNames and showTopSchemes, which fill the
 * dropdowns and the list adapter. onCreate must run first, because session, binding, bundle and
 * topSchemeAdapter are set there and used by every other method.
 */
package lorvabex.common.topscheme

import app.scheme.ui.SchemeGroupAdapter
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.ui.callbacks.ActivityHolder
import androidx.databinding.DataBindingUtil
import app.fund.pick.AuthenticatedJsonRequest
import app.fund.pick.BackClickListener
import app.fund.pick.CacheWriteTask
import app.fund.pick.FavFundAddResponseListener
import app.fund.pick.FetchClickListener
import app.fund.pick.FundDataErrorHandler
import app.fund.pick.FundDataRequest
import app.fund.pick.FundDataResponseListener
import app.fund.pick.FundPickItemClickListener
import app.fund.pick.FundPickRetryPolicy
import app.fund.pick.FundPickRetryPolicyAlt2
import app.fund.pick.ManageFundPickItemListener
import app.fund.pick.SchemeDataResponseListener
import app.fund.pick.SchemeListRequest
import app.databinding.DualSectionBinding
import app.clientlist.OnSchemeActionListener
import lorvabex.ui.callbacks.ProgressDialogHolder

import app.transaction.callbacks.GenericCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import app.fund.pick.SessionErrorHandler

/**
 * Fund-pick screen that also takes scheme actions from its list rows through
 * OnSchemeActionListener, such as openFactSheet.
 */
class ManageFundPickActivity : ActivityHolder(), OnSchemeActionListener {

    lateinit var binding: DualSectionBinding
    lateinit var topSchemeAdapter: SchemeGroupAdapter
    /**
     * Rows from the last response passed to showTopSchemes; they are copied into the adapter only
     * when there is at least one.
     */
    @JvmField val topSchemes = ArrayList<JSONObject>()
    /**
     * fundNames and fundCodes are filled together by showFundNames, so the name and the code of
     * one fund share an index.
     */
    lateinit var fundNames: Array<String?>
    lateinit var fundCodes: Array<String?>
    var schemeNames: Array<String?>? = null
    var schemeCodes: Array<String?>? = null
    /** Scheme ids and scheme group ids of the scheme list, at the index of each listed name. */
    @JvmField var mSchemeId: Array<String?> = arrayOf()
    @JvmField var mSchemeGroupId: Array<String?> = arrayOf()
    /** The scheme picked in the scheme list, and its group. */
    var schemeID = ""
    var schemeGroupID = ""
    @JvmField val defaultObject = JSONObject()
    /**
     * Page of the favorite-funds request; loadFavoriteFunds stores it before any early return.
     */
    @JvmField var currentPage = 1
    lateinit var apiDataBase: ApiDataBase

    @JvmField val progressHelper = ProgressDialogHolder()
    val progressDialogHolder: ProgressDialogHolder
        get() = progressHelper

    /**
     * After onCreate, one of these four is true when the chosen exchange is "1" to "4"; for any
     * other value all four stay false.
     */
    @JvmField var hasNseCode = false
    @JvmField var hasBseCode = false
    @JvmField var hasMfuCode = false
    @JvmField var hasNseInvestCode = false

    @JvmField var fundId = ""
    val objectiveId = ""
    var currentAssetClass = ""
    var currentSubAssetClass = ""

    /**
     * Gets each fund object that showFundNames lists, in response order; fundObjectArray below
     * reads and writes this same field.
     */
    @JvmField var fundObjects: ArrayList<JSONObject>? = null
    var fundObjectArray: ArrayList<JSONObject>?
        get() = fundObjects
        set(value) { fundObjects = value }

    /**
     * One Bundle reused by every openFactSheet call, so each call overwrites the same keys and any
     * other keys stay in it.
     */
    lateinit var bundle: Bundle

    lateinit var session: UserSession

    /**
     * Null until sharedQueue first runs and null again after onDestroy, so a later sharedQueue
     * call builds a new queue.
     */
    private var screenQueue: RequestQueue? = null

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    fun sharedQueue(): RequestQueue =
        screenQueue ?: Volley.newRequestQueue(this, null as BaseHttpStack?).also { screenQueue = it }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_fund_pick) as DualSectionBinding
        apiDataBase = ApiDataBase.getDatabase(applicationContext)

        bundle = Bundle()

        session = UserSession.getInstance(this)

        // The first enabled option wins. Example: multi-exchange off, NSE off, BSE on gives "2",
        // so the MFU and NSE Invest settings are never checked.
        val broker = when {
            // With multi-exchange on, the app-wide selected exchange is used. The session default
            // is used when it is empty.
            session.isMultiExchangeEnabled() -> if (AppApplication.exchange == "") {
                session.getDefaultExchange()
            } else AppApplication.exchange
            session.isNseEnabled() -> "1"
            session.isBseEnabled() -> "2"
            session.isMfuEnabled() -> "3"
            session.isNseInvestEnabled() -> "4"
            else -> ""
        }

        // A value from the multi-exchange path is used as it stands, so anything other than "1" to
        // "4" leaves all flags at false.
        when (broker) {
            "1" -> {
                hasNseCode = true
                hasBseCode = false
                hasMfuCode = false
                hasNseInvestCode = false
            }
            "2" -> {
                hasNseCode = false
                hasBseCode = true
                hasMfuCode = false
                hasNseInvestCode = false
            }
            "3" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = true
                hasNseInvestCode = false
            }
            "4" -> {
                hasNseCode = false
                hasBseCode = false
                hasMfuCode = false
                hasNseInvestCode = true
            }
        }

        binding.primarySection.tvTitle.setText("Manage Fund Picks")

        binding.primarySection.btnBack.setOnClickListener(BackClickListener(this))

        // Layout manager and adapter are set before any request is sent, so showTopSchemes always
        // finds an adapter whose items list it can clear and fill.
        val manager = LinearLayoutManager(this@ManageFundPickActivity)
        binding.secondarySection.rvFavFund.layoutManager = manager

        // show top scheme list recyclerview
        topSchemeAdapter = SchemeGroupAdapter()
        topSchemeAdapter.items = ArrayList<Any>()
        topSchemeAdapter.activity = this
        binding.secondarySection.rvFavFund.adapter = topSchemeAdapter

        //fund names list json request
        run {
            var url = ""
            // public fund lists are fetched without a re-auth check
            var authRequired = true
            // An empty domain switches every URL below to the "demo" host; the paths and query
            // strings are otherwise the same.
            if (!TextUtils.isEmpty(session.getDomain())) {
                if (!session.isLoggedIn()) {
                    url = "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.FUND_LIST + "?orderBy=name&orderByDesc=false"
                    authRequired = false
                } else {
                    url = if (session.getUserType() == "broker") {
                        "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.BROKER_FUND_LIST + "?orderBy=name&orderByDesc=false"
                    } else {
                        // When the selected-user flag is "1", a client session sends no fund-list
                        // request, so the fund dropdown stays empty.
                        if (SessionUtils.getSelectedUserFlag(session) == "1") return@run
                        "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.CLIENT_FUND_LIST + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(session)
                    }
                }
            } else {
                if (!session.isLoggedIn()) {
                    url = "https://demo" + session.getBaseUrl() + ApiUrls.FUND_LIST + "?orderBy=name&orderByDesc=false"
                    authRequired = false
                } else {
                    url = if (session.getUserType() == "broker") {
                        "https://demo" + session.getBaseUrl() + ApiUrls.BROKER_FUND_LIST + "?orderBy=name&orderByDesc=false"
                    } else {
                        if (SessionUtils.getSelectedUserFlag(session) == "1") return@run
                        "https://demo" + session.getBaseUrl() + ApiUrls.CLIENT_FUND_LIST + "?orderBy=name&orderByDesc=false&selectedUser=" + SessionUtils.getSelectedUser(session)
                    }
                }
            }
            // Logged-out URLs set authRequired to false, so only logged-in requests can be stopped
            // by the re-auth check.
            if (authRequired && AppUtils.checkReAuth(this, session)) return@run
            url = AppUtils.appendRefreshKey(url, session)
            // The URL goes into two separate ObjectRef holders, one for the request and one for
            // its response listener.
            val fundDataNetworkRequest = FundDataRequest(
                Ref.ObjectRef<Any>().apply { element = url }, this, FundDataResponseListener(
                    this,
                    Ref.ObjectRef<Any>().apply { element = url }
                ),
                FundDataErrorHandler(this)
            )
            fundDataNetworkRequest.retryPolicy = FundPickRetryPolicy(this)
            val requestQueue = sharedQueue()
            // Caching is off, so every screen open fetches the list again and never gets a stored
            // Volley response.
            fundDataNetworkRequest.setShouldCache(false)
            requestQueue.add(fundDataNetworkRequest)
        }

        //favorite funds request
        loadFavoriteFunds(currentPage)

        // The key listener is kept in the view's tag and then removed, so the field takes no
        // typing but can still show a selection from its dropdown.
        binding.secondarySection.actvFundName.tag = binding.secondarySection.actvFundName.keyListener
        binding.secondarySection.actvFundName.keyListener = null

        binding.secondarySection.actvSchemeName.tag = binding.secondarySection.actvSchemeName.keyListener
        binding.secondarySection.actvSchemeName.keyListener = null

        // The apply button's handler gets the activity, so it can use the picked fund and scheme
        // fields.
        binding.secondarySection.btnApply.setOnClickListener(FetchClickListener(this))

    }


    /**
     * Builds the URL for one page of fund picks with a fixed page size of 100, then shows a
     * progress dialog and sends the request. Example: logged in as a broker with an empty client
     * object and page 2 gives the broker endpoint with currentPage=2 and no selectedUser
     * parameter.
     */
    fun loadFavoriteFunds(page: Int) {
        currentPage = page
        lateinit var url : String
        val jsonArray = JSONArray()
        val jsonObj = JSONObject()
        jsonObj.put("ratio", "false")
        jsonArray.put(jsonObj)
        val jsonObj1 = JSONObject()
        jsonObj1.put("schemeNameLike", "")
        jsonArray.put(jsonObj1)

        val jsonObj3 = JSONObject()
        jsonObj3.put("objectiveid", objectiveId)
        jsonArray.put(jsonObj3)

        val jsonObj7 = JSONObject()
        jsonObj7.put("fundid", fundId)
        jsonArray.put(jsonObj7)
        val jsonObj8 = JSONObject()
        jsonObj8.put("hasNseCode", hasNseCode)
        jsonArray.put(jsonObj8)
        val jsonObj9 = JSONObject()
        jsonObj9.put("hasBseCode", hasBseCode)
        jsonArray.put(jsonObj9)

        val jsonObj10 = JSONObject()
        jsonObj10.put("hasMfuCode", hasMfuCode)
        jsonArray.put(jsonObj10)
        val jsonObj11 = JSONObject()
        jsonObj11.put("hasNseInvestCode", hasNseInvestCode)
        jsonArray.put(jsonObj11)

        val filters = jsonArray.toString()

        // Logged-out requests use the public endpoint and pass the domain, or "demo", in the query
        // string as well as the host.
        if (!TextUtils.isEmpty(session.getDomain())) {
            url = if (!session.isLoggedIn()) {
                "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.FUND_PICKS + "?domain=" + session.getDomain() + "&currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
            } else {
                // The re-auth check and the selected-user check return before the dialog is shown,
                // so a skipped request leaves no dialog on screen.
                if (AppUtils.checkReAuth(this, session)) return
                // The broker endpoint is used only when the broker has no client object; a broker
                // with a client falls through to the client endpoint with selectedUser.
                if (session.getUserType() == "broker" && session.getClientObject().length == 0) {
                    "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.BROKER_FUND_PICKS + "?currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    if (SessionUtils.getSelectedUserFlag(session) == "1") return
                    "https://" + session.getDomain() + session.getBaseUrl() + ApiUrls.CLIENT_FUND_PICKS + "?currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser=" + SessionUtils.getSelectedUser(session)
                }
            }
        } else {
            url = if (!session.isLoggedIn()) {
                "https://demo" + session.getBaseUrl() + ApiUrls.FUND_PICKS + "?domain=demo&currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
            } else {
                if (AppUtils.checkReAuth(this, session)) return
                if (session.getUserType() == "broker" && session.getClientObject().length == 0) {
                    "https://demo" + session.getBaseUrl() + ApiUrls.BROKER_FUND_PICKS + "?currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]"
                } else {
                    if (SessionUtils.getSelectedUserFlag(session) == "1") return
                    "https://demo" + session.getBaseUrl() + ApiUrls.CLIENT_FUND_PICKS + "?currentPage=" + page + "&pageSize=100&isLorvabexOnline=1&orderBy=schemeGroupName&orderByDesc=false&filters=[]&selectedUser=" + SessionUtils.getSelectedUser(session)
                }
            }
        }

        progressDialogHolder.show(R.style.CircularProgressBar, this, "Loading your favorite funds...")
        // The refresh key is added after the endpoint is chosen, so all variants get it.
        url = AppUtils.appendRefreshKey(url, session)
        val networkRequest = SchemeListRequest(
            Ref.ObjectRef<Any>().apply { element = url }, this, SchemeDataResponseListener(
                this,
                Ref.ObjectRef<Any>().apply { element = url }
            ), SessionErrorHandler(this)
        )
        // This request uses a different retry policy class from the fund-list and update requests.
        networkRequest.retryPolicy = FundPickRetryPolicyAlt2(this)
        val requestQueue = sharedQueue()
        networkRequest.setShouldCache(false)
        requestQueue.add(networkRequest)
    }

    /**
     * Wraps the given values in a log entry with the fixed source label "Top Scheme" and writes it
     * through CacheWriteTask on the shared executor, so the caller's thread is not blocked.
     */
    fun logEvent(
        scheme_id: String?,
        scheme_name: String?,
        amount: String?,
        nft01CallSuccess: String?,
        event_status: String?
    ) {
        val apiLog = ApiLogEntry(scheme_id, scheme_name, amount, "Top Scheme", nft01CallSuccess, event_status)
        ExecutorHolder.getInstance().executor.execute(CacheWriteTask(this, apiLog))
    }


    /**
     * Rebuilds the fund arrays at the size of the "data" array and fills them by index. getString
     * throws if an element has no "fundid" or "fundName", and that stops the loop before the
     * adapter is set. The dropdown and its item-click listener are given the same fundList.
     */
    fun showFundNames(fundObj: JSONObject) {
        val fundList = ArrayList<String>()
        if (fundObj.has("data")) {
            if (fundObj.has("data")) {
                val dataArray = fundObj.getJSONArray("data")
                fundCodes = arrayOfNulls(dataArray.length())
                fundNames = arrayOfNulls(dataArray.length())
                var j = 0
                val l = dataArray.length()
                while (j < l) {
                    val schemeObject = dataArray.getJSONObject(j)
                    fundCodes[j] = schemeObject.getString("fundid")
                    fundNames[j] = schemeObject.getString("fundName")
                    if (fundNames[j] != null) {
                        fundList.add(fundNames[j]!!)
                        fundObjectArray!!.add(schemeObject)
                    }
                    j++
                }

                val adapter = ArrayAdapter(
                    this,
                    R.layout.custom_simple_spinner_dropdown_item, fundList
                )
                binding.secondarySection.actvFundName
                    .setAdapter(adapter)

                binding.secondarySection.actvFundName
                    .onItemClickListener = FundPickItemClickListener(fundList, this)
            }
        }
    }

    /**
     * Passes the scheme id, name and full JSON text to the fact-sheet screen under these exact
     * keys; optString gives an empty name when "schemeName" is missing.
     */
    override fun openFactSheet(schemeObject: JSONObject) {
        val schemeId = SessionUtils.getSchemeId(schemeObject)
        bundle.putString("schemeId", schemeId)
        val schemeName = schemeObject.optString("schemeName")
        bundle.putString("SchemeName", schemeName)
        bundle.putString("schemeObj", schemeObject.toString())
        val i = Intent(
            this,
            FactSheetActivity::class.java
        )
        i.putExtras(bundle)
        this.startActivity(i)
    }

    /**
     * Any exception while setting the scheme dropdown is caught and ignored, with no message to
     * the user.
     */
    fun showSchemeNames(list: ArrayList<String>) {
        try {
            val adapter = ArrayAdapter(
                this,
                R.layout.custom_simple_spinner_dropdown_item, list
            )
            binding.secondarySection.actvSchemeName
                .setAdapter(adapter)

            // The click listener gets the same list as the adapter, so it can match a position to
            // a name.
            binding.secondarySection.actvSchemeName
                .onItemClickListener = ManageFundPickItemListener(list, this)
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmField
        val unusedCounter = 0
    }

    /**
     * A missing "data" array changes nothing. An empty array clears topSchemes, leaves the
     * adapter's old rows on screen and shows the no-scheme snackbar. Example: three objects in
     * "data" replace the adapter's items with those three.
     */
    fun showTopSchemes(topSchemeObj: JSONObject) {
        val topSchemeArray = topSchemeObj.optJSONArray("data")
        if (topSchemeArray != null) {
            topSchemes.clear()
            var j = 0
            val l = topSchemeArray.length()
            while (j < l) {
                // getJSONObject throws when an element is not an object, and nothing in this
                // method catches it.
                val schemeObject = topSchemeArray.getJSONObject(j)
                topSchemes.add(schemeObject)
                j++
            }

            if (topSchemes.size > 0) {
                topSchemeAdapter.items.clear()
                topSchemeAdapter.items.addAll(topSchemes)
                topSchemeAdapter.notifyDataSetChanged()
            } else {
                AppUtils.showInfoSnackbar(binding.secondarySection.rvFavFund, getString(R.string.label_no_scheme_found), this)
            }
        }
    }

    /**
     * The URL uses session.getDomain(), or the "demo" host when that is empty. When re-auth is needed
     * nothing is shown or sent.
     */
    fun loadRecommendedFunds(isRecommended: Int, itemObject: JSONObject) {
        if (AppUtils.checkReAuth(this, session)) return
        progressDialogHolder.show(R.style.CircularProgressBar, this, "Loading funds for you...")
        val url = "https://" + (if (TextUtils.isEmpty(session.getDomain())) "demo" else session.getDomain()) + session.getBaseUrl() + ApiUrls.UPDATE_FUND_PICK
        try {
            // schemeGroupId falls back to an empty string through optString; isRecommended is sent
            // as a number.
            val params = JSONObject()
            params.put("schid", SessionUtils.getSchemeId(itemObject))
            params.put("schemeGroupId", itemObject.optString("schemeGroupId"))
            params.put("isRecommended", isRecommended)

            // The response listener gets the URL, the params and the flag, so it has the full
            // request it answers.
            val networkRequest = AuthenticatedJsonRequest(
                url,
                params,
                this,
                FavFundAddResponseListener(this, url, params, isRecommended),
                GenericCallback(2, this))
            networkRequest.retryPolicy = FundPickRetryPolicy(this)
            val requestQueue = sharedQueue()
            networkRequest.setShouldCache(false)
            requestQueue.add(networkRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * The result code 2 is set before super.onBackPressed, so the calling screen receives it when
     * this one closes.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        setResult(2, returnIntent)
        super.onBackPressed()
        finish()
    }

    /**
     * Stopping the queue halts its dispatchers, so requests still waiting are not processed after
     * the screen is gone.
     */
    override fun onDestroy() {
        screenQueue?.stop()
        screenQueue = null
        super.onDestroy()
    }
}
