/*
 * Builds a home screen inside a navigation drawer for a ClientActivity host. onCreateView reads
 * the session's exchange type and stored broker details, sets up the toolbar toggle and the
 * feature-driven header, wires click listeners, may show a popup once, fills the drawer menu,
 * requests the objectives list, and finally calls refreshDashboard. refreshDashboard either asks
 * the host to reload dashboard data or, when a cached response under ten minutes old exists, calls
 * loadSections. loadSections turns AppApplication.cachedResponse and the app config's SectionList
 * into the sections handed to SectionAdapter, sometimes after a scheme-list request. userDetails
 * is parsed once in onCreateView and then read by buildMenuList, loadSocialLinks, loadSections and
 * showPopup, so it must be set before they run.
 */
package app.client.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.clientlist.DashboardAdapter
import app.broker.amount.FragmentTextUtils
import app.broker.form.ActionClickListener2
import app.callbacks.JsonBooleanHelper
import app.callbacks.JsonContainsHelper
import app.callbacks.JsonFieldChecker
import app.callbacks.JsonStringHelper
import app.callbacks3.ActivityClickListener
import app.callbacks3.ViewUpdateClickListener
import app.databinding.BaseDrawerBinding
import app.help.ExtrasUtils
import app.recycler.RecyclerTouchListener
import app.menu.MenuItem3
import app.onboarding4.SubmitClickListener2
import app.scheme.ui2.FeatureSectionHolder
import app.scheme.ui2.SectionAdapter
import coroutines.Launcher
import app.ui.callbacks.ActivityHolder
import app.ui.callbacks.DrawerToggle
import app.onboarding.UserFieldUtils
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.CommonUtils
import app.util2.HttpMethod
import app.util2.NaturalOrderComparator
import app.util2.NetworkHelper
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.activity.WebActivity
import lorvabex.activity.WebViewActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.topscheme.SearchSchemeActivity
import lorvabex.common.topscheme.TopSchemeActivity
import lorvabex.utils.BaseFragment
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.core.view.GravityCompat

