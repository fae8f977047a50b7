/*
 * Runs the onboarding document submission screen, and its behaviour depends on the session's user
 * type. onCreate reads intent extras and the parsed "result" JSON to pick a registration id and to
 * show the signature status. For user types "1", "2" and "3" it then builds a status URL and sends
 * one Volley request, with a listener and an error handler that are given this activity. Screens
 * launched from here report back through onActivityResult: code 2 records a cheque into chequeList
 * and the shared request body, and code 3 marks the birth certificate as uploaded. Click listeners
 * also receive this activity and its public fields, and onDestroy stops the request queue.
 */
package lorvabex.common.onboarding

import kotlin.jvm.internal.Ref
import app.listeners.ActivityResponseHandler
import app.onboarding.BrokerRedirectClickListener
import app.onboarding.ClickActionHandler
import app.onboarding.DialogClickListener2
import app.onboarding.DocSubmitClickListener2 as InfoDoneClickListener
import app.onboarding.MultiActionClickListener
import app.onboarding.UserFieldUtils
import app.onboarding.adapters.ChequeAdapter
import app.onboarding5.ApiDataInsertTask
import app.onboarding5.ApiRequest
import app.onboarding5.BankListResponseListener
import app.onboarding5.BankListResponseListener2
import app.onboarding5.ResultCallbackHandler
import app.onboarding5.SessionAwareCallback
import app.onboarding5.SignatureClickListener
import app.order.OrderRequest
import app.order.ResponseErrorHandler
import app.order.ResponseHandler
import app.order.RetryPolicyFactory
import app.order.SocialLinkHandler
import app.order.StatusRequest
import app.ui.callbacks.ActivityHolder
import app.databinding.ActivitySubmitDocBinding
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.ui.callbacks.ProgressDialogHolder
import org.json.JSONArray
import org.json.JSONObject
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import androidx.core.content.ContextCompat as DrawableUtils
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import com.android.volley.Request
import com.android.volley.RequestQueue
import androidx.recyclerview.widget.DividerItemDecoration

class DocSubmitActivity : ActivityHolder() {

    @JvmField var userSession: UserSession? = null
    lateinit var mChequeList: ChequeAdapter
    lateinit var savedBundle: Bundle
    lateinit var jsonObject1: JSONObject
    lateinit var mJsonObject: JSONObject
    /**
     * Index into chequeList that a cheque result (request code 2) updates. This class never
     * reassigns it, so it stays 0 unless another object sets it before the result arrives.
     */
    @JvmField var chequePosition = 0
    lateinit var apiDataBase: ApiDataBase
    lateinit var binding: ActivitySubmitDocBinding
    /**
     * Host part of every status URL. onCreate takes it from the domain_name extra, or else from
     * the session.
     */
    @JvmField var domainName = ""
    @JvmField var signFile = ""
    /**
     * Value used as the nseid, bseid or mfuid query parameter, chosen by user type in onCreate. It
     * stays empty for any other user type.
     */
    @JvmField var registrationId = ""
    @JvmField val docUploadHelper = ProgressDialogHolder()
    @JvmField var appId: String = ""
    /**
     * Rows whose isSubmitted flag cheque results set. It starts as an empty list, and
     * onActivityResult indexes it by chequePosition.
     */
    @JvmField var chequeList: ArrayList<JSONObject>? = ArrayList<JSONObject>()
    /**
     * Grows by one snapshot per cheque result. It is what requestBody carries under "cheques" for
     * user type "1".
     */
    @JvmField val chequeArray = JSONArray()

