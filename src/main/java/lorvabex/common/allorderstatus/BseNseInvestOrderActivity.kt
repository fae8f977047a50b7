/*
 * Shows a paged list of orders with purchase/redemption tabs and a sliding filter panel for dates
 * and users, loading each page over HTTP through one Volley queue that the screen owns. onCreate
 * reads the session and intent extras and sets up the views. It fixes a default date range and
 * loads page 1, so `session`, `binding` and the dates must be set before `loadOrders` runs.
 * `loadOrders` builds a JSON filter array from the shared fields (`fromDate`, `toDate`,
 * `selectedIndex` into `orderList`, `isPurchaseMode`, `orderType`, `exchange`) and picks an
 * endpoint by user type and order type. Clicks on the tabs, filter apply and the user pickers
 * change those fields and call `loadOrders(1)` again; listener objects built with this activity
 * receive the responses.
 */
package lorvabex.common.allorderstatus

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.callbacks.JsonListUtils
import app.broker.amount.FragmentTextUtils
import app.callbacks2.OrderRepository
import app.callbacks4.BaseActivity
import app.databinding.OrdersBinding
import androidx.databinding.DataBindingUtil
import app.onboarding.BseNseSpinnerClickListener
import app.onboarding.SpinnerItemClickListener
import app.onboarding.UserFieldUtils
import app.order.ActivityCallbacks
import app.order.ActivityResponseHandler
import app.order.BseNseOrdersResponseListener
import app.order.HideAnimationListener
import app.order.ImageLoadCallback
import app.order.InvestOrderScrollListener
import app.order.MarketDataHandler
import app.order.OrderDateSetListener
import app.order.OrderDetailsRequest
import app.order.OrderErrorHandler
import app.order.OrderRequest
import app.order.OrderSearchTextWatcher
import app.order.OrderStringListener
import app.order.RetryPolicyFactory
import app.order.SocialLinkHandler
import app.order.StatusRequest
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class BseNseInvestOrderActivity : BaseActivity(),
    View.OnClickListener {
    @JvmField var tabIndex = 0
    @JvmField var pageCount = 0

    /**
     * Assigned in onCreate and attached to the recycler view; as a `lateinit` it must not be read
     * before that.
     */
    lateinit var layoutManager: LinearLayoutManager
    @JvmField var isLoading = false
    /**
     * The page most recently requested by `loadOrders`, set before the request is sent, so it
     * moves even if the request then fails.
     */
    @JvmField var currentPage = 0

    /**
     * Set from `UserSession.getInstance` early in onCreate, before any date or request code reads
     * `host`, `apiPath` or user fields from it.
     */
    lateinit var session: UserSession
    /**
     * Both dates are kept in `yyyy-MM-dd`, the form sent in the filters, while the panel shows
     * them as `dd-MM-yyyy`; they stay empty until `initDateRange` runs.
     */
    @JvmField var fromDate = ""
    @JvmField var toDate = ""
    /**
     * Slide-up opens the filter panel; slide-down closes it and has a `HideAnimationListener`
     * attached in onCreate.
     */
    lateinit var slideUpAnimation: Animation
    lateinit var slideDownAnimation: Animation
    lateinit var orderAdapter: OrderRepository
    /**
     * Holds the user records from the last user-list response, in the same order as the names in
     * the search dropdown, so `selectedIndex` points into both; -1 means no user is chosen, and
     * `loadOrders` then adds no user filter.
     */
    @JvmField var orderList = ArrayList<JSONObject>()
    /**
     * Level records parsed from `session.levelsJson`, listed in the broker's level picker in the
     * same order; `levelIndex` points into this list.
     */
    @JvmField var levelList = ArrayList<JSONObject>()
    @JvmField var selectedIndex = -1
    @JvmField var levelIndex = 0
    /**
     * Starts as "system_orders" and is replaced by the intent's "type" extra when present; the
     * value "all_orders" switches endpoints, filters and which filter rows are shown.
     */
    @JvmField var orderType: String? = "system_orders"
    /**
     * True only for a broker user whose client field has length 0, as computed in onCreate; it
     * picks the 7-day default range and the broker filter layout.
     */
    @JvmField var isBroker = false
    /**
     * True sends trxnType "P" in every load, false sends "R"; only the tab clicks change it.
     */
    @JvmField var isPurchaseMode = true
    lateinit var binding: OrdersBinding

    @JvmField var filterText = ""
    /**
     * Exchange code sent as `exchange=`; "1", "2" and "3" also add a has…Code flag in
     * `loadOrders`.
     */
    @JvmField var exchange = ""
    /**
     * A stored user-list response; while it is empty, opening the filter sends a request for the
     * list, otherwise `showUserSuggestions` rebuilds the dropdown from it.
     */
    @JvmField var userListJson = ""
    private var requestQueue: RequestQueue? = null

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    fun sharedQueue(): RequestQueue {
        // Passing a null `BaseHttpStack` lets Volley choose its default HTTP stack.
        val queue = requestQueue ?: Volley.newRequestQueue(this, null as BaseHttpStack?)
        requestQueue = queue
        return queue
    }

    /**
     * Stopping the queue before `super.onDestroy()` ends pending requests for this screen;
     * clearing the field means a later `sharedQueue()` call makes a new queue instead of returning
     * the stopped one.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    init {
        ArrayList<JSONObject>()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Sets the default range to end today and start 7 days back for brokers or 15 days back for
     * others. If today is the 20th, a broker's range starts on the 13th and an investor's on the
     * 5th. The API strings and the panel labels are formatted from the same calendars, so both
     * always show the same days.
     */
    fun initDateRange() {
        val calendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val displayFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        if (isBroker) {
            calendar.add(Calendar.DAY_OF_MONTH, -7)
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -15)
        }
        fromDate = apiFormat.format(calendar.time)
        toDate = apiFormat.format(endCalendar.time)
        // `timeInMillis` is a Long, which `SimpleDateFormat.format(Object)` accepts as a number of
        // milliseconds.
        binding.filter.fromDateText.text =
            displayFormat.format(calendar.timeInMillis)
        binding.filter.toDateText.text =
            displayFormat.format(endCalendar.timeInMillis)
    }

    /**
     * The dialog always opens on today's date, not on the stored `fromDate` or `toDate`; the
     * `isFromDate` flag handed to `OrderDateSetListener` tells it which end of the range is being
     * picked.
     */
    fun showDatePicker(isFromDate: Boolean) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            OrderDateSetListener(isFromDate, this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    /**
     * Checks the stored range before reloading. A start or end later than now is rejected, and so
     * is a start after the end. Otherwise the panel slides down and page 1 loads. Parsing gives
     * local midnight, so a range ending today passes, because midnight is not after the current
     * time.
     */
    fun applyDateFilter() {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val startDate =
                dateFormat.parse(fromDate)
            val endDate =
                dateFormat.parse(toDate)

            if (System.currentTimeMillis() < startDate!!.time) {
                Toast.makeText(this, "Invalid Start Date", Toast.LENGTH_SHORT).show()
            } else if (System.currentTimeMillis() < endDate!!.time) {
                Toast.makeText(this, "Invalid End Date", Toast.LENGTH_SHORT).show()
            } else if (startDate.time > endDate.time) {
                Toast.makeText(this, "Please check start date and end date", Toast.LENGTH_SHORT)
                    .show()
            } else {
                binding.filterPanel.startAnimation(slideDownAnimation)
                loadOrders(1)
            }
        } catch (e: ParseException) {
        }
    }

    /**
     * Sends one page request built from the current filters. Every filter is a one-key JSON object
     * in an array, e.g. `[{"fromDate":…},{"toDate":…},{"trxnType":"P"}]`. The array is serialized
     * into the query string. Brokers with an empty client object use the broker endpoints;
     * everyone else uses the investor endpoints with `investorUid` and `selectedUser` added.
     */
    fun loadOrders(page: Int) {
        // When `checkReAuth` returns true, nothing is changed or sent.
        if (AppUtils.checkReAuth(this, session)) {
            return
        }
        currentPage = page
        binding.loader.visibility = View.VISIBLE
        // Page 1 shows the first-page control and hides the previous-page control; any later page
        // swaps them.
        if (page > 1) {
            binding.previousPage.visibility = View.VISIBLE
            binding.firstPage.visibility = View.GONE
        } else {
            binding.previousPage.visibility = View.GONE
            binding.firstPage.visibility = View.VISIBLE
        }

        // The URL is held in a `Ref.ObjectRef` because `OrderRequest` takes the holder and reads
        // the URL from its element.
        val requestParams = Ref.ObjectRef<Any?>()
        requestParams.element = ""
        try {
            val params = JSONObject()
            params.put("componentName", "myOrderTable")
            val filters = JSONArray()
            var filterObj = JSONObject()
            filterObj.put("fromDate", fromDate)
            filters.put(filterObj)
            filterObj = JSONObject()
            filterObj.put("toDate", toDate)
            filters.put(filterObj)
            filterObj = JSONObject()
            val selectedObj = JSONObject()
            // With a user chosen, the user's levelNo and uid go in as a "selectedUser" filter. The
            // exception is a non-broker on "all_orders", whose appid is added further down as
            // "selectedMember" instead.
            if (selectedIndex >= 0) {
                val selectedJson = orderList[selectedIndex]
                if (isBroker || !orderType.equals("all_orders", ignoreCase = true)) {
                    selectedObj.put("levelNo", selectedJson.optString("levelNo"))
                    selectedObj.put("uid", selectedJson.optString("uid"))
                    filterObj = JSONObject()
                    filterObj.put("selectedUser", selectedObj)
                    filters.put(filterObj)
                } else {
                    selectedJson.optString("appid")
                }
            }
            // The tab on show, purchases (P) or redemptions (R), as the all-orders requests below send it.
            if (!orderType.equals("all_orders", ignoreCase = true)) filters.put(JSONObject().put("trxnType", if (isPurchaseMode) "P" else "R"))
            // Maps the exchange code to an extra query flag: "1" gives `&hasNseCode=true`, "2"
            // `&hasBseCode=true` and "3" `&hasMfuCode=true`, and any other code gives none. For
            // example, exchange "2" yields `…&exchange=2&hasBseCode=true&filters=…`.
            var exchangeParam: String
            if (exchange.equals("1", ignoreCase = true)) {
                exchangeParam = "&hasNseCode=true"
            } else if (exchange.equals("2", ignoreCase = true)) {
                exchange = "2"
                exchangeParam = "&hasBseCode=true"
            } else if (exchange.equals("3", ignoreCase = true)) {
                exchange = "3"
                exchangeParam = "&hasMfuCode=true"
            } else {
                exchangeParam = ""
            }
            // An empty client object is the same test onCreate uses to set `isBroker`, so this
            // branch runs for brokers acting for themselves.
            if (session.userType == "broker") {
                val clientObj = session.clientObject
                if (clientObj.length == 0) {
                    // The all-orders broker call adds "ALL" for both order type and order status,
                    // the chosen user's uccNumber and the tab's trxnType. Only "all_orders"
                    // requests skip the shared trxnType line above, so each request carries
                    // exactly one trxnType.
                    if (orderType.equals("all_orders", ignoreCase = true)) {
                        val orderTypeObject = JSONObject()
                        orderTypeObject.put("orderType", "ALL")
                        filters.put(orderTypeObject)
                        val orderStatusObject = JSONObject()
                        orderStatusObject.put("orderStatus", "ALL")
                        filters.put(orderStatusObject)
                        filterObj = JSONObject()
                        if (selectedIndex >= 0) {
                            filterObj.put("uccNo", orderList[selectedIndex].optString("uccNumber"))
                            filters.put(filterObj)
                        }
                        filterObj = JSONObject()
                        if (isPurchaseMode) {
                            filterObj.put("trxnType", "P")
                        } else {
                            filterObj.put("trxnType", "R")
                        }
                        filters.put(filterObj)
                        requestParams.element =
                            ("https://" + session.host + session.apiPath + ApiUrls.BROKER_ALL_ORDERS + "currentPage=" + page + "&pageSize=50&filters=" + filters)
                    } else {
                        requestParams.element =
                            ("https://" + session.host + session.apiPath + ApiUrls.BROKER_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + exchangeParam + "&filters=" + filters)
                    }
                } else {
                    // When the session's trxn flag is "1", this returns before any request is
                    // queued.
                    if (SessionUtils.getTrxnFlag(session) == "1") {
                        return
                    }
                    if (orderType.equals("all_orders", ignoreCase = true)) {
                        filterObj = JSONObject()
                        if (isPurchaseMode) {
                            filterObj.put("trxnType", "P")
                        } else {
                            filterObj.put("trxnType", "R")
                        }
                        filters.put(filterObj)
                        val selectedMemberWrapper = JSONObject()
                        val selectedMemberObject = JSONObject()
                        if (selectedIndex >= 0) {
                            selectedMemberObject.put(
                                "appid",
                                orderList[selectedIndex].optString("appid")
                            )
                            selectedMemberWrapper.put("selectedMember", selectedMemberObject)
                            filters.put(selectedMemberWrapper)
                        }
                        requestParams.element =
                            ("https://" + session.host + session.apiPath + ApiUrls.INVESTOR_ALL_ORDERS + "currentPage=" + page + "&pageSize=50&filters=" + filters + "&investorUid=" + SessionUtils.getInvestorUid(
                                session
                            ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                                session
                            ))
                    } else {
                        requestParams.element =
                            ("https://" + session.host + session.apiPath + ApiUrls.INVESTOR_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + exchangeParam + "&filters=" + filters + "&investorUid=" + SessionUtils.getInvestorUid(
                                session
                            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                    }
                }
            } else {
                if (SessionUtils.getTrxnFlag(session) == "1") {
                    return
                }
                if (orderType.equals("all_orders", ignoreCase = true)) {
                    filterObj = JSONObject()
                    if (isPurchaseMode) {
                        filterObj.put("trxnType", "P")
                    } else {
                        filterObj.put("trxnType", "R")
                    }
                    filters.put(filterObj)
                    val selectedMemberWrapper = JSONObject()
                    val selectedMemberObject = JSONObject()
                    if (selectedIndex >= 0) {
                        selectedMemberObject.put("appid", orderList[selectedIndex].optString("appid"))
                        selectedMemberWrapper.put("selectedMember", selectedMemberObject)
                        filters.put(selectedMemberWrapper)
                    }
                    // This investor all-orders call asks for 100 rows per page; every other
                    // endpoint here asks for 50.
                    requestParams.element =
                        ("https://" + session.host + session.apiPath + ApiUrls.INVESTOR_ALL_ORDERS + "currentPage=" + page + "&pageSize=100&filters=" + filters + "&investorUid=" + SessionUtils.getInvestorUid(
                            session
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        ))
                } else {
                    requestParams.element =
                        ("https://" + session.host + session.apiPath + ApiUrls.INVESTOR_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=" + exchange + exchangeParam + "&filters=" + filters + "&investorUid=" + SessionUtils.getInvestorUid(
                            session
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                }
            }
            requestParams.element = AppUtils.appendRefreshKey(requestParams.element as String, session)
        } catch (ex: Exception) {
        }
        // The response listener is given the page number, and the error handler and retry policy
        // are given this activity.
        val callback = BseNseOrdersResponseListener(this, page)
        val errorListener = OrderErrorHandler(this)
        val request = OrderRequest(requestParams, this, callback, errorListener)
        request.setRetryPolicy(SocialLinkHandler(0, this))
        // Loads share the screen's queue. Caching is off, so every page and filter change
        // goes to the server.
        val queue = sharedQueue()
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Rebuilds `orderList` and a matching list of display names from a user-list response whose
     * "status" is 0. For brokers on "all_orders" each label is "investorName (uccNumber)", e.g.
     * "Asha (1234)". Any other status shows the response's "message" as a toast and leaves the
     * dropdown empty. The click listener receives the same name holder, so a picked position
     * matches `orderList`.
     */
    fun showUserSuggestions(responseJson: String) {
        orderList = ArrayList<JSONObject>()
        val requestParams = Ref.ObjectRef<Any?>()
        requestParams.element = ArrayList<Any>()
        val response = JSONObject(responseJson)
        if (response.optInt("status") == 0) {
            if (isBroker && orderType.equals("all_orders", ignoreCase = false)) {
                val resultArray = response.optJSONObject("result").getJSONArray("data")
                var i = 0
                val count = resultArray.length()
                while (i < count) {
                    val userObj = resultArray.optJSONObject(i)
                    val name = userObj.optString("investorName") + " (" + userObj.optString("uccNumber") + ")"
                    orderList.add(userObj)
                    (requestParams.element as ArrayList<String?>).add(name)
                    i++
                }
            } else {
                val resultArray = response.optJSONObject("result").getJSONArray("data")
                var i = 0
                val count = resultArray.length()
                while (i < count) {
                    val userObj = resultArray.optJSONObject(i)
                    orderList.add(userObj)
                    // `addOptStringToList` returns the next loop index, so the loop depends on its
                    // return value to advance.
                    i = JsonListUtils.addOptStringToList(userObj, "name", (requestParams.element as java.util.ArrayList<String?>), i, 1)
                }
            }
        } else {
            Toast.makeText(this, response.optString("message"), Toast.LENGTH_SHORT).show()
        }
        // A threshold of 1 shows suggestions after the first typed character.
        binding.filter.searchText.threshold = 1
        val adapter = ArrayAdapter(this, R.layout.spinner_list, requestParams.element as List<String?>)
        binding.filter.searchText.setAdapter(adapter)
        binding.filter.searchText.onItemClickListener = SpinnerItemClickListener(this, 1, requestParams)
    }

    /**
     * Marks the active tab with a blue fill and white text and the other tab with a white fill and
     * primary-coloured text; the left tab is purchases and the right tab is redemptions.
     */
    fun updateTabColors() {
        if (isPurchaseMode) {
            binding.tabLeft.background =
                ContextCompat.getDrawable(this, R.drawable.ripple_effect_shapes_blue_fill)
            binding.tabLeft.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
            binding.tabRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.tabRight.background =
                ContextCompat.getDrawable(this, R.drawable.ripple_effect_shapes_white_fill)
        } else {
            binding.tabLeft.background =
                ContextCompat.getDrawable(this, R.drawable.ripple_effect_shapes_white_fill)
            binding.tabLeft.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.tabRight.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
            binding.tabRight.background =
                ContextCompat.getDrawable(this, R.drawable.ripple_effect_shapes_blue_fill)
        }
    }

    /**
     * Steps run in a fixed order. The binding and toolbar come first. Then the session and extras
     * are read, and `isBroker` and `exchange` are derived from them. The date range is set before
     * any request. After the list, animations and filter widgets are set up, page 1 is requested,
     * and finally the bound root becomes the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and only attached later by `setContentView`, so
        // `binding`'s views can be set up and read before then.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_bse_nse_invest_order, null, false) as OrdersBinding
        binding.llToolbar2.visibility = View.VISIBLE
        val toolbar = binding.toolbar
        toolbar.leftIcon.setOnClickListener(this)
        toolbar.ivfilter.visibility = View.VISIBLE
        toolbar.ivfilter.setOnClickListener(this)
        val title = getString(R.string.orders)
        toolbar.titleView.text = title
        session = UserSession.getInstance(this)
        val appApplication = application as AppApplication
        val extras = intent.extras
        if (extras != null && extras.containsKey("type")) {
            orderType = extras.getString("type")
        }
        isBroker = FragmentTextUtils.matchesUserField("broker", session)
                && UserFieldUtils.getFieldLength("getClientObject(...)", session) == 0
        // the exchange of the order whose status opened the list, else the one the user works on
        exchange = extras?.getString("exchange").takeUnless { it.isNullOrEmpty() } ?: SessionUtils.getSelectedExchange(session)
        initDateRange()
        if (exchange == "4") {
        }
        binding.tabLeft.setOnClickListener(this)
        binding.tabRight.setOnClickListener(this)
        binding.filter.applyButton.setOnClickListener(this)
        binding.filter.clearButton.setOnClickListener(this)
        binding.filter.closeButton.setOnClickListener(this)
        binding.filter.fromDateText.setOnClickListener(this)
        binding.filter.toDateText.setOnClickListener(this)
        // The user row is shown only for "all_orders".
        if (orderType.equals("all_orders", ignoreCase = true)) {
            binding.userLayout.visibility = View.VISIBLE
        } else {
            binding.userLayout.visibility = View.GONE
        }
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        binding.recyclerView.isNestedScrollingEnabled = true
        orderAdapter = OrderRepository(
            this, this
        )
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = orderAdapter
        val scrollListener = InvestOrderScrollListener(this)
        binding.recyclerView.addOnScrollListener(scrollListener)
        slideDownAnimation.setAnimationListener(HideAnimationListener(this))
        binding.filter.searchText.addTextChangedListener(OrderSearchTextWatcher(this))
        updateTabColors()
        if (isBroker) {
            if (orderType.equals("all_orders", ignoreCase = false)) {
                binding.filter.userFilterLayout.visibility = View.GONE
                binding.filter.dateFilterLayout.visibility = View.VISIBLE
            } else {
                // Brokers outside "all_orders" get a level picker instead of the date filter. The
                // field's key listener is kept in its tag and then cleared, so a level can only be
                // chosen from the dropdown and not typed.
                binding.filter.userFilterLayout.visibility = View.VISIBLE
                binding.filter.dateFilterLayout.visibility = View.GONE
                binding.filter.userSearchText.tag = binding.filter.userSearchText.keyListener
                binding.filter.userSearchText.keyListener = null
                levelList = ArrayList()
                val levelParams = Ref.ObjectRef<Any?>()
                levelParams.element = ArrayList<Any>()
                val levelsJson = session.levelsJson
                // `JSONArray` throws if the stored levels text is not a JSON array.
                val levelArray = JSONArray(levelsJson)
                var i = 0
                val count = levelArray.length()
                while (i < count) {
                    val levelObj = levelArray.optJSONObject(i)
                    levelList.add(levelObj)
                    i = JsonListUtils.addOptStringToList(levelObj, "levelName", (levelParams.element as java.util.ArrayList<String?>), i, 1)
                }
                val levelAdapter = ArrayAdapter(this, R.layout.spinner_list, levelParams.element as List<String?>)
                binding.filter.userSearchText.setAdapter(levelAdapter)
                binding.filter.userSearchText.onItemClickListener = BseNseSpinnerClickListener(this, 1, levelParams)
            }
        } else {
            // Non-brokers get the date filter and a search field that cannot be typed into, whose
            // key listener is kept in its tag. A user list is then requested with the screen's
            // shared queue.
            binding.filter.searchText.tag = binding.filter.searchText.keyListener
            binding.filter.searchText.keyListener = null
            binding.filter.userFilterLayout.visibility = View.GONE
            binding.filter.dateFilterLayout.visibility = View.VISIBLE
            if (!AppUtils.checkReAuth(this, session)) {
                val form = Ref.ObjectRef<Any?>()
                form.element = ""
                val filters = JSONObject()
                try {
                    if (isBroker) {
                        val initialLevelNo = levelList[levelIndex].optString("levelNo")
                        form.element = "https://" + session.host + session.apiPath + ApiUrls.USERS_BY_LEVEL + "levelNo=" + initialLevelNo + "&investorUid=" + SessionUtils.getInvestorUid(session)
                    } else {
                        // Non-brokers always ask for level 100 and include their `investorUid` and
                        // `selectedUser`.
                        form.element = "https://" + session.host + session.apiPath + ApiUrls.USERS_BY_LEVEL + "levelNo=100&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                    }
                    val filterQuery = AppUtils.appendRefreshKey(form.element as String, session)
                    form.element = filterQuery
                    // The finished URL, refresh key included, is percent-decoded before
                    // `StatusRequest` reads it from the holder.
                    form.element = URLDecoder.decode(filterQuery, "UTF-8")
                } catch (ex: Exception) {
                }
                val listener = OrderStringListener(this)
                val errorListener = MarketDataHandler(this)
                val stringRequest = StatusRequest(form, this, listener, errorListener)
                stringRequest.setRetryPolicy(RetryPolicyFactory(0, this))
                val queue = sharedQueue()
                stringRequest.setShouldCache(false)
                queue.add(stringRequest)
            }
        }
        // The first page is requested before `setContentView`, which works because the binding's
        // views already exist.
        loadOrders(1)
        setContentView(binding.root)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tab_left -> {
                // Switching to purchases clears the adapter with an empty list, so old rows
                // disappear while page 1 of the new tab loads; tapping the tab that is already
                // active reloads nothing and only refreshes the colours.
                if (!isPurchaseMode) {
                    isPurchaseMode = true
                    val emptyList = ArrayList<JSONObject>()
                    orderAdapter.fetch(orderType!!, emptyList)
                    loadOrders(1)
                }
                updateTabColors()
            }
            R.id.tab_right -> {
                // The same switch as the left tab, for redemptions.
                if (isPurchaseMode) {
                    isPurchaseMode = false
                    val emptyList = ArrayList<JSONObject>()
                    orderAdapter.fetch(orderType!!, emptyList)
                    loadOrders(1)
                }
                updateTabColors()
            }
            R.id.rightIcon_5fb -> { // the toolbar's filter icon (ivfilter)
                binding.overlay.visibility = View.VISIBLE
                binding.filterPanel.startAnimation(slideUpAnimation)
                // For "all_orders" the panel offers a user search. Non-brokers either send one
                // user-list request, when no stored list exists, or rebuild the dropdown from
                // `userListJson`; brokers get neither here.
                if (orderType.equals("all_orders", ignoreCase = true)) {
                    binding.filter.infoText.text = getString(R.string.search_user)
                    if (!isBroker) {
                        if (userListJson.length == 0) {
                            if (!AppUtils.checkReAuth(this, session)) {
                                val form = Ref.ObjectRef<Any?>()
                                form.element = ""
                                try {
                                    val endpoint = "https://" + session.host + session.apiPath + ApiUrls.ORDER_USERS + "&type=1&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                                    form.element = endpoint
                                    form.element = AppUtils.appendRefreshKey(endpoint, session)
                                } catch (ex: Exception) {
                                }
                                val listener = ActivityCallbacks(this)
                                val errorListener = ActivityResponseHandler(this, 0)
                                val `object` = OrderDetailsRequest(form, this, listener, errorListener)
                                `object`.setRetryPolicy(ImageLoadCallback(0, this))
                                val queue = sharedQueue()
                                `object`.setShouldCache(false)
                                queue.add(`object`)
                            }
                        } else {
                            showUserSuggestions(userListJson)
                        }
                    }
                } else {
                    binding.filter.infoText.text = getString(R.string.search_by_scheme_name)
                }
                // Shows the stored `yyyy-MM-dd` dates in the panel as `dd-MM-yyyy`; if either date
                // is empty, `initDateRange` resets both to the default range.
                if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    val sdf2 = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    val newFromDate = sdf2.format(sdf.parse(fromDate))
                    val newToDate = sdf2.format(sdf.parse(toDate))
                    binding.filter.fromDateText.text = newFromDate
                    binding.filter.toDateText.text = newToDate
                } else {
                    initDateRange()
                }
            }
            R.id.back_icon, R.id.leftIcon_585 -> finish() // the toolbar's back arrow
            // Both date fields open the same picker; the flag tells the listener which end of the
            // range to set.
            R.id.from_date_text -> showDatePicker(true)
            R.id.to_date_text -> showDatePicker(false)
            R.id.apply_button -> applyDateFilter()
            R.id.clear_button -> applyDateFilter()
            // Closing only slides the panel down; the filters and dates stay as they were and
            // nothing is reloaded.
            R.id.close_button -> binding.filterPanel.startAnimation(slideDownAnimation)
            // Pops the top entry of this activity's fragment back stack.
            R.id.fragment_back_button -> supportFragmentManager.popBackStack()
        }
    }
}
