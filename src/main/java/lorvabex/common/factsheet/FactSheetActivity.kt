/*
 * Shows the fact sheet of one fund scheme. onCreate reads the scheme id and name from the intent,
 * sets up three lists, and sends two GET requests, one for scheme details and one for 60 months of
 * NAV history. Each request's URL is chosen from the session's subdomain, login state, user type
 * and restriction flag. The static bindFactSheet turns a detail response into text, a risk meter,
 * a pie chart and the lists. filterNavHistory and setupNavChart draw a line chart from the
 * navHistory field and copy the plotted points into shared lists on AppApplication. onCreate must
 * run first, because binding and the three adapters are lateinit fields it assigns.
 */
package lorvabex.common.factsheet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession
import app.callbacks4.BaseActivity
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendOrientation
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.Entry as ChartPoint
import com.github.mikephil.charting.data.LineData as NavLineData
import com.github.mikephil.charting.data.LineDataSet as NavLineSet
import com.github.mikephil.charting.data.PieData as PieChartData
import com.github.mikephil.charting.data.PieEntry as PieSlice
import com.github.mikephil.charting.data.PieDataSet as PieSliceSet
import com.github.mikephil.charting.data.PieDataSet.ValuePosition as SliceValuePosition
import com.github.mikephil.charting.formatter.PercentFormatter as PercentValueFormatter
import app.onboarding4.ActionClickListener2
import app.onboarding4.DialogClickListener2
import app.onboarding4.DocTypeClickHandler
import app.onboarding4.FieldClickHandler
import app.forms.ActionClickListener
import app.forms.ViewClickListener
import com.squareup.picasso.Picasso
import app.databinding.FactSheetBinding
import app.factsheet.ui.AppIdResponseCallback
import app.factsheet.ui.BseOnBoardingResponseCallback
import app.factsheet.ui.DefaultOrPermissionClickListener
import app.factsheet.ui.DomainLoginDialogListener
import app.factsheet.ui.FactSheetDataCallback
import app.factsheet.ui.HoldingsAdapter
import app.factsheet.ui.HoldingsCallback
import app.factsheet.ui.IndianNumberFormatter
import app.factsheet.ui.MultiActionClickListener
import app.factsheet.ui.NavDateAxisFormatter
import factsheetsupport.NavGraphCallback
import app.factsheet.ui.OnBoardingCallback
import app.factsheet.ui.OnBoardingResponseCallback
import app.factsheet.ui.ThemeOrBackClickListener
import app.factsheet.ui.ToggleFirstOptionListener
import app.factsheet.ui.ToggleSecondOptionListener
import app.factsheet.ui.YearReturnAdapter
import lorvabex.activity.AppApplication
import com.github.mikephil.charting.charts.PieChart
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import markers.ChartMarker
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat as DrawableUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Holds the screen's state: the view binding, the session, the intent bundle, the scheme identity
 * and the cached NAV history. Views are reached only through binding, so every method here, the
 * companion's included, assumes onCreate has already run.
 */
class FactSheetActivity : BaseActivity() {
    /**
     * Assigned by setContentView in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FactSheetBinding
    /**
     * Backing storage for userSession. Both names read and write this one reference. Most methods
     * dereference it with !!, so it must be set, which onCreate does, before any of them run.
     */
    @JvmField var session: UserSession? = null
    var userSession: UserSession?
        get() = session
        set(value) { session = value }
    /**
     * Starts as an empty bundle and is then replaced by the intent's extras in onCreate.
     * showProfileOptions writes its keys into this same object, so keys such as "nse2" stay in it
     * across later taps.
     */
    lateinit var mBundle: Bundle
    /**
     * Stays "" when the intent has no "schemeId" extra. An empty id is still sent in every request
     * URL built here.
     */
    var schemeId: String = ""
    var schemeName: String = ""
    /**
     * Rebuilt on every setupNavChart call and bound to the NAV chart as its tap marker.
     */
    var marker: ChartMarker? = null
    /**
     * Takes the calendar-year returns list; bindFactSheet replaces its items.
     */
    lateinit var mFactSheetCalendarAdapter: YearReturnAdapter
    /**
     * The holdings and sector lists use two separate HoldingsAdapter instances, so setHoldings and
     * setSectorHoldings never overwrite each other.
     */
    lateinit var mFactSheetHoldingAdapter: HoldingsAdapter
    lateinit var mFactSheetSectorHoldingAdapter: HoldingsAdapter
    /**
     * Obtained from the application context in onCreate.
     */
    @JvmField var apiDataBase: ApiDataBase? = null

