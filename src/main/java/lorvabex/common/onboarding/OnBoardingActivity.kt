/*
 * Runs a five-step onboarding flow inside one activity. onCreate turns the launch intent into a
 * result JSON, an account id, a shared argument bundle and a stored step, then navigateToStep
 * passes that step to onResult, which puts the matching fragment in the frame and recolours the
 * five-button step indicator. Each save method returns early on re-auth or demo mode, then shows
 * the loader, builds a JSON body and queues a Volley request, with caching off, on one queue that
 * lives until onDestroy. onBackPressed maps the visible fragment to an earlier step code or leaves
 * the activity.
 */
package lorvabex.common.onboarding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import app.onboarding.NomineeFragment as BseNomineeFragment
import app.callbacks.ModeCallback
import app.callbacks.ReflectiveCreatorCallback
import app.callbacks.SettingsActionHandler
import app.databinding.OnboardingBinding
import app.order.ResultCallback
import app.onboarding5.UccErrorListener
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import app.onboarding5.OnBoardingErrorListener
import app.onboarding5.NomineeFragment as NseNomineeFragment
import app.listeners.ResponseHandler
import app.listeners.VolleyErrorListener
import app.onboarding5.AuthenticatedRequest
import app.onboarding5.BackKeyListener
import app.onboarding5.BackOrDismissClickListener
import app.onboarding5.BankDetailsFragment
import app.onboarding5.BankDetailsFragment2
import app.onboarding5.BankUploadErrorListener
import app.onboarding5.ButtonTints
import app.onboarding5.CacheInsertRunnable
import app.onboarding5.OnShowDialogListener as ConfirmDialogShowListener
import app.callbacks4.DelayKnobListener
import app.onboarding5.DialogShowListener
import app.onboarding5.DismissAndContinueClickListener
import app.onboarding5.DismissLogListener
import app.onboarding5.DocumentCallback
import app.onboarding5.ErrorListener
import app.onboarding5.ErrorResponseListener
import app.onboarding5.FatcaCheckListener
import app.onboarding5.FatcaDetailsFragment
import app.onboarding5.HeaderedRequest
import app.onboarding5.UccCreateResponseListener3
import app.onboarding5.IinCreateResponseListener
import app.onboarding5.IinCreateResponseListener2
import app.onboarding5.IinResponseListener
import app.onboarding5.UccDetailsResponseListener
import app.onboarding5.ErrorClickListener
import app.onboarding5.OnBoardingExpiryCallback
import app.onboarding5.OnBoardingExpiryObserver
import app.onboarding5.SessionExpiryCallback
import app.onboarding5.KycDetailsFragment
import app.onboarding5.KycRedirectClickListener
import app.onboarding5.KycResultHandler
import app.onboarding5.KycSubmitResponseListener
import app.onboarding5.KycVolleyRequest
import app.onboarding5.NoOpDialogListener
import app.onboarding.NomineeFragment
import app.onboarding5.NseFatcaResponseListener
import app.onboarding5.OnBoardingErrorListener2
import app.onboarding5.OnBoardingExpiryListener
import app.onboarding5.OnBoardingFailureListener
import app.onboarding5.TargetSchemeSelectedListener
import app.onboarding5.OnBoardingHeadersRequest
import app.onboarding5.OnBoardingHeadersRequest2
import app.onboarding5.OnBoardingHeadersRequestAlt
import app.onboarding5.OnBoardingInfoDialogButtonListener
import app.onboarding5.OnBoardingInfoDialogListener
import app.onboarding5.OnBoardingJsonRequest
import app.onboarding5.OnBoardingPostRequest
import app.onboarding5.OnBoardingPostRequest2
import app.onboarding5.OnBoardingRequest
import app.onboarding5.OnBoardingRequest2
import app.onboarding5.OnBoardingRequest3
import app.onboarding5.OnBoardingRequest4
import app.onboarding5.OnBoardingResponseCallback
import app.onboarding5.OnBoardingSessionHandler
import app.onboarding5.OnBoardingSubmitListener
import app.onboarding5.OnboardingDetailsFragment
import app.onboarding5.ProfileExistsBackKeyListener
import app.onboarding5.ProfileOpenClickListener
import app.onboarding5.ResponseListener
import app.onboarding5.SessionErrorHandler2
import app.onboarding5.SessionExpiryFragmentCallback
import app.onboarding5.SessionExpiryPageCallback
import app.onboarding5.SessionExpiryProgressCallback
import app.onboarding5.UccCreateRequest
import app.onboarding5.UccCreateResponseListener
import app.onboarding5.HeaderedJsonRequest
import app.onboarding5.UccCreateResponseHandler
import app.onboarding5.UccCreateResponseListener2

import app.onboarding5.WebClientDelegate
import lorvabex.ui.callbacks.ProgressDialogHolder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.ResultListener
import app.util2.SessionUtils
import app.util2.UserSession

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.UnsupportedEncodingException

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment

/**
 * Acts as the ResultListener for the flow. onResult's request code, 0 to 4, picks the step screen,
 * and both onCreate's first navigation and most back presses reach the screens through that one
 * method.
 */
class OnBoardingActivity : AppCompatActivity(), ResultListener, lorvabex.utils.OnFragmentChangeListener {

    /**
     * DEFAULT_STEP is only the value currentStep holds before onCreate replaces it from the intent
     * or the result JSON.
     */
    companion object {
        const val DEFAULT_STEP = 0
        /** Read by DialogClickListener; nothing depends on its value. */
        const val state = 0
    }

    /**
     * Comes from the stepNo extra or the result JSON's stepNo, plus one when hasBseId is true. It
     * only feeds the stored onboarding step and the bundle's stepNo; navigation reads the stored
     * step, not this field.
     */
    @JvmField var currentStep: Int = DEFAULT_STEP
    /**
     * Set in onCreate from UserSession.getInstance. Most methods dereference it with !!, so none
     * of them may be called before onCreate has run.
     */
    @JvmField var userSession: UserSession? = null
    /** The same session, under the name some step listeners read; set with userSession. */
    @JvmField var session: UserSession? = null
    /**
     * Argument bundle handed to every step fragment. openVideoKyc swaps in the caller's bundle,
     * and from then on getBundle and back navigation use that object instead.
     */
    lateinit var mBundle: Bundle
    /**
     * Account id read from the result JSON in onCreate: iinid, bseid or uccid, or canid, by
     * exchange type. Several save methods fall back to it when their own id argument is empty.
     */
    lateinit var mIInid: String
    /**
     * Parsed form of the result extra, or an empty object when the extra is missing, empty or the
     * text null. saveFatcaDetails reads taxStatusCode from it.
     */
    lateinit var mJSONObject: JSONObject
    /** mJSONObject under the name the step listeners read; set with it in onCreate. */
    @JvmField var resultJson: JSONObject? = null
    /**
     * True only when the route extra equals mp exactly. The BSE and NSE step-1 saves send it as
     * isManageProfileSection.
     */
    var isManageProfile: Boolean = false
    /**
     * Opened in onCreate with the application context rather than the activity.
     */
    lateinit var dataBase: ApiDataBase
    /**
     * Inflated in onCreate. onResult, applyTheme, revealAnimation and onBackPressed's snackbar
     * reach the toolbar and step indicator through it, so they need onCreate to have run first.
     */
    lateinit var binding: OnboardingBinding
    @JvmField var domainName: String = ""
    /** domainName under the name BankDetailsSubmitListener reads; set with it in onCreate. */
    @JvmField var domain: String = ""
    @JvmField val placeholder: String = ""
    /**
     * Holds the fromNavigationPoint extra, or nowhere. The value profile, in any case, makes
     * type-2 onboarding read bseid instead of uccid and makes back from the FATCA screen close the
     * activity.
     */
    @JvmField var cameFrom: String = ""
    /**
     * The save methods and openVideoKyc each show this dialog before queuing their request; the
     * other three fields point at this same object.
     */
    @JvmField val loader: ProgressDialogHolder = ProgressDialogHolder()
    /** The one loader, under the names the step listeners read. */
    @JvmField val progressDialog: ProgressDialogHolder = loader
    @JvmField val progressHelper: ProgressDialogHolder = loader
    @JvmField val loadingDialog: ProgressDialogHolder = loader
    /**
     * KYC status from the last step-1 save. Back on the KYC screen leaves for ClientActivity while
     * it is 0, empty or null in any case.
     */
    var kycStatus: String = ""
    /**
     * Starts true, so currentStep is raised by one unless the launch intent carries bseID set to
     * false.
     */
    var hasBseId: Boolean = true
    /**
     * Holds the callFrom extra turned into text, so a missing extra becomes null. The value
     * initiateOnboarding makes back from the first screen open a home activity instead of only
     * finishing.
     */
    var callFrom: String = ""
    /**
     * Created on first use by requestQueue, then stopped and cleared in onDestroy.
     */
    private var sharedQueue: RequestQueue? = null

