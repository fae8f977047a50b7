/*
 * A screen that lists an investor's PANs and their KYC state, and routes to the next order screen.
 * It reads the PANs, names, transaction type and exchange from its arguments, and falls back to
 * the user session to pick the exchange code. When there are PANs, it shows a looping animation
 * and posts them to the server through sendPanRequest. PanAdapter fills the list and calls
 * onKycClick, which opens DoKycForm. onAttach must run first, because onViewCreated and the
 * request read userSession. argumentsBundle is the fragment's own arguments object, so the puts in
 * openNextScreen and onKycClick change those arguments.
 */
package app.kyc

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.LoadingStateBinding
import app.kyc2.KycData
import app.kyc2.KycRepository as KycPresenter
import app.network2.ApiClient
import app.onboarding5.SessionErrorHandler
import app.util2.ApiUrls
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import broker.adapter.KycActionListener
import broker.adapter.PanAdapter
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.checkkyc.DoKycForm
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieProperty
import app.kyc.PanListTintProvider

/**
 * Registered as the listener of the PanAdapter it creates, so a tap on a row comes back through
 * onKycClick with that row's KycData and name.
 */
class PanListFragment : BaseFragment2<LoadingStateBinding>(), KycActionListener {

    /**
     * Set only when the host is a ClientActivity; openNextScreen reads only this one.
     */
    @JvmField var clientActivity: ClientActivity? = null
    /**
     * Taken from whichever activity is attached; stays null if the host is neither kind.
     */
    var userSession: UserSession? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Parsed from the "panList" argument; sendPanRequest reads only its keys PAN1, PAN2 and PAN3.
     */
    @JvmField var panList: JSONObject? = null
    /**
     * Parsed from the "nameList" argument, falling back to an empty object as panList does.
     */
    @JvmField var nameList: JSONObject? = null
    @JvmField var adapter: PanAdapter? = null
    var presenter: KycPresenter? = null
    /**
     * The saved KYC records, opened when the list loads (KycPanLoadCoroutine).
     */
    lateinit var kycDataDao: KycPresenter
    var items: List<KycData>? = null
    var argumentsBundle: Bundle? = null
    @JvmField var uccIinResponse: JSONObject? = null

    /**
     * Compared without regard to case in openNextScreen; set to "" when the argument is absent.
     */
    var transactionType: String? = null
    /**
     * Appended to the redirect URL and sent to DoKycForm as "nsebsemfuId"; stays "" when not
     * passed.
     */
    var exchangeId = ""
    var appId = ""
    /**
     * An exchange code from "1" to "4", as onViewCreated maps the session flags; "" or null means
     * it is still unresolved.
     */
    var exchange: String? = ""
    val compositeDisposable = ArrayList<Any>()
    @JvmField var flag: Boolean? = false
    /** The KYC status of each PAN, as the status answer lists them (KycStatusHandler). */
    @JvmField val entries = ArrayList<KycData>()


    override fun createBinding(): LoadingStateBinding {
        return LoadingStateBinding.inflate(layoutInflater)
    }

