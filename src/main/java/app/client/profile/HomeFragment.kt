/*
 * Builds and runs the home screen for a client session in a fund-investment app. It shows a
 * drawer, portfolio summary figures, a performance chart and tab pager, menu cards, popular funds,
 * a contact list and an optional popup, each shaped by the session's config JSON. onAttach takes
 * the ClientActivity, its UserSession and the AppApplication. onCreateView parses the config into
 * clientConfig, fills each section and queues Volley requests for the as-on date, top schemes and
 * objectives on one lazily created queue, and response handlers feed results back through public
 * members such as loadPopularFunds, objectives and updateNetGain. Portfolio figures come from text
 * cached on AppApplication, so updatePortfolioValues has to run before setupTabs.
 */
package app.client.profile

import app.clientlist.BannerAdapter
import app.clientlist.CardAdapter
import app.clientlist.CardItem
import app.clientlist.DashboardAdapter
import app.clientlist.PopularFundsAdapter
import app.clientlist.ReportPagerAdapter
import app.callbacks.DismissDialogClickListener
import app.onboarding5.OptionClickListener
import app.onboarding5.SectionToggleClickListener
import app.onboarding5.TabSwitchClickListener
import app.onboarding5.ToggleSectionClickListener
import app.databinding.DrawerHomeBindingBase
import app.profile.ClickDispatcher
import app.clientlist.OnSchemeActionListener
import app.callbacks.JsonBooleanHelper
import app.callbacks.JsonContainsHelper
import app.callbacks.JsonFieldChecker
import app.callbacks.JsonFieldReader
import app.callbacks.JsonStringHelper
import app.callbacks.NoOpErrorListener
import app.callbacks3.MandateUiCallback
import app.client.profile.ResponseHandler
import app.onboarding.UserFieldUtils
import app.broker.amount.FragmentTextUtils
import charts.ChartMarkerView
import cards.CardClickListener
import widgets.RecyclerItemClickListener
import app.onboarding2.ProfileClickListener
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.menu.MenuItem3
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.WebActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.topscheme.SearchSchemeActivity
import lorvabex.common.topscheme.TopSchemeActivity
import lorvabex.utils.BaseFragment
import androidx.fragment.app.FragmentActivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import app.ui.callbacks.DrawerToggle
import com.github.mikephil.charting.data.LineDataSet

import java.net.URLDecoder
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.network3.LogRunnable
import app.client.profile.PortfolioTabFragment as MenuClickListener

class HomeFragment : BaseFragment(), View.OnClickListener, OnSchemeActionListener {

    /**
     * Set from the session's config text in onCreateView, where an empty or "null" string gives an
     * empty object. Most feature switches in this class read one field from it, treat an empty or
     * "null" value as off and count only "1", ignoring case, as on.
     */
    var clientConfig: JSONObject? = null
    var drawerToggle: DrawerToggle? = null
    var selectedIndex = 0
    var apiDataBase: ApiDataBase? = null
    /**
     * Set true by updatePortfolioValues when current and purchase values are both 0.0, and reset
     * to false at the start of each successful pass. setupTabs returns early on it, so it has to
     * be settled before the tab pager is built.
     */
    var hasNoHoldings = false
    var shortcutAdapter: BannerAdapter? = null
    /**
     * Replaced by a new list on each setClickListeners call and then handed to cardAdapter as its
     * items.
     */
    var menuItems: ArrayList<CardItem>? = null
    var cardAdapter: CardAdapter? = null
    /**
     * Assigned first in onCreateView, so any method here that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DrawerHomeBindingBase
    @JvmField
    var clientSession: UserSession? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var appApplication: AppApplication? = null
    var popularFundsAdapter: PopularFundsAdapter? = null
    /**
     * At most one of these three is set true, from the session's exchange type in onCreateView.
     * They go into the hasNseCode, hasBseCode and hasMfuCode filters of the top-schemes request.
     */
    var nseEnabled = false
    var bseEnabled = false
    var mfuEnabled = false
    /**
     * Holds whether the reveal panel is open. The reveal-panel click case reads it to pick the
     * opening or closing animation and flips it right after starting that animation, not when the
     * animation ends.
     */
    var circularRevealed = false

    /**
     * Filled from clientConfig in onCreateView when a special-message link is present. The click
     * case that opens WebActivity titled "Information" loads it, so it stays "" when the config
     * has no link.
     */
    var specialMessageLink = ""
    /**
     * One list reused for the whole fragment. loadPopularFunds clears and refills it, and this
     * same instance becomes the adapter's items.
     */
    val popularFunds    : ArrayList<Any?> = ArrayList()
    /**
     * Contact and link fields filled by loadContactDetails and loadSocialLinks. A field missing
     * from the config keeps its earlier value, which starts as "".
     */
    var address = ""
    var coordinates = ""
    var email = ""
    var mobileNo1 = ""
    var mobileNo2 = ""
    var website = ""
    var facebookLink = ""
    var youtubeLink = ""
    var twitterLink = ""
    var whatsappLink = ""
    var linkedinLink = ""
    var instagramLink = ""
    /**
     * Either "pp" or "aa", set by the two performance tab clicks. setupPerformanceChart shows
     * primaryContent only in "pp" mode, compared ignoring case.
     */
    var viewMode        : String          = "pp"
    /**
     * Keys F, I, T, W, Y and L hold the Facebook, Instagram, Twitter, WhatsApp, YouTube and
     * LinkedIn links. put replaces an existing value, so repeated loadSocialLinks calls still
     * leave exactly one entry per key.
     */
    val socialLinks     : JSONObject      = JSONObject()
    @JvmField
    var popupImagePath  : String          = ""
    @JvmField
    var objectives      : JSONArray       = JSONArray()
    /**
     * Created on first use by sharedQueue, then stopped and cleared in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Returns the fragment's single queue, creating it from the application context on the first
     * call. After onDestroy sets it to null, the next call builds a fresh one. It needs
     * clientActivity, which only onAttach sets.
     */
    private fun sharedQueue(): RequestQueue {
        val queue = requestQueue ?: Volley.newRequestQueue(clientActivity!!.applicationContext)
        requestQueue = queue
        return queue
    }

    // region fetchPortfolioDetails ────────────────────────────────────────────