    /**
     * Returns the cached queue, or builds one with Volley.newRequestQueue and caches it, so every
     * request this activity sends shares a single queue.
     */
    private fun requestQueue(): RequestQueue {
        return sharedQueue ?: Volley.newRequestQueue(this).also { sharedQueue = it }
    }

    /**
     * Stopping the queue first halts its dispatch threads, so nothing still queued starts after
     * the activity goes. Clearing the field means a later requestQueue call builds a fresh queue.
     */
    override fun onDestroy() {
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }

    /**
     * Replaces whatever sits in frame_onboarding_fragment and adds the change to the back stack,
     * so each call adds one entry. Back navigation mostly calls onResult again rather than
     * popping, which adds yet another entry.
     */
    fun showFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_onboarding_fragment, fragment, null)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Title and indicator for the nominee step. The first three buttons get colorPrimary and the
     * last two golden. All four fragment choices of request code 2 use it.
     */
    fun applyTheme() {
        binding.toolbar.tvTitle.text = getString(R.string.nominee_details)
        ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep1)
        binding.stepLayout.steps.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.stepLayout.steps.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.white))
        ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep2)
        binding.stepLayout.steps.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.stepLayout.steps.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
        ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep3)
        binding.stepLayout.steps.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.stepLayout.steps.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
        ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep4)
        binding.stepLayout.steps.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
        binding.stepLayout.steps.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep5)
        binding.stepLayout.steps.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }

    /**
     * Circular reveal of the second_screen view inside the given view. The centre sits at
     * headerView's horizontal middle and 56 px below its bottom. The radius grows from 0 to the
     * view's diagonal over 700 ms; for example, a 300 by 400 view ends at 500.
     */
    fun revealAnimation(view: View) {
        val myView = view.findViewById<View>(R.id.second_screen)!!
        val x = (binding.headerView.x + binding.headerView.width / 2).toInt()
        val y = binding.headerView.y.toInt()
        val startRadius = 0
        // Width and height are read as they stand, so a view not yet laid out gives 0 and the
        // reveal covers nothing.
        val endRadius = Math.hypot(myView.width.toDouble(), myView.height.toDouble()).toInt()
        val anim = ViewAnimationUtils.createCircularReveal(myView, x, y + binding.headerView.height + 56, startRadius.toFloat(), endRadius.toFloat())
        myView.visibility = View.VISIBLE
        anim.duration = 700
        anim.start()
    }

    /**
     * Each branch hands the bundle to a new fragment as its arguments, shows it, sets the toolbar
     * title and recolours the indicator so that steps up to the current one are colorPrimary. A
     * request code outside 0 to 4 changes nothing.
     */
    override fun onResult(requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            // Code 0 shows OnboardingDetailsFragment with the KYC-details title. Only the first
            // button is colorPrimary; buttons 2 to 5 are golden.
            0 -> {
                val onboardingDetailsFragment = OnboardingDetailsFragment()
                onboardingDetailsFragment.arguments = bundle
                showFragment(onboardingDetailsFragment)
                binding.toolbar.tvTitle.text = getString(R.string.fragment_title_KYC_details)
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep1)
                binding.stepLayout.steps.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep2)
                binding.stepLayout.steps.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
                binding.stepLayout.steps.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep3)
                binding.stepLayout.steps.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
                binding.stepLayout.steps.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep4)
                binding.stepLayout.steps.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
                binding.stepLayout.steps.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep5)
                binding.stepLayout.steps.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            // Code 1 shows KycDetailsFragment with the personal-details title; the first two
            // buttons are colorPrimary.
            1 -> {
                val kycDetailsFragment = KycDetailsFragment()
                kycDetailsFragment.arguments = bundle
                showFragment(kycDetailsFragment)
                binding.toolbar.tvTitle.text = getString(R.string.personal_details)
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep1)
                binding.stepLayout.steps.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep2)
                binding.stepLayout.steps.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep3)
                binding.stepLayout.steps.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
                binding.stepLayout.steps.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep4)
                binding.stepLayout.steps.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_golden))
                binding.stepLayout.steps.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep5)
                binding.stepLayout.steps.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            // The exchange type picks the screen: 1 gives NseNomineeFragment, 2
            // BseNomineeFragment, 3 BankDetailsFragment2, and any other value NomineeFragment.
            // BseNomineeFragment and NomineeFragment are imported from the same app.onboarding
            // class, so type 2 and the fallback show one class.
            2 -> if (SessionUtils.getExchangeType(userSession) == "1") {
                val onboardingNomineeFragment = NseNomineeFragment()
                onboardingNomineeFragment.arguments = bundle
                showFragment(onboardingNomineeFragment)
                applyTheme()
            } else if (SessionUtils.getExchangeType(userSession) == "2") {
                val onboardingNomineeFragment = BseNomineeFragment()
                onboardingNomineeFragment.arguments = bundle
                showFragment(onboardingNomineeFragment)
                applyTheme()
            } else if (SessionUtils.getExchangeType(userSession) == "3") {
                val onboardingBankDetailsFragment = BankDetailsFragment2()
                onboardingBankDetailsFragment.arguments = bundle
                showFragment(onboardingBankDetailsFragment)
                applyTheme()
            } else {
                val onboardingNomineeFragment = NomineeFragment()
                onboardingNomineeFragment.arguments = bundle
                showFragment(onboardingNomineeFragment)
                applyTheme()
            }
            // Code 3 shows BankDetailsFragment with four buttons colorPrimary and only the fifth
            // golden.
            3 -> {
                val onboardingBankDetailsFragment = BankDetailsFragment()
                onboardingBankDetailsFragment.arguments = bundle
                showFragment(onboardingBankDetailsFragment)
                binding.toolbar.tvTitle.text = getString(R.string.bank_details)
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep1)
                binding.stepLayout.steps.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep2)
                binding.stepLayout.steps.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep3)
                binding.stepLayout.steps.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep4)
                binding.stepLayout.steps.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.txt_golden, binding.stepLayout.steps.btnStep5)
                binding.stepLayout.steps.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            // Code 4 shows FatcaDetailsFragment with all five buttons colorPrimary.
            4 -> {
                val onboardingFatcaDetailsFragment = FatcaDetailsFragment()
                onboardingFatcaDetailsFragment.arguments = bundle
                showFragment(onboardingFatcaDetailsFragment)
                binding.toolbar.tvTitle.text = getString(R.string.fatca_details)
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep1)
                binding.stepLayout.steps.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.white))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep2)
                binding.stepLayout.steps.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep3)
                binding.stepLayout.steps.viewLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep4)
                binding.stepLayout.steps.viewLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.stepLayout.steps.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
                ButtonTints.setButtonTint(this, R.color.colorPrimary, binding.stepLayout.steps.btnStep5)
                binding.stepLayout.steps.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.txt_golden))
            }
        }
    }

    /**
     * Requests the onboarding details for iinId, with onboardingId and selectedUser written into
     * the URL itself. ResponseListener carries the result data, redirect URL and BSE id to the
     * response. It shows no loader, and it returns without any request on re-auth or demo mode 1.
     */
    fun fetchOnboardingUrl(iinId: String, reDirectUrl: String, mBseId: String, mResultData: String) {
        // When checkReAuth returns true the method ends before anything else; a null userSession
        // makes the !! throw here instead.
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        val updateUCCUrl = ApiUrls.ONBOARDING_DETAILS

        val postRequest = Ref.ObjectRef<String>()

        // selectedUser is appended as the JSON text SessionUtils returns, after the
        // ONBOARDING_DETAILS path and the onboardingId parameter.
        postRequest.element = "https://" + domainName + userSession!!.getBasePath() + updateUCCUrl + "onboardingId=" + iinId + "&selectedUser=" + SessionUtils.getSelectedUserJson(userSession)
        val jsonObjectRequest = HeaderedRequest(postRequest, this, ResponseListener(this, mResultData, reDirectUrl, mBseId), ErrorListener(this))
        val lMyRequestQueue = requestQueue()
        // DelayKnobListener becomes the retry policy. With caching off, Volley neither serves this
        // call from its cache nor stores the answer.
        jsonObjectRequest.retryPolicy = DelayKnobListener(this)
        jsonObjectRequest.setShouldCache(false)
        lMyRequestQueue.add(jsonObjectRequest)
    }

    /**
     * Shows bseResponse in a title-less dialog_device_restriction dialog on a transparent window,
     * with its animation view hidden. DialogShowListener receives the inflated view and the
     * dialog; Back goes to BackKeyListener, which receives the message view; the close button goes
     * to ProfileOpenClickListener, which receives the view and the dialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showErrorDialog(bseResponse: String) {
        val dialogView = View.inflate(this, R.layout.dialog_device_restriction, null)
        val dialogBuilder = Dialog(this, R.style.Theme_Wallet_Dialog)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(dialogView)

        val lottieAnimationView = dialogBuilder.findViewById<ImageView>(R.id.lottie_login)!!
        lottieAnimationView.visibility= View.GONE

        val message = dialogBuilder.findViewById<TextView>(R.id.message)!!
        message.text=bseResponse
        val close = dialogBuilder.findViewById<Button>(R.id.close)!!


        dialogBuilder.setOnShowListener(DialogShowListener(this, dialogView, dialogBuilder))
        dialogBuilder.setOnKeyListener(BackKeyListener(this, message))
        close.setOnClickListener(ProfileOpenClickListener(this, dialogView, dialogBuilder))
        // The transparent window background leaves only the layout's own shape visible around the
        // content.
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBuilder.show()
    }

    /**
     * Asks for NSE onboarding status for iinId. FatcaCheckListener receives the same URL holder,
     * the result data and the id. Unlike the save methods there is no demo-mode check and no
     * loader.
     */
    fun submitUserDetails(iinId: String, mResultData: String) {
        if (AppUtils.checkReAuth(this, userSession!!)) return
        val updateUCCUrl = ApiUrls.NSE_ONBOARDING_STATUS

        val postRequest = Ref.ObjectRef<String>()

        val jsonObject = JSONObject()
        try {
            var uid = ""
            var userType: String? = ""
            // A broker acting for a selected user sends that user's uid and levelNo; everyone else
            // sends their own. For example, a selected user with uid u7 and levelNo 4 yields
            // {"uid":"u7","levelNo":"4"}.
            if (userSession!!.isUserSelected() &&
                userSession!!.getUserType() == "broker"
            ) {
                uid = AppUtils.getSelectedUser(userSession!!).optString(
                    "uid"
                )
                userType = AppUtils.getSelectedUser(userSession!!).optString(
                    "levelNo"
                )
            } else {
                uid = userSession!!.uid
                userType = userSession!!.getLevelNo()
            }

            jsonObject.put("uid", uid)
            jsonObject.put("levelNo", userType)
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }

        // This URL puts the small uid and levelNo object in selectedUser, not the session's
        // selected-user JSON. The whole string then goes through AppUtils.appendCommonParams with
        // the session.
        postRequest.element = "https://" + domainName + userSession!!.getBasePath() + updateUCCUrl + "?nseid=" + iinId + "&selectedUser=" + jsonObject
        postRequest.element = AppUtils.appendCommonParams(postRequest.element.toString(), userSession!!)

        val errorListener = OnBoardingErrorListener2(this)
        // The URL is passed as its Ref.ObjectRef holder, and FatcaCheckListener receives the same
        // holder.
        val jsonObjectRequest = AuthenticatedRequest(postRequest, this, FatcaCheckListener(this, postRequest, mResultData, iinId), errorListener)
        val lMyRequestQueue = requestQueue()
        jsonObjectRequest.retryPolicy = SessionErrorHandler2(this)
        jsonObjectRequest.setShouldCache(false)
        lMyRequestQueue.add(jsonObjectRequest)
    }

    /**
     * A Material alert titled Message with an Ok button. The negative button's label is null, so
     * AlertDialog leaves it out; both buttons use NoOpDialogListener.
     */
    fun showAlert(f1: String) {
        val dialog = MaterialAlertDialogBuilder(this, R.style.MyMaterialAlertDialogTheme)
        dialog.setTitle("Message")
            .setMessage(f1)
            .setPositiveButton("Ok", NoOpDialogListener())
            .setNegativeButton(null, NoOpDialogListener())
            .show()
    }

    /**
     * Step-1 save to the MFU endpoint with tax status RI. KycResultHandler receives the status and
     * the entered details for use when the response arrives.
     */
    fun saveBasicDetails(dob: String, investorName: String, email: String, pan: String, mobile: String, mKycStatus: String, emailRelationFlag: String, mobileRelationFlag: String) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your Details...")

        val addDocUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.MFU_ONBOARDING

        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("stepNo", 1)
            jsonRequest.put("taxStatusCode", "RI")
            jsonRequest.put("dob", dob)
            jsonRequest.put("investorName", investorName)
            jsonRequest.put("email", email)
            // Every +91 in the string is removed, not just a leading one; +911234567890 becomes
            // 1234567890.
            jsonRequest.put("mobileNo", mobile.replace("+91", ""))
            jsonRequest.put("firstHolderPAN", pan)
            jsonRequest.put("mobileRelation", mobileRelationFlag)
            jsonRequest.put("emailRelation", emailRelationFlag)
            jsonRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            // kycStatus is set before the request is queued, so back navigation from the KYC
            // screen sees the new status whatever the server replies.
            kycStatus = mKycStatus

            val jsonObjectRequest = OnBoardingRequest(addDocUrl, jsonRequest, this, KycResultHandler(this, mKycStatus, investorName, email, mobile, pan, dob), OnBoardingErrorListener(this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = DocumentCallback(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * Shows the session's support phone and email in a dialog_show_kyc dialog with a continue view
     * and a KYC view. The dialog sits in a Ref.ObjectRef, and both click listeners receive that
     * same holder; the KYC listener also gets the result data, BSE id and redirect URL.
     */
    @SuppressLint("RtlHardcoded")
    fun showKycContactDialog(mResultData: String, reDirectUrl: String, mBseID: String) {
        val custAlrtdialog = Ref.ObjectRef<Dialog>()
        custAlrtdialog.element = Dialog(this, R.style.MyDialog)
        custAlrtdialog.element.setContentView(R.layout.dialog_show_kyc)

        val kycTxt = custAlrtdialog.element.findViewById<TextView>(R.id.txtCall)!!
        val emailTxt = custAlrtdialog.element.findViewById<TextView>(R.id.txtEmail)!!
        val message = custAlrtdialog.element.findViewById<TextView>(R.id.txtMessage)!!

        // For exchange type 3 the continue view is hidden, though it still gets its click listener
        // below.
        if (SessionUtils.getExchangeType(userSession) == "3"){
            custAlrtdialog.element.findViewById<View>(R.id.txtContinue)!!.visibility = View.GONE
        }

        val cancel = custAlrtdialog.element.findViewById<View>(R.id.txtContinue)!!
        cancel.setOnClickListener(DismissAndContinueClickListener(custAlrtdialog, this))

        val kyc = custAlrtdialog.element.findViewById<View>(R.id.txt_identify)!!
        kyc.setOnClickListener(KycRedirectClickListener(custAlrtdialog, this,
            mResultData, mBseID, reDirectUrl
        ))

        // The message names the app from the app_name string. The phone and email fields stay
        // empty text when userSession is null.
        message.text = "You can also contact " + this.getString(R.string.app_name) + " for KYC at:"
        kycTxt.text = userSession?.getSupportPhone()
        emailTxt.text = userSession?.getSupportEmail()

        // Back or an outside touch may close the dialog, and DismissLogListener runs on any
        // dismissal.
        custAlrtdialog.element.setCancelable(true)
        custAlrtdialog.element.setOnDismissListener(DismissLogListener())


        custAlrtdialog.element.show()
    }

    /**
     * BSE step-1 save. Brokers post to BROKER_BSE_ONBOARDING without selectedUser, and all other
     * users post to BSE_ONBOARDING with it. UccDetailsResponseListener receives the URL holder,
     * this same body and the entered details.
     */
    fun saveProfileDetails(dob: String, investorName: String, email: String, pan: String, mobile: String, mKycStatus: String, mGender: String, emailRelationFlag: String, mobileRelationFlag: String) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your Details...")

        // The holder starts empty and is filled only once the endpoint is chosen below.
        val postRequest = Ref.ObjectRef<String>()
        var addDocUrl: String = ""
        postRequest.element = addDocUrl

        if (userSession?.getUserType() == "broker") {
            addDocUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BROKER_BSE_ONBOARDING
        } else {
            addDocUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BSE_ONBOARDING
        }
        postRequest.element = addDocUrl

        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("stepNo", 1)
            // This save sends the fixed code 01. saveBasicDetails sends RI, and saveUccNominees
            // turns an empty code into 01.
            jsonRequest.put("taxStatusCode", "01")
            jsonRequest.put("dob", dob)
            jsonRequest.put("investorName", investorName)
            jsonRequest.put("email", email)
            jsonRequest.put("gender", mGender)
            // This endpoint uses the key mobile and the DeclarationFlag names, where the MFU and
            // NSE bodies use mobileNo with mobileRelation and emailRelation.
            jsonRequest.put("mobile", mobile.replace("+91", ""))
            jsonRequest.put("firstHolderPAN", pan)
            jsonRequest.put("isManageProfileSection", isManageProfile)
            jsonRequest.put("mobileDeclarationFlag", mobileRelationFlag)
            jsonRequest.put("emailDeclarationFlag", emailRelationFlag)
            if (userSession?.getUserType() != "broker") {
                jsonRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))
            }

            // The investor name is written to the session before the request is sent, so it stays
            // changed even if the save fails.
            userSession?.setInvestorName(investorName)

            kycStatus = mKycStatus

            val jsonObjectRequest = OnBoardingPostRequest2(postRequest, jsonRequest, this, UccDetailsResponseListener(this, postRequest, jsonRequest, investorName, email, mobile, pan, dob, mKycStatus), ModeCallback(3, this))
            val lMyRequestQueue = requestQueue()
            // ModeCallback(3) is the error listener and SessionExpiryPageCallback(0) the retry
            // policy; both numbers are passed as given.
            jsonObjectRequest.retryPolicy = SessionExpiryPageCallback(0, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * MFU step 3: posts the nominee array under canid with nomOptFlag. The single-object
     * saveNominees overload sends to the NSE endpoint instead.
     */
    fun saveNominees(canId: String, mNomineeArray: JSONArray, nomOptFlag: String) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your nominee details...")

        val post = Ref.ObjectRef<String>()
        post.element = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.MFU_ONBOARDING

        try {
            // The body sits in a Ref.ObjectRef next to the URL holder; OnBoardingPostRequest takes
            // both holders, and OnBoardingResponseCallback gets the URL holder and the raw array.
            val postRequest = Ref.ObjectRef<JSONObject>()
            postRequest.element = JSONObject()
            postRequest.element.put("stepNo", 3)
            postRequest.element.put("canid", canId)
            postRequest.element.put("nomOptFlag", nomOptFlag)
            postRequest.element.put("nominees", mNomineeArray)
            postRequest.element.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            val jsonObjectRequest = OnBoardingPostRequest(post, postRequest, this, OnBoardingResponseCallback(this, post,
                mNomineeArray
            ), ReflectiveCreatorCallback(2, this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = OnBoardingSessionHandler(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * MFU step 2: joint-holder details under canid. Only JH1 goes out when JH2's PAN is empty, and
     * both holders go out when both PANs are set. When JH1's PAN is empty, neither holder is sent,
     * even with a JH2 PAN, so the body keeps only stepNo, canid, holdingCode and selectedUser.
     */
    fun saveJointHolderDetails(
        mUccId: String, mJh1PanNo: String, mJh1Phone: String, mJh1PhoneRelation: String, mJh1Email: String,
        mJh1EmailRelation: String, mHoldingCode: String, mJh1Kyc: String, mJh1Dob: String, mJh2Name: String,
        mJh2Kyc: String, MJh2Dob: String, mJh1Name: String, mJh2PanNo: String, mJh2Phone: String,
        mJh2PhoneRelation: String, mJh2Email: String, mJh2EmailRelation: String
    ) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your  details...")

        val addDocUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.MFU_ONBOARDING

        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("stepNo", 2)
            // An empty mUccId falls back to mIInid, the id onCreate took from the result JSON.
            if (!TextUtils.isEmpty(mUccId)) {
                jsonRequest.put("canid", mUccId)
            } else {
                jsonRequest.put("canid", mIInid)
            }
            jsonRequest.put("holdingCode", mHoldingCode)
            // Only the first joint holder is sent when no second PAN is given
            if (mJh2PanNo.length == 0 && mJh1PanNo.length > 0) {
                jsonRequest.put("JH1Name", mJh1Name)
                jsonRequest.put("JH1PANNo", mJh1PanNo)
                jsonRequest.put("JH1KYC", mJh1Kyc)
                jsonRequest.put("JH1Dob", mJh1Dob)
                jsonRequest.put("JH1MobileNo", mJh1Phone)
                jsonRequest.put("JH1MobileRelation", mJh1PhoneRelation)
                jsonRequest.put("JH1Email", mJh1Email)
                jsonRequest.put("JH1EmailRelation", mJh1EmailRelation)
            } else if (mJh1PanNo.length > 0 && mJh2PanNo.length > 0) {
                jsonRequest.put("JH1Name", mJh1Name)
                jsonRequest.put("JH1PANNo", mJh1PanNo)
                jsonRequest.put("JH1KYC", mJh1Kyc)
                jsonRequest.put("JH1Dob", mJh1Dob)
                jsonRequest.put("JH1MobileNo", mJh1Phone)
                jsonRequest.put("JH1MobileRelation", mJh1PhoneRelation)
                jsonRequest.put("JH1Email", mJh1Email)
                jsonRequest.put("JH1EmailRelation", mJh1EmailRelation)
                jsonRequest.put("JH2Name", mJh2Name)
                jsonRequest.put("JH2PANNo", mJh2PanNo)
                jsonRequest.put("JH2KYC", mJh2Kyc)
                jsonRequest.put("JH2Dob", MJh2Dob)
                jsonRequest.put("JH2MobileNo", mJh2Phone)
                jsonRequest.put("JH2MobileRelation", mJh2PhoneRelation)
                jsonRequest.put("JH2Email", mJh2Email)
                jsonRequest.put("JH2EmailRelation", mJh2EmailRelation)
            }
            jsonRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            // OnBoardingSubmitListener receives both holders' names, emails, phones, PANs and
            // birth dates, whether or not they were put in the body.
            val jsonObjectRequest = KycVolleyRequest(addDocUrl, jsonRequest, this, OnBoardingSubmitListener(this, mJh1Name, mJh1Email, mJh1Phone, mJh1PanNo, mJh1Dob, mJh2Name, mJh2Email, mJh2Phone, mJh2PanNo, MJh2Dob), ErrorClickListener(this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = OnBoardingExpiryCallback(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * BSE FATCA save under bseid. Both branches send the same fields, and only a tax residency of
     * Y, in any case, adds otherCountryReferences. taxStatusCode is read from the onboarding
     * result JSON when that key exists, and is 01 otherwise.
     */
    fun saveFatcaDetails(
        mBseId: String, mAddressTye: String, mPlaceOfbirth: String, mCountryBirth: String,
        mIncomeCode: String, mPoliticallyExposed: String, mInvestorName: String, mPan: String,
        mWs: String, mTaxResidency: String, mOcc: String,
        mJsonCountry: JSONObject
    ) {

        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your FATCA details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BSE_FATCA
        try {
            val postRequest = JSONObject()
            // Every space is removed and the ends trimmed, so Navi Mumbai is sent as NaviMumbai.
            val placeOfBirth = mPlaceOfbirth.replace(" ", "").trim()
            if (mTaxResidency.equals("Y", true)) {
                postRequest.put("bseid", mBseId)
                postRequest.put("addressType", mAddressTye)
                postRequest.put("placeOfBirth", placeOfBirth)
                postRequest.put("countryOfBirth", mCountryBirth)
                postRequest.put("incomeSlab", mIncomeCode)
                postRequest.put("politicallyExposed", mPoliticallyExposed)
                postRequest.put("name", mInvestorName)
                postRequest.put("pan", mPan)
                postRequest.put("occupationCode", mOcc)
                postRequest.put("wealthSource", mWs)
                postRequest.put("otherCountryReferences", mJsonCountry)
                if (mJSONObject.has("taxStatusCode")) {
                    postRequest.put("taxStatusCode", mJSONObject.optString("taxStatusCode"))
                } else {
                    postRequest.put("taxStatusCode", "01")
                }
                postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))
            } else {
                postRequest.put("bseid", mBseId)
                postRequest.put("addressType", mAddressTye)
                postRequest.put("placeOfBirth", placeOfBirth)
                postRequest.put("countryOfBirth", mCountryBirth)
                postRequest.put("incomeSlab", mIncomeCode)
                postRequest.put("politicallyExposed", mPoliticallyExposed)
                postRequest.put("name", mInvestorName)
                postRequest.put("pan", mPan)
                postRequest.put("occupationCode", mOcc)
                postRequest.put("wealthSource", mWs)
                if (mJSONObject.has("taxStatusCode")) {
                    postRequest.put("taxStatusCode", mJSONObject.optString("taxStatusCode"))
                } else {
                    postRequest.put("taxStatusCode", "01")
                }
                postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))
            }

            // UccCreateResponseListener3 receives the URL, this body and the BSE id;
            // UccErrorListener handles failures.
            val jsonObjectRequest = UccCreateRequest(addCollectionUrl, postRequest, this,
                UccCreateResponseListener3(
                    this,
                    addCollectionUrl,
                    postRequest,
                    mBseId
                ), UccErrorListener(this)
            )
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = OnBoardingExpiryListener(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * Shows msg in a dialog_error_message dialog with Continue and Retry buttons. Retry's listener
     * receives mReqObject and the dialog, Continue's listener only the activity, and Back goes to
     * ProfileExistsBackKeyListener with the message view.
     */
    fun showConfirmDialog(msg: String, mReqObject: JSONObject) {
        val dialogView = View.inflate(this, R.layout.dialog_error_message, null)
        val dialogBuilder = Dialog(this, R.style.Theme_Wallet_Dialog)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(dialogView)

        val lottieAnimationView = dialogBuilder.findViewById<ImageView>(R.id.lottie_login)!!
        lottieAnimationView.visibility= View.GONE
        val message = dialogBuilder.findViewById<TextView>(R.id.message)!!
        message.text=msg
        val continueBtn = dialogBuilder.findViewById<Button>(R.id.btnContinue)!!
        val retryBtn = dialogBuilder.findViewById<Button>(R.id.btnRetry)!!


        dialogBuilder.setOnShowListener(ConfirmDialogShowListener(this, dialogView, dialogBuilder))
        dialogBuilder.setOnKeyListener(ProfileExistsBackKeyListener(this, message))
        continueBtn.setOnClickListener(OnBoardingInfoDialogListener(this))
        retryBtn.setOnClickListener(OnBoardingInfoDialogButtonListener(this, mReqObject, dialogBuilder))
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBuilder.show()
    }

    /**
     * NSE FATCA save under nseid. Unlike the BSE version, place of birth goes out unchanged and
     * email, dob and a fixed fatcaType of Y are added. The tax-residency answer is sent in both
     * branches, and Y in any case adds otherCountryReferences.
     */
    fun saveIinFatcaDetails(mIinId: String, mAddressTye: String, mPlaceOfbirth: String,
                            mCountryBirth: String, mIncomeCode: String, mPoliticallyExposed: String, mInvestorName: String,
                            mPan: String, mDob: String, mEmail: String, mTaxResidency: String,
                            mJsonCountry: JSONObject
    ) {

        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your FATCA details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.NSE_FATCA
        try {
            val postRequest = JSONObject()
            // selectedUser is put before the branch, so both body shapes carry it.
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))
            if (mTaxResidency.equals("Y", true)) {
                postRequest.put("nseid", mIinId)
                postRequest.put("addrType", mAddressTye)
                postRequest.put("placeBirth", mPlaceOfbirth)
                postRequest.put("countryOfBirth", mCountryBirth)
                postRequest.put("appIncomeCode", mIncomeCode)
                postRequest.put("pep", mPoliticallyExposed)
                postRequest.put("investorName", mInvestorName)
                postRequest.put("pan", mPan)
                postRequest.put("email", mEmail)
                postRequest.put("dob", mDob)
                postRequest.put("fatcaType", "Y")
                postRequest.put("taxResidency", mTaxResidency)
                postRequest.put("otherCountryReferences", mJsonCountry)
            } else {
                postRequest.put("nseid", mIinId)
                postRequest.put("addrType", mAddressTye)
                postRequest.put("placeBirth", mPlaceOfbirth)
                postRequest.put("countryOfBirth", mCountryBirth)
                postRequest.put("appIncomeCode", mIncomeCode)
                postRequest.put("pep", mPoliticallyExposed)
                postRequest.put("investorName", mInvestorName)
                postRequest.put("pan", mPan)
                postRequest.put("email", mEmail)
                postRequest.put("dob", mDob)
                postRequest.put("fatcaType", "Y")
                postRequest.put("taxResidency", mTaxResidency)
            }

            // NseFatcaResponseListener receives the URL and the body. ResultCallback(2) handles
            // errors, and TargetSchemeSelectedListener(0) is the retry policy.
            val jsonObjectRequest = OnBoardingHeadersRequest2(addCollectionUrl, postRequest, this, NseFatcaResponseListener(this, addCollectionUrl, postRequest), ResultCallback(2, this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = TargetSchemeSelectedListener(0, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * NSE step-1 save with tax status 01, description Individual and gender fixed at M. Unlike the
     * other step-1 saves, the mobile is sent with any +91 kept.
     */
    fun saveIndividualDetails(dob: String, investorName: String, email: String, pan: String, mobile: String, mKycStatus: String, emailRelationFlag: String, mobileRelationFlag: String) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your Details...")

        val addDocUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.NSE_ONBOARDING

        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("stepNo", 1)
            jsonRequest.put("taxStatusCode", "01")
            jsonRequest.put("taxStatusDescription", "Individual")
            jsonRequest.put("dob", dob)
            jsonRequest.put("investorName", investorName)
            jsonRequest.put("email", email)
            jsonRequest.put("gender", "M")
            jsonRequest.put("mobileNo", mobile)
            jsonRequest.put("firstHolderPAN", pan)
            jsonRequest.put("isManageProfileSection", isManageProfile)
            jsonRequest.put("mobileRelation", mobileRelationFlag)
            jsonRequest.put("emailRelation", emailRelationFlag)
            jsonRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            // The session's investor name changes before the request is queued.
            userSession?.setInvestorName(investorName)

            kycStatus = mKycStatus

            // KycSubmitResponseListener receives the URL, this body, the KYC status and the
            // entered details.
            val jsonObjectRequest = OnBoardingRequest2(addDocUrl, jsonRequest, this, KycSubmitResponseListener(this, addDocUrl, jsonRequest, mKycStatus, investorName, email, mobile, pan, dob), ErrorResponseListener(this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = SessionExpiryCallback(0, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /** The single-nominee step's save ({"nominee1": {...}}), sent as the IIN's nominees. */
    fun saveNominees(iinId: String, nominees: JSONObject) = saveIinNominees(iinId, nominees)

    /**
     * NSE step 3 under iinid, which is mIinId or, when that is empty, mIInid. A mReqObject with no
     * keys leaves out the nominees key, so only stepNo, iinid and selectedUser are sent.
     */
    fun saveIinNominees(mIinId: String, mReqObject: JSONObject) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your nominee details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.NSE_ONBOARDING
        try {
            val postRequest: JSONObject
            postRequest = JSONObject()
            postRequest.put("stepNo", 3)
            if (!TextUtils.isEmpty(mIinId)) {
                postRequest.put("iinid", mIinId)
            } else {
                postRequest.put("iinid", mIInid)
            }
            if (mReqObject.length() > 0) {
                postRequest.put("nominees", mReqObject)
            }
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            // IinCreateResponseListener2 receives the URL and the body; ResponseHandler(2) handles
            // errors.
            val jsonObjectRequest = OnBoardingHeadersRequest(addCollectionUrl, postRequest, this, IinCreateResponseListener2(this, addCollectionUrl, postRequest), ResponseHandler(
                2,
                this
            ))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = SessionExpiryFragmentCallback(0, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * BSE step 4: the banks object goes under uccid, which is mUccId or, when that is empty,
     * mIInid. UccCreateResponseListener2 also receives the raw banks object.
     */
    fun saveUccBankDetails(mUccId: String, mReqObject: JSONObject) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your Bank details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BSE_ONBOARDING
        try {
            val postRequest: JSONObject
            postRequest = JSONObject()
            postRequest.put("stepNo", 4)
            if (!TextUtils.isEmpty(mUccId)) {
                postRequest.put("uccid", mUccId)
            } else {
                postRequest.put("uccid", mIInid)
            }
            postRequest.put("banks", mReqObject)
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            val jsonObjectRequest = OnBoardingJsonRequest(addCollectionUrl, postRequest, this, UccCreateResponseListener2(this, addCollectionUrl, postRequest, mReqObject), BankUploadErrorListener(this))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = OnBoardingExpiryObserver(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * BSE step 3. The step keys are written into the caller's mReqObject itself, not a copy, so
     * after the call the caller's object carries stepNo, taxStatusCode, uccid and selectedUser.
     * uccid here has no fallback to mIInid.
     */
    fun saveUccNominees(taxStatusCode: String, mUccId: String, mReqObject: JSONObject) {
        // An empty code is replaced by 01 before the re-auth and demo checks, though only the
        // request below uses it.
        var taxStatusCode = taxStatusCode
        if (taxStatusCode == "") {
            taxStatusCode = "01"
        }
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your nominee details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BSE_ONBOARDING
        try {
            val postRequest: JSONObject
            postRequest = mReqObject
            postRequest.put("stepNo", 3)
            postRequest.put("taxStatusCode", taxStatusCode)
            postRequest.put("uccid", mUccId)
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            val jsonObjectRequest = OnBoardingRequest4(addCollectionUrl, postRequest, this, UccCreateResponseListener(this, addCollectionUrl, postRequest), OnBoardingErrorListener(
                this
            ))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = SettingsActionHandler(1, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * Back from a step screen mostly re-opens the previous step through onResult instead of
     * popping the stack, adding a new entry. The plain back-stack path runs only for fragments not
     * matched here.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(
            R.id.frame_onboarding_fragment)
        val backStackCount = supportFragmentManager.backStackEntryCount
        // On the first screen, callFrom initiateOnboarding leads to a home activity; any other
        // callFrom just finishes.
        if (fragment is OnboardingDetailsFragment) {
            if (callFrom == "initiateOnboarding") {
                // A broker login whose selected client is empty goes to BrokerActivity. Other
                // users, and brokers with a client selected, go to ClientActivity.
                if (userSession!!.getLoginType() == "broker" &&
                    userSession!!.getSelectedClient() == ""
                ) {
                    userSession!!.setSelectedClient("")
                    val brokerIntent = Intent(this, BrokerActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the task, so the home activity becomes its
                    // root and this activity cannot be reached again with Back.
                    brokerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(brokerIntent)
                    finish()
                    return
                }
                val clientIntent = Intent(applicationContext, ClientActivity::class.java)
                clientIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(clientIntent)
                finish()
            } else {
                finish()
            }
        } else if (fragment is KycDetailsFragment) {
            // A KYC status of 0, empty or null, compared in any case, leaves for ClientActivity;
            // any other status returns to step code 0.
            if (kycStatus.equals("0", true) || kycStatus == "" || kycStatus.equals("null", true)) {
                val intent = Intent(applicationContext, ClientActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                finish()
            } else {
                onResult(0, getBundle())
            }
        } else if (fragment is NseNomineeFragment) {
            onResult(1, getBundle())
        } else if (fragment is BseNomineeFragment) {
            onResult(1, getBundle())
        } else if (fragment is NomineeFragment) {
            onResult(1, getBundle())
        } else if (fragment is BankDetailsFragment2) {
            // getBundle returns the shared bundle, so the editStep3 action type stays in it for
            // every later step, not only the one opened here.
            getBundle().putString("actionType", "editStep3")
            onResult(1, getBundle())
        } else if (fragment is BankDetailsFragment) {
            // The safe-call equals gives false for a null session or status, so only a profile
            // status of 0, in any case, keeps the user here with a snackbar.
            if ((userSession?.getProfileStatus()).equals("0", true)) {
                AppUtils.showSnackbar(binding.toolbar.ivBackOnBoard, "You profile is already created.Please proceed further", this)
            } else {
                getBundle().putString("actionType", "editStep3")
                onResult(2, getBundle())
            }
        } else if (fragment is FatcaDetailsFragment) {
            // When the flow was opened from the profile, Back on the FATCA screen closes the
            // activity instead of returning to the bank step.
            if (cameFrom.equals("profile", true)) {
                finish()
            } else {
                onResult(3, getBundle())
            }
        } else if (backStackCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * NSE step 4: the banks object goes under iinid as given, with no fallback to mIInid.
     * IinCreateResponseListener also receives the raw banks object.
     */
    fun saveBankDetails(mIinId: String, mReqObject: JSONObject) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your Bank details...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.NSE_ONBOARDING
        try {
            val postRequest: JSONObject
            postRequest = JSONObject()
            postRequest.put("stepNo", 4)
            postRequest.put("iinid", mIinId)
            postRequest.put("banks", mReqObject)
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            val jsonObjectRequest = OnBoardingRequest3(addCollectionUrl, postRequest, this, IinCreateResponseListener(this, addCollectionUrl, postRequest, mReqObject),
                VolleyErrorListener(
                    1,
                    this
                )
            )
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = SessionExpiryProgressCallback(0, this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)

        } catch (e: Exception) {
        }
    }

    /**
     * Reads the launch intent into fields, works out which step to open, and shows it. binding and
     * userSession are set before anything that reads them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep whatever orientation the manifest and the
        // system give.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_on_boarding)
        dataBase = ApiDataBase.getDatabase(applicationContext)
            // session is the same object as userSession, kept under a second name.
            userSession = UserSession.getInstance(this)
        session = userSession
        mBundle = Bundle()
        val intent = intent
        // The domain_name extra wins when present; its !! throws if the extra holds no string.
        domainName = if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            userSession!!.getDomainName()!!
        }
        domain = domainName

        // The string template turns a missing extra into null, so callFrom is never a null
        // reference.
        callFrom = "${intent.getStringExtra("callFrom")}"
        // A route extra of mp, matched exactly, turns on manage-profile mode; any other route
        // leaves the field at its initial false.
        if (intent.hasExtra("route")) {
            if (intent.getStringExtra("route").equals("mp", false)) {
                isManageProfile = true
            }
        } else {
            isManageProfile = false
        }
        cameFrom = if (intent.hasExtra("fromNavigationPoint")) {
            intent.getStringExtra("fromNavigationPoint")!!
        } else {
            "nowhere"
        }
        // A missing extra, an empty one or the text null, in any case, all give an empty object.
        // Text that is not a JSON object makes the constructor throw JSONException, which onCreate
        // does not catch.
        mJSONObject = if (TextUtils.isEmpty("${intent.getStringExtra("result")}") || "${intent.getStringExtra("result")}".equals("null", true)) {
            JSONObject()
        } else {
            JSONObject("${intent.getStringExtra("result")}")
        }
        resultJson = mJSONObject


        if(intent.hasExtra("bseID")) {
            hasBseId = intent.getBooleanExtra("bseID", true)
        }

        // With a stepNo extra present, 5 is used only when that extra is not an int. Without the
        // extra, the result JSON's stepNo is used, or 0 when that key is absent.
        currentStep = if (intent.hasExtra("stepNo")) {
            intent.getIntExtra("stepNo", 5)
        } else{
            mJSONObject.optInt("stepNo")
        }

        // For example, a result stepNo of 2 and no bseID extra make currentStep 3, which is stored
        // as 2 and opens onResult code 2.
        if(hasBseId){
            currentStep++
        }

        // The stored step is zero-based
        if (currentStep >= 1) {
            // For example, a currentStep of 3 is stored as 2, while 0 and below are stored
            // unchanged.
            userSession?.setOnboardingStep(currentStep - 1)
        } else {
            userSession?.setOnboardingStep(currentStep)
        }

        // Exchange type 1 reads iinid, and 2 reads bseid from the profile entry or uccid
        // otherwise. Any other type reads canid in both branches.
        if (SessionUtils.getExchangeType(userSession) == "1") {
            mIInid = mJSONObject.optString("iinid")
        } else if (SessionUtils.getExchangeType(userSession) == "2") {
            mIInid = if (cameFrom.equals("profile", true)) {
                mJSONObject.optString("bseid")
            } else {
                mJSONObject.optString("uccid")
            }
        } else {
            mIInid = if (cameFrom.equals("profile", true)) {
                mJSONObject.optString("canid")
            } else {
                mJSONObject.optString("canid")
            }
        }
        // The bundle carries the domain, the raw result JSON text and cameFrom to each step
        // fragment.
        mBundle.putString("domain_name", domainName)
        mBundle.putString("result", mJSONObject.toString())
        mBundle.putString("cameFrom", cameFrom)
        // Type 1 puts iinid in the bundle, or nseid when iinid is empty. Types 2 and 3 put no id
        // in the bundle and set mIInid again from the same keys.
        if (SessionUtils.getExchangeType(userSession) == "1") {
            if (mJSONObject.optString("iinid").length > 0)
                mBundle.putString("iinid", mJSONObject.optString("iinid"))
            else
                mBundle.putString("iinid", mJSONObject.optString("nseid"))
        } else if (SessionUtils.getExchangeType(userSession) == "2") {
            mIInid = if (cameFrom.equals("profile", true)) {
                mJSONObject.optString("bseid")
            } else {
                mJSONObject.optString("uccid")
            }
        } else if (SessionUtils.getExchangeType(userSession) == "3") {
            mIInid = if (cameFrom.equals("profile", true)) {
                mJSONObject.optString("canid")
            } else {
                mJSONObject.optString("canid")
            }
        }
        mBundle.putString("appid", mJSONObject.optString("appid"))
        // stepNo in the bundle is currentStep before the one-step shift, not the stored step.
        mBundle.putInt("stepNo", currentStep)

        // A stored step of -1 becomes 0, for example when stepNo -1 arrived and bseID was false.
        if (userSession != null && userSession!!.getOnboardingStep()==-1) {
            userSession?.setOnboardingStep(0)
        }

        if(userSession != null){
            // Navigation uses the stored step read back from the session, together with the shared
            // bundle.
            navigateToStep(userSession!!.getOnboardingStep(), getBundle())
        }

        // The toolbar back icon gets BackOrDismissClickListener(0).
        binding.toolbar.ivBackOnBoard.setOnClickListener(BackOrDismissClickListener(0, this))
    }

    /**
     * Sends a step number to onResult, after the check below. Steps 0 to 4 pass through as they
     * are, and any other value shows step 0. For example, a stored 6 with profile status 1 and
     * exchange type 2 becomes 3, the bank screen, while type 3 keeps 6 and shows step 0.
     */
    fun navigateToStep(stepNo: Int, bundle: Bundle) {
        var stepNo = stepNo
        // A completed profile stops at the bank step unless the exchange type is "3"
        if (stepNo >= 4) {
            if (userSession!!.getProfileStatus() == "1" && SessionUtils.getExchangeType(
                    userSession
                ) != "3"
            ) {
                stepNo = 3
            }
        }
        when (stepNo) {
            0 -> onResult(0, bundle)
            1 -> onResult(1, bundle)
            2 -> onResult(2, bundle)
            3 -> onResult(3, bundle)
            4 -> onResult(4, bundle)
            else -> {
                onResult(0, bundle)
            }
        }
    }

    /**
     * Starts video KYC: the email, the phone with +91 removed, the app id, the PAN sent as
     * username, the name and the redirect URL. IinResponseListener receives the URL, the body, the
     * redirect URL and the result data.
     */
    fun openVideoKyc(mEmail: String, mPhone: String, mAppId: String, mPan: String, name: String, reDirectUrl: String, mResultData: String, bundle: Bundle) {
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        // The caller's bundle replaces mBundle before the request, so getBundle and back
        // navigation use it even if the call fails.
        this.mBundle = bundle
        loader.show(R.drawable.loader, this, "Proceeding to Video KYC...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.VIDEO_KYC
        try {
            val postRequest = JSONObject()
            postRequest.put("email", mEmail)
            postRequest.put("phone", mPhone.replace("+91", ""))
            postRequest.put("appid", mAppId)
            postRequest.put("username", mPan)
            postRequest.put("name", name)
            postRequest.put("redirectUrl", reDirectUrl)
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            val jsonObjectRequest = OnBoardingHeadersRequestAlt(addCollectionUrl, postRequest, this, IinResponseListener(this, addCollectionUrl, postRequest, reDirectUrl, mResultData), OnBoardingFailureListener(
                this
            ))
            val lMyRequestQueue = requestQueue()
            jsonObjectRequest.retryPolicy = WebClientDelegate(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the live shared bundle, not a copy. onResult hands this same object to each fragment
     * as its arguments, so a write through any of them is seen by all later steps.
     */
    fun getBundle(): Bundle {
        return mBundle
    }

    /**
     * Every entry gets the label Onboarding Step 1, whatever step called it. The insert runs as a
     * CacheInsertRunnable on ExecutorHolder's executor, not inline.
     */
    fun logOnboardingStep(url: String, requestBody: String, responseBody: String, statusCode: String, responseTime: String) {
        val logEntry = ApiLogEntry(url, requestBody, responseBody, "Onboarding Step 1", statusCode, responseTime)
        ExecutorHolder.getInstance().executor.execute(CacheInsertRunnable(this, logEntry))
    }

    // The names the step screens and listeners (app.onboarding5) call these steps by.

    fun saveFatcaWithContact(
        mIinId: String, mAddressTye: String, mPlaceOfbirth: String, mCountryBirth: String, mIncomeCode: String,
        mPoliticallyExposed: String, mInvestorName: String, mPan: String, mDob: String, mEmail: String,
        mTaxResidency: String, mJsonCountry: JSONObject
    ) {
        // Forwards unchanged to saveIinFatcaDetails, the NSE FATCA save that adds dob and email.
        saveIinFatcaDetails(mIinId, mAddressTye, mPlaceOfbirth, mCountryBirth, mIncomeCode, mPoliticallyExposed,
            mInvestorName, mPan, mDob, mEmail, mTaxResidency, mJsonCountry)
    }

    fun saveFatcaWithWealth(
        mBseId: String, mAddressTye: String, mPlaceOfbirth: String, mCountryBirth: String, mIncomeCode: String,
        mPoliticallyExposed: String, mInvestorName: String, mPan: String, mWs: String, mTaxResidency: String,
        mOcc: String, mJsonCountry: JSONObject
    ) {
        // Forwards unchanged to saveFatcaDetails, the BSE FATCA save that adds wealth source and
        // occupation.
        saveFatcaDetails(mBseId, mAddressTye, mPlaceOfbirth, mCountryBirth, mIncomeCode, mPoliticallyExposed,
            mInvestorName, mPan, mWs, mTaxResidency, mOcc, mJsonCountry)
    }

    fun saveJointHolders(
        mUccId: String, mJh1PanNo: String, mJh1Phone: String, mJh1PhoneRelation: String, mJh1Email: String,
        mJh1EmailRelation: String, mHoldingCode: String, mJh1Kyc: String, mJh1Dob: String, mJh2Name: String,
        mJh2Kyc: String, MJh2Dob: String, mJh1Name: String, mJh2PanNo: String, mJh2Phone: String,
        mJh2PhoneRelation: String, mJh2Email: String, mJh2EmailRelation: String
    ) {
        // Forwards to saveJointHolderDetails with the arguments in the same order, including
        // mJh1Name placed after MJh2Dob.
        saveJointHolderDetails(mUccId, mJh1PanNo, mJh1Phone, mJh1PhoneRelation, mJh1Email, mJh1EmailRelation,
            mHoldingCode, mJh1Kyc, mJh1Dob, mJh2Name, mJh2Kyc, MJh2Dob, mJh1Name, mJh2PanNo, mJh2Phone,
            mJh2PhoneRelation, mJh2Email, mJh2EmailRelation)
    }

    /** Bank type "1" is the NSE account (IIN), type "2" the BSE one (UCC). */
    fun saveBankDetailsType1(mIinId: String, mReqObject: JSONObject) {
        // Forwards to saveBankDetails, which uses the id as given without falling back to mIInid.
        saveBankDetails(mIinId, mReqObject)
    }

    fun saveBankDetailsType2(mUccId: String, mReqObject: JSONObject) {
        // Forwards to saveUccBankDetails, which falls back to mIInid when the id is empty.
        saveUccBankDetails(mUccId, mReqObject)
    }

    /**
     * Saves the BSE client's address and occupation (step 2); UccCreateResponseHandler copies the
     * address into the result and opens the next step.
     */
    fun saveAddress(
        mUccId: String, pincode: String, city: String, state: String, stateCode: String,
        address1: String, address2: String, occupationCode: String
    ) {
        // Same guards as the other saves: it returns on re-auth first, then on demo mode 1, before
        // any loader appears.
        if (AppUtils.checkReAuth(this, userSession!!)) return

        if (SessionUtils.getDemoMode(userSession) == "1") {
            return
        }

        loader.show(R.drawable.loader, this, "Saving your address...")

        val addCollectionUrl = "https://" + domainName + userSession!!.getBasePath() + ApiUrls.BSE_ONBOARDING
        try {
            val postRequest = JSONObject()
            postRequest.put("stepNo", 2)
            // The id falls back to mIInid when mUccId is empty, done in a single expression here.
            postRequest.put("uccid", if (!TextUtils.isEmpty(mUccId)) mUccId else mIInid)
            postRequest.put("address1", address1)
            postRequest.put("address2", address2)
            postRequest.put("state", state)
            postRequest.put("stateCode", stateCode)
            postRequest.put("pincode", pincode)
            postRequest.put("city", city)
            postRequest.put("occupationCode", occupationCode)
            postRequest.put("selectedUser", SessionUtils.getSelectedUserJson(userSession))

            // UccCreateResponseHandler receives the URL, the body and each address part; failures
            // go to UccErrorListener.
            val jsonObjectRequest = HeaderedJsonRequest(addCollectionUrl, postRequest, this,
                UccCreateResponseHandler(this, addCollectionUrl, postRequest, address1, address2, pincode, city, state),
                UccErrorListener(this))
            val lMyRequestQueue = requestQueue()
            // The retry policy is OnBoardingExpiryCallback, the same class saveJointHolderDetails
            // uses.
            jsonObjectRequest.retryPolicy = OnBoardingExpiryCallback(this)
            jsonObjectRequest.setShouldCache(false)
            lMyRequestQueue.add(jsonObjectRequest)
        } catch (e: Exception) {
        }
    }

    fun logApiCall(url: String, requestBody: String, responseBody: String, statusCode: String, responseTime: String) {
        // Forwards to logOnboardingStep, so these entries also carry the Onboarding Step 1 label.
        logOnboardingStep(url, requestBody, responseBody, statusCode, responseTime)
    }

    /** After video KYC starts: the onboarding page for the record. */
    fun startOnboarding(iinId: String, reDirectUrl: String, mBseId: String, mResultData: String) {
        // Forwards to fetchOnboardingUrl, so the re-auth and demo-mode returns apply, and no
        // loader is shown.
        fetchOnboardingUrl(iinId, reDirectUrl, mBseId, mResultData)
    }

    /**
     * Returns the same shared bundle object as getBundle.
     */
    fun getStepDetails(): Bundle = getBundle()

    fun updateStep(stepNo: Int, bundle: Bundle) {
        // Goes through navigateToStep rather than onResult, so the completed-profile limit and the
        // fallback to step 0 still apply.
        navigateToStep(stepNo, bundle)
    }
}
