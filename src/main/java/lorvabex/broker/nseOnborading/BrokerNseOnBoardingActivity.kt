/*
 * Runs a five-step onboarding flow in one fragment frame: profile, KYC details, nominees, bank
 * details and FATCA. onCreate reads the launch extras and the session into fields. It then opens
 * FATCA directly, opens the profile step when there is no iinid, or fetches the IIN details and
 * leaves the next move to ResumeStepResponseHandler. onResult swaps the fragment and repaints the
 * step bar, navigateToStep maps a step number onto it, and onBackPressed walks the steps
 * backwards. Each request method builds an https URL from a domain and the session's API path, and
 * picks the broker or non-broker endpoint by brokerMode. It hands the reply to a listener object
 * that receives this activity. Several fields exist under two names, so those names must be set
 * together.
 */
package lorvabex.broker.nseOnborading

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.callbacks4.BaseActivity
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.ResultListener
import app.util2.SessionUtils
import app.util2.UserSession
import app.databinding.AppBarBinding2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.transaction.callbacks.ActivityResponseHandler as KycErrorHandler
import app.broker.amount.FragmentTextUtils
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import app.transaction.callbacks.ActionClickListener
import app.transaction.callbacks.ActivityResponseHandler
import app.transaction.callbacks.NseMandateListener
import app.transaction.callbacks.TransactionResponseListener
import app.progress.ProgressHelper
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.onboarding.AuthJsonRequest
import app.onboarding.BrokerOnboardingCallback
import app.onboarding.BrokerResponseHandler
import app.onboarding.HolderDetailsHandler
import app.listeners.ApiCallRunnable
import app.listeners.IinLookupCallback as AppStatusResponseListener
import app.listeners.BrokerAccountDetailsFragment
import app.listeners.BrokerDialogClickListener
import app.listeners.BrokerNavigationClickListener
import app.listeners.BrokerOnboardingRequest
import app.listeners.BrokerOnboardingRequest2
import app.listeners.BrokerRequest
import app.listeners.BrokerSessionErrorHandler
import app.listeners.ErrorDialogHandler as BrokerSessionErrorHandlerAdapter
import app.listeners.ButtonTintHelper
import app.listeners.CloseActivityClickListener
import app.listeners.ProfileChoiceClickListener as CreateIinClickListener
import app.listeners.FatcaDetailsFragment
import app.listeners.FixedRetryPolicy
import app.listeners.FixedTimeoutRetryPolicy
import app.listeners.IinCreateCallback as FundPickResponseListener
import app.listeners.ResumeStepResponseHandler
import app.listeners.NseOnboardingRequest as IinSearchRequest
import app.listeners.KycDetailsFragment
import app.listeners.KycLaunchClickListener
import app.onboarding5.NoOpDialogListener as MessageDialogListener
import app.listeners.NomineeFragment
import onboarding.NomineeRequest
import app.listeners.UccCreateResponseHandler as NomineeResponseListener
import app.listeners.BrokerRequest2 as NseOnboardingRequest
import app.listeners.BrokerNseOnboardingFragment as NseProfileFragment
import app.listeners.OnboardingDismissListener
import app.listeners.ActivityResponseHandler as OnboardingErrorListener
import app.listeners.CreateIinResponseHandler as OnboardingStatusListener
import app.listeners.UccAddressResponseHandler as ProfileResponseListener
import app.listeners.RedirectClickListener
import app.listeners.SessionErrorHandler2
import app.listeners.SessionRetryPolicy
import app.listeners.SessionRetryPolicyAlt
import app.listeners.SessionRetryPolicyBackup
import app.listeners.SkipVideoKycClickListener
import app.listeners.TimeoutRetryPolicy
import app.listeners.OnboardingContinueClickListener as ToolbarIconClickListener
import app.listeners.OnboardingResponseCallback2 as VideoKycResponseListener
import app.listeners.VolleyRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import lorvabex.ui.callbacks.ProgressDialogHolder

class BrokerNseOnBoardingActivity : BaseActivity(), ResultListener {

