/*
 * Shows the result of a scheme order placed through BSE or NSE and walks the user through holder
 * authentication and payment. onCreate builds the base URL from the session and then calls
 * getDataFromBundle, which reads the intent extras and the order's JSON result to fill the status
 * screen. For a successful, non-demat BSE order it also requests the UCC holder list. That
 * response adds the holders and starts bseAuthentication, and onBseAuthResponse stores each
 * holder's auth link in turn (up to three) or retries on a single background thread. Tapping a
 * holder opens its link in a WebView dialog, and Pay Now fetches a cart URL once one of the unlock
 * conditions holds. All shared state is kept in activity fields, which the static companion
 * handlers read and change through the activity reference they are given.
 */
package lorvabex.common.allorderstatus

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley

import app.ui.callbacks.ActivityHolder

import androidx.core.content.ContextCompat

import app.databinding.OrderStatusBinding

import timber.log.Timber

import app.order.ActivitySessionHandler
import app.order.OrderAuthAdapter
import app.order.OrderStatusCallbackAdapter
import app.order.OrderStatusRequest
import app.order.OrderStatusSessionHandler
import app.order.PopupWebChromeClient
import app.order.ProfileItemClickListener
import app.order.ProgressWebViewClient
import app.order.SessionJsonRequest
import app.order.SessionRequest

import app.progress.ProgressHelper

import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

import lorvabex.activity.AppIntoMintWebPortalActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ProfileItemClickListener so that taps on rows in the holder list come back to
 * onProfileItemClick. NAME_SHADOWING is suppressed because some lambdas reuse outer names such as
 * view.
 */
@Suppress("NAME_SHADOWING")
class BseOrderStatusActivity : ActivityHolder(), ProfileItemClickListener {
    /**
     * Starts from the "isOtpValidated" extra and is set to true when the OTP screen returns
     * RESULT_OK. When true, getDataFromBundle skips the holder fetch, openPayNowPopup hides the
     * payment row, and onPayNowClick goes straight to payment.
     */
    private var _isOTPValidated = false
    private lateinit var binding: OrderStatusBinding

    /**
     * Read from the "firstPaymentNowBse" extra. It matters only for SIP orders that are not opened
     * from order history, where it alone decides whether Pay Now is shown.
     */
    private var firstPaymentNowBse = false

    /**
     * Becomes true only when the BSE auth endpoint replies "Authentication Done". Together with
     * isPayNowEnable, it lets onPayNowClick skip the check on the first holder's link.
     */
    private var isAlreadyAuthenticateByWeb = false

    /**
     * True when the intent carried "nseInvestid" and no "bseid". It changes the status strings,
     * skips the UCC holder fetch, and makes the holder rows come from the result object's holder
     * link fields instead of the BSE auth chain.
     */
    @JvmField var isNse2 = false

    /**
     * Unlocks payment for holders that must authenticate. It is set when a BSE holder row that has
     * a link is tapped, on "Authentication Done", or when the holder list shows a non-individual
     * holder.
     */
    private var isPayNowEnable = false
    private var mHasSuccess = false // for sucess or failed order

    /**
     * The rows are the JSONObjects built in this class, carrying holderType, isAuthenticate and,
     * once known, authUrl. Its items list is read by position in onProfileItemClick and
     * onPayNowClick.
     */
    private lateinit var mHolderAdapter: OrderAuthAdapter
    /**
     * Set back to 0 when a payment URL response arrives.
     */
    private var mRequestCount = 0
    /**
     * The order result, parsed from the "resultObject" extra or left as an empty JSONObject. Later
     * reads use optString, so missing keys give empty strings rather than errors.
     */
    private lateinit var mResultObject: JSONObject
    lateinit var mSession: UserSession
    /**
     * Reassigned each time an authentication dialog is built, so it always refers to the most
     * recent dialog's WebView.
     */
    lateinit var mWebView: WebView
    /**
     * From order history it is the formatted subType. For a new order it ends up as the raw
     * txnType assigned inside the try in getDataFromBundle.
     */
    private var transectionType = ""
    private var payNowOptionType = ""
    private var paymentRawData = ""
    private var payOptionType = ""
    private var mBseId = ""
    private var mAppId = ""
    /**
     * For BSE the holders are added in the order investor, JH1, JH2. For NSE the rows come from
     * the three holder link fields. List index i matches mPrimaryHolderCount i + 1 in
     * onBseAuthResponse, so this order must not change.
     */
    private var mUccHolderList: ArrayList<JSONObject> =
        java.util.ArrayList<JSONObject>()
    /**
     * Sent as uccNumber in the auth request. It comes from uccNumber for history orders and from
     * ClientCode for new ones.
     */
    private var mUccNumber = ""
    private var mOrderId = ""
    private var mType = ""
    /**
     * "human" when the investor's PAN marks an individual, "company" otherwise, and empty until
     * the holder list arrives. A "company" value lets Pay Now skip holder authentication.
     */
    private var mHolderType = ""
    /**
     * The 1-based number of the holder whose auth link is being requested, sent as
     * primaryHolderCount. onBseAuthResponse moves it 1 → 2 → 3 only while more holders remain in
     * mUccHolderList.
     */
    private var mPrimaryHolderCount = 1
    /**
     * Counts attempts for auth replies with a non-zero status. It is reset to 1 on a successful
     * reply or a new chain, and retries stop once it reaches 10.
     */
    private var mAuthRequestCount = 1
    /**
     * A single thread that runs delayed auth retries. It is shut down in onDestroy and
     * onBackPressed, after which schedule throws RejectedExecutionException; onBseAuthResponse's
     * catch absorbs it.
     */
    val backgroundExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    /**
     * Lazy, so no Volley queue exists until the first request. onDestroy checks isInitialized so
     * it does not create a queue only to stop it.
     */
    private val mRequestQueue = lazy { Volley.newRequestQueue(this) }

    private var mComingFrom = ""
    private var mIsDematAccount = "N"
    private var mBseRoute = ""
    private var baseUrl = ""