    /**
     * First writes the exchange and the "nse2" flag into argumentsBundle, with nse2 true only for
     * exchange "4". It then picks a screen. A null or recommended profile goes to screen 34.
     * Otherwise the transaction type picks the screen, and for some types the exchange does too;
     * for example, SWP with exchange "1" goes to 86 and any other exchange to 11. A type outside
     * the six listed, or NRP or SIP with an exchange outside "1" to "4", shows nothing.
     */
    fun openNextScreen(sIinProfileObject: JSONObject?) {
        if (exchange == "4") {
            argumentsBundle?.apply {
                putString("exchange", "4")
                putBoolean("nse2", true)
            }
        } else {
            argumentsBundle?.apply {
                putString("exchange", exchange)
                putBoolean("nse2", false)
            }
        }
        // A null profile is passed on as an empty JSON object, not left out.
        if (sIinProfileObject == null) {
            argumentsBundle!!.putString("sIinProfileObject", JSONObject().toString())
            clientActivity!!.showScreen(34, argumentsBundle)
        } else {
            // A recommended profile wins over every transaction type and skips the type routing.
            if (sIinProfileObject.optBoolean("recommended")) {
                argumentsBundle!!.putString("sIinProfileObject", sIinProfileObject.toString())
                clientActivity!!.showScreen(34, argumentsBundle)
                return
            }
            // A null transactionType matches none of the branches, so no screen opens.
            if (transactionType.equals("NRP", ignoreCase = true)) {
                if (exchange == "1") {
                    clientActivity!!.showScreen(27, argumentsBundle)
                } else if (exchange == "2") {
                    clientActivity!!.showScreen(8, argumentsBundle)
                } else if (exchange == "3") {
                    clientActivity!!.showScreen(43, argumentsBundle)
                } else if (exchange == "4") {
                    clientActivity!!.showScreen(8, argumentsBundle)
                }
            } else if (transactionType.equals("SIP", ignoreCase = true)) {
                if (exchange == "1") {
                    clientActivity!!.showScreen(28, argumentsBundle)
                } else if (exchange == "2") {
                    clientActivity!!.showScreen(9, argumentsBundle)
                } else if (exchange == "3") {
                    clientActivity!!.showScreen(44, argumentsBundle)
                } else if (exchange == "4") {
                    clientActivity!!.showScreen(9, argumentsBundle)
                }
            } else if (transactionType.equals("SWO", ignoreCase = true)) {
                clientActivity!!.showScreen(10, argumentsBundle)
            } else if (transactionType.equals("SWP", ignoreCase = true)) {
                if (exchange == "1") {
                    clientActivity!!.showScreen(86, argumentsBundle)
                } else {
                    clientActivity!!.showScreen(11, argumentsBundle)
                }
            } else if (transactionType.equals("STP", ignoreCase = true)) {
                if (exchange == "1") {
                    clientActivity!!.showScreen(87, argumentsBundle)
                } else {
                    clientActivity!!.showScreen(12, argumentsBundle)
                }
            } else if (transactionType.equals("NRS", ignoreCase = true)) {
                clientActivity!!.showScreen(13, argumentsBundle)
            }
        }
    }

    /**
     * Host and port are joined with nothing between them, and exchangeId comes last, so an empty
     * exchangeId leaves the URL ending at REDIRECT_PATH.
     */
    fun buildRedirectUrl(): String {
        val host = userSession!!.host
        val port = userSession!!.port
        return "https://" + host + port + ApiUrls.REDIRECT_PATH + exchangeId
    }