    /**
     * Fetched once in onCreate. Most methods dereference it with !!, so none of them may run
     * before onCreate.
     */
    @JvmField var userSession: UserSession? = null
    /** The same session, under the name the step listeners read; set with userSession. */
    @JvmField var session: UserSession? = null
    @JvmField var database: ApiDataBase? = null
    /**
     * Assigned by setContentView in onCreate. Touching binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppBarBinding2
    /**
     * The parsed "result" extra, or an empty JSONObject when that extra is missing. It is also the
     * fallback source of iinid and appid.
     */
    lateinit var mJSONObject: JSONObject
    /** mJSONObject under the name the IIN lookup listeners read; set with it in onCreate. */
    @JvmField var resultJson: JSONObject? = null
    /**
     * Reads and writes iinId, so the two names can never disagree.
     */
    var iinid: String get() = iinId; set(value) { iinId = value }
    /**
     * An empty value means no IIN exists yet, and onCreate then opens the profile step (0) instead
     * of fetching details.
     */
    @JvmField var iinId: String = ""
    /**
     * The setter stores one Bundle under all three names. Writing stepArgs or bundle directly
     * would split them. Puts made through any name show through the others while they share the
     * object.
     */
    var step2Args: Bundle get() = stepArgs; set(value) { stepArgs = value; bundle = value }
    /** step2Args under the two names the step listeners use. */
    @JvmField var stepArgs: Bundle = Bundle()
    /**
     * Starts as the very Bundle held by stepArgs. It stays aligned only through the step2Args
     * setter.
     */
    @JvmField var bundle: Bundle = stepArgs
    /**
     * Backed by navigationPoint.
     */
    var cameFrom: String get() = navigationPoint; set(value) { navigationPoint = value }
    /**
     * Set to "nowhere" when the fromNavigationPoint extra is absent. The value "profileIncomplete"
     * opens FATCA at launch, and pressing back on FATCA then simply finishes.
     */
    @JvmField var navigationPoint: String = ""
    val appid: String = ""
    /** The app id and IIN details the create-IIN and resume answers store here. */
    @JvmField var appId: String = ""
    @JvmField var pendingLabel: String = ""
    @JvmField var requestPayload: JSONObject = JSONObject()
    /** The broker's sub-domain (the IIN redirect link is built on it); set in onCreate. */
    @JvmField var brokerDomain: String = ""
    /** The returnUrl the create-IIN answer passes on to video KYC. */
    @JvmField var kycType: String = ""
    /**
     * True only when the call_from extra equals "broker_menu" exactly, because ignoreCase is
     * false.
     */
    @JvmField var fromBrokerMenu: Boolean = false

    /**
     * True only when the route extra equals "mp" exactly. Non-broker profile saves send it as
     * isManageProfileSection.
     */
    @JvmField var manageProfileSection: Boolean = false
    var pendingCallbackId: String = ""
    /**
     * Created lazily by fetchIinDetails and reused by later lookups. onDestroy stops and clears
     * it. Every other request method builds its own new queue.
     */
    private var iinQueue: RequestQueue? = null
    val fromWhichActivity: String = ""
    var holderDetails: JSONObject = JSONObject()
    /**
     * Comes from the domain_name extra, or else from the session. The save, video KYC and status
     * URLs use this field. fetchIinDetails, fetchAppStatus and searchIin read the session domain
     * instead, so the two hosts differ whenever the extra differs from the session.
     */
    @JvmField var domainName: String = ""
    /**
     * One progress holder serves the bank, nominee, profile and video KYC calls. progressDialog
     * below is the same instance.
     */
    @JvmField val loader = ProgressDialogHolder()
    @JvmField val progressDialog: ProgressDialogHolder = loader
    /**
     * Backed by currentStep. Nothing in onCreate writes it before the route decision, so it is
     * still 0 there.
     */
    var step: Int get() = currentStep; set(value) { currentStep = value }
    @JvmField var currentStep: Int = 0
    /**
     * Defaults to true and is recomputed in onCreate. It chooses the broker or non-broker
     * endpoints, whether selectedUser is sent, and how back navigation ends.
     */
    @JvmField var brokerMode: Boolean = true
    /**
     * Built from a string template, so a missing extra becomes the text "null". That text never
     * equals "initiateOnboarding".
     */
    var callFrom:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait. Tablets keep the orientation the system chooses.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // The layout must be inflated first, because every later binding access depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.broker_nse_onborading_activity)
        database = ApiDataBase.getDatabase(applicationContext)
        userSession = UserSession.getInstance(this)
        session = userSession
        // An absent broker domain becomes the empty string rather than null.
        brokerDomain = userSession!!.getBrokerDomain() ?: ""
        // Going through the step2Args setter gives stepArgs and bundle the same fresh Bundle.
        step2Args = Bundle()
        // All three conditions must hold: the session is logged in,
        // FragmentTextUtils.matchesUserField accepts "broker", and the client object has length 0.
        // A logged-in broker with a stored client object therefore runs in non-broker mode.
        brokerMode = userSession!!.isLoggedIn() && FragmentTextUtils.matchesUserField("broker", userSession) &&
            userSession!!.getClientObject().length == 0

        val intent = getIntent()
        val extras = intent.getExtras()
        if (extras != null) {
            if (extras.containsKey("call_from")) {
                // getString may return null. The nullable equals then yields false rather than
                // throwing.
                fromBrokerMenu = extras.getString("call_from").equals(
                    "broker_menu",
                    false
                )
            }
        }
        // Both branches use !!. An extra present with a null value, or a session with no domain
        // name, throws here.
        domainName = if (intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            userSession!!.getDomainName()!!
        }