    /**
     * Scratch object that is refilled for every cheque result. A copy of it goes into chequeArray,
     * so later refills do not change entries already added.
     */
    @JvmField val chequeItem = JSONObject()
    @JvmField val requestBody = JSONObject()
    /**
     * Raw "result" extra, which onCreate parses into mJsonObject.
     */
    @JvmField var resultJson: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var birthCertificateName: String = ""
    /**
     * onCreate overwrites this default with the comeFrom extra. onBackPressed just finishes only
     * when this equals "incompleteProfileActivity" and the user type is "3".
     */
    @JvmField var comeFrom: String = "mfuOnboardingActivity"
    /**
     * Read from the result JSON in onCreate. It decides whether the tax section is visible.
     */
    @JvmField var taxStatusCode: String = ""
    /** The same objects under the names the submit listeners read. */
    @JvmField val requestJson: JSONObject = requestBody
    @JvmField val progressHolder: ProgressDialogHolder = docUploadHelper
    @JvmField val progressDialogHolder: ProgressDialogHolder = docUploadHelper
    /** Set with userSession, domainName, savedBundle and mChequeList in onCreate. */
    @JvmField var session: UserSession? = null
    @JvmField var domain: String = ""
    @JvmField var mBundle: Bundle? = null
    @JvmField var chequeAdapter: ChequeAdapter? = null
    /**
     * Queue created for the status request in onCreate and kept so onDestroy can stop it. It stays
     * null when no request was sent.
     */
    private var statusQueue: RequestQueue? = null