    fun fetchPortfolioDetails() {
        // No request is made when AppUtils reports the session restricted or when the level number
        // is "1". In both cases the investment summary keeps what it already showed.
        if (AppUtils.isRestricted(requireActivity(), clientSession!!)) {
            return
        }
        if (SessionUtils.getLevelNo(clientSession) == "1") {
            return
        }
        // The url sits in a Ref.ObjectRef shared with the request object, so the request reads the
        // value as it stands after the preparation steps below.
        val urlRef = Ref.ObjectRef<String>()
        urlRef.element = ""
        // The query carries investorUid, selectedUser and levelNo from SessionUtils. The decoded
        // form replaces the raw url. If decoding throws, the raw url assigned just before it
        // stays, and if building the string throws, the element stays "".
        try {
            val url = "https://" + clientSession!!.getDomain() + clientSession!!.getHostSuffix() +
                    ApiUrls.netGainPath + "investorUid=" + SessionUtils.getInvestorUid(clientSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(clientSession) +
                    "&levelNo=" + SessionUtils.getLevelNo(clientSession)
            urlRef.element = url
            urlRef.element = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {}
        // The prepared url is what both the request and PortfolioDetailsResponseListener receive,
        // so the listener sees the exact url that was called.
        val preparedUrl = AppUtils.prepareUrl(urlRef.element!!, clientSession!!)
        urlRef.element = preparedUrl
        val listener = PortfolioDetailsResponseListener(this, preparedUrl)
        val errorListener = PortfolioDetailsErrorListener(this)
        val request = PortfolioDetailsRequest(urlRef, this, listener, errorListener)
        // The retry policy object gets this fragment as well as the request. Caching is off, so
        // every call goes to the server on the queue shared with the other home requests.
        request.setRetryPolicy(PortfolioDetailsRetryPolicy(this))
        val queue = sharedQueue()
        request.setShouldCache(false)
        queue.add(request)
    }

    // endregion

    // region saveApiLog ───────────────────────────────────────────────────────

    /** The session and host as the Java request and error callbacks read them: clientSession and clientActivity. */
    @JvmField var session: UserSession? = null
    @JvmField var hostActivity: FragmentActivity? = null
    /** Counts taps on the title (SectionToggleClickListener): the 25th opens the input dialog. */
    @JvmField var tabIndex = 0

    /** Logs a call's url, response, time and API name, as saveApiLog does. */
    fun logNetworkEvent(url: String, response: String, time: String, api: String) = saveApiLog(url, response, time, api)

    /** The refreshes run after the portfolio data is fetched again: values, sections and net gain. */
    fun updateSummary() = updatePortfolioValues()
    fun updateHoldings() = updateDashboardVisibility()
    fun updateTotals() = updateNetGain()

    /**
     * Records one call in the API log. The entry pairs the url and params with two fixed labels
     * plus the response and status, and SaveApiLogTask is given to the executor from
     * ExecutorHolder instead of running on the caller's thread.
     */
    fun saveApiLog(url: String, params: String, response: String, status: String) {
        val entry = ApiLogEntry(url, "GET API CONTAINS REQUEST IN URL", params, "Home with login", response, status)
        ExecutorHolder.getInstance().executor.execute(SaveApiLogTask(this, entry))
    }

    // endregion

    // region showPrimaryPanel ─────────────────────────────────────────────────

    fun showPrimaryPanel() {
        // Selects the primary performance tab: primary panel and content visible, secondary panel
        // and content gone, and the two label colours swapped. The "aa" click case does the exact
        // reverse, so changes to one should be mirrored in the other.
        binding.content.performance.primaryPanel.setVisibility(0)
        binding.content.performance.secondaryPanel.setVisibility(8)
        binding.content.performance.primaryTabLabel.setTextColor(ContextCompat.getColor(clientActivity!!, 2131099723))
        binding.content.performance.secondaryTabLabel.setTextColor(ContextCompat.getColor(clientActivity!!, 2131099726))
        binding.content.performance.secondaryContent.setVisibility(8)
        binding.content.performance.primaryContent.setVisibility(0)
    }

    // endregion

    // region setupPerformanceChart ────────────────────────────────────────────

    fun setupPerformanceChart() {
        // Description, grid lines, pinch zoom, double-tap zoom and scaling are all off, so the
        // chart can only be viewed and tapped for the marker.
        binding.content.performance.lineChart.description.isEnabled = false
        binding.content.performance.lineChart.setDrawGridBackground(false)
        binding.content.performance.lineChart.axisLeft.setDrawGridLines(false)
        binding.content.performance.lineChart.xAxis.setDrawGridLines(false)
        binding.content.performance.lineChart.setPinchZoom(false)
        binding.content.performance.lineChart.setDoubleTapToZoomEnabled(false)
        binding.content.performance.lineChart.setScaleEnabled(false)
        binding.content.performance.lineChart.legend.isWordWrapEnabled = true
        // The marker needs a context and the activity's marker config, so it is attached only
        // while the fragment has an activity.
        if (activity != null) {
            val chartContext = context
            val markerConfig = clientActivity!!.markerConfig
            val marker = ChartMarkerView(chartContext, markerConfig)
            marker.setChartView(binding.content.performance.lineChart)
            binding.content.performance.lineChart.setMarker(marker)
        }
        // X labels sit at the bottom, with the first and last labels kept inside the chart and
        // text from PerformanceXAxisFormatter. The left axis has five labels starting at 0, and
        // the right axis is hidden and disabled.
        val xAxis = binding.content.performance.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.valueFormatter = PerformanceXAxisFormatter()
        val axisLeft = binding.content.performance.lineChart.axisLeft
        axisLeft.setLabelCount(5)
        axisLeft.axisMinimum = 0.0f
        axisLeft.valueFormatter = PerformanceYAxisFormatter()
        val axisRight = binding.content.performance.lineChart.axisRight
        axisRight.setDrawLabels(false)
        axisRight.isEnabled = false
        val chart = binding.content.performance.lineChart
        // Line data sets are collected here. The list reaches setData below even if nothing was
        // added to it.
        val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        if (activity != null) {
            try {
                val sessionFlag = AppApplication.sessionFlag
                val chartResponse = JSONObject("")
                if (chartResponse.optInt("status") == 0) {
                    val result = chartResponse.optJSONObject("result")!!
                    val dataPoints = result.getJSONArray("data")
                    val investmentEntries = ArrayList<Entry>()
                    val valueEntries = ArrayList<Entry>()
                    val points = ArrayList<JSONObject>()
                    if (dataPoints.length() > 0) {
                        if (viewMode.equals("pp", true)) {
                            binding.content.performance.primaryContent.setVisibility(0)
                        } else {
                            binding.content.performance.primaryContent.setVisibility(8)
                        }
                        val length = dataPoints.length()
                        for (index in 0 until length) {
                            val point = dataPoints.getJSONObject(index)
                            points.add(point)
                            val netInvestment = point.optString("netInvestment")
                            val x = index.toFloat()
                            investmentEntries.add(Entry(x, netInvestment.toFloat()))
                            val currentValue: String
                            if (!point.optString("AUM").equals("null", true)) {
                                currentValue = point.optString("AUM")
                                valueEntries.add(Entry(x, currentValue.toFloat()))
                            } else {
                                currentValue = "0"
                            }
                            // The lowest of the first and last points sets the axis floor 10% below it
                            if (index == 0) {
                                val firstInvestment = netInvestment.toFloat()
                                val firstValue = currentValue.toFloat()
                                val lastPoint = dataPoints.getJSONObject(dataPoints.length() - 1)
                                val lastInvestment = lastPoint.optString("netInvestment").toFloat()
                                val lastValue = lastPoint.optString("AUM").toFloat()
                                val values = ArrayList<Float>()
                                values.add(firstInvestment)
                                values.add(firstValue)
                                values.add(lastInvestment)
                                values.add(lastValue)
                                val minValue = Collections.min(values)
                                binding.content.performance.lineChart.axisLeft.axisMinimum = minValue - minValue * 10 / 100
                            }
                        }
                        val storedInvestments = AppApplication.netInvestmentEntries
                        storedInvestments.clear()
                        val storedValues = AppApplication.currentValueEntries
                        storedValues.clear()
                        val storedPoints = AppApplication.chartPoints
                        storedPoints.clear()
                        storedInvestments.addAll(investmentEntries)
                        storedValues.addAll(valueEntries)
                        storedPoints.addAll(points)
                        val investmentSet = LineDataSet(investmentEntries as List<Entry>, "Net Investment")
                        investmentSet.lineWidth = 1.5f
                        investmentSet.disableDashedLine()
                        investmentSet.setColor(ContextCompat.getColor(requireActivity(), 2131099711))
                        investmentSet.fillColor = ContextCompat.getColor(requireActivity(), 2131099711)
                        investmentSet.setCircleColor(ContextCompat.getColor(requireActivity(), 2131100596))
                        investmentSet.setDrawValues(false)
                        dataSets.add(investmentSet)
                        val valueSet = LineDataSet(valueEntries as List<Entry>, "Current Value")
                        valueSet.lineWidth = 1.5f
                        valueSet.disableDashedLine()
                        valueSet.setColor(ContextCompat.getColor(requireActivity(), 2131099817))
                        valueSet.fillColor = ContextCompat.getColor(requireActivity(), 2131099817)
                        valueSet.setCircleColor(ContextCompat.getColor(requireActivity(), 2131100596))
                        valueSet.setDrawValues(false)
                        dataSets.add(valueSet)
                    } else {
                        binding.content.performance.primaryContent.setVisibility(8)
                    }
                }
            } catch (e: JSONException) {}
        }
        // setData runs whether or not any lines were added, and invalidate then redraws the chart
        // with whatever LineData holds.
        chart.setData(LineData(dataSets))
        binding.content.performance.lineChart.invalidate()
    }

    // endregion

    // region setClickListeners ────────────────────────────────────────────────

    fun setClickListeners() {
        // Drawer options, tiles, header and toolbar buttons all go to onClick. A view keeps only
        // its last click listener, so views set twice keep the later one, and toggleAction ends up
        // with SectionToggleClickListener from further down.
        binding.navMenu.firstOption.setOnClickListener(this)
        binding.navMenu.secondOption.setOnClickListener(this)
        binding.navMenu.thirdOption.setOnClickListener(this)
        binding.navMenu.fourthOption.setOnClickListener(this)
        binding.navMenu.fifthOption.setOnClickListener(this)
        binding.navMenu.sixthOption.setOnClickListener(this)
        binding.navMenu.seventhOption.setOnClickListener(this)
        binding.navMenu.eighthOption.setOnClickListener(this)
        binding.navMenu.ninthOption.setOnClickListener(this)
        binding.navMenu.tenthOption.setOnClickListener(this)
        binding.navMenu.eleventhOption.setOnClickListener(this)
        binding.content.primaryAction.setOnClickListener(this)
        binding.footerButton.setOnClickListener(this)
        binding.navMenu.twelfthOption.setOnClickListener(this)
        binding.navMenu.revealPanel.setOnClickListener(this)
        binding.headerButton.setOnClickListener(this)
        binding.content.firstTile.setOnClickListener(this)
        binding.content.secondTile.setOnClickListener(this)
        binding.content.thirdTile.setOnClickListener(this)
        binding.content.fourthTile.setOnClickListener(this)
        binding.content.fifthTile.setOnClickListener(this)
        binding.content.sixthTile.setOnClickListener(this)
        binding.content.toolbarBar.toolbarAction.setOnClickListener(this)
        binding.content.secondaryAction.setOnClickListener(this)
        binding.headerButton.setOnClickListener(this)
        binding.navMenu.twelfthOption.setOnClickListener(this)
        binding.navMenu.revealPanel.setOnClickListener(this)
        binding.content.toggleAction.setOnClickListener(this)
        binding.topAction.setOnClickListener(this)
        binding.content.specialMessage.link.setOnClickListener(this)
        binding.content.specialMessage.action.setOnClickListener(this)
        binding.content.accountPrompt.promptView.setOnClickListener(this)
        binding.content.accountPrompt.promptAction.setOnClickListener(this)
        // These two extra actions get their own listener objects, constructed with this fragment
        // and the numbers shown, instead of going through onClick.
        binding.content.firstExtraAction.setOnClickListener(ClickDispatcher(this, 2))
        binding.content.secondExtraAction.setOnClickListener(ToggleSectionClickListener(this, 1))
        binding.content.toggleAction.setOnClickListener(SectionToggleClickListener(1, this))

        val hostActivity = requireActivity()
        // Contact rows take taps through RecyclerItemClickListener, which is given
        // ContactItemClickHandler.
        val itemClickHandler = ContactItemClickHandler(this)
        val itemClickListener = RecyclerItemClickListener(hostActivity, itemClickHandler)
        binding.contactList.addOnItemTouchListener(itemClickListener)

        binding.content.cardList.setNestedScrollingEnabled(true)
        // The menu cards form a vertical list, and CardClickListener receives the card taps.
        val cardLayoutManager = LinearLayoutManager(activity, 1, false)
        binding.content.cardList.setLayoutManager(cardLayoutManager)
        cardAdapter = CardAdapter(clientActivity!!, CardClickListener(this, 1))
        binding.content.cardList.setAdapter(cardAdapter)
        menuItems = ArrayList()

        // Each config flag must be non-empty, not "null" and equal to "1", ignoring case, for its
        // card to be added. "topSchemes" adds two cards. The cards carry the numbers 1 to 9 as
        // their third argument, in the order they are added.
        try {
            if (!TextUtils.isEmpty(clientConfig!!.optString("NFO")) &&
                !clientConfig!!.optString("NFO").equals("null", true) &&
                clientConfig!!.optString("NFO").equals("1", true)) {
                menuItems!!.add(CardItem(getString(2131953189), 2131231149, 1, getString(2131952220)))
            }
            if (!TextUtils.isEmpty(clientConfig!!.optString("latestNav")) &&
                !clientConfig!!.optString("latestNav").equals("null", true) &&
                clientConfig!!.optString("latestNav").equals("1", true)) {
                menuItems!!.add(CardItem(getString(2131952225), 2131755227, 2, getString(2131952226)))
            }
            if (!TextUtils.isEmpty(clientConfig!!.optString("topSIPSchemes")) &&
                !clientConfig!!.optString("topSIPSchemes").equals("null", true) &&
                clientConfig!!.optString("topSIPSchemes").equals("1", true)) {
                menuItems!!.add(CardItem(getString(2131952249), 2131755276, 3, getString(2131952221)))
            }
            if (!TextUtils.isEmpty(clientConfig!!.optString("fundPicks")) &&
                !clientConfig!!.optString("fundPicks").equals("null", true) &&
                clientConfig!!.optString("fundPicks").equals("1", true)) {
                menuItems!!.add(CardItem(getString(2131954335), 2131755167, 4, getString(2131954522)))
            }
            if (!TextUtils.isEmpty(clientConfig!!.optString("topSchemes")) &&
                !clientConfig!!.optString("topSchemes").equals("null", true) &&
                clientConfig!!.optString("topSchemes").equals("1", true)) {
                menuItems!!.add(CardItem(getString(2131952215), 2131231148, 5, getString(2131952219)))
                menuItems!!.add(CardItem(getString(2131952213), 2131231146, 6, getString(2131952217)))
            }

            // One card is added for every data entry that has "feature1007", so two such entries
            // add it twice. Empty feature text adds none, and unreadable feature text is dropped
            // by the inner catch.
            val featureJson = AppUtils.getStoredValue(AppApplication.featureKey, clientSession!!)
            if (!TextUtils.isEmpty(featureJson)) {
                try {
                    val dataArr = JSONObject(featureJson).optJSONArray("data")!!
                    val length = dataArr.length()
                    for (index in 0 until length) {
                        if (dataArr.optJSONObject(index).has("feature1007")) {
                            menuItems!!.add(CardItem(getString(2131953982), 2131231147, 7, getString(2131953912)))
                        }
                    }
                } catch (e: JSONException) {}
            }

            // This card is added on every pass. The ninth card also needs a non-zero account
            // count.
            menuItems!!.add(CardItem(getString(2131953062), 2131231218, 8, getString(2131954268)))

            if (clientSession!!.getAccountCount() != 0) {
                menuItems!!.add(CardItem(getString(2131952208), 2131231145, 9, getString(2131952239)))
            }

        } catch (e: Exception) {}

        // If anything above throws, the outer catch stops the list where it got to, and the cards
        // already added are still shown.
        val adapter = cardAdapter!!
        val items = menuItems!!
        // The adapter's previous list is emptied before the new list replaces it, and then the
        // whole list is redrawn.
        val previousItems = adapter.items
        previousItems?.clear()
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    // endregion

    // region loadContactDetails ───────────────────────────────────────────────

    fun loadContactDetails() {
        // When either mobile number is present, both are read again and an absent one becomes "".
        // When both are absent, the fields keep their earlier values.
        if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo1", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("mobileNo2", clientConfig)) {
            mobileNo2 = if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo2", clientConfig))
                clientConfig!!.optString("mobileNo2") else ""
            mobileNo1 = if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo1", clientConfig))
                clientConfig!!.optString("mobileNo1") else ""
        }

        if (!JsonFieldChecker.isJsonFieldEmpty("email", clientConfig)) {
            email = JsonFieldReader.getJsonString("email", "optString(...)", clientConfig)
        }

        if (!JsonFieldChecker.isJsonFieldEmpty("website", clientConfig)) {
            website = JsonFieldReader.getJsonString("website", "optString(...)", clientConfig)
        }

        // The address block runs when any address field or googleCoordinates is non-empty.
        // coordinates is read at its end, whichever address branch matched.
        if (!JsonFieldChecker.isJsonFieldEmpty("address1", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("address2", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("address3", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("city", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("state", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("pin", clientConfig) ||
            !JsonFieldChecker.isJsonFieldEmpty("googleCoordinates", clientConfig)) {

            // The branch depends on which of the six fields equals "null". With none, the result
            // is "a1, a2, a3, city, state, pin". With one, only that part is dropped, so address3
            // "null" gives "a1, a2, city, state, pin". An empty field is still joined, so address2
            // "" gives "a1, , a3, …". Two or more "null" fields, short of all six, match no branch
            // and leave address unchanged.
            if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a2  = clientConfig!!.optString("address2")
                val a3  = clientConfig!!.optString("address3")
                val cty = clientConfig!!.optString("city")
                val st  = clientConfig!!.optString("state")
                val pin = clientConfig!!.optString("pin")
                // concat joins the three address lines, and the appends add ", " before city,
                // state and pin.
                address = UrlBuilder.concat(a1, ", ", a2, ", ", a3)
                    .append(", ").append(cty).append(", ").append(st)
                    .append(", ").append(pin).toString()

            } else if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a2  = clientConfig!!.optString("address2")
                val cty = clientConfig!!.optString("city")
                val st  = clientConfig!!.optString("state")
                val pin = clientConfig!!.optString("pin")
                // joinParts appends the text of the concat result and the remaining pieces with no
                // extra separator, so the ", " pieces in the call supply every comma.
                address = joinParts(
                    UrlBuilder.concat(a1, ", ", a2, ", ", cty),
                    ", ", st, ", ", pin
                )

            } else if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a3  = clientConfig!!.optString("address3")
                val cty = clientConfig!!.optString("city")
                val st  = clientConfig!!.optString("state")
                val pin = clientConfig!!.optString("pin")
                address = joinParts(
                    UrlBuilder.concat(a1, ", ", a3, ", ", cty),
                    ", ", st, ", ", pin
                )

            } else if (JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a2  = clientConfig!!.optString("address2")
                val a3  = clientConfig!!.optString("address3")
                val cty = clientConfig!!.optString("city")
                val st  = clientConfig!!.optString("state")
                val pin = clientConfig!!.optString("pin")
                address = joinParts(
                    UrlBuilder.concat(a2, ", ", a3, ", ", cty),
                    ", ", st, ", ", pin
                )

            } else if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "city",      "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a2  = clientConfig!!.optString("address2")
                val a3  = clientConfig!!.optString("address3")
                val st  = clientConfig!!.optString("state")
                val pin = clientConfig!!.optString("pin")
                address = joinParts(
                    UrlBuilder.concat(a1, ", ", a2, ", ", a3),
                    ", ", st, ", ", pin
                )

            } else if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "state",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a2  = clientConfig!!.optString("address2")
                val a3  = clientConfig!!.optString("address3")
                val cty = clientConfig!!.optString("city")
                val pin = clientConfig!!.optString("pin")
                address = joinParts(
                    UrlBuilder.concat(a1, ", ", a2, ", ", a3),
                    ", ", cty, ", ", pin
                )

            } else if (!JsonContainsHelper.optStringEquals(clientConfig, "address1", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address2", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "address3", "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "city",     "null", true) &&
                !JsonContainsHelper.optStringEquals(clientConfig, "state",    "null", true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "pin",       "null", true)) {

                val a1  = clientConfig!!.optString("address1")
                val a2  = clientConfig!!.optString("address2")
                val a3  = clientConfig!!.optString("address3")
                val cty = clientConfig!!.optString("city")
                val st  = clientConfig!!.optString("state")
                address = joinParts(
                    UrlBuilder.concat(a1, ", ", a2, ", ", a3),
                    ", ", cty, ", ", st
                )

            } else if (JsonContainsHelper.optStringEquals(clientConfig, "address1", "null",  true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "address2", "null",  true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "address3", "null",  true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "city",     "null",  true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "state",    "null",  true) &&
                JsonContainsHelper.optStringEquals(clientConfig, "pin",      "null",  true)) {
                // The address is cleared only when all six fields equal "null".
                address = ""
            }

            coordinates = JsonFieldReader.getJsonString("googleCoordinates", "optString(...)", clientConfig)
        }

        // The contact list is built only while the fragment has an activity, because the package
        // info and strings come from it.
        if (activity != null) {
            var packageInfo: PackageInfo? = null
            try {
                // Looks up the installed package's version name for the version row added below.
                packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0)
            } catch (e: PackageManager.NameNotFoundException) {}

            val versionName: String? = packageInfo!!.versionName
            // Social links are loaded here so that whatsappLink and socialLinks hold current
            // values before the rows that carry them are built.
            loadSocialLinks()

            if (versionName != null) {
                // Rows appear in the order they are added. Logo rows carry the session logo url,
                // the contact row carries both mobile numbers and socialLinks, and the last row
                // carries the company name, the address, the coordinates and socialLinks.
                val contactList = ArrayList<MenuItem3>()
                contactList.add(MenuItem3(1, "",                   "",          "",            0,           clientSession!!.getLogoUrl(),   null,        ""))
                contactList.add(MenuItem3(6, "",                   "",          "",            0,           clientSession!!.getLogoUrl(),   null,        ""))
                contactList.add(MenuItem3(2, getString(2131952209), mobileNo1,   mobileNo2,    0,           whatsappLink,        socialLinks, ""))
                contactList.add(MenuItem3(3, getString(2131952229), email,       "",            2131231160,  "",                  null,        ""))
                contactList.add(MenuItem3(3, getString(2131952252), website,     "",            2131231168,  "",                  null,        ""))
                contactList.add(MenuItem3(6, "",                   "",          "",            0,           clientSession!!.getLogoUrl(),   null,        ""))
                contactList.add(MenuItem3(4, getString(2131952240), website,     "",            2131231165,  "",                  null,        ""))
                contactList.add(MenuItem3(4, getString(2131952241), website,     "",            2131231166,  "",                  null,        ""))
                contactList.add(MenuItem3(4, getString(2131952238), website,     "",            2131231164,  "",                  null,        ""))
                contactList.add(MenuItem3(4, getString(2131952211), website,     "",            2131231161,  "",                  null,        ""))

                // The about, terms and privacy rows are added only when their field is non-empty
                // and not exactly "null". This comparison is case-sensitive, unlike the other
                // "null" checks in the class.
                if (!JsonFieldChecker.isJsonFieldEmpty("aboutUsURL", clientConfig) &&
                    clientConfig!!.optString("aboutUsURL") != "null") {
                    contactList.add(MenuItem3(4, getString(2131952205), website, "", 2131231157, "", null, ""))
                }
                if (!JsonFieldChecker.isJsonFieldEmpty("termsAndConditionsLink", clientConfig) &&
                    clientConfig!!.optString("termsAndConditionsLink") != "null") {
                    contactList.add(MenuItem3(4, getString(2131952247), website, "", 2131231167, "", null, ""))
                }
                if (!JsonFieldChecker.isJsonFieldEmpty("privacyPolicyURL", clientConfig) &&
                    clientConfig!!.optString("privacyPolicyURL") != "null") {
                    contactList.add(MenuItem3(4, getString(2131952236), website, "", 2131231163, "", null, ""))
                }

                contactList.add(MenuItem3(6, "",                   "",          "",            0,           clientSession!!.getLogoUrl(),   null,        ""))
                // The version row's text is "Version :" followed by the version name.
                contactList.add(MenuItem3(3, getString(2131952228), "Version :$versionName", "", 2131231162, "", null, ""))
                contactList.add(MenuItem3(5, clientSession!!.getCompanyName(), address,   coordinates,   0,           clientSession!!.getLogoUrl(),   socialLinks, ""))

                if (activity != null) {
                    // Each call creates a new DashboardAdapter over the fresh list and replaces
                    // any earlier adapter on contactList.
                    val contactAdapter = DashboardAdapter(requireActivity(), contactList)
                    binding.contactList.setAdapter(contactAdapter)
                    contactAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // endregion

    // region updateNetGain ────────────────────────────────────────────────────

    fun updateNetGain() {
        // Reads the net-gain text cached on AppApplication and uses it only when its status is 0.
        // Any parse or null failure is swallowed, and the views keep what they showed.
        try {
            val netGainJson = JSONObject(AppApplication.netGainResponse)
            if (netGainJson.optInt("status") == 0) {
                val result = netGainJson.optJSONObject("result")
                val currencyFmt = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                currencyFmt.setMinimumFractionDigits(0)
                currencyFmt.setMaximumFractionDigits(0)
                val netGain = result!!.optDouble("netGain")
                // SessionUtils writes the gain amount into netGainText, given the activity for its
                // resources.
                SessionUtils.setColoredAmount(binding.content.netGainText, netGain, clientActivity)
                // XIRR is shown only when the session's XIRR setting is "0" and the result has an
                // "XIRR" field. Otherwise the view is gone.
                if (clientSession!!.getXirrSetting() == "0" && result.has("XIRR")) {
                    binding.content.xirrText.setVisibility(0)
                    val xirr = result.optDouble("XIRR")
                    SessionUtils.setPercent(binding.content.xirrText, xirr, clientActivity)
                } else {
                    binding.content.xirrText.setVisibility(8)
                }
            }
        } catch (e: Exception) {}
    }

    // endregion

    // region updatePortfolioValues ────────────────────────────────────────────

    fun updatePortfolioValues() {
        // Fills the summary figures from AppApplication.cachedResponse. A non-zero status returns
        // before any view changes.
        try {
            val portfolioJson = JSONObject(AppApplication.cachedResponse)
            if (portfolioJson.optInt("status") != 0) return

            // The values are shown, the loader is hidden and hasNoHoldings is reset first. The
            // zero check further down can then undo all three in the same pass.
            binding.content.valuesContainer.setVisibility(0)
            binding.content.loadingView.setVisibility(8)
            hasNoHoldings = false

            val result = portfolioJson.optJSONObject("result")!!
            // Currency format for en-IN with no decimals. For example, 1234567.8 rounds to 1234568
            // and prints with Indian grouping as 12,34,568 after the currency sign.
            val currencyFmt = NumberFormat.getCurrencyInstance(Locale("en", "in"))
            currencyFmt.setMinimumFractionDigits(0)
            currencyFmt.setMaximumFractionDigits(0)

            // optDouble gives NaN for a missing or non-numeric field, and NaN never equals 0.0, so
            // a missing value counts as holdings being present.
            val currentValue = result.optDouble("currentValue")
            binding.content.currentValueText.setText(currencyFmt.format(currentValue))

            val purchaseValue = result.optDouble("purchaseValue")
            binding.content.investedValueText.setText(currencyFmt.format(purchaseValue))

            // A user with status "0" and both values at 0.0 sees the empty state: text typed out
            // at 100 ms per character and a start button fading in over 5000 ms, whose taps go to
            // ProfileClickListener.
            if (clientSession!!.getUserStatus().equals("0", true) &&
                currentValue == 0.0 && purchaseValue == 0.0) {
                binding.content.emptyState.setVisibility(0)
                binding.content.typingText.setCharacterDelay(100L)
                binding.content.typingText.animateText(getString(2131953203))

                val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeIn.setDuration(5000L)
                binding.content.startButton.startAnimation(fadeIn)
                binding.content.startButton.setVisibility(0)
                binding.content.startButton.setOnClickListener(ProfileClickListener(1, this))
            } else {
                binding.content.emptyState.setVisibility(8)
            }

            // With both values at 0.0, the values, toggle, performance section and summary card
            // are all gone, and setupTabs will skip building the pager.
            if (currentValue == 0.0 && purchaseValue == 0.0) {
                hasNoHoldings = true
                binding.content.valuesContainer.setVisibility(8)
                binding.content.loadingView.setVisibility(8)
                binding.content.toggleContainer.setVisibility(8)
                binding.content.performance.sectionContainer.setVisibility(8)
                binding.content.summaryCard.setVisibility(8)
            } else {
                binding.content.summaryCard.setVisibility(0)
                binding.content.toggleContainer.setVisibility(0)

                // The toggle starts from the session setting and the performance section follows
                // its checked state. The state is set before the listener below is attached, and
                // ValueToggleListener handles later changes.
                val showNumbers = clientSession!!.isValueToggleOn()
                binding.content.valueToggle.setChecked(showNumbers)
                if (binding.content.valueToggle.isChecked()) {
                    binding.content.performance.sectionContainer.setVisibility(0)
                } else {
                    binding.content.performance.sectionContainer.setVisibility(8)
                }
                binding.content.valueToggle.setOnCheckedChangeListener(
                    ValueToggleListener(this)
                )
            }

            // With showDayChange off, the day-change text and label become invisible but keep
            // their space. A "null" oneDayChange prints the default 0.0 amount, and the percentage
            // view is left as it was.
            if (appApplication!!.showDayChange) {
                if (!result.optString("oneDayChange").equals("null", true)) {
                    val oneDayChange = result.optDouble("oneDayChange")
                    SessionUtils.setColoredAmount(binding.content.dayChangeText, oneDayChange, clientActivity)
                    val dayChangePct = result.optDouble("changePercent")
                    SessionUtils.setPercent(binding.content.dayChangePercentText, dayChangePct, clientActivity)
                } else {
                    SessionUtils.setDefaultAmount(binding.content.dayChangeText, 0.0, clientActivity)
                }
            } else {
                binding.content.dayChangeText.setVisibility(4)
                binding.content.dayChangeLabel.setVisibility(4)
            }

            val gainAmount = result.optDouble("gain")
            SessionUtils.setColoredAmount(binding.content.gainText, gainAmount, clientActivity)
            val returnPct = result.optDouble("returnPercentage")
            SessionUtils.setPercent(binding.content.returnPercentText, returnPct, clientActivity)

            // A logged-in broker sees the client object's name, and every other session sees the
            // session user name.
            val displayName: String?
            if (clientSession!!.isLoggedIn()) {
                displayName = if (clientSession!!.getUserType() == "broker") {
                    AppUtils.getClientObject(clientSession!!).optString("name")
                } else {
                    clientSession!!.getUserName()
                }
            } else {
                displayName = clientSession!!.getUserName()
            }
            binding.content.nameText.setText(displayName)

        } catch (e: JSONException) {
            // Only JSON errors are caught here, and they show as a short toast with the exception
            // message.
            Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // endregion

    // region loadPopularFunds ─────────────────────────────────────────────────

    fun loadPopularFunds(response: JSONObject) {
        // Popular funds show only when topSchemes is present, not "null" and equal to "1".
        // Otherwise the section is gone and the response is ignored.
        if (JsonFieldChecker.isJsonFieldEmpty("topSchemes", clientConfig) ||
            JsonContainsHelper.optStringEquals(clientConfig, "topSchemes", "null", true) ||
            !JsonContainsHelper.optStringEquals(clientConfig, "topSchemes", "1",    true)) {
            binding.content.popularFundsSection.setVisibility(8)
            return
        }

        binding.content.popularFundsSection.setVisibility(0)
        val dataArray = response.optJSONArray("data")
        // The shared list is emptied and refilled from "data" in response order. A missing "data"
        // array throws on the next line.
        if (!popularFunds.isEmpty()) popularFunds.clear()

        val length = dataArray!!.length()
        for (index in 0 until length) {
            popularFunds.add(dataArray.optJSONObject(index))
        }

        // sortPeriod "1Year" matches the orderBy=1Year the top-schemes request asked for. An empty
        // list shows the empty-state message in place of the carousel.
        if (popularFunds.size > 0) {
            popularFundsAdapter!!.items = popularFunds
            popularFundsAdapter!!.sortPeriod = "1Year"
            popularFundsAdapter!!.notifyDataSetChanged()
        } else {
            AppUtils.showEmptyMessage(binding.content.popularFundsList, getString(2131953204), clientActivity!!)
        }
    }

    // endregion

    // region updateDashboardVisibility ────────────────────────────────────────

    fun updateDashboardVisibility() {
        // Builds config again from the session's JSON text rather than reusing clientConfig, so it
        // reflects the session as it stands now. A null or empty string gives an empty object, and
        // every flag then reads as off.
        try {
            var config = JSONObject()
            if (clientSession!!.getConfigJson() != null &&
                TextUtils.isEmpty(clientSession!!.getConfigJson()).not()) {
                config = JSONObject(clientSession!!.getConfigJson())
            }

            // The popular-funds and investment-summary sections are handled only when the string
            // resource read here is not "mint".
            if (!getString(2131953828).equals("mint", true)) {
                if (!TextUtils.isEmpty(config.optString("topSchemes")) &&
                    !config.optString("topSchemes").equals("null", true) &&
                    config.optString("topSchemes").equals("1", true)) {
                    binding.content.popularFundsSection.setVisibility(0)
                } else {
                    binding.content.popularFundsSection.setVisibility(8)
                }

                if (!TextUtils.isEmpty(config.optString("showInvestmentSummary")) &&
                    !config.optString("showInvestmentSummary").equals("null", true) &&
                    config.optString("showInvestmentSummary").equals("1", true)) {
                    // The summary needs net-gain data. With no cached net-gain text it calls
                    // fetchPortfolioDetails, and otherwise it draws the cached figures through
                    // updateNetGain.
                    binding.content.investmentSummary.setVisibility(0)
                    if (AppApplication.netGainResponse == "") {
                        fetchPortfolioDetails()
                    } else {
                        updateNetGain()
                    }
                } else {
                    binding.content.investmentSummary.setVisibility(8)
                }
            }

            try {
                if (getString(2131953828) != "mint") {
                    // featureView becomes visible at the first entry that has "feature1044", and
                    // the loop stops there. Entries before it set the view gone, so no match
                    // leaves it gone and an empty array leaves it unchanged. A JSON error skips
                    // only this block.
                    val featureArray = JSONObject(clientSession!!.getFeaturesJson()).optJSONArray("data")!!
                    val length = featureArray.length()
                    for (index in 0 until length) {
                        if (featureArray.optJSONObject(index).has("feature1044")) {
                            binding.content.featureView.setVisibility(0)
                            break
                        }
                        binding.content.featureView.setVisibility(8)
                    }
                } else {
                    binding.content.featureView.setVisibility(8)
                }
            } catch (e: JSONException) {}

            if (!TextUtils.isEmpty(config.optString("fundPicks")) &&
                !config.optString("fundPicks").equals("null", true)) {
                config.optString("fundPicks").equals("1", true)
            }

        } catch (e: Exception) {}
    }

    // endregion

    // region loadSocialLinks ──────────────────────────────────────────────────

    fun loadSocialLinks() {
        // Each link is taken only when present and not "null". The others keep their earlier
        // values, so a link removed from the config still shows.
        if (!JsonFieldChecker.isJsonFieldEmpty("facebookLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "facebookLink", "null", true)) {
            facebookLink = JsonFieldReader.getJsonString("facebookLink", "optString(...)", clientConfig)
        }
        if (!JsonFieldChecker.isJsonFieldEmpty("youtubeLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "youtubeLink", "null", true)) {
            youtubeLink = JsonFieldReader.getJsonString("youtubeLink", "optString(...)", clientConfig)
        }
        if (!JsonFieldChecker.isJsonFieldEmpty("twitterLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "twitterLink", "null", true)) {
            twitterLink = JsonFieldReader.getJsonString("twitterLink", "optString(...)", clientConfig)
        }
        if (!JsonFieldChecker.isJsonFieldEmpty("instagramLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "instagramLink", "null", true)) {
            instagramLink = JsonFieldReader.getJsonString("instagramLink", "optString(...)", clientConfig)
        }
        if (!JsonFieldChecker.isJsonFieldEmpty("linkedinLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "linkedinLink", "null", true)) {
            linkedinLink = JsonFieldReader.getJsonString("linkedinLink", "optString(...)", clientConfig)
        }
        if (!JsonFieldChecker.isJsonFieldEmpty("whatsappLink", clientConfig) &&
            !JsonContainsHelper.optStringEquals(clientConfig, "whatsappLink", "null", true)) {
            whatsappLink = JsonFieldReader.getJsonString("whatsappLink", "optString(...)", clientConfig)
        }
        // All six keys are written on every call, empty strings included, so the map always holds
        // the six current link values.
        try {
            socialLinks.put("F", facebookLink)
            socialLinks.put("I", instagramLink)
            socialLinks.put("T", twitterLink)
            socialLinks.put("W", whatsappLink)
            socialLinks.put("Y", youtubeLink)
            socialLinks.put("L", linkedinLink)
        } catch (e: JSONException) {}
    }

    // endregion

    // region showPopup ────────────────────────────────────────────────────────

    /** The parts of an address, joined as they are. */
    private fun joinParts(vararg parts: Any?): String = parts.joinToString("")

    /**
     * Builds a popup dialog that cannot be cancelled from the config, which must not be null. The
     * link button and message each show only when their field is non-empty and not "null". Close
     * goes to DismissDialogClickListener, and the checkbox goes to PopupCheckListener. Taps on the
     * link and on the image go to their own listeners, which receive the config.
     */
    fun showPopup(config: JSONObject?) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(2131559122)
        val popupImage = dialog.findViewById<ImageView>(2131363055)!!
        val closeButton = dialog.findViewById<Button>(2131363068)!!
        closeButton.setTransformationMethod(null)
        val messageText = dialog.findViewById<TextView>(2131365384)!!
        val linkButton: View = dialog.findViewById<Button>(2131362026)!!
        val dontShowAgain: CompoundButton = dialog.findViewById<CheckBox>(2131362201)!!
        dialog.setCancelable(false)
        val popupConfig = config!!
        val popupUrl = popupConfig.optString("popupURL")
        if (popupUrl.length > 0 && !popupConfig.optString("popupURL").equals("null", true)) {
            linkButton.setVisibility(0)
        } else {
            linkButton.setVisibility(8)
        }
        if (JsonStringHelper.optStringLength("popupMessage", "optString(...)", popupConfig) > 0 &&
            !popupConfig.optString("popupMessage").equals("null", true)) {
            messageText.setText(popupConfig.optString("popupMessage"))
            messageText.setVisibility(0)
        } else {
            messageText.setVisibility(8)
        }
        linkButton.setOnClickListener(PopupLinkClickListener(this, popupConfig, dialog))
        closeButton.setOnClickListener(DismissDialogClickListener(dialog))
        dontShowAgain.setOnCheckedChangeListener(PopupCheckListener(this))
        popupImage.setOnClickListener(PopupImageClickListener(popupConfig, this))
        if (!TextUtils.isEmpty(popupConfig.optString("popupImagePath")) &&
            !popupConfig.optString("popupImagePath").equals("null", true)) {
            popupImage.setVisibility(0)
            val imagePath = popupConfig.optString("popupImagePath")
            val hasHttp = imagePath.startsWith("http", false)
            val hasHttps = popupConfig.optString("popupImagePath").startsWith("https", false)
            val imageUrl = if (!hasHttp && !hasHttps) "https://" + popupConfig.optString("popupImagePath")
                else popupConfig.optString("popupImagePath")
            // The image skips Picasso's memory and disk caches, so each popup fetches it again.
            // The dialog is not shown here but handed to PopupImageCallback together with the
            // image view.
            val requestCreator = Picasso.get().load(imageUrl)
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE)
            requestCreator.into(popupImage, PopupImageCallback(dialog, popupImage))
        } else {
            // Without an image path, the dialog is shown straight away and the image view is
            // hidden.
            dialog.show()
            popupImage.setVisibility(8)
        }
    }

    // endregion

    // region setupTabs ────────────────────────────────────────────────────────

    fun setupTabs() {
        // Without holdings the performance section is hidden and no pager is built.
        if (hasNoHoldings) {
            binding.content.performance.sectionContainer.setVisibility(8)
            return
        }

        binding.content.toggleContainer.setVisibility(0)

        // Repeats the toggle setup from updatePortfolioValues, so the section matches the session
        // setting whenever the tabs are rebuilt.
        val showNumbers = clientSession!!.isValueToggleOn()
        binding.content.valueToggle.setChecked(showNumbers)
        if (binding.content.valueToggle.isChecked()) {
            binding.content.performance.sectionContainer.setVisibility(0)
        } else {
            binding.content.performance.sectionContainer.setVisibility(8)
        }
        binding.content.valueToggle.setOnCheckedChangeListener(ValueToggleListener(this))

        // Four PortfolioTabFragment pages, imported under the alias MenuClickListener, each get
        // their tab through the "type" argument, from "tab1" to "tab4".
        val tabFragmentList = ArrayList<Fragment>()

        val tab1Fragment = MenuClickListener()
        val tab1Bundle = Bundle()
        tab1Bundle.putString("type", "tab1")
        tab1Fragment.setArguments(tab1Bundle)
        tabFragmentList.add(tab1Fragment)

        val tab2Fragment = MenuClickListener()
        val tab2Bundle = Bundle()
        tab2Bundle.putString("type", "tab2")
        tab2Fragment.setArguments(tab2Bundle)
        tabFragmentList.add(tab2Fragment)

        val tab3Fragment = MenuClickListener()
        val tab3Bundle = Bundle()
        tab3Bundle.putString("type", "tab3")
        tab3Fragment.setArguments(tab3Bundle)
        tabFragmentList.add(tab3Fragment)

        val tab4Fragment = MenuClickListener()
        val tab4Bundle = Bundle()
        tab4Bundle.putString("type", "tab4")
        tab4Fragment.setArguments(tab4Bundle)
        tabFragmentList.add(tab4Fragment)

        // Pages are owned by childFragmentManager, so they belong to this fragment rather than to
        // the activity.
        binding.content.performance.viewPager.setAdapter(ReportPagerAdapter(childFragmentManager, tabFragmentList))
        binding.content.performance.viewPager.setOffscreenPageLimit(-1)
        val performance = binding.content.performance
        // setupWithViewPager creates one tab per page, so titles can be set only after it. The
        // four getTabAt calls rely on exactly the four pages added above.
        performance.tabLayout.setupWithViewPager(performance.viewPager)
        binding.content.performance.tabLayout.getTabAt(0)!!.setText(2131954208)
        binding.content.performance.tabLayout.getTabAt(1)!!.setText(2131951652)
        binding.content.performance.tabLayout.getTabAt(2)!!.setText(2131951720)
        binding.content.performance.tabLayout.getTabAt(3)!!.setText(2131954338)
    }

    // endregion

    override fun onAttach(context: Context) {
        // The fields are set only when the host is a ClientActivity. The rest of the class reads
        // them with !!, so any other host fails at first use. session and hostActivity hold the
        // same objects for the callbacks.
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            clientSession  = UserSession.getInstance(context)
            session = clientSession
            hostActivity = context
            appApplication = clientActivity!!.applicationContext as AppApplication
        }
    }

    // region onCreateView ─────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates the home layout, then opens the API database from the application context.
        binding     = DataBindingUtil.inflate(inflater, 2131558745, container, false)
        apiDataBase = ApiDataBase.getDatabase(clientActivity!!.applicationContext)

        try {
            // An empty or "null" config string gives an empty JSONObject. A parse error is caught,
            // and clientConfig keeps its previous value.
            clientConfig = if (!TextUtils.isEmpty(clientSession!!.getConfigJson()) &&
                !clientSession!!.getConfigJson().equals("null", ignoreCase = true)) {
                JSONObject(clientSession!!.getConfigJson())
            } else {
                JSONObject()
            }
        } catch (e: JSONException) {}

        // Only the summary card is wired to onClick here. The other views are wired in
        // setClickListeners near the end of this method.
        binding.content.summaryCard.setOnClickListener(this)

        // The contact list is vertical, with a fixed size.
        val layoutManager = LinearLayoutManager(activity, 1, false)
        binding.contactList.setHasFixedSize(true)
        binding.contactList.setLayoutManager(layoutManager)

        // DrawerToggle ties the drawer layout to the toolbar. After setup, the toolbar becomes the
        // support action bar, and only then is the toggle refreshed, registered as a drawer
        // listener and given its navigation listener and indicator.
        drawerToggle = DrawerToggle(
            activity,
            binding.drawerLayout,
            binding.content.toolbarBar.toolbar
        )
        drawerToggle!!.setup()

        // Exchange type "1", "2" or "3" turns on exactly one of the NSE, BSE and MFU flags. Any
        // other value leaves all three as they were, which is false on a fresh fragment.
        when (clientSession!!.getExchangeType()) {
            "1" -> { nseEnabled = true;  bseEnabled = false; mfuEnabled = false }
            "2" -> { nseEnabled = false; bseEnabled = true;  mfuEnabled = false }
            "3" -> { nseEnabled = false; bseEnabled = false; mfuEnabled = true  }
        }

        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.content.toolbarBar.toolbar)
        drawerToggle!!.refresh()
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        drawerToggle!!.setNavigationClickListener(TabSwitchClickListener(this, 1))
        drawerToggle!!.setHomeAsUpIndicator(2131755016)

        // The account prompt is shown and wired to onClick only when the user status is "1".
        if (clientSession!!.getUserStatus().equals("1", true)) {
            binding.content.accountPrompt.promptView.setVisibility(0)
            binding.content.accountPrompt.promptView.setOnClickListener(this)
        } else {
            binding.content.accountPrompt.promptView.setVisibility(8)
        }

        val logoUrl = clientSession!!.getLogoUrl()
        // When the string resource read here is "mint", the top action is invisible and the logo
        // loads from the session logo url with a placeholder, or shows the placeholder alone when
        // the url is "". Otherwise the top action is visible and the fixed logo is used.
        if (getString(2131953828).equals("mint", true)) {
            binding.topAction.setVisibility(4)
            if (logoUrl != "") {
                Picasso.get().load(logoUrl).apply {
                    placeholder(2131755012)
                    into(binding.logoImage, null)
                }
            } else {
                binding.logoImage.setImageResource(2131755012)
            }
        } else {
            binding.topAction.setVisibility(0)
            binding.logoImage.setImageResource(2131755012)
        }

        try {
            // With no cached portfolio, the activity fetches it again. Otherwise the values are
            // drawn and then the tabs, in that order, because setupTabs reads hasNoHoldings set by
            // updatePortfolioValues.
            if (AppApplication.cachedResponse == "") {
                clientActivity!!.refreshPortfolio()
            } else {
                updatePortfolioValues()
                setupTabs()
            }
        } catch (e: Exception) {}

        val asOnDate = ApiUrls.asOnDate
        // A non-empty date cached on ApiUrls is shown directly. Otherwise the date is requested,
        // with ResponseHandler taking the response and NoOpErrorListener the error.
        if (asOnDate.length > 0) {
            binding.content.asOnDateText.setVisibility(0)
            binding.content.asOnDateText.setText(ApiUrls.asOnDate)
        } else {
            val asOnDateUrl = Ref.ObjectRef<String>()
            val url = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.asOnDatePath}?selectedUser=${SessionUtils.getSelectedUser(clientSession)}"
            asOnDateUrl.element = url
            asOnDateUrl.element = AppUtils.prepareUrl(url, clientSession!!)

            val asOnDateResp = ResponseHandler(this)
            val asOnDateErr  = NoOpErrorListener()
            val asOnDateReq = HeaderRequest(asOnDateUrl, this, asOnDateResp, asOnDateErr)
            asOnDateReq.setRetryPolicy(SessionTimeoutHandler(this))
            val asOnDateQueue = sharedQueue()
            asOnDateReq.setShouldCache(false)
            asOnDateQueue.add(asOnDateReq)
        }

        try {
            // This block applies only when the string resource read here is not "mint". Any
            // exception inside it is swallowed, so the screen still builds.
            if (!getString(2131953828).equals("mint", true)) {
                // The container and the message both appear only when specialMessage is non-empty
                // and not "null". The link also needs its own field, which is saved in
                // specialMessageLink for the click case.
                if (TextUtils.isEmpty(clientConfig!!.optString("specialMessage")) ||
                    clientConfig!!.optString("specialMessage").equals("null", ignoreCase = true)) {
                    binding.content.specialMessage.container.setVisibility(8)
                } else {
                    binding.content.specialMessage.container.setVisibility(0)
                }

                if (TextUtils.isEmpty(clientConfig!!.optString("specialMessage")) ||
                    clientConfig!!.optString("specialMessage").equals("null", ignoreCase = true)) {
                    binding.content.specialMessage.message.setVisibility(8)
                } else {
                    binding.content.specialMessage.message.setVisibility(0)
                    binding.content.specialMessage.message.setText(clientConfig!!.optString("specialMessage"))
                }

                if (TextUtils.isEmpty(clientConfig!!.optString("specialMessageLink")) ||
                    clientConfig!!.optString("specialMessageLink").equals("null", ignoreCase = true)) {
                    binding.content.specialMessage.link.setVisibility(8)
                } else {
                    binding.content.specialMessage.link.setVisibility(0)
                    specialMessageLink = clientConfig!!.optString("specialMessageLink")
                }

                // The popup is considered when any one of popupMessage, popupURL or popupImagePath
                // is non-empty and not "null".
                if ((clientConfig!!.optString("popupMessage").length > 0 &&
                        !clientConfig!!.optString("popupMessage").equals("null", ignoreCase = true)) ||
                    (clientConfig!!.optString("popupURL").length > 0 &&
                        !clientConfig!!.optString("popupURL").equals("null", ignoreCase = true)) ||
                    (clientConfig!!.optString("popupImagePath").length > 0 &&
                        !clientConfig!!.optString("popupImagePath").equals("null", ignoreCase = true))) {

                    popupImagePath = clientConfig!!.optString("popupImagePath")
                    // The popup is shown once per run and only for an image not shown before
                    if (popupImagePath != clientSession!!.getLastPopupImage() && !ApiUrls.popupShown) {
                        showPopup(clientConfig)
                        // The flag is set after showPopup returns. If showPopup throws, the catch
                        // skips this line and the flag stays false.
                        ApiUrls.popupShown = true
                    }
                }
            }
        } catch (e: Exception) {}

        // Contact details are loaded first, then social links again. The second call rewrites
        // socialLinks with the same values.
        loadContactDetails()
        loadSocialLinks()

        // A horizontal list backed by an empty list owned by QuickItemAdapter.
        binding.content.performance.horizontalList.setLayoutManager(LinearLayoutManager(activity, 0, false))
        val quickSet = ArrayList<Any?>()
        binding.content.performance.horizontalList.setAdapter(QuickItemAdapter(this, quickSet))

        val fundsActivity = requireActivity()
        // The popular funds adapter receives the display width in pixels, read from the activity's
        // default display.
        val metrics = DisplayMetrics()
        clientActivity!!.getWindowManager().getDefaultDisplay().getMetrics(metrics)
        popularFundsAdapter = PopularFundsAdapter(fundsActivity, this, metrics.widthPixels)
        val fundsLayoutManager = LinearLayoutManager(activity, 0, false)
        binding.content.popularFundsList.setLayoutManager(fundsLayoutManager)
        binding.content.popularFundsList.setAdapter(popularFundsAdapter)

        // The top-schemes request is made only when AppUtils does not report the session
        // restricted.
        if (!AppUtils.isRestricted(requireActivity(), clientSession!!)) {
            // Seven single-key objects make up the filters array. The last three carry the
            // exchange flags set earlier in this method.
            val filterA = JSONObject()
            val filterB = JSONObject()
            val filterC = JSONObject()
            val filterD = JSONObject()
            val filterE = JSONObject()
            val filterF = JSONObject()
            val filterG = JSONObject()
            val filterArr = JSONArray()
            try {
                filterA.put("ratio",        "false")
                filterB.put("schemeNameLike", "")
                filterC.put("objectiveid",    "")
                filterD.put("fundid",         "")
                filterE.put("hasNseCode",     nseEnabled)
                filterF.put("hasBseCode",     bseEnabled)
                filterG.put("hasMfuCode",     mfuEnabled)
            } catch (e: JSONException) {}
            filterArr.put(filterA)
            filterArr.put(filterB)
            filterArr.put(filterC)
            filterArr.put(filterD)
            filterArr.put(filterE)
            filterArr.put(filterF)
            filterArr.put(filterG)

            val fundListUrl = Ref.ObjectRef<String>()
            val fundUrl: String
            // The host is the session domain, or "demo" when that is empty. Without login, the
            // public path with a domain parameter is used. For a broker whose getFieldLength
            // reports 0, the broker path is used. Any other logged-in user gets the client path
            // with selectedUser. Every variant asks for page 1 of 20 ordered by 1Year descending,
            // with the array's JSON text placed in the query as is.
            if (!TextUtils.isEmpty(clientSession!!.getDomain())) {
                if (!clientSession!!.isLoggedIn()) {
                    fundUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.topSchemesPath}" +
                            "?domain=${clientSession!!.getDomain()}" +
                            "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr${SessionUtils.getUrlSuffix(clientSession)}"
                } else if (FragmentTextUtils.matchesUserField("broker", clientSession) &&
                    UserFieldUtils.getFieldLength("getClientObject(...)", clientSession) == 0) {
                    fundUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.brokerTopSchemesPath}" +
                            "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr${SessionUtils.getUrlSuffix(clientSession)}"
                } else {
                    fundUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.clientTopSchemesPath}" +
                            "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr" +
                            "&selectedUser=${SessionUtils.getSelectedUser(clientSession)}${SessionUtils.getUrlSuffix(clientSession)}"
                }
            } else {
                if (!clientSession!!.isLoggedIn()) {
                    fundUrl = "https://demo${clientSession!!.getHostSuffix()}${ApiUrls.topSchemesPath}" +
                            "?domain=demo" +
                            "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr${SessionUtils.getUrlSuffix(clientSession)}"
                } else if (FragmentTextUtils.matchesUserField("broker", clientSession) &&
                    UserFieldUtils.getFieldLength("getClientObject(...)", clientSession) == 0) {
                    fundUrl = "https://demo${clientSession!!.getHostSuffix()}${ApiUrls.brokerTopSchemesPath}" +
                            "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr${SessionUtils.getUrlSuffix(clientSession)}"
                } else {
                    fundUrl = "https://demo${clientSession!!.getHostSuffix()}${ApiUrls.clientTopSchemesPath}" +
                            "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true" +
                            "&isTransactionAllowed=1&filters=$filterArr" +
                            "&selectedUser=${SessionUtils.getSelectedUser(clientSession)}${SessionUtils.getUrlSuffix(clientSession)}"
                }
            }
            fundListUrl.element = fundUrl

            // The prepared url goes into the Ref read by TopSchemesRequest and is also passed to
            // PopularFundsListener.
            val preparedFundUrl = AppUtils.prepareUrl(fundUrl, clientSession!!)
            fundListUrl.element = preparedFundUrl

            val fundResp = PopularFundsListener(this, preparedFundUrl, 0)
            val fundErr  = StpErrorListener(this, 0)
            val fundReq  = TopSchemesRequest(fundListUrl, this, fundResp, fundErr)
            fundReq.setRetryPolicy(MandateUiCallback(1, this))
            // The request is queued only while the fragment has an activity, so nothing is sent
            // from a detached fragment.
            if (activity != null) {
                val fundQueue = sharedQueue()
                fundReq.setShouldCache(false)
                fundQueue.add(fundReq)
            }
        }

        // The primary panel is selected first, then section visibility comes from the session
        // config, and then listeners and menu cards are set up.
        showPrimaryPanel()
        updateDashboardVisibility()
        setClickListeners()

        // The objectives request also needs an unrestricted session. The path depends on login and
        // on whether the user type is "broker", only the client path adds selectedUser, and all
        // three sort by objective ascending.
        if (!AppUtils.isRestricted(requireActivity(), clientSession!!)) {
            val objectivesUrl = Ref.ObjectRef<String>()
            val objUrl: String
            if (!clientSession!!.isLoggedIn()) {
                objUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.objectivesPath}" +
                        "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else if (clientSession!!.getUserType() == "broker") {
                objUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.brokerObjectivesPath}" +
                        "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else {
                objUrl = "https://${clientSession!!.getDomain()}${clientSession!!.getHostSuffix()}${ApiUrls.clientObjectivesPath}" +
                        "?orderBy=objective&orderByDesc=false&columnName=objectiveName" +
                        "&selectedUser=${SessionUtils.getSelectedUser(clientSession)}"
            }
            objectivesUrl.element = objUrl

            val preparedObjUrl = AppUtils.prepareUrl(objUrl, clientSession!!)
            objectivesUrl.element = preparedObjUrl

            // One ObjectivesResponseHandler class serves both as the response listener and as the
            // error listener, told apart by its constructor arguments.
            val objResp = ObjectivesResponseHandler(this, preparedObjUrl, 1)
            val objErr  = ObjectivesResponseHandler(1, this)
            val objReq  = RequestQueueHolder(objectivesUrl, this, objResp, objErr)
            objReq.setRetryPolicy(SessionErrorHandler(this))
            if (activity != null) {
                val objQueue = sharedQueue()
                objReq.setShouldCache(false)
                objQueue.add(objReq)
            }
        }

        // Logo taps go to OptionClickListener, and the horizontal banner list sends link taps to
        // WebLinkHandler.
        binding.logoImage.setOnClickListener(OptionClickListener(this, 1))
        binding.content.bannerList.setLayoutManager(LinearLayoutManager(activity, 0, false))
        shortcutAdapter = BannerAdapter(requireActivity(),
            WebLinkHandler(this))
        binding.content.bannerList.setAdapter(shortcutAdapter)

        // The banner list is visible only when the session has at least one banner. The adapter
        // receives the list either way.
        if (SessionUtils.getBanners(clientSession).size != 0) {
            binding.content.bannerList.setVisibility(0)
        } else {
            binding.content.bannerList.setVisibility(8)
        }
        shortcutAdapter!!.setItems(SessionUtils.getBanners(clientSession))

        if (clientSession!!.isLoggedIn()) {
            // Only logged-in sessions tell the activity that the home screen is showing.
            clientActivity!!.updateScreen("home")
        }

        return binding.root
    }

    // endregion

    override fun onStop() {
        super.onStop()
        // When stopped, the fragment registers itself with the activity as its current fragment.
        clientActivity!!.setCurrentFragment(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the queue and drops it, so work queued by this fragment ends with it. sharedQueue
        // builds a new queue if it is called later.
        requestQueue?.stop()
        requestQueue = null
    }

    // region onSchemeClicked ──────────────────────────────────────────────────

    override fun onSchemeClicked(schemeObj: JSONObject) {
        // The fact sheet receives the scheme id from SessionUtils, the name under the key
        // "SchemeName" with a capital S, and the whole scheme object as JSON text.
        val schemeBundle = Bundle()
        schemeBundle.putString("schemeId",   SessionUtils.getSchemeId(schemeObj))
        schemeBundle.putString("SchemeName", schemeObj.optString("schemeName"))
        schemeBundle.putString("schemeObj",  schemeObj.toString())
        val factSheetIntent = Intent(clientActivity, FactSheetActivity::class.java)
        factSheetIntent.putExtras(schemeBundle)
        startActivity(factSheetIntent)
    }

    // endregion

    // region onClick ──────────────────────────────────────────────────────────

    override fun onClick(view: View) {
        // Views are matched by their generated ids, and several ids share one action. Screen
        // changes go through ClientActivity's displayFragment or displayScreen with the numbers
        // shown.
        when (view.id) {

            2131362055, 2131363729 -> clientActivity!!.openNavigation(true, true)

            2131362352 -> clientActivity!!.displayFragment(5, null)

            2131362460 -> clientActivity!!.displayScreen(82, null)

            2131362562 -> clientActivity!!.displayFragment(7, null)

            2131362830, 2131363273 -> clientActivity!!.displayScreen(46, null)

            2131363075 -> binding.content.specialMessage.bannerView.setVisibility(8)

            2131363156 -> {
                // The refresh time is recorded, and cachedResponse is cleared before
                // refreshPortfolio runs, so a later onCreateView also takes the fetch path instead
                // of drawing the old values.
                val now = Calendar.getInstance()
                appApplication!!.lastRefreshTime = now.getTimeInMillis()
                AppApplication.cachedResponse = ""
                clientActivity!!.refreshPortfolio()
            }

            2131363216 -> {
                if (!circularRevealed) {
                    // Opens from the bottom-right corner. For a 300 by 400 panel, the radius grows
                    // from 0 to the diagonal, hypot giving 500.
                    val cx   = binding.navMenu.revealPanel.getRight()
                    val cy   = binding.navMenu.revealPanel.getBottom()
                    val maxR = Math.hypot(
                        binding.navMenu.revealPanel.getWidth().toDouble(),
                        binding.navMenu.revealPanel.getHeight().toDouble()
                    ).toInt()
                    val anim = ViewAnimationUtils.createCircularReveal(binding.navMenu.revealPanel, cx, cy, 0f, maxR.toFloat())
                    binding.navMenu.revealPanel.setVisibility(0)
                    anim?.start()
                    circularRevealed = true
                } else {
                    // Closing starts from the larger side instead of the diagonal, 400 for a 300
                    // by 400 panel, and shrinks to 0. HideMenuAnimatorListener is attached only to
                    // this closing animation.
                    val cx   = binding.navMenu.revealPanel.getRight()
                    val cy   = binding.navMenu.revealPanel.getBottom()
                    val maxR = Math.max(
                        binding.navMenu.revealPanel.getWidth().toDouble(),
                        binding.navMenu.revealPanel.getHeight().toDouble()
                    ).toInt()
                    val anim = ViewAnimationUtils.createCircularReveal(binding.navMenu.revealPanel, cx, cy, maxR.toFloat(), 0f)
                    anim?.addListener(HideMenuAnimatorListener(this))
                    anim?.start()
                    circularRevealed = false
                }
            }

            2131363219 -> {
                clientActivity!!.displayScreen(39, null)
                binding.content.specialMessage.bannerView.setVisibility(8)
            }

            2131363267 -> binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)

            2131363286 -> startActivity(Intent(clientActivity, SearchSchemeActivity::class.java))

            2131363468 -> binding.content.specialMessage.container.setVisibility(8)

            // Each of these six tiles opens top schemes for one fixed objective name through
            // openTopSchemes, with a toolbar title from a string resource.
            2131363496 -> openTopSchemes(getString(2131952207), "Debt: Liquid")

            2131363527 -> openTopSchemes(getString(2131952248), "Equity: Large Cap")

            2131363540 -> openTopSchemes(getString(2131952244), "Equity: Mid Cap")

            2131363552 -> openTopSchemes(getString(2131952216), "Equity: Multi Cap")

            2131363612 -> openTopSchemes(getString(2131952242), "Equity: Sectoral")

            2131363636 -> openTopSchemes(getString(2131952246), "Equity: ELSS")

            2131363787 -> clientActivity!!.displayFragment(10, null)

            2131363815 -> clientActivity!!.displayFragment(8, null)

            2131364300 -> clientActivity!!.displayFragment(6, null)

            2131364562 -> {
                val sipBundle = Bundle()
                sipBundle.putString("comefrom", "sipCalculator")
                clientActivity!!.displayFragment(1, sipBundle)
            }

            2131364563 -> {
                val desktopIntent = Intent(activity, WebActivity::class.java)
                desktopIntent.putExtra("title",             getString(2131954531))
                desktopIntent.putExtra("url",               getString(2131953782))
                startActivity(desktopIntent)
            }

            2131364752 -> {
                val i = Intent(clientActivity, TopSchemeActivity::class.java)
                val sessionFlag = AppApplication.sessionFlag
                startActivity(i)
            }

            // Switches back to the primary tab and records "pp", which setupPerformanceChart
            // reads.
            2131364769 -> { viewMode = "pp";   showPrimaryPanel() }

            2131364771 -> {
                // Mirror of showPrimaryPanel: "aa" mode shows the secondary panel and content,
                // hides the primary ones and swaps the label colours.
                viewMode = "aa"
                binding.content.performance.primaryPanel.setVisibility(8)
                binding.content.performance.secondaryPanel.setVisibility(0)
                binding.content.performance.primaryTabLabel.setTextColor(ContextCompat.getColor(clientActivity!!, 2131099726))
                binding.content.performance.secondaryTabLabel.setTextColor(ContextCompat.getColor(clientActivity!!, 2131099723))
                binding.content.performance.secondaryContent.setVisibility(0)
                binding.content.performance.primaryContent.setVisibility(8)
            }

            2131365177 -> clientActivity!!.displayFragment(4, null)

            2131365495 -> {
                // Opens the saved special-message link with the toolbar shown. The link view is
                // visible only when such a link was configured.
                val i = Intent(clientActivity, WebActivity::class.java)
                i.putExtra("title",     "Information")
                i.putExtra("isShowToolBar", "yes")
                i.putExtra("url",       specialMessageLink)
                startActivity(i)
            }

            2131365557 -> {
                val i = Intent(clientActivity, WebActivity::class.java)
                i.putExtra("title",     "SIP Planner")
                i.putExtra("url",       getString(2131953765))
                startActivity(i)
            }

            2131365577 -> clientActivity!!.displayFragment(3, null)

            2131365579 -> {
                val i = Intent(clientActivity, WebActivity::class.java)
                i.putExtra("title", "STP Planner")
                i.putExtra("url",   getString(2131953826))
                startActivity(i)
            }

            2131365586 -> {
                val i = Intent(clientActivity, WebActivity::class.java)
                i.putExtra("title",     "SWP Planner")
                i.putExtra("url",       getString(2131953840))
                startActivity(i)
            }

            2131366007 -> {
                // Both cases open DomainActivity and differ only in login_come_from, which is
                // "Dashboard" here and "Register" below.
                val domainIntent = Intent(clientActivity, DomainActivity::class.java)
                domainIntent.putExtra("login_come_from", "Dashboard")
                startActivity(domainIntent)
            }

            2131366096 -> {
                val domainIntent = Intent(clientActivity, DomainActivity::class.java)
                domainIntent.putExtra("login_come_from", "Register")
                startActivity(domainIntent)
            }
        }
    }

    // endregion

    // region openTopSchemes ───────────────────────────────────────────────────

    fun openTopSchemes(toolBarTitle: String, objectiveName: String) {
        // Scans objectives for entries whose "objective" equals objectiveName ignoring case, so
        // "Equity: ELSS" matches "equity: elss". Each match starts TopSchemeActivity with the
        // title and that entry's "objectiveid". Two matching entries start two activities, and no
        // match starts none.
        if (objectives.length() > 0) {
            val length = objectives.length()
            for (index in 0 until length) {
                val obj = objectives.optJSONObject(index)
                if (obj.optString("objective").equals(objectiveName, true)) {
                    val topSchemeIntent = Intent(clientActivity, TopSchemeActivity::class.java)
                    topSchemeIntent.putExtra("toolBarTitle", toolBarTitle)
                    topSchemeIntent.putExtra("objId", obj.optString("objectiveid"))
                    startActivity(topSchemeIntent)
                }
            }
        }
    }

    // endregion
}
