/*
 * Runs a form that takes a client's PAN and a mobile number or email and starts network work in
 * coroutines, swapping the form for a looping Lottie loading view meanwhile. onAttach records the
 * host and registers the page with a BrokerActivity or ClientActivity. onViewCreated sets up the
 * client field in one of three modes from the session: a broker with an empty client object picks
 * a client, country code 98 picks an investor folio, and otherwise the field is hidden and the
 * session's PAN is used. onResult fills the fields from a picked client and fetches its details,
 * and toggleLoader undoes startLoadingAnimation.
 */
package app.broker.form

import android.content.Context
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.model.KeyPath as AnimationKey
import com.airbnb.lottie.LottieProperty as AnimationProperty
import app.databinding.CasImportBaseBinding
import coroutines.Launcher
import androidx.core.content.ContextCompat
import app.util.LifecycleScopes
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import clientsearch.JsonResultCallback
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ClickCallback
import org.json.JSONObject

class ClientOnboardingFragment : HiltFragmentBaseA<CasImportBaseBinding>(), ClickCallback, JsonResultCallback {

    /**
     * Read in onViewCreated and onResult, so it must be assigned before the view is created;
     * reading a lateinit before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSession: UserSession
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var app: AppApplication? = null
    /**
     * Picks the contact field that onResult keeps visible: true shows etMobile, false shows
     * etEmail. onViewCreated derives it from currentMode.
     */
    @JvmField var mobileSelected = false
    @JvmField var pendingFlag = false
    @JvmField var savedState: Bundle? = null
    var extraParams: JSONObject? = null
    @JvmField var primaryMode = "e"
    /**
     * Contact mode as a one-letter code: onResult writes m with the mobile field and e with the
     * email field. The default m makes mobileSelected true on view creation.
     */
    @JvmField var currentMode = "m"
    /**
     * PAN of the picked client, set by onResult, or the session's PAN when the client field is
     * hidden.
     */
    @JvmField var pan = ""
    /**
     * appid of the last client passed to onResult; empty until then.
     */
    @JvmField var appId = ""
    /**
     * true colours the second tab as selected in updateTabColors; false or null colours the first.
     */
    @JvmField var brokerFlag: Boolean? = false

    // Layer key paths that get a value callback in startLoadingAnimation
    val ringFrames = listOf(
        AnimationKey("Tracos 12", "**"),
        AnimationKey("Tracos 11", "**"),
        AnimationKey("Tracos 10", "**"),
        AnimationKey("Tracos 9", "**"),
        AnimationKey("Tracos 8", "**"),
        AnimationKey("Tracos 7", "**"),
        AnimationKey("Tracos 6", "**"),
        AnimationKey("Tracos 5", "**"),
        AnimationKey("Tracos 4", "**"),
        AnimationKey("Tracos 3", "**"),
        AnimationKey("Tracos 2", "**"),
        AnimationKey("Tracos", "**"),
        AnimationKey("Initial Loading", "**"),
        AnimationKey("Ellipse Initial", "**"),
        AnimationKey("Ellipse Success", "**"),
        AnimationKey("Ellipse Expand", "**")
    )
    /** The key paths the loading callbacks tint (ViewStateCallbacks). */
    @JvmField val keyPaths: List<AnimationKey> = ringFrames
    /** The two-tab screen this page sits in when a broker opens it there (BrokerTabFragment). */
    @JvmField var brokerTab: Fragment? = null
    /** The context this page is attached to; its callbacks read their texts from it. */
    @JvmField var host: Context? = null

    fun getSession(): UserSession = mSession

    val extraRingFrames = listOf(
        AnimationKey("green ring 1", "**"),
        AnimationKey("flamingo ring 3", "**"),
        AnimationKey("flamingo ring 2", "**"),
        AnimationKey("flaming ring 1", "**")
    )
    /**
     * A single watcher instance, so setPanEntryMode can remove it before adding and never
     * registers it twice.
     */
    val textWatcher = PanEntryWatcher(this)

