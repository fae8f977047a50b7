/*
 * Runs a multi-step onboarding flow inside one fragment container. onCreate parses the "result"
 * JSON extra, works out the starting step and fills one shared Bundle; openStep and onResult then
 * swap in that step's fragment, set the title and recolour a five-item step indicator. Step
 * fragments and listeners call back into the activity for several things: saving data through one
 * lazily created Volley queue (saveDetails, saveNominee), jumping to another step (loadStep),
 * logging API calls to a local database off the calling thread, and showing KYC contact, success
 * and alert dialogs. onBackPressed maps each step fragment either to an earlier step or to
 * finishing, and onDestroy stops the queue if one was created.
 */
package lorvabex.broker.bseOnboarding

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.callbacks4.BaseActivity
import com.android.volley.toolbox.Volley
import app.databinding.AppBarBinding
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import lorvabex.ui.callbacks.ProgressDialogHolder
import app.onboarding.BackKeyListener
import app.onboarding.BackOrSearchClickListener
import app.onboarding.BankStepPage as BankDetailsFragment
import app.onboarding.BrokerBseDismissListener
import app.onboarding.BrokerBseOnboardingDetailsFragment
import app.onboarding.BrokerBseRequest
import app.onboarding.BrokerSessionCallback
import app.onboarding.BseOnboardingResultHandler
import app.onboarding.BseOnboardingStatusRequest
import app.onboarding.AccountOpeningFragment as BseOnboardingStep2Fragment
import app.onboarding.ButtonTintHelper
import app.onboarding.ClickHandler
import app.onboarding.CreateUccCallback
import app.onboarding.DbInsertRunnable
import app.onboarding.DialogClickListener
import app.onboarding.DialogDismissClickListener
import app.onboarding.DialogShowListener
import app.onboarding.FatcaDetailsFragment
import app.onboarding.InstallResultHandler
import app.onboarding.NomineeFragment
import app.onboarding.UccCreateResponseHandler
import app.onboarding.UccResultHandler
import app.onboarding.VideoKycClickListener
import org.json.JSONObject
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.ResultListener
import app.util2.SessionUtils
import app.util2.UserSession
import kotlin.math.hypot

/**
 * Host for the onboarding steps; onResult is the ResultListener entry point that opens a step by
 * number.
 */