/**
 * One onClick serves the header, tiles, toolbar icons and quick-action buttons that register
 * `this`, and it switches on the view id. onAttach only fills clientActivity, userSession and
 * appApplication when the host is a ClientActivity. With any other host those fields stay null,
 * and the `!!` reads in onCreateView and later methods throw NullPointerException.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: BaseDrawerBinding
    /**
     * onCreateView sets these four flags from the session's exchange type. "1" to "4" each turn
     * exactly one flag on, while null or any other value leaves all four false. loadSections
     * copies them, in this order, into the scheme request's filters array.
     */
    var hasBseCode = false
    var hasMfuCode = false
    var hasNseCode = false
    var hasNseInvestCode = false
    /**
     * This is set to true only when the FeatureList entry ContactScreenOrSideBar equals "Sidebar",
     * ignoring case. onClick then opens the drawer for that view instead of opening screen 39.
     * When FeatureList is missing or empty, it stays false.
     */
    @JvmField
    var isSidebar: Boolean? = false
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    var appApplication: AppApplication? = null
    var drawerToggle: DrawerToggle? = null
    @JvmField
    var pendingCount = 0
    /**
     * This is filled in onCreateView only when the broker details carry a specialMessageLink that
     * is non-empty and not the text "null". The read-more click sends it as the "url" extra to
     * WebViewActivity, so with no link it stays "".
     */
    var specialMessageLink = ""
    /**
     * buildMenuList composes this from the address fields and passes it, with googleCoordinates,
     * to the final "address" menu row. When no address field is present, it keeps its previous
     * value, which starts as "".
     */
    var address: String = ""
    var googleCoordinates: String = ""
    var email: String = ""
    var mobileNo1: String = ""
    var mobileNo2: String = ""
    var website: String = ""
    /**
     * loadSocialLinks only overwrites each of these links when the matching broker field is
     * non-empty and not "null". An absent field therefore leaves the earlier value in place.
     */
    var facebookLink: String = ""
    var youtubeLink: String = ""
    var twitterLink: String = ""
    var whatsappLink: String = ""
    var linkedinLink: String = ""
    var instagramLink: String = ""
    @JvmField
    var popupImagePath: String = ""
    /**
     * This is replaced in onCreateView by the parsed broker details. It becomes an empty object
     * when the stored text is empty or "null", and keeps its previous value when parsing throws.
     * Since it is never null, every optString read on it returns "" for a missing key instead of
     * failing.
     */
    var userDetails = JSONObject()
    /**
     * This single instance is refilled by each loadSocialLinks call under the keys F, I, T, W, Y
     * and L. It is handed to the "call" and "address" menu rows.
     */
    val socialLinks = JSONObject()

    @JvmField
    var objectives = JSONArray()
    @JvmField
    var sections = ArrayList<JSONObject>()
    lateinit var mSectionAdapter: SectionAdapter
    @JvmField
    val schemeCache = ArrayList<Any>()

    lateinit var mRvAdapter: DashboardAdapter

    /**
     * The session and application are looked up here, before onCreateView, because onCreateView
     * dereferences them straight away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(context)
            appApplication = context.getApplication() as AppApplication
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, since the fragment returns binding.root
        // from this method and the fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, 2131558551, container, false)
        ApiDataBase.getDatabase(clientActivity!!.getApplicationContext())
        // Map the exchange type to the four flags. For example, "3" sets only hasMfuCode, and a
        // null type skips the when, leaving the flags at whatever they held before.
        val planType = userSession!!.getExchangeType()
        if (planType != null) {
            when (planType) {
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
        }
        run {
            try {
                // The broker details are stored as text. Both an empty string and the literal
                // "null" give an empty object, so later optString reads return "" rather than
                // throwing.
                userDetails =
                    if (TextUtils.isEmpty(userSession!!.getBrokerDetails()) || userSession!!.getBrokerDetails().equals(
                            "null",
                            ignoreCase = true
                        )
                    ) JSONObject() else JSONObject(userSession!!.getBrokerDetails())
            } catch (ignored: JSONException) {
                // Parsing error, leave userDetails as it was
            }
        }

        // menuList holds the drawer menu. setHasFixedSize lets RecyclerView skip re-measuring
        // itself when adapter contents change.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.menuList.setHasFixedSize(true)
        binding.menuList.setLayoutManager(layoutManager)

        // the toolbar is the action bar first, so the toggle built on it keeps the navigation tap (the ☰)
        (activity as ActivityHolder).setSupportActionBar(binding.toolbar)
        drawerToggle = DrawerToggle(
            activity,
            binding.drawerLayout, binding.toolbar
        )
        drawerToggle!!.setup()
        // The right icon starts hidden. It becomes visible only inside the FeatureList block, and
        // only when SearchOnHome is enabled.
        binding.ivRightIcon.setVisibility(View.GONE)
        // Layout options come from the app config's FeatureList. If the list is missing or empty,
        // the whole block is skipped, so the profile icon keeps its layout position, the menu icon
        // keeps its visibility and isSidebar stays false.
        if (SessionUtils.getAppConfig(userSession).has("FeatureList")) {
            val featureList =
                SessionUtils.getAppConfig(userSession).optJSONArray("FeatureList")
            if (featureList.length() > 0) {
                val jsonArray1 = SessionUtils.getAppConfig(userSession).optJSONArray("FeatureList")
                val hamburgerNavigation =
                    CommonUtils.getFeatureValue(jsonArray1, "LogoAlignment")
                val contactScreenOrSidebar = CommonUtils.getFeatureValue(
                    jsonArray1, "ContactScreenOrSideBar"
                )
                val searchOnHome = AppUtils.isFeatureEnabled("SearchOnHome", userSession!!)
                // Any LogoAlignment other than "Left" centres the profile icon, and that includes
                // an empty value from a missing feature. Its left alignment rule is removed so the
                // two rules do not conflict.
                if (!hamburgerNavigation.equals("Left", ignoreCase = true)) {
                    val params = binding.profileIcon.getLayoutParams() as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    binding.profileIcon.setLayoutParams(params)
                    // INVISIBLE keeps the menu icon's space in the layout while GONE removes it.
                    // The icon keeps its space only when the string resource compared here is not
                    // "mint" and SearchOnHome is on.
                    if (!getString(2131953828).equals(
                            "mint",
                            ignoreCase = true
                        ) && searchOnHome
                    ) {
                        binding.menuIcon.setVisibility(View.INVISIBLE)
                    } else {
                        binding.menuIcon.setVisibility(View.GONE)
                    }
                }
                isSidebar = contactScreenOrSidebar.equals("Sidebar", ignoreCase = true)
                binding.ivRightIcon.setVisibility(if (searchOnHome) View.VISIBLE else View.GONE)
            }
        }

        Launcher.launch(UpdateDrawerIconCoroutine(this, null))
        // syncState matches the toggle's indicator to the drawer's current open or closed state.
        // Registering the toggle as a drawer listener keeps it updated as the drawer moves.
        drawerToggle!!.syncState()
        binding.drawerLayout.addDrawerListener(drawerToggle!!)

        val viewUpdateClickListener =
            ViewUpdateClickListener(2, this)
        // The toggle's navigation tap is handed to ViewUpdateClickListener with argument 2,
        // replacing the toggle's own handling of that tap.
        drawerToggle!!.navigationClickListener = viewUpdateClickListener

        binding.ivRightIcon.setOnClickListener(this)
        binding.frameContent.setOnClickListener(this)
        // the home's quick tiles (goals, capital gain, reports, SIP, switch, contact), served by onClick by their ids: shown here
        for (tile in intArrayOf(2131362055, 2131364300, 2131362562, 2131363815, 2131363787, 2131362460)) binding.root.findViewById<View>(tile)?.apply { setOnClickListener(this@DashboardFragment); visibility = View.VISIBLE }
        binding.backIcon.setOnClickListener(this)
        binding.outerLogo.setOnClickListener(this)
        binding.navHeader.specialMessageLayout.btnReadMore.setOnClickListener(this)
        binding.navHeader.specialMessageLayout.ivClose.setOnClickListener(this)
        binding.navHeader.quickActions.btnInvest.setOnClickListener(this)
        binding.navHeader.quickActions.btnExplore.setOnClickListener(this)

        binding.navHeader.rvSections.setLayoutManager(
            LinearLayoutManager(
                requireContext()
            )
        )
        binding.navHeader.rvSections.setItemAnimator(DefaultItemAnimator())
        binding.navHeader.rvSections.setNestedScrollingEnabled(false)

        mSectionAdapter = SectionAdapter(
            requireActivity(), this
        )
        binding.navHeader.rvSections.setAdapter(mSectionAdapter)

        // Taps on drawer menu rows are caught through RecyclerTouchListener and handed to
        // MenuItemClickHandler, not through listeners set on each row.
        val recyclerViewTouchListener = RecyclerTouchListener(
            requireActivity(),
            MenuItemClickHandler(this)
        )
        binding.menuList.addOnItemTouchListener(recyclerViewTouchListener)

        // The invest button shows only when account status is "1", ignoring case. Every other
        // status hides it, so its listener, set once above and again here, can fire only for that
        // status.
        if ((userSession!!.getAccountStatus()).equals("1", ignoreCase = true)) {
            binding.navHeader.quickActions.btnInvest.setVisibility(View.VISIBLE)
            binding.navHeader.quickActions.btnInvest.setOnClickListener(this)
        } else {
            binding.navHeader.quickActions.btnInvest.setVisibility(View.GONE)
        }

        // When the string resource equals "mint", the outer logo is hidden and the profile icon
        // loads the session's logo URL, with the drawable placeholder shown while it loads. An
        // empty URL uses the drawable directly. Every other value shows the outer logo and uses
        // the drawable.
        val profileImage = userSession!!.getLogoUrl()
        if (getString(2131953828).equals("mint", ignoreCase = true)) {
            binding.outerLogo.setVisibility(View.GONE)
            if (profileImage != "") {
                val builder = Picasso.get().load(profileImage)
                builder.placeholder(2131755012)
                builder.into(binding.profileIcon, null)
            } else {
                binding.profileIcon.setImageResource(2131755012)
            }
        } else {
            binding.outerLogo.setVisibility(View.VISIBLE)
            binding.profileIcon.setImageResource(2131755012)
        }

        // Any exception in this block is swallowed. A failure stops the rest of the
        // special-message and popup handling, but buildMenuList and the later steps still run.
        try {
            if (!TextUtils.isEmpty(userDetails.optString("specialMessage")) && !(userDetails.optString(
                    "specialMessage"
                ).equals("null", ignoreCase = true))
            ) {
                // The container and the message text share the same test, a non-empty
                // specialMessage that is not "null". Both are shown or hidden together, and the
                // read-more button depends separately on specialMessageLink.
                binding.navHeader.specialMessageLayout.container.setVisibility(View.VISIBLE)
            } else {
                binding.navHeader.specialMessageLayout.container.setVisibility(View.GONE)
            }

            if (!TextUtils.isEmpty(userDetails.optString("specialMessage")) && !(userDetails.optString(
                    "specialMessage"
                ).equals("null", ignoreCase = true))
            ) {
                binding.navHeader.specialMessageLayout.tvMessage.setVisibility(View.VISIBLE)
                binding.navHeader.specialMessageLayout.tvMessage.setText(userDetails.optString("specialMessage"))
            } else {
                binding.navHeader.specialMessageLayout.tvMessage.setVisibility(View.GONE)
            }

            if (!TextUtils.isEmpty(userDetails.optString("specialMessageLink")) && !(userDetails.optString(
                    "specialMessageLink"
                ).equals("null", ignoreCase = true))
            ) {
                binding.navHeader.specialMessageLayout.btnReadMore.setVisibility(View.VISIBLE)
                specialMessageLink = userDetails.optString("specialMessageLink")
            } else {
                binding.navHeader.specialMessageLayout.btnReadMore.setVisibility(View.GONE)
            }

            // Since && binds tighter than ||, this reads as three pairs. Each pair checks one
            // field, popupMessage, popupURL or popupImagePath, for being non-empty and not "null",
            // and any one pair that passes is enough.
            if (userDetails.optString("popupMessage")
                    .length > 0 && !(userDetails.optString("popupMessage")
                    .equals("null", ignoreCase = true))
                || userDetails.optString("popupURL")
                    .length > 0 && !(userDetails.optString("popupURL")
                    .equals("null", ignoreCase = true))
                || userDetails.optString("popupImagePath")
                    .length > 0 && !(userDetails.optString("popupImagePath")
                    .equals("null", ignoreCase = true))
            ) {
                // popupImagePath is stored whenever one of the three popup fields is usable, even
                // when the popup is not shown. It may therefore be an empty string here.
                popupImagePath = userDetails.optString("popupImagePath")

                // Show the popup once per session, and only for an image not seen before
                if (popupImagePath != userSession!!.getLastPopupImage() && !ApiUrls.isPopupShown) {
                    // The flag is set only after showPopup returns. showPopup itself returns at
                    // once when the fragment is not added, yet the popup is still counted as
                    // shown.
                    showPopup(userDetails)
                    ApiUrls.isPopupShown = true
                }
            }
        } catch (ignored: Exception) {
        }

        // buildMenuList already calls loadSocialLinks when an activity is attached. This second
        // call rewrites the same six keys from the same userDetails.
        buildMenuList()
        loadSocialLinks()

        // The objectives request is sent only when checkReAuth returns false. Logged-out users get
        // the public endpoint and brokers get the broker endpoint. Other users get the client
        // endpoint with selectedUser, except when the access flag is "1", which yields null and
        // sends no request.
        if (!AppUtils.checkReAuth(
                requireActivity(),
                userSession!!
            )
        ) {
            val url: String? = if (!userSession!!.isLoggedIn()) {
                "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.OBJECTIVES_PUBLIC + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else {
                if (userSession!!.getUserType() == "broker") {
                    "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.OBJECTIVES_BROKER + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
                } else if (SessionUtils.getAccessFlag(userSession) == "1") {
                    null
                } else {
                    "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.OBJECTIVES_CLIENT +
                            "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(
                        userSession
                    )
                }
            }

            if (url != null) {
                // appendRefreshKey adds the session's refresh key to the URL.
                // SchemeListResponseHandler receives the GET response along with this fragment.
                val requestUrl = AppUtils.appendRefreshKey(url, userSession!!)
                NetworkHelper.request(
                    requireActivity(),
                    userSession!!,
                    requestUrl,
                    HttpMethod.GET,
                    JSONObject(),
                    AuthStage.AFTER_LOGIN,
                    SchemeListResponseHandler(this)
                )
            }
        }

        binding.profileIcon.setOnClickListener(
            ActionClickListener2(this, 1)
        )

        // The host's "home" tab is selected only for logged-in users. Logged-out users leave the
        // tab selection as it was.
        if (userSession!!.isLoggedIn()) {
            clientActivity!!.setSelectedTab("home")
        }

        // This runs last because refreshDashboard and loadSections use mSectionAdapter and the
        // header views, which are only ready after the steps above.
        refreshDashboard()
        return binding.root
    }

    /**
     * Copies the contact fields from userDetails into the fragment's fields, then builds the
     * ordered MenuItem3 list for the drawer and sets a new DashboardAdapter on menuList. Each call
     * creates a new adapter and list rather than updating the old ones. The menu is built only
     * while an activity is attached and the package version name is non-null.
     */
    fun buildMenuList() {
        if (!TextUtils.isEmpty(userDetails.optString("mobileNo1")) || !TextUtils.isEmpty(
                userDetails.optString("mobileNo2")
            )
        ) {
            // The two numbers are written only when at least one is non-empty, and a missing one
            // becomes "". For example, mobileNo1 "98x" with no mobileNo2 gives mobileNo1 = "98x"
            // and mobileNo2 = "".
            mobileNo2 = if (!TextUtils.isEmpty(userDetails.optString("mobileNo2"))) {
                userDetails.optString("mobileNo2")
            } else {
                ""
            }
            mobileNo1 = if (!TextUtils.isEmpty(userDetails.optString("mobileNo1"))) {
                userDetails.optString("mobileNo1")
            } else {
                ""
            }
        }

        if (!TextUtils.isEmpty(userDetails.optString("email"))) {
            email = userDetails.optString("email")
        }

        if (!TextUtils.isEmpty(userDetails.optString("website"))) {
            website = userDetails.optString("website")
        }

        // The address is recomposed when any of the six address fields or googleCoordinates is
        // non-empty. Each branch joins the fields that are not "null" with ", ". For example,
        // address2 = "null" with address1 "Flat 4", address3 "Block C", city "Pune", state "MH"
        // and pin "411001" matches the third branch and gives "Flat 4, Block C, Pune, MH, 411001".
        if (!TextUtils.isEmpty(userDetails.optString("address1")) || !TextUtils.isEmpty(
                userDetails.optString("address2")
            ) || !TextUtils.isEmpty(userDetails.optString("address3"))
            || !TextUtils.isEmpty(userDetails.optString("city")) || !TextUtils.isEmpty(
                userDetails.optString("state")
            )
            || !TextUtils.isEmpty(userDetails.optString("pin")) || !TextUtils.isEmpty(
                userDetails.optString("googleCoordinates")
            )
        ) {
            // The branches below each handle at most one field equal to "null", or all six. Any
            // other mix matches none of them, and address keeps its previous value.
            if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address1") + ", " + userDetails.optString("address2") + ", " + userDetails.optString(
                    "address3"
                ) + ", " + userDetails.optString("city") + ", " + userDetails.optString("state") + ", " + userDetails.optString(
                    "pin"
                )
            } else if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address1") + ", " + userDetails.optString("address2") + ", " + userDetails.optString(
                    "city"
                ) + ", " + userDetails.optString("state") + ", " + userDetails.optString("pin")
            } else if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address1") + ", " + userDetails.optString("address3") + ", " + userDetails.optString(
                    "city"
                ) + ", " + userDetails.optString("state") + ", " + userDetails.optString("pin")
            } else if (userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address2") + ", " + userDetails.optString("address3") + ", " + userDetails.optString(
                    "city"
                ) + ", " + userDetails.optString("state") + ", " + userDetails.optString("pin")
            } else if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address1") + ", " + userDetails.optString("address2") + ", " + userDetails.optString(
                    "address3"
                ) + ", " + userDetails.optString("state") + ", " + userDetails.optString("pin")
            } else if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && userDetails.optString("state").equals("null", ignoreCase = true)
                && !userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = userDetails.optString("address1") + ", " + userDetails.optString("address2") + ", " + userDetails.optString(
                    "address3"
                ) + ", " + userDetails.optString("city") + ", " + userDetails.optString("pin")
            } else if (!userDetails.optString("address1").equals("null", ignoreCase = true)
                && !userDetails.optString("address2").equals("null", ignoreCase = true)
                && !userDetails.optString("address3").equals("null", ignoreCase = true)
                && !userDetails.optString("city").equals("null", ignoreCase = true)
                && !userDetails.optString("state").equals("null", ignoreCase = true)
                && userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address =
                    userDetails.optString("address1") + ", " + userDetails.optString("address2") + ", " + userDetails.optString(
                        "address3"
                    ) + ", " + userDetails.optString("city") + ", " + userDetails.optString("state")
            } else if (userDetails.optString("address1").equals("null", ignoreCase = true)
                && userDetails.optString("address2").equals("null", ignoreCase = true)
                && userDetails.optString("address3").equals("null", ignoreCase = true)
                && userDetails.optString("city").equals("null", ignoreCase = true)
                && userDetails.optString("state").equals("null", ignoreCase = true)
                && userDetails.optString("pin").equals("null", ignoreCase = true)
            ) {
                address = ""
            }

            // The coordinates are copied as stored, with no "null" check, whenever the address
            // block runs.
            googleCoordinates = userDetails.optString("googleCoordinates")
        }

        // getPackageInfo for the app's own package name supplies versionName for the version row.
        // The menu below is built only when versionName is non-null.
        if (activity != null) {
            var pInfo: PackageInfo? = null

            try {
                pInfo =
                    requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            } catch (ignore: PackageManager.NameNotFoundException) {
            }

            val currentApiVersion: String? = pInfo!!.versionName
            loadSocialLinks()

            if (currentApiVersion != null) {
                // Rows are added in fixed display order. That order is: drawerOpen, logo,
                // permitted feature rows, call, optional email and website, logo, setting for
                // non-brokers, share, rateUs, faq, optional aboutUs, termCondition and privacy,
                // logout, logo, version and address. The last MenuItem3 argument is the key each
                // row carries.
                val items = ArrayList<MenuItem3>()
                items.add(MenuItem3(1, "", "", "", 0, userSession!!.getLogoUrl(), null, "drawerOpen"))
                items.add(MenuItem3(6, "", "", "", 0, userSession!!.getLogoUrl(), null, "logo"))
                // the investor's menu (AppUtils.getMenuItems): a row as the menu's gate and the user's allowed features permit
                for (nav in AppUtils.getMenuItems()) {
                    val code = nav.optString("ChildCode")
                    // A code that starts with "feature" also needs VIEW permission, while any
                    // other code needs only the FeatureSectionHolder check. For example,
                    // "featureReports" needs both checks to pass, but "goals" needs only the
                    // first.
                    if (FeatureSectionHolder.isFeatureEnabled(code, userSession!!)
                        && (!code.startsWith("feature") || AppUtils.hasPermission(userSession!!, code, Operation.VIEW))) {
                        items.add(MenuItem3(4, nav.optString("ChildTitle"), "", "", nav.optInt("MenuIcon"), "", null, code))
                    }
                }
                // The call row is always added, even when both numbers are empty. It carries both
                // numbers, the WhatsApp link and socialLinks.
                items.add(
                    MenuItem3(
                        2,
                        getString(2131952209),
                        mobileNo1,
                        mobileNo2,
                        0,
                        whatsappLink,
                        socialLinks,
                        "call"
                    )
                )

                // The email and website rows appear only for a non-empty value that is not exactly
                // "null". This comparison is case-sensitive, unlike the other "null" checks in
                // this file.
                if (email.length > 0 && email != "null") {
                    items.add(
                        MenuItem3(
                            3,
                            getString(2131952229),
                            email,
                            "",
                            2131231160,
                            "",
                            null,
                            "email"
                        )
                    )
                }

                if (website.length > 0 && website != "null") {
                    items.add(
                        MenuItem3(
                            3,
                            getString(2131952252),
                            website,
                            "",
                            2131231168,
                            "",
                            null,
                            "website"
                        )
                    )
                }

                items.add(MenuItem3(6, "", "", "", 0, userSession!!.getLogoUrl(), null, "logo"))

                // The setting row is left out when matchesUserField("broker", ...) is true, so
                // brokers never see it.
                if (!FragmentTextUtils.matchesUserField(
                        "broker",
                        userSession
                    )
                ) {
                    items.add(
                        MenuItem3(
                            4,
                            getString(2131952240),
                            website,
                            "",
                            2131231165,
                            "",
                            null,
                            "setting"
                        )
                    )
                }

                items.add(
                    MenuItem3(
                        4,
                        getString(2131952241),
                        website,
                        "",
                        2131231166,
                        "",
                        null,
                        "share"
                    )
                )
                items.add(
                    MenuItem3(
                        4,
                        getString(2131952238),
                        website,
                        "",
                        2131231164,
                        "",
                        null,
                        "rateUs"
                    )
                )
                items.add(
                    MenuItem3(
                        4,
                        getString(2131952211),
                        website,
                        "",
                        2131231161,
                        "",
                        null,
                        "faq"
                    )
                )

                // The aboutUs, termCondition and privacy rows each depend on their own URL field
                // in userDetails. Each field must be non-empty and not exactly "null".
                if (!TextUtils.isEmpty(userDetails.optString("aboutUsURL")) && !(userDetails.optString(
                        "aboutUsURL"
                    ) == "null")
                ) {
                    items.add(
                        MenuItem3(
                            4,
                            getString(2131952205),
                            website,
                            "",
                            2131231157,
                            "",
                            null,
                            "aboutUs"
                        )
                    )
                }

                if (!TextUtils.isEmpty(userDetails.optString("termsAndConditionsLink"))
                    && !(userDetails.optString("termsAndConditionsLink") == "null")
                ) {
                    items.add(
                        MenuItem3(
                            4,
                            getString(2131952247),
                            website,
                            "",
                            2131231167,
                            "",
                            null,
                            "termCondition"
                        )
                    )
                }

                if (!TextUtils.isEmpty(userDetails.optString("privacyPolicyURL"))
                    && !(userDetails.optString("privacyPolicyURL") == "null")
                ) {
                    items.add(
                        MenuItem3(
                            4,
                            getString(2131952236),
                            website,
                            "",
                            2131231163,
                            "",
                            null,
                            "privacy"
                        )
                    )
                }

                items.add(MenuItem3(4, getString(R.string.log_out), website, "", R.drawable.ic_circle_filled_logout, "", null, "logout"))
                items.add(MenuItem3(6, "", "", "", 0, userSession!!.getLogoUrl(), null, "logo"))
                // The version row shows "Version :" followed by versionName. For example,
                // versionName 3.2.1 gives "Version :3.2.1".
                items.add(
                    MenuItem3(
                        3,
                        getString(2131952228),
                        "Version :" + currentApiVersion,
                        "",
                        2131755185,
                        "",
                        null,
                        "version"
                    )
                )
                // The address row carries the company name, the composed address, the coordinates,
                // the logo URL and socialLinks.
                items.add(
                    MenuItem3(
                        5,
                        userSession!!.getCompanyName(),
                        address,
                        googleCoordinates,
                        0,
                        userSession!!.getLogoUrl(),
                        socialLinks,
                        "address"
                    )
                )

                // Activity is checked again before the adapter is built with requireActivity(),
                // which would throw if the fragment were no longer attached.
                if (activity != null) {
                    mRvAdapter = DashboardAdapter(
                        requireActivity(),
                        items
                    )
                    binding.menuList.setAdapter(mRvAdapter)
                    mRvAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the dashboard sections from the cached dashboard response and the app config, then
     * either passes them to mSectionAdapter or sends a scheme request first. The JSONObject
     * constructor throws JSONException on text that is not JSON. When this is called from
     * refreshDashboard, that exception is caught there.
     */
    fun loadSections() {
        var foliosProcessFlag = 0
        var hasPopularFunds = false

        val root = JSONObject(AppApplication.cachedResponse)
        // Only a status of 0 fills the folios label and the empty-portfolio check. Any other
        // status, or a missing one, skips both and leaves foliosProcessFlag at 0.
        if (root.optInt("status") == 0) {
            val resultObj = root.optJSONObject("result")
            if (resultObj.optBoolean("foliosUnderProcess")) {
                binding.navHeader.foliosLayout.tvFoliosStatus.setVisibility(View.VISIBLE)
            } else {
                binding.navHeader.foliosLayout.tvFoliosStatus.setVisibility(View.GONE)
            }

            val dashboardCurrent = resultObj.optDouble("currentValue")
            val dashboardPurchase = resultObj.optDouble("purchaseValue")

            // The empty-portfolio view appears when account status is "0" and both values equal
            // 0.0. optDouble returns NaN for a missing key, and NaN never equals 0.0, so missing
            // values never count as empty.
            if (userSession!!.getAccountStatus().equals("0", ignoreCase = true)
                && dashboardCurrent == 0.0 && dashboardPurchase == 0.0
            ) {
                binding.navHeader.emptyLayout.setVisibility(View.VISIBLE)
                binding.navHeader.tvTypewriter.setCharacterDelay(100)
                binding.navHeader.tvTypewriter.animateText(getString(2131953203))

                val anim = AlphaAnimation(0.0f, 1.0f)
                anim.setDuration(5000)
                binding.navHeader.btnGetStarted.startAnimation(anim)
                binding.navHeader.btnGetStarted.setVisibility(View.VISIBLE)
                binding.navHeader.btnGetStarted.setOnClickListener(ActivityClickListener(1, this))
                // foliosProcessFlag 1 keeps the DashboardMaincard, ChartBox and MyJourney sections
                // out of the list while the empty view is shown.
                foliosProcessFlag = 1
            } else {
                binding.navHeader.emptyLayout.setVisibility(View.GONE)
                foliosProcessFlag = 0
            }
        }

        // Each SectionList entry is either added once its children are checked, or skipped.
        // hasPopularFunds records whether any entry is named "Popular Funds", including one with
        // priority "99".
        if (SessionUtils.getAppConfig(userSession).has("SectionList")) {
            val sectionList =
                SessionUtils.getAppConfig(userSession).optJSONArray("SectionList")
            if (sectionList.length() > 0) {
                val jsonArray1 = SessionUtils.getAppConfig(userSession).optJSONArray("SectionList")
                val n = jsonArray1.length()
                for (i in 0 until n) {
                    val item = jsonArray1.getJSONObject(i)
                    if (item.optString("SectionName").equals("Popular Funds", ignoreCase = true)) {
                        hasPopularFunds = true
                    }
                    // A section with priority "99" is left out entirely, and its children are not
                    // checked.
                    if (item.optString("Priority") != "99") {
                        val childList = item.optJSONArray("SectionChildList")
                        var hasChildren = false

                        // Walk backwards so removing a child keeps the remaining indices valid
                        var i1 = childList.length() - 1
                        while (i1 >= 0) {
                            val child = childList.getJSONObject(i1)
                            val childCode = child.optString("ChildCode")

                            // When hasChildren is true, a special child has already decided the
                            // section, so the fallback below will not add it. Other recognised
                            // children may instead be removed from childList when their feature is
                            // off, and unrecognised children are kept.
                            when (childCode) {
                                "DashboardMaincard" -> {
                                    if (foliosProcessFlag == 0) {
                                        sections.add(item)
                                    }
                                    hasChildren = true
                                }
                                "ChartBox" -> {
                                    if (foliosProcessFlag == 0) {
                                        sections.add(item)
                                    }
                                    hasChildren = true
                                }
                                "MyJourney" -> {
                                    // MyJourney counts only when it is the section's only child.
                                    // Next to other children it is treated like an unrecognised
                                    // child.
                                    if (childList.length() == 1) {
                                        if (foliosProcessFlag == 0) {
                                            sections.add(item)
                                        }
                                        hasChildren = true
                                    }
                                }
                                "CustomSection" -> {
                                    // The section is tagged ViewType "Slider" and added only when
                                    // slider images exist. hasChildren is set either way, so
                                    // without images the section is dropped.
                                    if (SessionUtils.getSliderImages(userSession).size > 0) {
                                        item.put("ViewType", "Slider")
                                        sections.add(item)
                                    }
                                    hasChildren = true
                                }
                                "TopSmallCapSchemes", "TopMidCapSchemes", "TopLargeCapSchemes",
                                "TopMultiCapSchemes", "TopELSSSchemes", "TopLiquidSchemes",
                                "TopGlobalSchemes", "TopGoldSchemes", "TopSectorBetSchemes" -> {
                                    try {
                                        // Top-scheme children are removed unless topSchemes equals
                                        // "1". A missing, empty or "null" value also removes them.
                                        if (TextUtils.isEmpty(userDetails.optString("topSchemes"))
                                            || userDetails.optString("topSchemes").equals("null", ignoreCase = true)
                                            || !userDetails.optString("topSchemes").equals("1", ignoreCase = true)
                                        ) {
                                            childList.remove(i1)
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                                "SIPCalculator", "CostofDelay", "SIPTenure", "SIPStepUpCalc",
                                "LumpsumCalc", "EducationCalc", "MarriageCalc",
                                "RetireCalc", "EMICalc", "FinTools" -> {
                                    try {
                                        // A calculator flag of 0 removes every calculator child.
                                        // For example, a section whose only children are
                                        // SIPCalculator and EMICalc ends with an empty childList
                                        // and is not added.
                                        if (userSession!!.getCalculatorFlag() == 0) {
                                            childList.remove(i1)
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                                "SIPPlanner", "STPPlanner", "SWPPlanner" -> {
                                    try {
                                        // The planner children depend on the stored int preference
                                        // "SIPCalculator". A missing preference reads as 0 and
                                        // removes them.
                                        if (userSession!!.preferences.getInt("SIPCalculator", 0) == 0) {
                                            childList.remove(i1)
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            i1--
                        }

                        // A section without a special child is added only if at least one of its
                        // children survived the removals above.
                        if (!hasChildren && childList.length() > 0) {
                            sections.add(item)
                        }
                    }
                }

                // The sections are ordered by their Priority field using NaturalOrderComparator.
                sections.sortWith(NaturalOrderComparator("Priority"))
            }
        }

        // Without a "Popular Funds" section there is no scheme data to fetch, so the built
        // sections go to the adapter at once.
        if (!hasPopularFunds) {
            mSectionAdapter.updateSections(sections)
            return
        }

        // The same applies when topSchemes is missing, "null" or anything other than "1". In that
        // case the scheme request is skipped and the sections are shown as built.
        if (JsonFieldChecker.isJsonFieldEmpty("topSchemes", userDetails) || JsonContainsHelper
                .optStringEquals(
                    userDetails, "topSchemes", "null", true
                ) || !JsonContainsHelper.optStringEquals(
                userDetails, "topSchemes", "1", true
            )
        ) {
            mSectionAdapter.updateSections(sections)
            return
        }

        // While schemeCache is empty, the adapter is not updated here. ListLoadResponseHandler
        // receives the scheme response, and if checkReAuth returns true nothing is sent at all.
        if (schemeCache.isEmpty()) {
            if (!AppUtils.checkReAuth(
                    requireActivity(),
                    userSession!!
                )
            ) {
                // The filters travel as one JSON array of eight single-key objects, in this order:
                // ratio (the string "false"), schemeNameLike, objectiveid, fundid, then the four
                // exchange flags. For exchange type "1" that gives hasNseCode true and the other
                // three false.
                val url: String
                val filters = JSONObject()
                val fNCategoryValueLike = JSONObject()
                val objectiveId = JSONObject()
                val fundId = JSONObject()

                val hasNseCodeJson = JSONObject()
                val hasBseCodeJson = JSONObject()
                val hasMfuCodeJson = JSONObject()
                val hasNseInvestCodeJson = JSONObject()

                val filtersArray = JSONArray()

                try {
                    filters.put("ratio", false.toString())
                    fNCategoryValueLike.put("schemeNameLike", "")
                    objectiveId.put("objectiveid", "")
                    fundId.put("fundid", "")
                    hasNseCodeJson.put("hasNseCode", hasNseCode)
                    hasBseCodeJson.put("hasBseCode", hasBseCode)
                    hasMfuCodeJson.put("hasMfuCode", hasMfuCode)
                    hasNseInvestCodeJson.put("hasNseInvestCode", hasNseInvestCode)
                } catch (ignored: JSONException) {
                }

                filtersArray.put(filters)
                filtersArray.put(fNCategoryValueLike)
                filtersArray.put(objectiveId)
                filtersArray.put(fundId)
                filtersArray.put(hasNseCodeJson)
                filtersArray.put(hasBseCodeJson)
                filtersArray.put(hasMfuCodeJson)
                filtersArray.put(hasNseInvestCodeJson)

                // A session with an empty domain uses the "demo" host. For logged-out users the
                // domain query parameter then becomes "demo".
                if (!TextUtils.isEmpty(userSession!!.getDomain())) {
                    url = if (!userSession!!.isLoggedIn()) {
                        ("https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.SCHEMES_PUBLIC
                                + "?domain="
                                + userSession!!.getDomain() + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray +
                                SessionUtils.getUrlParams(
                                    userSession
                                )
                                )
                    } else {
                        // The broker endpoint is chosen only when matchesUserField("broker", ...)
                        // is true and getFieldLength returns 0. Every other logged-in user goes to
                        // the access-flag check.
                        if (FragmentTextUtils.matchesUserField(
                                "broker",
                                userSession
                            )
                            && UserFieldUtils.getFieldLength("getClientObject(...)", userSession) == 0
                        ) {
                            "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.SCHEMES_BROKER +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + SessionUtils.getUrlParams(
                                userSession
                            )
                        } else if (SessionUtils.getAccessFlag(userSession) == "1") {
                            // An access flag of "1" returns from loadSections before any request
                            // is made. In that case mSectionAdapter is not updated on this path.
                            return
                        } else {
                            "https://" + userSession!!.getDomain() + userSession!!.getHostSuffix() + ApiUrls.SCHEMES_CLIENT +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + "&selectedUser=" + SessionUtils.getSelectedUser(
                                userSession
                            ) + SessionUtils.getUrlParams(
                                userSession
                            )
                        }
                    }
                } else {
                    url = if (!userSession!!.isLoggedIn()) {
                        "https://demo" +
                                userSession!!.getHostSuffix() + ApiUrls.SCHEMES_PUBLIC + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + SessionUtils.getUrlParams(
                            userSession
                        )
                    } else {
                        if (FragmentTextUtils.matchesUserField(
                                "broker",
                                userSession
                            )
                            && UserFieldUtils.getFieldLength("getClientObject(...)", userSession) == 0
                        ) {
                            "https://demo" + userSession!!.getHostSuffix() + ApiUrls.SCHEMES_BROKER +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + SessionUtils.getUrlParams(
                                userSession
                            )
                        } else if (SessionUtils.getAccessFlag(userSession) == "1") {
                            return
                        } else {
                            "https://demo" + userSession!!.getHostSuffix() + ApiUrls.SCHEMES_CLIENT +
                                    "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + "&selectedUser=" + SessionUtils.getSelectedUser(
                                userSession
                            ) + SessionUtils.getUrlParams(
                                userSession
                            )
                        }
                    }
                }

                val requestUrl = AppUtils.appendRefreshKey(url, userSession!!)
                NetworkHelper.request(
                    requireActivity(),
                    userSession!!,
                    requestUrl,
                    HttpMethod.GET,
                    JSONObject(),
                    AuthStage.AFTER_LOGIN,
                    ListLoadResponseHandler(this)
                )
            }
        } else {
            mSectionAdapter.updateSections(sections)
        }
    }

    /**
     * Request 99 with RESULT_OK turns the app lock on and opens screen 64. Request 99 with
     * RESULT_CANCELED does nothing, and neither does request 100 with RESULT_CANCELED. Request 100
     * with any other result opens screen 64. All other request codes are ignored.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            userSession!!.setAppLockEnabled(true)
            clientActivity?.openScreen(64, null)
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 99) {
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 100) {
        } else if (requestCode == 100) {
            clientActivity?.openScreen(64, null)
        }
    }

    /** Run when the portfolio data is fetched again (JsonResponseHandler): refreshDashboard. */
    fun updateDashboard() = refreshDashboard()

    fun refreshDashboard() {
        // A new list is assigned so that loadSections appends to an empty one. This stops sections
        // from a previous refresh from appearing twice.
        sections = ArrayList()
        try {
            binding.navHeader.shimmerLayout.setVisibility(View.VISIBLE)
            binding.navHeader.contentLayout.setVisibility(View.GONE)
            binding.navHeader.shimmerLayout.startShimmer()

            val calendar = Calendar.getInstance()
            // The age of the last refresh is measured in whole minutes, using integer division.
            // For example, 9 minutes 59 seconds gives 9, which is below 10, so the cached response
            // is kept.
            val diff =
                (calendar.getTimeInMillis() - appApplication!!.lastRefreshTime) / 1000 / 60
            // A refresh at least ten minutes old clears the cache and asks the host to reload. An
            // empty cache also triggers a reload, and only a fresh, non-empty cache goes straight
            // to loadSections.
            if (diff >= 10) {
                appApplication!!.lastRefreshTime = calendar.getTimeInMillis()
                AppApplication.cachedResponse = ""
                clientActivity!!.loadDashboard()
            } else if ("" == AppApplication.cachedResponse) {
                clientActivity!!.loadDashboard()
            } else {
                loadSections()
            }
        } catch (ignored: Exception) {
        } finally {
            binding.navHeader.shimmerLayout.setVisibility(View.GONE)
            binding.navHeader.shimmerLayout.stopShimmer()
            binding.navHeader.contentLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Copies each usable link from userDetails into its field, then writes all six fields into
     * socialLinks. A field that was never set is written as "".
     */
    fun loadSocialLinks() {
        if (!TextUtils.isEmpty(userDetails.optString("facebookLink")) && !userDetails.optString("facebookLink")
                .equals("null", ignoreCase = true)
        ) {
            facebookLink = userDetails.optString("facebookLink")
        }

        if (!TextUtils.isEmpty(userDetails.optString("youtubeLink")) && !userDetails.optString("youtubeLink")
                .equals("null", ignoreCase = true)
        ) {
            youtubeLink = userDetails.optString("youtubeLink")
        }

        if (!TextUtils.isEmpty(userDetails.optString("twitterLink")) && !userDetails.optString("twitterLink")
                .equals("null", ignoreCase = true)
        ) {
            twitterLink = userDetails.optString("twitterLink")
        }

        if (!TextUtils.isEmpty(userDetails.optString("instagramLink")) && !userDetails.optString("instagramLink")
                .equals("null", ignoreCase = true)
        ) {
            instagramLink = userDetails.optString("instagramLink")
        }

        if (!TextUtils.isEmpty(userDetails.optString("linkedinLink")) && !userDetails.optString("linkedinLink")
                .equals("null", ignoreCase = true)
        ) {
            linkedinLink = userDetails.optString("linkedinLink")
        }

        if (!TextUtils.isEmpty(userDetails.optString("whatsappLink")) && !userDetails.optString("whatsappLink")
                .equals("null", ignoreCase = true)
        ) {
            whatsappLink = userDetails.optString("whatsappLink")
        }

        try {
            // The keys are the first letter of each network. For example, a facebookLink present
            // in userDetails ends up under "F".
            socialLinks.put("F", facebookLink)
            socialLinks.put("I", instagramLink)
            socialLinks.put("T", twitterLink)
            socialLinks.put("W", whatsappLink)
            socialLinks.put("Y", youtubeLink)
            socialLinks.put("L", linkedinLink)
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Builds a non-cancelable dialog from popupJson. It holds an optional message, an optional URL
     * button, a checkbox, a close button and an optional image. If the fragment is not added,
     * nothing happens. popupJson must be non-null, because the `!!` below throws otherwise.
     */
    fun showPopup(popupJson: JSONObject?) {
        if (!isAdded) return

        val dialog = Dialog(requireActivity())
        dialog.setContentView(2131559122)

        val img = dialog.findViewById<ImageView>(2131363055)!!
        val closeBtn = dialog.findViewById<Button>(2131363068)

        closeBtn.setTransformationMethod(null)
        val txtMsg = dialog.findViewById<TextView>(2131365384)!!
        val btnPopup = dialog.findViewById<Button>(2131362026)
        val checkBox = dialog.findViewById<CheckBox>(2131362201)!!
        dialog.setCancelable(false)
        popupJson!!

        // The URL button shows only for a usable popupURL. Its click goes to InfoPopupWebListener
        // together with the JSON and the dialog.
        if (popupJson.optString("popupURL")
                .length > 0 && !(popupJson.optString("popupURL").equals("null", ignoreCase = true))
        ) {
            btnPopup.setVisibility(View.VISIBLE)
        } else {
            btnPopup.setVisibility(View.GONE)
        }

        if (JsonStringHelper.optStringLength(
                "popupMessage", "optString(...)", popupJson
            ) > 0 && !(popupJson.optString("popupMessage").equals("null", ignoreCase = true))
        ) {
            txtMsg.setText(popupJson.optString("popupMessage"))
            txtMsg.setVisibility(View.VISIBLE)
        } else {
            txtMsg.setVisibility(View.GONE)
        }

        btnPopup.setOnClickListener(InfoPopupWebListener(this, popupJson, dialog))
        closeBtn.setOnClickListener(SubmitClickListener2(dialog, 3))
        checkBox.setOnCheckedChangeListener(SelectionChangedListener(this))
        img.setOnClickListener(PopupImageClickListener2(popupJson, this))

        // With a usable image path, this method never calls dialog.show() itself. The dialog and
        // image view go to ImageLoadConditionalShowCallback, which Picasso invokes when the load
        // finishes. Without an image, the dialog is shown right away.
        if (!TextUtils.isEmpty(popupJson.optString("popupImagePath")) && !(popupJson.optString("popupImagePath")
                .equals("null", ignoreCase = true))
        ) {
            img.setVisibility(View.VISIBLE)
            val imagePath = popupJson.optString("popupImagePath")

            val imgPath = if (!imagePath.startsWith("http", false) && !JsonBooleanHelper.optStringContains(
                    popupJson, "popupImagePath", "optString(...)", "https", false
                )
            ) {
                "https://" + popupJson.optString("popupImagePath")
            } else {
                popupJson.optString("popupImagePath")
            }

            val builder = Picasso.get().load(imgPath)
            // Both the memory and network caches are bypassed. The image is therefore downloaded
            // again on every popup, even when the path is unchanged.
            builder.memoryPolicy(MemoryPolicy.NO_CACHE)
            builder.networkPolicy(NetworkPolicy.NO_CACHE)
            builder.into(img, ImageLoadConditionalShowCallback(this, dialog, img))
        } else {
            dialog.show()
            img.setVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()
        // On each stop, the fragment registers itself with the host as its current fragment.
        clientActivity!!.setCurrentFragment(this)
    }

    override fun onClick(view: View) {
        // Each branch maps a view id to a host screen, a host fragment, a scheme list or a web
        // activity. Where two ids share a branch, either view leads to the same destination, and
        // ids not listed here do nothing.
        when (view.getId()) {
            2131362055, 2131363729 -> clientActivity!!.openGoals(true, true)
            2131362352 -> clientActivity!!.openFragment(5, null)
            2131362460 -> clientActivity!!.openScreen(82, null)
            2131362562 -> clientActivity!!.openFragment(7, null)
            2131362830, 2131363273 -> clientActivity!!.openScreen(46, null)
            2131362974 -> openSchemeList(getString(2131952246), "Equity: ELSS")
            2131362975 -> openSchemeList(getString(2131952207), "Debt: Liquid")
            2131362976 -> openSchemeList(getString(2131952242), "Equity: Sectoral")
            2131363075 -> {
                binding.navHeader.specialMessageLayout.alertLayout.setVisibility(View.GONE)
            }
            // This repeats refreshDashboard's ten-minute branch but does not wait for the timer.
            // It resets the refresh time, clears the cached response and asks the host to reload.
            2131363156 -> {
                val calendar = Calendar.getInstance()
                appApplication!!.lastRefreshTime = calendar.getTimeInMillis()
                AppApplication.cachedResponse = ""
                clientActivity!!.loadDashboard()
            }
            2131363219 -> {
                clientActivity!!.openScreen(39, null)
                binding.navHeader.specialMessageLayout.alertLayout.setVisibility(View.GONE)
            }
            2131363242 -> openSchemeList(getString(2131952244), "Equity: Mid Cap")
            2131363246 -> openSchemeList(getString(2131952248), "Equity: Large Cap")
            // When isSidebar is true, this view opens the drawer from the start edge. Otherwise it
            // opens screen 39, the same screen the read-more-style branch above opens.
            2131363267 -> if (isSidebar == true) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            } else {
                clientActivity?.openScreen(39, null)
            }
            2131363286 -> {
                startActivity(Intent(clientActivity, SearchSchemeActivity::class.java))
            }
            2131363308 -> openSchemeList(getString(2131952216), "Equity: Multi Cap")
            2131363468 -> {
                binding.navHeader.specialMessageLayout.container.setVisibility(View.GONE)
            }
            2131363787 -> clientActivity!!.openFragment(10, null)
            2131363815 -> clientActivity!!.openFragment(8, null)
            2131364300 -> clientActivity!!.openFragment(6, null)
            2131364562 -> {
                val bundle = ExtrasUtils.createBundle("comefrom", "sipCalculator")
                clientActivity!!.openFragment(1, bundle)
            }
            2131364563 -> {
                val cdIntent = Intent(activity, WebActivity::class.java)
                cdIntent.putExtra("title", getString(2131954531))
                cdIntent.putExtra("url", getString(2131953782))
                startActivity(cdIntent)
            }
            2131364752 -> {
                val topSchemeIntent =
                    Intent(clientActivity, TopSchemeActivity::class.java)
                val topSchemeFlag = AppApplication.topSchemeFlag
                startActivity(topSchemeIntent)
            }
            2131365177 -> clientActivity!!.openFragment(4, null)
            // The stored specialMessageLink is sent as the URL, with the toolbar shown. If no link
            // was set, the URL is "".
            2131365495 -> {
                val specialIntent = Intent(clientActivity, WebViewActivity::class.java)
                specialIntent.putExtra("title", "Information")
                specialIntent.putExtra("isShowToolBar", "yes")
                specialIntent.putExtra("url", specialMessageLink)
                startActivity(specialIntent)
            }
            2131365557 -> {
                val intent = Intent(clientActivity, WebActivity::class.java)
                intent.putExtra("title", "SIP Planner")
                intent.putExtra("url", getString(2131953765))
                startActivity(intent)
            }
            2131365577 -> clientActivity!!.openFragment(3, null)
            2131365579 -> {
                val stpIntent = Intent(clientActivity, WebActivity::class.java)
                stpIntent.putExtra("title", "STP Planner")
                stpIntent.putExtra("url", getString(2131953826))
                startActivity(stpIntent)
            }
            2131365586 -> {
                val swpIntent = Intent(clientActivity, WebActivity::class.java)
                swpIntent.putExtra("title", "SWP Planner")
                swpIntent.putExtra("url", getString(2131953840))
                startActivity(swpIntent)
            }
            // Both branches open DomainActivity, telling it where they came from through the
            // login_come_from extra: "Dashboard" for one and "Register" for the other.
            2131366007 -> {
                val accountIntent = Intent(clientActivity, DomainActivity::class.java)
                accountIntent.putExtra("login_come_from", "Dashboard")
                startActivity(accountIntent)
            }
            2131366096 -> {
                val registerIntent = Intent(clientActivity, DomainActivity::class.java)
                registerIntent.putExtra("login_come_from", "Register")
                startActivity(registerIntent)
            }
            else -> {
            }
        }
    }

    /**
     * This searches objectives for entries whose "objective" equals objectiveName, ignoring case.
     * It starts TopSchemeActivity with the title and that entry's objectiveid. The loop does not
     * stop at the first match, so every match starts its own activity. An empty array starts
     * nothing.
     */
    fun openSchemeList(toolbarTitle: String, objectiveName: String) {
        if (objectives.length() > 0) {
            val size = objectives.length()
            for (i in 0 until size) {
                val itemJSONObject = objectives.optJSONObject(i)
                if (itemJSONObject.optString("objective").equals(objectiveName, ignoreCase = true)) {
                    val intent =
                        Intent(clientActivity, TopSchemeActivity::class.java)
                    intent.putExtra("toolBarTitle", toolbarTitle)
                    intent.putExtra("objId", itemJSONObject.optString("objectiveid"))
                    startActivity(intent)
                }
            }
        }
    }
}