    /**
     * Builds the info dialog from info_dialog_layout. The window background is made transparent so
     * that only the layout's bordered drawable shows, and setCancelable(false) keeps back presses
     * and outside taps from closing it.
     */
    fun showInfoDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val factory = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View =
            factory.inflate(R.layout.info_dialog_layout, null)
        alertDialog.setView(dialogView)
        val alertDialog2 = alertDialog.create()
        val backgroundLinearlayout = dialogView.findViewById<LinearLayout>(R.id.backgroundLinearlayout)!!
        val done = dialogView.findViewById<TextView>(R.id.done)!!
        alertDialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        backgroundLinearlayout.background = DrawableUtils.getDrawable(this, R.drawable.border_white_background)
        done.setOnClickListener(InfoDoneClickListener(1, this))
        alertDialog2.setCancelable(false)
        alertDialog2.show()
    }

    /**
     * Logs one submit call. The fixed request text and the "Submit Document" label are stored
     * together with the given endpoint, path, response and scheme. The insert task is handed to
     * the executor from ExecutorHolder rather than run inline on the calling thread.
     */
    fun submitDocument(endPoint: String, domainPath: String, response: String, scheme: String) {
        val apiLogModel = ApiLogEntry(endPoint,"GET API has REQ in URL",domainPath, "Submit Document",response,scheme)
        val runnable = ApiDataInsertTask(this, apiLogModel)
        ExecutorHolder.getInstance().executor.execute(runnable)
    }

    /**
     * Handles results from screens started with request code 2 (cheque) or 3 (birth certificate);
     * any other code changes nothing. The decision rests only on the extras the data carries, not
     * on resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {

                // Only a non-empty DOCS extra is parsed. A null or blank one leaves chequeList,
                // chequeArray and requestBody unchanged.
                if (data?.getStringExtra("DOCS") != null && TextUtils.isEmpty(
                        data.getStringExtra(
                            "DOCS"
                        )
                    ).not()
                ) {
                    jsonObject1 = JSONObject(data?.getStringExtra("DOCS"))
                    // The row at chequePosition takes the result's isSubmitted value; optBoolean
                    // gives false when the key is absent.
                    chequeList?.get(chequePosition)?.put("isSubmitted", jsonObject1.optBoolean("isSubmitted"))
                    // The result's appid is written into requestBody every time, so a later result
                    // overwrites an earlier one.
                    requestBody.put("appid", data?.getStringExtra("appid"))
                    chequeItem.put("image", jsonObject1.optString("image"))
                    chequeItem.put("accountNo", jsonObject1.optString("accountNo"))
                    chequeItem.put("bankCode", jsonObject1.optString("bankCode"))
                    chequeItem.put(
                        "defaultBankFlag",
                        jsonObject1.optString("defaultBankFlag")
                    )
                    // The copy is needed because chequeItem is reused. Without it, every array
                    // entry would be the same object, and two results would leave two entries that
                    // both hold the second cheque's fields.
                    chequeArray.put(JSONObject(chequeItem.toString()))

                    // Only user type "1" puts the cheques array into the body. Each result appends
                    // a new entry, so after two results "cheques" holds two entries; an earlier
                    // entry for the same cheque is not replaced.
                    if (SessionUtils.getUserType(userSession) == "1") {
                        requestBody.put("cheques", chequeArray)
                    }
                    imageUrl = jsonObject1.optString("image")

                    // Redraws the cheque rows after the isSubmitted change above.
                    mChequeList.notifyDataSetChanged()
                }

            }

            3 -> {
            // Stays null when no data came back, so the check below fails just as it does for a
            // false extra.
            var isBirthCertificateSubmitted: Boolean? = null
            if (data != null) {
                isBirthCertificateSubmitted =
                        data.getBooleanExtra("isBirthCertificateSubmitted", false)
            }
                if (isBirthCertificateSubmitted == true) {
                    binding.birthCertificateIcon.setImageResource(R.drawable.check_icon)
                    binding.birthCertificateText.text =
                        getString(R.string.birth_certificate_uploaded_successfully)
                    binding.birthCertificateAction.setImageResource(R.drawable.arrow_green)
                    birthCertificateName = data?.getStringExtra("birthCertificateName").toString()
                }
            }
        }

    }

    /**
     * Replaces default back handling with a route taken from the session, and super is not called.
     * A type "3" user coming from incompleteProfileActivity just finishes. Otherwise, a broker
     * whose client object has length 0 goes to the pending MFU list (type "3") or to
     * BrokerActivity (other types), and everyone else goes to ClientActivity.
     */
    override fun onBackPressed() {
        if (SessionUtils.getUserType(userSession).equals("3")) {
            if (comeFrom.equals("incompleteProfileActivity")) {
                finish()
            }else{
                if (UserFieldUtils.matchesField("broker", userSession) && userSession!!.getClientObject().length == 0
                ) {
                    // NEW_TASK together with CLEAR_TOP drops any activities stacked above an
                    // existing instance of the target.
                    startActivity(
                        Intent(
                            applicationContext,
                            BrokerMfuPendingOnboardListActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    )
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            ClientActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    )
                }

            }
        } else {
            if (UserFieldUtils.matchesField("broker", userSession) && userSession!!.getClientObject().length == 0
            ) {
                startActivity(
                    Intent(
                        applicationContext,
                        BrokerActivity::class.java
                    ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                )
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        ClientActivity::class.java
                    ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                )
            }
        }
    }

    /**
     * Order matters here: the binding and session come first, then the ids and extras, then the
     * request, then the click listeners. The request URLs are built from domainName and
     * registrationId, which are read just before.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep free rotation.
        if (!SessionUtils.isTablet(this)) {
           requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_submit)
        jsonObject1 = JSONObject()
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        val appApplication = application as AppApplication
        userSession = UserSession.getInstance(this)
        savedBundle = Bundle()
        session = userSession
        mBundle = savedBundle
        val intent = intent

        // The domain_name extra takes precedence over the session's stored domain.
        domainName = if (intent != null && intent.hasExtra("domain_name")) intent.getStringExtra(
            "domain_name"
        )!! else userSession!!.getDomainName()!!
        domain = domainName


        resultJson = if (intent != null && intent.hasExtra("result")) intent.getStringExtra("result")!!
            else ""
        mJsonObject = JSONObject(resultJson)
        taxStatusCode = mJsonObject.optString("taxStatusCode")
        // Each user type takes its id from a different source: "1" from the nseid extra, "2" from
        // bseid in the result JSON, and "3" from mfuid in the result JSON.
        if (SessionUtils.getUserType(userSession) == "1"){
            registrationId = if (intent != null && intent.hasExtra("nseid")) intent.getStringExtra(
                "nseid"
            )!! else ""
        }else if (SessionUtils.getUserType(userSession) == "2"){
            // optString returns the text "null" for a JSON null, so that case and an empty value
            // both give "". For example, {"bseid":null} gives "", while {"bseid":"B12"} gives
            // "B12".
            registrationId =
                if (mJsonObject.optString("bseid") != "null") (if (!TextUtils.isEmpty(
                        mJsonObject.optString(
                            "bseid"
                        )
                    )
                ) mJsonObject.optString(
                    "bseid"
                ) else "") else ""

        }else if (SessionUtils.getUserType(userSession) == "3"){
            registrationId =
                if (mJsonObject.optString("mfuid") != "null") (if (!TextUtils.isEmpty(
                        mJsonObject.optString(
                            "mfuid"
                        )
                    )
                ) mJsonObject.optString(
                    "mfuid"
                ) else "") else ""

        }
        signFile =
            if (intent != null && intent.hasExtra("signFile")) intent.getStringExtra("signFile")!!
                else ""

        // Any non-empty signFile extra counts as an uploaded signature: the session flag is set
        // and the row shows the check icon and the green arrow. Otherwise the row shows the add
        // icon and the eye icon.
        if (!TextUtils.isEmpty(signFile)) {
            userSession?.setSignatureUploaded(true)
            binding.signatureText.text = "Signature Uploaded Successfully"
            binding.signatureIcon.setImageResource(R.drawable.check_icon)
            binding.signatureAction.setImageResource(R.drawable.arrow_green)

        } else {
            binding.signatureText.text = "Add Your Signature"
            binding.signatureIcon.setImageResource(R.drawable.add_icon)
            binding.signatureAction.setImageResource(R.drawable.eye_icon)

        }
        appId = "${intent.getStringExtra("appid")}"
        // appid is copied into the parsed result JSON only when it is non-empty.
        if (appId.isNotEmpty()) mJsonObject.put(
            "appid",
            appId
        )
        comeFrom = "${intent.getStringExtra("comeFrom")}"
        val layoutManager = LinearLayoutManager(this)
        binding.chequeRecycler.layoutManager = layoutManager

        // The adapter starts with an empty list and receives this activity as both its first and
        // its third argument.
        mChequeList = ChequeAdapter(this, ArrayList(), this)
        chequeAdapter = mChequeList
        binding.chequeRecycler.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.chequeRecycler.adapter = mChequeList
        // Each user type gets its own endpoint, listener, error handler and retry policy object.
        // All three branches skip the request when AppUtils.checkReAuth returns true, and type "3"
        // also skips it for user subtype "1".
        when(SessionUtils.getUserType(userSession)){
            "1" -> {
                binding.chequeSection.visibility = VISIBLE
                if (!AppUtils.checkReAuth(
                        this,
                        userSession!!
                    )
                ) {
                    // The loading view is made visible only when a request is actually sent.
                    binding.loadingView.visibility = VISIBLE

                    // One Ref holder carries the URL and is handed to both the listener and the
                    // request.
                    val param = Ref.ObjectRef<Any?>()
                    val scheme = "https://"
                    val mDomain = registrationId

                    val url: String
                    if (userSession!!.isBrokerLogin() && UserFieldUtils.matchesField("broker", userSession) && userSession!!.getClientObject().length == 0
                    ) {
                        url =
                            scheme + domainName + userSession!!.getDomainPath() + ApiUrls.NSE_BROKER_PATH + "?nseid=" + mDomain + "&mobileApp=true"

                    } else {
                        url =
                            scheme + domainName + userSession!!.getDomainPath() + ApiUrls.NSE_CLIENT_PATH + "?nseid=" + mDomain + "&mobileApp=true" + "&selectedUser=" + SessionUtils.getSelectedUserJson(
                                userSession
                            )
                    }


                    param.element = url
                    // This second assignment replaces the plain URL with the result of
                    // appendRefreshKey, and that is the value the request receives.
                    param.element = AppUtils.appendRefreshKey(
                        url,
                        userSession!!
                    )

                    val listener = BankListResponseListener(this, param)

                    val request: Request<*> = StatusRequest(
                        param,
                        this,
                        listener,
                        ActivityResponseHandler(this, 1)
                    )
                    request.retryPolicy = RetryPolicyFactory(1, this)
                    // With a null stack, Volley picks its default HTTP stack. The new queue starts
                    // right away and is kept in statusQueue for onDestroy.
                    val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
                    statusQueue = requestQueue
                    requestQueue.add(request)
                }

                binding.statusText.text = getString(R.string.client_cheque_text)
            }
            "2" -> {

                binding.chequeSection.visibility = VISIBLE
                val mDomain = registrationId
                if (!AppUtils.checkReAuth(
                        this,
                        userSession!!
                    )
                ) {
                    binding.loadingView.visibility = VISIBLE
                    val param = Ref.ObjectRef<Any?>()
                    val scheme = "https://"

                    val url: String
                    // Unlike type "1", no mobileApp flag is added here.
                    if (userSession!!.isBrokerLogin() && UserFieldUtils.matchesField("broker", userSession) && userSession!!.getClientObject().length == 0) {
                        url = scheme + domainName + userSession!!.getDomainPath() + ApiUrls.BSE_BROKER_PATH + "?bseid=" + mDomain
                    } else {
                        url =
                            scheme + domainName + userSession!!.getDomainPath() + ApiUrls.BSE_CLIENT_PATH + "?bseid=" + mDomain + "&selectedUser=" + SessionUtils.getSelectedUserJson(
                                userSession
                            )
                    }
                    param.element = url
                    param.element = AppUtils.appendRefreshKey(
                        url,
                        userSession!!
                    )

                    val listener = BankListResponseListener2(this, param)
                    val request: Request<*> = ApiRequest(
                        param,
                        this,
                        listener,
                        ResultCallbackHandler(this)
                    )
                    request.retryPolicy = SessionAwareCallback(0, this)
                    val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
                    statusQueue = requestQueue
                    // Caching is off, so every opening of the screen sends a fresh request instead
                    // of reusing a stored response.
                    request.setShouldCache(false)
                    requestQueue.add(request)
                }

                binding.statusText.text = getString(R.string.client_cheque_text)
            }
            "3" -> {

                // Type "3" hides the cheque section, and its status text uses new_client_signature
                // instead of the cheque text.
                binding.chequeSection.visibility = GONE

                val mDomain = registrationId
                if (!AppUtils.checkReAuth(
                        this,
                        userSession!!
                    ) && SessionUtils.getUserSubType(userSession) != "1"
                ) {
                    binding.loadingView.visibility = VISIBLE
                    val param = Ref.ObjectRef<Any?>()
                    val scheme = "https://"

                    val url: String
                    // This broker test does not require isBrokerLogin; it needs only the broker
                    // field and an empty client object.
                    if (UserFieldUtils.matchesField("broker", userSession) && userSession!!.getClientObject().length == 0) {
                        url =
                            scheme + domainName + userSession!!.getDomainPath() + ApiUrls.MFU_BROKER_PATH + "?mfuid=" + mDomain
                    } else {
                        url =
                            scheme + domainName + userSession!!.getDomainPath() + ApiUrls.MFU_CLIENT_PATH + "?mfuid=" + mDomain + "&selectedUser=" + SessionUtils.getSelectedUserJson(
                                userSession
                            )
                    }
                    param.element = url
                    param.element = AppUtils.appendRefreshKey(
                        url,
                        userSession!!
                    )

                    val listener = ResponseHandler(this, 1)
                    val request: Request<*> = OrderRequest(
                        param,
                        this,
                        listener,
                        ResponseErrorHandler(this, 1)
                    )
                    request.retryPolicy = SocialLinkHandler(1, this)
                    val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
                    statusQueue = requestQueue
                    request.setShouldCache(false)
                    requestQueue.add(request)
                }

                binding.statusText.text = getString(R.string.new_client_signature)
            }
        }

        // optString gives "" when taxStatusCode is missing, so the section shows only for the
        // exact code "02".
        binding.taxSection.visibility =  if (taxStatusCode.equals("02")) VISIBLE else GONE


        // Each click target gets a listener that holds this activity, so the listeners work with
        // the fields set above.
        binding.signatureAction.setOnClickListener(
            /**
             * [SignatureClickListener]*/
            SignatureClickListener(this)
        )


        binding.birthCertificateAction.setOnClickListener(
            /**
             * [MultiActionClickListener]
             */
            MultiActionClickListener(1, this)
        )


        binding.infoAction.setOnClickListener(
            /**
             * [DialogClickListener2]
             */
            DialogClickListener2(1, this)
        )


        binding.brokerRedirect.setOnClickListener(
            /**
             * [BrokerRedirectClickListener]
             */
            BrokerRedirectClickListener(1, this)
        )


        binding.actionClick.setOnClickListener(
            /**
             * *[ClickActionHandler]*/
            ClickActionHandler(1, this)
        )
    }

    /**
     * Stopping the queue before super ends its dispatcher threads. statusQueue is null when the
     * request was skipped, hence the ?. call.
     */
    override fun onDestroy() {
        statusQueue?.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * Both constants equal 0.
         */
        const val DEFAULT_INT = 0
        const val RESPONSE_ERROR = 0
    }

    /** Records a submit call in the API log (DocSubmitResponseListener). */
    fun saveApiLog(endPoint: String, domainPath: String, response: String, scheme: String) {
        submitDocument(endPoint, domainPath, response, scheme)
    }
}
