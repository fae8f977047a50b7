/*
 * Builds the home screen inside either a broker or an investor host activity. It reads the saved
 * settings JSON and uses it to decide which banners, popup, summary panels, drawer rows and
 * feature cards appear, then routes nearly every tap to one click handler. onAttach records which
 * host is present. onCreateView then parses the settings, fills the drawer and the cards, and
 * starts the network requests whose listeners call back into public methods such as
 * showPopularFunds and loadPortfolioSummary. All requests share one Volley queue, made lazily and
 * stopped in onDestroy. Most actions test brokerActivity first and fall back to clientActivity
 * with !!, so one of the two must be set before the view is built.
 */
package app.callbacks

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.elnolio.LogoutClickListener
import app.callbacks4.BaseActivity
import app.clientlist.CardAdapter
import app.clientlist.CardItem
import app.clientlist.DashboardAdapter
import app.clientlist.PopularFundsAdapter
import app.databinding.DashboardBrokerBase
import app.clientlist.OnSchemeActionListener
import app.menu.MenuItem3
import app.progress.ProgressHelper
import app.touch.RecyclerItemTouchListener
import app.ui.callbacks.ActivityHolder
import app.ui.callbacks.DrawerToggle
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.WebActivity
import lorvabex.activity.WebViewActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.topscheme.SearchSchemeActivity
import lorvabex.common.topscheme.TopSchemeActivity
import lorvabex.utils.BaseFragment
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the view's click listener and as the scheme-action listener for the popular-funds list,
 * so both onClick and openFactSheet receive events from views and adapters built here.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener, OnSchemeActionListener {
    /**
     * Assigned in onCreateView. Every view access afterwards goes through this binding, so methods
     * that touch views must run only after the view exists.
     */
    lateinit var binding: DashboardBrokerBase
    /**
     * Initialised in onAttach only when the host is a BrokerActivity or a ClientActivity. Any
     * other host leaves it unset, and the first read in onCreateView then throws.
     */
    lateinit var userSession: UserSession
    @JvmField
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    /**
     * Holds any FragmentActivity host; the safe cast leaves it null for other contexts.
     */
    @JvmField var hostActivity: androidx.fragment.app.FragmentActivity? = null
    lateinit var drawerToggle: DrawerToggle
    lateinit var app: AppApplication
    /**
     * Readable from outside but written only here. onCreateView fills it from the host's
     * application context.
     */
    var apiDataBase: ApiDataBase? = null
        private set
    /**
     * The parsed user settings. Every visibility and menu decision reads it with opt calls, so a
     * missing key yields an empty string or a default rather than an exception.
     */
    lateinit var settings: JSONObject
    /**
     * These three flags are set from the user type ("1", "2" or "3"), at most one true at a time.
     * loadTopSchemes sends them as the hasNseCode, hasBseCode and hasMfuCode filters.
     */
    var isNseUser = false
    var isBseUser = false
    var isMfuUser = false
    var popularFundsAdapter: PopularFundsAdapter? = null
    /**
     * Tracks whether the call-help layout is currently revealed. onClick flips it on each tap to
     * choose between the grow and the shrink animation.
     */
    var isCircleRevealed = false
    /**
     * Reused across responses: showPopularFunds clears it and refills it before handing it to the
     * adapter.
     */
    val popularFunds = ArrayList<JSONObject>()
    /**
     * Keyed by single letters (F, I, T, W, Y, L), each holding a social URL. The last drawer row
     * receives the whole object.
     */
    val socialLinks = JSONObject()
    /**
     * Filled from specialMessageLink. The information-link tap opens it in WebActivity.
     */
    var infoUrl = ""
    var addressText = ""
    var mapUrl = ""

    /**
     * These contact fields default to empty strings and are filled in onCreateView. callNumber
     * dials phone1 or phone2, and the social-link taps open the matching URL.
     */
    var emailId = ""
    var phone1 = ""
    var phone2 = ""
    var websiteUrl = ""
    var facebookUrl = ""
    var youtubeUrl = ""
    var twitterUrl = ""
    var instagramUrl = ""
    var linkedinUrl = ""
    var whatsappUrl = ""
    @JvmField
    var popupImageUrl = ""
    @JvmField
    var objectives = JSONArray()
    /**
     * The drawer rows in display order. onCreateView rebuilds the list from scratch each time the
     * view is created.
     */
    var settingsItems = ArrayList<MenuItem3>()
    @JvmField
    var popupDialog: Dialog? = null
    var menuItems: ArrayList<CardItem>? = null
    var menuAdapter: CardAdapter? = null
    /**
     * Registered as a property initialiser because activity-result launchers must be registered
     * before the fragment is created. Results of the CALL_PHONE request go to
     * PermissionResultCallback.
     */
    val permissionLauncher = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback()
    )


    @JvmField
    var pageCount = 0

    /**
     * Shared by every request this screen sends. It stays null until screenQueue first needs it.
     */
    private var requestQueue: RequestQueue? = null

    /** The screen's one request queue, made on first use and stopped at destroy. */
    private fun screenQueue(context: Context?): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }

    /**
     * Stopping the queue halts its dispatchers, so responses that arrive after the fragment is
     * destroyed are not delivered to its listeners.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        super.onDestroy()
    }


    /**
     * 99 (device credential) and 100 (PIN): the app's lock asked by the drawer's Logout
     * (SettingsMenuClickListener). Passed, the user is logged out: a broker's session ends on the
     * server as the Logout dialog's OK ends it, an investor's as his menu's Log out ends it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 99 or 100 logs out. Other codes and cancelled
        // unlocks change nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 99 || requestCode == 100)) {
            if (brokerActivity != null) {
                LogoutClickListener(brokerActivity!!).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE)
            } else {
                clientActivity!!.logout()
            }
        }
    }

    /**
     * Picks the host flavour once per attach. Both branches load the session and the application
     * object, which onCreateView needs before it reads anything.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as? androidx.fragment.app.FragmentActivity
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(context)
            app = context.applicationContext as AppApplication
            userSession = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(context)
            app = context.applicationContext as AppApplication
            userSession = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_broker_v4, container, false)
        // Registers this fragment with whichever host is present and opens the API database
        // through the application context, so the database does not hold the activity.
        if (brokerActivity != null) {
            brokerActivity!!.setFragmentListener(this)
            apiDataBase = ApiDataBase.getDatabase(brokerActivity!!.applicationContext)
        } else {
            clientActivity!!.setFragmentListener(this)
            apiDataBase = ApiDataBase.getDatabase(clientActivity!!.applicationContext)
        }
        try {
            // Empty or literal "null" settings become an empty object, so later opt reads return
            // their defaults. Malformed JSON is swallowed here, and on a first creation that
            // leaves settings as an empty object.
            val json = userSession.getSettingsJson()
            // For example, "" and "NULL" both give an empty object, while text such as {"NFO":"1"}
            // is parsed as is.
            settings = if (TextUtils.isEmpty(json) || json.equals("null", ignoreCase = true)) {
                JSONObject()
            } else {
                JSONObject(json)
            }
        } catch (_: JSONException) {
            if (!::settings.isInitialized) settings = JSONObject()
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        if (brokerActivity != null) {
            brokerActivity!!.setFragmentListener(this)
        } else {
            clientActivity!!.setFragmentListener(this)
        }
        // The drawer rows are laid out as a vertical list. setHasFixedSize tells RecyclerView that
        // content changes do not resize the list itself.
        val layoutManager = LinearLayoutManager(activity)
        binding.rvDrawerMenu.setHasFixedSize(true)
        binding.rvDrawerMenu.setLayoutManager(layoutManager)
        // the drawer's last row: a tap on its map link comes to onClick, which opens mapUrl
        binding.rvDrawerMenu.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) { view.findViewById<View>(R.id.p9_social_vh_v3)?.setOnClickListener(this@DashboardFragment) }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        (activity as ActivityHolder?)!!.setSupportActionBar(binding.toolbar)
        // Ties the drawer to the toolbar icon. syncState makes the icon match whether the drawer
        // is open or closed.
        drawerToggle = DrawerToggle(activity, binding.drawerLayout, binding.toolbar)
        drawerToggle.syncState()

        binding.content.specialMessage.tvMessageLink.setOnClickListener(this@DashboardFragment)
        binding.content.specialMessage.ivCloseMessage.setOnClickListener(this@DashboardFragment)

        // Any user type other than "1", "2" or "3" leaves the three flags as they were, which is
        // false on first creation.
        when (userSession.getUserType()) {
            "1" -> {
                isNseUser = true
                isBseUser = false
                isMfuUser = false
            }

            "2" -> {
                isNseUser = false
                isBseUser = true
                isMfuUser = false
            }

            "3" -> {
                isNseUser = false
                isBseUser = false
                isMfuUser = true
            }
        }

        // The toggle is refreshed before it is added as a drawer listener. A tap on the toolbar's
        // navigation icon then goes to DrawerNavigationClickListener instead of the toggle's
        // default handling.
        drawerToggle.refresh()
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.toolbarNavigationClickListener = DrawerNavigationClickListener(0, this)


        if (userSession.isBroker()) {
            if (!JsonFieldChecker.isJsonFieldEmpty("fundPicks", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "fundPicks",
                    "null",
                    true
                )
            ) {
                settings.optString("fundPicks").equals("1", ignoreCase = true)
            }
        } else {
            if (!JsonFieldChecker.isJsonFieldEmpty("fundPicks", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "fundPicks",
                    "null",
                    true
                )
            ) {
                settings.optString("fundPicks").equals("1", ignoreCase = true)
            }
        }

        binding.imageView1.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)


        // The screen width in pixels, read from the host's default display, lets
        // PopularFundsAdapter size its cards. The funds row scrolls horizontally with nested
        // scrolling turned off.
        val fragmentActivity = requireActivity()
        val displayMetrics = DisplayMetrics()
        if (brokerActivity != null) {
            brokerActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        } else {
            clientActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val width = displayMetrics.widthPixels
        popularFundsAdapter = PopularFundsAdapter(fragmentActivity, this, width)
        val popularFundsLayoutManager = LinearLayoutManager(
            fragmentActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.content.rvPopularFunds.layoutManager = popularFundsLayoutManager
        binding.content.rvPopularFunds.setNestedScrollingEnabled(false)
        binding.content.rvPopularFunds.adapter = popularFundsAdapter

        // The banner and popup block runs only when the company string resource differs from the
        // value checked here. For that one value, neither the special message nor the popup is
        // ever set up.
        if (!getString(R.string.company).equals("mint", ignoreCase = true)) {
            // The banner is visible only when specialMessage passes both the emptiness check and
            // the case-insensitive "null" check. The message text uses the same test.
            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "specialMessage",
                    settings
                ) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "specialMessage",
                    "null",
                    true
                )
            ) {
                binding.content.specialMessage.layoutSpecialMessage.setVisibility(View.VISIBLE)
            } else {
                binding.content.specialMessage.layoutSpecialMessage.setVisibility(View.GONE)
            }

            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "specialMessage",
                    settings
                ) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "specialMessage",
                    "null",
                    true
                )
            ) {
                binding.content.specialMessage.tvSpecialMessage.setVisibility(View.VISIBLE)
                binding.content.specialMessage.tvSpecialMessage.text = settings.optString("specialMessage")
            } else {
                binding.content.specialMessage.tvSpecialMessage.setVisibility(View.GONE)
            }

            // The link view appears only with a usable specialMessageLink. infoUrl keeps its
            // previous value (empty at first) when the link is absent.
            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "specialMessageLink",
                    settings
                ) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "specialMessageLink",
                    "null",
                    true
                )
            ) {
                binding.content.specialMessage.tvMessageLink.setVisibility(View.VISIBLE)
                infoUrl =
                    JsonFieldReader.getJsonString("specialMessageLink", "optString(...)", settings)
            } else {
                binding.content.specialMessage.tvMessageLink.setVisibility(View.GONE)
            }

            // The popup qualifies when any one of popupMessage, popupURL or popupImagePath is
            // non-empty and not "null". For example, popupMessage "Hi" with both other keys empty
            // still qualifies.
            if ((settings.optString("popupMessage").length > 0 && !JsonContainsHelper.optStringEquals(
                    settings,
                    "popupMessage",
                    "null",
                    true
                )) ||
                (settings.optString("popupURL").length > 0 && !JsonContainsHelper.optStringEquals(
                    settings,
                    "popupURL",
                    "null",
                    true
                )) ||
                (settings.optString("popupImagePath").length > 0 && !JsonContainsHelper.optStringEquals(
                    settings,
                    "popupImagePath",
                    "null",
                    true
                ))
            ) {
                popupImageUrl =
                    JsonFieldReader.getJsonString("popupImagePath", "optString(...)", settings)

                // A popup whose image path matches the last stored one is skipped. An investor
                // otherwise sees it on each view creation, while a broker sees it only while the
                // shared ApiUrls.popupShown flag is still false, which this branch then sets.
                if (!(popupImageUrl == userSession.getLastPopupImage())) {
                    if (!userSession.isBroker()) {
                        showPopup(settings)
                    } else {
                        if (!ApiUrls.popupShown) {
                            showPopup(settings)
                            ApiUrls.popupShown = true
                        }
                    }
                }
            }
        }

        val avatarUrl = userSession.getAvatarUrl()

        // Brokers get the summary panel and investors the guest panel. Only a session whose user
        // field is "broker" goes on to load figures.
        if (userSession.isBroker()) {
            binding.content.layoutBrokerSummary.visibility = View.VISIBLE
            binding.content.layoutGuestSummary.visibility = View.GONE
            if (userSession.isBroker() && userSession.getUserField().equals("broker", ignoreCase = true)) {
                userSession.markBrokerLogin()
                // An empty cached response means no summary is held yet, so one is fetched unless
                // the session needs re-authentication. Otherwise the cached JSON is rendered
                // directly.
                if (AppApplication.cachedResponse == "") {
                    if (!AppUtils.checkReAuth(requireActivity(), userSession)) {
                        // The progress indicator is shown only on the path that actually sends a
                        // request.
                        ProgressHelper.show(requireActivity())
                        // The request reads its URL from this holder, so the second assignment,
                        // which adds the refresh key, is the URL that is sent.
                        val params = kotlin.jvm.internal.Ref.ObjectRef<String>()
                        val reqUrl = ("https://" + userSession.getSubDomain()
                                + userSession.getDomainSuffix()
                                + ApiUrls.portfolioSummaryPath)
                        params.element = reqUrl
                        params.element = AppUtils.appendRefreshKey(reqUrl, userSession)

                        val request = ProfileRequest(
                            params,
                            this@DashboardFragment,
                            AsOnDateCallback(this@DashboardFragment),
                            ReportRefreshAction(
                                this@DashboardFragment,
                                0
                            )
                        )

                        // setShouldCache(false) forces a network round trip.
                        request.setRetryPolicy(PlayCoreLogger(this@DashboardFragment))
                        // Routed through the shared queue, so onDestroy stops this request too.
                        val queue: RequestQueue = screenQueue(brokerActivity ?: clientActivity)
                        request.setShouldCache(false)
                        queue.add(request)
                    }
                } else {
                    loadPortfolioSummary()
                    // A stored as-on date is shown straight away. With none stored,
                    // fetchAccountDetails asks the server, and its BindingNavDateCallback receives
                    // the answer.
                    val asOnDate = ApiUrls.asOnDate
                    if (asOnDate.length > 0) {
                        binding.content.tvAsOnDate.text = ApiUrls.asOnDate
                    } else {
                        fetchAccountDetails()
                    }
                }
            }
        } else {
            binding.content.layoutBrokerSummary.visibility = View.GONE
            binding.content.layoutGuestSummary.visibility = View.VISIBLE
        }

        // For the checked company value, the avatar URL replaces the logo and the person icon
        // stands in while loading or when no URL exists. Every other company keeps imageView1
        // visible and the plain icon.
        if (getString(R.string.company).equals("mint", ignoreCase = true)) {
            binding.imageView1.visibility = View.INVISIBLE
            if (avatarUrl != "") {
                if (brokerActivity != null) {
                    Picasso.get().load(avatarUrl).placeholder(R.mipmap.ic_person)
                        .into(binding.ivLogo, null)
                } else {
                    Picasso.get().load(avatarUrl).placeholder(R.mipmap.ic_person)
                        .into(binding.ivLogo, null)
                }
            } else {
                binding.ivLogo.setImageResource(R.mipmap.ic_person)
            }
        } else {
            binding.imageView1.visibility = View.VISIBLE
            binding.ivLogo.setImageResource(R.mipmap.ic_person)
        }



        // The admin action button is shown only at access level 1; every other level hides it.
        if (userSession.getAccessLevel() == 1) {
            binding.content.btnAdminAction.visibility = View.VISIBLE
        } else {
            binding.content.btnAdminAction.visibility = View.GONE
        }
        // The call-help panel starts hidden, which matches isCircleRevealed being false, so the
        // first tap reveals it.
        binding.tools.layoutCallHelp.setVisibility(View.GONE)

        // The two mobile numbers are taken first, with each empty one left as "". For example,
        // mobileNo1 empty and mobileNo2 "98" give phone1 "" and phone2 "98".
        if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo1", settings) || !JsonFieldChecker.isJsonFieldEmpty(
                "mobileNo2",
                settings
            )
        ) {
            phone2 = if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo2", settings)) {
                settings.optString("mobileNo2")
            } else {
                ""
            }
            phone1 = if (!JsonFieldChecker.isJsonFieldEmpty("mobileNo1", settings)) {
                settings.optString("mobileNo1")
            } else {
                ""
            }
        }

        // telNo1 fills phone1 when it is still empty and otherwise overwrites phone2. Continuing
        // the example above, telNo1 "22" gives phone1 "22" and phone2 "98". With both mobiles set,
        // phone2 becomes "22".
        if (!JsonFieldChecker.isJsonFieldEmpty("telNo1", settings)) {
            if (phone1 == "") {
                phone1 = JsonFieldReader.getJsonString("telNo1", "optString(...)", settings)
            } else {
                phone2 = JsonFieldReader.getJsonString("telNo1", "optString(...)", settings)
            }
        }

        if (!JsonFieldChecker.isJsonFieldEmpty("email", settings)) {
            emailId = JsonFieldReader.getJsonString("email", "optString(...)", settings)
        }

        if (!JsonFieldChecker.isJsonFieldEmpty("website", settings)) {
            websiteUrl = JsonFieldReader.getJsonString("website", "optString(...)", settings)
        }

        // The formatted address and the map URL both come from settings through AppUtils. The
        // drawer's last row shows them, and the map-link tap opens mapUrl.
        addressText = AppUtils.formatAddress(settings)
        mapUrl = AppUtils.getGoogleCoordinates(settings)

        // The drawer rows are built only while the fragment has an activity.
        if (getActivity() != null) {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = requireActivity().getPackageManager()
                    .getPackageInfo(requireActivity().getPackageName(), 0)
            } catch (_: PackageManager.NameNotFoundException) {
            }
            val version = packageInfo!!.versionName
            // Each social link is copied only when it is non-empty and not "null" in any case;
            // otherwise the field keeps its earlier value.
            if (!JsonFieldChecker.isJsonFieldEmpty("facebookLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "facebookLink",
                    "null",
                    true
                )
            ) {
                facebookUrl =
                    JsonFieldReader.getJsonString("facebookLink", "optString(...)", settings)
            }
            if (!JsonFieldChecker.isJsonFieldEmpty("youtubeLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "youtubeLink",
                    "null",
                    true
                )
            ) {
                youtubeUrl =
                    JsonFieldReader.getJsonString("youtubeLink", "optString(...)", settings)
            }
            if (!JsonFieldChecker.isJsonFieldEmpty("twitterLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "twitterLink",
                    "null",
                    true
                )
            ) {
                twitterUrl =
                    JsonFieldReader.getJsonString("twitterLink", "optString(...)", settings)
            }
            if (!JsonFieldChecker.isJsonFieldEmpty("instagramLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "instagramLink",
                    "null",
                    true
                )
            ) {
                instagramUrl =
                    JsonFieldReader.getJsonString("instagramLink", "optString(...)", settings)
            }
            if (!JsonFieldChecker.isJsonFieldEmpty("linkedinLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "linkedinLink",
                    "null",
                    true
                )
            ) {
                linkedinUrl =
                    JsonFieldReader.getJsonString("linkedinLink", "optString(...)", settings)
            }
            if (!JsonFieldChecker.isJsonFieldEmpty("whatsappLink", settings) && !JsonContainsHelper.optStringEquals(
                    settings,
                    "whatsappLink",
                    "null",
                    true
                )
            ) {
                whatsappUrl =
                    JsonFieldReader.getJsonString("whatsappLink", "optString(...)", settings)
            }
            // Collects the six URLs under one-letter keys for the final drawer row. Empty strings
            // are stored for links the settings lacked.
            try {
                socialLinks.put("F", facebookUrl)
                socialLinks.put("I", instagramUrl)
                socialLinks.put("T", twitterUrl)
                socialLinks.put("W", whatsappUrl)
                socialLinks.put("Y", youtubeUrl)
                socialLinks.put("L", linkedinUrl)
            } catch (_: JSONException) {
            }

            // With no version name, neither the drawer rows nor the drawer adapter are set up.
            if (version != null) {
                // A fresh list each time, so recreating the view does not append a second copy of
                // every row.
                settingsItems = java.util.ArrayList()
                // Rows are added in the order they appear. The first MenuItem3 argument is the row
                // kind DashboardAdapter draws: kind 1 comes first, kind 6 rows sit between the
                // groups, kind 2 carries the two phones plus the WhatsApp link, and the later kind
                // 3 and kind 4 rows carry a title, a value and an icon.
                settingsItems.add(
                    MenuItem3(
                        1,
                        "",
                        "",
                        "",
                        0,
                        userSession.getAvatarUrl(),
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        6,
                        "",
                        "",
                        "",
                        0,
                        userSession.getAvatarUrl(),
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        2,
                        getString(R.string.help_line),
                        phone1,
                        phone2,
                        0,
                        whatsappUrl,
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        3,
                        getString(R.string.contactUs),
                        emailId,
                        "",
                        R.drawable.ic_mail_new,
                        "",
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        3,
                        getString(R.string.ourWebsite),
                        websiteUrl,
                        "",
                        R.drawable.ic_info_new,
                        "",
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        6,
                        "",
                        "",
                        "",
                        0,
                        userSession.getAvatarUrl(),
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        4,
                        getString(R.string.facebook),
                        websiteUrl,
                        "",
                        R.drawable.ic_facebook,
                        "",
                        null,
                        ""
                    )
                )

                settingsItems.add(
                    MenuItem3(
                        4,
                        getString(R.string.twitter),
                        websiteUrl,
                        "",
                        R.drawable.ic_twitter,
                        "",
                        null,
                        ""
                    )
                )


                settingsItems.add(
                    MenuItem3(
                        4,
                        getString(R.string.linkedinn),
                        websiteUrl,
                        "",
                        R.drawable.ic_linkedin,
                        "",
                        null,
                        ""
                    )
                )
                settingsItems.add(
                    MenuItem3(
                        4,
                        getString(R.string.youtube_),
                        websiteUrl,
                        "",
                        R.drawable.ic_youtube,
                        "",
                        null,
                        ""
                    )
                )

                // Extra social rows come from the session's JSON array. Only entries whose title
                // equals the localised WhatsApp, Instagram or Telegram string add a row, and other
                // titles are skipped. Malformed JSON ends the loop and keeps the rows already
                // added.
                if (!userSession.getSocialLinksJson().equals("", ignoreCase = true)) {
                    try {
                        val socialLinksArray =
                            JSONArray(userSession.getSocialLinksJson())
                        for (i in 0..<socialLinksArray.length()) {
                            val `object` = socialLinksArray.getJSONObject(i)
                            val title = `object`.optString("title")
                            val link = `object`.optString("link")
                            val image = `object`.optString("image")
                            if (title == getString(R.string.whatsapp_)) {
                                settingsItems.add(
                                    MenuItem3(
                                        4,
                                        getString(R.string.whatsapp_),
                                        link,
                                        "",
                                        R.drawable.ic_whatsapp,
                                        "",
                                        null,
                                        ""
                                    )
                                )
                            } else if (title == getString(R.string.instagram_)) {
                                settingsItems.add(
                                    MenuItem3(
                                        4,
                                        getString(R.string.instagram_),
                                        link,
                                        "",
                                        R.drawable.ic_whatsapp,
                                        "",
                                        null,
                                        ""
                                    )
                                )
                            } else if (title == getString(R.string.telegram_)) {
                                settingsItems.add(
                                    MenuItem3(
                                        4,
                                        getString(R.string.telegram_),
                                        link,
                                        "",
                                        R.drawable.ic_whatsapp,
                                        "",
                                        null,
                                        ""
                                    )
                                )
                            }
                        }
                    } catch (_: JSONException) {
                    }
                }


                // The About, Terms and Privacy rows each appear only when their key is non-empty
                // and not exactly "null". This comparison is case-sensitive, unlike the checks
                // above.
                if (!JsonFieldChecker.isJsonFieldEmpty(
                        "aboutUsURL",
                        settings
                    ) && !(settings.optString("aboutUsURL") == "null")
                ) {
                    settingsItems.add(
                        MenuItem3(
                            4,
                            getString(R.string.about_us),
                            websiteUrl,
                            "",
                            R.drawable.ic_settings_item,
                            "",
                            null,
                            ""
                        )
                    )
                }

                if (!JsonFieldChecker.isJsonFieldEmpty(
                        "termsAndConditionsLink",
                        settings
                    ) && !(settings.optString("termsAndConditionsLink") == "null")
                ) {
                    settingsItems.add(
                        MenuItem3(
                            4,
                            getString(R.string.terms_amp_conditions),
                            websiteUrl,
                            "",
                            R.drawable.ic_whatsapp,
                            "",
                            null,
                            ""
                        )
                    )
                }

                if (!JsonFieldChecker.isJsonFieldEmpty(
                        "privacyPolicyURL",
                        settings
                    ) && !(settings.optString("privacyPolicyURL") == "null")
                ) {
                    settingsItems.add(
                        MenuItem3(
                            4,
                            getString(R.string.privacy_policy),
                            websiteUrl,
                            "",
                            R.drawable.ic_privacy_item,
                            "",
                            null,
                            ""
                        )
                    )
                }

                settingsItems.add(
                    MenuItem3(
                        6,
                        "",
                        "",
                        "",
                        0,
                        userSession.getAvatarUrl(),
                        null,
                        ""
                    )
                )

                // Sharing the app, the referral link, the partner's login page (a broker's) and logging out.
                settingsItems.add(MenuItem3(4, getString(R.string.share), "", "", R.drawable.ic_sme_share_red_2, "", null, ""))
                settingsItems.add(MenuItem3(4, getString(R.string.refer_friend), "", "", R.drawable.ic_info_new, "", null, ""))
                if (brokerActivity != null) {
                    settingsItems.add(MenuItem3(4, getString(R.string.p2_partner_login_title), "", "", R.drawable.ic_info_new, "", null, ""))
                }
                settingsItems.add(MenuItem3(4, getString(R.string.logout), "", "", R.drawable.ic_circle_filled_logout, "", null, ""))

                // The version row reads, for example, "Version :2.4" when versionName is 2.4.
                settingsItems.add(
                    MenuItem3(
                        3,
                        getString(R.string.app_version_),
                        "Version :" + version,
                        "",
                        R.drawable.ic_nse,
                        "",
                        null,
                        ""
                    )
                )
                // The closing kind-5 row carries the user title, address, map URL and the
                // socialLinks object. The attach listener set near the top wires that row's map
                // link to onClick.
                settingsItems.add(
                    MenuItem3(
                        5,
                        userSession.getUserTitle(),
                        addressText,
                        mapUrl,
                        0,
                        userSession.getAvatarUrl(),
                        socialLinks,
                        ""
                    )
                )


                // A new DashboardAdapter is built over the list each time. Taps on its rows are
                // handled by the touch listener that setClickListeners installs.
                if (getActivity() != null) {
                    val adapter: RecyclerView.Adapter<*> =
                        DashboardAdapter(requireActivity(), settingsItems)
                    binding.rvDrawerMenu.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        loadTopSchemes()

        // When no re-authentication is needed, objectives are requested. Investors and brokers use
        // different paths on the same host, both sorted by objective name ascending. The response
        // goes to PopularFundsResponseHandler together with the URL that was sent.
        if (!AppUtils.checkReAuth(requireActivity(), userSession)) {
            val subDomain: String?
            val domainSuffix: String?
            val objectivesPath: String?
            if (!userSession.isBroker()) {
                subDomain = userSession.getSubDomain()
                domainSuffix = userSession.getDomainSuffix()
                objectivesPath = ApiUrls.objectivesPath
            } else {
                subDomain = userSession.getSubDomain()
                domainSuffix = userSession.getDomainSuffix()
                objectivesPath = ApiUrls.brokerObjectivesPath
            }
            val objectivesUrl = ("https://" + subDomain + domainSuffix + objectivesPath
                    + "?orderBy=objective&orderByDesc=false&columnName=objectiveName")
            val reqUrl = AppUtils.appendRefreshKey(objectivesUrl, userSession)

            val request = ModeRequest(
                reqUrl,
                this@DashboardFragment,
                PopularFundsResponseHandler(
                    this@DashboardFragment,
                    reqUrl
                ),
                BrokerErrorHandler(this@DashboardFragment)
            )
            request.setRetryPolicy(SessionExpiryCallbacks(this@DashboardFragment, 0))
            // The request is queued only while the fragment is attached, since the queue is built
            // from the activity context.
            if (getActivity() != null) {
                val queue: RequestQueue = screenQueue(getActivity())
                request.setShouldCache(false)
                queue.add(request)
            }
        }

        // The cards and click listeners are set up after the drawer and the requests, so
        // everything they read from settings has already been parsed.
        populateMenu()

        setClickListeners()

        binding.ivLogo.setOnClickListener(ButtonClickHandler(this@DashboardFragment, 0))


        return binding.getRoot()
    }

    /**
     * Requests the first page of 20 schemes sorted by one-year return, highest first. It returns
     * at once when the session needs re-authentication.
     */
    fun loadTopSchemes() {
        if (AppUtils.checkReAuth(requireActivity(), userSession)) {
            return
        }
        val jsonObjectRatio = JSONObject()
        val jsonObjectScheme = JSONObject()
        val jsonObjectObjective = JSONObject()
        val jsonObjectFund = JSONObject()
        val jsonObjectNse = JSONObject()
        val jsonObjectBse = JSONObject()
        val jsonObjectMfu = JSONObject()
        // The filter array always holds seven single-key objects in this order. For an NSE user
        // its text is
        // [{"ratio":"false"},{"schemeNameLike":""},{"objectiveid":""},{"fundid":""},{"hasNseCode":true},{"hasBseCode":false},{"hasMfuCode":false}].
        val jsonArray = JSONArray()

        try {
            jsonObjectRatio.put("ratio", "false")
            jsonObjectScheme.put("schemeNameLike", "")
            jsonObjectObjective.put("objectiveid", "")
            jsonObjectFund.put("fundid", "")
            jsonObjectNse.put("hasNseCode", isNseUser)
            jsonObjectBse.put("hasBseCode", isBseUser)
            jsonObjectMfu.put("hasMfuCode", isMfuUser)
        } catch (_: JSONException) {
        }
        jsonArray.put(jsonObjectRatio)
        jsonArray.put(jsonObjectScheme)
        jsonArray.put(jsonObjectObjective)
        jsonArray.put(jsonObjectFund)
        jsonArray.put(jsonObjectNse)
        jsonArray.put(jsonObjectBse)
        jsonArray.put(jsonObjectMfu)

        val params = kotlin.jvm.internal.Ref.ObjectRef<String>()

        val reqUrl: String
        // An empty subdomain falls back to the demo host with domain=demo. Otherwise an investor's
        // URL adds its own subdomain as the domain parameter, and a broker's uses the broker list
        // path without that parameter.
        if (!TextUtils.isEmpty((userSession.getSubDomain()))) {
            if (!userSession.isBroker()) {
                reqUrl = ("https://" + userSession.getSubDomain() + userSession.getDomainSuffix()
                        + ApiUrls.schemeListPath + "?domain=" + userSession.getSubDomain()
                        + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&filters="
                        + jsonArray + SessionUtils.sessionQuery(userSession))
            } else {
                reqUrl = ("https://" + userSession.getSubDomain() + userSession.getDomainSuffix()
                        + ApiUrls.brokerSchemeListPath
                        + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&filters="
                        + jsonArray + SessionUtils.sessionQuery(userSession))
            }
        } else {
            reqUrl = ("https://demo" +
                    userSession.getDomainSuffix()
                    + ApiUrls.schemeListPath
                    + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&filters="
                    + jsonArray
                    + SessionUtils.sessionQuery(userSession))
        }

        params.element = reqUrl

        // The same refreshed URL goes into the request and into ShortLinkResponseListener, so the
        // listener sees exactly what was sent.
        val refreshedUrl = AppUtils.appendRefreshKey(reqUrl, userSession)
        params.element = refreshedUrl


        val request = ProfileRequestWithHeaders(
            params,
            this,
            ShortLinkResponseListener(this, refreshedUrl),
            ReportFetchCallback(this)
        )
        request.setRetryPolicy(ProfileCallbacks(0, this))

        // Nothing is queued once the fragment has lost its activity.
        if (getActivity() != null) {
            val queue: RequestQueue = screenQueue(getActivity())
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /**
     * Builds a log entry with fixed description and screen labels and hands the insert to
     * DatabaseInsertTask on the shared executor, so it runs on that executor rather than on the
     * caller's thread.
     */
    fun logApiCall(reqUrl: String, reqType: String, remUrl: String, cmpCode: String) {
        val apiLogEntry = ApiLogEntry(
            reqUrl,
            "GET API CONTAINS REQUEST IN URL",
            reqType,
            "Home without login",
            remUrl,
            cmpCode
        )
        ExecutorHolder.instance().executor.execute(DatabaseInsertTask(this, apiLogEntry))
    }

    /**
     * On API 29 and below without CALL_PHONE, this only launches the permission request and
     * returns without dialing. Otherwise it opens the dialer with phone1 when apiKey is "1", and
     * with phone2 for any other value, null included. For example, callNumber("1") with phone1
     * "22" dials tel:22.
     */
    fun callNumber(apiKey: String?) {
        if (Build.VERSION.SDK_INT <= 29 &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(Manifest.permission.CALL_PHONE)

            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permissions[0]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val list: MutableList<String> =
                    ArrayList<String>()
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permissions[0]
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    list.add(permissions[0])
                }
                if (list.isNotEmpty()) {
                    val networkPermissions = list.toTypedArray<String>()
                    permissionLauncher.launch(networkPermissions)
                }
            }
        } else {
            // ACTION_DIAL only fills in the dialer and places no call, so it needs no permission.
            if (apiKey.equals("1", ignoreCase = true)) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData("tel:$phone1".toUri())
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData("tel:$phone2".toUri())
                startActivity(intent)
            }
        }
    }

    /**
     * Rebuilds the card list and its adapter on each call, with card taps going to
     * MenuItemHandler. Brokers always get the same nine cards, with ids 1, 3, 4, 8, 10, 2, 5, 6
     * and 9 in that order. Investors get cards chosen by settings flags.
     */
    fun populateMenu() {
        binding.content.rvCards.isNestedScrollingEnabled = true
        val cardsLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.content.rvCards.layoutManager = cardsLayoutManager
        menuAdapter = CardAdapter(requireActivity(), MenuItemHandler(this))
        binding.content.rvCards.adapter = menuAdapter

        menuItems = ArrayList<CardItem>()
        try {
            if (userSession.isBroker()) {
                menuItems!!.add(
                    CardItem(
                        getString(R.string.tab_nfo),
                        R.drawable.ic_nfo_new,
                        1,
                        getString(R.string.nfo_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.top_sip_calculator),
                        R.mipmap.ic_top_sip_calculator,
                        3,
                        getString(R.string.top_sip_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.tab_screener),
                        R.mipmap.ic_screener,
                        4,
                        getString(R.string.tab_screener_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.transect1),
                        R.drawable.ic_transection,
                        8,
                        getString(R.string.transect_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.latest_nav),
                        R.mipmap.ic_latest_nav,
                        10,
                        getString(R.string.latest_nav_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.home_best_sip),
                        R.mipmap.ic_top_sip_schemes,
                        2,
                        getString(R.string.home_best_sip_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.tab_cagr),
                        R.drawable.ic_cagr,
                        5,
                        getString(R.string.cagr_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.tab_risk),
                        R.drawable.ic_risk,
                        6,
                        getString(R.string.risk_desc)
                    )
                )
                menuItems!!.add(
                    CardItem(
                        getString(R.string.client_list_),
                        R.drawable.ic_client_list,
                        9,
                        getString(R.string.client_list_desc)
                    )
                )
            } else {
                // Each investor flag adds its cards only when its value is "1". Empty, "null" and
                // any other value add nothing.
                if (!TextUtils.isEmpty(settings.optString("NFO"))) {
                    if (!(settings.optString("NFO").equals("null", ignoreCase = true))) {
                        if (settings.optString("NFO").equals("1", ignoreCase = true)) {
                            menuItems!!.add(
                                CardItem(
                                    getString(R.string.tab_nfo),
                                    R.drawable.ic_nfo_new,
                                    1,
                                    getString(R.string.nfo_desc)
                                )
                            )
                        }
                    }
                }
                // The latestNav flag adds card id 2.
                if (!TextUtils.isEmpty(settings.optString("latestNav"))) {
                    if (!(settings.optString("latestNav").equals("null", ignoreCase = true))) {
                        if (settings.optString("latestNav").equals("1", ignoreCase = true)) {
                            menuItems!!.add(
                                CardItem(
                                    getString(R.string.home_best_sip),
                                    R.mipmap.ic_top_sip_schemes,
                                    2,
                                    getString(R.string.home_best_sip_desc)
                                )
                            )
                        }
                    }
                }

                if (!TextUtils.isEmpty(settings.optString("topSIPSchemes"))) {
                    if (!(settings.optString("topSIPSchemes").equals(
                            "null",
                            ignoreCase = true
                        ))
                    ) {
                        if (settings.optString("topSIPSchemes").equals("1", ignoreCase = true)) {
                            menuItems!!.add(
                                CardItem(
                                    getString(R.string.top_sip_calculator),
                                    R.mipmap.ic_top_sip_calculator,
                                    3,
                                    getString(R.string.top_sip_desc)
                                )
                            )
                        }
                    }
                }
                // The topSchemes flag adds two cards, ids 5 and 6, together.
                if (!TextUtils.isEmpty(settings.optString("topSchemes"))) {
                    if (!(settings.optString("topSchemes").equals("null", ignoreCase = true))) {
                        if (settings.optString("topSchemes").equals("1", ignoreCase = true)) {
                            menuItems!!.add(
                                CardItem(
                                    getString(R.string.tab_cagr),
                                    R.drawable.ic_cagr,
                                    5,
                                    getString(R.string.cagr_desc)
                                )
                            )
                            menuItems!!.add(
                                CardItem(
                                    getString(R.string.tab_risk),
                                    R.drawable.ic_risk,
                                    6,
                                    getString(R.string.risk_desc)
                                )
                            )
                        }
                    }
                }
                // Card 8 is always shown to investors, while card 9 needs a non-zero permission
                // level. For example, {"NFO":"1","topSchemes":"0"} with permission 0 yields cards
                // 1 and 8.
                menuItems!!.add(
                    CardItem(
                        getString(R.string.transect1),
                        R.drawable.ic_transection,
                        8,
                        getString(R.string.transect_desc)
                    )
                )
                if (userSession.getPermissionLevel() != 0) {
                    menuItems!!.add(
                        CardItem(
                            getString(R.string.client_list_),
                            R.drawable.ic_client_list,
                            9,
                            getString(R.string.client_list_desc)
                        )
                    )
                }
            }
        } catch (_: Exception) {
        }
        // Any exception above is swallowed, so the adapter still receives the cards added before
        // it.
        menuAdapter!!.setData(menuItems)
    }

    /**
     * Sends every listed view's taps to onClick, whose branches select the action by view id.
     */
    fun setClickListeners() {
        binding.content.btnRefresh.setOnClickListener(this)
        binding.content.btnAdminAction.setOnClickListener(this)
        binding.tools.cardSectoral.setOnClickListener(this)
        binding.tools.cardLiquid.setOnClickListener(this)
        binding.tools.cardCalculators.setOnClickListener(this)
        binding.tools.cardElss.setOnClickListener(this)
        binding.tools.cardMidCap.setOnClickListener(this)
        binding.tools.cardMultiCap.setOnClickListener(this)
        binding.tools.cardSipTenure.setOnClickListener(this)
        binding.tools.cardSwpPlanner.setOnClickListener(this)
        binding.tools.cardStpPlanner.setOnClickListener(this)
        binding.tools.cardSipCalculator.setOnClickListener(this)
        binding.tools.cardSipPlanner.setOnClickListener(this)
        binding.content.layoutSearchScheme.setOnClickListener(this)
        binding.footerRegisterButton.setOnClickListener(this)
        binding.tools.cardLargeCap.setOnClickListener(this)
        binding.tools.layoutCallHelp.setOnClickListener(this)
        binding.footerLoginButton.setOnClickListener(this)
        binding.content.tvViewAllNfo.setOnClickListener(this)
        binding.content.tvViewAllTransactions.setOnClickListener(this)
        binding.content.tvViewAllSip.setOnClickListener(this)
        binding.content.tvViewAllRisk.setOnClickListener(this)
        binding.content.tvViewAllFunds.setOnClickListener(this)
        binding.content.tvViewAllClients.setOnClickListener(this)


        // A zero resource id leaves the step-up calculator's icon unchanged. Any other id places
        // that drawable above the text.
        val drawableResId = AppUtils.getMipmapId(requireActivity(), "step_up_cal")
        if (drawableResId != 0) {
            binding.tools.tvStepUpCalculator.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
        }

        // Taps on drawer rows are detected by touch position and handed to
        // SettingsMenuClickListener. The adapter rows carry no click listeners of their own.
        val touchListener = RecyclerItemTouchListener(
            requireActivity(),
            SettingsMenuClickListener(this)
        )


        binding.rvDrawerMenu.addOnItemTouchListener(touchListener)

    }

    /**
     * Asks the server for the data that BindingNavDateCallback binds, using the refresh-keyed URL,
     * a fixed retry policy and no response cache. It is called when a cached summary exists but no
     * as-on date is stored.
     */
    fun fetchAccountDetails() {
        val params = kotlin.jvm.internal.Ref.ObjectRef<String>()
        val reqUrl = ("https://" + userSession.getSubDomain()
                + userSession.getDomainSuffix()
                + ApiUrls.popularFundsPath)
        params.element = reqUrl
        params.element = AppUtils.appendRefreshKey(reqUrl, userSession)
        val request = AuthenticatedRequest(
            params,
            this@DashboardFragment,
            BindingNavDateCallback(this@DashboardFragment),
            NoOpErrorListener()
        )
        request.setRetryPolicy(FixedRetryPolicy())
        val queue: RequestQueue = screenQueue(brokerActivity ?: clientActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    fun loadPortfolioSummary() {
        // Parses the summary cached in AppApplication.cachedResponse. Malformed JSON leaves
        // every summary view unchanged.
        try {
            // Only status 0 is rendered; any other status shows the server's message in a toast.
            val jsonObject = JSONObject(AppApplication.cachedResponse)
            if (jsonObject.optInt("status") == 0) {
                val jsonObject1 = jsonObject.optJSONObject("result")
                // Amounts use Indian currency formatting with no fraction digits. For example,
                // AUMEquity 1234567.6 plus AUMNonEquity 1000 gives 1235567.6, shown as 12,35,568
                // after the currency symbol.
                val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                numberFormat.minimumFractionDigits = 0
                numberFormat.maximumFractionDigits = 0
                var formattedAmount1 =
                    numberFormat.format(
                        jsonObject1!!.optDouble("AUMEquity") + jsonObject1.optDouble(
                            "AUMNonEquity"
                        )
                    )
                binding.content.tvAum.text = formattedAmount1
                binding.content.tvInvestorCount.text = jsonObject1.optString("noOfInvestors")
                binding.content.tvSipCount.text = jsonObject1.optString("noOfSIP")
                formattedAmount1 = numberFormat.format(jsonObject1.optDouble("amountOfSIPPerMonth"))
                binding.content.tvSipAmount.text = formattedAmount1
                binding.content.tvUserName.text = userSession.getUserName()
                // The folios-under-process notice is shown only when the result carries
                // foliosUnderProcess true.
                if (jsonObject1.optBoolean("foliosUnderProcess")) {
                    binding.content.foliosNotice.layoutFoliosUnderProcess.visibility = View.VISIBLE
                } else {
                    binding.content.foliosNotice.layoutFoliosUnderProcess.visibility = View.GONE
                }
            } else {
                Toast.makeText(brokerActivity, jsonObject.optString("message"), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * Makes the popular-funds section visible even before knowing whether rows exist. It replaces
     * the shared list with the response's "data" array and passes "1Year" as the period key to the
     * adapter.
     */
    fun showPopularFunds(jsonResult: JSONObject) {
        binding.content.layoutPopularFunds.visibility = View.VISIBLE
        val funds = jsonResult.optJSONArray("data")
        if (!popularFunds.isEmpty()) {
            popularFunds.clear()
        }
        if (funds != null) {
            for (i in 0..<funds.length()) {
                popularFunds.add(funds.optJSONObject(i))
            }
        }
        // A missing or empty "data" array leaves the list empty and shows a "no records" snackbar
        // instead of refreshing the adapter.
        if (popularFunds.size > 0) {
            popularFundsAdapter!!.setData(popularFunds, "1Year")
            popularFundsAdapter!!.notifyDataSetChanged()
        } else {
            AppUtils.showInfoSnackbar(
                binding.content.rvPopularFunds,
                getString(R.string.no_records_found_),
                (brokerActivity ?: clientActivity)!!
            )
        }
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not close it. Only its
     * own buttons and listeners can end it. Any earlier popup is dismissed first.
     */
    fun showPopup(data: JSONObject) {
        if (popupDialog != null) {
            popupDialog!!.dismiss()
        }
        val hostActivity: BaseActivity = (brokerActivity ?: clientActivity)!!
        popupDialog = Dialog(hostActivity)
        popupDialog!!.setContentView(R.layout.activity_popup_)
        val popupImage = popupDialog!!.findViewById<ImageView>(R.id.image)!!
        val closeButton = popupDialog!!.findViewById<Button>(R.id.button)!!
        closeButton.transformationMethod = null
        val messageView = popupDialog!!.findViewById<TextView>(R.id.text)!!
        val atnPopup = popupDialog!!.findViewById<Button>(R.id.atn_popup)!!
        val checkbox = popupDialog!!.findViewById<CheckBox>(R.id.check_noshow)!!
        popupDialog!!.setCancelable(false)

        // The action button appears only with a usable popupURL, and the message only with a
        // usable popupMessage.
        if (data.optString("popupURL").length > 0 && !JsonContainsHelper.optStringEquals(
                data,
                "popupURL",
                "null",
                true
            )
        ) {
            atnPopup.visibility = View.VISIBLE
        } else {
            atnPopup.visibility = View.GONE
        }

        if ((data.optString("popupMessage").length > 0 && !JsonContainsHelper.optStringEquals(
                data,
                "popupMessage",
                "null",
                true
            ))
        ) {
            messageView.text = data.optString("popupMessage")
            messageView.visibility = View.VISIBLE
        } else {
            messageView.visibility = View.GONE
        }

        atnPopup.setOnClickListener(
            DialogActionListener(
                hostActivity,
                data,
                this@DashboardFragment,
                0
            )
        )
        closeButton.setOnClickListener(DismissBrokerDialogListener(this@DashboardFragment))
        checkbox.setOnCheckedChangeListener(
            BrokerCheckedChangeListener(
                this@DashboardFragment
            )
        )
        popupImage.setOnClickListener(
            BrokerPopupImageClickListener(
                data,
                this@DashboardFragment
            )
        )

        if (!TextUtils.isEmpty(data.optString("popupImagePath")) && !data.optString("popupImagePath")
                .equals("null", ignoreCase = true)
        ) {
            popupImage.visibility = View.VISIBLE
            var imgUrl = data.optString("popupImagePath")
            val isHttp = imgUrl.startsWith("http")
            val isHttps = JsonBooleanHelper.optStringContains(
                data,
                "popupImagePath",
                "optString(...)",
                "https",
                false
            )
            imgUrl = if (!isHttp && !isHttps) {
                "https://" + data.optString("popupImagePath")
            } else {
                data.optString("popupImagePath")
            }

            // NO_CACHE on both policies skips Picasso's memory and disk caches, so each showing
            // fetches the image afresh. In this branch the method itself never calls show();
            // PicassoCallback receives the image view when loading ends.
            Picasso.get().load(imgUrl).also { creator ->
                creator.memoryPolicy(MemoryPolicy.NO_CACHE)

                creator.networkPolicy(NetworkPolicy.NO_CACHE)
            }
                .into(popupImage, PicassoCallback(this@DashboardFragment, popupImage))
        } else {
            popupImage.visibility = View.GONE
            // Without an image, the dialog is shown here, and only while the fragment is attached.
            if (getActivity() != null) {
                popupDialog?.show()
            }
        }
    }

    /**
     * Passes the scheme id from SessionUtils, the scheme name and the whole item as JSON text to
     * the fact sheet. The item must not be null.
     */
    override fun openFactSheet(item: JSONObject?) {
        val bundle = Bundle()
        bundle.putString("schemeId", SessionUtils.getSchemeId(item))
        bundle.putString("SchemeName", item!!.optString("schemeName"))
        bundle.putString("schemeObj", item.toString())
        val intent: Intent
        if (brokerActivity != null) {
            intent = Intent(brokerActivity, FactSheetActivity::class.java)
        } else {
            intent = Intent(clientActivity, FactSheetActivity::class.java)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Branches match literal integer view ids, so each must equal the id of a view given this
     * listener. Several branches serve two ids with one body, and an id no branch names is
     * ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            2131362352 -> {
                if (brokerActivity != null) {
                    // The number passed to navigate picks the host's destination, and the same
                    // number is used for both hosts.
                    brokerActivity!!.navigate(5, null)
                } else {
                    clientActivity!!.navigate(5, null)
                }
            }

            2131362562 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(7, null)
                } else {
                    clientActivity!!.navigate(7, null)
                }
            }

            // Both ids ask the host to reload with code 46. For an investor this happens only when
            // clientActivity is set.
            2131362830, 2131363273 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.reload(46, null)
                } else {
                    if (clientActivity != null) {
                        clientActivity!!.reload(46, null)
                    }
                }
            }

            2131362941 -> {
                // The reveal grows from the panel's bottom-right corner to the diagonal, which
                // covers the whole view. For example, a 300 by 400 panel gets an end radius of
                // 500.
                if (!isCircleRevealed) {
                    val cx: Int = binding.tools.layoutCallHelp.right
                    val cy: Int = binding.tools.layoutCallHelp.bottom
                    val x = binding.tools.layoutCallHelp.width.toDouble()
                    val endRadius = Math.hypot(x, binding.tools.layoutCallHelp.height.toDouble()).toInt()
                    val revealAnim: Animator? = ViewAnimationUtils.createCircularReveal(
                        binding.tools.layoutCallHelp,
                        cx,
                        cy,
                        0f,
                        endRadius.toFloat()
                    )
                    binding.tools.layoutCallHelp.setVisibility(View.VISIBLE)
                    revealAnim?.start()
                    isCircleRevealed = true
                } else {
                    val cx: Int = binding.tools.layoutCallHelp.right
                    val cy: Int = binding.tools.layoutCallHelp.bottom
                    val x = binding.tools.layoutCallHelp.width.toDouble()
                    // The hide shrinks from the larger side to zero. For the same 300 by 400 panel
                    // it starts at 400, and HideProgressAnimatorListener is told when the
                    // animation ends.
                    val initialRadius = Math.max(
                        x, binding.tools.layoutCallHelp.height.toDouble()
                    ).toInt()
                    val revealAnim: Animator? = ViewAnimationUtils.createCircularReveal(
                        binding.tools.layoutCallHelp,
                        cx,
                        cy,
                        initialRadius.toFloat(),
                        0f
                    )
                    revealAnim?.addListener(HideProgressAnimatorListener(this@DashboardFragment))
                    revealAnim?.start()
                    isCircleRevealed = false
                }
            }

            2131362972 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                // Each social branch opens WebViewActivity with a fixed title and the stored URL,
                // which is empty when settings had no such link.
                webIntent.putExtra("title", "Facebook")
                webIntent.putExtra("url", facebookUrl)
                startActivity(webIntent)
            }

            2131362973 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                webIntent.putExtra("title", "LinkedIn")
                webIntent.putExtra("url", linkedinUrl)
                startActivity(webIntent)
            }

            2131362977 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                webIntent.putExtra("title", "Twitter")
                webIntent.putExtra("url", twitterUrl)
                startActivity(webIntent)
            }

            2131362978 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                webIntent.putExtra("title", "Instagram")
                webIntent.putExtra("url", instagramUrl)
                startActivity(webIntent)
            }

            2131362979, 2131366066 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                webIntent.putExtra("title", "WhatsApp")
                webIntent.putExtra("url", whatsappUrl)
                startActivity(webIntent)
            }

            2131362982 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebViewActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebViewActivity::class.java)
                }
                webIntent.putExtra("title", "Youtube")
                webIntent.putExtra("url", youtubeUrl)
                startActivity(webIntent)
            }

            2131363075, 2131363468 -> {
                // Either id hides the whole special-message banner for this view's lifetime; it
                // returns on the next view creation.
                binding.content.specialMessage.layoutSpecialMessage.visibility = View.GONE
            }

            2131363267 -> {
                binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            }

            2131363286 -> {
                if (brokerActivity != null) {
                    startActivity(Intent(brokerActivity, SearchSchemeActivity::class.java))
                } else {
                    startActivity(Intent(clientActivity, SearchSchemeActivity::class.java))
                }
            }

            2131363496 -> {
                // Each category tap passes a localised title and the objective name that
                // openTopSchemes looks up in objectives.
                openTopSchemes(getString(R.string.best_sip_liquid), "Debt: Liquid")
            }

            2131363527 -> {
                openTopSchemes(getString(R.string.best_sip_equity_large_cap), "Equity: Large Cap")
            }

            2131363540 -> {
                openTopSchemes(getString(R.string.best_sip_equity_mid_cap), "Equity: Mid Cap")
            }

            2131363552 -> {
                openTopSchemes(getString(R.string.best_sip_equity_multi_cap), "Equity: Multi Cap")
            }

            2131363612 -> {
                openTopSchemes(getString(R.string.best_sip_equity_sectoral), "Equity: Sectoral")
            }

            2131363636 -> {
                openTopSchemes(getString(R.string.best_sip_equity_elss), "Equity: ELSS")
            }

            2131363787 -> {
                val intentCal: Intent
                if (brokerActivity != null) {
                    intentCal = Intent(brokerActivity, CalculatorsActivity::class.java)
                } else {
                    intentCal = Intent(clientActivity, CalculatorsActivity::class.java)
                }
                startActivity(intentCal)
            }

            2131363815 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(8, null)
                } else {
                    clientActivity!!.navigate(8, null)
                }
            }

            2131364300 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(6, null)
                } else {
                    clientActivity!!.navigate(6, null)
                }
            }

            2131364562 -> {
                val extra = Bundle()
                // The host learns through the "comefrom" extra that the SIP calculator card
                // started this navigation.
                extra.putString("comefrom", "sipCalculator")
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(1, extra)
                } else {
                    clientActivity!!.navigate(1, extra)
                }
            }

            2131364563 -> {
                val intent: Intent
                if (brokerActivity != null) {
                    intent = Intent(brokerActivity, WebActivity::class.java)
                } else {
                    intent = Intent(clientActivity, WebActivity::class.java)
                }
                // Opens a fixed external calculator page in WebActivity.
                intent.putExtra("title", "SIP Tenure")
                intent.putExtra(
                    "url",
                    "https://www.calculators.example/updation/parameter/Calculator/par_siptenure_calculatorM.jsp?bid=10003"
                )
                startActivity(intent)
            }

            2131364752 -> {
                val intent5: Intent
                if (brokerActivity != null) {
                    intent5 = Intent(brokerActivity, TopSchemeActivity::class.java)
                } else {
                    intent5 = Intent(clientActivity, TopSchemeActivity::class.java)
                }
                val appLockEnabled = AppApplication.isAppLockEnabled
                startActivity(intent5)
            }

            2131364763 -> {
                callNumber("1")
            }

            2131364764 -> {
                callNumber("2")
            }

            2131364770 -> {
                // ACTION_VIEW lets the system choose an app for the map URI built from mapUrl.
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl))
                try {
                    startActivity(mapIntent)
                } catch (_: android.content.ActivityNotFoundException) {
                    // display text, or a link no app here opens: the map link stays as it is
                }
            }

            2131365177 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(4, null)
                } else {
                    clientActivity!!.navigate(4, null)
                }
            }

            2131365495 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, WebActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, WebActivity::class.java)
                }
                webIntent.putExtra("title", "Information")
                webIntent.putExtra("isShowToolBar", "yes")
                // Opens the special-message link, with the toolbar flag set to "yes".
                webIntent.putExtra("url", infoUrl)
                startActivity(webIntent)
            }

            2131365557 -> {
                val intent2: Intent
                if (brokerActivity != null) {
                    intent2 = Intent(brokerActivity, WebActivity::class.java)
                } else {
                    intent2 = Intent(clientActivity, WebActivity::class.java)
                }
                intent2.putExtra("title", "SIP Planner")
                intent2.putExtra("url", getString(R.string.sip_planner_url))
                startActivity(intent2)
            }

            2131365577 -> {
                if (brokerActivity != null) {
                    brokerActivity!!.navigate(3, null)
                } else {
                    clientActivity!!.navigate(3, null)
                }
            }

            2131365579 -> {
                val intent3: Intent
                if (brokerActivity != null) {
                    intent3 = Intent(brokerActivity, WebActivity::class.java)
                } else {
                    intent3 = Intent(clientActivity, WebActivity::class.java)
                }
                intent3.putExtra("title", "STP Planner")
                intent3.putExtra("url", getString(R.string.stp_planner_url))
                startActivity(intent3)
            }

            2131365586 -> {
                val intent3: Intent
                if (brokerActivity != null) {
                    intent3 = Intent(brokerActivity, WebActivity::class.java)
                } else {
                    intent3 = Intent(clientActivity, WebActivity::class.java)
                }
                intent3.putExtra("title", "SWP Planner")
                intent3.putExtra("url", getString(R.string.swp_planner_url))
                startActivity(intent3)
            }

            2131366007 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, DomainActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, DomainActivity::class.java)
                }
                // Both login and register open DomainActivity; only the login_come_from extra
                // ("Dashboard" or "Register") tells them apart.
                webIntent.putExtra("login_come_from", "Dashboard")
                startActivity(webIntent)
            }

            2131366096 -> {
                val webIntent: Intent
                if (brokerActivity != null) {
                    webIntent = Intent(brokerActivity, DomainActivity::class.java)
                } else {
                    webIntent = Intent(clientActivity, DomainActivity::class.java)
                }
                webIntent.putExtra("login_come_from", "Register")
                startActivity(webIntent)
            }
        }
    }

    /**
     * Scans objectives for an entry whose "objective" matches the given name, ignoring case, and
     * opens TopSchemeActivity with the label and that entry's objectiveid. For example, "Equity:
     * Large Cap" matching an entry with objectiveid "12" sends objId "12". No match opens nothing,
     * and each matching entry starts its own activity.
     */
    fun openTopSchemes(label: String, objective: String) {
        if (objectives.length() > 0) {
            for (i in 0..<objectives.length()) {
                val `object` = objectives.optJSONObject(i)
                if (`object`.optString("objective").equals(objective, ignoreCase = true)) {
                    val intent: Intent
                    if (brokerActivity != null) {
                        intent = Intent(brokerActivity, TopSchemeActivity::class.java)
                    } else {
                        intent = Intent(clientActivity, TopSchemeActivity::class.java)
                    }
                    intent.putExtra("toolBarTitle", label)
                    intent.putExtra("objId", `object`.optString("objectiveid"))
                    startActivity(intent)
                }
            }
        }
    }
}