    /**
     * Whichever activity type matches supplies the session; with any other host, both activity
     * fields and userSession stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(clientActivity)
            val application = clientActivity?.application as AppApplication
        } else if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(brokerActivity)
            val application = brokerActivity?.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var s: String

        // This is the same Bundle as the fragment's arguments, not a copy.
        val bundle = arguments
        Bundle()
        argumentsBundle = bundle
        if (bundle != null) {
            // Any exception from here to the end of the argument handling is caught and dropped,
            // so the list setup below still runs.
            try {
                // If the string is missing or is not valid JSON, the finally block leaves an empty
                // object, so panList is non-null whenever the key exists.
                if (bundle.containsKey("panList")) {
                    try {
                        val panListString = argumentsBundle!!.getString("panList")
                        if (panListString != null) {
                            panList = JSONObject(panListString)
                        }
                    } catch (e: Exception) {
                    } finally {
                        if (panList == null) {
                            panList = JSONObject()
                        }
                    }
                }
                if (argumentsBundle!!.containsKey("nameList")) {
                    try {
                        val mNameListString = argumentsBundle!!.getString("nameList")
                        if (mNameListString != null) {
                            nameList = JSONObject(mNameListString)
                        }
                    } catch (e: Exception) {

                    } finally {
                        if (nameList == null) {
                            nameList = JSONObject()
                        }
                    }
                }
                // An absent key gives "" instead of null.
                if (argumentsBundle!!.containsKey("mTransactionType")) {
                    transactionType = argumentsBundle!!.getString("mTransactionType")
                } else {
                    transactionType = ""
                }
                if (argumentsBundle!!.containsKey("mUccIinResponseObject")) {
                    val mUCCIINResponse = argumentsBundle!!.getString("mUccIinResponseObject")
                    try {
                        uccIinResponse = JSONObject(mUCCIINResponse)
                    } catch (e: Exception) {
                    } finally {
                        if (uccIinResponse == null) {
                            uccIinResponse = JSONObject()
                        }
                    }
                }

                if (argumentsBundle!!.containsKey("exchangeId")) {
                    s = argumentsBundle?.getString("exchangeId")!!
                    exchangeId = s
                }

                if (argumentsBundle!!.containsKey("appid")) {
                    s = argumentsBundle?.getString("appid")!!
                    appId = s
                }

                if (argumentsBundle!!.containsKey("exchange")) {
                    s = argumentsBundle?.getString("exchange")!!
                    exchange = s
                }

                // The session decides the exchange only when no usable "exchange" argument came
                // in. Example: no argument, the session is not combined and isNseExchange is true,
                // so exchange becomes "2". For a combined session, the app-wide exchange is used,
                // or exchangeNseBseMfu if that is "".
                if (exchange == null || exchange == "") {

                    if (userSession!!.isCombinedExchange) {
                        exchange = AppApplication.exchange
                        if (exchange == "") {
                            exchange = userSession!!.exchangeNseBseMfu
                        }
                    } else if (userSession!!.isBseExchange) {
                        exchange =
                            "1"
                    } else if (userSession!!.isNseExchange) {
                        exchange =
                            "2"
                    } else if (userSession!!.isMfuExchange) {
                        exchange =
                            "3"
                    } else if (userSession!!.isNseAltExchange) {
                        exchange =
                            "4"
                    } else {
                        exchange = userSession!!.exchangeNseBseMfu
                    }
                }

                if (argumentsBundle!!.containsKey("profileData")) {
                    val mProfileData = argumentsBundle!!.getString("profileData")
                }

                // With at least one key in panList, the animation starts and the PANs are posted
                // inside lifecycleScope, which is cancelled when the fragment's lifecycle is
                // destroyed. An empty panList shows the dialog instead.
                if (panList?.length()!! > 0) {
                    lifecycleScope.launch {
                        showLoading()
                        sendPanRequest(this@PanListFragment)
                    }


                } else {

                    // The dialog is titled with the app name and shows the str_do_kyc_details
                    // message with an OK button.
                    SessionErrorHandler(2, ViewIdClickListener()).showDialog(
                        requireActivity(),
                        getString(R.string.application_name),
                        getString(R.string.str_do_kyc_details),
                        getString(R.string.str_ok), "", true, false
                    )

                }


            } catch (e: Exception) {

            }
        }


        // Built on whichever activity is attached; the broker branch is taken whenever
        // clientActivity is null.
        adapter = if (clientActivity != null) {
            PanAdapter(clientActivity!!, this)
        } else {
            PanAdapter(brokerActivity!!, this)
        }
        val mLayoutManager: RecyclerView.LayoutManager? =
            if (clientActivity != null) {
                LinearLayoutManager(clientActivity)
            } else {
                LinearLayoutManager(brokerActivity)
            }
        // The list scrolls vertically through a LinearLayoutManager on the attached activity.
        binding.itemList.layoutManager = mLayoutManager
        binding.itemList.adapter = adapter
        // The back icon pops this screen off the navigation stack.
        binding.iconImage.setOnClickListener {
            findNavController().navigateUp()
        }
        // proceed: on to the order screen when the KYC is done, else a sheet that asks first
        binding.btProceed.setOnClickListener(app.onboarding.MandateActionClickListener(2, this))

    }

    /** The preparation layout shown while no PAN has a KYC status yet. */
    fun showPrepLayout() = showLoading()

