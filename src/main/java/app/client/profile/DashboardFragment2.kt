/*
 * Builds the home screen for a client activity. The screen has a navigation drawer with contact
 * and app menu rows, a list of home sections read from session settings, a special-message banner
 * and a one-time popup dialog. onAttach takes the session and activity from the host.
 * onViewCreated then runs in a fixed order: exchange flags and header layout, a blocking launcher
 * task, an objectives request, parsing of the stored app config, the drawer menu, section
 * filtering, an optional top-schemes request, and finally showPopupIfNeeded. Fields filled from
 * the config are shared with the menu rows and with onClick, which handles taps by view id.
 */
package app.client.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.BaseFragment2
import app.util2.CommonUtils
import app.util2.HttpMethod
import app.util2.NaturalOrderComparator
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession
import app.databinding.BaseDrawerBinding
import app.scheme.ui2.SectionAdapter
import app.clientlist.DashboardAdapter
import app.broker.form.SwitchClickListener
import app.broker.client.ActionClickListener
import app.broker.amount.FragmentTextUtils
import app.callbacks.ApplicationProvider
import app.callbacks.JsonBooleanHelper
import app.callbacks.JsonContainsHelper
import app.callbacks.JsonFieldChecker
import app.onboarding.UserFieldUtils
import app.ui.callbacks.DrawerToggle
import app.ui.callbacks.NavMenuListener
import app.menu.MenuItem3
import app.recycler.RecyclerTouchListener
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.topscheme.SearchSchemeActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.runBlocking

/**
 * The fragment is its own View.OnClickListener, so every view registered with
 * setOnClickListener(this) arrives in onClick, which tells the views apart by id.
 */
class DashboardFragment2 : BaseFragment2<BaseDrawerBinding>(), View.OnClickListener {
    lateinit var mSectionAdapter: SectionAdapter
    /**
     * onViewCreated sets exactly one of these three flags for session exchange types 1, 2 and 3.
     * They become the hasNseCode, hasBseCode and hasMfuCode filters of the top-schemes request.
     * Any other exchange type leaves their current values, which are false on a new instance.
     */
    var nseSelected: kotlin.Boolean = false
    var bseSelected: kotlin.Boolean = false
    var mfuSelected: kotlin.Boolean = false
    lateinit var mRvAdapter: DashboardAdapter
    @JvmField
    var clientSession: UserSession? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    var appApplication: AppApplication? = null
    @JvmField
    var selectionIndex: kotlin.Int = 0
    /**
     * This becomes true when the ContactScreenOrSideBar setting equals Sidebar. onClick then opens
     * the drawer instead of calling openScreen(39, null). It stays false when FeatureList is
     * absent or empty.
     */
    var drawerOpened: kotlin.Boolean? = false
    /**
     * onViewCreated replaces this with the parsed stored config. It starts as an empty object, so
     * lookups before parsing, or after a parse failure on a new instance, read every key as
     * missing.
     */
    var appConfig = JSONObject()
    /**
     * showPopupIfNeeded fills this only when the config carries a usable link. onClick loads the
     * stored value into WebActivity.
     */
    var specialMessageLink: kotlin.String = ""
    /**
     * Both address lines come from AppUtils in onViewCreated and are passed to the address menu
     * row as its two detail values.
     */
    var addressLine1: kotlin.String = ""
    var addressLine2: kotlin.String = ""
    var email: kotlin.String = ""
    var mobileNo1: kotlin.String = ""
    var mobileNo2: kotlin.String = ""
    var website: kotlin.String = ""
    var facebookLink: kotlin.String = ""
    var youtubeLink: kotlin.String = ""
    var twitterLink: kotlin.String = ""
    var whatsappLink: kotlin.String = ""
    var linkedinLink: kotlin.String = ""
    var instagramLink: kotlin.String = ""
    /**
     * Holds the six social links under one-letter keys. The same object is passed to both the call
     * row and the address row, and each onViewCreated overwrites its keys in place.
     */
    val socialLinks = JSONObject()
    @JvmField
    var popupImagePath: kotlin.String = ""
    var sectionArray = JSONArray()
    @JvmField
    val loadedItems = ArrayList<Any>()
    @JvmField
    var sections = ArrayList<JSONObject>()
    /** The investment objectives (JsonCallback); a category opens its schemes by objective id. */
    var objectives = JSONArray()
    /**
     * Inflates the drawer layout. Every view access in this class casts getBinding() back to
     * BaseDrawerBinding.
     */
    override fun createViewBinding(): ViewBinding {
        return BaseDrawerBinding.inflate(layoutInflater)
    }