    override fun inflateBinding(): ViewBinding = CasImportBaseBinding.inflate(layoutInflater)

    /**
     * Hides the keyboard, then launches OtpRequestCoroutine with the given parameters in the view
     * lifecycle owner's scope. viewLifecycleOwner throws IllegalStateException if called while the
     * fragment has no view.
     */
    fun requestOtp(paramJSONObject: JSONObject?) {
        val view = binding.root
        AppUtils2.hideKeyboard(view)
        Launcher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null,
            OtpRequestCoroutine(this, paramJSONObject, null), 3)
    }

    /**
     * Tints all 16 ringFrames layers through PanDetailsHandler colour callbacks, then plays fadein
     * in restart mode (1) with repeat count -1, which loops until stopped. The form body is hidden
     * and the done button and texts are shown. The description uses the variant text only when the
     * app_type string equals mint. toggleLoader hides this view again.
     */
    fun startLoadingAnimation() {
        val animations = ringFrames

        binding.loadingView.rlLoading.setVisibility(View.VISIBLE)

        binding.loadingView.lottieView.setAnimation(R.raw.fadein)

        for (key in animations) {
            binding.loadingView.lottieView.addValueCallback(key, AnimationProperty.COLOR_FILTER, PanDetailsHandler(this))
        }

        binding.loadingView.lottieView.setRepeatMode(1)
        binding.loadingView.lottieView.setRepeatCount(-1)

        binding.loadingView.lottieView.playAnimation()

        binding.llMain.setVisibility(View.GONE)
        binding.loadingView.btDone.setVisibility(View.VISIBLE)
        binding.loadingView.textViewHeading.setVisibility(View.VISIBLE)
        binding.loadingView.textViewDesc.setVisibility(View.VISIBLE)

        binding.loadingView.textViewHeading.setText(getString(R.string.fetching_cas_statements))

        binding.loadingView.textViewDesc.setText(
            (if (getString(R.string.app_type) == "mint") getString(R.string.fetching_desc_variant) else getString(
                R.string.fetching_desc_default
            )))
    }

    /**
     * true turns the field into typed, capitalised PAN input with the watcher attached. false
     * removes the watcher and sets input type 0, so no keyboard opens and the field works as a
     * picker opened by click.
     */
    fun setPanEntryMode(boolean: Boolean) {
        if (boolean) {
            binding.etFamilyMember.hint = getString(R.string.pan_code)
            binding.etFamilyMember.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            binding.etFamilyMember.removeTextChangedListener(textWatcher)
            binding.etFamilyMember.addTextChangedListener(textWatcher)
        } else {
            binding.etFamilyMember.removeTextChangedListener(textWatcher)
            binding.etFamilyMember.hint = getString(R.string.select_client)
            binding.etFamilyMember.inputType = 0
        }
    }

    /**
     * Only the selected tab gets the state_body background and appColor text; the other tab gets
     * secondaryAppColor text.
     */
    fun updateTabColors() {
        if (brokerFlag == true) {
            binding.tvTabFirst.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondaryAppColor))
            binding.tvTabSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
            binding.tvTabSecond.background = ContextCompat.getDrawable(requireActivity(), R.drawable.state_body)
        } else {
            binding.tvTabFirst.background = ContextCompat.getDrawable(requireActivity(), R.drawable.state_body)
            binding.tvTabFirst.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
            binding.tvTabSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondaryAppColor))
        }
    }

    /**
     * app is set only when the context is one of these two activities; for any other host it stays
     * null. brokerTab is null unless the page sits inside a parent fragment.
     */
    override fun onAttach(paramContext: Context) {
        super.onAttach(paramContext)
        host = paramContext
        brokerTab = parentFragment
        if (paramContext is BrokerActivity) {
            brokerActivity = paramContext
            brokerActivity!!.registerFragment(this)
            app = paramContext.application as AppApplication
        } else if (paramContext is ClientActivity) {
            clientActivity = paramContext
            clientActivity!!.registerFragment(this)
            app = paramContext.application as AppApplication
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Both fields are cleared first, so a missing key leaves them showing whatever displayValue
     * returns for an empty value. The contact number comes from the phone key under country code
     * 98 and from the mobile key otherwise.
     */
    override fun onResult(paramJSONObject: JSONObject) {
        try {
            binding.etMobile.setText("")
            binding.etEmail.setText("")
            if (mobileSelected) {
                currentMode = "m"
                binding.etMobile.setVisibility(View.VISIBLE)
                binding.etEmail.setVisibility(View.GONE)
                mobileSelected = true
            } else {
                currentMode = "e"
                binding.etMobile.setVisibility(View.GONE)
                binding.etEmail.setVisibility(View.VISIBLE)
                mobileSelected = false
            }
            val phone = if (SessionUtils.getCountryCode(mSession).equals("98", true)) {
                AppUtils.displayValue(this, paramJSONObject.optString("phone"))
            } else {
                AppUtils.displayValue(this, paramJSONObject.optString("mobile"))
            }
            val email = AppUtils.displayValue(this, paramJSONObject.optString("email"))
            binding.etMobile.setText(phone)
            binding.etEmail.setText(email)
            appId = paramJSONObject.optString("appid")
            // Both branches show the client as name/pan (for example, name A and pan B give A/B)
            // and fetch its details without a progress indicator. Only the country code 98 branch
            // also keeps uid and levelNo in extraParams.
            if (mSession.userType.equals("broker", true) && AppUtils.getClientObject2(mSession).length() == 0) {
                val name = paramJSONObject.optString("name")
                val pan = paramJSONObject.optString("pan")
                this.pan = pan
                binding.etFamilyMember.setText("$name/$pan")
                fetchClientDetails(paramJSONObject.optString("appid"), false)
            } else if (SessionUtils.getCountryCode(mSession).equals("98", true)) {
                val name = paramJSONObject.optString("name")
                val pan = paramJSONObject.optString("pan")
                this.pan = pan
                extraParams = JSONObject().put("uid", paramJSONObject.optString("uid"))
                    .put("levelNo", paramJSONObject.optString("levelNo"))
                binding.etFamilyMember.setText("$name/$pan")
                fetchClientDetails(paramJSONObject.optString("appid"), false)
                appId = paramJSONObject.optString("appid")
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(paramView: View, savedInstanceState: Bundle?) {
        // A broker with an empty client object gets no toolbar. Any other session shows the
        // toolbar with its title set and this page as its listener. For a non-broker whose
        // sessionType is 100, it also fetches the user's own details with a progress indicator.
        if (mSession.userType.equals("broker", true) && AppUtils.getClientObject2(mSession).length() == 0) {
            binding.lltoolbar.setVisibility(View.GONE)
        } else {
            binding.lltoolbar.setVisibility(View.VISIBLE)
            val fragment = childFragmentManager.findFragmentById(R.id.toolbar) as ToolbarFragment?
            if (fragment != null) {
                (fragment.updateToolbar(getString(R.string.cas_statements_title), true, false, false, false))
            }
            if (fragment != null) {
                fragment.listener = this
            }
            if (!mSession.userType.equals("broker", true) && mSession.sessionType.equals("100", true)) {
                fetchClientDetails(mSession.appId, true)
            }
        }
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.pan_description_ic)
        if (drawable != null) {
            // 15 dp converted to pixels and truncated: at density 2.0 it gives 30. The bounds must
            // be set because setCompoundDrawables draws with the drawable's own bounds.
            val dpSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, resources.displayMetrics).toInt()
            drawable.setBounds(0, 0, dpSize, dpSize)
        }
        binding.etFamilyMember.setHint(getString(R.string.select_client))
        binding.etFamilyMember.hint = getString(R.string.select_client)
        binding.etFamilyMember.onFocusChangeListener = FocusColorListener(this)
        binding.etFamilyMember.inputType = 0
        binding.rgContactMode.setOnCheckedChangeListener(ContactModeListener(this))
        mobileSelected = currentMode.equals("m", true)
        binding.btnSubmit.setOnClickListener(SubmitClickListener(this))
        val countryCode = SessionUtils.getCountryCode(mSession)
        binding.etMobile.setVisibility(View.VISIBLE)
        // Only this first mode makes the field a clickable client picker with a choose-type radio
        // group. Country code 98 routes clicks through SwitchClickListener. The last mode hides
        // the field and, for a non-broker with country code 100, pre-fills the mobile field from
        // the stored phone preference.
        if (mSession.userType.equals("broker", true) && AppUtils.getClientObject2(mSession).length() == 0) {
            binding.etFamilyMember.setCompoundDrawables(null, null, drawable, null)
            binding.rgChooseClientType.setOnCheckedChangeListener(ContactModeChangeListener(this, drawable))
            binding.etFamilyMember.setOnClickListener(CasOpenClickListener(this))
        } else if (countryCode.equals("98", true)) {
            binding.rgChooseClientType.setVisibility(View.GONE)
            binding.etFamilyMember.setHint(getString(R.string.select_investor_folio))
            binding.etFamilyMember.setCompoundDrawables(null, null, drawable, null)
            binding.etFamilyMember.setInputType(0)
            binding.etFamilyMember.setOnClickListener(SwitchClickListener(this, 0))
        } else {
            binding.rgChooseClientType.setVisibility(View.GONE)
            binding.etFamilyMember.setVisibility(View.GONE)
            binding.etFamilyMember.setCompoundDrawables(null, null, null, null)
            pan = mSession.getPAN()
            if (!mSession.userType.equals("broker", true) && countryCode.equals("100", true)) {
                binding.etMobile.setText(mSession.prefs.getString("phone", ""))
            }
        }
        savedState = Bundle()
    }

    override fun onClick(paramView: View?) {
        val id = paramView?.getId()
    }

    /**
     * Launches FetchImportsCoroutine for appId in the view lifecycle owner's scope and passes
     * showProgress on to it. The same timing rule as requestOtp applies.
     */
    fun fetchClientDetails(appId: String, showProgress: Boolean) {
        Launcher.launch(
            LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null,
            FetchImportsCoroutine(this, showProgress, appId, null), 3
        )
    }

    /**
     * Both branches hide every loading-view element and show the form. They differ only in the
     * toolbar, which true hides and false shows.
     */
    fun toggleLoader(boolean: Boolean) {
        if (boolean) {
            binding.lltoolbar.setVisibility(View.GONE)
            binding.loadingView.btDone.setVisibility(View.GONE)
            binding.loadingView.textViewHeading.setVisibility(View.GONE)
            binding.loadingView.textViewDesc.setVisibility(View.GONE)
            binding.loadingView.rlLoading.setVisibility(View.GONE)
            binding.llMain.setVisibility(View.VISIBLE)
            return
        }
        binding.lltoolbar.setVisibility(View.VISIBLE)
        binding.loadingView.rlLoading.setVisibility(View.GONE)
        binding.loadingView.btDone.setVisibility(View.GONE)
        binding.loadingView.textViewHeading.setVisibility(View.GONE)
        binding.loadingView.textViewDesc.setVisibility(View.GONE)
        binding.llMain.setVisibility(View.VISIBLE)
    }

    /**
     * Static form of toggleLoader that takes the fragment explicitly.
     */
    companion object {
        /** Takes the page's loading view down again (the callbacks' hide path). */
        @JvmStatic
        fun showLoadingState(fragment: ClientOnboardingFragment, loading: Boolean) = fragment.toggleLoader(loading)
    }
}