        callFrom = "${intent.getStringExtra("callFrom")}"
        // Any value other than "profileIncomplete" behaves the same as "nowhere" in the route
        // decision below.
        cameFrom = if (intent.hasExtra("fromNavigationPoint")) {
            intent.getStringExtra("fromNavigationPoint")!!
        } else {
            "nowhere"
        }
        // A route extra with any value other than exactly "mp" leaves the flag false.
        if (intent.hasExtra("route")) {
            if (intent.getStringExtra("route").equals(
                    "mp",
                    false
                )
            ) manageProfileSection = true
        } else manageProfileSection = false
        // A missing extra still reaches here as the text "null", because the string template of a
        // null String gives "null". So both the empty check and the "null" check are needed before
        // parsing. Any other value must be a JSON object string, or the JSONObject constructor
        // throws JSONException during onCreate.
        mJSONObject = if(!TextUtils.isEmpty("${intent.getStringExtra("result")}") &&
            !"${intent.getStringExtra("result")}".equals("null", ignoreCase = true)){
            // The extra is read again and parsed. Text that is not a JSON object throws
            // JSONException out of onCreate.
            JSONObject("${intent.getStringExtra("result")}")
        } else {
            JSONObject()
        }
        // This is the same object, not a copy, so changes through either name are seen by both.
        resultJson = mJSONObject

        // An explicit iinid extra wins over the "iinid" key in result. optString gives "" when the
        // key is missing, which leads to the profile step.
        iinid = if (intent.hasExtra("iinid")) {
            intent.getStringExtra("iinid")!!
        } else {
            mJSONObject.optString("iinid")
        }

        // Route decision
        when {
            // step is still 0 at this point, so only cameFrom equal to "profileIncomplete" selects
            // this branch. It opens FATCA with the result, origin and iinid.
            cameFrom == "profileIncomplete" || step == 4 -> {
                step2Args.putString("result", mJSONObject.toString())
                step2Args.putString("fromNavigationPoint", cameFrom)
                step2Args.putString("iinid", iinid)
                // navigateToStep may still lower this to step 3 when the session's onboarding flag
                // is "1".
                step = 4
                navigateToStep(step, step2Args)
            }

            // With no IIN, the flow starts at the profile step. The args carry the domain, the raw
            // result, the origin, the result's appid and stepNo 0.
            iinid.isEmpty() -> {
                step = 0
                step2Args.putString("domain_name", domainName)
                step2Args.putString("result", mJSONObject.toString())
                step2Args.putString("cameFrom", cameFrom)
                step2Args.putString("appid", mJSONObject.optString("appid"))
                step2Args.putInt("stepNo", step)
                navigateToStep(step, step2Args)
            }

            else -> {
                // iinid present — fetch its details
                fetchIinDetails(iinid, true)
            }
        }

        // Back button handler
        binding.toolbar.backButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Stopping the shared lookup queue halts its dispatchers, so queued lookups are not processed
     * after the activity is gone. Nulling the field makes a later fetchIinDetails build a new
     * queue.
     */
    override fun onDestroy() {
        iinQueue?.stop()
        iinQueue = null
        super.onDestroy()
    }

    fun navigateToStep(stepNo: Int, args: Bundle?) {
        // Worked case: stepNo 4 with flag "1" gives 3 (bank details), and stepNo 4 with any other
        // flag gives 4 (FATCA). Any stepNo of 4 or more is capped to 3 when the flag is "1".
        // Otherwise values outside 0..4, such as 7 or -1, fall to the else branch.
        val effectiveStep = if (stepNo >= 4 && userSession!!.getOnboardingFlag() == "1") 3 else stepNo

        when (effectiveStep) {
            // Only the fragment changes. currentStep is not updated by this method.
            0 -> onResult(0, args)
            1 -> onResult(1, args)
            2 -> onResult(2, args)
            3 -> onResult(3, args)
            4 -> onResult(4, args)
            else -> {
                // Unknown step numbers reopen the profile step rather than failing.
                onResult(0, args)
            }
        }
    }

    /**
     * The entry is built as pan, folioNo, amount, a fixed "Onboarding Step 1" label, response and
     * error. It is written on the shared executor, off the main thread.
     */
    fun logOnboardingEvent(
        pan: String?,
        folioNo: String?,
        amount: String?,
        response: String?,
        error: String?
    ) {
        val entry = ApiLogEntry(
            pan, folioNo, amount,
            "Onboarding Step 1", response, error
        )
        ExecutorHolder.getInstance().executor.execute(ApiCallRunnable(this, entry))
    }


    fun fetchIinDetails(iinId: String?, isNavigateAfter: Boolean) {
        var url = ""

        if (brokerMode) {
            val jsonObject = JSONObject()
            jsonObject.put("componentName", "IINCreation")

            // The broker endpoint carries only the iinid. The non-broker one adds selectedUser. A
            // null iinId becomes the text "iinid=null" in the query.
            url = "https://${userSession?.getDomainName()}${userSession!!.getApiPath()}${ApiUrls.brokerIinDetails}iinid=$iinId"
        } else {
            url = "https://${userSession?.getDomainName()}${userSession!!.getApiPath()}${ApiUrls.iinDetails}iinid=$iinId&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
        }

        // Auth parameters are appended after the query is complete. The request holder below
        // receives this final URL.
        url = AppUtils.appendAuthParams(url, userSession!!)

        // The URL travels in a Ref.ObjectRef holder because the request class takes a holder, not
        // a String.
        val params = Ref.ObjectRef<String>()
        params.element = url.toString()
        val iinListener = ResumeStepResponseHandler(this, isNavigateAfter)
        val iinErrorListener =
            HolderDetailsHandler(this)
        val iinRequest = BrokerRequest(
            params,
            this,
            iinListener,
            iinErrorListener
        )
        iinRequest.setRetryPolicy(TimeoutRetryPolicy())
        iinRequest.setShouldCache(false)
        // All lookups share one request queue, and caching is off, so each lookup always goes
        // to the network.
        val queue = iinQueue ?: Volley.newRequestQueue(this, null as BaseHttpStack?).also { iinQueue = it }
        // Uses the shared queue, creating it on first use. This is unlike the other request
        // methods, which build a queue per call.
        queue.add(iinRequest)
    }