    /**
     * Syncs the special-message banner with appConfig, then decides whether to show the popup. A
     * value counts as present only when it is non-empty and is not the word null in any case,
     * which is how optString renders a JSON null. Any exception, including one from a null
     * clientSession, is swallowed, and the banner views stay as far as they had been set. It reads
     * appConfig, so it must run after onViewCreated has parsed the config; onViewCreated calls it
     * last.
     */
    fun showPopupIfNeeded() {
        try {
            // The banner container and the message text use the same condition, so they appear or
            // hide together.
            if (!TextUtils.isEmpty(appConfig.optString("specialMessage")) && !appConfig.optString("specialMessage").equals("null", ignoreCase = true)) {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.relSpecialMessageBanner.setVisibility(View.VISIBLE)
            } else {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.relSpecialMessageBanner.setVisibility(View.GONE)
            }
            if (!TextUtils.isEmpty(appConfig.optString("specialMessage"))
                && !appConfig.optString("specialMessage").equals("null", ignoreCase = true)) {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvSpecialMessage.setVisibility(View.VISIBLE)
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvSpecialMessage.text = appConfig.optString("specialMessage")
            } else {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvSpecialMessage.setVisibility(View.GONE)
            }
            // Read-more is shown and the link stored only when specialMessageLink is usable. When
            // it is not, the link stored earlier is kept.
            if (!TextUtils.isEmpty(appConfig.optString("specialMessageLink"))
                && !appConfig.optString("specialMessageLink").equals("null", ignoreCase = true)) {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvReadMore.visibility = View.VISIBLE
                specialMessageLink = appConfig.optString("specialMessageLink")
            } else {
                (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvReadMore.setVisibility(View.GONE)
            }
            // Determine if any popup content exists
            val hasMessage = appConfig.optString("popupMessage").isNotEmpty() && !appConfig.optString("popupMessage").equals("null", ignoreCase = true)
            val hasURL = appConfig.optString("popupURL").isNotEmpty() && !appConfig.optString("popupURL").equals("null", ignoreCase = true)
            val hasImage = appConfig.optString("popupImagePath").isNotEmpty() && !appConfig.optString("popupImagePath").equals("null", ignoreCase = true)

            // Show the popup once per run, unless this image was already seen
            if (hasMessage || hasURL || hasImage) {
                // Example: if the config has a message and popupImagePath a.png, and the session's
                // last popup image is also a.png, the dialog is skipped. A different image shows
                // the dialog, but only while ApiUrls.isPopupShown is still false.
                popupImagePath = appConfig.optString("popupImagePath")
                if (popupImagePath != clientSession!!.getLastPopupImage()) {
                    if (!ApiUrls.isPopupShown) {
                        showPopupDialog(appConfig)
                        // The flag lives on ApiUrls rather than on this instance. Once set, later
                        // calls in the same process, including calls from recreated fragments,
                        // skip the dialog.
                        ApiUrls.isPopupShown = true
                    }
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the popup from the given config. The link button and the message text appear only
     * when their fields are usable. Listeners are attached to the link button, the dismiss button,
     * the checkbox and the image. A dialog without an image is shown at once; with an image, this
     * method passes the dialog to PopupImageCallback and does not call show itself.
     */
    fun showPopupDialog(appConfig: JSONObject) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.popup_alert)

        val popUpImgView = dialog.findViewById<ImageView>(R.id.imgpopupAlert)!!
        val buttonDismiss = dialog.findViewById<Button>(R.id.buttonDismiss)
        // Clearing the transformation method makes the button show its label as written instead of
        // in the platform's all-caps style.
        buttonDismiss.transformationMethod = null
        val txtPopUpMsg = dialog.findViewById<TextView>(R.id.msgText)!!
        val buttonPopupLink = dialog.findViewById<Button>(R.id.btnUrl)
        val checkboxEnable = dialog.findViewById<CheckBox>(R.id.checkBoxen)!!
        // Because the dialog is not cancelable, back presses and taps outside it do not close it.
        // It closes only through code, such as the listeners attached below.
        dialog.setCancelable(false)
        if (appConfig.optString("popupURL").isNotEmpty() && !appConfig.optString("popupURL").equals("null", ignoreCase = true)) {
            buttonPopupLink.visibility = View.VISIBLE
        } else {
            buttonPopupLink.visibility = View.GONE
        }
        if (appConfig.optString("popupMessage").length > 0 && !appConfig.optString("popupMessage").equals("null", ignoreCase = true)) {
            txtPopUpMsg.text = appConfig.optString("popupMessage")
            txtPopUpMsg.visibility = View.VISIBLE
        } else {
            txtPopUpMsg.visibility = View.GONE
        }

        buttonPopupLink.setOnClickListener(PopupLinkClickListener2(this, appConfig, dialog))
        buttonDismiss.setOnClickListener(SwitchClickListener(dialog, 1))
        // The checkbox listener receives the current image path, the same value showPopupIfNeeded
        // compares with getLastPopupImage.
        checkboxEnable.setOnCheckedChangeListener(PopupCheckListener(this, appConfig.optString("popupImagePath")))
        popUpImgView.setOnClickListener(ActionClickListener(appConfig, 1, this))
        if (!TextUtils.isEmpty(appConfig.optString("popupImagePath"))
            && !appConfig.optString("popupImagePath").equals(
                "null", ignoreCase = true)) {
            popUpImgView.visibility = View.VISIBLE
            val startsWithHttp = appConfig.optString("popupImagePath").startsWith("http")
            val startsWithHttps = JsonBooleanHelper.optStringContains(appConfig, "popupImagePath", "optString(...)", "https", false)
            val imagePath = if (!startsWithHttp && !startsWithHttps) {
                "https://" + appConfig.optString("popupImagePath")
            } else {
                appConfig.optString("popupImagePath")
            }
            val requestCreator = Picasso
                .get().load(imagePath)
            // Both Picasso caches are bypassed, so the image is fetched fresh each time the popup
            // opens. A changed image at the same path is therefore never served from cache.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE)
            // The dialog and the image view both go to PopupImageCallback. This branch does not
            // call dialog.show() itself.
            requestCreator.into(popUpImgView, PopupImageCallback(dialog, popUpImgView))
        } else {
            // Without an image, the dialog is shown immediately and the image view is collapsed.
            dialog.show()
            popUpImgView.visibility = View.GONE
        }
    }

    /**
     * Captures the host activity, its UserSession and the application object, but only when the
     * host is a ClientActivity. With any other host these fields stay null, and onViewCreated,
     * which starts with clientSession!!, cannot run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            clientSession = UserSession.getInstance(clientActivity!!)
            appApplication = ApplicationProvider.applicationOf(clientActivity,
                "null cannot be cast to non-null type lorvabex.activity.AppApplication") as AppApplication
        }
    }

    /**
     * Wires the whole screen in an order that later steps rely on. appConfig is parsed before the
     * contact fields, menu rows, section filtering, top-schemes check and popup read it. Each call
     * rebuilds the menu rows and sections from the current session data.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Example: exchange type 2 sets only bseSelected. The top-schemes filters then carry
        // hasBseCode true and the other two flags false.
        when (clientSession!!.getExchangeType()) {
            "1" -> {
                nseSelected = true
                bseSelected = false
                mfuSelected = false
            }
            "2" -> {
                nseSelected = false
                bseSelected = true
                mfuSelected = false
            }
            "3" -> {
                nseSelected = false
                bseSelected = false
                mfuSelected = true
            }
        }
        (getBinding() as BaseDrawerBinding).ivRightIcon.setVisibility(View.GONE)
        (getBinding() as BaseDrawerBinding).ivRightIcon.setOnClickListener(this)
        // Feature settings change the header only when FeatureList exists and is non-empty.
        // Otherwise the right icon stays hidden and drawerOpened keeps its value.
        if (SessionUtils.getSettings(clientSession).has("FeatureList")) {
            val featureList = SessionUtils.getSettings(clientSession).optJSONArray("FeatureList")!!
            if (featureList.length() > 0) {
                val jsonArrayFeatures = SessionUtils.getSettings(clientSession).optJSONArray("FeatureList")!!
                val alignment = CommonUtils.getAdditionalSetting(jsonArrayFeatures, "LogoAlignment")
                val displayType = CommonUtils.getAdditionalSetting(jsonArrayFeatures, "ContactScreenOrSideBar")
                val isSearchFeatureEnable = AppUtils.isFeatureEnabled("SearchOnHome", clientSession!!)
                // Any alignment other than Left, including a missing one, centers the profile
                // icon. The menu icon then becomes INVISIBLE, which keeps its space, when search
                // is enabled and the app-name string is not the checked value; otherwise it
                // becomes GONE.
                if (!alignment.equals("Left", ignoreCase = true)) {
                    val params = (getBinding() as BaseDrawerBinding).profileIcon.getLayoutParams() as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    (getBinding() as BaseDrawerBinding).profileIcon.setLayoutParams(params)
                    if (!getString(R.string.edllp_name).equals("mint", ignoreCase = true) && isSearchFeatureEnable) {
                        (getBinding() as BaseDrawerBinding).menuIcon.setVisibility(View.INVISIBLE)
                    } else {
                        (getBinding() as BaseDrawerBinding).menuIcon.setVisibility(View.GONE)
                    }
                }
                drawerOpened = displayType.equals("Sidebar", ignoreCase = true)
                (getBinding() as BaseDrawerBinding).ivRightIcon.setVisibility(if (isSearchFeatureEnable) View.VISIBLE else View.GONE)
            }
        }

        // runBlocking blocks this thread until the launcher task's run returns, so that task
        // completes before the objectives request below is built.
        runBlocking { JsonLauncherTask(this@DashboardFragment2, null).run() }

        // When checkReAuth returns true, the objectives request is skipped. Otherwise the endpoint
        // depends on login state and user type: logged-out users get OBJECTIVES, brokers get
        // BROKER_OBJECTIVES, and everyone else gets CLIENT_OBJECTIVES plus a selectedUser
        // parameter. All three use the same ordering query.
        if (!AppUtils.checkReAuth(requireActivity(), clientSession!!)) {
            var baseUrl: kotlin.String
            if (!clientSession!!.isLoggedIn()) {
                baseUrl = "https://" + clientSession!!.getDomain() + clientSession!!.getApiPath() + ApiUrls.OBJECTIVES + "?orderBy=objective&orderByDesc=false&columnName=objectiveName"
            } else {
                // Compares the stored user type by value
                baseUrl = if (clientSession!!.getUserType() == "broker") {
                    ("https://" + clientSession!!.getDomain() + clientSession!!.getApiPath() + ApiUrls.BROKER_OBJECTIVES
                            + "?orderBy=objective&orderByDesc=false&columnName=objectiveName")
                } else {
                    ("https://" + clientSession!!.getDomain() + clientSession!!.getApiPath() + ApiUrls.CLIENT_OBJECTIVES
                            + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getClientObject(clientSession))
                }
            }
            // The refresh key is appended only after the path and query are complete. JsonCallback
            // receives the response.
            baseUrl = AppUtils.appendRefreshKey(baseUrl, clientSession!!)
            NetworkHelper.launchRequest(requireActivity(), clientSession!!, baseUrl, HttpMethod.GET, JSONObject(), AuthStage.AFTER_LOGIN, JsonCallback(this))
        }
        try {
            // A blank or literal null stored config yields an empty object. A JSONException leaves
            // appConfig at its previous value, which is an empty object on a new instance.
            appConfig = if (TextUtils.isEmpty(clientSession!!.getAppConfig()) || clientSession!!.getAppConfig().equals("null", ignoreCase = true)) {
                JSONObject()
            } else {
                JSONObject(clientSession!!.getAppConfig())
            }
        } catch (e: JSONException) {
        }
        (getBinding() as BaseDrawerBinding).navHeader.profileStatus.llProfileNotComplete.setVisibility(View.GONE)
        val imageUrl = clientSession!!.getLogoUrl()
        // When the app-name string matches the checked value, the footer is hidden and the session
        // logo is loaded into the profile icon over a placeholder, or the placeholder alone is
        // used when there is no logo. Any other value shows the footer and the placeholder icon.
        if (getString(R.string.edllp_name).equals("mint", ignoreCase = true)) {
            (getBinding() as BaseDrawerBinding).footerContainer.setVisibility(View.GONE)
            if (imageUrl != "") {
                Picasso.get().load(imageUrl).placeholder(R.drawable.ic_person_red_540).into((getBinding() as BaseDrawerBinding).profileIcon, null)
            } else {
                (getBinding() as BaseDrawerBinding).profileIcon.setImageResource(R.drawable.ic_person_red_540)
            }
        } else {
            (getBinding() as BaseDrawerBinding).footerContainer.setVisibility(View.VISIBLE)
            (getBinding() as BaseDrawerBinding).profileIcon.setImageResource(R.drawable.ic_person_red_540)
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        (getBinding() as BaseDrawerBinding).menuList.setHasFixedSize(true)
        (getBinding() as BaseDrawerBinding).menuList.layoutManager = linearLayoutManager
        val actionBarDrawerToggle = DrawerToggle(getActivity(),
            (getBinding() as BaseDrawerBinding).drawerLayout,
            (getBinding() as BaseDrawerBinding).toolbar)
        actionBarDrawerToggle.syncState()
        (getBinding() as BaseDrawerBinding).navHeader.rvSections.setLayoutManager(LinearLayoutManager(requireContext()))
        (getBinding() as BaseDrawerBinding).navHeader.rvSections.setItemAnimator(DefaultItemAnimator())
        (getBinding() as BaseDrawerBinding).navHeader.rvSections.setNestedScrollingEnabled(false)
        // The section adapter gets this fragment now but receives its sections later, through
        // setData.
        mSectionAdapter = SectionAdapter(requireActivity(), this)
        (getBinding() as BaseDrawerBinding).navHeader.rvSections.setAdapter(mSectionAdapter)
        (getBinding() as BaseDrawerBinding).drawerOpenIcon.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).footerContainer.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).navHeader.specialMessage.tvReadMore.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).navHeader.specialMessage.ivCloseBanner.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).navHeader.profileStatus.llProfileNotComplete.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).navHeader.profileStatus.btnCompleteProfile.setOnClickListener(this)
        (getBinding() as BaseDrawerBinding).profileIcon.setOnClickListener(ProfileTapListener(this))
        // Both mobile numbers are written only if at least one is present, and a missing one
        // becomes empty. With neither present, both fields keep their earlier values.
        if (!TextUtils.isEmpty(appConfig.optString("mobileNo1")) || !TextUtils.isEmpty(appConfig.optString("mobileNo2"))) {
            mobileNo2 = if (!TextUtils.isEmpty(appConfig.optString("mobileNo2"))) appConfig.optString("mobileNo2") else ""
            mobileNo1 = if (!TextUtils.isEmpty(appConfig.optString("mobileNo1"))) appConfig.optString("mobileNo1") else ""
        }
        if (!TextUtils.isEmpty(appConfig.optString("website"))) {
            website = appConfig.optString("website")
        }
        if (!TextUtils.isEmpty(appConfig.optString("email"))) {
            email = appConfig.optString("email")
        }
        addressLine1 = AppUtils.formatAddress(appConfig)
        addressLine2 = AppUtils.getGoogleCoordinates(appConfig)
        // Menu rows are built only when an activity is attached and the package info gives a
        // non-null versionName. Without that, no adapter is set on the menu list.
        if (getActivity() != null) {
            var pInfo: PackageInfo? = null
            try {
                pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            val versionName = pInfo!!.versionName
            // Each social link is copied only when usable. An unusable link leaves its field
            // unchanged, which is empty on a new instance.
            if (!TextUtils.isEmpty(appConfig.optString("facebookLink"))
                && !appConfig.optString("facebookLink").equals("null", ignoreCase = true)) {
                facebookLink = appConfig.optString("facebookLink")
            }
            if (!TextUtils.isEmpty(appConfig.optString("youtubeLink"))
                && !appConfig.optString("youtubeLink").equals("null", ignoreCase = true)) {
                youtubeLink = appConfig.optString("youtubeLink")
            }
            if (!TextUtils.isEmpty(appConfig.optString("twitterLink"))
                && !appConfig.optString("twitterLink").equals("null", ignoreCase = true)) {
                twitterLink = appConfig.optString("twitterLink")
            }
            if (!TextUtils.isEmpty(appConfig.optString("instagramLink"))
                && !appConfig.optString("instagramLink").equals("null", ignoreCase = true)) {
                instagramLink = appConfig.optString("instagramLink")
            }
            if (!TextUtils.isEmpty(appConfig.optString("linkedinLink"))
                && !appConfig.optString("linkedinLink").equals("null", ignoreCase = true)) {
                linkedinLink = appConfig.optString("linkedinLink")
            }
            if (!TextUtils.isEmpty(appConfig.optString("whatsappLink"))
                && !appConfig.optString("whatsappLink").equals("null", ignoreCase = true)) {
                whatsappLink = appConfig.optString("whatsappLink")
            }
            try {
                // The keys F, I, T, W, Y and L hold the facebook, instagram, twitter, whatsapp,
                // youtube and linkedin links respectively.
                socialLinks.put("F", facebookLink)
                socialLinks.put("I", instagramLink)
                socialLinks.put("T", twitterLink)
                socialLinks.put("W", whatsappLink)
                socialLinks.put("Y", youtubeLink)
                socialLinks.put("L", linkedinLink)
            } catch (e: JSONException) {
            }
            if (versionName != null) {
                // Rows appear in the order they are added. The list has eleven fixed rows and up
                // to five conditional ones (email, website, about us, terms, privacy), so it holds
                // between 11 and 16 items.
                val menuItems = ArrayList<MenuItem3>()
                menuItems.add(MenuItem3(1,
                    "",
                    "",
                    "",
                    0,
                    clientSession!!.getLogoUrl(),
                    null,
                    "drawerOpen"))
                menuItems.add(MenuItem3(6,
                    "",
                    "",
                    "",
                    0,
                    clientSession!!.getLogoUrl(),
                    null,
                    "logo"))
                // The call row carries both mobile numbers, whatsappLink and the shared
                // socialLinks object.
                menuItems.add(MenuItem3(2,
                    getString(R.string.menu_call),
                    mobileNo1,
                    mobileNo2,
                    0,
                    whatsappLink,
                    socialLinks,
                    "call"))
                // The email and website rows are skipped when the value is empty or the text null.
                if (email.isNotEmpty() && email != "null") {
                    menuItems.add(MenuItem3(3,
                        getString(R.string.menu_email),
                        email,
                        "",
                        R.drawable.ic_sme_email_red_2,
                        "",
                        null,
                        "email"))
                }
                if (website.isNotEmpty() && website != "null") {
                    menuItems.add(MenuItem3(3,
                        getString(R.string.menu_getSMSupdate),
                        website,
                        "",
                        R.drawable.ic_sme_business_website_red_2,
                        "",
                        null,
                        "website"))
                }
                menuItems.add(MenuItem3(6,
                    "",
                    "",
                    "",
                    0,
                    clientSession!!.getLogoUrl(),
                    null,
                    "logo"))
                // The more, share, rate and FAQ rows are always added, and each carries website as
                // its detail value.
                menuItems.add(MenuItem3(4,
                    getString(R.string.menu_more),
                    website,
                    "",
                    R.drawable.ic_sme_more_1,
                    "",
                    null,
                    "setting"))
                menuItems.add(MenuItem3(4,
                    getString(R.string.menu_share),
                    website,
                    "",
                    R.drawable.ic_sme_share_red_2,
                    "",
                    null,
                    "share"))
                menuItems.add(MenuItem3(4,
                    getString(R.string.menu_rateus),
                    website,
                    "",
                    R.drawable.ic_sme_rate_us_red_2,
                    "",
                    null,
                    "rateUs"))
                menuItems.add(MenuItem3(4,
                    getString(R.string.faq),
                    website,
                    "",
                    R.drawable.ic_sme_quesion_red_2,
                    "",
                    null,
                    "faq"))
                // The about-us, terms and privacy rows depend only on whether their URL key is
                // usable. The row itself carries website, not that URL.
                if (!TextUtils.isEmpty(appConfig.optString("aboutUsURL")) && appConfig.optString("aboutUsURL") != "null") {
                    menuItems.add(MenuItem3(4,
                        getString(R.string.menu_aboutus),
                        website,
                        "",
                        R.drawable.ic_sme_about_us_red_2,
                        "",
                        null,
                        "aboutUs"))
                }
                if (!TextUtils.isEmpty(appConfig.optString("termsAndConditionsLink")) && appConfig.optString("termsAndConditionsLink") != "null") {
                    menuItems.add(MenuItem3(4,
                        getString(R.string.terms_and_conditions),
                        website,
                        "",
                        R.drawable.ic_sme_terms_n_condtions_red_2,
                        "",
                        null,
                        "termCondition"))
                }
                if (!TextUtils.isEmpty(appConfig.optString("privacyPolicyURL")) && appConfig.optString("privacyPolicyURL") != "null") {
                    menuItems.add(MenuItem3(4,
                        getString(R.string.menu_privacy),
                        website,
                        "",
                        R.drawable.ic_sme_privacy_settings_red_2,
                        "",
                        null,
                        "privacy"))
                }
                menuItems.add(MenuItem3(6,
                    "",
                    "",
                    "",
                    0,
                    clientSession!!.getLogoUrl(),
                    null,
                    "logo"))
                // Example: versionName 2.4 gives the detail text Version :2.4.
                menuItems.add(MenuItem3(3,
                    getString(R.string.menu_version),
                    "Version :$versionName",
                    "",
                    R.color.color_yellow,
                    "",
                    null,
                    "version"))
                // The address row ends the list and carries the company name, both address lines,
                // the logo URL and the social links.
                menuItems.add(MenuItem3(5,
                    clientSession!!.getCompanyName(),
                    addressLine1,
                    addressLine2,
                    0,
                    clientSession!!.getLogoUrl(),
                    socialLinks,
                    "address"))
                if (getActivity() != null) {
                    // A new adapter replaces the previous one each time the view is created.
                    mRvAdapter = DashboardAdapter(requireActivity(), menuItems)
                    (getBinding() as BaseDrawerBinding).menuList.setAdapter(mRvAdapter)
                    mRvAdapter.notifyDataSetChanged()
                }
            }
        }
        // Taps on menu list items go through RecyclerTouchListener to a NavMenuListener built on
        // this fragment.
        val onItemClickListener = NavMenuListener(this)
        val touchListener = RecyclerTouchListener(requireActivity(), onItemClickListener)
        (getBinding() as BaseDrawerBinding).menuList.addOnItemTouchListener(touchListener)
        // Two flags are collected during the scan. Finding a Popular Funds section enables the
        // top-schemes path below; finding a LoginBox section suppresses the placeholder login box.
        // Both flags depend on the section name alone, before any Priority or child filtering.
        sections = ArrayList()
        var appPlayStoreReviewEnabled = false
        var isLoginBoxVisible = false
        if (SessionUtils.getSettings(clientSession).has("SectionList")) {
            val array = SessionUtils.getSettings(clientSession).optJSONArray("SectionList")!!
            if (array.length() > 0) {
                val sectionList: JSONArray = SessionUtils.getSettings(clientSession).optJSONArray("SectionList")!!
                for (i in 0..<sectionList.length()) {
                    val jsonObject = sectionList.getJSONObject(i)
                    if (jsonObject.optString("SectionName").equals("Popular Funds", ignoreCase = true)) {
                        appPlayStoreReviewEnabled = true
                    }
                    if (jsonObject.optString("SectionName").equals("LoginBox", ignoreCase = true)) {
                        isLoginBoxVisible = true
                    }
                    // Sections with Priority 99 are dropped without looking at their children.
                    if (jsonObject.optString("Priority") != "99") {
                        // Children are filtered in place. The section is added at the end only if
                        // allModulesHidden stayed false and at least one child remains.
                        val jsonArray = jsonObject.optJSONArray("SectionChildList")!!
                        var allModulesHidden = false
                        // Walk backwards so removed children do not shift the ones still to visit
                        for (x in jsonArray.length() - 1 downTo 0) {
                            val obj = jsonArray.getJSONObject(x)
                            // A child whose code is not listed below is kept unchanged and counts
                            // toward the non-empty check.
                            when (obj.optString("ChildCode")) {
                                "DashboardMaincard", "ChartBox", "MyJourney" -> {
                                    // A main card, chart box or journey child stops the section
                                    // from being added at the end, although the child itself is
                                    // not removed.
                                    allModulesHidden = true
                                    continue
                                }
                                "CustomSection" -> {
                                    // With slider items in the session, a CustomSection child adds
                                    // the whole section as a Slider and then reaches the flag
                                    // assignment below, which stops it from being added a second
                                    // time. Without slider items, the child is simply kept.
                                    if (SessionUtils.getSliderItems(clientSession).size <= 0) continue
                                    jsonObject.put("ViewType", "Slider")
                                    sections.add(jsonObject)
                                }
                                "TopSmallCapSchemes", "TopMidCapSchemes", "TopLargeCapSchemes", "TopMultiCapSchemes", "TopELSSSchemes", "TopLiquidSchemes", "TopGlobalSchemes", "TopGoldSchemes", "TopSectorBetSchemes" -> {
                                    try {
                                        // A top-scheme child survives only when topSchemes equals
                                        // 1, ignoring case; a missing, null or other value removes
                                        // it.
                                        if (TextUtils.isEmpty(appConfig.optString("topSchemes"))
                                            || appConfig.optString("topSchemes").equals("null", ignoreCase = true)
                                            || !appConfig.optString("topSchemes").equals("1", ignoreCase = true)) {
                                            jsonArray.remove(x)
                                        }
                                    } catch (ex: Exception) {
                                    }
                                    continue
                                }
                                "SIPPlanner", "STPPlanner", "SWPPlanner" -> {
                                    try {
                                        // Planner children are removed when the SIPCalculator
                                        // preference is 0 or missing, because getInt falls back to
                                        // 0.
                                        if (clientSession!!.prefs.getInt("SIPCalculator", 0) == 0) {
                                            jsonArray.remove(x)
                                        }
                                    } catch (ex: Exception) {
                                    }
                                    continue
                                }
                                "SIPCalculator", "CostofDelay", "SIPTenure",
                                "SIPStepUpCalc", "LumpsumCalc", "EducationCalc",
                                "MarriageCalc", "RetireCalc", "EMICalc",
                                "FinTools" -> {
                                    try {
                                        // Calculator children are removed when the session's
                                        // calculator flag is 0.
                                        if (clientSession!!.getCalculatorFlag() == 0) {
                                            jsonArray.remove(x)
                                        }
                                    } catch (ex: Exception) {
                                    }
                                    continue
                                }
                                else -> continue
                            }
                            allModulesHidden = true
                        }
                        // Example: a section whose only children are two top-scheme codes, with
                        // topSchemes absent, ends with zero children and is skipped. The same
                        // section with topSchemes 1 keeps both children and is added.
                        if (!allModulesHidden && jsonArray.length() > 0) {
                            sections.add(jsonObject)
                        }
                    }
                }
            }
        }
        // Sections are sorted by Priority with NaturalOrderComparator. The placeholder LoginBox
        // added next goes to index 0 by position, whatever its Priority of -1 would sort to.
        Collections.sort(sections, NaturalOrderComparator("Priority"))
        if (!isLoginBoxVisible) {
            val layout = JSONObject()
            layout.put("SectionName", "LoginBox")
            layout.put("ViewType", "Card")
            layout.put("Priority", "-1")
            val jsonArrayTwo = JSONArray()
            val obj = JSONObject()
            obj.put("ChildType", "Module")
            obj.put("ChildCode", "LoginBox1")
            jsonArrayTwo.put(obj)
            layout.put("SectionChildList", jsonArrayTwo)
            sections.add(0, layout)
        }
        // Without a Popular Funds section, the sorted sections go to the adapter at once. With
        // one, the top-schemes request is sent only when topSchemes is 1, loadedItems is empty and
        // checkReAuth returns false. On the request path, and when checkReAuth returns true, this
        // method does not call setData.
        if (!appPlayStoreReviewEnabled) {
            mSectionAdapter.setData(sections)
        } else {
            if (!JsonFieldChecker.isJsonFieldEmpty("topSchemes", appConfig)
                && !JsonContainsHelper.optStringEquals(appConfig, "topSchemes", "null", true)
                && JsonContainsHelper.optStringEquals(appConfig, "topSchemes", "1", true)) {
                if (loadedItems.isEmpty()) {
                    if (!AppUtils.checkReAuth(requireActivity(), clientSession!!)) {
                        val parameters = JSONObject()
                        val parameterFields = JSONObject()
                        val parameterObjective = JSONObject()
                        val parameterfundId = JSONObject()
                        val hasNseCode = JSONObject()
                        val hasBseCode = JSONObject()
                        val hasMfuCode = JSONObject()
                        // The filters array holds seven single-key objects in a fixed order.
                        // Concatenating it into the URL inserts its JSON text; for exchange type 1
                        // that text includes an object with hasNseCode true.
                        val filters = JSONArray()
                        try {
                            parameters.put("ratio", "false")
                            parameterFields.put("schemeNameLike", "")
                            parameterObjective.put("objectiveid", "")
                            parameterfundId.put("fundid", "")
                            hasNseCode.put("hasNseCode", nseSelected)
                            hasBseCode.put("hasBseCode", bseSelected)
                            hasMfuCode.put("hasMfuCode", mfuSelected)
                        } catch (ignored: JSONException) {
                        }
                        filters.put(parameters)
                        filters.put(parameterFields)
                        filters.put(parameterObjective)
                        filters.put(parameterfundId)
                        filters.put(hasNseCode)
                        filters.put(hasBseCode)
                        filters.put(hasMfuCode)
                        val baseUrl: kotlin.String
                        // With a session domain, the request goes to that domain; without one, it
                        // goes to the demo host, and logged-out users also send domain=demo. In
                        // both cases logged-out users hit TOP_SCHEMES, sessions passing the broker
                        // and field-length checks hit BROKER_TOP_SCHEMES, and all others hit
                        // CLIENT_TOP_SCHEMES with selectedUser. Every variant asks for page 1 of
                        // size 20, ordered by 1Year descending.
                        if (!TextUtils.isEmpty(clientSession!!.getDomain())) {
                            if (!clientSession!!.isLoggedIn()) {
                                baseUrl = ("https://" + clientSession!!.getDomain()
                                        + clientSession!!.getApiPath() + ApiUrls.TOP_SCHEMES
                                        + "?domain=" + clientSession!!.getDomain()
                                        + "&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters
                                        + SessionUtils.getUrlParams(clientSession))
                            } else if (FragmentTextUtils.matchesUserField("broker", clientSession)
                                && UserFieldUtils.getFieldLength("getClientObject(...)", clientSession) == 0
                            ) {
                                baseUrl = ("https://" + clientSession!!.getDomain()
                                        + clientSession!!.getApiPath() + ApiUrls.BROKER_TOP_SCHEMES
                                        + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters
                                        + SessionUtils.getUrlParams(clientSession))
                            } else {
                                baseUrl = ("https://" + clientSession!!.getDomain()
                                        + clientSession!!.getApiPath() + ApiUrls.CLIENT_TOP_SCHEMES
                                        + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters + "&selectedUser=" + SessionUtils.getClientObject(clientSession)
                                        + SessionUtils.getUrlParams(clientSession))
                            }
                        } else {
                            if (!clientSession!!.isLoggedIn()) {
                                baseUrl = ("https://demo" + clientSession!!.getApiPath() + ApiUrls.TOP_SCHEMES
                                        + "?domain=demo&currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters + SessionUtils.getUrlParams(clientSession))
                            } else if (FragmentTextUtils.matchesUserField("broker", clientSession)
                                && UserFieldUtils.getFieldLength("getClientObject(...)", clientSession) == 0
                            ) {
                                baseUrl = ("https://demo" + clientSession!!.getApiPath() + ApiUrls.BROKER_TOP_SCHEMES
                                        + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters + SessionUtils.getUrlParams(clientSession))
                            } else {
                                baseUrl = ("https://demo" + clientSession!!.getApiPath() + ApiUrls.CLIENT_TOP_SCHEMES
                                        + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters="
                                        + filters + "&selectedUser=" + SessionUtils.getClientObject(clientSession) + SessionUtils.getUrlParams(clientSession))
                            }
                        }
                        // The refresh key is appended to the finished URL, and JsonCallback2
                        // receives the response.
                        NetworkHelper.launchRequest(requireActivity(),
                            clientSession!!,
                            AppUtils.appendRefreshKey(baseUrl,
                                clientSession!!),
                            HttpMethod.GET,
                            JSONObject(),
                            AuthStage.AFTER_LOGIN,
                            JsonCallback2(this))
                    }
                } else {
                    mSectionAdapter.setData(sections)
                }
            } else {
                mSectionAdapter.setData(sections)
            }
        }
        showPopupIfNeeded()
    }

    /**
     * Handles clicks by view id. Ids not listed here, and a null view, fall through with no
     * effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The menu, logo and footer open the start drawer when drawerOpened is true; otherwise
            // they call openScreen(39, null) on the activity.
            R.id.menuIcon, R.id.losgoView, R.id.footerContainer -> if (drawerOpened == true) {
                (getBinding() as BaseDrawerBinding).drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            } else {
                clientActivity?.openScreen(39, null)
            }
            R.id.ivSearch, R.id.imgMenuDrawer -> startActivity(Intent(clientActivity, SearchSchemeActivity::class.java))
            R.id.profileIcon, R.id.imgProfile -> clientActivity!!.openScreen(46, null)
            // This only hides the banner and stores nothing, so the next call to showPopupIfNeeded
            // can show it again.
            R.id.relSpecialMessageBanner, R.id.secondImageView -> (getBinding() as BaseDrawerBinding).navHeader.specialMessage.relSpecialMessageBanner.setVisibility(View.GONE)
            // Opens specialMessageLink in WebActivity with its toolbar shown and the title
            // Information. The link is whatever showPopupIfNeeded stored last, and it stays empty
            // until a usable link has been seen.
            R.id.txtSpecialMessage, R.id.actionButton_e77 -> {
                val intent = Intent(clientActivity, WebActivity::class.java)
                intent.putExtra("title", "Information")
                intent.putExtra("isShowToolBar", "yes")
                intent.putExtra("url", specialMessageLink)
                startActivity(intent)
            }
        }
    }
}