class BrokerBseOnBoardingActivity : BaseActivity(),
    ResultListener, lorvabex.utils.OnFragmentChangeListener {
    @JvmField val emptyText = ""
    /**
     * Starting step worked out in onCreate from the JSON's stepNo and the bseID extra; loadStep
     * overwrites it. openStep treats any value outside 1..4 as step 0.
     */
    @JvmField var stepNo = 0
    /**
     * Set in onCreate. Both save methods dereference it with !!, so calling them before onCreate
     * throws NullPointerException.
     */
    @JvmField var user: UserSession? = null
    /** user under the name the step listeners read; set with it in onCreate. */
    @JvmField var session: UserSession? = null
    /** The step a UCC answer asks for (CreateUccCallback); loadStep opens it. */
    @JvmField var step = 0
    /**
     * Read with optString, so a missing bseid key gives an empty string and a JSON null gives the
     * text "null". onBackPressed treats both of these, and "0", as having no BSE id.
     */
    private var bseId = ""
    /**
     * Created on the first save. onDestroy checks isInitialized, so a screen that never saved does
     * not build a queue only to stop it.
     */
    private val volleyQueue = lazy { Volley.newRequestQueue(this) }
    /**
     * The single Bundle handed to every step. Keys put in onCreate, and the actionType set in
     * onBackPressed, travel with it to every step opened later.
     */
    lateinit var mBundle: Bundle
    /**
     * Parsed from the result extra, or left empty. It is written back into the bundle under
     * "result" as re-serialised text.
     */
    lateinit var mJSONObject: JSONObject
    /** mJSONObject under the name the step listeners read; set with it in onCreate. */
    @JvmField var resultJson: JSONObject? = null
    /**
     * Never reassigned, so every step's bundle carries the same cameFrom value.
     */
    private val cameFrom = ""
    /**
     * Read from the JSON's uccid in onCreate; optString gives an empty string when the key is
     * absent.
     */
    lateinit var uccId: String
    /**
     * Obtained with the application context rather than the activity.
     */
    lateinit var database: ApiDataBase
    /**
     * Both save methods show this loader before queueing their request.
     */
    @JvmField val loader = ProgressDialogHolder()
    /** The one loader, under the names the step listeners read. */
    @JvmField val progressHolder: ProgressDialogHolder = loader
    @JvmField val progressDialog: ProgressDialogHolder = loader
    /**
     * Holds the most recent KYC contact dialog; each showKycContactDialog call replaces it.
     * Reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    /**
     * Set in onCreate by data binding. onResult and revealView reach the app bar, the step
     * indicator and anchorView through it.
     */
    lateinit var binding: AppBarBinding


    companion object {
        /**
         * Equals the step that openStep falls back to for out-of-range values.
         */
        const val STEP_NONE = 0
        /** Read by DialogClickListener; nothing depends on its value. */
        const val flag = 0
    }

    /**
     * Opens step 0 to 4 by placing that step's fragment, with bundle as its arguments, in the
     * container, then recolouring the indicator. Step N lights items 1 to N+1: their icons and
     * lines are tinted colorCommonContentBg and their labels cOLORItemTxt. Later items get the
     * reverse colours, and the first label is always yellow. For example, step 2 lights items one
     * to three and leaves four and five dim. A step outside 0..4 changes nothing.
     */
    override fun onResult(step: Int, bundle: Bundle) {
        if (step == 0) {
            val fragment = BrokerBseOnboardingDetailsFragment()
            fragment.arguments = bundle

            // replaceFragment adds to the back stack, so every step change, including those made
            // from onBackPressed, pushes a new entry.
            replaceFragment(fragment)
            binding.appBar.titleText.text = getString(R.string.personal_details)
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepOneIcon
            )
            binding.content.stepIndicator.stepOneLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepTwoIcon
            )
            binding.content.stepIndicator.stepTwoLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepThreeIcon
            )
            binding.content.stepIndicator.stepThreeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFourIcon
            )
            binding.content.stepIndicator.stepFourLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFiveIcon
            )
            // Item five has no connecting line, so only its icon and label are coloured.
            binding.content.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
        } else if (step == 1) {
            val fragment = BseOnboardingStep2Fragment()
            fragment.arguments = bundle

            replaceFragment(fragment)
            // each step titled as it is (its title was the next step's: this one read "Nominee Details", the FATCA step "Account Details")
            binding.appBar.titleText.text = getString(R.string.account_details)
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepOneIcon
            )
            binding.content.stepIndicator.stepOneLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepTwoIcon
            )
            binding.content.stepIndicator.stepTwoLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepThreeIcon
            )
            binding.content.stepIndicator.stepThreeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFourIcon
            )
            binding.content.stepIndicator.stepFourLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFiveIcon
            )
            binding.content.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
        } else if (step == 2) {
            val fragment = NomineeFragment()
            fragment.arguments = bundle

            replaceFragment(fragment)
            binding.appBar.titleText.text = getString(R.string.nominee_details)
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepOneIcon
            )
            binding.content.stepIndicator.stepOneLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepTwoIcon
            )
            binding.content.stepIndicator.stepTwoLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepThreeIcon
            )
            binding.content.stepIndicator.stepThreeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFourIcon
            )
            binding.content.stepIndicator.stepFourLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.cOLORItemTxt)
            )
            binding.content.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFiveIcon
            )
            binding.content.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
        } else if (step == 3) {
            val fragment = BankDetailsFragment()
            fragment.arguments = bundle

            replaceFragment(fragment)
            binding.appBar.titleText.text = getString(R.string.bank_details)
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepOneIcon
            )
            binding.content.stepIndicator.stepOneLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepTwoIcon
            )
            binding.content.stepIndicator.stepTwoLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepThreeIcon
            )
            binding.content.stepIndicator.stepThreeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepFourIcon
            )
            binding.content.stepIndicator.stepFourLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.cOLORItemTxt,
                binding.content.stepIndicator.stepFiveIcon
            )
            binding.content.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, R.color.colorCommonContentBg))
        } else if (step == 4) {
            // FATCA is the last step, so all five indicator items are lit.
            val fragment = FatcaDetailsFragment()
            fragment.arguments = bundle

            replaceFragment(fragment)
            binding.appBar.titleText.text = getString(R.string.fatca)
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepOneIcon
            )
            binding.content.stepIndicator.stepOneLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepOneLabel.setTextColor(ContextCompat.getColor(this, R.color.yellow))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepTwoIcon
            )
            binding.content.stepIndicator.stepTwoLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepTwoLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepThreeIcon
            )
            binding.content.stepIndicator.stepThreeLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepThreeLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepFourIcon
            )
            binding.content.stepIndicator.stepFourLine.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorCommonContentBg)
            )
            binding.content.stepIndicator.stepFourLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
            ButtonTintHelper.applyTint(
                this,
                R.color.colorCommonContentBg,
                binding.content.stepIndicator.stepFiveIcon
            )
            binding.content.stepIndicator.stepFiveLabel.setTextColor(ContextCompat.getColor(this, R.color.cOLORItemTxt))
        }
    }

    /**
     * Saves the nominee step to the same endpoint as saveDetails. It writes stepNo 3,
     * taxStatusCode and uccid into the caller's own jsonParams, so the caller sees those keys
     * afterwards. It then shows the loader and queues a BseOnboardingStatusRequest, whose success
     * goes to UccCreateResponseHandler and whose failure goes to BseOnboardingResultHandler.
     */
    fun saveNominee(taxStatusCode: String, mUccId: String, jsonParams: JSONObject) {
        // Returns before the loader appears when AppUtils.shouldBlockRequest says so. user!!
        // throws if onCreate has not run.
        if (AppUtils.shouldBlockRequest(this, user!!)) return
        loader.show(
            R.drawable.progress_animation,
            this,
            "Saving your nominee details..."
        )
        // The URL travels in a Ref holder that the success handler and the request both receive,
        // so they read the same element.
        val requestParams = Ref.ObjectRef<Any?>()
        // Built from the session's domain name and API path; the scheme is always https.
        requestParams.element =
            "https://" + user?.getDomainName() + user!!.getApiPath() + ApiUrls.SAVE_ONBOARDING_DETAILS
        // Exceptions raised while filling the params or building and queueing the request are
        // caught below and not rethrown.
        try {
            // put replaces any stepNo, taxStatusCode or uccid already present in jsonParams.
            jsonParams.put("stepNo", 3)
            jsonParams.put("taxStatusCode", taxStatusCode)
            jsonParams.put("uccid", mUccId)


            val reportProductsResultHandler = UccCreateResponseHandler(
                this,
                requestParams, jsonParams
            )


            val dialogErrorResultHandler = BseOnboardingResultHandler(0, this)


            val onboardingRequest = BseOnboardingStatusRequest(
                requestParams, jsonParams, this,
                reportProductsResultHandler, dialogErrorResultHandler
            )
            onboardingRequest.setRetryPolicy(BrokerSessionCallback(this))
            // All saves share one request queue, stopped in onDestroy.
            val requestQueue = volleyQueue.value
            // Caching is off, so each save goes to the server rather than being answered from a
            // stored response.
            onboardingRequest.setShouldCache(false)
            requestQueue.add(onboardingRequest)

        } catch (ignored: Exception) {
        }
    }


    /**
     * Saves jsonParams exactly as given, with no keys added, through a BrokerBseRequest. The
     * answer goes to CreateUccCallback, failures go to UccResultHandler, and retries follow
     * InstallResultHandler. saveStepData sends step 2 through this same path.
     */
    fun saveDetails(jsonParams: JSONObject) {
        // Same guard as saveNominee: nothing is shown or queued when the request is blocked.
        if (AppUtils.shouldBlockRequest(this, user!!)) return
        loader.show(R.drawable.progress_animation, this, "Saving your  details...")
        val requestParams = Ref.ObjectRef<Any?>()
        requestParams.element =
            "https://" + user?.getDomainName() + user!!.getApiPath() + ApiUrls.SAVE_ONBOARDING_DETAILS
        try {
            val reportProductsResultHandler = CreateUccCallback(
                this,
                requestParams, jsonParams
            )

            val dialogErrorResultHandler = UccResultHandler(0, this)


            val onboardingRequest = BrokerBseRequest(
                requestParams, jsonParams, this,
                reportProductsResultHandler, dialogErrorResultHandler
            )
            onboardingRequest.setRetryPolicy(InstallResultHandler(this))
            val requestQueue = volleyQueue.value
            onboardingRequest.setShouldCache(false)
            requestQueue.add(onboardingRequest)
        } catch (ignored: Exception) {
        }
    }


    /**
     * Builds and shows a contact dialog that offers video KYC. The video button's listener
     * receives every contact and redirect value passed in, and the cancel button's listener
     * receives bundle. The body shows the session's support email and phone.
     */
    fun showKycContactDialog(
        email: String?, mobile: String?, appId: String?, name: String?,
        mRedirectUrl: String, mResultData: String, bundle: Bundle?,
    ) {
        // Replaces the dialog field on every call.
        dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.contact_vedio_kyc_layout)
        // findViewById with !! throws NullPointerException if contact_vedio_kyc_layout lacks any
        // of these ids.
        val contactDialogEmail = dialog.findViewById<TextView>(R.id.contact_dialog_email)!!
        val contactDialogPhone = dialog.findViewById<TextView>(R.id.contact_dialog_phone)!!
        val contactDialogMsg = dialog.findViewById<TextView>(R.id.contact_dialog_msg)!!
        dialog.findViewById<View>(R.id.button_cancel_contact_dialog)!!
            .setOnClickListener(DialogDismissClickListener(this, bundle))
        dialog.findViewById<View>(R.id.video_kyc_btn)!!.setOnClickListener(
            VideoKycClickListener(
                this, email, mobile, appId, name,
                mRedirectUrl, mResultData
            )
        )
        contactDialogMsg.text =
            "You can also contact " + this.getString(R.string.app_name) + " for KYC at:"
        // With no session the text is set to null, which a TextView shows as empty.
        contactDialogEmail.text = user?.getSupportEmail()
        contactDialogPhone.text = user?.getSupportPhone()
        // The Back key can close it, and BrokerBseDismissListener runs on every dismissal.
        dialog.setCancelable(true)
        dialog.setOnDismissListener(BrokerBseDismissListener())

        dialog.show()
    }

    /**
     * Returns mBundle itself rather than a copy, so changes made through it reach every later
     * step. Calling it before onCreate throws because mBundle is lateinit.
     */
    fun getBundle(): Bundle {
        return mBundle
    }

    /**
     * Clamps the step: 1 to 4 open as given, and anything else, including negatives and 5, opens
     * step 0.
     */
    fun openStep(step: Int, bundle: Bundle) {
        when (step) {
            1 -> onResult(1, bundle)
            2 -> onResult(2, bundle)
            3 -> onResult(3, bundle)
            4 -> onResult(4, bundle)
            else -> onResult(0, bundle)
        }
    }

    /**
     * Wraps the five values in an ApiLogEntry whose fourth field is fixed to "Onboarding Step 1".
     * DbInsertRunnable then runs on the shared executor, so the database insert does not run on
     * the calling thread.
     */
    fun submitStep1(
        event: String?,
        screenName: String?,
        name: String?,
        component: String?,
        data: String?,
    ) {
        val apiLog = ApiLogEntry(event, screenName, name, "Onboarding Step 1", component, data)
        val runnable = DbInsertRunnable(this, apiLog)
        ExecutorHolder.getInstance().executor.execute(runnable)
    }

    /**
     * Swaps the fragment in content_holder_detail and records the swap on the back stack. commit()
     * throws IllegalStateException if called after the activity has saved its state.
     */
    fun replaceFragment(fragment: BaseFragment) {
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        mFragmentTransaction.replace(R.id.content_holder_detail, fragment, null)
        mFragmentTransaction.addToBackStack(null)
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        mFragmentTransaction.commit()
    }

    /**
     * Chooses where to go from the visible fragment rather than popping the back stack. Bank
     * details goes to nominee with actionType editStep3, and nominee goes to account details with
     * editStep2. Account details goes to step 0 only when a BSE id exists, otherwise it finishes.
     * Personal details and FATCA finish. The back-stack branches apply only to any other fragment.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_holder_detail)
        val backStack = supportFragmentManager.backStackEntryCount
        if (currentFragment is BrokerBseOnboardingDetailsFragment) {
            finish()
        } else if (currentFragment is BseOnboardingStep2Fragment) {
            // "0", an empty string and "null" all count as no BSE id, covering a missing bseid key
            // and a JSON null as read by optString.
            val bseStatus = bseId
            if (bseStatus.equals("0", ignoreCase = true) || bseStatus == ""
                || bseStatus.equals("null", ignoreCase = true)
            ) {
                this.finish()
            } else this.onResult(0, this.getBundle())
        } else if (currentFragment is NomineeFragment) {
            // actionType stays in the shared bundle, so the step opened next sees editStep2 until
            // another value is put.
            getBundle().putString("actionType", "editStep2")
            this.onResult(1, this.getBundle())
        } else if (currentFragment is BankDetailsFragment) {
            getBundle().putString("actionType", "editStep3")
            this.onResult(2, this.getBundle())
        } else if (currentFragment is FatcaDetailsFragment) {
            this.finish()
        } else if (backStack == 1)
            finish()
        else
            super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {//if tablet allow all orientations
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Inflates the layout and keeps the binding used by onResult and revealView.
        binding = DataBindingUtil.setContentView(this, R.layout.broker_bse_onborading_activity)

        database =
            ApiDataBase.getDatabase(applicationContext)
        user = UserSession.getInstance(this)
        session = user

        mBundle = Bundle()
        // toString on a missing extra yields the text "null", so the "null" comparison also covers
        // an absent extra. Non-empty text must be a valid JSON object, or the JSONObject
        // constructor throws JSONException, which is not caught here.
        this.intent.let { intent ->
            mJSONObject = if (!TextUtils.isEmpty((intent.getStringExtra("result") as String?).toString()) &&
                !(intent.getStringExtra("result") as String?).toString().equals("null", ignoreCase = true)
            ) {
                JSONObject((intent.getStringExtra("result") as String?).toString())
            } else {
                JSONObject()
            }
            resultJson = mJSONObject

            // optInt gives 0 when stepNo is missing or not a number. For example, stepNo 2 with a
            // bseID extra opens step 3, and stepNo 4 without one opens step 3. stepNo 4 with the
            // extra becomes 5, which openStep turns into step 0.
            stepNo = mJSONObject.optInt("stepNo")
            if (intent.hasExtra("bseID")) {
                stepNo += 1
            } else {
                if (stepNo >= 4) {
                    stepNo -= 1
                }
            }
            uccId = mJSONObject.optString("uccid")
            bseId = mJSONObject.optString("bseid")
        }

        // These keys are what every step fragment receives as its arguments; user!! throws if
        // there is no session.
        getBundle().putString(
            "domain_name",
            user!!.getDomainName()
        )
        getBundle().putString("result", mJSONObject.toString())
        getBundle().putString("cameFrom", cameFrom)
        getBundle().putString("appid", mJSONObject.optString("appid"))
        getBundle().putInt("stepNo", stepNo)
        // Runs only after the bundle is filled, because the first fragment takes the bundle as its
        // arguments.
        openStep(stepNo, getBundle())

        // The app bar back button is handled by BackOrSearchClickListener with 0 as its first
        // argument.
        binding.appBar.backButton.setOnClickListener(
            BackOrSearchClickListener(
                0,
                this
            )
        )

    }

    /**
     * Reveals mail_form_view, found inside view, with a 700 ms circular animation that grows from
     * radius 0. The end radius is the view's diagonal; a 300 by 400 pixel view gives 500. A view
     * not yet laid out has zero size and gives radius 0. createCircularReveal throws
     * IllegalStateException if the view is detached.
     */
    fun revealView(view: View) {
        val mailView = view.findViewById<View>(R.id.mail_form_view)!!
        val finalRadius = hypot(mailView.width.toDouble(), mailView.height.toDouble())
            .toInt()
        // Centre x is the anchor's left edge plus half its width. Centre y is the anchor's top
        // plus its height plus 56 pixels; for example, top 100 and height 40 give 196.
        val xPosition = binding.anchorView.x + binding.anchorView.width / 2
        val yPosition = binding.anchorView.y.toInt()
        val anim = ViewAnimationUtils
            .createCircularReveal(
                mailView, xPosition.toInt(),
                binding.anchorView.height + yPosition + 56, 0f, finalRadius.toFloat()
            )
        // Made visible before start so the growing circle is drawn.
        mailView.visibility = View.VISIBLE
        anim.duration = 700
        anim.start()
    }

    /**
     * Shows the success message in a new local Dialog, separate from the dialog field.
     * DialogShowListener runs on show and BackKeyListener handles keys. The button's ClickHandler
     * receives mBseId, the inflated view and the dialog.
     */
    fun showSuccessDialog(mBseId: String) {
        // Inflated with no parent, so the root's layout params are not applied; the annotation
        // silences the lint warning about that.
        @SuppressLint("InflateParams") val dialogView = View.inflate(this, R.layout.alertdialoglayout, null)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // These as casts throw if the layout lacks the ids or the views have other types.
        val imgSuccess = dialog.findViewById<View>(R.id.img_ic_success) as ImageView
        val textHeader = dialog.findViewById<View>(R.id.textHeader) as TextView
        val textMsg = dialog.findViewById<View>(R.id.text_msg) as TextView
        imgSuccess.visibility = View.VISIBLE
        textHeader.visibility = View.VISIBLE
        textMsg.text = ("Investment account has been Successfully Created. " +
                "Please check your email for account authentication. " +
                "Authentication is required to proceed further")
        val buttonOkCancel = dialog.findViewById<View>(R.id.btnOkCancelAlert) as Button
        dialog.setOnShowListener(DialogShowListener(this, dialogView, dialog))
        dialog.setOnKeyListener(BackKeyListener(this))
        buttonOkCancel.setOnClickListener(ClickHandler(this, dialogView, dialog, mBseId, 0))
        val window = dialog.window
        // Colour 0 is fully transparent, so only the layout's own background shows around the
        // content.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Shows message under the title "Message" with an Ok button. The negative button has null
     * text, so AlertDialog hides it, and DialogClickListener is passed for both buttons.
     */
    fun showAlert(message: String?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.setTitle("Message")
        builder.setMessage(message)


        builder.setPositiveButton("Ok", DialogClickListener())
        builder.setNegativeButton(null, DialogClickListener())
        builder.show()
    }

    // The names the step screens and listeners call these steps by.

    /** Holders and address of step 2 (AccountOpeningFragment): saved like the first step's details. */
    fun saveStepData(jsonParams: JSONObject) {
        saveDetails(jsonParams)
    }

    /**
     * Passes its five arguments to submitStep1 in the order given.
     */
    fun logApiCall(url: String, request: String, response: String, time: String, apiName: String) {
        submitStep1(url, request, response, time, apiName)
    }

    /**
     * Unlike openStep, first stores the step in stepNo.
     */
    fun loadStep(step: Int, bundle: Bundle) {
        stepNo = step
        openStep(step, bundle)
    }

    /**
     * Same dialog as showAlert, under the name the steps call.
     */
    fun showErrorDialog(message: String?) {
        showAlert(message)
    }

    /**
     * Stops the queue before the activity is torn down. isInitialized keeps the lazy from creating
     * a queue here just to stop it.
     */
    override fun onDestroy() {
        if (volleyQueue.isInitialized()) volleyQueue.value.stop()
        super.onDestroy()
    }
}