    /**
     * Stops the request queue's dispatchers and hides the shared progress overlay, so a pending
     * request's spinner does not outlive this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!backgroundExecutor.isShutdown()) {
            backgroundExecutor.shutdown()
        }
        if (mRequestQueue.isInitialized()) {
            mRequestQueue.value.stop()
        }
        ProgressHelper.hide()
    }

    /**
     * Shuts down the retry executor before leaving, so no further retries can be scheduled from a
     * reply that arrives late.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!backgroundExecutor.isShutdown()) {
            backgroundExecutor.shutdown()
        }
        finish()
    }

    /**
     * Order matters here. setBaseUrl needs mSession, and the adapter must exist before
     * getDataFromBundle, because the holder fetch it may start fills the adapter. setListeners
     * comes last because it reads isNse2 and mResultObject, which getDataFromBundle sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets may rotate.
        if (!SessionUtils.isTablet(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        binding = DataBindingUtil.setContentView(this@BseOrderStatusActivity, R.layout.order_status)
        mSession = UserSession.getInstance(this@BseOrderStatusActivity)
        setBaseUrl()
        binding.rvHoldersList.setHasFixedSize(true)
        val llm = LinearLayoutManager(this@BseOrderStatusActivity)
        binding.rvHoldersList.setLayoutManager(llm)
        // The adapter starts with its own empty list. Rows appear only when setData is later
        // called with mUccHolderList.
        val uccHolderList: ArrayList<JSONObject> = java.util.ArrayList<JSONObject>()
        mHolderAdapter = OrderAuthAdapter("", this, uccHolderList, this)
        binding.rvHoldersList.setAdapter(mHolderAdapter)

        getDataFromBundle()
        setListeners()
    }

    private fun setIsOTPValidated(value: Boolean) {
        _isOTPValidated = value
    }

    /** The order's OTP screen (BseOrderOTP): a verified OTP authenticates the order. */
    private val otpLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK counts. A cancelled OTP screen leaves the validation flag and the payment
        // row unchanged.
        if (it.resultCode == RESULT_OK) {
            setIsOTPValidated(true)
            openPayNowPopup()
        }
    }

    /**
     * Reads every extra into fields and sets the whole status screen. It requires extras to be
     * present, because of the !! on getExtras(). The "" + prefix turns a missing string into the
     * text "null" rather than a Kotlin null. History orders always read as booked; new orders show
     * success or failure from the result's status.
     */
    @SuppressLint("SetTextI18n")
    private fun getDataFromBundle() {
        val bundle = getIntent().getExtras()!!
        if (bundle.containsKey("comingFrom")) {
            mComingFrom = "" + bundle.getString("comingFrom")
        }
        if (bundle.containsKey("payNowOptionType")) {
            payNowOptionType = "" + bundle.getString("payNowOptionType")
        }
        if (bundle.containsKey("raw_data")) {
            paymentRawData = "" + bundle.getString("raw_data")
        }
        if (bundle.containsKey("isOtpValidated")) {
            _isOTPValidated = bundle.getBoolean("isOtpValidated")
        }
        if (bundle.containsKey("firstPaymentNowBse")) {
            firstPaymentNowBse = bundle.getBoolean("firstPaymentNowBse")
        }
        if (bundle.containsKey("PaymentType")) {
            payOptionType = "" + bundle.getString("PaymentType")
        }
        if (bundle.containsKey("type")) {
            mType = "" + bundle.getString("type")
        }
        // "bseid" takes precedence. Only "nseInvestid" sets isNse2, and a "bseid" key inside
        // resultObject overrides either value.
        if (bundle.containsKey("bseid")) {
            mBseId = "" + bundle.getString("bseid")
        } else if (bundle.containsKey("nseInvestid")) {
            isNse2 = true
            mBseId = "" + bundle.getString("nseInvestid")
        }
        if (bundle.containsKey("transactionRoute")) {
            mBseRoute = "" + bundle.getString("transactionRoute")
        }
        if (bundle.containsKey("resultObject")) {
            mResultObject = JSONObject("" + bundle.getString("resultObject"))
            mIsDematAccount = mResultObject.optString("dematAccount")

            if (mResultObject.has("bseid")) {
                mBseId = mResultObject.optString("bseid").toString()
            }
            // The holder list is fetched only for non-demat orders that are not failed, not yet
            // OTP-validated and not NSE.
            if (!mIsDematAccount.equals("Y", ignoreCase = true)) {
                if (!mResultObject.optString("status")
                        .equals("failed", ignoreCase = true) && !_isOTPValidated && !isNse2
                ) {
                    getUccHolderList()
                }
            }
        } else {
            mResultObject = JSONObject()
        }

        // Default state: Pay Now hidden with the disabled look, and switch, STP and SWP sections
        // hidden. The branches below reveal only what the transaction type needs.
        binding.tvPayNow.setBackgroundResource(R.drawable.rounded_button_disable)
        binding.tvPayNow.setVisibility(View.GONE)
        binding.rlSwitch.setVisibility(View.GONE)
        binding.rlSwitchDetails.setVisibility(View.GONE)
        binding.llSwp.setVisibility(View.GONE)
        binding.lblOrderNo.setText(getString(R.string.i_want_to_order_scheme))

        binding.lblOrderMessage.setVisibility(View.GONE)
        if (!mIsDematAccount.equals("Y", ignoreCase = true)) binding.rvHoldersList.setVisibility(
            View.VISIBLE
        )
        // The amount is formatted as Indian-locale currency; for example "1500" becomes ₹1,500.00.
        // A missing or non-numeric amount throws, which leaves the label as it was in the layout.
        try {
            val amount =
                java.lang.Double.valueOf(Objects.requireNonNull<String?>(bundle.getString("amount"))!!)
            binding.lblAmount.setText(
                NumberFormat.getCurrencyInstance(Locale("en", "in")).format(amount)
            )
        } catch (e: Exception) {
        }
        // optString gives "null" for a JSON null, so empty, "null" and "0" all hide the order
        // number row and show the generic label instead.
        val orderNo = mResultObject.optString("orderNo")
        if (orderNo.length > 0 && !orderNo.equals(
                "null",
                ignoreCase = true
            )
        ) {
            binding.lblOrderNo.setVisibility(View.VISIBLE)
            if (orderNo == "0") {
                binding.orderNoLay.setVisibility(View.GONE)
                binding.lblOrderNo.setText(getString(R.string.i_want_to_order_scheme))
            } else {
                binding.orderNoLay.setVisibility(View.VISIBLE)
                binding.lblOrderNo.setText(orderNo)
            }
        } else {
            binding.orderNoLay.setVisibility(View.GONE)
            binding.lblOrderNo.setText(getString(R.string.i_want_to_order_scheme))
        }
        // From history the cancel button is hidden and the order is always shown as booked,
        // whatever its status.
        if (mComingFrom == "orderHistory") {
            binding.btnCancel.setVisibility(View.GONE)
            mOrderId = if (mResultObject.has("OrderId")) {
                mResultObject.optString("OrderId")
            } else {
                mResultObject.optString("orderid")
            }

            if (!mIsDematAccount.equals("Y", ignoreCase = true)) {
                binding.rvHoldersList.setVisibility(View.VISIBLE)
            }
            mUccNumber = mResultObject.optString("uccNumber")
            binding.imgIcon.setImageResource(R.drawable.ic_order_booked)
            val statusString = getString(R.string.Order_Booked)
            binding.lblOrderStatus.setText(statusString)
            val orderDate = SessionUtils.formatDate(mResultObject.optString("createdAt"))
            binding.lblOrderDate.setText(orderDate)

            // subType is formatted once for the comparisons below, and formatted again and
            // upper-cased for the label.
            transectionType = SessionUtils.formatTxnType(mResultObject.optString("subType"))
            val tempTxnType =
                SessionUtils.formatTxnType(transectionType).uppercase(Locale.ROOT)
            binding.lblTransactionType.setText(tempTxnType)
            val schemeName = mResultObject.optString("schemeName")
            binding.lblSchemeName.setText(schemeName)

            // For history orders, Pay Now appears only for Purchase or Sip.
            if (transectionType.equals(
                    "Purchase",
                    ignoreCase = true
                ) || transectionType.equals("Sip", ignoreCase = true)
            ) {
                binding.tvPayNow.setVisibility(View.VISIBLE)
            } else {
                binding.tvPayNow.setVisibility(View.GONE)
            }
            if (transectionType.equals(
                    "switch",
                    ignoreCase = true
                ) || transectionType.equals("switch in", ignoreCase = true)
            ) {
                binding.rlSwitch.setVisibility(View.VISIBLE)
                binding.rlSwitchDetails.setVisibility(View.VISIBLE)
                binding.lblSchemeName.setVisibility(View.GONE)
                var txtSchemeFir = mResultObject.optString("schemeName")
                binding.lblSwitchFirSchemeName.setText(txtSchemeFir)
                txtSchemeFir = mResultObject.optString("targetSchemeName")
                binding.lblSwitchSecSchemeName.setText(txtSchemeFir)
                // An empty or "null" amount means a unit-based switch. The label then switches to
                // units and shows the "unit" value instead of the currency amount.
                val tempTxnTypes = mResultObject.optString("amount")
                if (tempTxnTypes.length == 0 || tempTxnTypes == "null") {
                    binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                    val amountSwitch = mResultObject.optString("unit")
                    binding.lblAmount.setText(amountSwitch)
                } else {
                    binding.lblAmountType.setText(getString(R.string.Amount_label))
                }
            } else if (transectionType.equals(
                    "redeem",
                    ignoreCase = true
                ) || transectionType.equals("sell", ignoreCase = true)
            ) {
                // Redeem and sell use the same rule: with no amount, the row shows units.
                val redeemType = mResultObject.optString("amount")
                if (redeemType.length == 0 || redeemType == "null") {
                    binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                    val amountSwitch = mResultObject.optString("unit")
                    binding.lblAmount.setText(amountSwitch)
                } else {
                    binding.lblAmountType.setText(getString(R.string.Amount_label))
                }
            } else if (transectionType.equals("stp", ignoreCase = true)) {
                binding.rlSwitch.setVisibility(View.VISIBLE)
                binding.rlSwitchDetails.setVisibility(View.VISIBLE)
                binding.llSwp.setVisibility(View.GONE)
                binding.lblSchemeName.setVisibility(View.GONE)
                val temp = mResultObject.optString("schemeName")
                binding.lblSwitchFirSchemeName.setText(temp)
                val txtSchemeFir = mResultObject.optString("targetSchemeName")
                binding.lblSwitchSecSchemeName.setText(txtSchemeFir)
            }
        } else {
            // New-order path. Its body sits in a try, so a JSONException from any step skips
            // everything after that step.
            binding.btnCancel.setVisibility(View.VISIBLE)
            transectionType = if (mResultObject.has("subType")) {
                SessionUtils.formatTxnType(mResultObject.optString("subType"))
            } else {
                mResultObject.optString("txnType")
            }
            try {
                mOrderId = if (mResultObject.has("OrderId")) {
                    mResultObject.optString("OrderId")
                } else {
                    mResultObject.optString("orderid")
                }
                // New orders carry the UCC number under ClientCode rather than uccNumber.
                mUccNumber = mResultObject.optString("ClientCode")
                transectionType = mResultObject.optString("txnType")
                // A failed order hides the holder list and Pay Now, and shows the server's message
                // under the failure icon.
                if (mResultObject.optString("status").equals("failed", ignoreCase = true)) {
                    mHasSuccess = false
                    binding.rvHoldersList.setVisibility(View.GONE)
                    binding.tvPayNow.setVisibility(View.GONE)
                    val statusString =
                        if (!isNse2) getString(R.string.Order_Booked_Unsuccesfully) else getString(
                            R.string.Order_placed_unsuccesfully
                        )
                    binding.lblOrderStatus.setText(statusString)
                    binding.imgIcon.setImageResource(R.drawable.ic_failded)

                    binding.lblErrorMessage.setText(mResultObject.optString("message"))
                } else {
                    mHasSuccess = true
                    if (!mIsDematAccount.equals("Y", ignoreCase = true)) binding.rvHoldersList.setVisibility(
                        View.VISIBLE
                    )
                    val statusString =
                        if (!isNse2) getString(R.string.Order_Booked_Successfully) else getString(
                            R.string.Order_Placed_successfully
                        )
                    binding.lblOrderStatus.setText(statusString)
                    binding.imgIcon.setImageResource(R.drawable.ic_check_mark)
                    binding.lblOrderMessage.setVisibility(View.VISIBLE)
                    // A "paymentMessage" extra replaces the default text. Otherwise the success
                    // text is followed by the client's lower-cased email in blue, rendered as
                    // HTML.
                    if (bundle.containsKey("paymentMessage")) {
                        binding.lblOrderMessage.setText(bundle.getString("paymentMessage"))
                    } else {
                        val statusString2 =
                            if (isNse2) getString(R.string.Order_placed_successfully) else getString(
                                R.string.Order_Booked_Successfully_message
                            )
                        val clientEmailId = mResultObject.optString("email")
                        val fillData =
                            "$statusString2 <font color=#166DD8>${clientEmailId.lowercase(Locale.getDefault())}</font>"
                        binding.lblOrderMessage.setText(Html.fromHtml(fillData))
                    }
                }
                // Pay Now by type: SIP only when firstPaymentNowBse, purchase or NRP always,
                // redeem never. Other types keep the default hidden state.
                if (transectionType.equals("SIP", ignoreCase = true)) {
                    if (firstPaymentNowBse) {
                        binding.tvPayNow.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvPayNow.setVisibility(View.GONE)
                    }
                } else if (transectionType.equals(
                        "purchase",
                        ignoreCase = true
                    ) || transectionType.equals("NRP", ignoreCase = true)
                ) {
                    binding.tvPayNow.setVisibility(View.VISIBLE)
                } else if (transectionType.equals("switch", ignoreCase = true)) {
                    binding.rlSwitch.setVisibility(View.VISIBLE)
                    binding.rlSwitchDetails.setVisibility(View.VISIBLE)
                    binding.lblSchemeName.setVisibility(View.GONE)
                    binding.lblSwitchFirSchemeName.setText(mResultObject.optString("schemeName"))
                    binding.lblSwitchSecSchemeName.setText(mResultObject.optString("targetSchemeName"))
                    // For a switch, "amount" keeps the formatted currency, "unit" shows the raw
                    // amount extra as a unit count, and "all" shows the word All.
                    val switchType = mResultObject.optString("switchType")
                    if (switchType == "amount") {
                        binding.lblAmountType.setText(getString(R.string.Amount_label))
                    } else if (switchType == "unit") {
                        binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                        binding.lblAmount.setText(bundle.getString("amount"))
                    } else if (switchType == "all") {
                        binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                        binding.lblAmount.setText("All")
                    }
                } else if (transectionType.equals("stp", ignoreCase = true)) {
                    binding.rlSwitch.setVisibility(View.VISIBLE)
                    binding.rlSwitchDetails.setVisibility(View.VISIBLE)
                    binding.llSwp.setVisibility(View.VISIBLE)
                    binding.lblSchemeName.setVisibility(View.GONE)
                    binding.lblSwitchFirSchemeName.setText(mResultObject.optString("schemeName"))
                    binding.lblSwitchSecSchemeName.setText(mResultObject.optString("targetSchemeName"))
                    binding.lblFrequencyhHeading.setText(mResultObject.optString("frequency"))
                    binding.lblInstallmentsHeading.setText(mResultObject.optString("duration"))
                } else if (transectionType.equals("swp", ignoreCase = true)) {
                    binding.rlSwitch.setVisibility(View.GONE)
                    binding.rlSwitchDetails.setVisibility(View.GONE)
                    binding.llSwp.setVisibility(View.VISIBLE)
                    binding.lblSchemeName.setVisibility(View.VISIBLE)
                    binding.lblSchemeName.setText(mResultObject.optString("schemeName"))
                    binding.lblFrequencyhHeading.setText(mResultObject.optString("frequency"))
                    binding.lblInstallmentsHeading.setText(mResultObject.optString("duration"))
                } else if (transectionType.equals("redeem", ignoreCase = true)) {
                    binding.tvPayNow.setVisibility(View.GONE)
                    // Redeem uses the same three-way rule as switch, keyed on redeemType.
                    val redeemType = mResultObject.optString("redeemType")
                    if (redeemType == "amount") {
                        binding.lblAmountType.setText(getString(R.string.Amount_label))
                    } else if (redeemType == "unit") {
                        binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                        binding.lblAmount.setText(bundle.getString("amount"))
                    } else if (redeemType == "all") {
                        binding.lblAmountType.setText(getString(R.string.Number_of_Units))
                        binding.lblAmount.setText("All")
                    }
                }
                val orderDate = SessionUtils.formatDate(mResultObject.optString("date"))
                binding.lblOrderDate.setText(orderDate)
                // getString throws when schemeName is missing. The date is already set by then,
                // but the transaction type label is then left unset.
                binding.lblSchemeName.setText(mResultObject.getString("schemeName"))
                val tempTxnType =
                    SessionUtils.formatTxnType(transectionType).uppercase(Locale.ROOT)
                binding.lblTransactionType.setText(tempTxnType)
            } catch (e: JSONException) {
            }
        }
        // Demat accounts need no holder authentication, so Pay Now gets the enabled look straight
        // away.
        if (mIsDematAccount.equals("Y", ignoreCase = true)) binding.tvPayNow.setBackgroundResource(
            R.drawable.rounded_button
        )
    }

    /**
     * Asks the server for the auth link of holder number mPrimaryHolderCount. It returns silently
     * when re-authentication is required or when a client's account mode is "1". It is called from
     * onUccHolderListResponse for the first holder, and from onBseAuthResponse for later holders
     * and for retries, which run on the executor thread. Exceptions while building the request are
     * dropped.
     */
    private fun bseAuthentication() {
        if (AppUtils.checkReAuth(this, mSession)) {
            return
        }
        try {
            val requestObject = JSONObject()
            requestObject.put("loopbackUrl", "")
            requestObject.put("uccNumber", mUccNumber)
            requestObject.put("orderid", mOrderId)
            requestObject.put("primaryHolderCount", "" + mPrimaryHolderCount)
            val url: String
            // A logged-in broker with no client object stored acts for itself and uses the broker
            // endpoint. Everyone else uses the client endpoint and must name selectedUser.
            if (mSession.isLoggedIn() && mSession.getUserType() == "broker" && mSession.getClientObject().length == 0) {
                url = baseUrl + ApiUrls.BROKER_BSE_AUTH_URL
            } else {
                if (SessionUtils.getAccountMode(mSession) == "1") {
                    return
                }
                url = baseUrl + ApiUrls.CLIENT_BSE_AUTH_URL
                requestObject.put("selectedUser", SessionUtils.getSelectedUser(mSession))
            }
            Timber.d("BseOrderStatusActivity")
            val request = SessionJsonRequest(
                url,
                requestObject,
                this,
                app.order.JsonResultCallback(this),
                app.order.ErrorCallback()
            )
            request.setRetryPolicy(ActivitySessionHandler(this))
            // One request queue is shared by every call.
            val requestQueue = mRequestQueue.value
            request.setShouldCache(false)
            requestQueue.add(request)
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the payment cart URL for mBseId and shows the progress overlay first. Each early
     * return hides the overlay again, except the re-auth check, which returns before showing it.
     * onPaymentUrlResponse below expects the reply to contain status and result.cartUrl.
     */
    fun getPaymentUrl(fromPayNow: Boolean) {
        if (AppUtils.checkReAuth(this, Objects.requireNonNull(mSession))) {
            return
        }
        ProgressHelper.show(this)
        val object1 = JSONObject()
        object1.put("componentName", "investOnlineBse")
        var url = ""
        // Same broker test as in bseAuthentication. For a client, the selected user is added as a
        // query parameter after bseid.
        if (mSession.isLoggedIn() && mSession.getUserType() == "broker" && mSession.getClientObject().length == 0) {
            url = "${baseUrl}${ApiUrls.BROKER_PAYMENT_URL}bseid=${mBseId}"
        } else {
            if (SessionUtils.getAccountMode(Objects.requireNonNull(mSession)) == "1") {
                ProgressHelper.hide()
                return
            } else {
                url = "${baseUrl}${ApiUrls.CLIENT_PAYMENT_URL}bseid=${mBseId}&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
            }
        }
        Timber.d("BseOrderStatusActivity")
        // The session's refresh key is appended to the URL; onBseAuthResponse saves it again
        // through saveRefreshKey.
        url = AppUtils.appendRefreshKey(url, Objects.requireNonNull(mSession))
        val request = SessionRequest(
            kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = url },
            this,
            app.callbacks.ModeCallback(1, this),
            app.order.SchemeSearchCallback(this)
        )
        val sessionHandler = OrderStatusCallbackAdapter(0, this@BseOrderStatusActivity)
        request.setRetryPolicy(sessionHandler)
        val requestQueue = mRequestQueue.value
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Fetches the holders registered under the UCC for mBseId. onUccHolderListResponse expects a
     * reply with result.appid and result.holders. It uses the same broker or client URL choice and
     * account-mode guard as getPaymentUrl.
     */
    private fun getUccHolderList() {
        if (AppUtils.checkReAuth(this, Objects.requireNonNull(mSession))) {
            return
        }
        ProgressHelper.show(this)
        var url: String
        if (mSession.isLoggedIn() && mSession.getUserType() == "broker" && mSession.getClientObject().length == 0) {
            url = "${baseUrl}${ApiUrls.BROKER_UCC_HOLDERS_URL}bseid=${mBseId}"
        } else {
            if (SessionUtils.getAccountMode(Objects.requireNonNull(mSession)) == "1") {
                ProgressHelper.hide()
                return
            } else {
                url = "${baseUrl}${ApiUrls.CLIENT_UCC_HOLDERS_URL}bseid=${mBseId}&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
            }
        }
        Timber.d("BseOrderStatusActivity")
        url = AppUtils.appendRefreshKey(url, Objects.requireNonNull(mSession))
        val request = OrderStatusRequest(
            kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = url },
            this,
            app.order.StringResultCallback(this),
            app.order.ResultCallback(0, this)
        )
        val sessionHandler = OrderStatusSessionHandler(this@BseOrderStatusActivity)
        request.setRetryPolicy(sessionHandler)
        val requestQueue = mRequestQueue.value
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Wires every button. For NSE orders, holder rows come straight from the result's link fields
     * (investor, then joint holders 1 and 2) and Pay Now stays hidden. The closing openPayNowPopup
     * call pushes those NSE rows into the adapter, or hides the payment UI if OTP is already done.
     */
    private fun setListeners() {
        if (isNse2) {
            binding.tvPayNow.setVisibility(View.GONE)
            addHolderLinkIfExists("firstHolderLink", R.string.Investor_1)
            addHolderLinkIfExists("secondHolderLink", R.string.Joint_Holder_1)
            addHolderLinkIfExists("thirdHolderLink", R.string.Joint_Holder_2)
        }
        binding.tvPayNow.setOnClickListener { v -> onPayNowClick(this, v) }
        binding.btnNewOrder.setOnClickListener { v -> onNewOrderClick(this, v) }
        // A broker whose route was "clientHome" goes back to the client home and keeps the
        // selected client. Any other broker has the client cleared and lands on broker home in a
        // fresh task. Clients always return to client home.
        binding.btnDone.setOnClickListener(View.OnClickListener { v: View? ->
            val isBroker = mSession.getUserType() == "broker"
            val clientIntent = Intent(this@BseOrderStatusActivity, ClientActivity::class.java)
            clientIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            val brokerIntent = Intent(this@BseOrderStatusActivity, BrokerActivity::class.java)
            brokerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (isBroker) {
                if (mBseRoute.length > 0 && mBseRoute == "clientHome") {
                    this@BseOrderStatusActivity.startActivity(clientIntent)
                } else {
                    mSession.setClientObject("")
                    this@BseOrderStatusActivity.startActivity(brokerIntent)
                }
            } else {
                this@BseOrderStatusActivity.startActivity(clientIntent)
            }
            this@BseOrderStatusActivity.finish()
        })
        binding.btnCancel.setOnClickListener { v -> onCloseClick(this, v) }
        // Opens the OTP screen with the order id, txnType, scheme name and the full result JSON.
        // Its result lands in otpLauncher.
        binding.llOrderConfirmation.setOnClickListener {
            otpLauncher.launch(Intent(this, BseOrderOTP::class.java).putExtra("orderid", mOrderId)
                .putExtra("purchaseType", mResultObject.optString("txnType")).putExtra("funname", mResultObject.optString("schemeName"))
                .putExtra("profileData", mResultObject.toString()))
        }
        openPayNowPopup()
    }

    /**
     * Adds one holder row when the result has a usable link under linkKey, so empty, blank and
     * "null" values are skipped. The row is marked isAuthenticate true at once, because the link
     * already exists and no auth chain runs for NSE.
     */
    fun addHolderLinkIfExists(linkKey: String, holderTypeRes: Int) {
        val authUrl = mResultObject.optString(linkKey)
        if (authUrl == null || authUrl.isBlank() || authUrl.equals(
                "null",
                ignoreCase = true
            )
        ) return
        val jsonObject = JSONObject()
        jsonObject.put("authUrl", authUrl)
        jsonObject.put("holderType", getString(holderTypeRes))
        jsonObject.put("isAuthenticate", true)
        mUccHolderList.add(jsonObject)
    }

    /**
     * With OTP validated, it hides Pay Now and the confirmation row. For NSE with at least one
     * link row, it loads those rows. Otherwise it does nothing, and BSE rows arrive later through
     * the holder list response.
     */
    private fun openPayNowPopup() {
        if (_isOTPValidated) {
            binding.tvPayNow.setVisibility(View.GONE)
            binding.llOrderConfirmation.setVisibility(View.GONE)
        } else if (isNse2) {
            if (mUccHolderList.size != 0) {
                mHolderAdapter.setData(
                    "",
                    mUccHolderList,
                    false
                )
            }
        }
    }

    /**
     * For BSE, only a row whose authUrl is non-empty opens the dialog and unlocks Pay Now; a row
     * whose link has not arrived does nothing. For NSE, the tap hides Pay Now and opens the row's
     * link even if it is empty.
     */
    override fun onProfileItemClick(position: Int) {
        val item = mHolderAdapter.items.get(position)
        if (!isNse2) {
            val authUrl = item.optString("authUrl")
            if (authUrl.length > 0) {
                isPayNowEnable = true
                popupAuthenticateOrderBse(authUrl, "authanticate")
                binding.tvPayNow.setBackgroundResource(R.drawable.rounded_button)
            }
        } else {
            binding.tvPayNow.setVisibility(View.GONE)
            val authUrl = item.optString("authUrl")
            popupAuthenticateOrderBse(authUrl, "authanticate")
        }
    }

    fun onItemClick(position: Int, item: JSONObject?) {}

    /**
     * With purpose "payNow", it hands the URL and title to AppIntoMintWebPortalActivity. Any other
     * purpose builds a non-cancelable dialog around a WebView that loads the link, with a progress
     * bar, a URL field and a close button.
     */
    @SuppressLint("SetTextI18n")
    private fun popupAuthenticateOrderBse(mUrl: String, purpose: String) {
        var view: View? = null
        val btnTitle =
            if (purpose == "payNow") getString(R.string.Proceed_To_Payment) else getString(R.string.Proceed_to_authenticate)
        if (purpose == "payNow") {
            val iNtent = Intent(this, AppIntoMintWebPortalActivity::class.java)
            iNtent.putExtra("title", btnTitle)
            iNtent.putExtra("url", mUrl)
            iNtent.putExtra("isPopup", true)
            startActivity(iNtent)
        } else {
            val builder =
                AlertDialog.Builder(this)
            val li = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = li.inflate(R.layout.order_authanticate_web_page, null)
            builder.setView(view)
            val myAlertDialog = builder.create()
            if (myAlertDialog != null && myAlertDialog.isShowing()) {
                return
            }
            val btnClose: ImageView
            val txtUrl: EditText
            val progressWeb: ProgressBar
            val mainLayout = view!!.findViewById<LinearLayout>(R.id.mainLayout)!!
            btnClose = view.findViewById<ImageView>(R.id.btnClose)!!
            txtUrl = view.findViewById<EditText>(R.id.txtUrl)!!
            progressWeb = view.findViewById<ProgressBar>(R.id.progressBar1)!!
            mWebView = view.findViewById<View>(R.id.webView1) as WebView
            val orderNameTitle = view.findViewById<TextView>(R.id.lblPopupTitle)!!
            if (purpose == "payNow") {
                orderNameTitle.setText(getString(R.string.Proceed_To_Payment))
            } else {
                orderNameTitle.setText(getString(R.string.Proceed_to_authenticate))
            }
            val advisorDetailsLl = view.findViewById<RelativeLayout>(R.id.rlTitleShowCurrentScheme)!!
            if (myAlertDialog != null) {
                myAlertDialog.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
            mainLayout.setBackground(
                ContextCompat.getDrawable(
                    this@BseOrderStatusActivity,
                    R.drawable.rounded_layout
                )
            )
            advisorDetailsLl.setBackground(
                ContextCompat.getDrawable(
                    this@BseOrderStatusActivity,
                    R.drawable.profile_item_background
                )
            )
            // The cast assumes profile_item_background is a shape drawable. Recoloring it tints
            // the dialog's header strip.
            var rounded: GradientDrawable? = null
            rounded = advisorDetailsLl
                .background as GradientDrawable
            rounded.setColor(ContextCompat.getColor(this, R.color.colorBluezDark))
            txtUrl.setVisibility(View.VISIBLE)
            txtUrl.setFocusable(true)
            try {
                // The cache is cleared and cookies, third-party ones included, are accepted so the
                // authentication page can keep its own session. JavaScript, DOM storage and
                // multiple windows are enabled for pages that open pop-ups, which
                // PopupWebChromeClient handles, while mixed content is never allowed.
                val cookieManager = CookieManager.getInstance()
                mWebView.clearCache(true)
                if (cookieManager != null) {
                    cookieManager.setAcceptCookie(true)
                }
                if (cookieManager != null) {
                    cookieManager.setAcceptThirdPartyCookies(mWebView, true)
                }
                cookieManager.flush()
                mWebView.getSettings().setJavaScriptEnabled(true)
                mWebView.getSettings().setDomStorageEnabled(true)
                mWebView.getSettings().getAllowContentAccess()
                mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                mWebView.getSettings().setSupportMultipleWindows(true)
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                mWebView.getSettings().setBuiltInZoomControls(true)
                mWebView.getSettings().setDisplayZoomControls(false)
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                mWebView.loadUrl(mUrl)
                mWebView.setWebViewClient(ProgressWebViewClient(progressWeb, this))
                mWebView.setWebChromeClient(PopupWebChromeClient(this))
            } catch (ex: java.lang.NullPointerException) {
            }
            // The dialog cannot be cancelled by back or an outside tap; only the close icon
            // dismisses it.
            btnClose.setOnClickListener(View.OnClickListener { view: View? -> myAlertDialog.dismiss() })
            myAlertDialog.setCancelable(false)
            myAlertDialog.show()
        }
    }

    private fun setBaseUrl(){
        var host = mSession.getHost()
        var path = mSession.getPath()
        baseUrl = "https://" + host + path
    }

    companion object {
        @JvmStatic fun onBseAuthError(error: VolleyError) {
        }

        /**
         * Handles a BSE auth reply after saving the refresh key. "Authentication Done" unlocks
         * payment and marks every row as already authenticated. Any other status-0 reply stores
         * the link on holder mPrimaryHolderCount and requests the next holder. Example with three
         * holders: count 1 stores at index 0, and since size 3 > 1 it moves to 2; the next reply
         * stores at index 1 and moves to 3; the third reply stores at index 2 and the chain stops.
         */
        @JvmStatic fun onBseAuthResponse(activity: BseOrderStatusActivity, obj: JSONObject) {
            AppUtils.saveRefreshKey(activity.mSession)
            try {
                if (obj.optInt("status") == 0) {
                    if ((obj.has("message") && obj.optString("message")
                            .equals("Authentication Done", ignoreCase = true))
                    ) {
                        activity.isPayNowEnable = true
                        activity.isAlreadyAuthenticateByWeb = true
                        activity.binding.tvPayNow.setBackgroundResource(R.drawable.rounded_button)
                        activity.mHolderAdapter.setData(
                            "alreadyAuthByWeb",
                            activity.mUccHolderList, false
                        )
                    } else {
                        activity.mAuthRequestCount = 1
                        val result = obj.optJSONObject("result")
                        // A missing result gives a null url. JSONObject.put with null removes
                        // authUrl, so that row keeps no link and a BSE tap on it does nothing.
                        var url: String? = if (result == null) null else result.optString("ResponseString")
                        // Store the auth link on the current holder, then request the next holder's link
                        if (activity.mPrimaryHolderCount == 1 && activity.mUccHolderList.size > 0) {
                            val firstHolderItems = activity.mUccHolderList.get(0)
                            firstHolderItems.put("isAuthenticate", true)
                            firstHolderItems.put("authUrl", url)
                            // Removing and re-adding at the same index keeps the list order. The
                            // object itself was already updated in place.
                            activity.mUccHolderList.removeAt(0)
                            activity.mUccHolderList.add(0, firstHolderItems)
                            activity.mHolderAdapter.setData("", activity.mUccHolderList, false)
                            if (activity.mUccHolderList.size > 1) {
                                activity.mPrimaryHolderCount = 2
                                activity.bseAuthentication()
                            }
                        } else if (activity.mPrimaryHolderCount == 2 && activity.mUccHolderList.size > 1) {
                            val firstHolderItems = activity.mUccHolderList.get(1)
                            firstHolderItems.put("isAuthenticate", true)
                            firstHolderItems.put("authUrl", url)
                            activity.mUccHolderList.removeAt(1)
                            activity.mUccHolderList.add(1, firstHolderItems)
                            activity.mHolderAdapter.setData("", activity.mUccHolderList, false)
                            if (activity.mUccHolderList.size > 2) {
                                activity.mPrimaryHolderCount = 3
                                activity.bseAuthentication()
                            }
                        } else if (activity.mPrimaryHolderCount == 3 && activity.mUccHolderList.size > 2) {
                            val firstHolderItems = activity.mUccHolderList.get(2)
                            firstHolderItems.put("isAuthenticate", true)
                            firstHolderItems.put("authUrl", url)
                            activity.mUccHolderList.removeAt(2)
                            activity.mUccHolderList.add(2, firstHolderItems)
                            activity.mHolderAdapter.setData("", activity.mUccHolderList, false)
                        }
                    }
                } else {
                    // Retry every 5 seconds, at most 10 attempts in a row
                    if (activity.mAuthRequestCount < 10) {
                        // The count rises inside the task, so from 1 a failure reschedules until
                        // the count reaches 10. That allows nine retries after the first attempt,
                        // the last one about 45 seconds later. The retried request is built on the
                        // executor thread.
                        activity.backgroundExecutor.schedule(Runnable {
                            activity.mAuthRequestCount = activity.mAuthRequestCount + 1
                            activity.bseAuthentication()
                        }, 5, TimeUnit.SECONDS)
                    } else {
                        // Once retries run out, the rows are refreshed with the third flag set to
                        // true, and the server's message is shown in a snackbar.
                        activity.mHolderAdapter.setData("", activity.mUccHolderList, true)
                        AppUtils.showInfoSnackbar(
                            activity.binding.rvHoldersList,
                            obj.optString("message"),
                            activity
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Hides the overlay that getPaymentUrl showed, then passes the error to the shared
         * handler.
         */
        @JvmStatic fun onPaymentUrlError(activity: BseOrderStatusActivity,  error: VolleyError) {
            ProgressHelper.hide()
            AppUtils.handleVolleyError(error, activity.mSession, activity.applicationContext, "")
        }

        /**
         * Checks run in order: demat account, company holder, authenticated on the web, OTP
         * validated. Otherwise the first holder must have a link and Pay Now must have been
         * unlocked by a row tap. If none hold, the tap does nothing.
         */
        @JvmStatic fun onPayNowClick(activity: BseOrderStatusActivity, v: View) {
            if (activity.mIsDematAccount.equals("Y", ignoreCase = true)) {
                activity.getPaymentUrl(false)
            } else if (activity.mHolderType.equals("company", ignoreCase = true)) {
                activity.getPaymentUrl(false)
            } else if (activity.isPayNowEnable && activity.isAlreadyAuthenticateByWeb) {
                activity.getPaymentUrl(false)
            } else if (activity._isOTPValidated) {
                activity.getPaymentUrl(false)
            } else if (activity.mHolderAdapter.items.size > 0) {
                val firstHolderItems = activity.mHolderAdapter
                    .items
                    .get(0)
                val url = firstHolderItems!!.optString("authUrl")
                if (url.length > 0 && activity.isPayNowEnable) {
                    activity.getPaymentUrl(false)
                }
            }
        }

        /**
         * A status-0 reply opens result.cartUrl through the "payNow" path, meaning the portal
         * activity and not the dialog. A missing result throws at the !! and is caught, so nothing
         * opens.
         */
        @JvmStatic fun onPaymentUrlResponse(activity: BseOrderStatusActivity,response: String) {
            activity.mRequestCount = 0
            ProgressHelper.hide()
            try {
                val obj = JSONObject(response)
                if (obj.optInt("status") == 0) {
                    val result = obj.optJSONObject("result")
                    val cartUrl = result!!.optString("cartUrl")
                    activity.popupAuthenticateOrderBse(cartUrl,  "payNow")
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Hides the overlay that getUccHolderList showed, then passes the error to the shared
         * handler.
         */
        @JvmStatic fun onUccHolderListError(activity: BseOrderStatusActivity,error: VolleyError) {
            ProgressHelper.hide()
            AppUtils.handleVolleyError(error, activity.mSession, activity.applicationContext, "")
        }

        /**
         * Builds the holder rows. If the investor is an individual, it starts the auth chain and
         * then adds JH1 and JH2. Volley delivers the auth reply on the main thread only after this
         * method returns, so by the time count 1 checks size > 1 the joint holders are already in
         * the list. With no investor key, mHolderType stays empty and the else branch unlocks
         * payment.
         */
        @JvmStatic fun onUccHolderListResponse(activity: BseOrderStatusActivity, response: String) {
            ProgressHelper.hide()
            try {
                val object1 = JSONObject(response)
                if (object1.optInt("status") == 0) {
                    val result = object1.optJSONObject("result")
                    activity.mAppId = result!!.optString("appid")
                    val holders = result.optJSONObject("holders")!!
                    if (holders.has("investor")) {
                        val investorObj = holders.optJSONObject("investor")
                        val pan = investorObj!!.optString("pan")
                        // The fourth PAN character is 'P' for an individual holder
                        val panChar = pan.substring(3, 4)
                        if (panChar.equals("p", ignoreCase = true)) {
                            activity.mHolderType = "human"
                            investorObj.put("holderType", activity.getString(R.string.Investor))
                            investorObj.put("isAuthenticate", false)
                            activity.mUccHolderList.add(investorObj)
                            activity.mPrimaryHolderCount = 1
                            activity.mAuthRequestCount = 1
                            activity.bseAuthentication()
                        } else {
                            activity.mHolderType = "company"
                        }
                    }
                    // Joint holders are added only for individual investors; a company order shows
                    // no holder rows to authenticate.
                    if (activity.mHolderType == "human") {
                        if (holders.has("JH1")) {
                            val jh1Obj = holders.optJSONObject("JH1")
                            jh1Obj!!.put("holderType", activity.getString(R.string.Joint_Holder_1))
                            jh1Obj.put("isAuthenticate", false)
                            activity.mUccHolderList.add(jh1Obj)
                        }
                        if (holders.has("JH2")) {
                            val jh2Obj = holders.optJSONObject("JH2")
                            jh2Obj!!.put("holderType", activity.getString(R.string.Joint_Holder_2))
                            jh2Obj.put("isAuthenticate", false)
                            activity.mUccHolderList.add(jh2Obj)
                        }

                        activity.mHolderAdapter.setData("", activity.mUccHolderList, false)
                    } else {
                        // Non-individual or missing investor: the BSE notes are shown and Pay Now
                        // is unlocked without any holder authentication.
                        activity.binding.rvHoldersList.setVisibility(View.VISIBLE)
                        activity.binding.lblBseNotes.setVisibility(View.VISIBLE)
                        activity.isPayNowEnable = true
                        activity.binding.tvPayNow.setBackgroundResource(R.drawable.rounded_button)
                        activity.mHolderAdapter.setData(
                            "alreadyAuthByWeb",
                            activity.mUccHolderList, false
                        )
                    }
                } else {
                    // A non-zero status shows the server's message as a long toast and leaves the
                    // holder list empty.
                    val message = object1.optString("message")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                }
            } catch (e: JSONException) {
            }
        }

        /**
         * From history, a broker with no selected client simply closes this screen. Everyone else
         * opens a new order on the same exchange, and this screen is finished so back does not
         * return to it.
         */
        @JvmStatic fun onNewOrderClick(activity: BseOrderStatusActivity, view: View) {
            if (activity.mComingFrom == "orderHistory") {
                if ((Objects.requireNonNull(activity.mSession.getUserType()) == "broker")) {
                    if (activity.mSession.getClientObject().length == 0) {
                        activity.finish()
                        return
                    }
                }
            }
            // the orders of the exchange this order was placed on
            val bseInvestIntent =
                Intent(activity, BseNseInvestOrderActivity::class.java).putExtra("exchange", activity.mResultObject.optString("exchange"))
            activity.startActivity(bseInvestIntent)
            activity.finish()
        }

        /**
         * Closes the screen without going anywhere else; whatever was beneath it shows again.
         */
        @JvmStatic fun onCloseClick(activity: BseOrderStatusActivity, view: View) {
            activity.finish()
        }
    }
}