    fun fetchAppStatus(response: String?, mAppId: String, holderDetail: JSONObject?) {
        // The early return happens before ProgressHelper.show, so a blocked call leaves no spinner
        // open.
        if (AppUtils.isRequestBlocked(this, userSession!!)) {
            return
        }
        ProgressHelper.show(this)
        // Always sends type=1 and the selected user, whatever the mode.
        var url = "https://${userSession?.getDomainName()}${userSession?.getApiPath()}${ApiUrls.appStatus}?appid=$mAppId&type=1&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
        val params = Ref.ObjectRef<String>()
        params.element = url

        url = AppUtils.appendAuthParams(url, userSession!!)
        // The holder is overwritten with the authenticated URL. Only this second value reaches the
        // request.
        params.element = url

        // holderDetail goes to the listener as is and is not part of the request.
        val listener = AppStatusResponseListener(holderDetail, this)
        val errorListener = NseMandateListener(this)
        val request = BrokerOnboardingRequest2(
            params,
            this,
            listener,
            errorListener
        )
        request.setRetryPolicy(FixedRetryPolicy())
        request.setShouldCache(false)
        // Each call builds a new queue that no field keeps.
        Volley.newRequestQueue(this, null as BaseHttpStack?).add(request)

    }

    /**
     * Shows a non-cancelable prompt. Only its two buttons close it: Cancel goes through
     * CloseActivityClickListener, and the create button receives the dialog and iinByAppIdObject.
     */
    fun showIinDialog(title: String?, iinByAppIdObject: JSONObject) {
        val context = this
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context
            .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_iin, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.lin_main)!!
        val tvCreateIin = dialogView.findViewById<TextView>(R.id.tvCreateIin)!!
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)!!
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)!!

        tvMessage.text = title
        // A transparent window background lets the popup_bg drawable on lin_main set the visible
        // shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mainLayout.background = ContextCompat.getDrawable(context, R.drawable.popup_bg)

        tvCancel.setOnClickListener(CloseActivityClickListener(this))
        tvCreateIin.setOnClickListener(CreateIinClickListener(alertDialog, this, iinByAppIdObject))

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun searchIin(iinData: JSONObject) {
        var finalJArray = JSONArray()
        var selectedItem = JSONObject()
        // The search term is the "iin" field of iinData, despite the local name. A missing key
        // gives an empty search term.
        val panNo = iinData.optString("iin")
        ProgressHelper.show(this)
        var url =
            "https://${userSession?.getDomainName()}${userSession!!.getApiPath()}${ApiUrls.searchInvestors}searchFor=${panNo}&pageSize=100&currentPage=1&orderBy=name&orderByDesc=false"
        val params = Ref.ObjectRef<String>()
        params.element = url
        url = AppUtils.appendAuthParams(url, userSession!!)
        params.element = url

        // The listener receives the same iinData object along with the number 1.
        val listener = TransactionResponseListener(
            iinData,
            1,
            this
        )
        val errorListener = ActivityResponseHandler(this, 1)
        val request = IinSearchRequest(
            params,
            this,
            listener,
            errorListener
        )
        // Retry policy specific to this request
        request.setRetryPolicy(FixedTimeoutRetryPolicy())
        request.setShouldCache(false)
        Volley.newRequestQueue(this, null as BaseHttpStack?).add(request)
    }

    /**
     * The step bar and the action icon are shown alternately. True hides the bar and shows the
     * icon with its click handler. False restores the bar and hides the icon.
     */
    fun showToolbarIcon(showIcon: Boolean) {
        if (showIcon) {
            binding.content.stepLayout.visibility = View.GONE
            binding.toolbar.actionIcon.visibility = View.VISIBLE
            binding.toolbar.actionIcon.setImageResource(R.mipmap.ic_toolbar_action)
            binding.toolbar.actionIcon.setOnClickListener(ToolbarIconClickListener(this))
        } else {
            binding.content.stepLayout.visibility = View.VISIBLE
            binding.toolbar.actionIcon.visibility = View.GONE
        }
    }

    /**
     * Non-cancelable dialog with a title and a message. Its OK handler receives the dialog, nseID
     * and jsonObject.
     */
    fun showNseMessageDialog(tittle:String?,message:String,nseID:String,jsonObject:JSONObject) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_nse_message, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.lin_main)!!
        val tvOk = dialogView.findViewById<TextView>(R.id.btnOk)!!
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)!!
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)!!
        tvTitle.setText(tittle)
        tvMessage.setText(message)
        alertDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mainLayout.background = ContextCompat.getDrawable(this, R.drawable.popup_bg)

        tvOk.setOnClickListener(BrokerDialogClickListener(alertDialog, this,nseID,jsonObject))

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Each call replaces the frame's fragment and adds a back-stack entry. onBackPressed here
     * never calls super and never pops the stack; it loads a step anew, so entries build up as the
     * user moves.
     */
    fun loadFragment(fragment: BaseFragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

    /**
     * Types 0 to 4 select a fragment, a title and a step-bar colouring. Any other type does
     * nothing. The colouring rule: steps up to and including the current one get a color_primary
     * icon and line with white text, and later steps get white with color_primary text. Step 1's
     * text is always colorFab, and step 5 has no line.
     */
    override fun onResult(type: Int, fragmentBundle: Bundle?) {
        when (type) {

            0 -> {
                val fragment = NseProfileFragment()
                fragment.arguments = fragmentBundle
                loadFragment(fragment)
                binding.toolbar.titleText.text = getString(R.string.profile_update)
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step1Icon)
                binding.content.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step1Text.setTextColor(ContextCompat.getColor(this, R.color.colorFab))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step2Icon)
                binding.content.step2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step2Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step3Icon)
                binding.content.step3Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step3Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step4Icon)
                binding.content.step4Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step4Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step5Icon)
                binding.content.step5Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
            }

            // Worked case for type 1: steps 1 and 2 are marked primary, and steps 3 to 5 stay
            // white.
            1 -> {
                val step2Fragment = KycDetailsFragment()
                step2Fragment.arguments = fragmentBundle
                loadFragment(step2Fragment)
                binding.toolbar.titleText.text = getString(R.string.kyc_details)
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step1Icon)
                binding.content.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step1Text.setTextColor(ContextCompat.getColor(this, R.color.colorFab))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step2Icon)
                binding.content.step2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step2Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step3Icon)
                binding.content.step3Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step3Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step4Icon)
                binding.content.step4Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step4Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step5Icon)
                binding.content.step5Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
            }


            // Worked case for type 2: steps 1 to 3 are marked, and steps 4 and 5 stay white.
            2 -> {
                val step3Fragment = NomineeFragment()
                step3Fragment.arguments = fragmentBundle
                loadFragment(step3Fragment)
                binding.toolbar.titleText.text = getString(R.string.nominee_details)
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step1Icon)
                binding.content.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step1Text.setTextColor(ContextCompat.getColor(this, R.color.colorFab))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step2Icon)
                binding.content.step2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step2Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step3Icon)
                binding.content.step3Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step3Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step4Icon)
                binding.content.step4Line.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                binding.content.step4Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step5Icon)
                binding.content.step5Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
            }

            3 -> {
                val step4Fragment = BrokerAccountDetailsFragment()
                step4Fragment.arguments = fragmentBundle
                loadFragment(step4Fragment)
                binding.toolbar.titleText.text = getString(R.string.bank_details)
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step1Icon)
                binding.content.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step1Text.setTextColor(ContextCompat.getColor(this, R.color.colorFab))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step2Icon)
                binding.content.step2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step2Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step3Icon)
                binding.content.step3Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step3Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step4Icon)
                binding.content.step4Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step4Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.white, binding.content.step5Icon)
                binding.content.step5Text.setTextColor(ContextCompat.getColor(this, R.color.color_primary))
            }

            // Type 4 is the only case that marks step 5, with a primary icon and white text.
            4 -> {
                val step5Fragment = FatcaDetailsFragment()
                step5Fragment.arguments = fragmentBundle
                loadFragment(step5Fragment)
                binding.toolbar.titleText.text = getString(R.string.fatca_details)
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step1Icon)
                binding.content.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step1Text.setTextColor(ContextCompat.getColor(this, R.color.colorFab))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step2Icon)
                binding.content.step2Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step2Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step3Icon)
                binding.content.step3Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step3Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step4Icon)
                binding.content.step4Line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_primary))
                binding.content.step4Text.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTintHelper.tintButton(this, R.color.color_primary, binding.content.step5Icon)
                binding.content.step5Text.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

        }
    }

    override fun onBackPressed() {

        // The frame's current fragment alone decides where back leads. The back-stack count
        // matters only for fragments outside the five steps.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frame)
        val backStackCount = supportFragmentManager.backStackEntryCount
        // On the profile step, a broker always finishes. A non-broker launched with callFrom
        // "initiateOnboarding" restarts ClientActivity as the root of a cleared task.
        if (currentFragment is NseProfileFragment) {
            if (brokerMode) {
                finish()
            } else {
                if (callFrom == "initiateOnboarding") {
                    val intent = Intent(applicationContext, ClientActivity::class.java)
                    val appInForeground = AppApplication.isAppInForeground
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        }  else if (currentFragment is FatcaDetailsFragment) {
            // Leaving FATCA: an incomplete-profile entry or broker mode simply finishes. Otherwise
            // NseProfileActivity opens in a cleared task, with type showProfile and
            // transactionRoute onboarding.
            if (cameFrom == "profileIncomplete") {
                finish()
            } else {
                if (brokerMode) {
                    finish()
                } else {
                    val intent = Intent(this, NseProfileActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    val onboardingBundle = Bundle()
                    onboardingBundle.putString("type", "showProfile")
                    onboardingBundle.putString("transactionRoute", "onboarding")
                    intent.putExtras(onboardingBundle)
                    startActivity(intent)
                    finish()
                }
            }
        } else if (currentFragment is KycDetailsFragment) {
            // With no usable appId, back leaves the flow, in the same way as the profile step. Any
            // real appId steps back to the profile step with step2Args.
            if (appId.equals("0", true)
                || appId == ""
                || appId.equals("null", true)
            ) {
                if (brokerMode) {
                    finish()
                } else {
                    val intent =
                        Intent(applicationContext, ClientActivity::class.java)
                    val appInForeground = AppApplication.isAppInForeground
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()
                }
            } else {
                onResult(0, step2Args)
            }
        } else if (currentFragment is NomineeFragment) {
            // Steps back one place. The fragment gets step2Args as it now stands.
            onResult(1, step2Args)
        } else if (currentFragment is BrokerAccountDetailsFragment) {
            // The put changes the shared step2Args. actionType "editStep3" then stays in it for
            // every later step opened with that Bundle.
            step2Args.putString("actionType", "editStep3")
            onResult(2, step2Args)
        } else if (backStackCount == 1) {
            finish()
        } else {
            finish()
        }
    }





    /**
     * A Material dialog titled "Message" with an Ok button. Both buttons get a
     * MessageDialogListener.
     */
    fun showMessageDialog(msg: String?) {
        val dialog = MaterialAlertDialogBuilder(
            this,
            R.style.AlertDialogTheme
        )
        dialog.setTitle("Message")
        dialog.setMessage(msg)
        dialog.setPositiveButton(
            "Ok",
            MessageDialogListener()
        )
        dialog.setNegativeButton(null, MessageDialogListener())
        dialog.show()
    }





    fun saveBankDetails(
        mIinId: String,
        bankName: String?,
        banksList: JSONObject?
    ) {
        // A blocked request returns before the loader is shown.
        if (AppUtils.isRequestBlocked(
                this@BrokerNseOnBoardingActivity,
                userSession!!
            )
        ) {
            return
        }

        loader.show(
            R.drawable.purple_progress_bar,
            this,
            "Saving your Bank details..."
        )
        val params = Ref.ObjectRef<String>()
        params.element = ""
        try {
            val jsonObject = JSONObject()
            // Bank details are saved as stepNo 4, keyed by the given mIinId, with the banks object
            // as passed.
            jsonObject.put("stepNo", 4)
            jsonObject.put("iinid", mIinId)
            jsonObject.put("banks", banksList)
            if (brokerMode) {
                params.element =
                    "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveBrokerOnboardingStep
                // Broker mode sends an empty selectedUser object. Non-broker mode sends the
                // session's selected user.
                jsonObject.put("selectedUser", JSONObject())
            } else {
                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userSession))
                params.element =
                    "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveOnboardingStep
            }

            // The listener receives the same URL holder and body, so it can work with exactly what
            // was sent.
            val bankResponseListener =
                FundPickResponseListener(
                    this,
                    params,
                    jsonObject
                )
            val bankErrorListener =
                BrokerSessionErrorHandlerAdapter(
                    this,
                    0
                )
            val bankRequest =
                VolleyRequest(
                    params,
                    jsonObject,
                    this,
                    bankResponseListener,
                    bankErrorListener
                )
            bankRequest.setRetryPolicy(SessionErrorHandler2(this))
            val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
            bankRequest.setShouldCache(false)
            // The save URL gets no appendAuthParams, unlike the GET lookups. Any exception while
            // building the request is caught and dropped.
            requestQueue.add(bankRequest)
        } catch (e: Exception) {
        }
    }

    fun saveNomineeDetails(
        iinId: String,
        nomineeList: JSONObject?
    ) {
        if (AppUtils.isRequestBlocked(
                this@BrokerNseOnBoardingActivity,
                userSession!!
            )
        ) {
            return
        }
        loader.show(
            R.drawable.purple_progress_bar,
            this,
            "Saving your nominee details..."
        )

        val params = Ref.ObjectRef<String>()
        params.element = ""
        if (brokerMode) {
            params.element =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveBrokerOnboardingStep
        } else {
            params.element =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveOnboardingStep
        }

        try {
            val jsonObject = JSONObject()
            // Nominees are saved as stepNo 3. The iinid in the body comes from the activity field,
            // not from this method's iinId parameter.
            jsonObject.put("stepNo", 3)

            jsonObject.put("iinid", iinid)
            jsonObject.put("nominees", nomineeList)
            // Broker mode leaves out selectedUser altogether. The bank save instead sends an empty
            // object.
            if (!brokerMode){
                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            }


            // The listener receives nomineeList itself, not the wrapped body.
            val nomineeResponseListener =
                NomineeResponseListener(
                    this,
                    params,
                    nomineeList
                )
            val nomineeErrorListener =
                BrokerOnboardingCallback(this)
            val nomineeRequest =
                NomineeRequest(
                    params,
                    jsonObject,
                    this,
                    nomineeResponseListener,
                    nomineeErrorListener
                )
            nomineeRequest.setRetryPolicy(
                SessionRetryPolicy(
                    this
                )
            )
            val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
            nomineeRequest.setShouldCache(false)
            requestQueue.add(nomineeRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * put can throw JSONException, which the method passes on to its caller.
     */
    @Throws(JSONException::class)
    fun saveProfileDetails(profileJson: JSONObject) {

        if (AppUtils.isRequestBlocked(
                this@BrokerNseOnBoardingActivity,
                userSession!!
            )
        ) {
            return
        }
        // A blocked request returns before the loader appears.
        loader.show(
            R.drawable.purple_progress_bar,
            this,
            "Saving your  details..."
        )

        val params = Ref.ObjectRef<String>()
        params.element = ""
        // No stepNo is added here, so the caller's profileJson must already carry one.
        if (brokerMode) {
            params.element =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveBrokerOnboardingStep
        } else {
            // In non-broker mode this writes two keys into the caller's own object. The listener
            // and request then see that same changed object.
            profileJson.put("isManageProfileSection", manageProfileSection)
            profileJson.put("selectedUser", SessionUtils.getSelectedUser(userSession))

            params.element =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.saveOnboardingStep
        }

        val profileResponseListener =
            ProfileResponseListener(
                this,
                params,
                profileJson
            )
        val errorListener =
            BrokerResponseHandler(
                1,
                this
            )
        val profileRequest =
            AuthJsonRequest(
                params,
                profileJson,
                this,
                profileResponseListener,
                errorListener
            )
        profileRequest.setRetryPolicy(
            SessionRetryPolicyAlt(
                this
            )
        )
        // A new queue is built for each save, with caching off.
        val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
        profileRequest.setShouldCache(false)
        requestQueue.add(profileRequest)
    }



    /**
     * The dialog sits in a Ref.ObjectRef so both click listeners can reach and dismiss the same
     * instance. The KYC launch listener receives mResultData, returnUrl and reDirectUrl.
     */
    fun showKycContactDialog(
        mResultData: String,
        reDirectUrl: String,
        returnUrl: String?
    ) {
        val params = Ref.ObjectRef<Dialog>()
        params.element = Dialog(this, R.style.CustomDialog)
        params.element.setContentView(R.layout.dialog_kyc_contact)
        val tvPhone = params.element.findViewById<TextView>(R.id.tvPhone)!!
        val tvEmail = params.element.findViewById<TextView>(R.id.tvEmail)!!
        val tvContactMsg =
            params.element.findViewById<TextView>(R.id.tvContactMsg)!!
        val tvSkipToVideoKyc =
            params.element.findViewById<TextView>(R.id.tvSkipToVideoKyc)!!
        // The option to skip to video KYC is offered only in broker mode.
        if (brokerMode) {
            tvSkipToVideoKyc.setVisibility(View.VISIBLE)
        } else {
            tvSkipToVideoKyc.setVisibility(View.GONE)
        }
        params.element.findViewById<View>(R.id.tvSkipToVideoKyc)!!.setOnClickListener(
            SkipVideoKycClickListener(params, this)
        )
        params.element.findViewById<View>(R.id.tvOk)!!.setOnClickListener(
            KycLaunchClickListener(params, this, mResultData, returnUrl, reDirectUrl)
        )
        // The support phone and email come from the session. If the session is null, setText
        // receives null.
        tvContactMsg.setText("You can also contact " + getString(R.string.app_name_capital) + " for KYC at:")
        tvPhone.setText(userSession?.getSupportPhone())
        tvEmail.setText(userSession?.getSupportEmail())

        params.element.setCancelable(false)
        // The dialog cannot be cancelled, so it closes only through its two buttons.
        params.element.setOnDismissListener(OnboardingDismissListener())
        params.element.show()
    }

    fun startVideoKyc(
        username: String?,
        mobile: String?,
        appid: String?,
        id: String?,
        holdername: String?,
        redirectUrl: String?,
        returnUrl: String?
    ) {
        // A blocked request returns before the loader is shown.
        if (AppUtils.isRequestBlocked(
                this@BrokerNseOnBoardingActivity,
                userSession!!
            )
        ) {
            return
        }
        loader.show(
            R.drawable.purple_progress_bar,
            this,
            "Proceeding to Video KYC..."
        )

        var url = ""
        if (brokerMode) {
            url =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.brokerVideoKyc
        } else {
            url =
                "https://" + domainName + userSession!!.getApiPath() + ApiUrls.videoKyc
        }
        try {
            val jsonObject = JSONObject()
            // Field mapping: username goes out as "email", mobile as "phone", id as "username" and
            // holdername as "name". For example, startVideoKyc("a@b", "98", "7", "u1", "N", r, t)
            // sends email a@b and username u1.
            jsonObject.put("email", username)
            jsonObject.put("phone", mobile)
            jsonObject.put("appid", appid)
            jsonObject.put("username", id)
            jsonObject.put("name", holdername)
            jsonObject.put("redirectUrl", redirectUrl)

            // Only non-broker calls add selectedUser. returnUrl never enters the body and goes
            // only to the listener.
            if (!brokerMode){
                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userSession))
            }

            val kycResponseListener =
                VideoKycResponseListener(
                    this,
                    url,
                    jsonObject,
                    returnUrl,
                    redirectUrl
                )
            val kycErrorListener =
                KycErrorHandler(
                    this,
                    2
                )
            // This request takes the URL as a plain String, not a Ref holder. The listener is cast
            // to Response.Listener<JSONObject> to fit the constructor.
            val kycRequest =
                BrokerOnboardingRequest(
                    url,
                    jsonObject,
                    this,
                    kycResponseListener as com.android.volley.Response.Listener<JSONObject>,
                    kycErrorListener
                )
            kycRequest.setRetryPolicy(SessionRetryPolicyBackup(this))
            val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
            kycRequest.setShouldCache(false)
            requestQueue.add(kycRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * A non-cancelable info popup. Its only button is handled by BrokerNavigationClickListener.
     */
    fun showInfoDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_nse_info, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.lin_main)!!
        val tvOk = dialogView.findViewById<TextView>(R.id.btnOk)!!
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mainLayout.background = ContextCompat.getDrawable(this, R.drawable.popup_bg)
        tvOk.setOnClickListener(BrokerNavigationClickListener(this))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * A non-cancelable redirect popup. Its OK listener receives the dialog so it can dismiss it.
     */
    fun showConfirmDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_nse_redirect, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val mainLayout = dialogView.findViewById<LinearLayout>(R.id.lin_main)!!
        val tvOk = dialogView.findViewById<TextView>(R.id.btnOk)!!
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mainLayout.background = ContextCompat.getDrawable(this, R.drawable.popup_bg)
        tvOk.setOnClickListener(RedirectClickListener(alertDialog, this))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    fun submitOnboarding(
        onboardingId: String?,
        reDirectUrl: String,
        returnUrl: String?,
        mResultData: String
    ) {
        val params = Ref.ObjectRef<String>()
        // onboardingId goes into the query as is, so null becomes the text "null". selectedUser is
        // sent in both modes.
        val url = "https://" + domainName + userSession!!.getApiPath() + ApiUrls.onboardingStatus +
                "onboardingId=" + onboardingId + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
        params.element = url
        // The authenticated URL replaces the plain one, and only it is requested.
        params.element = AppUtils.appendAuthParams(url, userSession!!)
        // The listener carries mResultData, reDirectUrl and returnUrl forward for the KYC contact
        // step.
        val replyListener =
            OnboardingStatusListener(
                this,
                mResultData,
                reDirectUrl,
                returnUrl
            )
        val errorListener = OnboardingErrorListener(
            this,
            0
        )
        val request = NseOnboardingRequest(
            params,
            this,
            replyListener,
            errorListener
        )
        request.setRetryPolicy(
            BrokerSessionErrorHandler(
                this
            )
        )
        val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    // The names the step listeners (app.listeners) call these steps by.

    /** After the onboarding status: the KYC contact dialog (CreateIinResponseHandler). */
    fun continueOnboarding(mResultData: String, reDirectUrl: String, returnUrl: String?) {
        showKycContactDialog(mResultData, reDirectUrl, returnUrl)
    }

    /**
     * Arguments are passed by position: url lands in pan, request in folioNo, response in amount,
     * time in response and apiName in error.
     */
    fun logApiCall(url: String?, request: String?, response: String?, time: String?, apiName: String?) {
        logOnboardingEvent(url, request, response, time, apiName)
    }

    /** A new IIN: its details are fetched again, without opening a step. */
    fun onIinCreated(iinId: String?, isNavigateAfter: Boolean) {
        fetchIinDetails(iinId, isNavigateAfter)
    }

    /**
     * Shows the "Message" dialog with this text.
     */
    fun showErrorDialog(message: String?) {
        showMessageDialog(message)
    }

    /**
     * Arguments pass straight through in order, so email ends up as the body's "email" field and
     * id as its "username".
     */
    fun startKycVerification(
        email: String?, mobile: String?, appid: String?, id: String?, holderName: String?,
        redirectUrl: String?, returnUrl: String?
    ) {
        startVideoKyc(email, mobile, appid, id, holderName, redirectUrl, returnUrl)
    }

    /** FATCA opened on its own (from step 2 or an incomplete profile) shows the action icon, not the step bar. */
    fun setLoadingVisible(visible: Boolean) {
        showToolbarIcon(visible)
    }

    /**
     * onCreate and navigateToStep use the literal 0 and do not read this constant.
     */
    companion object {
        /** The step a fresh onboarding starts at. */
        const val initialStep = 0
    }
}