    /**
     * Computed once, when the activity object is built: today minus 36 months, as yyyy-MM-dd.
     * Calendar.add clamps the day of month, so the 31st of a month becomes the 30th when the
     * target month has only 30 days. onRequestPermissionsResult uses it as the NAV graph's start
     * date.
     */
    @JvmField var startDate: String = run {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -36)
        dateFormat.format(calendar.time)
    }
    /**
     * Starts empty. filterNavHistory reads each element as an object with "navDate" and "nav"
     * fields. While the array is empty, filtering yields an empty list and an empty chart.
     */
    @JvmField var navHistory = JSONArray()


    /**
     * Marks the five-year tab as selected and the one-year and three-year tabs as unselected,
     * using a colour and a drawable for each state. bindFactSheet calls it, so every fresh detail
     * response resets the selection to five years.
     */
    fun applyButtonColors() {
        val activeText = ContextCompat.getColor(this, 2131099737)
        binding.tvFiveYear.setTextColor(activeText)
        binding.tvFiveYear.background = DrawableUtils.getDrawable(this, 2131231350)

        val inactiveText = ContextCompat.getColor(this, 2131099814)
        binding.tvOneYear.setTextColor(inactiveText)
        binding.tvOneYear.background = DrawableUtils.getDrawable(this, 2131231388)
        binding.tvThreeYear.setTextColor(inactiveText)
        binding.tvThreeYear.background = DrawableUtils.getDrawable(this, 2131231388)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait. On tablets the orientation is left to the system.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Has to come before every binding access below, because it assigns the lateinit binding.
        binding = DataBindingUtil.setContentView(this, 2131558455)
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        userSession = UserSession.getInstance(this)
        mBundle = Bundle()
        val intent = intent

        // The "route" extra is compared with "noInv", ignoring case. A match hides the invest
        // button and any other value shows it. Without the extra, the layout's own visibility
        // stays.
        if (intent.hasExtra("route")) {
            if (intent.getStringExtra("route").equals("noInv", true)) {
                binding.tvInvestNow.visibility = View.GONE
            } else {
                binding.tvInvestNow.visibility = View.VISIBLE
            }
        }

        // The activity must be started with extras; otherwise !! throws here. The extras bundle
        // later carries the profile-screen keys forward.
        mBundle = intent.extras!!
        schemeId =
            if (intent.hasExtra("schemeId")) intent.getStringExtra("schemeId")!! else ""
        schemeName =
            if (intent.hasExtra("SchemeName")) intent.getStringExtra("SchemeName")!! else ""
        binding.toolbar.ivAction.setVisibility(View.VISIBLE)
        binding.toolbar.ivAction.contentDescription = getString(lorvabex.R.string.action_download)
        val tab = binding.toolbar
        tab.tvTitle.setText(getString(2131952471))
        tab.ivBack.setOnClickListener(ActionClickListener(2, this))
        // Calendar-year returns scroll sideways. The two holdings lists below scroll vertically.
        val rvLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCalendarReturns.setLayoutManager(rvLayoutManager)
        val display = this.windowManager.getDefaultDisplay()
        val width = display.width
        val yearReturnAdapter = YearReturnAdapter()
        // The adapter gets the full display width in pixels to size its columns.
        yearReturnAdapter.columnWidth = width
        this.mFactSheetCalendarAdapter = yearReturnAdapter
        binding.rvCalendarReturns.setAdapter(yearReturnAdapter)
        val holdingsLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvHoldings.setLayoutManager(holdingsLayoutManager)
        mFactSheetHoldingAdapter = HoldingsAdapter(this)
        binding.rvHoldings.setAdapter(mFactSheetHoldingAdapter)
        // Turning off nested scrolling leaves the scrolling of these vertical lists to a parent
        // view rather than to the lists themselves.
        binding.rvHoldings.setNestedScrollingEnabled(false)
        val holdingsLayoutManagerSector = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSectors.setLayoutManager(holdingsLayoutManagerSector)
        mFactSheetSectorHoldingAdapter = HoldingsAdapter(this)
        binding.rvSectors.setAdapter(mFactSheetSectorHoldingAdapter)
        binding.rvSectors.setNestedScrollingEnabled(false)
        val currentSchemeIdForDetails = this.schemeId
        // Builds the detail URL in four cases. With no subdomain it uses the demo host and
        // FACT_SHEET. Logged out, it uses FACT_SHEET on the subdomain. A logged-in broker whose
        // client object has no keys gets BROKER_FACT_SHEET. Any other logged-in user gets
        // INVESTOR_FACT_SHEET plus selectedUser. Only the logged-in cases then go through
        // shouldBlockRequest.
        run { // local params for detail fetch
            // the callback receives the holder so it can read the final request URL
            val paramsD = Ref.ObjectRef<String>()
            var permissionCheckNeeded = false
            if (!TextUtils.isEmpty(userSession?.getSubDomain())) {
                if (!userSession!!.isLoggedIn()) {
                    paramsD.element = "https://" + userSession?.getSubDomain() +
                        userSession!!.getApiPath() + ApiUrls.FACT_SHEET + "?schemeId=" +
                        currentSchemeIdForDetails
                } else {
                    if (userSession?.getUserType() == "broker" && AppUtils.getClientObject(userSession!!).length() == 0) {
                        paramsD.element = "https://" + userSession?.getSubDomain() +
                            userSession!!.getApiPath() + ApiUrls.BROKER_FACT_SHEET + "?schemeId=" +
                            currentSchemeIdForDetails
                    } else {
                        // return@run leaves only this block. A restricted investor therefore gets
                        // no detail request, but onCreate goes on to the NAV history request and
                        // the listeners.
                        if (SessionUtils.getRestrictionFlag(userSession) == "1") return@run
                        paramsD.element = "https://" + userSession?.getSubDomain() +
                            userSession!!.getApiPath() + ApiUrls.INVESTOR_FACT_SHEET + "?schemeId=" +
                            currentSchemeIdForDetails + "&selectedUser=" +
                            SessionUtils.getSelectedUser(userSession)
                    }
                    // Set after either logged-in branch, so the block check covers the broker and
                    // investor URLs but not the logged-out or demo ones.
                    permissionCheckNeeded = true
                }
                if (permissionCheckNeeded) {
                    if (AppUtils.shouldBlockRequest(this, userSession!!)) return@run
                }
            } else {
                paramsD.element = "https://demo" + userSession!!.getApiPath() + ApiUrls.FACT_SHEET +
                    "?schemeId=" + currentSchemeIdForDetails
            }
            // The refresh key is appended last, so it sees the complete query string. The final
            // value stays in paramsD for the callback.
            paramsD.element = AppUtils.appendRefreshKey(paramsD.element, userSession!!)
            NetworkHelper.request(this,
                userSession!!,
                paramsD.element,
                HttpMethod.GET,
                JSONObject(),
                AuthStage.AFTER_LOGIN,
                FactSheetDataCallback(this, paramsD))
        }
        // NAV history uses the same four-way URL choice with the NAV_HISTORY endpoints. Its window
        // runs from 60 months before today to today, both as yyyy-MM-dd. The dates come from fresh
        // Calendar instances, not from the 36-month startDate field.
        val s1 = this.schemeId
        run {
            var url: String
            var needPermissionCheck = false
            if (!TextUtils.isEmpty(userSession?.getSubDomain())) {
                if (!userSession!!.isLoggedIn()) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.MONTH, -60)
                    val from = sdf.format(cal.time)
                    val curDate = sdf.format(Calendar.getInstance().time)
                    url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                        ApiUrls.NAV_HISTORY + "?schid=" + s1 + "&fromDate=" + from + "&toDate=" + curDate
                } else {
                    // Set before the restriction check. A restricted investor leaves through
                    // return@run before the flag is ever read.
                    needPermissionCheck = true
                    if (userSession?.getUserType() == "broker" && AppUtils.getClientObject(userSession!!).length() == 0) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.MONTH, -60)
                        val from = sdf.format(cal.time)
                        val curDate = sdf.format(Calendar.getInstance().time)
                        url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                            ApiUrls.BROKER_NAV_HISTORY + "?schid=" + s1 + "&fromDate=" + from +
                            "&toDate=" + curDate
                    } else {
                        if (SessionUtils.getRestrictionFlag(userSession) == "1") return@run
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.MONTH, -60)
                        val from = sdf.format(cal.time)
                        val curDate = sdf.format(Calendar.getInstance().time)
                        url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                            ApiUrls.INVESTOR_NAV_HISTORY + "?schid=" + s1 + "&fromDate=" + from +
                            "&toDate=" + curDate + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                    }
                }
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                val cal = Calendar.getInstance()
                cal.add(Calendar.MONTH, -60)
                val from = sdf.format(cal.time)
                val curDate = sdf.format(Calendar.getInstance().time)
                url = "https://demo" + userSession!!.getApiPath() + ApiUrls.NAV_HISTORY + "?schid=" +
                    s1 + "&fromDate=" + from + "&toDate=" + curDate
            }
            // The block check runs after the URL is built. Only logged-in sessions reach it, as in
            // the detail request.
            if (needPermissionCheck && AppUtils.shouldBlockRequest(this, userSession!!)) return@run
            url = AppUtils.appendRefreshKey(url, userSession!!)
            NetworkHelper.request(this,
                userSession!!,
                url,
                HttpMethod.GET,
                JSONObject(),
                AuthStage.AFTER_LOGIN,
                HoldingsCallback(this))
        }

        binding.tvOneYear.setOnClickListener(FieldClickHandler(1, this))
        binding.tvThreeYear.setOnClickListener(ThemeOrBackClickListener(this, 0))
        binding.tvFiveYear.setOnClickListener(DocTypeClickHandler(1, this))
        binding.tvCreateProfile.setOnClickListener(DefaultOrPermissionClickListener(this, 0))
        binding.toolbar.ivAction.setOnClickListener(MultiActionClickListener(0, this))
        binding.layoutInvestmentHistory.setOnClickListener(ViewClickListener(2, this))
        binding.tvInvestNow.setOnClickListener(ActionClickListener2(1, this))

        // The investment-history row depends on the feature config JSON. It shows when any element
        // of its "data" array has the key paired with the user's level: level 1 with feature1017,
        // 2 with feature1021, 3 with feature1024, 4 with feature1042. Levels are compared ignoring
        // case.
        if (userSession?.getFeatureConfig() != null) {
            if (!TextUtils.isEmpty(userSession?.getFeatureConfig())) {
                try {
                    val JO = JSONObject(userSession?.getFeatureConfig())
                    // A missing "data" array counts as empty, so the loop finds nothing and the
                    // row is hidden.
                    val jsonArray = JO.optJSONArray("data") ?: JSONArray()
                    var featureEnabled = false
                    for (i in 0 until jsonArray.length()) {
                        // Example: user level "2" with data [{"feature1021":…}] shows the row. The
                        // same level with only feature1017 present hides it, because each key
                        // counts only for its own level.
                        if ((jsonArray.optJSONObject(i).has("feature1017") &&
                                userSession?.getUserLevel().equals("1", true)) ||
                            (jsonArray.optJSONObject(i).has("feature1021") &&
                                userSession?.getUserLevel().equals("2", true)) ||
                            (jsonArray.optJSONObject(i).has("feature1024") &&
                                userSession?.getUserLevel().equals("3", true)) ||
                            (jsonArray.optJSONObject(i).has("feature1042") &&
                                userSession?.getUserLevel().equals("4", true))
                        ) {
                            featureEnabled = true
                            break
                        }
                    }
                    // When the config is not valid JSON, the catch below skips this line and the
                    // row keeps its layout visibility.
                    binding.layoutInvestmentHistory.visibility =
                        if (featureEnabled) View.VISIBLE else View.GONE
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * For request code 11, any denied permission shows a long toast and returns without loading
     * the graph. When every permission is granted, or for any other request code, it fetches the
     * NAV graph.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        deviceId: Int,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,
                        this.getString(2131954543),
                        Toast.LENGTH_LONG).show()
                    return
                }
            }
        }
        // The graph window runs from the 36-month startDate field to today, in the same
        // yyyy-MM-dd, en-IN format as the other requests.
        val s1 = this.schemeId
        val startDate = this.startDate
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val toDate1 = sdf.format(Date())
        fetchNavGraph(s1, startDate, toDate1)
    }

    /** "Invest now" and the investment row (shown to users with the invest feature) open the profile choice. */
    fun onActionClick() = showProfileOptions()

    /**
     * Routes a tap on the invest actions. A logged-in user is sent by the selected exchange code
     * to a profile screen, a profile lookup or a refusal toast. A logged-out user gets a login
     * dialog instead.
     */
    fun showProfileOptions() {
        // Throws if the session is null. Every branch below reads it.
        val session = userSession!!
        if (session.isLoggedIn() == true) {
            val profileName = SessionUtils.getSelectedExchange(
                userSession
            )
            // Codes: "0" refuses with a toast; "1" opens NseProfileActivity; "2" and "4" call
            // fetchProfileUid when the profile check flag is "1", otherwise open
            // BseProfileActivity; "3" opens MfuProfileActivity. Any other code, null included,
            // does nothing.
            when (profileName) {
                "0" -> {
                    Toast.makeText(this,
                        "Profile Creation not allowed. Please contact Administrator",
                        Toast.LENGTH_SHORT).show()
                }

                "1" -> {
                    val intent = Intent(this, NseProfileActivity::class.java)
                    // bd is mBundle itself, not a copy. The type and route keys written here stay
                    // in mBundle, and putExtras copies them into the intent.
                    val bd = mBundle
                    bd.putString("type", "investmentProfile")
                    bd.putString("transactionRoute", "factsheet")
                    intent.putExtras(bd)
                    this@FactSheetActivity.startActivity(intent)
                }

                "2" -> if (userSession?.getProfileCheckFlag().equals("1", true)) {
                    fetchProfileUid()
                } else {
                    val intent = Intent(this, BseProfileActivity::class.java)
                    val bd = mBundle
                    bd.putString("type", "investmentProfile")
                    bd.putString("transactionRoute", "factsheet")
                    intent.putExtras(bd)
                    this@FactSheetActivity.startActivity(intent)
                }

                "3" -> {
                    val intent = Intent(this, MfuProfileActivity::class.java)
                    val bd = mBundle
                    bd.putString("type", "investmentProfile")
                    bd.putString("transactionRoute", "factsheet")
                    intent.putExtras(bd)
                    startActivity(intent)
                }

                "4" -> {
                    if (userSession?.getProfileCheckFlag().equals("1", true)) {
                        fetchProfileUid()
                    } else {
                        val intent = Intent(this, BseProfileActivity::class.java)
                        val bd = mBundle
                        bd.putString("type", "investmentProfile")
                        // The only difference from code "2": the same BSE screen also receives
                        // nse2 = true in its extras.
                        bd.putBoolean("nse2", true)
                        bd.putString("transactionRoute", "factsheet")
                        intent.putExtras(bd)
                        startActivity(intent)
                    }
                }
            }
        } else {
            // Builds the login prompt from a custom layout. Its title, button texts, message and
            // image all come from resources. Cancel and login each get a listener holding the
            // dialog, so either one can act on it.
            val alertDialog = AlertDialog.Builder(this)
            val inflater =
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null root because the AlertDialog supplies the parent once setView
            // is called.
            @SuppressLint("InflateParams") val dialogView =
                inflater.inflate(2131558664, null)
            alertDialog.setView(dialogView)
            val dialog = alertDialog.create()
            // requireViewById throws IllegalArgumentException if the inflated layout lacks the id,
            // so the layout must contain all five views.
            val tvTitle = dialogView.requireViewById<TextView>(2131364732)
            tvTitle.text = this.getString(2131951965)

            val btnCancel = dialogView.requireViewById<TextView>(2131364736)
            btnCancel.text = this.getString(2131954224)

            val btnLogin = dialogView.requireViewById<TextView>(2131364741)
            btnLogin.text = this.getString(2131952810)

            val tvMsg = dialogView.requireViewById<TextView>(2131364735)
            tvMsg.text = this.getString(2131952812)

            val img = dialogView.requireViewById<ImageView>(2131362965)
            img.setImageResource(2131755216)

            // Selecting the title lets a marquee ellipsize scroll the text, if the layout declares
            // one.
            tvTitle.isSelected = true
            val window = dialog.window!!
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            btnCancel.setOnClickListener(DialogClickListener2(dialog, 1))
            btnLogin.setOnClickListener(DomainLoginDialogListener(this, dialog))
            dialog.show()
        }
    }

    /**
     * Checks the status of one application id. It returns silently when the session is blocked or
     * when the restriction flag is "1", checked in that order. Otherwise it sends a GET with
     * appid, type=0 and selectedUser, and passes the caller's response object on to
     * OnBoardingResponseCallback unchanged.
     */
    fun fetchAppIdStatus(appId: String, response: JSONObject) {
        val session = userSession!!
        if (AppUtils.shouldBlockRequest(this, session)) {
            return
        }
        if (SessionUtils.getRestrictionFlag(userSession) == "1") {
            return
        }
        val url = "https://" + userSession?.getSubDomain() + userSession?.getApiPath() +
            ApiUrls.APP_ID_STATUS + "?appid=" + appId + "&type=0&selectedUser=" +
            SessionUtils.getSelectedUser(userSession)
        val finalUrl = AppUtils.appendRefreshKey(url, userSession!!)
        NetworkHelper.request(this,
            userSession!!,
            finalUrl,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            OnBoardingResponseCallback(this, response))
    }

    /**
     * Same two guards as fetchAppIdStatus, without an app id. It asks the BSE onboarding status
     * endpoint with type=0 and selectedUser, and hands the given response to
     * BseOnBoardingResponseCallback.
     */
    fun fetchBseOnBoardingStatus(response: JSONObject) {
        val session = userSession!!
        if (AppUtils.shouldBlockRequest(this, session)) {
            return
        }
        if (SessionUtils.getRestrictionFlag(userSession) == "1") {
            return
        }
        val url = "https://" + userSession?.getSubDomain() + userSession?.getApiPath() +
            ApiUrls.BSE_ONBOARDING_STATUS + "?type=0&selectedUser=" +
            SessionUtils.getSelectedUser(userSession)
        val finalUrl = AppUtils.appendRefreshKey(url, userSession!!)
        NetworkHelper.request(this,
            userSession!!,
            finalUrl,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            BseOnBoardingResponseCallback(this, response))
    }

    /**
     * Looks up the investor profile before choosing a screen. It stops with no request and no
     * dialog when the session is blocked or restricted. Otherwise it shows a progress dialog that
     * cannot be cancelled; the response callback dismisses it when the lookup ends.
     */
    fun fetchProfileUid() {
        val session = userSession!!
        if ((AppUtils.shouldBlockRequest(
                this, session))) {
            return
        }
        if (SessionUtils.getRestrictionFlag(userSession) == "1") {
            return
        }
        val progressDialog: Dialog = ProgressDialog.show(this, null, null, true, false)
        progressDialog.setContentView(2131559084)
        val objWindow = progressDialog.window!!
        objWindow.setBackgroundDrawable(ColorDrawable(0))
        // Despite its name, uid holds the full request URL. If building the URL throws, it keeps
        // its starting value and the request below is still sent.
        var uid = ""

        try {
            val params = JSONObject()
            // Choosing the investor uid: a logged-in broker uses "uid" from the client object, and
            // optString gives "" when that key is missing. Everyone else uses the session uid
            // through toString. A null uid therefore becomes the text "null".
            val oUId: String = if (userSession != null && userSession!!.isLoggedIn()) {
                if ((userSession?.getUserType() == "broker")) {
                    AppUtils.getClientObject(userSession!!).optString("uid")
                } else {
                    userSession?.getUid().toString()
                }
            } else {
                userSession?.getUid().toString()
            }

            params.put("uid", oUId)
            uid = "https://" + userSession?.getSubDomain() + userSession?.getApiPath() +
                ApiUrls.INVESTOR_PROFILE + "?investorUid=" + oUId + "&selectedUser=" +
                SessionUtils.getSelectedUser(userSession)
            // The refresh key goes on after selectedUser, so it is the last query part.
            uid = AppUtils.appendRefreshKey(uid, userSession!!)
        } catch (_: Exception) {
        }
        NetworkHelper.request(this,
            userSession!!,
            uid,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            AppIdResponseCallback(this, progressDialog))
    }

    /**
     * Builds the NAV graph URL for a date window, using the same four cases as the requests in
     * onCreate with the NAV_GRAPH endpoints and navGraphFromDate/navGraphToDate parameters. A
     * restricted investor returns before any request. The request is sent with the "factsheet"
     * tag, an empty extra argument and a NavGraphCallback.
     */
    fun fetchNavGraph(schemeId: String, startDate: String, endDate: String) {
        var shouldCheckPermission = false
        val url: String
        val session = userSession
        if (!TextUtils.isEmpty(session?.getSubDomain())) {
            if (!userSession!!.isLoggedIn()) {
                // Example: called from onRequestPermissionsResult, startDate is 36 months before
                // today and endDate is today. Both are yyyy-MM-dd, so the query reads
                // navGraphFromDate=<then>&navGraphToDate=<today>.
                url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                    ApiUrls.NAV_GRAPH + "?schid=" + schemeId + "&navGraphFromDate=" + startDate +
                    "&navGraphToDate=" + endDate
            } else {
                shouldCheckPermission = true
                if (userSession?.getUserType() == "broker" && AppUtils.getClientObject(userSession!!).length() == 0) {
                    url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                        ApiUrls.BROKER_NAV_GRAPH + "?schid=" + schemeId + "&navGraphFromDate=" +
                        startDate + "&navGraphToDate=" + endDate
                } else {
                    if ((SessionUtils.getRestrictionFlag(userSession) == "1")) {
                        return
                    }
                    url = "https://" + userSession?.getSubDomain() + userSession!!.getApiPath() +
                        ApiUrls.INVESTOR_NAV_GRAPH + "?schid=" + schemeId + "&navGraphFromDate=" +
                        startDate + "&navGraphToDate=" + endDate + "&selectedUser=" +
                        SessionUtils.getSelectedUser(userSession)
                }
            }
        } else {
            url = "https://demo" + userSession!!.getApiPath() + ApiUrls.NAV_GRAPH + "?schid=" +
                schemeId + "&navGraphFromDate=" + startDate + "&navGraphToDate=" + endDate
        }
        // Only logged-in sessions are checked. The logged-out and demo URLs are sent without the
        // block check.
        if (shouldCheckPermission && AppUtils.shouldBlockRequest(this, userSession!!)) return
        val finalUrl = AppUtils.appendRefreshKey(url, userSession!!)
        NetworkHelper.requestWithTag(this,
            userSession!!,
            finalUrl,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            "factsheet",
            "",
            NavGraphCallback(this))
    }

    /**
     * Same guards and query shape as fetchBseOnBoardingStatus, but against ONBOARDING_STATUS. The
     * given response is handed to OnBoardingCallback.
     */
    fun fetchOnBoardingStatus(response: JSONObject) {
        val session = userSession!!
        if (AppUtils.shouldBlockRequest(this, session)) {
            return
        }
        if (SessionUtils.getRestrictionFlag(userSession) == "1") {
            return
        }
        val url = "https://" + userSession?.getSubDomain() + userSession?.getApiPath() +
            ApiUrls.ONBOARDING_STATUS + "?type=0&selectedUser=" +
            SessionUtils.getSelectedUser(userSession)
        val finalUrl = AppUtils.appendRefreshKey(url, userSession!!)
        NetworkHelper.request(this,
            userSession!!,
            finalUrl,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            OnBoardingCallback(this, response))
    }

    /**
     * Keeps the navHistory entries whose navDate falls on or after the moment that lies the given
     * number of months before now, then redraws the chart from them. Kept entries stay in
     * navHistory order, which becomes the chart's x order.
     */
    fun filterNavHistory(months: Int) {
        try {
            val filtered = ArrayList<JSONObject>()
            val localeIn = Locale("en", "in")
            // The quoted 'Z' is matched as a literal letter. Timestamps are therefore read in the
            // device's default time zone, not as UTC.
            val isoFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localeIn)
            val cal = Calendar.getInstance()
            // Example: months = 12 sets the cutoff one year back. An entry dated 13 months ago is
            // dropped, one dated 11 months ago is kept, and one exactly at the cutoff instant is
            // kept (>=).
            cal.add(Calendar.MONTH, -months)
            val cutoffDate = cal.time
            isoFormatter.format(cutoffDate)
            val cutoffMs = cutoffDate.time
            for (i in 0 until navHistory.length()) {
                val entry: JSONObject = navHistory.optJSONObject(i)
                // An unparseable navDate throws ParseException, and a non-object element fails on
                // the non-null type. Either one abandons the whole call through the catch, so the
                // chart keeps its previous data.
                val navDate = isoFormatter.parse(entry.optString("navDate"))
                if (navDate != null && navDate.time >= cutoffMs) {
                    filtered.add(entry)
                }
            }
            // An empty filtered list is still passed on, and setupNavChart then shows a chart with
            // no data set.
            setupNavChart(filtered)
        } catch (_: Exception) {
        }
    }

    /**
     * Configures the NAV line chart and plots one data set. Each point's x is its index (0, 1, 2,
     * …) and its y is the entry's "nav" value. The same points and their source objects are copied
     * into AppApplication's shared lists, index for index.
     */
    fun setupNavChart(navData: ArrayList<JSONObject>) {
        // Configure chart appearance
        binding.navChart.description.isEnabled = false
        binding.navChart.setDrawGridBackground(false)
        binding.navChart.axisLeft.setDrawGridLines(true)
        binding.navChart.xAxis.setDrawGridLines(true)
        binding.navChart.setPinchZoom(true)
        binding.navChart.setDoubleTapToZoomEnabled(true)
        binding.navChart.setScaleEnabled(true)
        binding.navChart.legend.isWordWrapEnabled = true
        val legend = binding.navChart.legend
        legend.verticalAlignment = LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = LegendHorizontalAlignment.LEFT
        legend.orientation = LegendOrientation.HORIZONTAL
        legend.formSize = 7f
        legend.textSize = 8f
        // A new marker is made on every call, replacing the one from any earlier call.
        marker = ChartMarker(this)
        marker?.setChartView(binding.navChart)
        binding.navChart.setMarker(marker)
        val xAxis = binding.navChart.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(true)
        // The x values are plain indexes, so NavDateAxisFormatter has to map them to labels
        // itself. Nothing here hands it dates.
        xAxis.valueFormatter = NavDateAxisFormatter()

        val leftAxis = binding.navChart.axisLeft
        leftAxis.setLabelCount(5)
        // Zero is only the starting floor. With data present, the last loop pass below lowers the
        // axis to 90% of the smallest NAV.
        leftAxis.setAxisMinimum(0f)
        leftAxis.valueFormatter = IndianNumberFormatter()
        val rightAxis = binding.navChart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.isEnabled = false
        var payCharge: Float
        val sets = ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        val pay = ArrayList<Float>()
        try {
            val entries = ArrayList<ChartPoint>()
            val markerData = ArrayList<JSONObject>()
            if (navData.isNotEmpty()) {
                var count = 0
                for (obj in navData) {
                    markerData.add(obj)
                    val sDate = obj.optString("nav")
                    // "nav" must be numeric text. A missing or invalid value throws
                    // NumberFormatException. The catch then drops the data set, and because the
                    // shared lists are cleared only after the loop, they are left as they were.
                    payCharge = sDate.toFloat()
                    entries.add(ChartPoint(count.toFloat(), payCharge))
                    pay.add(sDate.toFloat())
                    // The minimum is taken once, on the last pass, when every value is in pay.
                    // Example: NAVs 50, 40 and 45 give min 40, so the axis starts at 40 - 4 = 36.
                    if (count == navData.size - 1) {
                        val min = Collections.min(pay)
                        val leftAxis1 = binding.navChart.axisLeft
                        val minMax = min - min * 10 / 100
                        leftAxis1.setAxisMinimum(minMax)
                    }
                    count++
                }
                // Both shared lists are cleared and refilled only when there is data. An empty
                // navData leaves the previous call's entries in them.
                AppApplication.navEntries.let {
                    it.clear()
                }
                AppApplication.navMarkerData.let {
                    it.clear()
                }
                AppApplication.navEntries.addAll(entries)
                AppApplication.navMarkerData.addAll(markerData)
                // Filled line with no value labels. Line and highlight share one colour; circle
                // and fill share another.
                val dataSet = NavLineSet(entries, "NAV").apply {
                    setLineWidth(1.5f)
                    setDrawFilled(true)
                    setColor(ContextCompat.getColor(this@FactSheetActivity, 2131099728))
                    highLightColor = ContextCompat.getColor(this@FactSheetActivity, 2131099728)
                    setCircleColor(ContextCompat.getColor(this@FactSheetActivity, 2131099735))
                    fillColor = ContextCompat.getColor(this@FactSheetActivity, 2131099735)
                    setDrawValues(false)
                }
                sets.add(dataSet)
            }
        } catch (_: Exception) {
        }

        // An empty sets list still yields a LineData object. The chart is made visible even when
        // it has nothing to plot.
        val data = NavLineData(sets)
        binding.navChart.setData(data)
        binding.navChart.invalidate()
        binding.navChart.setHighlightPerTapEnabled(true)
        binding.navChart.setHighlightPerDragEnabled(true)
        binding.navChart.visibility = View.VISIBLE
    }

    /**
     * Fills the fund manager and objective texts, then draws a two-slice Equity/Debt pie from
     * vEquity and vDebt. Missing values read as 0.0. Slice labels and values are hidden, so only
     * the slice sizes and the legend carry information.
     */
    fun bindFundDetails(response: JSONObject) {
        // Fund Managers
        val manager1 = response.optString("fundManager").takeIf {
            it.isNotEmpty() && it != "null"
        } ?: "NA"
        val manager2 = response.optString("fundManager2").takeIf {
            it.isNotEmpty() && it != "null"
        } ?: "NA"
        val manager3 = response.optString("fundManager3").takeIf {
            it.isNotEmpty() && it != "null"
        } ?: "NA"
        // Each manager field is mapped to "NA" when empty or the text "null". Then "NA" and any
        // name containing "-" are dropped. Example: "A", "null", "B-C" leave only "A". With
        // nothing left, the text is "NA".
        val fundManagers = listOf(manager1, manager2, manager3).filter {
            it != "NA" && !it.contains("-")
        }.joinToString(", ").ifEmpty { "NA" }

        // Investment Objective
        val investmentObjective = response.optString("schObjective").takeIf {
            it.isNotEmpty() && it != "null"
        } ?: "NA"

        val defaultValue = 0.0
        val debtValue = response.optDouble("vDebt", defaultValue).let {
            if (it == 0.0) defaultValue else it
        }
        val equityValue = response.optDouble("vEquity", defaultValue).let {
            if (it == 0.0) defaultValue else it
        }

        // Display Fund Managers and Investment Objective
        binding.cvViewFundManager.visibility = if (fundManagers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvFundManagers.text = fundManagers
        binding.tvSchemeObjective.text = investmentObjective

        // Later lines override several of these settings. The finished chart has no hole, no
        // rotation and an enabled legend.
        binding.pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraLeftOffset(5f)
            setExtraTopOffset(10f)
            setExtraRightOffset(5f)
            setExtraBottomOffset(5f)

            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 65f
            transparentCircleRadius = 60f
            setDrawCenterText(true)
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            val l = legend
            l.isEnabled = false

            //entry label styling
            setEntryLabelColor(Color.TRANSPARENT)
            setEntryLabelTextSize(10f)
        }
        binding.pieChart.isDrawHoleEnabled = false

        binding.pieChart.rotationAngle = 0f

        // Equity comes first and Debt second, so the slice order, the colour order and the legend
        // order all follow this list.
        val entries = listOf(
            JSONObject().apply {
                put("category", "Equity")
                put("percentage", equityValue)
                put("code", Color.parseColor("#5DA9E9"))
            },
            JSONObject().apply {
                put("category", "Debt")
                put("percentage", debtValue)
                put("code", Color.parseColor("#3BB273"))
            })

        val pieEntryList = ArrayList<PieSlice>()
        val colors = ArrayList<Int>()

        for (entry in entries) {
            // These JSON objects are built just above with these exact keys, so getDouble,
            // getString and getInt cannot throw here.
            val value = entry.getDouble("percentage").toFloat()
            val label = entry.getString("category")
            pieEntryList.add(PieSlice(value, label))
            colors.add(entry.getInt("code"))
        }
        val pieDataSet = PieSliceSet(pieEntryList, "")

        pieDataSet.setDrawIcons(false)

        // Recomputes the data set's bounds after all entries are added.
        pieDataSet.calcMinMax()

        pieDataSet.selectionShift = 7f
        val desc = pieDataSet.iconsOffset
        desc.x = 0f
        desc.y = 40f

        pieDataSet.yValuePosition = SliceValuePosition.INSIDE_SLICE
        pieDataSet.colors = colors

        pieDataSet.valueLinePart1OffsetPercentage = 80f

        pieDataSet.valueLinePart1Length = 0.2f
        pieDataSet.valueLinePart2Length = 0.4f
        // The value colour list becomes a single transparent entry. Together with a value text
        // size of 0, this hides every slice value.
        val valueColors = pieDataSet.valueColors
        valueColors.clear()
        valueColors.add(0)

        val data = PieChartData(pieDataSet)
        // In percent mode each slice shows its share of the sum. Example: equity 60 and debt 30
        // give slices of 66.7% and 33.3% of the circle.
        val pct = PercentValueFormatter(binding.pieChart)

        data.setValueFormatter(pct)
        data.setValueTextSize(0f)
        data.notifyDataChanged()

        val chart: PieChart = binding.pieChart
        chart.setData(data)

        chart.setUsePercentValues(true)
        chart.setEntryLabelColor(Color.TRANSPARENT)
        chart.description.isEnabled = false
        chart.isDrawHoleEnabled = false
        chart.legend.isEnabled = true
        chart.isRotationEnabled = false
        chart.notifyDataSetChanged()
        // undo all highlights
        chart.highlightValues(null)

        chart.invalidate()
        chart.invalidate()
    }

    /**
     * Without the view-all flag, a holdings list longer than 6 is cut to its first six items,
     * indexes 0 to 5. Example: 10 holdings show 6. bindFactSheet makes the view-more button
     * visible in that case. With the flag set, or with 6 or fewer items, the full list is shown.
     */
    fun setHoldings(response: ArrayList<JSONObject>, isViewAllClicked: Boolean) {
        if (isViewAllClicked) {
            mFactSheetHoldingAdapter.setHoldings(response)
        } else if (response.size <= 6) {
            mFactSheetHoldingAdapter.setHoldings(response)
        } else {
            val list = ArrayList<JSONObject>()
            for (i in 0..5) list.add(response[i])
            mFactSheetHoldingAdapter.setHoldings(list)
        }
    }

    /**
     * Same six-item cut as setHoldings, applied to the separate sector adapter.
     */
    fun setSectorHoldings(response: ArrayList<JSONObject>, isViewAllClicked: Boolean) {
        if (isViewAllClicked) {
            mFactSheetSectorHoldingAdapter.setHoldings(response)
        } else if (response.size <= 6) {
            mFactSheetSectorHoldingAdapter.setHoldings(response)
        } else {
            val list = ArrayList<JSONObject>()
            for (i in 0..5) list.add(response[i])
            mFactSheetSectorHoldingAdapter.setHoldings(list)
        }
    }

    companion object {
        const val FLAG = 0

        @JvmStatic
        fun bindFactSheet(activity: FactSheetActivity, response: JSONObject) {
            val calenderReturn = response.optJSONArray("calenderReturn")
            val holdings = response.optJSONArray("holdings")
            val sectors = response.optJSONArray("sectors")
            activity.applyButtonColors()
            if (holdings != null) {
                // More than 6 entries shows "view more", matching the six-item cut in setHoldings.
                // A missing array leaves the button's visibility unchanged.
                activity.binding.tvViewMoreHolding.visibility =
                    if (holdings.length() > 6) View.VISIBLE else View.GONE
            }

            if (sectors != null) {
                activity.binding.tvViewMoreSector.visibility =
                    if (sectors.length() > 6) View.VISIBLE else View.GONE
            }

            val holdingsAll = ArrayList<JSONObject>()
            val sectorsAll = ArrayList<JSONObject>()
            val calendarReturns = ArrayList<JSONObject>()
            // The guard checks "name", but the logo path is built from "fundName". A response with
            // a name and no fundName asks for "<base>.png".
            if (!TextUtils.isEmpty(response.optString("name")) &&
                !response.optString("name").equals("null", true)) {
                // Ampersands and then all whitespace are stripped from the whole URL, the base
                // included. Example: fundName "A & B Fund" becomes base + "ABFund.png".
                var picUrl = ApiUrls.SCHEME_LOGO_BASE +
                        response.optString("fundName") + ".png"
                if (picUrl.contains("&")) {
                    picUrl = picUrl.replace("&", "")
                }
                val pattern = Pattern.compile("\\s")
                val matcher = pattern.matcher(picUrl)
                picUrl = matcher.replaceAll("")
                // Picasso shows the placeholder while loading and fits the image to the view's
                // size. The null callback means a failed load is not reported here.
                val r = Picasso.get().load(picUrl)
                r.fit()
                r.placeholder(2131755277)
                r.into(activity.binding.ivSchemeLogo, null)
                activity.binding.tvSchemeName.text = response.optString("name")
                activity.binding.tvSchemeName.isSelected = true
            }
            if (!TextUtils.isEmpty(response.optString("navDate")) &&
                !response.optString("navDate").equals("null", true)) {
                val navDate = response.optString("navDate")
                val navAs = "| NAV as on " + AppUtils.formatDate(navDate)
                activity.binding.tvNavDate.text = navAs
            }

            if (!TextUtils.isEmpty(response.optString("currentNAV")) &&
                !response.optString("currentNAV").equals("null", true)) {
                var nav = ""
                if (!TextUtils.isEmpty(activity.resources.getString(2131951805) + " " + response.optString(
                        "currentNAV"))) {
                    nav = activity.resources.getString(2131951805) + " " +
                        response.optString("currentNAV")
                }
                activity.binding.tvCurrentNav.text = nav
            }

            if (!TextUtils.isEmpty(response.optString("corpus")) &&
                !response.optString("corpus").equals("null", true)) {
                activity.binding.tvCorpus.text = response.optString("corpus")
            }

            if (!TextUtils.isEmpty(response.optString("category")) &&
                !response.optString("category").equals("null", true)) {
                activity.binding.tvCategory.text = response.optString("category")
            }

            if (!TextUtils.isEmpty(response.optString("expenseRatio")) &&
                !response.optString("expenseRatio").equals("null", true)) {
                activity.binding.tvExpenseRatio.text = response.optString("expenseRatio")
            }

            if (!TextUtils.isEmpty(response.optString("factSheetDate")) &&
                !response.optString("factSheetDate").equals("null", true)) {
                val factSheetDate = response.optString("factSheetDate")
                val navAs = "As on " + AppUtils.formatDate(factSheetDate)
                activity.binding.tvFactSheetDate.text = navAs
            }

            if (!TextUtils.isEmpty(response.optString("benchmark")) &&
                !response.optString("benchmark").equals("null", true)) {
                activity.binding.tvBenchmark.text = response.optString("benchmark")
            }
            if (!TextUtils.isEmpty(response.optString("closeEnded")) &&
                !response.optString("closeEnded").equals("null", true)) {
                if (response.optString("closeEnded").equals("y", true)) {
                    activity.binding.tvCloseEnded.text = activity.getString(2131952132)
                } else {
                    activity.binding.tvCloseEnded.text = activity.getString(2131953319)
                }
            }

            if (!TextUtils.isEmpty(response.optString("exitLoad")) &&
                !response.optString("exitLoad").equals("null", true)) {
                activity.binding.tvExitLoad.text = response.optString("exitLoad")
            }

            if (!TextUtils.isEmpty(response.optString("launchDate")) &&
                !response.optString("launchDate").equals("null", true)) {
                // Read as dd-MM-yyyy at UTC midnight, then written as dd MMM yyyy in
                // Asia/Calcutta, which is 5h30 ahead, so the calendar day is unchanged. Text that
                // fails to parse clears the field instead of showing the raw value.
                var result = response.optString("launchDate")
                result = try {
                    val formattedMail =
                        SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    formattedMail.timeZone = TimeZone.getTimeZone("UTC")
                    val formattedOnly =
                        SimpleDateFormat("dd MMM yyyy", Locale("en", "in"))
                    formattedOnly.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
                    formattedOnly.format(formattedMail.parse(result))
                } catch (e: Exception) {
                    ""
                }
                activity.binding.tvLaunchDate.text = result
            }

            if (!TextUtils.isEmpty(response.optString("vEquity")) &&
                !response.optString("vEquity").equals("null", true)) {
                val eq = "%.2f".format(response.optString("vEquity").toDouble())
                activity.binding.tvEquity.text = eq
            }

            if (!TextUtils.isEmpty(response.optString("vDebt")) &&
                !response.optString("vDebt").equals("null", true)) {
                val dt = "%.2f".format(response.optString("vDebt").toDouble())
                activity.binding.tvDebt.text = dt
            }

            if (!TextUtils.isEmpty(response.optString("goldPercent")) &&
                !response.optString("goldPercent").equals("null", true)) {
                val gold = "%.2f".format(response.optString("goldPercent").toDouble())
                activity.binding.tvGold.text = gold
            }

            if (!TextUtils.isEmpty(response.optString("globalEquityPercent")) &&
                !response.optString("globalEquityPercent").equals("null", true)) {
                val globeEQ = "%.2f".format(response.optString("globalEquityPercent").toDouble())
                activity.binding.tvGlobalEquity.text = globeEQ
            }

            if (!TextUtils.isEmpty(response.optString("ytm")) &&
                !response.optString("ytm").equals("null", true)) {
                val ytm = "%.2f".format(response.optString("ytm").toDouble())
                activity.binding.tvYtm.text = ytm
            }
            if (!TextUtils.isEmpty(response.optString("modifiedDuration")) &&
                !response.optString("modifiedDuration").equals("null", true)) {
                val modifiedDuration = "%.2f".format(response.optString("modifiedDuration").toDouble())
                activity.binding.tvModifiedDuration.text = modifiedDuration
            }

            if (!TextUtils.isEmpty(response.optString("avgMat")) &&
                !response.optString("avgMat").equals("null", true)) {
                val avg = "%.2f".format(response.optString("avgMat").toDouble())
                activity.binding.tvAvgMaturity.text = avg
            }

            val risk = response.optString("risk")

            // Called before the risk meter and the return rows. Besides the manager and objective
            // text, it redraws the pie chart.
            activity.bindFundDetails(response)

            // A usable risk value shows the meter container. Values "1" to "6" each pick their own
            // meter image. Any other non-empty value shows the container with the layout's default
            // image.
            if (!TextUtils.isEmpty(risk) && !risk.equals("null", true)) {
                if (!TextUtils.isEmpty(risk)) {
                    activity.binding.layoutRisk.riskContainer.visibility = View.VISIBLE
                    when (risk) {
                        "1" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231201)
                        "2" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231243)
                        "3" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231241)
                        "4" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231242)
                        "5" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231064)
                        "6" -> activity.binding.layoutRisk.ivRiskMeter.setImageResource(2131231393)
                    }
                } else {
                    activity.binding.layoutRisk.riskContainer.visibility = View.GONE
                }
            } else {
                activity.binding.layoutRisk.riskContainer.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(response.optString("vOther")) &&
                !response.optString("vOther").equals("null", true)) {
                val ot = "%.2f".format(response.optString("vOther").toDouble())
                activity.binding.tvOther.text = ot
            }

            if (!TextUtils.isEmpty(response.optString("alpha")) &&
                !response.optString("alpha").equals("null", true)) {
                val alpha = "%.2f".format(response.optString("alpha").toDouble())
                activity.binding.tvAlpha.text = alpha
            }

            if (!TextUtils.isEmpty(response.optString("sharpRatio")) &&
                !response.optString("sharpRatio").equals("null", true)) {
                val sharpeRatio = "%.2f".format(response.optString("sharpRatio").toDouble())
                activity.binding.tvSharpRatio.text = sharpeRatio
            }

            if (!TextUtils.isEmpty(response.optString("mean")) &&
                !response.optString("mean").equals("null", true)) {
                val mean = "%.2f".format(response.optString("mean").toDouble())
                activity.binding.tvMean.text = mean
            }

            if (!TextUtils.isEmpty(response.optString("standardDev")) &&
                !response.optString("standardDev").equals("null", true)) {
                val stDev = "%.2f".format(response.optString("standardDev").toDouble())
                activity.binding.tvStandardDev.text = stDev
            }

            if (!TextUtils.isEmpty(response.optString("beta")) &&
                !response.optString("beta").equals("null", true)) {
                val beta = "%.2f".format(response.optString("beta").toDouble())
                activity.binding.tvBeta.text = beta
            }

            // Nine return periods are bound through one helper. Each key is read straight from the
            // top level of the response.
            bindReturn(activity, response, "1Day", activity.binding.tv1DayValue)
            bindReturn(activity, response, "30Day", activity.binding.tv30DayValue)
            bindReturn(activity, response, "3Month", activity.binding.tv3MonthValue)
            bindReturn(activity, response, "6Month", activity.binding.tv6MonthValue)
            bindReturn(activity, response, "1Year", activity.binding.tv1YearValue)
            bindReturn(activity, response, "2Year", activity.binding.tv2YearValue)
            bindReturn(activity, response, "3Year", activity.binding.tv3YearValue)
            bindReturn(activity, response, "5Year", activity.binding.tv5YearValue)
            bindReturn(activity, response, "10Year", activity.binding.tv10YearValue)

            // A non-empty array replaces the adapter's items. An empty array keeps the old items
            // and shows an info snackbar anchored on the five-year value. A missing array does
            // nothing.
            if (calenderReturn != null) {
                for (i in 0 until calenderReturn.length()) {
                    // getJSONObject throws JSONException if an element is not an object. It is not
                    // caught here.
                    calendarReturns.add(calenderReturn.getJSONObject(i))
                }
                if (calendarReturns.size > 0) {
                    val arrayAdapter = activity.mFactSheetCalendarAdapter
                    arrayAdapter.items = calendarReturns
                    arrayAdapter.notifyDataSetChanged()
                } else {
                    AppUtils.showInfoSnackbar(activity.binding.tv5YearValue,
                        activity.getString(2131953204),
                        activity)
                }
            }

            if (holdings != null) {
                for (i in 0 until holdings.length()) {
                    holdingsAll.add(holdings.getJSONObject(i))
                }
                activity.setHoldings(holdingsAll, false)
            }
            if (sectors != null) {
                for (i in 0 until sectors.length()) {
                    sectorsAll.add(sectors.getJSONObject(i))
                }
                activity.setSectorHoldings(sectorsAll, false)
            }

            // These listeners are attached even when the arrays are missing. They then receive
            // empty lists. Each gets the full, uncut list, so it can show more than the first six.
            activity.binding.tvViewMoreHolding.setOnClickListener(ToggleFirstOptionListener(
                activity,
                holdingsAll))
            activity.binding.tvViewMoreSector.setOnClickListener(ToggleSecondOptionListener(
                activity,
                sectorsAll))
        }

        @SuppressLint("SetTextI18n")
        private fun bindReturn(activity: FactSheetActivity, response: JSONObject, key: String, textView: TextView) {
            if (TextUtils.isEmpty(response.optString(key)) || response.optString(key).equals("null", true)) {
                return
            }
            if (response.optString(key).contains("-", false)) {
                textView.setTextColor(ContextCompat.getColor(activity, 2131099716))
            } else textView.setTextColor(ContextCompat.getColor(activity, 2131099736))
            textView.text = "%.2f".format(response.optString(key).toDouble())
        }
    }
}