    /**
     * Shows the preparation block and hides the content block, then tints every layer under
     * "magnifier Outlines" through PanListTintProvider. The animation is set to restart with no
     * end, so it loops until the view is changed elsewhere.
     */
    fun showLoading() {
        binding.llPrep.visibility = View.VISIBLE
        binding.rlContent.visibility = View.GONE
        binding.loadingAnimation.addValueCallback(

            KeyPath("magnifier Outlines", "**"),
            LottieProperty.COLOR_FILTER,
            PanListTintProvider(this)
        )
        binding.loadingAnimation.setRepeatMode(ValueAnimator.RESTART)
        binding.loadingAnimation.setRepeatCount(ValueAnimator.INFINITE)
        binding.loadingAnimation.playAnimation()
    }

    /**
     * The redirect URL goes both into argumentsBundle, so a later openNextScreen carries it, and
     * into the extras for DoKycForm. Both calls to buildRedirectUrl read the same fields, so they
     * give the same string.
     */
    override fun onKycClick(data: KycData, name: String) {
        argumentsBundle?.putString("redirectedURL", buildRedirectUrl())
        val intent = Intent(requireActivity(), DoKycForm::class.java)
        val bundle = Bundle()
        bundle.putString("redirfectUrl", buildRedirectUrl())
        bundle.putString("nsebsemfuId", exchangeId)
        bundle.putString("appid", appId)
        bundle.putString("pan", data.panNo)
        bundle.putString("name", name)
        bundle.putString("appStatus", data.appStatus)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Static so the request can be started with any fragment instance, including from Java.
     */
    companion object {

        // Posts the stored PANs together with the investor details to the server
        @JvmStatic
        fun sendPanRequest(fragment: PanListFragment) {
            // Collects up to three PANs in key order. optString gives "" for a missing key and
            // "null" for a JSON null, and both are skipped. Example: PAN1 set, PAN2 absent and
            // PAN3 null gives an array of one.
            val array = JSONArray()
            var json = JSONObject()
            // The proceed button is hidden before the request goes out.
            fragment.binding.btProceed.visibility = View.GONE
            try {
                if (!fragment.panList?.optString("PAN1").equals("", ignoreCase = false) && !fragment.panList?.optString("PAN1").equals("null", ignoreCase = false)) {
                    array.put(fragment.panList?.optString("PAN1"))
                }
                if (!fragment.panList?.optString("PAN2").equals("", ignoreCase = false) && !fragment.panList?.optString("PAN2").equals("null", ignoreCase = false)) {
                    array.put(fragment.panList?.optString("PAN2"))
                }
                if (!fragment.panList?.optString("PAN3").equals("", ignoreCase = false) && !fragment.panList?.optString("PAN3").equals("null", ignoreCase = false)) {
                    array.put(fragment.panList?.optString("PAN3"))
                }
                json.put("panNo", array)
                json.put("investorUid", SessionUtils.getInvestorUid(fragment.userSession))
                json.put("selectedUser", SessionUtils.getSelectedUser(fragment.userSession))
            } catch (e: Exception) {
                // On any failure, the body is replaced by an empty object, so the post still goes
                // out with no PANs or investor fields.
                json = JSONObject()
            }
            // Built the same way as buildRedirectUrl, with host and port joined directly.
            val kycUrl = "https://" + fragment.userSession?.host + fragment.userSession?.port + ApiUrls.PAN_PATH
            // Each of the four callbacks is bound to this fragment, so whichever one ApiClient
            // calls can update this screen's views and fields.
            ApiClient(fragment.requireActivity(), fragment.userSession!!).postJson(kycUrl, json, KycLoadingHandler(fragment), KycStatusHandler(fragment), KycFailureHandler(fragment), FragmentSessionExpiryCallback(fragment))
        }
    }

}
